package com.bravadex.ipanosdk.manager;

import android.app.Application;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.bravadex.ipanosdk.camera.StandInCamera;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWifiInfo;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A panorama scan with an iPano2 camera (the stand-in on this machine) reaches its finish with the stitched file. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScanManagerTest {

    private static StandInCamera camera;

    @BeforeClass
    public static void startCamera() throws Exception {
        camera = new StandInCamera().start();
        camera.setProperties();
        camera.setCfovParam(1);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(60, 360, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        camera.setPanoSix(jpeg.toByteArray());
    }

    @Test
    public void scanReachesFinishWithTheStitchedFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HFT2_0001");
        shadowOf(wifi).setConnectionInfo(info);

        List<String> events = new CopyOnWriteArrayList<>();
        ScanManager scanManager = new ScanManager(app);
        scanManager.setScanListener(new ScanManager.ScanListener() {
            public void handle_scan_init() { }
            public void handle_start() { }
            public void handle_start_ok() { events.add("start_ok"); }
            public void handle_scan_ok() { }
            public void handle_stitch_ok() { events.add("stitch_ok"); }
            public void handle_scan_finish(float fov) { events.add("finish"); }
            public void handleFailed(int status) { events.add("failed " + status); }
            public void handle_wifi_error(int status) { events.add("wifi_error " + status); }
            public void handle_filter_wifilist(List<ScanResult> list) { }
            public void handle_wifi_open(int status) { }
            public void handle_wifi_connectSuccess(String ssid) { }
            public void handle_wifi_password_set(String ssid) { }
            public void init_start() { }
            public void init_ok() { }
        });
        File dir = new File(app.getFilesDir(), "pano1");
        scanManager.scan(dir.getPath(), "living");
        for (long end = System.currentTimeMillis() + 20000; !events.contains("finish") && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(events.toString(), events.contains("finish"));
        assertTrue(new File(dir, "out_pant.jpg").length() > 0);
    }
}
