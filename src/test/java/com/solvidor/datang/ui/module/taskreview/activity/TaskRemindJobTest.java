package com.solvidor.datang.ui.module.taskreview.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The reminder list of the system reminder session, one reminder opened and marked done. */
@RunWith(RobolectricTestRunner.class)
public class TaskRemindJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void reminderIsOpenedAndMarkedDone() throws Exception {
        String info = "{\"taskTypeCn\":\"跟进提醒\",\"taskTitle\":\"回访业主李先生\",\"taskContent\":\"确认看房时间\",\"trackWarm\":\"1\",\"taskStatus\":\"1\",\"read\":false}";
        JobHarness.server.answer("erpWeb/task/funTaskList", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"taskList\":[{\"taskId\":\"7001\",\"taskInfo\":" + info
                + "},{\"taskId\":\"7002\",\"taskInfo\":{\"taskTitle\":\"结算佣金\",\"taskStatus\":\"3\",\"trackWarm\":\"1\"}}]}}");
        JobHarness.server.answer("erpWeb/task/funTaskDetail", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"taskInfo\":" + info + "}}");
        JobHarness.server.answer("erpWeb/task/updateTask", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{}}");
        MainActivity main = JobHarness.loginToMain();
        TaskRemindListActivity list = JobHarness.open(main, TaskRemindListActivity.getIntentBySessionId(main, "sys_remindtask"), TaskRemindListActivity.class);
        AppRun.settle();
        assertTrue(JobHarness.server.last("erpWeb/task/funTaskList").body.contains("1001"));   // the user's own reminders
        View reminder = row(list.findViewById(R.id.recycle_view), 0);
        assertEquals("跟进提醒：回访业主李先生", ((TextView) reminder.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("初审", ((TextView) reminder.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("结算", ((TextView) row(list.findViewById(R.id.recycle_view), 1).findViewById(R.id.tv_status)).getText().toString());

        reminder.performClick();
        TaskRemindActivity detail = JobHarness.next(TaskRemindActivity.class);
        AppRun.settle();
        assertTrue(JobHarness.server.last("erpWeb/task/funTaskDetail").body.contains("7001"));
        assertEquals("回访业主李先生", ((TextView) detail.findViewById(R.id.tv_task_type)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rel_commit).getVisibility());
        detail.findViewById(R.id.btn_commit).performClick();
        AppRun.settle();
        assertTrue(JobHarness.server.last("erpWeb/task/updateTask").body.contains("\"taskId\":\"7001\""));
    }

    /** Back on the reminder list closes it instead of leaving an empty screen. */
    @Test
    public void backClosesTheReminderList() throws Exception {
        JobHarness.server.answer("erpWeb/task/funTaskList", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"taskList\":[]}}");
        MainActivity main = JobHarness.loginToMain();
        TaskRemindListActivity list = JobHarness.open(main, TaskRemindListActivity.getIntentBySessionId(main, "sys_remindtask"), TaskRemindListActivity.class);
        AppRun.settle();
        list.onBackPressed();
        assertTrue(list.isFinishing());
    }

    /** The list row at position i, laid out as the screen shows it. */
    static View row(RecyclerView rv, int i) {
        rv.scrollToPosition(i);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }
}
