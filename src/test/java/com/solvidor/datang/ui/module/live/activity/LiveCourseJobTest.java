package com.solvidor.datang.ui.module.live.activity;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.server.StubServer;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.live.fragment.LiveCourseListFragment;
import com.solvidor.datang.utils.DynamicNavigationUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The live courses list shows a coming live, and the user books it. */
@RunWith(RobolectricTestRunner.class)
public class LiveCourseJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void aComingLiveIsBooked() throws Exception {
        MainActivity main = JobHarness.loginToMain();
        JobHarness.server.answer("mobileWeb/live/getLiveVideoList", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"liveVideoList\":["
                + "{\"liveVideoId\":\"77\",\"liveStatus\":\"3\",\"liveSubject\":\"阳光花园看房\",\"haveAppointted\":\"0\","
                + "\"startTime\":\"2026-12-20 10:00:00\",\"organizationName\":\"一部\",\"caseType\":1},{\"liveVideoId\":\"78\",\"liveStatus\":\"3\",\"startTime\":\"2026-12-21 10:00:00\"}]}}");
        JobHarness.server.answer("mobileWeb/live/appointLiveOrCancel", StubServer.EMPTY_SUCCESS);
        LiveCourseListActivity screen = JobHarness.open(main, DynamicNavigationUtil.getNavigationIntent(main,
                "zshft://com.dynamic?targetActivity=" + LiveCourseListActivity.class.getName()), LiveCourseListActivity.class);
        AppRun.settle();
        View all = null;
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LiveCourseListFragment && all == null) {
                all = fragment.getView();
            }
        }
        RecyclerView list = all.findViewById(R.id.recycler_take_look_record);
        JobHarness.showsRows(list, 2);
        TextView book = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_appointment_btn);
        assertEquals("预约", book.getText().toString());

        book.performClick();
        AppRun.settle();
        StubServer.Recorded request = JobHarness.server.last("mobileWeb/live/appointLiveOrCancel");
        assertNotNull(request);
        assertTrue(request.body, request.body.contains("77"));
        assertEquals("预约成功，开播前30分钟我们将通过系统消息通知您观看直播", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedNextPageIsAskedForAgain() throws Exception {
        MainActivity main = JobHarness.loginToMain();
        JobHarness.server.answer("mobileWeb/live/getLiveVideoList", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"liveVideoList\":["
                + "{\"liveVideoId\":\"77\",\"liveStatus\":\"3\",\"liveSubject\":\"阳光花园看房\",\"startTime\":\"2026-12-20 10:00:00\"}]}}");
        LiveCourseListActivity screen = JobHarness.open(main, DynamicNavigationUtil.getNavigationIntent(main,
                "zshft://com.dynamic?targetActivity=" + LiveCourseListActivity.class.getName()), LiveCourseListActivity.class);
        AppRun.settle();
        View all = null;
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LiveCourseListFragment && all == null) {
                all = fragment.getView();
            }
        }
        SmartRefreshLayout refresh = all.findViewById(R.id.layout_refresh);
        // page 2 fails once; the next load-more asks for page 2 again
        JobHarness.server.answer("mobileWeb/live/getLiveVideoList", "{\"errCode\":500,\"errMsg\":\"服务繁忙\",\"data\":null}");
        assertTrue(refresh.autoLoadmore());
        AppRun.settle();
        assertTrue(refresh.autoLoadmore());
        AppRun.settle();
        String body = JobHarness.server.last("mobileWeb/live/getLiveVideoList").body;
        assertTrue(body, body.contains("\"pageNum\":2"));
    }
}
