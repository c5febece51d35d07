package com.solvidor.datang.ui.module.common.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.customer.activity.VisitedEnrollDetailActivity;
import com.solvidor.datang.ui.module.customer.activity.VisitedEnrollListActivity;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.utils.DynamicNavigationUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The visit service's history of visitors, filtered to the user, and one visit's detail. */
@RunWith(RobolectricTestRunner.class)
public class VisitServiceJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    private static View row(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void historyVisitorsAndTheirDetail() throws Exception {
        String visit = "\"houseCores\":\"[{\\\"roof\\\":\\\"3\\\",\\\"unit\\\":\\\"2\\\",\\\"floor\\\":\\\"5\\\",\\\"room\\\":\\\"501\\\"}]\","
                + "\"recordDate\":\"2026-12-01 10:30:00\",\"recordUserName\":\"王五\","
                + "\"visitUsers\":\"[{\\\"userIdentityFlag\\\":1,\\\"visitUserName\\\":\\\"李四\\\"},{\\\"userIdentityFlag\\\":2,\\\"visitUserName\\\":\\\"赵六\\\"}]\"";
        JobHarness.server.answer("houseWeb/app/house/getHistoryVisterList",
                "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"list\":[{" + visit + ",\"wuyeRecordId\":77}]}}");
        JobHarness.server.answer("houseReg/getVisitDetail", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"wuyeUserRecord\":{" + visit + "}}}");
        MainActivity main = JobHarness.loginToMain();
        ArrivingServiceActivity service = JobHarness.open(main, DynamicNavigationUtil.getNavigationIntent(main,
                "zshft://com.dynamic?targetActivity=" + ArrivingServiceActivity.class.getName()), ArrivingServiceActivity.class);
        AppRun.settle();
        service.findViewById(R.id.history_visitors).performClick();
        VisitedEnrollListActivity history = JobHarness.next(VisitedEnrollListActivity.class);
        AppRun.settle();
        assertTrue(JobHarness.server.last("houseWeb/app/house/getHistoryVisterList").body.contains("\"userId\":11"));
        View item = row(history.findViewById(R.id.recycler));
        assertEquals("李四", ((TextView) item.findViewById(R.id.tv_visitor_name)).getText().toString());
        assertEquals("赵六", ((TextView) item.findViewById(R.id.tv_visitor_name_2)).getText().toString());
        assertEquals("3栋2单元5楼501号", ((TextView) item.findViewById(R.id.tv_building_name)).getText().toString());
        assertEquals("登记人：王五", ((TextView) item.findViewById(R.id.tv_baseInfo_1)).getText().toString());

        item.findViewById(R.id.tv_checkDetail).performClick();
        VisitedEnrollDetailActivity detail = JobHarness.next(VisitedEnrollDetailActivity.class);
        AppRun.settle();
        assertTrue(JobHarness.server.last("houseReg/getVisitDetail").body.contains("77"));
        assertEquals("3栋2单元5楼501号", ((TextView) detail.findViewById(R.id.tv_buildName)).getText().toString());
        assertEquals("到访时间：2026-12-01 10:30", ((TextView) detail.findViewById(R.id.tv_recoder_time)).getText().toString());
    }

    @Test
    public void aLaterPageWithoutAListEndsTheLoad() throws Exception {
        JobHarness.server.answer("houseWeb/app/house/getHistoryVisterList", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"list\":[{"
                + "\"houseCores\":\"[{\\\"roof\\\":\\\"3\\\",\\\"unit\\\":\\\"2\\\",\\\"floor\\\":\\\"5\\\",\\\"room\\\":\\\"501\\\"}]\","
                + "\"recordDate\":\"2026-12-01 10:30:00\",\"recordUserName\":\"王五\",\"visitUsers\":\"[{\\\"userIdentityFlag\\\":1,\\\"visitUserName\\\":\\\"李四\\\"}]\",\"wuyeRecordId\":77}]}}");
        MainActivity main = JobHarness.loginToMain();
        ArrivingServiceActivity service = JobHarness.open(main, DynamicNavigationUtil.getNavigationIntent(main,
                "zshft://com.dynamic?targetActivity=" + ArrivingServiceActivity.class.getName()), ArrivingServiceActivity.class);
        AppRun.settle();
        service.findViewById(R.id.history_visitors).performClick();
        VisitedEnrollListActivity history = JobHarness.next(VisitedEnrollListActivity.class);
        AppRun.settle();
        // the next page answers with no list at all: the load ends and the first page's row stays
        JobHarness.server.answer("houseWeb/app/house/getHistoryVisterList", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{}}");
        SmartRefreshLayout refresh = history.findViewById(R.id.layout_refresh);
        assertTrue(refresh.autoLoadmore());
        AppRun.settle();
        assertTrue(JobHarness.server.last("houseWeb/app/house/getHistoryVisterList").body.contains("\"pageOffset\":2"));
        assertFalse("the load-more spinner keeps running", refresh.isLoading());
        assertEquals("李四", ((TextView) row(history.findViewById(R.id.recycler)).findViewById(R.id.tv_visitor_name)).getText().toString());
    }
}
