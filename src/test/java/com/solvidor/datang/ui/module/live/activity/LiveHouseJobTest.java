package com.solvidor.datang.ui.module.live.activity;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.live.fragment.LiveCourseListFragment;
import com.solvidor.datang.utils.DynamicNavigationUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import static com.solvidor.datang.ui.module.live.activity.LiveFiguresJobTest.OK;
import static com.solvidor.datang.ui.module.live.activity.LiveFiguresJobTest.firstRow;
import static com.solvidor.datang.ui.module.live.activity.LiveFiguresJobTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A house is picked for a live, its cover and title set, the live started and ended (answers: server/mobileWeb/live). */
@RunWith(RobolectricTestRunner.class)
public class LiveHouseJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void aHouseIsStreamedLive() throws Exception {
        String pic = JobHarness.server.baseUrl() + "/pic/";
        // the shared login plus uaId, which opening a live asks for
        JobHarness.server.answer("mobileWeb/member/login", OK + "{\"clientKey\":\"ck1\",\"validateLogin\":\"0\",\"archive\":{\"archiveId\":1001,"
                + "\"userName\":\"张三\",\"isRegist\":true,\"userRight\":1,\"uaId\":5,\"cityId\":1},\"users\":{\"userId\":11,\"compId\":21}}}");
        JobHarness.server.answer("mobileWeb/live/getLiveVideoList", OK + "{\"agreeProtocol\":\"1\",\"liveVideoList\":[]}}");
        JobHarness.server.answer("house/getAppSaleList", OK + "{\"brokerInfo\":[],\"storeInfoModel\":[],\"houseList\":[{\"saleId\":501,\"saleSubject\":"
                + "\"阳光花园 南北通透\",\"buildName\":\"阳光花园\",\"saleRoom\":3,\"saleArea\":89.5,\"totalPrice\":320,\"thumbUrl\":\"" + pic + "1.jpg\"},{\"saleId\":502,\"buildName\":\"东湖小区\"}]}}");
        JobHarness.server.answer("house/getHouseMediaInfo", OK + "{\"photoVoList\":[{\"photoAddr\":\"" + pic + "2.jpg\"}]}}");
        MainActivity main = JobHarness.loginToMain();
        LiveCourseListActivity courses = JobHarness.open(main, DynamicNavigationUtil.getNavigationIntent(main,
                "zshft://com.dynamic?targetActivity=" + LiveCourseListActivity.class.getName()), LiveCourseListActivity.class);
        AppRun.settle();
        for (Fragment fragment : courses.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LiveCourseListFragment && fragment.getUserVisibleHint()) {
                fragment.getView().findViewById(R.id.img_open_live).performClick();
            }
        }
        ChooseLiveHouseActivity choose = JobHarness.next(ChooseLiveHouseActivity.class);
        AppRun.settle();
        RecyclerView houses = ((ViewPager) choose.findViewById(R.id.view_pager)).getChildAt(0).findViewById(R.id.recycler_house_intro);
        JobHarness.showsRows(houses, 2);
        firstRow(houses).performClick();

        LiveSettingActivity setting = JobHarness.next(LiveSettingActivity.class);
        assertEquals("阳光花园 3室89.5㎡ 320万", text(setting, R.id.tv_house_info));
        assertEquals("阳光花园 南北通透", text(setting, R.id.edit_house_title));
        assertEquals("我已阅读并同意《直播规范》", text(setting, R.id.tv_tip));
        setting.findViewById(R.id.img_cover).performClick();
        LiveCoverActivity cover = JobHarness.next(LiveCoverActivity.class);
        AppRun.settle();
        firstRow(cover.findViewById(R.id.recycle_view)).performClick();
        assertEquals(pic + "2.jpg", shadowOf(cover).getResultIntent().getStringExtra(LiveSettingActivity.INTENT_CASE_COVER));
        shadowOf(setting).receiveResult(cover.getIntent(), shadowOf(cover).getResultCode(), shadowOf(cover).getResultIntent());
        ((CheckBox) setting.findViewById(R.id.cb_live_now)).setChecked(true);
        AppRun.settle();
        setting.findViewById(R.id.cb_save).performClick();
        assertEquals("请同意《直播规范》", ShadowToast.getTextOfLatestToast());
        AppRun.settle();
        ((CheckBox) setting.findViewById(R.id.cb_agreement)).setChecked(true);
        setting.findViewById(R.id.cb_save).performClick();
        AppRun.settle();
        String body = JobHarness.server.last("mobileWeb/live/saveLiveBaseInfo").body;
        assertTrue(body, body.contains("\"caseId\":\"501\"") && body.contains("阳光花园 南北通透") && body.contains("\"actionNow\":\"1\""));
        assertTrue(choose.isFinishing());

        JobHarness.server.answer("mobileWeb/live/getLiveRoomInfo", OK + "{\"liveVideoId\":\"77\",\"liveStatus\":\"3\",\"liveRoomName\":\"room77\",\"userName\":"
                + "\"张三\",\"houseText\":\"阳光花园 3室\",\"startTime\":\"" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + "\"}}");
        LiveActivity live = JobHarness.next(LiveActivity.class);
        AppRun.settle();
        assertEquals("张三", text(live, R.id.master_name));
        assertEquals("阳光花园 3室", text(live, R.id.tv_build_info));
        assertEquals("开始直播", text(live, R.id.tv_start_live));
        live.findViewById(R.id.lin_start_live).performClick();
        AppRun.settle();
        assertTrue(JobHarness.server.last("mobileWeb/live/createLiveRoom").body.contains("\"77\""));
        assertTrue(JobHarness.server.last("mobileWeb/live/openLive").body.contains("\"77\""));

        live.onBackPressed();
        AppRun.settle();
        Dialog close = ShadowDialog.getLatestDialog();
        assertEquals("现在暂无观众，关闭后将结束直播", ((TextView) close.findViewById(R.id.txt_sub_title)).getText().toString());
        close.findViewById(R.id.btn_confirm).performClick();
        AppRun.settle();
        assertTrue(JobHarness.server.last("mobileWeb/live/finashLive").body.contains("\"77\""));
        assertTrue(live.isFinishing());
    }
}
