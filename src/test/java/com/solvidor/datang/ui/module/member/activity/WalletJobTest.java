package com.solvidor.datang.ui.module.member.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.house.House1Steps;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** Job 12: the wallet, opened from the Mine tab's wallet entry, opens on the cash tab and shows the balances the server keeps, asking for the cash records. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void walletShowsTheCashBalance() throws Exception {
        JobHarness.server.answer("mobileWeb/member/getAmountRecordList", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{"
                + "\"cashMoneyVO\":{\"cashMoney\":\"88.50\",\"allCashMoney\":\"120.00\",\"withdrawalsCashMoney\":\"31.50\"},"
                + "\"recordList\":[{\"desc\":\"推荐奖励\",\"money\":\"20.00\",\"time\":\"2026-12-01\"}]}}");
        JobHarness.server.answer("mobileWeb/member/getUserInfoData", "{\"errCode\":200,\"errMsg\":\"\",\"data\":"
                + "{\"archiveVo\":{\"archiveId\":1001,\"uaId\":7,\"userName\":\"李四\"},\"userAccountVo\":{}}}");
        MainActivity main = JobHarness.loginToMain();
        ((BottomNavigationViewEx) main.findViewById(R.id.layout_tab)).getBottomNavigationItemView(4).performClick();
        AppRun.settle();
        House1Steps.showing(main.getWindow().getDecorView(), R.id.ll_show_cash, "我的钱包").performClick();
        PersonalAccountActivity wallet = JobHarness.next(PersonalAccountActivity.class);
        AppRun.settle();

        assertEquals("88.50", ((TextView) wallet.findViewById(R.id.tv_cash_total)).getText().toString());
        assertEquals("120.00", ((TextView) wallet.findViewById(R.id.tv_all_cash_money)).getText().toString());
        assertEquals("31.50", ((TextView) wallet.findViewById(R.id.tv_cash_withdrawal_amount)).getText().toString());
        RecyclerView records = wallet.findViewById(R.id.recycle_cash_subsidiary);
        assertEquals(1, records.getAdapter().getItemCount());
    }
}
