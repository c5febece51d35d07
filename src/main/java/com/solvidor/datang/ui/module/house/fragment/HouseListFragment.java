/*
 * Shows a filterable, sortable, pull-to-refresh list of house listings inside a host activity and
 * acts as the passive view for HouseListPresenter, which holds the request body, the loaded list
 * and the selection state. Static factories pack a case type and mode flags into the argument
 * Bundle. onViewCreated connects the injected HouseListIntroAdapter's click subjects to presenter
 * calls and then asks the presenter to load data. The presenter calls back through the
 * HouseListContract.View methods to render lists, empty or error states, dialogs and navigation,
 * while sort taps, the building search result and the filter dialog push new criteria into the
 * presenter and trigger autoRefresh. ButterKnife-bound views are valid only between onCreateView
 * and onDestroyView.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.body.HouseListRequestBody;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.BeanModel;
import com.solvidor.datang.model.entity.CommonBottomChooseModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.NewBuildSearchModel;
import com.solvidor.datang.model.entity.PropertyManageBuilding;
import com.solvidor.datang.model.entity.ShareMiniModel;
import com.solvidor.datang.model.entity.ShareSaleHouseResultModel;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.model.entity.TrackTypeEnum;
import com.solvidor.datang.model.event.UpdateChooseSizeEvent;
import com.solvidor.datang.ui.module.common.activity.TrackActivity;
import com.solvidor.datang.ui.module.common.activity.WriteTrackActivity;
import com.solvidor.datang.ui.module.common.widget.CancelableConfirmDialog;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.customer.activity.CustomerListActivity;
import com.solvidor.datang.ui.module.entrust.activity.HouseEntrustDetailActivity;
import com.solvidor.datang.ui.module.house.activity.AboutTheRecordActivity;
import com.solvidor.datang.ui.module.house.activity.HouseCooperationDetailActivity;
import com.solvidor.datang.ui.module.house.activity.HouseDetailActivity;
import com.solvidor.datang.ui.module.house.activity.HouseEvaluateActivity;
import com.solvidor.datang.ui.module.house.activity.HouseListActivity;
import com.solvidor.datang.ui.module.house.activity.HouseListForShareHfdActivity;
import com.solvidor.datang.ui.module.house.activity.OnHouseListRefreshListener;
import com.solvidor.datang.ui.module.house.adapter.HouseListIntroAdapter;
import com.solvidor.datang.ui.module.house.presenter.HouseListContract;
import com.solvidor.datang.ui.module.house.presenter.HouseListPresenter;
import com.solvidor.datang.ui.module.house.widget.HouseListSelectMoreDialog;
import com.solvidor.datang.ui.module.house.widget.HouseListSelectTimeSortWindow;
import com.solvidor.datang.ui.module.live.activity.ChooseLiveHouseActivity;
import com.solvidor.datang.ui.module.live.activity.LiveSettingActivity;
import com.solvidor.datang.ui.module.member.model.DataTranslateBody;
import com.solvidor.datang.ui.module.member.widget.SysCommonTipsDialog.WhetherAuthenticationDialog;
import com.solvidor.datang.ui.module.newhouse.activity.AllSelectBuildActivity;
import com.solvidor.datang.ui.widget.CommonBottomChooseDialog;
import com.solvidor.datang.utils.AppNameUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.ShareUtils;
import com.solvidor.datang.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Also implements OnHouseListRefreshListener so a host can force a reload. That path,
 * autoRefreshData and every sort change all go through autoRefresh, which drives the
 * SmartRefreshLayout and through its refresh callback the presenter's refreshHouseList.
 */
public class HouseListFragment extends FrameFragment implements HouseListContract.View, OnHouseListRefreshListener {
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult. Codes 1 and
     * 2 hand the returned Intent to the presenter, and 3 carries the building search result. Codes
     * 4 to 8 make the presenter refresh the affected row through refreshItem. Code 9 is used by
     * navigateToTrack but has no case in onActivityResult, so its result falls into the default
     * branch.
     */
    public static final int ARGS_HOUSE_HOUSE_DETAIL = 1;
    public static final int ARGS_HOUSE_ENTRUST_HOUSE_DETAIL = 2;
    public static final int ARGS_HOUSE_SELECT_BUILDING = 3;
    public static final int REQUSCODE_HOUSESURVEY = 4;
    public static final int REQUSCODE_NULLLOOK = 5;
    public static final int REQUSCODE_COOPERATION = 6;
    public static final int REQUSCODE_BARGAINPRICE = 7;
    public static final int REQUSCODE_RESERVE = 8;
    public static final int REQUSCODE_LOOK_TRACK = 9;

    /**
     * Argument keys written by the factories below. Each factory sets only a subset, so a key that
     * a factory leaves out reads as the Bundle default (false, 0 or null) wherever it is read
     * back.
     */
    public static final String ARGS_FROM_SHARE_SALE = "ARGS_FROM_SHARE_SALE";

    public static final String ARGUS_IS_FROM_SELECT_LIVE = "argus_is_from_select_live";

    public static final String ARGS_CASE_TYPE = "args_case_type";
    public static final String ARGS_CLOSE_COOPERATION = "args_close_cooperation";
    public static final String ARGS_IS_SELF_NOT_TRANSFERRED_HOUSE = "args_is_self_not_transferred_house";
    public static final String ARGS_SHOW_MINE = "args_show_mine";
    public static final String ARGS_SELECTED_TYPE = "args_selected_type";
    public static final String ARGS_HOUSE_IDS = "args_house_ids";
    public static final String ARGS_ENABLED_SELECT = "args_enabled_select";
    public static final String ARGS_IS_FROM_HOUSE_VIDEO = "args_is_from_house_video";
    public static final String ARGS_IS_FROM_HOUSE_SHARE_TYPE = "args_is_from_house_share_type";
    public static final String ARGS_IS_FROM_SHARE_HFD = "args_is_from_share_hfd";
    public static final String ARGS_IS_FROM_DATA_TRANSE = "args_is_from_data_transe";
    public static final String ARGS_LIMIT_SELECT_NUM = "args_limit_select_num";
    public static final String IS_CAN_CLICK_SCOPE = "IS_CAN_CLICK_SCOPE";
    public static final String ARGS_IS_TBC = "args_is_tbc";
    public static final String ARGS_FROM_SMALL_STORE = "ARGS_FROM_SMALL_STORE";
    public static final String ARGS_BUILD_ID = "args_build_id";

    //是否为微信推广
    public static final String ARGS_IS_FROM_WECHART_PROMOTION = "args_is_from_wechart_promotion";
    public static final String ARGS_IS_FROM_ABOUT_LOOK = "args_is_from_about_look";

    /**
     * Created lazily in initDialog, and only when at least two choices exist.
     * showMineOptionalDialog does nothing while it is still null.
     */
    private CommonBottomChooseDialog mCommonBottomChooseDialog;

