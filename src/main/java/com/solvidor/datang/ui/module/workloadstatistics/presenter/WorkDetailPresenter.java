/*
 * Loads a paged list of workload statistic items and pushes the results to the view. On ON_CREATE
 * the launch Bundle becomes one WorkDetailRequestBody that every later request reuses; refresh,
 * load-more and setDate only change its page offset or date bounds and then call
 * getStatisticDetail. Each response is dictionary-converted, appended to
 * mStatisticVOListItemModels (cleared on page 1) and shown, and load-more is disabled once a page
 * comes back short. currentPageOffset is shared between requests and their responses, and a failed
 * request steps it back. A separate call fetches a call recording's URL for the view.
 */
package com.solvidor.datang.ui.module.workloadstatistics.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.os.Bundle;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.TrackRecordRepository;
import com.solvidor.datang.data.repository.WorkLoadConditionRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.RecordContentBody;
import com.solvidor.datang.model.body.WorkDetailRequestBody;
import com.solvidor.datang.model.entity.RecordContentModel;
import com.solvidor.datang.model.entity.StatisticVOListItemModel;
import com.solvidor.datang.model.entity.WorkDetailModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DicConverter;
import com.solvidor.datang.utils.WorkUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class WorkDetailPresenter extends BasePresenter<WorkDetailFragmentContract.View>
        implements WorkDetailFragmentContract.Presenter {
    private MemberRepository memberRepository;
    private WorkLoadConditionRepository workLoadConditionRepository;
    private int deptId;

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    private WorkDetailRequestBody requestBody;
    /**
     * Accumulates every page loaded since the last page-1 request; the view is handed this same
     * list object each time.
     */
    private List<StatisticVOListItemModel> mStatisticVOListItemModels = new ArrayList<>();

    //每页的数据量
    private static final int EACH_PAGE_NUMBER = 20;
    /**
     * A statisticType of 0 or a funCust of -1 means the argument was absent, and that value is
     * then left out of the request body.
     */
    private int statisticType, funCust;
    /**
     * 1-based page index of the last request; it is 0 until the first load and is stepped back by
     * one when a request fails.
     */
    private int currentPageOffset;
    private boolean onlySelf = false;
    /**
     * Stays true unless the arguments show a target count above the completed count; the
     * unfinished-target banner appears only when this is false.
     */
    private boolean haseFinshTarget = true;//是否完成目标
    private int dateType;//时间类型


    private TrackRecordRepository mTrackRecordRepository;

    @Inject
    public WorkDetailPresenter(MemberRepository repository, WorkLoadConditionRepository workLoadConditionRepository
            , TrackRecordRepository trackRecordRepository) {
        memberRepository = repository;
        this.workLoadConditionRepository = workLoadConditionRepository;
        mTrackRecordRepository = trackRecordRepository;
    }

    /**
     * 读取传入参数并构建请求体
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void getArgus() {
        // Without arguments requestBody stays null, and then every list load and setDate call
        // silently does nothing.
        Bundle bundle = getArguments();
        if (bundle != null) {
            requestBody = new WorkDetailRequestBody();
            String startDate = bundle.getString("argus_params_start_date");
            String endDate = bundle.getString("argus_params_end_date");
            statisticType = bundle.getInt("argus_params_statistic_type", 0);
            deptId = bundle.getInt("intent_params_operate_center_dept_id", 0);
            // rangeId, lookType and dateType are sent even when they fall back to -1.
            int rangeId = bundle.getInt("intent_params_range_id", -1);
            int lookType = bundle.getInt("intent_params_operate_center_look_type", -1);
            dateType = bundle.getInt("intent_params_operate_center_date_type", -1);
            int totalNumber = bundle.getInt("intent_params_operate_center_total_number", 0);
            int countNumber = bundle.getInt("intent_params_operate_center_count_number", 0);
            onlySelf = getArguments().getBoolean("argus_params_onely_self", false);
            // Example: total 10 and count 7 mark the target unfinished; a total of 0, or a count
            // at or above the total, keeps it finished.
            if (totalNumber > countNumber && totalNumber != 0) haseFinshTarget = false;
            requestBody.setRangeId(rangeId);
            requestBody.setRangeType(lookType);
            // A dept id of 0 means none was passed, so the field is not set in the body.
            if (deptId != 0) requestBody.setDeptId(deptId);
            requestBody.setDateType(dateType);
            funCust = bundle.getInt("argus_params_fun_cust", -1);
            if (statisticType != 0) {
                requestBody.setStatisticType(statisticType);
            }
            if (funCust != -1) {
                requestBody.setFunCust(funCust);
            }
            requestBody.setStartDate(startDate);
            requestBody.setEndDate(endDate);
            requestBody.setPageRows(EACH_PAGE_NUMBER);
            // currentPageOffset is still 0 here; each getStatisticDetail call sets the real page.
            requestBody.setPageOffset(currentPageOffset);
        }
    }

    /**
     * 获取列表数据
     */
    private void getStatisticDetail(int currentPage) {
        if (requestBody != null) {
            // The page is stored before the request is sent. The callbacks below read
            // currentPageOffset when the response arrives, not the page passed in, so overlapping
            // requests see whichever value was set last.
            currentPageOffset = currentPage;
            requestBody.setPageOffset(currentPageOffset);
            // The subscription is disposed when the view's lifecycle reaches ON_DESTROY, so no
            // callback runs after that.
            workLoadConditionRepository.getStatisticDetail(requestBody).compose(getView().getLifecycleProvider().<WorkDetailModel>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                    .doOnSuccess(workDetailModel -> {
                        // Converts each item in place before onSuccess sees it; a null model or a
                        // null list skips the conversion.
                        if (workDetailModel != null && workDetailModel.getStatisticVOList() != null) {
                            for (StatisticVOListItemModel statisticVOListItemModel : workDetailModel.getStatisticVOList()) {
                                DicConverter.convertVoCN(statisticVOListItemModel);
                            }
                        }
                    }).subscribe(new DefaultDisposableSingleObserver<WorkDetailModel>() {
                @Override
                public void onSuccess(WorkDetailModel workDetailModel) {
                    super.onSuccess(workDetailModel);
                    getView().stopRefreshOrLoadMore();
                    // A null response shows the empty view but leaves the accumulated list and the
                    // load-more state untouched.
                    if (workDetailModel == null) {
                        getView().showEmptyView(WorkUtils.getEmptyText(statisticType,
                                funCust, dateType, onlySelf), WorkUtils.showBtn(statisticType, onlySelf), WorkUtils.getBtnText(statisticType, funCust, dateType));
                        return;
                    }
                    // Page 1 replaces everything loaded so far and re-enables load-more, which an
                    // earlier short page may have disabled.
                    if (currentPageOffset == 1) {
                        mStatisticVOListItemModels.clear();
                        getView().limitLoadMore(false);
                    }
                    List<StatisticVOListItemModel> statisticVOList = workDetailModel.getStatisticVOList() != null
                            ? workDetailModel.getStatisticVOList() : new ArrayList<StatisticVOListItemModel>();
                    mStatisticVOListItemModels.addAll(statisticVOList);
                    boolean isHasMoreData = true;
                    // A page shorter than 20 is taken as the last one. Example: 45 items arrive as
                    // 20, 20 and 5, so the third page disables load-more; with exactly 40 items it
                    // takes a third, empty page to do so.
                    if (statisticVOList.size() < EACH_PAGE_NUMBER) {
                        isHasMoreData = false;
                    }
                    if (!isHasMoreData) {
                        getView().limitLoadMore(true);
                    }
                    getView().showData(mStatisticVOListItemModels);
                    // Checks the whole accumulated list, so an empty later page still shows the
                    // content from earlier pages.
                    if (mStatisticVOListItemModels.size() == 0) {
                        getView().showEmptyView(WorkUtils.getEmptyText(statisticType,
                                funCust, dateType, onlySelf), WorkUtils.showBtn(statisticType, onlySelf), WorkUtils.getBtnText(statisticType, funCust, dateType));
                    } else {
                        getView().showContentView();
                        /**
                         * 没完成显示提示
                         */
                        if (!haseFinshTarget && onlySelf)
                            getView().showTopText(WorkUtils.getTopText(dateType, onlySelf), WorkUtils.getBtnText(statisticType, funCust, dateType));
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    getView().stopRefreshOrLoadMore();
                    // Stepping back lets the next load-more ask for the same page again. A failed
                    // page 3 leaves the offset at 2, so load-more retries page 3; a failed refresh
                    // leaves 0, so load-more then asks for page 1.
                    if (currentPageOffset >= 1) currentPageOffset--;
                    // The error page replaces the list only when nothing is loaded; otherwise the
                    // earlier items stay visible.
                    if (mStatisticVOListItemModels.size() == 0) getView().showErrorView();
                }
            });

        }
    }

    /**
     * 工作量-刷新列表
     */
    @Override
    public void refreshWorkList() {
        getStatisticDetail(1);
    }

    /**
     * 工作量-加载更多
     */
    @Override
    public void loadMoreWorkList() {
        // Counts from currentPageOffset, which a failed request may have stepped back.
        getStatisticDetail(currentPageOffset + 1);
    }

    /**
     * 设置开始和结束时间
     *
     * @param startDate
     * @param endDate
     */
    @Override
    public void setDate(int startDate[], int endDate[]) {
        if (requestBody != null) {
            // The arrays become an unpadded year-month-day string that getDate parses and Calendar
            // reformats with a two-digit month and day; for example, month 3 and day 5 become 03
            // and 05. The parser is lenient by default, so out-of-range parts such as month 13
            // roll into the next year instead of failing.
            String start = startDate[0] + "-" + startDate[1] + "-" + startDate[2];
            String end = endDate[0] + "-" + endDate[1] + "-" + endDate[2];
            Date startD = getDate(start);
            Date endD = getDate(end);
            // If parsing yields null, the body keeps its previous start date; the end date below
            // is handled the same way.
            if (startD != null) {
                Calendar instance = Calendar.getInstance();
                instance.setTime(startD);
                int month = instance.get(Calendar.MONTH) + 1;
                int day = instance.get(Calendar.DAY_OF_MONTH);
                String monthReq = "";
                if (month < 10)
                    monthReq = "0" + month;
                else monthReq = month + "";
                String dayReq = "";
                if (day < 10) dayReq = "0" + day;
                else dayReq = day + "";
                requestBody.setStartDate(instance.get(Calendar.YEAR) + "-" + monthReq + "-" + dayReq);
            }
            if (endD != null) {
                Calendar instance = Calendar.getInstance();
                instance.setTime(endD);
                int month = instance.get(Calendar.MONTH) + 1;
                int day = instance.get(Calendar.DAY_OF_MONTH);
                String monthReq = "";
                if (month < 10)
                    monthReq = "0" + month;
                else monthReq = month + "";
                String dayReq = "";
                if (day < 10) dayReq = "0" + day;
                else dayReq = day + "";
                requestBody.setEndDate(instance.get(Calendar.YEAR) + "-" + monthReq + "-" + dayReq);
            }
            // Clearing first means a failed reload shows the error view rather than the old
            // range's items.
            mStatisticVOListItemModels.clear();
            getStatisticDetail(1);
        }
    }

    /**
     * 获取录音记录
     *
     * @param callRecordId
     */
    @Override
    public void getRecordContent(String callRecordId) {
        // Unlike the list calls, this does not depend on the launch arguments; it is also disposed
        // at ON_DESTROY.
        mTrackRecordRepository.getRecordContentData(new RecordContentBody(callRecordId))
                .compose(getView().getLifecycleProvider().<RecordContentModel>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new DefaultDisposableSingleObserver<RecordContentModel>() {
                    @Override
                    public void onSuccess(RecordContentModel recordContentModel) {
                        super.onSuccess(recordContentModel);
                        getView().showRecordContent(recordContentModel.getCallRecordUrl());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().loadRecordFailure();
                    }
                });
    }

    @Override
    public int getCaseType() {
        // Always 0 here; this presenter keeps no case type.
        return 0;
    }

    @Override
    public int getStatisticType() {
        return statisticType;
    }

    @Override
    public int getFunCust() {
        return funCust;
    }

    /*********************************************
     * 工具部分
     *******************************************/
    private Date getDate(String DateString) {
        // Returns null for null or empty text, and for text that fails to parse after the parse
        // error is printed.
        Date dt = null;
        if (!TextUtils.isEmpty(DateString)) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                dt = sdf.parse(DateString);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return dt;
    }
}
