package com.solvidor.datang.ui.module.house.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.data.dao.AppDatabase;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.PanoramaModel;
import com.solvidor.datang.model.entity.VrAlbumItemModel;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.house.HouseSteps;
import com.solvidor.datang.ui.module.house.fragment.CreateVrAlbumFragment;
import com.solvidor.datang.utils.NetWorkChangReceiver;
import com.solvidor.datang.utils.VrOritationUtils;
import com.solvidor.datang.utils.theta.model.Photo;
import com.solvidor.datang.utils.theta.network.StandInThetaCamera;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Creating a VR for a house fills its form from the server (an incomplete form is not uploaded); the panorama
 * list shows the shots kept on the phone, and one is uploaded to a chosen house after the server's upload check.
 * The VR album's camera screen takes a scene's picture with the THETA camera (its stand-in) for the album.
 */
@RunWith(RobolectricTestRunner.class)
public class HousePanoramaJobTest {

    private static StandInThetaCamera theta;

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
        theta = new StandInThetaCamera("RICOH THETA V", "00100001", "3.40.1").start();
        theta.setProperties();
    }

    @AfterClass
    public static void stopServer() {
        theta.close();
        JobHarness.stopServer();
    }

    @Test
    public void vrFormIsFilledAndAKeptShotIsUploaded() throws Exception {
        JobHarness.server.answer("houseWeb/app/house/getPubDataOnCreateVr", """
                {"errCode":200,"errMsg":"","data":{"houseId":"501","houseSummaryInfo":"阳光花园 3室 98㎡ 320万","houseRoom":"3","houseHall":"2",
                 "houseWei":"1","houseYang":"1","panoramaShootHeight":"150"}}""");
        JobHarness.server.answer("house/judgerBeforeUploadPanorama", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"judgerResult\":\"1\"}}");
        MainActivity main = HouseSteps.loginToMain();
        HouseInfoModel house = new HouseInfoModel();
        house.setHouseId(501);
        house.setCaseType(1);
        CreateVRActivity vr = JobHarness.open(main, CreateVRActivity.navigateToCreateVRActivity(main, house), CreateVRActivity.class);
        AppRun.settle();
        String pubData = JobHarness.server.last("house/getPubDataOnCreateVr").body;
        assertTrue(pubData, pubData.contains("\"caseId\":\"501\"") && pubData.contains("\"caseType\":\"1\""));
        assertEquals("阳光花园 3室 98㎡ 320万", ((TextView) vr.findViewById(R.id.tv_house_title)).getText().toString());
        vr.findViewById(R.id.tv_upload).performClick(); // no orientation chosen yet
        assertEquals("请先完善房源基础信息", ShadowToast.getTextOfLatestToast());

        // a shot the camera part kept on this phone
        PanoramaModel shot = new PanoramaModel();
        shot.setShootingScene("客厅");
        shot.setSavePath("/sdcard/pano/1.jpg");
        Thread saving = new Thread(() -> AppDatabase.create(RuntimeEnvironment.getApplication()).panoramaDao().insertPanorama(shot));
        saving.start();
        saving.join();

        PanoramaActivity panoramas = JobHarness.open(main, PanoramaActivity.navigationToPanorama(main, false, 0, 0, false), PanoramaActivity.class);
        AppRun.settle();
        ViewGroup classify = panoramas.findViewById(R.id.classify_view);
        RecyclerView list = HouseSteps.laidOut((RecyclerView) classify.getChildAt(classify.getChildCount() - 1));
        assertEquals(1, list.getAdapter().getItemCount());
        View cell = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("客厅", ((TextView) ((ViewGroup) cell).getChildAt(1)).getText().toString());
        cell.performClick(); // previewed from the album: upload only
        View preview = JobHarness.laidOut(JobHarness.next(PanoramaPreviewActivity.class).findViewById(android.R.id.content));
        assertTrue("保存 in the album preview", preview.findViewById(R.id.btn_upload_to_house).isShown()
                && !preview.findViewById(R.id.btn_save).isShown() && !preview.findViewById(R.id.btn_save_continue).isShown());

        panoramas.onOptionsItemSelected(new RoboMenuItem(1)); // 管理
        AppRun.settle();
        HouseSteps.pick(panoramas, 1); // 上传到房源
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        panoramas.findViewById(R.id.btn_shooting).performClick();
        AppRun.settle();
        Intent select = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HouseListActivity.class.getName(), select.getComponent().getClassName());
        shadowOf(panoramas).receiveResult(select, Activity.RESULT_OK, new Intent()
                .putParcelableArrayListExtra(HouseListActivity.INTENT_RESULT_PARAMS_HOUSE_SELECTED_LIST, new ArrayList<>(Collections.singletonList(house)))
                .putExtra(HouseListActivity.INTENT_RESULT_PARAMS_CASE_TYPE, 1));
        AppRun.settle();

        String asked = JobHarness.server.last("house/judgerBeforeUploadPanorama").body;
        assertTrue(asked, asked.contains("\"houseId\":\"501\"") && asked.contains("\"houseType\":\"1\""));
        assertEquals("全景图片将在后台上传，请耐心等待！", ShadowToast.getTextOfLatestToast());
    }

    /** A zero typed alone as the VR's shooting height stays in the field. */
    @Test
    public void aZeroTypedAsTheShootingHeightStays() throws Exception {
        MainActivity main = HouseSteps.loginToMain();
        HouseInfoModel house = new HouseInfoModel();
        house.setHouseId(501);
        house.setCaseType(1);
        CreateVRActivity vr = JobHarness.open(main, CreateVRActivity.navigateToCreateVRActivity(main, house), CreateVRActivity.class);
        AppRun.settle();
        EditText height = vr.findViewById(R.id.edit_take_height);
        height.setText("0");
        assertEquals("0", height.getText().toString());
    }

    /** A camera's Wi-Fi whose connection brings no extra info is still told by the Wi-Fi's name. */
    @Test
    public void aCameraWifiWithoutExtraInfoIsStillRecognised() {
        Application app = RuntimeEnvironment.getApplication();
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("THETAYL00100001.OSC");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        boolean[] camera = {false};
        new NetWorkChangReceiver((connected, isCamera) -> camera[0] = isCamera, null).onReceive(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)));
        assertTrue("the camera's Wi-Fi is not recognised", camera[0]);
    }

    /** Closing the panorama preview destroys its web view. */
    @Test
    public void closingThePreviewDestroysItsWebView() {
        PanoramaModel shot = new PanoramaModel();
        shot.setShootingScene("客厅");
        shot.setSavePath("/sdcard/pano/1.jpg");
        ActivityController<PanoramaPreviewActivity> preview = Robolectric.buildActivity(PanoramaPreviewActivity.class,
                PanoramaPreviewActivity.navigationToPreview(RuntimeEnvironment.getApplication(), shot, true, false)).setup();
        WebView web = (WebView) ((ViewGroup) preview.get().findViewById(R.id.frame_preview)).getChildAt(0);
        preview.destroy();
        assertTrue("the preview's web view outlives it", shadowOf(web).wasDestroyCalled());
    }

    /** The VR orientation screen is made by the system like any activity. */
    @Test
    public void theVrOrientationScreenIsCreated() {
        assertNotNull(Robolectric.buildActivity(VrOritationUtils.class).setup().get());
    }

    @Test
    public void vrShutterTakesTheScenesPictureForTheAlbum() throws Exception {
        JobHarness.server.answer("houseWeb/app/house/getPubDataOnCreateVr", """
                {"errCode":200,"errMsg":"","data":{"houseId":"501","houseSummaryInfo":"阳光花园 3室 98㎡ 320万","houseRoom":"3","houseHall":"2",
                 "houseWei":"1","houseYang":"1","panoramaShootHeight":"150"}}""");
        JobHarness.server.answer("mobileWeb/sys/dicDefinitions", """
                {"errCode":200,"errMsg":"","data":{"dicList":[{"cityId":1,"dicId":1,"dicType":"HOUSE_USEAGE","seqNo":1,"dicValue":"1","dicCnMsg":"住宅","isDel":"0"},
                 {"cityId":1,"dicId":2,"dicType":"HOUSE_DIRECT","seqNo":1,"dicValue":"3","dicCnMsg":"南","isDel":"0"},
                 {"cityId":1,"dicId":3,"dicType":"SCENES_TYPE","seqNo":1,"dicValue":"1","dicEnMsg":"1","dicCnMsg":"主卧","dicCnMsg2":"卧室","isDel":"0"}]}}""");
        MainActivity main = HouseSteps.loginToMain();
        // the phone on the THETA's Wi-Fi, with room for pictures
        WifiManager wifi = (WifiManager) main.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("THETAYL00100001.OSC");
        shadowOf(wifi).setConnectionInfo(info);
        ShadowStatFs.registerStats(main.getExternalFilesDir(null), 100000, 100000, 100000);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(640, 320, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        theta.setView(jpeg.toByteArray());

        HouseInfoModel house = new HouseInfoModel();
        house.setHouseId(501);
        house.setCaseType(1);
        house.setHouseRoom(1);
        CreateVRActivity vr = JobHarness.open(main, CreateVRActivity.navigateToCreateVRActivity(main, house), CreateVRActivity.class);
        AppRun.settle();
        JobHarness.reached(vr.findViewById(android.R.id.content), R.id.rl_house_direct).performClick();
        HouseSteps.pick(vr, 0); // 南
        CreateVrAlbumFragment album = (CreateVrAlbumFragment) vr.getFragments().get(0);
        RecyclerView rooms = HouseSteps.laidOut((RecyclerView) album.getView().findViewById(R.id.rcl_house));
        ((View) HouseSteps.withText(rooms, "主卧").getParent()).performClick();
        Intent take = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        TakeVrPhotoActivity camera = JobHarness.next(TakeVrPhotoActivity.class);
        AppRun.settle();
        View screen = camera.findViewById(android.R.id.content);
        JobHarness.reached(screen, R.id.igv_back);
        JobHarness.tap(screen, JobHarness.reached(screen, R.id.tv_delay_ten)); // 延时10秒: the delay mode is shown, marked
        JobHarness.reached(screen, R.id.tv_delay_ten2);
        assertFalse("拍照 mode still shown", screen.findViewById(R.id.tv_take_photo).isShown());
        JobHarness.tap(screen, JobHarness.reached(screen, R.id.tv_take_photo2)); // back to 拍照
        assertFalse("延时10秒 mode still shown", screen.findViewById(R.id.tv_delay_ten2).isShown());
        JobHarness.reached(screen, R.id.igv_take_photo).performClick();

        Intent look = null;
        for (int i = 0; i < 10 && look == null; i++) {
            AppRun.settle();
            look = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("no picture shown; camera got " + theta.requests(), look);
        assertEquals(TakeVrPhotoResultActivity.class.getName(), look.getComponent().getClassName());
        String fileUrl = look.getStringExtra(TakeVrPhotoResultActivity.OBJECT_ID);
        assertArrayEquals("the picture the camera took", jpeg.toByteArray(), theta.file(fileUrl));
        assertEquals("主卧", look.getStringExtra(TakeVrPhotoResultActivity.SCENE));
        TakeVrPhotoResultActivity result = Robolectric.buildActivity(TakeVrPhotoResultActivity.class, look).setup().get();
        for (int i = 0; i < 10 && !result.ifComplete; i++) {
            AppRun.settle();
        }
        JobHarness.reached(result.findViewById(android.R.id.content), R.id.igv_yes).performClick(); // 确定
        shadowOf(camera).receiveResult(look, shadowOf(result).getResultCode(), shadowOf(result).getResultIntent());
        shadowOf(vr).receiveResult(take, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        AppRun.settle();

        // the album's 主卧 is the picture, kept on the phone
        VrAlbumItemModel bedroom = album.getAllVr().get(0);
        assertEquals("主卧", bedroom.getScene());
        assertEquals(2, bedroom.getItemType());
        Photo photo = bedroom.getCurrentPhoto();
        assertTrue(photo.getImagePath(), new File(photo.getImagePath()).length() > 0);
    }
}
