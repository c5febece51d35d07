package com.solvidor.datang.ui.module.im.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.server.StubServer;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.standin.NimCloud;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Sending a P2P lucky money checks the amount as typed, asks for the balance and sends the WeChat order, which stays unpaid; a received one is opened, taken and its detail shows the amount got. */
@RunWith(RobolectricTestRunner.class)
public class LuckyMoneyJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void sendLuckyMoneyStaysUnpaid() throws Exception {
        MainActivity main = JobHarness.loginToMain();
        IMLuckyMoneyActivity lucky = JobHarness.open(main, IMLuckyMoneyActivity.navigateToLuckyMoney(main, SessionTypeEnum.P2P, "agent2"), IMLuckyMoneyActivity.class);
        Button send = lucky.findViewById(R.id.btn_send_money);
        EditText amount = lucky.findViewById(R.id.edit_lucky_money);
        View screen = lucky.getWindow().getDecorView();
        assertEquals("发红包", ((TextView) JobHarness.reached(screen, R.id.tv_title_name)).getText().toString());
        JobHarness.above(screen, R.id.tv_title_name, R.id.edit_lucky_money);
        // 发红包 taken on the empty form, then with 0 typed, opens no payment
        JobHarness.server.answer("mobileWeb/luckyMoney/getCashMoney", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"cashMoney\":10}}");
        for (String typed : new String[]{"", "0"}) {
            if (!typed.isEmpty()) amount.setText(typed);
            JobHarness.tap(screen, JobHarness.reached(screen, R.id.btn_send_money));
            AppRun.settle();
            assertNull("a tap on 发红包 with the amount \"" + typed + "\" asked for the balance to pay", JobHarness.server.last("mobileWeb/luckyMoney/getCashMoney"));
        }
        amount.setText("300");
        assertEquals("单个红包金额不可超过200元", ((TextView) lucky.findViewById(R.id.tv_error_tips)).getText().toString());
        assertFalse(send.isEnabled());
        amount.setText("");
        assertFalse(send.isEnabled());
        amount.setText("50");
        assertTrue(send.isEnabled());
        assertEquals("50.0 发红包", send.getText().toString());
        besideItsField(lucky, R.id.tv_money_type, R.id.edit_lucky_money, R.id.tv_money_unit);
        assertEquals("金额", ((TextView) lucky.findViewById(R.id.tv_money_type)).getText().toString());
        assertFalse("a one-to-one lucky money shows the 拼手气/普通 choices", lucky.findViewById(R.id.tv_random).isShown());

        JobHarness.server.answer("mobileWeb/pay/createTenPayLuckyOrder",
                "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"appid\":\"wx1\",\"partnerid\":\"p1\",\"prepayid\":\"pp1\",\"noncestr\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\"}}");
        JobHarness.tap(screen, JobHarness.reached(screen, R.id.btn_send_money));
        AppRun.settle();
        Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals("支付50.0元", ((TextView) pay.findViewById(R.id.tv_title)).getText().toString());
        pay.findViewById(R.id.rel_pay_weixin).performClick();
        AppRun.settle();
        StubServer.Recorded order = JobHarness.server.last("mobileWeb/pay/createTenPayLuckyOrder");
        assertTrue(order.body, order.body.contains("\"totalMoney\":\"50.0\"") && order.body.contains("\"toCustomerId\":\"agent2\""));
        assertNotEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertFalse(lucky.isFinishing());

