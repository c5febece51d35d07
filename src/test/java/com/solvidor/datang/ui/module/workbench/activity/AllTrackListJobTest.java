package com.solvidor.datang.ui.module.workbench.activity;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 84 (all follow-ups): the company's follow-up log lists what the server reports. */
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
}
