package com.solvidor.datang.ui.module.house.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.im.activity.P2PMessageActivity;
import com.solvidor.datang.ui.widget.scan.QrScanActivity;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import static com.solvidor.datang.ui.module.house.activity.HouseJobs.ok;
import static com.solvidor.datang.ui.module.house.activity.HouseJobs.sent;
import static com.solvidor.datang.ui.module.house.activity.HouseJobs.shown;
import static com.solvidor.datang.ui.module.house.activity.HouseJobs.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A house matched to a customer and the cooperation asked for; the cooperation list opens a cooperation's details (its commission collected); one accepted there updates its row in place. */
@RunWith(RobolectricTestRunner.class)
public class HouseMatchCooperationJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void matchOfHouseAndCustomerLeadsToACooperationRequest() throws Exception {
        JobHarness.server.answer("houseWeb/app/house/getBuyMatchSaleDetail", ok("{\"matchingDegree\":\"90\",\"houseInfoModel\":{\"saleId\":101,\"archiveId\":3003,\"saleSubject\":\"阳光花园三居\"},"
                + "\"customerInfoModel\":{\"buyCustId\":201,\"buyCustName\":\"王五\"}}"));
        JobHarness.server.answer("houseWeb/app/cooperate/create", ok("{\"cooperateId\":55}"));
        JobHarness.server.answer("houseWeb/app/house/getCooperationList", ok("{\"cooperateVOList\":[{\"cooperateId\":55,\"cooperateType\":\"1\",\"simplifyFlag\":true,\"custCooperateStatus\":\"1\",\"commissionRate\":40,"
                + "\"custArchiveId\":1001,\"houseArchiveId\":3003,\"house\":{\"buildName\":\"阳光花园\"},\"dynamicList\":[{\"dynamicDesc\":\"合作已创建\"},{\"dynamicDesc\":\"等待房方确认\"}]}]}"));
        JobHarness.server.answer("houseWeb/app/house/getCooperationDetail", ok("{\"cooperateId\":55,\"from\":1,\"cooperateType\":\"1\",\"houseCooperateStatus\":3,\"custCooperateStatus\":3,"
                + "\"simplifyFlag\":true,\"houseArchiveId\":1001,\"custArchiveId\":2002,\"house\":{\"subject\":\"阳光花园三居\",\"area\":\"89.50\"},\"cust\":{\"custName\":\"王五\"},"
                + "\"dynamicVOs\":[{\"dynamicDesc\":\"王五已看房\"},{\"dynamicDesc\":\"业主已同意合作\"}]}"));
        JobHarness.server.answer("mobileWeb/sys/getAdminCompDept", ok("{\"adminDept\":{\"supportPropertyFlag\":\"1\"},\"adminComp\":{\"openOnlineCollection\":\"1\"},\"seller\":{}}"));
        JobHarness.server.answer("business/queryCollectAmountFlag", ok("{\"result\":0}"));
        JobHarness.server.answer("account/checkAccountStatus", ok("{\"openAccountStatus\":3,\"accountId\":\"A-21\"}"));
        // the company edition with property support, whose cooperation rows show their dynamics
        MainActivity main = JobHarness.loginToMain(JobHarness.MANAGER_LOGIN.replace("\"userEdition\":2", "\"userEdition\":1"));
        HouseMatchActivity match = JobHarness.open(main, HouseMatchActivity.navigateHouseMatchActivity(main, "101", "1", "201", "3"), HouseMatchActivity.class);
        AppRun.settle();
        assertTrue(sent("getBuyMatchSaleDetail"), sent("getBuyMatchSaleDetail").contains("\"houseId\":\"101\"") && sent("getBuyMatchSaleDetail").contains("\"custId\":\"201\""));
        assertEquals("申请合作", ((TextView) match.findViewById(R.id.tv_cooperation_text)).getText().toString());
        match.findViewById(R.id.layout_apply).performClick();
        AppRun.settle();
        String body = JobHarness.server.last("cooperate/create").body;
        assertTrue(body, body.contains("\"custId\":201") && body.contains("\"custType\":3") && body.contains("\"houseId\":101") && body.contains("\"houseType\":1"));
    
