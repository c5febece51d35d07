package com.solvidor.datang.ui.module.im.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.server.StubServer;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.standin.NimCloud;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 60: the team's settings show its name and member count, the member list its owner and members; the owner renames the team and the new name goes to the server. */
@RunWith(RobolectricTestRunner.class)
public class TeamManagementJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void ownerRenamesTheTeam() throws Exception {
        MainActivity main = JobHarness.loginToMain();
        NimCloud.putUser("1001", "张三", null);
        NimCloud.putUser("agent2", "王经纪", null);
        Team team = NimCloud.putTeam("t100", "销售一组", Arrays.asList("1001", "agent2"));
        IMTeamSettingActivity settings = JobHarness.open(main, IMTeamSettingActivity.navigateTeamSetting(main, team), IMTeamSettingActivity.class);
        assertEquals("销售一组", ((TextView) settings.findViewById(R.id.tv_team_name)).getText().toString());
        assertEquals("2人", ((TextView) settings.findViewById(R.id.tv_team_memeber)).getText().toString());

        settings.findViewById(R.id.tv_team_memeber).performClick();
        IMTeamMemberListActivity members = JobHarness.next(IMTeamMemberListActivity.class);
        AppRun.settle();
        RecyclerView list = members.findViewById(R.id.recycle_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertTrue(texts(list).toString(), texts(list).contains("张三（群主）") && texts(list).contains("王经纪"));

        settings.findViewById(R.id.tv_team_nick).performClick();
        IMModifyNameActivity rename = JobHarness.next(IMModifyNameActivity.class);
        EditText name = rename.findViewById(R.id.edit_group_name);
        assertEquals("销售一组", name.getText().toString());
        name.setText("销售二组");
        JobHarness.server.answer("mobileWeb/yxTeam/update", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{}}");
        shadowOf(rename).clickMenuItem(R.id.action_im_save);
        AppRun.settle();
        StubServer.Recorded sent = JobHarness.server.last("mobileWeb/yxTeam/update");
        assertTrue(sent.body, sent.body.contains("\"tid\":\"t100\"") && sent.body.contains("销售二组"));
        assertEquals("群名更新成功", ShadowToast.getTextOfLatestToast());
        assertTrue(rename.isFinishing());
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }
}
