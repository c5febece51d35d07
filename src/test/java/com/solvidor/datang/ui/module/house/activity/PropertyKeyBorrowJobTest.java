package com.solvidor.datang.ui.module.house.activity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.CheckBox;
import android.widget.EditText;
import com.alibaba.security.cloud.ALRealIdentityResult;
import com.alibaba.security.cloud.CloudRealIdentityTrigger;
import com.google.gson.Gson;
import com.netease.nimlib.standin.NimCloud;
import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.PropertyHouseKeyModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import static com.solvidor.datang.ui.module.house.activity.HouseJobs.loginToMain;
import static com.solvidor.datang.ui.module.house.activity.HouseJobs.ok;
import static com.solvidor.datang.ui.module.house.activity.HouseJobs.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Registering a borrower of property keys: an empty phone refused, a known visitor filled in from the server, the face check asked for and (not passed) no key lent; passed, backing out of the unpaid deposit reports no success. */
@RunWith(RobolectricTestRunner.class)
public class PropertyKeyBorrowJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void keyBorrowerIsRegisteredAndFaceChecked() throws Exception {
        JobHarness.server.answer("houseWeb/app/house/getVisterList", ok("{\"list\":[{\"borrowPhone\":\"13912345678\",\"borrowName\":\"孙七\",\"borrowIdCard\":\"11010519491231002X\"}]}"));
        JobHarness.server.answer("mobileWeb/faceDiscern/getRPBioOnly", ok("{\"verifyToken\":\"t-1\",\"bizId\":\"b-1\"}"));
        MainActivity main = loginToMain();
        ArrayList<PropertyHouseKeyModel> keys = new ArrayList<>(Arrays.asList(
                new Gson().fromJson("{\"funKeyId\":9,\"caseId\":101,\"caseType\":1,\"buildNum\":\"3\"}", PropertyHouseKeyModel.class)));
        PropertyBorrowerRegistActivity regist = JobHarness.open(main, PropertyBorrowerRegistActivity.navigateToPropertyBorrowerRegistActivity(main, keys), PropertyBorrowerRegistActivity.class);
        regist.findViewById(R.id.scb_face).performClick();
        assertEquals("请输入联系电话", ShadowToast.getTextOfLatestToast());
        AppRun.settle(); // ButterKnife takes one tap per frame

        ((EditText) regist.findViewById(R.id.et_phone)).setText("13912345678");
        AppRun.settle();
        assertTrue(sent("getVisterList"), sent("getVisterList").contains("13912345678"));
        assertEquals("孙七", ((EditText) regist.findViewById(R.id.et_name)).getText().toString());
        assertEquals("1****************X", ((EditText) regist.findViewById(R.id.et_idcard)).getText().toString());
        regist.findViewById(R.id.scb_face).performClick();
        AppRun.settle();
        String face = JobHarness.server.last("getRPBioOnly").body;
        assertTrue(face, face.contains("孙七") && face.contains("11010519491231002X"));
        assertEquals("扫脸认证失败", ShadowToast.getTextOfLatestToast());
        assertEquals(null, JobHarness.server.last("propertyBorrowKey"));

        // passed on the next try, the key is lent against a deposit; backing out of its payment unpaid reports no success
        JobHarness.server.answer("houseWeb/app/house/propertyBorrowKey", ok("{\"imgUrl\":\"http://pay.example/k9\",\"ptId\":\"pt-1\",\"currentDeposite\":\"200\"}"));
        passFaceCheck(regist);
        PropertyPayDepositActivity pay = JobHarness.next(PropertyPayDepositActivity.class);
        pay.onBackPressed();
        assertTrue(pay.isFinishing());
        assertNotEquals("the unpaid deposit is reported paid", Activity.RESULT_OK, shadowOf(pay).getResultCode());

