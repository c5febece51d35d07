package com.solvidor.datang.ui.module.assessment.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.BuildingModel;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.house.activity.BuildingSearchActivity;
import com.solvidor.datang.utils.DynamicNavigationUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** House price valuation — hot estates, the required estate, then a valuation of the chosen building and area. */
@RunWith(RobolectricTestRunner.class)
public class HousePriceValuationJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void aChosenBuildingAndAreaAreValued() throws Exception {
        MainActivity main = JobHarness.loginToMain();
        JobHarness.server.answer("houseWeb/app/assessment/getHotBuildInfoList", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"list\":["
                + "{\"buildName\":\"阳光花园\",\"unitPrice\":\"25000\"}]}}");
        JobHarness.server.answer("houseWeb/app/assessment/getInquiryResults", "{\"errCode\":200,\"errMsg\":\"\",\"data\":"
                + "{\"totalprice\":\"225\",\"price\":\"25000\",\"avgPrice\":\"24000\"}}");
        AssessmentHouseActivity screen = JobHarness.open(main, DynamicNavigationUtil.getNavigationIntent(main,
                "zshft://com.dynamic?targetActivity=com.solvidor.datang.ui.module.assessment.activity.AssessmentHouseActivity"), AssessmentHouseActivity.class);
        AppRun.settle();
        ListView hot = screen.findViewById(R.id.listview_neighbourhood);
        assertEquals("阳光花园", ((TextView) hot.getAdapter().getView(0, null, hot).findViewById(R.id.tv_build_name)).getText().toString());

        screen.findViewById(R.id.btn_assess).performClick();
        assertEquals("请选择小区", ShadowToast.getTextOfLatestToast());
        AppRun.settle();

        screen.findViewById(R.id.text_community_name).performClick();
        Intent search = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BuildingSearchActivity.class.getName(), search.getComponent().getClassName());
        BuildingModel building = new BuildingModel();
        building.setBuildingId(501);
        building.setBuildingName("阳光花园");
        shadowOf(screen).receiveResult(search, Activity.RESULT_OK,
                new Intent().putExtra(AssessmentHouseActivity.INTENT_PARAMS_BUILDING_MODEL, building));
        AppRun.settle();
        assertTrue(JobHarness.server.last("houseWeb/app/assessment/getAssessmentNearBy").body.contains("501"));
        ((EditText) screen.findViewById(R.id.edit_house_area)).setText("90");
        EditText floors = screen.findViewById(R.id.edit_floor_all);
        floors.setText("5"); // shown as 共5层
        floors.getText().insert(0, "0"); // a '0' typed before it is dropped
        screen.findViewById(R.id.btn_assess).performClick();

        EvaluateResultActivity result = JobHarness.next(EvaluateResultActivity.class);
        AppRun.settle();
        String inquiry = JobHarness.server.last("houseWeb/app/assessment/getInquiryResults").body;
        assertTrue(inquiry, inquiry.contains("阳光花园") && inquiry.contains("\"90\"") && inquiry.contains("\"totalfloor\":\"5\""));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the prices count up
        assertEquals("225", ((TextView) result.findViewById(R.id.tv_rise_number_total_price)).getText().toString());
        assertEquals("25000", ((TextView) result.findViewById(R.id.tv_rise_number_sale_price)).getText().toString());
    }
}
