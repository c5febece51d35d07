package com.solvidor.datang.ui.module.workbench.activity;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The contract list shows the server's deals; a tap opens the deal's detail, whose first audit asks for a reason and is sent. */
@RunWith(RobolectricTestRunner.class)
public class CompactListJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void contractListOpensTheDealDetail() throws Exception {
        JobHarness.server.answer("erpWeb/managerCenter/transaction/deal/getDealList",
                WorkbenchJobs.ok("{\"list\":[{\"dealId\":\"31\",\"categoryId\":\"1\",\"buildName\":\"阳光花园\","
                        + "\"contractNo\":\"HT-001\",\"sellDealMoney\":\"120\"}]}"));
        JobHarness.server.answer("transaction/deal/getMgrWarrantStepListInMobile", WorkbenchJobs.ok("{\"steps\":[]}"));
        MainActivity main = WorkbenchJobs.loginToMain("DEAL_INITIAL_REVIEW");
        CompactListActivity list = JobHarness.open(main, CompactListActivity.navigateToCompactListActivity(main), CompactListActivity.class);
        AppRun.settle();
        String sent = JobHarness.server.requests().toString();
        assertTrue(sent, sent.contains("\"dealType\":\"101\"") && sent.contains("\"dealType\":\"102\""));

        RecyclerView rv = list.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycler_house_intro);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("阳光花园", ((TextView) row.findViewById(R.id.tv_row_title)).getText().toString());
        assertEquals("120万", ((TextView) row.findViewById(R.id.tv_row_value)).getText().toString());
        row.performClick();

        WorkbenchJobs.answerDeal();
        CompactDetailInfoActivity detail = JobHarness.next(CompactDetailInfoActivity.class);
        AppRun.settle();
        assertTrue(JobHarness.server.last("contract/getMgrDealDetailedData").body.contains("31"));
        assertEquals("HT-001", ((TextView) detail.findViewById(R.id.tv_compact_number)).getText().toString());
        // a sale: each label directly before its value, in the section that shows it; the rent's labels hidden with the rent's values
        JobHarness.labelsBeforeValues(detail.getWindow().getDecorView(), R.id.tv_label_owner_info, R.id.tv_owner_info, R.id.tv_label_compact_people, R.id.tv_compact_people,
                R.id.tv_label_customer_info, R.id.tv_customer_info, R.id.tv_label_ownership, R.id.tv_ownership);
        assertFalse("物品清单: shows on a sale", detail.findViewById(R.id.tv_label_listing).isShown());
        // the four folds stand above their sections, each below the section before it; the rent's 其他信息 is not among them
        View screen = JobHarness.laidOut(detail.getWindow().getDecorView());
        int[] folds = {R.id.relea_sell_info, R.id.linaer_sell_info, R.id.tv_compact_info, R.id.liear_compact_info,
                R.id.relea_buy_info, R.id.linear_buy_info, R.id.tv_other_info, R.id.linear_other_info};
        for (int i = 0; i + 1 < folds.length; i++) {
            JobHarness.above(screen, folds[i], folds[i + 1]);
        }
        assertFalse("the rent's 其他信息 shows on a sale", detail.findViewById(R.id.tv_rent_other_info).isShown());

        // 合同初审: the reason is required
        detail.findViewById(R.id.tv_auditor_frist).performClick();
        AppRun.settle();
        Dialog reason = ShadowDialog.getLatestDialog();
        reason.findViewById(R.id.btn_submit).performClick();
        AppRun.settle();
        assertEquals("请输入理由", ShadowToast.getTextOfLatestToast());
        ((EditText) reason.findViewById(R.id.edit_case_input)).setText("资料齐全");
        reason.findViewById(R.id.btn_submit).performClick();
        AppRun.settle();
        String audit = JobHarness.server.last("contract/updateMgrDealAduitStatus").body;
        assertTrue(audit, audit.contains("资料齐全") && audit.contains("\"dealId\":\"31\""));
    }

    /** A rental's detail: its sell fold reads the code's word 租房信息 once, and a tap on each fold header folds the section directly under it. */
    @Test
    public void aRentalsFoldsFoldTheSectionUnderThem() throws Exception {
        JobHarness.server.answer("contract/getMgrDealDetailedData", WorkbenchJobs.deal("\"101\"", "\"102\""));
        CompactDetailInfoActivity detail = WorkbenchJobs.openDeal(WorkbenchJobs.loginToMain("DEAL_INITIAL_REVIEW"), 0);
        AppRun.settle();
        View screen = JobHarness.laidOut(detail.getWindow().getDecorView());

        String fold = words(screen.findViewById(R.id.relea_sell_info)), all = words(screen);
        assertTrue("the sell fold reads " + fold + "; the screen reads 租房信息 once, 卖方信息 never: " + all, fold.equals("租房信息")
                && all.indexOf("租房信息") == all.lastIndexOf("租房信息") && !all.contains("卖方信息"));

        int[] folds = {R.id.relea_sell_info, R.id.linaer_sell_info, R.id.tv_compact_info, R.id.liear_compact_info,
                R.id.relea_buy_info, R.id.linear_buy_info, R.id.tv_rent_other_info, R.id.linear_rent_other};
        for (int i = 0; i < folds.length; i += 2) {
            View header = JobHarness.reached(screen, folds[i]), section = screen.findViewById(folds[i + 1]);
            String name = screen.getResources().getResourceEntryName(folds[i]);
            assertTrue(name + " (" + JobHarness.top(screen, folds[i]) + "+" + header.getHeight() + ") folds no shown section right under it ("
                    + JobHarness.top(screen, folds[i + 1]) + ")", section.isShown() && section.getHeight() > 0
                    && JobHarness.top(screen, folds[i + 1]) == JobHarness.top(screen, folds[i]) + header.getHeight());
            JobHarness.tap(screen, header);
            assertFalse(name + " did not fold its section", section.isShown());
        }
        assertFalse("the sale's 其他信息 shows on a rental", screen.findViewById(R.id.tv_other_info).isShown());
    }

    /** The words of the shown text views in v's tree, in drawing order. */
    private static String words(View v) {
        StringBuilder out = new StringBuilder();
        for (TextView t : JobHarness.find(v, TextView.class)) {
            if (t.isShown()) out.append(t.getText());
        }
        return out.toString();
    }

    /** A deal whose warrant process has steps offers its process (权证流程), not starting one. */
    @Test
    public void aDealWithWarrantStepsOffersItsProcess() throws Exception {
        JobHarness.server.answer("erpWeb/managerCenter/transaction/deal/getDealList",
                WorkbenchJobs.ok("{\"list\":[{\"dealId\":\"31\",\"categoryId\":\"1\",\"buildName\":\"阳光花园\",\"contractNo\":\"HT-001\"}]}"));
        JobHarness.server.answer("transaction/deal/getMgrWarrantStepListInMobile", WorkbenchJobs.ok("{\"steps\":[{\"dealId\":\"31\",\"stepName\":\"过户\",\"stepSeq\":\"1\"}]}"));
        MainActivity main = WorkbenchJobs.loginToMain("DEAL_INITIAL_REVIEW");
        CompactListActivity list = JobHarness.open(main, CompactListActivity.navigateToCompactListActivity(main), CompactListActivity.class);
        AppRun.settle();
        View row = WorkbenchJobs.row(list.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycler_house_intro), 0);
        assertEquals("权证流程", ((TextView) row.findViewById(R.id.tv_row_action)).getText().toString());
    }

    /** A direct selling company's filter, reset and confirmed, lists the deals of the widest scope it shows: the user's own (operLevel 0). */
    @Test
    public void aResetDirectSellingFilterKeepsItsScope() throws Exception {
        JobHarness.server.answer("mobileWeb/sys/compSysParam", WorkbenchJobs.ok("{\"sysParaList\":[{\"paramId\":\"COMP_MANAGEMENT_MODEL\",\"paramValue\":\"2\"}]}"));
        MainActivity main = WorkbenchJobs.loginToMain();
        CompactListActivity list = JobHarness.open(main, CompactListActivity.navigateToCompactListActivity(main), CompactListActivity.class);
        AppRun.settle();
        list.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.linear_select_more).performClick();
        AppRun.settle();
        Dialog more = ShadowDialog.getLatestDialog();
        more.findViewById(R.id.tv_reset).performClick();
        AppRun.settle();
        more.findViewById(R.id.tv_confirm).performClick();
        AppRun.settle();
        String body = JobHarness.server.last("transaction/deal/getDealList").body;
        assertTrue(body, body.contains("\"operLevel\":0") && body.contains("\"userId\":11"));
    }
}
