package com.solvidor.datang.ui.module.house.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.bravadex.ipanosdk.camera.StandInCamera;
import com.bravadex.ipanosdk.camera.StandInStitcher;
import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.PanoramaModel;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.house.HouseSteps;
import com.solvidor.datang.ui.module.house.activity.PanoramaActivity;
import com.solvidor.datang.ui.module.house.activity.PanoramaPreviewActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * PanoramaRecordPresenter drives an iPano3 scan (camera stand-in, stitching stand-in) to the preview.
 * Two shots (主卧, then 书房) keep their own pictures, and deleting one leaves the other's files and album entry.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {StandInStitcher.class, StandInStitcher.StandInMat.class})
public class PanoramaScanJobTest {

    private static StandInCamera camera;

    @BeforeClass
    public static void startServers() throws Exception {
        JobHarness.startServer();
        camera = new StandInCamera().start();
        camera.setProperties();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        camera.setPhotos(jpeg.toByteArray(), jpeg.toByteArray(), 1);
        camera.setCalibration("<?xml version=\"1.0\"?><opencv_storage/>".getBytes(), "<?xml version=\"1.0\"?><opencv_storage/>".getBytes());
    }

    @AfterClass
    public static void stopServers() {
        camera.close();
        JobHarness.stopServer();
    }

    @Test
    public void shootingWithTheCameraOpensThePreview() throws Exception {
        MainActivity main = JobHarness.loginToMain();
        WifiManager wifi = (WifiManager) main.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HFT2T-0001");
        shadowOf(wifi).setConnectionInfo(info);

        PanoramaActivity screen = JobHarness.open(main, PanoramaActivity.navigationToPanorama(main, false, 0, 100, false),
                PanoramaActivity.class);
        screen.findViewById(R.id.btn_shooting).performClick();
        AppRun.settle();
        // the scene menu: the first scene
        DialogFragment menu = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("BottomSheetDialog");
        RecyclerView scenes = menu.getDialog().findViewById(R.id.recycler_bottom_menu);
        scenes.measure(1080, 1920);
        scenes.layout(0, 0, 1080, 1920);
        byte[] bedroom = jpeg(Color.RED);
        camera.setPhotos(jpeg(Color.PINK), bedroom, 1);
        scenes.findViewHolderForAdapterPosition(1).itemView.performClick(); // 主卧

        Intent preview = preview(screen);
        assertEquals(PanoramaPreviewActivity.class.getName(), preview.getComponent().getClassName());
        PanoramaModel model = preview.getParcelableExtra(PanoramaPreviewActivity.INTENT_PARAM_PANORAMA);
        assertEquals("HFT2T-0001", model.getDeviceNum());
        assertTrue(new File(model.getPreviewImagePath()).length() > 0);
        assertTrue(camera.requests().toString(), camera.requests().toString().contains("cmd=1001"));
        // after shooting: 保存 and 保存并继续 below the panorama
        PanoramaPreviewActivity previewScreen = Robolectric.buildActivity(PanoramaPreviewActivity.class, preview).setup().get();
        View shown = previewScreen.findViewById(android.R.id.content);
        View save = JobHarness.reached(shown, R.id.btn_save);
        JobHarness.above(shown, R.id.frame_preview, R.id.btn_save);
        assertTrue(save.isShown() && JobHarness.reached(shown, R.id.btn_save_continue).isShown());

        // 保存并继续: the next shot, 书房, of other pictures
        JobHarness.reached(shown, R.id.btn_save_continue).performClick();
        shadowOf(screen).receiveResult(preview, shadowOf(previewScreen).getResultCode(), shadowOf(previewScreen).getResultIntent());
        camera.setPhotos(jpeg(Color.CYAN), jpeg(Color.BLUE), 1);
        HouseSteps.pick(screen, 4); // 书房
        Intent studyPreview = preview(screen);
        PanoramaModel studyModel = studyPreview.getParcelableExtra(PanoramaPreviewActivity.INTENT_PARAM_PANORAMA);
        previewScreen = Robolectric.buildActivity(PanoramaPreviewActivity.class, studyPreview).setup().get();
        JobHarness.reached(previewScreen.findViewById(android.R.id.content), R.id.btn_save).performClick();
        shadowOf(screen).receiveResult(studyPreview, shadowOf(previewScreen).getResultCode(), shadowOf(previewScreen).getResultIntent());
        AppRun.settle();
        assertArrayEquals("主卧's pictures", bedroom, Files.readAllBytes(new File(model.getPreviewImagePath()).toPath()));

        // 管理 → 删除, 主卧 ticked, 删除
        screen.onOptionsItemSelected(new RoboMenuItem(1));
        HouseSteps.pick(screen, 0);
        ViewGroup classify = screen.findViewById(R.id.classify_view);
        RecyclerView list = HouseSteps.laidOut((RecyclerView) classify.getChildAt(classify.getChildCount() - 1));
        ((View) HouseSteps.withText(list, "主卧").getParent()).performClick();
        JobHarness.reached(screen.findViewById(android.R.id.content), R.id.btn_shooting).performClick();
        AppRun.settle();
        assertFalse("主卧's folder kept", new File(model.getSavePath()).exists());
        assertTrue("书房's pictures deleted with 主卧", new File(studyModel.getPreviewImagePath()).isFile());
        // the album, opened again, lists 书房 alone
        PanoramaActivity album = JobHarness.open(main, PanoramaActivity.navigationToPanorama(main, false, 0, 100, false), PanoramaActivity.class);
        AppRun.settle();
        classify = album.findViewById(R.id.classify_view);
        list = HouseSteps.laidOut((RecyclerView) classify.getChildAt(classify.getChildCount() - 1));
        assertEquals(1, list.getAdapter().getItemCount());
        assertNotNull("书房 not listed", HouseSteps.withText(list, "书房"));
    }

    @Test
    public void aShotWhosePicturesNeverComeSaysSoAndClosesItsProgress() throws Exception {
        MainActivity main = JobHarness.loginToMain();
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HFT2T-0001");
        shadowOf((WifiManager) main.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        PanoramaActivity screen = JobHarness.open(main, PanoramaActivity.navigationToPanorama(main, false, 0, 100, false),
                PanoramaActivity.class);
        camera.setPhotos(new byte[10], new byte[10], 1); // the camera keeps no picture
        screen.findViewById(R.id.btn_shooting).performClick();
        HouseSteps.pick(screen, 1); // 主卧
        for (int i = 0; i < 15 && ShadowToast.getTextOfLatestToast() == null; i++) {
            AppRun.settle();
        }
        AppRun.settle();
        assertEquals("相机异常 [错误码: 1004]", ShadowToast.getTextOfLatestToast());
        assertFalse("the shooting progress stays", ShadowDialog.getLatestDialog().isShowing());
    }

    /** The preview the scan opened when it finished. */
    private static Intent preview(PanoramaActivity screen) throws InterruptedException {
        Intent preview = null;
        for (int i = 0; i < 15 && preview == null; i++) {
            AppRun.settle();
            preview = shadowOf(screen).getNextStartedActivity();
        }
        assertNotNull("no preview; camera got " + camera.requests(), preview);
        return preview;
    }

    /** A picture of one colour, as the camera's lens takes it. */
    private static byte[] jpeg(Color color) throws IOException {
        BufferedImage image = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        g.setColor(color);
        g.fillRect(0, 0, 120, 120);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }
}
