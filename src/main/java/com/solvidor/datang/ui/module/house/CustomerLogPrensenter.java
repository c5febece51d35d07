/*
 * Loads a paged customer log list for a date range and keeps the filter in one mutable request
 * body that every request reuses. On ON_CREATE it sets the range to today and the group type to
 * "1". refreshList and loadMoreList then request 15-row pages, and the results build up in
 * mLogList, which is pushed whole to the view. The time picker model is built once, and a custom
 * range rewrites the body's dates before the view is asked to refresh.
 */
package com.solvidor.datang.ui.module.house;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.GetKeyStatisticBody;
import com.solvidor.datang.model.entity.CommonTwoSelectModel;
import com.solvidor.datang.model.entity.CustomerLogModel;
import com.solvidor.datang.model.entity.SelectDateModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.DateTimeHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.inject.Inject;

public class CustomerLogPrensenter extends BasePresenter<CustomerLogContract.View> implements CustomerLogContract.Presenter {
    /**
     * Holds two left entries, date and month, each with its right-hand options. It is built on
     * first use and reused, so its date strings stay those of the first build.
     */
    private List<CommonTwoSelectModel> mTimeList = new ArrayList<>();
    private GetKeyStatisticBody getKeyStatisticBody = new GetKeyStatisticBody();
    private int selectedIndex;
    /**
     * Page number of the last successful load. The body's page offset is reset to it after a
     * failed request.
     */
    private int currentPageOffset;

    @Inject
    HouseRepository mHouseRepository;
    private ArrayList<CustomerLogModel> mLogList = new ArrayList<>();

    @Inject
    public CustomerLogPrensenter() {

    }

    /**
     * Runs on the view's ON_CREATE event, so getView() must already return the view.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        initFilterData();
        currentPageOffset = 1;
    }

    private void initFilterData() {
        String dataToday = DateTimeHelper.formatDateTimetoString(new Date(), "yyyy-MM-dd");
        getKeyStatisticBody.setStartDate(dataToday);
        getKeyStatisticBody.setEndDate(dataToday);
        // The request uses yyyy-MM-dd, while the label shows the same date with dots.
        getView().setTimeText(dataToday.replace("-", "."));
        getKeyStatisticBody.setGroupType("1");
        getView().setFilterText("项目");
    }

    private void loadKeyLogData(final int pageOffest) {
        // The requested page is written into the body before the call, so loadMoreList counts from
        // it even while this request is pending.
        getKeyStatisticBody.setPageOffset(pageOffest);
        getKeyStatisticBody.setPageRows(15);
        mHouseRepository.getCustomerLogList(getKeyStatisticBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<CustomerLogModel>>() {
                    @Override
                    public void onSuccess(List<CustomerLogModel> keyLogModels) {
                        super.onSuccess(keyLogModels);
                        getDataSuccess(pageOffest, keyLogModels);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadHouseError(e);
                    }
                });
    }

    public void setGroupType(String groupType) {
        getKeyStatisticBody.setGroupType(groupType);
    }

    /**
     * Restoring the offset makes the next loadMoreList ask again for the page that failed. With
     * pages 1 and 2 loaded, a failed page 3 sets the offset back to 2, and the next call requests
     * 3 again. The error view shows only when no data is held and netExceptionMessage gives
     * non-empty text.
     */
    public void loadHouseError(Throwable e) {
        getView().stopRefreshOrLoadMore();
        getKeyStatisticBody.setPageOffset(currentPageOffset);
        if (!TextUtils.isEmpty(netExceptionMessage(e)) && (mLogList == null || mLogList.isEmpty())) {
            getView().showErrorView(true);
        }
    }

    /**
     * Page 1 replaces the list and picks the empty or content view, while a later page only
     * appends. An empty later page leaves the list and the view's data unchanged. The loading
     * indicator is stopped in every case.
     */
    private void getDataSuccess(int pageOffset, List<CustomerLogModel> logReportsModels) {
        this.currentPageOffset = pageOffset;
        if (pageOffset == 1) {
            if (logReportsModels.isEmpty()) {
                getView().showEmptyView();
            } else {
                getView().showContentView();
            }
            mLogList.clear();
        }
        if (!logReportsModels.isEmpty()) {
            mLogList.addAll(logReportsModels);
            getView().setDatas(mLogList);
        }
        getView().stopRefreshOrLoadMore();
    }

    @Override
    public void refreshList() {
        loadKeyLogData(1);
    }

    @Override
    public void loadMoreList() {
        loadKeyLogData(getKeyStatisticBody.getPageOffset() + 1);
    }

