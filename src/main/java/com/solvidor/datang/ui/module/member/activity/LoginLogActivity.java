/*
 * Shows a paged list of login records, grouped into lists, with filters for scope, employee, time
 * range and login type. The activity is the view for LoginLogPresenter. Clicks and pull-to-refresh
 * or load-more gestures call presenter methods, and the presenter calls back through the
 * LoginLogContract.View methods. Those callbacks set the filter labels, switch the status layout
 * between content, empty and no-network, pass grouped data to the injected adapter, and end the
 * refresh spinners. Scope and employee are picked in other activities started for result under
 * codes 200 and 300, and onActivityResult returns their data to the presenter. Time is picked from
 * a drop-down list, and any entry other than the three fixed periods opens a calendar pop-up.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.LoginLogItemModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.ui.module.house.widget.HouseCustomerCommonSelectWindow;
import com.solvidor.datang.ui.module.member.adapter.LoginLogNewAdapter;
import com.solvidor.datang.ui.module.member.presenter.LoginLogContract;
import com.solvidor.datang.ui.module.member.presenter.LoginLogPresenter;
import com.solvidor.datang.ui.module.workbench.activity.CommonChooseOrgActivity;
import com.solvidor.datang.ui.widget.CommonSelectCalendarPopWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

public class LoginLogActivity extends FrameActivity implements LoginLogContract.View {
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.tv_select_scope)
    TextView mTvSelectScope;

    @BindView(R.id.tv_select_employee)
    TextView mTvSelectEmployee;

    @BindView(R.id.tv_select_time)
    TextView mTvSelectTime;

    @BindView(R.id.tv_login_btn_type)
    TextView mTvLoginType;

    @BindView(R.id.linear_select_time)
    LinearLayout mLinearLayout;
    @BindView(R.id.lin_login_btn_type)
    LinearLayout mBtnLoginType;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_phone_computer)
    ImageView mIvPhoneComputer;

    @Inject
    LoginLogNewAdapter adapter;

    @Presenter
    @Inject
    LoginLogPresenter presenter;


    /**
     * Built on the first time-filter click and reused afterwards, so presenter.getSelectTimeList()
     * is read only once.
     */
    private HouseCustomerCommonSelectWindow mStatusSelectWindow;
    /**
     * Built on the first custom-range pick and reused. Its chosen range is refreshed from the
     * presenter on every show.
     */
    private CommonSelectCalendarPopWindow mCommonSelectCalendarPopWindow;

    /**
     * Returns an Intent with no extras; the caller is responsible for starting it.
     */
    public static Intent navigateToLoginLogActivity(Activity from) {

        Intent intent = new Intent(from, LoginLogActivity.class);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_log);
        initRecycleView();
        // Pull-down maps to refreshData and pull-up to loadMoreData. The spinner stays until
        // stopRefreshOrLoadMore finishes both states.
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                presenter.loadMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.refreshData();
            }
        });
        // initData runs after the refresh listener is installed, so an autoRefreshData call made
        // from it reaches refreshData.
        presenter.initData();
    }

    private void initRecycleView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        adapter.getSubject().subscribe(loginLogItemModel -> {

        });
        // The listener delivers id then name, but selectSomeOneUser takes name then id, so the
        // arguments are swapped here.
        adapter.setOnHeadClickListener((userId, userName) -> {
            presenter.selectSomeOneUser(userName, userId);
        });
    }

    @Override
    public void stopRefreshOrLoadMore() {
        // Both states are finished because the caller does not say which gesture is active. The
        // null check skips the call when the layout field is null.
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
    public void showData(List<LoginLogItemModel> loginLogItemModels) {
    }

    /**
     * Each inner list is one group. The two flags pass straight through to the adapter to choose
     * how rows are shown.
     */
    @Override
    public void showGroupData(List<List<LoginLogItemModel>> list, boolean isPhoneAppLogin, boolean isSomeOneUser) {
        adapter.setList(list, isPhoneAppLogin, isSomeOneUser);
    }

    @Override
    public void showContentView() {
        if (mLayoutStatus != null) {
            mLayoutStatus.showContent();
        }
    }

    @Override
    public void showErrorView() {
        if (mLayoutStatus != null) {
            mLayoutStatus.showNoNetwork();
            // The retry listener is set on every call, replacing the previous one. autoRefresh
            // fires onRefresh, which calls presenter.refreshData.
            mLayoutStatus.findViewById(R.id.fram_no_net).setOnClickListener(v -> mLayoutRefresh.autoRefresh());
        }
    }

    @Override
    public void autoRefreshData() {
        if (mLayoutRefresh != null) {
            mLayoutRefresh.autoRefresh();
        }
    }

    @Override
    public void navigateToCommonChooseOrgActivity(CommonChooseOrgModel commonChooseOrgModel) {
        // Request code 200 is the one onActivityResult routes to presenter.onIntentScope.
        startActivityForResult(CommonChooseOrgActivity.navigateToCommonChooseOrgActivity(this, commonChooseOrgModel, null), 200);
    }

    @Override
    public void setScopeText(String org) {
        mTvSelectScope.setText(org);
    }

    @Override
    public void setEmployeeText(String userName) {
        mTvSelectEmployee.setText(userName);
    }

    @Override
    public void setTimeText(String timeText) {
        mTvSelectTime.setText(timeText);
    }

    @Override
    public void dismissSelectCalendarPopWindow() {
        if (mCommonSelectCalendarPopWindow != null) {
            mCommonSelectCalendarPopWindow.dismiss();
        }
    }

    @Override
    public void showLoginTypeTxt(String loginTypeTxt) {
        mTvLoginType.setText(loginTypeTxt);
    }

    @Override
    public void setPhoneComputerType(int icon) {
        mIvPhoneComputer.setImageResource(icon);
    }

    @OnClick(R.id.tv_select_scope)
    void selectScope() {
        presenter.onClickScope();
    }

    @OnClick(R.id.linear_select_time)
    void selectTime() {
        showSelectTimePopuWindow();
    }

    @OnClick(R.id.lin_login_btn_type)
    void selectLoginType() {

        presenter.selectLoginType();

    }

    /**
     * Switches the time label's arrow to the up icon while the calendar is open; the dismiss
     * listener below sets the down icon again.
     */
    private void selectCalendar() {
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.icon_select_time_up_gray);
        mTvSelectTime.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        if (mCommonSelectCalendarPopWindow == null) {
            mCommonSelectCalendarPopWindow = new CommonSelectCalendarPopWindow(this, true, true);
            mCommonSelectCalendarPopWindow = new CommonSelectCalendarPopWindow(this, true);
            mCommonSelectCalendarPopWindow = new CommonSelectCalendarPopWindow(this, true);
            // An empty date list is ignored, so the presenter only receives a real range.
            mCommonSelectCalendarPopWindow.setOnSelectDateListener(dateList -> {
                if (!dateList.isEmpty()) {
                    presenter.onChooseRangeTimeScu(dateList);
                }
            });
        }
        // Preselects the range currently held in the presenter's request model each time the
        // pop-up opens.
        mCommonSelectCalendarPopWindow.setChooseTime(presenter.getRequestModel().getStartTime(), presenter.getRequestModel().getEndTime());
        mCommonSelectCalendarPopWindow.showAtLocation((android.view.View) findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
        mCommonSelectCalendarPopWindow.setOnDismissListener(() -> mTvSelectTime.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.icon_select_time_down), null));
    }

    /**
     * Maps the chosen entry's uploadValue1: "1" today, "2" this week, "3" this month, and anything
     * else opens the calendar. For example, "4" or null reaches selectCalendar. Calling equals on
     * the literal keeps a null value from throwing.
     */
    private void showSelectTimePopuWindow() {
        if (mStatusSelectWindow == null) {
            mStatusSelectWindow = new HouseCustomerCommonSelectWindow(this, presenter.getSelectTimeList());
            mStatusSelectWindow.setOnSelectValueListener(filterCommonBean -> {
                if ("1".equals(filterCommonBean.getUploadValue1())) {
                    presenter.selectToday();
                } else if ("2".equals(filterCommonBean.getUploadValue1())) {
                    presenter.selectThisWeek();
                } else if ("3".equals(filterCommonBean.getUploadValue1())) {
                    presenter.selectThisMonth();
                } else {
                    selectCalendar();
                }
            });
            mStatusSelectWindow.setOnDismissListener(() -> {
            });
        }

        // Anchored under the time filter row.
        mStatusSelectWindow.showAsDropDown(mLinearLayout);
    }

    @OnClick(R.id.tv_select_employee)
    void chooseEmployee() {
        // Passes the presenter's current scope type, scope value and user list, plus an empty
        // string. The result returns under request code 300.
        Intent intent = HouseListEmployeeChooseActivity.navigateToHouseListEmployeeChooseActivity(this, presenter.getScopeType(), presenter.getScopeValue(), presenter.getUsersListModel(), "");
        startActivityForResult(intent, 300);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results and results without data are ignored, so the presenter only handles
        // real selections.
        if (data != null && resultCode == Activity.RESULT_OK) {
            switch (requestCode) {

                case 200:
                    //选择的权限发生改变
                    presenter.onIntentScope(data);
                    break;

                case 300:
                    presenter.onIntentEmployee(data);
                    break;

            }
        }
    }

    /**
     * If isShowing() is false and the scope is a single user with a positive id, back resets the
     * employee filter instead of leaving. For example, scope type "userId" with value 42 keeps the
     * activity open and passes a fresh UsersListModel with only a name to dealUser. A value of 0
     * falls through to the normal back.
     */
    @Override
    public void onBackPressed() {
        if (isShowing()) {
            super.onBackPressed();
        } else if ("userId".equals(presenter.getScopeType()) && presenter.getScopeValue() > 0) {
            UsersListModel userListModel = new UsersListModel();
            userListModel.setUserName("全部");
            presenter.dealUser(userListModel);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Pop-ups still showing are dismissed before destruction; a window left attached to a
        // finished activity is reported by Android as leaked.
        if (mCommonSelectCalendarPopWindow != null && mCommonSelectCalendarPopWindow.isShowing()) {
            mCommonSelectCalendarPopWindow.dismiss();
        }
        if (mStatusSelectWindow != null && mStatusSelectWindow.isShowing()) {
            mStatusSelectWindow.dismiss();
        }
        super.onDestroy();
    }
}
