package com.solvidor.datang.ui.module.sign.activity;

import android.app.Activity;
import android.content.Intent;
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
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.widget.RoundProgressBar;
import com.solvidor.datang.utils.DynamicNavigationUtil;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 70: field sign-in from the home grid's sign-in button: the located place, a photo and a remark sent to the server. */
@RunWith(RobolectricTestRunner.class)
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
        AppRun.settle();
        Intent camera = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WatermarkCameraActivity.class.getName(), camera.getComponent().getClassName());
        File photo = new File(commit.getCacheDir(), "sign.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        shadowOf(commit).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra(SignCommitActivity.PHOTO_URI, photo.getPath()));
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
