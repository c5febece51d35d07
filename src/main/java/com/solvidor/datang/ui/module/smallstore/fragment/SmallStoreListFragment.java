/*
 * Displays a pageable, sortable RecyclerView list of WeiDianInforModel rows for one case type,
 * acting as the view for SmallStoreListPresenter, which loads the data and calls back into the
 * view methods here. onViewCreated reads the case type, wires the adapter, sets the default order
 * "1" and starts a refresh. Pull-to-refresh and load-more gestures go to the presenter, which
 * answers through showSmallStoreList and stopRefreshOrLoadMore. The time, price and area headers
 * are mutually exclusive: choosing one resets the other two, sends a new order code and refreshes.
 * Adapter click subjects lead to detail, preview, share and a bidding dialog, and
 * currentInforModel remembers the row last acted on for the later bid and share callbacks; three
 * broadcast receivers are registered in onViewCreated and unregistered in onDestroyView.
 */
package com.solvidor.datang.ui.module.smallstore.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.body.SmallStoreListBody;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.GetbidRankModel;
import com.solvidor.datang.model.entity.HouseBidModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.RechargeBeanModel;
import com.solvidor.datang.model.entity.ShareMiniModel;
import com.solvidor.datang.model.entity.SmallStoreListModel;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.model.entity.TopPromotionInforModel;
import com.solvidor.datang.model.entity.WeiDianInforModel;
import com.solvidor.datang.ui.module.house.activity.HouseListActivity;
import com.solvidor.datang.ui.module.house.widget.HouseListSelectTimeSortWindow;
import com.solvidor.datang.ui.module.member.widget.SysCommonTipsDialog.WhetherAuthenticationDialog;
import com.solvidor.datang.ui.module.smallstore.activity.ShareMakeCustActivity;
import com.solvidor.datang.ui.module.smallstore.activity.SmallStoreDetailActivity;
import com.solvidor.datang.ui.module.smallstore.activity.SmallStorePreviewActivity;
import com.solvidor.datang.ui.module.smallstore.adapter.SmallStoreListAdapter;
import com.solvidor.datang.ui.module.smallstore.presenter.SmallStoreListContract;
import com.solvidor.datang.ui.module.smallstore.presenter.SmallStoreListPresenter;
import com.solvidor.datang.ui.module.smallstore.widget.SmallStoreSelectMoreDialog;
import com.solvidor.datang.ui.module.smallstore.widget.TopPromotionDiscountDialog;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * des：微店列表
 */
public class SmallStoreListFragment extends FrameFragment implements SmallStoreListContract.View, TopPromotionDiscountDialog.GetBidRankListener {

    /**
     * Bundle key under which newInstance stores the case type and from which onViewCreated reads
     * it back.
     */
    private static final String ARGS_CASE_TYPE = "args_case_type";
    @BindView(R.id.tv_select_time_sort)
    TextView mTvSelectTimeSort;
    @BindView(R.id.linear_select_time_sort)
    LinearLayout mLinearSelectTimeSort;
    @BindView(R.id.tv_select_price_sort)
    TextView mTvSelectPriceSort;
    @BindView(R.id.linear_select_price_sort)
    LinearLayout mLinearSelectPriceSort;
    @BindView(R.id.tv_select_area_sort)
    TextView mTvSelectAreaSort;
    @BindView(R.id.linear_select_area_sort)
    LinearLayout mLinearSelectAreaSort;
    @BindView(R.id.tv_select_more)
    TextView mTvSelectMore;
    @BindView(R.id.linear_select_more)
    LinearLayout mLinearSelectMore;
    @BindView(R.id.include_small_store_default)
    View mIncludeSmallStoreDefault;
    @BindView(R.id.linear_shift_house)
    View mLinearShiftHouse;
    @BindView(R.id.layout_small_store_refresh)
    SmartRefreshLayout mSmallStoreRefresh;
    @BindView(R.id.recycler_small_store_list)
    RecyclerView mRecyclerSmallStoreList;
    @BindView(R.id.rela_err)
    RelativeLayout mRelaError;

