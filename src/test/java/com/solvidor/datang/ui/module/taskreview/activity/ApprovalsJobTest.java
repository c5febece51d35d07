package com.solvidor.datang.ui.module.taskreview.activity;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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

/** The approvals home (counts, templates), the list waiting for me, and a new request from a template. */
@RunWith(RobolectricTestRunner.class)
public class ApprovalsJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void approvalsListAndNewRequest() throws Exception {
        JobHarness.server.answer("erpWeb/task/getAuditList", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"processAuditCount\":1,\"alreadyProcessAuditCount\":4,"
                + "\"initiateAuditCount\":2,\"auditTaskVoList\":[{\"auditId\":\"501\",\"archiveId\":1002,\"deptId\":31,\"auditTypeCn\":\"用章申请\","
                + "\"auditStatusCn\":\"审核中\",\"creationTime\":\"2026-12-14 10:00\"}],\"brokerVOList\":[{\"archiveId\":1002,\"userName\":\"王五\"}],"
                + "\"deptVOList\":[{\"deptId\":31,\"deptName\":\"一店\"}]}}");
        JobHarness.server.answer("erpWeb/task/getCommonAuditClassAndTemplateNameList", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"classAndTemplates\":["
                + "{\"classId\":\"9\",\"className\":\"行政\",\"templateNames\":[{\"templateId\":\"91\",\"templateName\":\"用章申请\",\"auditResource\":\"8\"}]}]}}");
        JobHarness.server.answer("erpWeb/task/createAuditForCommon", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"auditId\":\"502\",\"needAudit\":\"0\"}}");
        MainActivity main = JobHarness.loginToMain(JobHarness.STAFF_LOGIN);
        CommonApproveActivity home = JobHarness.open(main, CommonApproveActivity.navigateToCommonApprooveActivity(main), CommonApproveActivity.class);
        AppRun.settle();
        assertEquals("1", ((TextView) home.findViewById(R.id.tv_await_me_value)).getText().toString());
        assertEquals("4", ((TextView) home.findViewById(R.id.tv_has_approve_value)).getText().toString());

        home.findViewById(R.id.ll_await_me).performClick();
        TaskReviewActivity list = JobHarness.next(TaskReviewActivity.class);
        AppRun.settle();
        assertTrue(JobHarness.server.last("erpWeb/task/getAuditList").body.contains("\"auditStatus\""));
        TabLayout tabs = list.findViewById(R.id.layout_task_review_tab);
        assertEquals("已审核", tabs.getTabAt(1).getText().toString());
        View task = row(list.findViewById(R.id.recycle_view), 0);
        assertEquals("王五(一店) 用章申请", ((TextView) task.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("审核中", ((TextView) task.findViewById(R.id.tv_status)).getText().toString());

        // a new request from the server's template (the OA class comes first)
        View administration = row(home.findViewById(R.id.rcl_data), 1);
        assertEquals("行政", ((TextView) administration.findViewById(R.id.tv_class_name)).getText().toString());
        row(administration.findViewById(R.id.rcl_template), 0).performClick();
        CommonApproveDetailActivity form = JobHarness.next(CommonApproveDetailActivity.class);
        AppRun.settle();
        form.findViewById(R.id.tv_next).performClick();
        AppRun.settle();
        assertEquals("请输入申请内容", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.edit_content)).setText("申请公章一次");
        form.findViewById(R.id.tv_next).performClick();
        AppRun.settle();
        String sent = JobHarness.server.last("erpWeb/task/createAuditForCommon").body;
        assertTrue(sent, sent.contains("申请公章一次") && sent.contains("91"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JobHarness.next(TaskForLeaveOrEgressActivity.class);
    }

    @Test
    public void countsShowWhenNothingWaits() throws Exception {
        // no audits waiting: the server sends the counts without the task, broker and dept lists
        JobHarness.server.answer("erpWeb/task/getAuditList", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"processAuditCount\":0,"
                + "\"alreadyProcessAuditCount\":4,\"initiateAuditCount\":2}}");
        MainActivity main = JobHarness.loginToMain(JobHarness.STAFF_LOGIN);
        CommonApproveActivity home = JobHarness.open(main, CommonApproveActivity.navigateToCommonApprooveActivity(main), CommonApproveActivity.class);
        AppRun.settle();
        assertEquals("0", ((TextView) home.findViewById(R.id.tv_await_me_value)).getText().toString());
        assertEquals("4", ((TextView) home.findViewById(R.id.tv_has_approve_value)).getText().toString());
        assertEquals("2", ((TextView) home.findViewById(R.id.tv_me_let_value)).getText().toString());
    }

    /** The list row at position i, laid out as the screen shows it. */
    static View row(RecyclerView rv, int i) {
        rv.scrollToPosition(i);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }
}
