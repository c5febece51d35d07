package com.solvidor.datang.ui.module.customer.activity;

import android.app.Activity;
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
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The buying customers of the home grid's list, a sort filter, a row opening the customer; a customer shifted in its detail leaves the list. */
@RunWith(RobolectricTestRunner.class)
public class CustomerListJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void buyingCustomersAreListedSortedAndOpened() throws Exception {
        JobHarness.server.answer("houseCustWeb/broker/cust/getBuyCustList", ok("{\"custList\":[{\"buyCustId\":7,\"buyCustName\":\"Wang Li\","
                + "\"userId\":1,\"deptId\":2,\"buildName\":\"Sunny Garden\"},{\"buyCustId\":8,\"buyCustName\":\"Li Na\",\"userId\":1,\"deptId\":2}],\"userList\":[{\"userId\":1,\"userName\":\"Agent Zhao\"}],\"deptList\":[{\"deptId\":2}]}"));
        JobHarness.server.answer("houseWeb/app/buyCust/getBuyCustExtend", ok("{}"));
        MainActivity main = JobHarness.loginToMain(JobHarness.MANAGER_LOGIN);
        Intent intent = DynamicNavigationUtil.getNavigationIntent(main, "zshft://com.dynamic?targetActivity="
                + CustomerListActivity.class.getName() + "&intent_params_case_type=3Integer");
        CustomerListActivity list = JobHarness.open(main, intent, CustomerListActivity.class);
        AppRun.settle();

