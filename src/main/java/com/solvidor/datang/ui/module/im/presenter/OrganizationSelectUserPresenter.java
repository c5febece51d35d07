/*
 * Drives a user picker. On create, initail reads the screen's options from the launching Intent
 * and builds an OrganizationUtils. Its ready callback stores the organization model and runs
 * filterData. filterData chooses the candidate users, matches preselected ids, fills in unit names
 * and hands the list to the view. searchByKey filters that cached list, and selectUser and
 * clickItem update the confirm state or navigate. onActivityResult applies a member edit, rebuilds
 * the list and reloads organization data in the background. filterData and searchByKey rely on
 * fields set by initail and on the model stored by that callback.
 */
package com.solvidor.datang.ui.module.im.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.organization.OrganizationUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.AreaModel;
import com.solvidor.datang.model.entity.CompanyOrganizationModel;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.GroupModel;
import com.solvidor.datang.model.entity.RegionListModel;
import com.solvidor.datang.model.entity.UserCorrelationModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * One instance per activity component, since the class carries the activity scope annotation.
 */
@ActivityScope
public class OrganizationSelectUserPresenter extends BasePresenter<OrganizationSelectUserContract.View> implements OrganizationSelectUserContract.Presenter {

    @Inject
    CommonRepository mCommonRepository;

    @Inject
    MemberRepository mMemberRepository;


    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    @Inject
    NormalOrgUtils mNormalOrgUtils;

    private int userId;
    private boolean multiple;
    private AddressBookListModel storeModel;
    private List<UsersListModel> selectedList;
    private List<AddressBookListModel> oldSelectedList;
    private List<UsersListModel> mUsersListModels;
    private CompanyOrganizationModel mCompanyOrganizationModel;
    /**
     * Keyed by user id; any user whose id is a key is left out of the store-range list built in
     * filterData.
     */
    private HashMap<Integer, String> enableUserListModels = new HashMap<>();

    private OrganizationUtils mOrganizationUtils;

    private OrganizationUtils mNewOrganizationUtils;
    private String topText;
    private boolean overData;
    private int level;
    private boolean isTeam;
    /**
     * 是否需要至少选择一人
     */
    private boolean required;
    private boolean noCheckBox;
    /**
     * Entries whose UsersListModel is non-null are put at the head of the candidate list in
     * multiple or team mode.
     */
    private List<AddressBookListModel> extraListModel = new ArrayList<>();
    private boolean extraListHasSpace;
    private int groupId;
    //是否包含自己
    private boolean mIsContainsSelf;

    private ArchiveModel mArchiveModel;

    private boolean mSearch;
    private int mDeptId;


    @Inject
    public OrganizationSelectUserPresenter() {
    }

