/*
 * Shows a refreshable, filterable list of shared-sale houses and serves as the view half of a
 * presenter contract. User actions such as pull to refresh, filter picks, keyword search and taps
 * on rows go to the injected presenter, which calls back into the show and hide methods here to
 * render the list, status views, filter popups and contact or payment dialogs. Popups and most
 * dialogs are built on first use and cached in fields, and the filter reset drops the cached
 * popups so they are rebuilt. A broadcast receiver, registered in onViewCreated and unregistered
 * in onDestroy, feeds unread IM messages into a notification bar. Tapping that bar marks the
 * message read and opens a P2P session.
 */
package com.solvidor.datang.ui.module.united_sell.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.event.UnitedHouseCloseNotificationEvent;
import com.solvidor.datang.ui.layoutmanager.CustomerLinearLayoutManager;
import com.solvidor.datang.ui.module.common.widget.CancelableConfirmDialog;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.house.activity.HouseCooperationDetailActivity;
import com.solvidor.datang.ui.module.house.activity.HouseListActivity;
import com.solvidor.datang.ui.module.house.widget.ContactTipsShareSaleDialog;
import com.solvidor.datang.ui.module.house.widget.HouseListSelectPriceOrAreaPopupWindow;
import com.solvidor.datang.ui.module.house.widget.HouseListSelectRegionPopupWindow;
import com.solvidor.datang.ui.module.house.widget.HouseListSelectTypeWindow;
import com.solvidor.datang.ui.module.house.widget.NoCardShareSaleDialog;
import com.solvidor.datang.ui.module.house.widget.UnitedHouseListMineDialog;
import com.solvidor.datang.ui.module.im.extension.UnitedHouseComplaintAttachment;
import com.solvidor.datang.ui.module.im.extension.UnitedHouseShareAttachment;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.ui.module.newhouse.activity.AllSelectBuildActivity;
import com.solvidor.datang.ui.module.united_sell.adapter.UnitedHouseListAdapter;
import com.solvidor.datang.ui.module.united_sell.presenter.UnitedSellHouseListContract;
import com.solvidor.datang.ui.module.united_sell.presenter.UnitedSellListPresenter;
import com.solvidor.datang.utils.DynamicNavigationUtil;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.PrefUtils;
import com.solvidor.datang.utils.StringUtil;
import com.solvidor.datang.utils.ToastUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述:共享出售
 */
public class UnitedSellFragment extends FrameFragment implements UnitedSellHouseListContract.View {

