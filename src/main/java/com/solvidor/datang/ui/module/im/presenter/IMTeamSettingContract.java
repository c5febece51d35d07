/*
 * Contract for the team settings screen. The presenter loads the team and the current user's
 * membership, and changes the avatar, ownership, membership and chat history. The view receives
 * the team, a short member list, the user's owner role and the stick state, and can be told to
 * finish.
 */
package com.solvidor.datang.ui.module.im.presenter;

import android.net.Uri;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;

public interface IMTeamSettingContract {

    interface View extends BaseView {

        void initailTeamInfoFail();

        void updateTeamInfo(Team team);

        void updateAdapterData(ArrayList<TeamMember> memberList);

        void setOurRole(boolean isOwner);

        void finishActivity();

        void updateTeamStick(boolean stick);
    }

    interface Presenter extends IPresenter<View> {

        /**
         * In the presenter shown, true means the initial load found no team; a refresh returns
         * false and re-fetches in the background.
         */
        boolean requestTeamInfo(boolean isRefresh);

        void updateTeamInfo(Uri uri);

        TeamMember getOurTeamMember();

        Team getTeam();

        /**
         * True only once the current user's membership has been loaded and its type is owner.
         */
        boolean isOwer();

        void dissolveTeam();

        void logoutTeam();

        void assignmentTeam(String ower);

        void clearChatMessage();
    }
}
