/*
 * Loads the paged list of submitted keys for one case type, sale or rent, and passes it to the
 * view. initData runs on ON_CREATE, builds the one request body from the screen arguments, shows
 * the sale and rent totals and records whether a non-zero target was missed. Refresh, load-more,
 * the toggle and onChooseType all edit that body before fetching through getRankDetailKeyAdd. That
 * method moves currentPageOffset to the requested page before sending, so any response whose page
 * is no longer current is dropped. Results build up in itemModels, which a page-1 response clears
 * and which decides between the empty, error and content views.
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
import com.solvidor.datang.model.entity.StatisticsRankDetailKeyItemModel;
import com.solvidor.datang.model.entity.StatisticsRankDetailKeyModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.WorkUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * 描述：钥匙提交
 *
 */
@ActivityScope
public class KeyPresenter extends BasePresenter<KeyContract.View> implements KeyContract.Presenter {
    /**
     * Set after construction by KeyPresenter_MembersInjector.
     */
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    private WorkLoadConditionRepository workLoadConditionRepository;
    /**
     * Page of the latest request; set before sending, stepped back when a page adds nothing, reset
     * on failure, and loadMoreData asks for one past it.
     */
    private int currentPageOffset = 1;
    /**
     * Every key item received since the last page-1 response; this same list is handed to
     * showData.
     */
    private List<StatisticsRankDetailKeyItemModel> itemModels= new ArrayList<>();
    /**
     * Index 0 is sale with case type 1, index 1 is rent with case type 2.
     */
    private List<String> texts = Arrays.asList("出售", "出租");
    private String chooseText;
    private int selectedIndex;
    /**
     * Built once in initData and reused by every request; it stays null when the screen has no
     * arguments.
     */
    private OperateCenterRequestBody requestBody;
    private boolean haseFinshTarget = true;
    private boolean onlySelf = false;
    //日期类型
    private int dateType;

    @Inject
    public KeyPresenter(WorkLoadConditionRepository workLoadConditionRepository) {
        this.workLoadConditionRepository = workLoadConditionRepository;
    }

