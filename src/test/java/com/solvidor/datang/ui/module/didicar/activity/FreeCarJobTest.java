package com.solvidor.datang.ui.module.didicar.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.didicar.model.CallCarStatusModel;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildCustListVO;
import com.solvidor.datang.utils.TrackUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A free car for a new-home customer's viewing, from the agent's location to the project;
 * its origin picked in 从哪出发 from the places found at the location setting's place;
 * one tap on 从哪出发 opens the picker, whose one confirm control is 确认.
 */
@RunWith(RobolectricTestRunner.class)
public class FreeCarJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
        System.setProperty("datang.location.addr", PLACE);
        JobHarness.server.answer("mobileWeb/freeCar/verifyIntentionFee", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"payIntentionMoney\":true,\"intentionMoney\":\"50\",\"supplementaryMoney\":\"0\"}}");
        JobHarness.server.answer("mobileWeb/pay/createTenPayDiDiDeposit", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"prepayid\":\"wx1\"}}");
        JobHarness.server.answer("mobileWeb/freeCar/freeCallCar", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"orderId\":\"D77\"}}");
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
        System.clearProperty("datang.location.addr");
    }

    private static final String PLACE = "深圳市福田区福华一路";

    @Test
    public void aCarIsCalledForTheCustomer() throws Exception {
        MainActivity main = JobHarness.loginToMain();
        CallCarStatusModel status = new CallCarStatusModel();
        status.setMobilePhone("13800000000");
        NewBuildCustListVO customer = new NewBuildCustListVO();
        customer.setCustId("66");
        customer.setBuildId("8");
        customer.setBuildName("翠湖天地");
        customer.setLatitude("22.54");
        customer.setLongitude("114.05");
        FreeCarActivity car = JobHarness.open(main, FreeCarActivity.getCallToRouteTrack(main, status, customer), FreeCarActivity.class);
        AppRun.settle();
        assertEquals("翠湖天地", ((TextView) car.findViewById(R.id.text_selecter_terminal)).getText().toString());

        for (int id : new int[]{R.id.btn_reset_location_select, R.id.btn_reset_location_wait, R.id.ibtn_back}) {
            assertNotNull(car.getResources().getResourceEntryName(id) + " shows no image", ((ImageView) JobHarness.reached(car.getWindow().getDecorView(), id)).getDrawable());
        }
        // 从哪出发, tapped once, opens the picker: after the spinner the list, below the map, shows the place found here; picked and confirmed, it is the origin
        JobHarness.tap(car.getWindow().getDecorView(), JobHarness.reached(car.getWindow().getDecorView(), R.id.text_selecter_origin));
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertTrue("one tap on 从哪出发 opens no picker", pick != null && LocationOriginActivity.class.getName().equals(pick.getComponent().getClassName()));
        LocationOriginActivity origin = JobHarness.next(LocationOriginActivity.class);
        AppRun.settle();
        View root = JobHarness.laidOut(origin.getWindow().getDecorView());
        ViewGroup list = root.findViewById(R.id.lvPoiList);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (PLACE.contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.tvMLIPoiName)).getText())) row = list.getChildAt(i);
        }
        assertTrue("the place's row is not shown", row != null && row.isShown());
        JobHarness.above(root, R.id.mMapView, R.id.lvPoiList);
        assertNotNull("the picker's back button shows no image", ((ImageView) JobHarness.reached(root, R.id.ibtn_back)).getDrawable());
        row.performClick();
        List<String> confirms = new ArrayList<>();
        for (TextView t : JobHarness.find(root, TextView.class)) {
            if (t.isShown() && ("确认".contentEquals(t.getText()) || "确定".contentEquals(t.getText()))) confirms.add(t.getResources().getResourceEntryName(t.getId()));
        }
        assertEquals("one control confirms the origin", Collections.singletonList("tv_right"), confirms);
        JobHarness.tap(root, JobHarness.reached(root, R.id.tv_right));
        shadowOf(car).receiveResult(pick, shadowOf(origin).getResultCode(), shadowOf(origin).getResultIntent());
        AppRun.settle();
        assertEquals(PLACE, ((TextView) car.findViewById(R.id.text_selecter_origin)).getText().toString());

        assertFalse(car.findViewById(R.id.view_wave).isShown()); // the ripple waits for a driver's answer
        // a deposit is due first: WeChat Pay is asked for it and answers unpaid, so no car is ordered
        JobHarness.reached(car.getWindow().getDecorView(), R.id.btn_call_car).performClick();
        AppRun.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_weixin_pay).performClick();
        AppRun.settle();
        assertTrue(JobHarness.server.last("mobileWeb/pay/createTenPayDiDiDeposit").body.contains("\"totalFee\":\"50\""));
        assertNotEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertNull(JobHarness.server.last("mobileWeb/freeCar/freeCallCar"));

        // with the deposit settled on the server, the car is called from here to the project
        JobHarness.server.answer("mobileWeb/freeCar/verifyIntentionFee", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"payIntentionMoney\":false}}");
        Thread.sleep(1100);
        car.findViewById(R.id.btn_call_car).performClick();
        AppRun.settle();
        String order = JobHarness.server.last("mobileWeb/freeCar/freeCallCar").body;
        assertTrue(order, order.contains("66") && order.contains("13800000000"));
    }

    /** The car's marker moves from one polled position to the next in the second between them, also when the car drives nearly east. */
    @Test
    public void theCarMarkerKeepsUpWithTheCarDrivingNearlyEast() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        Marker car = new Marker();
        LatLng from = new LatLng(22.540, 114.050);
        LatLng to = new LatLng(22.541, 114.060);
        long start = System.currentTimeMillis();
        assertTrue(new TrackUtils(screen).startMoveTrack(from, to, 1000, 2, car, new ArrayList<>(Arrays.asList(from, to))));
        long took = System.currentTimeMillis() - start;
        assertTrue("a 1000 ms move took " + took + " ms", took < 3000);
    }
}
