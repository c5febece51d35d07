package com.solvidor.datang.ui.module.house.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.google.gson.Gson;
import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.CooperationDetailsCustModel;
import com.solvidor.datang.model.entity.CooperationDetailsHouseModel;
import com.solvidor.datang.model.entity.CooperationDetaisModel;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.workbench.model.OpenAccountStatusResultModel;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import static com.solvidor.datang.ui.module.house.activity.HouseJobs.loginToMain;
import static com.solvidor.datang.ui.module.house.activity.HouseJobs.ok;
import static com.solvidor.datang.ui.module.house.activity.HouseJobs.sent;
import static com.solvidor.datang.ui.module.house.activity.HouseJobs.shown;
import static com.solvidor.datang.ui.module.house.activity.HouseJobs.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Collecting the commission of a cooperation: the amount due offered, no payment without an amount, the order created and its pay code opened. */
@RunWith(RobolectricTestRunner.class)
public class CommissionPaymentJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void cooperationCommissionOrderIsCreated() throws Exception {
        JobHarness.server.answer("erpWeb/onlineCollection/xwBankModule/business/queryNeedCollectAmount", ok("{\"amount\":5000}"));
        JobHarness.server.answer("erpWeb/onlineCollection/xwBankModule/business/createOrder", ok("{\"orderId\":\"O-1\"}"));
        MainActivity main = loginToMain();
        Gson gson = new Gson();
        CooperationDetaisModel cooperation = new CooperationDetaisModel();
        cooperation.setCooperationId(55);
        cooperation.setHouseArchiveId(1001); // the signed-in agent holds the house
        cooperation.setCustArchiveId(2002);
        cooperation.setCommissionRate(50);
        cooperation.setHouseCompName("大唐地产");
        cooperation.setCustCompName("乙方地产");
        cooperation.setHouseModel(new CooperationDetailsHouseModel());
        cooperation.getHouseModel().setCityId(1);
        cooperation.getHouseModel().setHouseCompId(21);
        cooperation.setCustModel(new CooperationDetailsCustModel());
        cooperation.getCustModel().setCityId(1);
        cooperation.getCustModel().setCustCompId(22);
        OpenAccountStatusResultModel account = gson.fromJson("{\"openAccountStatus\":3,\"accountId\":\"A-21\"}",
                OpenAccountStatusResultModel.class);
        CommissionPaymentActivity pay = JobHarness.open(main, CommissionPaymentActivity.navigateCommissionPaymentActivity(main, cooperation, account), CommissionPaymentActivity.class);
        AppRun.settle();
        assertTrue(sent("queryNeedCollectAmount"), sent("queryNeedCollectAmount").contains("\"businessId\":\"55\""));
        assertTrue(shown(pay), shown(pay).contains("应收佣金\u00a55000"));
        assertFalse("no 分账 without the company's multiple-account switch", pay.findViewById(R.id.cb_routing).isShown());
        // the payer tabs read their words; a tap on 业主 asks the owner's amount due
        View root = pay.getWindow().getDecorView();
        assertEquals("客户", ((TextView) JobHarness.reached(root, R.id.tv_client)).getText().toString());
        TextView owner = (TextView) JobHarness.reached(root, R.id.tv_owner);
        assertEquals("业主", owner.getText().toString());
        JobHarness.tap(root, owner);
        AppRun.settle();
        assertTrue(JobHarness.server.last("queryNeedCollectAmount").body.contains("\"payer\":2"));
        EditText money = pay.findViewById(R.id.edit_money);
        assertEquals("5000", money.getText().toString()); // the whole amount due is offered
        money.setText("");
        assertTrue("no amount, no payment", !pay.findViewById(R.id.btn_sure).isEnabled());

        money.setText("3000");
        assertTrue(pay.findViewById(R.id.btn_sure).isEnabled());
        pay.findViewById(R.id.btn_sure).performClick();
        AppRun.settle();
        String order = JobHarness.server.last("createOrder").body;
        assertTrue(order, order.contains("\"businessId\":\"55\"") && order.contains("\"orderAmount\":\"3000.0\"") && order.contains("\"accountId\":\"A-21\""));
        assertEquals(CooperationScanCodePayActivity.class.getName(), started());
    }
}
