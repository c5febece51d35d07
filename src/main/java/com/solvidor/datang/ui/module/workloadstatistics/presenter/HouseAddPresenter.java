/*
 * Loads the paged list of newly added listings for one case type, sale or rent, and hands it to
 * the view. initData runs on ON_CREATE and reads the screen arguments into one request body. It
 * also shows the sale and rent totals and decides whether the target was met. refreshData,
 * loadMoreData and the sale/rent toggle then edit and reuse that body, and all of them go through
 * getRankDetailHouseAdd. That method moves currentPageOffset to the requested page first and lets
 * a response act only while that page is still current. Fetched pages build up in itemModels,
 * which a page-1 response clears and which picks the empty, error or content view.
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
import com.solvidor.datang.model.entity.StatisticsRankDetailHouseAddItemModel;
import com.solvidor.datang.model.entity.StatisticsRankDetailHouseAddModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.WorkUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HouseAddPresenter extends BasePresenter<HouseAddContract.View> implements HouseAddContract.Presenter {
    /**
     * Set after construction through HouseAddPresenter_MembersInjector, not through the
     * constructor.
     */
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    private WorkLoadConditionRepository workLoadConditionRepository;
    /**
     * Page of the latest request, starting at 1. It is set before each request, lowered when a
     * page adds nothing, and reset after a failure; loadMoreData asks for one past it.
     */
    private int currentPageOffset = 1;
    /**
     * Every item received since the last page-1 response, in arrival order; this same list
     * instance goes to showData each time.
     */
    private List<StatisticsRankDetailHouseAddItemModel> itemModels= new ArrayList<>();
    /**
     * Index 0 is sale and index 1 is rent; selectedIndex points into this list, and case type is 1
     * for index 0 and 2 for index 1.
     */
    private List<String> texts = Arrays.asList("出售", "出租");
    private String chooseText;
    private int selectedIndex;
    //接口请求参数
    private OperateCenterRequestBody requestBody;
    private boolean onlySelf = false;
    //是否完成目标
    private boolean haseFinshTarget = true;
    //日期类型
    private int dateType;

    @Inject
    public HouseAddPresenter(WorkLoadConditionRepository workLoadConditionRepository) {
        this.workLoadConditionRepository = workLoadConditionRepository;
    }

    /**
     * Runs on ON_CREATE. The sale label is shown even without arguments, but requestBody then
     * stays null, so later refresh, load-more and toggle calls send nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initData(){
        chooseText = texts.get(0);
        getView().setChooseText(chooseText);
        Bundle bundle = getArguments();
        if (bundle != null) {
            String assessmentMonth = bundle.getString("intent_params_operate_center_assessment_month");
            String beginDate = bundle.getString("intent_params_operate_center_start_time");
            String endDate = bundle.getString("intent_params_operate_center_end_time");
            // A missing department key yields -1, which is still set on the body; only an explicit
            // 0 leaves the department unset.
            int departmentId = bundle.getInt("intent_params_operate_center_dept_id", -1);
            int type = bundle.getInt("intent_params_operate_center_look_type", -1);
            dateType = bundle.getInt("intent_params_operate_center_date_type", -1);
            String userId = bundle.getString("intent_params_operate_center_look_type_id");
            int targetNum = bundle.getInt("intent_params_operate_center_total_number", 0);
            onlySelf = getArguments().getBoolean("argus_params_onely_self", false);
            requestBody = new OperateCenterRequestBody();
            requestBody.setAssessmentMonth(assessmentMonth);
            if (departmentId != 0) {
                requestBody.setDeptId(departmentId);
            }
            requestBody.setLookType(type);
            requestBody.setLookTypeId(userId);
            // Each list starts with case type 1, matching the sale label shown above.
            requestBody.setCaseType(1);
            requestBody.setStartTime(beginDate);
            requestBody.setEndTime(endDate);
            requestBody.setDateType(dateType);

            int saleNum = bundle.getInt("argus_params_sale_num");
            int rentNum = bundle.getInt("argus_params_rent_num");
            // The counts are wrapped in inline color spans for the view to render as HTML; with 3
            // sold and 2 rented, 3 and 2 sit inside the two spans.
            String str = "出售" + "<span style='color:#fe943e;'>" + saleNum+ "</span>" + "套";
            str += "，" +"出租" + "<span style='color:#fe943e;'>" + rentNum+ "</span>" + "套";
            if (!TextUtils.isEmpty(str)) {
                getView().setNumText(str);
            }
            // The target counts as missed only when it is non-zero and above the combined count:
            // sale 3 plus rent 2 against a target of 8 clears the flag, while a target of 0 or 5
            // leaves it true.
            if (saleNum+rentNum <targetNum && targetNum != 0) {
                haseFinshTarget = false;
            }
        }
    }

    @Override
    public void loadMoreData() {
        // Asks for the page after the current one, e.g. page 3 once pages 1 and 2 are held; after
        // a failure with nothing held the offset is 0, so this asks for page 1.
        getRankDetailHouseAdd(currentPageOffset + 1);
    }

    @Override
    public void refreshData() {
        // Restarts from page 1, whose response replaces all held items.
        getRankDetailHouseAdd(1);
    }

    @Override
    public void onClickSelectedHouseType() {
        // Flips between 0 and 1 on each click, so the label alternates sale, rent, sale, and case
        // type follows as 1, 2, 1.
        selectedIndex = selectedIndex%2 == 0 ?1 :0;
        chooseText = texts.get(selectedIndex);
        getView().setChooseText(chooseText);
        int caseType = selectedIndex == 0 ? 1 : 2;
        // The label changes even before arguments are read, but setting the case type and
        // refreshing need the body built in initData.
        if (requestBody != null) {
            requestBody.setCaseType(caseType);
            getView().autoRefresh();
        }
    }

    public int getCaseType(){
        // Reads from the request body, so it needs initData to have built one.
        return requestBody.getCaseType();
    }

    public boolean setHaseFinshTarget() {
        // Returns whether the target counts as met, as worked out in initData.
        return haseFinshTarget;
    }
    /**
     * 获取新增房源数据
     *
     * @param nextPageNum
     */
    private void getRankDetailHouseAdd(final int nextPageNum) {
        if (requestBody != null) {
            // The page held before this request is kept so that a failure can return to it.
            final int heldPageOffset = this.currentPageOffset;
            // Moving the offset before sending makes it the marker of the latest request; a later
            // call moves it again, and the earlier response then sees a mismatch.
            this.currentPageOffset = nextPageNum;
            requestBody.setPageOffset(currentPageOffset);
            // bindUntilEvent ties the subscription to the view's lifecycle, so it is disposed at
            // ON_DESTROY.
            workLoadConditionRepository.getAppAchieveMonthStatisticsRankDetailHouseAdd(requestBody)
                    .compose(getView().getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                    .subscribe(new DefaultDisposableSingleObserver<StatisticsRankDetailHouseAddModel>() {
                        @Override
                        public void onSuccess(StatisticsRankDetailHouseAddModel houseAddModel) {
                            super.onSuccess(houseAddModel);
                            // Drops a stale response: if page 3 was requested and refreshData then
                            // asked for page 1, the page-3 result finds currentPageOffset at 1 and
                            // is ignored.
                            if (nextPageNum != currentPageOffset) {
                                return;
                            }
                            getView().stopRefreshOrLoadMore();
                            if(houseAddModel==null){
                                getView().showEmptyView(WorkUtils.getDateTypeText(dateType, onlySelf)+"还没有新增房源哟！", onlySelf);
                                return;
                            }
                            // A first-page response replaces everything held, which refreshes and
                            // case-type switches rely on.
                            if (currentPageOffset == 1) {
                                itemModels.clear();
                            }
                            boolean  isHasMoreData = false;
                            // A null list, an empty list or a page whose items are all held
                            // already adds nothing, since containsAll is true for an empty list; a
                            // page with at least one new item is appended whole.
                            if (houseAddModel.getList()!=null&&!itemModels.containsAll(houseAddModel.getList())){
                                itemModels.addAll(houseAddModel.getList());
                                isHasMoreData = true;
                            }
                            // When nothing was added the offset steps back, so the next load-more
                            // asks for the same page again: an empty page 3 leaves it at 2, and an
                            // empty first page leaves it at 0.
                            if (!isHasMoreData && currentPageOffset >= 1) {
                                currentPageOffset --;
                            }
                            if (itemModels.size() == 0) {
                                getView().showEmptyView(WorkUtils.getDateTypeText(dateType, onlySelf)+"还没有新增房源哟！", onlySelf);
                                return;
                            }
                            getView().showData(itemModels);
                            getView().showContentView();
                            // The top text appears only for the viewer's own figures when initData
                            // found the target missed.
                            if (!haseFinshTarget && onlySelf){
                                getView().showTopText(WorkUtils.getTopText(dateType, onlySelf));
                            }

                        }
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // A failure for a request that has since been replaced is ignored,
                            // like a stale success.
                            if (nextPageNum != currentPageOffset) {
                                return;
                            }
                            getView().stopRefreshOrLoadMore();
                            // On failure the page goes back to the pages still held. The error view
                            // replaces the content only when nothing has been loaded yet.
                            currentPageOffset = itemModels.isEmpty() ? 0 : heldPageOffset;
                            if (itemModels.size() == 0) {
                                getView().showErrorView();
                            }
                        }
                    });
        }
    }

}
