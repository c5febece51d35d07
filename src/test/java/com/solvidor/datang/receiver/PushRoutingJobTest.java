package com.solvidor.datang.receiver;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.standin.NimCloud;
import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.entrust.activity.CustomerExclusiveEntrustActivity;
import com.solvidor.datang.ui.module.fullview.FullViewDemoActivity;
import com.solvidor.datang.ui.module.home.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** NIM custom notifications reach NimNotificationReceiver and the plugin registered for their sender. */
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

    @Test
    public void aVipEntrustPushWithoutCaseTypeLeadsToTheExclusiveEntrust() throws Exception {
        MainActivity main = JobHarness.loginToMain();
        NimCloud.postCustomNotification("sys_pushlog", "{\"groupId\":1,\"msg_type\":\"CUST_PUB_VIP_ENTRUST\",\"pushLogId\":7,"
                + "\"detail_title\":\"VIP委托\",\"detail_content\":\"有新的委托\"}");
        AppRun.settle();
        NotificationManager nm = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("VIP委托", shadowOf(shadowOf(nm).getNotification(1)).getContentTitle().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CustomerExclusiveEntrustActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void aSmartMatchPushShowsItsCustomerAndHouse() throws Exception {
        JobHarness.loginToMain();
        // the match payload as the app's own smart-match screens write it (matchType 1: one customer, one house)
        Map<String, Object> match = new HashMap<>();
        String[] pairs = {"matchType", "1", "custCaseType", "3", "cName", "王五", "custSex", "先生", "cUseage", "1", "cRoom", "3",
                "cAreaLow", "80", "cAreaHigh", "120", "hBuildName", "阳光花园", "hRoom", "3", "hHall", "2", "hWei", "1", "hArea", "89.5", "hTotalPrice", "320"};
        for (int i = 0; i < pairs.length; i += 2) {
            match.put(pairs[i], pairs[i + 1]);
        }
        IMMessage push = MessageBuilder.createTextMessage("sys_match", SessionTypeEnum.P2P, "智能匹配");
        push.setFromAccount("sys_match");
        push.setRemoteExtension(match);
        NimCloud.receiveMessage(push);
        AppRun.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("王五先生", ((TextView) dialog.findViewById(R.id.tv_customer_name)).getText().toString());
        assertEquals("住宅 3室 80-120㎡", ((TextView) dialog.findViewById(R.id.tv_customer_detail)).getText().toString());
        assertEquals("3室2厅1卫 | 89.5㎡", ((TextView) dialog.findViewById(R.id.tv_detail)).getText().toString());
        assertEquals("320", ((TextView) dialog.findViewById(R.id.tv_price)).getText().toString());
    }
}
