package com.solvidor.datang.ui.module.house.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.model.annotation.ExpireType;
import com.solvidor.datang.ui.module.home.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The expiring houses and customers of a reminder, in two tabs; a house row opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class ExpireHouseAndCustomerJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    private static void texts(View view, StringBuilder out) {
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
    }

    @Test
    public void expiringHousesAndCustomersAreListed() throws Exception {
        JobHarness.server.answer("houseWeb/app/buildRule/getFunListByCaseIdsInMobile",
                "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"list\":[{\"caseId\":11,\"caseType\":1,\"houseCharact\":\"阳光花园南北通透\",\"houseTotalPrice\":120,\"priceUnitCn\":\"万\"}]}}");
        JobHarness.server.answer("houseWeb/app/buildRule/getCustomersByCaseIds",
                "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"list\":[{\"caseId\":21,\"caseType\":3,\"buyCustName\":\"王五\",\"housePriceLow\":50,\"housePriceHigh\":80}]}}");
        MainActivity main = JobHarness.loginToMain();
        Intent intent = ExpireHouseAndCustomerActivity.navigateToExpireHouseAndCustomerActivity(main, ExpireType.RECOMMEND.getType(), "21", null, null, "11");
        ExpireHouseAndCustomerActivity screen = JobHarness.open(main, intent, ExpireHouseAndCustomerActivity.class);
        AppRun.settle();

        assertTrue(JobHarness.server.last("getFunListByCaseIdsInMobile").body.contains("\"caseIds\":\"11\""));
        assertTrue(JobHarness.server.last("getCustomersByCaseIds").body.contains("\"caseIds\":\"21\""));
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        StringBuilder shown = new StringBuilder();
        texts(root, shown);
        assertTrue(shown.toString(), shown.indexOf("阳光花园南北通透") >= 0);
        assertTrue(shown.toString(), shown.indexOf("求购 50-80万") >= 0);

        RecyclerView houses = screen.findViewById(R.id.recycler_house_intro);
        houses.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HouseDetailActivity.class.getName(), detail.getComponent().getClassName());
    }
}
