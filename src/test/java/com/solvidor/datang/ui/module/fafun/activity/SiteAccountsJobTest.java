package com.solvidor.datang.ui.module.fafun.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.utils.DynamicNavigationUtil;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 95: the site settings list the publishing sites; binding a site's account sends the account to the server. */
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
        MainActivity main = JobHarness.loginToMain();
        HouseFafunListActivity houses = JobHarness.open(main, DynamicNavigationUtil.getNavigationIntent(main,
                "zshft://com.dynamic?targetActivity=com.solvidor.datang.ui.module.fafun.activity.HouseFafunListActivity"),
                HouseFafunListActivity.class);
        houses.onOptionsItemSelected(new RoboMenuItem(R.id.action_setting));
        MobileFaFaActivity settings = JobHarness.next(MobileFaFaActivity.class);
        // the pull-to-refresh header's scroll animation never ends on the JVM's paused clock: animate in no time
        PtrFrameLayout refresh = settings.findViewById(R.id.ptr_frame);
        refresh.setDurationToClose(0);
        refresh.setDurationToCloseHeader(0);
        AppRun.settle();
        ListView sites = settings.findViewById(R.id.listview_sites);
        View site = sites.getAdapter().getView(1, null, sites); // row 0 is the "not bound" title
        assertEquals("安居客", ((TextView) site.findViewById(R.id.tv_website_name)).getText().toString());
        site.findViewById(R.id.img_open).performClick();

        WebsiteLoginActivity login = JobHarness.next(WebsiteLoginActivity.class);
        assertEquals("绑定", ((TextView) JobHarness.reached(login.getWindow().getDecorView(), R.id.btn_save)).getText().toString()); // issue 55: an unbound site's save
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
}
