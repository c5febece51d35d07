/*
 * Shows a customer statistics list that can be grouped by project or by staff and limited to a
 * time range, acting as the view for CustomerLogPrensenter. Choices made in the filter drop-down,
 * the time drop-down, the calendar pop-up and the two-month pop-up are written into the presenter.
 * autoRefresh then starts a pull-to-refresh whose onRefresh callback calls presenter.refreshList,
 * and pulling up calls loadMoreList. The presenter sends results back through setDatas, the empty,
 * content and error view methods, setTimeText and stopRefreshOrLoadMore. The presenter and adapter
 * fields must already be injected when initView runs, because initView uses both straight away.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.body.CustomerDetailLogBody;
import com.solvidor.datang.model.entity.CommonTwoSelectModel;
import com.solvidor.datang.model.entity.CustomerLogModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.ui.module.house.CustomerLogContract;
import com.solvidor.datang.ui.module.house.CustomerLogPrensenter;
import com.solvidor.datang.ui.module.house.adapter.CustomerLogAdapter;
import com.solvidor.datang.ui.module.house.widget.HouseListSelectTimeSortWindow;
import com.solvidor.datang.ui.widget.CommonSelectCalendarPopWindow;
import com.solvidor.datang.ui.widget.CommonTwoMonthSwipPopWindow;
import com.solvidor.datang.ui.widget.CommonTwoSelectWindow;
import com.solvidor.datang.utils.DateTimeHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 功能描述：客户统计
 */
public class CustomerLogActivity extends FrameActivity implements CustomerLogContract.View {

    /**
     * Label for the chosen time range, for example 18.03.01-18.03.07 from setTimeText or
     * 18.01-18.03 from the month picker; tapping it goes to the presenter rather than opening a
     * window directly.
     */
    @BindView(R.id.tv_select_time)
    TextView mTvSelectTime;
    @BindView(R.id.ll_select_time)
    LinearLayout mLlSelectTime;
    @BindView(R.id.tv_filter)
    TextView mTvFilter;
    @BindView(R.id.linear_filter)
    LinearLayout mLinearFilter;
    /**
     * Row list for the statistics, filled through customerLogAdapter.
     */
    @BindView(R.id.rc_key_log)
    RecyclerView mRcKeyLog;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    /**
     * Keeps the current query, whose start date, end date and group type are read back when a row
     * opens its detail screen.
     */
    @Inject
    @Presenter
    CustomerLogPrensenter prensenter;
    /**
     * Built on the first showSelectTimeWindow call and reused after that; its listeners and the
     * initial custom choice are set only at that moment.
     */
    private CommonTwoSelectWindow mCommonTwoSelectWindow;
    @Inject
    CustomerLogAdapter customerLogAdapter;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    /**
     * Group-type value used both as the upload value of the first filter entry and to pick which
     * name becomes the detail screen title.
     */
    private static final String PARAM1_TOP = "1";

    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    /**
     * Built lazily; its date listener captures the leftModel passed on the first call, so later
     * calls keep using that same model.
     */
    private CommonSelectCalendarPopWindow mCommonSelectCalendarPopWindow;
    private HouseListSelectTimeSortWindow houseListSelectTimeSortWindow; //筛选的选择项目