        HouseCooperationListActivity list = JobHarness.open(main, HouseCooperationListActivity.navigateToHouseCooperationListActivity(main), HouseCooperationListActivity.class);
        AppRun.settle();
        assertTrue(shown(list), shown(list).contains("阳光花园") && shown(list).contains("分佣40%"));
        assertTrue(shown(list), shown(list).contains("合作已创建|等待房方确认|"));
        ((RecyclerView) list.findViewById(R.id.rv_list)).findViewHolderForAdapterPosition(0).itemView.performClick();
        CooperationDetailsActivity detail = JobHarness.next(CooperationDetailsActivity.class);
        AppRun.settle();
        assertTrue(sent("getCooperationDetail"), sent("getCooperationDetail").contains("\"id\":\"55\""));
        assertTrue(shown(detail), shown(detail).contains("阳光花园三居  89.5㎡") && shown(detail).contains("客户：王五"));
        assertTrue(shown(detail), shown(detail).contains("王五已看房|业主已同意合作|"));
        ArrayList<View> gathering = new ArrayList<>();
        detail.getWindow().getDecorView().findViewsWithText(gathering, "收取佣金", View.FIND_VIEWS_WITH_TEXT); // visible ones only
        assertEquals(1, gathering.size());
        gathering.get(0).performClick();
        AppRun.settle();
        assertEquals(CommissionPaymentActivity.class.getName(), started());
    }

    /** A rent cooperation waiting for its deal; 确认成交 opens the deal form, whose 租期截止 defaults to 30 days ahead. */
    @Test
    public void aRentDealEndsItsLeaseThirtyDaysAhead() throws Exception {
        JobHarness.server.answer("houseWeb/app/house/getCooperationDetail", ok("{\"cooperateId\":56,\"from\":1,\"cooperateType\":\"2\",\"houseCooperateStatus\":5,"
                + "\"custCooperateStatus\":5,\"houseArchiveId\":1001,\"custArchiveId\":2002,\"house\":{\"subject\":\"阳光花园两居\",\"area\":\"70\"},"
                + "\"cust\":{\"custName\":\"王五\"},\"brokerVO\":{\"archiveId\":2002,\"userName\":\"李四\"}}"));
        MainActivity main = JobHarness.loginToMain(JobHarness.MANAGER_LOGIN);
        CooperationDetailsActivity detail = JobHarness.open(main, CooperationDetailsActivity.navigateCooperationDetailsActivity(main, "56"), CooperationDetailsActivity.class);
        AppRun.settle();
        ArrayList<View> deal = new ArrayList<>();
        detail.getWindow().getDecorView().findViewsWithText(deal, "确认成交", View.FIND_VIEWS_WITH_TEXT);
        deal.get(0).performClick();
        CooperationBargainTrackActivity form = JobHarness.next(CooperationBargainTrackActivity.class); // its date row: 租期截止
        java.util.Calendar end = java.util.Calendar.getInstance();
        end.add(java.util.Calendar.DAY_OF_MONTH, 30);
        assertEquals(String.format("%d年%d月%d日", end.get(java.util.Calendar.YEAR), end.get(java.util.Calendar.MONTH) + 1, end.get(java.util.Calendar.DAY_OF_MONTH)),
                ((TextView) form.findViewById(R.id.tv_date)).getText().toString());
    }

    @Test
    public void aCooperationAcceptedInItsDetailUpdatesItsRowInPlace() throws Exception {
        JobHarness.server.answer("houseWeb/app/house/getCooperationList", ok("{\"cooperateVOList\":[{\"cooperateId\":56,\"cooperateType\":\"1\",\"simplifyFlag\":true,"
                + "\"houseCooperateStatus\":\"0\",\"custCooperateStatus\":\"0\",\"custArchiveId\":2002,\"houseArchiveId\":1001,\"house\":{\"buildName\":\"阳光花园\"}}]}"));
        JobHarness.server.answer("houseWeb/app/house/getCooperationDetail", ok("{\"cooperateId\":56,\"from\":1,\"cooperateType\":\"1\",\"houseCooperateStatus\":0,"
                + "\"custCooperateStatus\":0,\"simplifyFlag\":true,\"houseArchiveId\":1001,\"custArchiveId\":2002,\"house\":{\"subject\":\"阳光花园三居\"},\"cust\":{\"custName\":\"王五\"}}"));
        JobHarness.server.answer("houseWeb/app/house/verifyCooperation", ok("{}"));
        MainActivity main = JobHarness.loginToMain(JobHarness.MANAGER_LOGIN.replace("\"userEdition\":2", "\"userEdition\":1"));
        HouseCooperationListActivity list = JobHarness.open(main, HouseCooperationListActivity.navigateToHouseCooperationListActivity(main), HouseCooperationListActivity.class);
        AppRun.settle();
        RecyclerView rows = JobHarness.laidOut((RecyclerView) list.findViewById(R.id.rv_list));
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        CooperationDetailsActivity detail = JobHarness.next(CooperationDetailsActivity.class);
        AppRun.settle();
        ArrayList<View> accept = new ArrayList<>();
        JobHarness.laidOut(detail.getWindow().getDecorView()).findViewsWithText(accept, "同意合作", View.FIND_VIEWS_WITH_TEXT);
        JobHarness.tap(detail.getWindow().getDecorView(), accept.get(0));
        AppRun.settle();
        assertTrue(sent("verifyCooperation"), sent("verifyCooperation").contains("56"));
        String loads = sent("getCooperationList");
        shadowOf(list).receiveResult(opened, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        AppRun.settle();
        assertEquals("the list is not loaded again", loads, sent("getCooperationList"));
        ImageView status = JobHarness.laidOut(rows).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rb_status);
        assertEquals("the row shows 已合作", R.drawable.icon_cooperation_ok, shadowOf(((BitmapDrawable) status.getDrawable()).getBitmap()).getCreatedFromResId());
    }

    /**
     * In the chat with the other agent, a cooperation card's 不同意 and 确认成交 answer the deal
     * (confirmation 0 / 1, as the cooperation's details do), 扫码确认 opens the scanner whose code goes to verifyLook,
     * 出示二维码 shows the customer's code as a QR code.
     */
    @Test
    public void cooperationCardsInTheChatAnswerScanAndShowTheCode() throws Exception {
        JobHarness.server.answer("mobileWeb/sys/adminSysParam", ok("{\"sysParaList\":[{\"paramId\":\"APPIM_NEED_OPEN_NOTIFICATION\",\"paramValue\":\"0\"}]}"));
        JobHarness.server.answer("houseWeb/app/house/getCooperationListForChart", ok("{\"cooperateVOList\":["
                + "{\"cooperateId\":55,\"cooperateType\":1,\"custArchiveId\":1001,\"houseArchiveId\":3003,\"custCooperateStatus\":7,\"houseCooperateStatus\":5,\"dealArchiveId\":3003,\"custId\":201,\"houseId\":101,\"msgTitle\":\"阳光花园三居\"},"
                + "{\"cooperateId\":56,\"cooperateType\":1,\"custArchiveId\":3003,\"houseArchiveId\":1001,\"custCooperateStatus\":1,\"houseCooperateStatus\":1,\"custId\":202,\"houseId\":102,\"msgTitle\":\"翠湖花园两居\"},"
                + "{\"cooperateId\":57,\"cooperateType\":1,\"custArchiveId\":1001,\"houseArchiveId\":3003,\"custCooperateStatus\":1,\"houseCooperateStatus\":1,\"custId\":203,\"houseId\":103,\"msgTitle\":\"金色家园一居\"}]}"));
        JobHarness.server.answer("houseWeb/app/house/getBizRelation", ok("{\"showPhotoFlag\":1,\"userName\":\"李四\",\"userSource\":\"1\"}"));
        JobHarness.server.answer("houseWeb/app/house/getPropertyAuthentication", ok("{}"));
        MainActivity main = HouseJobs.loginToMain();
        P2PMessageActivity chat = JobHarness.open(main, new Intent(main, P2PMessageActivity.class).putExtra("account", "3003"), P2PMessageActivity.class);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the cards are kept 300 ms after the list arrives
        AppRun.settle();
        View root = chat.getWindow().getDecorView();

        tapShown(root, "不同意");
        tapShown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue("confirmations sent: " + sent("house/confirmation"), sent("house/confirmation").contains("\"id\":\"55\"") && sent("house/confirmation").contains("\"status\":0"));
        tapShown(root, "确认成交");
        tapShown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue("confirmations sent: " + sent("house/confirmation"), sent("house/confirmation").contains("\"status\":1"));

        tapShown(root, "扫码确认");
        ShadowActivity.IntentForResult scanner = shadowOf(chat).getNextStartedActivityForResult();
        assertTrue("no scanner opened", scanner != null && QrScanActivity.class.getName().equals(scanner.intent.getComponent().getClassName()));
        Intent scan = scanner.intent;
        // the camera reads the other agent's code: the scanner hands its text back
        shadowOf(chat).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "{\"custId\":\"202\",\"custType\":\"3\",\"custArchiveId\":\"3003\"}"));
        AppRun.settle();
        String look = sent("house/createCooperate");
        assertTrue(look, look.contains("\"houseId\":\"102\"") && look.contains("\"houseArchiveId\":\"1001\"") && look.contains("\"custId\":\"202\""));

        tapShown(root, "出示二维码");
        Bitmap code = null;
        for (ImageView image : JobHarness.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ImageView.class)) {
            if (image.getDrawable() instanceof BitmapDrawable) code = ((BitmapDrawable) image.getDrawable()).getBitmap();
        }
        assertNotNull("no QR code shown", code);
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        String read = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
        assertTrue(read, read.contains("\"custId\":\"203\"") && read.contains("\"custType\":\"3\"") && read.contains("\"custArchiveId\":\"1001\""));
    }

    /** A cooperation whose row carries no status for this agent's side (the house side) is listed all the same. */
    @Test
    public void aCooperationRowWithoutItsSidesStatusIsListed() throws Exception {
        JobHarness.server.answer("houseWeb/app/house/getCooperationList", ok("{\"cooperateVOList\":[{\"cooperateId\":58,\"cooperateType\":\"1\",\"simplifyFlag\":true,"
                + "\"custCooperateStatus\":\"1\",\"commissionRate\":40,\"custArchiveId\":2002,\"houseArchiveId\":1001,\"house\":{\"buildName\":\"翠湖花园\"}}]}"));
        MainActivity main = JobHarness.loginToMain(JobHarness.MANAGER_LOGIN);
        HouseCooperationListActivity list = JobHarness.open(main, HouseCooperationListActivity.navigateToHouseCooperationListActivity(main), HouseCooperationListActivity.class);
        AppRun.settle();
        assertTrue(shown(list), shown(list).contains("翠湖花园") && shown(list).contains("分佣60%"));
    }

    /** A cooperation house's detail turned with the device shows its sections again. */
    @Test
    public void aCooperationHouseDetailShowsItsSectionsAfterARotation() throws Exception {
        MainActivity main = HouseJobs.loginToMain();
        ActivityController<HouseCooperationDetailActivity> detail = Robolectric.buildActivity(HouseCooperationDetailActivity.class,
                HouseCooperationDetailActivity.navigateToHouseDetail(main, 1, 101)).setup();
        AppRun.settle();
        detail.recreate();
        AppRun.settle();
        for (Fragment section : detail.get().getSupportFragmentManager().getFragments()) {
            if (section.getId() != 0) assertNotNull(section + " is not on the screen", section.getView().getParent());
        }
    }

    /** Taps (as a finger, scrolled into view) the shown text under root. */
    private static void tapShown(View root, String text) throws InterruptedException {
        JobHarness.laidOut(root);
        for (TextView view : JobHarness.find(root, TextView.class)) {
            if (text.contentEquals(view.getText()) && view.isShown()) {
                view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
                JobHarness.tap(JobHarness.laidOut(root), view);
                AppRun.settle();
                return;
            }
        }
        throw new AssertionError(text + " is not shown");
    }
}
