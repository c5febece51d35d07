package com.solvidor.datang.ui.module.smallstore.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.utils.DynamicNavigationUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The store's visitors are listed; a visitor's row opens what the server knows of that customer. */
@RunWith(RobolectricTestRunner.class)
public class StoreVisitorsJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void aVisitorOpensTheCustomerDetail() throws Exception {
        JobHarness.server.answer("mobileWeb/smallStore/getVisitCustList", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"visitCustList\":"
                + "[{\"custId\":77,\"userName\":\"赵女士\",\"caseType\":1,\"regionName\":\"东湖\",\"behaviorContentList\":[\"浏览了阳光花园 3室\"],\"creationTime\":\"2026-12-14 10:00:00\"},{\"custId\":78,\"userName\":\"钱先生\"}]}}");
        JobHarness.server.answer("mobileWeb/smallStore/getVisitCustDetail", "{\"errCode\":200,\"errMsg\":\"\",\"data\":"
                + "{\"userName\":\"赵女士\",\"regionName\":\"东湖\",\"browseNum\":\"6\"}}");
        MainActivity main = JobHarness.loginToMain();
        SmallStoreVisitorListActivity visitors = JobHarness.open(main, DynamicNavigationUtil.getNavigationIntent(main,
                "zshft://com.dynamic?targetActivity=com.solvidor.datang.ui.module.smallstore.activity.SmallStoreVisitorListActivity"),
                SmallStoreVisitorListActivity.class);
        AppRun.settle();
        RecyclerView list = visitors.findViewById(R.id.recycler_record);
        JobHarness.showsRows(list, 2);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("赵女士", ((TextView) row.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("买房意向", ((TextView) row.findViewById(R.id.tv_intention)).getText().toString());
        assertTrue("the visitor's browsed content is 0 high", row.findViewById(R.id.rcl_content).getHeight() > 0);
        row.findViewById(R.id.rel_top_info).performClick();

        SmallStoreCustomerDetailActivity detail = JobHarness.next(SmallStoreCustomerDetailActivity.class);
        AppRun.settle();
        String asked = JobHarness.server.last("mobileWeb/smallStore/getVisitCustDetail").body;
        assertTrue(asked, asked.contains("\"custId\":77"));
        assertEquals("赵女士", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("6", ((TextView) detail.findViewById(R.id.tv_house_num)).getText().toString());
    }

    @Test
    public void aFailedRefreshKeepsTheLoadedPagesForTheNextLoadMore() throws Exception {
        String page = "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"visitCustList\":[{\"custId\":%d,\"userName\":\"%s\"},{\"custId\":%d,\"userName\":\"%s\"}]}}";
        JobHarness.server.answer("mobileWeb/smallStore/getVisitCustList", String.format(page, 1, "赵女士", 2, "钱先生"));
        MainActivity main = JobHarness.loginToMain();
        SmallStoreVisitorListActivity visitors = JobHarness.open(main, DynamicNavigationUtil.getNavigationIntent(main,
                "zshft://com.dynamic?targetActivity=com.solvidor.datang.ui.module.smallstore.activity.SmallStoreVisitorListActivity"),
                SmallStoreVisitorListActivity.class);
        AppRun.settle();
        SmartRefreshLayout refresh = visitors.findViewById(R.id.layout_refresh);
        JobHarness.server.answer("mobileWeb/smallStore/getVisitCustList", String.format(page, 3, "孙女士", 4, "李先生"));
        refresh.autoLoadmore();
        AppRun.settle();
        // the pull-down refresh fails: the four rows stay, and the next load-more asks for page 3
        JobHarness.server.answer("mobileWeb/smallStore/getVisitCustList", "{\"errCode\":500,\"errMsg\":\"服务繁忙\",\"data\":null}");
        refresh.autoRefresh();
        AppRun.settle();
        JobHarness.server.answer("mobileWeb/smallStore/getVisitCustList", String.format(page, 5, "周女士", 6, "吴先生"));
        refresh.autoLoadmore();
        AppRun.settle();
        String asked = JobHarness.server.last("mobileWeb/smallStore/getVisitCustList").body;
        assertTrue(asked, asked.contains("\"pageOffset\":3"));
        RecyclerView list = visitors.findViewById(R.id.recycler_record);
        assertEquals(6, list.getAdapter().getItemCount());
        JobHarness.showsRows(list, 1);
        assertEquals("赵女士", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_user_name)).getText().toString());
    }
}
