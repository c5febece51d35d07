package com.solvidor.datang.ui.module.entrust.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.solvidor.datang.ui.module.entrust.fragment.EntrustManageFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The Orders tab's 更多 opens the entrust list; 抢单 on an order asks for it and takes it. */
@RunWith(RobolectricTestRunner.class)
public class EntrustListJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void entrustListShowsOrdersAndGrabsOne() throws Exception {
        JobHarness.server.answer("uuhfWeb/entrust/getEntrustSetting", ok("{\"brokerSettingsInfo\":{}}"));
        JobHarness.server.answer("uuhfWeb/entrust/queryNewOrderList", ok("{}"));
        JobHarness.server.answer("uuhfWeb/entrust/getOrderList", ok("{}"));
        JobHarness.server.answer("houseWeb/app/house/getMyAttentionBuildList", ok("{}"));
        JobHarness.server.answer("uuhfWeb/entrust/getEntrustList", ok("{\"isWork\":\"1\",\"list\":[{\"vipQueueId\":\"q1\",\"vipCaseType\":3,"
                + "\"caseSubject\":\"Buy near Sunny Garden\",\"wfStatus\":\"1\",\"maxLimitFlag\":\"0\"},{\"vipQueueId\":\"q2\",\"vipCaseType\":3,"
                + "\"caseSubject\":\"Rent by the lake\",\"wfStatus\":\"1\",\"maxLimitFlag\":\"0\"}]}"));
        JobHarness.server.answer("uuhfWeb/entrust/getOrderInfo", ok("{\"vipQueueId\":\"q1\",\"remainCount\":3}"));
        JobHarness.server.answer("uuhfWeb/entrust/makeOrder", ok("{\"pushLogId\":55}"));
        MainActivity main = JobHarness.loginToMain(JobHarness.MANAGER_LOGIN);
        BottomNavigationViewEx tabs = main.findViewById(R.id.layout_tab);
        tabs.getBottomNavigationItemView(2).performClick();
        AppRun.settle();
        View orders = null;
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof EntrustManageFragment) orders = f.getView();
        }
        orders.findViewById(R.id.tv_more).performClick();
        EntrustListActivity list = JobHarness.next(EntrustListActivity.class);
        AppRun.settle();

        RecyclerView rv = JobHarness.laidOut(list.findViewById(R.id.recyclerView));
        JobHarness.showsRows(rv, 2);
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Buy near Sunny Garden", ((TextView) row.findViewById(R.id.tv_desc1)).getText().toString());
        TextView grab = row.findViewById(R.id.tv_order_receiving);
        assertEquals("抢单", grab.getText().toString());
        grab.performClick();
        AppRun.settle();
        assertTrue(JobHarness.server.last("uuhfWeb/entrust/getOrderInfo").body.contains("\"vipQueueId\":\"q1\""));
        assertTrue(JobHarness.server.last("uuhfWeb/entrust/makeOrder").body.contains("\"vipQueueId\":\"q1\""));
    }

    static String ok(String data) {
        return "{\"errCode\":200,\"errMsg\":\"\",\"data\":" + data + "}";
    }
}
