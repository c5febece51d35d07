package com.solvidor.datang.ui.module.common.activity;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.house.HouseSteps;
import com.solvidor.datang.ui.module.house.activity.HouseDetailActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The house detail's follow-up tap opens the house's follow-up history as the server keeps it. */
@RunWith(RobolectricTestRunner.class)
public class HouseTrackHistoryJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void followUpsOfTheHouseAreListed() throws Exception {
        JobHarness.server.answer("funSale/getSaleDetail", """
                {"errCode":200,"errMsg":"","data":{"funSaleDetailVO":{"saleId":501,"saleNo":"CS501","saleSubject":"阳光花园 3室",
                 "buildName":"阳光花园","userId":11,"compId":21,"saleTotalPrice":320},"brokerVO":{"userId":11,"userName":"李四","userPhone":"13900000001"}}}""");
        JobHarness.server.answer("trackRecord/getSaleTrackList", """
                {"errCode":200,"errMsg":"","data":{"trackList":[{"trackId":71,"caseId":501,"trackContent":"业主同意降到310万",
                 "trackClassic":"议价","creationTime":"2026-12-10 10:00:00","creatorUid":11,"caseType":"1"}]}}""");
        MainActivity main = HouseSteps.loginToMain();
        HouseDetailActivity detail = JobHarness.open(main, HouseDetailActivity.navigateToHouseDetail(main, 1, 501), HouseDetailActivity.class);
        AppRun.settle();
        detail.findViewById(R.id.tv_house_track).performClick();
        TrackActivity history = JobHarness.next(TrackActivity.class);
        AppRun.settle();

