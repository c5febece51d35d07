package com.solvidor.datang.ui.module.fafun.activity;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.server.StubServer;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.utils.DynamicNavigationUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The site settings list the publishing sites; binding a site's account sends the account to the server. */
@RunWith(RobolectricTestRunner.class)
public class SiteAccountsJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void aSiteAccountIsBound() throws Exception {
        JobHarness.server.answer("houseWeb/fafun/getWebSiteList", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"webSiteList\":"
                + "[{\"siteId\":\"8\",\"fatherId\":\"8\",\"siteName\":\"安居客\",\"isAvailable\":\"1\",\"canIBindMyAccount\":1}]}}");
        JobHarness.server.answer("houseWeb/fafun/setAccountStatus", "{\"errCode\":200,\"errMsg\":\"\",\"data\":"
                + "{\"serverPubFlag\":1,\"data\":{\"resultStatus\":\"0\",\"taskName\":\"BIND_1\"}}}");
        JobHarness.server.answer("houseWeb/fafun/getHandleLogs", LOGS);
        MobileFaFaActivity settings = openSiteSettings();
        ListView sites = settings.findViewById(R.id.listview_sites);
        View site = sites.getAdapter().getView(1, null, sites); // row 0 is the "not bound" title
        assertEquals("安居客", ((TextView) site.findViewById(R.id.tv_website_name)).getText().toString());
        assertEquals("a good list shows no retry nor error", "[]", wordsBesideTheList(settings, 0).toString());
        View logs = openLogs(settings);
        JobHarness.showsRows(logs.findViewById(R.id.listview), 1);
        assertEquals("a good log list shows nothing under it", "[]", wordsBesideTheList(settings, 1).toString());
        site.findViewById(R.id.img_open).performClick();

        WebsiteLoginActivity login = JobHarness.next(WebsiteLoginActivity.class);
        assertEquals("绑定", ((TextView) JobHarness.reached(login.getWindow().getDecorView(), R.id.btn_save)).getText().toString()); // an unbound site's save
        ((EditText) login.findViewById(R.id.edit_user)).setText("agent01");
        login.findViewById(R.id.btn_save).performClick();
        assertEquals("账号密码不能为空", ((TextView) login.findViewById(R.id.tv_bind_info)).getText().toString());
        assertNull(JobHarness.server.last("houseWeb/fafun/setAccountStatus"));

