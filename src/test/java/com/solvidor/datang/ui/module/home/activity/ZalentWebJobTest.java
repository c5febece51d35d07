package com.solvidor.datang.ui.module.home.activity;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Zalent pages open in their web screen; a link to another page of the site stays there, a link to another site opens in the browser. */
@RunWith(RobolectricTestRunner.class)
public class ZalentWebJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void aLinkToAnotherSiteOpensInTheBrowser() throws Exception {
        MainActivity main = JobHarness.loginToMain();
        ZalentWebActivity zalent = JobHarness.open(main, ZalentWebActivity.navigateToZalentWeb(main, JobHarness.server.baseUrl() + "h5/zalent.html"), ZalentWebActivity.class);
        AppRun.settle();
        WebView view = zalent.findViewById(R.id.web_zalent);
        WebViewClient client = shadowOf(view).getWebViewClient();

        // the WebView goes on to a page of the site itself
        assertFalse(client.shouldOverrideUrlLoading(view, JobHarness.server.baseUrl() + "h5/video_detail.html"));
        assertNull(shadowOf(zalent).getNextStartedActivity());

        assertTrue(client.shouldOverrideUrlLoading(view, "http://www.baidu.com/"));
        Intent browser = shadowOf(zalent).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://www.baidu.com/", browser.getDataString());
    }
}
