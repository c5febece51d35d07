package com.solvidor.datang.ui.module.attendance.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.utils.DynamicNavigationUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The step ranking on the punch screen's sport tab, turning the track on, and a colleague's track. */
@RunWith(RobolectricTestRunner.class)
public class SportJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void sportTabShowsTheRankingAndTurnsTheTrackOn() throws Exception {
        JobHarness.server.answer("mobileWeb/sys/adminSysParam", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"sysParaList\":[{\"paramId\":\"IS_CAN_LEADERBOARD\",\"paramValue\":\"1\"}]}}");
        JobHarness.server.answer("erpWeb/attendance/getBasic", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"baseAttendance\":{\"today\":true,\"attRest\":\"2\"}}}");
        JobHarness.server.answer("erpWeb/attendance/getAttendacneWalkRecord", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"ownRecored\":{\"isOpenLeaderboard\":\"0\","
                + "\"archiveId\":\"1001\",\"rank\":\"2\",\"distance\":\"3.5\",\"steps\":\"6000\",\"duration\":\"1小时\"},"
                + "\"otherList\":[{\"archiveId\":\"1002\",\"rank\":\"1\",\"userName\":\"李四\",\"distance\":\"5.1\",\"steps\":\"9000\"}]}}");
        JobHarness.server.answer("erpWeb/attendance/getAttendacnePersonWalkRecord", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"archiveId\":\"1002\",\"rank\":\"1\",\"steps\":\"9000\"}}");
        MainActivity main = JobHarness.loginToMain(JobHarness.STAFF_LOGIN);
        AttendanceActivity punch = JobHarness.open(main, DynamicNavigationUtil.getNavigationIntent(main,
                "zshft://com.dynamic?targetActivity=com.solvidor.datang.ui.module.attendance.activity.AttendanceActivity"), AttendanceActivity.class);
        AppRun.settle();
        ViewPager pages = punch.findViewById(R.id.vp_FindFragment_pager);
        assertEquals("运动", pages.getAdapter().getPageTitle(1).toString());
        pages.setCurrentItem(1);   // the user swipes to the sport tab
        AppRun.settle();

        View sport = pages.getChildAt(1);
        assertEquals("NO.2", ((TextView) sport.findViewById(R.id.tv_rank_number)).getText().toString());
        assertEquals("6000步", ((TextView) sport.findViewById(R.id.tv_total_step)).getText().toString());
        ((Switch) sport.findViewById(R.id.switch_btn)).setChecked(true);
        AppRun.settle();
        assertTrue(JobHarness.server.last("erpWeb/attendance/updateAttendacneWalkStatus").body.contains("\"1\""));
        assertEquals("GPS开启后仅收集您工作时间内的运动轨迹", ShadowToast.getTextOfLatestToast());

        View colleague = row(sport.findViewById(R.id.recycler_view), 0);
        assertEquals("李四", ((TextView) colleague.findViewById(R.id.tv_name)).getText().toString());
        colleague.performClick();
        TrackMapActivity track = JobHarness.next(TrackMapActivity.class);
        AppRun.settle();
        assertTrue(JobHarness.server.last("erpWeb/attendance/getAttendacnePersonWalkRecord").body.contains("1002"));
        assertEquals("9000步", ((TextView) track.findViewById(R.id.tv_total_step)).getText().toString());
    }

    /** The list row at position i, laid out as the screen shows it. */
    static View row(RecyclerView rv, int i) {
        rv.scrollToPosition(i);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }
}
