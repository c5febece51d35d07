package com.solvidor.datang.ui.module.workloadstatistics.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.customer.activity.CustomerListActivity;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.house.HouseSteps;
import com.solvidor.datang.ui.module.workbench.WorkbenchJobs;
import com.solvidor.datang.ui.module.workloadstatistics.fragment.CustomerAddFragment;
import com.solvidor.datang.ui.module.workloadstatistics.fragment.WorkDetailFragment;
import com.solvidor.datang.ui.module.workloadstatistics.fragment.WorkloadFragment;
import com.solvidor.datang.utils.WorkUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Workload statistics — the workload tab shows each work target's count; a tap drills down to the detail of that target. */
@RunWith(RobolectricTestRunner.class)
public class WorkloadStatisticsJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void workloadDrillsDownToTheTargetDetail() throws Exception {
        JobHarness.server.answer("workLoad/getSelfManageRange", WorkbenchJobs.ok("{\"manageRangeList\":[{\"rangeId\":11,\"rangeType\":6,\"rangeName\":\"张三\"}]}"));
        JobHarness.server.answer("workLoad/getListOfWorkTager", WorkbenchJobs.ok("{\"list\":[{\"count\":\"3\",\"countT\":5,\"lookRankType\":1,\"funCust\":1},"
                + "{\"count\":\"1\",\"countT\":5,\"lookRankType\":1,\"funCust\":2}]}"));
        JobHarness.server.answer("workLoad/getAppAchieveMonthStatisticsRankDetailCustomerAdd", WorkbenchJobs.ok("{\"list\":[{\"caseId\":7,\"caseType\":3,\"creationTime\":\"2026-12-14 10:00:00\","
                + "\"custName\":\"王五\",\"houseLowestPrice\":100.5,\"houseTotalPrice\":150.5,\"houseRoom\":3,\"houseAreaLow\":80.5,\"houseAreaHigh\":120.5}]}"));
        JobHarness.server.answer("workLoad/getAppWorkRank", WorkbenchJobs.ok("{\"list\":[]}"));
        JobHarness.server.answer("workLoad/getAppAchieveRank", WorkbenchJobs.ok("{}"));
        JobHarness.server.answer("workLoad/getStatisticsRankCountTotal", WorkbenchJobs.ok("{\"saleAddTotal\":2,\"leaseAddTotal\":1}"));
        MainActivity main = WorkbenchJobs.loginToMain();
        OperationStatusActivity overview = JobHarness.open(main, OperationStatusActivity.navigateToOperationStatus(main), OperationStatusActivity.class);
        AppRun.settle();

