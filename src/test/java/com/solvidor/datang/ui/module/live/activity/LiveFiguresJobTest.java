package com.solvidor.datang.ui.module.live.activity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** After the live: an ended live's figures and reward ranking, and the anchor's fans (answers: server/mobileWeb/live). */
@RunWith(RobolectricTestRunner.class)
public class LiveFiguresJobTest {

    static final String OK = "{\"errCode\":200,\"errMsg\":\"\",\"data\":";

    static View firstRow(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void anEndedLiveShowsItsFigures() throws Exception {
        JobHarness.server.answer("mobileWeb/live/getLiveRoomInfo", OK + "{\"liveVideoId\":\"78\",\"liveStatus\":\"4\"}}");
        MainActivity main = JobHarness.loginToMain();
        // the house album's live badge opens the anchor screen; an ended live goes on to its figures
        LiveActivity.navigateLiveActivity(main, "78");
        JobHarness.next(LiveActivity.class);
        LiveFinishActivity finish = JobHarness.next(LiveFinishActivity.class);
        AppRun.settle();
        assertTrue(JobHarness.server.last("mobileWeb/live/liveRoomStatics").body.contains("\"78\""));
        assertEquals("30", text(finish, R.id.tv_live_time));
        assertEquals("25", text(finish, R.id.tv_views_number));
        assertEquals("12.5", text(finish, R.id.tv_contribution));
        View row = firstRow(finish.findViewById(R.id.recycle_view));
        assertEquals("李四", ((TextView) row.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("8元", ((TextView) row.findViewById(R.id.tv_money)).getText().toString());
    }

    @Test
    public void myLivesShowMyFans() throws Exception {
        MainActivity main = JobHarness.loginToMain();
        OurLiveCourseListActivity mine = JobHarness.open(main, DynamicNavigationUtil.getNavigationIntent(main,
                "zshft://com.dynamic?targetActivity=" + OurLiveCourseListActivity.class.getName()), OurLiveCourseListActivity.class);
        mine.findViewById(R.id.linear_fans).performClick();
        LiveFanseListActivity fans = JobHarness.next(LiveFanseListActivity.class);
        AppRun.settle();
        assertTrue(JobHarness.server.last("mobileWeb/live/getMyfansFootPrint").body.contains("\"pageOffset\":1"));
        View row = firstRow(fans.findViewById(R.id.recycler_record));
        assertEquals("王五", ((TextView) row.findViewById(R.id.tv_user_name)).getText().toString());
    }
}
