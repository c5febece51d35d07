package com.solvidor.datang.ui.module.rent.activity;

import android.widget.EditText;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.home.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A rent-instalment deal starts from the guide; the scanned renter is verified and the renter's data sent. */
@RunWith(RobolectricTestRunner.class)
public class RentDealJobTest {

    private static final String OK = "{\"errCode\":200,\"errMsg\":\"\",\"data\":";

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void theScannedRenterIsVerified() throws Exception {
        JobHarness.server.answer("mobileWeb/sys/adminSysParam", OK + "{\"sysParaList\":[{\"paramId\":\"RENTSTAGE_URL\",\"paramValue\":\"about:blank\"}]}}");
        JobHarness.server.answer("mobileWeb/rentInstalment/checkRenterDealLimit", OK + "{\"orderIsMax\":\"0\"}}");
        JobHarness.server.answer("mobileWeb/rentInstalment/getRenterInfo", OK + "{\"imMsgType\":\"1\",\"custUserId\":\"900\",\"custName\":\"李雷\","
                + "\"custIdCard\":\"110101199001011234\",\"payChannel\":\"2\"}}");
        JobHarness.server.answer("mobileWeb/rentInstalment/zhimaCreditAntifraudVerifyPhone", OK + "{\"resultStatus\":\"1\"}}");
        JobHarness.server.answer("mobileWeb/rentInstalment/submitRentUserInfo", OK + "{\"rentStageId\":\"66\"}}");
        MainActivity main = JobHarness.loginToMain();
        GuideActivity.startGuideActivity(main, 3);
        GuideActivity guide = JobHarness.next(GuideActivity.class);
        AppRun.settle();
        guide.onOptionsItemSelected(new RoboMenuItem(R.id.action_rent_manage));
        JobHarness.next(ScanCodeAuthActivity.class); // the renter scans the code; the app polls for the scan
        ScanCodeAuthActivity auth = JobHarness.next(ScanCodeAuthActivity.class);
        AppRun.settle();
        assertEquals("李雷", ((TextView) auth.findViewById(R.id.tv_renter_name)).getText().toString());

        ((EditText) auth.findViewById(R.id.edit_phone)).setText("13900000002");
        auth.findViewById(R.id.btn_next).performClick();
        assertEquals("请输入租客的花呗可用额度", ((TextView) auth.findViewById(R.id.tv_err_msg)).getText().toString());
        assertNull(JobHarness.server.last("mobileWeb/rentInstalment/submitRentUserInfo"));

        ((EditText) auth.findViewById(R.id.edit_renter_hb)).setText("5000");
        AppRun.settle(); // ButterKnife takes taps again once its posted re-enable has run
        auth.findViewById(R.id.btn_next).performClick();
        AppRun.settle();
        assertTrue(JobHarness.server.last("mobileWeb/rentInstalment/zhimaCreditAntifraudVerifyPhone").body.contains("13900000002"));
        String renter = JobHarness.server.last("mobileWeb/rentInstalment/submitRentUserInfo").body;
        assertTrue(renter, renter.contains("\"renterPhone\":\"13900000002\"") && renter.contains("\"moneyLimitRefer\":\"5000\"")
                && renter.contains("\"renterName\":\"李雷\"") && renter.contains("\"custUserId\":\"900\""));
    }
}
