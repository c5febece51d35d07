package com.solvidor.datang.ui.module.attendance.service;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.service.PunchCardService;
import com.solvidor.datang.ui.module.attendance.StandardTimeUtil;
import com.solvidor.datang.ui.module.attendance.activity.OnePiexlActivity;
import com.solvidor.datang.ui.module.home.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen starts the clock-in reminder and the step tracking; screen-off opens the keep-alive page. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceRemindersJobTest {

    private static final String OK = "{\"errCode\":200,\"errMsg\":\"\",\"data\":";

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
        JobHarness.server.answer("mobileWeb/member/login", OK + "{\"clientKey\":\"ck1\",\"validateLogin\":\"0\",\"archive\":{\"archiveId\":1001,"
                + "\"userName\":\"Zhang\",\"userMobile\":\"13800000000\",\"isRegist\":true,\"userEdition\":1,\"cityId\":1,\"userLeaderboard\":true},"
                + "\"users\":{\"userId\":11,\"compId\":21,\"deptId\":31}}}");
        JobHarness.server.answer("mobileWeb/sys/adminSysParam", OK + "{\"sysParaList\":[{\"paramId\":\"IS_SHOW_ATTENDANCE\",\"paramValue\":\"1\"},"
                + "{\"paramId\":\"IS_CAN_LEADERBOARD\",\"paramValue\":\"1\"}]}}");
        // server time today 10:00; an unpunched shift record (step tracking until 12:00) and clock-in at 10:10
        answerBasic(tenOClock());
    }

    private static long tenOClock() {
        Calendar ten = Calendar.getInstance();
        ten.set(Calendar.HOUR_OF_DAY, 10);
        ten.set(Calendar.MINUTE, 0);
        ten.set(Calendar.SECOND, 0);
        ten.set(Calendar.MILLISECOND, 0);
        return ten.getTimeInMillis();
    }

    private static void answerBasic(long now) {
        JobHarness.server.answer("erpWeb/attendance/getBasic", OK + "{\"baseAttendance\":{\"today\":true,\"serverAttTime\":\"" + now
                + "\",\"attRest\":\"0\"},\"attRecordList\":[{\"attAttribute\":\"2\",\"attTimeResult\":\"5\",\"attLimitTime\":\""
                + (tenOClock() + 2 * 3600000L) + "\"},{\"attAttribute\":\"1\",\"attTimeResult\":\"5\",\"attConfigTime\":\"10:10\"}]}}");
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void remindersAndStepTrackingRun() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = JobHarness.loginToMain();
        AppRun.settle();
        List<String> started = new ArrayList<>();
        Intent punch = null;
        Intent startStep = null;
        for (Intent i = shadowOf(app).getNextStartedService(); i != null; i = shadowOf(app).getNextStartedService()) {
            started.add(i.getComponent().getClassName());
            if (i.getComponent().getClassName().equals(PunchCardService.class.getName())) punch = i;
            if (i.getComponent().getClassName().equals(StartStepService.class.getName())) startStep = i;
        }
        assertNotNull(started.toString(), punch);
        assertNotNull(started.toString(), startStep);

        // PunchCardService: 10 minutes before clock-in, a reminder
        Robolectric.buildService(PunchCardService.class, punch).create().startCommand(0, 1);
        AppRun.settle();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        String texts = "";
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            texts += shadowOf(n).getContentTitle() + ":" + shadowOf(n).getContentText() + ";";
        }
        assertTrue(texts, texts.contains("还有10分钟就要上班了，别忘了打卡哦~"));
        assertNotNull(JobHarness.server.last("erpWeb/attendance/getStatisticInfo"));

        // StartStepService binds and starts StepService until the shift ends; StepService starts WalkService
        Intent stepIntent = new Intent(app, StepService.class);
        ServiceController<StepService> step = Robolectric.buildService(StepService.class, stepIntent).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, StepService.class), step.get().onBind(stepIntent));
        Robolectric.buildService(StartStepService.class, startStep).create().startCommand(0, 1);
        AppRun.settle();
        Intent stepStart = shadowOf(app).getNextStartedService();
        assertEquals(StepService.class.getName(), stepStart.getComponent().getClassName());
        step.withIntent(stepStart).startCommand(0, 2);
        AppRun.settle();
        started.clear();
        for (Intent i = shadowOf(app).getNextStartedService(); i != null; i = shadowOf(app).getNextStartedService()) {
            started.add(i.getComponent().getClassName());
        }
        assertTrue(started.toString(), started.contains(WalkService.class.getName()));

        // screen off: OnePixelReceiver opens the one-pixel page
        main.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        JobHarness.next(OnePiexlActivity.class);

        // at 12:30 the shift's tracking (until 12:00) is over: the next check stops StepService
        StandardTimeUtil.getInstance().setCurrentTime(tenOClock() + 150 * 60000L);
        ((StepService.StepBinder) step.get().onBind(stepIntent)).restartLocate();
        AppRun.settle();
        assertTrue(shadowOf(step.get()).isStoppedBySelf());
    }

    @Test
    public void clockInMinutesCountWithTheirFraction() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long clockIn = tenOClock() + 10 * 60000L;
        try {
            JobHarness.loginToMain();
            AppRun.settle();
            // 20.5 minutes before clock-in the reminder check is run again 20 minutes before it (half a minute later)
            answerBasic(clockIn - 1230000L);
            long asked = JobHarness.server.requests().stream().filter(r -> r.path.endsWith("attendance/getBasic")).count();
            Robolectric.buildService(PunchCardService.class, new Intent(app, PunchCardService.class)).create();
            AppRun.settle();
            ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
            AppRun.settle();
            long checks = JobHarness.server.requests().stream().filter(r -> r.path.endsWith("attendance/getBasic")).count() - asked;
            assertTrue(checks + " checks", checks > 1);

            // half a minute before clock-in: 还有1分钟
            answerBasic(clockIn - 30000L);
            Robolectric.buildService(PunchCardService.class, new Intent(app, PunchCardService.class)).create();
            AppRun.settle();
            String texts = "";
            for (Notification n : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
                texts += shadowOf(n).getContentText() + ";";
            }
            assertTrue(texts, texts.contains("还有1分钟就要上班了，别忘了打卡哦~"));
        } finally {
            answerBasic(tenOClock());
        }
    }
}
