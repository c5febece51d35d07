package com.solvidor.datang.ui.module.common.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.common.fragment.ShareChangeTextFragment;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.house.HouseSteps;
import com.solvidor.datang.utils.JSNativeMethods;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The marketing kit lists the strategies; sharing a locked one asks to deduct coins and unlocks it on the server; a poster's texts are edited. */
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

    @Test
    public void thePostersTextsAreShownAndAnEditGoesBackToThePage() throws Exception {
        JobHarness.server.answer("sys/adminSysParam", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"sysParaList\":[{\"paramId\":\"SHARE_POSTER_URL\","
                + "\"paramValue\":\"" + JobHarness.server.baseUrl() + "h5/poster.html\"}]}}");
        JobHarness.server.answer("wechatPromotion/getSharePosterTemplateList", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"sharePostersList\":[{\"templateId\":8,"
                + "\"type\":0,\"classfiy\":1,\"systemTemplate\":1}]}}");
        MainActivity main = JobHarness.loginToMain();
        PromotoWebActivity poster = JobHarness.open(main, PromotoWebActivity.navigateToWebActivity(main, 101, 1, 4, 0, null, null, 1), PromotoWebActivity.class);
        AppRun.settle();
        WebView page = poster.findViewById(R.id.web_webview);
        JSNativeMethods bridge = (JSNativeMethods) shadowOf(page).getJavascriptInterface(JSNativeMethods.JAVASCRIPT_NAME);
        bridge.OnJsChangeShareContent("[{\"name\":\"标题\",\"text\":\"阳光花园\"},{\"name\":\"卖点\",\"text\":\"南北通透\"}]");
        AppRun.settle();

        Fragment texts = poster.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ShareChangeTextFragment).findFirst().get();
        RecyclerView list = HouseSteps.laidOut(texts.getView().findViewById(R.id.recycle));
        EditText title = (EditText) list.findViewHolderForAdapterPosition(0).itemView;
        EditText point = (EditText) list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("阳光花园", title.getText().toString());
        assertEquals("标题", title.getHint().toString());
        assertEquals("南北通透", point.getText().toString());
        point.setText("南北通透，满五唯一");
        AppRun.settle();
        assertEquals("javascript:JsChangeShareContent('[{\"name\":\"标题\",\"text\":\"阳光花园\"},{\"name\":\"卖点\",\"text\":\"南北通透，满五唯一\"}]')",
                shadowOf(page).getLastLoadedUrl());
    }
}
