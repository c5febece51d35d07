package com.solvidor.datang.ui.module.house.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.BuildingModel;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.house.HouseSteps;
import com.solvidor.datang.ui.module.house.widget.CooperateWayDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Registering a sale in two steps — the first page asks for the building, then its data go with the second page to the server. */
@RunWith(RobolectricTestRunner.class)
public class HouseRegistrationJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void saleIsRegisteredInTwoSteps() throws Exception {
        JobHarness.server.answer("houseRepeat/funSale", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"result\":0}}");
        JobHarness.server.answer("mobileWeb/sys/dicDefinitions", """
                {"errCode":200,"errMsg":"","data":{"dicList":[{"cityId":1,"dicId":1,"dicType":"HOUSE_USEAGE","seqNo":1,"dicValue":"1","dicCnMsg":"住宅","isDel":"0"},
                 {"cityId":1,"dicId":2,"dicType":"HOUSE_FITMENT","seqNo":1,"dicValue":"2","dicCnMsg":"精装","isDel":"0"},
                 {"cityId":1,"dicId":3,"dicType":"HOUSE_RIGHT","seqNo":1,"dicValue":"1","dicCnMsg":"商品房","isDel":"0"},
                 {"cityId":1,"dicId":4,"dicType":"HOUSE_SOURCE","seqNo":1,"dicValue":"1","dicCnMsg":"上门","isDel":"0"},
                 {"cityId":1,"dicId":5,"dicType":"HOUSE_LEVEL","seqNo":1,"dicValue":"1","dicCnMsg":"A级","isDel":"0"}]}}""");
        JobHarness.server.answer("house/houseRegistrationForSale", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"caseId\":901,\"caseNo\":\"CS901\"}}");
        MainActivity main = HouseSteps.loginToMain();
        HouseRegistrationActivity first = JobHarness.open(main, HouseRegistrationActivity.navigateToHouseRegistration(main, 1, 1), HouseRegistrationActivity.class);
        AppRun.settle();
        View page = ((ViewPager) first.findViewById(R.id.view_pager)).getChildAt(0);

        page.findViewById(R.id.btn_next).performClick();
        AppRun.settle();
        assertEquals("楼盘未选择", ShadowToast.getTextOfLatestToast());