        // a lucky money received in the chat is opened and taken
        NimCloud.receiveCustomMessage("agent2", SessionTypeEnum.P2P, "agent2", "{\"type\":24,\"data\":{\"redNum\":\"r1\",\"RedBagMsg\":\"恭喜发财\"}}");
        JobHarness.server.answer("mobileWeb/luckyMoney/canTakeLuckyMoney", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"isTook\":\"0\",\"isOver\":\"0\","
                + "\"moneyType\":\"1\",\"rangeType\":\"0\",\"senderId\":\"agent2\",\"senderName\":\"王经纪\",\"moneyDesc\":\"恭喜发财\"}}");
        JobHarness.server.answer("mobileWeb/luckyMoney/takeLuckyMoney", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"success\":\"1\"}}");
        JobHarness.server.answer("mobileWeb/luckyMoney/showLuckyMoneyDetail", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"senderId\":\"agent2\",\"senderName\":\"王经纪\","
                + "\"moneyDesc\":\"恭喜发财\",\"rangeType\":\"0\",\"isOver\":\"1\",\"list\":[{\"receiverId\":\"1001\",\"receiverMoney\":\"8.88\"}]}}");
        P2PMessageActivity chat = JobHarness.open(main, new Intent(main, P2PMessageActivity.class).putExtra("account", "agent2"), P2PMessageActivity.class);
        RecyclerView list = chat.findViewById(R.id.messageListView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        TextView wish = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View w = list.getChildAt(i).findViewById(R.id.lucky_money_wish);
            if (w != null) wish = (TextView) w;
        }
        assertEquals("恭喜发财", wish.getText().toString());
        View tapped = wish;
        while (!tapped.hasOnClickListeners()) tapped = (View) tapped.getParent();
        tapped.performClick();
        AppRun.settle();
        Dialog open = ShadowDialog.getLatestDialog();
        assertEquals("王经纪", ((TextView) open.findViewById(R.id.tv_angent_name)).getText().toString());
        open.findViewById(R.id.tv_red_open).performClick();
        AppRun.settle();
        assertTrue(JobHarness.server.last("mobileWeb/luckyMoney/takeLuckyMoney").body.contains("r1"));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); // the opening animation runs two seconds
        IMLuckyMoneyDetailActivity detail = JobHarness.next(IMLuckyMoneyDetailActivity.class);
        AppRun.settle();
        assertEquals("恭喜发财", ((TextView) detail.findViewById(R.id.tv_describe)).getText().toString());
        assertEquals("8.88", ((TextView) detail.findViewById(R.id.tv_get_money)).getText().toString());

        // a team's lucky money: after 拼手气红包 the amount reads 总金额 … 元, the count 红包个数 … 个, each word beside its field
        IMLuckyMoneyActivity team = JobHarness.open(main, IMLuckyMoneyActivity.navigateToLuckyMoney(main, SessionTypeEnum.Team, "team1", 5), IMLuckyMoneyActivity.class);
        View root = team.getWindow().getDecorView();
        JobHarness.tap(root, JobHarness.reached(root, R.id.tv_random));
        assertEquals("总金额", ((TextView) team.findViewById(R.id.tv_money_type)).getText().toString());
        besideItsField(team, R.id.tv_money_type, R.id.edit_lucky_money, R.id.tv_money_unit);
        besideItsField(team, R.id.tv_lucky_money_count, R.id.edit_lucky_money_count, R.id.tv_lucky_money_count_unit);
    }

    /** The label, its field and the unit are shown (and reached) in one row: label, then field, then unit. */
    private static void besideItsField(android.app.Activity screen, int label, int field, int unit) {
        View root = screen.getWindow().getDecorView();
        int[][] at = new int[3][];
        View[] views = new View[3];
        int[] ids = {label, field, unit};
        for (int i = 0; i < 3; i++) {
            views[i] = JobHarness.reached(root, ids[i]);
            at[i] = new int[2];
            views[i].getLocationOnScreen(at[i]);
        }
        boolean row = true;
        for (int i = 0; i < 2; i++) {
            row &= at[i][0] + views[i].getWidth() <= at[i + 1][0]
                    && at[i][1] < at[i + 1][1] + views[i + 1].getHeight() && at[i + 1][1] < at[i][1] + views[i].getHeight();
        }
        assertTrue(root.getResources().getResourceEntryName(label) + " at " + at[0][0] + "," + at[0][1] + ", "
                + root.getResources().getResourceEntryName(field) + " at " + at[1][0] + "," + at[1][1] + ", "
                + root.getResources().getResourceEntryName(unit) + " at " + at[2][0] + "," + at[2][1] + ": not one row of label, field, unit", row);
    }
}
