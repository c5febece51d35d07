/*
 * Bridges requests from a web page to native data and screens, and answers each one by formatting
 * a "javascript:callback(...)" URL that the view runs through loadCallBackJsUrl. Some requests are
 * answered at once from cached organization, preference or repository data. Others open a native
 * chooser, dialog, face check or share flow, and the result arrives later through a separate
 * method. Those later methods reply to the callback name kept in mCallBack, so the method that
 * opens a screen must run before the matching result method. Most branches also split on
 * isNewOrganization, which decides how organization items are converted before they are serialized
 * with Gson.
 */
package com.solvidor.datang.ui.module.common.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.CompactOrgFilter;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.organization.OrganizationUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.SmallStoreRepository;
import com.solvidor.datang.data.repository.WeChatPromotionRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.body.CommissionReportRequestBody;
import com.solvidor.datang.model.body.EarningRequestBody;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.AdminCompModel;
import com.solvidor.datang.model.entity.AreaModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.CompanyInfoModel;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.FaceZimIdModel;
import com.solvidor.datang.model.entity.JsUserInfoParamModel;
import com.solvidor.datang.model.entity.ManageRange;
import com.solvidor.datang.model.entity.NewOrganizationModel;
import com.solvidor.datang.model.entity.OrganizationalStructureBean;
import com.solvidor.datang.model.entity.PlusOrRealVipEnum;
import com.solvidor.datang.model.entity.RegionListModel;
import com.solvidor.datang.model.entity.RegionModel;
import com.solvidor.datang.model.entity.SelectDateModel;
import com.solvidor.datang.model.entity.SmallStoreListModel;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.entity.UserPermissionModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.house.presenter.WebCommonContract;
import com.solvidor.datang.ui.module.im.extension.SystemNotificationAttachment;
import com.solvidor.datang.utils.CallUtils;
import com.solvidor.datang.utils.CompactUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.FaceDiscernHelper;
import com.solvidor.datang.utils.IMSendMessageUtil;
import com.solvidor.datang.utils.ViewUtils;
import com.solvidor.datang.utils.VipDialogUtils;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Acts as the page's contract presenter and also as the face-check callback, because
 * brushFaceWithParam passes itself to startFace and the outcome comes back through requestResult.
 */
@ActivityScope
public class WebCommonPresenter extends BasePresenter<WebCommonContract.View> implements WebCommonContract.Presenter, FaceDiscernHelper.Callback {

    private MemberRepository mMemberRepository;
    private CommonRepository mCommonRepository;
    /**
     * Field-injected members are filled only after the constructor returns, so the constructor
     * uses just its own parameters.
     */
    @Inject
    IMSendMessageUtil mImSendMessageUtil;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    private Gson mGson;
    private CallUtils mCallUtils;
    private PrefManager mPrefManager;

    /**
     * Created on the first onJsGetMaxScope call in old-organization mode and reused afterwards, so
     * the range passed by that first call is the one it keeps.
     */
    private OrganizationUtils mOrganizationUtils;
    /**
     * Kept together with mSelectUserIds and mDeptIds from onSelectUserBack and handed to
     * navigateToContact, so the old-organization contact picker reopens with the previous choice.
     */
    private List<AddressBookListModel> mSelectedModels;
    /**
     * Shared chooser configuration for selectWorkRankScope and OnJsChooseUser; mScopeChooseModel
     * records which of the two built it, and each method rebuilds it when the other one did.
     */
    private CommonChooseOrgModel commonChooseOrgModel;
    /**
     * Multi-select chooser configuration for new-organization mode, built once by
     * onJsMultiChooseUser; setSelectUsers writes the latest selection into it so the next open
     * shows it.
     */
    private CommonChooseOrgModel commonChooseOrgModelRemind;
    /**
     * True while commonChooseOrgModel holds the scope-chooser setup, false while it holds the
     * single-user setup.
     */
    private boolean mScopeChooseModel;
    /**
     * Name of the JavaScript function that receives results arriving later from native screens and
     * dialogs; each opener overwrites it, so only the most recent pending request gets the answer.
     */
    private String mCallBack;
    /**
     * Set by brushFaceWithParam and read in requestResult; the value "9" triggers the refund pass
     * after a successful face check.
     */
    private String bizType;
    /**
     * Callback name from the face request, called with no arguments when the check succeeds.
     */
    private String bizeCallBack;
    /**
     * Trade id from the face request, sent by passRefunFace.
     */
    private String mTradeId;
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    /**
     * Share info cached after the first successful load; onChooseSharePlatform only fetches while
     * it is null.
     */
    private SmallStoreListModel smallStoreListModel;
    @Inject
    CompactUtils mCompactUtils;
    /**
     * Filled asynchronously from onCreate, so it can still be null when shareArgen reads it; that
     * code substitutes an empty string.
     */
    private String sectionName;
    /**
     * Last model given to onCheckValue, returned by getAddressBookListModel.
     */
    private AddressBookListModel mAddressBookListModel;
    /**
     * Built lazily the first time canShare finds the user is not a real VIP, then reused.
     */
    private VipDialogUtils mVipDialogUtils;

    //选择面对面时的范围数据
    private AddressBookListModel mFjdAddressBookListModel;
    /**
     * Last commission filter chosen, passed back to the commission dialog so it opens with the
     * previous choice; null until the first selection.
     */
    private CommissionReportRequestBody mCommissionReportRequestBody;
    /**
     * Last earning filter chosen, handed back to the earning dialog in the same way.
     */
    private EarningRequestBody mEarningRequestBody;
    @Inject
    WorkBenchRepository mWorkBenchRepository;
    @Inject
    SmallStoreRepository smallStoreRepository;
    @Inject
    WeChatPromotionRepository mWeChatPromotionRepository;

    /**
     * Replaced by reference with the list from onSelectUserBack, not copied.
     */
    private List<Integer> mDeptIds = new ArrayList<>();
    /**
     * Cleared and refilled on each onSelectUserBack, so it holds only the latest selection.
     */
    private ArrayList<Integer> mSelectUserIds = new ArrayList<>();
    @Inject
    CacheOrganizationRepository mCacheOrganizationRepository;


    /**
     * Constructor injection only stores the collaborators; no request is made here.
     */
    @Inject
    public WebCommonPresenter(MemberRepository memberRepository, Gson gson, CommonRepository commonRepository, CallUtils callUtils, PrefManager prefManager) {
        this.mMemberRepository = memberRepository;
        mCommonRepository = commonRepository;
        this.mGson = gson;
        this.mCallUtils = callUtils;
        this.mPrefManager = prefManager;
    }

