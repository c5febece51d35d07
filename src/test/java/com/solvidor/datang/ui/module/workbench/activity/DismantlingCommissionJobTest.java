package com.solvidor.datang.ui.module.workbench.activity;

import android.content.Intent;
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

/** Job 81: commission split settings — the company's share and split rules are shown, checked and saved. */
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
        JobHarness.server.answer("deal/getFjdFunPerformanceTypeList", WorkbenchJobs.ok("{\"paramValue\":\"20\",\"typeList\":[{\"collectionType\":\"1\","
                + "\"collectionTypeCn\":\"卖方佣金\",\"list\":[{\"erpFunPerformanceType\":{\"performanceId\":\"7\",\"performanceName\":\"房源方\","
                + "\"alias\":\"房源方\",\"performanceProportion\":\"100\",\"collectionType\":\"1\"}}]}]}"));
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
        setting.findViewById(R.id.btn_save).performClick();
        AppRun.settle();
        String body = JobHarness.server.last("deal/updateCommissioningRulesList").body;
        assertTrue(body, body.contains("15") && body.contains("房源方"));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }
}
