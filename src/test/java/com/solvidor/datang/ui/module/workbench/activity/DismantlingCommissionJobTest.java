package com.solvidor.datang.ui.module.workbench.activity;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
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
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Commission split settings — the company's share and split rules are shown, checked and saved. */
@RunWith(RobolectricTestRunner.class)
public class DismantlingCommissionJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void splitRulesAreCheckedAndSaved() throws Exception {
        // 独家委托 takes 10 more than 普通委托: that excess needs a split party and its share
        JobHarness.server.answer("deal/getFjdFunPerformanceTypeList", WorkbenchJobs.ok("{\"paramValue\":\"20\",\"typeList\":[{\"collectionType\":\"1\","
                + "\"collectionTypeCn\":\"卖方佣金\",\"list\":[{\"erpFunPerformanceType\":{\"performanceId\":\"7\",\"performanceName\":\"房源方\","
                + "\"alias\":\"房源方\",\"performanceProportion\":\"80\",\"collectionType\":\"1\",\"commissionType\":\"1\"}},"
                + "{\"erpFunPerformanceType\":{\"performanceId\":\"5\",\"performanceName\":\"普通委托\",\"alias\":\"普通委托\",\"performanceProportion\":\"20\","
                + "\"collectionType\":\"1\",\"commissionType\":\"1\",\"canDel\":\"0\"}},"
                + "{\"erpFunPerformanceType\":{\"performanceId\":\"6\",\"performanceName\":\"独家委托\",\"alias\":\"独家委托\",\"performanceProportion\":\"30\","
                + "\"collectionType\":\"1\",\"commissionType\":\"1\",\"canDel\":\"0\"},\"list\":[{\"extType\":\"2\",\"commissionType\":\"1\",\"performanceId\":\"6\"}]}]}]}"));
        MainActivity main = WorkbenchJobs.loginToMain();
        DismantlingCommissionSettingActivity setting = JobHarness.open(main, new Intent(main, DismantlingCommissionSettingActivity.class),
                DismantlingCommissionSettingActivity.class);
        AppRun.settle();
        EditText companyShare = setting.findViewById(R.id.edit_company_total);
        assertTrue(companyShare.getText().toString(), companyShare.getText().toString().startsWith("20"));

        companyShare.setText("");
        Thread.sleep(600); // taps within 500 ms of the last one are ignored
        setting.findViewById(R.id.btn_save).performClick();
        AppRun.settle();
        assertEquals("请填写公司平台费抽取比例", ShadowToast.getTextOfLatestToast());

        Thread.sleep(600); // taps within 500 ms of the last one are ignored
        companyShare.setText("15");
        View screen = setting.getWindow().getDecorView();
        TextView party = (TextView) JobHarness.reached(screen, R.id.tv_special_entrust_divide);
        JobHarness.tap(screen, party);
        AppRun.settle();
        DialogFragment parties = (DialogFragment) setting.getSupportFragmentManager().findFragmentByTag("BottomSheetDialog");
        WorkbenchJobs.row((RecyclerView) parties.getDialog().findViewById(R.id.recycler_bottom_menu), 0).performClick(); // 房源方-房源方
        AppRun.settle();
        ((EditText) JobHarness.reached(screen, R.id.edit_divide_percent)).setText("10");
        assertEquals("房源方-房源方", ((TextView) JobHarness.reached(screen, R.id.tv_special_entrust_divide)).getText().toString());
        setting.findViewById(R.id.btn_save).performClick();
        AppRun.settle();
        String body = JobHarness.server.last("deal/updateCommissioningRulesList").body;
        assertTrue(body, body.contains("15") && body.contains("房源方") && body.replace("\\\"", "\"").contains("\"targetPerformanceId\":\"7\""));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    /** A collection type the server sends without entries is skipped: the rest is checked and saved. */
    @Test
    public void aCollectionTypeWithoutEntriesIsSaved() throws Exception {
        JobHarness.server.answer("deal/getFjdFunPerformanceTypeList", WorkbenchJobs.ok("{\"paramValue\":\"20\",\"typeList\":[{\"collectionType\":\"1\","
                + "\"collectionTypeCn\":\"卖方佣金\",\"list\":[{\"erpFunPerformanceType\":{\"performanceId\":\"7\",\"performanceName\":\"房源方\","
                + "\"alias\":\"房源甲\",\"performanceProportion\":\"80\",\"collectionType\":\"1\",\"commissionType\":\"1\"}},"
                + "{\"erpFunPerformanceType\":{\"performanceId\":\"5\",\"performanceName\":\"普通委托\",\"alias\":\"普通委托\",\"performanceProportion\":\"20\","
                + "\"collectionType\":\"1\",\"commissionType\":\"1\",\"canDel\":\"0\"}}]},{\"collectionType\":\"2\",\"collectionTypeCn\":\"买方佣金\"}]}"));
        MainActivity main = WorkbenchJobs.loginToMain();
        DismantlingCommissionSettingActivity setting = JobHarness.open(main, new Intent(main, DismantlingCommissionSettingActivity.class),
                DismantlingCommissionSettingActivity.class);
        AppRun.settle();
        Thread.sleep(600); // taps within 500 ms of the last one are ignored
        setting.findViewById(R.id.btn_save).performClick();
        AppRun.settle();
        String body = JobHarness.server.last("deal/updateCommissioningRulesList").body;
        assertTrue(body, body.contains("房源甲") && body.contains("普通委托"));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    /** Typing 普通委托's share keeps each keystroke as typed: the row typed in is not rebound meanwhile. */
    @Test
    public void typingTheOrdinaryEntrustShareKeepsTheInput() throws Exception {
        JobHarness.server.answer("deal/getFjdFunPerformanceTypeList", WorkbenchJobs.ok("{\"paramValue\":\"20\",\"typeList\":[{\"collectionType\":\"1\",\"list\":["
                + "{\"erpFunPerformanceType\":{\"performanceId\":\"5\",\"performanceName\":\"普通委托\",\"performanceProportion\":\"20\",\"collectionType\":\"1\",\"commissionType\":\"1\"}}]}]}"));
        MainActivity main = WorkbenchJobs.loginToMain();
        DismantlingCommissionSettingActivity setting = JobHarness.open(main, new Intent(main, DismantlingCommissionSettingActivity.class),
                DismantlingCommissionSettingActivity.class);
        AppRun.settle();
        EditText share = (EditText) JobHarness.reached(setting.getWindow().getDecorView(), R.id.edit_percent);
        share.requestFocus();
        share.setSelection(share.length());
        for (String key : new String[]{".", "5"}) {
            share.getText().insert(share.getSelectionEnd(), key);
            JobHarness.laidOut(setting.getWindow().getDecorView());
        }
        assertEquals("20.5", share.getText().toString());
    }
}
