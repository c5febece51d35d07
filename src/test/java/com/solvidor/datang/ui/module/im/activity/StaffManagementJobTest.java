package com.solvidor.datang.ui.module.im.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CompRoleModel;
import com.solvidor.datang.server.StubServer;
import com.solvidor.datang.ui.module.house.HouseSteps;
import com.solvidor.datang.ui.module.home.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The new-staff form from the organization tree answers missing fields; a join application is listed and approved on the server. */
@RunWith(RobolectricTestRunner.class)
public class StaffManagementJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
        JobHarness.server.answer("mobileWeb/member/login", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"validateLogin\":\"0\","
                + "\"archive\":{\"archiveId\":1001,\"userName\":\"张三\",\"userMobile\":\"13800000000\",\"isRegist\":true,\"userEdition\":1,\"cityId\":1},"
                + "\"users\":{\"userId\":11,\"compId\":21,\"deptId\":31,\"userPosition\":\"GENERAL_MANAGER\"}}}");
        JobHarness.server.answer("mobileWeb/sys/companyAll", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"comp\":{\"compId\":21,\"compName\":\"大唐地产\"},"
                + "\"areaList\":[],\"regionList\":[],\"deptsList\":[],\"groupList\":[],\"usersList\":[{\"userId\":11,\"archiveId\":1001,\"userName\":\"张三\",\"comId\":21,\"deptId\":31}]}}");
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void newStaffFormAndApplication() throws Exception {
        MainActivity main = JobHarness.loginToMain();
        OrganizationFrameworkActivity tree = JobHarness.open(main, OrganizationFrameworkActivity.getOrganizationFrameworkActivity(main, true), OrganizationFrameworkActivity.class);
        AppRun.settle();
        tree.findViewById(R.id.tv_big_reging_add_user).performClick();
        CreateStuffActivity create = JobHarness.next(CreateStuffActivity.class);
        AppRun.settle();
        View form = create.getWindow().getDecorView();
        HouseSteps.showing(form, R.id.rbtn_man, "男");
        HouseSteps.showing(form, R.id.rbtn_woman, "女");
        int[] fields = {R.id.edite_user_name, R.id.edite_user_phone, R.id.edit_user_id_card, R.id.tv_region, R.id.tv_department, R.id.tv_position};
        String[] words = {"请填写员工姓名", "请输入员工电话", "请输入身份证号码", "请选择所属片区", "请选择所属门店", "请选择员工职务"};
        for (int i = 0; i < fields.length; i++) { // laid out by showing() above
            TextView field = form.findViewById(fields[i]);
            assertTrue(words[i], field.getHeight() > 0 && words[i].contentEquals(String.valueOf(field.getHint())));
        }
        assertTrue("toolbar on top, 保存 after 职务", JobHarness.top(form, R.id.toolbar_actionbar) < JobHarness.top(form, R.id.rbtn_man) && JobHarness.top(form, R.id.tv_position) < JobHarness.top(form, R.id.tv_save));
        create.findViewById(R.id.tv_save).performClick();
        assertEquals("请填写员工姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) create.findViewById(R.id.edite_user_name)).setText("李四");
        create.findViewById(R.id.rbtn_man).performClick();
        Thread.sleep(600); // taps within half a second are ignored
        ShadowLooper.idleMainLooper(); // and until the tap debouncer is reset
        create.findViewById(R.id.tv_save).performClick();
        assertEquals("请输入员工电话", ShadowToast.getTextOfLatestToast());
        // the phone, then 女 instead of 男, the store and the position picked: the server gets 女 ("0")
        ((EditText) create.findViewById(R.id.edite_user_phone)).setText("13912345678");
        create.findViewById(R.id.rbtn_woman).performClick();
        pick(create, R.id.tv_department, new Intent().putParcelableArrayListExtra("INTENT_PARAMS_SELECTED_LIST_MODEL", new ArrayList<>(Arrays.asList(
                new AddressBookListModel(41, "锦江片区", "regId", 0), new AddressBookListModel(51, "春熙路店", "deptId", 0)))));
        JobHarness.server.answer("mobileWeb/member/getCompRoles", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"compRoleList\":[{\"roleId\":\"AGENT\",\"roleName\":\"经纪人\"}]}}");
        CompRoleModel role = new CompRoleModel();
        role.setRoleId("AGENT");
        pick(create, R.id.tv_position, new Intent().putExtra("INTENT_PARAMS_SELECTED_COMPROLEMODEL", role));
        assertFalse("a position without ranks hides 请选择职级", create.findViewById(R.id.tv_rank).isShown());
        create.findViewById(R.id.tv_save).performClick();
        AppRun.settle();
        String added = JobHarness.server.last("erpWeb/managerCenter/organization/submitAddUser").body;
        assertTrue(added, added.contains("\"userSex\":\"0\""));

        JobHarness.server.answer("erpWeb/managerCenter/organization/getNewUserTaskList", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"list\":[{\"appliId\":\"a9\","
                + "\"applicantName\":\"王五\",\"applicantCompanyName\":\"大唐地产\",\"applicantOrganizationName\":\"春熙路店\",\"applicantRoleName\":\"经纪人\",\"applicationStatus\":\"0\"}]}}");
        ApplyNewUserActivity apply = JobHarness.open(main, ApplyNewUserActivity.navitateToApplyNewUserActivity(main), ApplyNewUserActivity.class);
        AppRun.settle();
        RecyclerView list = JobHarness.find(apply.getWindow().getDecorView(), RecyclerView.class).get(0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(texts(row).toString(), texts(row).contains("王五"));
        click(row, "同意");
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).toString(), texts(confirm.getWindow().getDecorView()).contains("同意申请后【王五】将加入大唐地产-春熙路店"));
        click(confirm.getWindow().getDecorView(), "确定");
        AppRun.settle();
        StubServer.Recorded audit = JobHarness.server.last("erpWeb/managerCenter/organization/auditNewEmployeeApplication");
        assertTrue(audit.body, audit.body.contains("\"appliId\":\"a9\"") && audit.body.contains("\"applicationStatus\":\"1\""));
        // the agreed application shows its state, no longer 同意 / 拒绝
        JobHarness.laidOut(list);
        List<String> shown = new ArrayList<>();
        for (TextView t : JobHarness.find(list.findViewHolderForAdapterPosition(0).itemView, TextView.class)) {
            if (t.isShown()) shown.add(t.getText().toString());
        }
        assertTrue(shown.toString(), shown.contains("已同意") && !shown.contains("同意") && !shown.contains("拒绝"));
    }

    /** A member added from a practical task of the organization tree completes the task and closes the form. */
    @Test
    public void aMemberAddedForAPracticalTaskClosesTheForm() throws Exception {
        MainActivity main = JobHarness.loginToMain();
        OrganizationFrameworkActivity tree = JobHarness.open(main, OrganizationFrameworkActivity.getOrganizationFrameworkActivity(main, true, null, "p7"), OrganizationFrameworkActivity.class);
        AppRun.settle();
        tree.findViewById(R.id.tv_big_reging_add_user).performClick();
        CreateStuffActivity create = JobHarness.next(CreateStuffActivity.class);
        AppRun.settle();
        ((EditText) create.findViewById(R.id.edite_user_name)).setText("李四");
        ((EditText) create.findViewById(R.id.edite_user_phone)).setText("13912345678");
        create.findViewById(R.id.rbtn_woman).performClick();
        pick(create, R.id.tv_department, new Intent().putParcelableArrayListExtra("INTENT_PARAMS_SELECTED_LIST_MODEL", new ArrayList<>(Arrays.asList(
                new AddressBookListModel(41, "锦江片区", "regId", 0), new AddressBookListModel(51, "春熙路店", "deptId", 0)))));
        JobHarness.server.answer("mobileWeb/member/getCompRoles", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"compRoleList\":[{\"roleId\":\"AGENT\",\"roleName\":\"经纪人\"}]}}");
        CompRoleModel role = new CompRoleModel();
        role.setRoleId("AGENT");
        pick(create, R.id.tv_position, new Intent().putExtra("INTENT_PARAMS_SELECTED_COMPROLEMODEL", role));
        JobHarness.server.answer("erpWeb/managerCenter/organization/submitAddUser", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{}}");
        JobHarness.server.answer("erpWeb/managerCenter/organization/getShareInfo", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{}}");
        JobHarness.server.answer("mobileWeb/common/practicalComplete", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"content\":\"添加员工\"}}");
        create.findViewById(R.id.tv_save).performClick();
        AppRun.settle();
        assertTrue(JobHarness.server.last("mobileWeb/common/practicalComplete").body.contains("p7"));
        assertTrue("the form stays open with the added member, to be saved again", create.isFinishing());
    }

    /** Taps a picker and answers it as the picking screen does. */
    private static void pick(Activity screen, int viewId, Intent result) throws InterruptedException {
        ShadowLooper.idleMainLooper(); // the last tap's debouncer reset
        screen.findViewById(viewId).performClick();
        AppRun.settle();
        shadowOf(screen).receiveResult(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), Activity.RESULT_OK, result);
        AppRun.settle();
    }

    private static void click(View root, String text) {
        for (TextView t : JobHarness.find(root, TextView.class)) {
            if (text.contentEquals(t.getText())) {
                t.performClick();
                return;
            }
        }
        throw new AssertionError("no " + text + " in " + texts(root));
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        for (TextView t : JobHarness.find(v, TextView.class)) out.add(t.getText().toString());
        return out;
    }
}