        ((EditText) login.findViewById(R.id.edit_password)).setText("pw123");
        AppRun.settle(); // ButterKnife takes taps again once its posted re-enable has run
        login.findViewById(R.id.btn_save).performClick();
        AppRun.settle();
        String bind = JobHarness.server.last("houseWeb/fafun/setAccountStatus").body;
        assertTrue(bind, bind.contains("\"action\":\"bind\"") && bind.contains("\"siteId\":\"8\"")
                && bind.contains("\"userName\":\"agent01\"") && bind.contains("\"password\":\"pw123\""));
    }

    @Test
    public void theStoredPasswordTypedAgainOffersTheRestart() throws Exception {
        JobHarness.server.answer("houseWeb/fafun/getWebSiteList", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"webSiteList\":"
                + "[{\"siteId\":\"8\",\"fatherId\":\"8\",\"siteName\":\"安居客\",\"isAvailable\":\"1\",\"canIBindMyAccount\":1,"
                + "\"webSiteAccount\":{\"userName\":\"agent01\",\"password\":\"cHcxMjM=\",\"canUse\":\"1\"}}]}}"); // pw123, as stored
        JobHarness.server.answer("houseWeb/fafun/getHandleLogs", LOGS);
        MobileFaFaActivity settings = openSiteSettings();
        ListView sites = settings.findViewById(R.id.listview_sites);
        sites.getAdapter().getView(1, null, sites).findViewById(R.id.img_switch).performClick(); // row 0 is the "bound" title
        WebsiteLoginActivity login = JobHarness.next(WebsiteLoginActivity.class);
        EditText password = login.findViewById(R.id.edit_password);
        password.setText("pw12");
        assertEquals(View.VISIBLE, login.findViewById(R.id.frame_save).getVisibility());
        password.setText("pw123");
        assertEquals("the stored password typed again offers the restart", View.VISIBLE, login.findViewById(R.id.frame_restart).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.frame_save).getVisibility());
    }

    @Test
    public void theRetryShowsWithTheErrorAndReloads() throws Exception {
        JobHarness.server.answer("houseWeb/fafun/getWebSiteList", "{\"errCode\":500,\"errMsg\":\"站点服务繁忙\",\"data\":null}");
        JobHarness.server.answer("houseWeb/fafun/getHandleLogs", "{\"errCode\":500,\"errMsg\":\"日志服务繁忙\",\"data\":null}");
        MobileFaFaActivity settings = openSiteSettings();
        assertEquals("[站点服务繁忙, 网络异常，点击重试]", wordsBesideTheList(settings, 0).toString());

        JobHarness.server.answer("houseWeb/fafun/getWebSiteList", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"webSiteList\":"
                + "[{\"siteId\":\"8\",\"fatherId\":\"8\",\"siteName\":\"安居客\",\"isAvailable\":\"1\",\"canIBindMyAccount\":1}]}}");
        View page = settings.mFragmentList.get(0).getView();
        JobHarness.tap(page, JobHarness.reached(page, R.id.btn_retry)); // the retry words inside layout_network_anomaly
        AppRun.settle();
        ListView sites = page.findViewById(R.id.listview_sites);
        assertTrue("the list is not reloaded", sites.isShown() && sites.getAdapter().getCount() == 2);
        assertEquals("[]", wordsBesideTheList(settings, 0).toString());

        View logs = openLogs(settings); // the send-log tab's error and retry
        assertEquals("[日志服务繁忙, 网络异常，点击重试]", wordsBesideTheList(settings, 1).toString());
        JobHarness.server.answer("houseWeb/fafun/getHandleLogs", LOGS);
        JobHarness.tap(logs, JobHarness.reached(logs, R.id.tv_try_again));
        AppRun.settle();
        ListView rows = logs.findViewById(R.id.listview);
        assertTrue("the log list is not reloaded", rows.isShown() && rows.getCount() - rows.getFooterViewsCount() == 1);
        assertEquals("[]", wordsBesideTheList(settings, 1).toString());
    }

    @Test
    public void theLogListLoadsItsNextPageAtItsEnd() throws Exception { // the list inside the load-more container
        String busy = "{\"errCode\":500,\"errMsg\":\"日志服务繁忙\",\"data\":null}";
        JobHarness.server.answer("houseWeb/fafun/getHandleLogs", logs(1, 40));
        View page = openLogs(openSiteSettings());
        ListView list = page.findViewById(R.id.listview);
        JobHarness.server.answer("houseWeb/fafun/getHandleLogs", logs(41, 45));
        drag(page, -3000);
        assertTrue("the list's end asks for page 2: " + pagesAsked(), pagesAsked().endsWith("1, 2]"));
        assertTrue("page 2's rows under page 1's: " + JobHarness.shownWords(list).toString(), JobHarness.shownWords(list).toString().contains("房源40, 房源41"));
        JobHarness.server.answer("houseWeb/fafun/getHandleLogs", logs(46, 45));
        drag(page, -3000);
        assertTrue("an empty page 3 ends the list: " + JobHarness.shownWords(list).toString(), JobHarness.shownWords(list).toString().endsWith("房源45, 没有更多了]"));
        drag(page, -3000);
        assertTrue("no page after the empty one: " + pagesAsked(), pagesAsked().endsWith("1, 2, 3]"));
        JobHarness.server.answer("houseWeb/fafun/getHandleLogs", logs(1, 40));
        drag(page, 3000); // back up to the top and on: a pull
        assertTrue("a pull reloads page 1: " + pagesAsked(), pagesAsked().endsWith("1, 2, 3, 1]"));
        JobHarness.server.answer("houseWeb/fafun/getHandleLogs", busy);
        drag(page, -3000); // closes the header, left open as its closing is not animated here
        drag(page, -3000);
        assertTrue("a failed page 2 shows in the footer: " + JobHarness.shownWords(list).toString(), pagesAsked().endsWith("3, 1, 2]")
                && JobHarness.shownWords(list).toString().endsWith("房源40, 加载失败,请点击重试]"));
    }

    /** The send-log answer with houses 房源from to 房源to (none if to < from). */
    private static String logs(int from, int to) {
        StringBuilder houses = new StringBuilder();
        for (int i = from; i <= to; i++) {
            houses.append(i > from ? "," : "").append("{\"house\":{\"houseTitle\":\"房源").append(i).append("\"},\"operationList\":[]}");
        }
        return "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"operationLogList\":[" + houses + "]}}";
    }

    /** A finger on the middle of the laid-out page dragged dy px (upward if negative), then lifted. */
    private static void drag(View page, int dy) throws InterruptedException {
        JobHarness.drag(JobHarness.laidOut(page), 960, 960 + dy);
        AppRun.settle();
        JobHarness.laidOut(page);
    }

    /** The pageOffset of each send-log request so far. */
    private static String pagesAsked() {
        List<String> pages = new ArrayList<>();
        for (StubServer.Recorded r : JobHarness.server.requests()) {
            if (r.path.endsWith("houseWeb/fafun/getHandleLogs")) pages.add(r.body.replaceAll(".*\"pageOffset\":(\\d+).*", "$1"));
        }
        return pages.toString();
    }

    private static final String LOGS = "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"operationLogList\":"
            + "[{\"house\":{\"houseTitle\":\"阳光花园 3室2厅\"},\"operationList\":[]}]}}";

    /** From the app's start to the house list's site settings, both tabs' lists loaded. */
    private static MobileFaFaActivity openSiteSettings() throws InterruptedException {
        MainActivity main = JobHarness.loginToMain();
        HouseFafunListActivity houses = JobHarness.open(main, DynamicNavigationUtil.getNavigationIntent(main,
                "zshft://com.dynamic?targetActivity=com.solvidor.datang.ui.module.fafun.activity.HouseFafunListActivity"),
                HouseFafunListActivity.class);
        houses.onOptionsItemSelected(new RoboMenuItem(R.id.action_setting));
        MobileFaFaActivity settings = JobHarness.next(MobileFaFaActivity.class);
        for (Fragment page : settings.mFragmentList) JobHarness.closesAtOnce(page.getView().findViewById(R.id.ptr_frame));
        AppRun.settle();
        return settings;
    }

    /** Taps the 群发日志 tab; its page. */
    private static View openLogs(MobileFaFaActivity settings) throws InterruptedException {
        View root = settings.getWindow().getDecorView();
        JobHarness.tapTab(root, R.id.tab_layout, 1);
        JobHarness.laidOut(root);
        return settings.mFragmentList.get(1).getView();
    }

    /** The words a tab's page (0 sites, 1 send logs) shows outside its list (an error, a retry, a blank line). */
    private static List<String> wordsBesideTheList(MobileFaFaActivity settings, int tab) {
        View page = JobHarness.laidOut(settings.mFragmentList.get(tab).getView());
        View list = page.findViewById(R.id.ptr_frame);
        List<String> words = new ArrayList<>();
        for (TextView t : JobHarness.find(page, TextView.class)) {
            boolean inList = false;
            for (View v = t; v != page; v = (View) v.getParent()) inList |= v == list;
            if (!inList && t.isShown() && t.getHeight() > 0) words.add(t.length() == 0 ? "(blank line)" : t.getText().toString());
        }
        return words;
    }
}
