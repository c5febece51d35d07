package com.solvidor.datang.ui.module.taskreview.activity;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.house.HouseSteps;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A request waiting for me, opened from the approvals list, refused with an opinion. */
@RunWith(RobolectricTestRunner.class)
public class TaskAuditJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void waitingRequestIsRefusedWithAnOpinion() throws Exception {
        JobHarness.server.answer("erpWeb/task/getAuditList", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"processAuditCount\":1,\"auditTaskVoList\":["
                + "{\"auditId\":\"501\",\"archiveId\":1002,\"deptId\":31,\"auditResource\":\"1\",\"auditTypeCn\":\"房源转公盘\",\"auditStatusCn\":\"审核中\"}],"
                + "\"brokerVOList\":[{\"archiveId\":1002,\"userName\":\"王五\"}],\"deptVOList\":[{\"deptId\":31,\"deptName\":\"一店\"}]}}");
        JobHarness.server.answer("erpWeb/task/getAuditDetail", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"taskInfo\":{\"auditId\":\"501\",\"userId\":\"12\",\"auditType\":\"8\","
                + "\"auditResource\":\"1\",\"auditTypeCn\":\"房源转公盘\",\"auditTitle\":\"王五的房源转公盘申请\",\"nowUserId\":[\"11\"]},"
                + "\"auditTrack\":[{\"userId\":\"12\",\"userName\":\"王五\",\"auditContent\":\"业主不再委托\",\"auditSeq\":0}]}}");
        JobHarness.server.answer("erpWeb/task/auditTask", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{}}");
        MainActivity main = JobHarness.loginToMain(JobHarness.STAFF_LOGIN);
        CommonApproveActivity home = JobHarness.open(main, CommonApproveActivity.navigateToCommonApprooveActivity(main), CommonApproveActivity.class);
        home.findViewById(R.id.ll_await_me).performClick();
        TaskReviewActivity list = JobHarness.next(TaskReviewActivity.class);
        AppRun.settle();
        row(list.findViewById(R.id.recycle_view), 0).performClick();
        TaskDetailActivity detail = JobHarness.next(TaskDetailActivity.class);
        AppRun.settle();
        assertTrue(JobHarness.server.last("erpWeb/task/getAuditDetail").body.contains("501"));
        assertEquals("房源转公盘", ((TextView) detail.findViewById(R.id.tv_follow_information)).getText().toString());
        for (int dealOrRemind : new int[]{R.id.liear_item_info, R.id.tv_label_owner_name, R.id.tv_label_customer_name, R.id.tv_label_flow_principal,
                R.id.tv_label_compact_name, R.id.tv_label_transfer_time, R.id.tv_label_compact_time, R.id.tv_label_target_time}) {
            assertFalse(detail.getResources().getResourceEntryName(dealOrRemind) + " shows on a house request", detail.findViewById(dealOrRemind).isShown());
        }

        // 评论: the comment goes to the server with the request's auditId
        View page = detail.getWindow().getDecorView();
        JobHarness.tap(page, JobHarness.reached(page, R.id.btn_discuss));
        TaskAddDiscussActivity discuss = JobHarness.next(TaskAddDiscussActivity.class);
        ((EditText) discuss.findViewById(R.id.et_discuss)).setText("请补充业主的书面说明");
        shadowOf(discuss).clickMenuItem(R.id.action_submit);
        AppRun.settle();
        String comment = JobHarness.server.last("erpWeb/task/addAuditComment").body;
        assertTrue(comment, comment.contains("\"auditId\":\"501\"") && comment.contains("请补充业主的书面说明"));

