/*
 * Drives the team settings screen. On creation it takes the team from the intent and shows it,
 * applies the saved stick flag, then queries the current account's membership; when that succeeds
 * it reports the role and loads the member list. Ownership transfer, leaving, dissolving and
 * avatar changes go through CompanyTeamRepository singles bound to the view's lifecycle. Team
 * refreshes use the NIM TeamService, with TeamDataCache as fallback and cache. Most methods read
 * team.getId(), so requestTeamInfo(false) must have set the team field before they run.
 */
package com.solvidor.datang.ui.module.im.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.net.Uri;
import android.text.TextUtils;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.CompanyTeamRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.UploadFileModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.helper.MessageListPanelHelper;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.impl.cache.TeamDataCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class IMTeamSettingPresenter extends BasePresenter<IMTeamSettingContract.View> implements IMTeamSettingContract.Presenter {
    private CompanyTeamRepository companyTeamRepository;
    private Team team;
    private TeamMember ourTeamMember;
    /**
     * Holds the members given to the view; it is cleared and refilled on each successful fetch.
     */
    private ArrayList<TeamMember> memberList = new ArrayList<>();
    /**
     * Used only to read the stick flag for the team id.
     */
    private PrefManager prefManager;
    private CommonRepository mCommonRepository;
    private ImageManager mImageManager;

    @Inject
    public IMTeamSettingPresenter(CompanyTeamRepository companyTeamRepository, CommonRepository commonRepository, PrefManager prefManager, ImageManager imageManager) {
        this.prefManager = prefManager;
        this.companyTeamRepository = companyTeamRepository;
        this.mCommonRepository = commonRepository;
        this.mImageManager = imageManager;
    }

    /**
     * A true return means the intent had no team and the view has already been told, so the steps
     * that need the team are skipped.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initailTeamInfo() {
        if (!requestTeamInfo(false)) {
            getView().updateTeamStick(prefManager.getImStick(team.getId()));
            requestOurInfor();
        }
    }

    @Override
    public boolean requestTeamInfo(boolean isRresh) {
        if (isRresh) {
            if (team == null) {
                return false;
            }
            requestTeamInfo();
            requestOurInfor();
        } else {
            team = (Team) getIntent().getSerializableExtra("INTENT_PARAMS_TEAM");
            if (team == null) {
                if (!isRresh) {
                    getView().initailTeamInfoFail();
                }
                return true;
            }
            getView().updateTeamInfo(team);
        }
        return false;
    }

    /**
     * The server search result is preferred. If the result is null, it falls back to a
     * TeamDataCache fetch by id and updates only when that yields a team. In both branches the
     * cache is updated before the view is refreshed.
     */
    private void requestTeamInfo() {
        NIMClient.getService(TeamService.class).searchTeam(team.getId()).setCallback(new RequestCallbackWrapper<Team>() {
            @Override
            public void onResult(int code, Team result, Throwable exception) {

                if (result != null) {
                    team = result;
                    TeamDataCache.getInstance().addOrUpdateTeam(result);
                    getView().updateTeamInfo(team);
                } else {
                    TeamDataCache.getInstance().fetchTeamById(team.getId(), (success, date, code1) -> {
                        if (date != null) {
                            team = date;
                            TeamDataCache.getInstance().addOrUpdateTeam(date);
                            getView().updateTeamInfo(team);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void clearChatMessage() {
        // Clears the stored history of the team session, then tells the message list panel to drop
        // the messages it shows for the same id.
        NIMClient.getService(MsgService.class).clearChattingHistory(team.getId(), SessionTypeEnum.Team);
        MessageListPanelHelper.getInstance().notifyClearMessages(team.getId());
    }

    @Override
    public void assignmentTeam(String ower) {
        // Success and error are handled only by DefaultDisposableSingleObserver, so the view hears
        // nothing directly; binding to the lifecycle ends the subscription along with the view.
        companyTeamRepository.changeOwner(team.getId(), ower)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void logoutTeam() {
        // Only success finishes the screen. An error goes to the default observer handling and the
        // screen stays open.
        companyTeamRepository.leaveTeam(team.getId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().finishActivity();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void dissolveTeam() {
        // Same flow as logoutTeam, but it removes the whole team instead of leaving it.
        companyTeamRepository.removeTeam(team.getId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().finishActivity();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public boolean isOwer() {
        // False until the membership query has succeeded, because ourTeamMember is null until
        // then.
        return ourTeamMember != null && ourTeamMember.getType() == TeamMemberType.Owner;
    }

    @Override
    public void updateTeamInfo(Uri uri) {
        // Only a file that exists is uploaded. The chain runs upload, then sets the team header to
        // the uploaded path, then refreshes; nothing follows if the file is missing or the
        // returned path is empty.
        String path = mImageManager.getPhotoPath(uri);
        File headFile = new File(path);
        if (headFile.exists()) {
            mCommonRepository.uploadFile(headFile)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<UploadFileModel>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);

                        }

                        @Override
                        public void onSuccess(UploadFileModel uploadFileModel) {
                            super.onSuccess(uploadFileModel);
                            if (uploadFileModel != null && !TextUtils.isEmpty(uploadFileModel.getPath())) {
                                companyTeamRepository.updateTeamHeader(team.getId(), uploadFileModel.getPath())
                                        .compose(getView().getLifecycleProvider().bindToLifecycle())
                                        .subscribe(new DefaultDisposableSingleObserver<Object>() {
                                            @Override
                                            public void onSuccess(Object o) {
                                                super.onSuccess(o);
                                                // A refresh with true re-fetches the team and the
                                                // membership, so the view receives the team with its
                                                // new header.
                                                requestTeamInfo(true);
                                            }
                                        });

                            }
                        }
                    });
        }
    }

    @Override
    public Team getTeam() {
        return team;
    }

    @Override
    public TeamMember getOurTeamMember() {
        return ourTeamMember;
    }

    public void requestOurInfor() {
        // Returns without a query when the team id or the current account is empty, which leaves
        // ourTeamMember null and the role unreported.
        final String sessionId = team.getId();
        final String account = NimUIKit.getAccount();
        if (TextUtils.isEmpty(sessionId) || TextUtils.isEmpty(account)) {
            return;
        }

        NIMClient.getService(TeamService.class).queryTeamMember(sessionId, account).setCallback(new RequestCallbackWrapper<TeamMember>() {

            @Override
            public void onResult(int code, TeamMember member, Throwable exception) {
                // Only code 200 counts as success. Any other code leaves the member and the role
                // unchanged and skips the member list.
                if (code == 200) {
                    ourTeamMember = member;
                    if (ourTeamMember.getType() == TeamMemberType.Owner) {
                        getView().setOurRole(true);
                    } else {
                        getView().setOurRole(false);
                    }
                    // The member list is loaded only after the role is known, so the view receives
                    // setOurRole before updateAdapterData.
                    requestMemeberlist(sessionId);
                }
            }
        });
    }


    public void requestMemeberlist(String sessionId) {
        if (!TextUtils.isEmpty(sessionId)) {
            // A failed fetch or a null list leaves the previous memberList in place and the view
            // unchanged.
            TeamDataCache.getInstance().fetchTeamMemberList(sessionId, (success, members, code) -> {
                if (success && members != null) {
                    memberList.clear();
                    // The loop visits every member but keeps only indices 0 to 5; for example, 10
                    // members give a list of 6.
                    for (int i = 0; i < members.size(); i++) {
                        // only the first six members are shown
                        if (i < 6) {
                            memberList.add(members.get(i));
                        }
                        TeamHelper.getDisplayNameWithoutMe(members.get(i).getTid(), members.get(i).getAccount());
                    }
                    getView().updateAdapterData(memberList);
                }
            });
        }
    }


}
