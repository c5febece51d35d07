/*
 * Builds the contact list for a chat screen from two asynchronous NIM SDK queries. queryGroup
 * clears the shared list, appends one row per joined team and then runs queryContract, whether or
 * not the team query succeeds. queryContract keeps only one-to-one recent contacts whose ids are
 * all digits and passes them to associated. associated matches those contacts against the
 * organization's user map, attaches user and department details, appends the matches after the
 * teams and pushes the list to the view. The remaining methods turn row taps and phone-menu
 * choices into view navigation.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.IMShareListModel;
import com.solvidor.datang.model.entity.IconMenuModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.utils.DicConverter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class FrequenContractFragmentPresenter extends BasePresenter<FrequenContractFragmentContract.View> implements FrequenContractFragmentContract.Presenter{

    private CommonRepository mCommonRepository;

    @Inject
    NormalOrgUtils mNormalOrgUtils;

    @Inject
    public FrequenContractFragmentPresenter(CommonRepository commonRepository) {
        this.mCommonRepository = commonRepository;
    }

    /**
     * Shared result list, with teams first and matched contacts after them. The view receives this
     * same reference each time, and only queryGroup clears it.
     */
    private List<IMShareListModel> listModels = new ArrayList<>();

    private void queryContract(){
        //获取最近联系人列表
        NIMClient.getService(MsgService.class).queryRecentContacts()
                .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
                    @Override
                    public void onResult(int code, List<RecentContact> recents, Throwable e) {
                        // Any result other than code 200 with a non-null list shows only the team
                        // rows already collected.
                        if (code == 200 && recents!=null) {
                        List<IMShareListModel> list = new ArrayList<>();
                        for (RecentContact recent: recents){
                            //只过滤点对点的消息
                            if (recent.getSessionType()== SessionTypeEnum.P2P){

                                // Only purely numeric contact ids are kept, because associated
                                // compares them with the string form of an agent's numeric archive
                                // id.
                                if(checkNum(recent.getContactId())) {
                                    IMShareListModel model = new IMShareListModel();
                                    model.setRecentContact(recent);
                                    model.setSessionType(SessionTypeEnum.P2P);
                                    list.add(model);
                                }
                            }
                        }
                            associated(list);
                        }else {
                            getView().setAdapterData(listModels);
                        }
                    }
                });
    }

    /**
     * Runs inside the SDK callback. Contacts with no matching agent are dropped. A null or empty
     * input, or an empty user map, still pushes the current list, so the team rows appear.
     */
    public void associated(List<IMShareListModel>list){
        if(list!=null&&list.size()!=0){
            //是否是新组织架构
            boolean isNew = mNormalOrgUtils.isNewOrganization();
            List<UsersListModel> agents;
            if (mNormalOrgUtils.getUserMap() == null) {
                agents = new ArrayList<>();
            }else{
                // The map's values are copied into a new list, but the UsersListModel objects in
                // it are the same ones the map holds.
                agents = new ArrayList<>(mNormalOrgUtils.getUserMap().values());
            }
            if (agents.size() > 0) {
                for (IMShareListModel shareMode : list) {
                    for (UsersListModel agent : agents) {
                        // For example, contact id "1024" matches an agent whose archiveId is 1024,
                        // because String.valueOf(1024) gives "1024".
                        if(shareMode.getRecentContact().getContactId().equals(String.valueOf(agent.getArchiveId()))) {
                            String newOrganizationName;
                            // Under the new organization structure, the agent's organization name
                            // is replaced with the "NEW_ORG" dictionary value for its organization
                            // id. This changes the agent object shared with the user map, not a
                            // copy.
                            if (isNew) {
                                newOrganizationName =
                                        DicConverter.getDicCnVal("NEW_ORG", String.valueOf(agent.getOrganizationId()));
                                agent.setOrganizationName(newOrganizationName);
                            }
                            shareMode.setUsersListModel(agent);
                            // Department details come from the org utils' department map, keyed by
                            // the agent's dept id.
                            shareMode.setDeptsListModel(mNormalOrgUtils.getDeptMap().get(agent.getDeptId()));
                            listModels.add(shareMode);
                        }
                    }
                }
            }
            getView().setAdapterData(listModels);
        }else{
            getView().setAdapterData(listModels);
        }
    }

    @Override
    public void queryGroup() {
        // Cleared first so that repeated refreshes do not pile up rows; the callbacks below and
        // associated both append to this list.
        listModels.clear();
        NIMClient.getService(TeamService.class).queryTeamList().setCallback(new RequestCallback<List<Team>>() {
            @Override
            public void onSuccess(List<Team> param) {
                if (param!=null&&param.size()>0){
                    for (Team team:param){
                        IMShareListModel model = new IMShareListModel();
                        model.setSessionType(SessionTypeEnum.Team);
                        model.setTeam(team);
                        listModels.add(model);
                    }
                }
                // Contacts are queried only after the team query finishes, which keeps teams ahead
                // of contacts in the list.
                queryContract();
            }

            @Override
            public void onFailed(int code) {
                // A failed team query still goes on to recent contacts, so the screen shows those
                // rows.
                queryContract();
            }

            @Override
            public void onException(Throwable exception) {
                queryContract();
            }
        });
    }

    @Override
    public void setOnclick(IMShareListModel model) {
        if (model != null) {
            // Rows of any other session type do nothing.
            if (SessionTypeEnum.Team == model.getSessionType()) {
                getView().startTeam(model.getTeam().getId());
            } else if (SessionTypeEnum.P2P == model.getSessionType()) {
                getView().startP2P(model.getRecentContact().getContactId());
            }
        }
    }

    @Override
    public void onClickPhone(IMShareListModel model) {
        ArrayList<IconMenuModel> iconMenuModels = new ArrayList<>();
        // These labels are the keys that onSelectedItem switches on. Changing the text here
        // without changing it there means the call is never started.
        iconMenuModels.add(new IconMenuModel(R.drawable.icon_normal_call, "普通拨打"));
        iconMenuModels.add(new IconMenuModel(R.drawable.icon_net_call, "网络电话"));
        getView().showSelectPhone(iconMenuModels, model);
    }

    @Override
    public void onSelectedItem(IconMenuModel selectItem, IMShareListModel listModel) {
        switch (selectItem.getText()) {
            case "普通拨打":
                getView().startNormalCall(listModel);
                break;
            case "网络电话":
                getView().startNetCall(listModel);
                break;
            default:
                break;

        }
    }

    /**
     * String.matches requires the whole string to fit the pattern, so "1024" passes and "a1024"
     * fails.
     */
    public boolean checkNum(String pwd) {
        String regex = "[0-9]*";
        return pwd.matches(regex);
    }
}
