package com.solvidor.datang.ui.module.workbench.fragment;

import android.os.Parcel;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.workbench.WorkbenchJobs;
import com.solvidor.datang.ui.module.workbench.activity.CompactDetailInfoActivity;
import com.solvidor.datang.ui.module.workbench.model.CompactFinancModel;

import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Contract finance — the finance tab totals the deal's receivables and receipts; adding one waits for the signed contract. */
@RunWith(RobolectricTestRunner.class)
public class FinancialPayJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void financeIsTotalledAndAddingNeedsASignedContract() throws Exception {
        JobHarness.server.answer("deal/getDealFianacList", WorkbenchJobs.ok("{\"proFianclist\":["
                + "{\"pfId\":\"1\",\"pfName\":\"佣金\",\"pfActual\":\"0\",\"smallType\":\"1\",\"payAmount\":\"5000\",\"auditStatus\":\"0\"},"
                + "{\"pfId\":\"2\",\"pfName\":\"佣金\",\"pfActual\":\"1\",\"smallType\":\"1\",\"payAmount\":\"2000\",\"auditStatus\":\"1\"}]}"));
        MainActivity main = WorkbenchJobs.loginToMain("EDIT_DEAL_FINANCE");
        CompactDetailInfoActivity detail = WorkbenchJobs.openDeal(main, 1);
        AppRun.settle();
        FinancialPayFragment finance = null;
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof FinancialPayFragment) finance = (FinancialPayFragment) f;
        }
        RecyclerView rv = finance.getView().findViewById(R.id.recycler_view);
        View head = WorkbenchJobs.row(rv, 0);
        assertEquals("应收合计：5000元", ((TextView) head.findViewById(R.id.tv_receivable_amount)).getText().toString());
        assertEquals("实收合计：2000元", ((TextView) head.findViewById(R.id.tv_paid_in_amount)).getText().toString());
        assertEquals("佣金", ((TextView) WorkbenchJobs.row(rv, 1).findViewById(R.id.tv_cost_type)).getText().toString());

        head.findViewById(R.id.img_add).performClick();
        AppRun.settle();
        assertEquals("合同尚未签署，请签约完成后再操作", ShadowToast.getTextOfLatestToast());
    }

    /** The finance model passed between screens keeps its list of receivables and receipts. */
    @Test
    public void theFinanceListSurvivesAParcel() {
        CompactFinancModel model = new Gson().fromJson("{\"proFianclist\":[{\"pfId\":\"1\"}]}", CompactFinancModel.class);
        Parcel parcel = Parcel.obtain();
        model.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals("1", CompactFinancModel.CREATOR.createFromParcel(parcel).getProFianclist().get(0).getPfId());
    }
}
