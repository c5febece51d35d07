package com.solvidor.datang.ui.module.workloadstatistics.activity;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.workbench.WorkbenchJobs;
import com.solvidor.datang.ui.module.workloadstatistics.fragment.LeaderboardFragment;
import com.solvidor.datang.ui.module.workloadstatistics.fragment.RankFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Operation overview — the leaderboard tab ranks the teams the server reports for the user's range. */
@RunWith(RobolectricTestRunner.class)
public class LeaderboardJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void leaderboardShowsTheRanking() throws Exception {
        JobHarness.server.answer("workLoad/getSelfManageRange", WorkbenchJobs.ok("{\"manageRangeList\":[{\"rangeId\":31,\"rangeType\":1,\"rangeName\":\"一部\"}]}"));
        JobHarness.server.answer("workLoad/getAppAchieveRank", WorkbenchJobs.ok("{\"appAchieveMonthStatisticsRankVo\":["
                + "{\"lookTypeName\":\"一部\",\"achieveNum\":\"12\",\"profitNum\":\"36000\",\"deptName\":\"一部\"}]}"));
        MainActivity main = WorkbenchJobs.loginToMain();
        OperationStatusActivity overview = JobHarness.open(main, OperationStatusActivity.navigateToOperationStatus(main), OperationStatusActivity.class);
        AppRun.settle();
        assertTrue(JobHarness.server.last("workLoad/getAppAchieveRank").body.contains("\"rangeIds\":\"31\""));

        LeaderboardFragment board = null;
        for (Fragment f : overview.getSupportFragmentManager().getFragments()) {
            if (f instanceof LeaderboardFragment) board = (LeaderboardFragment) f;
        }
        TextView team = JobHarness.laidOut(board.getView()).findViewById(R.id.tv_team); // the team filter names its default
        assertTrue(team.getHeight() > 0 && "全公司".contentEquals(String.valueOf(team.getHint())));
        RankFragment rank = (RankFragment) board.getChildFragmentManager().getFragments().get(0);
        View row = WorkbenchJobs.row(rank.getView().findViewById(R.id.recycler_list), 0);
        assertEquals("1  一部", ((TextView) row.findViewById(R.id.tv_row_title)).getText().toString());
        assertEquals("12元", ((TextView) row.findViewById(R.id.tv_row_value)).getText().toString());
    }
}
