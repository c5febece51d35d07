/*
 * Shows a paged list of cooperation records that can be narrowed by source, date and status
 * dropdowns and by a scope picker. The injected presenter does the loading and reports back
 * through the view callbacks, which stop the refresh spinners, switch the status view and feed the
 * adapter. Each dropdown choice stores its filter value in mSource, mDate or mStatus and then
 * calls autoRefresh; the SmartRefreshLayout then calls onRefresh, which resets the page to 1 and
 * passes all three filters to the presenter. Adapter rows open a detail screen for a result, dial
 * a phone number after a permission check, or start a chat through the presenter. A
 * change-notification banner shows the latest change text unless the user has closed it; the
 * closed flag is stored in PrefManager under the app client key.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.CooperationChangeInfoModel;
import com.solvidor.datang.model.entity.CooperationModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.event.CooperationStepPushEvent;
import com.solvidor.datang.reactivex.DefualtDisposableMaybeObserver;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.common.widget.PermissionDialog;
import com.solvidor.datang.ui.module.house.adapter.HouseCooperationAdapter;
import com.solvidor.datang.ui.module.house.presenter.HoserCooperationListPresenter;
import com.solvidor.datang.ui.module.house.presenter.HouseCooperationListContract;
import com.solvidor.datang.ui.module.house.widget.HouseCustomerCommonSelectWindow;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.ui.module.workbench.activity.CommonChooseOrgActivity;
import com.solvidor.datang.utils.StringUtil;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * 合作列表
 */

public class HouseCooperationListActivity extends FrameActivity implements HouseCooperationListContract.View, OnRefreshLoadmoreListener {

    /**
     * Builds an intent with no extras, so the screen opens without a cooperate id list.
     */
    public static Intent navigateToHouseCooperationListActivity(Context context) {
        return new Intent(context, HouseCooperationListActivity.class);
    }

    /**
     * Puts cooperateIds into the intent under INTENT_PARAMS_COOPERATE_IDS for the opened screen.
     */
    public static Intent navigateToHouseCooperationListActivity(Context context, String cooperateIds) {
        Intent intent = new Intent(context, HouseCooperationListActivity.class);
        intent.putExtra(INTENT_PARAMS_COOPERATE_IDS, cooperateIds);
        return intent;
    }

    @Presenter
    @Inject
    HoserCooperationListPresenter mPresenter;

    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;

    @BindView(R.id.linear_select_scope_sort)
    LinearLayout mLinearSelectScopeSort;
    @BindView(R.id.linear_select_source_sort)
    LinearLayout mLinearSelectSourceSort;
    @BindView(R.id.linear_select_time_sort)
    LinearLayout mLinearSelectTimeSort;
    @BindView(R.id.linear_select_status_sort)
    LinearLayout mLinearSelectStatusSort;

    @BindView(R.id.rb_select_source_sort)
    CheckedTextView mTvSelectSourceSort;
    @BindView(R.id.rb_select_time_sort)
    CheckedTextView mTvSelectTimeSort;
    @BindView(R.id.rb_select_status_sort)
    CheckedTextView mTvSelectStatusSort;
    @BindView(R.id.rb_select_scope_sort)
    CheckedTextView mTvSelectScopeSort;

