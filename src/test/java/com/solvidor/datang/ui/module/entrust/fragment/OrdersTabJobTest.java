package com.solvidor.datang.ui.module.entrust.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.OrderItemModel;
import com.solvidor.datang.server.StubServer;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.solvidor.datang.ui.module.entrust.activity.EntrustSettingActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Orders tab shows the agent's entrust settings and grabbed orders; its top bar opens the settings screen, whose switch is saved. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTabJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void ordersTabShowsTheSettingsAndTheSettingsScreenSavesASwitch() throws Exception {
        JobHarness.server.answer("uuhfWeb/entrust/getEntrustSetting", ok("{\"brokerSettingsInfo\":{\"buyRequirementNotify\":\"1\",\"rentRequirementNotify\":\"1\","
                + "\"saleBrokerageRatioSet\":\"0.015\",\"rentBrokerageSet\":\"30\"}}"));
        JobHarness.server.answer("uuhfWeb/entrust/queryNewOrderList", ok("{}"));
        JobHarness.server.answer("uuhfWeb/entrust/getOrderList", ok("{\"orderItemModelList\":[{\"pushLogId\":1,\"vipCaseType\":3,\"caseSubject\":\"Buy near Sunny Garden\","
                + "\"brokerMoneyFee\":\"3000\"},{\"pushLogId\":2,\"vipCaseType\":4,\"caseSubject\":\"Rent by the lake\",\"brokerMoneyFee\":\"800\"}]}"));
        JobHarness.server.answer("houseWeb/app/house/getMyAttentionBuildList", ok("{}"));
        MainActivity main = JobHarness.loginToMain(JobHarness.MANAGER_LOGIN);
        BottomNavigationViewEx tabs = main.findViewById(R.id.layout_tab);
        tabs.getBottomNavigationItemView(2).performClick();
        AppRun.settle();
        View orders = null;
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof EntrustManageFragment) orders = f.getView();
        }
        assertEquals("张三", ((TextView) orders.findViewById(R.id.tv_agent_name)).getText().toString());
        assertEquals("1.5%", ((TextView) orders.findViewById(R.id.edit_subtract_buy)).getText().toString());
        assertEquals("30天", ((TextView) orders.findViewById(R.id.edit_subtract_rent)).getText().toString());
        // the customers' page (first of the pager) lists the grabbed orders, drawn by EntrustCustomerAdapter
        RecyclerView rows = ((android.view.ViewGroup) orders.findViewById(R.id.view_pager)).getChildAt(0).findViewById(R.id.recycler_record);
        JobHarness.showsRows(rows, 2);
        rows.draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)));
        assertEquals("愿付佣金：800", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_commission)).getText().toString());

        orders.findViewById(R.id.lin_top).performClick();
        EntrustSettingActivity settings = JobHarness.next(EntrustSettingActivity.class);
        AppRun.settle();
        android.widget.CheckBox sale = settings.findViewById(R.id.switch_sale);
        assertTrue(sale.isChecked());
        sale.performClick();
        AppRun.settle();
        assertEquals("{\"buyRequirementNotify\":\"0\"}", JobHarness.server.last("uuhfWeb/entrust/setOrderSetting").body);
    }

    /** Opening the settings screen shows the saved switches and saves nothing by itself. */
    @Test
    public void openingTheSettingsSendsNoChange() throws Exception {
        JobHarness.server.answer("uuhfWeb/entrust/getEntrustSetting", ok("{\"brokerSettingsInfo\":{\"buyRequirementNotify\":\"1\",\"rentRequirementNotify\":\"1\","
                + "\"saleBrokerageRatioSet\":\"0.015\",\"rentBrokerageSet\":\"30\"}}"));
        JobHarness.server.answer("uuhfWeb/entrust/getOrderList", ok("{}"));
        MainActivity main = JobHarness.loginToMain(JobHarness.MANAGER_LOGIN);
        ((BottomNavigationViewEx) main.findViewById(R.id.layout_tab)).getBottomNavigationItemView(2).performClick();
        AppRun.settle();
        StubServer.Recorded before = JobHarness.server.last("uuhfWeb/entrust/setOrderSetting");
        main.findViewById(R.id.lin_top).performClick();
        EntrustSettingActivity settings = JobHarness.next(EntrustSettingActivity.class);
        AppRun.settle();
        assertTrue(((android.widget.CheckBox) settings.findViewById(R.id.switch_lease)).isChecked());
        assertSame(before, JobHarness.server.last("uuhfWeb/entrust/setOrderSetting"));
    }

    /** The houses' page (second of the pager, drawn by EntrustHouseAdapter) lists an order that carries no work-flow status. */
    @Test
    public void theHousesPageShowsAnOrderWithoutAWorkFlowStatus() throws Exception {
        JobHarness.server.answer("uuhfWeb/entrust/queryNewOrderList", ok("{}"));
        JobHarness.server.answer("uuhfWeb/entrust/getOrderList", ok("{\"orderItemModelList\":[{\"pushLogId\":3,\"vipCaseType\":1,\"pushStatus\":1,"
                + "\"caseSubject\":\"Sell in Sunny Garden\"}]}"));
        MainActivity main = JobHarness.loginToMain(JobHarness.MANAGER_LOGIN);
        ((BottomNavigationViewEx) main.findViewById(R.id.layout_tab)).getBottomNavigationItemView(2).performClick();
        AppRun.settle();
        View orders = null;
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof EntrustManageFragment) orders = f.getView();
        }
        android.support.v4.view.ViewPager pager = JobHarness.laidOut(orders).findViewById(R.id.view_pager);
        pager.setCurrentItem(1); // a swipe to the houses page
        AppRun.settle();
        RecyclerView houses = pager.getChildAt(1).findViewById(R.id.recycler_record);
        JobHarness.showsRows(houses, 1);
    }

    /** A VIP agent grabs the newest order that the tab shows: 抢单 asks the server for that order. */
    @Test
    public void theNewestOrderIsGrabbed() throws Exception {
        JobHarness.server.answer("uuhfWeb/entrust/queryNewOrderList", ok("{\"orderItemModelList\":[{\"vipQueueId\":\"q9\",\"vipCaseType\":3,"
                + "\"caseSubject\":\"Buy near Sunny Garden\"}]}"));
        JobHarness.server.answer("uuhfWeb/entrust/getOrderList", ok("{}"));
        MainActivity main = JobHarness.loginToMain(JobHarness.MANAGER_LOGIN);
        ((BottomNavigationViewEx) main.findViewById(R.id.layout_tab)).getBottomNavigationItemView(2).performClick();
        AppRun.settle();
        View root = main.getWindow().getDecorView();
        TextView grab = (TextView) JobHarness.reached(root, R.id.csb_grab_customer);
        assertEquals("抢单", grab.getText().toString());
        JobHarness.tap(root, grab);
        AppRun.settle();
        assertTrue(JobHarness.server.last("uuhfWeb/entrust/getOrderInfo").body.contains("\"vipQueueId\":\"q9\""));
    }

    /** An order list whose view is rebuilt (as on return from the back stack) opens an order's detail once per tap. */
    @Test
    public void aRebuiltOrderListOpensAnOrderOnce() throws Exception {
        JobHarness.server.answer("uuhfWeb/entrust/getOrderList", ok("{}"));
        MainActivity main = JobHarness.loginToMain(JobHarness.MANAGER_LOGIN);
        OrderListFragment list = OrderListFragment.newInstance(-1);
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        main.getSupportFragmentManager().beginTransaction().detach(list).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(list).commitNow();
        AppRun.settle();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.clearNextStartedActivities();
        list.orderListAdapter.getOnClickSubject().onNext(new com.google.gson.Gson().fromJson("{\"pushLogId\":1}", OrderItemModel.class)); // a tap on an order
        assertNotNull(app.getNextStartedActivity());
        assertNull(app.getNextStartedActivity());
    }

    static String ok(String data) {
        return "{\"errCode\":200,\"errMsg\":\"\",\"data\":" + data + "}";
    }
}