    /**
     * Runs on ON_CREATE. Without arguments only the sale label is set and requestBody stays null,
     * so every later fetch or case change does nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initData(){
        chooseText = texts.get(0);
        getView().setChooseText(chooseText);
        Bundle bundle = getArguments();
        if (bundle != null) {
            requestBody = new OperateCenterRequestBody();
            // The body starts at case type 1, matching the sale label just shown.
            requestBody.setCaseType(1);
            int saleNum = bundle.getInt("argus_params_sale_num");
            int rentNum = bundle.getInt("argus_params_rent_num");
            String assessmentMonth = bundle.getString("intent_params_operate_center_assessment_month");
            String beginDate = bundle.getString("intent_params_operate_center_start_time");
            String endDate = bundle.getString("intent_params_operate_center_end_time");
            // A missing department key gives -1, which still reaches setDeptId; only 0 is skipped.
            int departmentId = bundle.getInt("intent_params_operate_center_dept_id", -1);
            int type = bundle.getInt("intent_params_operate_center_look_type", -1);
            dateType = bundle.getInt("intent_params_operate_center_date_type", -1);
            String userId = bundle.getString("intent_params_operate_center_look_type_id");
            int targetNum = bundle.getInt("intent_params_operate_center_total_number", 0);
            onlySelf = getArguments().getBoolean("argus_params_onely_self", false);
            requestBody.setAssessmentMonth(assessmentMonth);
            if (departmentId != 0) {
                requestBody.setDeptId(departmentId);
            }
            requestBody.setLookType(type);
            requestBody.setLookTypeId(userId);
            requestBody.setStartTime(beginDate);
            requestBody.setEndTime(endDate);
            requestBody.setDateType(dateType);

            // Counts go inside inline color spans for HTML display; with sale 4 and rent 1, the
            // spans hold 4 and 1.
            String str = "出售" + "<span style='color:#fe943e;'>" + saleNum + "</span>" + "套";
            str += "，" + "出租" + "<span style='color:#fe943e;'>" + rentNum + "</span>" + "套";
            if (!TextUtils.isEmpty(str)) {
                getView().setNumText(str);
            }
            // Example: sale 4 plus rent 1 against a target of 6 marks the target missed; a target
            // of 0 never does.
            if(saleNum+rentNum<targetNum && targetNum !=0){
                haseFinshTarget=false;
            }
        }
    }

    @Override
    public void loadMoreData() {
        // Requests the page after the current one; when a failure with nothing held left the
        // offset at 0, this asks for page 1.
        getRankDetailKeyAdd(currentPageOffset + 1);
    }

    @Override
    public void refreshData() {
        // Starts again at page 1, whose response replaces the held list.
        getRankDetailKeyAdd(1);
    }

    @Override
    public void onClickSelectedHouseType() {
        // Alternates 0 and 1 on each click, so the label goes sale, rent, sale and case type 1, 2,
        // 1.
        selectedIndex = selectedIndex%2 == 0 ?1 :0;
        chooseText = texts.get(selectedIndex);
        getView().setChooseText(chooseText);
        int caseType = selectedIndex == 0 ? 1 : 2;
        // The label updates regardless, but the case type and refresh need the body from initData.
        if (requestBody != null) {
            requestBody.setCaseType(caseType);
            getView().autoRefresh();
        }
    }

    @Override
    public void onChooseType(String chooseText) {
        // indexOf returns -1 for unknown text, which maps to rent. selectedIndex follows the
        // chosen type, so the next toggle switches away from it.
        int position = texts.indexOf(chooseText);
        selectedIndex = position == 0 ? 0 : 1;
        this.chooseText = chooseText;
        //出售 1，出租 2
        int caseType = position == 0 ? 1 : 2;
        // The chosen text is stored but not passed to the view here; as with the toggle, nothing
        // is refreshed without a request body.
        if (requestBody != null) {
            requestBody.setCaseType(caseType);
            getView().autoRefresh();
        }
    }

    /**
     * 获取钥匙提交列表
     */
    private void getRankDetailKeyAdd(final int nextPageNum) {
        if (requestBody != null) {
            // Remembered so a failed request can return to the page held before it.
            final int heldPageOffset = this.currentPageOffset;
            // Setting the offset first marks this as the latest request, so a response for an
            // earlier page can spot that it has been replaced.
            this.currentPageOffset = nextPageNum;
            requestBody.setPageOffset(currentPageOffset);
            // The subscription is bound to the view's lifecycle and is disposed at ON_DESTROY.
            workLoadConditionRepository.getAppAchieveMonthStatisticsRankDetailYs(requestBody)
                    .compose(getView().getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                    .subscribe(new DefaultDisposableSingleObserver<StatisticsRankDetailKeyModel>() {
                        @Override
                        public void onSuccess(StatisticsRankDetailKeyModel keyModel) {
                            super.onSuccess(keyModel);
                            // Ignores an outdated response: a load-more for page 2 answered after
                            // a refresh set the offset to 1 changes nothing.
                            if (nextPageNum != currentPageOffset) {
                                return;
                            }
                            getView().stopRefreshOrLoadMore();
                            if (keyModel == null) {
                                getView().showEmptyView(WorkUtils.getDateTypeText(dateType, onlySelf) + "还没有提交钥匙哟！", onlySelf);
                                return;
                            }

                            // A first-page response replaces the held items, which refreshes and
                            // case changes rely on.
                            if (currentPageOffset == 1) {
                                itemModels.clear();
                            }
                            boolean isHasMoreData = false;
                            // Nothing is added for a null list, an empty list or a page already
                            // fully held, because containsAll is true for an empty list; a page
                            // with any new item is appended whole.
                            if (keyModel.getList() != null && !itemModels.containsAll(keyModel.getList())) {
                                itemModels.addAll(keyModel.getList());
                                isHasMoreData = true;
                            }
                            // With nothing added the offset steps back so load-more repeats the
                            // same page: an empty page 2 returns the offset to 1, and an empty
                            // page 1 drops it to 0.
                            if (!isHasMoreData && currentPageOffset >= 1) {
                                currentPageOffset--;
                            }
                            // The empty view replaces the list whenever no items are held after
                            // merging.
                            if (itemModels.size() == 0) {
                                getView().showEmptyView(WorkUtils.getDateTypeText(dateType, onlySelf) + "还没有提交钥匙哟！", onlySelf);
                                return;
                            }
                            getView().showData(itemModels);
                            getView().showContentView();
                            // The top text appears only for the viewer's own figures when the
                            // target was missed.
                            if (!haseFinshTarget && onlySelf) {
                                getView().showTopText(WorkUtils.getTopText(dateType, onlySelf));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // A failure for a request that a later call replaced is ignored, the
                            // same as on success.
                            if (nextPageNum != currentPageOffset) {
                                return;
                            }
                            getView().stopRefreshOrLoadMore();
                            // On failure the page goes back to the pages still held. The error view
                            // shows only when nothing has loaded yet.
                            currentPageOffset = itemModels.isEmpty() ? 0 : heldPageOffset;
                            if (itemModels.size() == 0) {
                                getView().showErrorView();
                            }
                        }
                    });

        }
    }

    @Override
    public int getCaseType(){
        // Needs the body built in initData.
        return requestBody.getCaseType();
    }

}
