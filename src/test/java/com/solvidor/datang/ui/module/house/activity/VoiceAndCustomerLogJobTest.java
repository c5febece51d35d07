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
import org.robolectric.RuntimeEnvironment;
import static com.solvidor.datang.ui.module.house.activity.HouseJobs.loginToMain;
import static com.solvidor.datang.ui.module.house.activity.HouseJobs.ok;
import static com.solvidor.datang.ui.module.house.activity.HouseJobs.sent;
import static com.solvidor.datang.ui.module.house.activity.HouseJobs.shown;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The managers' voice logs (house tab) and customer logs, a customer log row opening its detail. */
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

    @Test
    public void customMonthConfirmedAsOpenedQueriesThisMonth() throws Exception {
        JobHarness.server.answer("houseWeb/app/house/getCustomerLogList", ok("[]"));
        MainActivity main = loginToMain();
        CustomerLogActivity log = JobHarness.open(main, CustomerLogActivity.navigateToCustomerLogActivity(main), CustomerLogActivity.class);
        AppRun.settle();
        log.findViewById(R.id.tv_select_time).performClick(); // 月份 → 自定义 opens the month window on this month
        android.view.View times = JobHarness.laidOut(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        ((android.view.View) com.solvidor.datang.ui.module.house.HouseSteps.withText(times, "月份").getParent()).findViewById(R.id.linear_content).performClick();
        ((android.view.View) com.solvidor.datang.ui.module.house.HouseSteps.withText(JobHarness.laidOut(times), "自定义").getParent()).findViewById(R.id.linear_content).performClick();
        AppRun.settle();
        android.widget.PopupWindow months = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        months.getContentView().findViewById(R.id.tv_sure).performClick(); // confirmed without picking: the month shown
        AppRun.settle();
        String month = new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date());
        String range = log.prensenter.getKeyStatisticBody().getStartDate() + " " + log.prensenter.getKeyStatisticBody().getEndDate();
        assertTrue("the label " + ((android.widget.TextView) log.findViewById(R.id.tv_select_time)).getText() + ", the query's range " + range, range.startsWith(month + "-01 " + month + "-"));
    }
}
