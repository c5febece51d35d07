package com.solvidor.datang.ui.module.workbench.activity;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Contract configuration — the signing-way setting shows the server's contract categories and saves them. */
@RunWith(RobolectricTestRunner.class)
public class CompactSettingJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void signingWayIsShownAndSaved() throws Exception {
        JobHarness.server.answer("onlineSign/getCompOpenOlineContract", WorkbenchJobs.ok("{\"openOnlineContract\":\"1\"}"));
        JobHarness.server.answer("contract/getContractCategorySignList",
                WorkbenchJobs.ok("{\"list\":[{\"categoryId\":\"5\",\"categoryName\":\"买卖合同\",\"id\":9,\"signType\":\"1\"}]}"));
        MainActivity main = WorkbenchJobs.loginToMain();
        CompactSettingListActivity list = JobHarness.open(main, new Intent(main, CompactSettingListActivity.class), CompactSettingListActivity.class);
        AppRun.settle();
        View online = WorkbenchJobs.row(list.findViewById(R.id.recycler_view), 6);
        assertEquals("合同签约方式", ((TextView) online.findViewById(R.id.tv_compact_setting_name)).getText().toString());
        online.findViewById(R.id.tv_compact_setting).performClick();

        CompactSettingTypeActivity setting = JobHarness.next(CompactSettingTypeActivity.class);
        AppRun.settle();
        View category = WorkbenchJobs.row(setting.findViewById(R.id.recycler_view), 0);
        assertEquals("买卖合同", ((TextView) category.findViewById(R.id.edit_item_name)).getText().toString());
        View screen = setting.getWindow().getDecorView();
        TextView way = (TextView) JobHarness.reached(screen, R.id.tv_item_customer);
        assertEquals("在线签约", way.getText().toString());
        JobHarness.tap(screen, way);
        AppRun.settle();
        DialogFragment ways = (DialogFragment) setting.getSupportFragmentManager().findFragmentByTag("BottomSheetDialog");
        WorkbenchJobs.row((RecyclerView) ways.getDialog().findViewById(R.id.recycler_bottom_menu), 1).performClick(); // 线下签约
        AppRun.settle();
        assertEquals("线下签约", ((TextView) JobHarness.reached(screen, R.id.tv_item_customer)).getText().toString());
        setting.findViewById(R.id.btn_save).performClick();
        AppRun.settle();
        String body = JobHarness.server.last("contract/updateContractCategorySignType").body;
        assertTrue(body, body.contains("\"categoryName\":\"买卖合同\"") && body.contains("\"signType\":\"0\""));
    }
}
