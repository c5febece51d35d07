package com.solvidor.datang.ui.module.home.activity;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.member.activity.LoginActivity;
import com.solvidor.datang.utils.BooleanConvertTypeAdapter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A login of an unregistered archive opens the profile form; it asks for the name, then sends the profile. */
@RunWith(RobolectricTestRunner.class)
public class ProfileCompletionJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    private static void clickRow(RecyclerView rv, int position) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.linear_content).performClick();
    }

    @Test
    public void newUserCompletesTheProfile() throws Exception {
        JobHarness.server.answer("mobileWeb/member/login", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"clientKey\":\"ck1\",\"validateLogin\":\"0\","
                + "\"archive\":{\"archiveId\":1002,\"userMobile\":\"13900000000\",\"isRegist\":false,\"cityId\":1,"
                + "\"userCorrelation\":{\"userId\":12,\"compId\":21,\"deptId\":31}}}}");
        JobHarness.server.answer("mobileWeb/approveOpenApi/register/getRegSection", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{"
                + "\"regList\":[{\"regionId\":5,\"regionName\":\"锦江区\",\"vertifyFlag\":true}],"
                + "\"sectionList\":[{\"sectionId\":51,\"sectionName\":\"春熙路\",\"regionId\":5,\"vertifyFlag\":true}]}}");
        LoginActivity login = JobHarness.launchToLogin();
        ((EditText) login.findViewById(R.id.et_user)).setText("13900000000");
        ((EditText) login.findViewById(R.id.edit_password)).setText("secret");
        login.findViewById(R.id.btn_login).performClick();
        PerfectInformationActivity form = JobHarness.next(PerfectInformationActivity.class);

        form.findViewById(R.id.btn_submit).performClick();
        AppRun.settle();
        assertEquals("请输入您的真实姓名", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.edit_user_name)).setText("王五");
        ((EditText) form.findViewById(R.id.edit_company_name)).setText("大唐地产");
        form.findViewById(R.id.tv_select_sevice_region).performClick();
        AppRun.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        clickRow(dialog.findViewById(R.id.recycler_select_region), 0);
        clickRow(dialog.findViewById(R.id.recycler_select_section), 0);
        dialog.findViewById(R.id.tv_sure).performClick();
        AppRun.settle();
        form.findViewById(R.id.btn_submit).performClick();
        AppRun.settle();

        String body = JobHarness.server.last("mobileWeb/member/loadHeadPortraitUrl").body;
        assertTrue(body, body.contains("王五") && body.contains("大唐地产") && body.contains("51"));
        JobHarness.next(MainActivity.class);
    }

    /** Two sections of one region are shown and sent under that region once. */
    @Test
    public void twoSectionsOfOneRegionGiveTheRegionOnce() throws Exception {
        JobHarness.server.answer("mobileWeb/member/login", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"clientKey\":\"ck1\",\"validateLogin\":\"0\","
                + "\"archive\":{\"archiveId\":1002,\"userMobile\":\"13900000000\",\"isRegist\":false,\"cityId\":1,"
                + "\"userCorrelation\":{\"userId\":12,\"compId\":21,\"deptId\":31}}}}");
        JobHarness.server.answer("mobileWeb/approveOpenApi/register/getRegSection", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{"
                + "\"regList\":[{\"regionId\":5,\"regionName\":\"锦江区\",\"vertifyFlag\":true}],"
                + "\"sectionList\":[{\"sectionId\":51,\"sectionName\":\"春熙路\",\"regionId\":5,\"vertifyFlag\":true},"
                + "{\"sectionId\":52,\"sectionName\":\"太古里\",\"regionId\":5,\"vertifyFlag\":true}]}}");
        LoginActivity login = JobHarness.launchToLogin();
        ((EditText) login.findViewById(R.id.et_user)).setText("13900000000");
        ((EditText) login.findViewById(R.id.edit_password)).setText("secret");
        login.findViewById(R.id.btn_login).performClick();
        PerfectInformationActivity form = JobHarness.next(PerfectInformationActivity.class);

        ((EditText) form.findViewById(R.id.edit_user_name)).setText("王五");
        ((EditText) form.findViewById(R.id.edit_company_name)).setText("大唐地产");
        form.findViewById(R.id.tv_select_sevice_region).performClick();
        AppRun.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        clickRow(dialog.findViewById(R.id.recycler_select_region), 0);
        clickRow(dialog.findViewById(R.id.recycler_select_section), 0);
        clickRow(dialog.findViewById(R.id.recycler_select_section), 1);
        dialog.findViewById(R.id.tv_sure).performClick();
        AppRun.settle();
        assertEquals("锦江区(春熙路、太古里)", ((TextView) form.findViewById(R.id.tv_select_sevice_region)).getText().toString());
        form.findViewById(R.id.btn_submit).performClick();
        AppRun.settle();

        String body = JobHarness.server.last("mobileWeb/member/loadHeadPortraitUrl").body;
        assertTrue(body, body.contains("\"serviceRegIds\":\"5\"") && body.contains("\"serviceZoneids\":\"51,52\""));
        JobHarness.next(MainActivity.class);
    }

    /** The form rests on the archive's isRegist flag, which some endpoints send as "0" / "1". */
    @Test
    public void aFlagSentAsTheStringZeroIsFalseAndOneIsTrue() throws Exception {
        BooleanConvertTypeAdapter adapter = new BooleanConvertTypeAdapter();
        assertFalse("\"0\" reads as false", adapter.fromJson("\"0\""));
        assertTrue("\"1\" reads as true", adapter.fromJson("\"1\""));
    }
}
