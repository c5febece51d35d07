/*
 * Loads a paged list of visitor history for a chosen organization scope. On ON_CREATE it fetches
 * company system parameters and the admin department together, derives the manager flag and the
 * CORE_INFO_TYPE value, then requests the first page. pullInfo maps the user's position to a
 * permission range and sends it with the page number, the date and the current scope ids,
 * advancing pageNum after each successful response. onClickScope opens the organization chooser
 * with the current user preselected. onIntentScope turns the chosen node into scope ids and asks
 * the view to refresh. The ids, page number, date and chooser model are state shared across these
 * calls.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.text.TextUtils;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.AdminCompDeptModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.HistoryVisitorModel;
import com.solvidor.datang.model.entity.NewOrgnizationRequestModel;
import com.solvidor.datang.model.entity.PropertyManageBuilding;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.PermissionUtils;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class VisitedEnrollListPresenter extends BasePresenter<VisitedEnrollListContract.View> implements VisitedEnrollListContract.Presenter {

    @Inject
    HouseRepository mHouseRepository;
    /**
     * Scope filter ids sent with each request, where null means not set. clearIds resets them all
     * before a new scope is applied.
     */
    private Integer compId;
    private Integer warId;
    private Integer areaId;
    private Integer regId;
    private Integer deptId;
    private Integer grId;
    private Integer userId;
    private Integer organizationId;
    private Integer defId;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    @Inject
    CommonRepository mCommonRepository;

    @Inject
    NormalOrgUtils mNormalOrgUtils;

    @Inject
    PermissionUtils mPermissionUtils;

    @Inject
    CacheOrganizationRepository mCacheOrganizationRepository;
    private CommonChooseOrgModel mCommonChooseOrgModel;

    @Inject
    public VisitedEnrollListPresenter() {

    }

    //到访日期
    private String mDate;
    /**
     * True when the admin department's property manager id equals the current user's id. It is set
     * in oncreate before the first page loads and passed to the view with each page.
     */
    private boolean isManage;
    //公司字典值
    private String mCoreInformationType;

    //页码
    private int pageNum = 1;
    /**
     * Only stored; the date takes effect on the next pullInfo call.
     */
    public void setmDate(String mDate) {
        this.mDate = mDate;
    }
    /**
     * clearIds and onIntentScope also overwrite this, so a later scope selection replaces it.
     */
    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    //页面大小
    private final int pageSize = 10;

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void oncreate() {
        getView().showProgressBar();
        //获取公司系统参数
        Single.zip(mCommonRepository.getCompSysParams(),mCommonRepository.getAdminCompDept(),(map,adminCompDeptModel)->{
            isManage = adminCompDeptModel.getAdminDept().getPropertyManagerUserId() == mCompanyParameterUtils.getUserCorrelationModel().getUserId();
            return map;
        }).compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> compParamInfoModelMap) {
                        super.onSuccess(compParamInfoModelMap);
                        //获得了综合参数,获取键是CORE_INFO_TYPE的信息模型
                        SysParamInfoModel coreInfoModel = compParamInfoModelMap.get("CORE_INFO_TYPE");
                        if (coreInfoModel != null) {
                            mCoreInformationType = coreInfoModel.getParamValue();
                        }else {
                            // Without a CORE_INFO_TYPE entry the type defaults to "0".
                            mCoreInformationType = "0";
                        }

                        // The first page is requested only after both isManage and the core-info
                        // type are set.
                        pullInfo();
                    }

                });
    }


    /**
     * 获取本人管理的楼盘数据
     */
    private PropertyManageBuilding getOurBuilding(List<PropertyManageBuilding> list, AdminCompDeptModel mAdminCompDeptModel) {
        // Linear search returning the first building whose id equals the admin department's
        // service building id, where TextUtils.equals treats two nulls as equal. It returns null
        // when none matches.
        PropertyManageBuilding mBuilding = null;

        for (PropertyManageBuilding building : list) {
            if (TextUtils.equals(building.getBuildId(), mAdminCompDeptModel.getAdminDept().getServiceBuildId())) {
                mBuilding = building;
                break;
            }
        }
        return mBuilding;
    }

    public void pullInfo() {

        int visitorManagePermissionRange = 3;

        //根据职位判断身份
        String userPosition = mCompanyParameterUtils.getArchiveModel().getUserCorrelation().getUserPosition();
        // General managers get 1 and branch managers get 2. Any other position gets 2 when
        // isManage is true and 3 otherwise, so a staff member who is the property manager is sent
        // 2.
        switch (userPosition) {
            case "GENERAL_MANAGER":
                visitorManagePermissionRange = 1;
                break;
            case "BRANCH_MANAGER":
                visitorManagePermissionRange = 2;
                break;
            default:
                if (isManage) {
                    visitorManagePermissionRange = 2;
                } else {
                    visitorManagePermissionRange = 3;
                }
                break;
        }

        // Null ids and a null date are passed through as they are, so only the ids set by the last
        // scope selection narrow the query.
        mHouseRepository.getHistoryVisterList(pageNum, pageSize, visitorManagePermissionRange, mDate, compId, warId, areaId, regId, deptId, grId, userId,organizationId,defId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HistoryVisitorModel>() {
                    @Override
                    public void onSuccess(HistoryVisitorModel historyVisitorModel) {
                        // A null list on page 1 means no data. On a later page the view still gets
                        // an empty page, so it can finish loading more.
                        if (historyVisitorModel.getList() == null) {
                            if (pageNum == 1) {
                                getView().showEmpty();
                            } else {
                                getView().showContent();
                                getView().addData(new ArrayList<>(), mCoreInformationType, isManage);
                            }
                        } else if (historyVisitorModel.getList().size() == 0 && pageNum == 1) {
                            getView().showEmpty();
                        } else {
                            getView().showContent();
                            getView().addData(historyVisitorModel.getList(),mCoreInformationType,isManage);

                        }
                        // Advances after every successful response, even an empty one: page 1 with
                        // 10 rows moves pageNum to 2, so the next pullInfo loads page 2. On error
                        // the number stays, so a retry reloads the same page.
                        pageNum++;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e, true);
                        getView().showError();
                    }
                });
    }

    /**
     * Must be called before a full refresh so that pullInfo starts again from page 1.
     */
    public void resetPageNum() {
        pageNum = 1;
    }

    /**
     * Returns without opening the chooser for elite companies, or when the permission range is 6,
     * the value later used as the chooser's minimum.
     */
    public void onClickScope() {
        if (mCompanyParameterUtils.isElite()) {
            return;
        }
        int visitorManagePermissionRange = mPermissionUtils.getVisitorManagePermissionRange();
        if (6 == visitorManagePermissionRange) {
            return;
        }
        // Built once and reused, so the chooser reopens with the last selection. Its maximum
        // permission is the user's range and its minimum is 6.
        if (mCommonChooseOrgModel == null) {
            mCommonChooseOrgModel = new CommonChooseOrgModel();
            mCommonChooseOrgModel.setAbsoluteNode(null);
            mCommonChooseOrgModel.setAddHead(false);
            mCommonChooseOrgModel.setCanCancelCheck(true);
            mCommonChooseOrgModel.setMaxPermission(visitorManagePermissionRange);
            mCommonChooseOrgModel.setMinPermission(6);
            mCommonChooseOrgModel.setSelectedList(null);
            mCommonChooseOrgModel.setSelectedType(2);
            mCommonChooseOrgModel.setShowBottom(true);
            mCommonChooseOrgModel.setShowHeadDept(false);
            mCommonChooseOrgModel.setShowNoGroup(true);
            mCommonChooseOrgModel.setCanChooseNotGroup(false);
            mCommonChooseOrgModel.setShowSearch(true);
            mCommonChooseOrgModel.setTitle("选择查看范围");
        }

        //默认为当前人
        if (mCommonChooseOrgModel.getSelectedList() == null || mCommonChooseOrgModel.getSelectedList().isEmpty()) {
            UsersListModel userListModel = mNormalOrgUtils.getUserMap().get(mCompanyParameterUtils.getUserCorrelationModel().getUserId());

            if (userListModel != null) {
                ArrayList<AddressBookListModel> addressBookListModelList = new ArrayList<>();
                AddressBookListModel addressBookListModel;
                if(mCompanyParameterUtils.isNewOrganization()){
                    //如果是新版本组织结构
                    addressBookListModel = mCacheOrganizationRepository.convertUserList(new ArrayList<>(Collections.singleton(userListModel))).get(0);

                }else{
                    addressBookListModel = mNormalOrgUtils.getUserAdressMap().get(userListModel.getUserId());
                }
                if (addressBookListModel != null) {
                    // The user model is attached so the chooser item carries the full user record.
                    addressBookListModel.setUsersListModel(userListModel);
                    addressBookListModelList.add(addressBookListModel);
                }
                mCommonChooseOrgModel.setSelectedList(addressBookListModelList);

            }
        }
        getView().navigateToCommonChooseOrgActivity(mCommonChooseOrgModel);
    }

    /**
     * Applies the chooser's result. It is ignored when the chooser was never opened through
     * onClickScope or when no intent came back.
     */
    public void onIntentScope(Intent intent) {
        if (mCommonChooseOrgModel == null || intent == null) {
            return;
        }
        List<AddressBookListModel> addressBookListModels = intent.getParcelableArrayListExtra("INTENT_PARAMS_RESULT");
        // Stored even when empty, so the next onClickScope preselects the current user again.
        mCommonChooseOrgModel.setSelectedList((ArrayList<AddressBookListModel>) addressBookListModels);

        if (Lists.notEmpty(addressBookListModels)) {
            // Only the first selected node sets the scope.
            AddressBookListModel addressBookListModel = addressBookListModels.get(0);
            getView().setScopeText(addressBookListModel.getItemName());

            // Cleared first so that ids from the previous scope never combine with the new one.
            clearIds();
            if (mCompanyParameterUtils.isNewOrganization()) {
                // The new organization model supplies every id at once, including organizationId
                // and defId, while compId stays null on this path.
                NewOrgnizationRequestModel requestModel1 = mNormalOrgUtils.getNewOrganizationRequestParams(addressBookListModel);

                organizationId = requestModel1.getOrganizationId();
                warId = requestModel1.getWarId();
                userId = requestModel1.getUserId();
                defId = requestModel1.getDefId();
                areaId = requestModel1.getAreaId();
                regId = requestModel1.getRegId();
                deptId = requestModel1.getDeptId();
                grId = requestModel1.getGroupId();
            }else{
                // The old model sets only the id matching the node type: a "deptId" node sets
                // deptId and leaves the rest null. compId comes from the company parameters, not
                // the node, and an unknown type leaves all ids null.
                switch (addressBookListModel.getItemType()) {
                    case "compId":
                        compId = mCompanyParameterUtils.getCompanyId();
                        break;
                    case "warId":
                        warId = addressBookListModel.getItemId();

                        break;
                    case "areaId":
                        areaId = addressBookListModel.getItemId();

                        break;
                    case "regId":
                        regId = addressBookListModel.getItemId();
                        break;
                    case "deptId":
                        deptId = addressBookListModel.getItemId();
                        break;
                    case "grId":
                        grId = addressBookListModel.getItemId();
                        break;
                    case "userId":
                        userId = addressBookListModel.getItemId();
                        break;

                }
            }

            // The view starts the reload, which picks up the new ids.
            getView().autoRefresh();

        }
    }

    private void clearIds() {
        compId = null;
        areaId = null;
        regId = null;
        deptId = null;
        grId = null;
        userId = null;
        //新组织
        organizationId = null;
        defId = null;
        warId = null;
    }
}
