package com.solvidor.datang.ui.module.newhouse.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 91 (issue #19): a new-home project's detail shows the server's project and its latest news; "more" lists the news. */
@RunWith(RobolectricTestRunner.class)
public class NewHomeDetailJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
        JobHarness.server.answer("newBuildWeb/broker/getNewBuildDetail", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"buildId\":8,\"buildName\":\"翠湖天地\",\"newDishConsultantInforModel\":{\"enteredList\":[]},"
                + "\"buildDynamic\":{\"dynamicTitle\":\"加推80套\",\"dynamicDesc\":\"周末开盘\"}}}");
        JobHarness.server.answer("newBuildWeb/broker/getBuildDynamicList", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"list\":"
                + "[{\"artId\":3,\"title\":\"加推80套\",\"content\":\"周末开盘\",\"createTime\":\"2026-12-01\"}]}}");
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theProjectAndItsNewsAreShown() throws Exception {
        MainActivity main = JobHarness.loginToMain();
        NewHouseDetailActivity detail = JobHarness.open(main, NewHouseDetailActivity.navigateToNewHouseDetail(main, 8), NewHouseDetailActivity.class);
        AppRun.settle();
        assertTrue(JobHarness.server.last("newBuildWeb/broker/getNewBuildDetail").body.contains("8"));
        assertEquals("翠湖天地", detail.getTitle().toString());
        View news0 = detail.getSupportFragmentManager().findFragmentById(R.id.fragment_build_dynamic).getView();
        assertEquals("加推80套", ((TextView) news0.findViewById(R.id.tv_dynamic_title)).getText().toString());

        news0.findViewById(R.id.real_more).performClick();
        BuildDynamicListActivity news = JobHarness.next(BuildDynamicListActivity.class);
        AppRun.settle();
        RecyclerView list = news.findViewById(R.id.recycle_build_dynamic);
        ViewGroup row = (ViewGroup) row(list, 0);
        assertEquals("加推80套", ((TextView) row.getChildAt(0)).getText().toString());
    }
}
