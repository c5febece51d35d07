/*
 * Shows key log reports in a pull-to-refresh list and lets the user filter them by grouping type,
 * by case type and by a time range. The injected presenter receives the query settings (group
 * type, start and end time) and loads pages; the activity writes those settings from its pop-up
 * windows and then starts a refresh through the refresh layout, whose listener calls back into the
 * presenter. The presenter answers through the View methods, such as setDatas, the status-view
 * switches and stopRefreshOrLoadMore. Tapping a row opens one of two detail screens depending on
 * the row's type. Most pop-up windows are built on first use and reused afterwards.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.CommonTwoSelectModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.KeyLogReportsModel;
import com.solvidor.datang.ui.module.house.adapter.KeyLogAdapter;
import com.solvidor.datang.ui.module.house.presenter.KeyLogContract;
import com.solvidor.datang.ui.module.house.presenter.KeyLogPrensenter;
import com.solvidor.datang.ui.module.house.widget.HouseListSelectTimeSortWindow;
import com.solvidor.datang.ui.widget.CommonSelectCalendarPopWindow;
import com.solvidor.datang.ui.widget.CommonTwoMonthSwipPopWindow;
import com.solvidor.datang.ui.widget.CommonTwoSelectWindow;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.DensityUtil;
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
 * 钥匙日志
 */
public class KeyLogActivity extends FrameActivity implements KeyLogContract.View {


