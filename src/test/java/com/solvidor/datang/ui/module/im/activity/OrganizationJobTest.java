package com.solvidor.datang.ui.module.im.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.TextView;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.server.StubServer;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.house.HouseSteps;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The organization tree, opened from the contacts page's 管理, shows the company the server gives; its manager adds a zone: an empty name is refused, a named one goes to the server. */
@RunWith(RobolectricTestRunner.class)
public class OrganizationJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
        JobHarness.server.answer("mobileWeb/member/login", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"validateLogin\":\"0\","
                + "\"archive\":{\"archiveId\":1001,\"userName\":\"张三\",\"userMobile\":\"13800000000\",\"isRegist\":true,\"userEdition\":1,\"cityId\":1},"
                + "\"users\":{\"userId\":11,\"compId\":21,\"deptId\":31,\"userPosition\":\"GENERAL_MANAGER\"}}}");
        JobHarness.server.answer("mobileWeb/sys/companyAll", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"comp\":{\"compId\":21,\"compName\":\"大唐地产\"},"
                + "\"areaList\":[],\"regionList\":[],\"deptsList\":[],\"groupList\":[],\"usersList\":[{\"userId\":11,\"archiveId\":1001,\"userName\":\"张三\",\"comId\":21,\"deptId\":31}]}}");
        JobHarness.server.answer("mobileWeb/member/getUserPermissions", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"userOpersList\":[{\"operId\":\"MANAGE_COMP_ORGANIZATION\"}]}}");
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void managerAddsAZone() throws Exception {
        MainActivity main = JobHarness.loginToMain();
        ((BottomNavigationViewEx) main.findViewById(R.id.layout_tab)).getBottomNavigationItemView(1).performClick();
        AppRun.settle();
        ((ViewPager) main.findViewById(R.id.view_pager_im)).setCurrentItem(1);
        AppRun.settle();
        HouseSteps.showing(main.getWindow().getDecorView(), R.id.tv_manager, "管理").performClick();
        OrganizationFrameworkActivity tree = JobHarness.next(OrganizationFrameworkActivity.class);
        AppRun.settle();
        assertTrue(texts(tree.getWindow().getDecorView()).contains("大唐地产"));
        tree.findViewById(R.id.tv_add_big_region).performClick();
        AddAndEditZoneActivity zone = JobHarness.next(AddAndEditZoneActivity.class);
        assertEquals("新建大区", ((TextView) zone.findViewById(R.id.tv_title)).getText().toString());
        zone.findViewById(R.id.commit).performClick();
        assertEquals("大区名不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) zone.findViewById(R.id.zone_name)).setText("城东大区");
        ((EditText) zone.findViewById(R.id.mobile_phone)).setText("13900000000");
        JobHarness.server.answer("erpWeb/managerCenter/organization/createZone", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"data\":\"7\"}}");
        zone.findViewById(R.id.commit).performClick();
        AppRun.settle();
        StubServer.Recorded sent = JobHarness.server.last("erpWeb/managerCenter/organization/createZone");
        assertTrue(sent.body, sent.body.contains("\"areaName\":\"城东大区\"") && sent.body.contains("\"areaTele\":\"13900000000\""));
        Thread.sleep(1200); // the screen closes a second after the server's success
        AppRun.settle();
        assertTrue(zone.isFinishing());
    }

    /** A block kept with two managers ("11,12") opens for editing, shows them and preselects both in the manager picker. */
    @Test
    public void aBlockWithTwoManagersOpensForEditing() throws Exception {
        MainActivity main = JobHarness.loginToMain();
        JobHarness.server.answer("erpWeb/managerCenter/organization/pullBlockInfoById", "{\"errCode\":200,\"errMsg\":\"\",\"data\":"
                + "{\"regId\":\"7\",\"regName\":\"城东片区\",\"areaId\":\"0\",\"adminUser\":\"11,12\",\"regAdmin\":\"张三,王经纪\"}}");
        AddressBookListModel block = new AddressBookListModel(7, "城东片区", "regId", 0);
        AddAndEditBlockActivity edit = JobHarness.open(main, AddAndEditBlockActivity.getJumpIntent(main, block, true, 0,
                new java.util.ArrayList<>(java.util.Collections.singletonList(block))), AddAndEditBlockActivity.class);
        AppRun.settle();
        assertEquals("张三,王经纪", ((TextView) edit.findViewById(R.id.select_manage)).getText().toString());
        edit.findViewById(R.id.select_manage).performClick();
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        java.util.List<Integer> preselected = new java.util.ArrayList<>();
        for (UsersListModel user : picker.<UsersListModel>getParcelableArrayListExtra(OrganizationSelectUserActivity.INTENT_PARAMS_EXTRA_SELECTED_LIST)) preselected.add(user.getUserId());
        assertEquals(java.util.Arrays.asList(11, 12), preselected);
    }

    /** An area manager editing a shop of the area sees the zone preset to the area and locked. */
    @Test
    public void anAreaManagerEditsAShopOfTheArea() throws Exception {
        String company = "{\"comp\":{\"compId\":21,\"compName\":\"大唐地产\"},\"areaList\":[{\"areaId\":5,\"areaName\":\"城东大区\"}],"
                + "\"regionList\":[],\"deptsList\":[{\"deptId\":31,\"deptName\":\"一店\",\"areaId\":5}],\"groupList\":[],\"usersList\":[]}";
        JobHarness.server.answer("mobileWeb/sys/companyAll", "{\"errCode\":200,\"errMsg\":\"\",\"data\":" + company + "}");
        JobHarness.server.answer("mobileWeb/sys/getAdminCompDept", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"adminDept\":{},\"adminComp\":{\"areaFlag\":true}}}");
        JobHarness.server.answer("erpWeb/managerCenter/organization/getDeptDetailInfo", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"deptId\":\"31\",\"deptName\":\"一店\",\"areaId\":\"5\",\"zone\":\"城东大区\"}}");
        MainActivity main = JobHarness.loginToMain("{\"validateLogin\":\"0\",\"archive\":{\"archiveId\":1001,\"userName\":\"张三\",\"userMobile\":\"13800000000\","
                + "\"isRegist\":true,\"userEdition\":1,\"cityId\":1},\"users\":{\"userId\":11,\"compId\":21,\"deptId\":31,\"areaId\":5,\"userPosition\":\"AREA_MANAGER\"}}");
        // On a device the intent is parcelled, so the shop's type arrives as a string of its own.
        AddressBookListModel shop = new AddressBookListModel(31, "一店", new String("deptId"), 0);
        AddAndEditShopActivity edit = JobHarness.open(main, AddAndEditShopActivity.getJumpIntent(main, shop, true, 2,
                new java.util.ArrayList<>(java.util.Collections.singletonList(shop))), AddAndEditShopActivity.class);
        AppRun.settle();
        TextView zoneSelector = edit.findViewById(R.id.zone_selector);
        // the company and the shop's details come back in either order, and late on a loaded machine
        for (int i = 0; i < 10 && (zoneSelector.getText().length() == 0 || zoneSelector.isClickable()); i++) AppRun.settle();
        assertEquals("城东大区", zoneSelector.getText().toString());
        assertFalse(zoneSelector.isClickable());
    }

    private static java.util.List<String> texts(android.view.View v) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (v instanceof TextView && v.getVisibility() == android.view.View.VISIBLE) out.add(((TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) out.addAll(texts(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return out;
    }
}
