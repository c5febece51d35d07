/*
 * Drives a screen that finds houses for one customer in two modes: a filtered seek list and a
 * match list, with chat and cooperation actions on matched houses. At ON_CREATE it reads the
 * customer from the intent and loads the system parameter that decides whether smart matching is
 * offered. It then builds the filter defaults and the caller's top permission scope before the
 * first load. Each filter callback edits the one shared customerSeekHouseBody and reloads. Chat
 * and cooperation actions need mMatchModel from getMatchList, and they keep IM message uuids and
 * status fingerprints in PrefManager under keys built from archive, customer and house ids, so
 * later actions update local messages instead of duplicating them.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.CustomerRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.CustomerSeekHouseBody;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.CityRegSectionModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.CooperateIdModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.HouseAndCustomerPeekSearchTime;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.ImCooperationListModel;
import com.solvidor.datang.model.entity.MatchListModel;
import com.solvidor.datang.model.entity.MatchModel;
import com.solvidor.datang.model.entity.SectionModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.reactivex.DefualtDisposableMaybeObserver;
import com.solvidor.datang.ui.module.im.extension.CooperationHouseP2PAttachment;
import com.solvidor.datang.ui.module.im.extension.HouseCooperationStepAttachment;
import com.solvidor.datang.ui.module.im.extension.HouseMatchAttachment;
import com.solvidor.datang.ui.module.im.extension.HouseMatchAttachment2;
import com.solvidor.datang.utils.AppNameUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.IMSendMessageUtil;
import com.solvidor.datang.utils.Lists;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import io.reactivex.Observable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * Activity-scoped presenter. View callbacks arrive through the contract methods, and each
 * repository result is composed with the view's bindToLifecycle, so those subscriptions end with
 * the view.
 */
