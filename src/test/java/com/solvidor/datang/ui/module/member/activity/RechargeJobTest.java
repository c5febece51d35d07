package com.solvidor.datang.ui.module.member.activity;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.server.StubServer;
import com.solvidor.datang.ui.module.home.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Wallet → cash recharge: payment is not open in this app, so the amount is answered with the notice and no pay order is asked for. */
@RunWith(RobolectricTestRunner.class)
public class RechargeJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void rechargeIsRefusedWhilePaymentIsClosed() throws Exception {
        MainActivity main = JobHarness.loginToMain();
        PersonalAccountActivity wallet = JobHarness.open(main,
                PersonalAccountActivity.navigateToPersonalAccount(main, PersonalAccountActivity.INTENT_PARAMS_CASH), PersonalAccountActivity.class);
        AppRun.settle();
        wallet.findViewById(R.id.tv_recharge_cash).performClick();
        CashRechargeActivity recharge = JobHarness.next(CashRechargeActivity.class);

        ((EditText) recharge.findViewById(R.id.edit_recharge_amount)).setText("100");
        recharge.findViewById(R.id.button_cash_recharge).performClick();
        AppRun.settle();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("暂未开放支付功能，敬请期待！", ((TextView) notice.findViewById(R.id.txt_sub_title)).getText().toString());
        for (StubServer.Recorded r : JobHarness.server.requests()) {
            assertFalse(r.toString(), r.toString().contains("mobileWeb/pay/"));
        }
    }
}
