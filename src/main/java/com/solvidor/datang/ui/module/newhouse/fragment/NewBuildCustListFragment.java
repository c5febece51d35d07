/*
 * Shows a paged, filterable list of new-build customers and turns the user's actions on it into
 * presenter calls, while the presenter answers through the view callbacks implemented here.
 * onViewCreated wires the search box, two broadcast receivers, the adapter's event streams and the
 * pull-to-refresh layout, then triggers the first refresh. Most of these inputs end in
 * mPresenter.getCustList or another presenter method. Results come back through onCustListLoaded,
 * addCustList and hideOrShowEmptyLayout, which stop the refresh and load-more animations and
 * switch the status view between content, empty and no-network. Filter windows, the visit-time
 * picker and the phone, car-service and store-authentication dialogs are built here, and the
 * receivers registered on the host activity are removed in onDestroyView.
 */
package com.solvidor.datang.ui.module.newhouse.fragment;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.ui.module.common.widget.CenterConfirmDialog;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.common.widget.PermissionDialog;
import com.solvidor.datang.ui.module.didicar.activity.FreeCarActivity;
import com.solvidor.datang.ui.module.didicar.activity.FreeCarServiceFinishActivity;
import com.solvidor.datang.ui.module.didicar.model.CallCarStatusModel;
import com.solvidor.datang.ui.module.house.widget.HouseCustomerCommonSelectWindow;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.ui.module.newhouse.activity.NewBuildCustDetailActivity;
import com.solvidor.datang.ui.module.newhouse.activity.ReportedCustomerActivity;
import com.solvidor.datang.ui.module.newhouse.adapter.NewBuildCustListAdapter;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildCustListVO;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildCustModel;
import com.solvidor.datang.ui.module.newhouse.presenter.NewBuildCustListContract;
import com.solvidor.datang.ui.module.newhouse.presenter.NewBuildCustListPresenter;
import com.solvidor.datang.ui.module.newhouse.widget.StoreAuthenticationDialog;
import com.solvidor.datang.ui.widget.BottomMenuFragment;
import com.solvidor.datang.ui.widget.CenterTipsDialog;
import com.solvidor.datang.ui.widget.ClearEditText;
import com.solvidor.datang.ui.widget.CommonSelectCalendarAndTwoTimePopWindow;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * @describe 客户列表的页面
 */
public class NewBuildCustListFragment extends FrameFragment implements NewBuildCustListContract.View {


    /**
     * 显示或者隐藏头部的筛选项
     */
    public static String ARGUS_IS_SHOW_HEAD = "argus_is_show_head";
    /**
     * Flag values for hideOrShowEmptyLayout; any other string passed there shows the list content
     * instead.
     */
    public static final String STATUS_EMPTY_DATA = "status_empty_data";
    public static final String STATUS_NETWORK_ANOMALY = "status_network_anomaly";

    //顶部筛选下拉区域
    @BindView(R.id.layout_head)
    ConstraintLayout mLayoutHead;
    //选择类型
    @BindView(R.id.tv_filter_type)
    TextView mTvFilterType;
    //编辑搜索框
    @BindView(R.id.edit_search)
    ClearEditText mEditSearch;
    //客户列表
    @BindView(R.id.recycle_cust_list)
    RecyclerView mRecycleCustList;
    //转为报备
    @BindView(R.id.tv_report_prepared)
    TextView mTvReportPrepared;
    //选择筛选类型
    @BindView(R.id.tv_filter)
    TextView mTvFilter;
    //刷新布局
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    /**
     * Wraps the list and switches between content, empty and no-network views; tapping it calls
     * refreshData to retry.
     */
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    /**
     * Injected adapter whose subjects emit item clicks, phone, car, chat and single-item refresh
     * events; each is subscribed once in onViewCreated.
     */
    @Inject
    NewBuildCustListAdapter mAdapter;
    @Presenter
    @Inject
    NewBuildCustListPresenter mPresenter;
    @Inject
    SessionHelper mSessionHelper;
    /**
     * Created on the first showStoreAuthenticationDialog call and reused afterwards, so the submit
     * subscription is attached only once.
     */
    private StoreAuthenticationDialog mStoreAuthenticationDialog;
    private BroadcastReceiver mBroadcastReceiver;
    private BroadcastReceiver mRefreshListBroadcastReceiver;
    /**
     * Built once with the first filter list passed to showSelectSourceWindow; later calls reuse it
     * even if they pass a different list.
     */
    private HouseCustomerCommonSelectWindow sourceSelectWindow;
    private CenterTipsDialog centerTipsDialog;
    /**
     * Replaced by a new window on every initCalendar call; the adapter's calendar listener reads
     * it right after creating it.
     */
    private CommonSelectCalendarAndTwoTimePopWindow timeSelector;


