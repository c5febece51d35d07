package com.solvidor.datang.ui.module.member.activity;

import android.content.Intent;
import android.widget.EditText;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From the login screen, registration asks for a phone, sends the code request and its check, then asks for the profile; password finding sends the new password by SMS. */
@RunWith(RobolectricTestRunner.class)
public class RegisterJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void registerAndFindPassword() throws Exception {
        LoginActivity login = JobHarness.launchToLogin();
        login.findViewById(R.id.regist).performClick();
        RegisteredActivity register = JobHarness.next(RegisteredActivity.class);

        register.findViewById(R.id.tv_get_check_code).performClick();
        AppRun.settle();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        ((EditText) register.findViewById(R.id.edit_phone_number)).setText("13912345678");
        register.findViewById(R.id.tv_get_check_code).performClick();
        AppRun.settle();
        assertTrue(JobHarness.server.last("mobileWeb/member/getCheckCode").body.contains("13912345678"));

        ((EditText) register.findViewById(R.id.edit_set_password)).setText("secret88");
        ((EditText) register.findViewById(R.id.edit_check_code)).setText("4321");
        register.findViewById(R.id.btn_next).performClick();
        RegisteredNextActivity next = JobHarness.next(RegisteredNextActivity.class);
        assertTrue(JobHarness.server.last("mobileWeb/member/verificationCheckCode").body.contains("4321"));

        ((EditText) next.findViewById(R.id.edit_user_name)).setText("赵六");
        next.findViewById(R.id.btn_submit).performClick();
        AppRun.settle();
        assertEquals("请选择城市", ShadowToast.getTextOfLatestToast());

        // find password: the new password goes by SMS to the number the server gives
        JobHarness.server.answer("mobileWeb/member/getFindPassPhone", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"mobile\":\"10690000\"}}");
        login.findViewById(R.id.tv_pwd_find).performClick();
        PwdFindActivity find = JobHarness.next(PwdFindActivity.class);
        find.findViewById(R.id.bt_submit).performClick();
        AppRun.settle();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        ((EditText) find.findViewById(R.id.pwd_new)).setText("abc12345");
        ((EditText) find.findViewById(R.id.pwd_new_re)).setText("abc12345");
        find.findViewById(R.id.bt_submit).performClick();
        AppRun.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        Intent sms = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("smsto:10690000", sms.getDataString());
        assertEquals("AMabc12345", sms.getStringExtra("sms_body"));
    }
}