        detail.findViewById(R.id.btn_check).performClick();
        AppRun.settle();
        Dialog opinion = ShadowDialog.getLatestDialog();
        assertEquals("审核意见", ((TextView) opinion.findViewById(R.id.tv_title)).getText().toString());
        HouseSteps.showing(opinion.getWindow().getDecorView(), R.id.csb_agree, "同意");
        HouseSteps.showing(opinion.getWindow().getDecorView(), R.id.csb_refuse, "拒绝").performClick();
        AppRun.settle();
        assertEquals("请输入内容后提交", ShadowToast.getTextOfLatestToast());
        ((EditText) opinion.findViewById(R.id.edit_input)).setText("业主仍在委托");
        opinion.findViewById(R.id.csb_refuse).performClick();
        AppRun.settle();
        String sent = JobHarness.server.last("erpWeb/task/auditTask").body;
        assertTrue(sent, sent.contains("\"auditId\":\"501\"") && sent.contains("\"auditStatus\":0") && sent.contains("业主仍在委托"));
    }

    /** A deal audit (audit source 4) opened from the list shows each of the deal's labels beside its value. */
    @Test
    public void dealRequestShowsEachLabelBesideItsValue() throws Exception {
        JobHarness.server.answer("erpWeb/task/getAuditList", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"processAuditCount\":1,\"auditTaskVoList\":["
                + "{\"auditId\":\"502\",\"archiveId\":1002,\"deptId\":31,\"auditResource\":\"4\",\"auditTypeCn\":\"成交审核\",\"auditStatusCn\":\"审核中\"}],"
                + "\"brokerVOList\":[{\"archiveId\":1002,\"userName\":\"王五\"}],\"deptVOList\":[{\"deptId\":31,\"deptName\":\"一店\"}]}}");
        JobHarness.server.answer("erpWeb/task/getAuditDetail", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"taskInfo\":{\"auditId\":\"502\",\"userId\":\"12\","
                + "\"auditResource\":\"4\",\"auditTypeCn\":\"成交审核\",\"auditExplain\":\"资料齐全\",\"nowUserId\":[\"11\"]},\"auditDealDetailModel\":{\"dealId\":\"31\","
                + "\"dealType\":\"101\",\"dealAuditStatus\":\"0\",\"buildName\":\"阳光花园\",\"sellOwnerName\":\"李四\",\"buyOwnerName\":\"王五\",\"dealUserName\":\"张三\","
                + "\"signUserName\":\"张三\",\"transferDate\":\"2026-12-05 10:00:00\",\"signDate\":\"2026-12-01 10:00:00\"}}}");
        MainActivity main = JobHarness.loginToMain(JobHarness.STAFF_LOGIN);
        CommonApproveActivity home = JobHarness.open(main, CommonApproveActivity.navigateToCommonApprooveActivity(main), CommonApproveActivity.class);
        home.findViewById(R.id.ll_await_me).performClick();
        TaskReviewActivity list = JobHarness.next(TaskReviewActivity.class);
        AppRun.settle();
        row(list.findViewById(R.id.recycle_view), 0).performClick();
        TaskDetailActivity detail = JobHarness.next(TaskDetailActivity.class);
        AppRun.settle();
        JobHarness.labelsBeforeValues(detail.getWindow().getDecorView(), R.id.tv_label_owner_name, R.id.tv_owner_name, R.id.tv_label_customer_name, R.id.tv_customer_name,
                R.id.tv_label_flow_principal, R.id.tv_flow_principal_name, R.id.tv_label_compact_name, R.id.tv_compact_name,
                R.id.tv_label_transfer_time, R.id.tv_transfer_ime, R.id.tv_label_compact_time, R.id.tv_compact_timer);
        assertEquals("李四", ((TextView) detail.findViewById(R.id.tv_owner_name)).getText().toString());
    }

    /** A deal audit (audit source 4) without an explanation still opens and shows the deal. */
    @Test
    public void dealRequestWithoutExplanationOpens() throws Exception {
        JobHarness.server.answer("erpWeb/task/getAuditList", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"processAuditCount\":1,\"auditTaskVoList\":["
                + "{\"auditId\":\"504\",\"archiveId\":1002,\"deptId\":31,\"auditResource\":\"4\",\"auditTypeCn\":\"成交审核\",\"auditStatusCn\":\"审核中\"}],"
                + "\"brokerVOList\":[{\"archiveId\":1002,\"userName\":\"王五\"}],\"deptVOList\":[{\"deptId\":31,\"deptName\":\"一店\"}]}}");
        JobHarness.server.answer("erpWeb/task/getAuditDetail", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"taskInfo\":{\"auditId\":\"504\",\"userId\":\"12\","
                + "\"auditResource\":\"4\",\"auditTypeCn\":\"成交审核\",\"nowUserId\":[\"11\"]},\"auditDealDetailModel\":{\"dealId\":\"32\","
                + "\"dealType\":\"101\",\"dealAuditStatus\":\"0\",\"buildName\":\"阳光花园\",\"sellOwnerName\":\"李四\",\"buyOwnerName\":\"王五\",\"dealUserName\":\"张三\","
                + "\"signUserName\":\"张三\",\"transferDate\":\"2026-12-05 10:00:00\",\"signDate\":\"2026-12-01 10:00:00\"}}}");
        MainActivity main = JobHarness.loginToMain(JobHarness.STAFF_LOGIN);
        CommonApproveActivity home = JobHarness.open(main, CommonApproveActivity.navigateToCommonApprooveActivity(main), CommonApproveActivity.class);
        home.findViewById(R.id.ll_await_me).performClick();
        TaskReviewActivity list = JobHarness.next(TaskReviewActivity.class);
        AppRun.settle();
        row(list.findViewById(R.id.recycle_view), 0).performClick();
        TaskDetailActivity detail = JobHarness.next(TaskDetailActivity.class);
        AppRun.settle();
        assertEquals("李四", ((TextView) detail.findViewById(R.id.tv_owner_name)).getText().toString());
    }

    /** A take-down request (audit source 8) opened from the list shows each changed item's new value beside its old one. */
    @Test
    public void takeDownRequestShowsTheNewValues() throws Exception {
        JobHarness.server.answer("erpWeb/task/getAuditList", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"processAuditCount\":1,\"auditTaskVoList\":["
                + "{\"auditId\":\"503\",\"archiveId\":1002,\"deptId\":31,\"auditResource\":\"8\",\"auditTypeCn\":\"房源下架\",\"auditStatusCn\":\"审核中\"}],"
                + "\"brokerVOList\":[{\"archiveId\":1002,\"userName\":\"王五\"}],\"deptVOList\":[{\"deptId\":31,\"deptName\":\"一店\"}]}}");
        JobHarness.server.answer("erpWeb/task/getAuditDetail", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"taskInfo\":{\"auditId\":\"503\",\"userId\":\"12\","
                + "\"auditResource\":\"8\",\"auditTypeCn\":\"房源下架\",\"nowUserId\":[\"11\"]},\"platformHouseDownAuditModel\":{"
                + "\"auditHouseInfo\":{\"baseInfo\":\"阳光花园 3室\"},\"dicCnInfo\":{\"houseTotalPrice\":\"售价\"},"
                + "\"dataMap\":{\"houseTotalPrice\":{\"change\":1,\"old\":\"320万\",\"new\":\"300万\"}}}}}");
        JobHarness.server.answer("erpWeb/task/getLeaveType", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"list\":[]}}"); // the filter's lists
        JobHarness.server.answer("erpWeb/task/getCommonAuditClassAndTemplateNameList", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"classAndTemplates\":[]}}");
        MainActivity main = JobHarness.loginToMain(JobHarness.STAFF_LOGIN);
        CommonApproveActivity home = JobHarness.open(main, CommonApproveActivity.navigateToCommonApprooveActivity(main), CommonApproveActivity.class);
        home.findViewById(R.id.ll_await_me).performClick();
        TaskReviewActivity list = JobHarness.next(TaskReviewActivity.class);
        AppRun.settle();
        View shown = list.getWindow().getDecorView();
        JobHarness.tap(shown, JobHarness.reached(shown, R.id.linear_filtrate)); // 筛选 offers the requests' sources
        Dialog filter = ShadowDialog.getLatestDialog();
        JobHarness.reached(filter.getWindow().getDecorView(), R.id.recycler_source);
        filter.onBackPressed();
        row(list.findViewById(R.id.recycle_view), 0).performClick();
        TaskForLeaveOrEgressActivity detail = JobHarness.next(TaskForLeaveOrEgressActivity.class);
        AppRun.settle();
        View price = row(detail.findViewById(R.id.recycle_apply_house), 0); // 售价: 320万 before, 300万 asked for
        assertEquals("300万", ((TextView) price.findViewById(R.id.tv_new_house_info)).getText().toString());
    }

    /** The list row at position i, laid out as the screen shows it. */
    static View row(RecyclerView rv, int i) {
        rv.scrollToPosition(i);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }
}
