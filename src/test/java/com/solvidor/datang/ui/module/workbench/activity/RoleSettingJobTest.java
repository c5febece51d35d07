package com.solvidor.datang.ui.module.workbench.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.workbench.WorkbenchJobs;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Roles and permissions — the company's roles are listed (without the manager roles); a new role needs its name and is added with its level. */
@RunWith(RobolectricTestRunner.class)
public class RoleSettingJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void rolesAreListedAndANewRoleIsChecked() throws Exception {
        JobHarness.server.answer("organization/getAllCompRole", WorkbenchJobs.ok("{\"compRolesList\":["
                + "{\"autoId\":1,\"roleId\":\"GENERAL_MANAGER\",\"roleName\":\"总经理\"},{\"autoId\":2,\"roleId\":\"R2\",\"roleName\":\"店长\"}]}"));
        String opers = "[{\"operId\":\"HOUSE_ADD\",\"operName\":\"录入房源\",\"roleType\":\"HOUSE\",\"roleTypeCn\":\"房源\"},"
                + "{\"operId\":\"HOUSE_EDIT\",\"operName\":\"修改房源\",\"roleType\":\"HOUSE\",\"roleTypeCn\":\"房源\"}]";
        JobHarness.server.answer("userOpersModule/getAppRoleOpersList", WorkbenchJobs.ok("{\"modelOpersList\":" + opers
                + ",\"loginUserOpersList\":" + opers + ",\"checkedRoleOpersList\":[]}"));
        JobHarness.server.answer("organization/addCompRoles", WorkbenchJobs.ok("{\"roleId\":\"R9\"}"));
        MainActivity main = WorkbenchJobs.loginToMain();
        RoleSettingActivity roles = JobHarness.open(main, new Intent(main, RoleSettingActivity.class), RoleSettingActivity.class);
        AppRun.settle();
        View row = WorkbenchJobs.row(roles.findViewById(R.id.recycler_view), 0);
        assertEquals("店长", ((TextView) row.findViewById(R.id.tv_role_name)).getText().toString());
        assertEquals(1, ((android.support.v7.widget.RecyclerView) roles.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        roles.findViewById(R.id.tv_role_add).performClick();
        RoleAddActivity add = JobHarness.next(RoleAddActivity.class);
        AppRun.settle();
        assertFalse(add.findViewById(R.id.tv_template).isShown()); // 权限模板 is the direct-selling companies' row
        add.findViewById(R.id.cb_add).performClick();
        AppRun.settle();
        assertEquals("请输入角色名称", ShadowToast.getTextOfLatestToast());

        Thread.sleep(600);
        ((EditText) add.findViewById(R.id.et_role_name)).setText("经纪人");
        add.findViewById(R.id.ll_role_level).performClick();
        AppRun.settle();
        Fragment form = add.getSupportFragmentManager().findFragmentById(R.id.fragment_add_role);
        Fragment menu = form.getChildFragmentManager().getFragments().get(0);
        WorkbenchJobs.row(menu.getView().findViewById(R.id.recycler_bottom_menu), 0).performClick(); // 公司
        AppRun.settle();
        RecyclerView groups = form.getView().findViewById(R.id.recycler_view);
        for (CheckBox box : JobHarness.find(WorkbenchJobs.row(groups, 0), CheckBox.class)) {
            if ("全选".contentEquals(box.getText())) {
                JobHarness.tap(groups, box);
            }
        }
        AppRun.settle();
        for (CheckBox box : JobHarness.find(WorkbenchJobs.row(groups, 0), CheckBox.class)) {
            assertTrue(box.getText() + " not ticked", box.isChecked());
        }
        add.findViewById(R.id.cb_add).performClick();
        AppRun.settle();
        String body = JobHarness.server.last("organization/addCompRoles").body;
        assertTrue(body, body.contains("\"roleName\":\"经纪人\"") && body.contains("\"manageLevel\":0"));
        String granted = JobHarness.server.last("userOpersModule/updateRoleOpers").body;
        assertTrue(granted, granted.contains("HOUSE_ADD") && granted.contains("HOUSE_EDIT"));
    }
}
