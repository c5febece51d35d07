package com.solvidor.datang.ui.module.customer.activity;

import android.view.View;
import android.widget.TextView;
import android.support.v7.widget.RecyclerView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.home.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 找房 of a customer's detail lists the matching houses; a time filter asks again. */
@RunWith(RobolectricTestRunner.class)
public class CustomerSeekHouseJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void customerSeeksHousesAndNarrowsTheTime() throws Exception {
        JobHarness.server.answer("houseCustWeb/broker/cust/getBuyCustDetail", ok("{\"buyCustId\":7,\"buyCustName\":\"Wang Li\","
                + "\"userId\":11,\"housePriceLow\":100,\"housePriceHigh\":300,\"userPermissionsVo\":{}}"));
        JobHarness.server.answer("houseCustWeb/broker/house/getMatchFunSaleList", ok("{\"brokerInfo\":[{\"userId\":11,\"userName\":\"张三\"}],"
                + "\"storeInfoModel\":[],\"houseList\":[{\"saleId\":501,\"saleSubject\":\"Sunny Garden 3 rooms\",\"userId\":11}]}"));
        MainActivity main = loginToMain();
        CustomerDetailActivity detail = JobHarness.open(main, CustomerDetailActivity.navigateToCustomerDetail(main, 3, 7), CustomerDetailActivity.class);
        AppRun.settle();
        detail.findViewById(R.id.tv_seek_house).performClick();
        CustomerSeekHouseActivity seek = JobHarness.next(CustomerSeekHouseActivity.class);
        AppRun.settle();

        String body = JobHarness.server.last("house/getMatchFunSaleList").body;
        assertTrue(body, body.contains("\"caseId\":7") && body.contains("\"matchType\":\"EXACT_MATCH\"") && body.contains("\"date\":6"));
        assertEquals("100-300万", ((TextView) seek.findViewById(R.id.cb_house_price)).getText().toString());
        View row = JobHarness.<RecyclerView>laidOut(seek.findViewById(R.id.recycler_seek_house)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Sunny Garden 3 rooms", ((TextView) row.findViewById(R.id.tv_house_title)).getText().toString());
        assertFalse("the work flow shows on a customer's matches", row.findViewById(R.id.fcv_flow).isShown());

        seek.findViewById(R.id.linear_select_time).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        JobHarness.<RecyclerView>laidOut(popup.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        AppRun.settle();
        assertEquals("一个月内", ((TextView) seek.findViewById(R.id.tv_select_time)).getText().toString());
        assertTrue(JobHarness.server.last("house/getMatchFunSaleList").body.contains("\"date\":1"));
    }

    static String ok(String data) {
        return "{\"errCode\":200,\"errMsg\":\"\",\"data\":" + data + "}";
    }

    /** The start chain, with the signed-in user ("users" of the login answer) of a company on the new organization. */
    static MainActivity loginToMain() throws InterruptedException {
        JobHarness.server.answer("mobileWeb/member/login", ok("{\"clientKey\":\"ck1\",\"appClientKey\":\"ack1\",\"validateLogin\":\"0\",\"organizationType\":1,"
                + "\"archive\":{\"archiveId\":1001,\"userName\":\"张三\",\"userMobile\":\"13800000000\",\"isRegist\":true,\"userEdition\":2,\"userRight\":1,\"cityId\":1},"
                + "\"users\":{\"userId\":11,\"compId\":21,\"deptId\":31,\"organizationId\":\"31\",\"userPosition\":\"GENERAL_MANAGER\"}}"));
        return JobHarness.loginToMain();
    }
}
