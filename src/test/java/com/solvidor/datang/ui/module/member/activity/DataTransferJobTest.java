package com.solvidor.datang.ui.module.member.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.widget.EditText;

import com.google.gson.Gson;
import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.house.HouseSteps;
import com.solvidor.datang.ui.module.house.activity.HouseListActivity;
import com.solvidor.datang.ui.module.member.MemberLogin;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Data transfer asks for the transferring organisation first, then hands the chosen sides and reason to the house list in transfer mode. */
@RunWith(RobolectricTestRunner.class)
public class DataTransferJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    /** Taps a picker and answers it as the picking screen does. */
    private static void pick(Activity screen, int viewId, String key, Parcelable chosen) throws InterruptedException {
        screen.findViewById(viewId).performClick();
        AppRun.settle();
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ArrayList<Parcelable> list = new ArrayList<>();
        list.add(chosen);
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(key, list));
        AppRun.settle();
    }

    private static AddressBookListModel dept(int id, String name) {
        return new AddressBookListModel(id, name, "deptId", 0);
    }

    private static UsersListModel user(int id, String name) {
        UsersListModel user = new UsersListModel(id, name, 0);
        user.setUserId(id);
        return user;
    }

    @Test
    public void transferIsHandedToTheHouseList() throws Exception {
        MemberLogin.answer("");
        MainActivity main = JobHarness.loginToMain();
        DataTransferActivity transfer = JobHarness.open(main, DataTransferActivity.navigateToDataTransferActivity(main, 0, 0), DataTransferActivity.class);

        transfer.findViewById(R.id.tv_next).performClick();
        AppRun.settle();
        assertEquals("请选择移交人组织", ShadowToast.getTextOfLatestToast());

        pick(transfer, R.id.ali_transfer_organization, "INTENT_PARAMS_RESULT", dept(31, "一店"));
        pick(transfer, R.id.ali_transfer_person, "select_list", user(11, "张三"));
        pick(transfer, R.id.ali_receive_organization, "INTENT_PARAMS_RESULT", dept(32, "二店"));
        pick(transfer, R.id.ali_receive_person, "select_list", user(12, "李四"));
        ((EditText) transfer.findViewById(R.id.edit_reason_content)).setText("张三离职移交房源");
        transfer.findViewById(R.id.tv_next).performClick();
        AppRun.settle();

        Intent houses = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HouseListActivity.class.getName(), houses.getComponent().getClassName());
        String body = new Gson().toJson(houses.getSerializableExtra(HouseListActivity.INTENT_DATA_TRANSE_BODY));
        assertTrue(body, body.contains("\"srcDeptId\":\"31\"") && body.contains("\"acceptDeptId\":\"32\"")
                && body.contains("\"srcUserId\":\"11\"") && body.contains("\"acceptUserId\":\"12\"") && body.contains("张三离职移交房源"));

        // the house list in transfer mode shows its transfer bar once the user's houses are listed
        JobHarness.server.answer("house/getAppSaleList", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"brokerInfo\":[{\"userId\":11,\"userName\":\"张三\"}],\"storeInfoModel\":[],\"houseList\":[{\"saleId\":501,\"buildName\":\"阳光花园\",\"userId\":11}]}}");
        HouseListActivity list = JobHarness.open(transfer, houses, HouseListActivity.class);
        AppRun.settle();
        HouseSteps.showing(((android.view.ViewGroup) list.findViewById(R.id.view_pager)).getChildAt(0), R.id.ll_data_transfer, "全部转移");
    }
}