    /**
     * Runs on the ON_CREATE event of the observed lifecycle, so the injected fields are already
     * set and a view is expected to be attached.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initail() {
        // A missing extra leaves storeModel, selectedList or extraListModel null; filterData
        // checks each one before using it.
        storeModel = getIntent().getParcelableExtra("store_model");
        selectedList = getIntent().getParcelableArrayListExtra("selected_list");
        extraListModel = getIntent().getParcelableArrayListExtra("extra_list");
        // A missing "enable_list" extra becomes an empty map, so the containsKey calls in
        // filterData need no null check.
        enableUserListModels = (HashMap<Integer, String>) getIntent().getSerializableExtra("enable_list") == null ? new HashMap<>() : (HashMap<Integer, String>) getIntent().getSerializableExtra("enable_list");
        multiple = getIntent().getBooleanExtra("multiple", false);
        extraListHasSpace = getIntent().getBooleanExtra("has_space", false);
        groupId = getIntent().getIntExtra("group_id", 0);
        overData = getIntent().getBooleanExtra("turnOver", false);
        level = getIntent().getIntExtra("user_level", 0);
        userId = getIntent().getIntExtra("user_id", 0);
        mSearch = getIntent().getBooleanExtra("search_user", false);
        required = getIntent().getBooleanExtra("required", false);
        isTeam = getIntent().getBooleanExtra("isTeam", false);
        topText = getIntent().getStringExtra("top_title");
        noCheckBox = getIntent().getBooleanExtra("no_checkbox", false);
        mIsContainsSelf = getIntent().getBooleanExtra("INTENT_PARAMS_CONTAINS_SELF", false);
        // Read once here; the ready callback below dereferences it, so it must be non-null by
        // then.
        mArchiveModel = mCompanyParameterUtils.getArchiveModel();
        mDeptId = getIntent().getIntExtra("INTENT_PARAMS_DEPT_ID", 0);

        if (!TextUtils.isEmpty(topText)) {
            getView().showTopText(topText);
        }
        // In search mode, filterData and searchByKey show an empty list until a key is typed.
        if (mSearch) {
            getView().hiddenActionBar();
        }

        if (noCheckBox) getView().hiddenConfirm();

        if (enableUserListModels != null)
            getView().setEnableUserListModels(enableUserListModels);

        // Runs once OrganizationUtils has its data. When the model is null, or the archive has no
        // user correlation, filterData is skipped and the view gets no data.
        mOrganizationUtils = new OrganizationUtils(mCommonRepository, mMemberRepository, mCompanyParameterUtils, 0, 0, true, () -> {
            mCompanyOrganizationModel = mOrganizationUtils.getCompanyOrganizationModel();
            if (null != mCompanyOrganizationModel) {
                getView().changeTitle(getIntent().getStringExtra("title"));
                if (null != mArchiveModel.getUserCorrelation())
                    filterData();
            }
        });

    }


    /**
     * The first matching case picks the candidate source: a positive dept id, then multiple or
     * team mode, then turn-over mode, then all company users. After that it rebuilds the
     * selection, fills in names and shows the list.
     */
    private void filterData() {
        if (mDeptId > 0) {
            // Level 4 is the level the switch below maps to getDeptId. A null result becomes an
            // empty list, so the later size calls and loops do not throw.
            mUsersListModels = mNormalOrgUtils.getUserListById(4, mDeptId, false);
            if (null == mUsersListModels) {
                mUsersListModels = new ArrayList<>();
            }
        } else if (multiple || isTeam) {
            mUsersListModels = new ArrayList<>();
            if (null != extraListModel) {
                getView().setExtraSpace(extraListHasSpace, extraListModel);
                for (AddressBookListModel model : extraListModel) {
                    if (null != model.getUsersListModel()) {
                        mUsersListModels.add(model.getUsersListModel());
                    }
                }
            }
            if (null != storeModel) {
                Integer compId = storeModel.getCompId();
                // With INTENT_PARAMS_LOAD_PLATE set and a nonzero item id, the company filter is
                // dropped. For example, compId 12 with itemId 7 passes null, while itemId 0 keeps
                // 12.
                if (getIntent().getBooleanExtra("INTENT_PARAMS_LOAD_PLATE", false)) {
                    if (storeModel.getItemId() != 0)
                        compId = null;
                }

                List<UsersListModel> listModels = mNormalOrgUtils.getUsersByRangeId(storeModel.getItemType(), storeModel.getItemId(), false, null, false, compId);
                for (UsersListModel usersListModel : listModels) {
                    if (!enableUserListModels.containsKey(usersListModel.getUserId()))
                        mUsersListModels.add(usersListModel);
                }
            }
        } else if (overData) {
            UserCorrelationModel userCorrelation = mArchiveModel.getUserCorrelation();
            int id = 0;
            // New-organization mode takes the id from the user's own permission node at this
            // level. Otherwise the switch maps 6 to user, 5 to group, 4 to dept, 3 to region and 2
            // to area; any other level leaves id at 0.
            if (mCompanyParameterUtils.isNewOrganization()) {
                AddressBookListModel model = mNormalOrgUtils.getSelfPermissionNewOrganizationsSync(level);
                if (null != model) {
                    id = model.getItemId();
                }
            } else {
                switch (level) {
                    case 6:
                        id = userCorrelation.getUserId();
                        break;
                    case 5:
                        id = userCorrelation.getGroupId();
                        break;
                    case 4:
                        id = userCorrelation.getDeptId();
                        break;
                    case 3:
                        id = userCorrelation.getRegId();
                        break;
                    case 2:
                        id = userCorrelation.getAreaId();
                        break;
                }
            }

            mUsersListModels = mNormalOrgUtils.getUserListById(level, id, false);
            if (null == mUsersListModels) {
                mUsersListModels = new ArrayList<>();
            }

            if (null != mUsersListModels) {
                if (!mIsContainsSelf) {
                    // A probe model holding only userId is matched through UsersListModel.equals,
                    // and List.remove drops at most the first match.
                    UsersListModel usersListModel = new UsersListModel();
                    usersListModel.setUserId(userId);
                    mUsersListModels.remove(usersListModel);
                }
            }

        } else {
            // Copied, so later list changes leave the organization model's list alone; the user
            // objects themselves are shared, and setUserRegionName edits them.
            mUsersListModels = new ArrayList<>(mCompanyOrganizationModel.getUsersList());
        }
        // Collects the candidate objects whose ids appear in the selection, so the adapter gets
        // the same instances it displays. For example, selected ids [3, 8] against candidates [1,
        // 3, 5] give [user 3]; a duplicated selected id adds that user twice.
        ArrayList<UsersListModel> nowSelectList = new ArrayList<>();
        if (selectedList != null && selectedList.size() > 0) {
            for (UsersListModel model : selectedList) {
                for (UsersListModel usersListModel : mUsersListModels) {
                    if (usersListModel.getUserId() == model.getUserId())
                        nowSelectList.add(usersListModel);
                }
            }
        } else if (oldSelectedList != null && oldSelectedList.size() > 0) {
            for (AddressBookListModel model : oldSelectedList) {
                for (UsersListModel usersListModel : mUsersListModels) {
                    if (usersListModel.getUserId() == model.getItemId())
                        nowSelectList.add(usersListModel);
                }
            }
        }

        getView().setAdapterAelect(nowSelectList);

        setUserRegionName(mUsersListModels);


        // In search mode the full list stays in mUsersListModels for searching, but nothing is
        // shown yet.
        if (!mSearch)
            getView().showData(mUsersListModels, noCheckBox);
        else
            getView().showData(new ArrayList<>(), noCheckBox);


        // Select-all is offered only in multiple mode and only when there is at least one
        // candidate.
        if (multiple && mUsersListModels.size() > 0)
            getView().showSelectAll(true);
    }


