/*
 * Runs the screen that creates, edits or deletes one team (分组) in a store. All form state lives in
 * one FunDeptsgroupListBean, which the view's setters and the two user pickers fill in. On
 * ON_CREATE the presenter reads the launching intent; in edit mode it also loads the team from the
 * server and uses it to set up the form, the change filter and the manager preselection. Saves and
 * deletes go through the repositories. On success the presenter sets an activity result holding a
 * GroupModel and a status code, then finishes, so its view must be an AddAndEditTeamActivity.
 */
package com.solvidor.datang.ui.module.im.presenter;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;

import com.solvidor.datang.data.organization.OrganizationUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.OrganizationRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.AddZoneOrBlockOrTeam;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.FunDeptsgroupListBean;
import com.solvidor.datang.model.entity.GroupModel;
import com.solvidor.datang.model.entity.TeamInfo;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.im.activity.AddAndEditTeamActivity;
import com.solvidor.datang.ui.module.im.activity.OrganizationSelectUserActivity;
import com.solvidor.datang.ui.module.im.util.UpdateFlitter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ReactivexCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@ActivityScope
public class AddAndEditTeamPresenter extends BasePresenter<AddAndEditTeamContract.View> implements AddAndEditTeamContract.Presenter {

    /**
     * This field and mCompanyParameterUtils are set after construction, so they are still null
     * inside the constructor; pullTeamInfo passes both to OrganizationUtils.
     */
    @Inject
    CommonRepository mCommonRepository;

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    private OrganizationRepository organizationRepository;
    private MemberRepository memberRepository;
    private AddressBookListModel mBookListModel;//编辑或查看的分组
    /**
     * Set from the "isEdit" extra in pullTeamInfo; it decides between update and create, and which
     * result is built on success.
     */
    private boolean isEdite;
    /**
     * Null until the first member-pick result arrives; after that the same list object is refilled
     * and handed back to the member picker as its preselection.
     */
    private ArrayList<UsersListModel> selectedUsr;
    /**
     * Preselection for the manager picker: built from the loaded team in edit mode, and null in
     * create mode until a manager has been picked.
     */
    private ArrayList<UsersListModel> selectedManager;
    /**
     * Replaced by the server's bean in edit mode; every setter writes here, and updateOrCreateInfo
     * validates this bean.
     */
    private FunDeptsgroupListBean teamInfo = new FunDeptsgroupListBean(); //提交的分组信息
    private OrganizationUtils mOrganizationUtils; //组织机构工具类
    private AddressBookListModel mShopListModel;// 门店
    private UpdateFlitter<FunDeptsgroupListBean> flitter = new UpdateFlitter<>();//用于剔除差异部分
    @Inject
    public AddAndEditTeamPresenter(OrganizationRepository organizationRepository ,MemberRepository memberRepository) {
        this.organizationRepository = organizationRepository;
        this.memberRepository = memberRepository;
    }