    /**
     * Plain list mode: only the case type is stored, so every mode flag keeps its Bundle default.
     */
    public static HouseListFragment newInstance(int caseType) {
        HouseListFragment fragment = new HouseListFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_CASE_TYPE, caseType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the plain factory plus ARGS_IS_TBC. onViewCreated reads that flag to choose the
     * initial time-sort label.
     */
    public static HouseListFragment newInstanceForTbc(int caseType) {
        HouseListFragment fragment = new HouseListFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_CASE_TYPE, caseType);
        args.putBoolean(ARGS_IS_TBC, true);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Stores practicalConfigId and practicalConfigType under literal keys. navigateWithTrack reads
     * the same literals back and copies them into the HouseDetailModel, so renaming a key here
     * must be mirrored there.
     */
    public static HouseListFragment newInstance(int caseType,String practicalConfigId,String practicalConfigType) {
        HouseListFragment fragment = new HouseListFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_CASE_TYPE, caseType);
        args.putString("practicalConfigId",practicalConfigId);
        args.putString("practicalConfigType",practicalConfigType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Marks the list as the share-hfd picking variant; every other flag stays at its default.
     */
    public static HouseListFragment newInstanceForShareHfd(int caseType) {
        HouseListFragment fragment = new HouseListFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_CASE_TYPE, caseType);
        args.putBoolean(ARGS_IS_FROM_SHARE_HFD, true);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * ARGS_FROM_SHARE_SALE comes from the last parameter, share, so this factory can also build
     * the same flag set with the share-sale flag off. canChooseScope goes to IS_CAN_CLICK_SCOPE
     * and limitNum caps how many houses may be selected.
     */
    public static HouseListFragment newInstanceFromShareSale(int caseType, boolean isShowMine,
                                                             boolean closeCooperation, boolean canChooseScope, int limitNum, boolean fromSmallStore, boolean share) {
        HouseListFragment fragment = new HouseListFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_CASE_TYPE, caseType);
        args.putBoolean(ARGS_FROM_SHARE_SALE, share);
        args.putBoolean(ARGS_CLOSE_COOPERATION, closeCooperation);
        args.putBoolean(ARGS_SHOW_MINE, isShowMine);

        args.putBoolean(IS_CAN_CLICK_SCOPE, canChooseScope);
        args.putInt(ARGS_LIMIT_SELECT_NUM, limitNum);

        args.putBoolean(ARGS_FROM_SMALL_STORE, fromSmallStore);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Plain list with selection mode switched on or off by enabledSelect.
     */
    public static HouseListFragment newInstance(int caseType, boolean enabledSelect) {
        HouseListFragment fragment = new HouseListFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_CASE_TYPE, caseType);
        args.putBoolean(ARGS_ENABLED_SELECT, enabledSelect);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Live-house picking mode: besides the live flag, cooperation is always stored as closed.
     */
    public static HouseListFragment newInstanceForLive(int caseType) {
        HouseListFragment fragment = new HouseListFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_CASE_TYPE, caseType);
        args.putBoolean(ARGUS_IS_FROM_SELECT_LIVE, true);
        args.putBoolean(ARGS_CLOSE_COOPERATION, true);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * houseIds is copied into a new ArrayList because putIntegerArrayList requires an ArrayList; a
     * null list leaves ARGS_HOUSE_IDS absent. The shareTypeHouse parameter is stored under
     * ARGS_CLOSE_COOPERATION.
     */
    public static HouseListFragment newInstance(int caseType, boolean shareTypeHouse, boolean enabledSelect,
                                                boolean isSelfNotTransferredHouse, boolean isShowMine, int selectType,
                                                List<Integer> houseIds, boolean isFromAboutLook) {
        HouseListFragment fragment = new HouseListFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_CASE_TYPE, caseType);
        args.putInt(ARGS_SELECTED_TYPE, selectType);
        args.putBoolean(ARGS_CLOSE_COOPERATION, shareTypeHouse);
        args.putBoolean(ARGS_IS_SELF_NOT_TRANSFERRED_HOUSE, isSelfNotTransferredHouse);
        args.putBoolean(ARGS_SHOW_MINE, isShowMine);
        if (houseIds != null) {
            args.putIntegerArrayList(ARGS_HOUSE_IDS, new ArrayList<>(houseIds));
        }
        args.putBoolean(ARGS_ENABLED_SELECT, enabledSelect);
        args.putBoolean(ARGS_IS_FROM_ABOUT_LOOK, isFromAboutLook);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * @param clickableScope 客源是否可选自己未移交的房源
     */
    public static HouseListFragment newInstance(int caseType, boolean enabledSelect, int selectType,
                                                List<Integer> houseIds, boolean isFromHouseVideo, int isFromShearType,
                                                boolean closeCooperation, boolean showMine, boolean clickableScope, int limitNum, boolean canChooseScope,
                                                String buildId) {
        // clickableScope is stored under ARGS_IS_SELF_NOT_TRANSFERRED_HOUSE and canChooseScope
        // under IS_CAN_CLICK_SCOPE. This is the only factory that stores ARGS_BUILD_ID.
        HouseListFragment fragment = new HouseListFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_CASE_TYPE, caseType);
        args.putInt(ARGS_SELECTED_TYPE, selectType);
        if (houseIds != null) {
            args.putIntegerArrayList(ARGS_HOUSE_IDS, new ArrayList<>(houseIds));
        }
        args.putBoolean(ARGS_ENABLED_SELECT, enabledSelect);
        args.putBoolean(ARGS_IS_FROM_HOUSE_VIDEO, isFromHouseVideo);
        args.putBoolean(ARGS_CLOSE_COOPERATION, closeCooperation);

        args.putInt(ARGS_IS_FROM_HOUSE_SHARE_TYPE, isFromShearType);
        args.putBoolean(ARGS_SHOW_MINE, showMine);
        //是否可以点击搜索时的自己未转移房源
        args.putBoolean(ARGS_IS_SELF_NOT_TRANSFERRED_HOUSE, clickableScope);
        args.putInt(ARGS_LIMIT_SELECT_NUM, limitNum);
        args.putBoolean(IS_CAN_CLICK_SCOPE, canChooseScope);
        args.putString(ARGS_BUILD_ID, buildId);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Same packing as the buildId overload, with ARGS_IS_FROM_ABOUT_LOOK stored in place of
     * ARGS_BUILD_ID.
     */
    public static HouseListFragment newInstance(int caseType, boolean enabledSelect, int selectType,
                                                List<Integer> houseIds, boolean isFromHouseVideo, int isFromShearType,
                                                boolean closeCooperation, boolean showMine, boolean clickableScope, int limitNum, boolean canChooseScope, boolean isFromAboutLook) {
        HouseListFragment fragment = new HouseListFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_CASE_TYPE, caseType);
        args.putInt(ARGS_SELECTED_TYPE, selectType);
        if (houseIds != null) {
            args.putIntegerArrayList(ARGS_HOUSE_IDS, new ArrayList<>(houseIds));
        }
        args.putBoolean(ARGS_ENABLED_SELECT, enabledSelect);
        args.putBoolean(ARGS_IS_FROM_HOUSE_VIDEO, isFromHouseVideo);
        args.putBoolean(ARGS_CLOSE_COOPERATION, closeCooperation);

        args.putInt(ARGS_IS_FROM_HOUSE_SHARE_TYPE, isFromShearType);
        args.putBoolean(ARGS_SHOW_MINE, showMine);
        //是否可以点击搜索时的自己未转移房源
        args.putBoolean(ARGS_IS_SELF_NOT_TRANSFERRED_HOUSE, clickableScope);
        args.putInt(ARGS_LIMIT_SELECT_NUM, limitNum);
        args.putBoolean(IS_CAN_CLICK_SCOPE, canChooseScope);
        args.putBoolean(ARGS_IS_FROM_ABOUT_LOOK, isFromAboutLook);
        fragment.setArguments(args);
        return fragment;
    }

    //小店
    public static HouseListFragment newInstanceSmallStore(int caseType, boolean isFromSelected, boolean isShowMine, boolean closeCooperation, boolean canChooseScope, int limitNum, boolean fromSmallStore) {
        // isFromSelected becomes ARGS_ENABLED_SELECT. Unlike newInstanceFromShareSale,
        // ARGS_FROM_SHARE_SALE is never set here.
        HouseListFragment fragment = new HouseListFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_CASE_TYPE, caseType);
        args.putBoolean(ARGS_ENABLED_SELECT, isFromSelected);
        args.putBoolean(ARGS_CLOSE_COOPERATION, closeCooperation);
        args.putBoolean(ARGS_SHOW_MINE, isShowMine);

        args.putBoolean(IS_CAN_CLICK_SCOPE, canChooseScope);
        args.putInt(ARGS_LIMIT_SELECT_NUM, limitNum);

        args.putBoolean(ARGS_FROM_SMALL_STORE, fromSmallStore);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Data transfer mode forces selection on with selected type 2. The DataTranslateBody travels
     * as a Serializable under a literal key that the reading side must match.
     */
    public static HouseListFragment newInstanceDataTranse(int caseType, DataTranslateBody dataTranslateBody) {
        HouseListFragment fragment = new HouseListFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_CASE_TYPE, caseType);
        args.putBoolean(ARGS_ENABLED_SELECT, true);
        args.putBoolean(ARGS_IS_FROM_DATA_TRANSE, true);
        args.putInt(ARGS_SELECTED_TYPE, 2);
        args.putSerializable("INTENT_DATA_TRANSE_BODY", dataTranslateBody);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * VR creation picks with selection on, cooperation closed and selected type 1.
     */
    public static HouseListFragment newInstanceFromCreateVr(int caseType) {
        HouseListFragment fragment = new HouseListFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_CASE_TYPE, caseType);
        args.putBoolean(ARGS_ENABLED_SELECT, true);
        args.putBoolean(ARGS_CLOSE_COOPERATION, true);
        args.putInt(ARGS_SELECTED_TYPE, 1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Unlike the other selection factories, this one stores neither ARGS_SHOW_MINE nor
     * IS_CAN_CLICK_SCOPE, so both read as false.
     */
    public static HouseListFragment newInstanceWeChat(int caseType,boolean enabledSelect, int selectType, List<Integer> houseIds, boolean isFromHouseVideo, int isFromShearType, boolean closeCooperation,
                                                        boolean isFromWechartPromotionActivity, boolean clickableScope, int limitNum) {
        HouseListFragment fragment = new HouseListFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_CASE_TYPE, caseType);
        args.putInt(ARGS_SELECTED_TYPE, selectType);
        if (houseIds != null) {
            args.putIntegerArrayList(ARGS_HOUSE_IDS, new ArrayList<>(houseIds));
        }
        args.putBoolean(ARGS_ENABLED_SELECT, enabledSelect);
        args.putBoolean(ARGS_IS_FROM_HOUSE_VIDEO, isFromHouseVideo);
        args.putBoolean(ARGS_CLOSE_COOPERATION, closeCooperation);
        args.putInt(ARGS_IS_FROM_HOUSE_SHARE_TYPE, isFromShearType);
        args.putBoolean(ARGS_IS_FROM_WECHART_PROMOTION, isFromWechartPromotionActivity);
        //是否可以点击搜索时的自己未转移房源
        args.putBoolean(ARGS_IS_SELF_NOT_TRANSFERRED_HOUSE, clickableScope);
        args.putInt(ARGS_LIMIT_SELECT_NUM, limitNum);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A single adapter instance serves the whole fragment. Its subjects are subscribed in
     * onViewCreated, and the data transfer handler passes the adapter itself to the presenter.
     */
    @Inject
    HouseListIntroAdapter mHouseListIntroAdapter;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    PrefManager mPrefManager;
    /**
     * Injected presenter that owns the request body, the list and the selections. The fragment
     * forwards every user action to it.
     */
    @Presenter
    @Inject
    HouseListPresenter houseListPresenter;
    @BindView(R.id.linear_search_build)
    RelativeLayout mLinearSearchBuild;
    @BindView(R.id.recycler_house_intro)
    RecyclerView mRecyclerHouseIntro;
    @BindView(R.id.tv_search_text)
    TextView mTvSearchText;
    @BindView(R.id.img_delete)
    ImageView mImgDelete;
    @BindView(R.id.tv_select_time_sort)
    TextView mTvSelectTimeSort;
    @BindView(R.id.linear_select_time_sort)
    LinearLayout mLinearSelectTimeSort;
    @BindView(R.id.linear_select_area_sort)
    LinearLayout mLinearSelectAreaSort;
    @BindView(R.id.tv_select_area_sort)
    TextView mTvSelectAreaSort;
    @BindView(R.id.linear_select_price_sort)
    LinearLayout mLinearSelectPriceSort;
    @BindView(R.id.tv_select_price_sort)
    TextView mTvSelectPriceSort;
    @BindView(R.id.linear_select_more)
    LinearLayout mLinearSelectMore;
    @BindView(R.id.tv_select_more)
    TextView mTvSelectMore;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.tv_tip)
    TextView mTvTip;

    /**
     * Opens the quick choice dialog. hindMineBtn hides it when initDialog receives at most one
     * choice.
     */
    @BindView(R.id.ibtn_mine)
    ImageButton mImgBtn;
    /**
     * Built on the first tap of the time sort. The price and area handlers reset it with
     * setDefaultValue only once it exists.
     */
    private HouseListSelectTimeSortWindow houseListSelectTimeSortWindow;
    private WhetherAuthenticationDialog authenticationDialog;


    /**
     * Bar holding the transfer-all and transfer-selected buttons, switched by
     * showDataTranseConfig.
     */
    @BindView(R.id.ll_data_transfer)
    View mLlDataTransfer;


    /**
     * Holds the ButterKnife binding made in onCreateView so that onDestroyView can release it.
     */
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding here must come before onViewCreated, which uses the bound views at once; the
        // matching unbind happens in onDestroyView.
        View view = inflater.inflate(R.layout.fragment_house_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    private int SELECT_PRICE_SORT = 0;  //0为默认；1为升序；2为降序
    private int SELECT_AREA_SORT = 0;  //0为默认；1为升序；2为降序

    //获取分享工具
    @Inject
    ShareUtils shareUtils;
    /**
     * True once the views exist, and cleared by any setUserVisibleHint call that is not a visible
     * hint.
     */
    private boolean isInit;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set first so that a setUserVisibleHint(true) that arrives while the page is already
        // created can trigger an automatic refresh.
        isInit = true;
        //初始化房源控件
        mRecyclerHouseIntro.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerHouseIntro.setAdapter(mHouseListIntroAdapter);

        mHouseListIntroAdapter.getOnLongClickSubject().subscribe(houseModel -> {

        });

        //联系业主
        mHouseListIntroAdapter.getOnAXBClickSubject()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(houseModel -> {
                    // throttleFirst above lets one contact event through per second, so rapid taps
                    // on the owner contact button reach clickContractOwner only once.
                    houseListPresenter.clickContractOwner(houseModel);
                });
        //点击条目
        mHouseListIntroAdapter.getOnClickSubject().subscribe(houseModel -> {
            // isFastDoubleClick(500) drops a tap that lands within 500 ms of the previous one, so
            // a double tap opens only one detail screen.
            if (!PhoneCompat.isFastDoubleClick(500)) {
                houseListPresenter.onClickHouseItem(houseModel);
            }
        });
        //好房多勾选列表界面的点击事件
        mHouseListIntroAdapter.getOnClickShareHfdSubject().subscribe(houseModel -> {
            // The share-hfd list has its own subject but uses the same presenter handler and the
            // same 500 ms guard.
            if (!PhoneCompat.isFastDoubleClick(500)) {
                houseListPresenter.onClickHouseItem(houseModel);
            }
        });

        //点击条目上选中图片
        mHouseListIntroAdapter.getOnEnableSelectedItemClickSubject().subscribe(houseModel -> {
            // allDeleteSize stays null unless the host is a HouseListActivity, in which case it is
            // that activity's current chosen count. The presenter receives this count together
            // with the tapped house.
            Integer allDeleteSize = null;
            if (this.getActivity() instanceof HouseListActivity) {
                allDeleteSize = ((HouseListActivity) this.getActivity()).getChooseListSize();
            }
            houseListPresenter.onEnableSelectedItemClick(houseModel, allDeleteSize);
        });

        //微信推广选择默认房源
        mHouseListIntroAdapter.getOnWechatChooseHouse().subscribe(housemodel -> {
            // 结果返回
            Intent intent = new Intent();
            ArrayList<HouseInfoModel> list = new ArrayList<>();
            //添加返回房源数据
            housemodel.setCaseType(getArguments().getInt(ARGS_CASE_TYPE));
            list.add(housemodel);
            intent.putParcelableArrayListExtra("intent_result_params_house_selected_list", list);

            getActivity().setResult(Activity.RESULT_OK, intent);
            //销毁界面
            getActivity().finish();
        });


        //点击条目上视频图片
        PublishSubject<HouseInfoModel> houseVideoClickSubject = mHouseListIntroAdapter.getHouseVideoClickSubject();
        // A tap on a row's video icon goes to the presenter, which answers through
        // setSelectedHouseForVideo.
        houseVideoClickSubject.subscribe(houseListPresenter::onSelectHouseForVideo);

        //点击工作流
        Observable<Pair<BeanModel, HouseInfoModel>> workFlowClick = mHouseListIntroAdapter.getWorkFlowClick();
        // Both work-flow streams are throttled to one event per second. Plain work-flow taps go to
        // workFlowItemClick, while look-track taps go to getHouseDetails.
        workFlowClick.throttleFirst(1, TimeUnit.SECONDS).subscribe(houseListPresenter::workFlowItemClick);
        //带看
        Observable<Pair<BeanModel, HouseInfoModel>> workFlowLookTrackSubject = mHouseListIntroAdapter.getWorkFlowLookTrackSubject();
        workFlowLookTrackSubject.throttleFirst(1, TimeUnit.SECONDS).subscribe(houseListPresenter::getHouseDetails);

        // TBC mode starts with the TBC label and every other mode starts with the registration
        // label. Both are shown in the primary colour with the down arrow. getArguments is
        // null-checked because a Bundle may be missing.
        if (getArguments() != null && getArguments().getBoolean(ARGS_IS_TBC)) {
            mTvSelectTimeSort.setText("最新跳盘");
        } else {
            mTvSelectTimeSort.setText("最近登记");
        }
        mTvSelectTimeSort.setTextColor(getResources().getColor(R.color.colorPrimary));
        mTvSelectTimeSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null);
        //下拉刷新
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                houseListPresenter.loadMoreHouseList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                houseListPresenter.refreshHouseList();
            }
        });
        // Runs last so that every subject subscription and the refresh listener are in place
        // before the presenter starts pushing results.
        houseListPresenter.initializeData();
    }

    // 电话弹框
    private ConfirmAndCancelDialog phoneDialog;
    // 电话弹框当前显示的号码
    private String phoneDialogMobile;

    @Override
    public void showPhoneDialog(String mobile) {
        // An empty number shows a toast and stops before any dialog is built. A detached fragment,
        // where the context is null, returns without showing anything.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showToast(getContext(), "电话号码为空");
            return;
        }

        if (getContext() == null) {
            return;
        }

        phoneDialogMobile = mobile;
        if (phoneDialog == null) {
            phoneDialog = new ConfirmAndCancelDialog(getContext());
            phoneDialog.getClickSubject().subscribe(o -> {
                try {
                    // ACTION_DIAL opens the dialer with the number filled in rather than placing
                    // the call. Any exception from starting it is reported with the permission
                    // toast.
                    Uri uri = Uri.parse("tel:" + phoneDialogMobile);
                    Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                    startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.showToast(getContext(), "请开启电话权限");
                }
            });

        }
        phoneDialog.hideTitle()
                .setSubTitle(mobile)
                .setCancelText("取消")
                .setConfirmText("呼叫");

        // The guard stops show from being called again on a dialog already on screen. The subtitle
        // has still been updated to the new number.
        if (!phoneDialog.isShowing()) {
            phoneDialog.show();
        }
    }

    @Override
    public void initDialog(boolean isOpenCooperate, boolean isFromSelect, @IdRes int seletedId, boolean hideCompany) {
    }


    /**
     * With zero or one choice there is nothing to switch between, so the toggle button is hidden
     * and no dialog is built. Otherwise the dialog is created once. Its listener checks only the
     * tapped model, matched by identity, then passes the choice and selectMoreDialog to the
     * presenter; selectMoreDialog is null if the filter dialog has never been opened. The listener
     * loops over the list from the first call, while flushData shows the list passed on the
     * current call.
     */
    @Override
    public void initDialog(List<CommonBottomChooseModel> dialogList) {
        if (dialogList.size() <= 1) {
            hindMineBtn();
        } else {
            if (mCommonBottomChooseDialog == null) {
                mCommonBottomChooseDialog = new CommonBottomChooseDialog(getActivity());
                mCommonBottomChooseDialog.setOnCheckedChangeListener(chcekedModel -> {
                    for (CommonBottomChooseModel model : dialogList) {
                        model.setChecked(model == chcekedModel ? true : false);
                    }
                    houseListPresenter.onQuickDialogCheckChange(chcekedModel, selectMoreDialog);
                });
            }
            mCommonBottomChooseDialog.flushData(dialogList);
        }
    }

    /**
     * Filter dialog built on the first showSelectMoreDialog call and reused after that. It is also
     * passed to the presenter when a quick choice changes.
     */
    private HouseListSelectMoreDialog selectMoreDialog;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns only when there is no data and the result is not OK. An OK result, or a
        // cancelled result that still carries data, goes on to the switch.
        if (data == null && resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case ARGS_HOUSE_HOUSE_DETAIL:
                houseListPresenter.onActivityResult(data);
                break;
            case ARGS_HOUSE_ENTRUST_HOUSE_DETAIL:
                houseListPresenter.onActivityResult(data);
                break;
            case ARGS_HOUSE_SELECT_BUILDING:
                String phoneNo = data.getStringExtra("args_phone");
                String houseNo = data.getStringExtra("args_house");
                String endId = data.getStringExtra("args_number");
                String defineName = data.getStringExtra("keyword");

                // A missing building list becomes an empty list, so the join loop below and the
                // later clear call in onViewClicked can both run.
                this.mSelectedSearchModels = data.getParcelableArrayListExtra("new_build_list");

                if (mSelectedSearchModels == null) {
                    mSelectedSearchModels = new ArrayList<>();
                }

                // The returned extras are checked in a fixed priority: phone, then house number,
                // then args_number, then keyword, then the selected buildings. Only the first
                // non-empty one is applied, with search types 0, 2, 1, 3 and 4 respectively.
                if (!TextUtils.isEmpty(phoneNo)) {
                    houseListPresenter.setPhoneOrHouseNo(null, 0, phoneNo);
                    mTvSearchText.setText(phoneNo);
                    mImgDelete.setVisibility(View.VISIBLE);
                } else if (!TextUtils.isEmpty(houseNo)) {
                    houseListPresenter.setPhoneOrHouseNo(null, 2, houseNo);
                    mTvSearchText.setText(houseNo);
                    mImgDelete.setVisibility(View.VISIBLE);
                } else if (!TextUtils.isEmpty(endId)) {
                    houseListPresenter.setPhoneOrHouseNo(null, 1, endId);
                    mTvSearchText.setText(endId);
                    mImgDelete.setVisibility(View.VISIBLE);
                } else if (!TextUtils.isEmpty(defineName)) {
                    houseListPresenter.setPhoneOrHouseNo(null, 3, defineName);
                    mTvSearchText.setText(defineName);
                    mImgDelete.setVisibility(View.VISIBLE);
                } else {
                    // Joins building ids and names with commas, adding a separator after every
                    // item except the last. For two buildings with ids 11 and 12, the id string
                    // becomes 11,12 and is sent to the presenter with type 4.
                    StringBuilder builder = new StringBuilder();
                    StringBuilder builderName = new StringBuilder();
                    int i = 1;
                    for (NewBuildSearchModel model : mSelectedSearchModels) {
                        builder.append(model.getBuildId());
                        builderName.append(model.getBuildName());

                        if (i != mSelectedSearchModels.size()) {
                            builder.append(",");
                            builderName.append(",");
                        }
                        i++;
                    }

                    // With no building selected both builders stay empty, so neither the search
                    // text nor the presenter's criteria change.
                    if (!TextUtils.isEmpty(builderName)) {
                        mTvSearchText.setText(builderName);
                        mImgDelete.setVisibility(View.VISIBLE);
                    }

                    if (!TextUtils.isEmpty(builder)) {
                        houseListPresenter.setPhoneOrHouseNo(builder.toString(), 4, null);
                    }
                }
                break;

            // All of these track-writing screens end in the same row refresh. The presenter
            // receives the request code to tell which screen returned.
            case REQUSCODE_HOUSESURVEY:
            case REQUSCODE_NULLLOOK:
            case REQUSCODE_COOPERATION:
            case REQUSCODE_BARGAINPRICE:
            case REQUSCODE_RESERVE:
                houseListPresenter.refreshItem(requestCode);
                break;
            default:
                break;
        }
    }

    @Override
    public void navigateToUnitedHouseDetail(Context context, int caseType, String houseId, int tabIndex) {
        // Opens the share-sale entry of the cooperation detail screen without waiting for a
        // result.
        startActivity(HouseCooperationDetailActivity.navigateToHouseDetailForShareSale(context, caseType, houseId));
    }

    /***
     *  屏幕可见时
     *  例如  可以左右滑动  第一次加载
     *
     * */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Refreshes only while isInit is still true, and isInit is set only in onViewCreated. Any
        // call that is not a visible hint clears isInit. Once the page has been hidden, a later
        // visible hint does not refresh here, and reloads come from autoRefreshData or
        // onHouseListRefresh instead.
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint() && isInit) {
            autoRefresh();
        } else {
            isInit = false;
        }
    }


    @Override
    public void hindMineBtn() {
        // Called from initDialog when there is at most one quick choice.
        mImgBtn.setVisibility(View.GONE);
    }


    @OnClick(R.id.ibtn_mine)
    void clickMineOptional() {
        // The presenter decides the data and calls showMineOptionalDialog back.
        houseListPresenter.showMineOptionalDialog();
    }

    @OnClick({R.id.linear_select_time_sort,
            R.id.linear_select_more,
            R.id.linear_select_price_sort,
            R.id.linear_select_area_sort,
            R.id.img_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_delete: {
                // Clearing the search empties the text, the phone filter in the request body and
                // any selected buildings. It then calls setPhoneOrHouseNo with type 4 and null
                // values, the same type used for building search.
                mTvSearchText.setText(null);
                houseListPresenter.getRequestBody().setPhone(null);
                if (mSelectedSearchModels != null) {
                    mSelectedSearchModels.clear();
                }
                houseListPresenter.setPhoneOrHouseNo(null, 4, null);
                break;
            }
            //最近登记排序
            case R.id.linear_select_time_sort:
                //显示排序Window
                showSelectTimeSortWindow();
                break;
            case R.id.linear_select_area_sort:
                setSelectAreaSort();
                break;
            case R.id.linear_select_price_sort:
                setSelectPriceSort();
                break;
            //更多
            case R.id.linear_select_more:
                // When the company parameters require real-name verification, the verification
                // prompt appears in place of the filter dialog.
                if (mCompanyParameterUtils.isNeedRealOpen()) {
                    showRealNameAuth();
                } else {
                    houseListPresenter.showSelectMoreDialog();
                }
                break;
            default:
                break;
        }
    }

    // 选择排序价格排序
    private void setSelectPriceSort() {
        // Price, area and time sorts exclude each other. A price tap resets the time label and
        // window and the area state, then cycles its own state 0 to 1 to 2 to 0, sending order
        // codes 4, 5 and then 0 (see the code list on setSelectTimeSortValue). For example, two
        // taps from the default state leave SELECT_PRICE_SORT at 2 with the down arrow and order
        // code 5.
        mTvSelectTimeSort.setText("时间");
        mTvSelectTimeSort.setTextColor(getResources().getColor(R.color.titleTextColor));
        mTvSelectTimeSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null);
        if (houseListSelectTimeSortWindow != null) {
            houseListSelectTimeSortWindow.setDefaultValue();
        }
        mTvSelectAreaSort.setTextColor(getResources().getColor(R.color.titleTextColor));
        mTvSelectAreaSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_default), null);
        SELECT_AREA_SORT = 0;
        switch (SELECT_PRICE_SORT) {
            case 0:
                mTvSelectPriceSort.setTextColor(getResources().getColor(R.color.colorPrimary));
                mTvSelectPriceSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_up), null);
                SELECT_PRICE_SORT = 1;
                houseListPresenter.setOrderBy("4");
                break;
            case 1:
                mTvSelectPriceSort.setTextColor(getResources().getColor(R.color.colorPrimary));
                mTvSelectPriceSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_down), null);
                SELECT_PRICE_SORT = 2;
                houseListPresenter.setOrderBy("5");

                break;
            case 2:
                mTvSelectPriceSort.setTextColor(getResources().getColor(R.color.titleTextColor));
                mTvSelectPriceSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_default), null);
                SELECT_PRICE_SORT = 0;
                houseListPresenter.setOrderBy("0");

                break;
            default:
                break;
        }
        // Reloads from the first page so the list is fetched in the new order.
        autoRefresh();
    }

    //修改排序面积排序
    private void setSelectAreaSort() {
        // Mirror of the price handler for area. It resets the time sort and the price state, then
        // cycles 0 to 1 to 2 to 0 with order codes 6, 7 and 0.
        mTvSelectTimeSort.setText("时间");
        mTvSelectTimeSort.setTextColor(getResources().getColor(R.color.titleTextColor));
        mTvSelectTimeSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null);
        if (houseListSelectTimeSortWindow != null) {
            houseListSelectTimeSortWindow.setDefaultValue();
        }
        mTvSelectPriceSort.setTextColor(getResources().getColor(R.color.titleTextColor));
        mTvSelectPriceSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_default), null);
        SELECT_PRICE_SORT = 0;
        switch (SELECT_AREA_SORT) {
            case 0:
                mTvSelectAreaSort.setTextColor(getResources().getColor(R.color.colorPrimary));
                mTvSelectAreaSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_up), null);
                SELECT_AREA_SORT = 1;
                houseListPresenter.setOrderBy("6");
                break;
            case 1:
                mTvSelectAreaSort.setTextColor(getResources().getColor(R.color.colorPrimary));
                mTvSelectAreaSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_down), null);
                SELECT_AREA_SORT = 2;
                houseListPresenter.setOrderBy("7");
                break;
            case 2:
                mTvSelectAreaSort.setTextColor(getResources().getColor(R.color.titleTextColor));
                mTvSelectAreaSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_default), null);
                SELECT_AREA_SORT = 0;
                houseListPresenter.setOrderBy("0");
                break;
        }
        autoRefresh();
    }


    private void showSelectTimeSortWindow() {
        // Read before the window is built because the current order code decides which time option
        // starts checked. The window is built only once, so later order changes do not alter its
        // starting check marks.
        String orderBy = houseListPresenter.getOrderBy();
        // The arrow points up while the window is open; the dismiss listener below turns it back
        // down.
        mTvSelectTimeSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_up), null);
        if (houseListSelectTimeSortWindow == null) {
            houseListSelectTimeSortWindow = new HouseListSelectTimeSortWindow(getActivity());
            List<FilterCommonBean> selectMoreBeanList = new ArrayList<>();

            //跳盘需求
            if (houseListPresenter.isTBC()) {
                FilterCommonBean commonBean = new FilterCommonBean("最新跳盘", "10", "10".equals(orderBy));
                selectMoreBeanList.add(commonBean);
            }

            FilterCommonBean commonBean1 = new FilterCommonBean("最近登记", "1", "1".equals(orderBy));
            selectMoreBeanList.add(commonBean1);
            // The follow-up and viewing options always start unchecked, whatever the current order
            // code is.
            FilterCommonBean commonBean2 = new FilterCommonBean("最近跟进", "2");
            FilterCommonBean commonBean3 = new FilterCommonBean("最近带看", "3");
            selectMoreBeanList.add(commonBean2);
            selectMoreBeanList.add(commonBean3);

            houseListSelectTimeSortWindow.setTimeData(selectMoreBeanList);
            houseListSelectTimeSortWindow.setOnCheckValueListener(this::setSelectTimeSortValue);
            // 弹窗消失监听– 设置箭头向下
            houseListSelectTimeSortWindow.setOnDismissListener(() -> mTvSelectTimeSort.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null));
        }
        // The window drops down under the time-sort tab, and a pick goes to
        // setSelectTimeSortValue.
        houseListSelectTimeSortWindow.showAsDropDown(mLinearSelectTimeSort);
    }

    /**
     * 修改最近登记排序值
     * uploadValue1 1 = 登记时间，2 = 最近跟进，3 = 最近带看，4 = 价格升序，5 = 价格降序 6 = 面积升序 7 = 面积降序；
     */
    private void setSelectTimeSortValue(FilterCommonBean selectMoreBean) {
        // A null choice clears the time sort: the label goes back to the neutral text and order
        // code 0 is sent. A non-null choice shows its name and sends its uploadValue1. Either way
        // price and area are reset afterwards, which keeps only one sort active before the reload.
        if (selectMoreBean == null) {
            mTvSelectTimeSort.setText("时间");
            mTvSelectTimeSort.setTextColor(getResources().getColor(R.color.titleTextColor));
            mTvSelectTimeSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null);
            houseListPresenter.setOrderBy("0");
        } else {
            mTvSelectTimeSort.setText(selectMoreBean.getName());
            mTvSelectTimeSort.setTextColor(getResources().getColor(R.color.colorPrimary));
            mTvSelectTimeSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null);
            houseListPresenter.setOrderBy(selectMoreBean.getUploadValue1());
        }
        mTvSelectPriceSort.setTextColor(getResources().getColor(R.color.titleTextColor));
        mTvSelectPriceSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_default), null);
        mTvSelectAreaSort.setTextColor(getResources().getColor(R.color.titleTextColor));
        mTvSelectAreaSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_default), null);
        SELECT_PRICE_SORT = 0;
        SELECT_AREA_SORT = 0;
        autoRefresh();
    }


    @Override
    public void showHouseList(List<HouseInfoModel> houseInfoModels, int caseType, boolean isFromHouseVideo,
                              ArchiveModel archiveModel, boolean isFromWeChat, boolean isShowHouseQuality) {
        // Fills in a missing total price from the case-specific price. For caseType 2, a total of
        // 0 or below takes getLeaseTotalPrice; for caseType 1 it takes getSaleTotalPrice. For
        // example, a sale listing with total 0 and sale price 120 shows 120. Other case types keep
        // their total. Every model also receives the archive's city id.
        for (HouseInfoModel mHouseDetailModel : houseInfoModels) {
            if (caseType == 2) {
                if (mHouseDetailModel.getHouseTotalPrice() <= 0) {
                    mHouseDetailModel.setHouseTotalPrice(mHouseDetailModel
                            .getLeaseTotalPrice());
                }
            } else if (caseType == 1) {
                if (mHouseDetailModel.getHouseTotalPrice() <= 0) {
                    mHouseDetailModel.setHouseTotalPrice(mHouseDetailModel
                            .getSaleTotalPrice());
                }
            }
            mHouseDetailModel.setCityId(archiveModel.getCityId());

        }
        // Adapter flags are set before setHouseList, so rows bound from the new list see the
        // current case type, video mode, quality flag and TBC state.
        mHouseListIntroAdapter.setCaseType(caseType);
        mHouseListIntroAdapter.setFromHouseVideo(isFromHouseVideo);
        mHouseListIntroAdapter.setShowHouseQuality(isShowHouseQuality);
        //是否为跳盘
        mHouseListIntroAdapter.setTBC(houseListPresenter.isTBC());
        mHouseListIntroAdapter.setHouseList(houseInfoModels, archiveModel, isFromWeChat);
    }


    @Override
    public void stopRefreshOrLoadMore() {
        // The null check covers presenter calls after the view is gone. Both finish calls are made
        // because the caller does not say which gesture is pending.
        if (mLayoutRefresh != null) {
            mLayoutRefresh.finishLoadmore();
            mLayoutRefresh.finishRefresh();
        }
    }

    @Override
    public void navigateToCooperationHouseDetail(int caseType, int houseId) {
        // Cooperation detail opens without a result, so nothing is refreshed on return.
        startActivity(HouseCooperationDetailActivity.navigateToHouseDetail(getActivity(), caseType, houseId));
    }

    @Override
    public void navigateToHouseDetail(int caseType, int houseId, String practicalConfigId, String practicalConfigType,
                                      boolean isTBC) {
        // Started for a result with ARGS_HOUSE_HOUSE_DETAIL, so changes made on the detail screen
        // come back through onActivityResult to the presenter.
        startActivityForResult(HouseDetailActivity.navigateToHouseDetail(getActivity(), caseType, houseId, practicalConfigId, practicalConfigType
                , isTBC), ARGS_HOUSE_HOUSE_DETAIL);
    }

    @Override
    public void showEmptyView(boolean isFiltrate) {
        // The empty layout is shown and the transfer bar hidden before the null check, so the
        // empty state appears even without a request body. The message is chosen in priority
        // order: data transfer mode, then the true-house filter, then TBC mode, then the default,
        // which is the only branch that shows the register button.
        mLayoutStatus.showEmpty();
        TextView mTvNoContent = mLayoutStatus.findViewById(R.id.tv_no_content);
        Button mBtnRegister = mLayoutStatus.findViewById(R.id.btn_register);

        HouseListRequestBody requestBody = houseListPresenter.getRequestBody();
        ifShowDataTranseBtn(false);
        if (requestBody == null)
            return;
        if (houseListPresenter.isFromDataTransfer) {
            mTvNoContent.setText("暂无房源，请重新选择移交人");
            mBtnRegister.setVisibility(View.GONE);
        } else if (requestBody.isTrueHouse()) {
            mTvNoContent.setText("暂无真房源");
            mBtnRegister.setVisibility(View.GONE);
        } else if (houseListPresenter.isTBC()) {
            mTvNoContent.setText("暂无房源");
            mBtnRegister.setVisibility(View.GONE);
        } else {
            mTvNoContent.setText("暂无房源信息，快去登记一个吧");
            // In share-sale mode the default message is replaced, but the register button is still
            // shown.
            if (houseListPresenter.ifShareSale()) {
                mTvNoContent.setText("暂无可分享的房源");
            }
            mBtnRegister.setText("登记房源");
            mBtnRegister.setVisibility(View.VISIBLE);
            mBtnRegister.setOnClickListener(view -> {
                // The register button hands off to whichever host type is present. In
                // HouseListActivity, a positive ARGS_CASE_TYPE starts registration for that case
                // type, while a missing Bundle or a case type of 0 or less uses the plain register
                // entry. Any other host does nothing.
                if (getActivity() instanceof HouseListActivity) {
                    if (this.getArguments() == null) {
                        ((HouseListActivity) getActivity()).navigateToHouseRegister();
                    } else {
                        int caseType = this.getArguments().getInt(ARGS_CASE_TYPE, 0);
                        if (caseType > 0) {
                            ((HouseListActivity) getActivity()).navigateToHouseRegisterFromCustomer(caseType);
                        } else {
                            ((HouseListActivity) getActivity()).navigateToHouseRegister();
                        }
                    }
                } else if (getActivity() instanceof AboutTheRecordActivity) {
                    ((AboutTheRecordActivity) getActivity()).navigateToHouseRegister();
                } else if (getActivity() instanceof HouseListForShareHfdActivity) {
                    //好房多勾选列表
                    ((HouseListForShareHfdActivity) getActivity()).navigateToHouseRegister();
                } else if (getActivity() instanceof ChooseLiveHouseActivity) {
                    //选择直播房源空界面返回去选择房源
                    ((ChooseLiveHouseActivity) getActivity()).navigateToHouseRegister();

                }
            });
        }
    }

    @Override
    public void ifShowDataTranseBtn(boolean show) {
        // Same effect as showDataTranseConfig, kept as a separate View method for the presenter.
        showDataTranseConfig(show);
    }

    @Override
    public void showWechartEmptyView(int caseType) {
        // The button is relabelled and given a click handler, but its visibility is not set here,
        // so it stays as the empty layout last left it. The handler acts only when the host is
        // HouseListActivity.
        mLayoutStatus.showEmpty();
        TextView mTvNoContent = mLayoutStatus.findViewById(R.id.tv_no_content);
        Button mBtnRegister = mLayoutStatus.findViewById(R.id.btn_register);


        mTvNoContent.setText("暂无网络推广房源");
        mBtnRegister.setText("去点亮");
        mBtnRegister.setOnClickListener(view -> {
            if (this.getActivity() instanceof HouseListActivity) {
                this.getActivity().startActivity(HouseListActivity.navigateToHouseList(
                        this.getContext(), false, new ArrayList<>(), false, caseType, true, true));
            }
        });
    }

    @Override
    public void showErrorView(boolean error) {
        // Retry calls refreshHouseList directly, without the pull-to-refresh animation.
        mLayoutStatus.showNoNetwork();
        mLayoutStatus.findViewById(R.id.tv_error).setOnClickListener(view -> houseListPresenter.refreshHouseList());
    }

    @Override
    public void refreshItem(HouseInfoModel houseDetailModel) {
        // Row-level updates go straight to the adapter, and the presenter decides which model
        // changed.
        mHouseListIntroAdapter.refreshItem(houseDetailModel);
    }

    @Override
    public void removeItem(HouseInfoModel houseDetailModel) {
        mHouseListIntroAdapter.removeItem(houseDetailModel);
    }

    @Override
    public void showContentView() {
        mLayoutStatus.showContent();
    }

    /*更多*/
    @Override
    public void showSelectMoreDialog(int caseType, HouseListRequestBody houseListRequestBody,
                                     HouseRepository houseRepository, CommonRepository commonRepository,
                                     MemberRepository memberRepository, PrefManager prefManager,
                                     boolean mIsFromCooperation, boolean showMine, CompanyParameterUtils companyParameterUtilsSelectMore,
                                     boolean SelecMineCanclick, boolean clickScope, boolean hideHouseKey, boolean selecNoFunkan, boolean selectNoEntrust,
                                     boolean fromSign, NormalOrgUtils normalOrgUtils, boolean isTBC) {
        // The filter dialog is built once with the repositories and flags passed in. Later calls
        // only update the scope code and reload the presenter's current request body with
        // setNowModel, so the other flags given on later calls are not applied again.
        if (selectMoreDialog == null) {
            selectMoreDialog = new HouseListSelectMoreDialog(getActivity(), caseType, houseListRequestBody,
                    houseRepository, commonRepository, memberRepository, prefManager,
                    companyParameterUtilsSelectMore, normalOrgUtils, houseListPresenter.isFromImSearch(), isTBC,
                    houseListPresenter.isSelectedCompany());

            if (houseListPresenter.isFromHouseKey() || hideHouseKey) {
                selectMoreDialog.hideHasKey();
            }

            // Reads the flag from the host activity's launching Intent, so it assumes the fragment
            // is attached.
            selectMoreDialog.setShowStatus(this.getActivity().getIntent().getBooleanExtra("INTENT_PARAMS_SHOW_STATUS", false));

            //数据移交时隐藏范围、员工和片区
            if (houseListPresenter.isFromDataTransfer) {
                selectMoreDialog.setHideScope(true);
                selectMoreDialog.setHideEmployee(true);
                selectMoreDialog.setIfHidePlate(true);
            }

            selectMoreDialog.setShowMine(houseListPresenter.isShowMine());

            selectMoreDialog.setIfHidePlate(houseListPresenter.ifHidePlat());


            selectMoreDialog.setIsEntrustChooseHouse(mIsFromCooperation);
            //点击自己未移交时是否可选
            selectMoreDialog.setSelfNotTranferHouse(SelecMineCanclick);
            //是否可以点击范围
            selectMoreDialog.setCanClickScope(clickScope);
            selectMoreDialog.setScopeCode(scopeCode);
            //分享限制
            selectMoreDialog.setLimitValue(selecNoFunkan, selectNoEntrust, fromSign);
            selectMoreDialog.setFromType(1);
            // Applying the dialog hands the edited body to modifySelectMore and then calls
            // getMaxPermissionForHouse, in that order.
            selectMoreDialog.setOnChooseListener(houseListRequestBody1 -> {
                houseListPresenter.modifySelectMore(houseListRequestBody1);
                houseListPresenter.getMaxPermissionForHouse();
            });
        } else {
            selectMoreDialog.setScopeCode(scopeCode);
            selectMoreDialog.setNowModel(houseListPresenter.getRequestBody());
        }

        // Share-hfd hiding runs on every call, after creation or update, so a reused dialog keeps
        // it too.
        if (houseListPresenter.isFromShareHfd()) {
            selectMoreDialog.setHideEmployee(true);
            selectMoreDialog.setHideScope(true);
            selectMoreDialog.setHideStatus(true);
            selectMoreDialog.setIfHidePlate(true);
        }
        selectMoreDialog.show();
    }

    @Override
    public void showCompleteMsgDialog(HouseInfoModel houseInfoModel, ShareSaleHouseResultModel resultModel) {
        // A null result model becomes an empty one, so every text falls back to its string
        // resource. Any title, button text or message present on the model replaces the resource
        // text.
        if (resultModel == null) {
            resultModel = new ShareSaleHouseResultModel();
        }
        CancelableConfirmDialog confirmDialog = new CancelableConfirmDialog(getActivity());
        confirmDialog.setTitle(TextUtils.isEmpty(resultModel.getTitle()) ? getResources().getString(R.string.complete_msg_title) : resultModel.getTitle());
        confirmDialog.setCancelText("取消", true);
        confirmDialog.setConfirmText(TextUtils.isEmpty(resultModel.getButton()) ? getResources().getString(R.string.complete_msg_btn) : resultModel.getButton());
        confirmDialog.setMessage(TextUtils.isEmpty(resultModel.getMessage()) ? getResources().getString(R.string.complete_msg_tips) : resultModel.getMessage());
        confirmDialog.getConfirmSubject().subscribe(confirmDialog1 -> {
            // Confirming opens the share-sale entry of the house detail screen for the same house
            // and the presenter's case type.
            startActivity(HouseDetailActivity.navigateToHouseDetailForShareSale(getActivity(), houseListPresenter.getCaseType(), houseInfoModel.getHouseId(), true));
        });
        confirmDialog.show();
    }

    @Override
    public void showCardTipsDialog(HouseInfoModel houseInfoModel, String money) {
        // Returns when detached. The reward amount is added to the message only when money is
        // non-empty, and both variants end with the text that AppNameUtils builds from a %s
        // template.
        if (getContext() == null) {
            return;
        }

        CancelableConfirmDialog confirmDialog = new CancelableConfirmDialog(getActivity());
        confirmDialog.setTitle("温馨提示");
        confirmDialog.setCancelText("找找其他", true);
        confirmDialog.setConfirmText("立即分享");
        if (!TextUtils.isEmpty(money)) {
            confirmDialog.setMessage("为保证数据真实性，分享后经平台审核通过即可获得3张业主联卖卡,额外奖励" + money + AppNameUtils.getNewDouText("%s") + "~");
        } else {
            confirmDialog.setMessage("为保证数据真实性，分享后经平台审核通过即可获得3张业主联卖卡,额外奖励" + AppNameUtils.getNewDouText("%s") + "~");

        }
        confirmDialog.getConfirmSubject().subscribe(confirmDialog1 -> {
            // Confirming continues the share flow in the presenter with the same house.
            houseListPresenter.clickItemForShareSale2(houseInfoModel);
        });
        confirmDialog.show();
    }

    @Override
    public void deleteItemForShareSale(HouseInfoModel houseInfoModel) {
        mHouseListIntroAdapter.deleteItem(houseInfoModel);
    }

    @Override
    public void showToast(String text) {
        // Shows a custom toast layout and cancels it after 3 seconds from a Timer thread. Each
        // call creates its own Timer, which cancels itself after its single run.
        com.hjq.toast.ToastUtils.setView(R.layout.layout_customer_toast);
        com.hjq.toast.ToastUtils.show(text);
        Timer timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                com.hjq.toast.ToastUtils.getToast().cancel();
                timer.cancel();
            }
        };
        //设置任务表，本设置表示3秒后执行取消toast。
        timer.schedule(timerTask, 3 * 1000);
    }

    @Override
    public void hideWorkFlow() {
        // Work-flow and divider switches only set adapter flags; the rows drawn next use them.
        mHouseListIntroAdapter.setHindWorkFlow(true);
    }

    @Override
    public void hideDivider() {
        mHouseListIntroAdapter.setShowDivider(false);
    }

    @Override
    public void setUnit(boolean fromUnit) {
        mHouseListIntroAdapter.setFromUnit(fromUnit);
    }

    @Override
    public void notifyAdapter(HouseInfoModel isHaveHouseKeyModel) {
        // Replaces the first row whose house id equals the given model's id and redraws only that
        // index. With an empty list or no match nothing changes. The new model is written into the
        // list returned by getmHouseList.
        List<HouseInfoModel> houseList = mHouseListIntroAdapter.getmHouseList();
        if (Lists.notEmpty(houseList)) {
            for (HouseInfoModel houseInfoModel : houseList) {
                if (houseInfoModel.getHouseId() == isHaveHouseKeyModel.getHouseId()) {
                    int index = houseList.indexOf(houseInfoModel);
                    houseList.set(index, isHaveHouseKeyModel);
                    mHouseListIntroAdapter.notifyItemChanged(index);
                    break;
                }
            }
        }
    }

    @Override
    public void notClickSearch(PropertyManageBuilding mBuildId) {
        // setText fires setHint, which shows the delete icon for non-empty text, so the icon must
        // be hidden after it. This keeps a fixed building from being cleared. A null building
        // leaves the view untouched.
        if (mBuildId != null) {
            mTvSearchText.setText(mBuildId.getBuildName());
            mImgDelete.setVisibility(View.GONE);
        }
    }

    public void showSelectDialog() {
    }

    /**
     * 改变图片
     *
     * @param id
     */
    @Override
    public void showImageBtnSrc(@DrawableRes int id) {
        // Lets the presenter swap the toggle button's icon to match the current quick choice.
        mImgBtn.setImageResource(id);
    }

    @Override
    public void navigateToEntrustHouseDetail(int caseType, int houseId, int entrustId, boolean isCloseCooperationStatus) {
        // Started for a result with ARGS_HOUSE_ENTRUST_HOUSE_DETAIL, whose result the presenter
        // handles like the plain detail screen's.
        startActivityForResult(HouseEntrustDetailActivity.navigateToHouseDetail(getContext(), caseType, houseId, entrustId,
                "4", true, isCloseCooperationStatus), ARGS_HOUSE_ENTRUST_HOUSE_DETAIL);
    }

    @Override
    public void navigateWithTrack(HouseDetailModel houseDetailModel, int which) {
        // Copies the config id and type from the arguments onto the model first, so every branch
        // carries them. which picks the follow-up: 1, 4 and 5 open WriteTrackActivity with the
        // FUB_CAN_TRACK, BARGAIN_TRACK and RESERVE_TRACK types, 2 opens the evaluation screen, 3
        // only shows a toast, and 6 opens the customer list. Each uses a request code that
        // onActivityResult maps to refreshItem; any other value does nothing.
        houseDetailModel.setPracticalConfigId(getArguments().getString("practicalConfigId"));
        houseDetailModel.setPracticalConfigType(getArguments().getString("practicalConfigType"));
        switch (which) {
            case 1:
                startActivityForResult(WriteTrackActivity.navigateToHouseTrack(getActivity(),
                        houseDetailModel, TrackTypeEnum.FUB_CAN_TRACK), REQUSCODE_HOUSESURVEY);
                break;
            case 2:
                startActivityForResult(HouseEvaluateActivity.navigateToHouseEvaluate(getActivity(),
                        houseDetailModel, getArguments().getString("practicalConfigId"), getArguments().getString("practicalConfigType")), REQUSCODE_NULLLOOK);
                break;
            case 3:
                toast("请在客源中添加带看！");
                break;
            case 4:
                startActivityForResult(WriteTrackActivity.navigateToHouseTrack(getActivity(), houseDetailModel,
                        TrackTypeEnum.BARGAIN_TRACK), REQUSCODE_BARGAINPRICE);
                break;
            case 5:
                startActivityForResult(WriteTrackActivity.navigateToHouseTrack(getActivity(), houseDetailModel,
                        TrackTypeEnum.RESERVE_TRACK), REQUSCODE_RESERVE);
                break;
            case 6:
                startActivityForResult(CustomerListActivity.navigateToCustomerListShowMine(getActivity(), houseDetailModel), REQUSCODE_COOPERATION);
                break;
        }
    }

    @Override
    public void showChooseBtn() {
    }

    @Override
    public void showRealNameDialog(String title, String desc) {
        // Built once, and its title and description are set only at creation. Later calls with
        // different text show the first text again.
        if (authenticationDialog == null) {
            authenticationDialog = new WhetherAuthenticationDialog(getActivity());
            authenticationDialog.setVerfifyContent(title, desc);
        }
        authenticationDialog.show();
    }

    @Override
    public void navigateToTrack(HouseDetailModel houseDetailModel, int workType) {
        // The result returns with REQUSCODE_LOOK_TRACK, which onActivityResult leaves to its
        // default branch.
        startActivityForResult(TrackActivity.navigateToTrack(getActivity(), false, houseDetailModel, workType), REQUSCODE_LOOK_TRACK);
    }

    @Override
    public void showBtnCommit(boolean show) {
        // Delegates to the host. AboutTheRecordActivity also receives this fragment's class name,
        // so it can tell which list is asking.
        if (getActivity() != null) {
            if (getActivity() instanceof HouseListActivity) {
                ((HouseListActivity) getActivity()).showBtnCommit(show);
            } else if (getActivity() instanceof AboutTheRecordActivity) {
                ((AboutTheRecordActivity) getActivity()).showBtnCommit(show, getClass().getName());
            }

        }
    }

    /**
     * Last share code received through setCode; the mCode argument is not stored. It is passed to
     * the filter dialog each time showSelectMoreDialog runs.
     */
    private int scopeCode = 0;

    @Override
    public void setCode(int mCode, int shareCode) {
        this.scopeCode = shareCode;
    }

    private void autoRefresh() {
        // The null check lets presenter or host calls made before the views exist or after they
        // are gone pass without effect.
        if (mLayoutRefresh != null) {
            mLayoutRefresh.autoRefresh();
        }
    }

    @Override
    public void setEnableSelectedItem(List<HouseInfoModel> mSelectedList) {
        // Switches the adapter into selection mode, starting with the presenter's current
        // selection.
        mHouseListIntroAdapter.setEnabledSelectItem(true, mSelectedList);
    }

    @Override
    public void setSelectedResult(List<HouseInfoModel> houseList) {
        //修改房源选中
        mHouseListIntroAdapter.setSelectedItem(houseList);
        // After the adapter marks the rows, the posted UpdateChooseSizeEvent lets any EventBus
        // subscriber update its chosen count.
        EventBus.getDefault().post(new UpdateChooseSizeEvent());
    }

    @Override
    public void setSelectedForAboutLook(List<HouseInfoModel> houseList, boolean singleSelect) {
        // About-look picking passes singleSelect to the adapter, unlike the event-posting
        // setSelectedResult.
        mHouseListIntroAdapter.setSelectedItem(singleSelect, houseList);
    }

    @Override
    public void navigateToMyTrackActivity(int caseType) {
        startActivity(TrackActivity.navigateToTrack(getActivity(), true, caseType));
    }

    @Override
    public void setSelectedHouseForVideo(HouseInfoModel houseInfoModel) {
        // Video picking marks exactly one house by passing a one-element list.
        List<HouseInfoModel> selectedHouses = new ArrayList<>();
        selectedHouses.add(houseInfoModel);
        mHouseListIntroAdapter.setSelectedItem(selectedHouses);
    }

    public HouseListIntroAdapter getHouseListIntroAdapter() {
        return mHouseListIntroAdapter;
    }

    @Override
    public void showMineOptionalDialog(List<CommonBottomChooseModel> data) {
        // Does nothing until initDialog has built the dialog, which needs at least two choices.
        if (mCommonBottomChooseDialog != null) {
            mCommonBottomChooseDialog.flushData(data);
            mCommonBottomChooseDialog.show();
        }
    }

    @Override
    public void updateItemState(HouseInfoModel houseInfoModel) {
        mHouseListIntroAdapter.updateItemState(houseInfoModel);
    }

    @Override
    public void setAdapterIsFromShareHfd(boolean is) {
        mHouseListIntroAdapter.setFromShareHfd(is);

    }

    @Override
    public void shareMini(ShareMiniModel shareMiniModel) {
        // Mini-program share; the same listener reports the outcome.
        shareUtils.shareMini(getActivity(), shareMiniModel.getShareUrl(), shareMiniModel.getShareTitle(),
                shareMiniModel.getShareContent(), shareMiniModel.getShareImage(), shareMiniModel.getShareAppPath(), shareMiniModel.getShareAppId(), listener);
    }

    @Override
    public void shareHouse(SocialShareMediaEnum socialShareMediaEnum, String shareUrl, String title, String shareTxt, String shareImage) {
        // Web page share to the chosen social media, reported by the shared listener.
        shareUtils.shareWeb(getActivity(), socialShareMediaEnum, shareUrl, title, shareTxt, shareImage, listener);
    }

    /**
     * Shared by both share calls. It only shows a toast for success, failure or cancel, and
     * onStart does nothing.
     */
    UMShareListener listener = new UMShareListener() {


        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(getActivity(), "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(getActivity(), "分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(getActivity(), "分享取消", Toast.LENGTH_SHORT).show();
        }

    };

    /**
     * Buildings chosen on the search screen. They are passed back to it on the next open so the
     * earlier choice is kept, replaced by its result, and cleared by the delete icon.
     */
    ArrayList<NewBuildSearchModel> mSelectedSearchModels;

    @OnClick(R.id.linear_search_build)
    public void toSearchBuild() {
        // Two modes lock the building: property-visit mode and a property company in house-key
        // mode only show a toast. Otherwise the search screen opens with the current selection,
        // the request body, the case type and the TBC flag, and its result returns as
        // ARGS_HOUSE_SELECT_BUILDING.
        if (houseListPresenter.isFromPropertyVisite()) {
            toast("您只能带看本小区房源");
        } else if (mCompanyParameterUtils.isProperty() && houseListPresenter.isFromHouseKey()) {
            toast("只能提交本楼盘钥匙");
        } else {
            startActivityForResult(AllSelectBuildActivity.navegationSelectActivity(mSelectedSearchModels, this.getActivity(), houseListPresenter.getRequestBody(),
                    getArguments().getInt(ARGS_CASE_TYPE), houseListPresenter.isTBC()), ARGS_HOUSE_SELECT_BUILDING);
        }
    }

    //数据移交
    @OnClick({R.id.tv_all_transfer, R.id.tv_transfer})
    public void onClick(View view) {
        // The presenter receives the adapter together with whether all rows or only the selected
        // rows should move; the confirmation comes back through sureTranse.
        switch (view.getId()) {
            case R.id.tv_all_transfer:
                houseListPresenter.dataTranse(true, mHouseListIntroAdapter);
                break;
            case R.id.tv_transfer:
                houseListPresenter.dataTranse(false, mHouseListIntroAdapter);
                break;
            default:
        }
    }

    @Override
    public void sureTranse(boolean ifAll) {
        String message;
        if (ifAll) {
            // For all rows, the message names sale houses when the case type is 1 and rental
            // houses for any other value. The dialog is set as not cancelable, and confirming
            // calls goNetForDataTranse.
            message = String.format("您确定要移交该用户所有的%s吗？", houseListPresenter.getCaseType() == 1 ? "出售房源" : "出租房源");
        } else {
            message = "您确定要移交选中的数据吗？";
        }
        ConfirmAndCancelDialog confirmDialog = new ConfirmAndCancelDialog(getActivity());
        confirmDialog.setTitle("温馨提示");
        confirmDialog.setSubTitle(message);
        confirmDialog.setCanCancelable(false);
        confirmDialog.setConfirmText("确定");
        confirmDialog.setCancelText("取消", true);
        confirmDialog.getClickSubject().subscribe(confirmDialog1 -> houseListPresenter.goNetForDataTranse());
        confirmDialog.show();
    }

    @Override
    public void dataTranseSuccess() {
        // After success the adapter's selection is cleared before the reload, and the reload runs
        // only while the page is visible.
        toast("数据移交成功");
        //清除选中数据
        mHouseListIntroAdapter.setSelectedItem(new ArrayList<HouseInfoModel>());
        autoRefreshData();
    }

    @Override
    public void showRealDialog() {
        // The real-name prompt is the same one the more-filter tap shows.
        showRealNameAuth();
    }

    @Override
    public void setSelectedResultForLive(HouseInfoModel houseInfoModel, int caseType) {
        // Live picking ends by opening the live settings screen for the chosen house, not by
        // returning a result.
        startActivity(LiveSettingActivity.navigateLiveSettingActivity(getActivity(), caseType, houseInfoModel));
    }

    @Override
    public void showTipView(boolean show) {
        mTvTip.setVisibility(show ? View.VISIBLE : View.GONE);
    }


    @Override
    public void setSearchTextHint(String hint) {
        // The presenter can set a hint, but setHint below replaces it whenever the text becomes
        // empty.
        mTvSearchText.setHint(hint);
    }

    @Override
    public void autoRefreshData() {
        // Refreshes only while the page is visible, so hidden pages in a pager are not reloaded.
        if (getUserVisibleHint()) {
            autoRefresh();
        }
    }

    @Override
    public void onHouseListRefresh() {
        // Host-driven refresh, with no visibility check.
        autoRefresh();
    }

    @OnTextChanged(value = R.id.tv_search_text, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void setHint(CharSequence s) {
        // Runs after every text change, including setText calls made by this fragment, so the
        // delete icon follows whether any search text is present. The empty-state hint in TBC mode
        // omits the owner phone from the searchable fields.
        if (s.length() > 0) {
            mTvSearchText.setHint(null);
            mImgDelete.setVisibility(View.VISIBLE);
        } else {
            if (houseListPresenter.isTBC()) {
                mTvSearchText.setHint("搜索编号或楼盘");
            } else {
                mTvSearchText.setHint("搜索编号、业主电话或楼盘");
            }
            mImgDelete.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife views; presenter callbacks after this point reach only the
        // null-checked paths safely.
        unbinder.unbind();
    }

    /**
     * These accessors read the presenter's state, so hosts see the same list and selection the
     * presenter uses for requests.
     */
    public List<HouseInfoModel> getData() {
        return houseListPresenter.getmHouseList();
    }

    public List<HouseInfoModel> getChooseList() {
        return houseListPresenter.getChooseList();
    }

    public int getCaseType() {
        return houseListPresenter.getCaseType();
    }


    @Override
    public void showDataTranseConfig(Boolean show) {
        // Shows or hides the transfer bar; both empty-state handlers hide it through
        // ifShowDataTranseBtn.
        mLlDataTransfer.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void seIftClearCheck(boolean ifCheck) {
        // Passes the check-all flag straight to the adapter for hosts that offer select-all.
        mHouseListIntroAdapter.clearAllCheck(ifCheck);
    }
}
