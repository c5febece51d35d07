package com.solvidor.datang.ui.module.attendance.activity;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.utils.DynamicNavigationUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 66: clock in from the attendance screen with the location stand-in's fix, then register the office Wi-Fi. */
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
        row(rows, 1).findViewById(R.id.layout_click_attendance).performClick(); // the start-of-work punch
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

    /** The list row at position i, laid out as the screen shows it. */
    static View row(RecyclerView rv, int i) {
        rv.scrollToPosition(i);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }
}
