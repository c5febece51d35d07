/*
 * Presenter for a team message fragment. When a team member's avatar is clicked, it opens that
 * member's info screen. It also clears the global NimUIKit session listener when the view is
 * destroyed.
 */
package com.solvidor.datang.ui.module.im.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.impl.cache.TeamDataCache;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;

import javax.inject.Inject;

@ActivityScope
public class TeamMessageFragmentPresenter extends BasePresenter<TeamFragmentMessageContracts.View> implements TeamFragmentMessageContracts.Presenter {

    @Inject
    public TeamMessageFragmentPresenter(){

    }

    /**
     * Resetting the shared session listener to null on destroy stops it from pointing at a screen
     * that is gone.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void unregister() {
        NimUIKit.setSessionListener(null);
    }
    /**
     * 头像点击操作
     */
    @Override
    public void avatarclicked(IMMessage message) {
        // Clicks in non-team sessions are ignored.
        if (message.getSessionType() == SessionTypeEnum.Team) {
            TeamMember member = TeamDataCache.getInstance().getTeamMember(message.getSessionId(), message.getFromAccount());
            // Navigation happens when the sender is unknown to the cache, is not the owner, or is
            // the current user, so other users clicking the owner's avatar get no navigation.
            if (member == null || member.getType() != TeamMemberType.Owner || message.getFromAccount().equals(NimUIKit.getAccount())) {
                getView().navigateMemberInfoActivity(message.getFromAccount());
            }
        }
    }


}
