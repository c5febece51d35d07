/*
 * Shows one team's chat. It builds a TeamMessageFragment from the launching intent's extras plus a
 * team session type and an anchor message, and places it in the message container. It puts the
 * team-settings item in the options menu and implements the presenter's view callbacks: setting
 * the title, sending messages, failing on team-info errors and opening discount pages. Two
 * event-bus handlers close the screen when the group is left or dissolved, and pass discount
 * events on to the presenter.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.event.DiscountEvent;
import com.solvidor.datang.model.event.LogoutOrDissolveGroupEvent;
import com.solvidor.datang.ui.module.im.fragment.MessageFragment;
import com.solvidor.datang.ui.module.im.fragment.TeamMessageFragment;
import com.solvidor.datang.ui.module.im.presenter.TeamMessageContract;
import com.solvidor.datang.ui.module.im.presenter.TeamMessagePresenter;
import com.solvidor.datang.utils.DynamicNavigationUtil;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class TeamMessageActivity extends FrameMessageActivity implements TeamMessageContract.View {

    /**
     * presenter.sessionId is read right after super.onCreate, so the presenter must already be
     * injected by then.
     */
    @Presenter
    @Inject
    TeamMessagePresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addChatFragment(true, presenter.sessionId);
        setHideSoftWindow(false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent goes to the existing fragment rather than creating a new one, so the screen
        // keeps its current chat fragment.
        messageFragment.onNewIntent(intent);
        setHideSoftWindow(false);
    }

    @Override
    protected MessageFragment fragment() {

        // The launching intent must carry extras; getExtras() returns null otherwise, and
        // putSerializable would then throw.
        Bundle arguments = getIntent().getExtras();
        arguments.putSerializable("type", SessionTypeEnum.Team);
        arguments.putSerializable("message_anchor", anchorMessage);
        MessageFragment fragment = new TeamMessageFragment();
        fragment.setArguments(arguments);
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_team_message;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_team_setting, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isHandled;
        switch (item.getItemId()) {
            // Opens team settings for the presenter's current team and reports the item as
            // handled, so the base class never sees it.
            case R.id.action_im_setting:
                startActivity(IMTeamSettingActivity.navigateTeamSetting(this, presenter.getTeam()));
                isHandled = true;
                break;

            default:
                isHandled = super.onOptionsItemSelected(item);
        }
        return isHandled;
    }

    @Override
    public void updateTeamName(String teamName) {
        //标题更新
        setTitle(teamName);
    }

    @Override
    public void onRequestTeamInfoFailed() {
        // Without the team's info the screen cannot continue, so it shows a short toast and
        // closes.
        Toast.makeText(this, "获取群组信息失败!", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void sendMessage(IMMessage message) {
        //向聊天页面发送一条消息
        messageFragment.sendMessage(message);
    }

    @Override
    public void navigationIntentForDiscount(String androidRouterUrl) {
        // A router URL that produces no intent is ignored, with no navigation and no message.
        Intent intent = DynamicNavigationUtil.getNavigationIntent(this, androidRouterUrl);
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void creatNewListPanel() {
        // Guarded because this callback can arrive while messageFragment is still null.
        if (messageFragment != null) {
            messageFragment.creatNewListPanel();
        }
    }

    /**
     * Closes the screen for every LogoutOrDissolveGroupEvent. The event's contents are not
     * checked, so an event for any group has the same effect.
     */
    @Subscribe
    public void logoutOrdissvole(LogoutOrDissolveGroupEvent even) {
        finish();
    }

    /**
     * The event's contents are not used; it only triggers the presenter's discount page-action
     * load.
     */
    @Subscribe
    public void discountLoadPageAction(DiscountEvent discountEvent) {
        presenter.loadPageActionForDiscount();
    }

}
