package com.solvidor.datang.ui.module.member.activity;

import android.widget.EditText;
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

/** Wallet → withdraw (verified user, WeChat bound): the fee is 0.6% of the amount and the withdrawal is sent. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawJobTest {

    private static final String OK = "{\"errCode\":200,\"errMsg\":\"\",\"data\":";

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void cashWithdrawalIsSent() throws Exception {
        JobHarness.server.answer("mobileWeb/member/getAmountRecordList", OK + "{\"cashMoneyVO\":{\"cashMoney\":\"300\","
                + "\"allCashMoney\":\"300\",\"withdrawalsCashMoney\":\"300\"},\"recordList\":[]}}");
        JobHarness.server.answer("mobileWeb/member/getUserInfoData", OK + "{\"archiveVo\":{\"archiveId\":1001,\"userName\":\"张三\","
                + "\"userEdition\":2,\"userRight\":1,\"userCorrelation\":{\"userId\":11,\"compId\":21,\"deptId\":31}}}}");
        JobHarness.server.answer("mobileWeb/member/getBindWeChatInfo", OK + "{\"isWechatBind\":true,\"wfNickname\":\"zs\"}}");
        JobHarness.server.answer("mobileWeb/member/applyGetMoney", OK + "{}}");
        MainActivity main = JobHarness.loginToMain();
        PersonalAccountActivity wallet = JobHarness.open(main,
                PersonalAccountActivity.navigateToPersonalAccount(main, PersonalAccountActivity.INTENT_PARAMS_CASH), PersonalAccountActivity.class);
        AppRun.settle();
        wallet.findViewById(R.id.tv_carry_cash).performClick();
        WithdrawDepositActivity withdraw = JobHarness.next(WithdrawDepositActivity.class);
        AppRun.settle();

        ((EditText) withdraw.findViewById(R.id.edit_cash_withdrawal_amount)).setText("200");
        assertEquals("1.2", ((TextView) withdraw.findViewById(R.id.tv_remain_total_cash)).getText().toString());
        withdraw.findViewById(R.id.button_withdraw_deposit).performClick();
        JobHarness.next(WithdrawDepositDetailActivity.class);
        String body = JobHarness.server.last("mobileWeb/member/applyGetMoney").body;
        assertTrue(body, body.contains("\"money\":200") && body.contains("\"type\":1"));
    }
}
