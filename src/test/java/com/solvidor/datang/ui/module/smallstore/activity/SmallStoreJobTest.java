package com.solvidor.datang.ui.module.smallstore.activity;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.house.widget.ChangeHouseBeansDialog;
import com.solvidor.datang.ui.module.smallstore.fragment.SmallStoreListFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The micro-store shows the shopkeeper card and the store's sale houses; a house's top-promotion bid slides and is sent, and its bean packages are shown; a house opens with its intro and the intro's actions. */
@RunWith(RobolectricTestRunner.class)
public class SmallStoreJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void theStoreShowsItsCardAndHousesAndATopBidSlidesToTheServer() throws Exception {
        String ok = "{\"errCode\":200,\"errMsg\":\"\",\"data\":";
        JobHarness.server.answer("mobileWeb/sys/getCityRegSection", ok + "{\"city\":{\"cityId\":1,\"houseBiddingMinPrice\":10,\"houseBiddingMaxPrice\":500},\"sectionList\":[],\"regList\":[]}}");
        JobHarness.server.answer("mobileWeb/member/getUserAccount", ok + "{\"haofangAmount\":1000}}");
        JobHarness.server.answer("mobileWeb/smallStore/getHouseBiddingDetail", ok + "{\"beginTime\":\"2026-12-01 00:00:00\",\"endTime\":\"2026-12-04 00:00:00\",\"lastBidPrice\":20,\"lastRank\":3}}");
        JobHarness.server.answer("mobileWeb/smallStore/getCurrentHouseBidInfo", ok + "{\"bidRank\":1}}");
        JobHarness.server.answer("mobileWeb/smallStore/createHouseBidding", ok + "{\"biddingStatus\":\"1\"}}");
        JobHarness.server.answer("mobileWeb/smallStore/getSmallStoreList/getWeiDianSaleHouseList",
                ok + "{\"promotePeriod\":\"259200000\",\"userName\":\"王小明\",\"deptName\":\"东湖店\",\"des\":\"用心服务\","
                        + "\"titleForOwnSmallStore\":\"小明的微店\",\"list\":[{\"houseId\":5,\"buildId\":7,\"trueFlag\":1,\"caseType\":1,\"status\":1,\"title\":\"阳光花园 3室\","
                        + "\"totalPrice\":\"120\",\"unitPrice\":\"15000\",\"area\":\"80\",\"room\":\"3\",\"hall\":\"2\"}]}}");
        MainActivity main = JobHarness.loginToMain();
        SmallStoreListActivity store = JobHarness.open(main, SmallStoreListActivity.navigateToSmallStoreList(main), SmallStoreListActivity.class);
        AppRun.settle();
        assertNotNull(JobHarness.server.last("mobileWeb/smallStore/getSmallStoreList/getWeiDianSaleHouseList"));
        assertEquals("王小明", ((TextView) store.findViewById(R.id.tv_owner_name)).getText().toString());
        assertEquals("小明的微店", ((TextView) store.findViewById(R.id.toolbar_title)).getText().toString());
        RecyclerView list = store.findViewById(R.id.recycler_small_store_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("阳光花园 3室", ((TextView) row.findViewById(R.id.tv_village_title)).getText().toString());

        row.findViewById(R.id.tv_top_promotion).performClick(); // 置顶推广
        AppRun.settle();
        assertTrue(JobHarness.server.last("getHouseBiddingDetail").body, JobHarness.server.last("getHouseBiddingDetail").body.contains("\"caseId\":5"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("3", ((TextView) dialog.findViewById(R.id.tv_last_rank)).getText().toString());
        String value = JobHarness.slide(JobHarness.laidOut(dialog.getWindow().getDecorView()).findViewById(R.id.si_offer_price));
        AppRun.settle();
        assertEquals("the dragged bid's rank", "1", ((TextView) dialog.findViewById(R.id.tv_last_rank)).getText().toString());
        JobHarness.reached(dialog.getWindow().getDecorView(), R.id.bt_offer_price).performClick(); // 出价
        AppRun.settle();
        String bid = JobHarness.server.last("createHouseBidding").body;
        assertTrue(value + " " + bid, Integer.parseInt(value) > 20 && bid.contains("\"bidPrice\":" + value + ".0") && bid.contains("\"caseId\":5") && !dialog.isShowing());

        // the bid's bean packages, once fetched, are shown in their sheet
        JobHarness.server.answer("mobileWeb/member/getRechargeCoin", ok + "{\"rechargeList\":[{\"coin\":100,\"price\":100}]}}");
        ((SmallStoreListFragment) store.getSupportFragmentManager().getFragments().get(0)).getRoomBeanCombo();
        AppRun.settle();
        Dialog beans = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(beans), beans instanceof ChangeHouseBeansDialog && beans.isShowing());
    }

    @Test
    public void aStoreHouseOpensWithItsIntroAndItsActions() throws Exception {
        String ok = "{\"errCode\":200,\"errMsg\":\"\",\"data\":";
        JobHarness.server.answer("mobileWeb/smallStore/getSmallStoreList/getWeiDianSaleHouseList", ok + "{\"userName\":\"王小明\",\"list\":[{\"houseId\":5,"
                + "\"buildId\":7,\"caseType\":1,\"status\":1,\"title\":\"阳光花园 3室\"}]}}");
        JobHarness.server.answer("funSale/getSaleDetail", ok + "{\"funSaleDetailVO\":{\"saleId\":5,\"saleSubject\":\"阳光花园 3室 南北通透\",\"buildName\":\"阳光花园\","
                + "\"userId\":11,\"compId\":21,\"saleStatus\":1},\"brokerVO\":{\"userId\":11,\"userName\":\"张三\"}}}");
        JobHarness.server.answer("mobileWeb/smallStore/getVisitorStatistics", ok + "{}}");
        JobHarness.server.answer("houseWeb/app/house/loadExpertVillageInfor", ok + "{}}");
        JobHarness.server.answer("houseWeb/app/house/getFocusPlateCount", ok + "{\"compFocusCount\":1}}");
        MainActivity main = JobHarness.loginToMain(JobHarness.MANAGER_LOGIN.replace("\"userEdition\":2", "\"userEdition\":1")); // the company edition
        SmallStoreListActivity store = JobHarness.open(main, SmallStoreListActivity.navigateToSmallStoreList(main), SmallStoreListActivity.class);
        AppRun.settle();
        RecyclerView list = JobHarness.laidOut((RecyclerView) store.findViewById(R.id.recycler_small_store_list));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        SmallStoreDetailActivity detail = JobHarness.next(SmallStoreDetailActivity.class);
        AppRun.settle();
        View page = detail.getWindow().getDecorView();
        assertNotNull("the intro section is shown", page.findViewById(R.id.tv_house_title));
        assertEquals("阳光花园 3室 南北通透", ((TextView) JobHarness.reached(page, R.id.tv_house_title)).getText().toString());
        JobHarness.tap(page, JobHarness.reached(page, R.id.ct_focus_house)); // 关注: the owner recommends the house (笋盘)
        AppRun.settle();
        assertTrue(JobHarness.server.last("getFocusPlateCount").body, JobHarness.server.last("getFocusPlateCount").body.contains("5"));
    }
}
