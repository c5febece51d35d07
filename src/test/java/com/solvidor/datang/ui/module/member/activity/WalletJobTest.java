package com.solvidor.datang.ui.module.member.activity;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.house.HouseSteps;
import com.solvidor.datang.ui.module.member.AcquiringAccountFragment;
import com.solvidor.datang.ui.module.workbench.activity.BillPictureActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The wallet, opened from the Mine tab's wallet entry (scrolled into view), opens on the cash tab and shows the balances the server keeps, asking for the cash records. */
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
        HouseSteps.showing(main.getWindow().getDecorView(), R.id.ll_show_cash, "我的钱包");
        JobHarness.reached(main.getWindow().getDecorView(), R.id.ll_show_cash).performClick();
        PersonalAccountActivity wallet = JobHarness.next(PersonalAccountActivity.class);
        AppRun.settle();

        assertEquals("88.50", ((TextView) wallet.findViewById(R.id.tv_cash_total)).getText().toString());
        assertEquals("120.00", ((TextView) wallet.findViewById(R.id.tv_all_cash_money)).getText().toString());
        assertEquals("31.50", ((TextView) wallet.findViewById(R.id.tv_cash_withdrawal_amount)).getText().toString());
        RecyclerView records = wallet.findViewById(R.id.recycle_cash_subsidiary);
        assertEquals(1, records.getAdapter().getItemCount());
    }

    /** The company wallet's acquiring account (opened as the Mine tab's 收单账户 opens it) shows each record's business, time, amount and receipt; a receipt opens the picture. */
    @Test
    public void acquiringAccountShowsEachRecord() throws Exception {
        JobHarness.server.answer("mobileWeb/member/getQcquiringAccountData", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"accountAndPaidVO\":{},\"recordList\":["
                + "{\"businessType\":\"1\",\"businessId\":\"55\",\"amount\":\"1200.5\",\"time\":\"2026-12-01\",\"receiptUrl\":\"http://img.test/r1.jpg\"},"
                + "{\"businessType\":\"2\",\"businessId\":\"66\",\"amount\":\"800\",\"time\":\"2026-12-02\"}]}}");
        MainActivity main = JobHarness.loginToMain(JobHarness.MANAGER_LOGIN);
        PersonalAccountActivity wallet = JobHarness.open(main, PersonalAccountActivity.navigateToPersonalAccount(main, "7", 2, "A-21"), PersonalAccountActivity.class);
        AppRun.settle();
        View page = null;
        for (Fragment f : wallet.getSupportFragmentManager().getFragments()) {
            page = f instanceof AcquiringAccountFragment ? f.getView() : page;
        }
        // at phone size the records start right under the account's figures
        int top = 0;
        for (View v = JobHarness.laidOut(page).findViewById(R.id.recycle_good_house_money_subsidiary); v != page; v = (View) v.getParent()) {
            top += v.getTop();
        }
        assertEquals(page.findViewById(R.id.linear_allocation).getBottom(), top);
        RecyclerView records = HouseSteps.laidOut(page.findViewById(R.id.recycle_good_house_money_subsidiary));
        assertEquals("合作  55|2026-12-01|1200.5", row(records.findViewHolderForAdapterPosition(0).itemView));
        assertEquals("合同  66|2026-12-02|800", row(records.findViewHolderForAdapterPosition(1).itemView));
        records.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_receipt).performClick();
        JobHarness.next(BillPictureActivity.class);
    }

    private static String row(View row) {
        return ((TextView) row.findViewById(R.id.tv_record_name)).getText() + "|" + ((TextView) row.findViewById(R.id.tv_record_time)).getText()
                + "|" + ((TextView) row.findViewById(R.id.tv_record_money)).getText();
    }
}