    /**
     * Bundle key for the case type. It is read back with a default of 1, and only the value 2
     * switches the price label to "租金" instead of "售价".
     */
    public static final String ARGS_CASE_TYPE = "args_case_type";
    @BindView(R.id.recycler_house_intro)
    RecyclerView mRecyclerHouseIntro;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.tv_select_region)
    TextView mTvSelectRegion;
    @BindView(R.id.tv_select_price)
    TextView mTvSelectPrice;
    @BindView(R.id.tv_select_area)
    TextView mTvSelectArea;
    @BindView(R.id.tv_select_house_type)
    TextView mTvSelectHouseType;
    @BindView(R.id.linear_select_area)
    LinearLayout mLinearSelectArea;
    @BindView(R.id.linear_select_house_type)
    LinearLayout mLinearSelectHouseType;
    /**
     * Injected list adapter. Its click, long-click and AXB-click subjects are subscribed once in
     * onViewCreated.
     */
    @Inject
    UnitedHouseListAdapter adapter;
    @BindView(R.id.ibtn_mine)
    ImageButton mIbtnMine;
    @BindView(R.id.linear_search_build)
    RelativeLayout mLinearSearchBuild;
    @BindView(R.id.linear_select_region)
    LinearLayout mLinearSelectRegion;
    @BindView(R.id.linear_select_price)
    LinearLayout mLinearSelectPrice;
    @BindView(R.id.img_delete)
    ImageView mImgDelete;
    @BindView(R.id.tv_search_text)
    TextView mTvSearchText;
    @BindView(R.id.lin_check_notification)
    LinearLayout mLinCheckNotification;
    @BindView(R.id.tv_check_notification)
    TextView mTvCheckNotification;
    @Inject
    SessionHelper sessionHelper;
    @Inject
    PrefManager mPrefManager;

    /**
     * Filter popups are built on first open and then reused. clearFilterParametersAndRefreshData
     * sets them back to null so the next open constructs a new window.
     */
    private HouseListSelectRegionPopupWindow houseListSelectRegionPopupWindow;
    private HouseListSelectPriceOrAreaPopupWindow houseListSelectPricePopupWindow;
    private HouseListSelectPriceOrAreaPopupWindow houseListSelectAreaPopupWindow;
    private HouseListSelectTypeWindow houseListSelectTypeWindow;
    /**
     * Built once on the first tap of the mine button, then shown again on later taps.
     */
    private UnitedHouseListMineDialog listMineDialog;

    /**
     * Kept in a field so the same receiver instance can be unregistered, both before a replacement
     * is made and in onDestroy.
     */
    private BroadcastReceiver sysBroadcastReceiver;

    //用于判断是第一次显示 还是重新回到此界面
    private boolean isInit;

    /**
     * These dialogs subscribe to their buttons only once, when created. The subscriptions
     * therefore read the fields below instead of captured values, so a later show call acts on the
     * newest number, house or pay type.
     */
    private ConfirmAndCancelDialog phoneDialog;
    private ContactTipsShareSaleDialog cardTipsDialog;
    private CancelableConfirmDialog repeatHouseDialog;
    /**
     * Overwritten on every matching show call before the dialog appears, then read by the cached
     * dialog's button subscription.
     */
    private String phoneDialogMobile;
    private HouseInfoModel cardTipsHouse;
    private HouseInfoModel repeatHouse;
    private int repeatPayType;

    /**
     * Stores the case type in the arguments, where onViewCreated, the filter reset and the price
     * popup read it back.
     */
    public static UnitedSellFragment newInstance(int caseType) {
        Bundle args = new Bundle();
        UnitedSellFragment fragment = new UnitedSellFragment();
        args.putInt(ARGS_CASE_TYPE, caseType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Request code for the build search started in toSearchBuild. onActivityResult forwards only
     * results that carry this code.
     */
    public final int REQUEST_VALUE_SELECT = 1;

    @Presenter
    @Inject
    UnitedSellListPresenter presenter;

    /**
     * Tracks which icon the mine button shows. Each choice in the mine dialog updates it.
     */
    private int ibtnMineBgResource = R.drawable.icon_united_list_all;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_united_sell, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Marks a fresh view, so a later setUserVisibleHint(true) triggers an automatic refresh.
        isInit = true;
        if (getArguments() != null) {
            // Example: a case type of 2 gives "租金". A missing key defaults to 1, and 1 or any
            // other value gives "售价".
            mTvSelectPrice.setText(getArguments().getInt(ARGS_CASE_TYPE, 1) == 2 ? "租金" : "售价");
        }

        Context context = getContext();
        mRecyclerHouseIntro.setLayoutManager(new CustomerLinearLayoutManager(context));
        mRecyclerHouseIntro.setAdapter(adapter);
        // Pull-down and pull-up only ask the presenter for data. The spinners are stopped later,
        // when the presenter calls stopRefreshOrLoadMore.
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                presenter.loadMoreHouseList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.refreshHouseList();
            }
        });
        // throttleFirst keeps the first tap and drops further taps for one second, so a double tap
        // opens the detail screen once. Before navigating, the tapped house's union id is recorded
        // in a per-agent read list kept in preferences.
        adapter.getOnClickSubject()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(houseInfoModel -> {
                    if (context != null){
                        ArchiveModel archiveModel = presenter.getArchiveModel();
                        // The agent id falls back to 0 when the presenter has no archive model.
                        // Those users all share the key ending in "0", while an archive id of 42
                        // gives a key ending in "42".
                        int agentId = 0;
                        if (archiveModel != null)
                            agentId = archiveModel.getArchiveId();
                        List<String> unitedIds =
                                PrefUtils.getListData(context,
                                        "pref_untited_house_list_read" + agentId,
                                        String.class);
                        // The id is appended only when the stored list exists and lacks it, so the
                        // list holds no duplicates. The adapter is redrawn only if the save
                        // reports success, and navigation below happens either way.
                        if (unitedIds != null
                                && !unitedIds.contains(houseInfoModel.getUnionId())) {
                            unitedIds.add(houseInfoModel.getUnionId());
                            boolean isSuccessful = PrefUtils.putListData(context,
                                    "pref_untited_house_list_read" + agentId,
                                    unitedIds);
                            if (isSuccessful) {
                                adapter.notifyDataSetChanged();
                            }

                        }
                        // Opens the shared-sale detail screen for the tapped house, using its case
                        // type and union id.
                        startActivity(HouseCooperationDetailActivity.navigateToHouseDetailForShareSale(context, houseInfoModel.getCaseType(), houseInfoModel.getUnionId()));

                    }
                });
        // A long press, throttled like taps, offers one option, "删除". Picking it asks the
        // presenter to delete that house.
        adapter.getOnLongClickSubject().throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((houseInfoModel -> {
                    String[] charOptional = {"删除"};
                    new AlertDialog.Builder(getActivity())
                            .setItems(charOptional, (dialog, which) -> presenter.delUnionHouse(houseInfoModel))
                            .show();
                }));
        // AXB taps are throttled to one per second and handed to presenter.clickContractOwner with
        // the tapped house.
        adapter.getOnAXBClickSubject().throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(houseInfoModel -> {
                    presenter.clickContractOwner(houseInfoModel);
                });
        // onViewCreated can run again when the view is recreated while this fragment instance
        // lives. Unregistering the old receiver first keeps two receivers from being registered at
        // the same time.
        if (sysBroadcastReceiver != null && getActivity() != null) {
            getActivity().unregisterReceiver(sysBroadcastReceiver);
        }
        sysBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only messages whose status is unread reach the notification bar. A missing extra
                // or an already read message is ignored.
                IMMessage message = (IMMessage) intent.getSerializableExtra("im_message");
                if (message != null && message.getStatus() == MsgStatusEnum.unread) {
                    showMessageNotification(message);
                }
            }
        };
        if (getActivity() != null){
            getActivity().registerReceiver(sysBroadcastReceiver, new IntentFilter("BROD_CAST_NEW_MSG_ACTION_FOR_UNITED"));
        }
    }

    /**
     * Area, price and region clicks go through the presenter, which calls back into the matching
     * show method with its repository. The house-type window is opened directly.
     */
    @OnClick({R.id.linear_select_area, R.id.linear_select_house_type, R.id.linear_select_price, R.id.linear_select_region})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_select_area:
                presenter.showSelectAreaWindow();
                break;
            case R.id.linear_select_house_type:
                showHouseTypeWindow();
                break;
            case R.id.linear_select_price:
                presenter.showSelectPriceWindow();
                break;
            case R.id.linear_select_region:
                presenter.showSelectRegionWindow();
                break;
            default:
                break;
        }
    }

    /**
     * Runs after every change of the search text, including the setText calls in setSearchText and
     * deleteKeyWord. Empty text shows the hint "搜索楼盘" and hides the delete icon. Any text clears
     * the hint and shows the icon.
     */
    @OnTextChanged(value = R.id.tv_search_text, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void setHint(CharSequence s) {
        if (s.length() <= 0) {
            mTvSearchText.setHint("搜索楼盘");
            mImgDelete.setVisibility(View.GONE);
        } else {
            mTvSearchText.setHint(null);
            mImgDelete.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.linear_search_build})
    public void toSearchBuild() {
        // Passes the presenter's selected search models, the trimmed keyword and the case type to
        // the search screen. Its result returns through onActivityResult with
        // REQUEST_VALUE_SELECT.
        startActivityForResult(AllSelectBuildActivity.navigateToUnitedSelectBuild(getActivity(), presenter.getSelectedSearchModels(), mTvSearchText.getText().toString().trim(),presenter.getCaseType()), REQUEST_VALUE_SELECT);
    }

    @OnClick({R.id.img_delete})
    public void deleteKeyWord() {
        // Clearing the text also fires setHint, which restores the hint and hides this button. The
        // presenter's selected models and its build name and id are cleared as well.
        mTvSearchText.setText(null);
        presenter.clearSelectedSearchModel();
        presenter.setBuildNameAndBuildId(null, null);
    }

    @OnClick({R.id.ibtn_mine})
    public void clickMineOptional() {
        if (getContext() == null) {
            return;
        }
        // The four callbacks run in this order. The first is all, with no contact value and no
        // isIntoSystem. The second passes contactSt "1", the third contactSt "0", and the fourth
        // isIntoSystem 1. Each one swaps the button icon and then resets every filter before
        // refreshing.
        if (listMineDialog == null) {
            listMineDialog = new UnitedHouseListMineDialog(getContext(), R.id.btn_all);
            listMineDialog.setClickFunctions(() -> {
                ibtnMineBgResource = R.drawable.icon_united_list_all;
                mIbtnMine.setImageResource(ibtnMineBgResource);
                clearFilterParametersAndRefreshData(null, null);
            }, () -> {
                ibtnMineBgResource = R.drawable.icon_united_list_contact;
                mIbtnMine.setImageResource(ibtnMineBgResource);
                clearFilterParametersAndRefreshData("1", null);
            }, () -> {
                ibtnMineBgResource = R.drawable.icon_united_list_uncontact;
                mIbtnMine.setImageResource(ibtnMineBgResource);
                clearFilterParametersAndRefreshData("0", null);
            }, () -> {
                ibtnMineBgResource = R.drawable.icon_united_list_transferred;
                mIbtnMine.setImageResource(ibtnMineBgResource);
                clearFilterParametersAndRefreshData(null, 1);
            });
        }
        listMineDialog.show();
    }

    /**
     * 点击通知栏的关闭按钮,关闭通知栏
     */
    @OnClick({R.id.lin_close})
    public void onClickNotificationClose() {
        // The bar is hidden even without a context. The closed flag is saved under the app client
        // key, and the event posted, only when a context exists.
        mLinCheckNotification.setVisibility(View.GONE);
        if (getContext() == null) {
            return;
        }
        mPrefManager.setUnitedHouseNotificationClose(getContext(), mPrefManager.getAppClientKey(), true);
        // Lets other EventBus subscribers know the notification bar was closed.
        EventBus.getDefault().post(new UnitedHouseCloseNotificationEvent());
    }

    /**
     * Restores all four filter labels to their defaults, with title color and down arrows, and
     * drops the cached popups. It then passes contactSt and isIntoSystem to
     * presenter.refreshRequestBody, where null means that filter is not applied.
     */
    private void clearFilterParametersAndRefreshData(String contactSt, Integer isIntoSystem) {
        if (getContext() == null) {
            return;
        }
        //重置区域筛选
        mTvSelectRegion.setText("区域");
        mTvSelectRegion.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null);
        mTvSelectRegion.setTextColor(getResources().getColor(R.color.titleTextColor));
        // Dropping the window makes the next open build a new one instead of reusing the window
        // that held the old choice.
        houseListSelectRegionPopupWindow = null;
        //重置售金额筛选
        if (getArguments() != null) {
            mTvSelectPrice.setText(getArguments().getInt(ARGS_CASE_TYPE, 1) == 2 ? "租金" : "售价");
        }
        mTvSelectPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null);
        mTvSelectPrice.setTextColor(getResources().getColor(R.color.titleTextColor));
        houseListSelectPricePopupWindow = null;
        //重置面积筛选
        mTvSelectArea.setText("面积");
        mTvSelectArea.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null);
        mTvSelectArea.setTextColor(getResources().getColor(R.color.titleTextColor));
        houseListSelectAreaPopupWindow = null;
        //重置户型筛选
        mTvSelectHouseType.setText("户型");
        mTvSelectHouseType.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null);
        mTvSelectHouseType.setTextColor(getResources().getColor(R.color.titleTextColor));
        houseListSelectTypeWindow = null;
        //刷新
        presenter.refreshRequestBody(contactSt, isIntoSystem);
    }

    @Override
    public void showHouseList(List<HouseInfoModel> houseList, ArchiveModel archiveModel) {
        adapter.setModelList(houseList, archiveModel);
    }

    /**
     * Ends both the refresh and the load-more state, whichever one ran. The null check covers
     * calls made when the views are not bound.
     */
    @Override
    public void stopRefreshOrLoadMore() {
        if (mLayoutRefresh != null) {
            mLayoutRefresh.finishLoadmore();
            mLayoutRefresh.finishRefresh();
        }
    }

    @Override
    public void showEmptyView() {
        if (mLayoutStatus != null) {
            mLayoutStatus.showEmpty();
        }
    }

    @Override
    public void showContentView() {
        if (mLayoutStatus != null) {
            mLayoutStatus.showContent();
        }
    }

    /**
     * The retry text in the no-network view calls autoRefresh, which only refreshes while the
     * fragment is visible to the user.
     */
    @Override
    public void showErrorView() {
        if (mLayoutStatus != null) {
            mLayoutStatus.showNoNetwork();
            mLayoutStatus.findViewById(R.id.tv_error)
                    .setOnClickListener(view -> autoRefresh());
        }
    }

    /**
     * The arrow flips up while the window is open, and the dismiss listener flips it back down.
     * The window and its listeners are built only once.
     */
    private void showHouseTypeWindow() {
        if (getContext() == null) {
            return;
        }
        mTvSelectHouseType.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_up), null);
        if (houseListSelectTypeWindow == null) {
            houseListSelectTypeWindow = new HouseListSelectTypeWindow(getActivity());
            houseListSelectTypeWindow.setOnSelectValueListener(typeBean -> {
                // A null pick or the "全部" entry clears the house-type filter and restores the "户型"
                // label in title color. Any other type sends its uploadValue1 and shows its own
                // name in the primary color.
                if (typeBean == null) {
                    presenter.onSelectedHouseType(null);
                    mTvSelectHouseType.setText("户型");
                    mTvSelectHouseType.setTextColor(getResources().getColor(R.color.titleTextColor));
                } else {
                    if ("全部".equals(typeBean.getName())) {
                        presenter.onSelectedHouseType(null);
                        mTvSelectHouseType.setText("户型");
                        mTvSelectHouseType.setTextColor(getResources().getColor(R.color.titleTextColor));
                    } else {
                        presenter.onSelectedHouseType(typeBean.getUploadValue1());
                        mTvSelectHouseType.setText(typeBean.getName());
                        mTvSelectHouseType.setTextColor(getResources().getColor(R.color.colorPrimary));
                    }
                }
            });
            houseListSelectTypeWindow.setOnDismissListener(() -> mTvSelectHouseType.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null));
        }
        houseListSelectTypeWindow.showAsDropDown(mLinearSelectHouseType);
    }

    @Override
    public void showSelectRegionWindow(CommonRepository commonRepository) {
        if (getContext() == null) {
            return;
        }
        mTvSelectRegion.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_up), null);
        // The region and section ids go to the presenter.
        if (houseListSelectRegionPopupWindow == null) {
            houseListSelectRegionPopupWindow = new HouseListSelectRegionPopupWindow(getActivity(), commonRepository);
            houseListSelectRegionPopupWindow.setOnSelectRegion(sectionModel -> {
                // A null pick clears both region and section. A "全部" section filters by region
                // only and shows the region name. Any other section sends both ids and shows the
                // section name, all in the primary color.
                if (sectionModel == null) {
                    presenter.onSelectedRegAndSec(null, null);
                    mTvSelectRegion.setText("区域");
                    mTvSelectRegion.setTextColor(getResources().getColor(R.color.titleTextColor));
                } else {
                    if ("全部".equals(sectionModel.getSectionName())) {
                        presenter.onSelectedRegAndSec(sectionModel.getRegionId(), null);
                        mTvSelectRegion.setText(sectionModel.getRegionName());
                        mTvSelectRegion.setTextColor(getResources().getColor(R.color.colorPrimary));
                    } else {
                        presenter.onSelectedRegAndSec(sectionModel.getRegionId(), sectionModel.getSectionId());
                        mTvSelectRegion.setText(sectionModel.getSectionName());
                        mTvSelectRegion.setTextColor(getResources().getColor(R.color.colorPrimary));
                    }
                }
            });
            houseListSelectRegionPopupWindow.setOnDismissListener(() -> mTvSelectRegion.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null));
        }
        houseListSelectRegionPopupWindow.showAsDropDown(mLinearSelectRegion);
    }

    @Override
    public void showSelectPriceWindow(CommonRepository commonRepository, int caseType) {
        if (getContext() == null) {
            return;
        }
        mTvSelectPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_up), null);
        if (houseListSelectPricePopupWindow == null) {
            // The case type from the presenter is passed into the price window. The window is
            // built once, so later case-type changes do not reach it until the filter reset drops
            // it.
            houseListSelectPricePopupWindow = new HouseListSelectPriceOrAreaPopupWindow(getActivity(), commonRepository, HouseListSelectPriceOrAreaPopupWindow.PRICE, caseType, false);
            houseListSelectPricePopupWindow.setOnSelectValueListener(filterCommonBean -> {
                String priceMin = filterCommonBean.getUploadValue1();
                String priceMax = filterCommonBean.getUploadValue2();
                // If both bounds are empty, the price filter is removed and the label reset.
                // Otherwise each empty bound becomes null and the other is parsed, so "100" and ""
                // give onSelectedPrice(parseInteger("100"), null), which has no upper limit.
                if (TextUtils.isEmpty(priceMin) && TextUtils.isEmpty(priceMax)) {
                    if (getArguments() != null) {
                        mTvSelectPrice.setText(getArguments().getInt(ARGS_CASE_TYPE, 1) == 2 ? "租金" : "售价");
                    }
                    mTvSelectPrice.setTextColor(getResources().getColor(R.color.titleTextColor));
                    presenter.onSelectedPrice(null, null);
                } else {
                    mTvSelectPrice.setText(filterCommonBean.getName());
                    mTvSelectPrice.setTextColor(getResources().getColor(R.color.colorPrimary));
                    presenter.onSelectedPrice(TextUtils.isEmpty(filterCommonBean.getUploadValue1()) ? null : StringUtil.parseInteger(filterCommonBean.getUploadValue1()), TextUtils.isEmpty(filterCommonBean.getUploadValue2()) ? null : StringUtil.parseInteger(filterCommonBean.getUploadValue2()));
                }
            });
            houseListSelectPricePopupWindow.setOnDismissListener(() -> mTvSelectPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null));
        }
        houseListSelectPricePopupWindow.showAsDropDown(mLinearSelectPrice);
    }

    @Override
    public void showSelectAreaWindow(CommonRepository commonRepository) {
        if (getContext() == null) {
            return;
        }
        mTvSelectArea.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_up), null);
        if (houseListSelectAreaPopupWindow == null) {
            // The area window is built in AREA mode with a case type of 0.
            houseListSelectAreaPopupWindow = new HouseListSelectPriceOrAreaPopupWindow(getActivity(), commonRepository, HouseListSelectPriceOrAreaPopupWindow.AREA, 0, false);
            houseListSelectAreaPopupWindow.setOnSelectValueListener(filterCommonBean -> {
                String areaMin = filterCommonBean.getUploadValue1();
                String areaMax = filterCommonBean.getUploadValue2();
                // Uses the same empty-or-parse rule as the price filter. For example, "" and "90"
                // give onSelectedArea(null, parseInteger("90")).
                if (TextUtils.isEmpty(areaMin) && TextUtils.isEmpty(areaMax)) {
                    mTvSelectArea.setText("面积");
                    mTvSelectArea.setTextColor(getResources().getColor(R.color.titleTextColor));
                    presenter.onSelectedArea(null, null);
                } else {
                    mTvSelectArea.setText(filterCommonBean.getName());
                    mTvSelectArea.setTextColor(getResources().getColor(R.color.colorPrimary));
                    presenter.onSelectedArea(TextUtils.isEmpty(filterCommonBean.getUploadValue1()) ? null : StringUtil.parseInteger(filterCommonBean.getUploadValue1()), TextUtils.isEmpty(filterCommonBean.getUploadValue2()) ? null : StringUtil.parseInteger(filterCommonBean.getUploadValue2()));
                }
            });
            houseListSelectAreaPopupWindow.setOnDismissListener(() -> mTvSelectArea.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null));
        }
        houseListSelectAreaPopupWindow.showAsDropDown(mLinearSelectArea);
    }

    /**
     * Delegates to the presenter, so the view and presenter report the same case type.
     */
    @Override
    public int getCaseType() {
        return presenter.getCaseType();
    }

    /**
     * Shows the bar with the content of a complaint or share attachment. Any other attachment type
     * leaves the previous text in place. The click listener is replaced on every call, so a tap
     * acts on the newest message.
     */
    @Override
    public void showMessageNotification(IMMessage imMessage) {
        mLinCheckNotification.setVisibility(View.VISIBLE);
        MsgAttachment attachment = imMessage.getAttachment();
        if (attachment instanceof UnitedHouseComplaintAttachment) {
            String tips = ((UnitedHouseComplaintAttachment) attachment).getContent();
            mTvCheckNotification.setText(String.format(Locale.getDefault(), "%s", tips));
        } else if (attachment instanceof UnitedHouseShareAttachment) {
            String tips = ((UnitedHouseShareAttachment) attachment).getContent();
            mTvCheckNotification.setText(String.format(Locale.getDefault(), "%s", tips));
        }
        mTvCheckNotification.setOnClickListener(v -> {
            // A tap does anything only when the remote extension holds an "android_router_url"
            // starting with "zshft:" and DynamicNavigationUtil resolves it to a non-null intent.
            // That intent only gates the action.
            Map<String, Object> map = imMessage.getRemoteExtension();
            if (map != null) {
                String routerUrl = (String) map.get("android_router_url");
                if (!TextUtils.isEmpty(routerUrl) && routerUrl.startsWith("zshft:")) {
                    Intent intent = DynamicNavigationUtil.getNavigationIntent(getContext(), routerUrl);
                    if (intent != null) {
                        // An unread message is marked read locally and through the NIM MsgService.
                        // Then the P2P session "sys_notice" is opened.
                        if (imMessage.getStatus() == MsgStatusEnum.unread) {
                            imMessage.setStatus(MsgStatusEnum.read);
                            NIMClient.getService(MsgService.class).updateIMMessageStatus(imMessage);
                        }
                        sessionHelper.startP2PSession(getActivity(), "sys_notice");

                    }
                }
            }
        });

    }

    @Override
    public void hideMessageNotification() {
        // Removing the listener as well keeps a hidden bar from acting on a message it no longer
        // shows.
        mLinCheckNotification.setVisibility(View.GONE);
        mTvCheckNotification.setOnClickListener(null);
    }

    /**
     * Refreshes only when the refresh layout exists and the user-visible hint is true. A page
     * hidden in a pager therefore does not start a refresh.
     */
    @Override
    public void autoRefresh() {
        if (mLayoutRefresh != null && getUserVisibleHint()) {
            mLayoutRefresh.autoRefresh();
        }
    }

    /**
     * After the removal, an empty list switches the status view to empty.
     */
    @Override
    public void deleteItem(HouseInfoModel houseInfoModel) {
        adapter.deleteItem(houseInfoModel);
        if (Lists.isEmpty(adapter.getModelList())) {
            showEmptyView();
        }
    }

    @Override
    public void setSearchText(String buildName) {
        mTvSearchText.setText(buildName);
    }

    @Override
    public void showPhoneDialog(String mobile) {
        // An empty number only shows a toast. Otherwise the number goes into phoneDialogMobile,
        // which the dialog's one-time subscription reads. Confirming builds a "tel:" uri and opens
        // the dialer with ACTION_DIAL. Any exception is caught and a toast is shown instead.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showToast(getContext(), "电话号码为空");
        } else if (getContext() != null) {
            phoneDialogMobile = mobile;
            if (phoneDialog == null) {
                phoneDialog = new ConfirmAndCancelDialog(getContext());
                phoneDialog.getClickSubject().subscribe(aVoid -> {
                    try {
                        //用intent启动拨打电话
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
                    .setCancelText("取消", true)
                    .setConfirmText("呼叫");
            // The texts are updated on every call. The isShowing check stops an already visible
            // dialog from being shown a second time.
            if (!phoneDialog.isShowing()) {
                phoneDialog.show();
            }
        }
    }

    @Override
    public void showCardTipsDialog(String number, HouseInfoModel houseInfoModel, String tips) {
        if (getContext() != null) {
            cardTipsHouse = houseInfoModel;
            if (cardTipsDialog == null) {
                cardTipsDialog = new ContactTipsShareSaleDialog(getContext());
                cardTipsDialog.getBtnSubject().subscribe(aBoolean -> {
                    presenter.deductCard(false, cardTipsHouse, 0, "");
                });
                cardTipsDialog.getBtnCoinSubject().subscribe(bPwd -> {
                    presenter.deductCard(false, cardTipsHouse, 1, bPwd);
                });
            }
            cardTipsDialog.setmTvLeaveNumShareSale(String.format(Locale.getDefault(), "/剩余%s次", number));
            cardTipsDialog.setCoinPay(tips);
            if (!cardTipsDialog.isShowing()) {
                cardTipsDialog.show();
            }
        }
    }

    @Override
    public void dissmissRepeatDialog() {
        if (repeatHouseDialog != null) {
            repeatHouseDialog.dismiss();
        }
    }

    @Override
    public void dissmissCardTipsDialog() {
        if (cardTipsDialog != null) {
            cardTipsDialog.dismiss();
        }

    }

    @Override
    public void showNoCartDialog() {
        if (getContext() != null) {
            NoCardShareSaleDialog dialog = new NoCardShareSaleDialog(getContext());
            dialog.getBtnSubject()
                    .subscribe(aVoid -> {
                        startActivity(HouseListActivity.navigateToHouseListForShareSale(getContext(), presenter.getCaseType(), "分享闲置房源"));
                        dialog.dismiss();
                    });
            dialog.show();
        }
    }

    @Override
    public void showHasHouseTipsDialog(boolean isElite, HouseInfoModel houseInfoModel, int payType) {
        if (getContext() != null) {
            repeatHouse = houseInfoModel;
            repeatPayType = payType;
            if (repeatHouseDialog == null) {
                repeatHouseDialog = new CancelableConfirmDialog(getContext());
                repeatHouseDialog.getConfirmSubject().subscribe(aVoid -> {
                    presenter.deductCard(true, repeatHouse, repeatPayType, "");
                });
            }
            repeatHouseDialog.setTitle("温馨提示");
            repeatHouseDialog.setCancelText("暂不联系", true);
            repeatHouseDialog.setConfirmText("直接联系");
            if (isElite) {
                repeatHouseDialog.setMessage("系统检测到你本人房源库已登记了该信息，可于房源列表查看联系！");
            } else {
                repeatHouseDialog.setMessage("系统检测到你公司房源库已登记了该信息，可于房源列表查看联系！");
            }
            repeatHouseDialog.show();
        }
    }

    @Override
    public void notifyAdapter(HouseInfoModel houseInfoModel) {
        if (houseInfoModel != null) {
            List<HouseInfoModel> list = adapter.getModelList();
            if (Lists.notEmpty(list)) {
                for (HouseInfoModel houseInfoModel1 : list) {
                    if (houseInfoModel.getHouseId() == houseInfoModel1.getHouseId()) {
                        int index = list.indexOf(houseInfoModel1);
                        list.set(index, houseInfoModel);
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void hideNotification() {
        if (mLinCheckNotification != null) {
            mLinCheckNotification.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK && REQUEST_VALUE_SELECT == requestCode) {
            presenter.onActivityResult(data);
        }
    }

    @Override
    public void onDestroy() {
        if (houseListSelectRegionPopupWindow != null && houseListSelectRegionPopupWindow.isShowing()) {
            houseListSelectRegionPopupWindow.dismiss();
        }
        if (houseListSelectPricePopupWindow != null && houseListSelectPricePopupWindow.isShowing()) {
            houseListSelectPricePopupWindow.dismiss();
        }
        if (houseListSelectAreaPopupWindow != null && houseListSelectAreaPopupWindow.isShowing()) {
            houseListSelectAreaPopupWindow.dismiss();
        }
        if (houseListSelectTypeWindow != null && houseListSelectTypeWindow.isShowing()) {
            houseListSelectTypeWindow.dismiss();
        }
        if (listMineDialog != null && listMineDialog.isShowing()) {
            listMineDialog.dismiss();
        }
        if (sysBroadcastReceiver != null && getActivity() != null) {
            getActivity().unregisterReceiver(sysBroadcastReceiver);
        }
        if (cardTipsDialog != null && cardTipsDialog.isShowing()) {
            cardTipsDialog.dismiss();
        }

        if (phoneDialog != null && phoneDialog.isShowing()){
            phoneDialog.dismiss();
        }

        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint() && isInit) {
            autoRefresh();

        } else {
            isInit = false;
        }
    }
}
