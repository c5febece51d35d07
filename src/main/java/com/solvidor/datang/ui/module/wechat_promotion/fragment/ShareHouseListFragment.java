/*
 * Shows a pull-to-refresh list of houses that can be shared, with time, price and area sort
 * controls and a "more" filter dialog, all driven by the injected ShareTrueHouseListPresenter
 * through the contract's View methods. Each sort or filter change first stores an order code or
 * request body on the presenter and then calls autoRefresh(). That fires the refresh listener,
 * which asks the presenter to reload; the presenter answers through showHouseList, showEmptyView
 * and stopRefreshOrLoadMore. The price and area tap counters are shared state that each sort
 * handler resets for the others. Results from started activities and a local payment broadcast are
 * passed back to the presenter, and share outcomes are reported as toasts.
 */
package com.solvidor.datang.ui.module.wechat_promotion.fragment;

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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.body.SmallStoreListBody;
import com.solvidor.datang.model.entity.ApiResult;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.ShareMiniModel;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.ui.module.attendance.widget.ShowDialog;
import com.solvidor.datang.ui.module.house.activity.EulaActivity;
import com.solvidor.datang.ui.module.house.activity.HouseAlbumActivity;
import com.solvidor.datang.ui.module.house.activity.HouseRegistrationActivity;
import com.solvidor.datang.ui.module.house.widget.HouseListSelectTimeSortWindow;
import com.solvidor.datang.ui.module.member.activity.AccountRechargeActivity;
import com.solvidor.datang.ui.module.member.widget.VipAuthenticationDialog;
import com.solvidor.datang.ui.module.smallstore.widget.SmallStoreSelectMoreDialog;
import com.solvidor.datang.ui.module.wechat_promotion.adapter.ShareHouseListAdapter;
import com.solvidor.datang.ui.module.wechat_promotion.presenter.ShareTrueHouseListContract;
import com.solvidor.datang.ui.module.wechat_promotion.presenter.ShareTrueHouseListPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.NewHouseProjectUtils;
import com.solvidor.datang.utils.ShareUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ShareHouseListFragment extends FrameFragment implements ShareTrueHouseListContract.View {

    /**
     * 房源录入成功
     */
    public static final int REQUEST_REGISTRATION_SUCCEED = 3;
    /**
     * 押金成功
     */
    public final static int REQUEST_CODE_CASH_DEPOSIT = 2;
    /**
     * 房源相册
     */
    public static final int REQUEST_CODE_HOUSE_ALBUM = 1;
    /**
     * Bundle keys under which the newInstance factories store the case type and, optionally, the
     * share type.
     */
    public static final String ARGS_CASE_TYPE = "args_case_type";
    public static final String ARGS_SHARE_TYPE = "args_share_type";
    /**
     * Receives every list, sort and filter request from this view and calls back into it with
     * results.
     */
    @Presenter
    @Inject
    ShareTrueHouseListPresenter mPresenter;
    /**
     * Holds the rows; taps on a row come out of its click subject and are forwarded to the
     * presenter in onViewCreated.
     */
    @Inject
    ShareHouseListAdapter mAdapter;
    @BindView(R.id.layout_small_store_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.recycler_small_store_list)
    RecyclerView mRecyclerSmallStoreList;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.linear_select_time_sort)
    LinearLayout mLinearSelectTimeSort;
    @BindView(R.id.tv_select_time_sort)
    TextView mTvSelectTimeSort;
    @BindView(R.id.tv_select_price_sort)
    TextView mTvSelectPriceSort;
    @BindView(R.id.tv_select_area_sort)
    TextView mTvSelectAreaSort;
    /**
     * Only passed on to VipAuthenticationDialog when that dialog is built.
     */
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    /**
     * Performs both the web-link share and the mini-program share, and reports each outcome to the
     * shared listener below.
     */
    @Inject
    ShareUtils shareUtils;
    /**
     * 案场类型
     */
    private int mCaseType;
    /**
     * 选择更多对话框
     */
    private SmallStoreSelectMoreDialog selectMoreDialog;
    /**
     * Built lazily on the first tap of the time sort and reused after that; the price and area
     * handlers reset its selection only if it already exists.
     */
    private HouseListSelectTimeSortWindow houseListSelectTimeSortWindow;
    /**
     * Consulted by the empty view's registration button before registration is allowed to open.
     */
    @Inject
    NewHouseProjectUtils mHouseProjectUtils;

    /**
     * Three-state price tap counter: 0 is unsorted, 1 shows the up arrow and sends order "4", 2
     * shows the down arrow and sends order "5". Any other sort sets it back to 0.
     */
    private int SELECT_PRICE_SORT = 0;
    /**
     * Same three-state cycle for area, with order codes "6" for state 1 and "7" for state 2.
     */
    private int SELECT_AREA_SORT = 0;

    /**
     * Factory that sets only the case type; ARGS_SHARE_TYPE is left out of the Bundle.
     */
    public static ShareHouseListFragment newInstance(int caseType) {
        ShareHouseListFragment smallStoreHouseListFragment = new ShareHouseListFragment();

        Bundle bundle = new Bundle();
        bundle.putInt(ARGS_CASE_TYPE, caseType);
        smallStoreHouseListFragment.setArguments(bundle);

        return smallStoreHouseListFragment;
    }

    /**
     * @param shareType 分享类型
     */
    public static ShareHouseListFragment newInstance(int caseType, String shareType) {
        ShareHouseListFragment smallStoreHouseListFragment = new ShareHouseListFragment();

        Bundle bundle = new Bundle();
        bundle.putInt(ARGS_CASE_TYPE, caseType);
        bundle.putString(ARGS_SHARE_TYPE, shareType);
        smallStoreHouseListFragment.setArguments(bundle);

        return smallStoreHouseListFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates through an inflater taken from the fragment's context and passes a null parent,
        // so the container is not used to size the root view.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_share_true_list, null, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Installs the layout manager and adapter before any data arrives, so the first
        // showHouseList has a list to fill.
        initRecycleView();

        // The starting state is "most recently registered" with order "1". This matches the first
        // time-window entry, which is pre-checked only while the order is still "1".
        mTvSelectTimeSort.setText("最近登记");
        mTvSelectTimeSort.setTextColor(getResources().getColor(R.color.colorPrimary));
        mTvSelectTimeSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null);
        mPresenter.setOrderBy("1");

        // 刷新
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Paging request; the presenter is expected to end the footer animation through
                // stopRefreshOrLoadMore.
                mPresenter.loadMoreHouseList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Runs both on a manual pull and on autoRefresh(), so every sort or filter change
                // reaches the presenter through here.
                mPresenter.refreshHouseList();
            }
        });
        // 小店列表点击
        mAdapter.getOnClickSubject().subscribe(houseInfoModel -> mPresenter.onClickItem(houseInfoModel));

        // Starts listening for the payment broadcast; the matching unregister happens in
        // onDestroy.
        register();
    }

    @Override
    public void onDestroy() {
        // The receiver field is set when the object is built. Any exception thrown while
        // unregistering is swallowed so super.onDestroy() still runs.
        if (receiver != null) {
            try {
                LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
            } catch (Exception e) {
            }
        }
        super.onDestroy();
    }

    /**
     * Any local broadcast with the registered action tells the presenter a recharge succeeded; the
     * intent's extras are not read.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mPresenter.rechargeSuccess();
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. An album change refreshes photo state, a deposit result
        // continues the paid flow, and a registration result reloads the list from the start.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_HOUSE_ALBUM) {
                mPresenter.onHousePhotoChanged();
            } else if (requestCode == REQUEST_CODE_CASH_DEPOSIT) {
                mPresenter.cashDepositSuccess();
            } else if (requestCode == REQUEST_REGISTRATION_SUCCEED) {
                mPresenter.initializationHouseList();
            }
        }
    }

    /**
     * 自动刷新页面
     */
    @Override
    public void autoRefresh() {
        // Starts the header animation and triggers onRefresh, which in turn asks the presenter to
        // reload.
        mLayoutRefresh.autoRefresh();
    }


    /**
     * Null check because a host may call this before the view is bound.
     */
    public void setCanRefresh(boolean canRefrsh) {
        if (mLayoutRefresh != null) {
            mLayoutRefresh.setEnableRefresh(canRefrsh);
        }
    }

    @OnClick({R.id.linear_select_time_sort, R.id.linear_select_price_sort, R.id.linear_select_area_sort, R.id.linear_select_more})
    public void onViewClicked(View view) {
        // Time opens a popup, price and area cycle their own sort in place, and "more" lets the
        // presenter supply the filter dialog's data.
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
                mPresenter.showSelectMoreDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Clears the time label and area state, then advances the price counter. From the start, the
     * first tap gives 0→1 and order "4", the second 1→2 and "5", and the third 2→0 and "0". Each
     * tap then reloads the list.
     */
    private void setSelectPriceSort() {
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
                mPresenter.setOrderBy("4");
                break;
            case 1:
                mTvSelectPriceSort.setTextColor(getResources().getColor(R.color.colorPrimary));
                mTvSelectPriceSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_down), null);
                SELECT_PRICE_SORT = 2;
                mPresenter.setOrderBy("5");
                break;
            case 2:
                mTvSelectPriceSort.setTextColor(getResources().getColor(R.color.titleTextColor));
                mTvSelectPriceSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_default), null);
                SELECT_PRICE_SORT = 0;
                mPresenter.setOrderBy("0");
                break;
        }

        autoRefresh();
    }

    /**
     * Mirror of the price handler. It clears time and price, then cycles area: 0→1 sends "6", 1→2
     * sends "7", and 2→0 sends "0" before reloading.
     */
    private void setSelectAreaSort() {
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
                mPresenter.setOrderBy("6");
                break;
            case 1:
                mTvSelectAreaSort.setTextColor(getResources().getColor(R.color.colorPrimary));
                mTvSelectAreaSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_down), null);
                SELECT_AREA_SORT = 2;
                mPresenter.setOrderBy("7");
                break;
            case 2:
                mTvSelectAreaSort.setTextColor(getResources().getColor(R.color.titleTextColor));
                mTvSelectAreaSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_default), null);
                SELECT_AREA_SORT = 0;
                mPresenter.setOrderBy("0");
                break;
        }

        autoRefresh();
    }

    /**
     * Flips the time arrow up while the popup is open; the dismiss listener flips it back down.
     * The order is read before the window is built, because it decides which entry starts checked.
     */
    private void showSelectTimeSortWindow() {
        String orderBy = mPresenter.getOrderBy();
        mTvSelectTimeSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_up), null);
        if (houseListSelectTimeSortWindow == null) {
            houseListSelectTimeSortWindow = new HouseListSelectTimeSortWindow(getActivity());

            List<FilterCommonBean> selectMoreBeanList = new ArrayList<>();
            // The check state is fixed when the window is first built. If price sort was chosen
            // earlier, the order is "4", so no entry starts checked, and later opens reuse
            // whatever the window itself tracks.
            selectMoreBeanList.add(new FilterCommonBean("最近登记", "1", "1".equals(orderBy)));
            selectMoreBeanList.add(new FilterCommonBean("最近跟进", "2"));
            selectMoreBeanList.add(new FilterCommonBean("最近带看", "3"));
            houseListSelectTimeSortWindow.setTimeData(selectMoreBeanList);
            // Picking an entry, or clearing it, goes to setSelectTimeSortValue.
            houseListSelectTimeSortWindow.setOnCheckValueListener(this::setSelectTimeSortValue);

            houseListSelectTimeSortWindow.setOnDismissListener(() -> mTvSelectTimeSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null));
        }

        houseListSelectTimeSortWindow.showAsDropDown(mLinearSelectTimeSort);
    }

    /**
     * A null pick means the time sort was cleared, so the label returns to "时间" and order "0" is
     * sent. Otherwise the entry's name becomes the label and its upload value ("1", "2" or "3")
     * becomes the order.
     */
    private void setSelectTimeSortValue(FilterCommonBean selectMoreBean) {
        if (selectMoreBean == null) {
            mTvSelectTimeSort.setText("时间");
            mTvSelectTimeSort.setTextColor(getResources().getColor(R.color.titleTextColor));
            mTvSelectTimeSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null);
            mPresenter.setOrderBy("0");
        } else {
            mTvSelectTimeSort.setText(selectMoreBean.getName());
            mTvSelectTimeSort.setTextColor(getResources().getColor(R.color.colorPrimary));
            mTvSelectTimeSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null);
            mPresenter.setOrderBy(selectMoreBean.getUploadValue1());
        }

        mTvSelectPriceSort.setTextColor(getResources().getColor(R.color.titleTextColor));
        mTvSelectPriceSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_default), null);

        mTvSelectAreaSort.setTextColor(getResources().getColor(R.color.titleTextColor));
        mTvSelectAreaSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_default), null);

        // Both counters go back to 0, so the next price or area tap starts again at ascending.
        SELECT_PRICE_SORT = 0;
        SELECT_AREA_SORT = 0;

        autoRefresh();
    }

    /**
     * 初始化RecycleView
     */
    private void initRecycleView() {
        // 设置布局管理器
        mRecyclerSmallStoreList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // 设置适配器
        mAdapter.setCaseType(mCaseType);
        // The adapter gets whatever case type is stored at this moment; showHouseList sets it
        // again with the presenter's value.
        mRecyclerSmallStoreList.setAdapter(mAdapter);
    }

    /**
     * Called by the presenter; the stored value is also used when the empty view opens house
     * registration.
     */
    @Override
    public void setCaseType(int caseType) {
        this.mCaseType = caseType;
    }

    /**
     * Ends both animations, since the presenter may call this after either a refresh or a
     * load-more.
     */
    @Override
    public void stopRefreshOrLoadMore() {
        mLayoutRefresh.finishLoadmore();
        mLayoutRefresh.finishRefresh();
    }

    @Override
    public void showSelectMoreDialog(int caseType, SmallStoreListBody mRequestModel,
                                     HouseRepository mHouseRepository,
                                     CommonRepository mCommonRepository,
                                     MemberRepository mMemberRepository, CompanyParameterUtils mCompanyParameterUtils) {

        // The dialog is built once with the arguments of the first call, and later calls only show
        // it again. A chosen request body is stored on the presenter and then reloaded through
        // autoRefresh().
        if (selectMoreDialog == null) {
            selectMoreDialog = new SmallStoreSelectMoreDialog(getActivity(), caseType, mRequestModel, mHouseRepository, mCommonRepository, mMemberRepository, mCompanyParameterUtils);
            selectMoreDialog.setOnChooseListener(houseListRequestBody -> {
                mPresenter.modifySelectMore(houseListRequestBody);
                autoRefresh();
            });
        }

        selectMoreDialog.show();
    }

    /**
     * Case type and share type are set before the rows, so the adapter binds the new rows with
     * both values.
     */
    @Override
    public void showHouseList(int caseType, List<HouseInfoModel> houseList, ArchiveModel archiveModel, String shareType) {
        mAdapter.setCaseType(caseType);
        mAdapter.setShareType(shareType);
        mAdapter.setHouseList(houseList, archiveModel);
    }

    @Override
    public void showContentView() {
        // Switches the status layout from its empty or other state back to the list.
        mLayoutStatus.showContent();
    }

    @Override
    public void showEmptyView() {
        // The button lives inside the empty layout, so its listener is set again each time this
        // view is shown.
        mLayoutStatus.showEmpty();

        mLayoutStatus.findViewById(R.id.btn_navigate_true_house).setOnClickListener(view -> {
            // Registration opens only when judgeNewProject returns false. It is started for a
            // result so a successful entry reloads the list through onActivityResult.
            if (!mHouseProjectUtils.judgeNewProject(getActivity(), getLifecycleProvider(), true))
                startActivityForResult(HouseRegistrationActivity.navigateToHouseRegistration(getActivity(), 1, mCaseType), REQUEST_REGISTRATION_SUCCEED);
        });
    }

    /**
     * 分享到小程序
     */
    @Override
    public void shareMini(ShareMiniModel shareInfo) {
        // Every field of the share model is passed straight through, and the outcome lands in the
        // shared listener's toasts.
        shareUtils.shareMini(getActivity(), shareInfo.getShareUrl(), shareInfo.getShareTitle(),
                shareInfo.getShareContent(), shareInfo.getShareImage(), shareInfo.getShareAppPath(),
                shareInfo.getShareAppId(), listener);
    }

    /**
     * 分享房源
     */
    @Override
    public void shareHouse(SocialShareMediaEnum shareMedia, String shareUrl, String title, String shareTxt, String shareImage) {
        // Web-link share to the chosen platform, reported through the same listener as the
        // mini-program share.
        shareUtils.shareWeb(getActivity(), shareMedia, shareUrl, title, shareTxt, shareImage, listener);
    }

    /**
     * Shared by both share paths. Start does nothing, while success, failure and cancel each show
     * a short toast.
     */
    UMShareListener listener = new UMShareListener() {
        /**
         * 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(), "分享成功", Toast.LENGTH_SHORT).show();
        }

        /**
         * 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(getActivity(), "分享失败", Toast.LENGTH_SHORT).show();
        }

        /**
         * 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(), "分享取消", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    public void showEulaActivity() {
        // Skips the launch when the fragment has no activity or its activity is already destroyed.
        if (getActivity() != null && !getActivity().isDestroyed()) {
            startActivity(new Intent(getActivity(), EulaActivity.class));
        }
    }

    @Override
    public void showNeedMoney(String tips) {
        // On confirm, the presenter continues its flow first and then the dialog closes; cancel
        // only closes it.
        ShowDialog dialog = new ShowDialog(getActivity());
        dialog.setMessage(tips, false)
                .setPositiveButton("确定", (View v) -> {
                    mPresenter.onTipsDialogClick();
                    dialog.dismiss();
                }, false)
                .setNegativeButton("取消", (View v) -> dialog.dismiss())
                .show();
    }

    @Override
    public void showPushRealHouseLimitDialog(String message, HouseDetailModel houseDetailModel) {
        // The dialog is shown first and then given its title, message and buttons. "Upload images"
        // opens the album for a result, so a change comes back as onHousePhotoChanged.
        ShowDialog dialog = new ShowDialog(getActivity());
        dialog.show();
        dialog.setTitle("温馨提示");
        dialog.setMessage(message, true);
        dialog.setNegativeButton("我知道了", (View v) -> dialog.dismiss());
        dialog.setPositiveButton("上传图片", (View v) -> {
            dialog.dismiss();
            startActivityForResult(HouseAlbumActivity.navigateToHouseAlbum(getActivity(), houseDetailModel), REQUEST_CODE_HOUSE_ALBUM);
        }, false);
    }

    @Override
    public void showVipAuthenticationDialog(ApiResult.Ext ext, int money) {
        VipAuthenticationDialog vipAuthenticationDialog = new VipAuthenticationDialog(getActivity(), mCompanyParameterUtils);
        // Declining VIP opens account recharge for a result under the deposit code, so success
        // comes back through onActivityResult as cashDepositSuccess.
        vipAuthenticationDialog.setNoOpenVipOfferPriceListener(() -> startActivityForResult(AccountRechargeActivity.navigateToAccountRecharge(getActivity(), 100, 2, false), REQUEST_CODE_CASH_DEPOSIT));
        // The button and description texts come from the server result's ext block, and the amount
        // is shown on the OK button.
        vipAuthenticationDialog.setOkText(ext.getSureBtnTitle(), money);
        vipAuthenticationDialog.setViewContent(ext.getAlertDesc(), ext.getCancelBtnTitle());
        vipAuthenticationDialog.show();
        vipAuthenticationDialog.showCloseButton();
    }

    /**
     * Listens on the local broadcast manager, so only broadcasts sent inside this app through that
     * manager reach the receiver.
     */
    public void register() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("PAY_SUCCESS_BORD_COST");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, filter);
    }
}
