package com.solvidor.datang.ui.module.sign.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.HomeButtonModel;
import com.solvidor.datang.ui.module.attendance.activity.WatermarkCameraActivity;
import com.solvidor.datang.ui.module.attendance.widget.CameraView;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.widget.RoundProgressBar;
import com.solvidor.datang.utils.DynamicNavigationUtil;

import java.util.ArrayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Field sign-in from the home grid's sign-in button: the located place, a photo and a remark sent to the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")   // a 1080x1920 phone: the watermark photo, a snapshot of the screen's picture area, fits its drawing cache
public class FieldSignInJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void signInSendsThePlacePhotoAndRemark() throws Exception {
        JobHarness.server.answer("mobileWeb/signIn/getSignTimes", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"checkInTotalToday\":2,\"serverTime\":1797240000000}}");
        JobHarness.server.answer("houseWeb/common/upload", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"path\":\"sign/p1.jpg\",\"url\":\"http://img.example/sign/p1.jpg\"}}");
        MainActivity main = JobHarness.loginToMain();
        HomeButtonModel button = new HomeButtonModel();   // the grid button the server sends
        button.setActionType("1");
        button.setAction4Android("hftsoftapp.action.navigation.signin");
        Intent intent = DynamicNavigationUtil.getNavigationIntent(main, button);
        intent.setComponent(intent.resolveActivity(main.getPackageManager()));   // as Android resolves the action
        SignInActivity sign = JobHarness.open(main, intent, SignInActivity.class);
        AppRun.settle();
        assertEquals("今日您已签到2次", ((TextView) sign.findViewById(R.id.tv_sign_time)).getText().toString());
        JobHarness.reached(sign.getWindow().getDecorView(), R.id.img_check_true);   // the check mark of today's sign-ins
        assertEquals("北京市东城区东长安街", ((TextView) sign.findViewById(R.id.tv_adress)).getText().toString());

        sign.findViewById(R.id.ll_to_poi).performClick();   // 选择地点: the map above the nearby places, its relocate button
        PoiListActivity poi = JobHarness.next(PoiListActivity.class);
        View root = poi.getWindow().getDecorView();
        View map = JobHarness.reached(root, R.id.view_map);
        JobHarness.above(root, R.id.view_map, R.id.rv_poi);
        BaiduMap baidu = ((MapView) map).getMap();
        baidu.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(new LatLng(40.0, 116.5), 12));   // panned away
        JobHarness.reached(root, R.id.img_location).performClick();
        AppRun.settle();
        assertEquals("relocated", 39.915, baidu.getMapStatus().target.latitude, 1e-9);

        sign.findViewById(R.id.layout_click_sign).performClick();
        SignCommitActivity commit = JobHarness.next(SignCommitActivity.class);
        commit.findViewById(R.id.tv_right).performClick();
        AppRun.settle();
        assertEquals("上传图片后才可以签到成功", ShadowToast.getTextOfLatestToast());

        commit.findViewById(R.id.layout_sign_evaluate).performClick();
        WatermarkCameraActivity shot = JobHarness.next(WatermarkCameraActivity.class);   // the watermark camera: switch, shutter, use the photo
        View screen = shot.getWindow().getDecorView();
        JobHarness.reached(screen, R.id.image_switching_camera).performClick();
        AppRun.settle();
        CameraView preview = shot.findViewById(R.id.camera);
        for (SurfaceHolder.Callback callback : new ArrayList<>(shadowOf(preview).getFakeSurfaceHolder().getCallbacks())) {
            callback.surfaceCreated(preview.getHolder());   // the window gives the preview its surface: the camera opens
        }
        JobHarness.reached(screen, R.id.image_take_photo).performClick();   // the shutter: the shot is shown, to retake or use
        AppRun.settle();
        assertEquals("重拍", ((TextView) JobHarness.reached(screen, R.id.tv_cancel)).getText().toString());
        JobHarness.reached(screen, R.id.image_take_photo).performClick();   // use it: the watermarked picture area goes back
        assertTrue(shot.isFinishing());
        shadowOf(commit).receiveResult(shot.getIntent(), shadowOf(shot).getResultCode(), shadowOf(shot).getResultIntent());
        AppRun.settle();
        RoundProgressBar progress = commit.findViewById(R.id.progress_bar_progress);   // set from the upload's progress: all of it sent
        assertTrue("upload progress " + progress.getProgress() + "/" + progress.getMax(), progress.getProgress() > 0 && progress.getProgress() == progress.getMax());
        ((EditText) commit.findViewById(R.id.et_remark)).setText("拜访业主");
        Thread.sleep(1600); // a second tap within 1.5 s is ignored
        commit.findViewById(R.id.tv_right).performClick();
        AppRun.settle();
        Thread.sleep(1100);   // the app holds the answer for a second
        AppRun.settle();
        String sent = JobHarness.server.last("mobileWeb/signIn/commitSign").body;
        assertTrue(sent, sent.contains("拜访业主") && sent.contains("sign/p1.jpg") && sent.contains("\"lati\":39.915")
                && sent.contains("北京市东城区东长安街"));
        assertTrue(commit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(commit).getResultCode());
    }
}
