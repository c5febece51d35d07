package com.solvidor.datang.ui.module.workbench.activity;

import android.widget.EditText;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.workbench.WorkbenchJobs;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Online collection account — a withdrawal from the account's balance to its bound card is asked for an amount and sent. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void withdrawalIsSentToTheBoundCard() throws Exception {
        JobHarness.server.answer("account/queryAccountBankInfo", WorkbenchJobs.ok("{\"accountId\":\"acc1\",\"valibleAmt\":\"800\","
                + "\"bankInfo\":[{\"binding_acct_no\":\"6222000011112222\",\"binding_acct_bank_name\":\"工商银行\"}]}"));
        JobHarness.server.answer("account/requireValidate", WorkbenchJobs.ok("{\"requireValidate\":\"0\"}"));
        JobHarness.server.answer("account/checkAccountStatus", WorkbenchJobs.ok("{}"));
        JobHarness.server.answer("business/dealRecordCount", WorkbenchJobs.ok("{}"));
        JobHarness.server.answer("business/withDraw", WorkbenchJobs.ok("{\"result\":\"0\"}"));
        MainActivity main = WorkbenchJobs.loginToMain();
        ReceivingOrderActivity account = JobHarness.open(main, ReceivingOrderActivity.navigateToPersonalAccount(main, "acc1"), ReceivingOrderActivity.class);
        AppRun.settle();
        account.findViewById(R.id.ll_withdraw).performClick();

        WithdrawActivity withdraw = JobHarness.next(WithdrawActivity.class);
        withdraw.findViewById(R.id.btn_whthdraw).performClick();
        AppRun.settle();
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());

        ((EditText) withdraw.findViewById(R.id.edt_money)).setText("500");
        withdraw.findViewById(R.id.btn_whthdraw).performClick();
        AppRun.settle();
        String body = JobHarness.server.last("business/withDraw").body;
        assertTrue(body, body.contains("\"withdrawAmount\":\"500\"") && body.contains("6222000011112222"));
        assertEquals("不好意思，现在不能提现，请致电客服", ShadowToast.getTextOfLatestToast());
    }
}
