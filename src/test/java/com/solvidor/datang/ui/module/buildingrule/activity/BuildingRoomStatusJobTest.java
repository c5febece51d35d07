package com.solvidor.datang.ui.module.buildingrule.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.house.HouseSteps;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A ridgepole of a building's rule opens its room grid; a room's fields are edited and saved. */
@RunWith(RobolectricTestRunner.class)
public class BuildingRoomStatusJobTest {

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
    public void aRoomOfTheGridIsEdited() throws Exception {
        JobHarness.server.answer("houseWeb/app/buildRule/getBuildRoofListInMobile", OK + "{\"roomCount\":2,\"buildRoofNames\":["
                + "{\"buildRoof\":\"1\",\"buildRoofName\":\"1栋\",\"buildingSetRoofId\":401}]}}");
        JobHarness.server.answer("houseWeb/app/buildRule/getBuildRoofDetailsInMobile", OK + "{\"buildRoof\":\"1\",\"buildRoofName\":\"1栋\","
                + "\"buildingSetRoofId\":401,\"units\":[{\"buildUnit\":\"1\",\"buildUnitName\":\"1单元\",\"buildingSetUnitId\":501,\"floorCount\":1}]}}");
        JobHarness.server.answer("houseWeb/app/buildRule/getRoomInfoListInMobile", OK + "{\"roomGenerated\":1,\"floors\":[{\"buildFloor\":\"1\","
                + "\"buildingSetFloorId\":601,\"buildingSetUnitId\":501,\"roomConInfos\":[{\"buildId\":301,\"buildingSetFloorId\":601,"
                + "\"buildingSetRoofId\":401,\"buildingSetUnitId\":501,\"buildingSetRoomId\":701,\"roomId\":\"101\",\"houseArea\":89}]}]}}");
        JobHarness.server.answer("houseWeb/app/buildRule/checkBuildTemplate", OK + "{\"buildId\":301,\"buildName\":\"锦绣家园\","
                + "\"buildingManagerId\":11,\"haveBuildRule\":1}}");
        BuildingNumberingRuleJobTest.openBuildingList().performClick(); // the building's manager opens its rule
        BuildingRuleListActivity rules = JobHarness.next(BuildingRuleListActivity.class);
        AppRun.settle();
        View roof = row(rules.findViewById(R.id.recycler), 0);
        assertEquals("1栋", ((TextView) roof.findViewById(R.id.tv_roof_name)).getText().toString());
        roof.performClick();

        BuildingStatusActivity status = JobHarness.next(BuildingStatusActivity.class);
        AppRun.settle();
        assertTrue(JobHarness.server.last("houseWeb/app/buildRule/getRoomInfoListInMobile").body.contains("501"));
        View room = row(status.findViewById(R.id.recycler_house), 0);
        assertEquals("101", ((TextView) room.findViewById(R.id.tv_room)).getText().toString());
        room.performClick();

        AddEditHouseActivity edit = JobHarness.next(AddEditHouseActivity.class);
        AppRun.settle();
        ((EditText) edit.findViewById(R.id.edit_house_num)).setText("");
        edit.findViewById(R.id.cl_save).performClick();
        assertEquals("请输入房号", ShadowToast.getTextOfLatestToast());
        AppRun.settle();
        ((EditText) edit.findViewById(R.id.edit_house_num)).setText("101");
        ((EditText) edit.findViewById(R.id.edit_house_area)).setText("92");
        edit.findViewById(R.id.cl_save).performClick();
        AppRun.settle();
        String saved = JobHarness.server.last("houseWeb/app/buildRule/updateRoomInfo").body;
        assertTrue(saved, saved.contains("\"buildingSetRoomId\":701") && saved.contains("92"));
    }

    @Test
    public void aFloorIsAddedToTheUnit() throws Exception {
        JobHarness.server.answer("houseWeb/app/buildRule/getBuildRoofListInMobile", OK + "{\"roomCount\":2,\"buildRoofNames\":["
                + "{\"buildRoof\":\"1\",\"buildRoofName\":\"1栋\",\"buildingSetRoofId\":401}]}}");
        JobHarness.server.answer("houseWeb/app/buildRule/getBuildRoofDetailsInMobile", OK + "{\"buildRoof\":\"1\",\"buildRoofName\":\"1栋\","
                + "\"buildingSetRoofId\":401,\"units\":[{\"buildUnit\":\"1\",\"buildUnitName\":\"1单元\",\"buildingSetUnitId\":501,\"floorCount\":1}]}}");
        JobHarness.server.answer("houseWeb/app/buildRule/getRoomInfoListInMobile", OK + "{\"roomGenerated\":1,\"floors\":[{\"buildFloor\":\"1\","
                + "\"sysBuildFloor\":\"1\",\"buildId\":301,\"buildingSetFloorId\":601,\"buildingSetUnitId\":501,\"buildingSetRoofId\":401,\"floorUseage\":1,"
                + "\"roomConInfos\":[{\"buildId\":301,\"buildingSetFloorId\":601,\"buildingSetRoofId\":401,\"buildingSetUnitId\":501,"
                + "\"buildingSetRoomId\":701,\"roomId\":\"101\",\"sysRoomId\":\"101\"}]}]}}");
        JobHarness.server.answer("houseWeb/app/buildRule/checkBuildTemplate", OK + "{\"buildId\":301,\"buildName\":\"锦绣家园\","
                + "\"buildingManagerId\":11,\"haveBuildRule\":1}}");
        BuildingNumberingRuleJobTest.openBuildingList().performClick(); // the building's manager opens its rule
        BuildingRuleListActivity rules = JobHarness.next(BuildingRuleListActivity.class);
        AppRun.settle();
        row(rules.findViewById(R.id.recycler), 0).performClick();
        BuildingStatusActivity status = JobHarness.next(BuildingStatusActivity.class);
        AppRun.settle();
        View page = status.getWindow().getDecorView();
        JobHarness.reached(page, R.id.recycler_floor); // the floor column beside the room grid
        JobHarness.tap(page, JobHarness.reached(page, R.id.tv_floor)); // its first floor row opens the floor's menu
        AppRun.settle();
        android.support.v4.app.DialogFragment menu = null;
        for (android.support.v4.app.Fragment f : status.getSupportFragmentManager().findFragmentById(R.id.fl_house).getChildFragmentManager().getFragments()) {
            if (f instanceof android.support.v4.app.DialogFragment) menu = (android.support.v4.app.DialogFragment) f;
        }
        View sheet = JobHarness.laidOut(menu.getDialog().getWindow().getDecorView()); // 编辑, 增加楼层, 增加房间
        JobHarness.tap(sheet, HouseSteps.withText(sheet, "增加楼层"));

        CreateBuildingFloorActivity floor = JobHarness.next(CreateBuildingFloorActivity.class);
        AppRun.settle();
        ((EditText) floor.findViewById(R.id.edit_belong_floor)).setText("2");
        ((EditText) floor.findViewById(R.id.edit_floor_name)).setText("2");
        floor.findViewById(R.id.cl_save).performClick();
        AppRun.settle();
        String sent = JobHarness.server.last("houseWeb/app/buildRule/addBuildFloor").body;
        assertTrue(sent, sent.contains("\"buildId\":301") && sent.contains("\"buildingSetUnitId\":501") && sent.contains("\"buildingSetRoofId\":401"));
    }

    static View row(RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }
}
