package com.solvidor.datang.ui.module.newhouse.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.home.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** From a project's detail the agent reports a customer for it; the name is required. */
@RunWith(RobolectricTestRunner.class)
public class ReportCustomerJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
        JobHarness.server.answer("newBuildWeb/broker/getNewBuildDetail", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"buildId\":8,\"buildName\":\"翠湖天地\",\"reportPhoneRestricted\":1,\"newDishConsultantInforModel\":{\"enteredList\":[]}}}");
        // the company lets its agents report new-home customers
        JobHarness.server.answer("mobileWeb/sys/adminSysParam", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"sysParaList\":[{\"paramId\":\"NEW_BUILD_REPORT_LIMIT\",\"paramValue\":\"1\"}]}}");
        JobHarness.server.answer("newBuildWeb/broker/judgeReceiver", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"receptionFlag\":\"0\"}}");
        JobHarness.server.answer("newBuildWeb/broker/prepareCustomer", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"buildId\":8,\"result\":\"0\"}}");
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aCustomerIsReportedForTheProject() throws Exception {
        MainActivity main = JobHarness.loginToMain();
        NewHouseDetailActivity detail = JobHarness.open(main, NewHouseDetailActivity.navigateToNewHouseDetail(main, 8), NewHouseDetailActivity.class);
        AppRun.settle();
        detail.findViewById(R.id.btn_report_customer).performClick();
        ReportedCustomerActivity report = JobHarness.next(ReportedCustomerActivity.class);
        report.findViewById(R.id.img_agree_mark).performClick();
        AppRun.settle();

        report.findViewById(R.id.bt_submit__report).performClick();
        AppRun.settle();
        assertEquals("请输入客户姓名", ShadowToast.getTextOfLatestToast());

        ((EditText) report.findViewById(R.id.edit_customer_name)).setText("赵女士");
        RecyclerView builds = report.findViewById(R.id.recycle_new_build_list);
        ((EditText) row(builds, 0).findViewById(R.id.edit_customer_mobie)).setText("13900000001");
        report.findViewById(R.id.bt_submit__report).performClick();
        AppRun.settle();
        String body = JobHarness.server.last("newBuildWeb/broker/prepareCustomer").body;
        assertTrue(body, body.contains("\"custName\":\"赵女士\"") && body.contains("13900000001") && body.contains("\"buildId\":8"));
        assertEquals("报备成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(report.isFinishing());
    }

    /** The preselected pay way (按揭) tapped off before submitting: the report still goes out. */
    @Test
    public void aCustomerIsReportedWithNoPayWayPicked() throws Exception {
        MainActivity main = JobHarness.loginToMain();
        NewHouseDetailActivity detail = JobHarness.open(main, NewHouseDetailActivity.navigateToNewHouseDetail(main, 8), NewHouseDetailActivity.class);
        AppRun.settle();
        detail.findViewById(R.id.btn_report_customer).performClick();
        ReportedCustomerActivity report = JobHarness.next(ReportedCustomerActivity.class);
        report.findViewById(R.id.img_agree_mark).performClick();
        AppRun.settle();
        ((EditText) report.findViewById(R.id.edit_customer_name)).setText("赵女士");
        ((EditText) row(report.findViewById(R.id.recycle_new_build_list), 0).findViewById(R.id.edit_customer_mobie)).setText("13900000001");
        row(report.findViewById(R.id.recycle_pay_method), 1).performClick();
        report.findViewById(R.id.bt_submit__report).performClick();
        AppRun.settle();
        assertTrue(JobHarness.server.last("newBuildWeb/broker/prepareCustomer").body.contains("\"custName\":\"赵女士\""));
        assertEquals("报备成功！", ShadowToast.getTextOfLatestToast());
    }

    /** The deal list fails to load: a tap on 网络异常，点击重试 loads it again. */
    @Test
    public void aFailedDealListLoadsAgainOnATapOnRetry() throws Exception {
        JobHarness.server.answer("newBuildWeb/broker/getDealDetailList", "{\"errCode\":500,\"errMsg\":\"服务繁忙\",\"data\":null}");
        MainActivity main = JobHarness.loginToMain();
        NewBuildDealDetailActivity deals = JobHarness.open(main, NewBuildDealDetailActivity.navigateNewBuildDetailActivity(main), NewBuildDealDetailActivity.class);
        AppRun.settle();
        View root = deals.getWindow().getDecorView();
        JobHarness.server.answer("newBuildWeb/broker/getDealDetailList", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"dealList\":[{\"buildName\":\"翠湖天地\"}]}}");
        JobHarness.tap(root, JobHarness.reached(root, R.id.fram_no_net));
        AppRun.settle();
        RecyclerView list = deals.findViewById(R.id.recycler_list);
        assertTrue("the deal list shows again", list.isShown() && list.getAdapter().getItemCount() == 1);
    }
}
