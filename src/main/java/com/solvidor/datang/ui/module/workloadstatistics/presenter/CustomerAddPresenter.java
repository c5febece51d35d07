/*
 * Loads and pages the new-customer ranking rows for one statistics scope, switching between two
 * customer kinds that map to case types 3 and 4. On create, initData builds the shared request
 * body from the screen arguments and writes the count header. refreshData and loadMoreData then
 * reuse that body, changing only its page offset, while the type methods change its case type.
 * Replies are gathered into one list, and the page offset both picks the next page and marks which
 * reply is current, so a late reply for an older page is dropped.
 */
package com.solvidor.datang.ui.module.workloadstatistics.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.os.Bundle;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.WorkLoadConditionRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.OperateCenterRequestBody;
import com.solvidor.datang.model.entity.StatisticsRankDetailCustomerAddItemModel;
import com.solvidor.datang.model.entity.StatisticsRankDetailCustomerAddModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.WorkUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CustomerAddPresenter extends BasePresenter<CustomerAddContract.View>
        implements CustomerAddContract.Presenter {

    private WorkLoadConditionRepository workLoadConditionRepository;
    /**
     * Page of the latest request. It starts at 1, so the first loadMoreData asks for page 2, and
     * it steps back when a reply adds nothing.
     */
    private int currentPageOffset = 1;
    /**
     * All rows loaded so far. Page 1 replaces it, later pages append to it, and the view is handed
     * this same list.
     */
    private List<StatisticsRankDetailCustomerAddItemModel> itemModels = new ArrayList<>();
    /**
     * Built only in initData when arguments exist. The load and type-switching methods do nothing
     * with it while it is null.
     */
    private OperateCenterRequestBody requestBody;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    /**
     * Index 0 pairs with case type 3 and index 1 with case type 4 in both type-switching methods.
     */
    private List<String> texts = Arrays.asList("求购", "求租");
    private int selectedIndex;
    private String chooseText;
    /**
     * Stays true unless initData finds the two counts short of a non-zero total. While false, the
     * own-only view shows the top text after a load.
     */
    private boolean haseFinshTarget = true;
    private int dateType;
    private boolean onlySelf = false;

    @Inject
    public CustomerAddPresenter(WorkLoadConditionRepository workLoadConditionRepository) {
        this.workLoadConditionRepository = workLoadConditionRepository;
    }

    /**
     * Runs on create, before any load. It sets the first kind as the chosen text, then reads the
     * arguments into a new request body with case type 3 to match that choice.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initData() {
        chooseText = texts.get(0);
        getView().setChooseText(chooseText);
        Bundle bundle = getArguments();
        if (bundle != null) {
            requestBody = new OperateCenterRequestBody();
            requestBody.setCaseType(3);
            String assessmentMonth = bundle.getString("intent_params_operate_center_assessment_month");
            /**开始时间*/
            String startTime = bundle.getString("intent_params_operate_center_start_time");
            /**结束时间*/
            String endTime = bundle.getString("intent_params_operate_center_end_time");
            /**部门ID*/
            int deptId = bundle.getInt("intent_params_operate_center_dept_id", -1);
            /**查看类型*/
            int lookType = bundle.getInt("intent_params_operate_center_look_type", -1);
            /**时间类型*/
            dateType = bundle.getInt("intent_params_operate_center_date_type", -1);
            /**查看类型ID*/
            String lookTypeId = bundle.getString("intent_params_operate_center_look_type_id");
            // A total of 0, which is also the default for a missing key, turns off the target
            // check below.
            int totalNum = bundle.getInt("intent_params_operate_center_total_number", 0);
            onlySelf = getArguments().getBoolean("argus_params_onely_self", false);
            requestBody.setAssessmentMonth(assessmentMonth);
            // Only a zero id is skipped. A missing key yields -1, which is still set on the body.
            if (deptId != 0)
                requestBody.setDeptId(deptId);
            requestBody.setLookType(lookType);
            requestBody.setLookTypeId(lookTypeId);
            requestBody.setStartTime(startTime);
            requestBody.setEndTime(endTime);
            requestBody.setDateType(dateType);
            int saleNum = bundle.getInt("argus_params_sale_num");
            int rentNum = bundle.getInt("argus_params_rent_num");


            // Wraps each count in a coloured span. Counts 3 and 2 give 求购, a span holding 3, 人,
            // then ，求租, a span holding 2, 人.
            StringBuilder sbInfo = new StringBuilder();
            sbInfo.append("求购").append("<span style='color:#fe943e;'>").append(saleNum).append("</span>").append("人");
            sbInfo.append("，").append("求租").append("<span style='color:#fe943e;'>").append(rentNum).append("</span>").append("人");
            if (!TextUtils.isEmpty(sbInfo.toString()))
                getView().setNumText(sbInfo.toString());
            // Example: counts 3 and 2 against a total of 10 give 5 < 10, so the target is marked
            // unmet. A total of 0 never marks it.
            if ((saleNum + rentNum) < totalNum && totalNum != 0) {
                haseFinshTarget = false;
            }
        }
    }

    @Override
    public void loadMoreData() {
        // If the last reply added nothing, the offset was already stepped back, so this asks for
        // the same page again.
        getRankCustomerHouseAdd(currentPageOffset + 1);
    }

    @Override
    public void refreshData() {
        // Page 1 makes the success callback clear the held rows before adding the new ones.
        getRankCustomerHouseAdd(1);
    }

    @Override
    public void onClickSelectedCustomerType() {
        // Flips between 0 and 1. Index 0 gives 1 (求租, case type 4), and 1 gives 0 (求购, case type
        // 3).
        selectedIndex = selectedIndex % 2 == 0 ? 1 : 0;
        chooseText = texts.get(selectedIndex);
        getView().setChooseText(chooseText);
        int caseType = selectedIndex == 0 ? 3 : 4;
        // The chosen text changes even without a body. The case type change and the refresh
        // request happen only once arguments were read.
        if (requestBody != null) {
            requestBody.setCaseType(caseType);
            getView().autoRefresh();
        }

    }

    @Override
    public void onChooseType(String selectItem) {
        // A text not in the list gives -1. That falls to index 1 and case type 4, the same as the
        // second choice.
        int index = texts.indexOf(selectItem);
        selectedIndex = index == 0 ? 0 : 1;
        chooseText = selectItem;
        int caseType = index == 0 ? 3 : 4;
        if (requestBody != null) {
            requestBody.setCaseType(caseType);
            getView().autoRefresh();
        }
    }

    @Override
    public int getCaseType() {
        // Reads the case type held in the body, so it needs initData to have built one from
        // arguments.
        return requestBody.getCaseType();
    }

    /**
     * 获取新增客源 房源 分页信息
     *
     * @param index 页数
     */
    private void getRankCustomerHouseAdd(final int index) {
        // Without arguments there is nothing to query, and the call does nothing.
        if (requestBody != null) {
            // The offset is set before the reply arrives, so the callbacks below ignore a reply
            // whose page is no longer the latest one asked for.
            final int heldPageOffset = currentPageOffset;
            currentPageOffset = index;
            requestBody.setPageOffset(currentPageOffset);
            // The request is bound to ON_DESTROY, so a reply arriving after the screen is
            // destroyed never reaches the callbacks below.
            workLoadConditionRepository.getAppAchieveMonthStatisticsRankDetailCustomerAdd(requestBody)
                    .compose(getView().getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                    .subscribe(new DefaultDisposableSingleObserver<StatisticsRankDetailCustomerAddModel>() {
                        @Override
                        public void onSuccess(StatisticsRankDetailCustomerAddModel statisticsRankDetailCustomerAddModel) {
                            super.onSuccess(statisticsRankDetailCustomerAddModel);
                            // Example: refreshing while page 3 is pending sets the offset to 1, so
                            // the page 3 reply finds 3 != 1 and is dropped.
                            if (index != currentPageOffset) return;
                            getView().stopRefreshOrLoadMore();
                            // A null reply shows the empty view and leaves the held rows as they
                            // were.
                            if (statisticsRankDetailCustomerAddModel == null) {
                                getView().showEmptyView(WorkUtils.getDateTypeText(dateType, onlySelf) + "还没有新增客源哟！", onlySelf);
                            } else {
                                if (currentPageOffset == 1) {
                                    itemModels.clear();
                                }
                                boolean isHasMoreData = false;
                                // A page counts as new only if some of its rows are not already
                                // held, judged by the rows' equals. A null list, or one made only
                                // of known rows, adds nothing.
                                if (statisticsRankDetailCustomerAddModel.getList() != null && !itemModels.containsAll(statisticsRankDetailCustomerAddModel.getList())) {
                                    itemModels.addAll(statisticsRankDetailCustomerAddModel.getList());
                                    isHasMoreData = true;
                                }
                                // With nothing added, the offset steps back one. With pages 1–2
                                // held and page 3 empty, it returns to 2, so the next loadMoreData
                                // asks for page 3 again. An empty page 1 leaves it at 0, so the
                                // next load asks for page 1.
                                if (!isHasMoreData) {
                                    if (currentPageOffset >= 1)
                                        currentPageOffset--;
                                }
                                // This checks the whole held list, not just this page, so an empty
                                // later page still shows the earlier rows.
                                if (itemModels.size() == 0) {
                                    getView().showEmptyView(WorkUtils.getDateTypeText(dateType, onlySelf) + "还没有新增客源哟！", onlySelf);
                                } else {
                                    getView().showData(itemModels);
                                    getView().showContentView();
                                    // The top text appears only for the user's own figures with
                                    // the target unmet, and only when there are rows.
                                    if (!haseFinshTarget && onlySelf)
                                        getView().showTopText(WorkUtils.getTopText(dateType, onlySelf));
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (index != currentPageOffset) return;
                            getView().stopRefreshOrLoadMore();
                            // A failure goes back to the pages still held. The error view only
                            // replaces an empty list; rows already loaded stay.
                            currentPageOffset = itemModels.isEmpty() ? 0 : heldPageOffset;
                            if (itemModels.size() == 0) {
                                getView().showErrorView();
                            }
                        }
                    });
        }

    }
}
