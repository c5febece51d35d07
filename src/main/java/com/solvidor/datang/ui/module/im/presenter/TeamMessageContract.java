/*
 * MVP contract for a team chat screen, covering team name updates, discount navigation, message
 * sending and access to the current Team.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;

public interface TeamMessageContract {

    interface View extends BaseView {
        void updateTeamName(String teamName);

        void navigationIntentForDiscount(String info);

        void onRequestTeamInfoFailed();

        void sendMessage(IMMessage message);

        void creatNewListPanel();
    }

    interface Presenter extends IPresenter<View> {

        Team getTeam();

        void loadPageActionForDiscount();
    }

}
