package com.solvidor.datang.ui.module.workbench.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.workbench.WorkbenchJobs;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** All follow-ups: the company's follow-up log lists what the server reports. */
@RunWith(RobolectricTestRunner.class)
public class AllTrackListJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void followUpsAreListed() throws Exception {
        JobHarness.server.answer("trackRecord/getSysTrackList", WorkbenchJobs.ok("{\"meta\":{\"total\":1},\"trackList\":[{\"trackId\":1,"
                + "\"trackClassic\":\"[带看]\",\"trackContent\":\"带客户看了三房\",\"userName\":\"张三\",\"caseName\":\"阳光花园\",\"caseType\":1,\"creationTime\":\"2026-12-01 10:30:00\"}]}"));
        MainActivity main = WorkbenchJobs.loginToMain();
        AllTrackListActivity tracks = JobHarness.open(main, AllTrackListActivity.navigateToAllTrackListActivity(main), AllTrackListActivity.class);
        AppRun.settle();
        assertTrue(JobHarness.server.last("trackRecord/getSysTrackList").body.contains("caseType"));
        View row = WorkbenchJobs.row(tracks.findViewById(R.id.recycler_house_intro), 0);
        assertEquals("张三", ((TextView) row.findViewById(R.id.tv_user_name_top)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.tv_track_type)).getText().toString().endsWith("阳光花园"));
    }

    /** A take-look follow-up lists its houses and the cooperation house the agent typed in. */
    @Test
    public void aTakeLookListsTheTypedCooperationHouse() throws Exception {
        JobHarness.server.answer("trackRecord/getSysTrackList", WorkbenchJobs.ok("{\"meta\":{\"total\":1},\"trackList\":[{\"trackId\":2,\"trackType\":\"4\","
                + "\"trackClassic\":\"[带看]\",\"trackContent\":\"带客户看房\",\"userName\":\"张三\",\"caseType\":3,\"creationTime\":\"2026-12-01 10:30:00\","
                + "\"houseList\":[{\"buildingName\":\"阳光花园\",\"houseRoom\":3}],\"houseInfo\":\"碧桂园 2室 合作房源\"}]}"));
        MainActivity main = WorkbenchJobs.loginToMain();
        AllTrackListActivity tracks = JobHarness.open(main, AllTrackListActivity.navigateToAllTrackListActivity(main), AllTrackListActivity.class);
        AppRun.settle();
        RecyclerView houses = WorkbenchJobs.row(tracks.findViewById(R.id.recycler_house_intro), 0).findViewById(R.id.recycler);
        assertEquals(2, houses.getAdapter().getItemCount());
        assertEquals("碧桂园 2室 合作房源", ((TextView) WorkbenchJobs.row(houses, 1).findViewById(R.id.tv_row_title)).getText().toString());
    }

    /** The follow-up type filter: a type ticked in a group shows how many of the group are ticked. */
    @Test
    public void aTickedTypeIsCountedInItsGroup() throws Exception {
        MainActivity main = WorkbenchJobs.loginToMain();
        AllTrackListActivity tracks = JobHarness.open(main, AllTrackListActivity.navigateToAllTrackListActivity(main), AllTrackListActivity.class);
        AppRun.settle();
        JobHarness.reached(tracks.getWindow().getDecorView(), R.id.linear_select_type).performClick();
        AppRun.settle();
        View filter = JobHarness.laidOut(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        RecyclerView groups = filter.findViewById(R.id.recycler_select_region);
        View group = groups.findViewHolderForAdapterPosition(2).itemView;
        group.findViewById(R.id.linear_content).performClick();
        JobHarness.laidOut(filter);
        RecyclerView types = filter.findViewById(R.id.recycler_select_section);
        for (int i = 0; i < types.getChildCount(); i++) {
            if ("带看".contentEquals(((TextView) types.getChildAt(i).findViewById(R.id.tv_select_region_name)).getText())) {
                types.getChildAt(i).findViewById(R.id.linear_content).performClick();
            }
        }
        JobHarness.laidOut(filter);
        String name = ((TextView) groups.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_select_region_name)).getText().toString();
        assertTrue(name, name.endsWith("(1)"));
    }

    /** The "全部" entry of the media group filters by the same server keys as its single types. */
    @Test
    public void theWholeMediaGroupSendsTheServerKeys() throws Exception {
        JobHarness.server.answer("trackRecord/getSysTrackList", WorkbenchJobs.ok("{\"meta\":{\"total\":1},\"trackList\":[{\"trackId\":1,"
                + "\"trackClassic\":\"[图片]\",\"trackContent\":\"上传了图片\",\"userName\":\"张三\",\"caseName\":\"阳光花园\",\"caseType\":1,\"creationTime\":\"2026-12-01 10:30:00\"}]}"));
        MainActivity main = WorkbenchJobs.loginToMain();
        AllTrackListActivity tracks = JobHarness.open(main, AllTrackListActivity.navigateToAllTrackListActivity(main), AllTrackListActivity.class);
        AppRun.settle();
        JobHarness.reached(tracks.getWindow().getDecorView(), R.id.linear_select_type).performClick();
        AppRun.settle();
        View filter = JobHarness.laidOut(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        RecyclerView groups = filter.findViewById(R.id.recycler_select_region);
        groups.scrollToPosition(3);
        JobHarness.laidOut(filter);
        groups.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.linear_content).performClick();
        JobHarness.laidOut(filter);
        RecyclerView types = filter.findViewById(R.id.recycler_select_section);
        types.getChildAt(0).findViewById(R.id.linear_content).performClick();
        JobHarness.laidOut(filter);
        filter.findViewById(R.id.tv_confirm).performClick();
        AppRun.settle();
        String body = JobHarness.server.last("trackRecord/getSysTrackList").body;
        assertTrue(body, body.contains("IMAGE") && body.contains("VIDEO") && body.contains("KEY"));
    }

    /** Both groups' "全部" ticked, then one type in the second group: the first group's "全部" is still sent. */
    @Test
    public void aTypeTickedAfterTwoGroupAllsKeepsTheFirstGroup() throws Exception {
        JobHarness.server.answer("trackRecord/getSysTrackList", WorkbenchJobs.ok("{\"meta\":{\"total\":1},\"trackList\":[{\"trackId\":1,"
                + "\"trackClassic\":\"[带看]\",\"trackContent\":\"带客户看了三房\",\"userName\":\"张三\",\"caseName\":\"阳光花园\",\"caseType\":1,\"creationTime\":\"2026-12-01 10:30:00\"}]}"));
        MainActivity main = WorkbenchJobs.loginToMain();
        AllTrackListActivity tracks = JobHarness.open(main, AllTrackListActivity.navigateToAllTrackListActivity(main), AllTrackListActivity.class);
        AppRun.settle();
        JobHarness.reached(tracks.getWindow().getDecorView(), R.id.linear_select_type).performClick();
        AppRun.settle();
        View filter = JobHarness.laidOut(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        RecyclerView groups = filter.findViewById(R.id.recycler_select_region);
        RecyclerView types = filter.findViewById(R.id.recycler_select_section);
        String[][] clicks = {{"1", "全部"}, {"2", "全部"}, {"2", "带看"}};
        for (String[] click : clicks) {
            groups.findViewHolderForAdapterPosition(Integer.parseInt(click[0])).itemView.findViewById(R.id.linear_content).performClick();
            JobHarness.laidOut(filter);
            for (int i = 0; i < types.getChildCount(); i++) {
                if (click[1].contentEquals(((TextView) types.getChildAt(i).findViewById(R.id.tv_select_region_name)).getText())) {
                    types.getChildAt(i).findViewById(R.id.linear_content).performClick();
                    break;
                }
            }
            JobHarness.laidOut(filter);
        }
        filter.findViewById(R.id.tv_confirm).performClick();
        AppRun.settle();
        String body = JobHarness.server.last("trackRecord/getSysTrackList").body;
        assertTrue(body, body.matches("(?s).*\"trackType\":\"[^\"]*\\b26\\b.*"));
    }

    /** A phone-retrieval follow-up written over several lines shows them as lines, not as markup. */
    @Test
    public void aPhoneRetrievalShowsItsLines() throws Exception {
        JobHarness.server.answer("trackRecord/getSysTrackList", WorkbenchJobs.ok("{\"meta\":{\"total\":1},\"trackList\":[{\"trackId\":3,\"trackType\":\"31\",\"trackClassic\":\"[取电]\","
                + "\"trackContent\":\"查看了业主电话\\n号码：13800000001\",\"userName\":\"张三\",\"caseName\":\"阳光花园\",\"caseType\":1,\"creationTime\":\"2026-12-01 10:30:00\"}]}"));
        MainActivity main = WorkbenchJobs.loginToMain();
        AllTrackListActivity tracks = JobHarness.open(main, AllTrackListActivity.navigateToAllTrackListActivity(main), AllTrackListActivity.class);
        AppRun.settle();
        View row = WorkbenchJobs.row(tracks.findViewById(R.id.recycler_house_intro), 0);
        assertEquals("查看了业主电话\n号码：13800000001", ((TextView) row.findViewById(R.id.tv_end)).getText().toString());
    }
}
