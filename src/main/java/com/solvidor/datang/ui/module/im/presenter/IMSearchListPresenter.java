/*
 * Backs the combined search screen. One keyword is matched against cached organization users, the
 * user's NIM teams and all chat history, and each section is sent to the view with at most four
 * items. The steps run as a chain: searchContract filters users; unless the screen is in
 * address-book mode, it calls searchGroup, which calls searchHistory. judgeEmpty runs last, either
 * after the asynchronous history reply or straight away in address-book mode, and reads the show
 * flags that the earlier steps set. Intent extras read on create set address-book mode and decide
 * whether taps share the carried content instead of opening a profile.
 */
package com.solvidor.datang.ui.module.im.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.text.TextUtils;

import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.AreaModel;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.GroupModel;
import com.solvidor.datang.model.entity.IconMenuModel;
import com.solvidor.datang.model.entity.RegionListModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class IMSearchListPresenter extends BasePresenter<IMSearchListContract.View> implements IMSearchListContract.Presenter {

    @Inject
    NormalOrgUtils mNormalOrgUtils;
    /**
     * Section flags set by the search steps and combined by judgeEmpty to decide whether the empty
     * state shows.
     */
    boolean showContract;
    boolean showGroup;
    boolean showCompany;
    boolean showHistory;

    @Inject
    CacheOrganizationRepository mCacheOrganizationRepository;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    /**
     * Address-book mode hides the chat info view and limits the search to contacts.
     */
    private boolean isAddressBook;
    /**
     * When share is true, taps on users and companies, and per-type searches, carry content along
     * for sharing.
     */
    private boolean share;
    private String content;

    @Inject
    public IMSearchListPresenter() {
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initialIntent() {
        isAddressBook = getIntent().getBooleanExtra("intent_params_extra_isaddressbook", false);
        share = getIntent().getBooleanExtra("intent_params_extra_share", false);
        content = getIntent().getStringExtra("intent_params_extra_content");
        if (isAddressBook) {
            getView().hiddenView();
        } else {
            getView().showChatInfoView();
        }
    }

    @Override
    public void searchByKeyWoerd(String keyWord) {
        searchContract(keyWord);
    }

    @Override
    public void onClickPhone(final UsersListModel model) {
        List<IconMenuModel> list = new ArrayList<>();
        // These labels double as keys: onSelectedItem switches on the same strings, so a change
        // here needs the matching case changed too.
        list.add(new IconMenuModel(R.drawable.icon_normal_call, "普通拨打"));
        list.add(new IconMenuModel(R.drawable.icon_net_call, "网络电话"));
        getView().showPhoneDialog(list, model);
    }

    @Override
    public void onSelectedItem(String content, UsersListModel model) {
        switch (content) {
            case "普通拨打":
                getView().startNormalCall(model);
                break;
            case "网络电话":
                // The network call uses the archive id, while onClickItem opens info by user id.
                getView().starAvChat(String.valueOf(model.getArchiveId()));
                break;
        }
    }

    @Override
    public void onClickHistory(final IMMessage message) {
        // Fetches all messages from the tapped one up to now; the tapped message's session type
        // picks the team or one-to-one screen.
        NIMClient.getService(MsgService.class).queryMessageListExTime(message, System.currentTimeMillis(),
                QueryDirectionEnum.QUERY_NEW, Integer.MAX_VALUE).setCallback(new RequestCallbackWrapper<List<IMMessage>>() {

            @Override
            public void onResult(int code, List<IMMessage> messages, Throwable exception) {
                // Example: 5 messages back opens the chat at the last of them with index 5; none
                // opens at the tapped message with index 0.
                int targetIndex = 0;
                if (messages != null && messages.size() > 0) {
                    targetIndex = messages.size();
                }
                IMMessage msg = messages == null || messages.size() == 0 ? message : messages.get(messages.size() - 1);
                if (SessionTypeEnum.Team == message.getSessionType()) {
                    getView().startTeam(msg, message.getSessionId(), targetIndex);
                } else {
                    getView().startP2P(msg, message.getSessionId(), targetIndex);
                }
            }
        });
    }

    @Override
    public void onClickItem(UsersListModel model) {
        if (share) {
            getView().showSelectDialog(model, content);
        } else {
            getView().startTeamInfo(String.valueOf(model.getUserId()));
        }
    }

    @Override
    public void onClickComPany(AddressBookListModel model) {
        getView().navigateToCompany(model, share, content);
    }

    @Override
    public void setResultData(Intent data) {
        String id = data.getStringExtra("request_result_data_id");
        // This local variable shadows the content field; it holds the text returned by the picker.
        String content = data.getStringExtra("request_result_data_content");
        getView().setShareBack(id, content);
    }

    @Override
    public void onClickSearchByType(String type) {
        getView().startSearchByType(type, share, content);
    }

    //搜索联系人
    private void searchContract(String keyWord) {
        List<UsersListModel> usersListModels = new ArrayList<>();
        boolean isNewOrganization = mNormalOrgUtils.isNewOrganization();
        mCompanyParameterUtils.getUserCorrelationModel().getCompId();
        if (mNormalOrgUtils.getUserMap() != null) {
            // A user matches when the name or phone number contains the keyword as typed or fully
            // upper-cased; for example, "ab" finds "ab" or "AB" but not "Ab".
            for (Integer key : mNormalOrgUtils.getUserMap().keySet()) {
                UsersListModel usersListModel = mNormalOrgUtils.getUserMap().get(key);
                if (usersListModel != null && ((!TextUtils.isEmpty(usersListModel.getUserName()) && (usersListModel.getUserName().contains(keyWord) || usersListModel.getUserName().contains(keyWord.toUpperCase())) || !TextUtils.isEmpty(usersListModel.getUserPhoneNumber())
                        && (usersListModel.getUserPhoneNumber().contains(keyWord) || usersListModel.getUserPhoneNumber().contains(keyWord.toUpperCase()))))) {
                    // Names are written back onto the cached model. In the new organization
                    // structure, the name path is fetched once; otherwise area, region, department
                    // and group names are looked up on every match.
                    if (isNewOrganization) {
                        if (TextUtils.isEmpty(usersListModel.getNamePath())) {
                            String newOrganizationsNamesPath = mCacheOrganizationRepository.getNewOrganizationsNamesPath(usersListModel.getOrganizationId());
                            usersListModel.setNamePath(newOrganizationsNamesPath);
                        }
                    } else {
                        setUserRegionName(usersListModel);
                    }
                    usersListModels.add(usersListModel);
                }
            }
        }
        List<UsersListModel> modelList = new ArrayList<>();
        boolean isShowMore = false;
        //小于4条直接显示，大于四条只显示4条
        showContract = false;
        // Example: 7 matches show the first 4 with isShowMore true; exactly 4 matches show all
        // four with no "more" link.
        if (usersListModels != null) {
            for (int i = 0; i < usersListModels.size(); i++) {
                if (modelList.size() == 4) {
                    break;
                }
                modelList.add(usersListModels.get(i));
            }
            if (modelList.size() > 0) {
                showContract = true;
            }
            if (usersListModels.size() > 4) {
                isShowMore = true;
            }
        }


        // Tag "1" marks the contacts section; the team and history sections use "3" and "4".
        getView().showContract(modelList, showContract, isShowMore, "1", share);
        //云信群查询

        if (!isAddressBook) {
            // Address-book mode decides the empty state right away; otherwise teams and then
            // history are searched, and the empty check waits for the history reply.
            searchGroup(keyWord);
        } else {
            judgeEmpty();
        }
    }

    //查询群
    private void searchGroup(String keyWord) {
        // Reads the team list synchronously on the calling thread.
        List<Team> teams = NIMClient.getService(TeamService.class).queryTeamListBlock();
        List<Team> teamList = new ArrayList<>();
        boolean isShowMore = false;
        showGroup = false;
        if (teams != null && teams.size() > 0) {
            for (Team team : teams) {
                // Here the "more" flag is set only when a fifth matching team appears; exactly
                // four matches give no "more" link.
                if (team.getName().contains(keyWord) || team.getName().contains(keyWord.toUpperCase())) {
                    if (teamList.size() == 4) {
                        isShowMore = true;
                        break;
                    }
                    teamList.add(team);

                }
            }
            if (teamList.size() > 0) {
                showGroup = true;
            }
        }

        getView().showGroupView(teamList, showGroup, isShowMore, "3");
        searchHistory(keyWord);
    }

    //聊新历史
    private void searchHistory(String keyWord) {
        // Searches every session up to now with no limit, so all matches are fetched even though
        // only four are shown.
        NIMClient.getService(MsgService.class).searchAllMessageHistory(keyWord, null, new Date().getTime(), Integer.MAX_VALUE).setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
            @Override
            public void onResult(int code, List<IMMessage> messages, Throwable exception) {
                showHistory = false;
                boolean isMore = false;
                // Only code 200 updates the history section; on any other code showHistory stays
                // false and the view's previous history is left as it was.
                if (code == 200) {
                    List<IMMessage> historyList = new ArrayList<>();
                    if (messages != null && messages.size() > 0) {
                        for (IMMessage msg : messages) {
                            if (historyList.size() == 4) {
                                break;
                            }
                            historyList.add(msg);
                        }
                        if (historyList.size() > 0) {
                            showHistory = true;
                        }
                        if (messages.size() > 4) {
                            isMore = true;
                        }
                    }
                    getView().showHistory(historyList, showHistory, isMore, "4");
                }
                // Runs on every reply because it is the last step of the chain started by
                // searchContract.
                judgeEmpty();
            }
        });
    }

    private void judgeEmpty() {
        if (!showCompany && !showContract && !showGroup && !showHistory) {
            getView().showEmpty(true);
        } else {
            getView().showEmpty(false);
        }
    }

    /**
     * Scans each of the four cached maps in full and copies the name of each entry whose id equals
     * the user's; if several entries match, the last one visited wins.
     */
    private void setUserRegionName(UsersListModel userListModel) {
        Iterator<AreaModel> iterator1 = mNormalOrgUtils.getAreaMap().values().iterator();
        while (iterator1.hasNext()) {
            AreaModel datum = iterator1.next();
            if (datum.getAreaId() == userListModel.getAreaId()) {
                userListModel.setAreaName(datum.getAreaName());
            }
        }

        Iterator<RegionListModel> iterator = mNormalOrgUtils.getRegionMap().values().iterator();
        while (iterator.hasNext()) {
            RegionListModel datum = iterator.next();
            if (datum.getRegId() == userListModel.getRegionId()) {
                userListModel.setRegionNmae(datum.getRegName());
            }
        }

        Iterator<DeptsListModel> deptsListModelIterator = mNormalOrgUtils.getDeptMap().values().iterator();
        while (deptsListModelIterator.hasNext()) {
            DeptsListModel datum = deptsListModelIterator.next();
            if (datum.getDeptId() == userListModel.getDeptId()) {
                userListModel.setDeptName(datum.getDeptName());
            }
        }

        Iterator<GroupModel> groupModelIterator = mNormalOrgUtils.getGroupMap().values().iterator();
        while (groupModelIterator.hasNext()) {
            GroupModel datum = groupModelIterator.next();
            if (datum.getGroupId() == userListModel.getGroupId()) {
                userListModel.setGroupName(datum.getGroupName());
            }
        }
    }

}
