package com.solvidor.datang.ui.module.member.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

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

/** Settings → account and security → password change: an empty old password is refused, a valid change is sent; the settings' switches stand in their rows. */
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
        assertEquals("已经是最新版本", ((TextView) inRow(settings, R.id.ll_check_update, R.id.tv_check_update)).getText().toString());
        JobHarness.server.answer("mobileWeb/member/updateBrokerFaceRecognitionFlag", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"faceFlag\":1}}");
        switchedByRow(settings, R.id.fram_check_login, R.id.switch_check_login);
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

    @Test
    public void switchesInTheirRowsForEditionOne() throws Exception {
        MainActivity main = JobHarness.loginToMain(JobHarness.MANAGER_LOGIN.replace("\"userEdition\":2", "\"userEdition\":1"));
        SettingActivity settings = JobHarness.open(main, SettingActivity.navigateToSetting(main), SettingActivity.class);
        View root = JobHarness.laidOut(settings.getWindow().getDecorView());
        assertFalse("登录验证 shows for an edition-1 user", root.findViewById(R.id.switch_check_login).isShown());
        switchedByRow(settings, R.id.fram_receive_notify, R.id.switch_receive_notify);
        if (switchedByRow(settings, R.id.fram_no_disturbing, R.id.switch_no_disturbing).isChecked()) JobHarness.tap(root, settings.findViewById(R.id.fram_no_disturbing));
        assertFalse("接收新消息通知 shows with 勿扰模式 unticked", JobHarness.laidOut(root).findViewById(R.id.switch_receive_notify).isShown());
    }

    /** The box, reached at 1080×1920, stands in its row, and a tap on the row or on the box switches it. */
    private static CheckBox switchedByRow(SettingActivity settings, int row, int box) throws InterruptedException {
        View root = settings.getWindow().getDecorView();
        CheckBox check = (CheckBox) inRow(settings, row, box);
        String name = settings.getResources().getResourceEntryName(box);
        for (View tapped : new View[]{settings.findViewById(row), check}) {
            boolean was = check.isChecked();
            JobHarness.tap(root, JobHarness.reached(root, tapped.getId()));
            AppRun.settle();
            assertEquals("a tap on " + settings.getResources().getResourceEntryName(tapped.getId()) + " switches " + name, !was, check.isChecked());
        }
        return check;
    }

    /** The view, reached at 1080×1920, stands in its row after the row's word. */
    private static View inRow(SettingActivity settings, int rowId, int id) {
        View root = settings.getWindow().getDecorView(), shown = JobHarness.reached(root, id);
        ViewGroup row = settings.findViewById(rowId);
        assertTrue(settings.getResources().getResourceEntryName(id) + " at y " + JobHarness.top(root, id) + " stands apart from its row "
                + settings.getResources().getResourceEntryName(rowId) + " at y " + JobHarness.top(root, rowId), shown.getParent() == row && shown.getLeft() >= row.getChildAt(0).getRight());
        return shown;
    }
}
