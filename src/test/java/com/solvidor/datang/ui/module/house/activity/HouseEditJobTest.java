package com.solvidor.datang.ui.module.house.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.EditText;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.house.HouseSteps;
import com.solvidor.datang.ui.module.house.fragment.HouseDescribeEditFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From the house detail the owner edits the house introduction; an unchanged form is refused, the changed text is sent; a sale's 基本信息编辑 offers no 出租方式. */
@RunWith(RobolectricTestRunner.class)
public class HouseEditJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void introductionIsEditedAndSent() throws Exception {
        JobHarness.server.answer("funSale/getSaleDetail", """
                {"errCode":200,"errMsg":"","data":{"canEdit":true,"funSaleDetailVO":{"saleId":501,"saleSubject":"阳光花园 3室 南北通透",
                 "buildName":"阳光花园","userId":11,"compId":21,"saleTotalPrice":320,"onlyTextCore":"南北通透"},
                 "brokerVO":{"userId":11,"userName":"李四","userPhone":"13900000001"}}}""");
        MainActivity main = HouseSteps.loginToMain();
        HouseDetailActivity detail = JobHarness.open(main, HouseDetailActivity.navigateToHouseDetail(main, 1, 501), HouseDetailActivity.class);
        AppRun.settle();

        detail.findViewById(R.id.ibtn_house_describe_edit).performClick();
        HouseEditActivity edit = JobHarness.next(HouseEditActivity.class);
        EditText core = edit.findViewById(R.id.edit_house_charact_core_info);
        assertEquals("南北通透", core.getText().toString());
        edit.findViewById(R.id.btn_save).performClick();
        AppRun.settle();
        assertEquals("未做任何修改无需保存！", ShadowToast.getTextOfLatestToast());

        core.setText("南北通透，满五唯一，近地铁");
        edit.findViewById(R.id.btn_save).performClick();
        AppRun.settle();
        String sent = JobHarness.server.last("houseWeb/app/house/houseSaleDescEdit").body;
        assertTrue(sent, sent.contains("\"onlyTextCore\":\"南北通透，满五唯一，近地铁\""));

        // the title opens the sale's 基本信息编辑, which has no 出租方式 row
        JobHarness.tap(detail.getWindow().getDecorView(), JobHarness.reached(detail.getWindow().getDecorView(), R.id.tv_house_title));
        HouseEditActivity baseInfo = JobHarness.next(HouseEditActivity.class);
        AppRun.settle();
        assertFalse("a sale offers 出租方式", JobHarness.laidOut(baseInfo.getWindow().getDecorView()).findViewById(R.id.tv_house_together_rent_type).isShown());
    }

    @Test
    public void rotatedIntroductionEditorShowsOneForm() throws Exception {
        JobHarness.server.answer("funSale/getSaleDetail", """
                {"errCode":200,"errMsg":"","data":{"canEdit":true,"funSaleDetailVO":{"saleId":501,"saleSubject":"阳光花园 3室 南北通透",
                 "buildName":"阳光花园","userId":11,"compId":21,"saleTotalPrice":320,"onlyTextCore":"南北通透"},
                 "brokerVO":{"userId":11,"userName":"李四","userPhone":"13900000001"}}}""");
        MainActivity main = HouseSteps.loginToMain();
        HouseDetailActivity detail = JobHarness.open(main, HouseDetailActivity.navigateToHouseDetail(main, 1, 501), HouseDetailActivity.class);
        AppRun.settle();

        detail.findViewById(R.id.ibtn_house_describe_edit).performClick();
        AppRun.settle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<HouseEditActivity> edit = Robolectric.buildActivity(HouseEditActivity.class, intent).setup();
        edit.recreate(); // the screen is turned
        AppRun.settle();
        int forms = 0;
        for (Fragment f : edit.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof HouseDescribeEditFragment) forms++;
        }
        assertEquals(1, forms);
    }
}
