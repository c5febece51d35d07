package com.solvidor.datang.ui.module.member.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.house.HouseSteps;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Training vouchers show the server's total, expiry and records, and open the voucher list. */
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
        JobHarness.server.answer("mobileWeb/member/getUserTrainingVouchersRecordsPageList", OK + "{\"list\":["
                + "{\"desc\":\"邀请奖励\",\"money\":\"100\",\"time\":\"2026-12-01\",\"sign\":true},{\"desc\":\"报名培训\",\"money\":\"50\",\"time\":\"2026-12-05\",\"sign\":false}]}}");
        MainActivity main = JobHarness.loginToMain();
        TrainVoucherActivity vouchers = JobHarness.open(main, TrainVoucherActivity.navigateToTrainVoucherActivity(main), TrainVoucherActivity.class);
        AppRun.settle();

        assertEquals("300", ((TextView) vouchers.findViewById(R.id.tv_cash_total)).getText().toString());
        assertEquals("2", ((TextView) vouchers.findViewById(R.id.tv_num)).getText().toString());
        assertEquals("2026-12-31", ((TextView) vouchers.findViewById(R.id.tv_time_out)).getText().toString());
        RecyclerView records = HouseSteps.laidOut(vouchers.findViewById(R.id.recycle_cash_subsidiary));
        assertEquals(2, records.getAdapter().getItemCount());
        assertRecord(records, 0, "邀请奖励", "2026-12-01", "+100");
        assertRecord(records, 1, "报名培训", "2026-12-05", "-50");

        vouchers.findViewById(R.id.tv_detail).performClick();
        JobHarness.next(TrainVoucherListActivity.class);
        AppRun.settle();
        assertNotNull(JobHarness.server.last("mobileWeb/member/getTrainingVouchersList"));
    }

    private static void assertRecord(RecyclerView records, int i, String desc, String time, String money) {
        View row = records.findViewHolderForAdapterPosition(i).itemView;
        assertEquals(desc, ((TextView) row.findViewById(R.id.tv_record_name)).getText().toString());
        assertEquals(time, ((TextView) row.findViewById(R.id.tv_record_time)).getText().toString());
        assertEquals(money, ((TextView) row.findViewById(R.id.tv_record_money)).getText().toString());
    }
}
