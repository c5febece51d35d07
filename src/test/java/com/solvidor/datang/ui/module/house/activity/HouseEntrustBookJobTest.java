package com.solvidor.datang.ui.module.house.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import com.google.gson.Gson;
import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.ui.module.common.WebActivity;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.widget.UnitEditText;
import com.solvidor.datang.utils.StringUtil;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import static com.solvidor.datang.ui.module.house.activity.HouseJobs.loginToMain;
import static com.solvidor.datang.ui.module.house.activity.HouseJobs.ok;
import static com.solvidor.datang.ui.module.house.activity.HouseJobs.sent;
import static com.solvidor.datang.ui.module.house.activity.HouseJobs.shown;
import static com.solvidor.datang.ui.module.house.activity.HouseJobs.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The owner's entrust book of a house: its data shown, an empty owner name refused, the filled form sent. */
@RunWith(RobolectricTestRunner.class)
public class HouseEntrustBookJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void ownerEntrustBookIsCreatedFromTheHouse() throws Exception {
        JobHarness.server.answer("houseWeb/app/entrustBook/getHouseInfoSign", ok("{\"buildId\":7,\"caseId\":101,\"caseType\":1,\"buildName\":\"阳光花园\","
                + "\"buildAddr\":\"人民路8号\",\"trustorIdCard\":\"11010519491231002X\",\"houseArea\":89,\"houseRoof\":\"3\",\"houseUnit\":\"2\",\"houseFlooer\":\"5\","
                + "\"houseNum\":\"502\",\"houseOwnerName\":\"王五\",\"houseRightNum\":\"A123\",\"depositaryName\":\"大唐地产\"}"));
        JobHarness.server.answer("houseWeb/app/entrustBook/createHouseProxy", ok("{\"success\":true,\"proxyId\":\"88\",\"url\":\"http://127.0.0.1/sign.html\"}"));
        MainActivity main = loginToMain();
        HouseDetailModel house = new Gson().fromJson("{\"caseType\":1,"
                + "\"funSaleDetailVO\":{\"houseId\":101,\"usageCn\":\"住宅\"},\"buildingVO\":{\"buildId\":7,\"buildName\":\"阳光花园\"}}", HouseDetailModel.class);
        HouseEntrustBookActivity screen = JobHarness.open(main, HouseEntrustBookActivity.navigateHouseEntrustBookActivity(main, house), HouseEntrustBookActivity.class);
        AppRun.settle();
        assertTrue(sent("getHouseInfoSign"), sent("getHouseInfoSign").contains("\"caseId\":101"));
        assertTrue(shown(screen), shown(screen).contains("人民路8号") && shown(screen).contains("502"));
        JobHarness.reached(screen.getWindow().getDecorView(), R.id.edit_house_number);
        // 3 / 2 / 5 / 502 with their units, though the server names none
        String units = "";
        for (int id : new int[]{R.id.edit_house_building_block, R.id.edit_house_unit, R.id.edit_house_floor, R.id.edit_house_number}) {
            units += ((UnitEditText) screen.findViewById(id)).getUnitText() + " ";
        }
        assertEquals("栋 单元 楼 号 ", units);
        assertFalse("a flat (栋/单元/楼/号) shows no 叠拼 row nor the free address",
                screen.findViewById(R.id.edit_fold_spell_villa_room).isShown() || screen.findViewById(R.id.edit_room_number).isShown());
        // the 委托期限 field stands in the tapped row that holds its label, and a finger on it opens the date picker
        View limit = JobHarness.reached(screen.getWindow().getDecorView(), R.id.tv_entrust_time_limit);
        assertEquals("the field's row", R.id.rel_entrust_time_limit, ((ViewGroup) limit.getParent()).getId());
        JobHarness.tap(screen.getWindow().getDecorView(), limit);
        assertTrue("a tap on 委托期限 opens the date picker", shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        AppRun.settle();

        screen.findViewById(R.id.tv_creat_entrust_book).performClick();
        assertEquals("委托人姓名为空", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.edit_ower_name)).setText("王五");
        screen.findViewById(R.id.rb_barge_end).performClick();
        ((EditText) screen.findViewById(R.id.edit_entrust_price)).setText("150");
        AppRun.settle(); // lets the clock pass: a second tap within 500 ms is dropped
        screen.findViewById(R.id.tv_creat_entrust_book).performClick();
        AppRun.settle();
        String body = JobHarness.server.last("createHouseProxy").body;
        assertTrue(body, body.contains("\"trustorName\":\"王五\"") && body.contains("\"proxyPrice\":\"150\"") && body.contains("\"houseNum\":\"502\""));
        assertEquals(WebActivity.class.getName(), started());
    }

    /** The form is sent only when StringUtil.isIDCard takes the ID number; its rule allows a lowercase check x. */
    @Test
    public void anIdNumberEndingInLowercaseXIsTaken() {
        assertTrue("11010519491231002x is a valid ID number", StringUtil.isIDCard("11010519491231002x"));
    }
}
