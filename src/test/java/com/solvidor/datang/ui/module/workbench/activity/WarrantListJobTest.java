package com.solvidor.datang.ui.module.workbench.activity;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.workbench.WorkbenchJobs;
import com.solvidor.datang.ui.module.workbench.fragment.WarrantListFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Warrant process — the open warrant orders are listed; a tap opens the deal on its warrant steps. */
@RunWith(RobolectricTestRunner.class)
public class WarrantListJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void warrantOrderOpensItsSteps() throws Exception {
        JobHarness.server.answer("deal/getAppDealContractTaskList", WorkbenchJobs.ok("{\"dealContractListVO\":[{\"dealId\":\"31\",\"contractNo\":\"HT-001\","
                + "\"runstepName\":\"网签\",\"buildName\":\"阳光花园\",\"dealUserName\":\"张三\",\"modelName\":\"按揭流程\"}]}"));
        JobHarness.server.answer("deal/getAppMgrWarrantStepList", WorkbenchJobs.ok("{\"stepList\":[]}"));
        MainActivity main = WorkbenchJobs.loginToMain();
        WarrantListActivity warrants = JobHarness.open(main, WarrantListActivity.navigateToWarrantListActivity(main), WarrantListActivity.class);
        AppRun.settle();
        Fragment open = null;
        for (Fragment f : warrants.getSupportFragmentManager().getFragments()) {
            if (f instanceof WarrantListFragment && open == null) open = f; // the first tab: open orders
        }
        View row = WorkbenchJobs.row(open.getView().findViewById(R.id.recycler_house_intro), 0);
        assertEquals("合同编号：HT-001", ((TextView) row.findViewById(R.id.tv_contract_number)).getText().toString());
        assertEquals("负责人：张三", ((TextView) row.findViewById(R.id.tv_leading_person)).getText().toString());
        Thread.sleep(600); // taps within 500 ms of the last one are ignored
        row.findViewById(R.id.rl_parent).performClick();

        WorkbenchJobs.answerDeal();
        String dealWithProcess = WorkbenchJobs.deal("\"dealType\"", "\"modelId\":\"3\",\"modelName\":\"按揭流程\",\"dealUserName\":\"张三\",\"dealType\"");
        JobHarness.server.answer("contract/getMgrDealDetailedData", dealWithProcess);
        JobHarness.next(CompactDetailInfoActivity.class);
        AppRun.settle();
        assertTrue(JobHarness.server.last("deal/getAppMgrWarrantStepList").body.contains("\"dealId\":\"31\""));
    }
}