    public void onSelectTimeClick() {
        if (mTimeList.isEmpty()) {
            String[] left = new String[]{"日期", "月份"};
            String[] leftValue = new String[]{"1", "2"};
            String[] right1 = new String[]{"今天", "本周", "上周", "自定义"};
            // Holds one value fewer than the labels, because the last label, custom, gets null in
            // the loop below, so its slot is never read.
            String[] rightValue1 = new String[3];
            rightValue1[0] = DateTimeHelper.formatDateTimetoString(new Date(), "yyyy.MM.dd");
            // The week start is getDayOfWeek(today) - 1 days back, and the week end is 6 days
            // after that; last week is 7 days earlier. For example, if getDayOfWeek returns 3,
            // this week runs from 2 days ago to 4 days ahead.
            rightValue1[1] = DateTimeHelper.formatDateTimetoString(DateTimeHelper.addDays(new Date(), -(DateTimeHelper.getDayOfWeek(new Date()) - 1)), "yyyy.MM.dd") + "-" + DateTimeHelper.formatDateTimetoString(DateTimeHelper.addDays(new Date(), -(DateTimeHelper.getDayOfWeek(new Date()) - 1) + 6), "yyyy.MM.dd");
            rightValue1[2] = DateTimeHelper.formatDateTimetoString(DateTimeHelper.addDays(new Date(), -(DateTimeHelper.getDayOfWeek(new Date()) - 1) - 7), "yyyy.MM.dd") + "-" + DateTimeHelper.formatDateTimetoString(DateTimeHelper.addDays(new Date(), -(DateTimeHelper.getDayOfWeek(new Date()) - 1) - 7 + 6), "yyyy.MM.dd");
            String[] right2 = new String[]{"本月", "上月", "自定义"};
            String nowMonth = DateTimeHelper.formatDateTimetoString(new Date(), "yyyy.MM");
            // The month's last day comes from its day count, so a 30-day month gives the range .01
            // to .30 after yyyy.MM.
            int thisMonthDays = DateTimeHelper.getDaysOfMonth(DateTimeHelper.parseToDate(nowMonth + ".01"));

            String nowMonthFirstDay = nowMonth + ".01";
            String nowMonthLastDay = nowMonth + "." + thisMonthDays;

            String lastMonth = DateTimeHelper.formatDateTimetoString(DateTimeHelper.parseToDate(DateTimeHelper.getLastrFirstDayOfMonth()), "yyyy.MM");
            String lastMonthFirstDay = lastMonth+".01";
            int lastMonthDays = DateTimeHelper.getDaysOfMonth(DateTimeHelper.parseToDate(lastMonth+".01"));
            String lastMonthEndDay = lastMonth + "." + lastMonthDays;
            String[] rightValue2 = new String[2];
            rightValue2[0] = nowMonthFirstDay + "-" + nowMonthLastDay;
            rightValue2[1] = lastMonthFirstDay  + "-" + lastMonthEndDay;

            for (int i = 0; i < left.length; i++) {
                CommonTwoSelectModel twoSelectModel = new CommonTwoSelectModel(left[i], leftValue[i], i == 0);
                List<CommonTwoSelectModel> list = new ArrayList<>();
                String[] right = right1;
                String[] rightValue = rightValue1;
                if (i==1){
                    right = right2;
                    rightValue = rightValue2;
                }
                for (int j = 0; j < right.length; j++) {
                    // The last right entry is the custom option with a null value. It starts
                    // checked only in the date group, alongside the checked date entry on the
                    // left.
                    CommonTwoSelectModel selectModel = new CommonTwoSelectModel(right[j],j == right.length-1 ?null :rightValue[j], j==right.length-1 &&i==0);
                    // pValue links each option to its parent as the left name plus the left value,
                    // such as 日期1.
                    selectModel.setpValue(twoSelectModel.getName() + twoSelectModel.getUploadValue1());
                    list.add(selectModel);
                }
                twoSelectModel.setRightList(list);
                mTimeList.add(twoSelectModel);
            }
        }

        getView().showSelectTimeWindow(mTimeList);
    }

    @Override
    public void onChooseRangeTimeScu(List<SelectDateModel> selects, CommonTwoSelectModel leftModel) {
        Calendar calendar = new GregorianCalendar();
        // Calendar months are zero-based, hence the - 1, and selects needs at least one entry or
        // get(0) throws. With one date the range is that single day, a second date sets the end,
        // and any further dates are ignored.
        calendar.set(selects.get(0).getYear(), selects.get(0).getMonth() - 1, selects.get(0).getDay());
        String startTime = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
        getKeyStatisticBody.setStartDate(startTime);
        getKeyStatisticBody.setEndDate(startTime);
        StringBuilder sb = new StringBuilder();
        sb.append(new SimpleDateFormat("yyyy.MM.dd").format(calendar.getTime()));
        if (selects.size() >= 2) {
            calendar = new GregorianCalendar();
            calendar.set(selects.get(1).getYear(), selects.get(1).getMonth() - 1, selects.get(1).getDay());
            String endTime = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
            getKeyStatisticBody.setEndDate(endTime);
            sb.append("-").append(new SimpleDateFormat("yyyy.MM.dd").format(calendar.getTime()));
        }
        // 更新选择
        for (CommonTwoSelectModel model : mTimeList) {
            // Checks the left entry matching leftModel and, inside it, only the null-valued custom
            // option. The other left entries keep their checked state.
            if (model.getUploadValue1().equals(leftModel.getUploadValue1())) {
                model.setChecked(true);
                for (CommonTwoSelectModel selectModel : model.getRightList()) {
                    selectModel.setChecked(selectModel.getUploadValue1() == null);
                }
            }
        }
        getView().setTimeText(sb.toString());
        getView().autoRefreshData();
    }

    public void setStartTime(String data1) {
        getKeyStatisticBody.setStartDate(data1);
    }

    public void setEndTime(String data2) {
        getKeyStatisticBody.setEndDate(data2);
    }

    /**
     * Returns the same body the presenter keeps changing, not a snapshot.
     */
    public GetKeyStatisticBody getKeyStatisticBody() {
        return getKeyStatisticBody;
    }
}
