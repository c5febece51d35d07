/*
 * Drives a screen that shows the members holding one role, the organization ranges each member
 * manages, and the role's management level. Creation reads the role from the screen arguments.
 * initData then loads the organization caches and the member list together. resolveData joins the
 * two, fills each member's department or organization name, photo and range list, and pushes the
 * result to the view. Search filtering, level changes and range edits all work on the shared
 * mUserListRoleModel and mCompRoleModel. A range edit needs onEditOrAddClick to record the member
 * before updateManage can send the new ranges and reload the list.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;
import android.util.Pair;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.CompRoleModel;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.RangeTypeModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.workbench.model.UserListRoleModel;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DicConverter;
import com.solvidor.datang.utils.ReactivexCompat;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

@ActivityScope
public class RoleManageLevelPresenter extends BasePresenter<RoleManageLevelContract.View> implements RoleManageLevelContract.Presenter {

    @Inject
    NormalOrgUtils mNormalOrgUtils;
    @Inject
    WorkBenchRepository mWorkBenchRepository;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    CacheOrganizationRepository mCacheOrganizationRepository;
    /**
     * The role being managed; its roleId keys every request, and its manageLevel limits which
     * nodes the range selector offers.
     */
    private CompRoleModel mCompRoleModel;
    /**
     * The latest member list from the server; resolveData enriches it in place, and searches
     * filter it.
     */
    private UserListRoleModel mUserListRoleModel;
    /**
     * The member whose ranges are being edited; onEditOrAddClick sets it and updateManage reads
     * it, so it is null until the first edit click.
     */
    private UserListRoleModel.UserModel mCurUserModel;
    /**
     * Level labels offered in the level dialog; null until initData builds it, so onLevelClick
     * does nothing before then.
     */
    private List<String> mRoleLevelList;
    /**
     * k : 成员Id
     * v : 权限列表
     */
    private Map<Integer, List<AddressBookListModel>> mAddressBookListModelMap = new HashMap<>();

    @Inject
    public RoleManageLevelPresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        // The role arrives as a parcelable argument; every later request reads its roleId, so the
        // screen depends on this argument being present.
        mCompRoleModel = getArguments().getParcelable("ARG_PARAMS_COMP_ROLE_MODEL");
        getView().initView(mCompRoleModel);
        // Under the new organization model, the management-level control is hidden from the view.
        if (mCompanyParameterUtils.isNewOrganization()) {
            getView().hideManageLevel();
        }
    }

    public void initData() {
        // Labels depend on company settings. A multi-department company with areas enabled gets
        // "公司", "大区", "片区", "门店", "分组" (five entries). A single-department company gets only "门店"
        // and "分组".
        mRoleLevelList = new ArrayList<>();
        if (!mCompanyParameterUtils.isSingleDept()) {
            mRoleLevelList.add("公司");
            if (mCompanyParameterUtils.isOpenArea()) {
                mRoleLevelList.add("大区");
            }
            mRoleLevelList.add("片区");
        }
        mRoleLevelList.add("门店");
        mRoleLevelList.add("分组");

        // The zip waits for both the organization caches and the member list, then keeps only the
        // member list. The caches must be loaded before resolveData reads the user, department and
        // range maps, which is why they are loaded together.
        Single.zip(mNormalOrgUtils.initData(mCommonRepository, mCompanyParameterUtils, false),
                mWorkBenchRepository.getUserListByRoleId(mCompRoleModel.getRoleId(), null), (Object o, UserListRoleModel userListRoleModel) -> userListRoleModel)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<UserListRoleModel>() {
                    @Override
                    public void onSuccess(UserListRoleModel userListRoleModel) {
                        super.onSuccess(userListRoleModel);
                        mUserListRoleModel = userListRoleModel;
                        resolveData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failure in either source shows the network-error empty layout.
                        getView().hideOrShowEmptyLayout("status_network_anomaly");
                    }
                });
    }

    /**
     * 重新从网络获取数据，主要是刷新死数据
     */
    private void getUserListByRoleId() {
        // Used after a range update to reload members and their ranges without reloading the
        // organization caches.
        getView().showProgressBar();
        mWorkBenchRepository.getUserListByRoleId(mCompRoleModel.getRoleId(), null)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<UserListRoleModel>() {
                    @Override
                    public void onSuccess(UserListRoleModel userListRoleModel) {
                        super.onSuccess(userListRoleModel);
                        getView().dismissProgressBar();
                        mUserListRoleModel = userListRoleModel;
                        resolveData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().hideOrShowEmptyLayout("status_network_anomaly");
                        getView().dismissProgressBar();
                    }
                });
    }

    private void resolveData() {
        // The map is rebuilt from scratch on each resolve, so ranges removed on the server do not
        // linger.
        mAddressBookListModelMap.clear();
        if (mUserListRoleModel != null && mUserListRoleModel.getUserList() != null && !mUserListRoleModel.getUserList().isEmpty()) {
            if (mUserListRoleModel.getRangList() != null) {
                boolean isNewOrg = mCompanyParameterUtils.isNewOrganization();
                Set<Integer> ids = new LinkedHashSet<>();
                if (isNewOrg) {
                    // Under the new organization model, a range is kept only if its user is
                    // present in the cached user map. The range's node is looked up by type and id
                    // in the organization cache.
                    for (UserListRoleModel.RangeModel rangeModel : mUserListRoleModel.getRangList()) {
                        UsersListModel usersListModel = mNormalOrgUtils.getUserMap().get(rangeModel.getUserId());
                        if (usersListModel != null) {
                            ids.add(rangeModel.getUserId());
                            putAddressModel(mCacheOrganizationRepository.getNewOrganizationModelsByRangeTypeId(rangeModel.getRangeType(), rangeModel.getRangeId()), rangeModel.getUserId());
                        }
                    }
                } else {
                    // Under the old model, every range is resolved through the type-keyed maps in
                    // getAddressBookModel; unknown types give null and are dropped by
                    // putAddressModel.
                    for (UserListRoleModel.RangeModel rangeModel : mUserListRoleModel.getRangList()) {
                        putAddressModel(getAddressBookModel(rangeModel), rangeModel.getUserId());
                    }
                }
            }
            boolean isNewOrg = mCompanyParameterUtils.isNewOrganization();
            for (UserListRoleModel.UserModel userModel : mUserListRoleModel.getUserList()) {
                if (isNewOrg) {
                    UsersListModel usersListModel = mNormalOrgUtils.getUserMap().get(userModel.getUserId());
                    if (usersListModel != null) {
                        // The organization name is a dictionary lookup keyed by the user's
                        // organizationId as a string.
                        userModel.setOrganizationName(DicConverter.getDicCnVal("NEW_ORG", String.valueOf(usersListModel.getOrganizationId())));
                    }
                } else {
                    DeptsListModel deptsListModel = mNormalOrgUtils.getDeptMap().get(userModel.getDeptId());
                    if (deptsListModel != null) {
                        userModel.setDeptName(deptsListModel.getDeptName());
                    }
                    UsersListModel usersListModel = mNormalOrgUtils.getUserMap().get(userModel.getUserId());
                    if (usersListModel != null) {
                        userModel.setBbsPhoto(usersListModel.getSocialImage());
                    }
                }
                // Members with no stored ranges get null here, not an empty list.
                userModel.setBookListModels(mAddressBookListModelMap.get(userModel.getUserId()));
            }
            getView().flushData(mUserListRoleModel.getUserList(), mCompRoleModel);
        } else {
            // A null or empty member list shows the empty-data layout instead of the list.
            getView().hideOrShowEmptyLayout("status_empty_data");
        }
    }

    /**
     * Range types 2, 3, 4 and 5 select the area, region, department and group maps respectively.
     * Any other type, or an id absent from its map, returns null.
     */
    private AddressBookListModel getAddressBookModel(UserListRoleModel.RangeModel rangeModel) {
        AddressBookListModel addressBookListModel = null;
        switch (rangeModel.getRangeType()) {
            case 2:
                addressBookListModel = mNormalOrgUtils.getAreaAdressModel().get(rangeModel.getRangeId());
                break;
            case 3:
                addressBookListModel = mNormalOrgUtils.getRegionAdressMap().get(rangeModel.getRangeId());
                break;
            case 4:
                addressBookListModel = mNormalOrgUtils.getDeptAdressMap().get(rangeModel.getRangeId());
                break;
            case 5:
                addressBookListModel = mNormalOrgUtils.getGroupAdressMap().get(rangeModel.getRangeId());
                break;
        }
        return addressBookListModel;
    }

    /**
     * Appends a node to the user's list, creating the list on first use. A null node is ignored,
     * and a node already present (by equals) is not added twice. For example, two ranges resolving
     * to the same department leave one entry.
     */
    private void putAddressModel(AddressBookListModel addressBookListModel, int userId) {
        if (addressBookListModel != null) {
            List<AddressBookListModel> bookListModels = mAddressBookListModelMap.get(userId);
            if (bookListModels == null) {
                bookListModels = new ArrayList<>();
            }
            if (!bookListModels.contains(addressBookListModel)) {
                bookListModels.add(addressBookListModel);
            }
            mAddressBookListModelMap.put(userId, bookListModels);
        }
    }

    /**
     * Inverse of getManageLevel for display. Levels 1, 6 and any other unlisted value show "无".
     */
    public String getLevelStr(int manageLevel) {
        String levelStr;
        switch (manageLevel) {
            case 0:
                levelStr = "公司";
                break;
            case 2:
                levelStr = "大区";
                break;
            case 3:
                levelStr = "片区";
                break;
            case 4:
                levelStr = "门店";
                break;
            case 5:
                levelStr = "分组";
                break;
            default:
                levelStr = "无";
        }
        return levelStr;
    }

    @Override
    public void refreshUserList() {
        getView().showProgressBar();
        // Reloads only the member list; the organization caches from initData are reused by
        // resolveData.
        mWorkBenchRepository.getUserListByRoleId(mCompRoleModel.getRoleId(), null)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<UserListRoleModel>() {
                    @Override
                    public void onSuccess(UserListRoleModel userListRoleModel) {
                        super.onSuccess(userListRoleModel);
                        getView().dismissProgressBar();
                        mUserListRoleModel = userListRoleModel;
                        resolveData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().hideOrShowEmptyLayout("status_network_anomaly");
                        getView().dismissProgressBar();
                    }
                });
    }

    @Override
    public void onTextChanged(String keyword) {
        // Does nothing until a non-empty member list has loaded.
        if (mUserListRoleModel != null && mUserListRoleModel.getUserList() != null && !mUserListRoleModel.getUserList().isEmpty()) {
            if (TextUtils.isEmpty(keyword)) {
                // An empty or null keyword restores the full list without filtering.
                getView().flushData(mUserListRoleModel.getUserList(), mCompRoleModel);
            } else {
                // Filtering runs on the scheduler set by ReactivexCompat. A member matches when
                // its name contains the keyword as an exact, case-sensitive substring; members
                // with a null name never match.
                Observable.fromIterable(mUserListRoleModel.getUserList())
                        .compose(getView().getLifecycleProvider().bindToLifecycle())
                        .compose(ReactivexCompat.observableThreadSchedule())
                        .filter(userModel ->
                                userModel.getUserName() != null && userModel.getUserName().contains(keyword)
                        )
                        .toList()
                        .subscribe(new DefaultDisposableSingleObserver<List<UserListRoleModel.UserModel>>() {
                            @Override
                            public void onSuccess(List<UserListRoleModel.UserModel> userModels) {
                                super.onSuccess(userModels);
                                if (userModels != null && !userModels.isEmpty()) {
                                    getView().flushData(userModels, mCompRoleModel);
                                } else {
                                    // No match shows the empty-data layout rather than an empty
                                    // list.
                                    getView().hideOrShowEmptyLayout("status_empty_data");
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });
            }
        }
    }

    @Override
    public void onLevelClick() {
        if (mRoleLevelList != null) {
            getView().showRoleLevelDialog(mRoleLevelList);
        }
    }

    @Override
    public void changLevel(String level) {
        getView().showProgressBar("修改中...");
        // Converts the dialog label to the numeric level before the request. For example, "片区"
        // sends 3.
        final int manageLevel = getManageLevel(level);
        mWorkBenchRepository.updateRoleManageLevel(mCompRoleModel.getRoleId(), manageLevel, mCompRoleModel.getRoleName())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        getView().toast("管理层级配置成功");
                        // The local role and the view are updated only after the server accepts;
                        // on failure the old level stays.
                        mCompRoleModel.setManageLevel(manageLevel);
                        getView().updateManageLevel(mCompRoleModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    @Override
    public void onEditOrAddClick(UserListRoleModel.UserModel userModel) {
        boolean isNewOrg = mCompanyParameterUtils.isNewOrganization();
        Pair<String, Integer> selectType = null;
        // Under the old model the selector must be anchored to the role's level. Levels other than
        // 2 to 5, such as 0 for the company, return without opening the selector.
        if (!isNewOrg) {
            selectType = getSelecType(mCompRoleModel.getManageLevel());
            if (selectType == null) {
                return;
            }
        }
        // Remembered so that updateManage, called with the selector's result, knows which member
        // to update.
        mCurUserModel = userModel;
        CommonChooseOrgModel chooseModel = new CommonChooseOrgModel();
        chooseModel.setShowBottom(true);
        chooseModel.setMultipe(true);
        if (mCompanyParameterUtils.isNewOrganization()) {
            chooseModel.setMaxPermission(0);
        } else {
            chooseModel.setMaxPermission(0);
        }
        if (selectType != null) {
            // The pair's key name becomes the absolute node and its number the minimum permission.
            // For example, level 4 gives "deptId" and 4.
            chooseModel.setAbsoluteNode(selectType.first);
            chooseModel.setMinPermission(selectType.second);
        }
        chooseModel.setSelectedType(6);
        chooseModel.setTitle("设置管理范围");
        chooseModel.setShowHeadDept(true);
        chooseModel.setAddHead(true);
        chooseModel.setCanCancelCheck(true);
        chooseModel.setShowSearch(true);
        chooseModel.setOnlyChooseOneLevel(true);
        // Preselects the member's current ranges; resolveData sets these as lists built in
        // putAddressModel, or null when the member has none.
        chooseModel.setSelectedList((ArrayList) userModel.getBookListModels());
        getView().navigateToCommOrgActivity(chooseModel);
    }

    @Override
    public void updateManage(List<AddressBookListModel> selectedList) {
        // An empty selection, or a missing member or role, returns without any request.
        if (selectedList == null || selectedList.isEmpty() || mCurUserModel == null || mCompRoleModel == null) {
            return;
        }
        getView().showProgressBar();
        List<RangeTypeModel> rangeTypeModels = new ArrayList<>();
        for (AddressBookListModel bookListModel : selectedList) {
            RangeTypeModel rangeTypeModel = new RangeTypeModel();
            rangeTypeModel.setRangeId(bookListModel.getItemId());
            // Item type must be a numeric string, since Integer.parseInt throws otherwise.
            rangeTypeModel.setRangeType(Integer.parseInt(bookListModel.getItemType()));
            rangeTypeModels.add(rangeTypeModel);
        }
        mWorkBenchRepository.updateUserManageRange(mCompRoleModel.getRoleId(), mCurUserModel.getUserId(), rangeTypeModels)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        // After success, the member list is reloaded so the edited ranges are
                        // displayed.
                        getUserListByRoleId();
                        getView().toast("管理范围修改成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * 把层级名称转换为管理层级
     *
     * @return 0：公司 2：大区 3：片区 4：门店 5：分组 其他：6
     */
    private int getManageLevel(String level) {
        int manageLevel;
        // A null label would throw here, because switching on a String dereferences it.
        switch (level) {
            case "公司":
                manageLevel = 0;
                break;
            case "大区":
                manageLevel = 2;
                break;
            case "片区":
                manageLevel = 3;
                break;
            case "门店":
                manageLevel = 4;
                break;
            case "分组":
                manageLevel = 5;
                break;
            default:
                manageLevel = 6;
        }
        return manageLevel;
    }

    /**
     * 获取组织架构选择时的类型
     *
     * @return 对应的key值以及对应的类型
     */
    private Pair<String, Integer> getSelecType(int manageLevel) {
        // Level 0 and any value outside 2 to 5 yield null; the caller treats null as no selectable
        // anchor.
        Pair<String, Integer> selectType = null;
        switch (manageLevel) {
            case 2:
                selectType = new Pair<>("areaId", 2);
                break;
            case 3:
                selectType = new Pair<>("regId", 3);
                break;
            case 4:
                selectType = new Pair<>("deptId", 4);
                break;
            case 5:
                selectType = new Pair<>("grId", 5);
                break;
            default:
                break;
        }
        return selectType;
    }

    public void updateLevel(CompRoleModel compRoleModel) {
        // Replaces the cached role, so later requests and selector limits use the given model.
        mCompRoleModel = compRoleModel;
    }
}
