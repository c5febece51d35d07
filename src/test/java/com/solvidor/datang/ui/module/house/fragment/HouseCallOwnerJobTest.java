package com.solvidor.datang.ui.module.house.fragment;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.common.activity.HiddenCallActivity;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.house.HouseSteps;
import com.solvidor.datang.ui.module.house.activity.HouseDetailActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** On the house detail the owner's call button offers the owner's two numbers; the chosen one is called through the privacy (IP) line. */
@RunWith(RobolectricTestRunner.class)
public class HouseCallOwnerJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void ownerIsCalledOnTheChosenNumber() throws Exception {
        JobHarness.server.answer("funSale/getSaleDetail", """
                {"errCode":200,"errMsg":"","data":{"funSaleDetailVO":{"saleId":501,"saleSubject":"阳光花园 3室","buildName":"阳光花园",
                 "userId":11,"compId":21,"saleTotalPrice":320,"openAxbEntrance":1,"hasCoreInfo":true,"coreList":[
                 {"seqNo":1,"ownerName":"王五","phone":"13811112222"},{"seqNo":2,"ownerName":"王五","phone":"13933334444"}]},
                 "brokerVO":{"userId":11,"userName":"李四","userPhone":"13900000001"}}}""");
        JobHarness.server.answer("houseWeb/app/case/ipCall", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"result\":1}}");
        MainActivity main = HouseSteps.loginToMain();
        HouseDetailActivity detail = JobHarness.open(main, HouseDetailActivity.navigateToHouseDetail(main, 1, 501), HouseDetailActivity.class);
        AppRun.settle();

        ViewGroup phones = detail.findViewById(R.id.ll_phone);
        assertEquals(1, phones.getChildCount());
        phones.getChildAt(0).findViewById(R.id.ibtn_owner_hidden_call).performClick();
        AppRun.settle();
        Fragment menu = detail.getSupportFragmentManager().findFragmentByTag("BottomSheetDialog");
        assertNotNull("no choice of number", menu);
        RecyclerView numbers = ((android.support.v4.app.DialogFragment) menu).getDialog().findViewById(R.id.recycler_bottom_menu);
        HouseSteps.laidOut(numbers);
        assertEquals(2, numbers.getAdapter().getItemCount());
        View second = numbers.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(((TextView) second.findViewById(R.id.tv_hidden_phone)).getText().toString().endsWith("4444"));
        second.performClick();

        HiddenCallActivity call = JobHarness.next(HiddenCallActivity.class);
        assertNotNull(call);
        String ipCall = JobHarness.server.last("case/ipCall").body;
        assertTrue(ipCall, ipCall.contains("\"caseId\":\"501\"") && ipCall.contains("\"phoneIndex\":\"2\""));
        assertNotNull(JobHarness.server.last("addANewCallRecord"));
    }

    /** The core information's owner number offers 隐号转接 with its tip on a line of its own, no markup shown. */
    @Test
    public void ownerCallMenuShowsNoTags() throws Exception {
        JobHarness.server.answer("mobileWeb/sys/compSysParam", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"sysParaList\":[{\"paramId\":\"IS_OPEN_HIDEPHONE\",\"paramValue\":\"1\"}]}}");
        JobHarness.server.answer("funSale/getSaleDetail", """
                {"errCode":200,"errMsg":"","data":{"funSaleDetailVO":{"saleId":501,"saleSubject":"阳光花园 3室","buildName":"阳光花园",
                 "userId":11,"compId":21,"saleTotalPrice":320,"openAxbEntrance":1,"hasCoreInfo":true,"theSameCompanyAndPubSelling":true},
                 "brokerVO":{"userId":11,"userName":"李四","userPhone":"13900000001"}}}""");
        JobHarness.server.answer("requestHouseCoreInfo/funSale", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"coreList\":[{\"seqNo\":1,\"ownerName\":\"王五\",\"phone\":\"13811112222\"}]}}");
        JobHarness.server.answer("house/getVoipNoteCountByCase", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"phoneCount\":[]}}");
        JobHarness.server.answer("houseWeb/app/case/getPrivacyPhonePackageInfo", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"tips\":\"本月剩余30分钟\"}}");
        MainActivity main = HouseSteps.loginToMain();
        HouseDetailActivity detail = JobHarness.open(main, HouseDetailActivity.navigateToHouseDetail(main, 1, 501), HouseDetailActivity.class);
        AppRun.settle();
        View screen = detail.getWindow().getDecorView();
        TextView coreInfo = (TextView) JobHarness.reached(screen, R.id.btn_check_core_information);
        assertEquals("查看核心信息", coreInfo.getText().toString()); // not a blank button
        JobHarness.tap(screen, coreInfo);
        AppRun.settle();
        View core = ((android.support.v4.app.DialogFragment) detail.getSupportFragmentManager()
                .findFragmentByTag(HouseCoreInformationFragment.class.getName())).getDialog().getWindow().getDecorView();
        ViewGroup owners = (ViewGroup) JobHarness.reached(core, R.id.linear_owner_phone);
        JobHarness.tap(core, owners.getChildAt(0));
        AppRun.settle();
        View menu = ((android.support.v4.app.DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("BottomSheetDialog")).getDialog().getWindow().getDecorView();
        RecyclerView choices = (RecyclerView) JobHarness.reached(menu, R.id.recycler_bottom_menu);
        View privacy = choices.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("隐号转接\n本月剩余30分钟", JobHarness.find(privacy, TextView.class).get(0).getText().toString());
    }
}
