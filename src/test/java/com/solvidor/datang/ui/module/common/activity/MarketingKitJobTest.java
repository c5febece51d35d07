package com.solvidor.datang.ui.module.common.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 54: the marketing kit lists the strategies; sharing a locked one asks to deduct coins and unlocks it on the server. */
@RunWith(RobolectricTestRunner.class)
public class MarketingKitJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void aLockedStrategyIsUnlockedWithCoins() throws Exception {
        JobHarness.server.answer("wechatPromotion/getMarketingStrategyList", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"list\":[{\"strategyId\":41,"
                + "\"marketingContent\":\"年末好房，首付20万起\",\"showUserName\":\"小王\",\"currentTime\":\"12-14 09:00\",\"systemTemplate\":0,\"isAlreadyPurchased\":false}]}}");
        JobHarness.server.answer("sys/adminSysParam", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"sysParaList\":[{\"paramId\":\"POSTER_SHARE_TEMPLATE_COIN\",\"paramValue\":\"5\"}]}}");
        JobHarness.server.answer("wechatPromotion/goDeductDouForGetTemplate", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{}}");
        MainActivity main = JobHarness.loginToMain();
        MarketingKitActivity kit = JobHarness.open(main, new Intent(main, MarketingKitActivity.class), MarketingKitActivity.class);
        AppRun.settle();
        assertTrue(JobHarness.server.last("wechatPromotion/getMarketingStrategyList").body.contains("\"pageOffset\":1"));
        RecyclerView list = kit.findViewById(R.id.recycle_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        View item = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("年末好房，首付20万起", ((TextView) item.findViewById(R.id.tv_kit_content)).getText().toString());
        assertEquals("小王", ((TextView) item.findViewById(R.id.tv_kit_user_name)).getText().toString());

        item.findViewById(R.id.tv_kit_share).performClick();
        AppRun.settle();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("使用营销锦囊模板将扣除5个房豆，是否继续？", ((TextView) ask.findViewById(R.id.txt_message)).getText().toString());
        ask.findViewById(R.id.view_confirm).performClick();
        AppRun.settle();
        String sent = JobHarness.server.last("wechatPromotion/goDeductDouForGetTemplate").body;
        assertTrue(sent, sent.contains("\"templateId\":\"41\"") && sent.contains("\"templateType\":\"4\""));
        assertEquals("扣除成功，立即使用", ShadowToast.getTextOfLatestToast());
    }
}
