package com.solvidor.datang.ui.module.house.activity;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.house.HouseSteps;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The house detail loads the sale from the server, shows title, price, area and broker, and the favourite tap is sent. */
@RunWith(RobolectricTestRunner.class)
public class HouseDetailJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void detailIsShownAndFavouriteIsSent() throws Exception {
        JobHarness.server.answer("funSale/getSaleDetail", """
                {"errCode":200,"errMsg":"","data":{"funSaleDetailVO":{"saleId":501,"saleNo":"CS501","saleSubject":"阳光花园 3室 南北通透",
                 "buildName":"阳光花园","userId":11,"compId":21,"saleTotalPrice":320,"saleArea":98},
                 "brokerVO":{"userId":11,"userName":"李四","userPhone":"13900000001"},"deptVO":{"deptName":"一店"}}}""");
        MainActivity main = HouseSteps.loginToMain();
        HouseDetailActivity detail = JobHarness.open(main, HouseDetailActivity.navigateToHouseDetail(main, 1, 501), HouseDetailActivity.class);
        AppRun.settle();

        assertEquals("{\"caseId\":\"501\",\"isNew\":\"1\"}", JobHarness.server.last("funSale/getSaleDetail").body);
        assertEquals("阳光花园 3室 南北通透", ((TextView) detail.findViewById(R.id.tv_house_title)).getText().toString());
        assertEquals("320万", ((TextView) detail.findViewById(R.id.tv_house_total_price)).getText().toString());
        assertEquals("98㎡", ((TextView) detail.findViewById(R.id.tv_house_acreage)).getText().toString());
        assertEquals("李四", ((TextView) detail.findViewById(R.id.tv_broker_name)).getText().toString());
        // at phone size the body under the album strip scrolls, and the title is seen once scrolled to
        View title = HouseSteps.showing(detail.findViewById(android.R.id.content), R.id.tv_house_title, "阳光花园 3室 南北通透");
        View body = (View) detail.findViewById(R.id.linear_house_detail).getParent();
        title.requestRectangleOnScreen(new Rect(0, 0, title.getWidth(), title.getHeight()));
        int[] at = new int[2], bodyAt = new int[2];
        title.getLocationInWindow(at);
        body.getLocationInWindow(bodyAt);
        assertTrue(at[1] + " of " + body.getHeight(), at[1] >= bodyAt[1] && at[1] + title.getHeight() <= bodyAt[1] + body.getHeight());

