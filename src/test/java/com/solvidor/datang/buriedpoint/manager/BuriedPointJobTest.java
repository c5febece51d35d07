package com.solvidor.datang.buriedpoint.manager;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.server.StubServer;
import com.solvidor.datang.ui.module.home.activity.MainActivity;

import java.lang.reflect.Field;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** A tap on a main-screen tab is queued as a buried point and uploaded by the 30-second timer. */
@RunWith(RobolectricTestRunner.class)
public class BuriedPointJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
        // One process has one App; tests that ran before in this JVM left their App as the manager's
        // listener and its timer running: forget them, so this test's App registers itself.
        BuriedPointManager.release();
        Field listener = BuriedPointManager.class.getDeclaredField("sBuriedPointListener");
        listener.setAccessible(true);
        listener.set(null, null);
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void tabTapIsQueuedAndUploaded() throws Exception {
        MainActivity main = JobHarness.loginToMain();
        BottomNavigationViewEx tabs = main.findViewById(R.id.layout_tab);
        tabs.getBottomNavigationItemView(4).performClick();
        AppRun.settle();

        // the upload timer runs every 30 s: wait for the upload that carries the tab's point (eid 3489, "我的")
        String uploaded = "";
        for (long end = System.currentTimeMillis() + 45000; !uploaded.contains("\"eid\":\"3489\"") && System.currentTimeMillis() < end; ) {
            AppRun.settle();
            uploaded = "";
            for (StubServer.Recorded r : JobHarness.server.requests()) {
                if (r.path.endsWith("mobileWeb/buriedPoint/receiveUserBehavior")) {
                    uploaded += r.body;
                }
            }
        }
        assertTrue(uploaded, uploaded.contains("\"eid\":\"3489\""));
        // the signed-in user's points, and the page stay times (st) of the screens shown
        assertTrue(uploaded, uploaded.contains("\"uid\":\"1001\"") && uploaded.contains("\"st\":\""));
    }
}