        // lent again and paid: the payment's push (bizType 100006, its ptId) shows the success
        AppRun.settle();
        passFaceCheck(regist);
        PropertyPayDepositActivity paid = JobHarness.next(PropertyPayDepositActivity.class);
        NimCloud.postCustomNotification("sys_common_silent_push", "{\"bizType\":100006,\"bizData\":{\"ptId\":\"pt-1\"},\"andData\":{}}");
        AppRun.settle();
        View success = JobHarness.reached(paid.getWindow().getDecorView(), R.id.ll_scu);
        assertEquals("支付成功", JobHarness.find(success, TextView.class).get(0).getText().toString());
    }

    /** A passed face check on the registration: the key is asked for. */
    private static void passFaceCheck(PropertyBorrowerRegistActivity regist) throws InterruptedException {
        CloudRealIdentityTrigger.setResult(ALRealIdentityResult.AUDIT_PASS);
        try {
            regist.findViewById(R.id.scb_face).performClick();
            AppRun.settle();
        } finally {
            CloudRealIdentityTrigger.setResult(ALRealIdentityResult.AUDIT_FAIL);
        }
    }

    /** The property key list with no keys offers 提交钥匙, which picks a house for the key. */
    @Test
    public void anEmptyKeyListOffersToSubmitAKey() throws Exception {
        JobHarness.server.answer("houseWeb/app/house/getKeyList", ok("{\"borrowKeyVos\":[]}"));
        // the new organisation (organizationType 1), whose scope the key list reads
        MainActivity main = JobHarness.loginToMain(JobHarness.MANAGER_LOGIN.replace("\"validateLogin\":\"0\",", "\"validateLogin\":\"0\",\"organizationType\":1,")
                .replace("\"deptId\":31,", "\"deptId\":31,\"organizationId\":\"31\","));
        PropertyHouseKeyActivity keys = JobHarness.open(main, PropertyHouseKeyActivity.navigateToPropertyHouseKeyListActivity(main, false, null), PropertyHouseKeyActivity.class);
        AppRun.settle();
        android.widget.Button submit = keys.findViewById(R.id.btn_register);
        assertTrue("提交钥匙 is not shown", submit.isShown() && "提交钥匙".contentEquals(submit.getText()));
        submit.performClick();
        assertEquals(HouseListActivity.class.getName(), org.robolectric.Shadows.shadowOf(keys).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /** A key of the property key list shows its house's decimal area and price. */
    @Test
    public void aKeyShowsItsDecimalAreaAndPrice() throws Exception {
        JobHarness.server.answer("houseWeb/app/house/getKeyList", ok("{\"borrowKeyVos\":[{\"funKeyId\":9,\"caseId\":101,\"caseType\":1,\"useage\":\"1\","
                + "\"keyStatus\":2,\"keyNum\":\"K9\",\"buildName\":\"阳光花园\",\"houseRoom\":3,\"houseArea\":89.5,\"houseTotalPrice\":320.5,"
                + "\"currentDeposit\":200.5,\"depositStatus\":3}]}"));
        MainActivity main = JobHarness.loginToMain(JobHarness.MANAGER_LOGIN.replace("\"validateLogin\":\"0\",", "\"validateLogin\":\"0\",\"organizationType\":1,")
                .replace("\"deptId\":31,", "\"deptId\":31,\"organizationId\":\"31\","));
        PropertyHouseKeyActivity keys = JobHarness.open(main, PropertyHouseKeyActivity.navigateToPropertyHouseKeyListActivity(main, false, null), PropertyHouseKeyActivity.class);
        AppRun.settle();
        android.support.v7.widget.RecyclerView list = JobHarness.laidOut(keys.findViewById(R.id.recycler));
        assertEquals(1, list.getAdapter().getItemCount());
        android.widget.TextView info = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_house_info);
        assertEquals("3室丨89.5㎡丨320.5万", info.getText().toString());
    }

    /** A key's whole log (更多), turned, still shows the key. */
    @Test
    public void aTurnedKeyLogStillShowsTheKey() throws Exception {
        JobHarness.server.answer("houseWeb/app/house/getKeyList", ok("{\"borrowKeyVos\":[{\"funKeyId\":9,\"caseId\":101,\"caseType\":1,\"useage\":\"1\",\"keyStatus\":2,\"keyNum\":\"K9\"}]}"));
        MainActivity main = JobHarness.loginToMain(JobHarness.MANAGER_LOGIN.replace("\"validateLogin\":\"0\",", "\"validateLogin\":\"0\",\"organizationType\":1,")
                .replace("\"deptId\":31,", "\"deptId\":31,\"organizationId\":\"31\","));
        PropertyHouseKeyActivity keys = JobHarness.open(main, PropertyHouseKeyActivity.navigateToPropertyHouseKeyListActivity(main, false, null), PropertyHouseKeyActivity.class);
        AppRun.settle();
        JobHarness.<RecyclerView>laidOut(keys.findViewById(R.id.recycler)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.csb_more).performClick();
        ActivityController<PropertyKeyLogListActivity> log = Robolectric.buildActivity(PropertyKeyLogListActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        log.recreate(); // the screen is turned
        assertEquals("编号:K9", ((TextView) log.get().findViewById(R.id.tv_key_no)).getText().toString());
    }

    /** On the property key list a key lent out (外借) within its time shows 已借出, one past it 借用超时 with its deposit to keep. */
    @Test
    public void aLentKeyShowsWhetherItsTimeIsUp() throws Exception {
        String lent = "\"useage\":\"1\",\"keyStatus\":1,\"logType\":2,\"currentDeposit\":200,\"depositStatus\":1,\"creationTime\":\"2026-12-15 08:00:00\"";
        JobHarness.server.answer("houseWeb/app/house/getKeyList", "{\"errCode\":200,\"errMsg\":\"\",\"serverTime\":\"2026-12-15 10:00:00\",\"data\":{\"borrowKeyVos\":["
                + "{\"funKeyId\":9,\"keyNum\":\"K-1\",\"borrowName\":\"孙七\",\"maxBorrowTime\":\"2026-12-15 18:00:00\"," + lent + "},"
                + "{\"funKeyId\":10,\"keyNum\":\"K-2\",\"borrowName\":\"周八\",\"maxBorrowTime\":\"2026-12-15 09:00:00\"," + lent + "}]}}");
        MainActivity main = JobHarness.loginToMain(JobHarness.MANAGER_LOGIN.replace("\"validateLogin\":\"0\",", "\"validateLogin\":\"0\",\"organizationType\":1,")
                .replace("\"deptId\":31,", "\"deptId\":31,\"organizationId\":\"31\","));
        PropertyHouseKeyActivity keys = JobHarness.open(main, PropertyHouseKeyActivity.navigateToPropertyHouseKeyListActivity(main, false, null), PropertyHouseKeyActivity.class);
        AppRun.settle();
        android.support.v7.widget.RecyclerView list = JobHarness.laidOut(keys.getWindow().getDecorView()).findViewById(R.id.recycler);
        android.view.View inTime = list.findViewHolderForAdapterPosition(0).itemView, late = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("已借出", ((android.widget.TextView) inTime.findViewById(R.id.tv_time)).getText().toString());
        assertTrue("a key within its time offers to keep its deposit", !inTime.findViewById(R.id.csb_detain_gold).isShown());
        assertEquals("借用超时", ((android.widget.TextView) late.findViewById(R.id.tv_time)).getText().toString());
        assertEquals("扣留押金¥200", ((android.widget.TextView) late.findViewById(R.id.csb_detain_gold)).getText().toString());
    }

    /** 扣留押金 on a key past its time, confirmed at once in its dialog, keeps the deposit and does not take the key back. */
    @Test
    public void aConfirmedDetainKeepsTheDeposit() throws Exception {
        JobHarness.server.answer("houseWeb/app/house/getKeyList", "{\"errCode\":200,\"errMsg\":\"\",\"serverTime\":\"2026-12-15 10:00:00\",\"data\":{\"borrowKeyVos\":["
                + "{\"funKeyId\":10,\"keyNum\":\"K-2\",\"borrowName\":\"周八\",\"maxBorrowTime\":\"2026-12-15 09:00:00\",\"useage\":\"1\",\"keyStatus\":1,"
                + "\"logType\":2,\"currentDeposit\":200,\"depositStatus\":1,\"creationTime\":\"2026-12-15 08:00:00\"}]}}");
        MainActivity main = JobHarness.loginToMain(JobHarness.MANAGER_LOGIN.replace("\"validateLogin\":\"0\",", "\"validateLogin\":\"0\",\"organizationType\":1,")
                .replace("\"deptId\":31,", "\"deptId\":31,\"organizationId\":\"31\","));
        PropertyHouseKeyActivity keys = JobHarness.open(main, PropertyHouseKeyActivity.navigateToPropertyHouseKeyListActivity(main, false, null), PropertyHouseKeyActivity.class);
        AppRun.settle();
        RecyclerView list = JobHarness.laidOut(keys.getWindow().getDecorView()).findViewById(R.id.recycler);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.csb_detain_gold).performClick();
        JobHarness.reached(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.scb_sure).performClick(); // before the company's parameters are in
        AppRun.settle();
        assertEquals("the key was taken back instead", null, JobHarness.server.last("houseWeb/app/house/backKey"));
        String detain = JobHarness.server.last("houseWeb/app/house/detainDeposit").body;
        assertTrue(detain, detain.contains("\"keyId\":\"10\""));
    }

    /** The history visitors (a property company's) picked from the registration: the one ticked stays ticked when the next page comes, and 确定 fills the registration with it. */
    @Test
    public void aTickedHistoryVisitorStaysTickedOverTheNextPageAndIsReturned() throws Exception {
        JobHarness.server.answer("houseWeb/app/house/getVisitors", ok("{\"list\":[{\"visitUserId\":\"v1\",\"visitUserName\":\"孙七\",\"userMobile\":\"13912345678\"},"
                + "{\"visitUserId\":\"v2\",\"visitUserName\":\"周八\",\"userMobile\":\"13912345679\"}]}"));
        // a company agent (not the elite edition) of a property company: the company's kind is read at login
        JobHarness.server.answer("mobileWeb/sys/getAdminCompDept", ok("{\"adminDept\":{\"supportPropertyFlag\":\"1\"},\"adminComp\":{},\"seller\":{}}"));
        MainActivity main = JobHarness.loginToMain(JobHarness.MANAGER_LOGIN.replace("\"userEdition\":2", "\"userEdition\":1"));
        JobHarness.server.answer("mobileWeb/sys/getAdminCompDept", ok("{\"adminDept\":{},\"adminComp\":{},\"seller\":{}}"));
        ArrayList<PropertyHouseKeyModel> keys = new ArrayList<>(Arrays.asList(
                new Gson().fromJson("{\"funKeyId\":9,\"caseId\":101,\"caseType\":1,\"buildNum\":\"3\"}", PropertyHouseKeyModel.class)));
        PropertyBorrowerRegistActivity regist = JobHarness.open(main, PropertyBorrowerRegistActivity.navigateToPropertyBorrowerRegistActivity(main, keys), PropertyBorrowerRegistActivity.class);
        JobHarness.reached(regist.getWindow().getDecorView(), R.id.button_history_visitor).performClick();
        PropertyHistoryVisitorActivity history = JobHarness.next(PropertyHistoryVisitorActivity.class);
        AppRun.settle();
        RecyclerView visitors = JobHarness.laidOut(history.getWindow().getDecorView()).findViewById(R.id.recycler_view);
        visitors.findViewHolderForAdapterPosition(1).itemView.performClick(); // 周八

        JobHarness.server.answer("houseWeb/app/house/getVisitors", ok("{\"list\":[{\"visitUserId\":\"v3\",\"visitUserName\":\"吴九\",\"userMobile\":\"13912345670\"}]}"));
        ((SmartRefreshLayout) history.findViewById(R.id.layout_refresh)).autoLoadmore();
        AppRun.settle();
        JobHarness.laidOut(history.getWindow().getDecorView());
        assertTrue("周八 is not ticked after the next page", ((CheckBox) visitors.findViewHolderForAdapterPosition(1).itemView).isChecked());
        JobHarness.reached(history.getWindow().getDecorView(), R.id.btn_commit_sure).performClick();
        assertTrue(history.isFinishing());
        shadowOf(regist).receiveResult(history.getIntent(), shadowOf(history).getResultCode(), shadowOf(history).getResultIntent());
        AppRun.settle();
        assertEquals("周八", ((EditText) regist.findViewById(R.id.et_name)).getText().toString());
    }

    /** A history visitor picked for the registration borrows the key under the phone they have, not the masked one shown. */
    @Test
    public void aPickedHistoryVisitorBorrowsUnderTheirOwnPhone() throws Exception {
        JobHarness.server.answer("houseWeb/app/house/getVisitors", ok("{\"list\":[{\"visitUserId\":\"v1\",\"visitUserName\":\"孙七\",\"userMobile\":\"13912345678\",\"idCard\":\"11010519491231002X\"}]}"));
        JobHarness.server.answer("mobileWeb/faceDiscern/getRPBioOnly", ok("{\"verifyToken\":\"t-1\",\"bizId\":\"b-1\"}"));
        JobHarness.server.answer("houseWeb/app/house/propertyBorrowKey", ok("{}"));
        JobHarness.server.answer("mobileWeb/sys/getAdminCompDept", ok("{\"adminDept\":{\"supportPropertyFlag\":\"1\"},\"adminComp\":{},\"seller\":{}}"));
        MainActivity main = JobHarness.loginToMain(JobHarness.MANAGER_LOGIN.replace("\"userEdition\":2", "\"userEdition\":1"));
        JobHarness.server.answer("mobileWeb/sys/getAdminCompDept", ok("{\"adminDept\":{},\"adminComp\":{},\"seller\":{}}"));
        ArrayList<PropertyHouseKeyModel> keys = new ArrayList<>(Arrays.asList(
                new Gson().fromJson("{\"funKeyId\":9,\"caseId\":101,\"caseType\":1,\"buildNum\":\"3\"}", PropertyHouseKeyModel.class)));
        PropertyBorrowerRegistActivity regist = JobHarness.open(main, PropertyBorrowerRegistActivity.navigateToPropertyBorrowerRegistActivity(main, keys), PropertyBorrowerRegistActivity.class);
        JobHarness.reached(regist.getWindow().getDecorView(), R.id.button_history_visitor).performClick();
        PropertyHistoryVisitorActivity history = JobHarness.next(PropertyHistoryVisitorActivity.class);
        AppRun.settle();
        RecyclerView visitors = JobHarness.laidOut(history.getWindow().getDecorView()).findViewById(R.id.recycler_view);
        visitors.findViewHolderForAdapterPosition(0).itemView.performClick();
        JobHarness.reached(history.getWindow().getDecorView(), R.id.btn_commit_sure).performClick();
        shadowOf(regist).receiveResult(history.getIntent(), shadowOf(history).getResultCode(), shadowOf(history).getResultIntent());
        AppRun.settle();
        passFaceCheck(regist);
        String borrow = JobHarness.server.last("propertyBorrowKey").body;
        assertTrue(borrow, borrow.contains("13912345678"));
    }
}
