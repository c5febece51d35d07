package com.solvidor.datang.ui.module.common;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.house.activity.HouseListActivity;
import com.solvidor.datang.utils.JSNativeMethods;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A web page opens in the web container, and its zshft bridge calls reach the app and are answered back to the page; a link to another site opens in the browser. */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void thePageTalksToTheAppThroughTheBridge() throws Exception {
        JobHarness.server.answer("sys/compSysParam", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"sysParaList\":[{\"paramId\":\"CORE_INFO_TYPE\",\"paramValue\":\"2\"}]}}");
        MainActivity main = JobHarness.loginToMain();
        String page = JobHarness.server.baseUrl() + "h5/notice.html";
        WebActivity web = JobHarness.open(main, WebActivity.navigateToWebActivity(main, page), WebActivity.class);
        AppRun.settle();
        WebView view = web.findViewById(R.id.web_webview);
        JSNativeMethods bridge = (JSNativeMethods) shadowOf(view).getJavascriptInterface(JSNativeMethods.JAVASCRIPT_NAME);

        bridge.setVcTitle("公司公告");
        assertEquals("公司公告", web.getTitle().toString());
        assertEquals("张三", bridge.getArchiveInfo("userName"));
        assertEquals("11", bridge.getArchiveInfo("userId"));

        bridge.OnJsHasCompanyParams("CORE_INFO_TYPE", "onCoreType");
        AppRun.settle();
        assertEquals("javascript:onCoreType(2)", shadowOf(view).getLastLoadedUrl());

        // the page asks to pick houses for a work schedule without a maximum count: the house list opens for picking
        bridge.OnJsChooseCustomerOrHouse("[]", "1", "1", "", "onChosen");
        assertEquals(HouseListActivity.class.getName(), shadowOf(web).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // the page's course payment opens the pay dialog; its choices read 支付宝 and 微信, and a finger on 微信 chooses WeChat (no Alipay instalments)
        JobHarness.server.answer("mobileWeb/member/getTrainingVouchersAccount", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"account\":\"0\",\"amount\":\"100\"}}");
        bridge.payBusinessCollegeCourseWithParams("{\"courseId\":5}");
        AppRun.settle();
        View pay = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TextView alipay = JobHarness.find((View) JobHarness.reached(pay, R.id.imag_select_usealipay_pay).getParent(), TextView.class).get(0);
        TextView wechat = JobHarness.find((View) JobHarness.reached(pay, R.id.imag_select_wechat_pay).getParent(), TextView.class).get(0);
        assertEquals("支付宝 微信", alipay.getText() + " " + wechat.getText());
        assertTrue(pay.findViewById(R.id.ll_alipay_installment).isShown());
        JobHarness.tap(pay, wechat);
        assertFalse(pay.findViewById(R.id.ll_alipay_installment).isShown());

        bridge.OnJsCloseWeb();
        assertTrue(web.isFinishing());
    }

    @Test
    public void aLinkToAnotherSiteOpensInTheBrowser() throws Exception {
        MainActivity main = JobHarness.loginToMain();
        WebActivity web = JobHarness.open(main, WebActivity.navigateToWebActivity(main, JobHarness.server.baseUrl() + "h5/notice.html"), WebActivity.class);
        AppRun.settle();
        WebView view = web.findViewById(R.id.web_webview);
        WebViewClient client = shadowOf(view).getWebViewClient();

        // a link to another page of the site stays in the web container
        String detail = JobHarness.server.baseUrl() + "h5/detail.html";
        assertTrue(client.shouldOverrideUrlLoading(view, detail));
        assertEquals(detail, shadowOf(view).getLastLoadedUrl());

        // a link to another site goes to the browser
        assertTrue(client.shouldOverrideUrlLoading(view, "http://www.baidu.com/"));
        assertEquals(detail, shadowOf(view).getLastLoadedUrl());
        Intent browser = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://www.baidu.com/", browser.getDataString());
    }
}
