/*
 * Drives a paged key-statistics list. One GetKeyStatisticBody serves as the shared request filter;
 * it gets default values on the lifecycle ON_CREATE event and is sent to HouseRepository 15 rows
 * at a time. Filter changes (case-type toggle, group type, chosen date range) are written into
 * that body, and the changes that refresh ask the view to reload, which comes back through
 * refreshList or loadMoreList. Loaded pages build up in one list handed to the view. When a
 * request fails, the page offset in the body is rolled back to the last good page. The date picker
 * options are built on first use and then kept.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.GetKeyStatisticBody;
import com.solvidor.datang.model.entity.CommonTwoSelectModel;
import com.solvidor.datang.model.entity.KeyLogReportsModel;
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

public class KeyLogPrensenter extends BasePresenter<KeyLogContract.View> implements KeyLogContract.Presenter {

    @Inject
    HouseRepository mHouseRepository;

    /**
     * Page number of the most recent successful response; set to 1 on create. loadHouseError
     * copies it back into the body so a failed page is requested again.
     */
    private int currentPageOffset;
    /**
     * Two-level date options for the picker, built by onSelectTimeClick on its first call and
     * reused after, so their date strings stay those computed on that first call.
     */
    private List<CommonTwoSelectModel> mTimeList = new ArrayList<>();
    /**
     * Case-type toggle state, 0 or 1; starts at 0, matching case type 1 set in initFilterData.
     */
    private int selectedIndex;
    /**
     * Request filter shared by every load; setters here and callers of getKeyStatisticBody()
     * change it in place, and the next request sends whatever it holds.
     */
    private GetKeyStatisticBody getKeyStatisticBody = new GetKeyStatisticBody();
    /**
     * All rows loaded since the last page-1 response, in order; the same list object is passed to
     * the view each time.
     */
    private ArrayList<KeyLogReportsModel> mLogList = new ArrayList<>();

    @Inject
    public KeyLogPrensenter() {
    }

    /**
     * The view must already be attached here because initFilterData calls it; no data is requested
     * at this point.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        initFilterData();
        currentPageOffset = 1;
    }

    /**
     * Default window is today minus 6 days through today, seven days counted inclusively; the body
     * gets yyyy-MM-dd strings while the view gets the same range in yyyy.MM.dd form.
     */
    private void initFilterData() {
        getKeyStatisticBody.setCaseType(1);
        String dataToday = DateTimeHelper.formatDateTimetoString(new Date(), "yyyy-MM-dd");
        getKeyStatisticBody.setStartDate(DateTimeHelper.formatDateTimetoString(DateTimeHelper.addDays(new Date(), -6), "yyyy-MM-dd"));
        getKeyStatisticBody.setEndDate(dataToday);
        getView().setTimeText(DateTimeHelper.formatDateTimetoString(DateTimeHelper.addDays(new Date(), -6), "yyyy.MM.dd") + "-" + DateTimeHelper.formatDateTimetoString(new Date(), "yyyy.MM.dd"), "近7天");
        getKeyStatisticBody.setGroupType("1");
        getView().setFilterText("项目");
    }

    /**
     * The page is written into the body before sending, so the body already points at the new page
     * while the request is in flight. pageOffest is captured so the success handler knows which
     * page arrived.
     */
    private void loadKeyLogData(int pageOffest) {
        getKeyStatisticBody.setPageOffset(pageOffest);
        getKeyStatisticBody.setPageRows(15);
        mHouseRepository.getKeyStatistic(getKeyStatisticBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<KeyLogReportsModel>>() {
                    @Override
                    public void onSuccess(List<KeyLogReportsModel> keyLogReportsModels) {
                        super.onSuccess(keyLogReportsModels);
                        getDataSuccess(pageOffest,keyLogReportsModels);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadHouseError(e);
                    }
                });
    }

    public void onClickSelectedFilterType() {
        // Flips on each click: 0 becomes 1 and sends case type 2, 1 becomes 0 and sends case type
        // 1.
        selectedIndex = (selectedIndex % 2 == 0 ? 1 : 0);
        switch (selectedIndex) {
            case 0:
                getKeyStatisticBody.setCaseType(1);
                break;
            case 1:
                getKeyStatisticBody.setCaseType(2);
                break;
        }
        getView().setCheckCaseType(selectedIndex);
        getView().autoRefreshData();
    }

    /**
     * Only updates the filter; unlike the case-type toggle it does not trigger a reload.
     */
    public void setGroupType(String groupType) {
        getKeyStatisticBody.setGroupType(groupType);
    }


    /**
     * Restores the body's page offset to the last successful page. Example: pages 1 and 2 loaded,
     * load-more sends 3 and fails, the offset returns to 2, and the next load-more sends 3 again.
     * The error view appears only when netExceptionMessage gives non-empty text and no rows are
     * held, so rows already shown stay on screen.
     */
    public void loadHouseError(Throwable e) {
        getView().stopRefreshOrLoadMore();
        getKeyStatisticBody.setPageOffset(currentPageOffset);
        if (!TextUtils.isEmpty(netExceptionMessage(e)) && (mLogList == null || mLogList.isEmpty())) {
            getView().showErrorView(true);
        }
    }

    /**
     * Page 1 replaces everything: it picks the empty or content view and clears old rows before
     * adding. Later pages append; an empty later page leaves the rows and the view's data
     * untouched and only ends the loading indicator.
     */
    private void getDataSuccess(int i, List<KeyLogReportsModel> list) {
        currentPageOffset = i;
        if (i == 1) {
            if (list.isEmpty())
                getView().showEmptyView();
            else
                getView().showContentView();
            mLogList.clear();
        }
        if (!list.isEmpty()) {
            mLogList.addAll(list);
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
        // The next page is read from the body, not from currentPageOffset; after a failure
        // loadHouseError has already made the two equal.
        loadKeyLogData(getKeyStatisticBody.getPageOffset() + 1);
    }

    /**
     * Builds the picker tree on the first call only, then shows it. Each left entry (values "1"
     * and "2") gets its own right list, whose last entry is the custom choice.
     */
    public void onSelectTimeClick() {
        if (mTimeList.isEmpty()) {
            String[] left = new String[]{"日期", "月份"};
            String[] leftValue = new String[]{"1", "2"};
            String[] right1 = new String[]{"今天", "本周", "上周", "自定义"};
            // One shorter than right1 because the custom entry has no value. The week start is
            // today moved back by getDayOfWeek(today) - 1 days: if that returns 3, this week runs
            // from two days ago to four days ahead, and last week is the same span moved back 7
            // days.
            String[] rightValue1 = new String[]{DateTimeHelper.formatDateTimetoString(new Date(), "yyyy.MM.dd"),
                    DateTimeHelper.formatDateTimetoString(DateTimeHelper.addDays(new Date(), -(DateTimeHelper.getDayOfWeek(new Date()) - 1)), "yyyy.MM.dd")
                            + "-" + DateTimeHelper.formatDateTimetoString(DateTimeHelper.addDays(new Date(), -(DateTimeHelper.getDayOfWeek(new Date()) - 1) + 6), "yyyy.MM.dd")
                    , DateTimeHelper.formatDateTimetoString(DateTimeHelper.addDays(new Date(), -(DateTimeHelper.getDayOfWeek(new Date()) - 1) - 7), "yyyy.MM.dd")
                    + "-" + DateTimeHelper.formatDateTimetoString(DateTimeHelper.addDays(new Date(), -(DateTimeHelper.getDayOfWeek(new Date()) - 1) - 7 + 6), "yyyy.MM.dd")};

            String[] right2 = new String[]{"本月", "上月", "自定义"};
            String nowMonth = DateTimeHelper.formatDateTimetoString(new Date(), "yyyy.MM");
            // The last day is written from the month's day count, so a 30-day month gives the
            // range yyyy.MM.01-yyyy.MM.30 for the current year and month.
            int thisMonthDays = DateTimeHelper.getDaysOfMonth(DateTimeHelper.parseToDate(nowMonth + ".01"));
            String nowMonthFirstDay = nowMonth + ".01";
            String nowMonthLastDay = nowMonth + "." + thisMonthDays;
            // Last month's year and month come from getLastrFirstDayOfMonth(); its first and last
            // days are built the same way as this month's.
            String lastMonth = DateTimeHelper.formatDateTimetoString(DateTimeHelper.parseToDate(DateTimeHelper.getLastrFirstDayOfMonth()), "yyyy.MM");
            String lastMonthFirstDay = lastMonth + ".01";
            int lastMonthDays = DateTimeHelper.getDaysOfMonth(DateTimeHelper.parseToDate(lastMonth + ".01"));
            String lastMonthEndDay = lastMonth + "." + lastMonthDays;
            String[] rightValue2 = new String[]{nowMonthFirstDay + "-" + nowMonthLastDay, lastMonthFirstDay + "-" + lastMonthEndDay};
            for (int i = 0; i < left.length; i++) {
                CommonTwoSelectModel selectModel1 = new CommonTwoSelectModel(left[i], leftValue[i], i == 0);
                List<CommonTwoSelectModel> list = new ArrayList<>();
                String[] right = right1;
                String[] rightValue = rightValue1;
                if (i == 1) {
                    right = right2;
                    rightValue = rightValue2;
                }
                for (int j = 0; j < right.length; j++) {
                    // The last entry is the custom choice and gets null, which keeps the shorter
                    // rightValue arrays in bounds. Only the day group's custom entry starts
                    // checked, together with the first left entry.
                    CommonTwoSelectModel selectModel2 = new CommonTwoSelectModel(right[j], j == right.length - 1 ? null : rightValue[j], j == right.length - 1 && i == 0);
                    // Parent key is the left entry's name followed by its value.
                    selectModel2.setpValue(selectModel1.getName() + selectModel1.getUploadValue1());
                    list.add(selectModel2);
                }
                selectModel1.setRightList(list);

                mTimeList.add(selectModel1);
            }
        }
        getView().showSelectTimeWindow(mTimeList);
    }

    @Override
    public void onChooseRangeTimeScu(List<SelectDateModel> date, CommonTwoSelectModel leftModel) {
        // Needs at least one date: the first is both start and end, and a second, if present,
        // replaces the end. SelectDateModel months are reduced by one because Calendar months
        // start at 0.
        Calendar calendar = new GregorianCalendar();
        calendar.set(date.get(0).getYear(), date.get(0).getMonth() - 1, date.get(0).getDay());
        String data1 = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
        getKeyStatisticBody.setStartDate(data1);
        getKeyStatisticBody.setEndDate(data1);
        StringBuilder rangeTime = new StringBuilder();
        rangeTime.append(new SimpleDateFormat("yyyy.MM.dd").format(calendar.getTime()));
        if (date.size() >= 2) {
            Calendar calendar2 = new GregorianCalendar();
            calendar2.set(date.get(1).getYear(), date.get(1).getMonth() - 1, date.get(1).getDay());
            String data2 = new SimpleDateFormat("yyyy-MM-dd").format(calendar2.getTime());
            getKeyStatisticBody.setEndDate(data2);
            rangeTime.append("-").append(new SimpleDateFormat("yyyy.MM.dd").format(calendar2.getTime()));
        }

        // Checks the left group whose value matches leftModel and, inside it, checks only the
        // custom entry (the null-valued one), unchecking its other right entries.
        for (CommonTwoSelectModel selectModel1 : mTimeList) {
            if (selectModel1.getUploadValue1().equals(leftModel.getUploadValue1())) {
                selectModel1.setChecked(true);
                for (CommonTwoSelectModel selectModel2 : selectModel1.getRightList()) {
                    selectModel2.setChecked(selectModel2.getUploadValue1() == null);
                }
            }
        }
        // Shows the range text with an empty label, then reloads with the new dates.
        getView().setTimeText(rangeTime.toString(), "");
        getView().autoRefreshData();
    }

    public void setStartTime(String data1) {
        getKeyStatisticBody.setStartDate(data1);
    }

    public void setEndTime(String data2) {
        getKeyStatisticBody.setEndDate(data2);
    }

    /**
     * Returns the live body, not a copy; changes made through it go into the next request.
     */
    public GetKeyStatisticBody getKeyStatisticBody() {
        return getKeyStatisticBody;
    }
}
