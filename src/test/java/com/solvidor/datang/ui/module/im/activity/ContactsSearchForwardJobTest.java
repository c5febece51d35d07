package com.solvidor.datang.ui.module.im.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.netease.nimlib.standin.NimCloud;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The messages tab's contacts page shows the company; a search finds a colleague, whose card the server fills; forwarding picks him from the recent chats and hands the chat and the note back. */
@RunWith(RobolectricTestRunner.class)
public class ContactsSearchForwardJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
        // the login's user correlation under "users", where LoginResult reads it; the company's organization holds a colleague
        JobHarness.server.answer("mobileWeb/member/login", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"validateLogin\":\"0\","
                + "\"archive\":{\"archiveId\":1001,\"userName\":\"张三\",\"userMobile\":\"13800000000\",\"isRegist\":true,\"userEdition\":1,\"cityId\":1},"
                + "\"users\":{\"userId\":11,\"compId\":21,\"deptId\":31,\"userPosition\":\"GENERAL_MANAGER\"}}}");
        JobHarness.server.answer("mobileWeb/sys/companyAll", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"comp\":{\"compId\":21,\"compName\":\"大唐地产\"},"
                + "\"areaList\":[],\"regionList\":[],\"deptsList\":[],\"groupList\":[],\"usersList\":[{\"userId\":11,\"archiveId\":1001,\"userName\":\"张三\",\"comId\":21},"
                + "{\"userId\":12,\"archiveId\":1002,\"userName\":\"王经纪\",\"userMobile\":\"13900000002\",\"comId\":21}]}}");
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void searchAndForward() throws Exception {
        MainActivity main = JobHarness.loginToMain();
        NimCloud.putUser("1002", "王经纪", null);
        NimCloud.receiveText("1002", "有学区房吗");
        ((BottomNavigationViewEx) main.findViewById(R.id.layout_tab)).getBottomNavigationItemView(1).performClick();
        AppRun.settle();
        ViewPager pages = main.findViewById(R.id.view_pager_im);
        assertEquals("通讯录", pages.getAdapter().getPageTitle(1).toString());
        pages.setCurrentItem(1);
        AppRun.settle();
        assertEquals("大唐地产", ((TextView) main.findViewById(R.id.tv_company_name)).getText().toString());

        IMSearchListActivity search = JobHarness.open(main, IMSearchListActivity.NavigateToIMSearchList(main, false, false, null), IMSearchListActivity.class);
        ((EditText) search.findViewById(R.id.edt_search)).setText("王");
        AppRun.settle();
        RecyclerView found = JobHarness.laidOut(search.findViewById(R.id.recycle_contract));
        assertTrue(texts(found).toString(), texts(found).contains("王经纪"));
        JobHarness.server.answer("mobileWeb/member/getMemberInfo", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"userId\":12,\"archiveId\":1002,\"userName\":\"王经纪\"}}");
        found.findViewHolderForAdapterPosition(0).itemView.performClick();
        TeamMemberInfoActivity member = JobHarness.next(TeamMemberInfoActivity.class);
        AppRun.settle();
        assertTrue(JobHarness.server.last("mobileWeb/member/getMemberInfo").body.contains("12"));
        assertEquals("王经纪", ((TextView) member.findViewById(R.id.tv_member_name)).getText().toString());

        IMShareListActivity share = JobHarness.open(main, IMShareListActivity.navigateToIMShareList(main, true, "看看这套房"), IMShareListActivity.class);
        AppRun.settle();
        RecyclerView recent = JobHarness.laidOut(share.findViewById(R.id.recycle_view));
        View row = null;
        for (int i = 0; i < recent.getAdapter().getItemCount(); i++) {
            View item = recent.findViewHolderForAdapterPosition(i).itemView;
            if (texts(item).contains("王经纪")) row = item;
        }
        assertTrue(texts(recent).toString(), row != null);
        row.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("看看这套房", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("王经纪", ((TextView) dialog.findViewById(R.id.tv_name)).getText().toString());
        ((EditText) dialog.findViewById(R.id.edit_content)).setText("这套适合你");
        dialog.findViewById(R.id.tv_ok).performClick();
        Intent result = shadowOf(share).getResultIntent();
        assertEquals("1002", result.getStringExtra(IMShareListActivity.REQUEST_RESULT_DATA_ID));
        assertEquals("这套适合你", result.getStringExtra(IMShareListActivity.REQUEST_RESULT_DATA_CONTENT));
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        for (TextView t : JobHarness.find(v, TextView.class)) out.add(t.getText().toString());
        return out;
    }
}
