package com.solvidor.datang.ui.module.member.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.member.MemberLogin;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The company hub lists the entries the user's permissions allow, and a row opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class CompanyHubJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void hubShowsPermittedEntriesAndOpensThem() throws Exception {
        MemberLogin.answer("");
        JobHarness.server.answer("mobileWeb/member/getUserPermissions", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"userOpersList\":["
                + "{\"operId\":\"SYSTEM_LOGS\"},{\"operId\":\"COMP_HOUSE_DATA_EXCHANGE\"}]}}");
        JobHarness.server.answer("erpWeb/workLoad/getSelfManageRange", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{}}");
        JobHarness.server.answer("xwBankModule/account/checkAccountStatus", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{}}");
        MainActivity main = JobHarness.loginToMain();
        CompanyMangerActivity hub = JobHarness.open(main, CompanyMangerActivity.navigateToCompanyMangerActivity(main), CompanyMangerActivity.class);
        AppRun.settle();

        ViewGroup items = hub.findViewById(R.id.ll_companyManager_parent);
        List<String> names = new ArrayList<>();
        View dataTransfer = null;
        for (int i = 0; i < items.getChildCount(); i++) {
            View child = items.getChildAt(i);
            if (child instanceof ViewGroup && ((ViewGroup) child).getChildAt(1) instanceof TextView) {
                String name = ((TextView) ((ViewGroup) child).getChildAt(1)).getText().toString();
                names.add(name);
                if (name.equals("数据移交")) {
                    dataTransfer = child;
                }
            }
        }
        // system logs and house data exchange are held; the login log is not offered to the elite edition
        assertEquals("[数据移交, 语音日志]", names.toString());
        dataTransfer.performClick();
        JobHarness.next(DataTransferActivity.class);
    }
}
