package com.solvidor.datang.ui.module.house.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.server.StubServer;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.house.widget.ChangeHouseBeansDialog;
import com.solvidor.datang.ui.module.member.activity.MyNeighborhoodActivity;
import com.solvidor.datang.utils.DateTimeHelper;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import static com.solvidor.datang.ui.module.house.activity.HouseJobs.loginToMain;
import static com.solvidor.datang.ui.module.house.activity.HouseJobs.ok;
import static com.solvidor.datang.ui.module.house.activity.HouseJobs.sent;
import static com.solvidor.datang.ui.module.house.activity.HouseJobs.shown;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** An expert's bid for an attended estate: the estate listed with its rank, the bid sheet, the slider dragged, the rank asked and the offer sent. */
@RunWith(RobolectricTestRunner.class)
public class ExpertVillageBidJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void expertBidOnAnAttendedEstateIsSent() throws Exception {
        JobHarness.server.answer("mobileWeb/sys/getCityRegSection", ok("{\"city\":{\"cityId\":1,\"cityName\":\"北京\",\"buildBiddingMinPrice\":10,\"buildBiddingMaxPrice\":500},\"sectionList\":[],\"regList\":[]}"));
        JobHarness.server.answer("houseWeb/app/house/getMyAttentionBuildList", ok("{\"buildList\":[{\"buildId\":7,\"buildName\":\"阳光花园\",\"currentRank\":2,\"saleNumber\":5,\"rentNumber\":3}]}"));
        JobHarness.server.answer("houseWeb/app/house/loadExpertVillageInfor", ok("{\"bidStatus\":\"2\",\"reservationRank\":2,\"lastBidPrice\":20,\"bidEndTime\":\"2026-12-20 10:00:00\"}"));
        JobHarness.server.answer("mobileWeb/member/getUserAccount", ok("{\"haofangAmount\":1000}"));
        JobHarness.server.answer("houseWeb/app/house/getBidRankExpertVillage", ok("{\"bidRank\":1}"));
        JobHarness.server.answer("houseWeb/app/house/expertOfferPrice", ok("{\"biddingStatus\":\"1\"}"));
        MainActivity main = loginToMain();
        ManageMyPlotActivity plots = JobHarness.open(main, ManageMyPlotActivity.navigateManageMyPlotActivity(main), ManageMyPlotActivity.class);
        AppRun.settle();
        assertTrue(shown(plots), shown(plots).contains("阳光花园  第2名\n在售5套  在租3套"));

        RecyclerView rows = plots.findViewById(R.id.recycle_list);
        ViewGroup row = (ViewGroup) rows.findViewHolderForAdapterPosition(0).itemView;
        ((ViewGroup) row.getChildAt(1)).getChildAt(0).performClick(); // 加价
        AppRun.settle();
        assertTrue(sent("loadExpertVillageInfor"), sent("loadExpertVillageInfor").contains("7"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ViewGroup bid = JobHarness.laidOut(dialog.getWindow().getDecorView()).findViewById(R.id.si_expert_last_offer_price);
        assertFalse("its indicator asks for another layout pass", bid.getChildAt(0).isLayoutRequested());
        String value = JobHarness.slide(bid);
        dialog.findViewById(R.id.bt_expert_village_offer_price).performClick();
        AppRun.settle();
        assertTrue(sent("getBidRankExpertVillage"), sent("getBidRankExpertVillage").contains("\"buildId\":\"7\""));
        String offer = JobHarness.server.last("expertOfferPrice").body;
        assertTrue(offer, offer.contains("\"buildId\":\"7\"") && offer.contains("\"buildName\":\"阳光花园\"") && !"20".equals(value) && offer.contains("\"bidPrice\":\"" + value + "\""));
    }

    /** The bean packages the bid asks for when the balance is short are shown in their sheet. */
    @Test
    public void beanPackagesAskedForAreShown() throws Exception {
        JobHarness.server.answer("mobileWeb/member/getRechargeCoin", ok("{\"rechargeList\":[{\"coin\":100,\"price\":100}]}"));
        MainActivity main = loginToMain();
        ManageMyPlotActivity plots = JobHarness.open(main, ManageMyPlotActivity.navigateManageMyPlotActivity(main), ManageMyPlotActivity.class);
        AppRun.settle();
        plots.getRoomBeanCombo();
        AppRun.settle();
        Dialog beans = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(beans), beans instanceof ChangeHouseBeansDialog && beans.isShowing());
    }

    /** The plot list with one plot whose slot ends a second after the server's time (ManageMyPlotModel.showTime) and one booth ending at it (BidUserModel.showTime), or both an hour later. */
    private static String plots(long fromNow) {
        long now = DateTimeHelper.parseToDate("2026-12-14 10:00:00").getTime(); // the server time HouseJobs.ok sends
        return ok(String.format("{\"buildList\":[{\"buildId\":7,\"buildName\":\"阳光花园\",\"status\":1,\"showTime\":%d,"
                + "\"bidUserList\":[{\"archiveId\":\"9\",\"brokerName\":\"李四\",\"showTime\":%d}]}]}", now + fromNow + 1000, now + fromNow));
    }

    private static int plotLoads() {
        int n = 0;
        for (StubServer.Recorded r : JobHarness.server.requests()) {
            if (r.path.endsWith("getMyAttentionBuildList")) n++;
        }
        return n;
    }

    /** When a plot's slot ends, 我的小区 (the expert's plots) loads the list again. */
    @Test
    public void theExpertsPlotListReloadsWhenASlotEnds() throws Exception {
        JobHarness.server.answer("houseWeb/app/house/getMyAttentionBuildList", plots(0));
        MainActivity main = loginToMain();
        int before = plotLoads();
        JobHarness.open(main, ManageMyPlotActivity.navigateManageMyPlotActivity(main), ManageMyPlotActivity.class);
        AppRun.settle();
        AppRun.settle(); // the slot's second passes
        assertTrue(sent("getMyAttentionBuildList"), plotLoads() - before >= 2);
        JobHarness.server.answer("houseWeb/app/house/getMyAttentionBuildList", plots(3_600_000));
        AppRun.settle();
    }

    /** When a booth of a plot ends, 我的小区 (the plots' owner, from the profile) loads the list again. */
    @Test
    public void theOwnersPlotListReloadsWhenABoothEnds() throws Exception {
        JobHarness.server.answer("houseWeb/app/house/getMyAttentionBuildList", plots(0));
        MainActivity main = loginToMain();
        int before = plotLoads();
        MyNeighborhoodActivity mine = JobHarness.open(main, new Intent(main, MyNeighborhoodActivity.class), MyNeighborhoodActivity.class);
        AppRun.settle();
        JobHarness.laidOut(mine.getWindow().getDecorView());
        AppRun.settle();
        assertTrue(sent("getMyAttentionBuildList"), plotLoads() - before >= 2);
        JobHarness.server.answer("houseWeb/app/house/getMyAttentionBuildList", plots(3_600_000));
        AppRun.settle();
    }
}
