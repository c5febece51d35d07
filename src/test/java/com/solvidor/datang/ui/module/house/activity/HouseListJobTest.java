package com.solvidor.datang.ui.module.house.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.common.WebActivity;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.house.HouseSteps;
import com.solvidor.datang.utils.DynamicNavigationUtil;
import com.solvidor.datang.utils.JSNativeMethods;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The house list (home grid link) loads the sale list from the server, shows it, and a price-sort tap reloads it sorted; a row takes back what its detail read, and a house shifted there leaves the list. */
@RunWith(RobolectricTestRunner.class)
public class HouseListJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void saleListIsShownAndSortedByPrice() throws Exception {
        JobHarness.server.answer("house/getAppSaleList", """
                {"errCode":200,"errMsg":"","data":{"brokerInfo":[{"userId":11,"userName":"张三"}],"storeInfoModel":[],
                 "houseList":[{"saleId":501,"saleSubject":"阳光花园 3室 南北通透","buildName":"阳光花园","userId":11,"saleTotalPrice":320,"hasPanorama":true,"videoNum":2},{"saleId":502,"buildName":"东湖小区","userId":11}]}}""");
        MainActivity main = HouseSteps.loginToMain();
        HouseListActivity list = JobHarness.open(main, DynamicNavigationUtil.getNavigationIntent(main,
                "zshft://com.dynamic?targetActivity=com.solvidor.datang.ui.module.house.activity.HouseListActivity"), HouseListActivity.class);
        AppRun.settle();

