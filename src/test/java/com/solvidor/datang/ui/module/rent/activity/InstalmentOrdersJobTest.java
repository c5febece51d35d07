package com.solvidor.datang.ui.module.rent.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.home.activity.MainActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The instalment orders are listed; an order awaiting its deposit shows the pay code and, unpaid, stays there. */
@RunWith(RobolectricTestRunner.class)
public class InstalmentOrdersJobTest {

    private static final String LIST = "mobileWeb/rentInstalment/getRentDealInfoListByArchiveId";
    private static final String OK = "{\"errCode\":200,\"errMsg\":\"\",\"data\":";

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void anUnpaidOrderShowsItsPayCode() throws Exception {
        JobHarness.server.answer("mobileWeb/sys/adminSysParam", OK + "{\"sysParaList\":[{\"paramId\":\"RENTSTAGE_URL\",\"paramValue\":\"about:blank\"}]}}");
        JobHarness.server.answer(LIST, OK + "{\"rentStageList\":[{\"rentStageId\":\"66\","
                + "\"house\":{\"buildName\":\"阳光花园\"},\"contractInfo\":{\"contractStatus\":\"4\",\"orderStatus\":\"1\"}}]}}");
        JobHarness.server.answer("mobileWeb/rentInstalment/getRenterPayQRUrl", OK + "{\"house\":{\"buildName\":\"阳光花园\"},"
                + "\"rentStage\":{\"rentStageId\":\"66\",\"renterInfo\":{\"name\":\"李雷\"},\"ownerInfo\":{\"name\":\"韩梅梅\"}}}}");
        // the deposit is not paid: the payment poll has no paid rent stage yet
        JobHarness.server.answer("mobileWeb/rentInstalment/getPaymentInfo", OK + "{\"data\":{\"orderStatus\":\"0\"}}}");
        MainActivity main = JobHarness.loginToMain();
        GuideActivity.startGuideActivity(main, 1);
        GuideActivity guide = JobHarness.next(GuideActivity.class);
        AppRun.settle();
        guide.onOptionsItemSelected(new RoboMenuItem(R.id.action_rent_manage));
        IndentListActivity orders = JobHarness.next(IndentListActivity.class);
        AppRun.settle();
        AppRun.settle(); // the list loads after the pull-to-refresh starts
        ListView list = orders.findViewById(R.id.listview);
        // a pull on the list asks for page 1 again; the footer then shows what loadMoreFinish(false, false) sets
        Object asked = JobHarness.server.last(LIST);
        PtrFrameLayout pull = JobHarness.laidOut(orders.getWindow().getDecorView()).findViewById(R.id.ptr_frame);
        JobHarness.closesAtOnce(pull);
        JobHarness.drag(pull, 100, 700);
        AppRun.settle();
        assertTrue("a pull asks for page 1 again", JobHarness.server.last(LIST) != asked && JobHarness.server.last(LIST).body.contains("\"pageNum\":\"1\""));
        List<String> words = JobHarness.shownWords(JobHarness.laidOut(orders.getWindow().getDecorView()));
        assertTrue("the order, then 没有更多了 under it: " + words, words.indexOf("阳光花园") >= 0 && words.indexOf("没有更多了") > words.indexOf("阳光花园"));
        assertFalse("加载失败，点击重试 shows with the orders loaded", words.contains("加载失败，点击重试"));
        // the rows and 没有更多了 stand on the list container's colour, which must be light
        int back = ((ColorDrawable) orders.findViewById(R.id.load_more_list_view_container).getBackground()).getColor();
        assertTrue("the order list's background is light: " + Integer.toHexString(back),
                Color.red(back) >= 0xE0 && Color.green(back) >= 0xE0 && Color.blue(back) >= 0xE0);
        View order = list.getAdapter().getView(0, null, list);
        assertEquals("阳光花园", ((TextView) order.findViewById(R.id.tv_house_name)).getText().toString());
        order.findViewById(R.id.linear_continue).performClick();

        ScanCodePayActivity pay = JobHarness.next(ScanCodePayActivity.class);
        AppRun.settle();
        assertTrue(JobHarness.server.last("mobileWeb/rentInstalment/getRenterPayQRUrl").body.contains("66"));
        assertEquals("阳光花园", ((TextView) pay.findViewById(R.id.tv_house_name)).getText().toString());
        assertEquals("李雷", ((TextView) pay.findViewById(R.id.tv_renter_name)).getText().toString());
        assertTrue(JobHarness.server.last("mobileWeb/rentInstalment/getPaymentInfo") != null);
        assertFalse(pay.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aFailedPaymentCheckKeepsWaitingForThePayment() throws Exception {
        JobHarness.server.answer("mobileWeb/rentInstalment/getRenterPayQRUrl", OK + "{\"house\":{\"buildName\":\"阳光花园\"},"
                + "\"rentStage\":{\"rentStageId\":\"66\",\"renterInfo\":{\"name\":\"李雷\"}}}}");
        // the first payment check fails; the renter pays after that
        JobHarness.server.answer("mobileWeb/rentInstalment/getPaymentInfo", "{\"errCode\":500,\"errMsg\":\"网络繁忙\",\"data\":null}");
        MainActivity main = JobHarness.loginToMain();
        ScanCodePayActivity pay = JobHarness.open(main, ScanCodePayActivity.gocallToScanCodePay(main, "66"), ScanCodePayActivity.class);
        JobHarness.server.answer("mobileWeb/rentInstalment/getPaymentInfo", OK + "{\"data\":{\"rentStageId\":\"66\",\"orderStatus\":\"1\"}}}");
        for (int i = 0; i < 4; i++) {
            AppRun.settle(); // the app checks the payment every 2 seconds
        }
        JobHarness.next(RentHandleSuccessActivity.class);
        assertTrue(pay.isFinishing());
    }

    @Test
    public void aFinishedOrderWithADrawDrawsOnTheRewardButton() throws Exception {
        JobHarness.server.answer("mobileWeb/rentInstalment/getRentDealInfo", OK + "{\"house\":{\"buildName\":\"阳光花园\"},"
                + "\"rentStage\":{\"rentStageId\":\"66\",\"contractInfo\":{\"contractStatus\":\"5\",\"permitPrize\":\"1\",\"offlineAmountMoney\":\"3000\",\"deposit\":\"3000\"}}}}");
        JobHarness.server.answer("mobileWeb/rentInstalment/Lottery", OK + "{\"isWin\":\"0\"}}");
        MainActivity main = JobHarness.loginToMain();
        RentHandleFinishActivity done = JobHarness.open(main, RentHandleFinishActivity.call2RentHandleFinishActivity(main, "66"), RentHandleFinishActivity.class);
        AppRun.settle();
        done.findViewById(R.id.ibtn_lottery_or_withdraw).performClick();
        AppRun.settle();
        assertTrue("the draw is asked for", JobHarness.server.last("mobileWeb/rentInstalment/Lottery") != null);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
