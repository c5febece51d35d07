package com.solvidor.datang.ui.module.attendance.activity;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.taskreview.activity.TaskForLeaveOrEgressActivity;
import com.solvidor.datang.utils.DynamicNavigationUtil;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A leave application from the punch screen: type, half days, approver, reason, sent for audit. */
@RunWith(RobolectricTestRunner.class)
public class LeaveApplicationJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void leaveApplicationIsSentForAudit() throws Exception {
        MainActivity main = JobHarness.loginToMain(JobHarness.STAFF_LOGIN);
        JobHarness.server.answer("erpWeb/attendance/getBasic", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"baseAttendance\":{\"today\":true,\"attRest\":\"2\"}}}");
        JobHarness.server.answer("erpWeb/attendance/getAttendanceLeaveType", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"list\":["
                + "{\"classId\":\"5\",\"className\":\"事假\",\"isEnable\":\"1\"},{\"classId\":\"6\",\"className\":\"停用假\",\"isEnable\":\"0\"}]}}");
        JobHarness.server.answer("erpWeb/attendance/getLeaveLongTime", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"day\":\"0.5\"}}");
        JobHarness.server.answer("erpWeb/attendance/getAuditUserList", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"seqList\":[\"1\"],"
                + "\"userMap\":{\"1\":[{\"auditSeq\":\"1\",\"userName\":\"王店长\"}]},\"userSizeMap\":{\"1\":\"1\"}}}");
        JobHarness.server.answer("erpWeb/attendance/createAuditForLeave", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"auditId\":\"88\"}}");
        AttendanceActivity punch = JobHarness.open(main, DynamicNavigationUtil.getNavigationIntent(main,
                "zshft://com.dynamic?targetActivity=com.solvidor.datang.ui.module.attendance.activity.AttendanceActivity"), AttendanceActivity.class);
        punch.findViewById(R.id.tv_apply_for_rest).performClick();
        ApplyOutOrRestActivity form = JobHarness.next(ApplyOutOrRestActivity.class);
        AppRun.settle();

        form.findViewById(R.id.btn_next).performClick();
        AppRun.settle();
        assertEquals("请假类型未填写", ShadowToast.getTextOfLatestToast());

        // start and end: today, morning (the pickers' defaults)
        for (int picker : new int[]{R.id.rela_select_start_time, R.id.rela_select_end_time}) {
            form.findViewById(picker).performClick();
            AppRun.settle();
            PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            window.getContentView().findViewById(R.id.tv_sure).performClick();
            AppRun.settle();
        }
        form.findViewById(R.id.rela_select_reset_type).performClick();
        AppRun.settle();
        List<Fragment> shown = form.getSupportFragmentManager().getFragments();
        RecyclerView typeList = ((DialogFragment) shown.get(shown.size() - 1)).getDialog().findViewById(R.id.recycler_bottom_menu);
        assertEquals(1, typeList.getAdapter().getItemCount()); // only the enabled type
        row(typeList, 0).performClick();
        AppRun.settle();
        assertEquals("事假", ((TextView) form.findViewById(R.id.tv_select_reset_type)).getText().toString());
        assertEquals("0.5", ((TextView) form.findViewById(R.id.tv_select_long_time)).getText().toString());

        ((EditText) form.findViewById(R.id.edit_content)).setText("家中有事");
        form.findViewById(R.id.btn_next).performClick();
        AppRun.settle();
        String body = JobHarness.server.last("erpWeb/attendance/createAuditForLeave").body;
        assertTrue(body, body.contains("\"leaveType\":\"5\"") && body.contains("\"leaveDay\":\"0.5\"") && body.contains("家中有事")
                && body.contains("\"leaveStartType\":\"1\""));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(TaskForLeaveOrEgressActivity.class.getName(),
                shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    /** The list row at position i, laid out as the screen shows it. */
    static View row(RecyclerView rv, int i) {
        rv.scrollToPosition(i);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }
}