        WorkloadFragment workload = null;
        for (Fragment f : overview.getSupportFragmentManager().getFragments()) {
            if (f instanceof WorkloadFragment) workload = (WorkloadFragment) f;
        }
        workload.getView().findViewById(R.id.tv_check_type).performClick(); // the day's work: its detail picks dates in a calendar
        View types = JobHarness.laidOut(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        HouseSteps.withText(types, "今日").performClick();
        AppRun.settle();
        View row = WorkbenchJobs.row(workload.getView().findViewById(R.id.recycle_list), 0);
        assertEquals("房增", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        row.performClick();

        WorkDetailActivity detail = JobHarness.next(WorkDetailActivity.class);
        AppRun.settle();
        assertTrue(JobHarness.server.last("workLoad/getStatisticsRankCountTotal").body.contains("\"lookTypeId\":\"11\""));
        assertEquals("房增(3)", ((TabLayout) detail.findViewById(R.id.tab_work)).getTabAt(0).getText().toString());
        String body = JobHarness.server.last("workLoad/getAppAchieveMonthStatisticsRankDetailHouseAdd").body;
        assertTrue(body, body.contains("11"));
        // the new customers' tab lists a customer's wanted price and area with their decimals
        View customers = null;
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof CustomerAddFragment) customers = f.getView().findViewById(R.id.recycler_view);
        }
        assertEquals(1, ((android.support.v7.widget.RecyclerView) customers).getAdapter().getItemCount());
        String wanted = ((TextView) WorkbenchJobs.row((android.support.v7.widget.RecyclerView) customers, 0).findViewById(R.id.tv_intention_builde)).getText().toString();
        assertTrue(wanted, wanted.contains("100.5-150.5万") && wanted.contains("80.5-120.5㎡"));
        // the day's date picker opens over the detail; 确定 takes the range into the date label
        detail.findViewById(R.id.tv_date_chose).performClick();
        PopupWindow dates = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        HouseSteps.showing(dates.getContentView(), R.id.tv_sure, "确定").performClick();
        assertTrue(((TextView) detail.findViewById(R.id.tv_date_chose)).getText().toString().contains("至"));
    }

    /** By week: the last week of a month that ends on a Sunday is that Sunday's week, and it can be confirmed. */
    @Test
    public void lastWeekOfAMonthEndingOnSundayIsConfirmed() throws Exception {
        JobHarness.server.answer("workLoad/getSelfManageRange", WorkbenchJobs.ok("{\"manageRangeList\":[{\"rangeId\":11,\"rangeType\":6,\"rangeName\":\"张三\"}]}"));
        JobHarness.server.answer("workLoad/getListOfWorkTager", WorkbenchJobs.ok("{\"list\":[]}"));
        JobHarness.server.answer("workLoad/getAppWorkRank", WorkbenchJobs.ok("{\"list\":[]}"));
        JobHarness.server.answer("workLoad/getAppAchieveRank", WorkbenchJobs.ok("{}"));
        MainActivity main = WorkbenchJobs.loginToMain();
        OperationStatusActivity overview = JobHarness.open(main, OperationStatusActivity.navigateToOperationStatus(main), OperationStatusActivity.class);
        AppRun.settle();
        WorkloadFragment workload = null;
        for (Fragment f : overview.getSupportFragmentManager().getFragments()) {
            if (f instanceof WorkloadFragment) workload = (WorkloadFragment) f;
        }
        workload.getView().findViewById(R.id.tv_check_type).performClick();
        View types = JobHarness.laidOut(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        HouseSteps.withText(types, "本周").performClick();
        AppRun.settle();
        workload.getView().findViewById(R.id.tv_time).performClick(); // the week picker
        // August 2025 ends on Sunday the 31st; the user turns to it and scrolls the weeks to the last one
        workload.getWeekPicker().setTime(new java.text.SimpleDateFormat("yyyy-MM-dd").parse("2025-08-01"));
        com.solvidor.datang.ui.widget.pickerview.lib.WheelView weeks = workload.getWeekPicker().getWheelTime().getWv_day();
        weeks.setCurrentItem(weeks.getAdapter().getItemsCount() - 1);
        HouseSteps.withText((View) workload.getWeekPicker().getWheelTime().getView().getParent(), "确定").performClick();
        AppRun.settle();
        assertEquals("08.25~08.31", ((TextView) workload.getView().findViewById(R.id.tv_time)).getText().toString());
    }

    @Test
    public void workDetailWithoutAListShowsItsEmptyPage() throws Exception {
        JobHarness.server.answer("workLoad/getSelfManageRange", WorkbenchJobs.ok("{\"manageRangeList\":[{\"rangeId\":11,\"rangeType\":6,\"rangeName\":\"张三\"}]}"));
        JobHarness.server.answer("workLoad/getListOfWorkTager", WorkbenchJobs.ok("{\"list\":[{\"count\":\"2\",\"countT\":5,\"lookRankType\":2,\"funCust\":1,\"workTopic\":\"房源跟进\"}]}"));
        JobHarness.server.answer("workLoad/getAppWorkRank", WorkbenchJobs.ok("{\"list\":[]}"));
        JobHarness.server.answer("workLoad/getAppAchieveRank", WorkbenchJobs.ok("{}"));
        JobHarness.server.answer("workLoad/getStatisticsRankCountTotal", WorkbenchJobs.ok("{}"));
        JobHarness.server.answer("workLoad/getStatisticDetail", WorkbenchJobs.ok("{}")); // a reply without statisticVOList
        MainActivity main = WorkbenchJobs.loginToMain();
        OperationStatusActivity overview = JobHarness.open(main, OperationStatusActivity.navigateToOperationStatus(main), OperationStatusActivity.class);
        AppRun.settle();

        WorkloadFragment workload = null;
        for (Fragment f : overview.getSupportFragmentManager().getFragments()) {
            if (f instanceof WorkloadFragment) workload = (WorkloadFragment) f;
        }
        workload.getView().findViewById(R.id.tv_check_type).performClick();
        View types = JobHarness.laidOut(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        HouseSteps.withText(types, "今日").performClick();
        AppRun.settle();
        WorkbenchJobs.row(workload.getView().findViewById(R.id.recycle_list), 0).performClick();

        WorkDetailActivity detail = JobHarness.next(WorkDetailActivity.class);
        AppRun.settle();
        assertTrue(JobHarness.server.last("workLoad/getStatisticDetail") != null);
        View page = null;
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof WorkDetailFragment) page = f.getView();
        }
        TextView empty = page.findViewById(R.id.tv_no_content); // the empty page names what is missing
        assertTrue(empty != null && empty.getText().length() > 0);
    }

    /** An own empty 带客 (type 19) detail shows 去带客; the button opens the customer list. */
    @Test
    public void emptyTakeCustomerDetailsButtonOpensTheCustomerList() {
        assertTrue(WorkUtils.showBtn(19, true));
        assertEquals("去带客", WorkUtils.getBtnText(19, 2, 1));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WorkUtils.getEmpTypeIntent(activity, 19, 2, 1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertTrue("nothing opened", started != null);
        assertEquals(CustomerListActivity.class.getName(), started.getComponent().getClassName());
    }
}
