package com.solvidor.datang.ui.module.im.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.ImChatRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.event.EntrustRedDotDisposeEvent;
import com.solvidor.datang.model.event.IMRemindEvent;
import com.solvidor.datang.model.event.IMStickEvent;
import com.solvidor.datang.model.event.IMUnreadEven;
import com.solvidor.datang.model.event.RefreshUnreadEvent;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * The message list (recent sessions): the SDK's recent contacts, sessions set "置顶" first and
 * then the newest first; it follows every change of the recent contacts once register() has run.
 * A tap opens the session's chat, a delete removes the session from the list.
 */
public class RecentContactsPresenter extends BasePresenter<RecentContracts.View> implements RecentContracts.Presenter {

    @Inject
    Gson mGson;
    @Inject
    ImChatRepository mImChatRepository;
    @Inject
    NormalOrgUtils mNormalOrgUtils;

    private final SessionHelper mSessionHelper;
    private final PrefManager mPrefManager;
    private final List<RecentContact> items = new ArrayList<>();
    private boolean registered;

    private final Observer<List<RecentContact>> recentContactObserver = recentContacts -> loadRecentContacts();

    @Inject
    public RecentContactsPresenter(SessionHelper sessionHelper, PrefManager prefManager) {
        this.mSessionHelper = sessionHelper;
        this.mPrefManager = prefManager;
    }

    @Override
    public void register() {
        if (!registered) {
            registered = true;
            NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, true);
        }
        loadRecentContacts();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void unregister() {
        if (registered) {
            registered = false;
            NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, false);
        }
    }

    private void loadRecentContacts() {
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> result, Throwable exception) {
                if (code != ResponseCode.RES_SUCCESS || result == null || getView() == null) {
                    return;
                }
                items.clear();
                items.addAll(result);
                sortRecentContacts(items);
                getView().showRecentContacts(new ArrayList<>(items));
                getView().showEmptyView(items.isEmpty());
            }
        });
    }

    /** Stuck sessions first, then the newest message first. */
    private void sortRecentContacts(List<RecentContact> list) {
        Collections.sort(list, (a, b) -> {
            boolean stickA = mPrefManager.getImStick(a.getContactId());
            boolean stickB = mPrefManager.getImStick(b.getContactId());
            if (stickA != stickB) {
                return stickA ? -1 : 1;
            }
            return Long.compare(b.getTime(), a.getTime());
        });
    }

    @Override
    public void clickItem(RecentContact contact) {
        if (contact.getSessionType() == SessionTypeEnum.Team) {
            mSessionHelper.startTeamSession(getActivity(), contact);
        } else {
            mSessionHelper.startP2PSession(getActivity(), contact.getContactId());
        }
    }

    @Override
    public void remove(RecentContact recent) {
        NIMClient.getService(MsgService.class).deleteRecentContact(recent);
        int index = items.indexOf(recent);
        if (index >= 0) {
            items.remove(index);
        }
        getView().showRecentContacts(new ArrayList<>(items));
        getView().showEmptyView(items.isEmpty());
    }

    /** Shown again (tab selected, screen resumed): the list is read again. */
    @Override
    public void checkLogin(int from) {
        loadRecentContacts();
    }

    @Override
    public void refreshUnreadMsg(RefreshUnreadEvent event) {
        loadRecentContacts();
    }

    @Override
    public void onStickEven(IMStickEvent event) {
        mPrefManager.setImStick(event.sessionId, event.stick);
        loadRecentContacts();
    }

    @Override
    public void changeNotifacation(boolean change) {
        getView().showNotifactionRed(change);
    }

    /**
     * 免打扰 is kept by the SDK, where the settings read it back: a team's mute (Team.mute()) and
     * a colleague's message notify (FriendService.isNeedMessageNotify).
     */
    @Override
    public void onRemindEven(IMRemindEvent event) {
        mPrefManager.setImRemind(event.sessionId, event.remind);
        if (event.sessionTypeEnum == SessionTypeEnum.Team) {
            NIMClient.getService(TeamService.class).muteTeam(event.sessionId, event.remind ? TeamMessageNotifyTypeEnum.Mute : TeamMessageNotifyTypeEnum.All);
        } else {
            NIMClient.getService(FriendService.class).setMessageNotify(event.sessionId, !event.remind);
        }
        for (int i = 0; i < items.size(); i++) {
            if (event.sessionId != null && event.sessionId.equals(items.get(i).getContactId())) {
                getView().refreshRecentContactsByIndex(i);
                return;
            }
        }
    }

    @Override
    public void EntrustRedDot(EntrustRedDotDisposeEvent event) {
        loadRecentContacts();
    }

    @Override
    public void onRecentCallContactClick(RecentContact recent) {
        getView().startChat(recent.getContactId());
    }

    /** A house or client was taken over from a card: the cards are redrawn. */
    @Override
    public void onPropertyShiftScu(Intent data) {
        loadRecentContacts();
    }

    @Override
    public void onClearUnread(IMUnreadEven userStaus) {
        loadRecentContacts();
    }
}
