package com.solvidor.datang.ui.module.customer.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.support.v7.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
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

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 登记客源 of the empty customer list registers a buying customer with an intention region and usage. */
@RunWith(RobolectricTestRunner.class)
public class CustomerRegisterJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void buyingCustomerIsRegistered() throws Exception {
        JobHarness.server.answer("houseCustWeb/broker/cust/getBuyCustList", ok("{\"custList\":[],\"userList\":[],\"deptList\":[]}"));
        JobHarness.server.answer("mobileWeb/sys/getCityRegSection", ok("{\"city\":{\"cityId\":1,\"cityName\":\"北京\"},"
                + "\"regList\":[{\"regionId\":5,\"regionName\":\"East\",\"vertifyFlag\":true}],\"sectionList\":[{\"regionId\":5,\"sectionId\":51,\"sectionName\":\"Lake\",\"vertifyFlag\":true}]}"));
        JobHarness.server.answer("mobileWeb/sys/dicDefinitions", ok("{\"dicList\":[{\"cityId\":1,\"dicId\":1,\"dicType\":\"HOUSE_USEAGE\",\"seqNo\":1,"
                + "\"dicValue\":\"1\",\"dicCnMsg\":\"住宅\",\"isDel\":\"0\"},{\"cityId\":1,\"dicId\":3,\"dicType\":\"HOUSE_USEAGE\",\"seqNo\":3,\"dicValue\":\"3\",\"dicCnMsg\":\"商铺\",\"isDel\":\"0\"}]}"));
        JobHarness.server.answer("houseWeb/app/buyCust/verificationRepeat", ok("{\"repeatFlag\":\"0\"}"));
        JobHarness.server.answer("houseWeb/erp/buyCust/createBuyCustomer", ok("{}"));
        MainActivity main = JobHarness.loginToMain(JobHarness.MANAGER_LOGIN);
        Intent intent = DynamicNavigationUtil.getNavigationIntent(main, "zshft://com.dynamic?targetActivity="
                + CustomerListActivity.class.getName() + "&intent_params_case_type=3Integer");
        CustomerListActivity list = JobHarness.open(main, intent, CustomerListActivity.class);
        AppRun.settle();
        // the empty answer switches the list's status view to its empty view, which offers registration
        assertEquals(MultipleStatusView.STATUS_EMPTY, ((MultipleStatusView) list.findViewById(R.id.layout_status)).getViewStatus());
        assertEquals("暂无客源信息，快去登记一个吧", ((TextView) list.findViewById(R.id.tv_no_content)).getText().toString());
        list.findViewById(R.id.btn_register).performClick();
        CustomersRegisterActivity register = JobHarness.next(CustomersRegisterActivity.class);
        AppRun.settle();
        assertEquals("求购登记", ((TextView) register.findViewById(R.id.toolbar_title)).getText().toString());
        register.findViewById(R.id.btn_save).performClick();
        AppRun.settle();
        assertEquals("请选择意向区域", ShadowToast.getTextOfLatestToast());

        register.findViewById(R.id.rela_section).performClick();
        CustomerRegionActivity region = JobHarness.next(CustomerRegionActivity.class);
        AppRun.settle();
        JobHarness.<RecyclerView>laidOut(region.findViewById(R.id.recycler_select_region)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.linear_content).performClick();
        JobHarness.<RecyclerView>laidOut(region.findViewById(R.id.recycler_select_section)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.linear_content).performClick();
        shadowOf(region).clickMenuItem(R.id.action_confirm);
        AppRun.settle();
        ShadowActivity.IntentForResult asked = shadowOf(register).getNextStartedActivityForResult();
        shadowOf(register).receiveResult(asked.intent, shadowOf(region).getResultCode(), shadowOf(region).getResultIntent());
        ((TextView) register.findViewById(R.id.edit_customer_name)).setText("Wang Li");
        ((TextView) register.findViewById(R.id.edit_customer_phone)).setText("13912345678");
        CheckBox shop = JobHarness.<RecyclerView>laidOut(register.findViewById(R.id.recycle_customer_purpose)).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.checkbox);
        assertEquals("商铺", shop.getText().toString());
        shop.performClick();
        register.findViewById(R.id.btn_save).performClick();
        AppRun.settle();
        String body = JobHarness.server.last("buyCust/createBuyCustomer").body;
        assertTrue(body, body.contains("\"houseRegion\":\"5\"") && body.contains("\"sectionId\":\"51\"") && body.contains("13912345678") && body.contains("\"houseUseage\":\"3\""));
        assertEquals("登记成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void housingUsageMarksIntentionBuildingRequired() throws Exception {
        JobHarness.server.answer("houseCustWeb/broker/cust/getBuyCustList", ok("{\"custList\":[],\"userList\":[],\"deptList\":[]}"));
        JobHarness.server.answer("mobileWeb/sys/dicDefinitions", ok("{\"dicList\":[{\"cityId\":1,\"dicId\":1,\"dicType\":\"HOUSE_USEAGE\",\"seqNo\":1,"
                + "\"dicValue\":\"1\",\"dicCnMsg\":\"住宅\",\"isDel\":\"0\"},{\"cityId\":1,\"dicId\":3,\"dicType\":\"HOUSE_USEAGE\",\"seqNo\":3,\"dicValue\":\"3\",\"dicCnMsg\":\"商铺\",\"isDel\":\"0\"}]}"));
        MainActivity main = JobHarness.loginToMain(JobHarness.MANAGER_LOGIN);
        CustomerListActivity list = JobHarness.open(main, DynamicNavigationUtil.getNavigationIntent(main, "zshft://com.dynamic?targetActivity="
                + CustomerListActivity.class.getName() + "&intent_params_case_type=3Integer"), CustomerListActivity.class);
        AppRun.settle();
        list.findViewById(R.id.btn_register).performClick();
        CustomersRegisterActivity register = JobHarness.next(CustomersRegisterActivity.class);
        AppRun.settle();
        CheckBox housing = JobHarness.<RecyclerView>laidOut(register.findViewById(R.id.recycle_customer_purpose)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkbox);
        assertEquals("住宅", housing.getText().toString());
        housing.performClick();
        // 住宅 makes the intention buildings required: their marker shows
        assertEquals(View.VISIBLE, register.findViewById(R.id.tv_intention_build_required).getVisibility());
    }

    static String ok(String data) {
        return "{\"errCode\":200,\"errMsg\":\"\",\"data\":" + data + "}";
    }
}
