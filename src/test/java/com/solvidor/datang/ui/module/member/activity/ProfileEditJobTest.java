package com.solvidor.datang.ui.module.member.activity;

import android.view.View;
import android.widget.EditText;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Mine tab's header (the user's avatar and name) opens the personal center; name edit shows the saved name, refuses an empty one and sends the new one. */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void theMineHeaderOpensThePersonalCenter() throws Exception {
        JobHarness.server.answer("mobileWeb/member/getUserInfoData", "{\"errCode\":200,\"errMsg\":\"\",\"data\":"
                + "{\"archiveVo\":{\"archiveId\":1001,\"userName\":\"李四\",\"userEdition\":2,\"userRight\":1},\"userAccountVo\":{}}}");
        MainActivity main = JobHarness.loginToMain();
        ((BottomNavigationViewEx) main.findViewById(R.id.layout_tab)).getBottomNavigationItemView(4).performClick();
        AppRun.settle();
        View root = main.getWindow().getDecorView();
        JobHarness.tap(root, JobHarness.reached(root, R.id.tv_member_name));
        JobHarness.next(PersonalCenterActivity.class);
    }

    @Test
    public void nameEditIsSent() throws Exception {
        MainActivity main = JobHarness.loginToMain();
        PersonalCenterActivity center = JobHarness.open(main, PersonalCenterActivity.navigateToMemberSetting(main), PersonalCenterActivity.class);
        center.findViewById(R.id.fl_modify_nickname).performClick();
        ModifyNicknameActivity edit = JobHarness.next(ModifyNicknameActivity.class);
        EditText name = edit.findViewById(R.id.edit_modify_nickname);
        assertEquals("张三", name.getText().toString());

        name.setText("");
        shadowOf(edit).clickMenuItem(R.id.action_confirm);
        AppRun.settle();
        assertEquals("签名不能为空", ShadowToast.getTextOfLatestToast());

        name.setText("张小三");
        shadowOf(edit).clickMenuItem(R.id.action_confirm);
        AppRun.settle();
        assertTrue(JobHarness.server.last("mobileWeb/member/loadHeadPortraitUrl").body.contains("张小三"));
        assertTrue(edit.isFinishing());
    }
}
