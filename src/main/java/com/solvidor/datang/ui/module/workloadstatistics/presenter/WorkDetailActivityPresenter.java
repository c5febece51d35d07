/*
 * Drives a screen that lists one tab of work statistics per work type for a day, week or month. On
 * the ON_CREATE lifecycle event it reads Intent extras into two request shapes: the `params` map
 * for the work list and an `OperateCenterRequestBody` for the totals. It then loads the first
 * page. `getListOfWorkTager` combines three repository calls into one result. It rebuilds three
 * parallel lists (tab titles, fragments and rank beans) and chooses which tab to open from the
 * remembered look-rank type and fun-cust pair. `refreshData` and `setLookRankTypeAndFunCust`
 * change that shared state so that later reloads use the new dates and reopen the same tab.
 */
package com.solvidor.datang.ui.module.workloadstatistics.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Pair;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.WorkLoadConditionRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.OperateCenterRequestBody;
import com.solvidor.datang.model.entity.ManageRange;
import com.solvidor.datang.model.entity.ManageRangeListModel;
import com.solvidor.datang.model.entity.StatisticsRankCountModel;
import com.solvidor.datang.model.entity.WorkCountStatisticRankModel;
import com.solvidor.datang.model.entity.WorkloadConditionDetailModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.workloadstatistics.fragment.CustomerAddFragment;
import com.solvidor.datang.ui.module.workloadstatistics.fragment.HouseAddFragment;
import com.solvidor.datang.ui.module.workloadstatistics.fragment.KeyFragment;
import com.solvidor.datang.ui.module.workloadstatistics.fragment.SurveyFragment;
import com.solvidor.datang.ui.module.workloadstatistics.fragment.TakeLookFragment;
import com.solvidor.datang.ui.module.workloadstatistics.fragment.WorkDetailFragment;
import com.solvidor.datang.ui.widget.trackcalendar.CalendarUtil;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DicConverter;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.StringUtil;

import io.reactivex.Single;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.joda.time.DateTime;

/**
 * Activity-scoped presenter. `initWorkList` must run before any reload, because it creates
 * `params` and the request body that every later call mutates.
 */
@ActivityScope
public class WorkDetailActivityPresenter extends BasePresenter<WorkDetailActivityContract.View> implements WorkDetailActivityContract.Presenter {

    private WorkLoadConditionRepository mWorkLoadConditionRepository;

    /**
     * Tab titles, kept index-aligned with `mFragmentList` and `currentRankBeanList`, so position n
     * in each describes the same tab.
     */
    private List<String> mTabItemName;

    private List<Fragment> mFragmentList;

    /**
     * Rank beans actually shown as tabs. Beans skipped in the loop are left out, so a tab position
     * maps straight to its bean.
     */
    private List<WorkCountStatisticRankModel.RankBean> currentRankBeanList;

    /**
     * Query map for the work list request, holding keys such as startDate, endDate, rangeIds,
     * rangeType, deptId and dateType.
     */
    private Map<String, Object> params;

    /**
     * Year, month and day triples handed to the date picker. They stay null when no range could be
     * worked out, and `showPopWindow` then does nothing.
     */
    private int[] ymdStart, ymdEnd;

    private WorkloadConditionDetailModel model;

    /**
     * Look-rank type and fun-cust of the tab to open after a load, first taken from the Intent
     * model and later from tab clicks.
     */
    private int currentLookRankType;

    private int currentFunCust;

    private int deptId; //上个页面传过来的机构id，默认为0

    /**
     * The initial -1 is replaced in `initWorkList` by the Intent value, which falls back to -2
     * when the extra is absent.
     */
    private int rangeId = -1;

    private int rangeType = 6;

    /**
     * Set inside the zip of each load. Every fragment built in that load receives it.
     */
    private boolean onlySeeSelf = false;

    /**
     * Day strings in yyyy-MM-dd form shared by both request shapes and every fragment. `endDate`
     * can instead hold the raw Intent end date (see the override after the date branches).
     */
    private String startDate;

    private String endDate;
    private OperateCenterRequestBody operateCenterRequestBody;

    @Inject
    CommonRepository mCommonRepository;

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    /**
     * 1 selects the day layout and 2 the week layout. Any other value, including the -1 default,
     * falls through to the month branch.
     */
    private int dateType;

