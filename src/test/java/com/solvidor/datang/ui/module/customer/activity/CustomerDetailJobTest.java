package com.solvidor.datang.ui.module.customer.activity;

import android.content.Intent;
import android.widget.TextView;
import android.support.v7.widget.RecyclerView;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 47: a customer opened from the customer list shows its details; 收藏 marks it a favourite. */
@RunWith(RobolectricTestRunner.class)
public class CustomerDetailJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void customerOpenedFromTheListShowsItsDetailsAndIsFavoured() throws Exception {
        JobHarness.server.answer("houseCustWeb/broker/cust/getBuyCustList", ok("{\"custList\":[{\"buyCustId\":7,\"buyCustName\":\"Wang Li\","
                + "\"userId\":1,\"deptId\":2}],\"userList\":[{\"userId\":1,\"userName\":\"Agent Zhao\"}],\"deptList\":[{\"deptId\":2}]}"));
        JobHarness.server.answer("houseWeb/app/buyCust/getBuyCustExtend", ok("{}"));
        JobHarness.server.answer("houseCustWeb/broker/cust/getBuyCustDetail", ok("{\"buyCustId\":7,\"custNo\":\"QG007\",\"buyCustName\":\"Wang Li\","
                + "\"custRequest\":\"Two rooms near a school\",\"userId\":11,\"userPermissionsVo\":{}}"));
        MainActivity main = JobHarness.loginToMain(JobHarness.MANAGER_LOGIN);
        Intent intent = DynamicNavigationUtil.getNavigationIntent(main, "zshft://com.dynamic?targetActivity="
                + CustomerListActivity.class.getName() + "&intent_params_case_type=3Integer");
        CustomerListActivity list = JobHarness.open(main, intent, CustomerListActivity.class);
        AppRun.settle();
        JobHarness.<RecyclerView>laidOut(list.findViewById(R.id.recycler_customer_intro)).findViewHolderForAdapterPosition(0).itemView.performClick();

        CustomerDetailActivity detail = JobHarness.next(CustomerDetailActivity.class);
        AppRun.settle();
        assertEquals("{\"caseId\":\"7\"}", JobHarness.server.last("cust/getBuyCustDetail").body);
        assertEquals("Wang Li女士", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("Two rooms near a school", ((TextView) detail.findViewById(R.id.tv_info)).getText().toString());

        shadowOf(detail).clickMenuItem(1);
        AppRun.settle();
        String favourite = JobHarness.server.last("case/caseFavorite/addCaseFavorite").body;
        assertTrue(favourite, favourite.contains("\"caseId\":\"7\"") && favourite.contains("\"caseNo\":\"QG007\""));
    }

    static String ok(String data) {
        return "{\"errCode\":200,\"errMsg\":\"\",\"data\":" + data + "}";
    }
}
