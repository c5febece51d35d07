package com.solvidor.datang.ui.module.home.activity;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.home.fragment.HomeFragment;
import com.solvidor.datang.ui.module.house.activity.MortgageCalculatorActivity;
import com.solvidor.datang.ui.module.member.fragment.MemberFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A successful login opens the main screen; its tabs and the home screen's server-driven tools. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    private static boolean shown(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return !fragment.isHidden() && fragment.getView() != null;
            }
        }
        return false;
    }

    /** 关闭 (tv_close) belongs to the preloaded ad page, not to the tabs. */
    private static boolean closeShown(MainActivity main) {
        View close = JobHarness.laidOut(main.getWindow().getDecorView()).findViewById(R.id.tv_close);
        return close.isShown() && close.getHeight() > 0;
    }

    @Test
    public void theTabsSwitchTheScreens() throws Exception {
        MainActivity main = JobHarness.loginToMain();
        assertTrue(shown(main, HomeFragment.class));
        assertFalse(closeShown(main));
        main.findViewById(R.id.item_mine).performClick();
        com.solvidor.datang.AppRun.settle();
        assertTrue(shown(main, MemberFragment.class));
        assertFalse(closeShown(main));
        assertFalse(shown(main, HomeFragment.class));
        // the home data was asked for with the user's location
        assertNotNull(JobHarness.server.last("houseWeb/app/house/fetchHomeBasicInfo"));
    }

    @Test
    public void aHomeToolOpensItsScreen() throws Exception {
        MainActivity main = JobHarness.loginToMain();
        RecyclerView tools = main.findViewById(R.id.recycler_tools);
        tools.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        tools.layout(0, 0, 1080, tools.getMeasuredHeight());
        assertEquals(2, tools.getAdapter().getItemCount());
        View calculator = tools.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("房贷计算", ((TextView) calculator.findViewById(R.id.txt_name)).getText().toString());
        calculator.performClick();
        JobHarness.next(MortgageCalculatorActivity.class);
    }

    /** The home screen polls the entrusts at the server's interval (here 1 s); a poll that finds none keeps the app running. */
    @Test
    public void anEntrustPollThatFindsNoneKeepsTheHomeScreen() throws Exception {
        String home = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("src/test/resources/server/houseWeb/app/house/fetchHomeBasicInfo.json")), "UTF-8");
        JobHarness.server.answer("houseWeb/app/house/fetchHomeBasicInfo", home.replace("\"data\":{", "\"data\":{\"refreshEntrustTime\":1,"));
        JobHarness.server.answer("uuhfWeb/entrust/getHomeEntrustInfo", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{}}");
        MainActivity main = JobHarness.loginToMain();
        JobHarness.server.answer("houseWeb/app/house/fetchHomeBasicInfo", home);
        java.util.List<String> crashes = new java.util.ArrayList<>(); // what would end the app on a phone
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e + " at " + java.util.Arrays.toString(java.util.Arrays.copyOf(e.getStackTrace(), 1))));
        Thread.sleep(1500);
        com.solvidor.datang.AppRun.settle();
        com.solvidor.datang.AppRun.settle();
        main.findViewById(R.id.item_mine).performClick(); // the hidden home screen stops its poll
        com.solvidor.datang.AppRun.settle();
        Thread.currentThread().setUncaughtExceptionHandler(null);
        assertNotNull(JobHarness.server.last("uuhfWeb/entrust/getHomeEntrustInfo"));
        crashes.removeIf(trace -> !trace.contains("HomePresenter"));
        assertEquals("the home screen crashed", "[]", crashes.toString());
    }
}