        detail.onOptionsItemSelected(new RoboMenuItem(R.id.action_collect));
        AppRun.settle();
        String favourite = JobHarness.server.last("addCaseFavorite").body;
        assertTrue(favourite, favourite.contains("\"caseId\":\"501\"") && favourite.contains("\"caseNo\":\"CS501\""));
        assertEquals("已收藏", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pledgePropertyRightsAndUniqueRowsAreTheSalesOnly() throws Exception {
        JobHarness.server.answer("mobileWeb/sys/dicDefinitions", """
                {"errCode":200,"errMsg":"","data":{"dicList":[{"cityId":1,"dicId":1,"dicType":"GUARANTY_TYPE","seqNo":1,"dicValue":"2","dicCnMsg":"无抵押","isDel":"0"},
                 {"cityId":1,"dicId":2,"dicType":"HOUSE_SALE_OWNERSHIP","seqNo":1,"dicValue":"1","dicCnMsg":"满五年","isDel":"0"}]}}""");
        JobHarness.server.answer("funLease/getLeaseDetail", """
                {"errCode":200,"errMsg":"","data":{"funLeaseDetailVO":{"leaseId":502,"leaseNo":"CZ502","leaseSubject":"阳光花园 整租",
                 "buildName":"阳光花园","userId":11,"compId":21,"leaseTotalPrice":3000,"leaseArea":98,"guarantyType":"2","ownership":"1","uniqueOrNot":"1"}}}""");
        JobHarness.server.answer("funSale/getSaleDetail", """
                {"errCode":200,"errMsg":"","data":{"funSaleDetailVO":{"saleId":501,"saleNo":"CS501","saleSubject":"阳光花园 3室 南北通透",
                 "buildName":"阳光花园","userId":11,"compId":21,"saleTotalPrice":320,"saleArea":98,"guarantyType":"2","ownership":"1","uniqueOrNot":"1"}}}""");
        MainActivity main = HouseSteps.loginToMain();
        HouseDetailActivity lease = JobHarness.open(main, HouseDetailActivity.navigateToHouseDetail(main, 2, 502), HouseDetailActivity.class);
        AppRun.settle();
        View root = JobHarness.laidOut(lease.findViewById(android.R.id.content));
        for (int id : new int[]{R.id.tv_pledge, R.id.tv_label_pledge, R.id.tv_property_rights_belong, R.id.tv_is_unique, R.id.tv_label_is_unique}) {
            assertFalse("the rental shows " + root.getResources().getResourceEntryName(id), root.findViewById(id).isShown());
        }

        HouseDetailActivity sale = JobHarness.open(main, HouseDetailActivity.navigateToHouseDetail(main, 1, 501), HouseDetailActivity.class);
        AppRun.settle();
        root = sale.findViewById(android.R.id.content);
        assertEquals("无抵押", ((TextView) JobHarness.reached(root, R.id.tv_pledge)).getText().toString());
        assertEquals("满五年", ((TextView) JobHarness.reached(root, R.id.tv_property_rights_belong)).getText().toString());
        assertEquals("是", ((TextView) JobHarness.reached(root, R.id.tv_is_unique)).getText().toString());
        // each of the three rows says what it shows
        assertEquals("抵押情况: 归属产权: 是否唯一:", ((TextView) JobHarness.reached(root, R.id.tv_label_pledge)).getText() + " "
                + ((TextView) JobHarness.reached(root, R.id.tv_label_property_rights_belong)).getText() + " "
                + ((TextView) JobHarness.reached(root, R.id.tv_label_is_unique)).getText());
    }

    /** Each information row of a sale names its value before the value, not after it. */
    @Test
    public void informationLabelsStandBeforeTheirValues() throws Exception {
        JobHarness.server.answer("funSale/getSaleDetail", """
                {"errCode":200,"errMsg":"","data":{"funSaleDetailVO":{"saleId":501,"saleNo":"CS501","saleSubject":"阳光花园 3室","buildName":"阳光花园",
                 "userId":11,"compId":21,"saleTotalPrice":320,"saleArea":98,"innerNo":"88","guarantyType":"2","ownership":"1","uniqueOrNot":"1"}}}""");
        MainActivity main = JobHarness.loginToMain(JobHarness.MANAGER_LOGIN.replace("\"userEdition\":2", "\"userEdition\":1")); // this edition shows the codes
        HouseDetailActivity detail = JobHarness.open(main, HouseDetailActivity.navigateToHouseDetail(main, 1, 501), HouseDetailActivity.class);
        AppRun.settle();
        View root = detail.findViewById(android.R.id.content);
        JobHarness.reached(root, R.id.tv_label_house_code);
        JobHarness.labelsBeforeValues(root, R.id.tv_label_house_code, R.id.tv_house_code, R.id.tv_label_pledge, R.id.tv_pledge,
                R.id.tv_label_property_rights_belong, R.id.tv_property_rights_belong, R.id.tv_label_is_unique, R.id.tv_is_unique,
                R.id.tv_label_system_code, R.id.tv_system_code, R.id.tv_label_low_price_tile, R.id.tv_low_price_num);
    }

    /** A city-shared house of another company that its agent may shift into the own (转入) shows the shift's word on its detail. */
    @Test
    public void aShiftableHouseShowsItsShift() throws Exception {
        JobHarness.server.answer("funSale/getSaleDetail", """
                {"errCode":200,"errMsg":"","data":{"funSaleDetailVO":{"saleId":501,"saleSubject":"阳光花园 3室","buildName":"阳光花园",
                 "userId":11,"compId":99,"cityShareFlag":true,"canShift":true},"brokerVO":{"userId":11,"userName":"张三"}}}""");
        MainActivity main = JobHarness.loginToMain(JobHarness.MANAGER_LOGIN.replace("\"userEdition\":2", "\"userEdition\":1")); // the company edition shifts houses
        HouseDetailActivity detail = JobHarness.open(main, HouseDetailActivity.navigateToHouseDetail(main, 1, 501), HouseDetailActivity.class);
        AppRun.settle();
        assertEquals("转入门店", ((TextView) JobHarness.reached(detail.getWindow().getDecorView(), R.id.tv_shift)).getText().toString());
    }
}
