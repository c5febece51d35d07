/*
 * Runs an Android house listing screen as the presenter behind HouseListContract.View. It reads
 * launch flags from the fragment arguments and the activity intent and builds one shared
 * HouseListRequestBody. It then pages listings from HouseRepository into mHouseList.
 * initializeData must run first: it sets up the request and the quick scope options, chooses the
 * default scope from the user's permission, triggers the first refresh through the view and
 * registers with EventBus. Filter dialogs, scope choices and searches all edit mRequestModel;
 * refreshHouseList and loadMoreHouseList then send a Gson copy of it. Other entry points handle
 * selection, data transfer, sharing, shared-sale audits and workflow actions on single houses.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.support.v4.util.Pair;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.annotation.QueryRoleType;
import com.solvidor.datang.model.body.HouseListRequestBody;
import com.solvidor.datang.model.body.PhoneForShareSaleBody;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.AdminCompDeptModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.BeanModel;
import com.solvidor.datang.model.entity.CommonBottomChooseModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.HouseMoreDialogBuildModel;
import com.solvidor.datang.model.entity.OrganizationalStructureBean;
import com.solvidor.datang.model.entity.PhoneForShareSaleResultModel;
import com.solvidor.datang.model.entity.PlusOrRealVipEnum;
import com.solvidor.datang.model.entity.PropertyManageBuilding;
import com.solvidor.datang.model.entity.ShareMiniModel;
import com.solvidor.datang.model.entity.ShareSaleHouseResultModel;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.entity.TrackTypeEnum;
import com.solvidor.datang.model.entity.UserCorrelationModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.model.entity.WriteTrackPermissionModel;
import com.solvidor.datang.model.event.FollowUpDeleteEvent;
import com.solvidor.datang.model.event.LightUpNetPromotion;
import com.solvidor.datang.model.event.UnitedHouseListRefreshEvent;
import com.solvidor.datang.reactivex.DefaultDisposableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.house.adapter.HouseListIntroAdapter;
import com.solvidor.datang.ui.module.house.widget.HouseListSelectMoreDialog;
import com.solvidor.datang.ui.module.house.widget.HouseNewListMineDialog;
import com.solvidor.datang.ui.module.member.model.DataTranslateBody;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DateUtils;
import com.solvidor.datang.utils.HouseRegistrationAuditUtils;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.PermissionUtils;
import com.solvidor.datang.utils.StringUtil;
import com.solvidor.datang.utils.VipDialogUtils;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActivityScope
public class HouseListPresenter extends BasePresenter<HouseListContract.View> implements HouseListContract.Presenter {

    private HouseRepository mHouseRepository;
    private CommonRepository mCommonRepository;
    private MemberRepository mMemberRepository;
    private PrefManager mPrefManager;
    private Gson mGson;
    /**
     * These three fields are filled by member injection after the constructor returns, so only
     * methods called later, such as initializeData and initQuickType, may use them.
     */
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    @Inject
    PermissionUtils mPermissionUtils;
    @Inject
    CacheOrganizationRepository mCacheOrganizationRepository;
    private CompanyParameterUtils mCompanyParameterUtils;
    /**
     * The single request body that every filter, scope and search method edits in place. initData
     * creates it for page 1 with order "1" and status "1". Each load sends a Gson copy of it, not
     * this object.
     */
    private HouseListRequestBody mRequestModel;
    /**
     * Rows gathered across pages. It is cleared when page 1 succeeds and grows with each non-empty
     * page. The same list is passed to the view and to getWorkFlow.
     */
    private List<HouseInfoModel> mHouseList = new ArrayList<>();
    private boolean enabledSelect;
    /**
     * Houses picked in selection mode. When selectedType is 1, each pick clears this list first,
     * so it holds at most one house.
     */
    private List<HouseInfoModel> mSelectedHouse = new ArrayList<>();
    private boolean isFromHouseVideo;
    private List<Integer> houseIds;
    private int mCaseType;
    private boolean closeCooperation;
    /**
     * Maximum number of houses that may be picked. -1, the default read in initData, means no
     * limit.
     */
    private int limitSelectNum;
    private boolean onlyQueryShareData;
    /**
     * The last page that returned rows. loadHouseError copies it back into the request's page
     * offset so that a failed load-more can be retried.
     */
    private int currentPageOffset;
    private boolean isShowMine;
    private boolean fromSmallStore;
    public boolean isFromDataTransfer;//true 为数据转户
    public DataTranslateBody dataTranslateBody;
    private boolean isShareSale;
    private boolean hideHouseKey;
    private boolean selecNoFunkan;
    private boolean selectNoEntrust;
    private boolean fromSign;
    private boolean fromCompact;
    private VipDialogUtils mVipDialogUtils;
    private boolean fromPropertyVisite;
    private boolean isFromShareHfd;
    private boolean isFromSelectForLive;
    private String mPracticalConfigType;
    private String mPracticalConfigId;
    private boolean isTBC;//拓房抄
    private String searchBuildId;//从im跳转过来的带buildid搜索
    private boolean isSelfNotTransferredHouse;
    private boolean canClickScpoe;
    /**
     * Quick scope options, identified by type: 1 all houses, 2 company, 3 mine, 4 favourites, 5
     * platform joint sale, 6 circle joint sale, 7 own department, store or level. initQuickType
     * fills the list, the permission callback in initData removes options, and changeQuickChoose
     * marks one as checked.
     */
    private List<CommonBottomChooseModel> mCommonBottomChooseModels = new ArrayList<>();
    //---------------------分享转单 请求的参数 -----------------
    private HouseListRequestBody mRequestModelForShareSale;
    //---------------------用于合并的集合 所用变量 -----------------
    private ArrayList<HouseInfoModel> lastModels = new ArrayList<>();
    /**
     * Set to false once the first page-1 request for case type 1 or 2 has been saved to
     * PrefManager. loadHouseSuccess later compares requests with that saved JSON.
     */
    boolean isFirstLoad = true;
    //---------------------用于工作流回调刷新的房源 -----------------
    private HouseInfoModel infoModel;
    private ArchiveModel mArchiveModel;
    private boolean fromTakeLook;
    private boolean isShowHouseQuality;
    private boolean fromHouseKey;
    private boolean isFromAboutLook;
    private boolean isFromWeChatPromotionActivity;
    /**
     * When 1, onEnableSelectedItemClick and onSelectHouseForVideo replace the previous pick
     * instead of adding to it.
     */
    private int selectedType;

    public boolean isFromShareHfd() {
        return isFromShareHfd;
    }

    @Inject
    public HouseListPresenter(HouseRepository houseRepository, CommonRepository commonRepository, MemberRepository memberRepository,
                              PrefManager prefManager, Gson gson, CompanyParameterUtils companyParameterUtils) {
        this.mHouseRepository = houseRepository;
        this.mCommonRepository = commonRepository;
        this.mMemberRepository = memberRepository;
        this.mPrefManager = prefManager;
        this.mGson = gson;
        this.mCompanyParameterUtils = companyParameterUtils;
    }

    public void initializeData() {
        //判断用户是否激活
        UsersListModel usersModel = mNormalOrgUtils.getUserMap().get(mNormalOrgUtils.getSelfId());
        boolean isNotActivate = usersModel == null || usersModel.isNotActivate();
        initData(isNotActivate);
    }

    private void initData(boolean isNotActivate) {

        // All settings below come from the activity and the fragment arguments, so a missing or
        // finishing activity stops setup. In that case the EventBus registration at the end of
        // this method is skipped as well.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // The case type defaults to 1. Later code saves the first request of case type 1 with
        // setFirstRequestSale and that of case type 2 with setFirstRequestLease.
        mCaseType = getArguments().getInt("args_case_type", 1);
        isTBC = getArguments().getBoolean("args_is_tbc", false);
        enabledSelect = getArguments().getBoolean("args_enabled_select", false);
        isFromShareHfd = getArguments().getBoolean("args_is_from_share_hfd", false);
        isFromDataTransfer = getArguments().getBoolean("args_is_from_data_transe", false);
        isFromSelectForLive = getArguments().getBoolean("argus_is_from_select_live", false);
        getView().showTipView(isFromSelectForLive);
        getView().setAdapterIsFromShareHfd(isFromShareHfd);
        selectedType = getArguments().getInt("args_selected_type");
        houseIds = getArguments().getIntegerArrayList("args_house_ids");
        mArchiveModel = mCompanyParameterUtils.getArchiveModel();
        // Paging starts at page 1. The order "1" set here stays unless TBC mode below replaces it
        // with "10".
        currentPageOffset = 1;
        mRequestModel = new HouseListRequestBody(1);
        mRequestModel.setOrderBy("1");

        mRequestModel.setDialogBuild(new HouseMoreDialogBuildModel());
        isFromHouseVideo = getArguments().getBoolean("args_is_from_house_video", false);
        closeCooperation = getArguments().getBoolean("args_close_cooperation", false);
        mRequestModel.setStatus("1");
        // The dialog's status chip is set to match status "1", so the filter dialog opens showing
        // the filter the request already sends.
        mRequestModel.getDialogBuild().setSelectStatus(new FilterCommonBean("有效", "TRACK_TYPE", "1"));

        //红图默认带'有委托书'参数
        if (mCompanyParameterUtils.isHongtu()) {
            // For Hongtu companies the request flag and the dialog chip are set together, so the
            // dialog and the request agree from the first load. Other companies send hasConsign as
            // false.
            FilterCommonBean bean = new FilterCommonBean("有委托书", "hasConsign", true);
            List<FilterCommonBean> beans = new ArrayList<>();
            beans.add(bean);
            mRequestModel.getDialogBuild().setOtherCheckList(beans);
            mRequestModel.setHasConsign(true);
        } else {
            mRequestModel.setHasConsign(false);
        }

        isFromWeChatPromotionActivity = getArguments().getBoolean("args_is_from_wechart_promotion");
        isFromAboutLook = getArguments().getBoolean("args_is_from_about_look");
        isShowMine = getArguments().getBoolean("args_show_mine", false);
        canClickScpoe = getArguments().getBoolean("IS_CAN_CLICK_SCOPE", false);
        isSelfNotTransferredHouse = getArguments().getBoolean("args_is_self_not_transferred_house", false);
        // -1 means the number of picks is not limited.
        limitSelectNum = getArguments().getInt("args_limit_select_num", -1);
        fromSmallStore = getArguments().getBoolean("ARGS_FROM_SMALL_STORE");
        fromTakeLook = getActivity().getIntent().getBooleanExtra("INTENT_PARAMS_FROM_TAKE_LOOK_BOOK", false);
        isShareSale = getArguments().getBoolean("ARGS_FROM_SHARE_SALE", false);
        fromPropertyVisite = getActivity().getIntent().getBooleanExtra("INTENT_PARAMS_FROM_PROPERT_VISITE", false);
        fromHouseKey = getActivity().getIntent().getBooleanExtra("INTENT_PARAMS_FROM_HOUSE_KEY", false);
        mPracticalConfigId = getArguments().getString("practicalConfigId");
        mPracticalConfigType = getArguments().getString("practicalConfigType");
        hideHouseKey = getActivity().getIntent().getBooleanExtra("INTENT_PARAMS_HIDE_HOUSE_KEY", false);
        selecNoFunkan = getActivity().getIntent().getBooleanExtra("INTENT_PARAMS_SELECT_NO_FUN_KAN", false);
        selectNoEntrust = getActivity().getIntent().getBooleanExtra("INTENT_PARAMS_SELECT_NO_ENTRUST", false);
        fromSign = getActivity().getIntent().getBooleanExtra("INTENT_PARAMS_FROM_SIGN", false);
        fromCompact = getActivity().getIntent().getBooleanExtra("INTENT_PARAMS_FROM_COMPACT", false);
        onlyQueryShareData = getActivity().getIntent().getBooleanExtra("INTENT_PARAMS_ONLY_PUBLIC_HOUSE", false);
        dataTranslateBody = (DataTranslateBody) getArguments().getSerializable("INTENT_DATA_TRANSE_BODY");
        searchBuildId = getArguments().getString("args_build_id");
        // Platform public selling, about-look, take-look and WeChat promotion entries all keep
        // cooperation open, even when args_close_cooperation asked to close it.
        if (mNormalOrgUtils.isPlatePublicSelling() || isFromAboutLook || fromTakeLook) {
            closeCooperation = false;
        }
        if (isFromWeChatPromotionActivity) {
            closeCooperation = false;
        }
        // The time filter is "" for the general list and null for the mine view and for share-hfd
        // entries. setIsMySelfHouse applies the same rule when the scope changes later.
        mCommonRepository.setShowMine(isShowMine);
        if (!isShowMine) {
            mRequestModel.setTime("");
        } else {
            mRequestModel.setTime(null);
        }
        if (isFromShareHfd) {
            mRequestModel.setTime(null);
        }
        // A building id passed from IM filters the list by that building. Under platform public
        // selling the status filter is also cleared, so houses of any status match.
        if (!TextUtils.isEmpty(searchBuildId)) {
            mRequestModel.setBuildId(searchBuildId);
            if (mNormalOrgUtils.isPlatePublicSelling()) {
                mRequestModel.setStatus(null);
            }
        }

        // The options must exist before the permission callback below removes entries from them.
        initQuickType();

        if (fromSmallStore) {//小店 也屏蔽平台联卖 切换
            getView().hindMineBtn();
        }

        if (isFromDataTransfer) {//数据交接 屏蔽平台联卖 切换 只能是自己的
            getView().hindMineBtn();
        }

        if (isShareSale) {//转单 单独处理接口
            getView().hindMineBtn();
            getView().hideWorkFlow();
            getView().hideDivider();
            getView().setUnit(true);

        }

        if (isFromShareHfd || onlyQueryShareData) {
            getView().hindMineBtn();
        }

        boolean isFromSelect = false;
        // Picks the option highlighted at start. Entries that show the user's own houses start on
        // type 3 with scope codes (2, 1). Selection-style entries start on type 2 (company). All
        // other entries send city share flag 7. isFromSelect records whether this is a picking
        // screen, which later removes the favourites option.
        if (isFromAboutLook || isFromHouseVideo || isShowMine) {
            isFromSelect = true;

            changeQuickChoose(3);
            getView().showImageBtnSrc(R.drawable.icon_my_h);
            getView().setCode(2, 1);

        } else if (fromTakeLook || isFromWeChatPromotionActivity || fromPropertyVisite || fromHouseKey || !TextUtils.isEmpty(mPracticalConfigId)
                || (fromCompact && !onlyQueryShareData)) {
            isFromSelect = true;

            changeQuickChoose(2);
            getView().showImageBtnSrc(R.drawable.incon_company_h);
            getView().setCode(1, 2);

        } else {
            isFromSelect = enabledSelect;
            getView().setCode(1, 2);
            getView().showImageBtnSrc(mNormalOrgUtils.isPlatePublicSelling() ? R.drawable.icon_all_house : R.drawable.icon_plate_h);
            //初次加载 默认 联卖
            mRequestModel.setCityShareFlag(7);
        }

        if (isFromSelectForLive) {//直播选择
            isFromSelect = true;
        }

        // Copied into an effectively final local so that the asynchronous callback below can read
        // it.
        boolean finalIsFromSelect = isFromSelect;
        // TBC mode hides the mine toggle, uses a fixed order "10", sets today-grab to 1 and sets
        // plate type "1". The permission lookup below also asks with role 1 in this mode.
        if (isTBC) {//拓房抄 屏蔽平台联卖 切换 只能公司
            getView().hindMineBtn();
            getView().setSearchTextHint("搜索编号或楼盘");
            mRequestModel.setOrderBy("10");//拓房抄排序固定
            mRequestModel.setTodayGrab(1);
            mRequestModel.setPlateType(String.valueOf(1));

        }
        // Data transfer queries by the register-user role type; every other entry queries by the
        // ACCENDANT role type.
        if (isFromDataTransfer) {
            mRequestModel.setQueryRoleType(QueryRoleType.REGISTER_USER.getQueryRoleType());
        } else {
            mRequestModel.setQueryRoleType(QueryRoleType.ACCENDANT.getQueryRoleType());
        }
        // A user who is not activated sees only their own houses. The request is pinned to the
        // archive's user id, the toggle is hidden and the list refreshes at once, with no
        // permission lookup.
        if (isNotActivate) {//用户未激活
            //默认请求 我的房源
            mRequestModel.setUserId(mCompanyParameterUtils.getArchiveModel().getUserCorrelation().getUserId());
            getView().setCode(2, 1);
            getView().hindMineBtn();
            getView().autoRefreshData();

        } else {

            //判断公司 是否支持 联卖 房源
            Single.zip(mCommonRepository.getCompSysParams(),
                    mCommonRepository.getRealMaxPermissionForHouse(mCaseType, isTBC() ? 1 : 0)//拓房抄 只能公司
                    , (sysParamInfoModelMap, integer) -> {
                        // The zip waits for both the company system params and the user's maximum
                        // house permission. It records whether city cooperation is allowed and
                        // whether quality scores are shown, then passes on only the permission
                        // value.
                        SysParamInfoModel sysParamInfoModel = sysParamInfoModelMap.get("ALLOW_CITY_COOPERATE");
                        if (sysParamInfoModel != null && "1".equals(sysParamInfoModel.getParamValue())) {
                            mRequestModel.setCityShare(true);
                        }
                        SysParamInfoModel showHouseinfoModel = sysParamInfoModelMap.get("SHOW_HOUSE_QUALITY_SCORE");
                        if (showHouseinfoModel != null) {
                            isShowHouseQuality = "1".equals(showHouseinfoModel.getParamValue());
                        }

                        return integer;
                    })
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Integer>() {
                        @Override
                        public void onSuccess(Integer integer) {
                            super.onSuccess(integer);
                            // Options are removed with List.remove and a fresh model of the given
                            // type, so removal depends on how CommonBottomChooseModel.equals
                            // compares models.
                            if (finalIsFromSelect) {
                                //选择模式下没有收藏房源
                                mCommonBottomChooseModels.remove(new CommonBottomChooseModel(4));
                            }

                            //不支持联盟--联盟选项屏蔽
                            if (!mRequestModel.isCityShare() || closeCooperation) {
                                // Without city share, or with cooperation closed, all three
                                // joint-sale options (1, 6 and 5) are dropped.
                                mCommonBottomChooseModels.remove(new CommonBottomChooseModel(1));
                                mCommonBottomChooseModels.remove(new CommonBottomChooseModel(6));
                                mCommonBottomChooseModels.remove(new CommonBottomChooseModel(5));
                            }

                            //仅本人权限--屏蔽公司及本级选项
                            if (6 == integer) {
                                // Permission 6 drops the company and own-level options and uses
                                // scope codes (2, 1), the same pair the mine entries use.
                                mCommonBottomChooseModels.remove(new CommonBottomChooseModel(2));
                                mCommonBottomChooseModels.remove(new CommonBottomChooseModel(7));
                                getView().setCode(2, 1);

                                //不支持联卖时 列表头显示我的
                                if (!mRequestModel.isCityShare() || closeCooperation) {
                                    getView().showImageBtnSrc(R.drawable.icon_my_h);
                                    changeQuickChoose(3);
                                }

                                // A picking screen with cooperation closed is left with no scope
                                // choice, so the toggle is hidden and no dialog is built.
                                if (finalIsFromSelect && closeCooperation) {
                                    getView().hindMineBtn();
                                } else {
                                    getView().initDialog(mCommonBottomChooseModels);
                                }
                            } else {
                                // The own-level option 7 is kept only when getSelfQuickAddModel
                                // resolves a level and the user's permission reaches it.
                                AddressBookListModel addressBookListModel = getSelfQuickAddModel();
                                //看不到部门房源 屏蔽 部门选项
                                if (addressBookListModel.getItemType() == null) {
                                    // No department, region, area or war zone: there is no
                                    // self level to offer.
                                    mCommonBottomChooseModels.remove(new CommonBottomChooseModel(7));
                                } else if (!String.valueOf(-1000).equals(addressBookListModel.getItemType())) {
                                    // The permission is compared with the numeric item type. For
                                    // example, permission 4 with a store item type "4" removes
                                    // option 7, while permission 3 keeps it. Item type "-1000"
                                    // (org head or function users) skips this comparison and keeps
                                    // the option.
                                    if (integer >= Integer.parseInt(addressBookListModel.getItemType())) {   //部门选项无权阅读处理 屏蔽
                                        mCommonBottomChooseModels.remove(new CommonBottomChooseModel(7));
                                    }
                                }

                                // Only screens that are not picking screens fall back to company
                                // when joint sale is unavailable. Picking screens keep the option
                                // chosen earlier.
                                if ((!mRequestModel.isCityShare() || closeCooperation) && !finalIsFromSelect) {
                                    changeQuickChoose(2);
                                    getView().showImageBtnSrc(R.drawable.incon_company_h);
                                }
                                getView().initDialog(mCommonBottomChooseModels);
                            }

                            // Chooses the scope of the first load, then calls autoRefreshData. Own
                            // houses not yet transferred, in marketing, company or property
                            // editions, use the user's id with canShift. The mine view uses the
                            // user's id. Otherwise permission 6 uses the user's id, and any other
                            // permission resolves the org item for that level.
                            if (isSelfNotTransferredHouse && (mCompanyParameterUtils.isMarketing() || mCompanyParameterUtils.isCompany() || mCompanyParameterUtils.isProperty())) {
                                getView().hindMineBtn();
                                getView().setCode(2, 1);
                                mRequestModel.setCanShift(true);
                                setScopeRequestValue("userId", mNormalOrgUtils.getSelfId());
                                getView().autoRefreshData();

                            } else if (isShowMine) {
                                setScopeRequestValue("userId", mNormalOrgUtils.getSelfId());
                                if (isFromAboutLook) {
                                    getView().setCode(2, 1);
                                }
                                getView().autoRefreshData();

                            } else {
                                if (6 == integer) {
                                    setScopeRequestValue("userId", mNormalOrgUtils.getSelfId());
                                } else {
                                    AddressBookListModel addressBookListModel = mNormalOrgUtils.getRealSelfPermissionNewOrganizationsSync(integer);
                                    mNormalOrgUtils.getNewOrganizationRequestParams(addressBookListModel);
                                    setScopeRequestValue(addressBookListModel.getItemType(), addressBookListModel.getItemId());
                                }
                                getView().autoRefreshData();

                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Only the base handler runs here, so no first load is triggered from
                            // this path.
                            super.onError(e);
                        }
                    });
        }

        // The share type defaults to -1, which sets no share flag. EventBus registration follows,
        // matched by the unregister in onDestroy.
        int shareType = getArguments().getInt("args_is_from_house_share_type", -1);
        setShareParameter(shareType);
        //注册房源更新广播
        EventBus.getDefault().register(this);
    }

    private void initQuickType() {

        // Builds the options in display order. Under platform public selling the list is all
        // houses (1) and company (2). Otherwise it is platform joint sale (5), circle joint sale
        // (6) only when a self top define model is cached, company (2), and own level (7) named by
        // getSelfQuickAddModel. Mine (3) and favourites (4) are always added last.
        if (mNormalOrgUtils.isPlatePublicSelling()) {
            //AB平台 展示 全部房源
            mCommonBottomChooseModels.add(new CommonBottomChooseModel(R.color.color_black_333333, R.color.color_aaaaaa, R.drawable.icon_all_house,
                    R.drawable.icon_united_list_all_false, R.drawable.icon_all_house, 1, "全部房源", true));

            mCommonBottomChooseModels.add(new CommonBottomChooseModel(R.color.color_black_333333, R.color.color_aaaaaa, R.drawable.incon_company_h,
                    R.drawable.incon_company_h_false, R.drawable.incon_company_h, 2, "公司房源", false));

        } else {

            //默认选中平台联卖
            mCommonBottomChooseModels.add(new CommonBottomChooseModel(R.color.color_black_333333, R.color.color_aaaaaa, R.drawable.icon_plate_h,
                    R.drawable.icon_plate_h_false, R.drawable.icon_plate_h, 5, "平台联卖", true));

            if (mCacheOrganizationRepository.getSelfTopDefineModel() != null) {
                mCommonBottomChooseModels.add(new CommonBottomChooseModel(R.color.color_black_333333, R.color.color_aaaaaa, R.drawable.icon_union_region_h,
                        R.drawable.icon_union_region_h_false, R.drawable.icon_union_region_h, 6, "圈层联卖", false));
            }
            mCommonBottomChooseModels.add(new CommonBottomChooseModel(R.color.color_black_333333, R.color.color_aaaaaa, R.drawable.incon_company_h,
                    R.drawable.incon_company_h_false, R.drawable.incon_company_h, 2, "公司房源", false));

            //查看本部门/本店/本级房源
            AddressBookListModel addressBookListModel = getSelfQuickAddModel();
            mCommonBottomChooseModels.add(new CommonBottomChooseModel(R.color.color_black_333333, R.color.color_aaaaaa, R.drawable.icon_self_dept_h,
                    R.drawable.icon_self_dept_h_false, R.drawable.icon_self_dept_h, 7, addressBookListModel.getItemName(), false));

        }

        mCommonBottomChooseModels.add(new CommonBottomChooseModel(R.color.color_black_333333, R.color.color_aaaaaa,
                R.drawable.icon_my_h, R.drawable.icon_my_h_false, R.drawable.icon_my_h, 3, "我的房源", false));

        mCommonBottomChooseModels.add(new CommonBottomChooseModel(R.color.color_black_333333, R.color.color_aaaaaa, R.drawable.icon_collection_h,
                R.drawable.icon_collection_h_false, R.drawable.icon_collection_h, 4, "收藏房源", false));

    }

    //获取自己的 简要信息
    private AddressBookListModel getSelfQuickAddModel() {
        // Describes the user's own org level. Org head or function users get item type "-1000",
        // their organization id and the name 本部门房源. Users without a store (dept id of 0 or less)
        // take the first positive of region "3", area "2" or war zone "1". All others get store
        // "4" with their dept id. Example: dept 0, region 0, area 8 gives type "2", id 8, name
        // 本级房源. If none of those ids is positive, the item type is never set.
        AddressBookListModel addressBookListModel = new AddressBookListModel();
        UserCorrelationModel userCorrelationModel = mCompanyParameterUtils.getUserCorrelationModel();
        String roleName;
        //处理 区域与关系相关的特殊处理（部门/职能 逻辑）
        if (mNormalOrgUtils.isSelfOrgHeadType() || mNormalOrgUtils.isSelfOrgFunctionType()) {
            roleName = "本部门房源";
            addressBookListModel.setItemType(String.valueOf(-1000));
            // Integer.parseInt throws NumberFormatException when the organization id string is not
            // numeric.
            addressBookListModel.setItemId(Integer.parseInt(userCorrelationModel.getOrganizationId()));
        } else if (userCorrelationModel.getDeptId() <= 0) {
            roleName = "本级房源";
            if (userCorrelationModel.getRegId() > 0) {
                addressBookListModel.setItemType(String.valueOf(3));
                addressBookListModel.setItemId(userCorrelationModel.getRegId());
            } else if (userCorrelationModel.getAreaId() > 0) {
                addressBookListModel.setItemType(String.valueOf(2));
                addressBookListModel.setItemId(userCorrelationModel.getAreaId());
            } else if (userCorrelationModel.getWarId() > 0) {
                addressBookListModel.setItemType(String.valueOf(1));
                addressBookListModel.setItemId(userCorrelationModel.getWarId());
            }
        } else {
            roleName = "本店房源";
            addressBookListModel.setItemType(String.valueOf(4));
            addressBookListModel.setItemId(userCorrelationModel.getDeptId());
        }
        addressBookListModel.setItemName(roleName);
        return addressBookListModel;

    }

    //切换 状态选中
    private void changeQuickChoose(int quickType) {
        // Checks only the option whose type equals quickType. A type that no option has, such as
        // 0, leaves every option unchecked, and getQuickChooseModel then returns null.
        for (CommonBottomChooseModel model : mCommonBottomChooseModels) {
            model.setChecked(quickType == model.getType());
        }

    }

    private CommonBottomChooseModel getQuickChooseModel() {

        // Returns the first checked option, or null when none is checked.
        for (CommonBottomChooseModel model : mCommonBottomChooseModels) {
            if (model.isChecked()) {
                return model;
            }
        }
        return null;
    }

    public void setShareParameter(int type) {
        // Maps the share entry type to one request flag: 0 fast consume, 1 brochure, 2 multi
        // image, 3 link share. Any other value, including the default -1, sets nothing. These
        // flags are only ever set here, never cleared.
        if (1 == type) {
            mRequestModel.setBrochure(true);
        } else if (2 == type) {
            mRequestModel.setMultiImg(true);
        } else if (type == 0) {
            mRequestModel.setFastConsume(true);
        } else if (3 == type) {
            mRequestModel.setLinkshare(true);
        }
    }

    @Override
    public void setCaseType(int caseType) {
        this.mCaseType = caseType;
    }

    /**
     * 更改是否有委托书
     *
     * @param HasConsign 是否有委托书
     */
    public void setHasConsign(boolean HasConsign) {
        mRequestModel.setHasConsign(HasConsign);
    }

    @Override
    public void modifySelectMore(HouseListRequestBody body) {
        // Copies the dialog's body into the shared request field by field instead of replacing the
        // object. Fields not listed here survive, such as order, search text, page offset and the
        // per-mode flags. Nullable filters such as hasKey, houseLevel or saleable are copied only
        // when non-null, so a null in the dialog keeps the current value. Every other listed field
        // is overwritten, even with null.
        mRequestModel.setCityShare(body.isCityShare());
        mRequestModel.setCityShareFlag(body.getCityShareFlag());
        mRequestModel.setAreaId(body.getAreaId());
        mRequestModel.setCompId(body.getCompId());
        mRequestModel.setWarId(body.getWarId());
        mRequestModel.setRegId(body.getRegId());
        mRequestModel.setDeptId(body.getDeptId());
        mRequestModel.setGrId(body.getGrId());
        mRequestModel.setOrganizationId(body.getOrganizationId());
        mRequestModel.setUserId(body.getUserId());
        mRequestModel.setReg(body.getReg());
        mRequestModel.setSectionId(body.getSectionId());
        mRequestModel.setUseage(body.getUseage());
        mRequestModel.setHouseType(body.getHouseType());
        mRequestModel.setTime(body.getTime());
        mRequestModel.setLeaseRoomType(body.getLeaseRoomType());
        mRequestModel.setDueDay(body.getDueDay());
        mRequestModel.setTotalPrice1(body.getTotalPrice1());
        mRequestModel.setTotalPrice2(body.getTotalPrice2());
        mRequestModel.setArea1(body.getArea1());
        mRequestModel.setArea2(body.getArea2());
        mRequestModel.setRoom(body.getRoom());
        mRequestModel.setDirect(body.getDirect());
        mRequestModel.setFitment(body.getFitment());
        mRequestModel.setFloor1(body.getFloor1());
        mRequestModel.setFloor2(body.getFloor2());
        mRequestModel.setConsign(body.getConsign());
        mRequestModel.setFavor(body.isFavor());
        mRequestModel.setSubwayId(body.getSubwayId());
        mRequestModel.setStationIds(body.getStationIds());
        mRequestModel.setHouseVerify(body.getHouseVerify());
        mRequestModel.setMyKey(body.getMyKey());
        mRequestModel.setMyPicture(body.getMyPicture());
        mRequestModel.setUnitPriceMax(body.getUnitPriceMax());
        mRequestModel.setUnitPriceMin(body.getUnitPriceMin());
        mRequestModel.setQueryRoleType(body.getQueryRoleType());
        mRequestModel.setWarCityShare(body.getWarCityShare());
        if (body.isHasKey() != null) {
            mRequestModel.setHasKey(body.isHasKey());
        }
        if (body.getHouseLevel() != null) {
            mRequestModel.setHouseLevel(body.getHouseLevel());
        }
        if (body.getHouseExplrth() != null) {
            mRequestModel.setHouseExplrth(body.getHouseExplrth());
        }
        if (body.getHouseStreet() != null) {
            mRequestModel.setHouseStreet(body.getHouseStreet());
        }
        if (body.getPostpone() != null) {
            mRequestModel.setPostpone(body.getPostpone());
        }
        if (body.getHasPicture() != null) {
            mRequestModel.setHasPicture(body.getHasPicture());
        }
        if (body.getRentable() != null) {
            mRequestModel.setRentable(body.getRentable());
        }
        if (body.getSaleable() != null) {
            mRequestModel.setSaleable(body.getSaleable());
        }
        mRequestModel.setHasVideo(body.isHasVideo());
        mRequestModel.setHasVr(body.isHasVr());
        mRequestModel.setHasConsign(body.isHasConsign());

        mRequestModel.setStatus(body.getStatus());
        mRequestModel.setPlateType(body.getPlateType());
        mRequestModel.setUnit(body.getUnit());
        mRequestModel.setNum(body.getNum());
        mRequestModel.setRoof(body.getRoof());
        mRequestModel.setCanShift(body.isCanShift());
        mRequestModel.setTrueHouse(body.isTrueHouse());
        mRequestModel.setDialogBuild(body.getDialogBuild());
        mRequestModel.setInnerareaFlag(body.getInnerareaFlag());

    }

    @Override
    public void refreshHouseList() {
        // Always reloads page 1, which clears mHouseList once the response arrives.
        loadHouseList(1);
    }

    @Override
    public void loadMoreHouseList() {
        // Asks for the page after the request's current offset; for example, offset 3 loads page
        // 4. If the load fails, loadHouseError puts the offset back.
        loadHouseList(mRequestModel.getPageOffset() + 1);
    }

    @Override
    public void showSelectMoreDialog() {
        // Gives the view's filter dialog the live request body, the repositories and the mode
        // flags. The dialog's edits come back through modifySelectMore.
        getView().showSelectMoreDialog(mCaseType, mRequestModel, mHouseRepository, mCommonRepository, mMemberRepository, mPrefManager,
                closeCooperation, isShowMine, mCompanyParameterUtils, isSelfNotTransferredHouse, canClickScpoe, hideHouseKey, selecNoFunkan
                , selectNoEntrust, fromSign, mNormalOrgUtils, isTBC);
    }

    @Override
    public void setOrderBy(String orderBy) {
        mRequestModel.setOrderBy(orderBy);
    }

    @Override
    public void onEnableSelectedItemClick(HouseInfoModel houseInfoModel, Integer listSize) {
        // Toggles a house in mSelectedHouse. In single mode the list is cleared first, so clicking
        // the picked house again leaves it picked. listSize, when given, replaces the current
        // count in the limit check: with a limit of 3 and a count of 3, a new house is refused
        // with a toast. contains and remove use HouseInfoModel.equals.
        if (1 == selectedType && mSelectedHouse.size() > 0) {
            mSelectedHouse.clear();
        }
        houseInfoModel.setCaseType(getCaseType());
        if (mSelectedHouse.contains(houseInfoModel)) {
            mSelectedHouse.remove(houseInfoModel);
        } else {
            Integer type = listSize == null ? mSelectedHouse.size() : listSize;
            if (limitSelectNum != -1 && limitSelectNum <= type) {
                getView().toast("最多只能选择" + limitSelectNum + "个房源");
            } else {
                mSelectedHouse.add(houseInfoModel);
            }
        }
        //多选数量改变
        getView().setSelectedResult(mSelectedHouse);
    }

    @Override
    public void clickContractOwner(HouseInfoModel houseInfoModel) {
        // The phone lookup runs only for houses marked as contacted.
        if (houseInfoModel != null && houseInfoModel.isContacted()) {
            getPhone(houseInfoModel);
        }
    }

    private void getPhone(HouseInfoModel houseInfoModel) {
        if (houseInfoModel != null) {
            // Sends the case type as a string together with the house's union id. On success the
            // phone dialog opens with the returned cell phone; both outcomes dismiss the progress
            // bar.
            PhoneForShareSaleBody phoneForShareSaleBody = new PhoneForShareSaleBody();
            phoneForShareSaleBody.setCaseType(mCaseType + "");
            phoneForShareSaleBody.setUnionId(houseInfoModel.getUnionId());
            getView().showProgressBar("请稍等...");
            mHouseRepository.getPhoneForShareSale(phoneForShareSaleBody)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<PhoneForShareSaleResultModel>() {
                        @Override
                        public void onSuccess(PhoneForShareSaleResultModel resultModel) {
                            super.onSuccess(resultModel);
                            getView().dismissProgressBar();
                            getView().showPhoneDialog(resultModel.getCellPhone());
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
    public void onSelectMyTrack() {
        getView().navigateToMyTrackActivity(mCaseType);
    }

    @Override
    public void onSelectHouseForVideo(HouseInfoModel houseInfoModel) {
        // Adds the house without checking for duplicates. In single mode the list is emptied
        // first.
        if (1 == selectedType && mSelectedHouse.size() > 0) {
            mSelectedHouse.clear();
        }
        mSelectedHouse.add(houseInfoModel);
        getView().setSelectedHouseForVideo(houseInfoModel);
    }

    @Override
    public void showMineOptionalDialog() {
        getView().showMineOptionalDialog(mCommonBottomChooseModels);
    }

    @Override
    public void dataTranse(boolean isAllSelected, HouseListIntroAdapter adapter) {
        // Fills the transfer body from the adapter's selection. Selecting all sends "ALL" for both
        // the ids and the numbers. Otherwise the ids and house numbers are joined with commas; for
        // example, houses 11 and 12 numbered A1 and A2 give "11,12" and "A1,A2". An empty
        // selection shows a toast and stops before the view asks for confirmation.
        // goNetForDataTranse sends the request later.
        if (dataTranslateBody == null || adapter == null) {
            return;
        }
        List<HouseInfoModel> selectedHouseList = adapter.getSelectedHouses();
        if (isAllSelected) {//全量数据
            dataTranslateBody.setCaseIds("ALL");
            dataTranslateBody.setCaseNos("ALL");
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            StringBuilder stringMsg = new StringBuilder();
            if (selectedHouseList == null || selectedHouseList.size() <= 0) {
                getView().toast("请选择要移交的数据");
                return;
            }
            for (HouseInfoModel houseInfoModel : selectedHouseList) {//已选择数据
                // An empty builder marks the first house, which gets no leading comma.
                if (TextUtils.isEmpty(stringBuilder.toString())) {
                    stringBuilder.append(houseInfoModel.getHouseId());
                    stringMsg.append(houseInfoModel.getHouseNo());
                } else {
                    stringBuilder.append("," + houseInfoModel.getHouseId());
                    stringMsg.append("," + houseInfoModel.getHouseNo());
                }
            }

            dataTranslateBody.setCaseIds(stringBuilder.toString());
            dataTranslateBody.setCaseNos(stringMsg.toString());
        }
        dataTranslateBody.setCaseType(mCaseType + "");
        getView().sureTranse(isAllSelected);

    }

    @Override
    public void goNetForDataTranse() {
        // Sends the body that dataTranse prepared. Success is reported to the view, and both
        // outcomes dismiss the progress bar.
        getView().showProgressBar("请稍等...");
        mHouseRepository.transeData(dataTranslateBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        getView().dataTranseSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * 更改是否我的房源
     *
     * @param isSelfHouse 是否是自己的房源
     * @param isCollect   是否只看收藏
     */
    public void setIsMySelfHouse(boolean isSelfHouse, boolean isCollect, CommonBottomChooseModel model, HouseNewListMineDialog.Fun fun) {
        // Sets favourites and the time rule, then sets the scope for the chosen option and calls
        // fun when the scope is ready. In the asynchronous branches fun runs on both success and
        // error, so the caller's refresh always happens.
        mRequestModel.setFavor(isCollect);
        if (!isSelfHouse) {
            mRequestModel.setTime("");
        } else {
            mRequestModel.setTime(null);
        }
        if (isSelfHouse) {
            if (mCompanyParameterUtils.isNewOrganization()) {
                setScopeRequestValue("userId", mNormalOrgUtils.getSelfId());
            } else {
                setScopeRequestValue("userId", mCompanyParameterUtils.getUserCorrelationModel().getUserId());
            }

            fun.fun();

        } else {
            // Elite companies change no scope here; only the favourites flag and the time rule
            // have been updated.
            if (mCompanyParameterUtils.isElite()) {

                fun.fun();
                return;
            }
            //特殊 处理 本级房源  选择
            if (model.getType() == 7) {
                // Option 7 uses the user's own level directly, with no permission lookup.
                AddressBookListModel addressBookListModel = getSelfQuickAddModel();
                setScopeRequestValue(addressBookListModel.getItemType(), addressBookListModel.getItemId());
                fun.fun();
                return;
            }

            // The plate type string gives the role for the permission lookup; for example, "3"
            // gives 3 and an empty value gives 0. parseInt throws if the string is not numeric.
            int roleType = 0;
            if (!TextUtils.isEmpty(mRequestModel.getPlateType())) {
                roleType = Integer.parseInt(mRequestModel.getPlateType());
            }

            if (mCompanyParameterUtils.isNewOrganization()) {

                mCommonRepository.getRealMaxPermissionForHouse(mCaseType, roleType).
                        compose(getView().getLifecycleProvider().bindToLifecycle())
                        .subscribe(new DefaultDisposableSingleObserver<Integer>() {
                            @Override
                            public void onSuccess(Integer integer) {
                                super.onSuccess(integer);
                                // When company is the checked option, a negative permission is
                                // raised to 0 (for example, -1 becomes 0) before the org item is
                                // chosen.
                                if (isSelectedCompany()) {
                                    integer = Math.max(0, integer);
                                }

                                if (6 == integer) {
                                    setScopeRequestValue("userId", mNormalOrgUtils.getSelfId());
                                } else {
                                    AddressBookListModel addressBookListModel1 = mNormalOrgUtils.getRealSelfPermissionNewOrganizationsSync(integer);
                                    mNormalOrgUtils.getNewOrganizationRequestParams(addressBookListModel1);
                                    setScopeRequestValue(addressBookListModel1.getItemType(), addressBookListModel1.getItemId());
                                }
                                fun.fun();

                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                fun.fun();
                            }
                        });
            } else {
                (isSelfNotTransferredHouse ? mCommonRepository.getOrganizationalStructureListForHouse(mCaseType, roleType, true)
                        : mCommonRepository.getOrganizationalStructureListForHouse(mCaseType, roleType, false)).compose(getView().getLifecycleProvider().bindToLifecycle())
                        .subscribe(new DefaultDisposableSingleObserver<List<OrganizationalStructureBean>>() {
                            @Override
                            public void onSuccess(List<OrganizationalStructureBean> organizationalStructureBeans) {
                                super.onSuccess(organizationalStructureBeans);
                                OrganizationalStructureBean organizationalStructureBean;
                                // In the old organization model the first entry may be the
                                // "userShift" key; the next entry is used then, which needs at
                                // least two entries in the list.
                                if (organizationalStructureBeans.get(0).getUpLoadKey().equals("userShift")) {
                                    organizationalStructureBean = organizationalStructureBeans.get(1);
                                } else {
                                    organizationalStructureBean = organizationalStructureBeans.get(0);
                                }
                                setScopeRequestValue(organizationalStructureBean.getUpLoadKey(), organizationalStructureBean.getUpLoadValue());
                                fun.fun();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                fun.fun();
                            }
                        });
            }
        }
    }


    public boolean isSelectedCompany() {
        CommonBottomChooseModel commonBottomChooseModel = getQuickChooseModel();
        // True only when the checked quick option is type 2 (company).
        return commonBottomChooseModel != null && 2 == commonBottomChooseModel.getType();
    }

    /**
     * 更改是否合作房源
     *
     * @param isCooperetionHouse 是否合作
     */
    @Override
    public void setIsCooperationHouse(boolean isCooperetionHouse) {
        mRequestModel.setCityShare(isCooperetionHouse);
    }

    //联卖 全部房源筛选
    public void setIsUnionHouse(boolean isUnion) {
        // 7 turns on the joint-sale filter flag; null clears it.
        mRequestModel.setCityShareFlag(isUnion ? 7 : null);
    }

    /**
     * 更改是否只看收藏房源
     *
     * @param isCollection 是否只看收藏房源
     */
    @Override
    public void setIsCollect(boolean isCollection) {
        mRequestModel.setFavor(isCollection);
    }

    /**
     * 更改是否有钥匙
     *
     * @param isHasMyKey 是否有钥匙
     */
    public void setIsMyKeys(boolean isHasMyKey) {
        // "1" when the filter is on; null rather than "0" when it is off.
        mRequestModel.setMyKey(isHasMyKey ? "1" : null);
    }

    /**
     * 更改是否有图片
     *
     * @param isMyPicture 是否有图片
     */
    public void setIsMyPicture(boolean isMyPicture) {
        // Same rule as setIsMyKeys: "1" or null.
        mRequestModel.setMyPicture(isMyPicture ? "1" : null);
    }

    public void restUseId() {
        // Clears only the user id; the org scope fields are left unchanged.
        mRequestModel.setUserId(null);
    }

    @Override
    public int getCaseType() {
        return mCaseType;
    }

    @Override
    public String getOrderBy() {
        return mRequestModel.getOrderBy();
    }

    @Override
    public void onActivityResult(Intent data) {
        // A successful shift removes the returned house from the view. Otherwise the returned
        // house, if present, is redrawn in place.
        HouseInfoModel infoModel = data.getParcelableExtra("intent_params_house_info_model");
        boolean shiftSuccess = data.getBooleanExtra("intent_params_shift_success", false);
        if (shiftSuccess) {
            getView().removeItem(infoModel);
        } else {
            if (infoModel != null) {
                getView().refreshItem(infoModel);
            }
        }
    }

    public void refreshItem(int type) {
        // Acts on infoModel, which workFlowItemClick stores; nothing happens until a workflow item
        // has been clicked. Types 4, 5, 7, 8 and 9 fetch workflow data again for the whole list.
        // Type 6 records one cooperation application locally, with no request. Any other type does
        // nothing.
        if (infoModel == null) {
            return;
        }

        switch (type) {
            case 4:
            case 5:
            case 7:
            case 8:
            case 9:
                getWorkFlow(mHouseList);
                break;
            case 6:
                //申请合作
                infoModel.getHouseWorkFlowModel().setApplyCooperateNumber(1);
                getView().refreshItem(infoModel);
                break;
        }

    }

    private void setNewScopeRequestValue(int fType, Integer fValue) {
        mRequestModel.setOrganizationId(fType);
        mRequestModel.setUserId(fValue);
        mRequestModel.setCanShift(false);
    }

    private void setScopeRequestValue(String upLoadKey, int upLoadValue) {
        // Clears all eight scope ids and canShift, then sets the one that matches the key after
        // converting new-org keys to old ones. Example: ("deptId", 12) leaves only deptId 12.
        // "compId" ignores upLoadValue and uses the user's company id. "userShift" only sets
        // canShift. A key that matches no case leaves the request with no scope.
        mRequestModel.setAreaId(null);
        mRequestModel.setWarId(null);
        mRequestModel.setCompId(null);
        mRequestModel.setRegId(null);
        mRequestModel.setDeptId(null);
        mRequestModel.setGrId(null);
        mRequestModel.setUserId(null);
        mRequestModel.setOrganizationId(null);
        mRequestModel.setCanShift(false);
        switch (mNormalOrgUtils.convertNewOrgTypeToOldType(upLoadKey)) {
            case "organizationId":
                mRequestModel.setOrganizationId(upLoadValue);
                break;
            case "warId":
                mRequestModel.setWarId(upLoadValue);
                break;
            case "areaId":
                mRequestModel.setAreaId(upLoadValue);
                break;
            case "regId":
                mRequestModel.setRegId(upLoadValue);
                break;
            case "deptId":
                mRequestModel.setDeptId(upLoadValue);
                break;
            case "grId":
                mRequestModel.setGrId(upLoadValue);
                break;
            case "compId":
                mRequestModel.setCompId(mCompanyParameterUtils.getUserCorrelationModel().getCompId());
                break;
            case "userId":
                mRequestModel.setUserId(upLoadValue);
                break;
            case "userShift":
                mRequestModel.setCanShift(true);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateItemState(UnitedHouseListRefreshEvent event) {
        // Delivered on the main thread; passes the event's house to the view, skipping null events
        // and events without a house.
        if (event != null) {
            HouseInfoModel infoModel = event.getHouseInfoModel();
            if (infoModel != null) {
                getView().updateItemState(infoModel);
            }
        }
    }

    @Override
    public void onClickHouseItem(HouseInfoModel houseModel) {
        // On compact entries, a house the audit helper flags needs the company param
        // ENTRY_DEAL_INFO. "0" blocks with a toast; any other value, or a missing param,
        // continues. A failed lookup only shows a toast.
        if (fromCompact && houseModel != null && HouseRegistrationAuditUtils.ifToastCantOpreTips(houseModel.getHouseVerify())) {//房源未审核通过
            mCommonRepository.getCompSysParams()
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                        @Override
                        public void onSuccess(Map<String, SysParamInfoModel> paramMap) {
                            super.onSuccess(paramMap);
                            SysParamInfoModel sysParamInfoModel = paramMap.get("ENTRY_DEAL_INFO");
                            if (sysParamInfoModel != null && "0".equals(sysParamInfoModel.getParamValue())) {
                                getView().toast("房源未审核通过，暂不能录入成交信息");
                            } else {
                                clickHouseItemOpera(houseModel);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            getView().toast("没有获取到参数");
                        }
                    });
        } else {
            clickHouseItemOpera(houseModel);
        }
    }

    private void clickHouseItemOpera(HouseInfoModel houseModel) {
        // The first matching branch wins, in this order: live selection, share-hfd, share sale, a
        // house that is itself a shared sale, a property company's entrusted house, and finally
        // the normal detail page, shown only after the real-name dialog when the company requires
        // it.
        if (isFromSelectForLive) {//直播
            getView().setSelectedResultForLive(houseModel, mCaseType);
        } else if (isFromShareHfd) {//分享好房多
            getShareContent(houseModel);
        } else if (isShareSale) {//分享联卖
            clickItemForShareSale(houseModel);
        } else if (houseModel.isIfShareSale()) {
            getView().navigateToUnitedHouseDetail(getApplicationContext(), mCaseType, houseModel.getUnionId(), 1);
        } else if (mCompanyParameterUtils.isProperty() && houseModel.isEntrustData()) {//物业
            getView().navigateToEntrustHouseDetail(mCaseType, houseModel.getHouseId(), houseModel.getVipQueueId(), houseModel.isEntrustData());
        } else {//查看详情

            //实名认证 详情
            if (mCompanyParameterUtils.isNeedRealOpen()) {
                getView().showRealDialog();
            } else {
                getView().navigateToHouseDetail(mCaseType, houseModel.getHouseId(), mPracticalConfigId, mPracticalConfigType, isTBC);
            }
        }
    }

    private void getShareContent(HouseInfoModel houseModel) {
        if (houseModel != null) {
            // Share type "1" opens the mini-program share; any other type shares the link through
            // WeChat. A null result only dismisses the progress bar.
            mHouseRepository.getShareMini(houseModel.getHouseId(), mCaseType, true)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<ShareMiniModel>() {
                        @Override
                        protected void onStart() {
                            super.onStart();
                            getView().showProgressBar();
                        }

                        @Override
                        public void onSuccess(ShareMiniModel shareMiniModels) {
                            if (shareMiniModels != null) {
                                if ("1".equals(shareMiniModels.getShareType())) {
                                    getView().shareMini(shareMiniModels);
                                } else {
                                    getView().shareHouse(SocialShareMediaEnum.WIXIN, shareMiniModels.getShareUrl(),
                                            shareMiniModels.getShareTitle(), shareMiniModels.getShareContent(), shareMiniModels.getShareImage());
                                }
                            }
                            getView().dismissProgressBar();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            getView().dismissProgressBar();
                        }
                    });
        }
    }


    public void clickItemForShareSale(HouseInfoModel houseModel) {
        // Audits the house first. Code "0" or "-1" shows the server's message and stops; any other
        // code goes on to showCardTipsDialog. clickItemForShareSale2 sends the separate
        // shareSaleHouse request.
        HashMap<String, Object> params = new HashMap<>();
        params.put("caseId", houseModel.getHouseId() + "");
        params.put("caseType", mCaseType + "");
        getView().showProgressBar("请稍等...");
        mHouseRepository.shareSaleHouseAudit(params)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ShareSaleHouseResultModel>() {
                    @Override
                    public void onSuccess(ShareSaleHouseResultModel saleHouseResultModel) {
                        super.onSuccess(saleHouseResultModel);
                        getView().dismissProgressBar();
                        if ("0".equals(saleHouseResultModel.getCode())) {
                            getView().showToast(saleHouseResultModel.getMsg());
                        } else if ("-1".equals(saleHouseResultModel.getCode())) {
                            getView().showToast(saleHouseResultModel.getMsg());
                        } else {
                            //获取送名片金额
                            showCardTipsDialog(houseModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });

    }

    public void showCardTipsDialog(HouseInfoModel houseModel) {
        mCommonRepository.getAdminSysParams()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> sysModels) {
                        // The dialog receives the value of SHARE_HOUSE_HAOFANG, or "" when the
                        // param is missing or the lookup fails, so the dialog opens in every case.
                        String shareHouseHaofang = "";
                        if (sysModels.get("SHARE_HOUSE_HAOFANG") != null) {
                            shareHouseHaofang = sysModels.get("SHARE_HOUSE_HAOFANG").getParamValue();
                        }
                        getView().showCardTipsDialog(houseModel, shareHouseHaofang);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        getView().showCardTipsDialog(houseModel, "");
                    }
                });
    }

    public void clickItemForShareSale2(HouseInfoModel houseModel) {
        getView().showProgressBar("请稍等...");
        mHouseRepository.shareSaleHouse(mCaseType, houseModel.getHouseId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ShareSaleHouseResultModel>() {
                    @Override
                    public void onSuccess(ShareSaleHouseResultModel saleHouseResultModel) {
                        super.onSuccess(saleHouseResultModel);
                        getView().dismissProgressBar();
                        // errCode "1", "2" or "3" opens the completion dialog with the result. Any
                        // other code shows the message, sets the house's audit status to "0"
                        // locally and redraws it.
                        if ("1".equals(saleHouseResultModel.getErrCode()) || "2".equals(saleHouseResultModel.getErrCode()) || "3".equals(saleHouseResultModel.getErrCode())) {//补充信息
                            getView().showCompleteMsgDialog(houseModel, saleHouseResultModel);
                        } else {
                            getView().showToast(saleHouseResultModel.getMessage());
                            houseModel.setAuditStatus("0");
                            getView().notifyAdapter(houseModel);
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
     * 设置多选 默认选中
     */
    private void setEnableSelected() {
        // Preselected houses come from the intent list. For each id in houseIds, a model carrying
        // only that house id is appended.
        List<HouseInfoModel> houseInfoModelList = getActivity().getIntent().getParcelableArrayListExtra("INTENT_PARAMS_SELECTED_LIST");
        if (houseInfoModelList == null) {//如果为空给默认值
            houseInfoModelList = new ArrayList<>();
        }
        if(houseIds!=null&&houseIds.size()>0) {
            for (int i = 0; i < houseIds.size(); i++) {
                HouseInfoModel houseInfoModel = new HouseInfoModel();
                houseInfoModel.setHouseId(houseIds.get(i));
                houseInfoModelList.add(houseInfoModel);
            }
        }

        getView().setEnableSelectedItem(houseInfoModelList);
    }

    @Override
    public boolean ifShareSale() {
        return isShareSale;
    }

    @Override
    public boolean ifHidePlat() {
        // The plate toggle is hidden for small store, share sale, compact and data transfer
        // entries.
        return fromSmallStore || ifShareSale() || fromCompact || isFromDataTransfer;

    }

    @Override
    public boolean isFromPropertyVisite() {
        return fromPropertyVisite;
    }

    private void setSelected(List<HouseInfoModel> houseList) {
        List<HouseInfoModel> houseInfoModelList = new ArrayList<>();
        if (Lists.notEmpty(houseList) && Lists.notEmpty(houseIds)) {
            for (HouseInfoModel houseInfoModel : houseList) {
                for (Integer houseId : houseIds) {
                    if (houseId == houseInfoModel.getHouseId()) {
                        houseInfoModelList.add(houseInfoModel);
                    }
                }
            }
        }
        getView().setSelectedForAboutLook(houseInfoModelList, enabledSelect);
    }

    private void loadHouseList(final int page) {
        // Reapplies every entry-mode override before each request, so these win over whatever the
        // filter dialog copied in. Closed cooperation, practical config, share-hfd and data
        // transfer all turn off city share and clear its flag.
        if (closeCooperation || !TextUtils.isEmpty(mPracticalConfigId) || isFromShareHfd || isFromDataTransfer) {
            mRequestModel.setCityShare(false);
            mRequestModel.setCityShareFlag(null);
        }

        if (isFromShareHfd) {//分享好房多 请求 自己的房源
            mRequestModel.setUserId(mCompanyParameterUtils.getArchiveModel().getUserCorrelation().getUserId());
        }

        //物业公司查看房源带入入参
        if (mCompanyParameterUtils.isProperty() && !enabledSelect && !isFromWeChatPromotionActivity) {//是物业且不是多选进入 且不是微信活动进入的列表
            mRequestModel.setEntrustData("1");
        }

        if (fromSmallStore) {//小店
            mRequestModel.setUnOpen(true);
        }

        mRequestModel.setPageOffset(page);

        if (isShareSale) {
            mRequestModel.setUnion(true);
        }

        // Key entries and hidden-key entries filter with hasKey "0".
        if (fromHouseKey || hideHouseKey) {
            mRequestModel.setHasKey("0");
        }

        if (selecNoFunkan) {
            mRequestModel.setHouseExplrth("0");
        }
        if (selectNoEntrust) {
            mRequestModel.setConsign("1");
        }

        if (onlyQueryShareData) {
            mRequestModel.setOnlyQueryShareData(1);
        }

        // Compact entries query plate types 2 and 3 together through plateTypes "2,3", so the
        // single plateType is cleared.
        if (fromCompact) {
            mRequestModel.setPlateTypes(String.format("%s,%s", 2, 3));
            mRequestModel.setPlateType(null);
        }

        //数据转户
        if (dataTranslateBody != null) {
            // Source user id "SHARE" maps to plate type "3" and "PUBLIC" to "1". Any other value
            // is parsed as a user id, with 0 when it is not a number.
            if ("SHARE".equals(dataTranslateBody.getSrcUserId())) {
                mRequestModel.setPlateType("3");
            } else if ("PUBLIC".equals(dataTranslateBody.getSrcUserId())) {
                mRequestModel.setPlateType("1");
            } else {
                mRequestModel.setUserId(StringUtil.parseInt(dataTranslateBody.getSrcUserId(), 0));
            }

            // A transfer permission range of -1 turns city share back on after the earlier
            // override turned it off.
            if (mPermissionUtils.getDataTranseferHousePermissionRange() == -1) {
                mRequestModel.setCityShare(true);
            }

            // New organizations scope by organization id. Old ones use the first non-empty of
            // group, store, region and area.
            if (mCompanyParameterUtils.isNewOrganization()) {
                if (!TextUtils.isEmpty(dataTranslateBody.getSrcOrganizationId())){
                    mRequestModel.setOrganizationId(StringUtil.parseInt(dataTranslateBody.getSrcOrganizationId(), 0));
                }
            } else {
                if (!TextUtils.isEmpty(dataTranslateBody.getSrcGrId())) {//直组
                    mRequestModel.setGrId(StringUtil.parseInt(dataTranslateBody.getSrcGrId(), 0));
                } else if (!TextUtils.isEmpty(dataTranslateBody.getSrcDeptId())) {//店id
                    mRequestModel.setDeptId(StringUtil.parseInt(dataTranslateBody.getSrcDeptId(), 0));
                } else if (!TextUtils.isEmpty(dataTranslateBody.getSrcRegId())) {//大区id
                    mRequestModel.setRegId(StringUtil.parseInt(dataTranslateBody.getSrcRegId(), 0));
                } else if (!TextUtils.isEmpty(dataTranslateBody.getSrcAreaId())) {//区域id
                    mRequestModel.setAreaId(StringUtil.parseInt(dataTranslateBody.getSrcAreaId(), 0));
                }
            }
        }

        // Only the first page-1 load per presenter is saved, and only for case types 1 and 2.
        // loadHouseSuccess compares later empty results against this snapshot.
        if (page == 1 && isFirstLoad) {
            if (1 == mCaseType) {
                isFirstLoad = false;
                mPrefManager.setFirstRequestSale(mGson.toJson(mRequestModel));
            } else if (2 == mCaseType) {
                isFirstLoad = false;
                mPrefManager.setFirstRequestLease(mGson.toJson(mRequestModel));
            }
        }

        // This is the same object, not a copy, so assembleHouseList sees the same page offset and
        // order as the request.
        mRequestModelForShareSale = mRequestModel;
        // ifGetUnitedHouse returns false, so each load goes through loadNomalHouse.
        if (ifGetUnitedHouse()) {//获取合作房源 合并请求
            loadSaleShareAndNomalHouse(page);
        } else {
            loadNomalHouse(page);
        }
    }


    public boolean ifGetUnitedHouse() {
        return false;
    }

    //接口合并
    private void loadSaleShareAndNomalHouse(final int page) {

        //深拷贝请求参数
        HouseListRequestBody houseListRequestBody = mGson.fromJson(mGson.toJson(mRequestModel), HouseListRequestBody.class);

        // Requests the normal and united pages together and merges them with assembleHouseList.
        // The normal request gets a Gson copy, while the united request receives
        // mRequestModelForShareSale itself.
        Single.zip(mHouseRepository.loadHouseListData(mCaseType, houseListRequestBody),
                mHouseRepository.loadUnitedHouseListData(mCaseType, mRequestModelForShareSale),
                (houseInfoModelList, saleShareModelList) ->
                        assembleHouseList(saleShareModelList, houseInfoModelList)
        ).compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ArrayList<HouseInfoModel>>() {
                    @Override
                    public void onSuccess(ArrayList<HouseInfoModel> list) {
                        super.onSuccess(list);
                        loadHouseSuccess(page, list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadHouseError(e);
                    }
                });
    }


    private void loadNomalHouse(final int page) {

        // The Gson round trip builds a separate object, so edits to mRequestModel made while the
        // request is pending cannot reach it.
        HouseListRequestBody houseListRequestBody = mGson.fromJson(mGson.toJson(mRequestModel), HouseListRequestBody.class);
        mHouseRepository.loadHouseListData(mCaseType, houseListRequestBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<HouseInfoModel>>() {
                    @Override
                    public void onSuccess(List<HouseInfoModel> houseList) {
                        loadHouseSuccess(page, houseList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadHouseError(e);
                    }
                });
    }

    public void loadHouseSuccess(final int page, List<HouseInfoModel> houseList) {
        // Page 1 replaces the list. A non-empty page is appended, recorded in currentPageOffset
        // and redrawn in full. Selection and WeChat modes then reapply the preselection, and
        // getWorkFlow fetches workflow data, which redraws the list again. An empty later page
        // leaves the list unchanged and only stops loading.
        if (page == 1) {
            mHouseList.clear();
        }

        if (!houseList.isEmpty()) {
            mHouseList.addAll(houseList);
            currentPageOffset = page;
            getView().showHouseList(mHouseList, mCaseType, isFromHouseVideo, mArchiveModel, isFromWeChatPromotionActivity || fromHouseKey, isShowHouseQuality);
            if (enabledSelect || isFromWeChatPromotionActivity) {
                setEnableSelected();
            }
            getWorkFlow(mHouseList);
        }
        if (page == 1) {
            // An empty first page shows the WeChat empty view, or for case types 1 and 2 the empty
            // view. Its flag is true when the current request serialises differently from the
            // saved first request. No empty view is shown for any other case type.
            if (houseList.isEmpty()) {
                if (isFromWeChatPromotionActivity) {
                    getView().showWechartEmptyView(mCaseType);
                } else if (1 == mCaseType) {
                    getView().showEmptyView(!mGson.toJson(mRequestModel).equals(mPrefManager.getFirstRequestSale()));
                } else if (2 == mCaseType) {
                    getView().showEmptyView(!mGson.toJson(mRequestModel).equals(mPrefManager.getFirstRequestLease()));
                }
            } else {
                if (isFromDataTransfer) {//数据转移可显示
                    getView().ifShowDataTranseBtn(true);
                }

                getView().showContentView();
            }
        }

        getView().stopRefreshOrLoadMore();
        // The commit button is enabled only while the list has rows.
        if (isFromAboutLook || enabledSelect || fromSmallStore) {
            getView().showBtnCommit(Lists.notEmpty(mHouseList));
        }
    }

    public void loadHouseError(Throwable e) {
        // Restores the page offset. For example, after page 2 has loaded, load-more sets the
        // offset to 3; if that fails, the offset returns to 2 and the next load-more asks for page
        // 3 again. The error view appears only when netExceptionMessage gives text and nothing is
        // listed yet.
        getView().stopRefreshOrLoadMore();
        mRequestModel.setPageOffset(currentPageOffset);
        if (!TextUtils.isEmpty(netExceptionMessage(e))) {
            if (mHouseList == null || mHouseList.isEmpty()) {
                getView().showErrorView(true);
            }
        }
    }

    /**
     * Sort direction of the merged list, true for ascending. assembleHouseList writes it and
     * ComparableByOrder reads it.
     */
    private boolean isUpOrder = false;


    /**
     * Merges one normal page and one united page, ordered by a numeric key. Items past the point
     * both sources have covered are held in lastModels and merged into the next page, so no item
     * is shown ahead of rows still to come from the other source.
     */
    private ArrayList<HouseInfoModel> assembleHouseList(List<HouseInfoModel> saleShareModelList, List<HouseInfoModel> houseInfoModelList) {//计算合并房源的排序字段并排序
        HouseInfoModel markModel = null;
        ArrayList<HouseInfoModel> allModels;
        ArrayList<HouseInfoModel> resultModels;
        ArrayList<HouseInfoModel> modelsForSort;

        if (saleShareModelList == null) {
            saleShareModelList = new ArrayList<>();
        }
        if (houseInfoModelList == null) {
            houseInfoModelList = new ArrayList<>();
        }

        // lastModels carries held-back items from earlier pages; a page-1 request starts with
        // none.
        if (mRequestModelForShareSale.getPageOffset() == 1) {
            lastModels.clear();
        }
        allModels = new ArrayList<>();
        resultModels = new ArrayList<>();
        modelsForSort = new ArrayList<>();

        List<HouseInfoModel> tempAllList = new ArrayList<>();
        tempAllList.addAll(saleShareModelList);
        tempAllList.addAll(houseInfoModelList);

        for (HouseInfoModel model : tempAllList) {
            // Sets each item's key from the order: "0" and "1" use the available time, "2" the
            // track time, "3" the dkan time (all through DateUtils.String2Double, with "" for
            // null), "4" and "5" the total price, "6" and "7" the acreage. "4" and "6" sort
            // ascending; the rest sort descending.
            if ("0".equals(mRequestModel.getOrderBy()) || "1".equals(mRequestModel.getOrderBy())) {
                model.setCompareStringForUnitedAndNomal(DateUtils.String2Double("", model.getAvailableTime() == null ? "" : model.getAvailableTime()));
                isUpOrder = false;
            }
            if ("2".equals(mRequestModel.getOrderBy())) {//跟进时间
                model.setCompareStringForUnitedAndNomal(DateUtils.String2Double("", model.getTrackTime() == null ? "" : model.getTrackTime()));
                isUpOrder = false;
            }
            if ("3".equals(mRequestModel.getOrderBy())) {
                model.setCompareStringForUnitedAndNomal(DateUtils.String2Double("", model.getDkanTime() == null ? "" : model.getDkanTime()));
                isUpOrder = false;
            }
            if ("4".equals(mRequestModel.getOrderBy()) || "5".equals(mRequestModel.getOrderBy())) {//一般房源租金/售价
                model.setCompareStringForUnitedAndNomal(model.getHouseTotalPrice());
                if ("4".equals(mRequestModel.getOrderBy())) {
                    isUpOrder = true;
                } else {
                    isUpOrder = false;
                }
            }
            if ("6".equals(mRequestModel.getOrderBy()) || "7".equals(mRequestModel.getOrderBy())) {//面积
                model.setCompareStringForUnitedAndNomal(model.getHouseAcreage());
                if ("6".equals(mRequestModel.getOrderBy())) {
                    isUpOrder = true;
                } else {
                    isUpOrder = false;
                }
            }
        }
        //合作房源字段设置
        for (HouseInfoModel model : saleShareModelList) {
            // Shared-sale items are flagged. For orders "0" to "3" their key is the available
            // time, which replaces the track or dkan time set above for "2" and "3".
            model.setIfShareSale(true);
            if ("0".equals(mRequestModel.getOrderBy()) || "1".equals(mRequestModel.getOrderBy())) {
                model.setCompareStringForUnitedAndNomal(DateUtils.String2Double("", model.getAvailableTime() == null ? "" : model.getAvailableTime()));
                isUpOrder = false;
            }
            if ("2".equals(mRequestModel.getOrderBy()) || "3".equals(mRequestModel.getOrderBy())) {
                model.setCompareStringForUnitedAndNomal(DateUtils.String2Double("", model.getAvailableTime() == null ? "" : model.getAvailableTime()));
                isUpOrder = false;
            }
        }


        // When both pages are short, neither source has more rows, so everything, held items
        // included, is merged and sorted.
        if (saleShareModelList.size() < mRequestModelForShareSale.getPageRows()
                && houseInfoModelList.size() < mRequestModel.getPageRows()) {//都不是满页

            modelsForSort.addAll(saleShareModelList);
            modelsForSort.addAll(houseInfoModelList);
            modelsForSort.addAll(lastModels);
            lastModels.clear();
            Collections.sort(modelsForSort, new ComparableByOrder());

        } else {
            // When only the united page is short, it is merged whole if its last item ranks at or
            // before the normal page's first item in sort order, or if both it and the held list
            // are empty.
            if (saleShareModelList.size() < mRequestModelForShareSale.getPageRows()) {
                //判断标准数据区间
                boolean isBelong = false;
                if (houseInfoModelList.size() > 0 && saleShareModelList.size() > 0) {
                    double storagedInterger = saleShareModelList.get(saleShareModelList.size() - 1).getCompareStringForUnitedAndNomal() - houseInfoModelList.get(0).getCompareStringForUnitedAndNomal();
                    if (isUpOrder) {
                        storagedInterger = -storagedInterger;
                    }
                    isBelong = storagedInterger >= 0;
                }
                if (saleShareModelList.size() == 0 && lastModels.size() == 0 || isBelong) {
                    modelsForSort.addAll(saleShareModelList);
                    modelsForSort.addAll(houseInfoModelList);
                    modelsForSort.addAll(lastModels);
                    lastModels.clear();
                    Collections.sort(modelsForSort, new ComparableByOrder());
                    return modelsForSort;
                }

            }
            // The same check with the sources swapped, for a short normal page.
            if (houseInfoModelList.size() < mRequestModel.getPageRows()) {
                boolean isBelong = false;
                if (saleShareModelList.size() > 0 && houseInfoModelList.size() > 0) {
                    double storagedInterger = houseInfoModelList.get(houseInfoModelList.size() - 1).getCompareStringForUnitedAndNomal() - saleShareModelList.get(0).getCompareStringForUnitedAndNomal();
                    if (isUpOrder) {
                        storagedInterger = -storagedInterger;
                    }
                    isBelong = storagedInterger >= 0;
                }
                if (houseInfoModelList.size() == 0 && lastModels.size() == 0 || isBelong) {
                    modelsForSort.addAll(houseInfoModelList);
                    modelsForSort.addAll(saleShareModelList);
                    modelsForSort.addAll(lastModels);
                    lastModels.clear();
                    Collections.sort(modelsForSort, new ComparableByOrder());
                    return modelsForSort;
                }
            }

            if (saleShareModelList.size() > 0) {
                allModels.addAll(saleShareModelList);
            }
            if (houseInfoModelList.size() > 0) {
                allModels.addAll(houseInfoModelList);
            }

            //给定标准数据
            if (houseInfoModelList.size() > 0 && saleShareModelList.size() > 0) {
                double storagedInterger = saleShareModelList.get(saleShareModelList.size() - 1).getCompareStringForUnitedAndNomal() - houseInfoModelList.get(houseInfoModelList.size() - 1).getCompareStringForUnitedAndNomal();
                if (isUpOrder) {
                    storagedInterger = -storagedInterger;
                }
                if (storagedInterger < 0) {
                    markModel = houseInfoModelList.get(houseInfoModelList.size() - 1);
                } else {
                    markModel = saleShareModelList.get(saleShareModelList.size() - 1);
                }
            }

            if (markModel == null) {
                if (houseInfoModelList.size() == 0 && saleShareModelList.size() > 0) {
                    markModel = saleShareModelList.get(saleShareModelList.size() - 1);
                } else if (saleShareModelList.size() == 0 && houseInfoModelList.size() > 0) {
                    markModel = houseInfoModelList.get(houseInfoModelList.size() - 1);
                }
            }
            if (lastModels != null) {
                allModels.addAll(lastModels);
            }

            modelsForSort.clear();
            lastModels.clear();
            // Items ranking after the mark are held back. In the example, 4 is held, and 9, 8, 7,
            // 6, 5 are returned sorted. This loop needs markModel, which is set only when at least
            // one page has rows.
            for (HouseInfoModel model : allModels) {
                double m = model.getCompareStringForUnitedAndNomal() - markModel.getCompareStringForUnitedAndNomal();
                if (isUpOrder) {
                    m = -m;
                }

                if (m < 0) {
                    lastModels.add(model);
                    continue;
                }
                modelsForSort.add(model);
            }

            Collections.sort(modelsForSort, new ComparableByOrder());
        }
        resultModels.addAll(modelsForSort);

        return resultModels;
    }

    public class ComparableByOrder implements Comparator<HouseInfoModel> {//比较房源器
        @Override
        public int compare(HouseInfoModel tempModel1, HouseInfoModel tempModel2) {
            // Reduces the key difference to -1, 0 or 1 and flips it unless isUpOrder is set.
            // Descending example: keys 5 and 2 give 3, then 1, and return -1, so 5 comes first.
            double storagedInterger = tempModel1.getCompareStringForUnitedAndNomal() - tempModel2.getCompareStringForUnitedAndNomal();
            if (storagedInterger > 0) {
                storagedInterger = 1;
            } else if (storagedInterger < 0) {
                storagedInterger = -1;
            } else {
                storagedInterger = 0;
            }

            return isUpOrder ? (int) storagedInterger : -(int) storagedInterger;
        }

    }

    public List<HouseInfoModel> getChooseList() {
        // Returns the live selection list itself, not a copy.
        return mSelectedHouse;
    }

    public void onQuickDialogCheckChange(CommonBottomChooseModel model, HouseListSelectMoreDialog moreDialog) {

        // Scope code 2 is always passed to the dialog.
        int moreDialogCode = 2;
        //重置
        setIsCollect(false);
        setIsCooperationHouse(false);
        setIsUnionHouse(false);
        setIsMyKeys(false);
        setIsMyPicture(false);
        mRequestModel.setWarCityShare(0);

        HouseListRequestBody body = null;
        if (moreDialog != null) {
            //im 搜索时 不重置关键字筛选
            moreDialog.resetCondition(!isFromImSearch());
            moreDialog.setScopeCode(moreDialogCode);
            body = moreDialog.getmRequestModel();
            body.setFavor(false);
            body.setCityShare(false);
            body.setWarCityShare(0);
            body.setMyKey(null);
            body.setMyPicture(null);
            body.setCityShareFlag(null);
        } else {
            // Without a dialog the view gets codes (1, 1) for mine and (1, 2) for any other
            // option.
            getView().setCode(1, 3 == model.getType() ? 1 : moreDialogCode);
        }

        boolean isSelfHouse = false;
        boolean isCollect = false;
        // Types 1, 5 and 6 turn on cooperation and union flag 7, and 6 also sets war city share 1.
        // Type 3 marks the mine view. Type 4 adds favourites to the cooperation flags. Types 2 and
        // 7 keep everything reset.
        switch (model.getType()) {
            case 1:
            case 5:
            case 6:
                setIsCooperationHouse(true);
                setIsUnionHouse(true);
                if (6 == model.getType()) {
                    mRequestModel.setWarCityShare(1);
                }
                break;
            case 3:
                isSelfHouse = true;
                break;
            case 4:
                setIsCooperationHouse(true);
                setIsUnionHouse(true);
                setIsCollect(true);
                isCollect = true;
                break;
        }

        getView().showImageBtnSrc(model.getViewImg());
        HouseListRequestBody finalRequestModel = body;
        // After the scope is set, the callback copies the scope and sharing fields into the
        // dialog's body and feeds it through modifySelectMore, so the dialog and the request agree
        // before autoRefreshData runs.
        setIsMySelfHouse(isSelfHouse, isCollect, model, () -> {
            if (finalRequestModel != null) {
                if (mCompanyParameterUtils.isHongtu()) {//红图默认带'有委托书'参数
                    FilterCommonBean bean = new FilterCommonBean("有委托书", "hasConsign", true);
                    List<FilterCommonBean> beans = new ArrayList<>();
                    beans.add(bean);
                    HouseMoreDialogBuildModel dialogBuild = new HouseMoreDialogBuildModel();
                    dialogBuild.setOtherCheckList(beans);
                    finalRequestModel.setDialogBuild(dialogBuild);
                }
                finalRequestModel.setFavor(getRequestBody().isFavor());
                finalRequestModel.setCityShare(getRequestBody().isCityShare());
                finalRequestModel.setCityShareFlag(getRequestBody().getCityShareFlag());
                finalRequestModel.setWarCityShare(getRequestBody().getWarCityShare());
                finalRequestModel.setAreaId(getRequestBody().getAreaId());
                finalRequestModel.setCompId(getRequestBody().getCompId());
                finalRequestModel.setOrganizationId(getRequestBody().getOrganizationId());
                finalRequestModel.setWarId(getRequestBody().getWarId());
                finalRequestModel.setRegId(getRequestBody().getRegId());
                finalRequestModel.setDeptId(getRequestBody().getDeptId());
                finalRequestModel.setGrId(getRequestBody().getGrId());
                finalRequestModel.setUserId(getRequestBody().getUserId());
                modifySelectMore(finalRequestModel);
            }
            getView().autoRefreshData();
        });

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Undoes the register call made at the end of initData.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowUpDelete(FollowUpDeleteEvent event) {
        // Deleting a follow-up reloads page 1.
        refreshHouseList();
    }

    /**
     * @param houseNo 搜索 房源号/电话
     */
    public void setPhoneOrHouseNo(String id, int housePhoneState, String houseNo) {
        // All five search fields are cleared first, so only the new search applies. A non-empty id
        // searches by building and ignores houseNo. Otherwise housePhoneState selects the field: 0
        // phone, 1 inner number, 2 house number, 3 building name. Any other state sends no search
        // field. The list then reloads from page 1.
        mRequestModel.setPhone(null);
        mRequestModel.setHouseNo(null);
        mRequestModel.setBuildId(null);
        mRequestModel.setInnerNo(null);
        mRequestModel.setBuildName(null);

        if (TextUtils.isEmpty(id)) {
            switch (housePhoneState) {
                case 0:
                    mRequestModel.setPhone(houseNo);
                    break;
                case 1:
                    mRequestModel.setInnerNo(houseNo);
                    break;
                case 2:
                    mRequestModel.setHouseNo(houseNo);
                    break;
                case 3:
                    mRequestModel.setBuildName(houseNo);
                    break;

            }
        } else {
            mRequestModel.setBuildId(id);
        }
        refreshHouseList();

    }

    public HouseListRequestBody getRequestBody() {
        return mRequestModel;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLightUpNetPromotion(LightUpNetPromotion event) {
        // A promotion event reloads page 1.
        refreshHouseList();
    }


    private void getWorkFlow(List<HouseInfoModel> houseModels) {
        // Joins the house ids with commas (for example, "11,12") and fetches their extended
        // workflow data. An empty list sends no request.
        List<String> list = new ArrayList<>();
        for (HouseInfoModel infoModel : houseModels) {
            list.add(String.valueOf(infoModel.getHouseId()));
        }
        if (list.size() == 0) {
            return; //列表为空 不处理
        }
        mHouseRepository.getSaleAndLeaseExtend(mCaseType, TextUtils.join(",", list))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .toObservable()
                .flatMap(listdata -> Observable.fromIterable(listdata.getData()))
                .doOnNext(houseWorkFlowModel -> {
                    // Only the first house with a matching id receives the workflow model.
                    for (int i = 0; i < houseModels.size(); i++) {
                        if (houseWorkFlowModel.getId() == houseModels.get(i).getHouseId()) {
                            houseModels.get(i).setHouseWorkFlowModel(houseWorkFlowModel);
                            break;
                        }
                    }
                })
                .subscribe(new DefaultDisposableObserver<Object>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Runs after every item has been attached and redraws the list. On failure
                        // the list already shown stays as it is.
                        getView().showHouseList(houseModels, mCaseType, isFromHouseVideo, mArchiveModel, isFromWeChatPromotionActivity || fromHouseKey, isShowHouseQuality);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    //工作流点击
    public void workFlowItemClick(Pair<BeanModel, HouseInfoModel> bean) {

        //实名认证 详情
        if (mCompanyParameterUtils.isNeedRealOpen()) {
            getView().showRealDialog();
        } else {
            //直营下 限制部分工作流操作
            if (mCompanyParameterUtils.isDirectSelling() &&
                    (1 == mCaseType || 2 == mCaseType) &&
                    (bean.first != null) &&
                    (bean.first.getStatus() == null || (bean.first.getStatus() == 0))) {

                // Direct-selling companies, for case types 1 and 2, apply extra rules to items
                // whose status is null or 0. Type 5 is refused, and types 1 and 4 are refused
                // while the house status id is 3 to 9; the toast names the blocked action.
                if (5 == bean.first.getType()) {
                    getView().toast("请在电脑端录入诚意金");
                    return;
                }

                if (bean.second != null && (3 == bean.second.getHouseStatusId()
                        || 5 == bean.second.getHouseStatusId()
                        || 6 == bean.second.getHouseStatusId()
                        || 4 == bean.second.getHouseStatusId()
                        || 9 == bean.second.getHouseStatusId()
                        || 8 == bean.second.getHouseStatusId()
                        || 7 == bean.second.getHouseStatusId())
                        && (1 == bean.first.getType() || 4 == bean.first.getType())) {
                    getView().toast(String.format("%s状态下，无法进行%s", bean.second.getHouseStatus(), 1 == bean.first.getType() ? "房勘" : "议价"));
                    return;
                }
            }
            // Stored so that refreshItem can update this house after the workflow screen returns.
            infoModel = bean.second;
            if (3 == bean.first.getType()) {

                // Type 3 is not handled here; a toast points the user to the customer side
                // instead.
                getView().toast("请在客源中添加带看！");

            } else if (bean.first.getType() == 6) {//联卖
                // For type 6, real VIP users go straight to the track screen with a minimal detail
                // model. Other users get the VIP dialog, whose helper is created on first use.
                if (mCompanyParameterUtils.isRealVip()) {
                    HouseDetailModel houseDetailModel = new HouseDetailModel();
                    houseDetailModel.setCaseType(mCaseType);
                    HouseInfoModel yourInfo = new HouseInfoModel();
                    yourInfo.setHouseId(infoModel.getHouseId());
                    yourInfo.setHouseNo(infoModel.getHouseNo());
                    yourInfo.setHouseUsage(infoModel.getHouseUsage());
                    yourInfo.setHouseUsageId(infoModel.getHouseUsageId());
                    yourInfo.setCaseType(mCaseType);
                    houseDetailModel.setHouseInfoModel(yourInfo);
                    getView().navigateWithTrack(houseDetailModel, bean.first.getType());
                } else {
                    if (mVipDialogUtils == null) {
                        mVipDialogUtils = new VipDialogUtils(getActivity(), mCompanyParameterUtils, mCommonRepository);
                    }
                    mVipDialogUtils.showRealNameDialog(
                            PlusOrRealVipEnum.HOUSE_COOPERATION_REAL_VIP_TIP.getTitle(),
                            PlusOrRealVipEnum.HOUSE_COOPERATION_REAL_VIP_TIP.getContent(),
                            PlusOrRealVipEnum.HOUSE_COOPERATION_REAL_VIP_TIP.getSureBtnText(),
                            PlusOrRealVipEnum.HOUSE_COOPERATION_REAL_VIP_TIP.getCancleBtnText()
                    );
                }
            } else {
                getView().showProgressBar();
                mHouseRepository.loadHouseDetailData(mCaseType, bean.second.getHouseId())
                        .compose(getView().getLifecycleProvider().bindToLifecycle())
                        .subscribe(new DefaultDisposableSingleObserver<HouseDetailModel>() {
                            @Override
                            public void onSuccess(HouseDetailModel houseDetailModel) {
                                super.onSuccess(houseDetailModel);
                                getView().dismissProgressBar();
                                houseDetailModel.setCaseType(mCaseType);
                                // Types 1 and 2 open the track screen directly. Types 4 and 5
                                // first check write permission, with the bargain or reserve track
                                // type.
                                switch (bean.first.getType()) {
                                    case 1:
                                        getView().navigateWithTrack(houseDetailModel, bean.first.getType());
                                        break;
                                    case 2:
                                        getView().navigateWithTrack(houseDetailModel, bean.first.getType());
                                        break;
                                    case 4:
                                        getWriteTrackPermission(houseDetailModel, bean.first.getType(), Integer.parseInt(TrackTypeEnum.BARGAIN_TRACK.getType()));
                                        break;
                                    case 5:
                                        getWriteTrackPermission(houseDetailModel, bean.first.getType(), Integer.parseInt(TrackTypeEnum.RESERVE_TRACK.getType()));
                                        break;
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
    }

    //点击跟进入口添加条件判断
    public void clickTrack(HouseDetailModel houseDetailModel, Pair<BeanModel, HouseInfoModel> bean) {
        // When TRACK_FUN is "0", a house the audit helper flags is refused with a toast. In every
        // other case the track screen opens. A failed lookup only shows a toast.
        mCommonRepository.getCompSysParams()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> paramMap) {
                        super.onSuccess(paramMap);
                        SysParamInfoModel sysParamInfoModel = paramMap.get("TRACK_FUN");
                        if (sysParamInfoModel != null && "0".equals(sysParamInfoModel.getParamValue())) {
                            if (houseDetailModel != null && houseDetailModel.getHouseInfoModel() != null&&HouseRegistrationAuditUtils.ifToastCantOpreTips(houseDetailModel.getHouseInfoModel().getHouseVerify())) {//房源未审核通过
                                getView().toast("房源未审核通过，暂不能跟进");
                            } else {
                                getView().navigateToTrack(houseDetailModel, bean.first.getType());
                            }
                        } else {
                            getView().navigateToTrack(houseDetailModel, bean.first.getType());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().toast("没有获取到参数");
                    }
                });
    }

    private void getWriteTrackPermission(HouseDetailModel houseDetailModel, int type, int trackType) {
        // Opens the track screen only when the permission string is "1"; any other value shows a
        // toast. Errors go only to the base handler.
        mHouseRepository.getWriteTrackPermission(houseDetailModel.getHouseInfoModel().getHouseId(), mCaseType, trackType)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<WriteTrackPermissionModel>() {
                    @Override
                    public void onSuccess(WriteTrackPermissionModel writeTrackPermissionModel) {
                        super.onSuccess(writeTrackPermissionModel);
                        if (writeTrackPermissionModel.getPermission().equals("1")) {
                            getView().navigateWithTrack(houseDetailModel, type);
                        } else {
                            getView().toast("您没有权限修改此房源状态 ");
                        }
                    }
                });


    }


    public void getHouseDetails(Pair<BeanModel, HouseInfoModel> bean) {
        //实名认证 详情
        if (mCompanyParameterUtils.isNeedRealOpen()) {
            // Same gating as workFlowItemClick, with a null check on both halves of the pair
            // first. On success it hands the loaded detail to clickTrack.
            getView().showRealDialog();
        } else {

            if (bean.first == null || bean.second == null) {
                return;
            }

            //直营下 限制部分工作流操作
            if (mCompanyParameterUtils.isDirectSelling() &&
                    (1 == mCaseType || 2 == mCaseType) &&
                    (bean.first.getStatus() == null || (bean.first.getStatus() == 0))) {

                if (5 == bean.first.getType()) {
                    getView().toast("请在电脑端录入诚意金");
                    return;
                }

                if ((3 == bean.second.getHouseStatusId()
                        || 5 == bean.second.getHouseStatusId()
                        || 6 == bean.second.getHouseStatusId()
                        || 4 == bean.second.getHouseStatusId()
                        || 9 == bean.second.getHouseStatusId()
                        || 8 == bean.second.getHouseStatusId()
                        || 7 == bean.second.getHouseStatusId())
                        && (1 == bean.first.getType() || 4 == bean.first.getType())) {
                    getView().toast(String.format("%s状态下，无法进行%s", bean.second.getHouseStatus(), 1 == bean.first.getType() ? "房勘" : "议价"));
                    return;
                }
            }

            getView().showProgressBar();
            mHouseRepository.loadHouseDetailData(mCaseType, bean.second.getHouseId())
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<HouseDetailModel>() {
                        @Override
                        public void onSuccess(HouseDetailModel houseDetailModel) {
                            super.onSuccess(houseDetailModel);
                            getView().dismissProgressBar();
                            houseDetailModel.setCaseType(mCaseType);
                            clickTrack(houseDetailModel, bean);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            getView().dismissProgressBar();
                        }
                    });

        }
    }

    public List<HouseInfoModel> getmHouseList() {
        return mHouseList;
    }

    public boolean isShowMine() {
        return isShowMine;
    }

    public boolean isFromAboutLook() {
        return isFromAboutLook;
    }

    //判断是否是自己的房源
    public boolean isMyself(Integer houseUserId) {
        // A null id counts as not the user's own.
        return houseUserId != null && mCompanyParameterUtils.getUserCorrelationModel().getUserId() == houseUserId;
    }

    //查看房源查看权限
    public void getMaxPermissionForHouse() {
        // Works out which quick option matches the current request scope, redraws the button image
        // and refreshes the list. The role comes from the plate type, as in setIsMySelfHouse.
        int roletype = 0;
        if (!TextUtils.isEmpty(mRequestModel.getPlateType())) {
            roletype = Integer.parseInt(mRequestModel.getPlateType());
        }
        Single<Integer> maxPermissionForHouse = mCommonRepository.getRealMaxPermissionForHouse(mCaseType, roletype);

        maxPermissionForHouse.compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        super.onSuccess(integer);
                        AddressBookListModel addressBookListModel = mNormalOrgUtils.getRealSelfPermissionNewOrganizationsSync(integer);
                        if (mRequestModel.getOrganizationId() != null) {
                            // An organization id of -1 turns city share on.
                            if (mRequestModel.getOrganizationId() == -1) {
                                mRequestModel.setCityShare(true);
                            }
                        }

                        Integer id = getRequestId();
                        boolean isCurrentUser = mRequestModel.getUserId() != null;
                        // Company scope means no user id, and a scope id that equals the
                        // permission's item id or is 0 (company only). With permission -1 and
                        // scope id 0, city share is turned off.
                        boolean isCompany = !isCurrentUser && id != null && (addressBookListModel.getItemId() == id || id == 0);

                        if (integer == -1 && isCompany && id == 0) {
                            mRequestModel.setCityShare(false);
                        }
                        AddressBookListModel addressBookListModel1 = getSelfQuickAddModel();
                        // Favourites wins over everything else. A user scope checks mine (3) for
                        // the user's own id and otherwise 0, which checks nothing. An id that
                        // matches the own level checks 7. Company scope checks 1 under platform
                        // public selling, or else 6 or 5 by war city share, when city share is on,
                        // and 2 when it is off. Anything else checks nothing.
                        if (mRequestModel.isFavor()) {
                            changeQuickChoose(4);
                        } else {

                            if (isCurrentUser) {
                                int type = 0;
                                if (mRequestModel.getUserId() == mCompanyParameterUtils.getUserCorrelationModel().getUserId()) {
                                    type = 3;
                                }
                                changeQuickChoose(type);
                            } else if (id != null && addressBookListModel1.getItemId() == id) {//本级房源选中
                                changeQuickChoose(7);
                            } else if (isCompany) {
                                if (mRequestModel.isCityShare()) {
                                    if (mNormalOrgUtils.isPlatePublicSelling()) {
                                        changeQuickChoose(1);
                                    } else {
                                        changeQuickChoose(mRequestModel.getWarCityShare() == 1 ? 6 : 5);
                                    }
                                } else {
                                    changeQuickChoose(2);
                                }
                            } else {
                                changeQuickChoose(0);
                            }
                        }
                        CommonBottomChooseModel mCommonBottomChooseModel = getQuickChooseModel();
                        if (mCommonBottomChooseModel != null) {
                            getView().showImageBtnSrc(mCommonBottomChooseModel.getViewImg());
                        } else {
                            getView().showImageBtnSrc(R.drawable.icon_label_all);
                        }
                        getView().autoRefreshData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    private Integer getRequestId() {
        // Returns the first non-null of group, store, region, area, war zone and organization id,
        // checked in that order. A company id alone gives 0, and no scope gives null. Example:
        // deptId 12 with regId 3 gives 12.
        return mRequestModel.getGrId() != null ? mRequestModel.getGrId() :
                mRequestModel.getDeptId() != null ? mRequestModel.getDeptId() :
                        mRequestModel.getRegId() != null ? mRequestModel.getRegId() :
                                mRequestModel.getAreaId() != null ? mRequestModel.getAreaId() :
                                        mRequestModel.getWarId() != null ? mRequestModel.getWarId() :
                                                mRequestModel.getOrganizationId() != null ? mRequestModel.getOrganizationId() : mRequestModel.getCompId() != null ? 0 : null;
    }

    public void setDefualtTime() {
        // Restores "", the time value used for the general list.
        mRequestModel.setTime("");
    }

    /**
     * 根据楼盘列表与门店的服务楼盘id拿楼盘
     *
     * @param mPropertyManageBuildingList
     * @param adminCompDeptModel
     * @return
     */
    public PropertyManageBuilding getOurBuilding(List<PropertyManageBuilding> mPropertyManageBuildingList, AdminCompDeptModel adminCompDeptModel) {
        // Returns the first building whose id equals the store's service building id, compared
        // with TextUtils.equals; returns null when none matches.
        for (PropertyManageBuilding propertyManageBuilding : mPropertyManageBuildingList) {
            if (TextUtils.equals(propertyManageBuilding.getBuildId(), adminCompDeptModel.getAdminDept().getServiceBuildId())) {
                return propertyManageBuilding;
            }
        }
        return null;
    }

    public boolean isFromHouseKey() {
        return fromHouseKey;
    }


    /**
     * 是否是从im 带buildid搜索进来
     *
     * @return
     */
    public boolean isFromImSearch() {
        // True only for a non-empty IM building id under platform public selling.
        return !TextUtils.isEmpty(searchBuildId) && mNormalOrgUtils.isPlatePublicSelling();
    }

    public boolean isTBC() {
        return isTBC;
    }

    public interface Fun {
        void fun(boolean flag);
    }

}
