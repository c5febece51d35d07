package com.solvidor.datang.ui.module.member.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.house.HouseSteps;
import com.solvidor.datang.ui.module.member.MemberLogin;
import com.solvidor.datang.ui.module.member.fragment.KanFangCompactFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The VR packages screen lists the server's package balances and reloads them for the organisation the user picks. */
@RunWith(RobolectricTestRunner.class)
public class VrPackagesJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void packagesAreListedAndFilteredByOrganisation() throws Exception {
        MemberLogin.answer("");
        JobHarness.server.answer("erpWeb/kanFangVr/getVrBalanceRemainList", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"modelList\":["
                + "{\"mealName\":\"VR基础套餐\",\"remainNum\":5},{\"mealName\":\"VR尊享套餐\",\"remainNum\":12}]}}");
        MainActivity main = JobHarness.loginToMain();
        KanFangMealActivity meal = JobHarness.open(main, KanFangMealActivity.navigateToKanFangMealActivity(main), KanFangMealActivity.class);
        AppRun.settle();
        RecyclerView list = HouseSteps.laidOut(meal.findViewById(R.id.recycle_subsidiary));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("VR基础套餐  剩余5次", ((TextView) list.findViewHolderForAdapterPosition(0).itemView).getText().toString());
        assertEquals("VR尊享套餐  剩余12次", ((TextView) list.findViewHolderForAdapterPosition(1).itemView).getText().toString());

        meal.findViewById(R.id.tv_store).performClick();
        AppRun.settle();
        Intent choose = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(choose.getComponent().getClassName().endsWith("CommonChooseOrgActivity"));
        AddressBookListModel org = new AddressBookListModel();
        org.setItemId(77);
        org.setCompId(21);
        org.setItemName("二店");
        ArrayList<AddressBookListModel> picked = new ArrayList<>();
        picked.add(org);
        shadowOf(meal).receiveResult(choose, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("INTENT_PARAMS_RESULT", picked));
        AppRun.settle();
        assertEquals("二店", ((TextView) meal.findViewById(R.id.tv_store)).getText().toString());
        String body = JobHarness.server.last("erpWeb/kanFangVr/getVrBalanceRemainList").body;
        assertTrue(body, body.contains("\"organizationId\":77"));
    }

    /** The 销售协议 tab lists the server's VR sales agreements, each row named by its file. */
    @Test
    public void salesAgreementsAreListed() throws Exception {
        MemberLogin.answer("");
        JobHarness.server.answer("erpWeb/kanFangVr/getVrContractList", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"modelList\":["
                + "{\"path\":\"http://127.0.0.1/contracts/VR拍摄销售协议-2026.pdf\"}]}}");
        MainActivity main = JobHarness.loginToMain();
        KanFangMealActivity meal = JobHarness.open(main, KanFangMealActivity.navigateToKanFangMealActivity(main), KanFangMealActivity.class);
        AppRun.settle();
        View root = meal.getWindow().getDecorView();
        JobHarness.tapTab(root, R.id.tab_layout, 1); // 销售协议
        RecyclerView list = null;
        for (Fragment f : meal.getSupportFragmentManager().getFragments()) {
            if (f instanceof KanFangCompactFragment) list = f.getView().findViewById(R.id.recycle_subsidiary);
        }
        JobHarness.laidOut(root);
        TextView agreement = (TextView) list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("VR拍摄销售协议-2026.pdf", agreement.getText().toString());
    }
}
