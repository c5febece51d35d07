/*
 * Loads workload ranking data and pushes it to the fragment's view. The state kept across calls is
 * the selected period (startDate, endDate), the selected manage ranges, and a shared parameter
 * map. setManageRangeListModel and getTogather fill that map, and goNetForData and JumpFollowUp
 * read it. The date setters update the period and call refreshData. refreshData then runs either a
 * single ranking request or a combined request that zips the ranking with a current-month gather
 * ranking. JumpFollowUp needs setManageRangeListModel to have stored a "rangeType" first, because
 * it unboxes that value.
 */
package com.solvidor.datang.ui.module.workloadstatistics.presenter;

import android.text.TextUtils;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkLoadConditionRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.CountRangeRankBody;
import com.solvidor.datang.model.entity.CheckType;
import com.solvidor.datang.model.entity.GatherRankListModel;
import com.solvidor.datang.model.entity.GatherRankModel;
import com.solvidor.datang.model.entity.ManageRange;
import com.solvidor.datang.model.entity.ManageRangeListModel;
import com.solvidor.datang.model.entity.TogatherRankModel;
import com.solvidor.datang.model.entity.WorkCountStatisticRankModel;
import com.solvidor.datang.model.entity.WorkloadConditionDetailModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.DicConverter;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

@ActivityScope
public class WorkloadFragmentPresenter extends BasePresenter<WorkloadFragmentContract.View> implements WorkloadFragmentContract.Presenter {


    //统计的开始日期，如果不传，默认一开始的
    private Date startDate;
    //统计的截止日期，如果不传，则是当前日期
    private String endDate;
    //选择范围列表，用作二级详情的传递对象
    private ManageRangeListModel manageRangeListModel;
    //组合查询的是传过去，rangeType，rangeIds
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * getTogather sets this to month, and its valus becomes the gather request's dateType.
     */
    private CheckType currenType;
    /**
     * Becomes true once a combined response carries a non-empty gather list. Nothing in this class
     * sets it back to false, so from then on refreshData can take the single-request path.
     */
    private boolean ifTogatherSuccess = false;

    private final WorkLoadConditionRepository mWorkLoadConditionRepository;
    private final MemberRepository mMemberRepository;

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    @Inject
    public WorkloadFragmentPresenter(MemberRepository memberRepository, WorkLoadConditionRepository workLoadConditionRepository) {
        mWorkLoadConditionRepository = workLoadConditionRepository;
        mMemberRepository = memberRepository;
    }