    /**
     * The show-head flag goes into the fragment arguments so it survives the fragment being
     * recreated by the system.
     */
    public static NewBuildCustListFragment newInstance(boolean isShowHead) {
        NewBuildCustListFragment fragment = new NewBuildCustListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARGUS_IS_SHOW_HEAD, isShowHead);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_build_cust_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter.checkShowHead();
        mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A null customer id with position -1 asks for the whole list, unlike the
                // adapter's refresh stream, which passes one customer id.
                mPresenter.getCustList(null, -1);
            }
        };
        mRefreshListBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                mPresenter.getCustList(null, -1);
            }
        };
        // Both receivers are registered on the host activity, not the fragment, so onDestroyView
        // must unregister them; the action strings must match whatever sends these broadcasts.
        getActivity().registerReceiver(mBroadcastReceiver, new IntentFilter("cust_status_change"));
        getActivity().registerReceiver(mRefreshListBroadcastReceiver, new IntentFilter("cust_list_change"));
        mEditSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke sets the keyword and reloads the list; clearing the box maps the
                // empty text to null rather than an empty string.
                mPresenter.setKeyWord(TextUtils.isEmpty(s) ? null : s.toString());
                mPresenter.getCustList(null, -1);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mRecycleCustList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleCustList.setAdapter(mAdapter);
        // The click event is a map carrying custId and position. The detail screen opens with
        // request code 0, and onActivityResult handles its result only when resultCode is 1.
        mAdapter.getOnStatusItemClick().subscribe(s -> startActivityForResult(
                NewBuildCustDetailActivity.navigateNewBuildCustDetailActivity(getActivity(),
                        s.get("custId"), s.get("position")), 0));
        mAdapter.getOnRequsetPermissions().subscribe(phoneNum -> mPresenter.onPhoneClick(phoneNum));
        // Reloads a single customer; onCustListLoaded then replaces only the first returned item
        // at the given position when the update flag is set.
        mAdapter.getRefreshList().subscribe(custId -> mPresenter.getCustList(custId, -1));
        mAdapter.getOnDidiClick().subscribe(model -> mPresenter.onDidiClick(model));
        mAdapter.getOnChatWithUUClick().subscribe(imID -> mSessionHelper.startP2PSession(getActivity(), imID));
        // Builds a fresh picker, then preselects the rows equal to the item's stored start and end
        // times. For example, if the stored start equals entry 5 of the first list,
        // setCurrentItemTime1(5) runs. setCurrentItemTime2 receives the matched end value itself
        // rather than its index. If nothing matches, both stay at the initial index 0 set in
        // initCalendar.
        mAdapter.setCalendarLister((position1, position2) -> {
            initCalendar(position1, position2);
            for (int i = 0; i < timeSelector.getSourceData1().size(); i++) {
                if (timeSelector.getSourceData1().get(i).equals(mAdapter.getmList().get(position1).getBuildList().
                        get(position2).getVisitingTimeStart())) {
                    timeSelector.setCurrentItemTime1(i);
                }
            }
            for (int i = 0; i < timeSelector.getSourceData2().size(); i++) {
                if (timeSelector.getSourceData2().get(i).equals(mAdapter.getmList().get(position1).getBuildList().
                        get(position2).getVisitingTimeEnd())) {
                    timeSelector.setCurrentItemTime2(mAdapter.getmList().get(position1)
                            .getBuildList().get(position2).getVisitingTimeEnd());
                }
            }
        });
        // Load-more goes to the presenter's paging; pull-to-refresh first clears adapter state
        // with onDestory, then requests the whole list.
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mPresenter.onLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mAdapter.onDestory();
                mPresenter.getCustList(null, -1);
            }
        });
        // autoRefresh starts the animation and fires onRefresh above, which performs the first
        // load, so no separate initial request is made.
        mLayoutRefresh.autoRefresh();
    }

    /**
     * 到场
     */
    private void initCalendar(int position1, int position2) {
        // Both time columns use the same string array and start at index 0; the date part is
        // enabled through ifShowData(true).
        timeSelector = new CommonSelectCalendarAndTwoTimePopWindow(getContext());
        ArrayList<String> sourceData = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.time_from00_24_half)));
        timeSelector.initTime(sourceData, sourceData, 0, 0);
        timeSelector.ifShowData(true);
        // On confirm, the chosen date is formatted as yyyy-MM-dd and written with both times into
        // the item at (position1, position2), and the list is redrawn before the presenter is
        // told. The item's custId must be a numeric string because it goes through
        // Integer.parseInt.
        timeSelector.setOnSelectDateListener((selectDate, selectTime1, selectTime2) -> {
            String visitTime = DateTimeHelper.formatDateTimetoString(new Date(selectDate), "yyyy-MM-dd");
            mAdapter.getmList().get(position1).getBuildList().get(position2).setVisitingTime(visitTime);
            mAdapter.getmList().get(position1).getBuildList().get(position2).setVisitingTimeStart(selectTime1);
            mAdapter.getmList().get(position1).getBuildList().get(position2).setVisitingTimeEnd(selectTime2);
            mAdapter.notifyDataSetChanged();
            mPresenter.updateCustVisitTime(Integer.parseInt(mAdapter.getmList().get(position1)
                            .getBuildList().get(position2).getCustId()), mAdapter.getmList().get(position1)
                            .getBuildList().get(position2).getVisitingTime(), mAdapter.getmList().get(position1)
                            .getBuildList().get(position2).getVisitingTimeStart(), mAdapter.getmList().get(position1)
                            .getBuildList().get(position2).getVisitingTimeEnd()
            );
        });
        timeSelector.setRecycleMode(false);
        timeSelector.ifTitleChange(true);
        // Anchored to the list at the bottom of the screen with no offset.
        timeSelector.showAtLocation(mRecycleCustList, Gravity.BOTTOM, 0, 0);
    }

    @OnClick({R.id.iv_search, R.id.tv_filter_type, R.id.tv_report_prepared})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search:
                // Tapping the search icon closes the host activity.
                getActivity().finish();
                break;
            case R.id.tv_filter_type:
                mPresenter.chooseData();
                break;
            case R.id.tv_report_prepared:
                mPresenter.onPrepareClick();
                break;
        }
    }

    /**
     * mLayoutRefresh may already be null after the view is unbound, so the retry is skipped in
     * that case.
     */
    @OnClick(R.id.layout_status)
    void refreshData() {
        if (mLayoutRefresh != null)
            mLayoutRefresh.autoRefresh();
    }

    /**
     * With the update flag set, only list.get(0) replaces the row at position and the refresh
     * animation is left running. Otherwise the adapter is cleared, the refresh animation stops and
     * the whole list is replaced.
     */
    @Override
    public void onCustListLoaded(List<NewBuildCustModel> list, boolean isUpdate, int position) {
        mLayoutStatus.showContent();
        if (isUpdate) {
            mAdapter.updateItem(list.get(0), position);
        } else {
            if (mAdapter != null) {
                mAdapter.onDestory();
            }
            if (mLayoutRefresh != null) {
                mLayoutRefresh.finishRefresh();
            }
            mAdapter.setmList(list);
        }
    }

    /**
     * The dialog cannot be dismissed by back or an outside tap. Only call statuses 2 and 3 get
     * explicit Cancel and View labels, and View opens the service-finish screen with the status
     * model and a false flag.
     */
    @Override
    public void showCallCarStatusDialog(CallCarStatusModel carStatusModel) {
        centerTipsDialog = new CenterTipsDialog(getActivity());
        centerTipsDialog.setCancelable(false);
        centerTipsDialog.show();
        centerTipsDialog.setContents("您有一笔费用尚未结清，结清后才可继续用车");
        if (2 == carStatusModel.getCallStatus() || 3 == carStatusModel.getCallStatus()) {
            centerTipsDialog.setNegative("取消");
            centerTipsDialog.setPositive("查看", false);
        }
        centerTipsDialog.setContentCenter();
        centerTipsDialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
            @Override
            public void onSelectedCancel() {
                centerTipsDialog.dismiss();
            }

            @Override
            public void onSelectedOk() {
                startActivity(FreeCarServiceFinishActivity.call2FreeCarServiceFinishActivity(getActivity(),
                        carStatusModel, false));
                centerTipsDialog.dismiss();
            }
        });
    }

    /**
     * Tips and title are applied only when the dialog is first created, so later calls show the
     * first text again.
     */
    @Override
    public void showStoreAuthenticationDialog(String tips, String title) {
        if (mStoreAuthenticationDialog == null) {
            mStoreAuthenticationDialog = new StoreAuthenticationDialog(getActivity());
            mStoreAuthenticationDialog.setCancelable(false);
            mStoreAuthenticationDialog.setTips(tips, title).getOnSubmitClick()
                    .subscribe(body -> mPresenter.submitStoreAuthenticationDialog(body));
        }
        mStoreAuthenticationDialog.show();
    }

    /**
     * A new dialog is built on each call, without a title, with a single confirm label, and it
     * cannot be cancelled.
     */
    @Override
    public void showRenewDialog(String tips, String title) {
        CenterConfirmDialog centerConfirmDialog = new CenterConfirmDialog(getActivity());
        centerConfirmDialog.hideTitle();
        centerConfirmDialog.setMessage(tips, title);
        centerConfirmDialog.setCanCancelable(false);
        centerConfirmDialog.setConfirmText("好的");
        centerConfirmDialog.show();
    }

    @Override
    public void dismissStoreDialog() {
        if (mStoreAuthenticationDialog != null) {
            mStoreAuthenticationDialog.dismiss();
        }
    }

    /**
     * Choosing the name 全部客户 clears the customer-type filter with null. Any other choice parses
     * uploadValue1 as an int; for example, "2" leads to custChanged(2). An entry with an empty
     * uploadValue1 changes nothing. Both filter labels are updated before the refresh.
     */
    @Override
    public void showSelectSourceWindow(List<FilterCommonBean> filterCommonBeanList) {
        if (sourceSelectWindow == null) {
            sourceSelectWindow = new HouseCustomerCommonSelectWindow(getActivity(), filterCommonBeanList);
            sourceSelectWindow.setOnSelectValueListener(filterCommonBean -> {
                if ("全部客户".equals(filterCommonBean.getName())) {
                    mTvFilter.setText(filterCommonBean.getName());
                    mTvFilterType.setText(filterCommonBean.getName());
                    mPresenter.custChanged(null);
                    mLayoutRefresh.autoRefresh();
                } else {
                    String custTypeStr = filterCommonBean.getUploadValue1();
                    if (!TextUtils.isEmpty(custTypeStr)) {
                        mTvFilter.setText(filterCommonBean.getName());
                        mTvFilterType.setText(filterCommonBean.getName());
                        mPresenter.custChanged(Integer.parseInt(custTypeStr));
                        mLayoutRefresh.autoRefresh();
                    }
                }
            });
            // The arrow icon points up while the window is open and is reset to down here when it
            // closes.
            sourceSelectWindow.setOnDismissListener(() -> {
                mTvFilterType.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(getContext(), R.drawable.icon_down_new_house), null);
            });
        }
        mTvFilterType.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(getContext(), R.drawable.icon_up_new_house), null);
        // The window drops below whichever filter label is on screen, depending on whether the
        // head section is shown.
        if (mPresenter.isShowHead()) {
            sourceSelectWindow.showAsDropDown(mTvFilter);
        } else {
            sourceSelectWindow.showAsDropDown(mTvFilterType);
        }
    }

    @Override
    public void showChooseDialog(String selectData, List<String> menuData) {
        // Returns early when the fragment is detached, since the drawables below need a context.
        if (getContext() == null) {
            return;
        }
        mTvFilterType.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(getContext(), R.drawable.icon_up_new_house), null);
        // The bottom menu highlights the current selection and has no cancel button. The arrow is
        // reset to down both on selection and on dismiss.
        new BottomMenuFragment.Builder(getFragmentManager())
                .setEnabledCancel(false)
                .setMenuItem(menuData)
                .setSelectedItem(selectData)
                .setSelectItemListener(selectValue -> {
                    mTvFilterType.setText(selectValue);
                    mPresenter.onChooseType(selectValue);
                    mTvFilterType.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(getContext(), R.drawable.icon_down_new_house), null);
                })
                .setDialogDismissListener(() -> mTvFilterType.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(getContext(), R.drawable.icon_down_new_house), null))
                .show();
    }

    @Override
    public void autoRefreshData() {
        mLayoutRefresh.autoRefresh();
    }

    /**
     * The refresh and load-more animations are always stopped first, whichever state is shown.
     */
    @Override
    public void hideOrShowEmptyLayout(String flag) {
        if (mLayoutRefresh != null) {
            mLayoutRefresh.finishRefresh();
            mLayoutRefresh.finishLoadmore();
        }
        if (mLayoutStatus != null) {
            switch (flag) {
                case STATUS_EMPTY_DATA:
                    mLayoutStatus.showEmpty();
                    // The shared empty view's text is replaced with a customer-specific message
                    // after it is shown.
                    View noContentFrame = mLayoutStatus.findViewById(R.id.frame_no_content);
                    TextView emptyMsg = noContentFrame.findViewById(R.id.tv_no_content);
                    emptyMsg.setText("暂无客户信息");
                    break;
                case STATUS_NETWORK_ANOMALY:
                    mLayoutStatus.showNoNetwork();
                    break;
                default:
                    mLayoutStatus.showContent();
            }
        }
    }

    @Override
    public void finishLoading() {
        if (mLayoutRefresh != null) {
            mLayoutRefresh.finishRefresh();
            mLayoutRefresh.finishLoadmore();
        }
    }

    /**
     * Appends a loaded page, ending only the load-more animation.
     */
    @Override
    public void addCustList(List<NewBuildCustModel> newList) {
        if (mLayoutRefresh != null) {
            mLayoutRefresh.finishLoadmore();
        }
        mLayoutStatus.showContent();
        mAdapter.addList(newList);
    }

    @Override
    public void navigateFreeCarActivity(CallCarStatusModel status, NewBuildCustListVO data) {
        startActivity(FreeCarActivity.getCallToRouteTrack(getActivity(), status, data));
    }

    @Override
    public void navigatePrepareActivity() {
        startActivityForResult(ReportedCustomerActivity.navigateToReportedCustomer(getActivity()), 0);
    }

    /**
     * Invalid numbers stop at a toast. Otherwise READ_PHONE_STATE is requested; if granted, a
     * confirm dialog appears, and on confirm ACTION_DIAL opens the dialer with the number filled
     * in rather than placing the call. If denied, a permission dialog is shown with the argument
     * 6.
     */
    @Override
    public void onRequest(String phoneNum) {
        if (!StringUtil.isMobile(phoneNum)) {
            toast("不是正确的手机号!");
        } else {
            RxPermissions rxPermissions = new RxPermissions(getActivity());
            rxPermissions.request(Manifest.permission.READ_PHONE_STATE).subscribe(grant -> {
                if (grant) {
                    ConfirmAndCancelDialog confirmAndCancelDialog = new ConfirmAndCancelDialog(getActivity());
                    confirmAndCancelDialog.setCancelText("取消");
                    confirmAndCancelDialog.setConfirmText("呼叫");
                    confirmAndCancelDialog.setTitle("拨打电话");
                    confirmAndCancelDialog.setSubTitle(phoneNum);
                    confirmAndCancelDialog.onCancel();
                    confirmAndCancelDialog.show();
                    confirmAndCancelDialog.getClickSubject().subscribe(s -> {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + phoneNum);
                        intent.setData(data);
                        startActivity(intent);
                    });
                } else {
                    PermissionDialog permissionDialog = new PermissionDialog(getActivity(), 6);
                    permissionDialog.show();
                }
            });
        }
    }

    @Override
    public void showHead(boolean isShow) {
        mLayoutHead.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }


    /**
     * Both activities started for a result use request code 0, and only resultCode 1 is handled.
     * The RESULT_SEARCH_TEXT extra becomes the keyword, or null when it is empty, before a full
     * reload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (1 == resultCode) {
            mPresenter.setKeyWord(TextUtils.isEmpty(data.getStringExtra("RESULT_SEARCH_TEXT"))
                    ? null : data.getStringExtra("RESULT_SEARCH_TEXT"));
            mPresenter.getCustList(null, -1);
        }
    }

    /**
     * Public entry to the same report flow as the report button, for callers outside this
     * fragment.
     */
    public void report() {
        mPresenter.onPrepareClick();
    }

    /**
     * The adapter is cleared before unregistering. Any exception thrown while unregistering is
     * caught and ignored, so teardown still finishes.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mAdapter != null) {
            mAdapter.onDestory();
        }
        try {
            if (mRefreshListBroadcastReceiver != null) {
                getActivity().unregisterReceiver(mRefreshListBroadcastReceiver);
            }
            if (mBroadcastReceiver != null) {
                getActivity().unregisterReceiver(mBroadcastReceiver);
            }
        } catch (Exception e) {
        }
    }
}
