package com.solvidor.datang.ui.module.workbench.fragment;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.workbench.WorkbenchJobs;
import com.solvidor.datang.ui.module.workbench.activity.CompactDetailInfoActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** Performance allocation — the company shares of a signed deal are listed; a new share asks for its range first. */
@RunWith(RobolectricTestRunner.class)
public class PerformanceJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void companySharesAreListedAndANewOneNeedsItsRange() throws Exception {
        String signedDeal = WorkbenchJobs.deal("\"dealType\"", "\"signType\":\"0\",\"dealType\"");
        JobHarness.server.answer("contract/getMgrDealDetailedData", signedDeal);
        JobHarness.server.answer("deal/getAppDealProfitList", WorkbenchJobs.ok("{\"dealProfitListVO\":["
                + "{\"profitId\":\"5\",\"profitType\":\"1\",\"deptName\":\"一部\",\"profitProportion\":\"60\"}]}"));
        MainActivity main = WorkbenchJobs.loginToMain();
        CompactDetailInfoActivity detail = WorkbenchJobs.openDeal(main, 3);
        AppRun.settle();
        Fragment performance = null;
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof PerformanceFragment) performance = f;
        }
        performance.getView().findViewById(R.id.radio_company_performance).performClick(); // the employee shares open first
        AppRun.settle();
        PerformanceCompanyFragment company = null;
        for (Fragment f : performance.getChildFragmentManager().getFragments()) {
            if (f instanceof PerformanceCompanyFragment) company = (PerformanceCompanyFragment) f;
        }
        View row = WorkbenchJobs.row(company.getView().findViewById(R.id.recycler_view), 0);
        assertEquals("一部", ((TextView) row.findViewById(R.id.tv_row_title)).getText().toString());
        assertEquals("60%", ((TextView) row.findViewById(R.id.tv_row_value)).getText().toString());

        company.getView().findViewById(R.id.cb_add).performClick();
        PerformanceCompanyAddOrEditActivity add = JobHarness.next(PerformanceCompanyAddOrEditActivity.class);
        add.findViewById(R.id.cb_save).performClick();
        AppRun.settle();
        assertEquals("请选择分配范围", ShadowToast.getTextOfLatestToast());
    }
}
