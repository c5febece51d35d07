package com.solvidor.datang.service;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.member.activity.SettingActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's upgrade check offers a newer version, DownLoadApkService fetches it; GionWebService's web info is acknowledged. */
@RunWith(RobolectricTestRunner.class)
public class SelfUpdateJobTest {

    private static final String OK = "{\"errCode\":200,\"errMsg\":\"\",\"data\":";

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
        JobHarness.server.answer("mobileWeb/upgrade/getUpgradeVersionInfo", OK + "{\"advanceDown\":\"0\","
                + "\"force\":\"0\",\"serverVersionCode\":19,\"updateUrl\":\"" + JobHarness.server.baseUrl() + "apk/app-1.2.0.apk\","
                + "\"upgradeInfoUrl\":\"\",\"version\":\"1.2.0\"}}");
        JobHarness.server.answer("apk/app-1.2.0.apk", "APK");
        JobHarness.server.answer("mobileWeb/sys/adminSysParam", OK + "{\"sysParaList\":["
                + "{\"paramId\":\"OPEN_GONE_WEB\",\"paramValue\":\"1\"},{\"paramId\":\"FDD_SYSTEM_TIME\",\"paramValue\":\"0\"}]}}");
        // the login answer with the user's company data where LoginResult reads it (data.users)
        JobHarness.server.answer("mobileWeb/member/login", OK + "{\"clientKey\":\"ck1\",\"validateLogin\":\"0\","
                + "\"archive\":{\"archiveId\":1001,\"userName\":\"Zhang\",\"userMobile\":\"13800000000\",\"isRegist\":true,\"userEdition\":2,\"cityId\":1},"
                + "\"users\":{\"userId\":11,\"compId\":21,\"deptId\":31}}}");
        JobHarness.server.answer("mobileWeb/noEncrypt/queryWebInfo", OK
                + "{\"activityId\":42,\"logtime\":\"2026-12-14 09:00:00\",\"url\":\"\"}}");
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void newerVersionIsDownloadedAndWebInfoAcknowledged() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        MainActivity main = JobHarness.loginToMain();
        AppRun.settle();

        // the upgrade dialog offers 1.2.0; the user takes it
        Dialog upgrade = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) upgrade.findViewById(R.id.tv_version)).getText().toString().contains("1.2.0"));
        upgrade.findViewById(R.id.upgrade).performClick();
        AppRun.settle();

        Intent download = null;
        Intent gion = null;
        for (Intent i = shadowOf(app).getNextStartedService(); i != null; i = shadowOf(app).getNextStartedService()) {
            String name = i.getComponent().getClassName();
            if (name.equals(DownLoadApkService.class.getName())) download = i;
            if (name.equals(GionWebService.class.getName())) gion = i;
        }
        assertNotNull("download service not started", download);
        assertEquals("exampleapp_v1.2.0.apk", download.getStringExtra("apkName"));
        // the system runs FileDownloader's own download service, which the app binds
        Intent bind = new Intent(app, FileDownloadService.SeparateProcessService.class);
        FileDownloadService downloader = Robolectric.buildService(FileDownloadService.SeparateProcessService.class, bind).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(bind.getComponent(), downloader.onBind(bind));
        Robolectric.buildService(DownLoadApkService.class, download).create().startCommand(0, 1);
        for (int i = 0; i < 10 && JobHarness.server.last("apk/app-1.2.0.apk") == null; i++) {
            AppRun.settle();
        }
        assertNotNull("apk not fetched", JobHarness.server.last("apk/app-1.2.0.apk"));
        // once downloaded, the installer is opened on the apk (through the app's FileProvider)
        Intent install = null;
        for (int i = 0; i < 10 && install == null; i++) {
            AppRun.settle();
            install = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("installer not opened", install);
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().toString(), install.getData().toString().startsWith("content://com.solvidor.datang.fileProvider/"));

        // GionWebService (OPEN_GONE_WEB): queries the web info, the main screen acknowledges it
        assertNotNull("web service not started", gion);
        Robolectric.buildService(GionWebService.class, gion).create().startCommand(0, 1);
        AppRun.settle();
        assertNotNull(JobHarness.server.last("mobileWeb/noEncrypt/queryWebInfo"));
        assertTrue(JobHarness.server.last("mobileWeb/noEncrypt/savePushInfo").body.contains("\"activityId\":42"));

        // the settings screen marks the newer version with a red point in its 检查更新 row
        SettingActivity settings = JobHarness.open(main, SettingActivity.navigateToSetting(main), SettingActivity.class);
        assertTrue("the red point stands apart from the 检查更新 row",
                JobHarness.reached(settings.getWindow().getDecorView(), R.id.img_red_point).getParent() == settings.findViewById(R.id.ll_check_update));
    }

    /** The download notification's button is heard once, however often the progress is shown. */
    @Test
    public void theNotificationButtonIsHeardOnce() throws Exception {
        DownLoadApkService service = Robolectric.buildService(DownLoadApkService.class).create().get();
        Field listener = DownLoadApkService.class.getDeclaredField("listener");
        listener.setAccessible(true);
        Method progress = FileDownloadListener.class.getDeclaredMethod("progress", BaseDownloadTask.class, int.class, int.class);
        progress.setAccessible(true);
        progress.invoke(listener.get(service), null, 1, 2);
        progress.invoke(listener.get(service), null, 2, 2);
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(r -> r.broadcastReceiver == service.onClickReceiver).count());
    }
}
