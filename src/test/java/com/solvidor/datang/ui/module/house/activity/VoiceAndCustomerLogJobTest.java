package com.solvidor.datang.ui.module.house.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import static com.solvidor.datang.ui.module.house.activity.HouseJobs.loginToMain;
import static com.solvidor.datang.ui.module.house.activity.HouseJobs.ok;
import static com.solvidor.datang.ui.module.house.activity.HouseJobs.sent;
import static com.solvidor.datang.ui.module.house.activity.HouseJobs.shown;
import static org.junit.Assert.assertTrue;

/** Job 45: the managers' voice logs (house tab) and customer logs, a customer log row opening its detail. */
@RunWith(RobolectricTestRunner.class)
public class VoiceAndCustomerLogJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void voiceLogsAndCustomerLogsAreShown() throws Exception {
        JobHarness.server.answer("houseWeb/app/house/getMgrVoiceNoteLog",
                ok("[{\"caseName\":\"阳光花园\",\"caseInfo\":\"3室2厅\",\"callTime\":\"2026-12-14 10:20:00\",\"callLength\":65},{\"caseName\":\"东湖小区\",\"callTime\":\"2026-12-14 11:00:00\"}]"));
        JobHarness.server.answer("houseWeb/app/house/getCustomerLogList",
                ok("[{\"buildId\":\"5\",\"buildName\":\"阳光花园\",\"totalCount\":\"3\",\"aloneCount\":\"1\",\"withManagerCount\":\"1\",\"withTelCount\":\"1\",\"detailType\":\"1\"}]"));
        JobHarness.server.answer("houseWeb/app/house/getCustomerDetailLogList",
                ok("[{\"recordUserName\":\"李四\",\"recordDate\":\"2026-12-14\"}]"));
        MainActivity main = loginToMain();

        VoiceLogActivity voice = JobHarness.open(main, VoiceLogActivity.navigateToVoiceLogActivity(main), VoiceLogActivity.class);
        AppRun.settle();
        assertTrue(sent("getMgrVoiceNoteLog"), sent("getMgrVoiceNoteLog").contains("\"targetType\":1"));
        assertTrue(shown(voice), shown(voice).contains("阳光花园 3室2厅"));
        JobHarness.showsRows(voice.findViewById(R.id.recycler_view), 2);
        voice.findViewById(R.id.recycler_view).draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888))); // the rows draw

        CustomerLogActivity log = JobHarness.open(main, CustomerLogActivity.navigateToCustomerLogActivity(main), CustomerLogActivity.class);
        AppRun.settle();
        assertTrue(shown(log), shown(log).contains("阳光花园\n总数 3  单独 1  随经理 1  来电 1"));
        RecyclerView rows = log.findViewById(R.id.rc_key_log);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        CustomerLogDetailActivity detail = JobHarness.next(CustomerLogDetailActivity.class);
        AppRun.settle();
        assertTrue(sent("getCustomerDetailLogList"), sent("getCustomerDetailLogList").contains("\"buildId\":\"5\""));
        assertTrue(shown(detail), shown(detail).contains("阳光花园|"));
        assertTrue(shown(detail), shown(detail).contains("李四  2026-12-14"));
    }
}
