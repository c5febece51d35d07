package com.solvidor.datang.ui.module.buildingrule.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.utils.DynamicNavigationUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A building without a numbering rule, opened by its manager, is locked and its ridgepole rule started. */
@RunWith(RobolectricTestRunner.class)
public class BuildingNumberingRuleJobTest {

    private static final String OK = "{\"errCode\":200,\"errMsg\":\"\",\"data\":";

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void theManagerLocksTheRuleAndStartsARidgepoleRule() throws Exception {
        JobHarness.server.answer("houseWeb/app/buildRule/checkBuildTemplate", OK + "{\"buildId\":301,\"buildName\":\"锦绣家园\","
                + "\"buildingManagerId\":11,\"buildLock\":0,\"haveBuildRule\":0,\"haveBuildTemplate\":0}}");
        View row = openBuildingList();
        assertEquals("3栋 6单元 120户", ((TextView) row.findViewById(R.id.tv_build_info)).getText().toString());
        row.performClick();

        CreateNewBuildingRuleActivity rule = JobHarness.next(CreateNewBuildingRuleActivity.class);
        AppRun.settle();
        assertTrue(JobHarness.server.last("houseWeb/app/buildRule/checkBuildTemplate").body.contains("301"));
        assertEquals("房号登记规则未锁定，", ((TextView) rule.findViewById(R.id.tv_lock_tip)).getText().toString());
        rule.findViewById(R.id.tv_lock).performClick();
        AppRun.settle();
        String lock = JobHarness.server.last("houseWeb/app/buildRule/updateLockBuildRule").body;
        assertTrue(lock, lock.contains("\"buildId\":\"301\"") && lock.contains("\"lockFlag\":1"));
        assertEquals("已锁定房号登记规则", ShadowToast.getTextOfLatestToast());
        assertEquals("解锁", ((TextView) rule.findViewById(R.id.tv_lock)).getText().toString());

        rule.findViewById(R.id.rl_create_template).performClick();
        CreateRidgepoleActivity ridgepole = JobHarness.next(CreateRidgepoleActivity.class);
        AppRun.settle();
        ridgepole.findViewById(R.id.cl_next).performClick();
        assertEquals("请补全排号顺序", ShadowToast.getTextOfLatestToast()); // the start and count of the numbering are required
    }

    @Test
    public void editingABuildingShowsItsSavedUnitSuffix() throws Exception {
        JobHarness.server.answer("houseWeb/app/buildRule/getBuildRoofListInMobile", OK + "{\"roomCount\":2,\"buildRoofNames\":["
                + "{\"buildRoof\":\"1\",\"buildRoofName\":\"1栋\",\"buildingSetRoofId\":401}]}}");
        JobHarness.server.answer("houseWeb/app/buildRule/getBuildRoofDetailsInMobile", OK + "{\"buildRoof\":\"1\",\"buildRoofName\":\"1栋\","
                + "\"buildingSetRoofId\":401,\"units\":[{\"buildUnit\":\"1\",\"buildUnitName\":\"1单元\",\"buildingSetUnitId\":501,\"floorCount\":1}]}}");
        JobHarness.server.answer("houseWeb/app/buildRule/checkBuildTemplate", OK + "{\"buildId\":301,\"buildName\":\"锦绣家园\","
                + "\"buildingManagerId\":11,\"haveBuildRule\":1}}");
        JobHarness.server.answer("houseWeb/app/buildRule/getBuildRoofRuleV2", OK + "{\"buildId\":301,\"buildingSetRoofId\":401,\"buildRoofName\":\"1栋\","
                + "\"inunitSuffixType\":1,\"unitPreFix\":\"\",\"buildUnitName\":\"单元\",\"units\":[{\"buildUnitName\":\"1单元\"},{\"buildUnitName\":\"2单元\"}]}}");
        openBuildingList().performClick();
        BuildingRuleListActivity rules = JobHarness.next(BuildingRuleListActivity.class);
        AppRun.settle();
        BuildingRoomStatusJobTest.row(rules.findViewById(R.id.recycler), 0).performClick();
        BuildingStatusActivity status = JobHarness.next(BuildingStatusActivity.class);
        AppRun.settle();
        View page = status.getWindow().getDecorView();
        JobHarness.tap(page, JobHarness.reached(page, R.id.tv_person)); // 责任人 of the ridgepole: 编辑栋座

        CreateBuildingUnitActivity edit = JobHarness.next(CreateBuildingUnitActivity.class);
        AppRun.settle();
        assertTrue(JobHarness.server.last("houseWeb/app/buildRule/getBuildRoofRuleV2").body.contains("401"));
        assertEquals("2", ((TextView) edit.findViewById(R.id.tv_all_count)).getText().toString());
        assertEquals("后缀", "单元", ((TextView) JobHarness.reached(edit.getWindow().getDecorView(), R.id.tv_end_unit)).getText().toString());

        JobHarness.tap(page, JobHarness.reached(page, R.id.tv_add)); // 增加单元: a unit's rooms take none of the building's attributes
        CreateBuildingRoomActivity unit = JobHarness.next(CreateBuildingRoomActivity.class);
        AppRun.settle();
        for (int id : new int[]{R.id.tv_build_year, R.id.tv_land_type, R.id.tv_land_limit, R.id.tv_build_type, R.id.tv_rights_limit, R.id.tv_house_useage}) {
            assertFalse(unit.getResources().getResourceEntryName(id) + " shows in the unit flow", unit.findViewById(id).isShown());
        }
    }

    /** A company-edition user of dept 31 (whose organisation loads at login) opens the building list of the home grid; its first row. */
    static View openBuildingList() throws InterruptedException {
        JobHarness.server.answer("houseWeb/app/buildRule/getBuildingListInMobile", OK + "{\"builds\":[{\"buildId\":301,\"buildName\":\"锦绣家园\","
                + "\"roofs\":3,\"units\":6,\"doors\":120}]}}");
        JobHarness.server.answer("mobileWeb/member/login", OK + "{\"clientKey\":\"ck1\",\"appClientKey\":\"ack1\",\"validateLogin\":\"0\","
                + "\"archive\":{\"archiveId\":1001,\"userName\":\"张三\",\"userMobile\":\"13800000000\",\"isRegist\":true,\"userEdition\":1,"
                + "\"userRight\":1,\"cityId\":1},\"users\":{\"userId\":11,\"compId\":21,\"deptId\":31,\"userPosition\":\"GENERAL_MANAGER\"}}}");
        JobHarness.server.answer("mobileWeb/sys/companyAll", OK + "{\"comp\":{\"compId\":21},\"areaList\":[],\"regionList\":[],\"groupList\":[],\"deptsList\":[{\"deptId\":31,\"deptName\":\"一店\",\"regionId\":0}],\"usersList\":[{\"userId\":11,\"deptId\":31,\"userName\":\"张三\"}]}}");
        MainActivity main = JobHarness.loginToMain();
        BuildListActivity list = JobHarness.open(main, DynamicNavigationUtil.getNavigationIntent(main,
                "zshft://com.dynamic?targetActivity=com.solvidor.datang.ui.module.buildingrule.activity.BuildListActivity"), BuildListActivity.class);
        AppRun.settle();
        RecyclerView rows = list.findViewById(R.id.recycler_house_intro);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        return rows.findViewHolderForAdapterPosition(0).itemView;
    }
}
