package com.solvidor.datang.ui.module.member.activity;

import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.rent.widget.mycamera.CameraView;
import com.solvidor.datang.ui.module.rent.widget.mycamera.RealNamesCameraActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Real-name authentication asks for the ID photo (the camera's preview filling the screen above its buttons, upright), reads name and number from its OCR, and sends nothing while the face check is not passed. */
@RunWith(RobolectricTestRunner.class)
public class RealNameJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void idPhotoIsReadAndFaceCheckGuardsTheSubmit() throws Exception {
        JobHarness.server.answer("mobileWeb/common/uploadPicAndIdCardOCR", "{\"errCode\":200,\"errMsg\":\"\",\"data\":"
                + "{\"path\":\"/ic/1.png\",\"url\":\"http://127.0.0.1/ic/1.png\",\"userName\":\"张三\",\"userIdCardNo\":\"110101199001011237\"}}");
        JobHarness.server.answer("mobileWeb/faceDiscern/getRPBioOnly", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"verifyToken\":\"t1\"}}");
        MainActivity main = JobHarness.loginToMain();
        AutonymApproveActivity approve = JobHarness.open(main, AutonymApproveActivity.navigateToAutonymApprove(main), AutonymApproveActivity.class);
        assertFalse(approve.findViewById(R.id.ll_upload_artificial_card).isShown()); // 上传手持身份证照 belongs to the manual check

        approve.findViewById(R.id.button_submit_realname_authentication_infor).performClick();
        AppRun.settle();
        assertEquals("身份证照片不能为空", ShadowToast.getTextOfLatestToast());

        approve.findViewById(R.id.ll_upload_identity_card).performClick();
        RealNamesCameraActivity shot = JobHarness.next(RealNamesCameraActivity.class);
        View screen = shot.getWindow().getDecorView();
        CameraView preview = (CameraView) JobHarness.reached(screen, R.id.camera);
        JobHarness.reached(screen, R.id.take_photo);
        for (SurfaceHolder.Callback callback : new ArrayList<>(shadowOf(preview).getFakeSurfaceHolder().getCallbacks())) {
            callback.surfaceCreated(preview.getHolder());   // the window gives the preview its surface: the camera opens
        }
        Field lens = CameraView.class.getDeclaredField("mCamera");
        lens.setAccessible(true);
        assertEquals("the preview's turn on the portrait screen", 90, shadowOf((Camera) lens.get(preview)).getDisplayOrientation());
        Intent camera = shot.getIntent();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "ic.png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(approve).receiveResult(camera, RealNamesCameraActivity.CANER_RECODE, new Intent().putExtra("path", photo.getPath()));
        AppRun.settle();
        assertNotNull(JobHarness.server.last("mobileWeb/common/uploadPicAndIdCardOCR"));
        assertEquals("张三", ((TextView) approve.findViewById(R.id.tv_real_name)).getText().toString());
        assertEquals("110101199001011237", ((TextView) approve.findViewById(R.id.tv_id_number)).getText().toString());

        ((TextView) approve.findViewById(R.id.tv_firm_name)).setText("大唐地产");
        approve.findViewById(R.id.button_submit_realname_authentication_infor).performClick();
        AppRun.settle();
        // the face check stand-in is not passed: the profile upload opens and no authentication is sent
        JobHarness.next(AuthenticationProfileUploadActivity.class);
        assertTrue(JobHarness.server.last("mobileWeb/faceDiscern/getRPBioOnly").body.contains("110101199001011237"));
        assertNull(JobHarness.server.last("mobileWeb/member/realNameAuthentication"));
    }
}
