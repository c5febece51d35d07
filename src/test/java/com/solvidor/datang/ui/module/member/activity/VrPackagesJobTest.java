package com.solvidor.datang.ui.module.member.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.house.House1Steps;
import com.solvidor.datang.ui.module.member.MemberLogin;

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

/** Job 16: the VR packages screen lists the server's package balances and reloads them for the organisation the user picks. */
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
        RecyclerView list = House1Steps.laidOut(meal.findViewById(R.id.recycle_subsidiary));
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
}
