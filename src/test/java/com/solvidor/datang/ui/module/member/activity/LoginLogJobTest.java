package com.solvidor.datang.ui.module.member.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.house.HouseSteps;
import com.solvidor.datang.ui.module.member.MemberLogin;
import com.solvidor.datang.ui.module.workbench.WorkbenchJobs;
import com.solvidor.datang.ui.module.workbench.activity.CommonChooseOrgActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login logs list today's logins from the server and reload them for the employee the user picks. */
@RunWith(RobolectricTestRunner.class)
public class LoginLogJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void logsAreListedAndFilteredByEmployee() throws Exception {
        MemberLogin.answer("");
        JobHarness.server.answer("mobileWeb/member/getAppLoginLogs", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"list\":[{\"userId\":\"12\","
                + "\"userName\":\"李四\",\"logtime\":\"2026-12-14 09:30:00\",\"loginAddress\":\"北京\",\"mobileBrand\":\"robolectric\"},{\"userId\":\"13\","
                + "\"userName\":\"王五\",\"logtime\":\"2026-12-14 10:05:00\",\"loginAddress\":\"上海\",\"mobileBrand\":\"robolectric\"}]}}");
        MainActivity main = JobHarness.loginToMain();
        LoginLogActivity logs = JobHarness.open(main, LoginLogActivity.navigateToLoginLogActivity(main), LoginLogActivity.class);
        AppRun.settle();
        // one day's group: each login under its own user
        ViewGroup day = (ViewGroup) HouseSteps.laidOut(logs.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_log_items);
        assertEquals(2, day.getChildCount());
        assertEquals("李四", ((TextView) day.getChildAt(0).findViewById(R.id.tv_log_user_name)).getText().toString());
        assertEquals("王五", ((TextView) day.getChildAt(1).findViewById(R.id.tv_log_user_name)).getText().toString());
        assertEquals("上海", ((TextView) day.getChildAt(1).findViewById(R.id.tv_log_address)).getText().toString());

        logs.findViewById(R.id.linear_select_employee).performClick();
        AppRun.settle();
        Intent choose = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HouseListEmployeeChooseActivity.class.getName(), choose.getComponent().getClassName());
        shadowOf(logs).receiveResult(choose, Activity.RESULT_OK,
                new Intent().putExtra("intent_params_user_model", "{\"userId\":12,\"userName\":\"李四\"}"));
        AppRun.settle();
        assertEquals("李四", ((TextView) logs.findViewById(R.id.tv_select_employee)).getText().toString());
        String body = JobHarness.server.last("mobileWeb/member/getAppLoginLogs").body;
        assertTrue(body, body.contains("\"userId\":12"));
    }

    @Test
    public void theScopePickerListsTheCompanyWithItsRegion() throws Exception {
        JobHarness.server.answer("mobileWeb/member/getAppLoginLogs", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"list\":[]}}");
        MainActivity main = WorkbenchJobs.loginToMain();
        LoginLogActivity logs = JobHarness.open(main, LoginLogActivity.navigateToLoginLogActivity(main), LoginLogActivity.class);
        AppRun.settle();
        // 范围 and 员工 show once each, and a finger on the word 范围 opens the scope picker
        View root = JobHarness.laidOut(logs.getWindow().getDecorView());
        for (String word : new String[]{"范围", "员工"}) {
            int n = 0;
            for (TextView t : JobHarness.find(root, TextView.class)) if (t.isShown() && word.contentEquals(t.getText())) n++;
            assertEquals(word + " shown", 1, n);
        }
        // the time and login-type words stand in the rows that open their pickers
        assertSame(logs.findViewById(R.id.linear_select_time), logs.findViewById(R.id.tv_select_time).getParent());
        assertSame(logs.findViewById(R.id.lin_login_btn_type), logs.findViewById(R.id.tv_login_btn_type).getParent());
        JobHarness.tap(root, JobHarness.reached(root, R.id.tv_select_scope));
        CommonChooseOrgActivity picker = JobHarness.next(CommonChooseOrgActivity.class);
        AppRun.settle();
        // the company's organisation (with its region) was cached at login
        View row = WorkbenchJobs.row(picker.findViewById(R.id.recycler_view), 0);
        assertEquals("东区", ((TextView) row.findViewById(R.id.tv_item_name)).getText().toString());
    }

    @Test
    public void aFailedLoadShowsRetryAndATapLoadsAgain() throws Exception {
        JobHarness.server.answer("mobileWeb/member/getAppLoginLogs", "{\"errCode\":500,\"errMsg\":\"服务繁忙\",\"data\":null}");
        MainActivity main = JobHarness.loginToMain();
        LoginLogActivity logs = JobHarness.open(main, LoginLogActivity.navigateToLoginLogActivity(main), LoginLogActivity.class);
        AppRun.settle();
        View retry = logs.findViewById(R.id.fram_no_net);
        assertTrue(retry.isShown());
        assertEquals("网络异常，点击重试", ((TextView) retry.findViewById(R.id.tv_error)).getText().toString());
        JobHarness.server.answer("mobileWeb/member/getAppLoginLogs", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"list\":[{\"userId\":\"12\","
                + "\"userName\":\"李四\",\"logtime\":\"2026-12-14 09:30:00\",\"loginAddress\":\"北京\",\"mobileBrand\":\"robolectric\"}]}}");
        retry.performClick();
        AppRun.settle();
        ViewGroup day = (ViewGroup) HouseSteps.laidOut(logs.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_log_items);
        assertEquals("李四", ((TextView) day.getChildAt(0).findViewById(R.id.tv_log_user_name)).getText().toString());
    }
}
