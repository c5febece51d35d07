package com.solvidor.datang.ui.module.member.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.facebook.soloader.SoLoader;
import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.server.StubServer;
import com.solvidor.datang.ui.module.common.activity.SplashActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Launcher → splash → (no saved login) login screen → the typed login reaches the server, whose refusal is shown. */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer(null);
        System.setProperty("datang.server", server.baseUrl());
        SoLoader.setInTestMode();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static <T extends Activity> T next(Class<T> expected) throws InterruptedException {
        AppRun.settle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    @Test
    public void launcherReachesLoginAndTheLoginIsSent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(WelcomeMyActivity.class, launch).setup();
        next(SplashActivity.class);
        LoginActivity login = next(LoginActivity.class);
        // the two fields say what they take, and 登录 lies below them
        assertEquals("请输入您的手机号码", String.valueOf(((EditText) login.findViewById(R.id.et_user)).getHint()));
        assertEquals("请输入密码", String.valueOf(((EditText) login.findViewById(R.id.edit_password)).getHint()));
        View screen = JobHarness.laidOut(login.getWindow().getDecorView());
        int user = JobHarness.top(screen, R.id.et_user), password = JobHarness.top(screen, R.id.edit_password), button = JobHarness.top(screen, R.id.btn_login);
        assertTrue(user + " " + password + " " + button, user < button && password < button);

        // the clear and eye buttons show only once their field has text
        assertTrue("img_clear shows before a mobile is typed", !login.findViewById(R.id.img_clear).isShown());
        assertTrue("the eye shows before a password is typed", !login.findViewById(R.id.btn_show_or_hide).isShown());
        ((EditText) login.findViewById(R.id.et_user)).setText("13800000000");
        JobHarness.reached(screen, R.id.img_clear);
        login.findViewById(R.id.btn_login).performClick();
        AppRun.settle();
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());

        Thread.sleep(2100); // taps within two seconds of the last one are ignored
        server.answer("mobileWeb/member/login", "{\"errCode\":500,\"errMsg\":\"密码错误\",\"data\":null}");
        EditText typed = login.findViewById(R.id.edit_password);
        typed.setText("secret");
        // the password is masked; the eye shows it and hides it again
        assertTrue("the password is shown as typed", typed.getTransformationMethod() instanceof PasswordTransformationMethod);
        JobHarness.tap(screen, JobHarness.reached(screen, R.id.btn_show_or_hide));
        assertTrue("the eye doesn't show the password", typed.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        JobHarness.tap(screen, JobHarness.reached(screen, R.id.btn_show_or_hide));
        assertTrue("the eye doesn't hide the password again", typed.getTransformationMethod() instanceof PasswordTransformationMethod);
        login.findViewById(R.id.btn_login).performClick();
        AppRun.settle();
        StubServer.Recorded request = null;
        for (StubServer.Recorded r : server.requests()) {
            if (r.body != null && r.body.contains("13800000000")) {
                request = r;
            }
        }
        assertNotNull(server.requests().toString(), request);
        assertTrue(request.body, request.body.contains("secret"));
        // a wrong password: the server's message is shown
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
    }
}
