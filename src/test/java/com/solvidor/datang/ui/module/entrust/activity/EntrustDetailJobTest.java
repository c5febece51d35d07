package com.solvidor.datang.ui.module.entrust.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;
import android.support.v7.widget.RecyclerView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.house.HouseSteps;
import org.robolectric.shadows.ShadowToast;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A grabbed order's detail (as a push opens it) shows the client's entrust; 推荐房源 recommends a chosen house. */
@RunWith(RobolectricTestRunner.class)
public class EntrustDetailJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void entrustDetailShowsTheClientAndRecommendsAHouse() throws Exception {
        JobHarness.server.answer("uuhfWeb/entrust/getEntrustDetail", ok("{\"vipQueueInfoVO\":{\"pushLogId\":55,\"vipCaseType\":3,\"wfStatus\":1,\"pushStatus\":1,"
                + "\"youyouUserNickName\":\"Client Liu\",\"youyouUserId\":\"u9\",\"caseSubject\":\"Buy 2 rooms\",\"houseUseage\":\"Home\"}}"));
        JobHarness.server.answer("uuhfWeb/entrust/getCallType", ok("{}"));
        JobHarness.server.answer("uuhfWeb/entrust/getFootPrintList", ok("{}"));
        JobHarness.server.answer("house/getAppSaleList", ok("{\"brokerInfo\":[{\"userId\":11,\"userName\":\"张三\"}],\"storeInfoModel\":[],"
                + "\"houseList\":[{\"saleId\":501,\"saleSubject\":\"Sunny Garden 3 rooms\",\"saleMap\":3,\"userId\":11}]}"));
        JobHarness.server.answer("uuhfWeb/entrust/recomHouse", ok("{}"));
        MainActivity main = JobHarness.loginToMain(JobHarness.MANAGER_LOGIN);
        EntrustDetailActivity detail = JobHarness.open(main, EntrustDetailActivity.navigateToEntrustDetail(main, 55), EntrustDetailActivity.class);
        AppRun.settle();
        assertEquals("{\"pushLogId\":55}", JobHarness.server.last("uuhfWeb/entrust/getEntrustDetail").body);
        assertEquals("Client Liu", ((TextView) detail.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("求购", ((TextView) detail.findViewById(R.id.tv_entrust_type)).getText().toString());
        assertEquals("Buy 2 rooms", ((TextView) detail.findViewById(R.id.tv_entrust_info)).getText().toString());

        detail.findViewById(R.id.rl_recommend).performClick();
        ChooseHouseActivity choose = JobHarness.next(ChooseHouseActivity.class);
        AppRun.settle();
        choose.findViewById(R.id.btn_submit).performClick();
        AppRun.settle();
        assertEquals("请选择房源", ShadowToast.getTextOfLatestToast());

        View row = JobHarness.<RecyclerView>laidOut(choose.findViewById(R.id.recycler_house_intro)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Sunny Garden 3 rooms", ((TextView) row.findViewById(R.id.tv_house_title)).getText().toString());
        // the house's detail, opened from its row, shows the house's photos in its album
        JobHarness.server.answer("funSale/getSaleDetail", ok("{\"funSaleDetailVO\":{\"saleId\":501,\"saleSubject\":\"Sunny Garden 3 rooms\",\"saleTotalPrice\":320},"
                + "\"mediaVO\":{\"photoVoList\":[{\"photoId\":61,\"photoAddr\":\"http://127.0.0.1/p61.jpg\"},{\"photoId\":62,\"photoAddr\":\"http://127.0.0.1/p62.jpg\"}]}}"));
        row.performClick();
        HouseEntrustDetailActivity house = JobHarness.next(HouseEntrustDetailActivity.class);
        AppRun.settle();
        assertTrue(JobHarness.server.last("funSale/getSaleDetail").body.contains("\"caseId\":\"501\""));
        assertEquals(2, ((ViewPager) house.findViewById(R.id.pager_house_album)).getAdapter().getCount());
        assertEquals("1/2", ((TextView) house.findViewById(R.id.tv_pager_indicator)).getText().toString());
        // and, under the album, the house's title and price
        HouseSteps.showing(house.findViewById(android.R.id.content), R.id.tv_house_title, "Sunny Garden 3 rooms");
        HouseSteps.showing(house.findViewById(android.R.id.content), R.id.tv_house_total_price, "320万");
        // opened to choose a house, its bottom offers 选择, not the property entrust's 发消息 … 转移
        HouseSteps.showing(house.findViewById(android.R.id.content), R.id.btn_choose, "选择");
        for (int id : new int[] {R.id.tv_message, R.id.tv_call_phone, R.id.tv_delete, R.id.btn_shift}) {
            assertFalse(house.getResources().getResourceEntryName(id), house.findViewById(id).isShown());
        }
        row.findViewById(R.id.cb_house_item).performClick();
        choose.findViewById(R.id.btn_submit).performClick();
        AppRun.settle();
        String body = JobHarness.server.last("uuhfWeb/entrust/recomHouse").body;
        assertTrue(body, body.contains("\"erpCaseId\":\"501\"") && body.contains("\"pushLogId\":55"));
        assertEquals("推荐成功", ShadowToast.getTextOfLatestToast());
    }

    static String ok(String data) {
        return "{\"errCode\":200,\"errMsg\":\"\",\"data\":" + data + "}";
    }
}
