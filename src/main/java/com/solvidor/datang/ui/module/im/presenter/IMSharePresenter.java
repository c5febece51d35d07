/*
 * Builds the list of chats a piece of text can be shared or forwarded to. On create it reads the
 * text and a share flag from the intent. It reveals the contact section unless the login archive
 * reports user edition 2. It then adds joined teams synchronously and appends recent
 * person-to-person contacts inside the SDK callback, which finally hands the combined list to the
 * view. Tapping an item opens a share dialog for that session with the stored text.
 */
package com.solvidor.datang.ui.module.im.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.IMShareListModel;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

@ActivityScope
public class IMSharePresenter extends BasePresenter<IMShareContract.View> implements IMShareContract.Presenter {

    private MemberRepository mMemberRepository;

    /**
     * queryGroup and the recent-contact callback both append to this list. Teams are added before
     * the contact query starts, so they precede contacts in what the view receives.
     */
    private List<IMShareListModel> listModels;

    private boolean isShare = false;

    private String content;

    @Inject
    public IMSharePresenter(MemberRepository memberRepository) {
        mMemberRepository = memberRepository;
    }

    /**
     * 初始化数据
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void queryData() {
        listModels = new ArrayList<>();
        content = getIntent().getStringExtra("ntent_params_transpond_text");
        isShare = getIntent().getBooleanExtra("ntent_params_is_share", false);
        mMemberRepository.getLoginArchive().subscribe(archiveModel -> {
            if (archiveModel.getUserEdition() != 2) {
                getView().showContract();
            }
        });
        // Must run after listModels is created above, because queryGroup appends to it and then
        // starts the contact query.
        queryGroup();
    }

    /**
     * 查询最近联系人
     */
    private void queryContract() {
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> recents, Throwable exception) {
                // Contacts are added only when the code is 200 and the list is non-null. Any other
                // result still reaches setAdapterData below, so the view then gets the teams
                // alone.
                if (code == 200) {
                    if (recents != null) {
                        for (RecentContact recent : recents) {
                            SessionTypeEnum sessionType = recent.getSessionType();
                            // Only P2P sessions whose contact id is all digits are kept. Team
                            // sessions in the recent list are skipped; teams are added by
                            // queryGroup instead.
                            if (sessionType == SessionTypeEnum.P2P) {
                                if (checkNum(recent.getContactId())) {
                                    IMShareListModel listModel = new IMShareListModel();
                                    listModel.setRecentContact(recent);
                                    listModel.setSessionType(SessionTypeEnum.P2P);
                                    listModels.add(listModel);
                                }
                            }
                        }
                    }
                }
                getView().setAdapterData(listModels, isShare);
            }
        });
    }

    /**
     * 查询加入的群组
     */
    private void queryGroup() {
        // The result is used immediately in this thread. A null or empty team list simply adds
        // nothing before the contact query starts.
        List<Team> myTeams = NIMClient.getService(TeamService.class).queryTeamListBlock();
        if (myTeams != null && myTeams.size() > 0) {
            for (Team team : myTeams) {
                IMShareListModel listModel = new IMShareListModel();
                listModel.setSessionType(SessionTypeEnum.Team);
                listModel.setTeam(team);

                listModels.add(listModel);
            }
        }
        queryContract();
    }

    /**
     * 跳转通讯录
     */
    @Override
    public void onClickStartAddressBook() {
        getView().navigateToAddressBook(content);
    }

    @Override
    public void setOnItemClick(IMShareListModel listModels) {
        // P2P items pass the recent contact's id and Team items pass the team's id. An item of any
        // other session type does nothing.
        if (SessionTypeEnum.P2P == listModels.getSessionType()) {
            getView().showShareDialg(listModels.getRecentContact().getContactId(), SessionTypeEnum.P2P, content);
        } else if (SessionTypeEnum.Team == listModels.getSessionType()) {
            getView().showShareDialg(listModels.getTeam().getId(), SessionTypeEnum.Team, content);
        }
    }

    @Override
    public void setResult() {
        // The toast appears only in forward mode, that is, when the share flag from the intent was
        // false or absent.
        if (!isShare) {
            getView().toast("转发成功");
        }
    }

    /**
     * The pattern must match the whole id and allows zero or more digits. So "12345" passes, "a1"
     * fails, and an empty id also passes.
     */
    public boolean checkNum(String text) {
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(text).matches();
    }
}