    /**
     * 检查是否为日期段，因为日期段与月，周正好相反，这个方法耦合较高，需要注意。
     */
    public boolean checkIfDurationData() {
        // Returns true when today lies within the selected period. A null startDate or null
        // endDate counts as today, so with no period set the result is true. For example, a past
        // month gives false, and the current month gives true.
        String transeData;
        if (endDate == null) {
            transeData = new DateTime().toString("yyyy-MM-dd");
        } else {
            transeData = endDate;
        }
        try {
            // Today is parsed from its own yyyy-MM-dd text, which drops the time of day so it
            // compares at midnight, the same as the parsed end date.
            Date today = new SimpleDateFormat("yyyy-MM-dd").parse(new DateTime().toString("yyyy-MM-dd"));
            // This local variable shadows the endDate field for the rest of the method.
            Date endDate = new SimpleDateFormat("yyyy-MM-dd").parse(transeData);
            if (today.getTime() - (startDate == null ? today : startDate).getTime() >= 0 && today.getTime() - endDate.getTime() <= 0) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A parse failure also ends up here, so unparseable end text counts as not containing
        // today.
        return false;
    }

    @Override
    public void refreshData() {
        // Until one combined response has produced gather data, every refresh runs the combined
        // request. After that, only periods that exclude today use the lighter single request. For
        // example, picking last month calls goNetForData, while picking the current month calls
        // getTogather.
        if (ifTogatherSuccess && !checkIfDurationData()) {
            goNetForData();
        } else {
            getTogather();
        }
    }

    private void goNetForData() {
        // A null start or end date is sent as today's date text.
        map.put("startDate", startDate == null ? new DateTime().toString("yyyy-MM-dd") : new DateTime(startDate).toString("yyyy-MM-dd"));
        map.put("endDate", endDate == null ? new DateTime().toString("yyyy-MM-dd") : endDate);
        map.put("dateType", getView().getCurrentType());
        // Adds deptId to the same shared map that already holds rangeType and rangeIds.
        map.put("deptId", mCompanyParameterUtils.getUserCorrelationModel().getDeptId());
        // The request is bound to the view's lifecycle, so results are not delivered after that
        // lifecycle ends.
        mWorkLoadConditionRepository.getListOfWorkTager(map)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .doOnSuccess(workCountStatisticRankModels -> DicConverter.convertVoCN(workCountStatisticRankModels.getList()))
                .subscribe(new DefaultDisposableSingleObserver<WorkCountStatisticRankModel>() {
                    @Override
                    public void onSuccess(WorkCountStatisticRankModel workCountStatisticRankModels) {
                        super.onSuccess(workCountStatisticRankModels);
                        DicConverter.convertVoCN(workCountStatisticRankModels.getList());
                        getView().setRefreshData(workCountStatisticRankModels.getList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Any request failure leaves the list unchanged and only tells the view
                        // the fetch failed.
                        getView().setNetFail();
                    }
                });
    }


    public void getTogather() {
        // Forcing month here makes the gather request always cover the current calendar month,
        // regardless of the selected period.
        setCurrenType(CheckType.month);
        Integer deptId = mCompanyParameterUtils.getUserCorrelationModel().getDeptId();
        HashMap<String, Object> map_rank = new HashMap<>();
        HashMap<String, Object> map_gather = new HashMap<>();
        // With no ranges, no request is made and the view receives neither data nor a failure.
        if (manageRangeListModel == null) {
            return;
        }

        ArrayList<ManageRange> manageRangeList = manageRangeListModel.getManageRangeList();
        if (manageRangeList == null || manageRangeList.size() == 0) {
            return;
        }

        StringBuilder ids = new StringBuilder();
        // Range ids are joined only when not direct selling; otherwise an empty string is sent.
        // fromIterable with no scheduler runs synchronously, so ids is complete before it is read
        // below. For example, ranges 3 and 7 give "3,7".
        if (!mCompanyParameterUtils.isDirectSelling()){
            Observable.fromIterable(manageRangeList)
                    .map(ManageRange::getRangeId)
                    .toList()
                    .subscribe((integers, throwable) -> ids.append(TextUtils.join(",", integers)));
        }

        map_rank.put("deptId", deptId);
        map_rank.put("rangeIds", ids.toString());
        // The whole request uses the first range's type.
        map_rank.put("rangeType", manageRangeListModel.getManageRangeList().get(0).getRangeType());

        // deptId is also kept in the shared map, because JumpFollowUp reads it later for the
        // follow-up body.
        map.put("deptId", deptId);

        map_gather.put("deptId", deptId);
        map_gather.put("rangeIds", ids.toString());
        map_gather.put("rangeType", manageRangeListModel.getManageRangeList().get(0).getRangeType());
        map_rank.put("startDate", startDate == null ? new DateTime().toString("yyyy-MM-dd") : new DateTime(startDate).toString("yyyy-MM-dd"));
        map_rank.put("endDate", endDate == null ? new DateTime().toString("yyyy-MM-dd") : endDate);
        map_rank.put("dateType", getView().getCurrentType());

        Single<WorkCountStatisticRankModel> single_rank = mWorkLoadConditionRepository.getListOfWorkTager(map_rank);


        // Builds the current month's bounds. In a 30-day month this gives "<yyyy-MM>-01" to
        // "<yyyy-MM>-30".
        int months = DateTimeHelper.getDaysOfMonth(new Date());
        String str_month = new SimpleDateFormat("yyyy-MM").format(new Date());
        String str_start = str_month + "-01";
        String str_end = str_month + "-" + months;
        // Sent as text here, while the ranking request sends dateType as an int from the view.
        String dateType = currenType.valus + "";
        map_gather.put("startDate", str_start);
        map_gather.put("endDate", str_end);
        map_gather.put("dateType", dateType);

        Single<GatherRankListModel> single_gather = mWorkLoadConditionRepository.getAppWorkRank(map_gather);


        // zip waits for both requests. If either fails, the combiner is skipped and onError
        // reports a net failure.
        Single.zip(single_gather, single_rank, (gatherRankListModel, workCountStatisticRankModel) -> {
            if (gatherRankListModel != null && gatherRankListModel.getList() != null && gatherRankListModel.getList().size() > 0) {
                ifTogatherSuccess = true;
            }


            ArrayList<TogatherRankModel> togatherRankModels = new ArrayList<>();
            HashMap<String, GatherRankModel> gatherRankModelHashMap = new HashMap<>();
            if (gatherRankListModel != null) {
                gatherRankModelHashMap = assembleGather(gatherRankListModel.getList());
            }
            // The lookup map reaches the view before the merged list does.
            getView().setGatherRankModelHashMap(gatherRankModelHashMap);

            if (workCountStatisticRankModel != null) {
                DicConverter.convertVoCN(workCountStatisticRankModel.getList());
                List<WorkCountStatisticRankModel.RankBean> rankBeans = workCountStatisticRankModel.getList();
                // Iterates the ranking list directly, so a null list throws inside the combiner,
                // and zip reports that through onError.
                for (WorkCountStatisticRankModel.RankBean rankBean : rankBeans) {
                    TogatherRankModel togatherRankModel = new TogatherRankModel();
                    togatherRankModel.setRankBean(rankBean);
                    // The key matches the one assembleGather builds: lookRankType + "_" + funCust,
                    // where funCust 0 becomes empty, matching a null funCust on the gather side.
                    // For example, type 5 with funCust 0 looks up "5_", and funCust 2 looks up
                    // "5_2". Beans with no match keep no gather model.
                    if (gatherRankModelHashMap.get((rankBean.getLookRankType()) + "_" + (rankBean.getFunCust() == 0 ? "" : rankBean.getFunCust())) != null) {
                        togatherRankModel.setGatherRankModel(gatherRankModelHashMap.get((rankBean.getLookRankType()) + "_" + (rankBean.getFunCust() == 0 ? "" : rankBean.getFunCust())));
                    }
                    togatherRankModels.add(togatherRankModel);
                }
            }
            return togatherRankModels;

        }).compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<ArrayList<TogatherRankModel>>() {
            @Override
            public void onSuccess(ArrayList<TogatherRankModel> togatherRankModels) {
                if (togatherRankModels != null) {
                    getView().setTogather(togatherRankModels);
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().setNetFail();
            }
        });

    }

    /**
     * Indexes gather entries by rank type and funCust. A later entry with the same key replaces an
     * earlier one, and a null list yields an empty map.
     */
    private HashMap assembleGather(List<GatherRankModel> gatherRankModels) {
        HashMap<String, GatherRankModel> gatherRankModelHashMap = new HashMap<>();
        if (gatherRankModels != null) {

            for (GatherRankModel gatherRankModel : gatherRankModels) {
                gatherRankModelHashMap.put((gatherRankModel.getLookRankType()) + "_" + (gatherRankModel.getFunCust() == null ? "" : gatherRankModel.getFunCust())
                        , gatherRankModel);
            }
        }
        return gatherRankModelHashMap;
    }


    public void setCurrenType(CheckType currenType) {
        this.currenType = currenType;
    }

    /**
     * 控制日的时间
     * 字符转日期
     */
    public void setDateTime(String date) {
        try {
            // Expects the "yyyy.MM.dd" text that getCurrentTime produces. If parsing fails, the
            // error is only logged, the period is unchanged and nothing refreshes.
            SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
            setDateTime(format.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void setDateTime(Date date) {
        // A single day: the start is the given Date, and the end is the same day as yyyy-MM-dd
        // text.
        startDate = date;
        endDate = new DateTime(date).toString("yyyy-MM-dd");
        refreshData();
    }

    /**
     * 控制月的时间
     */
    @Override
    public void setMonthTime(Date date) {
        // Spans the whole month of the given date. A 31-day month runs from "-01" to "-31", and
        // the start is parsed to that month's first day at midnight.
        int months = DateTimeHelper.getDaysOfMonth(date);
        String str_month = new SimpleDateFormat("yyyy-MM").format(date);
        String str_start = str_month + "-01";
        endDate = str_month + "-" + months;
        try {
            startDate = new SimpleDateFormat("yyyy-MM-dd").parse(str_start);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        refreshData();
    }

    @Override
    public void setManageRangeListModel(ManageRangeListModel manageRangeListModel) {
        // The model is stored even when its list is null or empty; in that case the map keeps its
        // earlier rangeType and rangeIds.
        this.manageRangeListModel = manageRangeListModel;
        if (manageRangeListModel != null && manageRangeListModel.getManageRangeList() != null && manageRangeListModel.getManageRangeList().size() != 0) {
            ArrayList<ManageRange> list = manageRangeListModel.getManageRangeList();
            // Unlike getTogather, the ids are joined here whatever the direct-selling setting. For
            // example, ranges 3 and 7 give "3,7".
            String ids = null;
            for (ManageRange manageRange : list) {
                if (ids == null) {
                    ids = String.valueOf(manageRange.getRangeId());
                } else {
                    ids +=  "," + manageRange.getRangeId();
                }
            }
            map.put("rangeType", manageRangeListModel.getManageRangeList().get(0).getRangeType());
            map.put("rangeIds", ids);
        }
    }


    @Override
    public void JumpFollowUp(WorkCountStatisticRankModel.RankBean rankBean) {
        // Both config values stay null when the fragment has no arguments or lacks those keys.
        String practicalConfigId = null;
        String practicalConfigType = null;
        if (getArguments() != null) {
            practicalConfigId = getArguments().getString("practicalConfigId");
            practicalConfigType = getArguments().getString("practicalConfigType");
        }

        //范围类型不为6或为直营时，跳转跟进情况页面
        if ((6 != (int) map.get("rangeType"))
                || mCompanyParameterUtils.isDirectSelling()) {
            CountRangeRankBody body = new CountRangeRankBody();
            body.setRangeIds((String) map.get("rangeIds"));
            body.setRangeType((int) map.get("rangeType"));
            // If startDate is null, Joda's DateTime treats the null instant as now, so the start
            // becomes today.
            body.setStartDate(new DateTime(startDate).toString("yyyy-MM-dd"));
            body.setEndDate(endDate);
            body.setDateType(getView().getCurrentType());
            body.setFunCust(rankBean.getFunCust());
            body.setLookRankType(rankBean.getLookRankType());
            body.setDeptId((Integer) map.get("deptId"));
            body.setWorkTopic(rankBean.getWorkTopic());
            getView().navigateToFollowUp(body, practicalConfigId);
            return;
        }
        //若是30,24则不点击
        if(rankBean.getLookRankType() == 30 || rankBean.getLookRankType() == 24){
            return;
        }

        // Reached only when rangeType is 6 and the company is not direct selling. In this path
        // rangeIds must hold exactly one id, because it is parsed as a single int.
        WorkloadConditionDetailModel mWorkloadConditionDetailModel = new WorkloadConditionDetailModel();
        mWorkloadConditionDetailModel.setRangeType((int) map.get("rangeType"));
        mWorkloadConditionDetailModel.setLookRankType(rankBean.getLookRankType());
        mWorkloadConditionDetailModel.setRangeId(Integer.parseInt((String) map.get("rangeIds")));
        mWorkloadConditionDetailModel.setFunCust(rankBean.getFunCust());
        // A null start date is sent as today's date text.
        getView().navigateToWorkDetail(mWorkloadConditionDetailModel, getView().getCurrentType(), Integer.parseInt((String) map.get("rangeIds")), (int) map.get("rangeType"), (startDate == null ? new DateTime().toString("yyyy-MM-dd") : new DateTime(startDate).toString("yyyy-MM-dd")),practicalConfigId,practicalConfigType);
    }

    public String getRange() {
        // Wheel index is WEEK_OF_MONTH - 1, or - 2 on a Sunday (DAY_OF_WEEK 1). For example, a
        // Wednesday in week 3 gives index 2, and a Sunday in week 3 gives index 1. The index is never below 0.
        return (String) getView().getWeekPicker().getWheelTime().getWv_day().getAdapter().getItem(Math.max(0, Calendar.getInstance().get(Calendar.WEEK_OF_MONTH) - (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == 1 ? 2 : 1)));
    }

    /**
     * Expects "start~end" text. Each side is passed on as month and day, for example "12.30~1.05".
     */
    public void setEnDate(int year, int selectedMonth, String startAndEndDate) {
        String[] dates = startAndEndDate.split("~");
        setEnDate(year, selectedMonth, dates[0], dates[1]);
    }

    public void setEnDate(int year, int selectedMonth, String startDate, String endDate) {
        // Returns only when both parts are empty; a single empty part is still processed.
        if (TextUtils.isEmpty(startDate) && TextUtils.isEmpty(endDate)) {
            return;
        }
        // Dots become dashes, so the first split element is the month, for example "12.30" becomes
        // "12-30".
        String s = startDate.replace(".", "-");
        String s1 = endDate.replace(".", "-");
        String[] split = s.split("-");
        String[] split1 = s1.split("-");
        // Handles a week that crosses the year end. When the start month is "12" and the end month
        // is "1", the end year becomes year + 1 unless selectedMonth is 1. For example, year Y
        // with selectedMonth 12 gives end "(Y+1)-1-05". Only an unpadded "1" matches.
        this.endDate = (TextUtils.equals(split[0], "12") && TextUtils.equals(split1[0], "1") && !TextUtils.equals(split1[0], selectedMonth + "") ? (year + 1) : year) + "-" + s1;
        try {
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // With the same December-to-January range and selectedMonth 12, the start year stays
            // Y. If selectedMonth were 12 for the start test, the start year would drop to Y - 1.
            // This method only stores the period and does not call refreshData.
            this.startDate = dateFormat.parse((TextUtils.equals(split[0], "12") && TextUtils.equals(split1[0], "1") && !TextUtils.equals(split[0], selectedMonth + "") ? (year - 1) : year) + "-" + s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same "yyyy.MM.dd" pattern that setDateTime(String) parses.
     */
    public String getCurrentTime() {
        return new DateTime(new Date()).toString("yyyy.MM.dd");
    }
}