    /**
     * Called on the ON_CREATE lifecycle event; the other methods rely on the fields it sets from
     * the intent.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    public void pullTeamInfo() {
        // Edit mode needs "model" to be non-null, because its item and parent ids are used below
        // and again in deleteTeam.
        mBookListModel = getIntent().getParcelableExtra("model");
        mShopListModel = getIntent().getParcelableExtra("SHOP");// 获取门店model数据
        // The trailing lambda is empty; this instance is used for the duplicate-name lookup in
        // updateOrCreateInfo.
        mOrganizationUtils = new OrganizationUtils(mCommonRepository, memberRepository, mCompanyParameterUtils, 0, 0, true,() -> {
        });
        isEdite = getIntent().getBooleanExtra("isEdit", false);
        if (isEdite) {//编辑更新
            getView().showProgressBar();
            // Loaded by the team's item id plus its parent id; bindToLifecycle drops the result if
            // the view's lifecycle ends first.
            organizationRepository.pullTeamInfoById(mBookListModel.getItemId(), mBookListModel.getpId())
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<TeamInfo>() {
                        @Override
                        public void onSuccess(TeamInfo teamInfo) {
                            getView().dismissProgressBar();
                            // Only the first entry of the returned list is used, and an empty list
                            // makes get(0) throw IndexOutOfBoundsException.
                            FunDeptsgroupListBean teamM = teamInfo.getFunDeptsgroupList().get(0);
                            getView().displayInfo(teamM);

                            // Given to the filter before any edits; updateOrCreateInfo later
                            // passes the edited bean through flitter.flitter to build the update
                            // payload.
                            flitter.injectTarget(teamM);

                            // The same object becomes the form state, so later setter calls edit
                            // the loaded bean.
                            AddAndEditTeamPresenter.this.teamInfo = teamM;
                            selectedManager = new ArrayList<>();

                            // Rebuilds the manager preselection: adminUser "12" with a non-empty
                            // grContact gives one user with id 12. Integer.valueOf throws
                            // NumberFormatException unless adminUser is a plain integer.
                            String adminId = teamM.getAdminUser();
                            String adminName = teamM.getGrContact();
                            if (!TextUtils.isEmpty(adminId) && !TextUtils.isEmpty(adminName)) {// 负责人的id和名称分别在两个字段中
                                UsersListModel adminModel = new UsersListModel();
                                adminModel.setUserId(Integer.valueOf(adminId));
                                adminModel.setUserName(adminName);
                                selectedManager.add(adminModel);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors are reported through DefaultDisposableSingleObserver with the
                            // true flag, and the progress bar still has to be hidden here.
                            super.onError(e, true);
                            getView().dismissProgressBar();
                        }
                    });
        }
    }

    public AddressBookListModel getmBookListModel() {
        return mBookListModel;
    }

    /**
     * Works only in edit mode, because it reads ids from mBookListModel. The login archive
     * supplies the archive, city and company ids for the delete call.
     */
    public void deleteTeam() {
        getView().showProgressBar();
        memberRepository.getLoginArchive()
                .toSingle()
               .flatMap(archiveModel -> organizationRepository.deleteTeam(
                        archiveModel.getArchiveId(),
                        mBookListModel.getpId(),
                        archiveModel.getCityId(),
                        archiveModel.getUserCorrelation().getCompId(),
                        mBookListModel.getItemId()
                )).delay(500l, TimeUnit.MILLISECONDS)
                .compose(ReactivexCompat.singleThreadSchedule())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object teamBaseBean) {
                        getView().dismissProgressBar();
                        getView().toast("删除分组成功");
                        // Built from the loaded team; deptId must parse as an integer.
                        GroupModel regionListModel = new GroupModel(
                                mBookListModel.getItemId(),
                                teamInfo.getGrName(),
                                Integer.valueOf(teamInfo.getDeptId()),
                                mBookListModel.getpName(),
                                teamInfo.getGrContact(),
                                null,
                                mBookListModel.getSeqNo()
                        );
                        Intent data = new Intent();
                        data.putExtra("RESULT_TEAM_MODEL", (Parcelable) regionListModel);
                        // Status 3 marks a delete; updateOrCreateInfo sends 2 for an update and 1
                        // for a create.
                        data.putExtra("RESULT_TEAM_STATUS", 3);
                        ((AddAndEditTeamActivity) getView()).setResult(Activity.RESULT_OK, data);
                        ((AddAndEditTeamActivity) getView()).finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e, true);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Builds the payload, checks that the name and manager are filled in, rejects a name already
     * used in the store, then sends the payload.
     */
    public void updateOrCreateInfo() {
        final String pro_;
        FunDeptsgroupListBean commit;

        if (getIsEdit()) {
            pro_ = "更新";
            // In edit mode the payload is whatever the filter returns for the edited bean, not
            // teamInfo itself.
            commit = flitter.flitter(teamInfo);

            // 组员字段始终随提交带上
            commit.setGrMember(teamInfo.getGrMember());
            commit.setGrMemberName(teamInfo.getGrMemberName());
        } else {
            pro_ = "创建";
            commit = teamInfo;
            // A new team belongs to the "SHOP" store, so that store's item id becomes its deptId;
            // this means mShopListModel must be non-null in create mode.
            commit.setDeptId(""+mShopListModel.getItemId());
        }
        // In create mode commit is teamInfo, so these two lines change nothing; in edit mode they
        // copy deptId and grId onto the filtered payload.
        commit.setDeptId(teamInfo.getDeptId());
        commit.setGrId(teamInfo.getGrId());

        final String finalPro_ = pro_;

        // Validation reads teamInfo, so an edit that leaves the name as loaded still passes.
        if (TextUtils.isEmpty(teamInfo.getGrName())) {
            getView().toast("分组名不能为空");
        } else if (TextUtils.isEmpty(teamInfo.getGrContact())) {
            getView().toast("请填写负责人");
        } else {
            // Runs only when the payload carries a name, and compares it by exact string equality
            // with every item OrganizationUtils lists for the "SHOP" store.
            if (commit.getGrName() != null) {
                List<AddressBookListModel> scopeCompanyOrganization = mOrganizationUtils.getScopeCompanyOrganization((AddressBookListModel) getIntent().getParcelableExtra("SHOP"));
                for (AddressBookListModel addressBookListModel : scopeCompanyOrganization) {
                    if (TextUtils.equals(addressBookListModel.getItemName(), commit.getGrName())) {
                        getView().toast("分组名重复");
                        return;
                    }
                }
            }
            // For example, when pro_ is "更新" the message reads 正在更新分组.
            getView().showProgressBar("正在" + pro_ + "分组");
            organizationRepository.updataTeam(commit)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .delay(1000L, TimeUnit.MILLISECONDS)
                    .compose(ReactivexCompat.singleThreadSchedule())
                    .subscribe(new DefaultDisposableSingleObserver<AddZoneOrBlockOrTeam>() {
                        @Override
                        public void onSuccess(AddZoneOrBlockOrTeam response) {
                            getView().dismissProgressBar();
                            getView().toast(finalPro_ + "分组完成");
                            // Edit mode keeps the team's item id, parent name and seqNo; the
                            // status in this branch is always 2.
                            if(isEdite){
                                // If this model is null, no result is set and the activity stays
                                // open.
                                if(mBookListModel != null) {
                                    GroupModel regionListModel = new GroupModel(
                                            mBookListModel.getItemId(),
                                            teamInfo.getGrName(),
                                            Integer.valueOf(teamInfo.getDeptId()),
                                            mBookListModel.getpName(),
                                            AddAndEditTeamPresenter.this.teamInfo.getGrContact(),
                                            null,
                                            mBookListModel.getSeqNo()
                                    );
                                    Intent data = new Intent();
                                    data.putExtra("RESULT_TEAM_MODEL", (Parcelable) regionListModel);
                                    data.putExtra("RESULT_TEAM_STATUS", getIsEdit() ? 2 : 1);
                                    ((AddAndEditTeamActivity) getView()).setResult(Activity.RESULT_OK, data);
                                    ((AddAndEditTeamActivity)getView()).finish();
                                }
                            }else{
                                // Create mode takes the new id from response.grId, using 0 when
                                // that is empty (so "" gives 0 and "57" gives 57). It files the
                                // team under the store, with seqNo set to Integer.MAX_VALUE.
                                if(mShopListModel != null) {
                                    GroupModel regionListModel = new GroupModel(
                                            Integer.valueOf(TextUtils.isEmpty(response.grId)?"0":response.grId),
                                            teamInfo.getGrName(),
                                            mShopListModel.getItemId(),
                                            mShopListModel.getItemName(),
                                            teamInfo.getGrContact(),
                                            null,
                                            Integer.MAX_VALUE
                                    );
                                    Intent data = new Intent();
                                    data.putExtra("RESULT_TEAM_MODEL", (Parcelable) regionListModel);
                                    // getIsEdit() is false in this branch, so the status is 1.
                                    data.putExtra("RESULT_TEAM_STATUS", getIsEdit() ? 2 : 1);
                                    ((AddAndEditTeamActivity)getView()).setResult(Activity.RESULT_OK, data);
                                    ((AddAndEditTeamActivity)getView()).finish();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e, true);
                            getView().dismissProgressBar();
                        }
                    });
        }
    }

    /**
     * These setters write straight into teamInfo, which updateOrCreateInfo validates and submits.
     */
    public void setDescribe(String str) {
        teamInfo.setGrDesc(str);
    }

    /**
     * Sets only the manager name; adminUser is set only by dealManagerResultData.
     */
    public void setShopManager(String str) {
        teamInfo.setGrContact(str);
    }

    public void setNum(String str) {
        teamInfo.setSeqNo(str);
    }

    public void setName(String str) {
        teamInfo.setGrName(str);
    }

    public boolean getIsEdit() {
        return isEdite;
    }

    public ArrayList<UsersListModel> selectedUse() {                 //被选择的用户数据
        return selectedUsr;
    }

    /**
     * Names and ids arrive as parallel comma-separated strings.
     */
    public void setSeletedUsr(String str, String id) {
        teamInfo.setGrMemberName(str);
        teamInfo.setGrMember(id);
    }

    /**
     * Handles the member picker's result and needs the "select_list" extra. From the second call
     * on it refills the existing list, so the object already passed to the picker shows the new
     * selection.
     */
    public void dealResultData(Intent data) {

        ArrayList<UsersListModel> selectedMember = data.getParcelableArrayListExtra("select_list");
        if (selectedUsr == null) {
            selectedUsr = selectedMember;
        } else {
            selectedUsr.clear();
            selectedUsr.addAll(selectedMember);
        }
        // name
        StringBuilder nams = new StringBuilder();
        StringBuilder ids = new StringBuilder();
        // Joins names and ids in list order with commas and no trailing comma: users 7 and 9 give
        // the ids string "7,9".
        for (UsersListModel model : selectedMember) {
            nams.append(model.getUserName());
            ids.append(model.getUserId());
            if (selectedMember.indexOf(model) != selectedMember.size() - 1) {
                nams.append(",");
                ids.append(",");
            }
        }

        setSeletedUsr(nams.toString(), ids.toString());
        getView().showSelecMember(nams.toString());
    }

    /**
     * A store with 0 items has no one to pick from, so the picker stays closed; with no store the
     * check is skipped. Otherwise it opens with request code 3, the current selection, the team id
     * in edit mode (0 when creating) and the store.
     */
    public void showMeberSelector() {
        if(mShopListModel!=null&&mShopListModel.getItemNumber() == 0){
            getView().toast("该门店下暂无员工");
            return;
        }
        ((AddAndEditTeamActivity) getView()).startActivityForResult(OrganizationSelectUserActivity.navigateToOrganizationSelectGroupUser((AddAndEditTeamActivity) getView(), "选择组员", selectedUse(), isEdite ? getmBookListModel().getItemId(): 0, mShopListModel), 3);
    }

    /**
     * Same store check as the member picker; opens with request code 2 and the manager
     * preselection, which is null in create mode until a manager has been picked.
     */
    public void showManagerSelector() {
        if(mShopListModel!=null && mShopListModel.getItemNumber() == 0){
            getView().toast("该门店下暂无员工");
            return;
        }
        ((AddAndEditTeamActivity) getView()).startActivityForResult(OrganizationSelectUserActivity.navigateToOrganizationSelectreSponsibleUser((AddAndEditTeamActivity) getView(), "选择负责人", selectedManager, true, true, mShopListModel), 2);
    }

    /**
     * Does the same join as dealResultData, but puts the names in grContact and the ids in
     * adminUser, which satisfies the manager check in updateOrCreateInfo.
     */
    public void dealManagerResultData(Intent data) {

        ArrayList<UsersListModel> selectedMember = data.getParcelableArrayListExtra("select_list");
        if (selectedManager == null) {
            selectedManager = selectedMember;
        } else {
            selectedManager.clear();
            selectedManager.addAll(selectedMember);
        }
        // name
        StringBuilder nams = new StringBuilder();
        StringBuilder ids = new StringBuilder();
        for (UsersListModel model : selectedMember) {
            nams.append(model.getUserName());
            ids.append(model.getUserId());
            if (selectedMember.indexOf(model) != selectedMember.size() - 1) {
                nams.append(",");
                ids.append(",");
            }
        }

        teamInfo.setGrContact(nams.toString());
        teamInfo.setAdminUser(ids.toString());
        getView().showSelecManager(nams);
    }
}
