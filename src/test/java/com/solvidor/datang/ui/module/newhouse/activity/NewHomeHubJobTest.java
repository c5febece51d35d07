package com.solvidor.datang.ui.module.newhouse.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.member.widget.RoundView;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.newhouse.fragment.NewHouseListFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen's new-home entry (查看更多) opens the hub; its list and its my-customers tab show the server's data. */
@RunWith(RobolectricTestRunner.class)
public class NewHomeHubJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
        JobHarness.server.answer("newBuildWeb/broker/getIndexNewBuildList", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"newBuildList\":[{\"buildId\":8,\"buildName\":\"翠湖天地\"}]}}");
        JobHarness.server.answer("newBuildWeb/broker/getNewBuildListCondition", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{}}");
        JobHarness.server.answer("newBuildWeb/broker/getNewBuildList", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"pageNum\":1,\"newBuildList\":"
                + "[{\"buildId\":\"8\",\"buildName\":\"翠湖天地\",\"commission\":\"2%\"}]}}");
        JobHarness.server.answer("newBuildWeb/broker/getCustList", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"meta\":{\"pageOffset\":1},\"custList\":"
                + "[{\"custName\":\"赵女士\",\"custMobile\":\"13900000001\"}]}}");
        JobHarness.server.answer("newBuildWeb/broker/getMyInnerDealInfo", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"dealTotalCount\":1}}");
        JobHarness.server.answer("newBuildWeb/broker/getMyCustSituationInfo", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"preparedCount\":2,\"seeCount\":1}}");
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The words the view draws. */
    private static String shown(View v) {
        StringBuilder words = new StringBuilder();
        v.draw(new Canvas(Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                words.append(text);
            }
        });
        return words.toString();
    }

    @Test
    public void theHubListsBuildsAndMyCustomers() throws Exception {
        MainActivity main = JobHarness.loginToMain();
        View home = main.getWindow().getDecorView();
        JobHarness.tap(home, JobHarness.reached(home, R.id.fl_newhouse_lists)); // 查看更多 under the home's new homes
        NewHouseActivity hub = JobHarness.next(NewHouseActivity.class);
        AppRun.settle();
        RecyclerView builds = hub.findViewById(R.id.recycler_house_intro);
        View build = row(builds, builds.getAdapter().getItemCount() - 1);
        assertEquals("翠湖天地", ((TextView) build.findViewById(R.id.tv_build_name)).getText().toString());
        assertEquals("[佣] 2%", ((TextView) build.findViewById(R.id.tv_commission)).getText().toString());

        hub.findViewById(R.id.item_new_house_customer).performClick();
        AppRun.settle();
        assertTrue(JobHarness.server.last("newBuildWeb/broker/getCustList") != null);
        View cust = row(hub.findViewById(R.id.recycle_cust_list), 0);
        assertEquals("赵女士", ((TextView) cust.findViewById(R.id.tv_cust_naame)).getText().toString());
        JobHarness.reached(hub.findViewById(android.R.id.content), R.id.iv_search); // the list's head row, over the list
    }

    @Test
    public void statisticsShowsSixCellsAndReloadsOnRecent() throws Exception {
        MainActivity main = JobHarness.loginToMain();
        View home = main.getWindow().getDecorView();
        JobHarness.tap(home, JobHarness.reached(home, R.id.fl_newhouse_lists));
        NewHouseActivity hub = JobHarness.next(NewHouseActivity.class);
        AppRun.settle();
        View content = hub.findViewById(android.R.id.content);
        JobHarness.tap(content, JobHarness.reached(content, R.id.item_new_house_statistics)); // 统计
        AppRun.settle();
        RecyclerView cells = hub.findViewById(R.id.recy_status_list);
        JobHarness.showsRows(cells, 6);
        assertEquals("2", shown(cells.getChildAt(0).findViewById(R.id.rv_house_type_progress))); // 已报备: preparedCount 2
        for (RoundView ring : JobHarness.find(cells, RoundView.class)) {
            assertTrue(shown(ring) + " is not a whole count", shown(ring).matches("\\d+"));
            int across = ring.getWidth() - 20 + RoundView.dip2px(ring.getContext(), 2); // RoundView's ring: radius width / 2 - 10, and its stroke
            assertTrue("ring " + across + " px across in a cell " + ring.getHeight() + " px high", across <= ring.getHeight());
        }
        JobHarness.tap(content, JobHarness.reached(content, R.id.rbtn_lately)); // 最近
        AppRun.settle();
        assertTrue(JobHarness.server.last("newBuildWeb/broker/getMyCustSituationInfo").body.contains("\"timeType\":1"));
    }

    @Test
    public void aBuildWithOnlyAMaximumTotalShowsItAsTheCeiling() throws Exception {
        JobHarness.server.answer("newBuildWeb/broker/getNewBuildList", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"pageNum\":1,\"newBuildList\":"
                + "[{\"buildId\":\"8\",\"buildName\":\"翠湖天地\",\"commission\":\"2%\",\"priceTotalMin\":0,\"priceTotalMax\":300,\"priceUnit\":\"万\"}]}}");
        MainActivity main = JobHarness.loginToMain();
        View home = main.getWindow().getDecorView();
        JobHarness.tap(home, JobHarness.reached(home, R.id.fl_newhouse_lists));
        NewHouseActivity hub = JobHarness.next(NewHouseActivity.class);
        AppRun.settle();
        RecyclerView builds = hub.findViewById(R.id.recycler_house_intro);
        View build = row(builds, builds.getAdapter().getItemCount() - 1);
        String price = ((TextView) build.findViewById(R.id.tv_build_info2)).getText().toString();
        assertTrue(price, price.startsWith("300万以内"));
    }

    @Test
    public void turningTheHubKeepsOneList() throws Exception {
        MainActivity main = JobHarness.loginToMain();
        View home = main.getWindow().getDecorView();
        JobHarness.tap(home, JobHarness.reached(home, R.id.fl_newhouse_lists));
        AppRun.settle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<NewHouseActivity> hub = Robolectric.buildActivity(NewHouseActivity.class, intent).setup();
        AppRun.settle();
        hub.recreate(); // the screen is turned
        AppRun.settle();
        int lists = 0;
        for (Fragment f : hub.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof NewHouseListFragment) lists++;
        }
        assertEquals(1, lists);
    }
}