    @BindView(R.id.tv_check_notification)
    TextView mTvCheckNotification;
    @BindView(R.id.lin_check_notification)
    LinearLayout mLinCheckNotification;
    @BindView(R.id.lin_close)
    LinearLayout mLinClose;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.sl_list)
    SmartRefreshLayout mSlList;
    @BindView(R.id.ll_filter)
    View mLlFilter;

    @Inject
    HouseCooperationAdapter mAdapter;
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    PrefManager mPrefManager;
    @Inject
    SessionHelper mSessionHelper;

    /**
     * Option lists for the three dropdowns, built once in initSelectData; each list begins with a
     * pre-selected "不限" entry whose filter value is null.
     */
    private List<FilterCommonBean> mSourceSelectMoreBeanList;
    private List<FilterCommonBean> mDateSelectMoreBeanList;
    private List<FilterCommonBean> mStatusSelectMoreBeanList;
    /**
     * Current filter values, passed to every loadData call; null means no filter. refreshData can
     * also overwrite mSource with a scope value.
     */
    private String mSource;
    private String mDate;
    private String mStatus;
    /**
     * Page being requested: onRefresh resets it to 1 and onLoadmore increments it before each
     * call.
     */
    private int mCurrentPage = 1;

    private final String mDefaultString = "不限";
    /**
     * These final ints have constant initialisers, so they are compile-time constants and can be
     * used as case labels in showSelectWindow.
     */
    private final int mSourceType = 1;
    private final int mDateType = 2;
    private final int mStatusType = 3;

    /**
     * One popup serves all three dropdowns. Its data, dismiss listener and select listener are
     * replaced each time it opens.
     */
    private HouseCustomerCommonSelectWindow houseListSelectTimeSortWindow;

    /**
     * Set when a chat session is opened, so that onResume rebinds the rows once when the user
     * comes back.
     */
    private boolean isBackIm = false;

    public static final String INTENT_PARAMS_COOPERATE_IDS = "INTENT_PARAMS_COOPERATE_IDS";
    /**
     * Request codes that tell detail results apart from scope-chooser results in onActivityResult.
     */
    public static final int COOPERATION_DETAIL_REQUEST_CODE = 1;
    public static final int COOPERATION_SCOPE_REQUEST = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_cooperation_list);
        // The option lists must exist before any dropdown can be opened.
        initSelectData();

        mRvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter's click streams are subscribed once here; each one emits the tapped row bean
        // or the phone number.
        mAdapter.getOnItemClick().subscribe(cooperateVOListBean -> {
            // Started for a result, so that onActivityResult can patch one row's status or reload
            // the whole list.
            startActivityForResult(CooperationDetailsActivity.navigateCooperationDetailsActivity(this, String.valueOf(cooperateVOListBean.getCooperateId())), COOPERATION_DETAIL_REQUEST_CODE);
        });
        mAdapter.getOnClickPhoneNumber().subscribe(phone -> {
            callPhone(phone);
        });
        mAdapter.getOnClickIm().subscribe(cooperateVOListBean -> {
            //创建会话
            mPresenter.onChatClick(cooperateVOListBean);
        });
        mRvList.setAdapter(mAdapter);
        // The activity handles both pull-to-refresh and load-more through onRefresh and
        // onLoadmore.
        mSlList.setOnRefreshLoadmoreListener(this);
    }

    /***
     * 拨打电话
     */
    public void callPhone(String telephone) {
        // Numbers that fail the mobile check only produce a toast; no permission is requested.
        if (!StringUtil.isMobile(telephone)) {
            toast("不是正确的手机号!");
        } else {
            RxPermissions rxPermissions = new RxPermissions(this);
            // If READ_PHONE_STATE is granted, a confirm dialog is shown; if it is denied, a
            // PermissionDialog built with 6 is shown instead.
            rxPermissions.request(Manifest.permission.READ_PHONE_STATE)
                    .subscribe(granted -> {
                        if (granted) {
                            ConfirmAndCancelDialog confirmAndCancelDialog = new ConfirmAndCancelDialog(this);
                            confirmAndCancelDialog.setCancelText("取消");
                            confirmAndCancelDialog.setConfirmText("呼叫");
                            confirmAndCancelDialog.setSubTitle(telephone);
                            confirmAndCancelDialog.setTitle("拨打电话");
                            confirmAndCancelDialog.onCancel();
                            confirmAndCancelDialog.show();
                            // Confirming opens the dialer through ACTION_DIAL with a tel: URI.
                            // This only fills in the number; it does not place the call.
                            confirmAndCancelDialog.getClickSubject().subscribe(empty -> {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + telephone);
                                intent.setData(data);
                                startActivity(intent);
                            });
                        } else {
                            PermissionDialog permissionDialog = new PermissionDialog(this, 6);
                            permissionDialog.show();
                        }
                    });
        }
    }

    /**
     * After a successful load the content view is shown, both spinners stop and the adapter gets
     * the new models. The banner is then hidden if the user closed it for this client key;
     * otherwise the presenter is asked to judgeChangeInfo.
     */
    @Override
    public void onLoadSuceese(CooperationModel cooperationModel, ArchiveModel archiveModel) {
        mLayoutStatus.showContent();
        mSlList.finishLoadmore();
        mSlList.finishRefresh();
        mAdapter.setData(cooperationModel, archiveModel);

        if (mPrefManager.getCooperationNotificationClose(this, mPrefManager.getAppClientKey())) {
            mLinCheckNotification.setVisibility(View.GONE);
        } else {
            mPresenter.judgeChangeInfo();
        }
    }

    /**
     * EventBus handler for cooperation step pushes. It repeats the banner check from onLoadSuceese
     * but does not reload the list.
     */
    @Subscribe
    public void cooperationRefresh(CooperationStepPushEvent cooperationStepPushEvent) {
        if (mPrefManager.getCooperationNotificationClose(this, mPrefManager.getAppClientKey())) {
            mLinCheckNotification.setVisibility(View.GONE);
        } else {
            mPresenter.judgeChangeInfo();
        }

    }

    /**
     * Both spinners finish after a 300 ms delay. Tapping tv_error in the error layout calls
     * autoRefresh, which reloads from page 1.
     */
    @Override
    public void showError() {
        mSlList.finishRefresh(300);
        mSlList.finishLoadmore(300);
        mLayoutStatus.showError();
        mLayoutStatus.findViewById(R.id.tv_error).setOnClickListener(v -> {
            mSlList.autoRefresh();
        });
    }

    /**
     * Only the refresh spinner is finished here, not load-more. Retry also goes through
     * autoRefresh.
     */
    @Override
    public void showEmpty() {
        mSlList.finishRefresh(300);
        mLayoutStatus.showEmpty();
        mLayoutStatus.setOnRetryClickListener(v -> {
            mSlList.autoRefresh();
        });

    }

    /**
     * Stops both indicators and leaves the list content unchanged.
     */
    @Override
    public void finishLoad() {
        mSlList.finishLoadmore();
        mSlList.finishRefresh();

    }

    @Override
    public void refreshUnRead(List<RecentContact> recentContactList) {
        mAdapter.refreshIm(recentContactList);
    }

    /**
     * Opens a one-to-one chat and raises isBackIm so onResume can rebind the rows later.
     */
    @Override
    public void navigateChatActivity(String accid) {
        mSessionHelper.startP2PSession(this, accid);
        isBackIm = true;
    }

    /**
     * A non-empty scope replaces mSource, the same field the source dropdown writes. An empty
     * scope keeps the current value. Either way the list reloads from page 1.
     */
    @Override
    public void refreshData(String scope) {
        if (!TextUtils.isEmpty(scope)) {
            mSource = scope;
        }
        autoRefreshData();
    }

    /**
     * Disables and hides the source dropdown and sets its label to "我发起的"; mSource itself is not
     * changed.
     */
    @Override
    public void hiddenSourceView() {
        mLinearSelectSourceSort.setClickable(false);
        mTvSelectSourceSort.setText("我发起的");
        mLinearSelectSourceSort.setVisibility(View.GONE);
    }

    /**
     * The banner shows the dynamicDesc of the last list entry. If that text is empty, the previous
     * banner text stays. A null or empty list hides the banner.
     */
    @Override
    public void showCooperationTips(List<CooperationChangeInfoModel> cooperationChangeInfoModelList) {
        if (cooperationChangeInfoModelList != null && cooperationChangeInfoModelList.size() > 0) {
            mLinCheckNotification.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(cooperationChangeInfoModelList.get(cooperationChangeInfoModelList.size() - 1).getDynamicDesc())) {
                mTvCheckNotification.setText(cooperationChangeInfoModelList.get(cooperationChangeInfoModelList.size() - 1).getDynamicDesc());
            }
        } else {
            mLinCheckNotification.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideFilter() {
        mLlFilter.setVisibility(View.GONE);
    }

    /**
     * The scope label is set and checked even when the row is hidden.
     */
    @Override
    public void hideScope(boolean isHiddenScope, String text) {
        mLinearSelectScopeSort.setVisibility(isHiddenScope ? View.GONE : View.VISIBLE);
        mTvSelectScopeSort.setText(text);
        mTvSelectScopeSort.setChecked(true);
    }

    @Override
    public void navigateToCommonChooseOrgActivity(CommonChooseOrgModel commonChooseOrgModel) {
        // The chosen organisation comes back under COOPERATION_SCOPE_REQUEST and is handed to the
        // presenter's onIntentScope.
        startActivityForResult(CommonChooseOrgActivity.navigateToCommonChooseOrgActivity(this, commonChooseOrgModel, null),COOPERATION_SCOPE_REQUEST);
    }

    @Override
    public void setScopeText(String text) {
        mTvSelectScopeSort.setText(text);
        mTvSelectScopeSort.setChecked(true);
        // Passing true swaps in the icon_select_time_up drawable next to the scope label.
        setRightImage(true, mTvSelectScopeSort);
    }

    @Override
    public void autoRefreshData() {
        mSlList.autoRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The rows are rebound once after returning from a chat, and then the flag is cleared.
        if (isBackIm) {
            mAdapter.notifyDataSetChanged();
            isBackIm = false;
        }

    }

    /**
     * The page number is increased before the request. For example, after a refresh has loaded
     * page 1, the first load-more asks for page 2 with the same filters.
     */
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        mCurrentPage++;
        mPresenter.loadData(mCurrentPage, mSource, mDate, mStatus);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        mCurrentPage = 1;
        mPresenter.loadData(mCurrentPage, mSource, mDate, mStatus);
    }

    /**
     * Each entry's second argument becomes the filter value sent to the presenter, and the list
     * order is the display order. The status values are listed in display order, not in numeric
     * order.
     */
    private void initSelectData() {
        //初始化来源选中数据
        mSourceSelectMoreBeanList = new ArrayList<>();
        mSourceSelectMoreBeanList.add(new FilterCommonBean(mDefaultString, null, true));
        mSourceSelectMoreBeanList.add(new FilterCommonBean("我发起的", "0"));
        mSourceSelectMoreBeanList.add(new FilterCommonBean("我接收的", "1"));
        //初始化时间选中数据
        mDateSelectMoreBeanList = new ArrayList<>();
        mDateSelectMoreBeanList.add(new FilterCommonBean(mDefaultString, null, true));
        mDateSelectMoreBeanList.add(new FilterCommonBean("一周内", "0"));
        mDateSelectMoreBeanList.add(new FilterCommonBean("一月内", "1"));
        mDateSelectMoreBeanList.add(new FilterCommonBean("一季内", "2"));
        mDateSelectMoreBeanList.add(new FilterCommonBean("半年内", "3"));
        //初始化状态选中数据
        mStatusSelectMoreBeanList = new ArrayList<>();
        mStatusSelectMoreBeanList.add(new FilterCommonBean(mDefaultString, null, true));
        mStatusSelectMoreBeanList.add(new FilterCommonBean("待确认", "0"));
        mStatusSelectMoreBeanList.add(new FilterCommonBean("同意合作", "1"));
        mStatusSelectMoreBeanList.add(new FilterCommonBean("合作中", "8"));
        mStatusSelectMoreBeanList.add(new FilterCommonBean("拒绝合作", "2"));
        mStatusSelectMoreBeanList.add(new FilterCommonBean("已带看", "5"));
        mStatusSelectMoreBeanList.add(new FilterCommonBean("成交待确认", "7"));
        mStatusSelectMoreBeanList.add(new FilterCommonBean("合作成功", "3"));
        mStatusSelectMoreBeanList.add(new FilterCommonBean("终止合作", "4"));
    }

    /**
     * 显示选中弹窗
     */
    private void showSelectWindow(int selectType) {

        // The popup is created lazily on the first dropdown tap and reused after that.
        if (houseListSelectTimeSortWindow == null) {
            houseListSelectTimeSortWindow = new HouseCustomerCommonSelectWindow(this);
        }
        // First pass: bind the option list, register a dismiss listener that restores this label's
        // icon, and show the "up" icon while the popup is open.
        switch (selectType) {
            case mSourceType:
                houseListSelectTimeSortWindow.setData(mSourceSelectMoreBeanList);
                setDissmissStatus(mTvSelectSourceSort);
                setRightImage(true, mTvSelectSourceSort);
                break;
            case mDateType:
                houseListSelectTimeSortWindow.setData(mDateSelectMoreBeanList);
                setDissmissStatus(mTvSelectTimeSort);
                setRightImage(true, mTvSelectTimeSort);
                break;
            case mStatusType:
                setRightImage(true, mTvSelectStatusSort);
                houseListSelectTimeSortWindow.setData(mStatusSelectMoreBeanList);
                setDissmissStatus(mTvSelectStatusSort);
                break;
            default:
                break;
        }

        // The listener captures selectType, so the reused popup writes to the dropdown that opened
        // it. A null bean or a null filter value (the "不限" entry) clears the filter, resets the
        // label to its category name and unchecks it. Any other choice checks the label and shows
        // the option's name. Both paths end with autoRefresh, which reloads from page 1.
        houseListSelectTimeSortWindow.setOnSelectValueListener(selectMoreBean -> {
            switch (selectType) {
                case mSourceType:
                    if (selectMoreBean == null || selectMoreBean.getUploadValue1() == null) {
                        mSource = null;
                        mTvSelectSourceSort.setText("来源");
                        mTvSelectSourceSort.setChecked(false);
                    } else {
                        mTvSelectSourceSort.setChecked(true);
                        mTvSelectSourceSort.setText(selectMoreBean.getName());
                        mSource = selectMoreBean.getUploadValue1();
                    }
                    break;
                case mDateType:
                    if (selectMoreBean == null || selectMoreBean.getUploadValue1() == null) {
                        mDate = null;
                        mTvSelectTimeSort.setText("日期");
                        mTvSelectTimeSort.setChecked(false);
                    } else {
                        mTvSelectTimeSort.setChecked(true);
                        mTvSelectTimeSort.setText(selectMoreBean.getName());
                        mDate = selectMoreBean.getUploadValue1();
                    }
                    break;
                case mStatusType:
                    if (selectMoreBean == null || selectMoreBean.getUploadValue1() == null) {
                        mStatus = null;
                        mTvSelectStatusSort.setText("状态");
                        mTvSelectStatusSort.setChecked(false);
                    } else {
                        mTvSelectStatusSort.setChecked(true);
                        mTvSelectStatusSort.setText(selectMoreBean.getName());
                        mStatus = selectMoreBean.getUploadValue1();
                    }
                    break;
                default:
                    break;
            }
            mSlList.autoRefresh();
        });
        // Anchors the popup under the row that was tapped.
        switch (selectType) {
            case mSourceType:
                houseListSelectTimeSortWindow.showAsDropDown(mLinearSelectSourceSort);
                break;
            case mDateType:
                houseListSelectTimeSortWindow.showAsDropDown(mLinearSelectTimeSort);
                break;
            case mStatusType:
                houseListSelectTimeSortWindow.showAsDropDown(mLinearSelectStatusSort);
                break;
            default:
                break;
        }
    }

    /**
     * Replaces the popup's dismiss listener, so only the dropdown opened last gets its icon
     * switched back on dismiss.
     */
    private void setDissmissStatus(TextView textView) {
        houseListSelectTimeSortWindow.setOnDismissListener(() -> {
            setRightImage(false, textView);
        });
    }

    /**
     * true sets icon_select_time_up and false sets icon_select_time_down as the right-hand
     * drawable of the given label.
     */
    private void setRightImage(boolean isDown, TextView textView) {
        //设置选中右侧的的Drawable
        if (isDown) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.icon_select_time_up), null);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.icon_select_time_down), null);
        }
    }


    /**
     * The scope row hands its tap to the presenter; the other three rows open the shared popup.
     */
    @OnClick({R.id.linear_select_scope_sort, R.id.linear_select_source_sort, R.id.linear_select_time_sort, R.id.linear_select_status_sort})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_select_source_sort:
                showSelectWindow(mSourceType);
                break;
            case R.id.linear_select_time_sort:
                showSelectWindow(mDateType);
                break;
            case R.id.linear_select_status_sort:
                showSelectWindow(mStatusType);
                break;
            case R.id.linear_select_scope_sort:
                mPresenter.onClickScope();
                break;
        }
    }

    /**
     * Unchecks all three dropdown labels but leaves their text and the stored filter values as
     * they are.
     */
    private void revertCheckStatus() {
        mTvSelectStatusSort.setChecked(false);
        mTvSelectSourceSort.setChecked(false);
        mTvSelectTimeSort.setChecked(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; cancelled screens change nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case COOPERATION_DETAIL_REQUEST_CODE:
                    if (data != null) {
                        // If there is no data, or the status extra is missing (read as -1),
                        // onRefresh is called directly and reloads from page 1. Otherwise only the
                        // row matching the returned cooperation id gets the new status.
                        int status = data.getIntExtra("INTENT_PARAMS_COOPERATION_STATUS", -1);
                        if (status == -1) {
                            onRefresh(mSlList);
                        } else {
                            mAdapter.notifyItem(data.getStringExtra("intent_params_cooperation_id"), status);
                        }
                    } else {
                        onRefresh(mSlList);
                    }
                    break;
                case COOPERATION_SCOPE_REQUEST:
                    // The scope result intent is passed through as it is, including when it is
                    // null.
                    mPresenter.onIntentScope(data);
                    break;
            }
        }
    }

    /**
     * Tapping the banner loads the login archive, reads the stored change list for that archive id
     * and opens the detail screen for the last entry, with the extra flag set to true. The
     * subscription is bound to the activity lifecycle, and an empty or null list does nothing.
     */
    @OnClick(R.id.lin_check_notification)
    public void onViewClicked() {
        mMemberRepository.getLoginArchive()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefualtDisposableMaybeObserver<ArchiveModel>() {
                    @Override
                    public void onSuccess(ArchiveModel archiveModel) {
                        List<CooperationChangeInfoModel> cooperationChangeInfoModelList = mPrefManager.getCooperationChangeInfo(HouseCooperationListActivity.this, archiveModel.getArchiveId());
                        if (cooperationChangeInfoModelList != null && cooperationChangeInfoModelList.size() > 0) {
                            CooperationChangeInfoModel cooperationChangeInfoModel = cooperationChangeInfoModelList.get(cooperationChangeInfoModelList.size() - 1);
                            startActivity(CooperationDetailsActivity.navigateCooperationDetailsActivity(HouseCooperationListActivity.this, String.valueOf(cooperationChangeInfoModel.getCooperateId()), true));
                        }
                    }
                });

    }

    /**
     * Closing the banner hides it and stores a closed flag under the client key. After that,
     * onLoadSuceese and push events hide the banner instead of asking the presenter.
     */
    @OnClick(R.id.lin_close)
    public void onCloseViewClicked() {
        mLinCheckNotification.setVisibility(View.GONE);

        mPrefManager.setCooperationNotificationClose(this, mPrefManager.getAppClientKey(), true);
    }
}