    @Inject
    SmallStoreListAdapter smallStoreListAdapter;
    @Inject
    ShareUtils shareUtils;
    @Presenter
    @Inject
    SmallStoreListPresenter smallStoreListPresenter;
    /**
     * Created lazily on the first tap of the time header and then reused; the price and area
     * handlers reset it only if it already exists.
     */
    private HouseListSelectTimeSortWindow houseListSelectTimeSortWindow;
    /**
     * Built on the first showSelectMoreDialog call and reused afterwards, so its choose listener
     * is attached once.
     */
    private SmallStoreSelectMoreDialog selectMoreDialog;
    private Disposable disposable;
    private int caseType;
    private TopPromotionDiscountDialog topPromotionDiscountDialog;
    /**
     * Row from the last promotion, price-adjustment or share click; the bid callbacks and the
     * share result listener read it, and it stays null until one of those clicks happens.
     */
    private WeiDianInforModel currentInforModel;
    private double bidValue;
    /**
     * Request code for the house picker started by navigateToHouseList; onActivityResult acts only
     * on results carrying this code.
     */
    private final int INTENT_HOUSE_LIST_REQUEST_CODE = 0x01;
    /**
     * Count limit of 5 passed to the house-list intent together with the other flags.
     */
    private final int MAX_CHOOSE_COUNT = 5;
    /**
     * Receives INTENT_BROAD_ACTION and switches pull-to-refresh on or off.
     */
    private BroadcastReceiver mCollBroadcastReceiver;
    /**
     * Receives BROAD_NEED_REFRESH_ACTION and reloads the first page.
     */
    private BroadcastReceiver mBroadcastReceiver;

