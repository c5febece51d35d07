package com.solvidor.datang.ui.module.attendance.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.server.StubServer;
import com.solvidor.datang.ui.module.attendance.widget.RemarkDialog;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.utils.DynamicNavigationUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Clock in from the attendance screen with the location stand-in's fix, then register the office Wi-Fi. */
@RunWith(RobolectricTestRunner.class)
public class ClockInJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void clockInSendsTheLocatedPunchAndRegistersTheWifi() throws Exception {
        MainActivity main = JobHarness.loginToMain(JobHarness.STAFF_LOGIN);
        // the phone is on the office Wi-Fi, which the server does not know yet
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setBSSID("aa:bb:cc:dd:ee:ff");
        shadowOf(wifi).setSSID("\"office\"");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        JobHarness.server.answer("erpWeb/attendance/getBasic", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"baseAttendance\":{\"today\":true,\"attRest\":\"2\","
                + "\"groupName\":\"一店考勤组\"},\"attRecordList\":[],\"attConfigLocationInfo\":[{\"attScopeId\":\"7\",\"attScopeX\":\"116.40\",\"attScopeY\":\"39.91\","
                + "\"attDistance\":\"5000\",\"locationDesc\":\"一店\"}],\"attWifiList\":[]}}");
        JobHarness.server.answer("erpWeb/attendance/attendance", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"resultStatus\":\"1\","
                + "\"attResult\":{\"timeAttResult\":\"4\",\"locationAttStatus\":\"1\",\"startGreeting\":\"早上好\"}}}");
        AttendanceActivity screen = JobHarness.open(main, DynamicNavigationUtil.getNavigationIntent(main,
                "zshft://com.dynamic?targetActivity=com.solvidor.datang.ui.module.attendance.activity.AttendanceActivity"), AttendanceActivity.class);
        AppRun.settle();
        assertTrue(JobHarness.server.last("erpWeb/attendance/getBasic").body.contains("\"userId\":\"11\""));

        RecyclerView rows = screen.findViewById(R.id.recycler_content);
        assertEquals("一店考勤组", ((TextView) row(rows, 0).findViewById(R.id.txt_subtitle)).getText().toString());
        View shown = screen.getWindow().getDecorView();
        for (Button button : JobHarness.find(JobHarness.laidOut(shown), Button.class)) {
            assertTrue(button.getResources().getResourceEntryName(button.getId()) + " is a blank button on the punch screen",
                    !button.isShown() || button.getText().length() > 0);
        }
        Thread.sleep(2100); // taps within two seconds of the last one (the login) are ignored
        ShadowLooper.idleMainLooper(); // the list is bound anew each second (its clock): its pending layout runs before the tap
        JobHarness.tap(shown, JobHarness.reached(shown, R.id.layout_click_attendance)); // the start-of-work punch
        AppRun.settle();
        String punch = JobHarness.server.last("erpWeb/attendance/attendance").body;
        assertTrue(punch, punch.contains("\"attAttribute\":\"1\"") && punch.contains("\"attScopeId\":\"7\"") && punch.contains("\"attendanceX\":\"116.39"));
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("上班打卡成功", ((TextView) result.findViewById(R.id.tv_clockin_succes_text)).getText().toString());