    /**
     * An empty key restores the state that filterData left. A non-empty key hides select-all and
     * shows the matches. filterData must have run first, or mUsersListModels is null.
     */
    @Override
    public void searchByKey(Editable s) {
        if (TextUtils.isEmpty(s)) {
            if (!mSearch)
                getView().showData(mUsersListModels, noCheckBox);
            else
                getView().showData(new ArrayList<>(), noCheckBox);
            if (multiple && mUsersListModels.size() > 0)
                getView().showSelectAll(true);
        } else {
            if (multiple)
                getView().showSelectAll(false);
            List<UsersListModel> list = getUsersListByKey(s.toString());
            getView().showData(list, noCheckBox);
        }

    }

    /**
     * For example, with required true, size 0 disables confirm and shows no text, while size 2
     * enables it and shows "2人".
     */
    @Override
    public void selectUser(int size) {
        getView().setSelectedBtnStatus(!required || size > 0);
        getView().setnumberText(size > 0 ? size + "人" : "");
    }

    /**
     * size is the adapter's current selection count. It is used only when checkboxes are shown and
     * the screen is not in search mode.
     */
    @Override
    public void clickItem(int size, UsersListModel usersListModel) {
        if (mSearch) {
            getView().navigateToImInfoActivity(String.valueOf(usersListModel.getUserId()));
        } else {
            if (noCheckBox)
                getView().setCheckResult(usersListModel);
            else selectUser(size);

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 is handled. Status 2 updates the cached user and status 3 deletes
        // it; any other status only reaches the view before the list is rebuilt and refreshed.
        switch (requestCode) {
            case 1:
                UsersListModel usersListModel = data.getParcelableExtra("RESULT_MEMBER_MODEL");
                int userStatus = data.getIntExtra("RESULT_MEMBER_STATUS", 0);
                getView().setResultData(usersListModel, userStatus);
                if (userStatus == 2) {
                    mOrganizationUtils.updateUser(usersListModel);
                } else if (userStatus == 3) {
                    mOrganizationUtils.deleteUser(usersListModel);
                }
                filterData();
                getView().refresh();

                // Reloads the organization in the background; mOrganizationUtils is swapped only
                // once the new copy is ready.
                updataOgnization();
                break;
        }
    }

    /**
     * A user matches when the name or phone contains the key as typed or in upper case. For
     * example, "ab" matches "ab" and "AB" but not "Ab". Null names and phones are skipped, and the
     * order of mUsersListModels is kept.
     */
    public List<UsersListModel> getUsersListByKey(String key) {
        List<UsersListModel> list = new ArrayList<>();
        for (UsersListModel usersListModel : mUsersListModels) {
            if ((usersListModel.getUserName() != null && usersListModel.getUserName().contains(key)) /*模糊搜索*/
                    || (usersListModel.getUserPhoneNumber() != null && usersListModel.getUserPhoneNumber().contains(key)) /*电话搜索*/
                    || (usersListModel.getUserName() != null && usersListModel.getUserName().contains(transition(key))) /*模糊搜索-转换大写*/
                    || (usersListModel.getUserPhoneNumber() != null && usersListModel.getUserPhoneNumber().contains(transition(key))) /*电话搜索-转换大写*/
                    ) {
                list.add(usersListModel);
            }
        }
        return list;
    }

    /**
     * For each non-null user, scans the area, region, dept and group lists and copies the name
     * whose id matches. A later match overwrites an earlier one, and no match leaves the old name.
     * The cost is users times the total size of the four lists.
     */
    private void setUserRegionName(List<UsersListModel> list) {
        for (UsersListModel usersListModel : list) {
            if (null != usersListModel) {
                for (AreaModel model : mCompanyOrganizationModel.getAreaList()) {
                    if (model.getAreaId() == usersListModel.getAreaId())
                        usersListModel.setAreaName(model.getAreaName());
                }

                for (RegionListModel regionListModel : mCompanyOrganizationModel.getRegionList()) {
                    if (regionListModel.getRegId() == usersListModel.getRegionId())
                        usersListModel.setRegionNmae(regionListModel.getRegName());
                }

                for (DeptsListModel deptsListModel : mCompanyOrganizationModel.getDeptsList()) {
                    if (deptsListModel.getDeptId() == usersListModel.getDeptId())
                        usersListModel.setDeptName(deptsListModel.getDeptName());
                }

                for (GroupModel groupModel : mCompanyOrganizationModel.getGroupList()) {
                    if (groupModel.getGroupId() == usersListModel.getGroupId())
                        usersListModel.setGroupName(groupModel.getGroupName());
                }
            }
        }
    }

    /**
     * Bound to the view's lifecycle. The old OrganizationUtils keeps serving calls until the new
     * one's ready callback replaces it.
     */
    public void updataOgnization() {
        mCommonRepository.initializeCompanyOrganization().compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableCompletableObserver() {
            @Override
            public void onComplete() {
                super.onComplete();
                mNewOrganizationUtils = new OrganizationUtils(mCommonRepository, mMemberRepository,
                        mCompanyParameterUtils, 0, 0, true, () -> {
                    mOrganizationUtils = mNewOrganizationUtils;
                });
            }
        });
    }

    /**
     * Null and empty input are returned unchanged; otherwise the string is upper-cased in the
     * default locale.
     */
    private String transition(String str) {
        return !TextUtils.isEmpty(str) ? str.toUpperCase() : str;
    }
}
