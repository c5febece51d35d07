/*
 * Presenter for a screen that lists enrollment records for the company's managed buildings,
 * filtered by building, staff member, case type and status. At ON_CREATE it sets the default
 * status filter and loads company organization, system parameters and the admin department in one
 * combined request. From that it picks the user's service building, derives the building filter
 * and fetches the first list page; each later call to pullListInfo fetches the next page, and
 * initPageNum resets to the first. Filter setters and onChoose callbacks only store values, which
 * the next pullListInfo reads. Row actions delete a record, check its registration status to route
 * to a house or customer registration screen, or seed a local incoming IM message and open a
 * one-to-one chat.
 */
package com.solvidor.datang.ui.module.common.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.AdminCompDeptModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.CompanyOrganizationModel;
import com.solvidor.datang.model.entity.CustomerCoreInfoDetailModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.InviteShareInfo;
import com.solvidor.datang.model.entity.PropertyManageBuilding;
import com.solvidor.datang.model.entity.PropertyRegisterStatusModel;
import com.solvidor.datang.model.entity.PropertyShiftImModel;
import com.solvidor.datang.model.entity.PropertyStaff;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.entity.UpdateEnrollListModel;
import com.solvidor.datang.model.event.IMRefreshEvent;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.common.activity.UpdateEnrollActivity;
import com.solvidor.datang.ui.module.im.extension.CustomAttachment;
import com.solvidor.datang.ui.module.im.extension.GetInHouseAttachment;
import com.solvidor.datang.ui.module.im.extension.PropertyShiftCustomerAttachment;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.IMSendMessageUtil;
import com.solvidor.datang.utils.NumberUtil;
import com.solvidor.datang.utils.PropertyCheckBuildUtils;
import com.solvidor.datang.utils.ShareUtils;
import com.solvidor.datang.utils.SharedPreferencesUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class UpdateEnrollPresenter extends BasePresenter<UpdateEnrollContract.View> implements UpdateEnrollContract.Presenter {

    /**
     * Buildings from the company organization response, replaced whole on each load; the building
     * and staff pickers and getOurBuilding all read from it.
     */
    private List<PropertyManageBuilding> propertyManageBuildingList = new ArrayList<>();
    /**
     * One-based page index sent with list requests. It advances only after a page loads, so a
     * failed request leaves it unchanged and the next call asks for the same page.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Building filter for list requests. After loading it is null for GENERAL_MANAGER (no building
     * filter) and the service building id for every other position; setBuildId can replace it.
     */
    private String buildId;
    /**
     * The user's own service building, matched from the admin department. Shift and chat actions
     * reject rows whose build id differs from it, and it stays null when no building matches.
     */
    private String serverBuildId;
    private String serverBuildName;
    /**
     * Staff filter: an archive id string, "0" or "-1" for the two extra picker entries, or
     * null/empty for the 全部 (all) entry.
     */
    private String stuffId;
    /**
     * Value of the CORE_INFO_TYPE company parameter, reset to "0" when the parameter is absent.
     */
    private String coreInformationType = "0";
    /**
     * Position code of the current user; null when the archive model or its user correlation is
     * missing, in which case neither manager branch below applies.
     */
    private String userPosition;

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    @Inject
    CommonRepository mCommonRepository;

    @Inject
    ShareUtils mShareUtils;

    @Inject
    HouseRepository mHouseRepository;

    @Inject
    PrefManager mPrefManager;

    @Inject
    SharedPreferencesUtils sharedPreferencesUtils;

    @Inject
    Gson mGson;

    @Inject
    IMSendMessageUtil imSendMessageUtil;

    /**
     * Share data taken from the first page of the list response; null until that page loads, so
     * sharing does nothing before then.
     */
    private InviteShareInfo shareInfo;
    /**
     * Assigned inside the zip combiner, which runs before onSuccess, so getOurBuilding can already
     * use it there.
     */
    private AdminCompDeptModel mAdminDeptModel;
    private ArchiveModel mArchiveModel;

    /**
     * Reads the archive model once at construction; userPosition is only filled when both the
     * archive and its user correlation exist.
     */
    @Inject
    public UpdateEnrollPresenter(CompanyParameterUtils companyParameterUtils) {
        mArchiveModel = companyParameterUtils.getArchiveModel();
        if (mArchiveModel != null && mArchiveModel.getUserCorrelation() != null) {
            userPosition = companyParameterUtils.getArchiveModel().getUserCorrelation().getUserPosition();
        }
    }

    /**
     * Builds the status filter with 全部 (null), 未转入 ("0") and 已转入 ("1"), and preselects index 1, so
     * mStatus starts as "0" and the view shows that choice.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initData() {
        pullCompanyInfo();

        mStatusList = new ArrayList<>();
        mStatusList.add(new FilterCommonBean("全部", null));
        mStatusList.add(new FilterCommonBean("未转入", "0", true));
        mStatusList.add(new FilterCommonBean("已转入", "1"));
        mStatus = mStatusList.get(1).getUploadValue1();
        getView().setChooseStatus(mStatusList.get(1));
    }

    /**
     * Without an archive model the view goes straight to the error state and no request is made.
     */
    private void pullCompanyInfo() {
        if (mArchiveModel == null) {
            getView().error();
        } else {
            // Single.zip waits for all three sources and fails as a whole if any one fails, which
            // lands in onError below. The combiner keeps the parameter value and admin department
            // as side effects and passes only the organization on.
            Single.zip(mCommonRepository.getCompanyOrganizationNew().toSingle(), mCommonRepository.getCompSysParams(), mCommonRepository.getAdminCompDept(), (companyOrganizationModel, compParamInfoModelMap, adminCompDeptModel) -> {
                SysParamInfoModel coreInfoType = compParamInfoModelMap.get("CORE_INFO_TYPE");
                if (coreInfoType != null) {
                    coreInformationType = coreInfoType.getParamValue();
                } else {
                    coreInformationType = "0";
                }
                mAdminDeptModel = adminCompDeptModel;
                return companyOrganizationModel;
            }).compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<CompanyOrganizationModel>() {
                @Override
                public void onSuccess(CompanyOrganizationModel companyOrganizationModel) {
                    super.onSuccess(companyOrganizationModel);
                    propertyManageBuildingList = companyOrganizationModel.getPropertyManageBuildingList();
                    // With no buildings the empty state is shown and no list request is made.
                    if (propertyManageBuildingList == null || propertyManageBuildingList.size() == 0) {
                        getView().showEmpty();
                    } else {
                        // When no building matches the service building, serverBuildId and buildId
                        // are left as they were and the list is still requested.
                        PropertyManageBuilding ourBuilding = getOurBuilding(propertyManageBuildingList);
                        if (ourBuilding != null) {
                            serverBuildId = ourBuilding.getBuildId();
                            serverBuildName = ourBuilding.getBuildName();

                            // A single building is always shown as a fixed label. Example: a
                            // GENERAL_MANAGER with three buildings gets no label and buildId null;
                            // with one building gets the label but still buildId null; any other
                            // position gets the label and buildId pinned.
                            if (propertyManageBuildingList.size() <= 1) {
                                getView().limitBuildingName(ourBuilding.getBuildName());
                            }
                            if ("GENERAL_MANAGER".equals(userPosition)) {
                                buildId = null;
                            } else {
                                getView().limitBuildingName(ourBuilding.getBuildName());
                                buildId = ourBuilding.getBuildId();
                            }
                        }

                        pullListInfo();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    getView().dismissProgressBar();
                    getView().error();
                }
            });
        }
    }

    /**
     * Sends the current building, staff, page, case type and status values. A fresh query needs
     * initPageNum first, otherwise the next page is appended.
     */
    public void pullListInfo() {
        mHouseRepository.pullUpdateEnrollList(buildId, stuffId, pageNum, pageSize, mCaseType, mStatus).compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<UpdateEnrollListModel>() {

            @Override
            public void onSuccess(UpdateEnrollListModel updateEnrollListModel) {
                getView().dismissProgressBar();
                List<UpdateEnrollListModel.ResultListBean> resultList = updateEnrollListModel.getResultList();
                // Only the first page refreshes share info and may show the empty state. A later
                // empty page still reaches showListData and still advances pageNum, e.g. an empty
                // page 3 leaves pageNum at 4.
                if (pageNum == 1) {
                    setShareInfo(updateEnrollListModel.getShareAppId(), updateEnrollListModel.getShareAppPath(), updateEnrollListModel.getShareContent(), updateEnrollListModel.getShareImage(), updateEnrollListModel.getShareTitle(), updateEnrollListModel.getShareType(), updateEnrollListModel.getShareUrl());
                    if (resultList == null || resultList.size() == 0) {
                        getView().showEmpty();
                        return;
                    }
                }
                getView().showContent();
                // The second argument is true only for page one, letting the view tell a fresh
                // list from an appended page; serverBuildId is passed along with the rows.
                getView().showListData(resultList, pageNum == 1, serverBuildId);
                pageNum++;
            }

            @Override
            public void onError(Throwable e) {
                getView().dismissProgressBar();
                // Progress is dismissed before the base error handling so the spinner never
                // outlives a failed page.
                super.onError(e, true);
                getView().error();
            }
        });
    }

    @Override
    public void deleteHouse(UpdateEnrollListModel.ResultListBean resultListBean) {
        getView().showProgressBar("删除中...");
        mHouseRepository.deletePropertyHouse(resultListBean.getVipQueueId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object aBoolean) {
                        super.onSuccess(aBoolean);
                        getView().dismissProgressBar();
                        getView().deleteSuccess(resultListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e, true);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Case type choices, built on the first call to getCaseTypeList and reused afterwards. Values
     * "1" to "4" are the same codes that onShiftClick and onImClick parse from each row's
     * caseType.
     */
    private List<FilterCommonBean> mCaseTypeList;

    @Override
    public void getCaseTypeList() {
        if (mCaseTypeList == null) {
            mCaseTypeList = new ArrayList<>();
            // 全部 carries a null value and starts checked, so choosing it clears the case type
            // filter.
            mCaseTypeList.add(new FilterCommonBean("全部", null, true));
            mCaseTypeList.add(new FilterCommonBean("出售", String.valueOf(1)));
            mCaseTypeList.add(new FilterCommonBean("出租", String.valueOf(2)));
            mCaseTypeList.add(new FilterCommonBean("求购", String.valueOf(3)));
            mCaseTypeList.add(new FilterCommonBean("求租", String.valueOf(4)));
        }
        getView().showChooseCaseTypeWindow(mCaseTypeList);
    }

    /**
     * Null until a case type is chosen, and null again when 全部 is chosen.
     */
    private String mCaseType;

    @Override
    public void onChooseCaseType(FilterCommonBean filterCommonBean) {
        // Only stores the value; the list changes after the next pullListInfo.
        mCaseType = filterCommonBean.getUploadValue1();
    }

    private List<FilterCommonBean> mStatusList;
    private String mStatus;

    @Override
    public void getStatusList() {
        getView().showStatusWindow(mStatusList);
    }

    @Override
    public void onChooseStatus(FilterCommonBean filterCommonBean) {
        // Only stores the value; like the case type, it is applied by the next pullListInfo.
        mStatus = filterCommonBean.getUploadValue1();
    }

    private void setShareInfo(String shareAppId, String shareAppPath, String shareContent, String shareImage, String shareTitle, int shareType, String shareUrl) {
        shareInfo = new InviteShareInfo(shareAppId, shareAppPath, shareContent, shareImage, shareTitle, shareType, shareUrl);
    }

    public void initPageNum() {
        this.pageNum = 1;
    }

    /**
     * Linear search for the first building whose id equals the admin department's service build
     * id. Returns null when nothing matches or when the admin department has not been loaded yet.
     */
    public PropertyManageBuilding getOurBuilding(List<PropertyManageBuilding> propertyManageBuildingList) {
        if (mAdminDeptModel != null) {
            for (PropertyManageBuilding building : propertyManageBuildingList) {
                if (TextUtils.equals(building.getBuildId(), mAdminDeptModel.getAdminDept().getServiceBuildId())) {
                    return building;
                }
            }
        }
        return null;
    }

    /**
     * 获取所属楼盘信息(展示用)
     *
     * @param callback
     */
    @Override
    public void pullRangeInfo(UpdateEnrollActivity.Fun callback) {
        //选择楼盘
        int num = 0;
        // Every building becomes a choice and only the first starts checked. For GENERAL_MANAGER,
        // 全部 is inserted at index 0 checked and the former first entry unchecked, e.g. [A✓, B]
        // becomes [全部✓, A, B]. The callback runs synchronously.
        List<FilterCommonBean> selectMoreBeanList = new ArrayList<>();
        if (propertyManageBuildingList != null) {
            for (PropertyManageBuilding building : propertyManageBuildingList) {
                selectMoreBeanList.add(new FilterCommonBean(building.getBuildName(), String.valueOf(building.getBuildId()),
                        num == 0));
                num++;
            }
        }
        if (TextUtils.equals(userPosition, "GENERAL_MANAGER")) {
            //加上全部
            selectMoreBeanList.add(0, new FilterCommonBean("全部", null, true));
            if (selectMoreBeanList.size() > 1) {
                selectMoreBeanList.get(1).setChecked(false);
            }
        }
        callback.fun(selectMoreBeanList);

    }

    @Override
    public void pullStuffInfo(UpdateEnrollActivity.Fun callback) {
        // A general manager with no building filter gets staff from all buildings. Otherwise only
        // the building whose id equals buildId is used, and if none matches the callback is not
        // invoked.
        if ("GENERAL_MANAGER".equals(userPosition) && TextUtils.isEmpty(buildId)) {
            addStuffAll(callback);
        } else {
            for (PropertyManageBuilding building : propertyManageBuildingList) {
                if (building.getBuildId().equals(buildId)) {
                    addStuff(callback, building.getPropertyStaffList());
                    break;
                }
            }
        }

    }

    @Override
    public void onShiftClick(UpdateEnrollListModel.ResultListBean model, String buildName) {
        // caseType must be numeric text, since it is parsed here. Rows from other buildings are
        // refused with a toast that says 房源 (houses) for case types 1 and 2 and 客源 (customers)
        // otherwise.
        if (!TextUtils.equals(model.getBuildId(), serverBuildId)) {
            String errMsg;
            if (Integer.parseInt(model.getCaseType()) == 1 || Integer.parseInt(model.getCaseType()) == 2) {
                errMsg = String.format("您只能转入%s的房源", serverBuildName);
            } else {
                errMsg = String.format("您只能转入%s的客源", serverBuildName);
            }
            getView().toast(errMsg);
        } else {
            getView().showProgressBar();
            mHouseRepository.getRegisterStatus(model.getVipQueueId())
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<PropertyRegisterStatusModel>() {
                        @Override
                        public void onSuccess(PropertyRegisterStatusModel registerStatusModel) {
                            super.onSuccess(registerStatusModel);
                            getView().dismissProgressBar();
                            // Any status other than 2 removes the row from the list. If a received
                            // shift message is remembered for this queue item and the user's
                            // archive id, the IM SDK looks it up by UUID so its stored state can
                            // be updated.
                            if (registerStatusModel.getStatus() != 2) {
                                getView().deleteSuccess(model);
                                String msgUUID = mPrefManager.getRecieveImPropertyShift(model.getVipQueueId(), String.valueOf(mCompanyParameterUtils.getArchiveModel().getArchiveId()));
                                if (!TextUtils.isEmpty(msgUUID)) {
                                    List<String> list = new ArrayList<>();
                                    list.add(msgUUID);
                                    NIMClient.getService(MsgService.class).queryMessageListByUuid(list).setCallback(new RequestCallback<List<IMMessage>>() {
                                        @Override
                                        public void onSuccess(List<IMMessage> param) {
                                            if (param != null && !param.isEmpty()) {
                                                // The local extension is copied into a new map
                                                // before entrustStatus is added, then written back
                                                // and saved with updateIMMessage so the stored
                                                // message keeps the new status.
                                                Map<String, Object> data = new HashMap<>(param.get(0).getLocalExtension());
                                                data.put("entrustStatus", registerStatusModel.getStatus());
                                                param.get(0).setLocalExtension(data);
                                                NIMClient.getService(MsgService.class).updateIMMessage(param.get(0));
                                                // Posted only after the message has been updated, so
                                                // listeners that refresh IM views read the new
                                                // status.
                                                EventBus.getDefault().post(new IMRefreshEvent());
                                            }
                                        }

                                        // Lookup failures are ignored; the row has already been
                                        // removed from the list.
                                        @Override
                                        public void onFailed(int code) {

                                        }

                                        @Override
                                        public void onException(Throwable exception) {

                                        }
                                    });
                                }
                            } else {
                                // With status 2, the registration data in jsonData is parsed and
                                // combined with the row's fields. If jsonData is empty, the only
                                // visible effect is the dismissed progress bar.
                                if (!TextUtils.isEmpty(registerStatusModel.getJsonData())) {
                                    PropertyRegisterStatusModel.PropertyRegisterInfoModel infoModel = mGson.fromJson(registerStatusModel.getJsonData(), PropertyRegisterStatusModel.PropertyRegisterInfoModel.class);
                                    PropertyShiftImModel shiftImModel = new PropertyShiftImModel();
                                    shiftImModel.setVipQueueId(model.getVipQueueId());
                                    shiftImModel.setCaseType(Integer.parseInt(model.getCaseType()));
                                    shiftImModel.setHouseArea(model.getHouseArea());
                                    shiftImModel.setHouseFloor(model.getHouseFloor());
                                    shiftImModel.setHouseNum(model.getHouseNum());
                                    shiftImModel.setHouseUnit(model.getHouseUnit());
                                    shiftImModel.setHouseRoof(model.getHouseRoof());
                                    shiftImModel.setHousePrice(model.getPrice());
                                    shiftImModel.setThumbPhoto(model.getFirstImage());
                                    switch (Integer.parseInt(model.getCaseType())) {
                                        case 1:
                                        case 2:
                                            // House case types (1 sale, 2 rent) are converted into
                                            // a house detail model for the registration screen.
                                            HouseDetailModel houseDetailModel = PropertyCheckBuildUtils.convertToHouseDetailModel(infoModel, shiftImModel);
                                            getView().navigateToHouseRegistrationForProrperty(5, shiftImModel.getCaseType(), houseDetailModel);
                                            break;
                                        case 3:
                                        case 4:
                                            // Customer case types (3 buy, 4 rent-seek) become a
                                            // customer info and core detail pair built with the
                                            // current archive id, and both go to the shift
                                            // customer screen.
                                            Pair<CustomerInfoModel, CustomerCoreInfoDetailModel> pair = PropertyCheckBuildUtils.convertToCustomerInfoModel(mCompanyParameterUtils.getArchiveModel().getArchiveId(), infoModel, shiftImModel);
                                            getView().goToShiftCustomer(shiftImModel.getCaseType(), pair.first, pair.second);
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            getView().dismissProgressBar();
                        }
                    });
        }

    }

    @Override
    public void onImClick(UpdateEnrollListModel.ResultListBean model, String buildName) {
        // A null row is ignored. Rows outside the service building are refused, and the toast says
        // 业主 (owner) for case types 1 and 2 and 客户 (customer) otherwise.
        if (model != null) {
            if (!TextUtils.equals(model.getBuildId(), serverBuildId)) {
                String errMsg;
                if (Integer.parseInt(model.getCaseType()) == 1 || Integer.parseInt(model.getCaseType()) == 2) {
                    errMsg = String.format("您只能联系%s的业主", serverBuildName);
                } else {
                    errMsg = String.format("您只能联系%s的客户", serverBuildName);
                }
                getView().toast(errMsg);
            } else {
                String vipQueueId = model.getVipQueueId();
                String msgUUID = mPrefManager.getRecieveImPropertyShift(vipQueueId, String.valueOf(mCompanyParameterUtils.getArchiveModel().getArchiveId()));
                // Only when no received message is remembered for this queue item is a local
                // message created. The chat opens either way, so repeated taps do not add
                // duplicates once that id is remembered.
                if (TextUtils.isEmpty(msgUUID)) {
                    PropertyShiftImModel shiftImModel = new PropertyShiftImModel();
                    shiftImModel.setCaseType(Integer.parseInt(model.getCaseType()));
                    // Maps queueStatus to entrustStatus: empty or "0" gives 2, "1" gives 1, and
                    // any other value gives 3, e.g. "2" gives 3.
                    int entrustStatus = 2;
                    if (!TextUtils.isEmpty(model.getQueueStatus()) && !"0".equals(model.getQueueStatus())) {
                        if ("1".equals(model.getQueueStatus())) {
                            entrustStatus = 1;
                        } else {
                            entrustStatus = 3;
                        }
                    }
                    shiftImModel.setEntrustStatus(entrustStatus);
                    String priceUnit = model.getPriceUnitCn();

                    // Default price unit when none is given: 万 for case types 1 and 3, 元/月 for 2
                    // and 4.
                    if (TextUtils.isEmpty(priceUnit)) {
                        priceUnit = Integer.parseInt(model.getCaseType()) == 1 || Integer.parseInt(model.getCaseType()) == 3 ? "万" : "元/月";
                    }

                    switch (Integer.parseInt(model.getCaseType())) {
                        case 1:
                        case 2:
                            // Houses get single formatted values with ㎡ and the unit appended.
                            // Customer case types instead get price, area and room ranges built
                            // from their low and high bounds.
                            shiftImModel.setHouseArea(NumberUtil.formatData(model.getHouseArea()) + "㎡");
                            shiftImModel.setHousePrice(NumberUtil.formatData(model.getPrice()) + priceUnit);
                            break;
                        case 3:
                        case 4:
                            shiftImModel.setHousePrice(PropertyCheckBuildUtils.getHousePrice(model.getPriceL(), model.getPriceH(), priceUnit));
                            shiftImModel.setHouseArea(PropertyCheckBuildUtils.getHouseArea(model.getAreaL(), model.getAreaH()));
                            shiftImModel.setHouseRoom(PropertyCheckBuildUtils.getHouseRoom(model.getRoomL(), model.getRoomH()));
                            break;
                        default:
                            break;
                    }

                    // Takes the presenter's current building filter rather than the row's build
                    // id, so it is null when a general manager views all buildings.
                    shiftImModel.setHouseBuildId(buildId);
                    shiftImModel.setHouseBuildName(model.getBuildName());

                    shiftImModel.setHouseFitment(model.getHouseFitmentCn());
                    shiftImModel.setHouseFloor(model.getHouseFloor());
                    shiftImModel.setHouseNum(model.getHouseNum());
                    shiftImModel.setHouseRoof(model.getHouseRoof());
                    shiftImModel.setHouseUnit(model.getHouseUnit());
                    shiftImModel.setHouseUseage(model.getHouseUsageCns());
                    // Falls back to the raw price unit when the readable one is empty.
                    shiftImModel.setPriceUnitCn(TextUtils.isEmpty(model.getPriceUnitCn()) ? model.getPriceUnit() : model.getPriceUnitCn());
                    shiftImModel.setThumbPhoto(model.getFirstImage());
                    shiftImModel.setVipQueueId(model.getVipQueueId());
                    CustomAttachment customAttachment = null;
                    // Each case type gets its own greeting; case types 1 and 2 use a
                    // GetInHouseAttachment and 3 and 4 a PropertyShiftCustomerAttachment. Any
                    // other value leaves the attachment null.
                    switch (Integer.parseInt(model.getCaseType())) {
                        case 1:
                            shiftImModel.setTipMsg("您好，我准备出售这套房子，请尽快与我联系！");
                            customAttachment = new GetInHouseAttachment(124);
                            break;
                        case 2:
                            shiftImModel.setTipMsg("您好，我准备出租这套房子，请尽快与我联系！");
                            customAttachment = new GetInHouseAttachment(124);
                            break;
                        case 3:
                            shiftImModel.setTipMsg("您好，我想买房，请尽快与我联系！");
                            customAttachment = new PropertyShiftCustomerAttachment(125);
                            break;
                        case 4:
                            shiftImModel.setTipMsg("您好，我想租房，请尽快与我联系！");
                            customAttachment = new PropertyShiftCustomerAttachment(125);
                            break;
                        default:
                            break;
                    }

                    //快速备注
                    if (!TextUtils.isEmpty(model.getHouseDesc())) {
                        // A non-empty house description replaces the default greeting.
                        shiftImModel.setTipMsg(model.getHouseDesc());
                    }
                    // The message is addressed from and to the row's IM account, marked incoming
                    // and successful, so it shows in that chat as a message already received.
                    IMMessage message = MessageBuilder.createCustomMessage(model.getImId(), SessionTypeEnum.P2P, customAttachment);
                    message.setFromAccount(model.getImId());
                    message.setDirect(MsgDirectionEnum.In);
                    message.setStatus(MsgStatusEnum.success);
                    // The shift model is turned into JSON and parsed into a Map<String, Object>.
                    // Gson reads numbers there as Double, so caseType 3 is stored as 3.0.
                    message.setLocalExtension(mGson.fromJson(mGson.toJson(shiftImModel), new TypeToken<Map<String, Object>>() {
                    }.getType()));
                    imSendMessageUtil.saveMessageToLocal(message, true, null);
                }
                // Reached for every in-building row, whether or not a message was saved.
                getView().navigateToP2p(model.getImId());
            }
        }
    }

    /**
     * Puts the staff of every building into one list, so a person listed under two buildings
     * appears twice. A staff entry is checked only when stuffId is non-empty and equals its
     * archive id.
     */
    private void addStuffAll(UpdateEnrollActivity.Fun callback) {

        List<FilterCommonBean> selectMoreBeanList = new ArrayList<>();

        for (PropertyManageBuilding building : propertyManageBuildingList) {
            for (PropertyStaff filterCommonBean : building.getPropertyStaffList()) {
                boolean isChecked = !TextUtils.isEmpty(stuffId) && stuffId.equals(filterCommonBean.getArchiveId());
                selectMoreBeanList.add(new FilterCommonBean(filterCommonBean.getUserName(), String.valueOf(filterCommonBean.getArchiveId()),
                        isChecked));
            }
        }
        // For managers, 全部 goes first and is checked when stuffId is empty. Two fixed entries go
        // last: the C-end name with value "0" and 小程序旗舰店 with "-1", each checked when stuffId
        // equals its value, e.g. stuffId "-1" checks only the last entry.
        if (TextUtils.equals(userPosition, "GENERAL_MANAGER") || TextUtils.equals(userPosition, "BRANCH_MANAGER")) {
            //加上全部
            selectMoreBeanList.add(0, new FilterCommonBean("全部", null, TextUtils.isEmpty(stuffId)));
            //加上c端
            String cEndName = sharedPreferencesUtils.getCEndName();
            selectMoreBeanList.add(new FilterCommonBean(cEndName, "0", "0".equals(stuffId)));
            //加上小程序
            selectMoreBeanList.add(new FilterCommonBean("小程序旗舰店", "-1", "-1".equals(stuffId)));
        }

        callback.fun(selectMoreBeanList);

    }

    private void addStuff(UpdateEnrollActivity.Fun callback, List<PropertyStaff> staffList) {

        List<FilterCommonBean> selectMoreBeanList = new ArrayList<>();
        //查看指定楼盘人员列表
        if (!TextUtils.equals(userPosition, "GENERAL_MANAGER") && !TextUtils.equals(userPosition, "BRANCH_MANAGER")) {//非总经理、分店经理只能看自己
            selectMoreBeanList.add(new FilterCommonBean(mCompanyParameterUtils.getArchiveModel().getUserName(), String.valueOf(mCompanyParameterUtils.getArchiveModel().getArchiveId()),
                    TextUtils.equals(stuffId, String.valueOf(mCompanyParameterUtils.getArchiveModel().getArchiveId()))));
        } else {//总经理、分店经理可以看当前楼盘下所有人
            for (PropertyStaff filterCommonBean : staffList) {
                boolean isChecked = !TextUtils.isEmpty(stuffId) && stuffId.equals(filterCommonBean.getArchiveId());
                selectMoreBeanList.add(new FilterCommonBean(filterCommonBean.getUserName(), String.valueOf(filterCommonBean.getArchiveId()),
                        isChecked));
            }
        }

        //加上全部
        selectMoreBeanList.add(0, new FilterCommonBean("全部", null, TextUtils.isEmpty(stuffId)));
        //加上c端
        String cEndName = sharedPreferencesUtils.getCEndName();
        selectMoreBeanList.add(new FilterCommonBean(cEndName, "0", "0".equals(stuffId)));
        //加上小程序
        selectMoreBeanList.add(new FilterCommonBean("小程序旗舰店", "-1", "-1".equals(stuffId)));

        callback.fun(selectMoreBeanList);
    }

    public void setStuffId(String stuffId) {
        // Takes effect on the next pullListInfo; the caller resets the page first for a fresh
        // query.
        this.stuffId = stuffId;
    }

    public void setBuildId(String buildId) {
        // Replaces the building filter for the next list request and decides which branch
        // pullStuffInfo takes.
        this.buildId = buildId;
    }

    public String getCoreInformationType() {
        // Holds "0" until the company parameters load, then the loaded CORE_INFO_TYPE value.
        return coreInformationType;
    }

    public void shareToWxInfo() {
        //分享
        if (shareInfo != null) {
            // Runs only after the first page has set shareInfo. The view is cast to
            // UpdateEnrollActivity, so it must be that activity.
            mShareUtils.shareMini(((UpdateEnrollActivity) getView()), shareInfo.getShareUrl(), shareInfo.getShareTitle(), shareInfo.getShareContent(), shareInfo.getShareImage(), shareInfo.getShareAppPath(), shareInfo.getShareAppId(),
                    new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                            // Success shows 分享成功 (shared successfully), while the error and cancel
                            // callbacks below both show 取消分享 (share cancelled).
                            getView().toast("分享成功");
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            getView().toast("取消分享");
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {
                            getView().toast("取消分享");
                        }
                    });
        }
    }
}
