package com.solvidor.datang.ui.module.member.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.SpiderModel;
import com.solvidor.datang.ui.module.common.activity.WebFullTransparentActivity;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.house.HouseSteps;
import com.solvidor.datang.ui.module.member.activity.CompanyMangerActivity;
import com.solvidor.datang.ui.module.member.activity.MyPrivilegeActivity;
import com.solvidor.datang.ui.module.member.activity.PersonalAccountActivity;
import com.solvidor.datang.ui.module.member.activity.PersonalCenterActivity;
import com.solvidor.datang.ui.module.member.activity.SettingActivity;
import com.solvidor.datang.ui.module.taskreview.activity.CommonApproveActivity;
import com.solvidor.datang.ui.widget.SpiderView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The Mine tab shows the user's data from the server and its entries with their words; scrolled into view, its wallet entries (personal or company, as the user's money tab shows) and 设置 open the wallet and the settings; it opens the personal centre. */
@RunWith(RobolectricTestRunner.class)
public class MineTabJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void mineTabShowsTheUserAndOpensSettings() throws Exception {
        JobHarness.server.answer("mobileWeb/member/getUserInfoData", "{\"errCode\":200,\"errMsg\":\"\",\"data\":"
                + "{\"archiveVo\":{\"archiveId\":1001,\"uaId\":7,\"userName\":\"李四\",\"userEdition\":2,\"userRight\":1,"
                + "\"userCorrelation\":{\"userId\":11,\"compId\":21,\"deptId\":31}},\"userAccountVo\":{}}}");
        MainActivity main = JobHarness.loginToMain();
        BottomNavigationViewEx tabs = main.findViewById(R.id.layout_tab);
        tabs.getBottomNavigationItemView(4).performClick();
        AppRun.settle();