        assertEquals("求购客源", ((TextView) list.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("1", lastOrderBy());
        RecyclerView rv = JobHarness.laidOut(list.findViewById(R.id.recycler_customer_intro));
        JobHarness.showsRows(rv, 2);
        TextView name = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_intention_builde);
        assertTrue(name.getText().toString(), name.getText().toString().startsWith("Wang Li"));
        assertEquals("Sunny Garden", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_address_house)).getText().toString());
        assertEquals("所属人：Agent Zhao", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_owner)).getText().toString());
        // the data-transfer bar (全部转移/转移) shows only in transfer mode
        android.view.View all = JobHarness.laidOut(list.getWindow().getDecorView()).findViewById(R.id.tv_all_transfer), one = list.findViewById(R.id.tv_transfer);
        assertFalse(all.isShown() && all.getHeight() > 0 || one.isShown() && one.getHeight() > 0);

        list.findViewById(R.id.linear_select_price_sort).performClick();
        AppRun.settle();
        assertEquals("4", lastOrderBy());

        JobHarness.laidOut(rv).findViewHolderForAdapterPosition(0).itemView.performClick();
        AppRun.settle();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(CustomerDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void aCustomerShiftedInItsDetailIsGoneFromTheListOnReturn() throws Exception {
        JobHarness.server.answer("houseCustWeb/broker/cust/getBuyCustList", ok("{\"custList\":[{\"buyCustId\":7,\"buyCustName\":\"Wang Li\","
                + "\"userId\":1,\"deptId\":2},{\"buyCustId\":8,\"buyCustName\":\"Li Na\",\"userId\":1,\"deptId\":2}],\"userList\":[{\"userId\":1,\"userName\":\"Agent Zhao\"}],\"deptList\":[{\"deptId\":2}]}"));
        JobHarness.server.answer("houseWeb/app/buyCust/getBuyCustExtend", ok("{}"));
        // a customer of another company that this agent may shift (转入) into the own company
        JobHarness.server.answer("houseCustWeb/broker/cust/getBuyCustDetail", ok("{\"buyCustId\":7,\"buyCustName\":\"Wang Li\",\"userId\":11,"
                + "\"compId\":99,\"canShift\":true,\"userPermissionsVo\":{}}"));
        JobHarness.server.answer("houseWeb/app/buyCust/getBuyCoreInfo", ok("{}"));
        MainActivity main = JobHarness.loginToMain(JobHarness.MANAGER_LOGIN.replace("\"userEdition\":2", "\"userEdition\":1")); // the company edition shifts customers
        CustomerListActivity list = JobHarness.open(main, DynamicNavigationUtil.getNavigationIntent(main, "zshft://com.dynamic?targetActivity="
                + CustomerListActivity.class.getName() + "&intent_params_case_type=3Integer"), CustomerListActivity.class);
        AppRun.settle();
        RecyclerView rv = list.findViewById(R.id.recycler_customer_intro);
        JobHarness.laidOut(rv).findViewHolderForAdapterPosition(0).itemView.performClick();
        AppRun.settle();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        CustomerDetailActivity detail = JobHarness.next(CustomerDetailActivity.class);
        AppRun.settle();
        View page = detail.getWindow().getDecorView();
        JobHarness.tap(page, JobHarness.reached(page, R.id.tv_shift)); // 转入
        AppRun.settle();
        Intent register = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CustomersRegisterActivity.class.getName(), register.getComponent().getClassName());
        shadowOf(detail).receiveResult(register, Activity.RESULT_OK, new Intent()); // the customer registered into the company
        AppRun.settle();
        shadowOf(list).receiveResult(opened, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        AppRun.settle();
        assertEquals(1, rv.getAdapter().getItemCount());
        TextView name = JobHarness.laidOut(rv).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_intention_builde);
        assertTrue(name.getText().toString(), name.getText().toString().startsWith("Li Na"));
    }

    @Test
    public void sortingReloadsAfterLeavingTheTabAndComingBack() throws Exception {
        JobHarness.server.answer("houseCustWeb/broker/cust/getBuyCustList", ok("{\"custList\":[{\"buyCustId\":7,\"buyCustName\":\"Wang Li\","
                + "\"userId\":1,\"deptId\":2}],\"userList\":[{\"userId\":1,\"userName\":\"Agent Zhao\"}],\"deptList\":[{\"deptId\":2}]}"));
        JobHarness.server.answer("houseWeb/app/buyCust/getBuyCustExtend", ok("{}"));
        MainActivity main = JobHarness.loginToMain(JobHarness.MANAGER_LOGIN);
        CustomerListActivity list = JobHarness.open(main, DynamicNavigationUtil.getNavigationIntent(main, "zshft://com.dynamic?targetActivity="
                + CustomerListActivity.class.getName()), CustomerListActivity.class);
        AppRun.settle();
        View page = list.getWindow().getDecorView();
        JobHarness.tapTab(page, R.id.tab_layout, 1); // 求租
        JobHarness.tapTab(page, R.id.tab_layout, 0); // back to 求购
        View buying = null; // the 求购 tab's list, the pager's first page
        for (android.support.v4.app.Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (buying == null && f instanceof com.solvidor.datang.ui.module.customer.fragment.CustomerListFragment) buying = f.getView();
        }
        buying.findViewById(R.id.linear_select_price_sort).performClick();
        AppRun.settle();
        assertEquals("4", lastOrderBy());
    }

    @Test
    public void choosingTheWiderScopeInTheOldOrganizationGoesOn() throws Exception {
        JobHarness.server.answer("houseCustWeb/broker/cust/getBuyCustList", ok("{\"custList\":[],\"userList\":[],\"deptList\":[]}"));
        JobHarness.server.answer("mobileWeb/sys/compSysParam", ok("{\"sysParaList\":[{\"paramId\":\"SYSTEM_RUN_MODEL\",\"paramValue\":\"PUBLIC\"},"
                + "{\"paramId\":\"LOOK_CUST_RANGE\",\"paramValue\":\"6\"}]}"));
        MainActivity main = JobHarness.loginToMain(JobHarness.MANAGER_LOGIN.replace("\"userEdition\":2", "\"userEdition\":1")); // a company of the old organization
        CustomerListActivity list = JobHarness.open(main, DynamicNavigationUtil.getNavigationIntent(main, "zshft://com.dynamic?targetActivity="
                + CustomerListActivity.class.getName() + "&intent_params_case_type=3Integer"), CustomerListActivity.class);
        AppRun.settle();
        com.solvidor.datang.ui.module.customer.presenter.CustomerListPresenter presenter = null;
        for (android.support.v4.app.Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.solvidor.datang.ui.module.customer.fragment.CustomerListFragment) {
                java.lang.reflect.Field field = f.getClass().getDeclaredField("customerListPresenter");
                field.setAccessible(true);
                presenter = (com.solvidor.datang.ui.module.customer.presenter.CustomerListPresenter) field.get(f);
            }
        }
        boolean[] goneOn = {false};
        presenter.setIsMySelfHouse(false, () -> goneOn[0] = true); // as the scope dialog's company choice calls it
        AppRun.settle();
        assertTrue(goneOn[0]);
        assertEquals(Integer.valueOf(11), presenter.getmRequestModel().getUserId()); // this user may see only his own customers
    }

    private static String lastOrderBy() {
        return new com.google.gson.JsonParser().parse(JobHarness.server.last("cust/getBuyCustList").body).getAsJsonObject().get("orderBy").getAsString();
    }

    static String ok(String data) {
        return "{\"errCode\":200,\"errMsg\":\"\",\"data\":" + data + "}";
    }
}
