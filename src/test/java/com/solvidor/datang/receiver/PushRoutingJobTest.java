package com.solvidor.datang.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.netease.nimlib.standin.NimCloud;
import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.ui.module.fullview.FullViewDemoActivity;
import com.solvidor.datang.ui.module.home.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 115: NIM custom notifications reach NimNotificationReceiver and the plugin registered for their sender. */
@RunWith(RobolectricTestRunner.class)
public class PushRoutingJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void pushesAreRoutedToTheirPlugins() throws Exception {
        MainActivity main = JobHarness.loginToMain();

        // erp_vr (sender upper-cased: the receiver lowercases it): VrPutPlugin opens the VR page
        NimCloud.postCustomNotification("ERP_VR", "{\"url\":\"http://127.0.0.1/vr/1\"}");
        FullViewDemoActivity vr = JobHarness.next(FullViewDemoActivity.class);
        assertEquals("http://127.0.0.1/vr/1", vr.getIntent().getStringExtra(FullViewDemoActivity.INTENT_PARAM_WEB_URL));

        // sys_common_silent_push with slient=1: SysYunXinPushCommonPlugin shows a notification
        NimCloud.postCustomNotification("sys_common_silent_push", "{\"bizType\":100007,\"bizData\":{},"
                + "\"andData\":{\"slient\":\"1\",\"title\":\"Notice\",\"pushContent\":\"New task\","
                + "\"routeUrl\":\"zshft://com.dynamic?targetActivity=com.solvidor.datang.ui.module.fullview.FullViewDemoActivity\"}}");
        AppRun.settle();
        NotificationManager nm = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(nm).getNotification(1);
        assertNotNull("no notification", shown);
        assertEquals("Notice", shadowOf(shown).getContentTitle().toString());
        assertEquals("New task", shadowOf(shown).getContentText().toString());
    }
}
