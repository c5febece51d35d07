package com.solvidor.datang.ui.module.common;

import android.webkit.WebView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.utils.JSNativeMethods;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 51: a web page opens in the web container, and its zshft bridge calls reach the app and are answered back to the page. */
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

        bridge.OnJsCloseWeb();
        assertTrue(web.isFinishing());
    }
}
