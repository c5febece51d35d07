package com.solvidor.datang.ui.module.house.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bravadex.ipanosdk.camera.StandInCamera;
import com.bravadex.ipanosdk.camera.StandInStitcher;
import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.PanoramaModel;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.house.activity.PanoramaActivity;
import com.solvidor.datang.ui.module.house.activity.PanoramaPreviewActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWifiInfo;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue #10: PanoramaRecordPresenter drives an iPano3 scan (camera stand-in, stitching stand-in) to the preview. */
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
        scenes.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent preview = null;
        for (int i = 0; i < 15 && preview == null; i++) {
            AppRun.settle();
            preview = shadowOf(screen).getNextStartedActivity();
        }
        assertNotNull("no preview; camera got " + camera.requests(), preview);
        assertEquals(PanoramaPreviewActivity.class.getName(), preview.getComponent().getClassName());
        PanoramaModel model = preview.getParcelableExtra(PanoramaPreviewActivity.INTENT_PARAM_PANORAMA);
        assertEquals("HFT2T-0001", model.getDeviceNum());
        assertTrue(new File(model.getPreviewImagePath()).length() > 0);
        assertTrue(camera.requests().toString(), camera.requests().toString().contains("cmd=1001"));
        // after shooting: 保存 and 保存并继续 below the panorama
        View shown = Robolectric.buildActivity(PanoramaPreviewActivity.class, preview).setup().get().findViewById(android.R.id.content);
        View save = JobHarness.reached(shown, R.id.btn_save);
        JobHarness.above(shown, R.id.frame_preview, R.id.btn_save);
        assertTrue(save.isShown() && JobHarness.reached(shown, R.id.btn_save_continue).isShown());
    }
}
