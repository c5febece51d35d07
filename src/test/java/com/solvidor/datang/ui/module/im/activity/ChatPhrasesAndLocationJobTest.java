package com.solvidor.datang.ui.module.im.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.im.extension.LocationAttchment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The chat's phrase panel opens the phrases, listed from the server; a new one is sent to it (an empty one is refused)
 * and listed in the panel;
 * the chat's location action sends the current location, which is the datang.location setting, as is the login's;
 * the sent location opens the location screen. The location picker shows its map above its list;
 * a place chosen through its search is sent with its address by 发送.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatPhrasesAndLocationJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
        System.setProperty("datang.location.lat", "30.657");
        System.setProperty("datang.location.lng", "104.066");
        System.setProperty("datang.location.addr", "成都市锦江区红星路");
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
        System.clearProperty("datang.location.lat");
        System.clearProperty("datang.location.lng");
        System.clearProperty("datang.location.addr");
    }

    @Test
    public void phrasesAndLocation() throws Exception {
        MainActivity main = JobHarness.loginToMain();
        String login = JobHarness.server.last("mobileWeb/member/login").body;
        assertTrue(login, login.contains("30.657") && login.contains("104.066"));

        JobHarness.server.answer("mobileWeb/imChat/getImChatWords",
                "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"list\":[{\"wordId\":\"w1\",\"wordsTemplate\":\"您好，我是经纪人\"}]}}");
        P2PMessageActivity chat = JobHarness.open(main, new Intent(main, P2PMessageActivity.class).putExtra("account", "uu_agent2"), P2PMessageActivity.class);
        View root = chat.findViewById(R.id.messageListView).getRootView();
        tap(root, "常用语");
        tap(root, "管理常用语");
        CommonLanguageActivity phrases = JobHarness.next(CommonLanguageActivity.class);
        AppRun.settle();
        RecyclerView list = phrases.findViewById(R.id.recycle_view);
        layout(list);
        assertTrue(texts(list).toString(), texts(list).toString().contains("您好，我是经纪人"));
        phrases.findViewById(R.id.btn_add).performClick();
        CommonLanguageEditActivity edit = JobHarness.next(CommonLanguageEditActivity.class);
        shadowOf(edit).clickMenuItem(R.id.action_confirm);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.edit_word)).setText("周末可以看房");
        JobHarness.server.answer("mobileWeb/imChat/getImChatWords", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"list\":["
                + "{\"wordId\":\"w1\",\"wordsTemplate\":\"您好，我是经纪人\"},{\"wordId\":\"w2\",\"wordsTemplate\":\"周末可以看房\"}]}}");
        shadowOf(edit).clickMenuItem(R.id.action_confirm);
        AppRun.settle();
        assertTrue(JobHarness.server.last("mobileWeb/imChat/createImChat").body.contains("周末可以看房"));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        layout(root);
        assertTrue(texts(root).toString(), texts(root).contains("周末可以看房")); // the chat's phrase panel lists it

        tap(root, "位置");
        LocationOriginActivity location = JobHarness.next(LocationOriginActivity.class);
        View picker = location.getWindow().getDecorView();
        JobHarness.above(JobHarness.laidOut(picker), R.id.mMapView, R.id.lvPoiList); // the map above its list
        assertNotNull("the back button shows no image", ((ImageView) JobHarness.reached(picker, R.id.img_back)).getDrawable());
        // a place chosen: 搜索 finds the location setting's place, its row tapped there, then in the picker's list
        JobHarness.reached(picker, R.id.edit_search).performClick();
        Intent search = shadowOf(location).peekNextStartedActivityForResult().intent;
        SearchPoiActivity searching = JobHarness.next(SearchPoiActivity.class);
        ((EditText) searching.findViewById(R.id.et_search_context)).setText("红星路");
        AppRun.settle();
        ListView found = JobHarness.laidOut(searching.getWindow().getDecorView()).findViewById(R.id.list_search);
        JobHarness.tap(searching.getWindow().getDecorView(), found.getChildAt(0));
        AppRun.settle();
        shadowOf(location).receiveResult(search, shadowOf(searching).getResultCode(), shadowOf(searching).getResultIntent());
        AppRun.settle();
        ViewGroup places = JobHarness.laidOut(picker).findViewById(R.id.lvPoiList);
        JobHarness.tap(picker, places.getChildAt(0));
        TextView send = (TextView) JobHarness.reached(picker, R.id.tv_send_msg);
        assertEquals("发送", send.getText().toString());
        send.performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        AppRun.settle();
        List<RecentContact> contacts = NIMClient.getService(MsgService.class).queryRecentContactsBlock();
        LocationAttchment sent = (LocationAttchment) contacts.get(0).getAttachment();
        assertEquals(30.657, sent.getLatitude(), 1e-6);
        assertEquals(104.066, sent.getLongitude(), 1e-6);
        assertEquals("成都市锦江区红星路", sent.getSubTilte()); // sent with its address
        RecyclerView messages = chat.findViewById(R.id.messageListView);
        layout(messages);
        View tapped = messages.getChildAt(messages.getChildCount() - 1).findViewById(R.id.tv_content);
        while (!tapped.hasOnClickListeners()) tapped = (View) tapped.getParent();
        tapped.performClick();
        LocationInformationActivity info = JobHarness.next(LocationInformationActivity.class);
        assertEquals("成都市锦江区红星路", ((TextView) info.findViewById(R.id.tv_address)).getText().toString());
    }

    /** 发送 with the storage access refused: the live map and the my-location mark show again. */
    @Test
    public void aRefusedStorageAccessLeavesTheMapShown() throws Exception {
        MainActivity main = JobHarness.loginToMain();
        LocationOriginActivity.start(main, null);
        LocationOriginActivity location = JobHarness.next(LocationOriginActivity.class);
        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        shadowOf(location.getApplication()).denyPermissions(storage);
        JobHarness.reached(location.getWindow().getDecorView(), R.id.tv_send_msg).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        ((RxPermissions.RxPermissionsFragment) location.getSupportFragmentManager().findFragmentByTag("RxPermissions"))
                .onRequestPermissionsResult(42, storage, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        AppRun.settle();
        assertEquals("请开启手机读写权限", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, location.findViewById(R.id.mMapView).getVisibility());
        assertEquals(View.VISIBLE, location.findViewById(R.id.img_current_location).getVisibility());
    }

    @Test
    public void theLocationNavigatesInAnInstalledBaiduMap() throws Exception {
        MainActivity main = JobHarness.loginToMain();
        PackageInfo baiduMap = new PackageInfo();
        baiduMap.packageName = "com.baidu.BaiduMap";
        shadowOf(main.getPackageManager()).installPackage(baiduMap);
        LocationInformationActivity info = JobHarness.open(main, LocationInformationActivity.call2LocationInformationActivity(main,
                "红星路", "成都市锦江区红星路", 104.066, 30.657), LocationInformationActivity.class);
        JobHarness.reached(info.getWindow().getDecorView(), R.id.img_navigation).performClick();
        View choices = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView maps = JobHarness.laidOut(choices).findViewById(R.id.recycler_view);
        assertEquals("百度地图", texts(maps.getChildAt(1)).get(0));
        JobHarness.tap(choices, maps.getChildAt(1));
        Intent started = shadowOf(info).getNextStartedActivity();
        assertNotNull("百度地图 not opened: " + ShadowToast.getTextOfLatestToast(), started);
        assertEquals("com.baidu.BaiduMap", started.getPackage());
    }

    private static void tap(View root, String word) {
        for (Button b : JobHarness.find(root, Button.class)) {
            if (word.contentEquals(b.getText())) b.performClick();
        }
    }


    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        for (TextView t : JobHarness.find(v, TextView.class)) out.add(t.getText().toString());
        return out;
    }
}