    /**
     * Runs on the lifecycle ON_CREATE event and loads the logged-in archive to resolve the region
     * and section names used later in shared messages; the outer call is bound to the view's
     * lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        mMemberRepository.getLoginArchive()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(archiveModel -> {
                    String reg = archiveModel.getServiceReg();
                    String sections = archiveModel.getServiceZoneIds();
                    // Without service zone ids nothing is requested and sectionName stays null.
                    if (!TextUtils.isEmpty(sections)) {
                        // Ids are space separated; trimming first keeps leading or trailing spaces
                        // from producing empty entries, e.g. " 12 34 " becomes ["12", "34"].
                        String[] sectionArray = sections.trim().split(" ");
                        String[] regionArrray = null;
                        // Region ids are optional: when empty the array stays null and only
                        // section ids are passed to the lookup.
                        if (!TextUtils.isEmpty(reg))
                            regionArrray = reg.trim().split(" ");
                        // Errors of the name lookup are only printed, leaving sectionName
                        // unchanged.
                        mCommonRepository.getRegionListByRegionIdAndSectionId(regionArrray, sectionArray).subscribe(this::setRegionSectionName, Throwable::printStackTrace);
                    }
                });
    }

    /**
     * Collapses the looked-up region models into the display name stored for shareArgen.
     */
    private void setRegionSectionName(List<RegionModel> regionModelList) {
        sectionName = ViewUtils.getRegionSectionName(regionModelList);
    }


    /**
     * Answers with two quoted arguments: the page's own parameter echoed back and a JSON object
     * with archive id, mobile and user name; e.g. callback "cb" with "{}" gives
     * javascript:cb('{}','{...}'), so the page can match the reply to its request.
     */
    @Override
    public void getUserInfo(String strJsonParam, String strCallbackJs) {
        mMemberRepository.getLoginArchive().subscribe(archiveModel -> {
            JsUserInfoParamModel jsUserInfoParamModel = new JsUserInfoParamModel();
            jsUserInfoParamModel.setArchiveId(archiveModel.getArchiveId());
            jsUserInfoParamModel.setUserMobile(archiveModel.getUserMobile());
            jsUserInfoParamModel.setUserName(archiveModel.getUserName());
            String strParam = mGson.toJson(jsUserInfoParamModel);
            String strCallBackJsUrl = String.format("javascript:%s('%s','%s')", strCallbackJs, strJsonParam, strParam);
            getView().loadCallBackJsUrl(strCallBackJsUrl);
        });
    }

    /**
     * Remembers the checked model and replies with an OrganizationalStructureBean built from its
     * name, type and id.
     */
    @Override
    public void onCheckValue(AddressBookListModel model, String strCallBack) {
        mAddressBookListModel = model;
        OrganizationalStructureBean organizationalStructureBean = new OrganizationalStructureBean(model.getItemName(), model.getItemType(), model.getItemId());
        // In new-organization mode the bean also carries an upload key converted to the old type
        // scheme, and for item type "0" the upload value is the company id from the user's
        // correlation model.
        if (mCompanyParameterUtils.isNewOrganization()) {
            if (String.valueOf(0).equals(model.getItemType())) {
                organizationalStructureBean.setUpLoadValue(mCompanyParameterUtils.getUserCorrelationModel().getCompId());
            }
            organizationalStructureBean.setUpLoadKey(mNormalOrgUtils.convertNewOrgTypeToOldType(model.getItemType()));
        }

        String strCallBackJsUrl = String.format("javascript:%s('%s')", strCallBack, mGson.toJson(organizationalStructureBean));
        getView().loadCallBackJsUrl(strCallBackJsUrl);
    }


    /**
     * Replies with a plain map of itemId, itemType and itemName; a null model sends nothing. Item
     * type "0" replaces itemId with the company id. The map is a HashMap, so key order in the JSON
     * is not fixed.
     */
    private void getOrganizationDefinitionModelByOrgId(AddressBookListModel bookListModel, String strCallBack) {
        if (bookListModel != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("itemId", bookListModel.getItemId());
            if (String.valueOf(0).equals(bookListModel.getItemType())) {
                map.put("itemId", mCompanyParameterUtils.getUserCorrelationModel().getCompId());
            }

            map.put("itemType", bookListModel.getItemType());
            map.put("itemName", bookListModel.getItemName());
            String strCallBackJsUrl = String.format("javascript:%s('%s')", strCallBack, mGson.toJson(map));
            getView().loadCallBackJsUrl(strCallBackJsUrl);
        }
    }

