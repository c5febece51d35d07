package com.solvidor.datang.ui.module.customer.activity;

import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.server.StubServer;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.house.activity.HouseDetailActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A rental appointment shows its house; tapping the house opens that rental house's detail. */
@RunWith(RobolectricTestRunner.class)
public class RentAppointmentJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void theAppointmentsHouseOpensAsARentalHouse() throws Exception {
        JobHarness.server.answer("houseWeb/app/alipay/rentHouse/detail", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"bookName\":\"Wang Li\","
                + "\"bookPhone\":\"13900000009\",\"lookTime\":\"2026-12-20 10:00\",\"leaseHouseVo\":{\"leaseId\":601,\"leaseSubject\":\"阳光花园 整租\","
                + "\"regionName\":\"城东\",\"buildingName\":\"阳光花园\",\"houseRoom\":2,\"houseHall\":1,\"houseToilet\":1,\"houseFloor\":5,\"totalFloors\":18}}}");
        MainActivity main = JobHarness.loginToMain();
        RentAppointmentActivty appointment = JobHarness.open(main, RentAppointmentActivty.navigateToRentAppointmentActivty(main, "r9"), RentAppointmentActivty.class);
        AppRun.settle();
        assertEquals("阳光花园 整租", ((TextView) appointment.findViewById(R.id.tv_house_title)).getText().toString());

        JobHarness.reached(appointment.getWindow().getDecorView(), R.id.rela_house_info).performClick();
        JobHarness.next(HouseDetailActivity.class);
        AppRun.settle();
        StubServer.Recorded detail = JobHarness.server.last("funLease/getLeaseDetail");
        assertNotNull("the rental house's detail was not asked for", detail);
        assertTrue(detail.body, detail.body.contains("\"caseId\":\"601\""));
    }
}
