package com.solvidor.datang.ui.module.wechat_promotion.activity;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.server.StubServer;
import com.solvidor.datang.ui.module.home.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The true-house share list shows the agent's houses; picking one asks for its share content. */
@RunWith(RobolectricTestRunner.class)
public class ShareTrueHouseJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void aPickedHouseIsShared() throws Exception {
        JobHarness.server.answer("house/getAppSaleList", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"brokerInfo\":[{\"userId\":11,\"userName\":\"张三\"}],\"storeInfoModel\":[],\"houseList\":"
                + "[{\"saleId\":501,\"saleSubject\":\"阳光花园 3室\",\"buildName\":\"阳光花园\",\"userId\":11,\"saleTotalPrice\":320}]}}");
        JobHarness.server.answer("house/getAppLeaseList", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"houseList\":[]}}");
        JobHarness.server.answer("member/getAmountRecordList", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{}}");
        JobHarness.server.answer("funSale/getSaleDetail", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"funSaleDetailVO\":"
                + "{\"saleId\":501,\"saleSubject\":\"阳光花园 3室\",\"userId\":11,\"trueFlag\":\"1\",\"salePublish\":true}}}");
        JobHarness.server.answer("houseWeb/app/house/getShareMini", "{\"errCode\":200,\"errMsg\":\"\",\"data\":"
                + "{\"shareType\":\"0\",\"shareUrl\":\"http://share/501\",\"shareTitle\":\"阳光花园 3室\"}}");
        MainActivity main = JobHarness.loginToMain();
        ShareTrueHouseListActivity share = JobHarness.open(main,
                ShareTrueHouseListActivity.navigateToShareTrueHouseListActivity(main, 1), ShareTrueHouseListActivity.class);
        AppRun.settle();
        AppRun.settle(); // the lists refresh once the login archive is read
        String listed = JobHarness.server.last("house/getAppSaleList").body;
        assertTrue(listed, listed.contains("\"userId\":11"));
        RecyclerView houses = null;
        for (Fragment tab : share.getSupportFragmentManager().getFragments()) {
            if (tab.getArguments() != null && tab.getArguments().getInt("args_case_type") == 1) {
                houses = tab.getView().findViewById(R.id.recycler_small_store_list); // the sale tab
            }
        }
        houses.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        houses.layout(0, 0, 1080, 1920);
        View row = houses.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("阳光花园 3室", ((TextView) row.findViewById(R.id.tv_house_title)).getText().toString());
        row.performClick();
        AppRun.settle();
        AppRun.settle();
        StubServer.Recorded asked = JobHarness.server.last("houseWeb/app/house/getShareMini");
        assertTrue(String.valueOf(asked), asked != null && asked.body.contains("\"caseId\":501"));
    }
}
