package com.solvidor.datang.ui.module.im.activity;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.server.StubServer;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.standin.NimCloud;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The team's settings show its name and member count, the member list its owner and members; the owner renames the team and the new name goes to the server; a team chat opened with 21 unread shows 21条新消息 at the right end over the list, a tap on which shows the first unread and slides the banner off the screen; pinned and muted in its settings it stays so and is listed first. */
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
        View page = members.getWindow().getDecorView();
        JobHarness.reached(page, R.id.recycle_view);
        JobHarness.tap(page, ((ViewGroup) list.findViewHolderForAdapterPosition(1).itemView).getChildAt(1)); // 王经纪's row
        assertEquals("agent2", JobHarness.next(TeamMemberInfoActivity.class).getIntent().getStringExtra(TeamMemberInfoActivity.INTENT_PARAMS_ARCHIVE_ID));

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

    @Test
    public void aPinnedAndMutedTeamChatStaysSoAndIsListedFirst() throws Exception {
        MainActivity main = JobHarness.loginToMain();
        NimCloud.putUser("agent2", "王经纪", null);
        NimCloud.putTeam("t100", "销售一组", Arrays.asList("1001", "agent2"));
        for (int i = 1; i <= 20; i++) NimCloud.receiveText("t100", SessionTypeEnum.Team, "agent2", "第" + i + "条");
        NimCloud.receiveText("t100", SessionTypeEnum.Team, "agent2", "周会改到三点"); // 21 unread: the chat opens at the first unread
        NimCloud.receiveText("agent2", "房子还在吗"); // the newer chat
        ((BottomNavigationViewEx) main.findViewById(R.id.layout_tab)).getBottomNavigationItemView(1).performClick();
        AppRun.settle();
        RecyclerView recent = main.findViewById(R.id.recycler_recent_contacts);
        assertTrue(texts(firstRow(recent)).toString(), texts(firstRow(recent)).contains("房子还在吗"));
        JobHarness.laidOut(recent).findViewHolderForAdapterPosition(1).itemView.performClick();
        TeamMessageActivity chat = JobHarness.next(TeamMessageActivity.class);
        AppRun.settle();
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS); // the banner's 1000 ms slide in has run
        View screen = JobHarness.laidOut(chat.getWindow().getDecorView()), content = screen.findViewById(android.R.id.content);
        View bar = null; // the input bar, the row of the shown 发送, stands at the screen's foot
        for (Button send : JobHarness.find(screen, Button.class)) if ("发送".contentEquals(send.getText()) && send.isShown()) bar = (View) send.getParent();
        int[] at = new int[2];
        bar.getLocationOnScreen(at);
        assertEquals("the input bar's bottom", JobHarness.top(screen, android.R.id.content) + content.getHeight(), at[1] + bar.getHeight(), 4);
        View words = JobHarness.reached(screen, R.id.tv_unread_message); // the unread banner shows the count; a tap on it loads the first unread
        assertEquals("the unread banner", "[21条新消息]", texts(JobHarness.reached(screen, R.id.linear_unread)).toString());
        Rect banner = onScreen(screen.findViewById(R.id.linear_unread)), list = onScreen(screen.findViewById(R.id.messageListView));
        assertTrue("the banner " + banner + " stands wholly on screen at its right end, over the list " + list,
                Math.abs(banner.right - 1080) <= 4 && banner.left >= 0 && list.contains(banner));
        JobHarness.tap(screen, words);
        AppRun.settle();
        List<String> shown = texts(JobHarness.laidOut(screen).findViewById(R.id.messageListView));
        assertTrue("a tap on 21条新消息 shows the first unread: " + shown, shown.contains("第1条"));
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS); // and the banner's 1000 ms slide out has run
        JobHarness.laidOut(screen);
        assertTrue("after the tap the banner's words lie beyond the screen's right edge: " + onScreen(words), onScreen(words).left >= 1080);
        assertEquals("nothing left between the list and the input bar", onScreen(bar).top, onScreen(screen.findViewById(R.id.messageListView)).bottom, 2);

        shadowOf(chat).clickMenuItem(R.id.action_im_setting);
        IMTeamSettingActivity settings = JobHarness.next(IMTeamSettingActivity.class);
        View page = settings.getWindow().getDecorView();
        JobHarness.tap(page, JobHarness.reached(page, R.id.ckb_tip)); // 置顶聊天
        JobHarness.tap(page, JobHarness.reached(page, R.id.ckb_remind_message)); // 消息免打扰
        settings.finish();
        shadowOf(chat).clickMenuItem(R.id.action_im_setting);
        IMTeamSettingActivity again = JobHarness.next(IMTeamSettingActivity.class);
        assertTrue("置顶聊天 is on again", ((CheckBox) again.findViewById(R.id.ckb_tip)).isChecked());
        assertTrue("消息免打扰 is on again", ((CheckBox) again.findViewById(R.id.ckb_remind_message)).isChecked());
        assertTrue(texts(firstRow(recent)).toString(), texts(firstRow(recent)).contains("周会改到三点"));
    }

    private static Rect onScreen(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    /** A team chat of 45 unread messages opens on the newest 20 under 45条新消息; dragged down to its top it loads the 20 before them above, the messages on screen staying in place, then the first 5, after which nothing more loads; once the list holds the 45 unread the banner slides off the screen (MessageFragmentPresenter.disposeScroll). */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // a 1080x1920 phone: the window lays the list out as the finger finds it
    public void olderMessagesLoadAtTheTeamChatsTopAndTakeItsBannerOff() throws Exception {
        MainActivity main = JobHarness.loginToMain();
        NimCloud.putUser("agent2", "王经纪", null);
        NimCloud.putTeam("t200", "销售二组", Arrays.asList("1001", "agent2"));
        for (int i = 1; i <= 45; i++) NimCloud.receiveText("t200", SessionTypeEnum.Team, "agent2", "第" + i + "条");
        ((BottomNavigationViewEx) main.findViewById(R.id.layout_tab)).getBottomNavigationItemView(1).performClick();
        AppRun.settle();
        firstRow(main.findViewById(R.id.recycler_recent_contacts)).performClick();
        View screen = JobHarness.next(TeamMessageActivity.class).getWindow().getDecorView();
        AppRun.settle();
        RecyclerView list = JobHarness.laidOut(screen).findViewById(R.id.messageListView);
        List<String> shown = JobHarness.shownWords(list);
        for (int i = 0; i < 5 && !shown.contains("第26条"); i++) shown = JobHarness.dragDown(screen, list, 900); // up to the first of the newest 20
        List<String> above = JobHarness.dragDown(screen, list, 300);
        assertTrue("the 20 before 第26条, the newest 20's first, load above it: " + shown + ", then " + above,
                shown.contains("第26条") && !shown.contains("第25条") && above.contains("第25条") && above.indexOf("第25条") < above.indexOf("第26条"));
        for (int i = 0; i < 5 && !shown.contains("第1条"); i++) shown = JobHarness.dragDown(screen, list, 900); // 45 loaded: the banner slides for 1000 ms
        List<String> after = JobHarness.dragDown(screen, list, 900); // the first 5 were the session's first: nothing more loads
        TextView words = screen.findViewById(R.id.tv_unread_message);
        assertTrue(words.getText() + " lies at " + onScreen(words) + " with " + shown + ", then " + after,
                shown.contains("第1条") && after.equals(shown) && "45条新消息".contentEquals(words.getText()) && onScreen(words).left >= 1080);
    }

    private static View firstRow(RecyclerView list) {
        return JobHarness.laidOut(list).findViewHolderForAdapterPosition(0).itemView;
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
