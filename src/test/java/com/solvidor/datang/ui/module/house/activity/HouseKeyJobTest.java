package com.solvidor.datang.ui.module.house.activity;

import android.app.Dialog;
import android.widget.EditText;
import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import static com.solvidor.datang.ui.module.house.activity.HouseJobs.loginToMain;
import static com.solvidor.datang.ui.module.house.activity.HouseJobs.ok;
import static com.solvidor.datang.ui.module.house.activity.HouseJobs.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 33: a house's key on its detail screen, returned with a remark (refused while empty). */
@RunWith(RobolectricTestRunner.class)
public class HouseKeyJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void houseKeyIsShownAndReturned() throws Exception {
        JobHarness.server.answer("houseWeb/app/house/loadHouseDetailData/funSale/getSaleDetail", ok("{\"funSaleDetailVO\":{\"saleId\":101,\"saleNo\":\"S-101\",\"compId\":21},"
                + "\"funKeyVOList\":[{\"keyId\":9,\"keyNum\":\"K-0309\",\"status\":1,\"outBorrow\":0,\"remark\":\"前台抽屉\"}]}"));
        JobHarness.server.answer("houseWeb/app/house/getShareClassAndUsers", ok("{\"shareClassUsersList\":[]}"));
        JobHarness.server.answer("houseWeb/app/house/returnKey", ok("{\"trackId\":6}"));
        String company = ok("{\"comp\":{\"compId\":21,\"compName\":\"大唐地产\"},\"areaList\":[],\"regionList\":[],\"groupList\":[],\"deptsList\":[],\"usersList\":[]}");
        JobHarness.server.answer("mobileWeb/sys/companyAll", company);
        JobHarness.server.answer("mobileWeb/sys/companyAllWriteoff", company);
        // a company agent (not the elite edition): the company's organization is loaded at login
        JobHarness.server.answer("mobileWeb/member/login", ok("{\"clientKey\":\"ck1\",\"appClientKey\":\"ack1\",\"validateLogin\":\"0\","
                + "\"archive\":{\"archiveId\":1001,\"userName\":\"张三\",\"userMobile\":\"13800000000\",\"isRegist\":true,\"userEdition\":1,\"userRight\":1,\"cityId\":1},"
                + "\"users\":{\"userId\":11,\"compId\":21,\"deptId\":31}}"));
        MainActivity main = JobHarness.loginToMain();
        HouseDetailActivity detail = JobHarness.open(main, HouseDetailActivity.navigateToHouseDetail(main, 1, 101), HouseDetailActivity.class);
        AppRun.settle();
        String texts = shown(detail);
        assertTrue(texts, texts.contains("K-0309") && texts.contains("已借出") && texts.contains("前台抽屉"));

        detail.findViewById(R.id.tv_back_house_key).performClick();
        AppRun.settle(); // ButterKnife takes one tap per frame
        Dialog input = ShadowDialog.getLatestDialog();
        input.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入归还备注", ShadowToast.getTextOfLatestToast());
        AppRun.settle(); // ButterKnife takes one tap per frame
        ((EditText) input.findViewById(R.id.edit_case_input)).setText("已放回前台");
        input.findViewById(R.id.btn_submit).performClick();
        AppRun.settle();
        String body = JobHarness.server.last("returnKey").body;
        assertTrue(body, body.contains("已放回前台") && body.contains("101"));
    }
}