    /**
     * Reads the admin system parameters and opens the route URL from the "ZHIYE_ANDROID_ROUTE_URL"
     * entry; the progress bar is dismissed on both success and error.
     */
    @Override
    public void OnJsNavigateToZalent() {
        getView().showProgressBar();
        mCommonRepository.getAdminSysParams()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> sysParamInfoModelMap) {
                        super.onSuccess(sysParamInfoModelMap);
                        getView().dismissProgressBar();
                        SysParamInfoModel sysParamInfoModel = sysParamInfoModelMap.get("ZHIYE_ANDROID_ROUTE_URL");
                        // When the entry is missing the bar is dismissed and nothing is opened.
                        if (sysParamInfoModel != null) {
                            getView().navigateToZalentWebActivity(sysParamInfoModel.getParamValue());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });

    }

    /**
     * Replies with the raw value of the "PROMOTE_CASHBACK_STATE" admin parameter in quotes; when
     * the map is null or lacks that key the callback is never called.
     */
    @Override
    public void getCashBackState(String strJsonParam, String strCallBack) {
        mCommonRepository.getAdminSysParams()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(sysParamInfoModelMap -> {
                    if (sysParamInfoModelMap != null && sysParamInfoModelMap.containsKey("PROMOTE_CASHBACK_STATE")) {
                        SysParamInfoModel sysParamInfoModel = sysParamInfoModelMap.get("PROMOTE_CASHBACK_STATE");
                        String strCallBackJsUrl = String.format("javascript:%s('%s')", strCallBack, sysParamInfoModel.getParamValue());
                        getView().loadCallBackJsUrl(strCallBackJsUrl);
                    }

                });
    }

    /**
     * Parses the parameter into a string map and keeps tradeId, kBizType and the callback for
     * requestResult before starting the face check with certName and certNo; the result arrives
     * later through requestResult.
     */
    @Override
    public void brushFaceWithParam(String strJsonParam, String callback) {
        Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        Map<String, String> map = mGson.fromJson(strJsonParam, type);
        mTradeId = map.get("tradeId");
        bizType = map.get("kBizType");
        bizeCallBack = callback;
        getView().startFace(this, map.get("certName"), map.get("certNo"), bizType);
    }

    /**
     * Opens the organization chooser as a single-choice scope picker and keeps the callback for
     * updateCommChooseModel.
     */
    @Override
    public void selectWorkRankScope(String strJsonParam, String callback) {
        mCallBack = callback;
        ManageRange manageRange = mGson.fromJson(strJsonParam, ManageRange.class);
        // Reuses the existing configuration only when this method built it, so reopening keeps the
        // selection stored by updateCommChooseModel; after OnJsChooseUser it is rebuilt from
        // scratch.
        if (commonChooseOrgModel == null || !mScopeChooseModel) {
            mScopeChooseModel = true;
            commonChooseOrgModel = new CommonChooseOrgModel();
            commonChooseOrgModel.setAbsoluteNode(null);
            commonChooseOrgModel.setAddHead(false);
            commonChooseOrgModel.setCanCancelCheck(true);
            // rangeType sets the widest level allowed and defaults to 0 when absent; the narrowest
            // level is fixed at 6.
            commonChooseOrgModel.setMaxPermission(manageRange.getRangeType() == null ? 0 : manageRange.getRangeType());
            commonChooseOrgModel.setMinPermission(6);
            if (mCompanyParameterUtils.isNewOrganization()) {
                commonChooseOrgModel.setChooseType(3);
            }
            commonChooseOrgModel.setMultipe(false);
            commonChooseOrgModel.setSelectedList(null);
            commonChooseOrgModel.setCanChooseNotGroup(false);
            commonChooseOrgModel.setSelectedType(9);
            commonChooseOrgModel.setShowBottom(true);
            commonChooseOrgModel.setShowHeadDept(true);
            commonChooseOrgModel.setShowNoGroup(true);
            commonChooseOrgModel.setShowSearch(true);
            commonChooseOrgModel.setTitle("选择查看范围");

            // Preselects the current user when found in the user map; otherwise no preselection
            // list is set.
            UsersListModel userInfoModel = mNormalOrgUtils.getUserMap().get(mCompanyParameterUtils.getUserCorrelationModel().getUserId());
            if (userInfoModel != null) {
                ArrayList<AddressBookListModel> addressBookListModelList = new ArrayList<>();
                AddressBookListModel userAddressModel;
                if (mCompanyParameterUtils.isNewOrganization()) {
                    // The new organization needs the user converted into its address-book form;
                    // the first element of the converted list is taken.
                    List<AddressBookListModel> organizationalStructureBeans = mCacheOrganizationRepository.convertUserList(new ArrayList<>(Collections.singleton(userInfoModel)));
                    userAddressModel = organizationalStructureBeans.get(0);
                } else {
                    userAddressModel = mNormalOrgUtils.getUserAdressMap().get(userInfoModel.getUserId());
                }

                if (userAddressModel != null) {
                    userAddressModel.setUsersListModel(userInfoModel);
                    addressBookListModelList.add(userAddressModel);
                }
                // The list is set even when empty, i.e. when no address model was found for the
                // user.
                commonChooseOrgModel.setSelectedList(addressBookListModelList);
            }
        }
        getView().navigateToCommonOrgActivity(commonChooseOrgModel);
    }


    /**
     * Called with the chooser's result: stores it in the shared configuration so the next open
     * shows it, then answers the saved callback with the first selected item, so resultData must
     * not be empty.
     */
    @Override
    public void updateCommChooseModel(ArrayList<AddressBookListModel> resultData, ArrayList<AddressBookListModel> indicatorList, Intent intent) {
        commonChooseOrgModel.setSelectedList(resultData);
        AddressBookListModel addressBookListModel = resultData.get(0);
        if (mCompanyParameterUtils.isNewOrganization()) {
            // In new-organization mode the reply goes through
            // getOrganizationDefinitionModelByOrgId, which swaps the company id in for type "0".
            getOrganizationDefinitionModelByOrgId(addressBookListModel, mCallBack);
        } else {
            if ("userId".equals(addressBookListModel.getItemType())) {//如果是选择人员的话
                // In old mode a chosen user gets department name and id from the department map
                // before the whole model is serialized; a missing department leaves the model
                // unchanged.
                DeptsListModel deptsListModel = mNormalOrgUtils.getDeptMap().get(addressBookListModel.getDeptId());
                if (deptsListModel != null) {
                    addressBookListModel.setDeptName(deptsListModel.getDeptCname());
                    addressBookListModel.setDeptId(deptsListModel.getDeptId());
                }
            }
            String strCallBackJsUrl = String.format("javascript:%s('%s')", mCallBack, mGson.toJson(addressBookListModel));
            getView().loadCallBackJsUrl(strCallBackJsUrl);
        }
    }

    /**
     * Passes the page-ready JSON through unchanged to the callback saved by the last opener.
     */
    @Override
    public void onChooseCustOrHouse(String json) {
        String strCallBackJsUrl = String.format("javascript:%s('%s')", mCallBack, json);
        getView().loadCallBackJsUrl(strCallBackJsUrl);
    }

    /**
     * An empty parameter does nothing; otherwise it must be an integer scope, since it is parsed
     * with parseInt.
     */
    @Override
    public void onShowFjdScopeDialog(String strJsonParam, String strCallBack) {
        if (!TextUtils.isEmpty(strJsonParam)) {

            //优先取上次选中的
            if (mFjdAddressBookListModel == null) {
                // The widest range for the given scope and the user's correlation model is only
                // computed when no model is held yet, so later calls reuse it.
                mFjdAddressBookListModel = mNormalOrgUtils.getFjdMaxRangeModel(Integer.parseInt(strJsonParam),
                        mCompanyParameterUtils.getUserCorrelationModel());
            }

            // Saved so onSelectFjdScopeData can answer after the dialog closes.
            mCallBack = strCallBack;
            getView().showFjdScopeDialog(Integer.parseInt(strJsonParam), mFjdAddressBookListModel);
        }
    }


    /**
     * Ignored until some opener has set a callback. Stores the model so the next dialog opens with
     * it, and replies with name, userId and, depending on item type, operLevel; the LinkedHashMap
     * keeps that key order in the JSON.
     */
    @Override
    public void onSelectFjdScopeData(int scope, AddressBookListModel model) {
        if (!TextUtils.isEmpty(mCallBack)) {
            mFjdAddressBookListModel = model;
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("name", model.getItemName());
            map.put("userId", model.getItemId());
            String type = model.getItemType();
            switch (type) {
                // The company choice replaces userId with null instead of an id.
                case "COMAPNY":
                    map.put("userId", null);
                    break;
                case "TEAM_LEVEL":
                    map.put("operLevel", 1);
                    break;
                case "TEAM":
                    map.put("operLevel", 2);
                    break;
                case "USER_TEAM":
                    // For USER_TEAM a scope below -1 is passed through as the level, anything else
                    // becomes 2; e.g. scope -3 sends operLevel -3, scope 0 sends 2.
                    if (scope < -1)
                        map.put("operLevel", scope);
                    else
                        map.put("operLevel", 2);
                    break;
                case "SELF":
                    map.put("operLevel", 0);
                    // Item types not listed send only name and userId.
                    break;
            }
            String strCallBackJsUrl = String.format("javascript:%s('%s')", mCallBack, mGson.toJson(map));
            getView().loadCallBackJsUrl(strCallBackJsUrl);
        }
    }

    /**
     * Keeps the selected ids, department ids and models for reopening the picker, then replies
     * with comma-joined userIds and a display name string.
     */
    @Override
    public void onSelectUserBack(List<UsersListModel> selectUserModels, List<Integer> deptIds, List<AddressBookListModel> selectedModels) {
        mSelectUserIds.clear();
        mDeptIds = deptIds;
        List<String> mSelectNames = new ArrayList<>();
        for (UsersListModel model : selectUserModels) {
            mSelectNames.add(model.getUserName());
            mSelectUserIds.add(model.getUserId());
        }
        mSelectedModels = selectedModels;
        Map<String, Object> map = new HashMap<>();
        map.put("userIds", TextUtils.join(",", mSelectUserIds));
        String userNames;
        // More than three names are shortened to the first three plus a count; e.g. five names A
        // to E give "A、B、C 等5人", while three or fewer are all joined with "、".
        if (mSelectNames.size() > 3) {
            List<String> newList = mSelectNames.subList(0, 3);
            userNames = TextUtils.join("、", newList) + " 等" + mSelectNames.size() + "人";
        } else {
            userNames = TextUtils.join("、", mSelectNames);
        }
        map.put("userNames", userNames);
        String strCallBackJsUrl = String.format("javascript:%s('%s')", mCallBack, mGson.toJson(map));
        getView().loadCallBackJsUrl(strCallBackJsUrl);
    }

    /**
     * Stores the multi-select result into the remind configuration, which must already have been
     * built by onJsMultiChooseUser.
     */
    @Override

    public void setSelectUsers(ArrayList<AddressBookListModel> mSelectedUsers, ArrayList<AddressBookListModel> indicatorList) {
        commonChooseOrgModelRemind.setSelectedList(mSelectedUsers);
    }

    public AddressBookListModel getAddressBookListModel() {
        return mAddressBookListModel;
    }


    /**
     * Fetches the admin company department and splits its seller value through tellPhone into a
     * name and phone pair sent as saleName and salePhone; errors are only printed.
     */
    public void getSaleInfo(String strCallbackJs) {
        mCommonRepository.getAdminCompDept().subscribe(adminCompDeptModel -> {
            Pair<String, String> saleStringPair = mCallUtils.tellPhone(adminCompDeptModel.getSeller());
            Map<String, String> map = new HashMap<>();
            map.put("saleName", saleStringPair.first);
            map.put("salePhone", saleStringPair.second);
            String strParam = mGson.toJson(map);
            String strCallBackJsUrl = String.format("javascript:%s('%s')", strCallbackJs, strParam);
            getView().loadCallBackJsUrl(strCallBackJsUrl);
        }, Throwable::printStackTrace);
    }

    /**
     * Replies with the client key stored in preferences wrapped in a JSON object.
     */
    public void getClientKey(String strCallbackJs) {
        Map<String, String> map = new HashMap<>();
        map.put("clientKey", mPrefManager.getClientKey());
        String strParam = mGson.toJson(map);
        String strCallBackJsUrl = String.format("javascript:%s('%s')", strCallbackJs, strParam);
        getView().loadCallBackJsUrl(strCallBackJsUrl);
    }

    public String getClientKey() {
        return mPrefManager.getClientKey();
    }

    /**
     * Replies with all cached user models as a JSON array; a null user map yields an empty array.
     */
    public void onJsGetUserList(String strCallBack){
        String userListJson = mGson.toJson(mNormalOrgUtils.getUserMap() == null ? new ArrayList():new ArrayList(mNormalOrgUtils.getUserMap().values()) );
        String strCallBackJsUrl = String.format("javascript:%s('%s')", strCallBack, userListJson);
        getView().loadCallBackJsUrl(strCallBackJsUrl);
    }


    /**
     * Replies with the widest organization item the user may see for the given level, which must
     * parse as an integer.
     */
    public void onJsGetMaxScope(String strJsonParam, String strCallBack) {
        if (mCompanyParameterUtils.isNewOrganization()) {
            int selectType = Integer.parseInt(strJsonParam);
            if (selectType == 6) {
                selectType = 6;
            }
            // New-organization path: the widest item is computed synchronously and reshaped into
            // an OrganizationalStructureBean with the type converted to the old scheme; type "0"
            // also carries the company id as upload value.
            AddressBookListModel maxRangeModel = mNormalOrgUtils.getSelfPermissionNewOrganizationsSync(selectType);
            OrganizationalStructureBean organizationalStructureBean = new OrganizationalStructureBean(
                    maxRangeModel.getItemName(), mNormalOrgUtils.convertNewOrgTypeToOldType(maxRangeModel.getItemType()), maxRangeModel.getItemId());
            if (String.valueOf(0).equals(maxRangeModel.getItemType())) {
                organizationalStructureBean.setUpLoadValue(mCompanyParameterUtils.getUserCorrelationModel().getCompId());
            }
            String strCallBackJsUrl = String.format("javascript:%s('%s')", strCallBack, mGson.toJson(organizationalStructureBean));
            getView().loadCallBackJsUrl(strCallBackJsUrl);
        } else {
            if (mOrganizationUtils == null) {
                // Old path: the first call builds OrganizationUtils with a completion lambda that
                // answers once its data is ready; the lambda captures this first call's callback
                // name.
                mOrganizationUtils = new OrganizationUtils(mCommonRepository, mMemberRepository, mCompanyParameterUtils, Integer.parseInt(strJsonParam), 0, false, () -> {
                    String strCallBackJsUrl = String.format("javascript:%s('%s')", strCallBack, mGson.toJson(mOrganizationUtils.getMaxScopeModel()));
                    getView().loadCallBackJsUrl(strCallBackJsUrl);
                });
            } else {
                // Later calls answer immediately from the already built helper using their own
                // callback name.
                String strCallBackJsUrl = String.format("javascript:%s('%s')", strCallBack, mGson.toJson(mOrganizationUtils.getMaxScopeModel()));
                getView().loadCallBackJsUrl(strCallBackJsUrl);
            }
        }
    }

    /**
     * Only a successful check does anything: the saved callback is called with no arguments when
     * set, and bizType "9" additionally submits the refund pass; a failure sends nothing to the
     * page.
     */
    @Override
    public void requestResult(FaceZimIdModel faceZimIdModel, String faceImage, boolean isSuccess) {
        if (isSuccess) {
            if (!TextUtils.isEmpty(this.bizeCallBack)) {
                String strCallBackJsUrl = String.format("javascript:%s()", this.bizeCallBack);
                getView().loadCallBackJsUrl(strCallBackJsUrl);
            }
            if ("9".equals(bizType)) {
                passRefunFace();
            }
        }
    }

    /**
     * Sends the trade id saved by brushFaceWithParam; on success shows the server's tipText when
     * present and non-empty, otherwise a fixed message, then finishes the page. An error only
     * hides the progress bar and leaves the page open.
     */
    private void passRefunFace() {
        getView().showProgressBar();
        mMemberRepository.passFace(mTradeId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, String>>() {
                    @Override
                    public void onSuccess(Map<String, String> dataMap) {
                        super.onSuccess(dataMap);
                        getView().dismissProgressBar();
                        if (dataMap != null && dataMap.containsKey("tipText") && !TextUtils.isEmpty(dataMap.get("tipText"))) {
                            getView().toast(dataMap.get("tipText"));
                        } else {
                            getView().toast("申请退款成功");
                        }

                        getView().finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Lets the view set the callback directly for flows whose opener lives outside this presenter.
     */
    public void setCallBack(String callBack) {
        this.mCallBack = callBack;
    }

    /**
     * Opens the organization chooser as a single user picker and keeps the callback for
     * updateCommChooseModel.
     */
    public void OnJsChooseUser(String json, String callBack) {
        Type type = new TypeToken<Map<String, String>>() {
        }.getType();
        Map<String, String> map = mGson.fromJson(json, type);
        mCallBack = callBack;
        String strType = map.get("type");
        // A missing type becomes "" so the switch below can run without a null value.
        if (TextUtils.isEmpty(strType)) {
            strType = "";
        }
        String companyId = map.get("compId");
        // Rebuilds the configuration when none exists or the scope picker built it; otherwise the
        // previous user-picker setup, including its title, is reused.
        if (commonChooseOrgModel == null || mScopeChooseModel) {
            mScopeChooseModel = false;
            commonChooseOrgModel = new CommonChooseOrgModel();
            commonChooseOrgModel.setAbsoluteNode(null);
            commonChooseOrgModel.setAddHead(false);
            commonChooseOrgModel.setCanCancelCheck(false);
            commonChooseOrgModel.setHideCkBox("userId");
            // compId must parse as an integer when present; absent or empty leaves the chooser's
            // company unset.
            if (!TextUtils.isEmpty(companyId)) {
                commonChooseOrgModel.setCompanyId(Integer.parseInt(companyId));
            }

            if (mCompanyParameterUtils.isNewOrganization()) {
                commonChooseOrgModel.setMaxPermission(0);
                commonChooseOrgModel.setChooseType(2);
                // Type "1" widens the chooser to level -1 when the compact filter reports that no
                // scope filtering is needed for the current user; other types keep level 0.
                switch (strType) {
                    case "1":
                        CompactOrgFilter filter = new CompactOrgFilter(mNormalOrgUtils, mNormalOrgUtils.getSelfId());
                        if (!filter.needScopeFilter()) {
                            commonChooseOrgModel.setMaxPermission(-1);
                        }
                        break;
                }
            } else {
                commonChooseOrgModel.setMaxPermission(0);
            }
            commonChooseOrgModel.setMinPermission(6);
            commonChooseOrgModel.setMultipe(false);
            commonChooseOrgModel.setSelectedList(null);
            commonChooseOrgModel.setCanChooseNotGroup(false);
            commonChooseOrgModel.setSelectedType(9);
            commonChooseOrgModel.setShowBottom(false);
            commonChooseOrgModel.setShowHeadDept(true);
            commonChooseOrgModel.setShowNoGroup(true);
            commonChooseOrgModel.setShowSearch(true);
            commonChooseOrgModel.setTitle(map.get("title"));
        }

        // Preselection is cleared on every call, even on reuse, so only the userId in this request
        // is preselected.
        commonChooseOrgModel.setSelectedList(null);
        String id = map.get("userId");
        if (!TextUtils.isEmpty(id)) {
            // userId must parse as an integer; an id not in the user map leaves the selection
            // null.
            UsersListModel usersListModel = mNormalOrgUtils.getUserMap().get(Integer.parseInt(id));
            if (usersListModel != null) {
                ArrayList<AddressBookListModel> addressBookListModelList = new ArrayList<>();
                AddressBookListModel userAddressModel;
                if (mCompanyParameterUtils.isNewOrganization()) {
                    List<AddressBookListModel> organizationalStructureBeans = mCacheOrganizationRepository.convertUserList(new ArrayList<>(Collections.singleton(usersListModel)));
                    userAddressModel = organizationalStructureBeans.get(0);
                } else {
                    userAddressModel = mNormalOrgUtils.getUserAdressMap().get(Integer.parseInt(id));
                }

                if (userAddressModel != null) {
                    userAddressModel.setUsersListModel(usersListModel);
                    addressBookListModelList.add(userAddressModel);
                }
                commonChooseOrgModel.setSelectedList(addressBookListModelList);
            }

        }

        getView().navigateToCommonOrgActivity(commonChooseOrgModel);
    }

    /**
     * Returns the current user's department as JSON, or null when that department is not in the
     * cached map.
     */
    public String getSelfDept(){
         DeptsListModel deptsListModel =  mNormalOrgUtils.getDeptMap().get(mCompanyParameterUtils.getUserCorrelationModel().getDeptId());
         return deptsListModel == null ? null : mGson.toJson(deptsListModel);
    }


    /**
     * Answers synchronously with JSON for the organization item at rangeType level and rangeId;
     * both default to 0. The JSON is read into a raw Map, so both values are expected as quoted
     * strings, e.g. {"rangeType":"2","rangeId":"15"}.
     */
    public String getOrgData(String strJsonParam) {
        Map<String, String> map = mGson.fromJson(strJsonParam, Map.class);
        String result = null;
        int level = 0;
        int orgId = 0;
        if (map.containsKey("rangeType")) {
            level = Integer.valueOf(map.get("rangeType"));
        }
        if (map.containsKey("rangeId")) {
            orgId = Integer.valueOf(map.get("rangeId"));
        }

        // In new-organization mode, level 6 is a user, level 0 is the company and every other
        // level is looked up as an organization node.
        if (mCompanyParameterUtils.isNewOrganization()) {
            if (level == 6) {
                // Users in the write-off map are found first, so a user who appears there is
                // returned from it instead of the active user map.
                UsersListModel usersListModel = mNormalOrgUtils.getWriteoffUserMap().get(orgId);
                if (usersListModel == null) {
                    usersListModel = mNormalOrgUtils.getUserMap().get(orgId);
                }
                result = mGson.toJson(usersListModel);
            } else if (level == 0) {
                // The company model comes from preferences keyed by archive id; without an archive
                // model the result stays null.
                if (mCompanyParameterUtils.getArchiveModel() != null) {
                    AdminCompModel adminCompModel = mPrefManager.getCompanyModel(mCompanyParameterUtils.getArchiveModel().getArchiveId() + "");
                    if (mNormalOrgUtils.getCompanyInfoModel() != null) {
                        adminCompModel.setCompId(mNormalOrgUtils.getCompanyInfoModel().getCompId() + "");
                        // The company id is overwritten with the cached company info and mainComp
                        // copied when that company is known.
                        CompanyInfoModel companyInfoModel = mCacheOrganizationRepository.getCompanyInfoMap().get(mNormalOrgUtils.getCompanyInfoModel().getCompId());
                        if (companyInfoModel != null) {
                            adminCompModel.setMainComp(companyInfoModel.getMainComp());
                        }
                    }
                    result = mGson.toJson(adminCompModel);
                }
            } else {
                // For levels 1 to 3 a rangeId of 0 means the user's own war, area or region; e.g.
                // {"rangeType":"2","rangeId":"0"} resolves to the user's area id and returns an
                // AreaModel.
                switch (level) {
                    case 1:
                        if (orgId == 0) {
                            orgId = mCompanyParameterUtils.getUserCorrelationModel().getWarId();
                        }
                        break;
                    case 2:
                        if (orgId == 0) {
                            orgId = mCompanyParameterUtils.getUserCorrelationModel().getAreaId();
                        }
                        break;
                    case 3:
                        if (orgId == 0) {
                            orgId = mCompanyParameterUtils.getUserCorrelationModel().getRegId();
                        }
                        break;
                }
                NewOrganizationModel model = mNormalOrgUtils.getNewOrganizationModelSync(orgId);
                if (model != null) {
                    // Areas and regions are reshaped into their older model classes, so the page
                    // receives the same fields as in old mode; other levels send the raw node.
                    switch (level) {
                        case 2:
                            AreaModel areaModel = new AreaModel();
                            areaModel.setAreaId(model.getOrganizationId());
                            areaModel.setAreaName(model.getOrganizationName());
                            areaModel.setMangeTele(model.getContactNumber());
                            result = mGson.toJson(areaModel);
                            break;
                        case 3:
                            RegionListModel regionListModel = new RegionListModel();
                            regionListModel.setAreaId(model.getAreaId());
                            regionListModel.setRegId(model.getOrganizationId());
                            regionListModel.setRegionName(model.getOrganizationName());
                            regionListModel.setRegName(model.getOrganizationName());
                            regionListModel.setMangeTele(model.getContactNumber());
                            result = mGson.toJson(regionListModel);
                            break;
                        default:
                            result = mGson.toJson(model);
                            break;
                    }
                }
            }
        } else {
            // Old mode reads a separate map per level: 2 area, 3 region, 4 department, 5 group and
            // 6 user; levels not listed, such as 1, return null.
            switch (level) {
                case 0:
                    //localCache
                    if (mCompanyParameterUtils.getArchiveModel() != null) {
                        AdminCompModel adminCompModel = mPrefManager.getCompanyModel(mCompanyParameterUtils.getArchiveModel().getArchiveId() + "");
                        if (mNormalOrgUtils.getCompanyInfoModel() != null) {
                            adminCompModel.setCompId(mNormalOrgUtils.getCompanyInfoModel().getCompId() + "");
                        }
                        result = mGson.toJson(adminCompModel);
                    }
                    break;
                case 2:
                    // A missing key makes Gson write the text "null", so the page receives "null"
                    // rather than a Java null.
                    result = mGson.toJson(mNormalOrgUtils.getAreaMap().get(orgId));
                    break;
                case 3:
                    result = mGson.toJson(mNormalOrgUtils.getRegionMap().get(orgId));
                    break;
                case 5:
                    result = mGson.toJson(mNormalOrgUtils.getGroupMap().get(orgId));
                    break;
                case 4:
                    result = mGson.toJson(mNormalOrgUtils.getDeptMap().get(orgId));
                    break;
                case 6:
                    UsersListModel usersListModel = mNormalOrgUtils.getWriteoffUserMap().get(orgId);
                    if (usersListModel == null) {
                        usersListModel = mNormalOrgUtils.getUserMap().get(orgId);
                    }
                    result = mGson.toJson(usersListModel);
                    break;
            }
        }
        return result;
    }

    /**
     * Replies with the company system parameter named by strType as an unquoted argument; a
     * missing parameter or empty value sends 0, e.g. a value "1" gives javascript:cb(1). On error
     * no callback is made.
     */
    public void hasCompanyParams(String strType, String strCallBackJs) {
        mCommonRepository.getCompSysParams()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> sysParamInfoModelMap) {
                        super.onSuccess(sysParamInfoModelMap);

                        SysParamInfoModel sysParamInfoModel = sysParamInfoModelMap.get(strType);
                        if (sysParamInfoModel == null) {
                            String strCallBackJsUrl = String.format("javascript:%s(%s)", strCallBackJs, "0");
                            getView().loadCallBackJsUrl(strCallBackJsUrl);
                        } else {
                            String strCallBackJsUrl = String.format("javascript:%s(%s)", strCallBackJs, (TextUtils.isEmpty(sysParamInfoModel.getParamValue()) ? "0" : sysParamInfoModel.getParamValue()));
                            getView().loadCallBackJsUrl(strCallBackJsUrl);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Asks the compact helper for the widest scope and replies with serchRange, serchRangeId and
     * pfActual "1"; nothing happens unless the activity is a FrameActivity.
     */
    public void getCompactMaxScope(String strCallBack) {
        mCallBack = strCallBack;
        if (getActivity() instanceof FrameActivity) {

            mCompactUtils.getCompactMaxScope((FrameActivity) getActivity(), (addressBookListModel, maxScope) -> {
                Map<String, String> map = new HashMap<>();
                if (mCompanyParameterUtils.isNewOrganization()) {
                    // A maxScope of -1 replaces the helper's item with the user's own widest
                    // new-organization item at level 0.
                    if (maxScope == -1) {
                        addressBookListModel = mNormalOrgUtils.getSelfPermissionNewOrganizationsSync(0);
                    }
                    map.put("serchRangeId", String.valueOf(addressBookListModel.getItemId()));
                    // Type "0" means the company, so its id replaces the item id.
                    if (String.valueOf(0).equals(addressBookListModel.getItemType())) {
                        map.put("serchRangeId", String.valueOf(mCompanyParameterUtils.getUserCorrelationModel().getCompId()));
                    }
                    map.put("serchRange", mNormalOrgUtils.convertNewTypeToEarningSscopeType(addressBookListModel.getItemType()));

                    // For type "-1000" the company id becomes serchRangeId, the raw "-1000" stays
                    // as serchRange and the item id is sent as organizationId.
                    if (String.valueOf(-1000).equals(addressBookListModel.getItemType())) {
                        map.put("serchRangeId", String.valueOf(mCompanyParameterUtils.getUserCorrelationModel().getCompId()));
                        map.put("serchRange", addressBookListModel.getItemType());
                        map.put("organizationId", String.valueOf(addressBookListModel.getItemId()));

                    }
                } else {
                    // Old mode passes type and id through unchanged.
                    map.put("serchRange", addressBookListModel.getItemType());
                    map.put("serchRangeId", String.valueOf(addressBookListModel.getItemId()));
                }
                map.put("pfActual", "1");
                String callBack = String.format("javascript:%s('%s')", mCallBack, mGson.toJson(map));
                getView().loadCallBackJsUrl(callBack);
            });

        }
    }


    /**
     * Sends caller-built JSON to the callback saved by the last opener.
     */
    public void doCallBack(String json) {
        String strCallBackJsUrl = String.format("javascript:%s('%s')", mCallBack, json);
        getView().loadCallBackJsUrl(strCallBackJsUrl);
    }

    /**
     * Needs at least two dates and uses only the first two as start and end. Month is 1-based in
     * the model and 0-based in Calendar, so month 3 becomes index 2 and is formatted back as "03"
     * in yyyy-MM-dd.
     */
    public void onSelectedRangeTime(List<SelectDateModel> listModel) {
        if (listModel != null && listModel.size() >= 2) {
            Map<String , String> map = new HashMap<>();
            Calendar startCalendar = new GregorianCalendar();
            startCalendar.set(listModel.get(0).getYear(), listModel.get(0).getMonth() - 1, (listModel.get(0).getDay()));

            Calendar endCalendar = new GregorianCalendar();
            endCalendar.set(listModel.get(1).getYear(), listModel.get(1).getMonth() - 1, (listModel.get(1).getDay()));
            String startTime = new SimpleDateFormat("yyyy-MM-dd").format(startCalendar.getTime());
            String endTime = new SimpleDateFormat("yyyy-MM-dd").format(endCalendar.getTime());
            map.put("startTime", startTime);
            map.put("endTime", endTime);
            String callBack = String.format("javascript:%s('%s')", mCallBack, mGson.toJson(map));
            getView().loadCallBackJsUrl(callBack);
        }
    }

    /**
     * Opens the earning filter dialog with the last chosen body, null before any choice, and keeps
     * the callback for onSelectEarningData.
     */
    public void showEarningMoreDialog(String callBack) {
        mCallBack = callBack;
        getView().showEarningMoreDialog(mEarningRequestBody,mCompanyParameterUtils,mCompactUtils);
    }

    /**
     * A null body is ignored; otherwise it is stored for the next dialog and sent to the page
     * unchanged.
     */
    public void onSelectEarningData(EarningRequestBody earningRequestBody) {
        if (earningRequestBody != null) {
                mEarningRequestBody = earningRequestBody;
            String callBack = String.format("javascript:%s('%s')", mCallBack, mGson.toJson(earningRequestBody));
            getView().loadCallBackJsUrl(callBack);
        }
    }

    /**
     * Opens the commission filter dialog with the last chosen body and the repositories it needs,
     * keeping the callback for onSelectCommissionData.
     */
    public void showCommissionMoreDialog(String callBack) {
        mCallBack = callBack;
        getView().showCommissionMoreDialog(mCommissionReportRequestBody, mCompanyParameterUtils, mMemberRepository, mWorkBenchRepository,mCompactUtils,mCommonRepository);
    }

    /**
     * Stores the chosen body for the next dialog but sends a fresh body holding only the range,
     * range id, organization id and category.
     */
    public void onSelectCommissionData(CommissionReportRequestBody commissionReportRequestBody) {
        if (commissionReportRequestBody != null) {
            mCommissionReportRequestBody = commissionReportRequestBody;
            CommissionReportRequestBody body = new CommissionReportRequestBody();
            body.setSerchRangeId(commissionReportRequestBody.getSerchRangeId());

            // New mode: an empty range means "COMP"; otherwise the type is converted. Checks for
            // "0" and "-1000" use the original range: "0" sends the company id, and "-1000" with
            // range id 42 sends "COMP", the company id and organizationId 42.
            if (mCompanyParameterUtils.isNewOrganization()) {
                if (TextUtils.isEmpty(commissionReportRequestBody.getSerchRange())) {
                    body.setSerchRange("COMP");
                } else {
                    body.setSerchRange(mNormalOrgUtils.convertNewTypeToEarningSscopeType(commissionReportRequestBody.getSerchRange()));
                }
                if (String.valueOf(0).equals(commissionReportRequestBody.getSerchRange())) {
                    body.setSerchRangeId(mCompanyParameterUtils.getUserCorrelationModel().getCompId());
                } else if(String.valueOf(-1000).equals(commissionReportRequestBody.getSerchRange())) {
                    body.setSerchRangeId(mCompanyParameterUtils.getUserCorrelationModel().getCompId());
                    body.setSerchRange("COMP");
                    body.setOrganizationId(commissionReportRequestBody.getSerchRangeId());
                }
            } else {
                body.setSerchRange(commissionReportRequestBody.getSerchRange());
            }
            // A chosen user overrides any range: serchRange becomes "USER" with the user id.
            if (commissionReportRequestBody.getUserId() != null) {
                body.setSerchRange("USER");
                body.setSerchRangeId(commissionReportRequestBody.getUserId());
            }
            body.setCategoryId(commissionReportRequestBody.getCategoryId());
            String callBack = String.format("javascript:%s('%s')", mCallBack, mGson.toJson(body));
            getView().loadCallBackJsUrl(callBack);
        }
    }

    /**
     * Loads share info first when none is cached; loadSmallStoreModel then calls showShare itself.
     */
    public void onChooseSharePlatform(SocialShareMediaEnum socialShareMediaEnum) {
        if (smallStoreListModel == null) {
            loadSmallStoreModel(socialShareMediaEnum);
        } else {
            showShare(socialShareMediaEnum);
        }
    }

    /**
     * Returns true only for a real VIP; otherwise shows the real-name dialog with the small-store
     * tip texts and returns false.
     */
    public boolean canShare() {
        boolean semanageCompanyEnum = true;
        if (!mCompanyParameterUtils.isRealVip()) {
            semanageCompanyEnum = false;
            if (mVipDialogUtils == null) {
                mVipDialogUtils = new VipDialogUtils(getActivity(), mCompanyParameterUtils, mCommonRepository);
            }
            mVipDialogUtils.showRealNameDialog(PlusOrRealVipEnum.SMALL_STORE_REAL_VIP_TIP.getTitle(), PlusOrRealVipEnum.SMALL_STORE_REAL_VIP_TIP.getContent(), PlusOrRealVipEnum.SMALL_STORE_REAL_VIP_TIP.getSureBtnText(), PlusOrRealVipEnum.SMALL_STORE_REAL_VIP_TIP.getCancleBtnText());
        }
        return semanageCompanyEnum;
    }

    public void showShare(SocialShareMediaEnum socialShareMediaEnumSmall) {
        // WEIXIN shares are tagged with visiting type "1101" and no case. A loaded model with flag
        // 0 goes through shareMini; a missing model or any other flag falls back to shareNormal.
        if (socialShareMediaEnumSmall.getMedia().equals(SHARE_MEDIA.WEIXIN)) {
            socialShareMediaEnumSmall.setBehaviorShareVisitingType("1101");
            socialShareMediaEnumSmall.setCaseType(null);
            socialShareMediaEnumSmall.setCaseId(null);
            getView().setSocialShareMediaEnumForSmallStore(socialShareMediaEnumSmall);
            if (smallStoreListModel != null && smallStoreListModel.getFlag() == 0) {
                getView().shareMini(smallStoreListModel.getUrl(), smallStoreListModel.getTitle(), smallStoreListModel.getDes(), smallStoreListModel.getBbsPhoto(), smallStoreListModel.getAppUrl()
                        , smallStoreListModel.getAppId());
            } else {
                shareNormal(socialShareMediaEnumSmall);
            }
        } else if (socialShareMediaEnumSmall.getMedia().equals(SHARE_MEDIA.MORE)) {
            // The MORE entry opens the in-app share picker through the view; its result comes back
            // through shareArgen(Intent).
            getView().shareArgen("");
        } else if (socialShareMediaEnumSmall.getMedia().equals(SHARE_MEDIA.TWITTER)) {
            // The TWITTER entry hands the cached model to generateQrCode.
            getView().generateQrCode(smallStoreListModel);
        } else {
            shareNormal(socialShareMediaEnumSmall);
        }
    }

    /**
     * Without share info only a failure toast is shown. The own-store title and photo are used
     * only when both are non-empty; otherwise the general title and photo are used.
     */
    private void shareNormal(SocialShareMediaEnum socialShareMediaEnum) {
        if (smallStoreListModel == null) {
            getView().toast("获取分享信息失败！");
        } else {
            if (!TextUtils.isEmpty(smallStoreListModel.getTitleForOwnSmallStore()) && !TextUtils.isEmpty(smallStoreListModel.getUserPhotoForOwnSmallStore())) {
                getView().normalShare(socialShareMediaEnum, smallStoreListModel.getUrl(), smallStoreListModel.getTitleForOwnSmallStore(), smallStoreListModel.getDes(), smallStoreListModel.getUserPhotoForOwnSmallStore());

            } else {
                getView().normalShare(socialShareMediaEnum, smallStoreListModel.getUrl(), smallStoreListModel.getTitle(), smallStoreListModel.getDes(),
                        smallStoreListModel.getBbsPhoto());
            }
        }
    }


    /**
     * Sends the store card to the conversation chosen in the share picker: a custom message of
     * attachment type 63 with title, content and photo, and the store URL in its remote extension.
     * The cached share info must already be loaded. A null intent does nothing.
     */
    public void shareArgen(Intent intent) {

        if (intent != null) {
            String shareConversionId = intent.getStringExtra("request_result_data_id");
            String guestBook = intent.getStringExtra("request_result_data_content");
            SessionTypeEnum sessionType = (SessionTypeEnum) intent.getSerializableExtra("request_result_data_type");
            SystemNotificationAttachment attachment = new SystemNotificationAttachment(63);
            attachment.setSecretShowType("2");
            String title = "金牌经纪人" + smallStoreListModel.getUserName() + "，微信买房租房联系我";
            String content = "我服务于" + (sectionName == null ? "" : sectionName) + "，为您提供最专业房屋中介服务";
            attachment.setContent(content);
            attachment.setTitle(title);
            attachment.setPhoto(smallStoreListModel.getBbsPhoto());
            IMMessage cstmMessage = MessageBuilder.createCustomMessage(shareConversionId, sessionType, attachment);
            Map<String, Object> remoteExtension = new HashMap<>();
            remoteExtension.put("URL", smallStoreListModel.getUrl());
            cstmMessage.setRemoteExtension(remoteExtension);
            mImSendMessageUtil.sendMessage(cstmMessage, false, null);
            // The optional note typed in the picker follows as a separate text message to the same
            // conversation.
            if (!TextUtils.isEmpty(guestBook)) {
                IMMessage imMessage = MessageBuilder.createTextMessage(shareConversionId, sessionType, guestBook);
                mImSendMessageUtil.sendMessage(imMessage, true, null);
            }
            getView().toast("分享成功");
        }
    }

    /**
     * Fetches share info behind a progress bar, caches it and continues with showShare; on error
     * the bar is hidden and nothing is shared.
     */
    public void loadSmallStoreModel(SocialShareMediaEnum socialShareMediaEnum) {

        getView().showProgressBar("请稍后");
        smallStoreRepository.getSmallStoreShareInfo()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<SmallStoreListModel>() {
                    @Override
                    public void onSuccess(SmallStoreListModel smallStoreListModelNow) {
                        super.onSuccess(smallStoreListModelNow);
                        getView().dismissProgressBar();
                        smallStoreListModel = smallStoreListModelNow;
                        showShare(socialShareMediaEnum);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Records a share count with a circle share as 2 and any other platform as 1; errors are
     * ignored.
     */
    public void addCountOption(SHARE_MEDIA share_media) {
        mWeChatPromotionRepository
                .addCountOption(2, share_media == SHARE_MEDIA.WEIXIN_CIRCLE ? 2 : 1, -1, -1)
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * Same reply rules as hasCompanyParams, but reads the admin system parameters.
     */
    public void hasAdminParams(String strType, String strCallBackJs) {
        mCommonRepository.getAdminSysParams()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> sysParamInfoModelMap) {
                        super.onSuccess(sysParamInfoModelMap);

                        SysParamInfoModel sysParamInfoModel = sysParamInfoModelMap.get(strType);
                        if (sysParamInfoModel == null) {
                            String strCallBackJsUrl = String.format("javascript:%s(%s)", strCallBackJs, "0");
                            getView().loadCallBackJsUrl(strCallBackJsUrl);
                        } else {
                            String strCallBackJsUrl = String.format("javascript:%s(%s)", strCallBackJs, (TextUtils.isEmpty(sysParamInfoModel.getParamValue()) ? "0" : sysParamInfoModel.getParamValue()));
                            getView().loadCallBackJsUrl(strCallBackJsUrl);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    /**
     * Replies with the permission values as an unquoted JSON array; a null map sends an empty
     * string, which produces a call with no arguments, e.g. javascript:cb().
     */
    public void getUserPermission(String strCallbackJs) {
        mMemberRepository.getUserPermissions()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, UserPermissionModel>>() {
                    @Override
                    public void onSuccess(Map<String, UserPermissionModel> objectObjectMap) {
                        super.onSuccess(objectObjectMap);
                        String params = objectObjectMap == null ? "" : mGson.toJson(objectObjectMap.values());
                        String strCallBackJsUrl = String.format("javascript:%s(%s)", strCallbackJs,params);
                        getView().loadCallBackJsUrl(strCallBackJsUrl);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Opens a multi-select user chooser and keeps the callback; the selection comes back through
     * setSelectUsers or onSelectUserBack.
     */
    public void onJsMultiChooseUser(String json, String callBack){
        Type type = new TypeToken<Map<String, String>>() {
        }.getType();
        Map<String, String> map = mGson.fromJson(json, type);
        String strType = map.get("type");
        if (TextUtils.isEmpty(strType)) {
            strType = "";
        }
        String companyId = map.get("compId");
        mCallBack = callBack;
        if (mCompanyParameterUtils.isNewOrganization()) {
            // The new-organization configuration is built once, so title, company and type from
            // the first call stay for later calls.
            if (commonChooseOrgModelRemind == null) {
                commonChooseOrgModelRemind = new CommonChooseOrgModel();
                commonChooseOrgModelRemind.setShowBottom(true);
                commonChooseOrgModelRemind.setCanCancelCheck(true);
                commonChooseOrgModelRemind.setMaxPermission(0);
                commonChooseOrgModelRemind.setMultipe(true);
                commonChooseOrgModelRemind.setTitle(map.get("title"));
                commonChooseOrgModelRemind.setChooseType(2);
                commonChooseOrgModelRemind.setShowSearch(true);
                if (!TextUtils.isEmpty(companyId)) {
                    commonChooseOrgModelRemind.setCompanyId(Integer.parseInt(companyId));
                }
                // Type "1" widens the chooser to level -1 when the compact filter reports that no
                // scope filtering is needed.
                switch (strType) {
                    case "1":
                        CompactOrgFilter filter = new CompactOrgFilter(mNormalOrgUtils, mNormalOrgUtils.getSelfId());
                        if (!filter.needScopeFilter()) {
                            commonChooseOrgModelRemind.setMaxPermission(-1);
                        }
                        break;
                }
            }
            getView().navigateToCommonOrgActivityForMuliteUser(commonChooseOrgModelRemind);
        } else {
            // Old mode opens the contact picker with the ids, departments and models kept from the
            // previous onSelectUserBack.
            getView().navigateToContact(map.get("title"), mSelectUserIds, mDeptIds, mSelectedModels);
        }
    }
}
