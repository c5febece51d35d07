package com.solvidor.datang.ui.module.smallstore.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.home.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Job 98: the micro-store shows the shopkeeper card and the store's sale houses. */
@RunWith(RobolectricTestRunner.class)
public class SmallStoreJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void theStoreShowsItsCardAndHouses() throws Exception {
        JobHarness.server.answer("mobileWeb/smallStore/getSmallStoreList/getWeiDianSaleHouseList",
                "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"userName\":\"王小明\",\"deptName\":\"东湖店\",\"des\":\"用心服务\","
                        + "\"titleForOwnSmallStore\":\"小明的微店\",\"list\":[{\"houseId\":5,\"caseType\":1,\"status\":1,\"title\":\"阳光花园 3室\","
                        + "\"totalPrice\":\"120\",\"unitPrice\":\"15000\",\"area\":\"80\",\"room\":\"3\",\"hall\":\"2\"}]}}");
        MainActivity main = JobHarness.loginToMain();
        SmallStoreListActivity store = JobHarness.open(main, SmallStoreListActivity.navigateToSmallStoreList(main), SmallStoreListActivity.class);
        AppRun.settle();
        assertNotNull(JobHarness.server.last("mobileWeb/smallStore/getSmallStoreList/getWeiDianSaleHouseList"));
        assertEquals("王小明", ((TextView) store.findViewById(R.id.tv_owner_name)).getText().toString());
        assertEquals("小明的微店", ((TextView) store.findViewById(R.id.toolbar_title)).getText().toString());
        RecyclerView list = store.findViewById(R.id.recycler_small_store_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("阳光花园 3室", ((TextView) row.findViewById(R.id.tv_village_title)).getText().toString());
    }
}
