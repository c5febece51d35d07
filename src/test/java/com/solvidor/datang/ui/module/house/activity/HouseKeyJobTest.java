package com.solvidor.datang.ui.module.house.activity;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.member.activity.CompanyMangerActivity;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import static com.solvidor.datang.ui.module.house.activity.HouseJobs.loginToMain;
import static com.solvidor.datang.ui.module.house.activity.HouseJobs.ok;
import static com.solvidor.datang.ui.module.house.activity.HouseJobs.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A house's key on its detail screen, returned with a remark (refused while empty). */
@RunWith(RobolectricTestRunner.class)
public class HouseKeyJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void houseKeyIsShownAndReturned() throws Exception {
        JobHarness.server.answer("houseWeb/app/house/loadHouseDetailData/funSale/getSaleDetail", ok("{\"funSaleDetailVO\":{\"saleId\":101,\"saleNo\":\"S-101\",\"compId\":21},"
                + "\"funKeyVOList\":[{\"keyId\":9,\"keyNum\":\"K-0309\",\"status\":1,\"outBorrow\":0,\"remark\":\"前台抽屉\"}]}"));
        JobHarness.server.answer("houseWeb/app/house/getShareClassAndUsers", ok("{\"shareClassUsersList\":[]}"));
        JobHarness.server.answer("houseWeb/app/house/returnKey", ok("{\"trackId\":6}"));
        String company = ok("{\"comp\":{\"compId\":21,\"compName\":\"大唐地产\"},\"areaList\":[],\"regionList\":[],\"groupList\":[],\"deptsList\":[],\"usersList\":[]}");
        JobHarness.server.answer("mobileWeb/sys/companyAll", company);
        JobHarness.server.answer("mobileWeb/sys/companyAllWriteoff", company);
        // a company agent (not the elite edition): the company's organization is loaded at login
        JobHarness.server.answer("mobileWeb/member/login", ok("{\"clientKey\":\"ck1\",\"appClientKey\":\"ack1\",\"validateLogin\":\"0\","
                + "\"archive\":{\"archiveId\":1001,\"userName\":\"张三\",\"userMobile\":\"13800000000\",\"isRegist\":true,\"userEdition\":1,\"userRight\":1,\"cityId\":1},"
                + "\"users\":{\"userId\":11,\"compId\":21,\"deptId\":31}}"));
        MainActivity main = JobHarness.loginToMain();
        HouseDetailActivity detail = JobHarness.open(main, HouseDetailActivity.navigateToHouseDetail(main, 1, 101), HouseDetailActivity.class);
        AppRun.settle();
        String texts = shown(detail);
        assertTrue(texts, texts.contains("K-0309") && texts.contains("已借出") && texts.contains("前台抽屉"));

        detail.findViewById(R.id.tv_back_house_key).performClick();
        AppRun.settle(); // ButterKnife takes one tap per frame
        Dialog input = ShadowDialog.getLatestDialog();
        input.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入归还备注", ShadowToast.getTextOfLatestToast());
        AppRun.settle(); // ButterKnife takes one tap per frame
        ((EditText) input.findViewById(R.id.edit_case_input)).setText("已放回前台");
        input.findViewById(R.id.btn_submit).performClick();
        AppRun.settle();
        String body = JobHarness.server.last("returnKey").body;
        assertTrue(body, body.contains("已放回前台") && body.contains("101"));
    }

    /** The key logs (company hub → 钥匙日志) of a property company: the overdue list shows the latest return time, the deducted list the deposit, the returned list each key's operation log. */
    @Test
    public void keyLogListsShowOverdueTimeDepositAndReturnLog() throws Exception {
        JobHarness.server.answer("mobileWeb/member/getUserPermissions", ok("{\"userOpersList\":[{\"operId\":\"KEY_MANAGE_COMP\"}]}"));
        JobHarness.server.answer("mobileWeb/sys/getAdminCompDept", ok("{\"adminDept\":{\"supportPropertyFlag\":\"1\"},\"adminComp\":{},\"seller\":{}}"));
        JobHarness.server.answer("erpWeb/workLoad/getSelfManageRange", ok("{}"));
        JobHarness.server.answer("xwBankModule/account/checkAccountStatus", ok("{}"));
        JobHarness.server.answer("houseWeb/app/house/getKeyStatistic", ok("[{\"buildName\":\"阳光花园\",\"outLendOverTimeCount\":\"1\",\"outLendGiveBackCount\":\"1\",\"cashPledgeTotalcount\":\"1\"}]"));
        JobHarness.server.answer("houseWeb/app/house/getKeyStatisticDetail", ok("[{\"keyNum\":\"K-0309\",\"caseNo\":\"S-101\",\"borrowUser\":\"孙七\","
                + "\"borrowKeyTime\":\"2026-12-10 09:00\",\"maxBorrowTime\":\"2026-12-12 18:00\",\"currentDeposit\":\"300\","
                + "\"erpFunKeyOperationLogs\":[{\"creationTime\":\"2026-12-13 10:00\",\"operationUser\":\"张三\",\"operationDesc\":\"确认归还钥匙\"}]}]"));
        String company = ok("{\"comp\":{\"compId\":21,\"compName\":\"大唐地产\"},\"areaList\":[],\"regionList\":[],\"groupList\":[],\"deptsList\":[],\"usersList\":[]}");
        JobHarness.server.answer("mobileWeb/sys/companyAll", company);
        JobHarness.server.answer("mobileWeb/sys/companyAllWriteoff", company);
        // a company agent (not the elite edition), so the company's kind (here property) is read at login
        MainActivity main = JobHarness.loginToMain(JobHarness.MANAGER_LOGIN.replace("\"userEdition\":2", "\"userEdition\":1"));
        CompanyMangerActivity hub = JobHarness.open(main, CompanyMangerActivity.navigateToCompanyMangerActivity(main), CompanyMangerActivity.class);
        AppRun.settle();
        for (TextView t : JobHarness.find(hub.findViewById(R.id.ll_companyManager_parent), TextView.class)) {
            if ("钥匙日志".contentEquals(t.getText())) {
                ((View) t.getParent()).performClick();
            }
        }
        KeyLogActivity logs = JobHarness.next(KeyLogActivity.class);
        AppRun.settle();
        RecyclerView stats = JobHarness.laidOut(logs.getWindow().getDecorView()).findViewById(R.id.rc_key_log);
        View row = stats.findViewHolderForAdapterPosition(0).itemView;

        JobHarness.reached(row, R.id.rl_has_timed).performClick();
        KeyLogDetailReturnActivity overdue = JobHarness.next(KeyLogDetailReturnActivity.class);
        AppRun.settle();
        assertTrue(shown(overdue), shown(overdue).contains("最长借用时间：2026-12-12 18:00"));
        JobHarness.reached(row, R.id.rl_has_deduct).performClick();
        KeyLogDetailReturnActivity deducted = JobHarness.next(KeyLogDetailReturnActivity.class);
        AppRun.settle();
        assertTrue(shown(deducted), shown(deducted).contains("扣留押金：300元"));
        JobHarness.reached(row, R.id.rl_has_return_outside).performClick();
        KeyLogDetailReturnActivity returned = JobHarness.next(KeyLogDetailReturnActivity.class);
        AppRun.settle();
        assertTrue(shown(returned), shown(returned).contains("2026-12-13 10:00  张三\n确认归还钥匙"));
    }
}
