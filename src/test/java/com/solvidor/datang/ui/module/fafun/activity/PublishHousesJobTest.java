package com.solvidor.datang.ui.module.fafun.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.solvidor.datang.App;
import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.server.StubServer;
import com.solvidor.datang.ui.module.fafun.model.FaFaIMMessageModel;
import com.solvidor.datang.ui.module.fafun.widget.BidNotificationDialog;
import com.solvidor.datang.ui.module.fafun.widget.MobileVerfyDialog;
import com.solvidor.datang.ui.module.fafun.widget.PictureVerifyDialog;
import com.solvidor.datang.ui.module.fafun.widget.SearchHouseDialog;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.utils.DynamicNavigationUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.standin.NimCloud;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The houses to publish are listed; releasing one lists the external sites and fetches the site's
 * publishing script (the script then runs in J2V8, whose native library does not load on the JVM: not run here);
 * a verification code the FaFa account asks for goes back to it.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishHousesJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void releasingAHouseFetchesTheSiteScript() throws Exception {
        JobHarness.server.answer("houseWeb/fafun/getHouseList", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"houseFafunList\":"
                + "[{\"house\":{\"saleId\":501,\"saleSubject\":\"阳光花园 3室\",\"buildName\":\"阳光花园\",\"houseTotalPrice\":320}}]}}");
        JobHarness.server.answer("houseWeb/fafun/getReleaseWebsiteList", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{"
                + "\"house\":{\"saleId\":501,\"saleSubject\":\"阳光花园 3室\",\"saleStatus\":1},\"releaseList\":[{\"houseStatus\":\"0\",\"preCheck\":1,"
                // the account is bound (canUse "1"); the site has no department link (openFlag 0)
                + "\"siteVersion\":3,\"commonVersion\":0,\"webSite\":{\"siteId\":\"8\",\"fatherId\":\"8\",\"siteName\":\"安居客\",\"openFlag\":0,\"webSiteAccount\":{\"canUse\":\"1\"}}}]}}");
        JobHarness.server.answer("houseWeb/fafun/getScriptDetail", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"scripts\":[]}}");
        MainActivity main = JobHarness.loginToMain();
        HouseFafunListActivity houses = JobHarness.open(main, DynamicNavigationUtil.getNavigationIntent(main,
                "zshft://com.dynamic?targetActivity=com.solvidor.datang.ui.module.fafun.activity.HouseFafunListActivity"),
                HouseFafunListActivity.class);
        AppRun.settle();
        RecyclerView list = null;
        for (Fragment tab : houses.getSupportFragmentManager().getFragments()) {
            if (tab.getArguments() != null && tab.getArguments().getInt("args_case_type") == 1) {
                list = tab.getView().findViewById(R.id.recycler_house_intro); // the sale tab
            }
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("阳光花园 3室", ((TextView) row.findViewById(R.id.tv_house_title)).getText().toString());
        row.findViewById(R.id.tv_release).performClick();

        ReleaseListActivity release = JobHarness.next(ReleaseListActivity.class);
        AppRun.settle();
        assertTrue(JobHarness.server.last("houseWeb/fafun/getReleaseWebsiteList").body.contains("501"));
        ListView sites = release.findViewById(R.id.listview_sites);
        assertTrue(texts(sites.getAdapter().getView(0, null, sites)).startsWith("|已绑定站点|")); // the group title
        String site = texts(sites.getAdapter().getView(1, null, sites));
        assertTrue(site, site.contains("安居客") && site.contains("未发布"));
        String script = JobHarness.server.last("houseWeb/fafun/getScriptDetail").body;
        assertTrue(script, script.contains("\"8\""));

        JobHarness.server.answer("houseWeb/fafun/operatingHouse", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"serverPubFlag\":1,\"data\":{\"taskName\":\"PUB_1\"}}}");
        View screen = JobHarness.laidOut(release.getWindow().getDecorView());
        TextView publish = null;
        for (TextView t : JobHarness.find(sites, TextView.class)) {
            publish = "发布".contentEquals(t.getText()) ? t : publish;
        }
        JobHarness.tap(screen, publish);
        AppRun.settle();
        String sent = JobHarness.server.last("houseWeb/fafun/operatingHouse").body;
        assertTrue(sent, sent.contains("\"action\":\"publish\"") && sent.contains("\"siteId\":\"8\"") && sent.contains("\"houseId\":\"501\""));

        // the FaFa account's word that a release changed reloads the sites; another app's broadcast of it does not
        int loads = siteLoads();
        release.sendBroadcast(new Intent("com.solvidor.datang.fafaim_release").putExtra("param_fafa_data", "{\"msgType\":3}"));
        AppRun.settle();
        assertEquals("another app's broadcast reloaded the sites", loads, siteLoads());
        NimCloud.receiveCustomMessage("fafa01", SessionTypeEnum.P2P, "fafa01", "{\"type\":100,\"data\":{\"msgType\":3}}");
        AppRun.settle();
        assertEquals(loads + 1, siteLoads());
    }

    private static int siteLoads() {
        int n = 0;
        for (StubServer.Recorded r : JobHarness.server.requests()) {
            if (r.path.endsWith("houseWeb/fafun/getReleaseWebsiteList")) n++;
        }
        return n;
    }

    @Test
    public void aVerificationCodeTypedGoesBackToTheFaFaAccount() throws Exception {
        MainActivity main = JobHarness.loginToMain();
        String code = "{\"msgType\":5,\"msgData5\":{\"taskId\":\"T9\",\"codeType\":\"2\",\"popup\":1,\"action\":\"1\",\"siteName\":\"安居客\",\"phone\":\"138****0000\"}}";
        main.sendBroadcast(new Intent("com.solvidor.datang.fafaim_base").putExtra("param_fafa_data", code)); // as any other app can send it
        AppRun.settle();
        android.app.Dialog shown = ShadowDialog.getLatestDialog();
        assertEquals("another app's broadcast asked for a code", null, shown == null ? null : shown.findViewById(R.id.edit_verify_code));
        // while a house is published, the FaFa account asks for the code the site texted to the agent
        NimCloud.receiveCustomMessage("fafa01", SessionTypeEnum.P2P, "fafa01", "{\"type\":100,\"data\":" + code + "}");
        AppRun.settle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) JobHarness.reached(dialog, R.id.edit_verify_code)).setText("6283");
        JobHarness.tap(dialog, JobHarness.reached(dialog, R.id.btn_confirm));
        AppRun.settle();
        List<RecentContact> chats = NIMClient.getService(MsgService.class).queryRecentContactsBlock();
        assertFalse("nothing was sent to the FaFa account", chats.isEmpty());
        RecentContact reply = chats.get(0);
        assertEquals("fafa01", reply.getContactId());
        String sent = reply.getAttachment().toJson(true);
        assertTrue(sent, sent.contains("\"code\":\"6283\"") && sent.contains("\"taskId\":\"T9\""));
    }

    @Test
    public void aFaFaNoticeIsShownAgainWhenTheScreenIsTurned() throws Exception {
        MainActivity main = JobHarness.loginToMain();
        // shown on the screen's fragment manager as a FaFa message shows them
        BidNotificationDialog.newInstance(fafa(7, "\"action\":\"6\",\"siteName\":\"安居客\"")).show(main.getFragmentManager(), "bid");
        SearchHouseDialog.newInstance(fafa(6, "\"siteName\":\"搜房\",\"buildName\":\"阳光花园\"")).show(main.getFragmentManager(), "search");
        MobileVerfyDialog.newInstance(fafa(5, "\"action\":\"6\",\"siteName\":\"58同城\"")).show(main.getFragmentManager(), "sms");
        PictureVerifyDialog.newInstance(fafa(5, "\"action\":\"6\",\"siteName\":\"链家\"")).show(main.getFragmentManager(), "picture");
        AppRun.settle();
        main.recreate(); // the screen is turned
        AppRun.settle();
        android.app.FragmentManager turned = App.getInstance().getAppLifecycleTracker().getmCurrentActivity().getFragmentManager();
        String[] tags = {"bid", "search", "sms", "picture"};
        String[] titles = {"绑定 安居客 帐号", "找不到 阳光花园", "58同城验证", "链家验证"};
        for (int i = 0; i < tags.length; i++) {
            assertEquals(titles[i], ((TextView) turned.findFragmentByTag(tags[i]).getView().findViewById(R.id.tv_house)).getText().toString());
        }
    }

    private static FaFaIMMessageModel fafa(int type, String data) {
        return new Gson().fromJson("{\"msgType\":" + type + ",\"msgData" + type + "\":{\"taskId\":\"T" + type + "\"," + data + "}}", FaFaIMMessageModel.class);
    }

    @Test
    public void aTypedPriceFiltersTheListAndResetClearsIt() throws Exception {
        MainActivity main = JobHarness.loginToMain();
        HouseFafunListActivity houses = JobHarness.open(main, DynamicNavigationUtil.getNavigationIntent(main,
                "zshft://com.dynamic?targetActivity=com.solvidor.datang.ui.module.fafun.activity.HouseFafunListActivity"),
                HouseFafunListActivity.class);
        AppRun.settle();
        View page = null;
        for (Fragment tab : houses.getSupportFragmentManager().getFragments()) {
            if (tab.getArguments() != null && tab.getArguments().getInt("args_case_type") == 1) {
                page = tab.getView(); // the sale tab
            }
        }
        page.findViewById(R.id.linear_select_more).performClick();
        AppRun.settle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.edit_min_price)).setText("100");
        dialog.findViewById(R.id.tv_confirm).performClick();
        AppRun.settle();
        String sent = JobHarness.server.last("houseWeb/fafun/getHouseList").body;
        assertTrue(sent, sent.contains("\"totalPriceL\":\"100\""));

        page.findViewById(R.id.linear_select_more).performClick();
        AppRun.settle();
        dialog.findViewById(R.id.tv_reset).performClick();
        AppRun.settle();
        dialog.findViewById(R.id.tv_confirm).performClick();
        AppRun.settle();
        sent = JobHarness.server.last("houseWeb/fafun/getHouseList").body;
        assertFalse(sent, sent.contains("totalPriceL\":\""));
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((android.view.ViewGroup) view).getChildAt(i))).append('|');
            }
        }
        return all.toString();
    }
}