    /**
     * Returns an explicit intent for this screen with no extras attached.
     */
    public static Intent navigateToCustomerLogActivity(Context mContext) {
        Intent intent = new Intent(mContext, CustomerLogActivity.class);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before ButterKnife.bind looks up the annotated views, and
        // initView needs those bound views.
        setContentView(R.layout.activity_customer_log);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mRcKeyLog.setLayoutManager(new LinearLayoutManager(this));
        mRcKeyLog.setAdapter(customerLogAdapter);
        // Pull-down calls refreshList and pull-up calls loadMoreList; both end through
        // stopRefreshOrLoadMore.
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                prensenter.loadMoreList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                prensenter.refreshList();
            }
        });
        // Each row tap builds a detail query that takes the build and user ids from the row, and
        // the date range and group type from the presenter's current body, so the detail screen
        // matches the list. The title is the build name when the group type is "1" and the record
        // user's name otherwise.
        customerLogAdapter.getDetailPublishSubject().subscribe(customerLogModel -> {
            CustomerDetailLogBody body = new CustomerDetailLogBody();
            body.setBuildId(customerLogModel.getBuildId());
            body.setDetailType(customerLogModel.getDetailType());
            body.setEndDate(prensenter.getKeyStatisticBody().getEndDate());
            body.setStartDate(prensenter.getKeyStatisticBody().getStartDate());
            body.setGroupType(prensenter.getKeyStatisticBody().getGroupType());
            body.setRecordUserId(customerLogModel.getRecordUserId());
            //    PARAM1_TOP   1：项目  2: 人员
            startActivity(CustomerLogDetailActivity.navigateToCustomerDetailActivity(this, body, PARAM1_TOP.equals(body.getGroupType()) ? customerLogModel.getBuildName() : customerLogModel.getRecordUserName()));
        });
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                prensenter.loadMoreList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                prensenter.refreshList();

            }
        });
    }

    @Override
    public void setDatas(ArrayList<CustomerLogModel> datas) {
        // A null list is ignored, so the rows already shown stay in place.
        if (datas == null) {
            return;
        }
        customerLogAdapter.setDatas(datas);
    }

    /**
     * The filter tap opens a local drop-down, while the time tap is passed to the presenter.
     */
    @OnClick({R.id.tv_select_time, R.id.tv_filter})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_filter:
                showSelectTypeWindow();
                break;
            case R.id.tv_select_time:
                prensenter.onSelectTimeClick();
                break;
            default:
                break;
        }
    }

    private void showSelectTypeWindow() {
        // The arrow points up while the drop-down is open; the dismiss listener turns it back
        // down.
        mTvFilter.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.icon_select_time_up), null);
        // The window is built once, with two fixed entries: 项目 maps to "1" and 人员 maps to "2".
        if (houseListSelectTimeSortWindow == null) {
            houseListSelectTimeSortWindow = new HouseListSelectTimeSortWindow(this);
            List<FilterCommonBean> selectMoreBeanList = new ArrayList<>();
            selectMoreBeanList.add(new FilterCommonBean("项目", PARAM1_TOP));
            selectMoreBeanList.add(new FilterCommonBean("人员", "2"));
            houseListSelectTimeSortWindow.setTimeData(selectMoreBeanList);
            // A picked entry goes to onSelectType.
            houseListSelectTimeSortWindow.setOnCheckValueListener(this::onSelectType);
            houseListSelectTimeSortWindow.setOnDismissListener(() -> {
                mTvFilter.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.icon_select_time_down), null);
            });
        }
        houseListSelectTimeSortWindow.showAsDropDown(mTvFilter);
    }


    /**
     * Shows the picked label, stores its upload value ("1" or "2") as the group type and then
     * refreshes. A null choice changes nothing.
     */
    public void onSelectType(FilterCommonBean filterCommonBean) {
        if (filterCommonBean == null) {
            return;
        }
        mTvFilter.setText(filterCommonBean.getName());
        prensenter.setGroupType(filterCommonBean.getUploadValue1());
        autoRefresh();
    }

    /**
     * show  选择月份
     */
    private void showSelectTwoMonthWindow() {
        // A new month window is built on every call, unlike the other pop-ups, which are reused.
        CommonTwoMonthSwipPopWindow mCommonOnlyMonthSwipPopWindow = new CommonTwoMonthSwipPopWindow(this);
        mCommonOnlyMonthSwipPopWindow.setOnSelectMonthListner(mCurDate -> {
            // The picked text is split on "-": the first part is the start month and an optional
            // second part is the end month.
            String[] split_str = mCurDate.split("-");
            StringBuilder builder = new StringBuilder();
            if (split_str.length > 0) {
                builder.append(DateTimeHelper.formatDateTimetoString(DateTimeHelper.parseToDate(split_str[0]), "yy.MM"));
                try {
                    // The start is the first day of the start month, formed by appending ".01". A
                    // parse failure is only printed, which leaves the presenter's start unchanged
                    // while the label still updates.
                    prensenter.setStartTime(DateTimeHelper.formatDatetoString(split_str[0] + ".01"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (split_str.length == 2) {
                builder.append("-" + DateTimeHelper.formatDateTimetoString(DateTimeHelper.parseToDate(split_str[1]), "yy.MM"));
                try {
                    // The end is the last day of the end month. getDaysOfMonth of that month's
                    // first day supplies the day, so a 30-day month gets ".30" and a non-leap
                    // February gets ".28".
                    prensenter.setEndTime(DateTimeHelper.formatDatetoString(split_str[1] + "." + DateTimeHelper.getDaysOfMonth(DateTimeHelper.parseToDate(split_str[1] + ".01"))));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The label reads yy.MM, or yy.MM-yy.MM when two months were picked.
            mTvSelectTime.setText(builder.toString());
            autoRefresh();
        });
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(new Date());
        mCommonOnlyMonthSwipPopWindow.initYearAndMonth(calendar.get(Calendar.YEAR), 0);
        mCommonOnlyMonthSwipPopWindow.setRange(3);
        mCommonOnlyMonthSwipPopWindow.showAtLocation(mToolbarTitle, Gravity.BOTTOM, 0, 0);
    }


    @Override
    public void showSelectTimeWindow(List<CommonTwoSelectModel> timeList) {
        // The arrow points up while open and back down on dismiss.
        mTvSelectTime.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.icon_select_time_up), null);
        if (null == mCommonTwoSelectWindow) {
            mCommonTwoSelectWindow = new CommonTwoSelectWindow(this);
            Map<String, Integer> map = new HashMap<>();
            // Requires timeList to have a first entry whose right list is not empty, otherwise get
            // throws. The last item of that list is marked as the initial choice, mapped from its
            // pValue to its index.
            CommonTwoSelectModel selectModel = timeList.get(0).getRightList().get(timeList.get(0).getRightList().size() - 1);
            map.put(selectModel.getpValue(), timeList.get(0).getRightList().size() - 1);
            mCommonTwoSelectWindow.chooseCustom(map);
            mCommonTwoSelectWindow.setOnDismissListener(() -> mTvSelectTime.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.icon_select_time_down), null));
            mCommonTwoSelectWindow.setOnSelectListener((leftModel, rightModel) -> {
                if (null == leftModel || null == rightModel) {
                    return;
                }
                // A right item with no upload value opens a picker: the calendar under 日期 or the
                // two-month window under 月份. Any other item carries its own range.
                if (rightModel.getUploadValue1() == null && "日期".equals(leftModel.getName())) {
                    showChooseRangeTimeWindow(leftModel);
                } else if (rightModel.getUploadValue1() == null && "月份".equals(leftModel.getName())) {
                    showSelectTwoMonthWindow();
                } else {
                    // A single part sets both start and end to that one day in yyyy-MM-dd; two
                    // parts set the start and end separately.
                    String[] time_str = rightModel.getUploadValue1().split("-");
                    if (time_str.length > 0) {
                        prensenter.setStartTime(DateTimeHelper.formatDateTimetoString(DateTimeHelper.parseToDate(time_str[0]), "yyyy-MM-dd"));
                    }
                    if (time_str.length == 2) {
                        prensenter.setEndTime(DateTimeHelper.formatDateTimetoString(DateTimeHelper.parseToDate(time_str[1]), "yyyy-MM-dd"));
                    } else {
                        prensenter.setEndTime(DateTimeHelper.formatDateTimetoString(DateTimeHelper.parseToDate(time_str[0]), "yyyy-MM-dd"));
                    }
                    // setTimeText formats the label and refreshes, so the refresh runs only after
                    // both dates are stored.
                    setTimeText(rightModel.getUploadValue1());
                }
            });
        }
        // The options are replaced on every show, so the newest list from the presenter always
        // applies.
        mCommonTwoSelectWindow.flushData(timeList);
        mCommonTwoSelectWindow.showAsDropDown(mLlSelectTime);
    }


    //选择时间 日历弹窗
    private void showChooseRangeTimeWindow(CommonTwoSelectModel leftModel) {
        if (mCommonSelectCalendarPopWindow == null) {
            mCommonSelectCalendarPopWindow = new CommonSelectCalendarPopWindow(this);
            mCommonSelectCalendarPopWindow.setRangeDays(7);
            mCommonSelectCalendarPopWindow.setOnSelectDateListener(dateList -> {
                // An empty date list is ignored. Otherwise the presenter takes the range, and the
                // last item of the left model's right list is marked again as chosen, keyed by its
                // pValue.
                if (!dateList.isEmpty()) {
                    prensenter.onChooseRangeTimeScu(dateList, leftModel);
                    if (mCommonTwoSelectWindow != null) {
                        Map<String, Integer> map = new HashMap<>();
                        CommonTwoSelectModel rightModel = leftModel.getRightList().get(leftModel.getRightList().size() - 1);
                        map.put(rightModel.getpValue(), leftModel.getRightList().size() - 1);
                        mCommonTwoSelectWindow.chooseCustom(map);
                    }
                }
            });
        }
        // Anchored at the bottom of the activity's content root.
        mCommonSelectCalendarPopWindow.showAtLocation((View) findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }


    @Override
    public void autoRefreshData() {
        // Lets the presenter start the same animated refresh the UI uses.
        autoRefresh();
    }

    private void autoRefresh() {
        // Starting a refresh on the layout fires its onRefresh callback, which in turn calls
        // presenter.refreshList.
        mLayoutRefresh.autoRefresh();
    }


    @Override
    public void stopRefreshOrLoadMore() {
        // The layout field becomes null once the bindings are cleared, so a late callback does
        // nothing.
        if (mLayoutRefresh != null) {
            // Both refresh and load-more are finished because the caller does not say which one
            // was running.
            mLayoutRefresh.finishLoadmore();
            mLayoutRefresh.finishRefresh();
        }
    }

    @Override
    public void showEmptyView() {
        mLayoutStatus.showEmpty();
    }

    @Override
    public void showContentView() {
        mLayoutStatus.showContent();
    }

    @Override
    public void showErrorView(boolean isRefresh) {
        // Every error shows the no-network layout whatever isRefresh is; its retry text calls
        // refreshList directly, without the refresh animation.
        mLayoutStatus.showNoNetwork();
        mLayoutStatus.findViewById(R.id.tv_error).setOnClickListener(v -> prensenter.refreshList());
    }

    @Override
    public void setTimeText(String text) {
        // Each part is reformatted as yy.MM.dd, and a part that fails to parse is shown as it
        // came. When the split gives more than two parts, only the first one is shown.
        String[] time_str = text.split("-");
        if (time_str.length > 0) {
            try {
                time_str[0] = DateTimeHelper.formatDateTimetoString(DateTimeHelper.parseToDate(time_str[0]), "yy.MM.dd");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (time_str.length == 2) {
            try {
                time_str[1] = DateTimeHelper.formatDateTimetoString(DateTimeHelper.parseToDate(time_str[1]), "yy.MM.dd");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mTvSelectTime.setText(time_str[0] + (time_str.length == 2 ? "-" + time_str[1] : ""));
        // Changing the label always triggers a reload.
        autoRefresh();
    }

    @Override
    public void setFilterText(String text) {
        mTvFilter.setText(text);
    }
}
