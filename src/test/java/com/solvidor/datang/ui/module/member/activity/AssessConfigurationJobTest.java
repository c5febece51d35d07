package com.solvidor.datang.ui.module.member.activity;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.member.MemberLogin;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** KPI configuration asks for the role, loads the last targets for the chosen scope and role, and saves the typed targets. */
@RunWith(RobolectricTestRunner.class)
public class AssessConfigurationJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    private static void pickInLatestDialog(int position) throws InterruptedException {
        AppRun.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rows = dialog.findViewById(R.id.recyclerView);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppRun.settle();
    }

    @Test
    public void targetsAreSavedForScopeAndRole() throws Exception {
        MemberLogin.answer(",\"userEdition\":1");
        JobHarness.server.answer("mobileWeb/sys/companyAll", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"comp\":{},"
                + "\"deptsList\":[{\"deptId\":31,\"deptCname\":\"一店\"}],\"usersList\":[],\"areaList\":[],\"regionList\":[],\"groupList\":[]}}");
        JobHarness.server.answer("mobileWeb/member/getCompRoles", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"compRoleList\":"
                + "[{\"roleId\":\"AGENT\",\"roleName\":\"经纪人\"}]}}");
        JobHarness.server.answer("erpWeb/managerCenter/getLastConfigrationData", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{}}");
        MainActivity main = JobHarness.loginToMain();
        AssessConfigurationActivity assess = JobHarness.open(main,
                AssessConfigurationActivity.navigateToAssessConfigurationActivity(main), AssessConfigurationActivity.class);
        AppRun.settle();

        assess.findViewById(R.id.btn_next).performClick();
        AppRun.settle();
        // the scope starts at the user's own department; the role is still missing
        assertEquals("一店", ((TextView) assess.findViewById(R.id.tv_assess_scope)).getText().toString());
        assertEquals("请选择考核角色", ShadowToast.getTextOfLatestToast());

        assess.findViewById(R.id.rela_assess_role).performClick();
        pickInLatestDialog(1);
        String last = JobHarness.server.last("erpWeb/managerCenter/getLastConfigrationData").body;
        assertTrue(last, last.contains("AGENT"));

        ((EditText) assess.findViewById(R.id.edit_house_increase_day)).setText("3");
        assess.findViewById(R.id.btn_next).performClick();
        AppRun.settle();
        String saved = JobHarness.server.last("erpWeb/managerCenter/updateWorkCountTargetDetail").body;
        assertTrue(saved, saved.contains("AGENT") && saved.contains("\"houseAdd\":\"3\""));
        assertEquals("配置成功", ShadowToast.getTextOfLatestToast());
    }

    /** Opens 应用到其他角色 for the role AGENT (targets typed, the first save refused), ticks the given rows of the sheet and confirms. */
    private static AssessConfigurationActivity saveForOthersAfterAFailedSave(int... ticks) throws Exception {
        MemberLogin.answer(",\"userEdition\":1");
        JobHarness.server.answer("mobileWeb/sys/companyAll", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"comp\":{},"
                + "\"deptsList\":[{\"deptId\":31,\"deptCname\":\"一店\"}],\"usersList\":[],\"areaList\":[],\"regionList\":[],\"groupList\":[]}}");
        JobHarness.server.answer("mobileWeb/member/getCompRoles", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"compRoleList\":"
                + "[{\"roleId\":\"AGENT\",\"roleName\":\"经纪人\"},{\"roleId\":\"MGR\",\"roleName\":\"店长\"},{\"roleId\":\"BOSS\",\"roleName\":\"经理\"}]}}");
        JobHarness.server.answer("erpWeb/managerCenter/getLastConfigrationData", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{}}");
        JobHarness.server.answer("erpWeb/managerCenter/updateWorkCountTargetDetail", "{\"errCode\":500,\"errMsg\":\"服务繁忙\",\"data\":null}");
        MainActivity main = JobHarness.loginToMain();
        AssessConfigurationActivity assess = JobHarness.open(main,
                AssessConfigurationActivity.navigateToAssessConfigurationActivity(main), AssessConfigurationActivity.class);
        AppRun.settle();
        assess.findViewById(R.id.rela_assess_role).performClick();
        pickInLatestDialog(1);
        ((EditText) assess.findViewById(R.id.edit_house_increase_day)).setText("3");
        assess.findViewById(R.id.tv_save_for_other).performClick();
        tickInLatestSheetAndConfirm(0); // MGR; this save is refused
        assertTrue(JobHarness.server.last("erpWeb/managerCenter/updateWorkCountTargetDetail").body.contains("\"userPosition\":\"AGENT,MGR\""));
        JobHarness.server.answer("erpWeb/managerCenter/updateWorkCountTargetDetail", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{}}");
        assess.findViewById(R.id.tv_save_for_other).performClick();
        tickInLatestSheetAndConfirm(ticks);
        return assess;
    }

    private static void tickInLatestSheetAndConfirm(int... positions) throws InterruptedException {
        AppRun.settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView rows = sheet.findViewById(R.id.recycler_bottom_menu);
        for (int position : positions) {
            rows.measure(0, 0);
            rows.layout(0, 0, 1080, 1920);
            rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cb_check).performClick();
        }
        sheet.findViewById(R.id.tv_position).performClick();
        AppRun.settle();
    }

    /** After a refused save, saving for other roles again names the role and each other role once. */
    @Test
    public void aSecondSaveForOtherRolesNamesEachRoleOnce() throws Exception {
        saveForOthersAfterAFailedSave(1); // BOSS, MGR still ticked
        String saved = JobHarness.server.last("erpWeb/managerCenter/updateWorkCountTargetDetail").body;
        assertTrue(saved, saved.contains("\"userPosition\":\"AGENT,MGR,BOSS\""));
    }

    /** A role ticked by the earlier save can be unticked in the sheet. */
    @Test
    public void aRoleTickedBeforeCanBeUnticked() throws Exception {
        saveForOthersAfterAFailedSave(0, 1); // MGR off, BOSS on
        String saved = JobHarness.server.last("erpWeb/managerCenter/updateWorkCountTargetDetail").body;
        assertTrue(saved, saved.contains("\"userPosition\":\"AGENT,BOSS\""));
    }
}