@ActivityScope
public class CustomerSeekHousePresenter extends BasePresenter<CustomerSeekHouseContract.View>
        implements CustomerSeekHouseContract.Presenter {

    /**
     * These collaborators come in through the constructor. The IM, preference and organization
     * helpers below are field-injected instead, so they are filled only after the constructor
     * returns and must not be used inside it.
     */
    private CommonRepository mCommonRepository;
    private MemberRepository mMemberRepository;
    private CustomerRepository mCustomerRepository;
    private CompanyParameterUtils mCompanyParameterUtils;
    private HouseRepository houseRepository;

    @Inject
    PrefManager mPrefManager;
    @Inject
    IMSendMessageUtil mImSendMessageUtil;
    @Inject
    NormalOrgUtils mNormalOrgUtils;

    /**
     * The single request body that every seek call sends. Filter callbacks overwrite single fields
     * on it and then reload, so an earlier value such as the time window stays in effect until
     * initFilterValue resets it.
     */
    private CustomerSeekHouseBody customerSeekHouseBody;

    /**
     * Customer read from the launching intent at ON_CREATE. Most methods dereference it without a
     * null check, so the intent extra is required.
     */
    private CustomerInfoModel customerInfoModel;

    /**
     * Option lists for the time, scope and match-type pickers. They are null until the ON_CREATE
     * chain builds them, and initFilterValue rebuilds the time list on every call.
     */
    private List<FilterCommonBean> filterTimeList;
    private List<FilterCommonBean> filterScopeList;
    private List<FilterCommonBean> filterMatchTypeList;

    @Inject
    CacheOrganizationRepository mCacheOrganizationRepository;
    /**
     * The last match message built by the private sendHouseMessage. The save callback in the
     * public sendHouseMessage reads it back to copy its attachment and extension into the
     * cooperation card.
     */
    private IMMessage mMessage;

    /**
     * The caller's top house permission. It stays null until the request in initFilterValue
     * succeeds, and onShowSelectScopeWindow treats null as not ready. A value of 0 is stored as -1
     * when plate data may be loaded.
     */
    private Integer mMaxPermission;
    /**
     * Organization node that matches mMaxPermission. It seeds the default request scope and
     * decides whether the scope picker may open.
     */
    private AddressBookListModel mMaxScopeModel;
    /**
     * Chooser settings, created the first time the scope picker opens and then kept, so the
     * selection stored by onIntentScope is shown again on the next opening.
     */
    private CommonChooseOrgModel mCommonChooseOrgModel;


    /**
     * Formats areas with at most two decimals and no trailing zeros. For example, 89.50 gives
     * "89.5" and 90.0 gives "90".
     */
    private DecimalFormat mDecimalFormat = new DecimalFormat("#.##");

    /**
     * Customer case type, copied in getMatchList and 0 until then. In the match message, 3 picks
     * the sale total price, the buy wording and house case type 1; any other value picks the lease
     * total, the rent wording and 2.
     */
    private int type;

    /**
     * True while the match list is the mode last loaded; loadCustomerSeekHouseData sets it back to
     * false.
     */
    private boolean isMatch;

    /**
     * Match result from getMatchList. The cooperation actions and the match-based chat actions
     * return early while it is null.
     */
    private MatchModel mMatchModel;
    /**
     * Login archive id captured at ON_CREATE, or 0 when no archive model was stored. It blocks
     * chatting with oneself and is part of the match key in onMatchChatClick.
     */
    private int myArchiveID;
    /**
     * 页面创建获取到存储在自身的档案信息
     */
    private ArchiveModel archiveModel;

    /**
     * The request body is created here once, so it exists before the ON_CREATE chain sets its
     * fields.
     */
    @Inject
    public CustomerSeekHousePresenter(
            CommonRepository commonRepository,
            MemberRepository memberRepository,
            CustomerRepository customerRepository,
            CompanyParameterUtils companyParameterUtils,
            HouseRepository houseRepository
    ) {
        mCommonRepository = commonRepository;
        mMemberRepository = memberRepository;
        mCustomerRepository = customerRepository;
        mCompanyParameterUtils = companyParameterUtils;
        this.houseRepository = houseRepository;

        customerSeekHouseBody = new CustomerSeekHouseBody();
    }

    /**
     * Runs when the owner reaches ON_CREATE. The section lookup and the system-parameter request
     * run independently of each other. Only the parameter request goes on into filter setup and
     * the first list load.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void seekCustomerHouse() {
        // Customer handed over by the previous screen under this extra key.
        customerInfoModel = getIntent().getParcelableExtra("intent_params_customer_detail");
        archiveModel = mCompanyParameterUtils.getArchiveModel();
        if (archiveModel != null) {
            // When no archive model is stored, myArchiveID keeps its default 0.
            myArchiveID = archiveModel.getArchiveId();
        }

        // The customer attributes are shown before any request, so the header is filled while the
        // lists load.
        getView().showBaseCustomerAttribute(customerInfoModel);


        // Region labels are built only when the customer has sections. The id string holds
        // space-separated ids; for example "12 15" gives ["12","15"]. Each city section whose id,
        // written as decimal text, equals one of these tokens is kept, and the kept sections are
        // grouped by region name.
        if (!TextUtils.isEmpty(customerInfoModel.getSectionId())) {
            String[] sectionIds = customerInfoModel.getSectionId().split(" ");
            mCommonRepository.getCityRegSection()
                    .map(CityRegSectionModel::getSectionList)
                    .toObservable()
                    .flatMap(Observable::fromIterable)
                    .filter(sectionModel -> {
                        // Compares the section id as decimal text with each split token; the first
                        // hit ends the scan.
                        boolean contains = false;
                        for (String sectionId : sectionIds) {
                            if (String.valueOf(sectionModel.getSectionId()).equals(sectionId)) {
                                contains = true;
                                break;
                            }
                        }
                        return contains;
                    })
                    .toMultimap(SectionModel::getRegionName)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(regionMap -> {
                        // Maps region id to a display label. For example, region "North" with
                        // sections A and B becomes "North-[A,B]".
                        Map<Integer, String> loc = new HashMap<>();
                        for (String regionName : regionMap.keySet()) {
                            Collection<SectionModel> sectionModels = regionMap.get(regionName);

                            StringBuilder locName = new StringBuilder(regionName + "-[");

                            for (SectionModel sectionModel : sectionModels) {
                                locName.append(sectionModel.getSectionName()).append(",");
                            }
                            // Drops the trailing comma. Each multimap key has at least one
                            // section, so there is always a comma to drop.
                            locName.deleteCharAt(locName.toString().length() - 1).append("]");
                            // The label is keyed by the region id of the first section in the
                            // group; every section in a group shares the region name.
                            loc.put(new ArrayList<>(sectionModels).get(0).getRegionId(), locName.toString());
                        }
                        getView().showLocalList(loc);
                    }, Throwable::printStackTrace);
        }

        // Decides which match types are offered. The two-argument subscriber gets a null map when
        // the request fails, so an error falls through to addItem(false) and setup still goes on.
        mCommonRepository.getAdminSysParams()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe((stringSysParamInfoModelMap, throwable) -> {
                    // Smart matching is offered only when the key IS_MATCHING_PUSH is present and
                    // its value is exactly "1".
                    if (stringSysParamInfoModelMap != null && stringSysParamInfoModelMap.containsKey("IS_MATCHING_PUSH") && "1".equals(stringSysParamInfoModelMap.get("IS_MATCHING_PUSH").getParamValue())) {
                        addItem(true);
                    } else {
                        addItem(false);
                    }

                });

    }

    /**
     * Builds the match-type options with the default entry first and checked. With addMatch the
     * order is smart, exact, building, and the body starts with smart_match. Without it the order
     * is exact, building, and the body starts with EXACT_MATCH.
     */
    private void addItem(boolean addMatch) {
        filterMatchTypeList = new ArrayList<>();
        if (addMatch) {
            filterMatchTypeList.add(new FilterCommonBean("\u667a\u80fd\u5339\u914d", "smart_match", true));
            filterMatchTypeList.add(new FilterCommonBean("\u6309\u9700\u6c42\u5339\u914d", "EXACT_MATCH"));
            customerSeekHouseBody.setMatchType("smart_match");
        } else {
            filterMatchTypeList.add(new FilterCommonBean("\u6309\u9700\u6c42\u5339\u914d", "EXACT_MATCH", true));
            customerSeekHouseBody.setMatchType("EXACT_MATCH");

        }
        // The building match is added in both branches, so the list ends with three entries or
        // two.
        filterMatchTypeList.add(new FilterCommonBean("\u6309\u697c\u76d8\u5339\u914d", "BUILD_MATCH"));
        // The first entry is the checked default, so its name becomes the button text.
        getView().setMatchTypeText(filterMatchTypeList.get(0).getName());
        // Goes on with setup. The same flag also decides whether the first load is the match list
        // or the seek list.
        initFilterValue(addMatch);


    }

    /**
     * Resets time and scope to their defaults, fetches the permission, fills the body and then
     * loads. Each call rebuilds filterTimeList and sets the date back to HALF_YEAR, so a call
     * after a match-type change drops any time chosen earlier.
     */
    private void initFilterValue(boolean defaultMatch) {

        filterTimeList = new ArrayList<>();
        // Adds one option per enum constant, in declaration order. Only HALF_YEAR is checked, and
        // only its name is shown as the time text.
        for (HouseAndCustomerPeekSearchTime matchDate : HouseAndCustomerPeekSearchTime.values()) {
            filterTimeList.add(new FilterCommonBean(matchDate.getName(), String.valueOf(matchDate.getId()),
                    HouseAndCustomerPeekSearchTime.HALF_YEAR == matchDate));

            if (HouseAndCustomerPeekSearchTime.HALF_YEAR == matchDate) {
                getView().setTimeText(matchDate.getName());
            }
        }
        //获取当前最大权限值
        mCommonRepository.getRealMaxPermissionForHouse(customerInfoModel.getCaseType() == 1 ? 3 : 4, 0)
                .map(integer -> {
                    //权限为0且可加载平台数据时取-1
                    mMaxPermission = integer == 0 && mNormalOrgUtils.canLoadPlateData(integer) ? -1 : integer;
                    // These fields are filled inside map, after the permission arrives. So the
                    // first request always carries the case id, the attribute items currently
                    // selected in the view, and the half-year window.
                    customerSeekHouseBody.setCaseId(customerInfoModel.getCustomerId());
                    customerSeekHouseBody.setMatchItem(getView().getAttrMatchedItem());
                    customerSeekHouseBody.setDate(HouseAndCustomerPeekSearchTime.HALF_YEAR.getId());
                    // Resolves the organization node for the permission synchronously. Its item
                    // type picks the scope field of the request. The second argument passed to
                    // setScopeText is false only when that item type is "6".
                    mMaxScopeModel = mNormalOrgUtils.getRealSelfPermissionNewOrganizationsSync(mMaxPermission);
                    getView().setScopeText(mMaxScopeModel.getItemName(), !String.valueOf(6).equals(mMaxScopeModel.getItemType()));
                    setScopeRequestValue(mMaxScopeModel);
                    return customerSeekHouseBody;
                }).compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CustomerSeekHouseBody>() {
                    @Override
                    public void onSuccess(CustomerSeekHouseBody customerSeekHouseBody) {
                        super.onSuccess(customerSeekHouseBody);
                        // defaultMatch is true only when smart matching was offered on the
                        // ON_CREATE chain. onMatchTypeChanged passes false, so it always reloads
                        // the seek list.
                        if (defaultMatch) {
                            getMatchList();
                        } else {
                            loadCustomerSeekHouseData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the base observer handles the error, and no list load follows.
                        super.onError(e);
                    }
                });

    }


    /**
     * Points the body at a single organization level. All seven id fields are cleared first, so an
     * earlier selection cannot stay next to the new one; bound is not touched. The item type is
     * parsed as an integer: type "4" with item id 37 sets deptId to "37". Types -1000 and -1 both
     * set organizationId, and a type not listed leaves every id null. A non-numeric type throws
     * NumberFormatException.
     */
    private void setScopeRequestValue(AddressBookListModel addressBookListModel) {
        customerSeekHouseBody.setAreaId(null);
        customerSeekHouseBody.setOrganizationId(null);
        customerSeekHouseBody.setWarId(null);
        customerSeekHouseBody.setRegId(null);
        customerSeekHouseBody.setDeptId(null);
        customerSeekHouseBody.setGrId(null);
        customerSeekHouseBody.setUserId(null);
        switch (Integer.parseInt(addressBookListModel.getItemType())) {
            case -1000:
            case -1:
                customerSeekHouseBody.setOrganizationId(String.valueOf(addressBookListModel.getItemId()));
                break;
            case 1:
                customerSeekHouseBody.setWarId(String.valueOf(addressBookListModel.getItemId()));
                break;
            case 2:
                customerSeekHouseBody.setAreaId(String.valueOf(addressBookListModel.getItemId()));
                break;
            case 3:
                customerSeekHouseBody.setRegId(String.valueOf(addressBookListModel.getItemId()));
                break;
            case 4:
                customerSeekHouseBody.setDeptId(String.valueOf(addressBookListModel.getItemId()));
                break;
            case 5:
                customerSeekHouseBody.setGrId(String.valueOf(addressBookListModel.getItemId()));
                break;
            case 6:
                customerSeekHouseBody.setUserId(String.valueOf(addressBookListModel.getItemId()));
                break;
            default:
                break;
        }
    }


    /**
     * Applies a scope picked from the filter list. uploadValue1 holds the kind and uploadValue2
     * the id.
     */
    private void setSeekBodyScope(FilterCommonBean filterCommonBean) {
        // New-organization mode. organizationId always takes uploadValue2. Kind 0 also copies
        // uploadValue1 into bound and clears userId, and kind 6 sets userId to the caller's own
        // id. The other ids are not cleared in this branch, and uploadValue1 must be numeric.
        if (mCompanyParameterUtils.isNewOrganization()) {
            customerSeekHouseBody.setOrganizationId(filterCommonBean.getUploadValue2());
            if (Integer.parseInt(filterCommonBean.getUploadValue1()) == 0) {
                customerSeekHouseBody.setBound(filterCommonBean.getUploadValue1());
                customerSeekHouseBody.setUserId(null);
            } else if (6 == Integer.parseInt(filterCommonBean.getUploadValue1())) {
                customerSeekHouseBody.setUserId(String.valueOf(mNormalOrgUtils.getSelfId()));
            }

        } else {
            // Legacy mode. It clears the level ids, bound and userId, then sets one field chosen
            // by key; for example ("regId","12") sets regId to "12". "compId" sets bound to "0"
            // whatever uploadValue2 holds. organizationId and warId keep their old values.
            customerSeekHouseBody.setAreaId(null);
            customerSeekHouseBody.setDeptId(null);
            customerSeekHouseBody.setGrId(null);
            customerSeekHouseBody.setRegId(null);
            customerSeekHouseBody.setBound(null);
            customerSeekHouseBody.setUserId(null);
            switch (filterCommonBean.getUploadValue1()) {
                case "allSystem":
                    customerSeekHouseBody.setBound(filterCommonBean.getUploadValue2());
                    break;
                case "compId":
                    customerSeekHouseBody.setBound("0");
                    break;
                case "areaId":
                    customerSeekHouseBody.setAreaId(filterCommonBean.getUploadValue2());
                    break;
                case "regId":
                    customerSeekHouseBody.setRegId(filterCommonBean.getUploadValue2());
                    break;
                case "deptId":
                    customerSeekHouseBody.setDeptId(filterCommonBean.getUploadValue2());
                    break;
                case "grId":
                    customerSeekHouseBody.setGrId(filterCommonBean.getUploadValue2());
                    break;
                case "userId":
                    customerSeekHouseBody.setUserId(filterCommonBean.getUploadValue2());
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    public void onAttrMatchItemCheckChanged(String matchedItem) {
        // Replaces the attribute match items and reloads the seek list, even when the match list
        // is the mode showing.
        customerSeekHouseBody.setMatchItem(matchedItem);
        loadCustomerSeekHouseData();
    }


    @Override
    public void onRegionItemCheckChanged(String regionMatchedItem) {
        // The region selection goes into regIds, a field apart from the single regId set by scope
        // selection.
        customerSeekHouseBody.setRegIds(regionMatchedItem);
        loadCustomerSeekHouseData();
    }

    @Override
    public void onShowSelectScopeWindow() {
        // The picker does not open in three cases: before the permission has loaded, when the top
        // permission is 6, or when the top scope item type is -1000. In each case the tap does
        // nothing.
        if (mMaxPermission == null || mMaxScopeModel == null
                || mMaxPermission == 6
                || String.valueOf(-1000).equals(mMaxScopeModel.getItemType())) {
            return;
        }


        // Built only once; later openings reuse the same object and its selected list.
        if (mCommonChooseOrgModel == null) {
            mCommonChooseOrgModel = new CommonChooseOrgModel();
            mCommonChooseOrgModel.setChooseType(1);
            mCommonChooseOrgModel.setShowBottom(true);
            mCommonChooseOrgModel.setCanCancelCheck(true);
            mCommonChooseOrgModel.setMultipe(false);
            mCommonChooseOrgModel.setCanCancelCheck(true);
            mCommonChooseOrgModel.setShowSearch(true);
            mCommonChooseOrgModel.setShowQickChoose(true);
            // The picker is limited to the caller's own company unless the permission allows plate
            // data.
            mCommonChooseOrgModel.setOnlySelfComp(!mNormalOrgUtils.canLoadPlateData(mMaxPermission));
            mCommonChooseOrgModel.setMaxPermission(mMaxPermission);
        }


        getView().navigateToOrgActivity(mCommonChooseOrgModel);

    }

    @Override
    public void onShowSelectTimeWindow() {
        // Passes the list built by the most recent initFilterValue; it is null if setup has not
        // run yet.
        getView().showSelectTimeWindow(filterTimeList);
    }

    @Override
    public void onShowSelectMatchTypeWindow() {

        getView().showSelectMatchTypeWindow(filterMatchTypeList, customerInfoModel.getCaseType());
    }

    @Override
    public void onMatchTypeChanged(String matchType) {
        // Stores the type, then initFilterValue(false) resets time and scope to their defaults,
        // fetches the permission again, and sends a seek request with the chosen type.
        customerSeekHouseBody.setMatchType(matchType);
        initFilterValue(false);
    }

    @Override
    public void onMatchTimeChanged(String matchTime) {

        // matchTime is the id string taken from filterTimeList; Integer.valueOf throws on
        // non-numeric text.
        customerSeekHouseBody.setDate(Integer.valueOf(matchTime));
        loadCustomerSeekHouseData();

    }

    @Override
    public void onClickHouseListItem(HouseInfoModel houseInfoModel) {
        if (houseInfoModel.isCooperateHouse()) {
            // Case type 3 maps to 1 and any other value to 2 for the detail screen. Cooperate
            // houses open a detail page of their own.
            getView().navigateToCooperateHouseDetail(customerInfoModel.getCaseType() == 3 ? 1 : 2, houseInfoModel.getHouseId());
        } else {
            getView().navigateToHouseDetail(customerInfoModel.getCaseType() == 3 ? 1 : 2, houseInfoModel.getHouseId());
        }
    }


    /**
     * 点击聊天，直接跳转聊天页面
     */
    @Override
    public void onChatClick(HouseInfoModel houseInfoModel) {

        // A null house is ignored. When no archive was stored at create time, myArchiveID is 0, so
        // the self check then matches only a house whose archive id is 0.
        if (houseInfoModel != null) {
            if (myArchiveID == houseInfoModel.getArchiveId()) {
                getView().toast("不能与自己聊天");
            } else {
                // The chat is addressed by the house broker's archive id, written as text.
                getView().navigateChatActivity(String.valueOf(houseInfoModel.getArchiveId()));
            }
        }
    }

    /**
     * 申请合作
     */
    @Override
    public void clickApplyCooperate(MatchListModel matchListModel) {
        // Needs a loaded match with customer info and a house entry; otherwise the tap is ignored.
        if (mMatchModel == null || mMatchModel.getCustomerInfoModel() == null
                || matchListModel.getFunListVOModelList() == null) {
            return;
        }
        // simplifyFlag is true when the house has no property data. Such houses go through the fee
        // check, and all others go straight to submitCooperation.
        boolean simplifyFlag = matchListModel.getFunListVOModelList() == null ? false : !matchListModel.getFunListVOModelList().isPropertyDate();
        if (simplifyFlag) {
            mCommonRepository.getAdminSysParams()
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                        @Override
                        public void onSuccess(Map<String, SysParamInfoModel> stringSysParamInfoModelMap) {
                            super.onSuccess(stringSysParamInfoModelMap);
                            String hfd = null;
                            // hfd stays null when the request gives no map or the map lacks
                            // COOPERATION_CONSUME_HFD. In that case, and when the value is empty,
                            // cooperation is committed without the fee dialog.
                            if (stringSysParamInfoModelMap != null && stringSysParamInfoModelMap.containsKey("COOPERATION_CONSUME_HFD")) {
                                hfd = stringSysParamInfoModelMap.get("COOPERATION_CONSUME_HFD").getParamValue();
                            }
                            if (!TextUtils.isEmpty(hfd)) {
                                String content = String.format("发起合作需消耗%s%s，确认发起合作即可实时与对方经纪人沟通，成交获相应分佣", hfd, AppNameUtils.APP_MONEY_NAME);
                                // The dialog text holds the fee and the currency name, and the
                                // matched item is passed along with it.
                                getView().payMoneyDialog(content, matchListModel);
                            } else {
                                commitCooperate(matchListModel);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);

                        }
                    });
        } else {
            submitCooperation(matchListModel);

        }

    }

    /**
     * 发起合作
     */
    @Override
    public void sendCooperetion(MatchListModel matchListModel) {
        // Commits the simplified cooperation with no fee check.
        commitCooperate(matchListModel);
    }

    @Override
    public void onIntentScope(Intent data) {
        // Ignores the result when the picker was never opened from here or no data came back.
        if (mCommonChooseOrgModel == null || data == null) {
            return;
        }
        List<AddressBookListModel> listModels = data.getParcelableArrayListExtra("INTENT_PARAMS_RESULT");
        // The selection is stored on the kept chooser model, so the next opening shows it again.
        mCommonChooseOrgModel.setSelectedList((ArrayList<AddressBookListModel>) listModels);
        // Only the first selected node is used, so the list must not be empty. A scope picked here
        // passes true to setScopeText and reloads the seek list.
        setScopeRequestValue(listModels.get(0));
        getView().setScopeText(listModels.get(0).getItemName(), true);

        loadCustomerSeekHouseData();
    }

    private void commitCooperate(MatchListModel matchListModel) {
        // Simplified cooperation request. House id, case type and archive id are parsed from the
        // house entry with Integer.valueOf, and the trailing "1" is passed as it is. The progress
        // bar shows before the call and is dismissed on both outcomes.
        getView().showProgressBar();
        mCustomerRepository.commitCooperate(Integer.valueOf(matchListModel.getFunListVOModelList().getHouseId()),
                Integer.valueOf(matchListModel.getFunListVOModelList().getCaseType()),
                Integer.valueOf(matchListModel.getFunListVOModelList().getArchiveId()), "1").compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CooperateIdModel>() {
                    @Override
                    public void onSuccess(CooperateIdModel cooperateIdModel) {
                        super.onSuccess(cooperateIdModel);
                        getView().dismissProgressBar();
                        HouseInfoModel model = matchListModel.getFunListVOModelList();
                        // Writes the new cooperation id into the shared house model, so the
                        // refreshed row shows it.
                        model.setCooperationId(String.valueOf(cooperateIdModel.getId()));
                        matchListModel.setFunListVOModelList(model);
                        getView().notifyList(matchListModel);

                        // The key has the form ownArchive_houseArchive_customerId_houseId, for
                        // example 10_20_30_40. It must match the key that sendHouseMessage and
                        // updateCooperateState build for the same pair.
                        String matchKey = archiveModel.getArchiveId() + "_" + matchListModel.getFunListVOModelList().getArchiveId() + "_" + mMatchModel.getCustomerInfoModel().getCustomerId() + "_" + matchListModel.getFunListVOModelList().getHouseId();

                        // First contact stores a match message flagged with cooperationStatus 0,
                        // then syncs the cooperation messages once the save reports back.
                        // Otherwise the stored match message is marked with status 0 and the sync
                        // runs at once.
                        if (!mPrefManager.getImMatchStatus(matchKey)) {
                            sendHouseMessage(matchListModel, matchListModel.getFunListVOModelList(), String.valueOf(mMatchModel.getCustomerInfoModel().getCustomerId()), matchKey, false, true, new RequestCallbackWrapper<Void>() {
                                @Override
                                public void onResult(int code, Void result, Throwable exception) {
                                    // The sync runs whatever result code the local save reports.
                                    queryData(matchListModel.getFunListVOModelList().getArchiveId(), matchKey);
                                }
                            });


                        } else {
                            updateCooperateState(matchListModel);
                            queryData(matchListModel.getFunListVOModelList().getArchiveId(), matchKey);

                        }


                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    private void submitCooperation(MatchListModel matchListModel) {
        // Full cooperation request: the customer id and the match case type first, then the house
        // fields. type must already be set by getMatchList; before that it sends 0.
        mCustomerRepository.commitCooperate(Integer.valueOf(mMatchModel.getCustomerInfoModel().getCustomerId()), Integer.valueOf(type), Integer.valueOf(matchListModel.getFunListVOModelList().getHouseId()), Integer.valueOf(matchListModel.getFunListVOModelList().getCaseType()), Integer.valueOf(matchListModel.getFunListVOModelList().getArchiveId())).compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CooperateIdModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();

                        // The progress bar shows in onStart, before the request is made.
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(CooperateIdModel cooperateIdModel) {
                        super.onSuccess(cooperateIdModel);
                        getView().dismissProgressBar();
                        HouseInfoModel model = matchListModel.getFunListVOModelList();
                        model.setCooperationId(String.valueOf(cooperateIdModel.getId()));
                        matchListModel.setFunListVOModelList(model);
                        getView().notifyList(matchListModel);
                        // Uses the same key and the same follow-up as commitCooperate.
                        String matchKey = archiveModel.getArchiveId() + "_" + matchListModel.getFunListVOModelList().getArchiveId() + "_" + mMatchModel.getCustomerInfoModel().getCustomerId() + "_" + matchListModel.getFunListVOModelList().getHouseId();
                        if (!mPrefManager.getImMatchStatus(matchKey)) {
                            sendHouseMessage(matchListModel, matchListModel.getFunListVOModelList(), String.valueOf(mMatchModel.getCustomerInfoModel().getCustomerId()), matchKey, false, true, new RequestCallbackWrapper<Void>() {
                                @Override
                                public void onResult(int code, Void result, Throwable exception) {
                                    queryData(matchListModel.getFunListVOModelList().getArchiveId(), matchKey);
                                }
                            });
                        } else {
                            updateCooperateState(matchListModel);
                            queryData(matchListModel.getFunListVOModelList().getArchiveId(), matchKey);


                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();

                    }
                });
    }

    private void updateCooperateState(MatchListModel matchListModel) {


        // Builds the same key as the cooperation paths, but reads the archive from the company
        // parameters at call time.
        String matchKey = mCompanyParameterUtils.getArchiveModel().getArchiveId() + "_" + matchListModel.getFunListVOModelList().getArchiveId() + "_" + mMatchModel.getCustomerInfoModel().getCustomerId() + "_" + matchListModel.getFunListVOModelList().getHouseId();

        String imMatchStatusUUid = mPrefManager.getImMatchStatusUUid(matchKey);
        List<String> targetUuids = new ArrayList<>();
        targetUuids.add(imMatchStatusUUid);

        // Blocking lookup of the stored match message by its saved uuid; an empty result leaves
        // everything unchanged.
        List<IMMessage> localMessage = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(targetUuids);
        if (localMessage.size() > 0) {


            IMMessage imMessage = localMessage.get(0);

            if (imMessage != null) {
                // The remote extension map is written into the local extension with
                // cooperationStatus 0. When there is none, a new map holding only the status is
                // used. updateIMMessage saves the change.
                Map<String, Object> remoteExtension = localMessage.get(0).getRemoteExtension();
                if (remoteExtension == null) {
                    remoteExtension = new HashMap<>();
                }
                remoteExtension.put("cooperationStatus", 0);
                localMessage.get(0).setLocalExtension(remoteExtension);
                NIMClient.getService(MsgService.class).updateIMMessage(localMessage.get(0));
            }


        }

    }

    private void queryData(int archiveId, String matchKey) {
        // Fetches the cooperation list for the other party's archive, then the login archive, and
        // passes both to isNeedUpdate. A failure at either step ends the chain with only the base
        // error handling.
        houseRepository.getCooperationListForChart(String.valueOf(archiveId)).compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ImCooperationListModel>() {
                    @Override
                    public void onSuccess(ImCooperationListModel imCooperationListModel) {

                        mMemberRepository.getLoginArchive()
                                .subscribe(new DefualtDisposableMaybeObserver<ArchiveModel>() {
                                    @Override
                                    public void onSuccess(ArchiveModel archiveModel) {

                                        isNeedUpdate(imCooperationListModel, archiveModel, String.valueOf(archiveId), matchKey);

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                    }
                                });

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }


    /**
     * Compares the current state of each cooperation with the fingerprint saved for its id. It
     * rebuilds the local message only when they differ or none is saved. A null or empty list does
     * nothing, not even the tip message; otherwise one tip is sent after the loop.
     */
    private void isNeedUpdate(ImCooperationListModel imCooperationListModel, ArchiveModel archiveModel, String archiveId, String matchKey) {

        if (imCooperationListModel != null && imCooperationListModel.getCooperateVOList() != null && imCooperationListModel.getCooperateVOList().size() > 0) {

            for (ImCooperationListModel.CooperateVOListBean cooperateVOListBean : imCooperationListModel.getCooperateVOList()) {
                int cooperationId = cooperateVOListBean.getCooperateId();
                String cooperationStatus;
                boolean isCust = false;

                // The caller counts as the customer side when its archive matches the cust
                // archive. In every other case it is the house side, including when neither id
                // matches.
                if (archiveModel.getArchiveId() == cooperateVOListBean.getCustArchiveId()) {


                    isCust = true;
                } else if (archiveModel.getArchiveId() == cooperateVOListBean.getHouseArchiveId()) {
                    isCust = false;
                }

                // A missing cust or house object counts as not built out.
                boolean custOut = cooperateVOListBean.getCust() == null ? false : cooperateVOListBean.getCust().isHasBuildOut();
                boolean houseOut = cooperateVOListBean.getHouse() == null ? false : cooperateVOListBean.getHouse().isHasBuildOut();
                String custComplaintStatus = TextUtils.isEmpty(cooperateVOListBean.getCustComplaintStatus()) ? "" : cooperateVOListBean.getCustComplaintStatus();
                String houseComplaintStatus = TextUtils.isEmpty(cooperateVOListBean.getHouseComplaintStatus()) ? "" : cooperateVOListBean.getHouseComplaintStatus();
                // Fingerprint of everything the message shows: cust status, house status, both
                // build-out flags, both complaint statuses and the tips. For example, statuses 1
                // and 0, build-outs false and true, and no complaints or tips give "10falsetrue".
                cooperationStatus = String.valueOf(cooperateVOListBean.getCustCooperateStatus()) + String.valueOf(cooperateVOListBean.getHouseCooperateStatus()) + custOut + houseOut + custComplaintStatus + houseComplaintStatus + (TextUtils.isEmpty(cooperateVOListBean.getMsgTips()) ? "" : cooperateVOListBean.getMsgTips());
                String localCooperationStatus = mPrefManager.getImCooperationStatus(cooperationId);

                // Rebuilds when nothing is saved for this cooperation or the saved fingerprint
                // differs.
                if (TextUtils.isEmpty(localCooperationStatus) || (!TextUtils.isEmpty(localCooperationStatus) && !localCooperationStatus.equals(cooperationStatus))) {

                    deleteAndCreateCooperationInfo(String.valueOf(cooperationId), cooperateVOListBean, isCust, cooperationStatus, archiveId, matchKey);

                }

            }

            // Sent once per sync, after every changed message has been rebuilt; its callback also
            // opens the chat.
            senGuestTipMessage(archiveId);
        }


    }


    /**
     * 直接覆盖本地数据
     */
    private void deleteAndCreateCooperationInfo(String cooperationId, ImCooperationListModel.CooperateVOListBean cooperateVOListBean, boolean isCust, String cooperationStatus, String archiveId, String matchKey) {

        // Only delegates; createNewMessage removes the old message itself.
        createNewMessage(cooperationId, cooperateVOListBean, isCust, cooperationStatus, archiveId, matchKey);


    }


    /**
     * 删除溯源消息，并用新消息替换
     *
     * @param matchKey            消息发出方的档案ID+消息接受方的档案ID+客户的id+houseID
     */
    private void createNewMessage(String cooperationId, ImCooperationListModel.CooperateVOListBean cooperateVOListBean, boolean isCust, String cooperationStatus, String archiveId, String matchKey) {
        // Builds the replacement message for archiveId in a P2P session. The attachment takes the
        // server's message title, content and photo, with an empty photo when there is none.
        HouseCooperationStepAttachment houseMatchAttachment = new HouseCooperationStepAttachment(111);
        final IMMessage message = MessageBuilder.createCustomMessage(archiveId, SessionTypeEnum.P2P, houseMatchAttachment);
        houseMatchAttachment.setHouseTitle(cooperateVOListBean.getMsgTitle());
        houseMatchAttachment.setHouseInfo(cooperateVOListBean.getMsgContent());
        houseMatchAttachment.setHousePhoto(TextUtils.isEmpty(cooperateVOListBean.getMsgPhoto()) ? "" : cooperateVOListBean.getMsgPhoto());

        // Extension read by the chat UI. Optional text fields are added only when they are
        // non-empty, and house or customer fields only when those objects exist.
        Map<String, Object> data = new HashMap<>();
        data.put("dealArchiveId", cooperateVOListBean.getDealArchiveId());
        if (null != cooperateVOListBean.getCoopUserInfo()) {
            if (!TextUtils.isEmpty(cooperateVOListBean.getCoopUserInfo().getCustCompName())) {
                data.put("custCompName", cooperateVOListBean.getCoopUserInfo().getCustCompName());
            }
            if (!TextUtils.isEmpty(cooperateVOListBean.getCoopUserInfo().getHouseCompName())) {
                data.put("houseCompName", cooperateVOListBean.getCoopUserInfo().getHouseCompName());
            }
        }
        if (!TextUtils.isEmpty(cooperateVOListBean.getHousePriceUnitCn())) {
            data.put("housePriceUnitCn", cooperateVOListBean.getHousePriceUnitCn());
        }
        data.put("houseDealPrice", cooperateVOListBean.getHouseDealPrice());
        data.put("houseBrokerage", cooperateVOListBean.getHouseBrokerage());
        data.put("custDealPrice", cooperateVOListBean.getCustDealPrice());
        data.put("custBrokerage", cooperateVOListBean.getCustBrokerage());
        data.put("commissionRate", cooperateVOListBean.getCommissionRate());
        if (null != cooperateVOListBean.getHouse()) {
            data.put("houseUsage", cooperateVOListBean.getHouse().getHouseUsage());
        }

        data.put("cooperateType", cooperateVOListBean.getCooperateType());
        data.put("custId", cooperateVOListBean.getCustId());
        // Case types come from cooperateType: 1 gives customer 3 and house 1, and any other value
        // gives customer 4 and house 2.
        data.put("custCaseType", 1 == cooperateVOListBean.getCooperateType() ? 3 : 4);
        data.put("custArchiveId", cooperateVOListBean.getCustArchiveId());
        data.put("houseId", cooperateVOListBean.getHouseId());
        data.put("houseId", cooperateVOListBean.getHouseId());
        data.put("houseCaseType", 1 == cooperateVOListBean.getCooperateType() ? 1 : 2);
        data.put("houseArchiveid", cooperateVOListBean.getHouseArchiveId());
        // simplifyFlag is either "1" or an empty string.
        data.put("simplifyFlag", cooperateVOListBean.isSimplifyFlag() ? "1" : "");

        // cooperationStatus holds the status of the caller's own side, next to both raw statuses.
        data.put("cooperationStatus", isCust ? cooperateVOListBean.getCustCooperateStatus() : cooperateVOListBean.getHouseCooperateStatus());
        data.put("cooperationCustStatus", cooperateVOListBean.getCustCooperateStatus());
        data.put("cooperationHouseStatus", cooperateVOListBean.getHouseCooperateStatus());
        data.put("cooperationId", cooperateVOListBean.getCooperateId());
        data.put("tips", cooperateVOListBean.getMsgTips());
        data.put("rejectLimit", cooperateVOListBean.isRejectLimit());
        if (null != cooperateVOListBean.getHouse()) {
            data.put("houseBuildOut", cooperateVOListBean.getHouse().isHasBuildOut());
        }
        if (null != cooperateVOListBean.getCust()) {
            data.put("customerBuildOut", cooperateVOListBean.getCust().isHasBuildOut());
        }
        if (!TextUtils.isEmpty(cooperateVOListBean.getHouseComplaintStatus())) {
            data.put("houseComplaintStatus", cooperateVOListBean.getHouseComplaintStatus());
        }
        if (!TextUtils.isEmpty(cooperateVOListBean.getCustComplaintStatus())) {
            data.put("customerComplaintStatus", cooperateVOListBean.getCustComplaintStatus());
        }
        if (!TextUtils.isEmpty(cooperateVOListBean.getComplaintMsg())) {
            data.put("complaintMsg", cooperateVOListBean.getComplaintMsg());
        }

        message.setRemoteExtension(data);
        CustomMessageConfig config = new CustomMessageConfig();
        // Unread count and push are both turned off. The message is stored locally through
        // saveMessageToLocalEx rather than sent.
        config.enableUnreadCount = false;
        config.enablePush = false;
        message.setConfig(config);//设置透传消息的设置
        message.setStatus(MsgStatusEnum.success);
        // Looks up the earlier message for this cooperation by the uuid saved the last time.
        String cooperationsUuid = mPrefManager.getImCooperationUuid(cooperationId);


        List<String> targetUuids = new ArrayList<>();
        targetUuids.add(cooperationsUuid);
        List<IMMessage> localMessage = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(targetUuids);


        if (localMessage != null && localMessage.size() > 0) {
            for (int i = 0; i < localMessage.size(); i++) {            //更新合作信息
                // Each old copy is deleted before the new one is stored. When the fingerprint
                // contains "66", the new message is saved at once at the old time plus 1 ms, so it
                // keeps its place in the chat.
                NIMClient.getService(MsgService.class).deleteChattingHistory(localMessage.get(i));
                if (cooperationStatus.contains("66")) {
                    mImSendMessageUtil.saveMessageToLocalEx(message, true, localMessage.get(i).getTime() + 1, null);
                } else if (cooperationStatus.contains("00") || cooperationStatus.contains("55")) {
                    if (!isCust) {
                        message.setDirect(MsgDirectionEnum.In);
                        message.setFromAccount(archiveId);
                        long time = getLong(isCust, cooperateVOListBean.getCustCooperateUpdateTime(), cooperateVOListBean.getHouseCooperateUpdateTime());
                        // Handler() binds to the calling thread's Looper, so this path needs a
                        // thread that has one; the delayed save runs on that thread.
                        new Handler().postDelayed(() -> mImSendMessageUtil.saveMessageToLocalEx(message, true, time, null), 300);
                    } else {
                        long time = getLong(isCust, cooperateVOListBean.getCustCooperateUpdateTime(), cooperateVOListBean.getHouseCooperateUpdateTime());
                        new Handler().postDelayed(() -> mImSendMessageUtil.saveMessageToLocalEx(message, true, time, null), 300);
                    }
                } else {
                    long time = getLong(isCust, cooperateVOListBean.getCustCooperateUpdateTime(), cooperateVOListBean.getHouseCooperateUpdateTime());
                    new Handler().postDelayed(() -> mImSendMessageUtil.saveMessageToLocalEx(message, true, time, null), 300);
                }
            }
        } else {
            long time = getLong(isCust, cooperateVOListBean.getCustCooperateUpdateTime(), cooperateVOListBean.getHouseCooperateUpdateTime());
            new Handler().postDelayed(() -> mImSendMessageUtil.saveMessageToLocalEx(message, true, time, null), 300);
        }
        // Saved at once, not after the delayed save: the fingerprint, the new uuid for the next
        // replacement, and the contacted flag for matchKey.
        mPrefManager.saveImCooperationStatus(cooperationId, cooperationStatus);
        mPrefManager.saveImCooperationUuid(cooperationId, message.getUuid());
        mPrefManager.saveImMatchStatus(matchKey, true);
    }

    /**
     * Sends the fixed greeting to archiveId as a real text message, then opens the chat 500 ms
     * after any result, success or failure.
     */
    private void senGuestTipMessage(String archiveId) {

        String guestTips = "您好，我有客户比较中意您这套房源，想了解一下，希望可以合作";

        IMMessage guestTipsMessage = MessageBuilder.createTextMessage(archiveId, SessionTypeEnum.P2P, guestTips);
        mImSendMessageUtil.sendMessage(guestTipsMessage, true, new RequestCallbackWrapper() {
            @Override
            public void onResult(int code, Object result, Throwable exception) {

                new Handler().postDelayed(() -> getView().navigateChatActivity(archiveId), 500);

            }
        });


    }


    /**
     * Picks the customer or house update time by isCust and turns it into epoch milliseconds. An
     * empty string or any parse exception falls back to the current system time; for example,
     * isCust true with custCooperateUpdateTime "" returns now.
     */
    public long getLong(boolean isCust, String custCooperateUpdateTime, String cooperateUpdateTim) {
        long l;
        try {

            if (isCust) {
                l = TextUtils.isEmpty(custCooperateUpdateTime) ? DateTimeHelper.getSystemTime() : DateTimeHelper.getTime(DateTimeHelper.parseToDate(custCooperateUpdateTime));
            } else {
                l = TextUtils.isEmpty(cooperateUpdateTim) ? DateTimeHelper.getSystemTime() : DateTimeHelper.getTime(DateTimeHelper.parseToDate(cooperateUpdateTim));

            }

        } catch (Exception e) {
            l = DateTimeHelper.getSystemTime();

        }
        return l;
    }


    /**
     * 点击发送房源，发送房源合作消息后跳转聊天页面
     */
    @Override
    public void sendHouseMessage(MatchListModel matchListModel) {

        // Nothing happens until the match list has loaded.
        if (mMatchModel == null) {
            return;
        }
        String caseId = String.valueOf(mMatchModel.getCustomerInfoModel().getCustomerId());
        HouseInfoModel houseInfoModel = matchListModel.getFunListVOModelList();
        if (houseInfoModel != null) {

            // Same key format as the cooperation paths. A false stored flag means no match message
            // exists locally for this pair yet.
            String matchKey = archiveModel.getArchiveId() + "_" + houseInfoModel.getArchiveId() + "_" + caseId + "_" + houseInfoModel.getHouseId();

            if (!mPrefManager.getImMatchStatus(matchKey)) {


                // First contact stores the match message with linkStatus 1, then the save callback
                // sends a cooperation card built from it.
                sendHouseMessage(matchListModel, houseInfoModel, caseId, matchKey, true, false, new RequestCallbackWrapper<Void>() {
                    @Override
                    public void onResult(int code, Void result, Throwable exception) {

                        // mMessage is the match message that the call above has just stored.
                        if (mMessage != null) {

                            CooperationHouseP2PAttachment cooperationHouseP2PAttachment = new CooperationHouseP2PAttachment(112);
                            final IMMessage message = MessageBuilder.createCustomMessage(String.valueOf(houseInfoModel.getArchiveId()), SessionTypeEnum.P2P, cooperationHouseP2PAttachment);
                            // Only match attachments are turned into a card. For any other
                            // attachment type, or a null mMessage, no card is sent and the chat
                            // does not open.
                            if (mMessage.getAttachment() instanceof HouseMatchAttachment || mMessage.getAttachment() instanceof HouseMatchAttachment2) {

                                Map<String, Object> remoteExtension = mMessage.getRemoteExtension();

                                if (mMessage.getAttachment() instanceof HouseMatchAttachment) {
                                    HouseMatchAttachment houseMatchAttachment = (HouseMatchAttachment) mMessage.getAttachment();

                                    if (remoteExtension != null) {
                                        if (remoteExtension.get("houseSubject") != null) {
                                            cooperationHouseP2PAttachment.setTitle(String.valueOf(remoteExtension.get("houseSubject")));

                                        }

                                        // The tip is always removed, then added back only for
                                        // houses that are not cooperate houses.
                                        remoteExtension.remove("tips");
                                        if (!houseInfoModel.isCooperateHouse()) {

                                            remoteExtension.put("tips", "在未合作之前，对方不能查看您的个人信息，请尽量以文字沟通，以保留合作证据");
                                        }
                                    }

                                    cooperationHouseP2PAttachment.setContent(houseMatchAttachment.getHouseInfo());
                                    cooperationHouseP2PAttachment.setPhoto(houseMatchAttachment.getHousePhoto());
                                } else if (mMessage.getAttachment() instanceof HouseMatchAttachment2) {

                                    remoteExtension.remove("tips");
                                    if (!houseInfoModel.isCooperateHouse()) {

                                        remoteExtension.put("tips", "在未合作之前，对方不能查看您的个人信息，请尽量以文字沟通，以保留合作证据");
                                    }


                                }
                                // matchType is dropped before the extension is reused on the card.
                                if (remoteExtension != null && remoteExtension.containsKey("matchType") && remoteExtension.get("matchType") != null) {
                                    remoteExtension.remove("matchType");
                                }

                                message.setRemoteExtension(remoteExtension);
                                CustomMessageConfig config = new CustomMessageConfig();
                                config.enableUnreadCount = false;//设置这条消息不要计入消息未读计数
                                config.enablePush = false;//设置这条消息不要计入推送消息
                                message.setConfig(config);//设置透传消息的设置
                                mImSendMessageUtil.sendMessage(message, false, new RequestCallbackWrapper() {
                                    @Override
                                    public void onResult(int code, Object result, Throwable exception) {


                                        // The greeting is tracked per customerId_houseId, for
                                        // example 30_40, so one customer greets the broker of a
                                        // house at most once.
                                        String keyMessage = mMatchModel.getCustomerInfoModel().getCustomerId() + "_" + houseInfoModel.getHouseId();
                                        String matchHouseHelloUuid = mPrefManager.getMatchHouseHelloUuid(keyMessage);
                                        String guestTips;
                                        if (TextUtils.isEmpty(matchListModel.getBrokerVOModel().getUserName())) {
                                            guestTips = "Hi，我有客户比较中意您这套房源，能详细给我介绍一下吗？";

                                        } else {
                                            guestTips = String.format("Hi，%s，我有客户比较中意您这套房源，能详细给我介绍一下吗？", matchListModel.getBrokerVOModel().getUserName());

                                        }
                                        // The greeting goes out only for a house that is not a
                                        // cooperate house and has no saved greeting uuid. In both
                                        // cases the chat opens 300 ms later.
                                        if (!houseInfoModel.isCooperateHouse() && TextUtils.isEmpty(matchHouseHelloUuid)) {
                                            IMMessage guestTipsMessage = MessageBuilder.createTextMessage(String.valueOf(houseInfoModel.getArchiveId()), SessionTypeEnum.P2P, guestTips);
                                            mImSendMessageUtil.sendMessage(guestTipsMessage, true, new RequestCallbackWrapper() {
                                                @Override
                                                public void onResult(int code, Object result, Throwable exception) {

                                                    mPrefManager.saveMatchHouseHelloUuid(keyMessage, mMessage.getUuid());


                                                    new Handler().postDelayed(() -> getView().navigateChatActivity(String.valueOf(houseInfoModel.getArchiveId())), 300);

                                                }
                                            });
                                        } else {
                                            new Handler().postDelayed(() -> getView().navigateChatActivity(String.valueOf(houseInfoModel.getArchiveId())), 300);

                                        }


                                    }
                                });
                            }
                        }

                    }
                });

            } else {
                // Repeat contact reuses the stored match message: it sets linkStatus 1 on it
                // locally and sends a card built from it.
                String imMatchStatusUUid = mPrefManager.getImMatchStatusUUid(matchKey);
                List<String> targetUuids = new ArrayList<>();
                targetUuids.add(imMatchStatusUUid);

                List<IMMessage> localMessage = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(targetUuids);
                if (localMessage.size() > 0) {


                    IMMessage imMessage = localMessage.get(0);

                    if (imMessage != null) {
                        Map<String, Object> remoteExtension = imMessage.getRemoteExtension();
                        // When the stored message has no extension map, nothing is sent and the
                        // chat does not open.
                        if (remoteExtension != null) {
                            remoteExtension.put("linkStatus", 1);
                            imMessage.setLocalExtension(remoteExtension);
                            NIMClient.getService(MsgService.class).updateIMMessage(imMessage);

                            CooperationHouseP2PAttachment cooperationHouseP2PAttachment = new CooperationHouseP2PAttachment(112);
                            final IMMessage message = MessageBuilder.createCustomMessage(String.valueOf(houseInfoModel.getArchiveId()), SessionTypeEnum.P2P, cooperationHouseP2PAttachment);
                            if (imMessage.getAttachment() instanceof HouseMatchAttachment) {
                                HouseMatchAttachment houseMatchAttachment = (HouseMatchAttachment) imMessage.getAttachment();

                                if (remoteExtension.get("houseSubject") != null) {
                                    cooperationHouseP2PAttachment.setTitle(String.valueOf(remoteExtension.get("houseSubject")));

                                }
                                remoteExtension.remove("tips");
                                if (!houseInfoModel.isCooperateHouse()) {

                                    remoteExtension.put("tips", "在未合作之前，对方不能查看您的个人信息，请尽量以文字沟通，以保留合作证据");
                                }


                                cooperationHouseP2PAttachment.setContent(houseMatchAttachment.getHouseInfo());
                                cooperationHouseP2PAttachment.setPhoto(houseMatchAttachment.getHousePhoto());
                            } else if (imMessage.getAttachment() instanceof HouseMatchAttachment2) {

                                remoteExtension.remove("tips");
                                if (!houseInfoModel.isCooperateHouse()) {

                                    remoteExtension.put("tips", "在未合作之前，对方不能查看您的个人信息，请尽量以文字沟通，以保留合作证据");
                                }


                            }

                            message.setRemoteExtension(remoteExtension);
                            CustomMessageConfig config = new CustomMessageConfig();
                            config.enableUnreadCount = false;//设置这条消息不要计入消息未读计数
                            config.enablePush = false;//设置这条消息不要计入推送消息
                            message.setConfig(config);//设置透传消息的设置
                            mImSendMessageUtil.sendMessage(message, false, new RequestCallbackWrapper() {
                                @Override
                                public void onResult(int code, Object result, Throwable exception) {
                                    new Handler().postDelayed(() -> getView().navigateChatActivity(String.valueOf(houseInfoModel.getArchiveId())), 300);

                                }
                            });

                        }
                    }
                } else {
                    // No stored message was found for the uuid, so the chat just opens.
                    new Handler().postDelayed(() -> getView().navigateChatActivity(String.valueOf(houseInfoModel.getArchiveId())), 300);

                }


            }
        }
    }

    /**
     * Builds the match card for the house's broker and stores it locally as an incoming message
     * with success status; nothing goes over the network here. The two flags only add status keys:
     * isSendHouseMessage adds linkStatus 1 and isApplyCooperate adds cooperationStatus 0. The
     * callback runs when the local save reports a result.
     */
    private void sendHouseMessage(MatchListModel matchListModel, HouseInfoModel houseInfoModel, String caseId, String matchKey, boolean isSendHouseMessage, boolean isApplyCooperate, RequestCallbackWrapper<Void> callback) {

        HouseMatchAttachment2 houseMatchAttachment = new HouseMatchAttachment2(122);
        // Kept in mMessage so the callback in the public sendHouseMessage can read it.
        mMessage = MessageBuilder.createCustomMessage(String.valueOf(houseInfoModel.getArchiveId()), SessionTypeEnum.P2P, houseMatchAttachment);


        // The score goes into the title as a percentage; for example, score 85 gives a title with
        // 85%.
        houseMatchAttachment.setHouseMatchTitle("房客源匹配度" + houseInfoModel.getScore() + "%，赶紧看看吧！");
        houseMatchAttachment.setHouseInfo(matchListModel.getImHouseInfo());
        houseMatchAttachment.setHousePhoto(houseInfoModel.getThumbnailUrl());

        Map<String, Object> data = new HashMap<>();
        data.put("custId", caseId);
        data.put("custCaseType", type);
        data.put("houseId", houseInfoModel.getHouseId());

        // With type 3 the house side maps to 1 and the price to the sale total; any other type
        // maps to 2 and the lease total.
        data.put("houseCaseType", 3 == type ? 1 : 2);
        data.put("externalFlag", houseInfoModel.isCooperateHouse() ? "1" : "0");
        data.put("wuyeFlag", houseInfoModel.isPropertyDate() ? "1" : "0");

        data.put("houseSubject", houseInfoModel.getHouseTitle());
        data.put("score", houseInfoModel.getScore());
        data.put("hThumbUrl", houseInfoModel.getThumbnailUrl());
        data.put("hRoom", houseInfoModel.getHouseRoom());
        data.put("hHall", houseInfoModel.getHouseHall());
        data.put("hWei", houseInfoModel.getHouseToilet());
        data.put("hArea", houseInfoModel.getHouseAcreage());
        data.put("hBuildName", houseInfoModel.getBuildingName());
        data.put("hTotalPrice", 3 == type ? houseInfoModel.getSaleTotalPrice() : houseInfoModel.getLeaseTotalPrice());
        data.put("hPriceUnit", houseInfoModel.getHousePriceUnitId());
        data.put("hUnitPrice", houseInfoModel.getHouseUnitPrice());
        data.put("hUseage", houseInfoModel.getHouseUsageId());
        data.put("hFloors", houseInfoModel.getTotalFloors());
        data.put("hFloor", houseInfoModel.getCurrentFloor());
        data.put("cooperateRatio", houseInfoModel.getCooperateRatioText());
        data.put("hRegionName", houseInfoModel.getRegionName());

        data.put("houseArchiveid", houseInfoModel.getArchiveId());

        // Houses without property data are flagged as simplified, the same test that
        // clickApplyCooperate uses.
        if (!houseInfoModel.isPropertyDate()) {
            data.put("simplifyFlag", "1");

        }
        // The tip puts the customer's name between spaces when there is one and picks buy or rent
        // wording from type. It is attached only for cooperate houses.
        String tips = "您客户" + (TextUtils.isEmpty(mMatchModel.getCustomerInfoModel().getCustomerName()) ? "" : " " + mMatchModel.getCustomerInfoModel().getCustomerName() + " ") + "的" + (3 == type ? "购房" : "租房") + "需求与" + "附近经纪人的房源匹配度较高，赶紧和TA聊聊，申请合作吧！（对方同意合作后可查看联系信息）";
        if (houseInfoModel.isCooperateHouse()) {
            data.put("tips", tips);

        }


        CustomerInfoModel customerInfoModel = mMatchModel.getCustomerInfoModel();
        if (customerInfoModel != null) {
            // The customer name is followed by a title chosen by isCustomerGender.
            data.put("cName", customerInfoModel.getCustomerName() + (customerInfoModel.isCustomerGender() ? "先生" : "女士"));
            data.put("cUseage", customerInfoModel.getHouseUsageIds());
            data.put("cAreaLow", customerInfoModel.getHouseAreaLow());  //求购面积低值
            data.put("cAreaHigh", customerInfoModel.getHouseAreaHigh());  //求购面积高值
            data.put("cRoom", customerInfoModel.getHouseRoom()); //房室低值
            data.put("cRoom1", customerInfoModel.getHouseRoom1());//房室高值

            data.put("cRegionName", customerInfoModel.getRegionName());
            data.put("cBuildName", customerInfoModel.getBuildingNames());

            data.put("custArchiveId", customerInfoModel.getArchiveId());

            // Usage names are joined with single spaces; for example [A, B] gives "A B", and a
            // null list gives "".
            String usageInfor = "";
            if (customerInfoModel.getHouseUsageCns() != null) {
                List<String> strings = customerInfoModel.getHouseUsageCns();
                for (int i = 0; i < strings.size(); i++) {
                    if (i == strings.size() - 1) {
                        usageInfor += strings.get(i);
                    } else {
                        usageInfor += strings.get(i) + " ";
                    }
                }
            }
            String houseInfo = "";
            // Area brief. Low 0 and high 0 give an empty brief. Low 0 with high 90 gives the
            // below-90 form. Low equal to high, or high 0, gives the above-low form; anything else
            // gives a range. The room part adds -room1 only when room1 is greater than room, so
            // room 2, room1 3, low 60, high 90 gives " 2-3室 60-90㎡ ".
            if (customerInfoModel.getHouseAreaLow() == 0) {
                if (customerInfoModel.getHouseAreaHigh() != 0) {
                    houseInfo = String.format(Locale.getDefault(), " %s%s室 %s㎡以下 ", customerInfoModel.getHouseRoom(),
                            customerInfoModel.getHouseRoom1() <= customerInfoModel.getHouseRoom() ? "" : (
                                    "-" + customerInfoModel.getHouseRoom1()),
                            mDecimalFormat.format(customerInfoModel.getHouseAreaHigh()));
                }
            } else {
                if (customerInfoModel.getHouseAreaLow() == customerInfoModel.getHouseAreaHigh() || customerInfoModel.getHouseAreaHigh() == 0) {
                    houseInfo = String.format(Locale.getDefault(), " %s%s室 %s㎡以上 ",
                            customerInfoModel.getHouseRoom(),
                            customerInfoModel.getHouseRoom1() <= customerInfoModel.getHouseRoom() ? "" : (
                                    "-" + customerInfoModel.getHouseRoom1()),
                            mDecimalFormat.format(customerInfoModel.getHouseAreaLow()));
                } else {
                    houseInfo = String.format(Locale.getDefault(), " %s%s室 %s-%s㎡ ",
                            customerInfoModel.getHouseRoom(),
                            customerInfoModel.getHouseRoom1() <= customerInfoModel.getHouseRoom() ? "" : (
                                    "-" + customerInfoModel.getHouseRoom1()),
                            mDecimalFormat.format(customerInfoModel.getHouseAreaLow()),
                            mDecimalFormat.format(customerInfoModel.getHouseAreaHigh()));
                }
            }
            StringBuilder StringHousedetail = new StringBuilder();
            StringHousedetail.append(usageInfor).append(houseInfo);


            houseMatchAttachment.setCustWantHouseBrief(StringHousedetail.toString());

        }

        //推荐发送状态
        if (isSendHouseMessage) {
            data.put("linkStatus", 1);
        }
        //申请合作发送状态
        if (isApplyCooperate) {
            data.put("cooperationStatus", 0);

        }

        mMessage.setRemoteExtension(data);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;//设置这条消息不要计入消息未读计数
        config.enablePush = false;//设置这条消息不要计入推送消息
        // Direction In and success status make the stored copy read as a message already received.
        mMessage.setDirect(MsgDirectionEnum.In);
        mMessage.setConfig(config);//设置透传消息的设置
        mMessage.setStatus(MsgStatusEnum.success);


        // The flag and uuid are saved before the local save reports, so later calls treat this
        // pair as contacted whatever the save result is.
        mPrefManager.saveImMatchStatus(matchKey, true);
        mPrefManager.saveImMatchStatusUUid(matchKey, mMessage.getUuid());


        // The message is stored with the current time as its timestamp.
        mImSendMessageUtil.saveMessageToLocalEx(mMessage, true, System.currentTimeMillis(), callback);


    }

    @Override
    public void onSelectedScope(FilterCommonBean filterCommonBean) {
        setSeekBodyScope(filterCommonBean);
        loadCustomerSeekHouseData();
    }

    /**
     * Seek-list load. It leaves match mode, requests houses for the customer's case type with the
     * current body, and shows them together with the login archive.
     */
    public void loadCustomerSeekHouseData() {
        getView().showCommonView();

        isMatch = false;
        getView().showProgressBar();
        mCustomerRepository.seekHouse(customerInfoModel.getCaseType(), customerSeekHouseBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<HouseInfoModel>>() {
                    @Override
                    public void onSuccess(List<HouseInfoModel> houseInfoModels) {
                        super.onSuccess(houseInfoModels);
                        getView().dismissProgressBar();
                        // Case type 3 maps to list type 1, and any other value to 2.
                        int caseType = customerInfoModel.getCaseType() == 3 ? 1 : 2;
                        mMemberRepository.getLoginArchive()
                                .subscribe(new DefualtDisposableMaybeObserver<ArchiveModel>() {
                                    @Override
                                    public void onSuccess(ArchiveModel archiveModel) {
                                        getView().showHouseList(caseType, houseInfoModels, archiveModel);
                                        // After the list is handed over, an empty result switches
                                        // to the empty view.
                                        if (houseInfoModels.isEmpty()) {
                                            getView().showEmptyView();
                                        } else {
                                            getView().showContentView();
                                        }
                                    }
                                });

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                        // The error view shows only when netExceptionMessage gives a non-empty
                        // text; otherwise only the progress bar is dismissed.
                        if (!TextUtils.isEmpty(netExceptionMessage(e))) {
                            getView().showErrorView();
                        }
                    }
                });
    }

    /**
     * Match-list load. It enters match mode, fixes type from the customer's case type, and fetches
     * the matched houses.
     */
    public void getMatchList() {

        isMatch = true;
        type = customerInfoModel.getCaseType();
        getView().showMatchTitleView(type);
        // For marketing companies without a person-level scope (userId null), the upgrade dialog
        // shows and no request is made.
        if (mCompanyParameterUtils.isMarketing() && customerSeekHouseBody.getUserId() == null) {
            getView().upgradeO2ODialog();
        } else {
            getView().showProgressBar();
            // doOnSuccess and doOnError dismiss the progress bar before the observer runs.
            houseRepository.getBuyMatchSaleList(type, String.valueOf(customerInfoModel.getCustomerId()))
                    .doOnSuccess(o -> getView().dismissProgressBar())
                    .doOnError(o -> getView().dismissProgressBar())
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<MatchModel>() {
                        @Override
                        public void onSuccess(MatchModel matchModel) {
                            // Assigned first, so the chat and cooperation actions work as soon as
                            // data arrives, even when the list is empty.
                            mMatchModel = matchModel;
                            super.onSuccess(matchModel);
                            if (Lists.isEmpty(matchModel.getMatchListModel())) {
                                getView().showEmptyView();
                            } else {
                                CustomerInfoModel customerInfoModel = mMatchModel.getCustomerInfoModel();
                                if (customerInfoModel != null) {
                                    // The customer info inside the match gets the screen's case
                                    // type, so it agrees with type.
                                    customerInfoModel.setCaseType(type);
                                    mMatchModel.setCustomerInfoModel(customerInfoModel);
                                }
                                getView().showContentView();
                                getView().showMatchContent(type, mMatchModel, archiveModel);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            getView().showErrorView();
                        }
                    });
        }
    }

    /**
     * Tells which mode the last load started in.
     */
    public boolean isMatch() {
        return isMatch;
    }

    public void toMatchDetail(HouseInfoModel houseInfoModel) {
        // Arguments are the house id, 1 for type 3 or 2 otherwise, the customer id, and type
        // itself.
        getView().navagetToMatchDetail(String.valueOf(houseInfoModel.getHouseId()), String.valueOf(3 == type ? 1 : 2), String.valueOf(customerInfoModel.getCustomerId()), String.valueOf(type));
    }

    /**
     * 匹配发起聊天，首次先在本地保存房源匹配消息，再跳转聊天页面
     */
    public void onMatchChatClick(MatchListModel matchListModel) {

        HouseInfoModel houseInfoModel = matchListModel.getFunListVOModelList();
        if (houseInfoModel != null) {
            // Same self-chat guard as onChatClick, based on the archive id captured at create
            // time.
            if (myArchiveID == houseInfoModel.getArchiveId()) {
                getView().toast("不能与自己聊天");
            } else {
                // Ignored until the match list has loaded.
                if (mMatchModel != null) {
                    String caseId = String.valueOf(mMatchModel.getCustomerInfoModel().getCustomerId());
                    int type = this.type;
                    // The key uses myArchiveID, the same archive id that the other paths read from
                    // archiveModel.
                    String matchKey = myArchiveID + "_" + houseInfoModel.getArchiveId() + "_" + caseId + "_" + houseInfoModel.getHouseId();

                    // The first chat stores a match message with neither link nor cooperation
                    // flags, then opens the chat. Later chats open it directly; both wait 300 ms.
                    if (!mPrefManager.getImMatchStatus(matchKey)) {
                        sendHouseMessage(matchListModel, houseInfoModel, caseId, matchKey, false, false, new RequestCallbackWrapper<Void>() {
                            @Override
                            public void onResult(int code, Void result, Throwable exception) {

                                new Handler().postDelayed(() -> getView().navigateChatActivity(String.valueOf(houseInfoModel.getArchiveId())), 300);
                            }
                        });
                    } else {
                        new Handler().postDelayed(() -> getView().navigateChatActivity(String.valueOf(houseInfoModel.getArchiveId())), 300);
                    }

                }
            }

        }
    }


}