        assertTrue(JobHarness.server.last("house/getAppSaleList").body.contains("\"userId\":11"));
        View page = ((android.support.v4.view.ViewPager) list.findViewById(R.id.view_pager)).getChildAt(0);
        RecyclerView rv = page.findViewById(R.id.recycler_house_intro);
        JobHarness.showsRows(rv, 2);
        TextView title = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_house_title);
        assertEquals("阳光花园 3室 南北通透", title.getText().toString());
        JobHarness.reached(rv.findViewHolderForAdapterPosition(0).itemView, R.id.img_vr); // the house has a VR: its mark shows
        JobHarness.reached(rv.findViewHolderForAdapterPosition(0).itemView, R.id.img_video); // and videos: their mark shows
        assertFalse("the row shows its look times", rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_take_look_times).isShown());
        // the data-transfer bar (全部转移/转移) shows only in transfer mode
        View all = JobHarness.laidOut(page).findViewById(R.id.tv_all_transfer), one = page.findViewById(R.id.tv_transfer);
        assertFalse(all.isShown() && all.getHeight() > 0 || one.isShown() && one.getHeight() > 0);
        // an ordinary list: no select-mode bar (提交, 确定)
        assertFalse("提交 shows", shows(list, R.id.btn_commit_house));
        assertFalse("确定 shows", shows(list, R.id.tv_selected_house));

        page.findViewById(R.id.linear_select_price_sort).performClick();
        AppRun.settle();
        assertTrue(JobHarness.server.last("house/getAppSaleList").body.contains("\"orderBy\":\"4\""));
    }

    @Test
    public void aRowTakesBackItsDetailAndAShiftedHouseLeavesTheList() throws Exception {
        JobHarness.server.answer("house/getAppSaleList", """
                {"errCode":200,"errMsg":"","data":{"brokerInfo":[{"userId":11,"userName":"张三"}],"storeInfoModel":[],
                 "houseList":[{"saleId":501,"saleSubject":"阳光花园 3室","buildName":"阳光花园","userId":11,"trueFlag":"0"},{"saleId":502,"saleSubject":"东湖小区 2室","buildName":"东湖小区","userId":11}]}}""");
        // since listed, the house was lit as a true house (真房源); a city-shared house of another company, it may be shifted (转入) into the own
        JobHarness.server.answer("funSale/getSaleDetail", """
                {"errCode":200,"errMsg":"","data":{"funSaleDetailVO":{"saleId":501,"saleSubject":"阳光花园 3室","buildName":"阳光花园",
                 "userId":11,"compId":99,"cityShareFlag":true,"trueFlag":"1","canShift":true},"brokerVO":{"userId":11,"userName":"张三"}}}""");
        JobHarness.server.answer("house/requestHouseCoreInfo/funSale", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{}}");
        MainActivity main = JobHarness.loginToMain(JobHarness.MANAGER_LOGIN.replace("\"userEdition\":2", "\"userEdition\":1")); // the company edition shifts houses
        HouseListActivity list = JobHarness.open(main, DynamicNavigationUtil.getNavigationIntent(main,
                "zshft://com.dynamic?targetActivity=com.solvidor.datang.ui.module.house.activity.HouseListActivity"), HouseListActivity.class);
        AppRun.settle();
        RecyclerView rv = ((android.support.v4.view.ViewPager) list.findViewById(R.id.view_pager)).getChildAt(0).findViewById(R.id.recycler_house_intro);
        assertFalse(HouseSteps.laidOut(rv).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_true_house).isShown());

        Intent opened = tapFirstRow(rv);
        HouseDetailActivity detail = JobHarness.next(HouseDetailActivity.class);
        AppRun.settle();
        detail.finish();
        shadowOf(list).receiveResult(opened, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        AppRun.settle();
        assertTrue("the row shows 真房源", HouseSteps.laidOut(rv).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_true_house).isShown());

        opened = tapFirstRow(rv);
        detail = JobHarness.next(HouseDetailActivity.class);
        AppRun.settle();
        View page = detail.getWindow().getDecorView();
        JobHarness.tap(page, JobHarness.reached(page, R.id.tv_shift)); // 转入
        AppRun.settle();
        Intent register = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HouseRegistrationActivity.class.getName(), register.getComponent().getClassName());
        shadowOf(detail).receiveResult(register, Activity.RESULT_OK, new Intent()); // registered into the company
        AppRun.settle();
        shadowOf(list).receiveResult(opened, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        AppRun.settle();
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("东湖小区 2室", ((TextView) HouseSteps.laidOut(rv).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_house_title)).getText().toString());
    }

    /** A web page picks houses through the app bridge: a contract's choice (OnJsChooseCustOrHouseFromCompact) shows 提交, the work schedule's (bottom bar) 确定. */
    @Test
    public void aSelectModeShowsItsCommitBar() throws Exception {
        JobHarness.server.answer("house/getAppSaleList", """
                {"errCode":200,"errMsg":"","data":{"brokerInfo":[{"userId":11,"userName":"张三"}],"storeInfoModel":[],
                 "houseList":[{"saleId":501,"buildName":"阳光花园","userId":11}]}}""");
        MainActivity main = HouseSteps.loginToMain();
        WebActivity web = JobHarness.open(main, WebActivity.navigateToWebActivity(main, JobHarness.server.baseUrl() + "h5/notice.html"), WebActivity.class);
        AppRun.settle();
        JSNativeMethods bridge = (JSNativeMethods) shadowOf((WebView) web.findViewById(R.id.web_webview)).getJavascriptInterface(JSNativeMethods.JAVASCRIPT_NAME);

        bridge.OnJsChooseCustOrHouseFromCompact("1", "onHouse");
        HouseListActivity list = JobHarness.next(HouseListActivity.class);
        AppRun.settle();
        assertEquals("提交", ((TextView) JobHarness.reached(list.getWindow().getDecorView(), R.id.btn_commit_house)).getText().toString());

        bridge.OnJsChooseCustomerOrHouse("[]", "1", "1", "5", "onHouse");
        list = JobHarness.next(HouseListActivity.class);
        AppRun.settle();
        assertEquals("确定", ((TextView) JobHarness.reached(list.getWindow().getDecorView(), R.id.tv_selected_house)).getText().toString());
    }

    /** The control is shown with a height on the screen laid out at a phone's size. */
    private static boolean shows(Activity screen, int id) {
        View v = JobHarness.laidOut(screen.getWindow().getDecorView()).findViewById(id);
        return v.isShown() && v.getHeight() > 0;
    }

    /** The list's first row tapped: the intent that opens its house detail (for a result). */
    private static Intent tapFirstRow(RecyclerView rv) throws InterruptedException {
        HouseSteps.laidOut(rv).findViewHolderForAdapterPosition(0).itemView.performClick();
        AppRun.settle();
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }
}
