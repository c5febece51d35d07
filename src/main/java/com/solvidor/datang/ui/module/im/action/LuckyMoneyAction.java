/*
 * Input-panel action that opens the red-envelope screen for the current chat. In team chats it
 * first checks the team through a blocking query and passes the team's member count. One-to-one
 * chats open the screen without a count, and other hosting activities do nothing.
 */
package com.solvidor.datang.ui.module.im.action;

import android.widget.Toast;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.im.activity.IMLuckyMoneyActivity;
import com.solvidor.datang.ui.module.im.activity.P2PMessageActivity;
import com.solvidor.datang.ui.module.im.activity.TeamMessageActivity;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import javax.inject.Inject;

public class LuckyMoneyAction extends BaseAction {
    @Inject
    public LuckyMoneyAction() {
        super(R.drawable.icon_im_lucky_money_action, R.string.input_panel_redBag);
    }

    @Override
    public void onClick() {
        if (getActivity() instanceof TeamMessageActivity) {
            // The session account is used as the team id. A missing team, or one that is not the
            // user's, shows a toast instead.
            Team team = NIMClient.getService(TeamService.class).queryTeamBlock(getAccount());
            if (team != null && team.isMyTeam()) {
                int count = team.getMemberCount();
                getActivity().startActivity(IMLuckyMoneyActivity.navigateToLuckyMoney(getActivity(), getSessionType(), getAccount(), count));
            } else {
                Toast.makeText(getActivity(), R.string.team_send_message_not_allow, Toast.LENGTH_SHORT).show();
            }
        } else if (getActivity() instanceof P2PMessageActivity) {
            getActivity().startActivity(IMLuckyMoneyActivity.navigateToLuckyMoney(getActivity(), getSessionType(), getAccount()));
        }
    }
}