    @BindView(R.id.ibtn_type)
    ImageButton mIbtnType;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.linear_filter)
    LinearLayout mLinearFilter;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.tv_filter)
    TextView mTvFilter;
    @BindView(R.id.tv_select_time)
    TextView mTvSelectTime;
    @BindView(R.id.ll_select_time)
    LinearLayout mLlSelectTime;
    @BindView(R.id.rc_key_log)
    RecyclerView mRcKeyLog;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    /**
     * Built once in showChooseRangeTimeWindow and shown again on later calls.
     */
    private CommonSelectCalendarPopWindow mCommonSelectCalendarPopWindow;//日期自定义窗口
    /**
     * Preset range window (7 days, 2 weeks, one month), built on first tap of the time label.
     */
    private HouseListSelectTimeSortWindow houseListSelectTimeWindow;//日期选择
    /**
     * Grouping window with the project and staff choices, built on first tap of the filter label.
     */
    private HouseListSelectTimeSortWindow houseListSelectTypeWindow;//类型选择
    /**
     * Two-column time window built on the first showSelectTimeWindow call; its data is replaced on
     * every call.
     */
    private CommonTwoSelectWindow mCommonTwoSelectWindow;//日期选择窗口

    /**
     * Set by KeyLogActivity_MembersInjector, which is why the field is not private.
     */
    @Inject
    @Presenter
    KeyLogPrensenter prensenter;
    /**
     * Also set by the members injector; its detail subject drives navigation to the detail
     * screens.
     */
    @Inject
    KeyLogAdapter keyLogAdapter;

    /**
     * 钥匙日志
     */
    public static Intent navigateToKeyLogActivity(Context context) {
        // Carries no extras, so the screen always opens with the presenter's own default filters.
        return new Intent(context, KeyLogActivity.class);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_key_log);
        // Binding must come before initView, because the bound view fields are null until then.
        ButterKnife.bind(this);
        initView();

    }


    private void initView() {
        // The adapter is injected, so it already exists here and only has to be attached.
        mRcKeyLog.setLayoutManager(new LinearLayoutManager(this));
        mRcKeyLog.setAdapter(keyLogAdapter);

        // Pull-down calls refreshList and pull-up calls loadMoreList; autoRefresh also ends up in
        // onRefresh, so every filter change reloads through this listener.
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
        // getType() is a String, so the int constant is turned into text before comparing;
        // matching rows open the return detail screen and all other rows the general one, and both
        // get the presenter's current query body along with the row.
        keyLogAdapter.getDetailSubject().subscribe(keyLogReportsModel -> {
            if (("" + KeyLogAdapter.RETURN_TYPE).equals(keyLogReportsModel.getType())) {
                Intent intent = KeyLogDetailReturnActivity.navigateToKeyLogActivity(KeyLogActivity.this,
                        prensenter.getKeyStatisticBody(), keyLogReportsModel);
                startActivity(intent);
            } else {
                Intent intent = KeyLogDetailActivity.navigateToKeyLogActivity(KeyLogActivity.this,
                        prensenter.getKeyStatisticBody(), keyLogReportsModel);
                startActivity(intent);
            }

        });
    }


    @Override
    public void setDatas(ArrayList<KeyLogReportsModel> mDatas) {
        // A null list is ignored and the adapter keeps the rows it already shows.
        if (mDatas != null) {
            keyLogAdapter.setDatas(mDatas);
        }

    }

    /**
     * The type button leaves the choice to the presenter, while the filter and time labels open
     * local pop-ups.
     */
    @OnClick({R.id.ibtn_type, R.id.tv_filter, R.id.tv_select_time})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_type:
                prensenter.onClickSelectedFilterType();
                break;
            case R.id.tv_filter:
                showSelectTypeWindow();
                break;
            case R.id.tv_select_time:
                showSelectTime();
                break;
        }
    }


    private void showSelectTypeWindow() {
        // The arrow points up while the window is open; the dismiss listener set below turns it
        // back down.
        mTvFilter.setCompoundDrawablesWithIntrinsicBounds(
                null
                , null
                , ContextCompat.getDrawable(this
                        , R.drawable.icon_select_time_up)
                , null);
        // Built only once, so later taps re-show the same window with the item that was last
        // checked.
        if (null == houseListSelectTypeWindow) {
            houseListSelectTypeWindow = new HouseListSelectTimeSortWindow(this);
            List<FilterCommonBean> selectMoreBeanList = new ArrayList<>();
            // "1" (project) starts checked and "2" is staff; the chosen upload value becomes the
            // group type in onSelectType.
            selectMoreBeanList.add(new FilterCommonBean("项目", "1", true));
            selectMoreBeanList.add(new FilterCommonBean("人员", "2"));
            houseListSelectTypeWindow.setTimeData(selectMoreBeanList);
            houseListSelectTypeWindow.setOnCheckValueListener(this::onSelectType);
            houseListSelectTypeWindow.setOnDismissListener(
                    () -> mTvFilter.setCompoundDrawablesWithIntrinsicBounds(
                            null
                            , null
                            , ContextCompat.getDrawable(this
                                    , R.drawable.icon_select_time_down)
                            , null));
        }

        houseListSelectTypeWindow.showAsDropDown(mTvFilter);

    }

    /**
     * 显示时间
     */
    private void showSelectTime() {
        mTvSelectTime.setCompoundDrawablesWithIntrinsicBounds(
                null
                , null
                , ContextCompat.getDrawable(this
                        , R.drawable.icon_select_time_up)
                , null);
        if (null == houseListSelectTimeWindow) {
            houseListSelectTimeWindow = new HouseListSelectTimeSortWindow(this);
            List<FilterCommonBean> selectMoreBeanList = new ArrayList<>();
            // The upload value has the form "yyyy.MM.dd-yyyy.MM.dd"; dots inside each date keep
            // the single '-' as the only separator for setTimeText's split. Going back 6 days
            // gives 7 days counting today: if today is day 10, the range is days 4 to 10.
            selectMoreBeanList.add(new FilterCommonBean("近7天"
                    , DateTimeHelper.formatDateTimetoString(DateTimeHelper.addDays(new Date(), -6), "yyyy.MM.dd")
                    + "-" + DateTimeHelper.formatDateTimetoString(new Date(), "yyyy.MM.dd")
                    , true
            ));
            // Going back 13 days gives 14 days counting today.
            selectMoreBeanList.add(new FilterCommonBean("近2周"
                    , DateTimeHelper.formatDateTimetoString(DateTimeHelper.addDays(new Date(), -13), "yyyy.MM.dd")
                    + "-" + DateTimeHelper.formatDateTimetoString(new Date(), "yyyy.MM.dd")
            ));
            // These ranges are computed when the window is first built, so they stay fixed while
            // the activity lives.
            selectMoreBeanList.add(new FilterCommonBean("近一月"
                    , DateTimeHelper.formatDateTimetoString(DateTimeHelper.addMonths(new Date(), -1), "yyyy.MM.dd") + "-" + DateTimeHelper.formatDateTimetoString(new Date(), "yyyy.MM.dd")));
            houseListSelectTimeWindow.setTimeData(selectMoreBeanList);
            houseListSelectTimeWindow.setOnCheckValueListener(this::onSelectTime);
            houseListSelectTimeWindow.setOnDismissListener(
                    () -> mTvSelectTime.setCompoundDrawablesWithIntrinsicBounds(
                            null
                            , null
                            , ContextCompat.getDrawable(this
                                    , R.drawable.icon_select_time_down)
                            , null));
        }

        // Shown below the time row, shifted 20 dp to the right.
        houseListSelectTimeWindow.showAsDropDown(mLlSelectTime, DensityUtil.dip2px(20.0F), 0);
    }

    /**
     * The preset's range goes to setTimeText with its name as the label, which sets start and end
     * and refreshes.
     */
    public void onSelectTime(FilterCommonBean value) {
        if (value != null) {
            setTimeText(value.getUploadValue1(), value.getName());
        }
    }

    /**
     * The upload value goes to the presenter for the query and to the adapter for display, and the
     * refresh then reloads the list with it.
     */
    public void onSelectType(FilterCommonBean value) {
        if (value != null) {
            mTvFilter.setText(value.getName());
            prensenter.setGroupType(value.getUploadValue1());
            keyLogAdapter.setGroupType(value.getUploadValue1());
            autoRefresh();
        }
    }


    /**
     * 展示月份对比
     */
    private void showSelectTwoMonthWindow() {
        // A new window is created on every call, unlike the other pop-ups here.
        CommonTwoMonthSwipPopWindow mCommonOnlyMonthSwipPopWindow = new CommonTwoMonthSwipPopWindow(this);
        mCommonOnlyMonthSwipPopWindow.setOnSelectMonthListner(date -> {
            // The callback gives "start" or "start-end" months; each part is parsed and shown as
            // "yy.MM".
            String split_str[] = date.split("-");
            StringBuilder builder = new StringBuilder();
            if (split_str.length > 0) {
                builder.append(DateTimeHelper.formatDateTimetoString(DateTimeHelper.parseToDate(split_str[0]), "yy.MM"));
                try {
                    // The start becomes the first day of the month by appending ".01"; if
                    // formatting throws, only the trace is printed and the start time is left
                    // unchanged.
                    prensenter.setStartTime(DateTimeHelper.formatDatetoString(split_str[0] + ".01"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // With a single month the end time is not touched and keeps its earlier value.
            if (split_str.length == 2) {
                builder.append("-" + DateTimeHelper.formatDateTimetoString(DateTimeHelper.parseToDate(split_str[1]), "yy.MM"));

                try {
                    // The end becomes the last day of the month: the part plus "." plus the
                    // month's day count, for example ".30" for a month of 30 days.
                    prensenter.setEndTime(DateTimeHelper.formatDatetoString(split_str[1] + "." + DateTimeHelper.getDaysOfMonth(DateTimeHelper.parseToDate(split_str[1] + ".01"))));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            mTvSelectTime.setText(builder.toString());
            autoRefresh();
        });
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(new Date());
        // Only the current year is taken from the calendar.
        mCommonOnlyMonthSwipPopWindow.initYearAndMonth(calendar.get(Calendar.YEAR), 0);
        mCommonOnlyMonthSwipPopWindow.setRange(3);
        mCommonOnlyMonthSwipPopWindow.showAtLocation(mToolbarTitle, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Called by the presenter; on the first call mTimeDatas and its first entry's right list must
     * be non-empty, or get(0) or get(size - 1) throws.
     */
    @Override
    public void showSelectTimeWindow(List<CommonTwoSelectModel> mTimeDatas) {
        mTvSelectTime.setCompoundDrawablesWithIntrinsicBounds(
                null
                , null
                , ContextCompat.getDrawable(this
                        , R.drawable.icon_select_time_up)
                , null);
        if (null == mCommonTwoSelectWindow) {
            mCommonTwoSelectWindow = new CommonTwoSelectWindow(this);
            Map<String, Integer> map = new HashMap<>();
            // The last item of the first column's right list is marked as chosen, keyed by its
            // pValue with its index.
            CommonTwoSelectModel selectModel = mTimeDatas.get(0).getRightList().get(mTimeDatas.get(0).getRightList().size() - 1);
            map.put(selectModel.getpValue(), mTimeDatas.get(0).getRightList().size() - 1);
            mCommonTwoSelectWindow.chooseCustom(map);
            mCommonTwoSelectWindow.setOnDismissListener(() -> mTvSelectTime.setCompoundDrawablesWithIntrinsicBounds(
                    null
                    , null
                    , ContextCompat.getDrawable(this
                            , R.drawable.icon_select_time_down)
                    , null));
            mCommonTwoSelectWindow.setOnSelectListener((leftValueMode, rightValueMode) -> {
                if (leftValueMode != null && rightValueMode != null) {
                    // A right item with no upload value stands for a custom choice: under "日期" it
                    // opens the calendar and under "月份" the month window, and those windows set
                    // the times themselves later.
                    if (rightValueMode.getUploadValue1() == null && "日期".equals(leftValueMode.getName())) {
                        showChooseRangeTimeWindow(leftValueMode);
                    } else if (rightValueMode.getUploadValue1() == null && "月份".equals(leftValueMode.getName())) {
                        showSelectTwoMonthWindow();
                    } else {
                        // Fixed ranges are split on '-' like in setTimeText, and setTimeText then
                        // also updates the label and triggers the refresh.
                        String time_str[] = rightValueMode.getUploadValue1().split("-");
                        if (time_str.length > 0) {
                            prensenter.setStartTime(DateTimeHelper.formatDateTimetoString(DateTimeHelper.parseToDate(time_str[0]), "yyyy-MM-dd"));
                        }
                        if (time_str.length == 2) {
                            prensenter.setEndTime(DateTimeHelper.formatDateTimetoString(DateTimeHelper.parseToDate(time_str[1]), "yyyy-MM-dd"));
                        } else {
                            prensenter.setEndTime(DateTimeHelper.formatDateTimetoString(DateTimeHelper.parseToDate(time_str[0]), "yyyy-MM-dd"));
                        }
                        setTimeText(rightValueMode.getUploadValue1(), rightValueMode.getName());
                    }
                }
            });
        }
        // New data replaces the old on every call even though the window itself is built only
        // once.
        mCommonTwoSelectWindow.flushData(mTimeDatas);
        mCommonTwoSelectWindow.showAsDropDown(mLlSelectTime);
    }

    /**
     * 选择自定义日期范围
     */
    private void showChooseRangeTimeWindow(CommonTwoSelectModel leftValueMode) {
        // The listener below is built only once, so it keeps the leftValueMode passed on the first
        // call.
        if (null == mCommonSelectCalendarPopWindow) {
            mCommonSelectCalendarPopWindow = new CommonSelectCalendarPopWindow(this);
            mCommonSelectCalendarPopWindow.setRangeDays(7);
            mCommonSelectCalendarPopWindow.setOnSelectDateListener(mSelectTimeList -> {
                // An empty selection is ignored; otherwise the presenter handles the range and the
                // last item of the column is marked chosen again in the time window.
                if (!mSelectTimeList.isEmpty()) {
                    prensenter.onChooseRangeTimeScu(mSelectTimeList, leftValueMode);
                    if (mCommonTwoSelectWindow != null) {
                        Map<String, Integer> map = new HashMap<>();
                        CommonTwoSelectModel selectModel = leftValueMode.getRightList().get(leftValueMode.getRightList().size() - 1);
                        map.put(selectModel.getpValue(), leftValueMode.getRightList().size() - 1);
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
        autoRefresh();
    }

    /**
     * Starts the refresh layout's refresh animation, which calls onRefresh and so refreshList.
     */
    private void autoRefresh() {
        mLayoutRefresh.autoRefresh();
    }

    @Override
    public void stopRefreshOrLoadMore() {
        // Guards against a call arriving before the views are bound.
        if (null != mLayoutRefresh) {
            // Both are finished because the callback does not say whether a refresh or a load-more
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
    public void showErrorView(boolean isRetry) {
        // The no-network layout is shown whatever isRetry is; tapping its error text reloads
        // through refreshList directly, without the refresh animation.
        mLayoutStatus.showNoNetwork();
        mLayoutStatus.findViewById(R.id.tv_error).setOnClickListener(view -> prensenter.refreshList());
    }

    @Override
    public void setTimeText(String uploadValue, String text) {
        // uploadValue must not be null; "A-B" sets start A and end B, while a value with no '-'
        // sets both to A, each reformatted as "yyyy-MM-dd".
        String time_str[] = uploadValue.split("-");
        if (time_str.length > 0) {
            prensenter.setStartTime(DateTimeHelper.formatDateTimetoString(DateTimeHelper.parseToDate(time_str[0]), "yyyy-MM-dd"));
        }
        if (time_str.length == 2) {
            prensenter.setEndTime(DateTimeHelper.formatDateTimetoString(DateTimeHelper.parseToDate(time_str[1]), "yyyy-MM-dd"));
        } else {
            prensenter.setEndTime(DateTimeHelper.formatDateTimetoString(DateTimeHelper.parseToDate(time_str[0]), "yyyy-MM-dd"));
        }
        // With no label text the raw range is shown, for example "A-B" or just "A".
        if (TextUtils.isEmpty(text)) {
            mTvSelectTime.setText(time_str[0] + (time_str.length == 2 ? "-" + time_str[1] : ""));
        } else {
            mTvSelectTime.setText(text);
        }
        // The refresh runs even when only the label changed, since start and end were just
        // rewritten.
        autoRefresh();
    }

    @Override
    public void setFilterText(String selectedFilterName) {
        mTvFilter.setText(selectedFilterName);
    }

    @Override
    public void setCheckCaseType(int selectedIndex) {
        // Index 0 shows the sale icon and 1 the lease icon; any other index leaves the icon
        // unchanged.
        switch (selectedIndex) {
            case 0:
                mIbtnType.setImageResource(R.drawable.icon_key_log_sale);
                break;
            case 1:
                mIbtnType.setImageResource(R.drawable.icon_key_log_lease);
                break;
        }
    }

}