        assertEquals("李四", ((TextView) main.findViewById(R.id.tv_member_name)).getText().toString());
        main.findViewById(R.id.igv_setting).performClick();
        JobHarness.next(SettingActivity.class);
        HouseSteps.showing(main.getWindow().getDecorView(), R.id.ll_show_home_bean, "豆账户");
        HouseSteps.showing(main.getWindow().getDecorView(), R.id.rl_show_personal_center, "个人中心").performClick();
        JobHarness.next(PersonalCenterActivity.class);
        HouseSteps.showing(main.getWindow().getDecorView(), R.id.overdue_vip, "我的特权").performClick();
        JobHarness.next(MyPrivilegeActivity.class);
        View root = main.getWindow().getDecorView();
        for (int id : new int[] {R.id.ll_show_cash, R.id.rela_show_cashfragemnt}) {
            JobHarness.reached(root, id);
        }
        // the personal money shows no company entries, and this elite user gets no 公司账户 tab
        for (int id : new int[] {R.id.linear_company_cash, R.id.linear_company_home_bean, R.id.tv_company_money}) {
            assertFalse(root.getResources().getResourceEntryName(id), root.findViewById(id).isShown());
        }
        JobHarness.reached(root, R.id.ll_show_home_bean).performClick();
        JobHarness.next(PersonalAccountActivity.class);
        JobHarness.reached(root, R.id.igv_setting_title).performClick();
        JobHarness.next(SettingActivity.class);
    }

    /** A property company's user sees the work statistics: 任务 (reviews waiting) and 管理 open the approvals and the company management, and with nothing waiting 审批 opens the approvals. */
    @Test
    public void workStatisticsEntriesOpenTheirScreens() throws Exception {
        String ok = "{\"errCode\":200,\"errMsg\":\"\",\"data\":";
        JobHarness.server.answer("mobileWeb/sys/getAdminCompDept", ok + "{\"adminDept\":{},\"adminComp\":{\"compType\":\"5\"},\"seller\":{}}}");
        JobHarness.server.answer("erpWeb/managerCenter/organization/getManageLevelByModelCode", ok + "{}}");
        JobHarness.server.answer("mobileWeb/member/getUserPermissions", ok + "{\"userOpersList\":[{\"operId\":\"MANAGE_COMP_ORGANIZATION\"}]}}");
        JobHarness.server.answer("xwBankModule/account/checkAccountStatus", ok + "{}}");
        JobHarness.server.answer("mobileWeb/member/getWorkBenchInfo", ok + "{\"myProcessingOrWaitAuditCount\":\"2\"}}");
        MainActivity main = JobHarness.loginToMain(JobHarness.MANAGER_LOGIN.replace("\"userEdition\":2", "\"userEdition\":1"));
        BottomNavigationViewEx tabs = main.findViewById(R.id.layout_tab);
        tabs.getBottomNavigationItemView(4).performClick();
        AppRun.settle();
        View root = null;
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MemberFragment) root = f.getView();
        }
        JobHarness.tap(root, JobHarness.reached(root, R.id.linear_task));
        JobHarness.next(CommonApproveActivity.class);
        TextView manager = (TextView) JobHarness.reached(root, R.id.tv_manager);
        assertEquals("管理", manager.getText().toString());
        JobHarness.tap(root, manager);
        JobHarness.next(CompanyMangerActivity.class);

        JobHarness.server.answer("mobileWeb/member/getWorkBenchInfo", ok + "{\"myProcessingOrWaitAuditCount\":\"0\"}}");
        tabs.getBottomNavigationItemView(0).performClick();
        tabs.getBottomNavigationItemView(4).performClick();
        AppRun.settle();
        JobHarness.tap(root, JobHarness.reached(root, R.id.linear_approve));
        JobHarness.next(CommonApproveActivity.class);
    }

    /** A company-edition general manager's Mine tab opens on the company money; 个人账户 and 公司账户 switch between the two sets of entries. */
    @Test
    public void managerSwitchesBetweenCompanyAndPersonalMoney() throws Exception {
        MainActivity main = JobHarness.loginToMain(JobHarness.MANAGER_LOGIN.replace("\"userEdition\":2", "\"userEdition\":1"));
        ((BottomNavigationViewEx) main.findViewById(R.id.layout_tab)).getBottomNavigationItemView(4).performClick();
        AppRun.settle();
        View root = main.getWindow().getDecorView();
        JobHarness.reached(root, R.id.linear_company_home_bean);
        assertFalse(root.findViewById(R.id.ll_show_home_bean).isShown());
        JobHarness.reached(root, R.id.tv_presion_money).performClick();
        AppRun.settle();
        JobHarness.reached(root, R.id.ll_show_home_bean);
        assertFalse(root.findViewById(R.id.linear_company_home_bean).isShown());
        JobHarness.reached(root, R.id.tv_company_money).performClick();
        AppRun.settle();
        JobHarness.reached(root, R.id.linear_company_cash);
        assertFalse(root.findViewById(R.id.ll_show_cash).isShown());
    }

    /** A company manager's Mine tab opens on 工作积分 with no evaluation figures, its month and day entries holding their figures and opening their details; its 服务评价 tab shows the figures and the red point, a tap on them opens the evaluation page, and 工作积分 switches back. */
    @Test
    public void evaluationTabShowsItsFiguresAndOpensTheEvaluationPage() throws Exception {
        String ok = "{\"errCode\":200,\"errMsg\":\"\",\"data\":";
        JobHarness.server.answer("mobileWeb/sys/getAdminCompDept", ok + "{\"adminDept\":{},\"adminComp\":{},\"seller\":{}}}");
        JobHarness.server.answer("erpWeb/workLoad/getSelfManageRange", ok + "{\"manageRangeList\":[{\"rangeId\":31,\"rangeType\":1}]}}");
        JobHarness.server.answer("erpWeb/workLoad/getScoreCountAvg", ok + "{\"monthScoreAvgCount\":\"12\",\"dayScoreAvgCount\":\"3\"}}");
        JobHarness.server.answer("mobileWeb/member/getServiceEvaluate", ok + "{\"average\":\"4.5\",\"evaluateNum\":\"50\",\"acclaimNum\":\"45\",\"isRead\":\"1\",\"address\":\"http://example.com/evaluate\"}}");
        MainActivity main = JobHarness.loginToMain(JobHarness.MANAGER_LOGIN.replace("\"userEdition\":2", "\"userEdition\":1"));
        ((BottomNavigationViewEx) main.findViewById(R.id.layout_tab)).getBottomNavigationItemView(4).performClick();
        AppRun.settle();
        View root = main.getWindow().getDecorView();
        assertEquals("工作积分", ((TextView) JobHarness.reached(root, R.id.tv_work_points)).getText().toString());
        // the month and day entries hold their figures and open their details
        for (int[] entry : new int[][] {{R.id.liner_work_integral_month, R.id.tv_month_average, 2}, {R.id.liner_work_integral_day, R.id.tv_day_average, 1}}) {
            View holder = (View) JobHarness.reached(root, entry[1]).getParent();
            assertEquals(root.getResources().getResourceEntryName(entry[0]), root.getResources().getResourceEntryName(holder.getId()));
            JobHarness.tap(root, JobHarness.reached(root, entry[0]));
            assertTrue(JobHarness.next(WebFullTransparentActivity.class).getIntent().getStringExtra("url").contains("selectedValue=" + entry[2]));
        }
        for (int id : new int[] {R.id.tv_month_evaluate_average, R.id.tv_good_evaluate_rate, R.id.tv_service_evaluate_average_times}) {
            assertFalse(root.getResources().getResourceEntryName(id), root.findViewById(id).isShown());
        }
        TextView evaluate = (TextView) JobHarness.reached(root, R.id.tv_service_evaluate);
        assertEquals("服务评价", evaluate.getText().toString());
        JobHarness.tap(root, evaluate);
        AppRun.settle();
        assertFalse(root.findViewById(R.id.tv_month_average).isShown());
        assertEquals("90%", ((TextView) JobHarness.reached(root, R.id.tv_good_evaluate_rate)).getText().toString());
        JobHarness.reached(root, R.id.igv_red_point);
        JobHarness.tap(root, JobHarness.reached(root, R.id.liner_service_evaluate));
        JobHarness.next(WebFullTransparentActivity.class);
        JobHarness.tap(root, JobHarness.reached(root, R.id.tv_work_points));
        JobHarness.reached(root, R.id.tv_month_average);
    }

    /** The department index chart, given the same scores again, draws the same chart. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void deptIndexGivenTheSameScoresAgainDrawsTheSameChart() throws Exception {
        MainActivity main = JobHarness.loginToMain();
        ((BottomNavigationViewEx) main.findViewById(R.id.layout_tab)).getBottomNavigationItemView(4).performClick();
        AppRun.settle();
        SpiderView chart = JobHarness.laidOut(main.findViewById(R.id.sv_dept_index));
        List<SpiderModel> scores = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            SpiderModel score = new SpiderModel();
            score.setTitle("能力" + i);
            score.setTipText("(待提升)");
            score.setValue(30);
            scores.add(score);
        }
        chart.setMaxValue(100); // as the screen sets the level 1 maximum
        Bitmap[] shots = {Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888), Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)};
        for (Bitmap shot : shots) {
            chart.setData(scores, 80);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            chart.draw(new Canvas(shot));
        }
        assertTrue(shots[0].sameAs(shots[1]));
    }
}
