package com.solvidor.datang.ui.module.discount.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.utils.DynamicNavigationUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Coupon statistics and their list states: the statistics fail, then a pull to refresh shows the server's data, and loading more asks for the next page. */
@RunWith(RobolectricTestRunner.class)
public class CouponStatisticsJobTest {

    private static final String PATH = "uuhfWeb/couponInfo/queryMarketingInfo";

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void anErrorThenARefreshShowsTheCommissions() throws Exception {
        MainActivity main = JobHarness.loginToMain();
        JobHarness.server.answer(PATH, "{\"errCode\":500,\"errMsg\":\"统计服务繁忙\",\"data\":null}");
        DiscountGetDetailActivity screen = JobHarness.open(main, DynamicNavigationUtil.getNavigationIntent(main,
                "zshft://com.dynamic?targetActivity=" + DiscountGetDetailActivity.class.getName()), DiscountGetDetailActivity.class);
        AppRun.settle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.fram_no_net).getVisibility());
        assertEquals("统计服务繁忙", ((TextView) screen.findViewById(R.id.tv_no_content)).getText().toString());

        JobHarness.server.answer(PATH, "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"commission\":\"1500\",\"saleCommission\":\"1200\","
                + "\"leaseCommission\":\"300\",\"list\":[{\"caseType\":1,\"couponId\":\"c1\",\"couponMoney\":\"2000\",\"wxNickname\":\"李四\"},{\"caseType\":2,\"couponId\":\"c2\"}]}}");
        SmartRefreshLayout refresh = screen.findViewById(R.id.layout_refresh);
        refresh.autoRefresh();
        AppRun.settle();
        assertEquals(View.GONE, screen.findViewById(R.id.fram_no_net).getVisibility());
        assertEquals("1500", ((TextView) screen.findViewById(R.id.tv_commission)).getText().toString());
        assertEquals("￥1200", ((TextView) screen.findViewById(R.id.tv_sale_commission)).getText().toString());
        JobHarness.showsRows(screen.findViewById(R.id.recycle_view), 2);
        assertTrue(JobHarness.server.last(PATH).body, JobHarness.server.last(PATH).body.contains("\"pageNum\":1"));

        refresh.autoLoadmore();
        AppRun.settle();
        assertTrue(JobHarness.server.last(PATH).body, JobHarness.server.last(PATH).body.contains("\"pageNum\":2"));
    }

    /** The phone of a claim's row opens the dialer with the claimant's number, the call permission not given. */
    @Test
    public void aRowsPhoneOpensTheDialer() throws Exception {
        JobHarness.server.answer(PATH, "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"commission\":\"0\",\"list\":[{\"caseType\":1,\"couponId\":\"c1\","
                + "\"wxNickname\":\"李四\",\"wxMobile\":\"13900000001\"}]}}");
        MainActivity main = JobHarness.loginToMain();
        DiscountGetDetailActivity screen = JobHarness.open(main, DynamicNavigationUtil.getNavigationIntent(main,
                "zshft://com.dynamic?targetActivity=" + DiscountGetDetailActivity.class.getName()), DiscountGetDetailActivity.class);
        AppRun.settle();
        RecyclerView list = JobHarness.laidOut(screen.getWindow().getDecorView()).findViewById(R.id.recycle_view);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_phone).performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no dialer opened", dial);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000001", dial.getDataString());
    }
}
