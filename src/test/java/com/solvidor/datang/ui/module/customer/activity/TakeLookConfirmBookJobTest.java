package com.solvidor.datang.ui.module.customer.activity;

import android.view.View;
import android.widget.TextView;
import android.support.v7.widget.RecyclerView;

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
import static org.junit.Assert.assertTrue;

/** Job 50: 带看确认书 of a customer's detail lists its confirmation books; a book is ordered again and its code shown. */
@RunWith(RobolectricTestRunner.class)
public class TakeLookConfirmBookJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void confirmationBooksAreListedAndOneIsOrderedAgain() throws Exception {
        JobHarness.server.answer("houseCustWeb/broker/cust/getBuyCustDetail", ok("{\"buyCustId\":7,\"buyCustName\":\"Wang Li\",\"archiveId\":1001,\"userMobile\":\"13800000000\","
                + "\"userId\":11,\"userPermissionsVo\":{\"isEditData\":true}}"));
        JobHarness.server.answer("houseWeb/app/takeLook/getCoreInfoStatus", ok("{}"));
        JobHarness.server.answer("houseWeb/app/takeLook/getTakeLookList", ok("{\"detailList\":[{\"takeLookId\":9,\"buildName\":\"Sunny Garden\","
                + "\"houseCount\":1,\"lookTime\":\"2026-12-01\",\"readyTrack\":0}]}"));
        JobHarness.server.answer("houseWeb/app/takeLook/getTakeLookInfo", ok("{\"lookHouseList\":[{\"saleId\":501,\"caseType\":1}]}"));
        JobHarness.server.answer("houseWeb/app/takeLook/createTakeLookOrder", ok("{\"id\":\"order-77\"}"));
        MainActivity main = JobHarness.loginToMain(JobHarness.MANAGER_LOGIN);
        CustomerDetailActivity detail = JobHarness.open(main, CustomerDetailActivity.navigateToCustomerDetail(main, 3, 7), CustomerDetailActivity.class);
        AppRun.settle();
        detail.findViewById(R.id.tv_take_look_book).performClick();
        TakeConfirmBookActivity books = JobHarness.next(TakeConfirmBookActivity.class);
        AppRun.settle();
        String list = JobHarness.server.last("takeLook/getTakeLookList").body;
        assertTrue(list, list.contains("\"custId\":\"7\"") && list.contains("\"custType\":\"1\""));
        assertEquals("带看确认书", ((TextView) books.findViewById(R.id.toolbar_title)).getText().toString());
        View row = JobHarness.<RecyclerView>laidOut(books.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Sunny Garden  共1套房源", ((TextView) row.findViewById(R.id.tv_book_house)).getText().toString());
        assertEquals("未带看", ((TextView) row.findViewById(R.id.tv_book_status)).getText().toString());

        row.performClick();
        AppRun.settle();
        assertEquals("{\"takeLookId\":9}", JobHarness.server.last("takeLook/getTakeLookInfo").body);
        String order = JobHarness.server.last("takeLook/createTakeLookOrder").body;
        assertTrue(order, order.contains("\"custCaseId\":7") && order.contains("\"houseCaseIds\":\"501\"") && order.contains("\"lookType\":1"));
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.solvidor.datang.ui.widget.QrCodeDialog);
    }

    static String ok(String data) {
        return "{\"errCode\":200,\"errMsg\":\"\",\"data\":" + data + "}";
    }
}