        String asked = JobHarness.server.last("trackRecord/getSaleTrackList").body;
        assertTrue(asked, asked.contains("\"caseId\":501") && asked.contains("\"caseType\":1"));
        RecyclerView list = history.findViewById(R.id.recycler_house_track_record);
        HouseSteps.laidOut(list);
        assertEquals(1, list.getAdapter().getItemCount());
        TextView title = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_house_track_title);
        assertEquals("【议价】业主同意降到310万", title.getText().toString());
        // 查看详情 shows only on the user's own tracks, once, as the row's case type: a sale row shows the house's
        assertEquals("", details(list));
        // the user's own follow-ups, house (case types 1, 2) and customer rows (3, 4) mixed, enough to be recycled
        String rows = "";
        for (int i = 0; i < 14; i++) {
            rows += (i == 0 ? "" : ",") + "{\"trackId\":" + (80 + i) + ",\"trackContent\":\"跟进" + i + "\",\"trackClassic\":\"议价\","
                    + "\"creationTime\":\"2026-12-10 10:00:00\",\"caseType\":\"" + (i % 4 + 1) + "\",\"buildName\":\"楼盘" + i + "\",\"custName\":\"客户" + i + "\"}";
        }
        JobHarness.server.answer("trackRecord/getSaleTrackList", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"trackList\":[" + rows + "]}}");
        TrackActivity mine = JobHarness.open(main, TrackActivity.navigateToTrack(main, true, 1), TrackActivity.class);
        AppRun.settle();
        assertEquals("tv_look_detail ", details(mine.findViewById(R.id.recycler_house_track_record)));
        // scrolled to the end, each row shows its own block only: H a house row's, C a customer row's
        RecyclerView own = JobHarness.laidOut(mine.findViewById(R.id.recycler_house_track_record));
        for (int i = 0; i < 20; i++) {
            own.scrollBy(0, 300);
        }
        String shown = "", expected = "";
        for (int i = 0; i < own.getChildCount(); i++) {
            android.view.View row = own.getChildAt(i);
            expected += own.getChildAdapterPosition(row) % 4 < 2 ? "H " : "C ";
            shown += (row.findViewById(R.id.layout_extra_info).getVisibility() == android.view.View.VISIBLE ? "H" : "")
                    + (row.findViewById(R.id.layout_customer_extra_info).getVisibility() == android.view.View.VISIBLE ? "C" : "") + " ";
        }
        assertEquals(13, own.getChildAdapterPosition(own.getChildAt(own.getChildCount() - 1)));
        assertEquals(expected, shown);
    }

    /** A private-cloud company's follow-up shows its kept text on 查看, as it is when the text isn't cipher. */
    @Test
    public void aPrivateCloudFollowUpShowsItsTextOnLook() throws Exception {
        JobHarness.server.answer("funSale/getSaleDetail", """
                {"errCode":200,"errMsg":"","data":{"funSaleDetailVO":{"saleId":501,"saleNo":"CS501","saleSubject":"阳光花园 3室",
                 "buildName":"阳光花园","userId":11,"compId":21,"saleTotalPrice":320},"brokerVO":{"userId":11,"userName":"李四","userPhone":"13900000001"}}}""");
        JobHarness.server.answer("trackRecord/getSaleTrackList", """
                {"errCode":200,"errMsg":"","data":{"trackList":[{"trackId":71,"caseId":501,"trackContent":"业主电话<span class='private'>***</span><a href=''>查看</a>",
                 "trackClassic":"议价","creationTime":"2026-12-10 10:00:00","creatorUid":11,"caseType":"1"}]}}""");
        JobHarness.server.answer("hftCoreWeb/app/getTrack", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"trackList\":[{\"trackId\":71,\"trackContent\":\"13900000002\"}]}}");
        // the company keeps its follow-ups on its own server (private cloud)
        JobHarness.server.answer("mobileWeb/member/login", """
                {"errCode":200,"errMsg":"","data":{"clientKey":"ck1","appClientKey":"ack1","validateLogin":"0","archive":{"archiveId":1001,
                 "userName":"张三","userMobile":"13800000000","isRegist":true,"userEdition":2,"userRight":1,"cityId":1,"plusVip":"0"},
                 "users":{"userId":11,"compId":21,"deptId":31,"userPosition":"GENERAL_MANAGER"},
                 "customServerInfo":{"customFlag":"1","customUrl":"%shftCoreWeb/","customHttpKey":"private-key-16by"}}}""".formatted(JobHarness.server.baseUrl()));
        MainActivity main = JobHarness.loginToMain();
        HouseDetailActivity detail = JobHarness.open(main, HouseDetailActivity.navigateToHouseDetail(main, 1, 501), HouseDetailActivity.class);
        AppRun.settle();
        detail.findViewById(R.id.tv_house_track).performClick();
        TrackActivity history = JobHarness.next(TrackActivity.class);
        AppRun.settle();
        RecyclerView list = history.findViewById(R.id.recycler_house_track_record);
        TextView title = HouseSteps.laidOut(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_house_track_title);
        // a finger on the link 查看 after the hidden text
        int at = title.getText().toString().indexOf("查看") + 1;
        android.text.Layout layout = title.getLayout();
        int line = layout.getLineForOffset(at);
        float x = title.getTotalPaddingLeft() + layout.getPrimaryHorizontal(at);
        float y = title.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            title.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, x, y, 0));
        }
        AppRun.settle();
        title = HouseSteps.laidOut(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_house_track_title);
        assertEquals("【议价】业主电话13900000002查看", title.getText().toString());
    }

    /** The user's own follow-ups: a date confirmed in the calendar loads the list up to it once. */
    @Test
    public void aConfirmedDateLoadsTheOwnFollowUpsOnce() throws Exception {
        JobHarness.server.answer("trackRecord/getSaleTrackList", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"trackList\":[]}}");
        MainActivity main = HouseSteps.loginToMain();
        TrackActivity mine = JobHarness.open(main, TrackActivity.navigateToTrack(main, true, 1), TrackActivity.class);
        AppRun.settle();
        mine.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.action_date));
        AppRun.settle();
        int before = lists();
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.tv_sure).performClick();
        AppRun.settle();
        assertEquals(1, lists() - before);
    }

    private static int lists() {
        int n = 0;
        for (com.solvidor.datang.server.StubServer.Recorded r : JobHarness.server.requests()) {
            n += r.path.endsWith("trackRecord/getSaleTrackList") ? 1 : 0;
        }
        return n;
    }

    /** The 查看详情 views the first row shows. */
    private static String details(RecyclerView list) {
        String shown = "";
        for (int id : new int[] {R.id.tv_look_detail, R.id.tv_cust_look_detail}) {
            android.view.View v = HouseSteps.laidOut(list).findViewHolderForAdapterPosition(0).itemView.findViewById(id);
            shown += v.isShown() && v.getHeight() > 0 ? v.getResources().getResourceEntryName(id) + " " : "";
        }
        return shown;
    }

    /** For a property company, the house's 服务动态 lists each service with its key entruster and where the code was scanned. */
    @Test
    public void serviceDynamicsShowKeyEntrusterAndScanPlace() throws Exception {
        JobHarness.server.answer("funSale/getSaleDetail", """
                {"errCode":200,"errMsg":"","data":{"funSaleDetailVO":{"saleId":501,"saleNo":"CS501","saleSubject":"阳光花园 3室",
                 "buildName":"阳光花园","userId":11,"compId":21,"saleTotalPrice":320}}}""");
        JobHarness.server.answer("trackRecord/getSaleTrackList", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"trackList\":[]}}");
        JobHarness.server.answer("mobileWeb/sys/getAdminCompDept", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"adminDept\":{\"supportPropertyFlag\":\"1\"},\"adminComp\":{},\"seller\":{}}}");
        JobHarness.server.answer("house/getServiceDynamicList", """
                {"errCode":200,"errMsg":"","data":{"dynamicServices":[{"createTime":"2026-12-11 15:00:00","recordType":"带看","createUser":"李四",
                 "keyUserName":"王五","scanCodeAddress":"阳光花园南门"}]}}""");
        // a company agent (not the elite edition), so the company's kind (here property) is read at login
        MainActivity main = JobHarness.loginToMain(JobHarness.MANAGER_LOGIN.replace("\"userEdition\":2", "\"userEdition\":1"));
        HouseDetailActivity detail = JobHarness.open(main, HouseDetailActivity.navigateToHouseDetail(main, 1, 501), HouseDetailActivity.class);
        AppRun.settle();
        detail.findViewById(R.id.tv_house_track).performClick();
        TrackActivity history = JobHarness.next(TrackActivity.class);
        AppRun.settle();
        TabLayout tabs = history.findViewById(R.id.layout_house_track_tab);
        View root = JobHarness.laidOut(history.getWindow().getDecorView());
        JobHarness.tap(root, ((ViewGroup) tabs.getChildAt(0)).getChildAt(tabs.getTabCount() - 1)); // 服务动态
        AppRun.settle();
        RecyclerView services = HouseSteps.laidOut(history.findViewById(R.id.recycler_service_dynamic));
        String row = ((TextView) services.findViewHolderForAdapterPosition(0).itemView).getText().toString();
        assertTrue(row, row.contains("委托钥匙人：王五") && row.contains("扫码确认地点：阳光花园南门"));
    }
}