    /**
     * The case type travels in the arguments bundle rather than a field, because Android keeps
     * fragment arguments when it recreates the fragment.
     */
    public static SmallStoreListFragment newInstance(int caseType) {
        SmallStoreListFragment smallStoreListFragment = new SmallStoreListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARGS_CASE_TYPE, caseType);
        smallStoreListFragment.setArguments(bundle);
        return smallStoreListFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent and with attachToRoot false, so the layout's root layout
        // parameters are not resolved against the container.
        View parentView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_small_store_list, null, false);
        return parentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requires the fragment to be created through newInstance; otherwise getArguments returns
        // null and this line throws.
        caseType = getArguments().getInt(ARGS_CASE_TYPE);
        // The presenter gets the case type before the first refresh, so the first request already
        // uses it.
        smallStoreListPresenter.setCaseType(caseType);
        // Must run after caseType is read, because the adapter is given caseType inside
        // initRecycleView.
        initRecycleView();

        // Default state: the time header is highlighted with the first time label, and order "1"
        // matches that label, which is also the option pre-checked when the time window is first
        // built.
        mTvSelectTimeSort.setText("最近登记");
        mTvSelectTimeSort.setTextColor(getResources().getColor(R.color.colorPrimary));
        mTvSelectTimeSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null);
        smallStoreListPresenter.setOrderBy("1");

        // The actual loading is done by onRefresh of the listener set just below; pull gestures,
        // sort changes and the text_clear button all reach the presenter along this same path.
        autoRefresh();

        // onRefresh re-enables load-more and hides the shift panel because showShiftView turns
        // load-more off; starting again from the first page undoes that state.
        mSmallStoreRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                smallStoreListPresenter.loadMoreHouseList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                smallStoreListPresenter.refreshHouseList();
                mSmallStoreRefresh.setEnableLoadmore(true);
                mLinearShiftHouse.setVisibility(View.GONE);
            }
        });

        // An INTENT_BROAD_TYPE extra of 1 enables pull-to-refresh; any other value, including a
        // missing extra that defaults to 0, disables it, and a null intent leaves it unchanged.
        mCollBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null) {
                    int type = intent.getIntExtra("INTENT_BROAD_TYPE", 0);
                    if (type == 1) {
                        mSmallStoreRefresh.setEnableRefresh(true);
                    } else {
                        mSmallStoreRefresh.setEnableRefresh(false);
                    }
                }
            }
        };

        // Any broadcast on this action reloads in the same way as onRefresh, but it calls the
        // presenter directly, so no refresh header animation is shown.
        mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                smallStoreListPresenter.refreshHouseList();
                mSmallStoreRefresh.setEnableLoadmore(true);
                mLinearShiftHouse.setVisibility(View.GONE);
            }
        };
        // These two are registered on the activity as global receivers, while the payment receiver
        // goes through LocalBroadcastManager in register(); onDestroyView undoes each registration
        // the same way it was made.
        getActivity().registerReceiver(mCollBroadcastReceiver, new IntentFilter("INTENT_BROAD_ACTION"));
        getActivity().registerReceiver(mBroadcastReceiver, new IntentFilter("BROAD_NEED_REFRESH_ACTION"));
        register();
    }

    @Override
    public void autoRefresh() {
        mSmallStoreRefresh.autoRefresh();
    }

    /**
     * Posts to the UI thread so the presenter can call this from a background callback; it also
     * dismisses the progress bar with the toast.
     */
    @Override
    public void showToast(String tip) {
        getActivity().runOnUiThread(() -> {
            toast(tip);
            dismissProgressBar();
        });
    }

    /**
     * One handler for the three sort headers, the more-filters header and the shift-house button,
     * dispatched by view id.
     */
    @OnClick({R.id.linear_select_time_sort, R.id.linear_select_price_sort, R.id.linear_select_area_sort, R.id.linear_select_more, R.id.button_shift_house})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_select_time_sort:
                showSelectTimeSortWindow();
                break;
            case R.id.linear_select_price_sort:
                setSelectPriceSort();
                break;
            case R.id.linear_select_area_sort:
                setSelectAreaSort();
                break;
            case R.id.linear_select_more:
                smallStoreListPresenter.showSelectMoreDialog();
                break;
            case R.id.button_shift_house:
                // Navigation happens only when the host activity's isRealVip returns true; the
                // cast requires the fragment to be hosted by ShareMakeCustActivity.
                if (((ShareMakeCustActivity) getActivity()).isRealVip()) {
                    navigateToHouseList();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Price sort state, cycling 0→1→2→0 on each tap and set back to 0 whenever the time or area
     * sort is chosen.
     */
    private int SELECT_PRICE_SORT = 0;  //0：默认、1：升序、2：降序

    /**
     * Example: starting from default, the first tap sends order "4" with the up icon, the second
     * sends "5" with the down icon, and the third sends "0" and greys the header out again; the
     * time and area headers are reset first so that only one header stays highlighted.
     */
    private void setSelectPriceSort() {
        //时间恢复默认
        mTvSelectTimeSort.setText("时间");
        mTvSelectTimeSort.setTextColor(getResources().getColor(R.color.titleTextColor));
        mTvSelectTimeSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null);
        if (houseListSelectTimeSortWindow != null) houseListSelectTimeSortWindow.setDefaultValue();

        //面积恢复默认
        mTvSelectAreaSort.setTextColor(getResources().getColor(R.color.titleTextColor));
        mTvSelectAreaSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_default), null);
        // Clearing the area state means the next area tap starts again from ascending instead of
        // continuing its old cycle.
        SELECT_AREA_SORT = 0;

        switch (SELECT_PRICE_SORT) {
            case 0:
                mTvSelectPriceSort.setTextColor(getResources().getColor(R.color.colorPrimary));
                mTvSelectPriceSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_up), null);
                SELECT_PRICE_SORT = 1;
                smallStoreListPresenter.setOrderBy("4");
                break;
            case 1:
                mTvSelectPriceSort.setTextColor(getResources().getColor(R.color.colorPrimary));
                mTvSelectPriceSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_down), null);
                SELECT_PRICE_SORT = 2;
                smallStoreListPresenter.setOrderBy("5");
                break;
            case 2:
                mTvSelectPriceSort.setTextColor(getResources().getColor(R.color.titleTextColor));
                mTvSelectPriceSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_default), null);
                SELECT_PRICE_SORT = 0;
                smallStoreListPresenter.setOrderBy("0");
                break;
            default:
                break;
        }
        // Refreshing after the order change loads the list again in the new order.
        autoRefresh();
    }

    /**
     * Area sort state, using the same 0→1→2→0 cycle as the price state.
     */
    private int SELECT_AREA_SORT = 0; //0：默认、1：升序、2：降序

    /**
     * Mirrors setSelectPriceSort with order codes "6" and "7" for ascending and descending area,
     * and "0" on the third tap; the price state is reset instead.
     */
    private void setSelectAreaSort() {
        //时间恢复默认
        mTvSelectTimeSort.setText("时间");
        mTvSelectTimeSort.setTextColor(getResources().getColor(R.color.titleTextColor));
        mTvSelectTimeSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null);
        if (houseListSelectTimeSortWindow != null) houseListSelectTimeSortWindow.setDefaultValue();

        //价格恢复默认
        mTvSelectPriceSort.setTextColor(getResources().getColor(R.color.titleTextColor));
        mTvSelectPriceSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_default), null);
        SELECT_PRICE_SORT = 0;

        switch (SELECT_AREA_SORT) {
            case 0:
                mTvSelectAreaSort.setTextColor(getResources().getColor(R.color.colorPrimary));
                mTvSelectAreaSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_up), null);
                SELECT_AREA_SORT = 1;
                smallStoreListPresenter.setOrderBy("6");
                break;
            case 1:
                mTvSelectAreaSort.setTextColor(getResources().getColor(R.color.colorPrimary));
                mTvSelectAreaSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_down), null);
                SELECT_AREA_SORT = 2;
                smallStoreListPresenter.setOrderBy("7");
                break;
            case 2:
                mTvSelectAreaSort.setTextColor(getResources().getColor(R.color.titleTextColor));
                mTvSelectAreaSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_default), null);
                SELECT_AREA_SORT = 0;
                smallStoreListPresenter.setOrderBy("0");
                break;
            default:
                break;
        }
        autoRefresh();
    }

    /**
     * The window is built only once: "1".equals(orderBy) pre-checks the first option only if the
     * current order is still "1" at that moment, and later openings reuse the window with whatever
     * check state it holds.
     */
    private void showSelectTimeSortWindow() {
        final String orderBy = smallStoreListPresenter.getOrderBy();
        // The arrow points up while the window is open, and the dismiss listener below turns it
        // back down.
        mTvSelectTimeSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_up), null);
        if (houseListSelectTimeSortWindow == null) {
            houseListSelectTimeSortWindow = new HouseListSelectTimeSortWindow(getActivity());
            List<FilterCommonBean> selectMoreBeanList = new ArrayList<>();
            selectMoreBeanList.add(new FilterCommonBean("最近登记", "1", "1".equals(orderBy)));
            selectMoreBeanList.add(new FilterCommonBean("最近跟进", "2"));
            selectMoreBeanList.add(new FilterCommonBean("最近带看", "3"));
            houseListSelectTimeSortWindow.setTimeData(selectMoreBeanList);
            // Each pick, or a cleared pick delivered as null, goes to setSelectTimeSortValue.
            houseListSelectTimeSortWindow.setOnCheckValueListener(selectMoreBean -> setSelectTimeSortValue(selectMoreBean));
            houseListSelectTimeSortWindow.setOnDismissListener(() -> {
                mTvSelectTimeSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null);
            });
        }
        houseListSelectTimeSortWindow.showAsDropDown(mLinearSelectTimeSort);
    }

    /**
     * A null bean means no time option is selected: the header goes back to its plain label and
     * order "0". Otherwise the header shows the option's name and the order becomes its
     * uploadValue1 ("1", "2" or "3" from the window data). In both cases the price and area
     * headers and states are reset before the refresh.
     */
    private void setSelectTimeSortValue(final FilterCommonBean selectMoreBean) {
        if (selectMoreBean == null) {
            mTvSelectTimeSort.setText("时间");
            mTvSelectTimeSort.setTextColor(getResources().getColor(R.color.titleTextColor));
            mTvSelectTimeSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null);
            smallStoreListPresenter.setOrderBy("0");
        } else {
            mTvSelectTimeSort.setText(selectMoreBean.getName());
            mTvSelectTimeSort.setTextColor(getResources().getColor(R.color.colorPrimary));
            mTvSelectTimeSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null);
            smallStoreListPresenter.setOrderBy(selectMoreBean.getUploadValue1());
        }

        //恢复默认
        mTvSelectPriceSort.setTextColor(getResources().getColor(R.color.titleTextColor));
        mTvSelectPriceSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_default), null);
        mTvSelectAreaSort.setTextColor(getResources().getColor(R.color.titleTextColor));
        mTvSelectAreaSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_default), null);
        SELECT_PRICE_SORT = 0;
        SELECT_AREA_SORT = 0;

        autoRefresh();
    }

    /**
     * The adapter is given caseType before it is attached, so caseType must already have been read
     * from the arguments.
     */
    private void initRecycleView() {
        mRecyclerSmallStoreList.setLayoutManager(new LinearLayoutManager(getActivity()));
        smallStoreListAdapter.setCaseType(caseType);
        mRecyclerSmallStoreList.setAdapter(smallStoreListAdapter);
    }

    /**
     * Subscribes to the adapter's click subjects; the repositories and limitTime given here are
     * used only to build the bidding dialog, and the first dialog built is reused by later clicks.
     */
    @Override
    public void initListener(CompanyParameterUtils companyParameterUtils, CommonRepository mCommonRepository, MemberRepository memberRepository, long limitTime) {
        smallStoreListAdapter.getDetailsSubject().subscribe(weiDianInforModel -> {
            startActivity(SmallStoreDetailActivity.navigateToSmallStoreDetail(getActivity(), caseType, weiDianInforModel.getHouseId(), weiDianInforModel.getBuildId()));
        });

        //楼盘推广竞价弹窗
        smallStoreListAdapter.getHousePromotionSubject().subscribe(weiDianInforModel -> {
            currentInforModel = weiDianInforModel;
            if (topPromotionDiscountDialog == null) {
                topPromotionDiscountDialog = new TopPromotionDiscountDialog(getActivity(), companyParameterUtils, mCommonRepository, memberRepository, limitTime);
                topPromotionDiscountDialog.setGetBidRankListener(this);
            }
            smallStoreListPresenter.getHouseBiddingDetail(true, weiDianInforModel);
        });

        smallStoreListAdapter.getPriceAdjustmentSubject().subscribe(weiDianInforModel -> {
            currentInforModel = weiDianInforModel;
            if (topPromotionDiscountDialog == null) {
                topPromotionDiscountDialog = new TopPromotionDiscountDialog(getActivity(), companyParameterUtils, mCommonRepository, memberRepository, limitTime);
                topPromotionDiscountDialog.setGetBidRankListener(this);
            }
            smallStoreListPresenter.getHouseBiddingDetail(false, weiDianInforModel);
        });

        //预览
        smallStoreListAdapter.getPreviewSubject().subscribe(weiDianInforModel -> {
            // Opens a preview screen for the row's URL.
            startActivity(SmallStorePreviewActivity.navigateToSmallStorePreview(getActivity(), weiDianInforModel.getUrl()));
        });

        //分享
        smallStoreListAdapter.getOnShareClick().subscribe(weiDianInforModel -> {
            // The row is recorded so that the share listener's onResult can attach its house id
            // and case type to the share report.
            currentInforModel = weiDianInforModel;
            smallStoreListPresenter.shareMini(weiDianInforModel);
        });
    }

    @Override
    public void guideReal(String title, String content) {
        // Shows the authentication dialog with a fixed image and heading, plus the content text
        // supplied by the presenter.
        WhetherAuthenticationDialog whetherAuthenticationDialog = new WhetherAuthenticationDialog(getActivity());
        whetherAuthenticationDialog.displayImageFresco(R.drawable.bg_autonym);
        whetherAuthenticationDialog.setVerfifyContent("经纪人自己的网上店铺", content);
        whetherAuthenticationDialog.show();
    }

    @Override
    public void navigateToHouseList() {
        // The picked houses come back through onActivityResult under
        // INTENT_HOUSE_LIST_REQUEST_CODE.
        startActivityForResult(HouseListActivity.navigateToHouseListFromSmallStore(getContext(), true, true, caseType, true, true, MAX_CHOOSE_COUNT, true), INTENT_HOUSE_LIST_REQUEST_CODE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void showShiftView() {
        // Load-more stays disabled while the shift panel is shown; the next refresh turns it back
        // on and hides the panel.
        mLinearShiftHouse.setVisibility(View.VISIBLE);
        mSmallStoreRefresh.setEnableLoadmore(false);
    }

    @Override
    public void shareMini(ShareMiniModel shareInfo) {
        // The mini-program share and the web share both report start, result, error and cancel to
        // the shared listener field.
        shareUtils.shareMini(
                getActivity(), shareInfo.getShareUrl(),
                shareInfo.getShareTitle(), shareInfo.getShareContent(),
                shareInfo.getShareImage(),
                shareInfo.getShareAppPath(), shareInfo.getShareAppId(), listener);
    }

    @Override
    public void shareHouse(SocialShareMediaEnum shareMedia, String shareUrl, String title, String shareTxt, String shareImage) {
        shareUtils.shareWeb(getActivity(), shareMedia,
                shareUrl, title, shareTxt, shareImage, listener);
    }

    @OnClick(R.id.button_primary)
    void clickLightupHouse() {
        // Guarded by the same isRealVip check as the shift-house button.
        if (((ShareMakeCustActivity) getActivity()).isRealVip()) {
            navigateToHouseList();
        }
    }

    @OnClick(R.id.text_clear)
    public void refresh() {
        mSmallStoreRefresh.autoRefresh();
    }

    @Override
    public void isVerifyRealName(boolean isVerifyRealName) {
        // The adapter receives the real-name verification flag from the presenter.
        smallStoreListAdapter.setVerifyRealName(isVerifyRealName);
    }

    @Override
    public void stopRefreshOrLoadMore() {
        // Both are finished, so whichever indicator is running stops, no matter which gesture
        // started the request.
        mSmallStoreRefresh.finishLoadmore();
        mSmallStoreRefresh.finishRefresh();
    }

    @Override
    public void showSmallStoreList(List<WeiDianInforModel> weiDianInforModels, String promotePeriod, boolean showIcon) {
        // An empty list shows the placeholder, clears the adapter and hides the shift panel; a
        // non-empty list hands the rows, promotePeriod and showIcon to the adapter and hides the
        // placeholder.
        int listSize = weiDianInforModels.size();
        if (listSize == 0) {
            if (mIncludeSmallStoreDefault != null) mIncludeSmallStoreDefault.setVisibility(View.VISIBLE);

            smallStoreListAdapter.clearData();

            if (mLinearShiftHouse != null) mLinearShiftHouse.setVisibility(View.GONE);
        } else {
            smallStoreListAdapter.flushData(weiDianInforModels, promotePeriod, showIcon);
            if (mIncludeSmallStoreDefault != null) mIncludeSmallStoreDefault.setVisibility(View.GONE);
            if (mSmallStoreRefresh != null) mSmallStoreRefresh.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showErrorView(boolean show) {
        // When shown, the empty placeholder is hidden and the rows are cleared so only the error
        // layout is visible; when hidden, only the error layout is turned off.
        if (show) {
            mIncludeSmallStoreDefault.setVisibility(View.GONE);
            smallStoreListAdapter.clearData();
        }
        mRelaError.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showShopkeeperInfor(SmallStoreListModel smallStoreListModel) {
        // Posts the model on the default EventBus for any subscriber registered for
        // SmallStoreListModel.
        EventBus.getDefault().post(smallStoreListModel);
    }

    @Override
    public void showHouseBiddingDetail(boolean isTop, int maxBidPrice, int minBidPrice, TopPromotionInforModel topPromotionInforModel) {
        // Depends on the dialog and currentInforModel having been set by an initListener
        // subscription before the presenter was asked for these details.
        topPromotionDiscountDialog.showHouseBiddingDetail(isTop, currentInforModel.getBuildName(), maxBidPrice, minBidPrice, topPromotionInforModel);
        topPromotionDiscountDialog.show();
    }

    @Override
    public void showCurrentHouseBidInfo(GetbidRankModel getbidRankModel) {
        topPromotionDiscountDialog.showBidRank(getbidRankModel);
    }

    @Override
    public void showHouseBidding(HouseBidModel houseBidModel) {
        // The result is always shown in the dialog, and the adapter's build time is refreshed only
        // when the bidding status is "1".
        topPromotionDiscountDialog.showBidResult(houseBidModel);
        if ("1".equals(houseBidModel.getBiddingStatus())) {
            smallStoreListAdapter.refreshCurrentBuildTime();
        }
    }

    @Override
    public void getBidRank(double bidRank) {
        // Called by the dialog through GetBidRankListener: it forwards the candidate value with
        // the current row, and the presenter answers through showCurrentHouseBidInfo.
        smallStoreListPresenter.getCurrentHouseBidInfo(currentInforModel, bidRank);
    }

    @Override
    public void getBidResult(double bidValue) {
        // Keeps the submitted value, then asks the presenter to create the bid, whose result
        // returns through showHouseBidding.
        this.bidValue = bidValue;
        smallStoreListPresenter.createHouseBidding(currentInforModel, bidValue);
    }

    @Override
    public void getRoomBeanCombo() {
        // The dialog asks for the recharge combos, and the presenter answers through
        // showRoomBeanCombo.
        smallStoreListPresenter.getRoomBeanCombo();
    }

    @Override
    public void showSelectMoreDialog(int caseType, SmallStoreListBody mRequestModel, HouseRepository mHouseRepository, CommonRepository mCommonRepository, MemberRepository mMemberRepository, CompanyParameterUtils companyParameterUtils) {
        // The dialog is built with the request model from its first call; later calls reopen the
        // same instance. A choice updates the presenter's filters and then refreshes.
        if (selectMoreDialog == null) {
            selectMoreDialog = new SmallStoreSelectMoreDialog(getActivity(), caseType, mRequestModel, mHouseRepository, mCommonRepository, mMemberRepository, companyParameterUtils);
            selectMoreDialog.setOnChooseListener(houseListRequestBody -> {
                smallStoreListPresenter.modifySelectMore(houseListRequestBody);
                autoRefresh();
            });
        }
        selectMoreDialog.show();
    }

    @Override
    public void showRoomBeanCombo(List<RechargeBeanModel> rechargeBeanModels) {
        topPromotionDiscountDialog.showRoomBeans(rechargeBeanModels);
    }

    /**
     * Share callbacks: only a successful result is reported back through the presenter, using the
     * WIXIN constant, behaviour type "1201" and, when a row has been recorded, that row's house id
     * and case type as strings.
     */
    UMShareListener listener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(getActivity(), "分享成功", Toast.LENGTH_SHORT).show();
            SocialShareMediaEnum socialShareMediaEnum = SocialShareMediaEnum.WIXIN;
            socialShareMediaEnum.setBehaviorShareVisitingType("1201");
            if (currentInforModel != null) {
                socialShareMediaEnum.setCaseId(currentInforModel.getHouseId() + "");
                socialShareMediaEnum.setCaseType(currentInforModel.getCaseType() + "");
            }
            smallStoreListPresenter.behaviorShareVisiting(socialShareMediaEnum);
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
     * On the local PAY_SUCCESS_BORD_COST broadcast, asks the presenter to create a bid with a null
     * row and a value of 0 instead of currentInforModel and bidValue.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            smallStoreListPresenter.createHouseBidding(null, 0);

        }
    };

    /**
     * Called from onViewCreated; this local registration is undone in onDestroyView through the
     * same LocalBroadcastManager instance.
     */
    public void register() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("PAY_SUCCESS_BORD_COST");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, filter);
    }

    @OnClick(R.id.relative_core_draw)
    public void onViewClicked() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results from the house picker that carry data are handled; a cancelled
        // pick changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case INTENT_HOUSE_LIST_REQUEST_CODE:
                    //房源选择
                    if (data != null) {
                        // The selected houses are read as a parcelable list under the picker's
                        // result key and handed to the presenter.
                        List<HouseInfoModel> selectedHouses = data.getParcelableArrayListExtra("intent_result_params_house_selected_list");
                        smallStoreListPresenter.onChooseHouseResult(selectedHouses);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering is wrapped in a try block so that an exception from unregistering does not
        // escape onDestroyView.
        try {
            if (mCollBroadcastReceiver != null) getActivity().unregisterReceiver(mCollBroadcastReceiver);
            if (receiver != null) LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
            if (mBroadcastReceiver != null) getActivity().unregisterReceiver(mBroadcastReceiver);
        } catch (Exception e) {

        }
    }
}
