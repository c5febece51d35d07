package com.solvidor.datang.ui.module.united_sell.activity;

import android.app.Dialog;
import android.content.Intent;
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
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The joint-sale list from the home grid; a contacted owner's phone is fetched and offered for a call. */
@RunWith(RobolectricTestRunner.class)
public class UnitedSellJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void theListShowsSharedHousesAndAContactedOwnersPhone() throws Exception {
        MainActivity main = JobHarness.loginToMain();
        JobHarness.server.answer("houseWeb/app/house/loadUnitedHouseListData/getUnionSaleList", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"unionSaleList\":["
                + "{\"unionId\":\"u7\",\"saleSubject\":\"阳光花园 三室两厅\",\"houseTotalPrice\":120,\"contacted\":true}]}}");
        JobHarness.server.answer("houseWeb/app/house/getPhoneForShareSale", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"cellPhone\":\"13900000001\"}}");
        UnitedSellActivity screen = JobHarness.open(main, DynamicNavigationUtil.getNavigationIntent(main,
                "zshft://com.dynamic?targetActivity=com.solvidor.datang.ui.module.united_sell.activity.UnitedSellActivity"), UnitedSellActivity.class);
        AppRun.settle();
        String list = JobHarness.server.last("houseWeb/app/house/loadUnitedHouseListData/getUnionSaleList").body;
        assertTrue(list, list.contains("\"pageRows\":20"));

        View row = row(screen.findViewById(R.id.recycler_house_intro), 0);
        assertEquals("阳光花园 三室两厅", ((TextView) row.findViewById(R.id.tv_subject)).getText().toString());
        TextView state = row.findViewById(R.id.tv_state);
        assertEquals("可联系", state.getText().toString());
        state.performClick();
        AppRun.settle();
        String asked = JobHarness.server.last("houseWeb/app/house/getPhoneForShareSale").body;
        assertEquals(true, asked.contains("\"unionId\":\"u7\"") && asked.contains("\"caseType\":\"1\""));
        Dialog call = ShadowDialog.getLatestDialog();
        assertEquals("13900000001", ((TextView) call.findViewById(R.id.txt_sub_title)).getText().toString());
    }

    /** The call dialog, shown again for a second owner, dials that owner's number. */
    @Test
    public void theCallDialogDialsTheOwnerItShows() throws Exception {
        MainActivity main = JobHarness.loginToMain();
        JobHarness.server.answer("houseWeb/app/house/loadUnitedHouseListData/getUnionSaleList", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"unionSaleList\":["
                + "{\"unionId\":\"u7\",\"saleSubject\":\"阳光花园 三室两厅\",\"houseTotalPrice\":120,\"contacted\":true},"
                + "{\"unionId\":\"u8\",\"saleSubject\":\"翠湖小区 两室一厅\",\"houseTotalPrice\":90,\"contacted\":true}]}}");
        JobHarness.server.answer("houseWeb/app/house/getPhoneForShareSale", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"cellPhone\":\"13900000001\"}}");
        UnitedSellActivity screen = JobHarness.open(main, DynamicNavigationUtil.getNavigationIntent(main,
                "zshft://com.dynamic?targetActivity=com.solvidor.datang.ui.module.united_sell.activity.UnitedSellActivity"), UnitedSellActivity.class);
        AppRun.settle();
        row(screen.findViewById(R.id.recycler_house_intro), 0).findViewById(R.id.tv_state).performClick();
        AppRun.settle();
        Dialog call = ShadowDialog.getLatestDialog();
        call.findViewById(R.id.btn_cancel).performClick();
        Thread.sleep(1100); // the owner button takes one tap a second
        JobHarness.server.answer("houseWeb/app/house/getPhoneForShareSale", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"cellPhone\":\"13900000002\"}}");
        row(screen.findViewById(R.id.recycler_house_intro), 1).findViewById(R.id.tv_state).performClick();
        AppRun.settle();
        assertTrue(JobHarness.server.last("houseWeb/app/house/getPhoneForShareSale").body.contains("\"unionId\":\"u8\""));
        call = ShadowDialog.getLatestDialog();
        assertEquals("13900000002", ((TextView) call.findViewById(R.id.txt_sub_title)).getText().toString());
        call.findViewById(R.id.btn_confirm).performClick();
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals("tel:13900000002", String.valueOf(dial.getData()));
    }

    static View row(RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }
}
