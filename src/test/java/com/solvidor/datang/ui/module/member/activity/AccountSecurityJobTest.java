package com.solvidor.datang.ui.module.member.activity;

import android.widget.EditText;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.home.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 11: settings → account and security → password change: an empty old password is refused, a valid change is sent. */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void passwordChangeFromSettings() throws Exception {
        MainActivity main = JobHarness.loginToMain();
        SettingActivity settings = JobHarness.open(main, SettingActivity.navigateToSetting(main), SettingActivity.class);
        assertFalse("a red point without a new version", settings.findViewById(R.id.img_red_point).isShown());
        settings.findViewById(R.id.btn_account_and_safety).performClick();
        AccountSettingActivity account = JobHarness.next(AccountSettingActivity.class);
        account.findViewById(R.id.button_password_modify).performClick();
        PasswordModifyActivity modify = JobHarness.next(PasswordModifyActivity.class);

        ((EditText) modify.findViewById(R.id.edit_new_password)).setText("abc12345");
        ((EditText) modify.findViewById(R.id.edit_resume_new_password)).setText("abc12345");
        modify.findViewById(R.id.button_submit_modify_password).performClick();
        AppRun.settle();
        assertEquals("旧密码不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) modify.findViewById(R.id.edit_old_password)).setText("secret");
        modify.findViewById(R.id.button_submit_modify_password).performClick();
        AppRun.settle();
        String body = JobHarness.server.last("mobileWeb/member/passwordModify").body;
        assertTrue(body, body.contains("secret") && body.contains("abc12345"));
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(modify.isFinishing());
    }
}
