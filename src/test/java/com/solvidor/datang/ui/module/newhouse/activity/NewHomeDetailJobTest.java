package com.solvidor.datang.ui.module.newhouse.activity;

import android.app.Dialog;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.home.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A new-home project's detail shows the server's project and its latest news; "more" lists the news; its 新盘顾问 card takes a bid. */
@RunWith(RobolectricTestRunner.class)
public class NewHomeDetailJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
        JobHarness.server.answer("newBuildWeb/broker/getNewBuildDetail", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"buildId\":8,\"buildName\":\"翠湖天地\",\"newDishConsultantInforModel\":{\"enteredList\":[]},"
                + "\"buildDynamic\":{\"dynamicTitle\":\"加推80套\",\"dynamicDesc\":\"周末开盘\"}}}");
        JobHarness.server.answer("newBuildWeb/broker/getBuildDynamicList", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"list\":"
                + "[{\"artId\":3,\"title\":\"加推80套\",\"content\":\"周末开盘\",\"createTime\":\"2026-12-01\"}]}}");
        // the company lets its agents report new-home customers
        JobHarness.server.answer("mobileWeb/sys/adminSysParam", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"sysParaList\":[{\"paramId\":\"NEW_BUILD_REPORT_LIMIT\",\"paramValue\":\"1\"}]}}");
        JobHarness.server.answer("newBuildWeb/broker/judgeReceiver", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"receptionFlag\":\"0\"}}");
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theProjectAndItsNewsAreShown() throws Exception {
        MainActivity main = JobHarness.loginToMain();
        NewHouseDetailActivity detail = JobHarness.open(main, NewHouseDetailActivity.navigateToNewHouseDetail(main, 8), NewHouseDetailActivity.class);
        AppRun.settle();
        assertTrue(JobHarness.server.last("newBuildWeb/broker/getNewBuildDetail").body.contains("8"));
        assertEquals("翠湖天地", detail.getTitle().toString());
        JobHarness.reached(detail.getWindow().getDecorView(), R.id.pager_house_album);
        JobHarness.reached(detail.getWindow().getDecorView(), R.id.btn_report_customer).performClick();
        JobHarness.next(ReportedCustomerActivity.class);
        View latestNews = detail.getSupportFragmentManager().findFragmentById(R.id.fragment_build_dynamic).getView();
        assertEquals("加推80套", ((TextView) latestNews.findViewById(R.id.tv_dynamic_title)).getText().toString());

        latestNews.findViewById(R.id.real_more).performClick();
        BuildDynamicListActivity news = JobHarness.next(BuildDynamicListActivity.class);
        AppRun.settle();
        RecyclerView list = news.findViewById(R.id.recycle_build_dynamic);
        ViewGroup row = (ViewGroup) row(list, 0);
        assertEquals("加推80套", ((TextView) row.getChildAt(0)).getText().toString());
    }

    /** The slider of the 新盘顾问 card's bid sheet, the sheet opened as the user does (the card scrolled to) and laid out. */
    private static ViewGroup bidSlider(NewHouseDetailActivity detail) throws Exception {
        JobHarness.reached(detail.getWindow().getDecorView(), R.id.tv_make_appointment_consultant).performClick();
        AppRun.settle();
        return JobHarness.laidOut(ShadowDialog.getLatestDialog().getWindow().getDecorView()).findViewById(R.id.si_consultant_last_offer_price);
    }

    @Test
    public void theConsultantBidSlidesToTheOfferSentAndNotAtRankOne() throws Exception {
        String ok = "{\"errCode\":200,\"errMsg\":\"\",\"data\":";
        JobHarness.server.answer("mobileWeb/sys/getCityRegSection", ok + "{\"city\":{\"cityId\":1,\"buildBiddingMinPrice\":10,\"buildBiddingMaxPrice\":500},\"sectionList\":[],\"regList\":[]}}");
        JobHarness.server.answer("mobileWeb/member/getUserAccount", ok + "{\"haofangAmount\":1000}}");
        JobHarness.server.answer("houseWeb/app/house/getBidRankConsultant", ok + "{\"bidRank\":1}}");
        String info = ok + "{\"enteredList\":[{\"userName\":\"李四\",\"hasBidding\":\"1\",\"lastBidRank\":1,\"lastBidPrice\":50}],"
                + "\"bidInfo\":{\"hasBidding\":\"1\",\"bidStatus\":\"2\",\"lastBidPrice\":30,\"lastBidRank\":%d}}}";
        JobHarness.server.answer("houseWeb/app/house/loadConsultantInfo", String.format(info, 2));
        MainActivity main = JobHarness.loginToMain();
        NewHouseDetailActivity detail = JobHarness.open(main, NewHouseDetailActivity.navigateToNewHouseDetail(main, 8), NewHouseDetailActivity.class);
        AppRun.settle();

        String value = JobHarness.slide(bidSlider(detail));
        Dialog sheet = ShadowDialog.getLatestDialog();
        ViewGroup empty = (ViewGroup) row(sheet.findViewById(R.id.rv_consultant_infors), 1);
        assertEquals("立即入驻", ((TextView) empty.getChildAt(1)).getText().toString());
        View offer = JobHarness.reached(sheet.getWindow().getDecorView(), R.id.consultant_offer_price);
        assertEquals("出价", ((TextView) offer).getText().toString());
        assertTrue(value, Integer.parseInt(value) > 30);
        offer.performClick();
        AppRun.settle();
        assertTrue(JobHarness.server.last("getBidRankConsultant") + "", JobHarness.server.last("getBidRankConsultant").body.contains("\"bidPrice\":" + value));

        JobHarness.server.answer("houseWeb/app/house/loadConsultantInfo", String.format(info, 1));
        assertEquals("at rank 1 the slider is dragged", "30", JobHarness.slide(bidSlider(detail)));
    }

    /** A project's 户型 tab: the room counts stand side by side, the first marked; the one tapped is marked. */
    @Test
    public void thePickedRoomCountIsMarked() throws Exception {
        JobHarness.server.answer("newBuildWeb/broker/getHouseTypeImagesList", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"numList\":"
                + "[{\"rooms\":\"2\",\"planNum\":3},{\"rooms\":\"3\",\"planNum\":1}],\"photoList\":[]}}");
        MainActivity main = JobHarness.loginToMain();
        NewHouseBuildDetailActivity build = JobHarness.open(main, NewHouseBuildDetailActivity.navigateToNewHouseBuildDetail(main, "8"), NewHouseBuildDetailActivity.class);
        AppRun.settle();
        View root = build.getWindow().getDecorView();
        JobHarness.tapTab(root, R.id.tab_new_build_detail_layout, 1); // 户型
        RecyclerView rooms = (RecyclerView) JobHarness.reached(root, R.id.recycler_house_type_size);
        View two = rooms.findViewHolderForAdapterPosition(0).itemView, three = rooms.findViewHolderForAdapterPosition(1).itemView;
        assertTrue("the room counts stand side by side", three.getLeft() >= two.getRight() && three.getRight() <= rooms.getWidth());
        assertEquals("2室 marked", "true false", marked(two) + " " + marked(three));
        JobHarness.tap(root, three);
        AppRun.settle();
        JobHarness.laidOut(root);
        assertEquals("3室 marked", "false true", marked(rooms.findViewHolderForAdapterPosition(0).itemView) + " " + marked(rooms.findViewHolderForAdapterPosition(1).itemView));
    }

    /** The room-count tab's title shows in the marking colour. */
    private static boolean marked(View tab) {
        return ((TextView) ((ViewGroup) tab).getChildAt(0)).getCurrentTextColor() == ContextCompat.getColor(tab.getContext(), R.color.colorPrimary);
    }
}