        result.findViewById(R.id.btn_close).performClick();
        AppRun.settle();
        Dialog register = ShadowDialog.getLatestDialog();
        assertEquals("当前WIFI：office", ((TextView) register.findViewById(R.id.tv_wifi_name)).getText().toString());
        register.findViewById(R.id.tv_wifi_confirm).performClick();
        AppRun.settle();
        String added = JobHarness.server.last("erpWeb/attendance/addWifiInfo").body;
        assertTrue(added, added.contains("AA:BB:CC:DD:EE:FF") && added.contains("office") && added.contains("\"7\""));
    }

    /** Today's shifts come from the server as records without a type: a late start-of-work punch asks for its remark, an early one is sent. */
    @Test
    public void aLatePunchAsksForItsRemarkAndAnEarlyOneIsSent() throws Exception {
        MainActivity main = JobHarness.loginToMain(JobHarness.STAFF_LOGIN);
        String shifts = "[{\"attNum\":\"1\",\"attAttribute\":\"1\",\"attConfigTime\":\"08:30\",\"attTimeResult\":\"5\"},"
                + "{\"attNum\":\"1\",\"attAttribute\":\"2\",\"attConfigTime\":\"17:30\",\"attTimeResult\":\"-1\"}]";
        View screen = punchScreen(main, shifts, "09:20");
        JobHarness.tap(screen, JobHarness.reached(screen, R.id.layout_click_attendance));
        AppRun.settle();
        assertTrue("a late punch asks for no remark", ShadowDialog.getLatestDialog() instanceof RemarkDialog);
        assertEquals("迟到打卡", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        int punches = punches();

        screen = punchScreen(main, shifts, "08:20");
        JobHarness.tap(screen, JobHarness.reached(screen, R.id.layout_click_attendance));
        AppRun.settle();
        assertEquals("an early start-of-work punch is not sent", punches + 1, punches());
    }

    /** Of four shifts, a punched one shows its result and no 打卡; the open off-work one its 打卡 and no result, and before its time (today's) it asks why; 统计 opens from the bottom entries. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // a 1080x1920 phone: the list shows the four shifts and the open one's 打卡 without scrolling
    public void aPunchedShiftShowsItsResultAndTheOpenOneItsPunch() throws Exception {
        MainActivity main = JobHarness.loginToMain(JobHarness.STAFF_LOGIN);
        View screen = punchScreen(main, "[{\"attNum\":\"1\",\"attAttribute\":\"1\",\"attConfigTime\":\"08:30\",\"attTimeResult\":\"4\","
                + "\"attLocationResult\":\"1\",\"attWay\":\"0\",\"locationDesc\":\"一店\",\"attLocalTime\":" + at("08:25") + "},"
                + "{\"attNum\":\"1\",\"attAttribute\":\"2\",\"attConfigTime\":\"12:00\",\"attTimeResult\":\"0\"},"
                + "{\"attNum\":\"2\",\"attAttribute\":\"1\",\"attConfigTime\":\"13:30\",\"attTimeResult\":\"0\"},"
                + "{\"attNum\":\"2\",\"attAttribute\":\"2\",\"attConfigTime\":\"17:30\",\"attTimeResult\":\"5\"}]", "17:00");
        ViewGroup pager = screen.findViewById(R.id.vp_FindFragment_pager), punchScreen = (ViewGroup) pager.getParent();
        for (View v : JobHarness.find(punchScreen, View.class)) { // the sport page's share card stands only in its page
            if (isShareCardView(v) && !inPage(v, pager)) fail(v.getResources().getResourceEntryName(v.getId()) + " of the sport share card stands on the punch screen");
        }
        assertEquals("the punch list is cut short", punchScreen.findViewById(R.id.layout_container).getHeight() + punchScreen.findViewById(R.id.tv_right).getHeight()
                + punchScreen.findViewById(R.id.ibtn_back).getHeight(), punchScreen.getHeight() - pager.getBottom());
        RecyclerView rows = screen.findViewById(R.id.recycler_content);
        View punched = rows.findViewHolderForAdapterPosition(1).itemView;
        assertTrue("the punched shift shows no result", punched.findViewById(R.id.layout_result).isShown() && punched.findViewById(R.id.layout_result).getHeight() > 0);
        assertEquals("上班时间08:30", ((TextView) punched.findViewById(R.id.txt_work_time)).getText().toString());
        assertEquals("正常", ((TextView) punched.findViewById(R.id.txt_time_status)).getText().toString());
        assertEquals("打卡时间08:25", ((TextView) punched.findViewById(R.id.txt_time)).getText().toString());
        assertTrue("the punched shift still offers 打卡", !punched.findViewById(R.id.layout_click_attendance).isShown());
        assertNotNull("the open shift's row is not on screen", rows.findViewHolderForAdapterPosition(4));
        View open = rows.findViewHolderForAdapterPosition(4).itemView;
        assertTrue("the open shift shows a result", !open.findViewById(R.id.txt_work_time).isShown());
        View punch = open.findViewById(R.id.layout_click_attendance);
        Rect at = new Rect(0, 0, punch.getWidth(), punch.getHeight()), list = new Rect(0, 0, rows.getWidth(), rows.getHeight());
        ((ViewGroup) screen).offsetDescendantRectToMyCoords(punch, at);
        ((ViewGroup) screen).offsetDescendantRectToMyCoords(rows, list);
        assertTrue("the open shift's 打卡 is not on screen", punch.isShown() && at.height() > 0 && list.contains(at));
        JobHarness.tap(screen, punch);
        AppRun.settle();
        assertTrue("a punch before today's off-work time asks for no remark", ShadowDialog.getLatestDialog() instanceof RemarkDialog);
        assertEquals("早退打卡", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());

        ShadowDialog.getLatestDialog().dismiss();
        View stats = JobHarness.reached(screen, R.id.lin_statistics); // the bottom entries 打卡 | 统计, side by side, each with its coloured word
        assertEquals("the bottom entries stack", JobHarness.top(screen, R.id.lin_punch_card), JobHarness.top(screen, R.id.lin_statistics));
        assertEquals("统计", ((TextView) stats.findViewById(R.id.tv_statistics)).getText().toString());
        assertEquals("打卡", ((TextView) screen.findViewById(R.id.lin_punch_card).findViewById(R.id.tv_punch_card)).getText().toString());
        assertEquals("GPS", ((TextView) screen.findViewById(R.id.layout_gps).findViewById(R.id.txt_gps)).getText().toString()); // the GPS panel's coloured word, in the panel
        JobHarness.tap(screen, stats);
        AppRun.settle();
        assertNotNull("统计 does not open", JobHarness.server.last("erpWeb/attendance/getAttRecordMonth4Self"));
    }

    /** The punch screen opened with today's shifts and the server's time at the given hour, laid out. */
    private static View punchScreen(MainActivity main, String shifts, String time) throws Exception {
        JobHarness.server.answer("erpWeb/attendance/getBasic", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"baseAttendance\":{\"today\":true,\"attRest\":\"0\","
                + "\"groupName\":\"一店考勤组\",\"serverAttTime\":\"" + at(time)
                + "\"},\"attRecordList\":" + shifts + ",\"attConfigLocationInfo\":[{\"attScopeId\":\"7\",\"attScopeX\":\"116.40\",\"attScopeY\":\"39.91\","
                + "\"attDistance\":\"5000\",\"locationDesc\":\"一店\"}],\"attWifiList\":[]}}");
        JobHarness.server.answer("erpWeb/attendance/attendance", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"resultStatus\":\"1\","
                + "\"attResult\":{\"timeAttResult\":\"4\",\"locationAttStatus\":\"1\"}}}");
        AttendanceActivity screen = JobHarness.open(main, DynamicNavigationUtil.getNavigationIntent(main,
                "zshft://com.dynamic?targetActivity=com.solvidor.datang.ui.module.attendance.activity.AttendanceActivity"), AttendanceActivity.class);
        AppRun.settle();
        Thread.sleep(2100); // taps within two seconds of the last one (the login, a punch) are ignored
        ShadowLooper.idleMainLooper(); // the list is bound anew each second (its clock): its pending layout runs before the tap
        return JobHarness.laidOut(screen.getWindow().getDecorView());
    }

    /** Whether v stands in the pager's pages. */
    private static boolean inPage(View v, View pager) {
        for (View p = v; p.getParent() instanceof View; p = (View) p.getParent()) {
            if (p.getParent() == pager) return true;
        }
        return false;
    }

    /** Whether v is one of the sport share card's views (lin_share_top of the sport page). */
    private static boolean isShareCardView(View v) {
        for (int id : new int[]{R.id.map_view, R.id.img_map_view, R.id.tv_date, R.id.img_share_app, R.id.lin_trajectory, R.id.img_sport_guide, R.id.img_shadow}) {
            if (v.getId() == id) return true;
        }
        return false;
    }

    /** Today at the given time (HH:mm), in milliseconds. */
    private static long at(String time) throws Exception {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(new SimpleDateFormat("yyyy-MM-dd ").format(new Date()) + time).getTime();
    }

    private static int punches() {
        int n = 0;
        for (StubServer.Recorded r : JobHarness.server.requests()) {
            if (r.path.endsWith("erpWeb/attendance/attendance")) n++;
        }
        return n;
    }

    /** The list row at position i, laid out as the screen shows it. */
    static View row(RecyclerView rv, int i) {
        rv.scrollToPosition(i);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }
}
