package com.solvidor.datang.ui.module.discount.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.server.StubServer;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.utils.DynamicNavigationUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The boss creates a coupon campaign from the base info the server gives, choosing a discount (打折券) for sales. */
@RunWith(RobolectricTestRunner.class)
public class CouponCampaignJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void aNewCouponIsSentWithTheChosenSaleDiscount() throws Exception {
        MainActivity main = JobHarness.loginToMain();
        JobHarness.server.answer("uuhfWeb/couponInfo/queryCouponBaseInfo", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{"
                + "\"buyBaseInfo\":{\"caseType\":\"1\",\"discountMoney\":2000,\"discountNum\":8,\"discountType\":\"2\",\"openFlag\":\"1\","
                + "\"priceRang\":[\"1000\",\"2000\",\"3000\"],\"discountRang\":[\"5\",\"8\",\"10\"],\"validEndDate\":\"2027-01-31\"},"
                + "\"teamList\":[\"t1\"]}}");
        JobHarness.server.answer("uuhfWeb/couponInfo/createCouponAction", StubServer.EMPTY_SUCCESS);
        DiscountCreateOrEditActivity screen = JobHarness.open(main, DynamicNavigationUtil.getNavigationIntent(main,
                "zshft://com.dynamic?targetActivity=" + DiscountCreateOrEditActivity.class.getName()), DiscountCreateOrEditActivity.class);
        AppRun.settle();
        assertNotNull(JobHarness.server.last("uuhfWeb/couponInfo/queryCouponBaseInfo"));
        List<String> labels = new ArrayList<>();
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                labels.add(text);
            }
        };
        JobHarness.laidOut(screen.findViewById(R.id.rsv_range_cash_buy)).draw(canvas);
        JobHarness.laidOut(screen.findViewById(R.id.rsv_range_discount_buy)).draw(canvas);
        assertTrue(labels.toString(), labels.contains("2000元") && labels.contains("8折"));

        screen.findViewById(R.id.rbtn_rebate_buy).performClick();
        AppRun.settle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rsv_range_discount_buy).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.rsv_range_cash_buy).getVisibility());
        screen.findViewById(R.id.btn_commit).performClick();
        AppRun.settle();
        StubServer.Recorded create = JobHarness.server.last("uuhfWeb/couponInfo/createCouponAction");
        assertNotNull(create);
        assertTrue(create.body, create.body.contains("\"isCreateSale\":1"));
        assertTrue(create.body, create.body.contains("\"discountType\":\"1\"") && create.body.contains("\"discountNum\":8"));
        assertTrue(create.body, create.body.contains("\"archiveId\":1001"));
        assertEquals("您已成功生成优惠券，系统已经发送群消息，通知门店经纪人分享获客啦", ShadowToast.getTextOfLatestToast());
    }

    /** Base info whose sale side has no end date: the new coupon goes out without an end time, never "null 23:59:59". */
    @Test
    public void aCouponWithoutAnEndDateIsSentWithoutANullEndTime() throws Exception {
        MainActivity main = JobHarness.loginToMain();
        JobHarness.server.answer("uuhfWeb/couponInfo/queryCouponBaseInfo", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{"
                + "\"buyBaseInfo\":{\"caseType\":\"1\",\"discountMoney\":2000,\"discountType\":\"2\",\"openFlag\":\"1\",\"priceRang\":[\"1000\",\"2000\"]},"
                + "\"teamList\":[\"t1\"]}}");
        JobHarness.server.answer("uuhfWeb/couponInfo/createCouponAction", StubServer.EMPTY_SUCCESS);
        DiscountCreateOrEditActivity screen = JobHarness.open(main, DynamicNavigationUtil.getNavigationIntent(main,
                "zshft://com.dynamic?targetActivity=" + DiscountCreateOrEditActivity.class.getName()), DiscountCreateOrEditActivity.class);
        AppRun.settle();
        screen.findViewById(R.id.btn_commit).performClick();
        AppRun.settle();
        StubServer.Recorded create = JobHarness.server.last("uuhfWeb/couponInfo/createCouponAction");
        assertNotNull(create);
        assertTrue(create.body, create.body.contains("\"isCreateSale\":1") && !create.body.contains("null 23:59:59"));
    }
}