        page.findViewById(R.id.rela_select_building_name).performClick();
        Intent search = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BuildingSearchActivity.class.getName(), search.getComponent().getClassName());
        BuildingModel building = new BuildingModel();
        building.setBuildingId(77);
        building.setBuildingName("阳光花园");
        shadowOf(first).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("intent_result_build_model", building));
        AppRun.settle();
        page.findViewById(R.id.rela_select_building_type).performClick();
        HouseSteps.pick(first, 0);
        int[] fields = {R.id.edit_house_owner_name, R.id.edit_house_owner_phone, R.id.edit_house_current_floor, R.id.edit_house_current_floors,
                R.id.edit_house_ladder, R.id.edit_house_family, R.id.edit_house_room, R.id.edit_house_hall, R.id.edit_house_toilet,
                R.id.edit_house_balcony, R.id.edit_house_acreage, R.id.edit_house_sale_price};
        String[] typed = {"王五", "13811112222", "5", "18", "2", "4", "3", "2", "1", "1", "98", "320"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) page.findViewById(fields[i])).setText(typed[i]);
        }
        for (int id : new int[]{R.id.edit_house_lease_price, R.id.edit_house_deposit, R.id.tv_pay_type, R.id.tv_house_together_rent_type}) { // a sale has no rent rows
            assertFalse("the sale shows " + page.getResources().getResourceEntryName(id), page.findViewById(id).isShown());
        }
        Thread.sleep(1100);
        JobHarness.reached(first.getWindow().getDecorView(), R.id.btn_next).performClick();
        AppRun.settle();
        HouseRegistrationTheSecondPageActivity second = JobHarness.next(HouseRegistrationTheSecondPageActivity.class);
        second.findViewById(R.id.btn_next).performClick();
        AppRun.settle();
        assertEquals("装修情况为空", ShadowToast.getTextOfLatestToast());
        second.findViewById(R.id.rela_select_fitment_type).performClick();
        HouseSteps.pick(second, 0);
        second.findViewById(R.id.rela_select_housing_ownership).performClick();
        HouseSteps.pick(second, 0);
        second.findViewById(R.id.rela_select_building_years).performClick();
        HouseSteps.withText(second.findViewById(android.R.id.content), "确定").performClick();
        AppRun.settle();
        second.findViewById(R.id.rela_select_house_source).performClick();
        HouseSteps.pick(second, 0);
        second.findViewById(R.id.rela_select_house_level).performClick();
        HouseSteps.pick(second, 0);
        HouseSteps.showing(second.findViewById(R.id.rela_select_level), R.id.tv_select_level, "A级"); // the level row shows its pick
        ((EditText) second.findViewById(R.id.edit_content)).setText("阳光花园南北通透三居室急售");
        AppRun.settle();
        second.findViewById(R.id.btn_next).performClick();
        AppRun.settle();
        String sent = JobHarness.server.last("house/houseRegistrationForSale").body;
        assertTrue(sent, sent.contains("\"buildId\":77") && sent.contains("\"houseTitle\":\"阳光花园南北通透三居室急售\"")
                && sent.contains("\"housePrice\":\"320\"") && sent.contains("\"houseAcreage\":\"98\"") && sent.contains("\"phone\":\"13811112222\""));
        // a registered house is next offered for sharing
        assertTrue(ShadowDialog.getLatestDialog() instanceof CooperateWayDialog);
    }

    @Test
    public void buildingTypesAreThoseOfTheUsersCity() throws Exception {
        JobHarness.server.answer("mobileWeb/sys/dicDefinitions", """
                {"errCode":200,"errMsg":"","data":{"dicList":[{"cityId":1,"dicId":1,"dicType":"HOUSE_USEAGE","seqNo":1,"dicValue":"1","dicEnMsg":"ZZ","dicCnMsg":"住宅","isDel":"0"},
                 {"cityId":1,"dicId":2,"dicType":"HOUSE_TYPE","seqNo":1,"dicValue":"1","dicValue1":"ZZ","dicCnMsg":"板楼","isDel":"0"},
                 {"cityId":2,"dicId":3,"dicType":"HOUSE_TYPE","seqNo":2,"dicValue":"2","dicValue1":"ZZ","dicCnMsg":"塔楼","isDel":"0"}]}}""");
        MainActivity main = HouseSteps.loginToMain();
        HouseRegistrationActivity first = JobHarness.open(main, HouseRegistrationActivity.navigateToHouseRegistration(main, 1, 1), HouseRegistrationActivity.class);
        AppRun.settle();
        ((ViewPager) first.findViewById(R.id.view_pager)).getChildAt(0).findViewById(R.id.rela_select_building_type).performClick();
        AppRun.settle();
        View menu = HouseSteps.laidOut(((DialogFragment) first.getSupportFragmentManager().findFragmentByTag("BottomSheetDialog")).getDialog().findViewById(R.id.recycler_bottom_menu));
        assertTrue(HouseSteps.withText(menu, "板楼") != null && HouseSteps.withText(menu, "塔楼") == null); // 塔楼 is another city's
    }

    @Test
    public void floorTypedWithAStrayMinusKeepsThePageOpen() throws Exception {
        MainActivity main = HouseSteps.loginToMain();
        HouseRegistrationActivity first = JobHarness.open(main, HouseRegistrationActivity.navigateToHouseRegistration(main, 1, 1), HouseRegistrationActivity.class);
        AppRun.settle();
        EditText floor = ((ViewPager) first.findViewById(R.id.view_pager)).getChildAt(0).findViewById(R.id.edit_house_floor);
        floor.setText("1");
        floor.getText().append("-"); // a slip of the finger after the floor
        AppRun.settle();
        assertTrue(floor.getText().toString(), floor.getText().toString().startsWith("1"));
    }

    @Test
    public void lockedBuildingOffersTheRoomsOfTheFloor() throws Exception {
        String ok = "{\"errCode\":200,\"errMsg\":\"\",\"data\":";
        JobHarness.server.answer("erpWeb/house/getRoofAndUnitForBuildLock", ok + "{\"buildingSetRoofList\":[{\"buildRoof\":\"1\",\"buildingSetRoofId\":\"R1\"}],"
                + "\"buildingSetUnitList\":[{\"buildUnit\":\"1\",\"buildingSetRoofId\":\"R1\",\"buildingSetUnitId\":\"U1\"}]}}");
        JobHarness.server.answer("erpWeb/house/getFloorAndRoomInfo", ok + "{\"buildFloorList\":[{\"buildFloor\":\"5\",\"buildingSetFloorId\":\"F5\"}],"
                + "\"buildingSetRoomList\":[{\"buildingSetFloorId\":\"F5\",\"buildingSetRoomId\":\"702\",\"roomId\":\"502\",\"sysRoomId\":\"502\"},"
                + "{\"buildingSetFloorId\":\"F5\",\"buildingSetRoomId\":\"701\",\"roomId\":\"501\",\"sysRoomId\":\"501\"}]}}");
        MainActivity main = JobHarness.loginToMain(JobHarness.MANAGER_LOGIN.replace("\"userEdition\":2", "\"userEdition\":1")); // the company edition locks buildings
        HouseRegistrationActivity first = JobHarness.open(main, HouseRegistrationActivity.navigateToHouseRegistration(main, 1, 1), HouseRegistrationActivity.class);
        AppRun.settle();
        View page = ((ViewPager) first.findViewById(R.id.view_pager)).getChildAt(0);
        page.findViewById(R.id.rela_select_building_name).performClick();
        Intent search = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        BuildingModel building = new BuildingModel();
        building.setBuildingId(77);
        building.setBuildingName("阳光花园");
        shadowOf(first).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("intent_result_build_model", building));
        AppRun.settle();
        int[] fields = {R.id.edit_house_building_block, R.id.edit_house_unit, R.id.edit_house_floor, R.id.edit_house_number};
        String[] pickers = {"栋座选择", "单元选择", "楼层选择", "号室选择"};
        ListView choices = null;
        for (int level = 0; level < fields.length; level++) {
            if (!(ShadowDialog.getLatestDialog() instanceof AlertDialog
                    && pickers[level].equals(String.valueOf(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle())))) {
                page.findViewById(fields[level]).performClick(); // a pick opens the next picker itself unless the tap came too soon
                AppRun.settle();
            }
            assertEquals(pickers[level], String.valueOf(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle()));
            choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            if (level < fields.length - 1) {
                choices.performItemClick(choices.getAdapter().getView(0, null, choices), 0, 0);
                AppRun.settle();
            }
        }
        assertEquals("501", choices.getAdapter().getItem(0).toString()); // sorted by their system ids, which carry no hyphen
        assertEquals("502", choices.getAdapter().getItem(1).toString());
    }

    /** The floor plan library (户型库) searched anew and finding nothing shows none of the old search's plans. */
    @Test
    public void aPlanSearchFindingNothingShowsNoOldPlans() throws Exception {
        JobHarness.server.answer("houseWeb/app/house/getHousePlanList", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"list\":[{\"picId\":\"p1\",\"name\":\"三室两厅\"}]}}");
        MainActivity main = HouseSteps.loginToMain();
        HousePlanActivity plans = JobHarness.open(main, HousePlanActivity.navigateToHouseUnit(main, "阳光花园", 3, 0, 0), HousePlanActivity.class);
        AppRun.settle();
        android.support.v7.widget.RecyclerView list = plans.findViewById(R.id.recycler_house_unit);
        assertEquals(1, list.getAdapter().getItemCount());
        JobHarness.server.answer("houseWeb/app/house/getHousePlanList", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"list\":[]}}");
        ((EditText) plans.findViewById(R.id.edit_house_plan_search)).setText("东湖小区");
        AppRun.settle();
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
