package com.solvidor.datang.ui.module.workbench.fragment;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.model.event.TaxInformationBuyEvent;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.workbench.WorkbenchJobs;
import com.solvidor.datang.ui.module.workbench.activity.CompactDetailInfoActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Deal tax information — the contract's tax tab shows the buyer's and the seller's figures and offers the audit to a user allowed to examine taxes and sends it. */
@RunWith(RobolectricTestRunner.class)
public class TaxInformationJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void taxesAreAudited() throws Exception {
        MainActivity main = WorkbenchJobs.loginToMain("DEAL_TAXATION_EXAMINE");
        JobHarness.server.answer("deal/getAppPrintDataofTaxAndFee", WorkbenchJobs.ok("{\"buyTaxesRecord\":{\"ownerName\":\"李四\",\"payAmount\":\"12000\"},"
                + "\"buyTaxesinfo\":[{\"taxesFatherId\":\"1\",\"taxesFatherName\":\"契税\",\"taxesSubName\":\"契税\",\"price\":\"9000元\"}],"
                + "\"sellTaxesRecord\":{\"ownerName\":\"王五\",\"saleTax\":\"3500\"},"
                + "\"sellTaxesinfo\":[{\"taxesFatherId\":\"2\",\"taxesFatherName\":\"个人所得税\",\"taxesSubName\":\"个税\",\"price\":\"3500元\"}]}"));
        CompactDetailInfoActivity detail = WorkbenchJobs.openDeal(main, 2);
        AppRun.settle();
        TaxInformationFragment tax = null;
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof TaxInformationFragment) tax = (TaxInformationFragment) f;
        }
        View buy = tax.getChildFragmentManager().findFragmentByTag("0").getView();
        assertEquals("李四", ((TextView) buy.findViewById(R.id.tv_buy_or_sell_name)).getText().toString());
        assertEquals("12000元", ((TextView) buy.findViewById(R.id.tv_pay_amount)).getText().toString());
        assertEquals("契税", costRow(buy));
        // the fold's header 费用信息 and its arrow stand above the rows they fold, and a tap on it folds them
        View fold = null;
        for (Fragment f : tax.getChildFragmentManager().findFragmentByTag("0").getChildFragmentManager().getFragments()) {
            if (f instanceof CostBreakdownFragment) fold = f.getView();
        }
        View header = JobHarness.reached(fold, R.id.lin_cost_information);
        JobHarness.above(fold, R.id.lin_cost_information, R.id.lin_content);
        JobHarness.above(fold, R.id.img_boult, R.id.lin_content);
        JobHarness.tap(fold, header);
        assertEquals(View.GONE, fold.findViewById(R.id.lin_content).getVisibility());
        tax.getView().findViewById(R.id.radio_sell).performClick();
        AppRun.settle();
        View sell = tax.getChildFragmentManager().findFragmentByTag("1").getView();
        assertTrue(sell.getVisibility() == View.VISIBLE && buy.getVisibility() == View.GONE);
        assertEquals("王五", ((TextView) sell.findViewById(R.id.tv_buy_or_sell_name)).getText().toString());
        assertEquals("3500元", ((TextView) sell.findViewById(R.id.tv_sale_tax)).getText().toString());
        assertEquals("个人所得税", costRow(sell));
        TextView audit = sell.findViewById(R.id.btn_audit);
        assertEquals("审核", audit.getText().toString());
        audit.performClick();
        AppRun.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        AppRun.settle();
        String body = JobHarness.server.last("updateDealTaxesAuditStatus").body;
        assertTrue(body, body.contains("\"dealId\":\"31\"") && body.contains("\"taxesAuditStatus\":1"));
    }

    /** The buyer's tab, first loaded without a buyer's record, shows the record that a later load brings. */
    @Test
    public void aLaterLoadShowsTheBuyersRecord() throws Exception {
        MainActivity main = WorkbenchJobs.loginToMain("DEAL_TAXATION_EXAMINE");
        JobHarness.server.answer("deal/getAppPrintDataofTaxAndFee", WorkbenchJobs.ok("{\"sellTaxesRecord\":{\"ownerName\":\"王五\",\"saleTax\":\"3500\"}}"));
        CompactDetailInfoActivity detail = WorkbenchJobs.openDeal(main, 2);
        AppRun.settle();
        TaxInformationFragment tax = null;
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof TaxInformationFragment) tax = (TaxInformationFragment) f;
        }
        View buy = tax.getChildFragmentManager().findFragmentByTag("0").getView();
        assertFalse("a buyer's name shows without a buyer's record", buy.findViewById(R.id.tv_buy_or_sell_name).isShown());

        JobHarness.server.answer("deal/getAppPrintDataofTaxAndFee", WorkbenchJobs.ok("{\"buyTaxesRecord\":{\"ownerName\":\"李四\",\"payAmount\":\"12000\"},"
                + "\"sellTaxesRecord\":{\"ownerName\":\"王五\",\"saleTax\":\"3500\"}}"));
        EventBus.getDefault().post(new TaxInformationBuyEvent());
        AppRun.settle();
        TextView name = buy.findViewById(R.id.tv_buy_or_sell_name);
        assertTrue("the reloaded buyer's record stays hidden: " + name.getText(), name.isShown() && "李四".contentEquals(name.getText()));
        assertTrue("the buyer's tab still reports no record", tax.hasBuyTaxesRecord());
    }

    /** The title of the first row of the tab's 费用明细, reached on the tab laid out at a phone's size. */
    private static String costRow(View tab) {
        ViewGroup costs = (ViewGroup) JobHarness.reached(tab, R.id.recycler_view);
        return ((TextView) costs.getChildAt(0).findViewById(R.id.tv_parent_title)).getText().toString();
    }
}
