/*
 * Drives a screen that configures day, week and month assessment targets for one chosen scope and
 * role. On creation it loads the scope list and the role list and caches both in fields. Under
 * direct selling the scope list is not loaded and the scope row is hidden. showScope and showRole
 * reuse those caches, or reload them while they are still null. Picks made in the view flow into
 * the shared AssessBody through setDeptId, setOrganizationId and setUserPosition, and getLastData
 * reads that body to fetch the previous configuration for display. The view fills the three
 * ConfigurationBody objects through their getters, and saving checks scope and role before
 * updateAssess stamps their types, posts the body and closes the screen.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.AssessBody;
import com.solvidor.datang.model.body.ConfigurationBody;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.CompanyRoleModel;
import com.solvidor.datang.model.entity.LastConfigrationAllModel;
import com.solvidor.datang.model.entity.OrganizationalStructureBean;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.ObjectsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class AssessConfigurationPresenter extends BasePresenter<AssessConfigurationCtract.View> implements AssessConfigurationCtract.Presenter {

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    @Inject
    Gson mGson;

    @Inject
    NormalOrgUtils mNormalOrgUtils;

    private MemberRepository mMemberRepository;

    private CommonRepository mCommonRepository;

    /**
     * Request body shared by getLastData and updateAssess; setDeptId, setOrganizationId,
     * setUserPosition, setCheckedScope and onSaveViewSelect all write into it.
     */
    private AssessBody mBody;

    /**
     * The day, week and month bodies are created once and handed out by the getters, so the view
     * fills these same objects before updateAssess attaches them to mBody.
     */
    private ConfigurationBody mDayAssessBody;

    private ConfigurationBody mWeekAssessBody;

    private ConfigurationBody mMonthAssessBody;

    /**
     * Cached scope list; it stays null until initialScope succeeds, and while null showScope only
     * starts another load instead of opening a picker.
     */
    private List<OrganizationalStructureBean> organizationalStructureBeanList;

    /**
     * Cached role list with an extra 全部 entry at index 0; it stays null until initialRole
     * succeeds.
     */
    private List<CompanyRoleModel> companyRoleModel;

    /**
     * Set by setDeptId; the value "compId" maps to range type 1, and any other value, null
     * included, maps to 4.
     */
    private String organizationalType;

    /**
     * Single role id picked in the view; it is an empty string when the view passes nothing, and
     * it is always the first id sent by onSaveViewSelect.
     */
    private String mUserPosition;

    /**
     * Becomes true after the first successful getLastData response; while it is false, a response
     * with every section empty is not pushed to the view.
     */
    private boolean hasGetLastDataSuccess;

    /**
     * Built lazily on the first showScope call under the new organization model and then reused,
     * so later department picks are carried over through updateCommChooseModel.
     */
    private CommonChooseOrgModel commonChooseOrgModel;

    @Inject
    public AssessConfigurationPresenter(MemberRepository memberRepository, CommonRepository commonRepository) {
        hasGetLastDataSuccess = false;
        mMemberRepository = memberRepository;
        mCommonRepository = commonRepository;
        // The bodies are allocated here so the getters and setters never see null, even before any
        // network call returns.
        mBody = new AssessBody();
        mDayAssessBody = new ConfigurationBody();
        mWeekAssessBody = new ConfigurationBody();
        mMonthAssessBody = new ConfigurationBody();
    }

    /**
     * Runs on ON_CREATE, after injection has set mCompanyParameterUtils; both loads are
     * asynchronous, so the caches may still be null when the user first taps scope or role.
     */
    @OnLifecycleEvent(android.arch.lifecycle.Lifecycle.Event.ON_CREATE)
    void initail() {
        if (!mCompanyParameterUtils.isDirectSelling()) {
            initialScope();
        } else {
            getView().hideScope();
        }
        initialRole();
        getView().showAssessRoleLabel(mCompanyParameterUtils.isDirectSelling() ? "考核职级" : "考核角色");
    }

    @Override
    public void getLastData() {
        HashMap<String, Object> body = new HashMap<>();
        // The new organization model keys the lookup by organizationId; otherwise it uses deptId
        // plus a range type, e.g. organizationalType "compId" sends rangeType "1" and any other
        // value sends "4".
        if (mCompanyParameterUtils.isNewOrganization()) {
            body.put("organizationId", mBody.getOrganizationId());
        } else {
            body.put("rangeId", mBody.getDeptId());
            body.put("rangeType", "" + (("compId".equals(organizationalType)) ? 1 : 4));
        }
        body.put("userPosition", mBody.getUserPosition());
        getView().showProgressBar("数据加载中...");
        mMemberRepository.getLastConfigrationData(body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<LastConfigrationAllModel>() {
                    @Override
                    public void onSuccess(LastConfigrationAllModel model) {
                        super.onSuccess(model);
                        getView().dismissProgressBar();
                        // A null response is replaced with an empty model so the section checks
                        // below can run on it.
                        if (model == null) {
                            model = new LastConfigrationAllModel();
                        }

                        /**如果从待办进来并且回显没有历史数据直接完成待办**/
                        if (model.getDayDetail() == null
                                && model.getWeekDetail() == null
                                && model.getMonthDetail() == null) {
                            // With no saved history at all, a pending item named by the
                            // practicalConfigId extra is completed right away, in a call whose
                            // result is not awaited.
                            if (getIntent() != null
                                    && !TextUtils.isEmpty(getIntent().getStringExtra("practicalConfigId"))) {
                                mCommonRepository.practicalComplete(getIntent().getStringExtra("practicalConfigId"), "")
                                        .subscribe(new DefaultDisposableSingleObserver());
                            }
                        }

                        // Missing sections are filled with empty items, so showLastData always
                        // receives non-null day, week and month details.
                        if (model.getMonthDetail() == null) {
                            model.setMonthDetail(new LastConfigrationAllModel.ConfigrationItemModel());
                        }
                        if (model.getWeekDetail() == null) {
                            model.setWeekDetail(new LastConfigrationAllModel.ConfigrationItemModel());
                        }
                        if (model.getDayDetail() == null) {
                            model.setDayDetail(new LastConfigrationAllModel.ConfigrationItemModel());
                        }
                        try {
                            // On the first load, a response whose three sections have only null
                            // fields is dropped without calling showLastData; later loads show the
                            // result even when it is empty.
                            if (!hasGetLastDataSuccess
                                    && ObjectsUtils.isAllFieldNull(model.getMonthDetail())
                                    && ObjectsUtils.isAllFieldNull(model.getWeekDetail())
                                    && ObjectsUtils.isAllFieldNull(model.getDayDetail())) {
                                hasGetLastDataSuccess = true;
                                return;
                            }
                        } catch (Exception e) {
                        }
                        hasGetLastDataSuccess = true;
                        getView().showLastData(model);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e, true);
                        getView().dismissProgressBar();
                    }
                });
    }

    private void initialScope() {
        mCommonRepository.getOrganizationalCompanyBeanList()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<OrganizationalStructureBean>>() {
                    @Override
                    public void onSuccess(List<OrganizationalStructureBean> models) {
                        super.onSuccess(models);
                        // The list is cached before setCheckedScope runs, so the pre-checked entry
                        // is shown and written into mBody.
                        organizationalStructureBeanList = models;
                        setCheckedScope();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    private void initialRole() {
        mMemberRepository.getCompanyRoles()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<CompanyRoleModel>>() {
                    @Override
                    public void onSuccess(List<CompanyRoleModel> models) {
                        super.onSuccess(models);
                        companyRoleModel = models;
                        // A 全部 entry that carries only a role name is put at index 0, so the role
                        // dialog lists it first.
                        CompanyRoleModel companyRoleModel = new CompanyRoleModel();
                        companyRoleModel.setRoleName("全部");
                        AssessConfigurationPresenter.this.companyRoleModel.add(0, companyRoleModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    private void setCheckedScope() {
        if (organizationalStructureBeanList != null) {
            // Each checked entry overwrites the one before it, so the last checked bean wins; an
            // upload value of 0 gives an empty deptId while organizationId still gets 0.
            for (OrganizationalStructureBean bean : organizationalStructureBeanList) {
                if (bean.isChecked()) {
                    getView().setScopeText(bean.getName());
                    mBody.setDeptId(bean.getUpLoadValue() == 0 ? "" : String.valueOf(bean.getUpLoadValue()));
                    mBody.setOrganizationId(bean.getUpLoadValue());
                }
            }
        }
    }

    @Override
    public void showScope() {
        // If the scope list has not arrived yet, this tap only starts a load, and the user must
        // tap again once it lands.
        if (organizationalStructureBeanList == null) {
            initialScope();
        } else {
            if (mCompanyParameterUtils.isNewOrganization()) {
                if (commonChooseOrgModel == null) {
                    commonChooseOrgModel = new CommonChooseOrgModel();
                    commonChooseOrgModel.setShowBottom(false);
                    commonChooseOrgModel.setCanCancelCheck(false);
                    // Max permission is -1 only when both the unified management check and the
                    // platform user check hold; otherwise it is 0.
                    if (mNormalOrgUtils.orgTripUnifyManagement() && mNormalOrgUtils.isPlatformUser()) {
                        commonChooseOrgModel.setMaxPermission(-1);
                    } else {
                        commonChooseOrgModel.setMaxPermission(0);
                    }
                    commonChooseOrgModel.setMultipe(false);
                    commonChooseOrgModel.setTitle("范围");
                    commonChooseOrgModel.setChooseType(1);
                    commonChooseOrgModel.setShowSearch(true);
                    //回显
                    if (Lists.notEmpty(organizationalStructureBeanList)) {
                        ArrayList<AddressBookListModel> selectedList = new ArrayList<AddressBookListModel>();
                        for (OrganizationalStructureBean organizationalStructureBean : organizationalStructureBeanList) {
                            if (organizationalStructureBean.isChecked()) {
                                AddressBookListModel addressBookListModel = mNormalOrgUtils.getNewOrganizationModelByOrgIdSync(organizationalStructureBean.getUpLoadValue());
                                selectedList.add(addressBookListModel);
                            }
                        }
                        commonChooseOrgModel.setSelectedList(selectedList);
                    }
                }
                getView().navigateToCommonChooseOrgActivity(commonChooseOrgModel);
            } else {
                getView().showScopeDialog(organizationalStructureBeanList,mNormalOrgUtils);
            }
        }
    }

    @Override
    public void showRole() {
        if (companyRoleModel == null) {
            initialRole();
        } else {
            // Both the dialog title and the apply-to-others button text switch between rank and
            // role wording according to direct selling.
            getView().showRoleDialog(companyRoleModel, mCompanyParameterUtils.isDirectSelling() ? "职级选择" : "角色选择"
                    , mCompanyParameterUtils.isDirectSelling() ? "保存并应用到其他职级" : "保存并应用到其他角色");
        }
    }

    @Override
    public void updateCommChooseModel(ArrayList<AddressBookListModel> dept, ArrayList<AddressBookListModel> staff) {
        // Stores only the department list as the picker's pre-selection for the next showScope;
        // the staff list is not kept.
        commonChooseOrgModel.setSelectedList(dept);
    }

    @Override
    public void setOrganizationId(Integer organizationId) {
        if (mBody != null) {
            mBody.setOrganizationId(organizationId);
        }
    }

    @Override
    public void setUserPosition(String value) {
        // Null or empty input becomes an empty string, and the id list is reset so an earlier
        // apply-to-others pick does not carry into the next save.
        mUserPosition = TextUtils.isEmpty(value) ? "" : value;
        mBody.setUserPosition(mUserPosition);
        mBody.setUserPositionIds(new ArrayList<>());
    }

    public void setDeptId(int value, String organizationalType) {
        // Zero maps to an empty deptId; e.g. (0, "compId") stores "" here and later yields range
        // type 1.
        mBody.setDeptId(value == 0 ? "" : String.valueOf(value));
        this.organizationalType = organizationalType;
    }

    @Override
    public boolean judgeScope(String scopeText) {
        if (TextUtils.isEmpty(scopeText)) {
            getView().toast("请选择考核范围");
            return true;
        }
        return false;
    }

    @Override
    public boolean judgeRole(String role) {
        // Same rule as judgeScope, with the prompt worded for rank or role according to direct
        // selling.
        if (TextUtils.isEmpty(role)) {
            getView().toast(mCompanyParameterUtils.isDirectSelling() ? "请选择考核职级" : "请选择考核角色");
            return true;
        }
        return false;
    }

    public ConfigurationBody getDayAssessBody() {
        return mDayAssessBody;
    }

    public ConfigurationBody getWeekAssessBody() {
        return mWeekAssessBody;
    }

    public ConfigurationBody getMonthAssessBody() {
        return mMonthAssessBody;
    }

    @Override
    public void updateAssess() {
        getView().showProgressBar("数据保存中...");
        // The range type follows the same rule as in getLastData, and target types 1, 2 and 3 tag
        // the day, week and month bodies.
        String type = ""+(("compId".equals(organizationalType)) ? 1 : 4);
        mDayAssessBody.setRangeType(type);
        mWeekAssessBody.setRangeType(type);
        mMonthAssessBody.setRangeType(type);
        mDayAssessBody.setTargetType("1");
        mWeekAssessBody.setTargetType("2");
        mMonthAssessBody.setTargetType("3");
        mBody.setDayAssessBody(mDayAssessBody);
        mBody.setWeekAssessBody(mWeekAssessBody);
        mBody.setMonthAssessBody(mMonthAssessBody);
        mMemberRepository.updateAssess(mBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        super.onSuccess(model);
                        getView().dismissProgressBar();
                        // When the screen was opened with a practicalConfigId extra, that item is
                        // completed in a call whose result is not awaited, and the screen closes
                        // without the success toast.
                        if (getIntent() != null
                                && !TextUtils.isEmpty(getIntent().getStringExtra("practicalConfigId"))) {
                            mCommonRepository.practicalComplete(getIntent().getStringExtra("practicalConfigId"), "")
                                    .subscribe(new DefaultDisposableSingleObserver());
                            getView().close();
                        } else {
                            getView().toast("配置成功");
                            getView().close();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e, true);
                        getView().dismissProgressBar();
                    }
                });

    }

    public void onSaveViewClick() {
        // Roles are fetched again here instead of being read from companyRoleModel.
        mMemberRepository.getCompanyRoles()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<CompanyRoleModel>>() {
                    @Override
                    public void onSuccess(List<CompanyRoleModel> models) {
                        super.onSuccess(models);
                        if (models != null && models.size() > 0) {
                            // The Gson round trip builds new role objects, so removing the current
                            // role below does not touch the fetched list.
                            String json = mGson.toJson(models);
                            List<CompanyRoleModel> companyRoleModels = mGson.fromJson(json, new TypeToken<List<CompanyRoleModel>>() {
                            }.getType());
                            CompanyRoleModel companyRoleModel = null;
                            // The role whose id equals mUserPosition is removed so it is not
                            // offered as a target; if several match, the last one is removed.
                            // Nothing is shown when the fetched list is null or empty.
                            for (CompanyRoleModel model : companyRoleModels) {
                                if (model.getRoleId().equals(mUserPosition)) {
                                    companyRoleModel = model;
                                }
                            }
                            if (companyRoleModel != null) {
                                companyRoleModels.remove(companyRoleModel);
                            }
                            getView().showBottomView(mBody.getUserPositionIds(), companyRoleModels, mCompanyParameterUtils.isDirectSelling() ? "选择应用的职级" : "选择应用的角色");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void onSaveViewSelect(List<CompanyRoleModel> selectItem, String scopeErrorText, String roleErrorText) {
        // The current role id always comes first; e.g. current "5" with "7" and "9" selected gives
        // ids [5, 7, 9] and userPosition "5,7,9". With nothing selected, userPositionIds keeps its
        // old value and userPosition is just the current id.
        List<String> ids = new ArrayList<>();
        ids.add(mUserPosition);
        if (selectItem != null && selectItem.size() > 0) {
            for (CompanyRoleModel companyRoleModel : selectItem) {
                ids.add(companyRoleModel.getRoleId());
            }
            mBody.setUserPositionIds(ids);
        }
        mBody.setUserPosition(TextUtils.join(",", ids));
        onSaveClick(scopeErrorText, roleErrorText);
    }

    public void onSaveClick(String scopeErrorText, String roleErrorText) {
        // Scope is checked only outside direct selling, role is checked in every case, and any
        // failed check stops before updateAssess.
        if (!mCompanyParameterUtils.isDirectSelling() && judgeScope(scopeErrorText)) {
            return;
        } else if (judgeRole(roleErrorText)) {
            return;
        }
        updateAssess();
    }
}
