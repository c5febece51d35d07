package com.solvidor.datang.ui.module.didicar.activity;

import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.didicar.model.CallCarStatusModel;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildCustListVO;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 93 (issue #19): a free car for a new-home customer's viewing, from the agent's location to the project. */
@RunWith(RobolectricTestRunner.class)
public class FreeCarJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
        JobHarness.server.answer("mobileWeb/freeCar/verifyIntentionFee", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"payIntentionMoney\":true,\"intentionMoney\":\"50\",\"supplementaryMoney\":\"0\"}}");
        JobHarness.server.answer("mobileWeb/pay/createTenPayDiDiDeposit", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"prepayid\":\"wx1\"}}");
        JobHarness.server.answer("mobileWeb/freeCar/freeCallCar", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"orderId\":\"D77\"}}");
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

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
}
