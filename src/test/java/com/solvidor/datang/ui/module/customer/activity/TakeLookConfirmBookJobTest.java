package com.solvidor.datang.ui.module.customer.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.support.v7.widget.RecyclerView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.server.StubServer;
import com.solvidor.datang.service.UploadService;
import com.solvidor.datang.ui.module.common.activity.WriteTrackActivity;
import com.solvidor.datang.ui.module.customer.fragment.CustomerTakeLookBookFragment;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.house.activity.AboutTheRecordActivity;
import com.solvidor.datang.ui.module.house.activity.HouseListActivity;
import com.solvidor.datang.ui.module.im.activity.AddressBookFrameworkActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 带看确认书 of a customer's detail lists its confirmation books; a book is ordered again and its code shown.
 * 带看 of the detail writes a take-look: its 带看确认书 photo, the houses shown and what was found at each.
 */
@RunWith(RobolectricTestRunner.class)
public class TakeLookConfirmBookJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void confirmationBooksAreListedAndOneIsOrderedAgain() throws Exception {
        JobHarness.server.answer("houseCustWeb/broker/cust/getBuyCustDetail", ok("{\"buyCustId\":7,\"buyCustName\":\"Wang Li\",\"archiveId\":1001,\"userMobile\":\"13800000000\","
                + "\"userId\":11,\"userPermissionsVo\":{\"isEditData\":true}}"));
        JobHarness.server.answer("houseWeb/app/takeLook/getCoreInfoStatus", ok("{}"));
        JobHarness.server.answer("houseWeb/app/takeLook/getTakeLookList", ok("{\"detailList\":[{\"takeLookId\":9,\"buildName\":\"Sunny Garden\","
                + "\"houseCount\":1,\"lookTime\":\"2026-12-01\",\"readyTrack\":0}]}"));
        JobHarness.server.answer("houseWeb/app/takeLook/getTakeLookInfo", ok("{\"lookHouseList\":[{\"saleId\":501,\"caseType\":1}]}"));
        JobHarness.server.answer("houseWeb/app/takeLook/createTakeLookOrder", ok("{\"id\":\"order-77\"}"));
        MainActivity main = JobHarness.loginToMain(JobHarness.MANAGER_LOGIN);
        CustomerDetailActivity detail = JobHarness.open(main, CustomerDetailActivity.navigateToCustomerDetail(main, 3, 7), CustomerDetailActivity.class);
        AppRun.settle();
        detail.findViewById(R.id.tv_take_look_book).performClick();
        TakeConfirmBookActivity books = JobHarness.next(TakeConfirmBookActivity.class);
        AppRun.settle();
        String list = JobHarness.server.last("takeLook/getTakeLookList").body;
        assertTrue(list, list.contains("\"custId\":\"7\"") && list.contains("\"custType\":\"1\""));
        assertEquals("带看确认书", ((TextView) books.findViewById(R.id.toolbar_title)).getText().toString());
        View row = JobHarness.<RecyclerView>laidOut(books.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Sunny Garden  共1套房源", ((TextView) row.findViewById(R.id.tv_book_house)).getText().toString());
        assertEquals("未带看", ((TextView) row.findViewById(R.id.tv_book_status)).getText().toString());

        row.performClick();
        AppRun.settle();
        assertEquals("{\"takeLookId\":9}", JobHarness.server.last("takeLook/getTakeLookInfo").body);
        String order = JobHarness.server.last("takeLook/createTakeLookOrder").body;
        assertTrue(order, order.contains("\"custCaseId\":7") && order.contains("\"houseCaseIds\":\"501\"") && order.contains("\"lookType\":1"));
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.solvidor.datang.ui.widget.QrCodeDialog);
    }

    @Test
    public void takeLookOfTwoHousesIsSentWithThePhotoAndEachHousesText() throws Exception {
        JobHarness.server.answer("houseWeb/common/upload", ok("{\"path\":\"look/book1.jpg\",\"url\":\"http://img.example/look/book1.jpg\"}"));
        JobHarness.server.answer("house/getAppSaleList", ok("{\"brokerInfo\":[{\"userId\":11,\"userName\":\"张三\"}],\"storeInfoModel\":[],"
                + "\"houseList\":[{\"saleId\":501,\"buildName\":\"Sunny Garden\",\"userId\":11},{\"saleId\":502,\"buildName\":\"East Lake\",\"userId\":11}]}"));
        JobHarness.server.answer("houseWeb/app/house/getShareClassAndUsers", ok("{\"shareClassUsersList\":[]}"));
        JobHarness.server.answer("houseWeb/app/writeTrack/createTrackInfo", ok("{\"trackId\":5}"));
        TrackTakeLookActivity track = fromCustomerDetail(R.id.tv_see, TrackTakeLookActivity.class);
        View screen = track.getWindow().getDecorView();

        // 带看确认书: its photo grid shows the add-photo tile, which offers the album; the picked photo is uploaded
        JobHarness.reached(screen, R.id.recycler_customer_add_photo);
        ((View) JobHarness.reached(screen, R.id.igv_placeholder).getParent()).performClick();
        AppRun.settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        JobHarness.reached(sheet.getWindow().getDecorView(), R.id.btn_photo_album).performClick();
        AppRun.settle();
        Intent album = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        File photo = new File(track.getCacheDir(), "book.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(track).receiveResult(shadowOf(track).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        JobHarness.laidOut(screen);   // the next frame shows the photo's tile, which follows its upload
        // the app starts the upload service; the system creates it
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (service != null && !UploadService.class.getName().equals(service.getComponent().getClassName())) {
            service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        assertNotNull("upload service not started", service);
        ServiceController<UploadService> uploads = Robolectric.buildService(UploadService.class, service).create().startCommand(0, 1);
        for (int i = 0; i < 10 && JobHarness.server.last("houseWeb/common/upload") == null; i++) {
            AppRun.settle();
        }
        AppRun.settle();

        // the first house row, then a second one added (+ 添加带看房源), each given its house from the house list
        JobHarness.reached(screen, R.id.tv_row_title).performClick();
        pickHouse(track, 0);
        RecyclerView rows = JobHarness.laidOut(screen).findViewById(R.id.recycler_customer_take_look_house);
        assertEquals("+ 添加带看房源", ((TextView) rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_row_title)).getText().toString());
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppRun.settle();
        JobHarness.laidOut(screen);
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_row_title).performClick();
        pickHouse(track, 1);

        // 带看情况 of each house, typed into its row (the first reached from the top, the second below it on the screen)
        EditText first = (EditText) JobHarness.reached(screen, R.id.edit_take_look_house_info);
        assertEquals("请填写带看情况", first.getHint().toString());
        first.setText("客户喜欢南向主卧");
        View second = rows.findViewHolderForAdapterPosition(1).itemView;
        EditText secondText = second.findViewById(R.id.edit_take_look_house_info);
        assertTrue("the second row's 带看情况 is on screen", secondText.isShown() && secondText.getHeight() > 0
                && JobHarness.top(second, R.id.edit_take_look_house_info) + secondText.getHeight() <= 1920);
        secondText.setText("嫌楼层太高");
        JobHarness.reached(screen, R.id.action_submit).performClick();
        AppRun.settle();
        StubServer.Recorded sent = JobHarness.server.last("writeTrack/createTrackInfo");
        assertNotNull(ShadowToast.getTextOfLatestToast(), sent);
        assertTrue(sent.body, sent.body.contains("\"photoUrls\":\"look/book1.jpg\"") && sent.body.contains("\"daiKanHouseList\":"
                + "[{\"trackContent\":\"客户喜欢南向主卧\",\"targetId\":501},{\"trackContent\":\"嫌楼层太高\",\"targetId\":502}]"));
        uploads.destroy();
    }

    /** A take-look from a 带看确认书 (the tile's 带看): a cooperation house of the book (look type 1) gets its 请输入房源信息 and is sent as cooperateHouse. */
    @Test
    public void aConfirmationBooksCooperationHouseIsSentWithItsHouseInfo() throws Exception {
        JobHarness.server.answer("houseWeb/app/takeLook/getTakeLookList", ok("{\"detailList\":[{\"takeLookId\":9,\"buildName\":\"Sunny Garden\","
                + "\"houseCount\":1,\"lookTime\":\"2026-12-01\",\"readyTrack\":0}]}"));
        JobHarness.server.answer("houseWeb/app/takeLook/getTakeLookInfo", ok("{\"lookHouseList\":[{\"saleId\":501,\"caseType\":1,\"buildName\":\"Sunny Garden\",\"lookHouseType\":1}]}"));
        JobHarness.server.answer("houseWeb/app/house/getShareClassAndUsers", ok("{\"shareClassUsersList\":[]}"));
        JobHarness.server.answer("houseWeb/app/writeTrack/createTrackInfo", ok("{\"trackId\":5}"));
        TrackTakeLookActivity track = fromCustomerDetail(R.id.tv_see, TrackTakeLookActivity.class);
        View screen = track.getWindow().getDecorView();
        ((View) JobHarness.reached(screen, R.id.igv_placeholder).getParent()).performClick();
        AppRun.settle();
        JobHarness.reached(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.btn_take_look).performClick();
        TakeConfirmBookActivity books = JobHarness.next(TakeConfirmBookActivity.class);
        AppRun.settle();
        JobHarness.<RecyclerView>laidOut(books.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView.performClick();
        AppRun.settle();
        shadowOf(track).receiveResult(shadowOf(track).getNextStartedActivityForResult().intent, shadowOf(books).getResultCode(), shadowOf(books).getResultIntent());
        AppRun.settle();

        EditText house = (EditText) JobHarness.reached(screen, R.id.edit_out_cooperate_house);
        assertEquals("请输入房源信息", house.getHint().toString());
        house.setText("阳光花园3栋1单元");
        ((EditText) JobHarness.reached(screen, R.id.edit_take_look_house_info)).setText("客户想再看一次");
        JobHarness.reached(screen, R.id.action_submit).performClick();
        AppRun.settle();
        StubServer.Recorded sent = JobHarness.server.last("writeTrack/createTrackInfo");
        assertNotNull(ShadowToast.getTextOfLatestToast(), sent);
        assertTrue(sent.body, sent.body.contains("\"takeLookId\":9") && sent.body.contains("\"daiKanHouseList\":"
                + "[{\"trackContent\":\"客户想再看一次\",\"cooperateHouse\":\"阳光花园3栋1单元\"}]"));
    }

    /** A company-edition user picks a take-look participant from the address book: the store sent with him is his own store. */
    @Test
    public void aPickedParticipantKeepsHisOwnStore() throws Exception {
        JobHarness.server.answer("mobileWeb/sys/companyAll", ok("{\"comp\":{\"compId\":21,\"compName\":\"大唐地产\"},\"areaList\":[],\"regionList\":[],"
                + "\"deptsList\":[{\"deptId\":31,\"deptName\":\"东区店\"},{\"deptId\":12,\"deptName\":\"西区店\"}],\"groupList\":[],"
                + "\"usersList\":[{\"userId\":11,\"userName\":\"张三\",\"comId\":21,\"deptId\":31},{\"userId\":12,\"userName\":\"李四\",\"comId\":21,\"deptId\":31}]}"));
        JobHarness.server.answer("houseCustWeb/broker/cust/getBuyCustDetail", ok("{\"buyCustId\":7,\"buyCustName\":\"Wang Li\",\"archiveId\":1001,\"userMobile\":\"13800000000\","
                + "\"userId\":11,\"userPermissionsVo\":{\"isEditData\":true}}"));
        JobHarness.server.answer("houseWeb/app/takeLook/getCoreInfoStatus", ok("{}"));
        MainActivity main = JobHarness.loginToMain(JobHarness.MANAGER_LOGIN.replace("\"userEdition\":2", "\"userEdition\":1"));
        CustomerDetailActivity detail = JobHarness.open(main, CustomerDetailActivity.navigateToCustomerDetail(main, 3, 7), CustomerDetailActivity.class);
        AppRun.settle();
        JobHarness.reached(detail.getWindow().getDecorView(), R.id.tv_see).performClick();
        TrackTakeLookActivity track = JobHarness.next(TrackTakeLookActivity.class);
        AppRun.settle();

        JobHarness.reached(track.getWindow().getDecorView(), R.id.tv_participant).performClick();
        Intent picker = shadowOf(track).getNextStartedActivityForResult().intent;
        assertEquals(AddressBookFrameworkActivity.class.getName(), picker.getComponent().getClassName());
        UsersListModel picked = new UsersListModel();
        picked.setUserId(12);
        picked.setUserName("李四");
        picked.setDeptId(31);
        ArrayList<UsersListModel> users = new ArrayList<>();
        users.add(picked);
        shadowOf(track).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(AddressBookFrameworkActivity.INTENT_RESULT_PARAMS_SELECTED_USER_MODEL_LIST, users));
        AppRun.settle();
        assertEquals("李四", ((TextView) track.findViewById(R.id.tv_participant)).getText().toString());
        CustomerTakeLookBookFragment book = (CustomerTakeLookBookFragment) track.getSupportFragmentManager().findFragmentById(R.id.fragment_customer_track_book);
        assertEquals(Collections.singletonList("东区店"), book.getSelectDeptNames());
    }

    /** In the house list the take-look row opened: the house of the given row chosen and 提交 tapped; its answer goes back to the take-look. */
    private static void pickHouse(TrackTakeLookActivity track, int row) throws InterruptedException {
        HouseListActivity list = JobHarness.next(HouseListActivity.class);
        AppRun.settle();
        RecyclerView houses = JobHarness.laidOut(list.getWindow().getDecorView()).findViewById(R.id.recycler_house_intro);
        houses.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.cb_house_item).performClick();
        JobHarness.reached(list.getWindow().getDecorView(), R.id.btn_commit_house).performClick();
        shadowOf(track).receiveResult(shadowOf(track).getNextStartedActivityForResult().intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        AppRun.settle();
    }

    /** Buyer 7 (Wang Li, whom the manager may edit): login, the customer's detail opened, the given control there reached and tapped; the screen it opens. */
    private static <T extends Activity> T fromCustomerDetail(int control, Class<T> opens) throws InterruptedException {
        JobHarness.server.answer("houseCustWeb/broker/cust/getBuyCustDetail", ok("{\"buyCustId\":7,\"buyCustName\":\"Wang Li\",\"archiveId\":1001,\"userMobile\":\"13800000000\","
                + "\"userId\":11,\"userPermissionsVo\":{\"isEditData\":true}}"));
        JobHarness.server.answer("houseWeb/app/takeLook/getCoreInfoStatus", ok("{}"));
        MainActivity main = JobHarness.loginToMain(JobHarness.MANAGER_LOGIN);
        CustomerDetailActivity detail = JobHarness.open(main, CustomerDetailActivity.navigateToCustomerDetail(main, 3, 7), CustomerDetailActivity.class);
        AppRun.settle();
        JobHarness.reached(detail.getWindow().getDecorView(), control).performClick();
        T screen = JobHarness.next(opens);
        AppRun.settle();
        return screen;
    }

    static String ok(String data) {
        return "{\"errCode\":200,\"errMsg\":\"\",\"data\":" + data + "}";
    }

    /** 带看 written from the customer's follow-up for an appointment: the tag ticked under the house is sent in that house's trackTag. */
    @Test
    public void theTagTickedUnderATakeLookHouseIsSentWithIt() throws Exception {
        JobHarness.server.answer("houseWeb/app/track/getTrackTagList", ok("{\"trackTagVOList\":[{\"tagId\":\"71\",\"tagMsg\":\"客户满意\",\"caseType\":\"3\",\"trackTypeValue\":\"4\",\"isDel\":\"0\"}]}"));
        JobHarness.server.answer("houseWeb/app/house/getMakeHouseList", ok("{\"makeHouseList\":[{\"makeLookId\":3,\"lookTime\":\"2026-12-14 09:00:00\","
                + "\"houseList\":[{\"houseId\":501,\"buildingName\":\"Sunny Garden\"}]}]}"));
        JobHarness.server.answer("houseWeb/app/house/getShareClassAndUsers", ok("{\"shareClassUsersList\":[]}"));
        JobHarness.server.answer("houseWeb/app/writeTrack/createTrackInfo", ok("{\"trackId\":6}"));
        WriteTrackActivity write = fromCustomerDetail(R.id.tv_customer_track, WriteTrackActivity.class);
        View screen = write.getWindow().getDecorView();
        for (TextView type : JobHarness.find(JobHarness.laidOut(screen).findViewById(R.id.recycler_house_track), TextView.class)) {
            if ("带看".contentEquals(type.getText())) {
                JobHarness.tap(screen, type);
            }
        }
        AppRun.settle();
        JobHarness.reached(screen, R.id.recycle_take_look_tags);
        for (TextView tag : JobHarness.find(screen.findViewById(R.id.recycle_take_look_tags), TextView.class)) {
            if ("客户满意".contentEquals(tag.getText())) {
                JobHarness.tap(screen, tag);
            }
        }
        JobHarness.tap(screen, JobHarness.reached(screen, R.id.cbx_save)); // 已带看
        JobHarness.tap(screen, JobHarness.reached(screen, R.id.btn_take_look_submit));
        AppRun.settle();
        String sent = String.valueOf(JobHarness.server.last("writeTrack/createTrackInfo"));
        assertTrue(sent, sent.contains("\"trackTag\":\"71\"") && sent.contains("\"targetId\":501"));
    }

    /** 带看 of a customer whose first appointment record has no houses left: the other record's house is still sent. */
    @Test
    public void anAppointmentWithoutHousesLeavesTheOthersHouseToBeSent() throws Exception {
        JobHarness.server.answer("houseWeb/app/house/getMakeHouseList", ok("{\"makeHouseList\":[{\"makeLookId\":2,\"lookTime\":\"2026-12-13 09:00:00\"},"
                + "{\"makeLookId\":4,\"lookTime\":\"2026-12-14 09:00:00\",\"houseList\":[{\"houseId\":502,\"buildingName\":\"East Lake\"}]}]}"));
        JobHarness.server.answer("houseWeb/app/house/getShareClassAndUsers", ok("{\"shareClassUsersList\":[]}"));
        JobHarness.server.answer("houseWeb/app/writeTrack/createTrackInfo", ok("{\"trackId\":7}"));
        WriteTrackActivity write = fromCustomerDetail(R.id.tv_customer_track, WriteTrackActivity.class);
        View screen = write.getWindow().getDecorView();
        for (TextView type : JobHarness.find(JobHarness.laidOut(screen).findViewById(R.id.recycler_house_track), TextView.class)) {
            if ("带看".contentEquals(type.getText())) {
                JobHarness.tap(screen, type);
            }
        }
        AppRun.settle();
        JobHarness.tap(screen, JobHarness.reached(screen, R.id.cbx_save)); // 已带看
        JobHarness.tap(screen, JobHarness.reached(screen, R.id.btn_take_look_submit));
        AppRun.settle();
        String sent = String.valueOf(JobHarness.server.last("writeTrack/createTrackInfo"));
        assertTrue(sent, sent.contains("\"makeLookId\":4,\"targetId\":502"));
    }

    /** 带看's participant picked from the address book (old organization): the store sent with him is his own dept's. */
    @Test
    public void aPickedParticipantIsSentWithHisOwnStore() throws Exception {
        // dept 12 shares its id with the picked user 12, who works in dept 32
        JobHarness.server.answer("mobileWeb/sys/companyAll", ok("{\"comp\":{\"compId\":21,\"compName\":\"大唐地产\"},\"areaList\":[],\"regionList\":[],\"groupList\":[],"
                + "\"deptsList\":[{\"deptId\":12,\"deptName\":\"一店\"},{\"deptId\":32,\"deptName\":\"二店\"}],\"usersList\":[{\"userId\":12,\"userName\":\"王五\",\"deptId\":32}]}"));
        JobHarness.server.answer("houseCustWeb/broker/cust/getBuyCustDetail", ok("{\"buyCustId\":7,\"buyCustName\":\"Wang Li\",\"archiveId\":1001,\"userMobile\":\"13800000000\","
                + "\"userId\":11,\"userPermissionsVo\":{\"isEditData\":true}}"));
        JobHarness.server.answer("houseWeb/app/takeLook/getCoreInfoStatus", ok("{}"));
        JobHarness.server.answer("houseWeb/app/house/getMakeHouseList", ok("{\"makeHouseList\":[{\"makeLookId\":4,\"lookTime\":\"2026-12-14 09:00:00\","
                + "\"houseList\":[{\"houseId\":502,\"buildingName\":\"East Lake\"}]}]}"));
        JobHarness.server.answer("houseWeb/app/house/getShareClassAndUsers", ok("{\"shareClassUsersList\":[]}"));
        JobHarness.server.answer("houseWeb/app/writeTrack/createTrackInfo", ok("{\"trackId\":8}"));
        // a company edition user (edition 1) may pick the participants
        MainActivity main = JobHarness.loginToMain(JobHarness.MANAGER_LOGIN.replace("\"userEdition\":2", "\"userEdition\":1"));
        CustomerDetailActivity detail = JobHarness.open(main, CustomerDetailActivity.navigateToCustomerDetail(main, 3, 7), CustomerDetailActivity.class);
        AppRun.settle();
        JobHarness.reached(detail.getWindow().getDecorView(), R.id.tv_customer_track).performClick();
        WriteTrackActivity write = JobHarness.next(WriteTrackActivity.class);
        AppRun.settle();
        View screen = write.getWindow().getDecorView();
        for (TextView type : JobHarness.find(JobHarness.laidOut(screen).findViewById(R.id.recycler_house_track), TextView.class)) {
            if ("带看".contentEquals(type.getText())) {
                JobHarness.tap(screen, type);
            }
        }
        AppRun.settle();
        JobHarness.tap(screen, JobHarness.reached(screen, R.id.tv_take_in_user));
        Intent book = shadowOf(write).getNextStartedActivity();
        assertEquals(AddressBookFrameworkActivity.class.getName(), book.getComponent().getClassName());
        UsersListModel picked = new UsersListModel();
        picked.setUserId(12);
        picked.setUserName("王五");
        picked.setDeptId(32);
        // what the address book returns (AddressBookFrameworkFragment.returnSelectedList)
        shadowOf(write).receiveResult(book, Activity.RESULT_OK, new Intent()
                .putIntegerArrayListExtra("intent_result_params_selected_store_id_list", new ArrayList<>())
                .putParcelableArrayListExtra("intent_result_params_selected_user_id_list", new ArrayList<>(Collections.singletonList(picked)))
                .putParcelableArrayListExtra("INTENT_RESULT_PARAMS_SELECTED_LIST", new ArrayList<AddressBookListModel>()));
        AppRun.settle();
        JobHarness.tap(screen, JobHarness.reached(screen, R.id.cbx_save)); // 已带看
        JobHarness.tap(screen, JobHarness.reached(screen, R.id.btn_take_look_submit));
        AppRun.settle();
        String sent = String.valueOf(JobHarness.server.last("writeTrack/createTrackInfo"));
        JobHarness.server.answer("mobileWeb/sys/companyAll", StubServer.EMPTY_SUCCESS);
        assertTrue(sent, sent.contains("\"userIds\":\"12\"") && sent.contains("\"deptNames\":\"二店\""));
    }

    /** The customer's appointment records to take along (关联的约看记录) show each record's tags in words. */
    @Test
    public void appointmentRecordsShowTheirTags() throws Exception {
        JobHarness.server.answer("houseWeb/app/track/getTrackTagList", ok("{\"trackTagVOList\":[{\"tagId\":\"71\",\"tagMsg\":\"客户满意\",\"caseType\":\"3\",\"trackTypeValue\":\"4\",\"isDel\":\"0\"},"
                + "{\"tagId\":\"72\",\"tagMsg\":\"户型好\",\"caseType\":\"3\",\"trackTypeValue\":\"4\",\"isDel\":\"0\"}]}"));
        JobHarness.server.answer("houseWeb/app/house/getMakeLookHouseList", ok("{\"makeLookHouseVOList\":[{\"id\":5,\"makeLookTitle\":\"周末看房\",\"tags\":\"71|72\",\"lookTime\":\"2026-12-13 10:00\"}]}"));
        MainActivity main = JobHarness.loginToMain(JobHarness.MANAGER_LOGIN);
        AppRun.settle(); // the tags' words, loaded at the start, are stored
        AboutTheRecordActivity records = JobHarness.open(main, AboutTheRecordActivity.navigationToAboutTheRecordActivity(main, 3, 7, false, true, true, false,
                new ArrayList<>(), new ArrayList<>(), null), AboutTheRecordActivity.class);
        AppRun.settle();
        RecyclerView list = JobHarness.laidOut(records.getWindow().getDecorView()).findViewById(R.id.recycler_about_the_record);
        String row = JobHarness.find(list.findViewHolderForAdapterPosition(0).itemView, TextView.class).get(1).getText().toString();
        assertTrue(row, row.contains("周末看房") && row.contains("客户满意") && row.contains("户型好"));
    }
}
