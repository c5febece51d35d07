package com.solvidor.datang.ui.module.member.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.common.widget.image_clip.ClipImageActivity;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.member.MemberLogin;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start page setting asks for a photo, crops the picked one and uploads it as the company's start page. */
@RunWith(RobolectricTestRunner.class)
public class StartPageJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void pickedPhotoIsCroppedAndUploaded() throws Exception {
        MemberLogin.answer("");
        JobHarness.server.answer("houseWeb/common/upload", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"path\":\"/comp/start.jpg\",\"url\":\"http://127.0.0.1/comp/start.jpg\"}}");
        JobHarness.server.answer("mobileWeb/member/uploadStartPhoto", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{}}");
        MainActivity main = JobHarness.loginToMain();
        StartPageSettingActivity start = JobHarness.open(main, StartPageSettingActivity.navigateToStartPageSettingActivity(main), StartPageSettingActivity.class);

        shadowOf(start).clickMenuItem(R.id.action_house_register);
        AppRun.settle();
        assertEquals("请选择照片", ShadowToast.getTextOfLatestToast());

        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "start.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        start.findViewById(R.id.rl_select_img).performClick();
        AppRun.settle();
        Intent album = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, album.getAction());
        shadowOf(start).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent clip = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ClipImageActivity.class.getName(), clip.getComponent().getClassName());
        shadowOf(start).receiveResult(clip, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        AppRun.settle();

        shadowOf(start).clickMenuItem(R.id.action_house_register);
        AppRun.settle();
        String body = JobHarness.server.last("mobileWeb/member/uploadStartPhoto").body;
        assertTrue(body, body.contains("/comp/start.jpg"));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(start.isFinishing());
    }
}