    /**
     * Only the rank-bean list is created here. The tab, fragment and param containers are created
     * on ON_CREATE, so `getListOfWorkTager` returns early if called before that.
     */
    @Inject
    public WorkDetailActivityPresenter(WorkLoadConditionRepository workLoadConditionRepository) {
        this.currentRankBeanList = new ArrayList<>();
        mWorkLoadConditionRepository = workLoadConditionRepository;
    }


    /**
     * Reads every Intent extra once, derives the date range for the chosen date type, fills
     * `params` and the request body, then starts the first load.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initWorkList() {

        mTabItemName = new ArrayList<>();
        mFragmentList = new ArrayList<>();
        params = new HashMap<>();
        operateCenterRequestBody=new OperateCenterRequestBody();
        dateType = getIntent().getIntExtra("intent_params_target_filter", -1);
        rangeType=getIntent().getIntExtra("intent_params_range_type",6);
        String intentStartDate = getIntent().getStringExtra("intent_params_start_date");
        String intentEndDate = getIntent().getStringExtra("intent_params_end_date");

        // 日
        if (1 == dateType) {

            // Day mode: start and end are the same day, taken from the Intent start date or, if
            // that is missing, from today.
            getView().setTitleText("日工作详情");

            if (!TextUtils.isEmpty(intentStartDate)) {

                // Joda `DateTime` parses the ISO-style string and reformats it, so both bounds
                // become yyyy-MM-dd for the same day.
                startDate = new DateTime(intentStartDate).toString("yyyy-MM-dd");

                endDate = new DateTime(intentStartDate).toString("yyyy-MM-dd");

                params.put("startDate", startDate);
                params.put("endDate", endDate);

                Date startDateGetYMD = new DateTime(intentStartDate).toDate();

                // The triple is read as year, month and day. The label below shows only month.day
                // for both ends.
                ymdStart = CalendarUtil.getYMD(startDateGetYMD);
                ymdEnd = CalendarUtil.getYMD(startDateGetYMD);

                if (ymdStart.length > 0) {
                    String realStartTime = ymdStart[1] + "." + ymdStart[2] + "至" + ymdStart[1] + "." + ymdStart[2];
                    getView().showDateText(realStartTime);
                }

            } else {

                // No start date was passed, so today is used for both ends of the range.
                ymdStart = CalendarUtil.getYMD(new Date());
                ymdEnd = CalendarUtil.getYMD(new Date());

                if (ymdStart.length > 0) {

                    String realTime = ymdStart[1] + "." + ymdStart[2] + "至" + ymdStart[1] + "." + ymdStart[2];

                    getView().showDateText(realTime);

                    // Builds an unpadded y-m-d string, then parses and reformats it so that month
                    // 3 and day 5 come out as 03 and 05.
                    String startDate1 = ymdStart[0] + "-" + ymdStart[1] + "-" + ymdStart[2];

                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

                    try {
                        Date param = sdf.parse(startDate1);
                        String paramDate = sdf.format(param);

                        startDate  = paramDate;
                        endDate  = paramDate;

                        params.put("startDate", paramDate);
                        params.put("endDate", paramDate);

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }

        } else if (2 == dateType) {

            getView().setTitleText("周工作详情");

            // Week mode. This local array shadows the field and is copied into it only once an end
            // date is known.
            int[] ymdStart =  new int[3];

            String receiveStartDate = null;

            // Without a passed start date, today picks the week. Otherwise the passed date does.
            if (TextUtils.isEmpty(intentStartDate)) {

                int[] ymd = CalendarUtil.getYMD(new Date());

                receiveStartDate = ymd[0] + "-" + ymd[1] + "-" + ymd[2];

            }else {

                receiveStartDate = intentStartDate;
            }

            String[] weekStartAndEndDate = null;

            try {

                // Index 0 of the result is read as the first day and index 1 as the last day, both
                // parsed as yyyy-MM-dd below. An exception leaves the result null.
                weekStartAndEndDate = CalendarUtil.getFirstAndLastDate(receiveStartDate);

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Returning here skips the model, range, dept and param setup below as well as the
            // first load.
            if (weekStartAndEndDate == null ) {
                return;
            }

            String firstDate = weekStartAndEndDate[0];
            String lastDate = weekStartAndEndDate[1];
            // Stays null if either bound string is empty or the end date fails to parse. In that
            // case no label, triples or dates are set.
            int[] ymdEnd = null;
            if (!TextUtils.isEmpty(lastDate)&&!TextUtils.isEmpty(firstDate)) {

                Date startDate = null, endDate = null;

                try {

                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

                    endDate = format.parse(lastDate);
                    startDate = format.parse(firstDate);

                } catch (ParseException e) {

                    e.printStackTrace();
                }

                // An end date later than now is clamped to today, so a week still in progress
                // shows its start through today.
                if (endDate != null) {

                    Date nowDate = new Date();
                    if (endDate.getTime() <= nowDate.getTime()){

                        ymdEnd = CalendarUtil.getYMD(endDate);

                    }else {
                        ymdEnd = CalendarUtil.getYMD(new Date());
                    }
                }

                // Copied element by element into the length-3 local array. If the start date
                // failed to parse, the array keeps its zeros.
                if (startDate != null){

                     int[] ymd = CalendarUtil.getYMD(startDate);
                     ymdStart[0] = ymd[0];
                     ymdStart[1] = ymd[1];
                     ymdStart[2] = ymd[2];

                }
            }


             // The label uses month.day for both ends. The fields and the start and end params are
             // only filled inside this block.
             if (ymdEnd != null) {

                 getView().showDateText(ymdStart[1] + "." + ymdStart[2] + "至" + ymdEnd[1] + "." + ymdEnd[2]);

                 if (ymdStart.length > 0) {

                     this.ymdStart = ymdStart;

                     String startDate1 = ymdStart[0] + "-" + ymdStart[1] + "-" + ymdStart[2];

                     SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

                     Date param = null;

                     try {
                         param = sdf.parse(startDate1);
                         String paramDate = sdf.format(param);
                         // This assigns the `startDate` field, because the local `Date` of the
                         // same name went out of scope with its block.
                         startDate = paramDate;

                         params.put("startDate", paramDate);

                     } catch (ParseException e) {
                         e.printStackTrace();
                     }
                 }

                 if (ymdEnd.length > 0) {

                     this.ymdEnd = ymdEnd;

                     String endDate1 = ymdEnd[0] + "-" + ymdEnd[1] + "-" + ymdEnd[2];

                     SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

                     Date param = null;

                     try {
                         param = sdf.parse(endDate1);
                         String paramDate = sdf.format(param);

                         // Assigns the `endDate` field with the clamped and zero-padded week end.
                         endDate =  paramDate;
                         params.put("endDate", paramDate);

                     } catch (ParseException e) {
                         e.printStackTrace();
                     }
                 }
            }

        } else {

            getView().setTitleText("月工作详情");

            // Month mode, also used for any unrecognised date type. Dates are set only when a
            // start date was passed, and the label includes the year on both ends.
            if (!TextUtils.isEmpty(intentStartDate)) {

                startDate = new DateTime(intentStartDate).toString("yyyy-MM-dd");
                endDate = new DateTime(intentEndDate).toString("yyyy-MM-dd");

                params.put("startDate", startDate);
                params.put("endDate", endDate);

                // These local `Date` variables shadow the string fields, which were already set
                // just above.
                Date startDate = new DateTime(intentStartDate).toDate();

                Date endDate = new DateTime(intentEndDate).toDate();

                ymdStart = CalendarUtil.getYMD(startDate);
                ymdEnd = CalendarUtil.getYMD(endDate);
                if (ymdStart.length > 0) {
                    String realTime = ymdStart[0] + "." + ymdStart[1] + "." + ymdStart[2] + "至" + ymdEnd[0] + "." + ymdEnd[1] + "." + ymdEnd[2];
                    getView().showDateText(realTime);
                }

            }
        }

        // The optional detail model chooses which tab to open first. Without it both selectors
        // stay 0.
        model = getIntent().getParcelableExtra("intent_params_work_load_condition_detail_model");

        if (model != null) {
            currentLookRankType = model.getLookRankType();
            currentFunCust = model.getFunCust();
        }

        // -2 marks a missing range id, so neither `rangeIds` nor the look-type id is sent.
        // `rangeType` is always sent.
        rangeId = getIntent().getIntExtra("intent_params_range_id", -2);

        if (rangeId != -2){
            params.put("rangeIds",""+rangeId);
            operateCenterRequestBody.setLookTypeId(""+rangeId);
        }
        params.put("rangeType", rangeType);

        // A value of 0 keeps the dept id out of both requests.
        deptId = getIntent().getIntExtra("intent_params_dept_id", 0);

        if (deptId !=0){
            operateCenterRequestBody.setDeptId(deptId);
            params.put("deptId",deptId);
        }

        operateCenterRequestBody.setLookType(rangeType);//辖区类型
        if (rangeId != -2){
            operateCenterRequestBody.setLookTypeId(String.valueOf(rangeId));//辖区id
        }

        // The start time is copied now, while the end time is copied after the possible override
        // below.
        operateCenterRequestBody.setStartTime(startDate);

        // When an end date extra exists, it replaces the computed end as the raw string for every
        // date type. In day and week mode this overrides the same-day or clamped end.
        String intentEndDate1 = getIntent().getStringExtra("intent_params_end_date");
        if (!TextUtils.isEmpty(intentEndDate1)) {
            endDate = intentEndDate1;
            params.put("endDate", endDate);
        }

        params.put("dateType", dateType);
        operateCenterRequestBody.setEndTime(endDate);
        operateCenterRequestBody.setDateType(dateType);

        getListOfWorkTager();
    }

    /**
     * Runs the three requests together. It then replaces all tabs, picks the one to open and
     * reports completion through `operation()`.
     */
    @Override
    public void getListOfWorkTager() {
        // Guards calls made before `initWorkList` has created the param map.
        if (params == null){
            return;
        }
        // Read once per load. The zip function and the loop below use this same value.
        boolean isNewOrg = mCompanyParameterUtils.isNewOrganization();
        Single<StatisticsRankCountModel> statisticsRankCountModelSingle = mWorkLoadConditionRepository.getStatisticsRankCountTotal(operateCenterRequestBody)
               .compose(getView().getLifecycleProvider().bindToLifecycle());
        // The list is passed to `DicConverter.convertVoCN` on success, before the zip combines it
        // with the other results.
        Single<WorkCountStatisticRankModel> workCountStatisticRankModelSingle = mWorkLoadConditionRepository.getListOfWorkTager(params)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .doOnSuccess(workCountStatisticRankModels -> DicConverter.convertVoCN(workCountStatisticRankModels.getList()));

        Single<ManageRangeListModel> singleSelf = mWorkLoadConditionRepository.getSelfManageRange().compose(getView().getLifecycleProvider().bindToLifecycle());
        // The zip emits only when all three calls succeed. A failure in any of them goes to
        // `onError`, which shows the error view.
        Single.zip(statisticsRankCountModelSingle, workCountStatisticRankModelSingle, singleSelf, (statisticsRankCountModel, workCountStatisticRankModel, manageRangeListModel) ->{
            List<ManageRange> list = manageRangeListModel.getManageRangeList();
            // With an empty or null range list the old value of `onlySeeSelf` is kept. Otherwise
            // only a first range of type 6 turns it on.
            if (isNewOrg){
                // 新门店机, 不判断是否是只有自己的权限
                onlySeeSelf = false;
            }else if (list !=null && list.size()>0){
                onlySeeSelf = 6 == list.get(0).getRangeType();
            }
            // The manage-range result is used up here, and only the totals and the work list
            // travel on.
            return new Pair<>(statisticsRankCountModel,workCountStatisticRankModel);
        })
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Pair<StatisticsRankCountModel,WorkCountStatisticRankModel>>(){
            @Override
            public void onSuccess(Pair<StatisticsRankCountModel, WorkCountStatisticRankModel> pair) {
                super.onSuccess(pair);
                StatisticsRankCountModel statisticRank = pair.first;
                WorkCountStatisticRankModel workCountStatisticRankModel = pair.second;
                // Stays 0, the first tab, when no bean matches the remembered type and fun-cust.
                int currentFragmentIndex = 0;
                List<WorkCountStatisticRankModel.RankBean> rankBeans = workCountStatisticRankModel.getList();
                // An empty list leaves the previous tabs and fragments in place. They are shown
                // again with index 0.
                if (Lists.notEmpty(rankBeans)) {

                    // 每次刷新需要先清一下, 否则下标会混乱
                    mTabItemName.clear();
                    mFragmentList.clear();
                    
                    // The bean list is cleared together with the titles and fragments so that the
                    // three stay index-aligned.
                    currentRankBeanList.clear();

                    // Each kept bean adds exactly one title, one fragment and one list entry, in
                    // server order.
                    for (WorkCountStatisticRankModel.RankBean rankBean : rankBeans) {

                        //新门店机下门店工作量显示为0
                        if (isNewOrg && rangeType == 5 && rangeId == 0) {
                            rankBean.setCountT(0);
                        }

                        // Types 30 and 24 are skipped before anything is added, so they leave no
                        // gap in the tab positions.
                        if (rankBean.getLookRankType() == 30){
                            //屏蔽该类型数据,不展示
                            continue;
                        }

                        if (rankBean.getLookRankType() == 24){
                            continue;
                        }

                        // Type 1 is split by fun-cust: 1 opens the house-add tab and 2 the
                        // customer-add tab. Any other fun-cust falls through to the generic tab.
                        if (1 == rankBean.getLookRankType() && 1 == rankBean.getFunCust()) {

                            mTabItemName.add("房增" + "(" + rankBean.getCount() + ")");

                            mFragmentList.add(HouseAddFragment.newInstance(startDate, endDate, deptId, rangeType, rangeId + "", dateType, statisticRank.getSaleAddTotal(),
                                    statisticRank.getLeaseAddTotal(), rankBean.getCountT(), onlySeeSelf));

                        } else if (1 == rankBean.getLookRankType() && 2 == rankBean.getFunCust()) {

                            mTabItemName.add("客增(" + rankBean.getCount() + ")");
                            mFragmentList.add(CustomerAddFragment.newInstance(startDate, endDate, deptId, rangeType, rangeId + "", dateType, statisticRank.getBuyAddTotal(),
                                    statisticRank.getRentAddTotal(), rankBean.getCountT(), onlySeeSelf));

                        } else if (10 == rankBean.getLookRankType()) {

                            mTabItemName.add("房勘" + "(" + rankBean.getCount() + ")");

                            mFragmentList.add(SurveyFragment.newInstance(startDate, endDate, deptId, rangeType, rangeId + "",dateType, statisticRank.getSaleFunCanTotal(),
                                    statisticRank.getLeaseFunCanTotal(), rankBean.getCountT(), onlySeeSelf));

                        } else if (35 == rankBean.getLookRankType() || 45 == rankBean.getLookRankType()) {
                            mTabItemName.add(rankBean.getWorkTopic() + "(" + rankBean.getCount() + ")");
                            // Types 35 and 45 share one fragment. Type 45 gets the kyyk totals and
                            // mode 2, while type 35 gets the dk totals and mode 1.
                            mFragmentList.add(TakeLookFragment.newInstance(startDate, endDate, deptId, rangeType, rangeId + "", dateType,
                                    rankBean.getLookRankType() == 45 ? statisticRank.getBuyKyykTotal() : statisticRank.getBuyDkTotal(),
                                    rankBean.getLookRankType() == 45 ? statisticRank.getRentKyykTotal() : statisticRank.getRentDkTotal(), rankBean.getCountT(), onlySeeSelf,
                                    rankBean.getLookRankType() == 45 ? 2 : 1));

                        } else if (11 == rankBean.getLookRankType()) {

                            mTabItemName.add("钥匙提交" + "(" + rankBean.getCount() + ")");
                            mFragmentList.add(KeyFragment.newInstance(startDate, endDate, deptId, rangeType, rangeId + "", dateType, statisticRank.getSaleYsTotal(),
                                    statisticRank.getLeaseYsTotal(), rankBean.getCountT(), onlySeeSelf));

                        } else {
                            mTabItemName.add(rankBean.getWorkTopic() + "(" + rankBean.getCount() + ")");
                            // The generic tab receives the count string turned into an int by
                            // `StringUtil.getIntNumber`.
                            mFragmentList.add(WorkDetailFragment.newInstance(rankBean.getLookRankType(), startDate, endDate, deptId, rankBean.getFunCust(), rangeId, rangeType,
                                    dateType, StringUtil.getIntNumber(rankBean.getCount()), rankBean.getCountT(), onlySeeSelf));
                        }

                        // Added after the fragment, so this bean's index equals its tab's index.
                        currentRankBeanList.add(rankBean);
                    }


                    if (Lists.notEmpty(currentRankBeanList)) {

                        for (WorkCountStatisticRankModel.RankBean rankBean: currentRankBeanList) {
                            // The first bean with the same type and fun-cust wins. For example,
                            // with kept beans of types 1, 10 and 11 and a remembered type of 10,
                            // index 1 is chosen.
                            if (currentLookRankType == rankBean.getLookRankType() &&
                                    String.valueOf(currentFunCust).equals(String.valueOf(rankBean.getFunCust()))) {
                                //如果当前子项目的标签序号和currentRankBeanList中的序号一样的话,
                                // 说明这条标签数据是用户点击了的，则需要记录一下下标值,好让viewpage显示的时候,能跳到对应的页面
                                currentFragmentIndex = currentRankBeanList.indexOf(rankBean);
                                break;
                            }

                        }
                    }
                }

                // The view is only updated when there are tabs and the titles and fragments match
                // in count. Otherwise the screen is left untouched.
                if (Lists.notEmpty(mTabItemName) && Lists.notEmpty(mFragmentList) && mTabItemName.size() == mFragmentList.size()) {
                    getView().showWorkList(mTabItemName, mFragmentList, currentFragmentIndex);
                    getView().showContent();
                    // Runs after every successful display, including reloads from `refreshData`.
                    operation();
                }
            }

            // Covers a failure in any of the three zipped requests.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().showErrorView();
            }
        });
    }

    /**
     * 按选择的起止日期重新获取数据
     *
     */
    @Override
    public void refreshData(int[] startTime,int[] endTime) {

        // A null or badly sized array gives null, and that bound then keeps its earlier value in
        // the state below.
        String chooseDateStart = getParamDate(startTime);
        String chooseDate = getParamDate(endTime);

        // Only the request dates change here. `ymdStart` and `ymdEnd` keep their `initWorkList`
        // values, so the picker still opens on the first range.
        if (!TextUtils.isEmpty(chooseDateStart)) {
            startDate = chooseDateStart;
            params.put("startDate", chooseDateStart);
            operateCenterRequestBody.setStartTime(chooseDateStart);
        }

        if (!TextUtils.isEmpty(chooseDate)) {
            endDate = chooseDate;
            params.put("endDate", chooseDate);
            operateCenterRequestBody.setEndTime(chooseDate);
        }

        // Reloads with the current tab selectors, so the clicked tab is opened again when it is
        // still present.
        getListOfWorkTager();

    }

    /**
     * 当viewpage的tablayout切换的时候,
     * 根据currentRankBeanList集合中的实体，来切换不同的lookRankType和funCust
     *
     */
    @Override
    public void setLookRankTypeAndFunCust(int currentClickTabLayoutPosition) {
        // Positions past the end of the list are ignored and keep the previous selection.
        if (Lists.notEmpty(currentRankBeanList) && currentClickTabLayoutPosition <= currentRankBeanList.size() - 1) {

            WorkCountStatisticRankModel.RankBean rankbean = currentRankBeanList.get(currentClickTabLayoutPosition);

            // These are read on the next load to pick the tab index to open.
            currentLookRankType = rankbean.getLookRankType();
            currentFunCust = rankbean.getFunCust();
        }
    }

    @Override
    public void showPopWindow() {
        // The picker only opens once both triples exist, which for the week layout needs a parsed
        // end date.
        if (ymdStart != null && ymdStart.length > 0 && ymdEnd != null && ymdEnd.length > 0) {
            getView().showPopWindow(ymdStart, ymdEnd);
        }
    }

    /**
     * Returns the Intent value as read, -1 when the extra was missing.
     */
    public int getDateType() {
        return dateType;
    }

    /**
     * Turns a three-element year, month and day array into a zero-padded yyyy-MM-dd string,
     * returning null for other lengths or on a parse failure.
     */
    private String getParamDate(int[] startDate) {
        String paramDate = null;
        if (startDate != null && startDate.length == 3) {
            String start = startDate[0] + "-" + startDate[1] + "-" + startDate[2];
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date param = sdf.parse(start);
                // The round trip pads the fields, so month 3 and day 5 become 03 and 05.
                paramDate = sdf.format(param);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return paramDate;
    }

    /**
     * Sends a completion call when the screen was opened with a `practicalConfigId` extra.
     */
    private void operation(){
        // 调用运营位接口表示完成
        String practicalConfigId = getIntent().getStringExtra("practicalConfigId");
        // Without the extra nothing is sent. With it, one call is made after each successful
        // display.
        if (!TextUtils.isEmpty(practicalConfigId)){
            // The second argument is always empty, and the success result is ignored.
            mCommonRepository.practicalComplete(practicalConfigId,"").subscribe(new DefaultDisposableSingleObserver<Object>() {
                @Override
                public void onSuccess(Object o) {
                    super.onSuccess(o);
                }
            });
        }
    }
}
