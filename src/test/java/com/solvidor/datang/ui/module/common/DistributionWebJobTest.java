package com.solvidor.datang.ui.module.common;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.utils.JSDistributionNativeMethods;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The distribution pages' screen: after the screen is turned, the page's complete button still takes it back to its start page. */
@RunWith(RobolectricTestRunner.class)
public class DistributionWebJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void completeAfterTurningReloadsTheStartPage() throws Exception {
        MainActivity main = JobHarness.loginToMain();
        String start = JobHarness.server.baseUrl() + "h5/distribution.html";
        main.startActivity(DistributionWebActivity.navigateToWebActivity(main, start));
        AppRun.settle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<DistributionWebActivity> screen = Robolectric.buildActivity(DistributionWebActivity.class, intent).setup();
        AppRun.settle();
        screen.recreate(); // the screen is turned
        AppRun.settle();

        DistributionWebActivity web = screen.get();
        WebView view = web.findViewById(R.id.web_distribution);
        // the page moves on and shows its complete button
        view.loadUrl(JobHarness.server.baseUrl() + "h5/distribution_step.html");
        ((JSDistributionNativeMethods) shadowOf(view).getJavascriptInterface(JSDistributionNativeMethods.JAVASCRIPT_NAME)).onControlNavbarButtonStatus("1");
        AppRun.settle();
        View root = web.getWindow().getDecorView();
        JobHarness.tap(JobHarness.laidOut(root), web.findViewById(R.id.complete));
        assertEquals(start, shadowOf(view).getLastLoadedUrl());
    }
}
