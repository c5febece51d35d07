package com.solvidor.datang.ui.module.member.activity;

import android.support.v7.widget.RecyclerView;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Job 17: training vouchers show the server's total, expiry and records, and open the voucher list. */
@RunWith(RobolectricTestRunner.class)
public class TrainVoucherJobTest {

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
    public void vouchersAreShown() throws Exception {
        JobHarness.server.answer("mobileWeb/member/getUserTrainingVouchersInfo", OK
                + "{\"userVouchersMoney\":300,\"expirationNumeber\":\"2\",\"expirationTime\":\"2026-12-31\",\"doubtDesc\":\"说明\"}}");
        JobHarness.server.answer("mobileWeb/member/getUserTrainingVouchersRecordsPageList", OK + "{\"list\":[{}]}}");
        MainActivity main = JobHarness.loginToMain();
        TrainVoucherActivity vouchers = JobHarness.open(main, TrainVoucherActivity.navigateToTrainVoucherActivity(main), TrainVoucherActivity.class);
        AppRun.settle();

        assertEquals("300", ((TextView) vouchers.findViewById(R.id.tv_cash_total)).getText().toString());
        assertEquals("2", ((TextView) vouchers.findViewById(R.id.tv_num)).getText().toString());
        assertEquals("2026-12-31", ((TextView) vouchers.findViewById(R.id.tv_time_out)).getText().toString());
        assertEquals(1, ((RecyclerView) vouchers.findViewById(R.id.recycle_cash_subsidiary)).getAdapter().getItemCount());

        vouchers.findViewById(R.id.tv_detail).performClick();
        JobHarness.next(TrainVoucherListActivity.class);
        AppRun.settle();
        assertNotNull(JobHarness.server.last("mobileWeb/member/getTrainingVouchersList"));
    }
}
