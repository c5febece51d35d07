package com.solvidor.datang.ui.module.soso.activity;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.house.widget.ChangeHouseBeansDialog;
import com.solvidor.datang.utils.DynamicNavigationUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Smart-search listings from the home grid; a listing's detail and its owner's phone, looked up on request. */
@RunWith(RobolectricTestRunner.class)
public class SmartSearchJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void aListingShowsItsDetailAndTheLookedUpPhone() throws Exception {
        MainActivity main = JobHarness.loginToMain();
        JobHarness.server.answer("houseWeb/soso/getNewSosoList/getSoSoSaleList", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"list\":["
                + "{\"saleId\":88,\"saleSubject\":\"个人急售 两室朝南\",\"totalPrice\":150}]}}");
        JobHarness.server.answer("houseWeb/soso/getSosoDetail/getSoSoSaleDetails", "{\"errCode\":200,\"errMsg\":\"\",\"data\":"
                + "{\"saleId\":88,\"saleSubject\":\"个人急售 两室朝南\",\"statusFlag\":0,\"numberView\":12}}");
        JobHarness.server.answer("houseWeb/soso/getSosoMobilePhone", "{\"errCode\":200,\"errMsg\":\"\",\"data\":"
                + "{\"mobilePhone\":\"13700000002\",\"owner\":\"李先生\",\"recordNum\":0}}");
        HouseSoSoListActivity list = JobHarness.open(main, DynamicNavigationUtil.getNavigationIntent(main,
                "zshft://com.dynamic?targetActivity=com.solvidor.datang.ui.module.soso.activity.HouseSoSoListActivity"), HouseSoSoListActivity.class);
        AppRun.settle();
        // a full page of all listings (cut type 1), not one row
        String asked = JobHarness.server.last("houseWeb/soso/getNewSosoList/getSoSoSaleList").body;
        assertTrue(asked, asked.contains("\"pageRows\":20") && asked.contains("\"cutType\":1"));
        RecyclerView rows = list.findViewById(R.id.recycler_house_intro);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("个人急售 两室朝南", ((TextView) row.findViewById(R.id.tv_house_title)).getText().toString());
        row.performClick();

        HouseSoSoDetailActivity detail = JobHarness.next(HouseSoSoDetailActivity.class);
        AppRun.settle();
        assertTrue(JobHarness.server.last("houseWeb/soso/getSosoDetail/getSoSoSaleDetails").body.contains("\"id\":\"88\""));
        assertEquals("本月剩余查看次数12次", ((TextView) detail.findViewById(R.id.tv_soso_surplus_times)).getText().toString());
        assertFalse("the owner's info waits for 查看电话", detail.findViewById(R.id.tv_contact).isShown());
        detail.findViewById(R.id.btn_check_phone).performClick();
        AppRun.settle();
        JobHarness.reached(detail.getWindow().getDecorView(), R.id.tv_contact);
        assertFalse("the remaining-views tip gives way to the owner's info", detail.findViewById(R.id.tv_soso_surplus_times).isShown());
        assertTrue(JobHarness.server.last("houseWeb/soso/getSosoMobilePhone").body.contains("\"id\":\"88\""));
        assertEquals("13700000002", ((TextView) detail.findViewById(R.id.tv_contact)).getText().toString());
        assertEquals("李先生", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
    }

    /** 查看电话 with the beans used up: the server's -4003 carries no ext, and the bean recharge sheet is offered. */
    @Test
    public void aPhoneLookUpWithoutBeansOffersTheBeanRecharge() throws Exception {
        MainActivity main = JobHarness.loginToMain();
        JobHarness.server.answer("houseWeb/soso/getNewSosoList/getSoSoSaleList", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"list\":[{\"saleId\":88}]}}");
        JobHarness.server.answer("houseWeb/soso/getSosoDetail/getSoSoSaleDetails", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"saleId\":88,\"statusFlag\":0}}");
        JobHarness.server.answer("houseWeb/soso/getSosoMobilePhone", "{\"errCode\":-4003,\"errMsg\":\"房豆不足\"}");
        JobHarness.server.answer("mobileWeb/member/getRechargeCoin", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"rechargeList\":[],\"hasRechargeCoin\":0}}");
        HouseSoSoListActivity list = JobHarness.open(main, DynamicNavigationUtil.getNavigationIntent(main,
                "zshft://com.dynamic?targetActivity=com.solvidor.datang.ui.module.soso.activity.HouseSoSoListActivity"), HouseSoSoListActivity.class);
        AppRun.settle();
        RecyclerView rows = list.findViewById(R.id.recycler_house_intro);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        HouseSoSoDetailActivity detail = JobHarness.next(HouseSoSoDetailActivity.class);
        AppRun.settle();
        detail.findViewById(R.id.btn_check_phone).performClick();
        AppRun.settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(sheet), sheet instanceof ChangeHouseBeansDialog && sheet.isShowing());
    }
}
