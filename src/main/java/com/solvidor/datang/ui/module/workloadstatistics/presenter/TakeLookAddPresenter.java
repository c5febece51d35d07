/*
 * Drives a paged list of rank detail items. On create it reads the launch arguments into an
 * OperateCenterRequestBody. After that, refreshData and loadMoreData fetch pages through
 * WorkLoadConditionRepository into the shared itemModels list and push that list to the view. The
 * customer-type toggle and onChooseType rewrite the body's case type and ask the view to refresh.
 * Photo and video taps fetch track media through TrackRecordRepository and hand the result to the
 * view. Every request is bound to the view's ON_DESTROY event. requestBody stays null until
 * initData finds arguments, so fetching and type changes do nothing before then.
 */
package com.solvidor.datang.ui.module.workloadstatistics.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.os.Bundle;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.TrackRecordRepository;
import com.solvidor.datang.data.repository.WorkLoadConditionRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.OperateCenterRequestBody;
import com.solvidor.datang.model.body.TrackMediaBody;
import com.solvidor.datang.model.entity.StatisticsRankDetailDkItemChildModel;
import com.solvidor.datang.model.entity.StatisticsRankDetailDkItemModel;
import com.solvidor.datang.model.entity.StatisticsRankDetailDkModel;
import com.solvidor.datang.model.entity.TrackPhotoListResultModel;
import com.solvidor.datang.model.entity.TrackPhotoModel;
import com.solvidor.datang.model.entity.TrackVideoListResultModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.WorkUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class TakeLookAddPresenter extends BasePresenter<TakeLookAddContract.View> implements TakeLookAddContract.Presenter {


    private WorkLoadConditionRepository workLoadConditionRepository;

    private TrackRecordRepository trackRecordRepository;


    /**
     * Last page requested. It starts at 1 and is set to the requested page before each fetch. It
     * moves back when a page brings nothing new or fails.
     */
    private int currentPageOffset = 1;

    /**
     * All items loaded so far across pages. It is cleared only when page 1 succeeds, so a failed
     * refresh keeps the old list on screen.
     */
    private List<StatisticsRankDetailDkItemModel> itemModels = new ArrayList<>();

    /**
     * Built only in initData when arguments exist. It holds the filters, case type and page offset
     * sent with every list request.
     */
    private OperateCenterRequestBody requestBody;

    /**
     * Index into texts of the current customer type, 0 or 1. Index 0 pairs with case type 3 and
     * index 1 with case type 4.
     */
    private int selectedIndex;
    private String chooseText;
    private List<String> texts = Arrays.asList("求购", "求租");
    /**
     * Read from the launch arguments, with a default of 1. It is passed both to the list request
     * and to the empty-view text.
     */
    private int dkOrYk = 1;

    /**
     * Stays true unless the arguments give a non-zero total that is larger than the sale and rent
     * counts together. When it is false, the top text shows for own-data views.
     */
    private boolean haseFinshTarget = true;
    /**
     * Date type from the arguments, -1 if absent. It also picks the empty-view and top texts.
     */
    private int dateType;

    private boolean onlySelf = false;//是否是只看自己的数据


    @Inject
    CompanyParameterUtils mCompanyParameterUtils;


    /**
     * The CompanyParameterUtils field is injected after construction, not here.
     */
    @Inject
    public TakeLookAddPresenter(WorkLoadConditionRepository workLoadConditionRepository, TrackRecordRepository trackRecordRepository) {
        this.workLoadConditionRepository = workLoadConditionRepository;
        this.trackRecordRepository = trackRecordRepository;
    }

    /**
     * Runs on the lifecycle ON_CREATE event. The first entry of texts becomes the shown type,
     * which matches the initial case type 3 and selectedIndex 0.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initData() {
        chooseText = texts.get(0);

        getView().setChooseText(chooseText);
        Bundle arguments = getArguments();
        if (arguments != null) {
            requestBody = new OperateCenterRequestBody();
            requestBody.setCaseType(3);
            dkOrYk = arguments.getInt("intent_params_dk_or_yk", 1);

            String assessmentMonth = arguments.getString("intent_params_operate_center_assessment_month");
            String startTime = arguments.getString("intent_params_operate_center_start_time");
            String endTime = arguments.getString("intent_params_operate_center_end_time");
            int deptId = arguments.getInt("intent_params_operate_center_dept_id", -1);
            int lookType = arguments.getInt("intent_params_operate_center_look_type", -1);
            dateType = arguments.getInt("intent_params_operate_center_date_type", -1);
            String lookTypeId = arguments.getString("intent_params_operate_center_look_type_id");
            int totalNumber = arguments.getInt("intent_params_operate_center_total_number", 0);
            onlySelf = getArguments().getBoolean("argus_params_onely_self", false);

            requestBody.setAssessmentMonth(assessmentMonth);
            // Only a dept id of 0 is left off the body. The -1 used when the key is absent is
            // still sent.
            if (deptId != 0) {
                requestBody.setDeptId(deptId);
            }
            requestBody.setLookType(lookType);
            requestBody.setLookTypeId(lookTypeId);

            requestBody.setStartTime(startTime);
            requestBody.setEndTime(endTime);
            requestBody.setDateType(dateType);
            // Both counts default to 0 when missing. They are wrapped in colored span tags, so the
            // view receives markup rather than plain text.
            int saleNum = arguments.getInt("argus_params_sale_num");
            int rentNum = arguments.getInt("argus_params_rent_num");

            StringBuilder sbInfo = new StringBuilder();
            sbInfo.append("求购").append("<span style='color:#fe943e;'>").append(saleNum).append("</span>").append("人");
            sbInfo.append("，").append("求租").append("<span style='color:#fe943e;'>").append(rentNum).append("</span>").append("人");

            if (!TextUtils.isEmpty(sbInfo.toString())) {
                getView().setNumText(sbInfo.toString());
            }

            // Example: sale 3 and rent 2 against a total of 10 gives 5 < 10, so the target counts
            // as unmet. A total of 0 never changes the flag.
            if ((saleNum + rentNum) < totalNumber && totalNumber != 0) {
                haseFinshTarget = false;
            }

        }

    }

    @Override
    public void loadMoreData() {
        // Asks for the page after the last one held. getTakeLookAdd moves the offset back if that
        // page adds nothing.
        getTakeLookAdd(currentPageOffset + 1);
    }

    @Override
    public void refreshData() {
        // On success page 1 clears itemModels first, so a refresh replaces the list rather than
        // appending to it.
        getTakeLookAdd(1);
    }


    @Override
    public void onClickSelectedCustomerType() {
        // Flips between 0 and 1. From the start at 0, the first click selects index 1 and case
        // type 4, and the next click returns to 3.
        selectedIndex = selectedIndex % 2 == 0 ? 1 : 0;
        chooseText = texts.get(selectedIndex);
        getView().setChooseText(chooseText);

        int i = selectedIndex == 0 ? 3 : 4;
        // Without a request body the label still changes, but the case type is not set and no
        // reload is asked for.
        if (requestBody != null) {
            requestBody.setCaseType(i);
            getView().autoRefresh();
        }


    }

    @Override
    public void onChooseType(String selectItem) {
        // An item not found in texts gives -1 and so case type 4. selectedIndex follows the
        // chosen type, so the next toggle switches away from it.
        int i = texts.indexOf(selectItem);
        selectedIndex = i == 0 ? 0 : 1;
        chooseText = selectItem;
        int newIndex = i == 0 ? 3 : 4;
        if (requestBody != null) {
            requestBody.setCaseType(newIndex);
            getView().autoRefresh();
        }

    }

    @Override
    public void onPhotoClick(StatisticsRankDetailDkItemChildModel statisticsRankDetailDkItemChildModel, StatisticsRankDetailDkItemModel itemModel) {
        // A second tap inside the isFastDoubleClick window of 2000 is dropped, so one tap makes
        // one request.
        if (PhoneCompat.isFastDoubleClick(2000)) {
            return;
        }
        // Every field of the media body comes from the child model here. onVideoClick differs: it
        // takes the case id and case type from the item model.
        TrackMediaBody trackMediaBody = new TrackMediaBody(statisticsRankDetailDkItemChildModel.getCaseId(),
                statisticsRankDetailDkItemChildModel.getCaseType(),
                statisticsRankDetailDkItemChildModel.getUserId(),
                statisticsRankDetailDkItemChildModel.getTrackId(),
                statisticsRankDetailDkItemChildModel.getTrackType(),
                statisticsRankDetailDkItemChildModel.getHasHouseOwnership());
        trackRecordRepository.getTrackPhotoList(trackMediaBody)
                .compose(getView().getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new DefaultDisposableSingleObserver<TrackPhotoListResultModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        // The progress bar shown here is dismissed on both success and error.
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(TrackPhotoListResultModel trackPhotoListResultModel) {
                        getView().dismissProgressBar();
                        List<String> photoUrList;
                        // A null or empty photo list only hides the progress bar. Otherwise the
                        // urls are passed in the list's order.
                        if (null != trackPhotoListResultModel.getPhotoList() && trackPhotoListResultModel.getPhotoList().size() > 0) {
                            photoUrList = new ArrayList<>();
                            for (TrackPhotoModel photoModel : trackPhotoListResultModel.getPhotoList()) {
                                photoUrList.add(photoModel.getPhotoUrl());
                            }
                            getView().showTrackPhoto(photoUrList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    @Override
    public void onVideoClick(StatisticsRankDetailDkItemChildModel childModel, StatisticsRankDetailDkItemModel itemModel) {
        if (PhoneCompat.isFastDoubleClick(2000)) {
            return;
        }

        TrackMediaBody trackMediaBody = new TrackMediaBody(itemModel.getCaseId(),
                itemModel.getCaseType(),
                childModel.getUserId(),
                childModel.getTrackId(),
                childModel.getTrackType(),
                childModel.getHasHouseOwnership());
        trackRecordRepository.getTrackVideoList(trackMediaBody).compose(getView().getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new DefaultDisposableSingleObserver<TrackVideoListResultModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(TrackVideoListResultModel trackVideoListResultModel) {
                        getView().dismissProgressBar();
                        // Only the first video of the list is played; its url, location, narrator
                        // and uploader go to the view.
                        if (null != trackVideoListResultModel.getVideoList() && trackVideoListResultModel.getVideoList().size() > 0) {
                            getView().playVideo(
                                    trackVideoListResultModel.getVideoList().get(0).getVideoUrl(),
                                    trackVideoListResultModel.getVideoList().get(0).getLocation(),
                                    trackVideoListResultModel.getVideoList().get(0).getNarratorUser(),
                                    trackVideoListResultModel.getVideoList().get(0).getUploadUser());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    public int getDkOrYk() {
        return dkOrYk;
    }

    /**
     * Reads straight from requestBody, which exists only after initData found arguments.
     */
    @Override
    public int getCaseType() {
        return requestBody.getCaseType();
    }


    /**
     * Fetches one page using the shared body. The previous offset is kept so that a failure can
     * restore it. The new offset is written before the request so that each response can be
     * matched against it.
     */
    private void getTakeLookAdd(final int pageOffset) {
        if (requestBody == null) {
            return;
        }
        final int heldPageOffset = currentPageOffset;
        currentPageOffset = pageOffset;
        requestBody.setPageOffset(currentPageOffset);
        workLoadConditionRepository.getAppAchieveMonthStatisticsRankDetailDk(requestBody, dkOrYk)
                .compose(getView().getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new DefaultDisposableSingleObserver<StatisticsRankDetailDkModel>() {
                    @Override
                    public void onSuccess(StatisticsRankDetailDkModel customerAddModel) {
                        super.onSuccess(customerAddModel);
                        // A response for a page that is no longer current is ignored, because a
                        // later refresh or load-more has already moved the offset.
                        if (pageOffset != currentPageOffset) {
                            return;
                        }
                        getView().stopRefreshOrLoadMore();
                        // A null model shows the empty view without touching itemModels or the
                        // offset.
                        if (customerAddModel == null) {
                            getView().showEmptyView(WorkUtils.getDkOrYkEmptyText(dkOrYk, dateType, onlySelf), onlySelf);

                            return;
                        }
                        if (pageOffset == 1) {
                            itemModels.clear();
                        }
                        boolean isHasMoreData = false;
                        // A page counts as new only if its list is non-null and has an item not
                        // already held. A null page, an empty page, or one that only repeats held
                        // items adds nothing.
                        if (customerAddModel.getList() != null && !itemModels.containsAll(customerAddModel.getList())) {
                            itemModels.addAll(customerAddModel.getList());

                            isHasMoreData = true;
                        }
                        // When nothing was added, the offset drops by one so the next load-more
                        // asks for the same page again. Example: page 3 bringing only held items
                        // leaves the offset at 2, and an empty page 1 after the clear leaves it at
                        // 0.
                        if (!isHasMoreData) {
                            if (currentPageOffset >= 1) {
                                currentPageOffset--;
                            }
                        }

                        if (itemModels.size() == 0) {
                            getView().showEmptyView(WorkUtils.getDkOrYkEmptyText(dkOrYk, dateType, onlySelf), onlySelf);

                        } else {
                            getView().showData(itemModels);
                            getView().showContentView();

                            // The top text appears only for own-data views whose target, judged in
                            // initData, is unmet.
                            if (!haseFinshTarget && onlySelf) {
                                getView().showTopText(WorkUtils.getTopText(dateType, onlySelf));
                            }

                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Same stale-response check as in onSuccess.
                        if (pageOffset != currentPageOffset) {
                            return;
                        }
                        getView().stopRefreshOrLoadMore();
                        // A failed page rolls the offset back to the pages still held. The error
                        // view replaces only an empty list, and loaded items stay shown.
                        currentPageOffset = itemModels.isEmpty() ? 0 : heldPageOffset;
                        if (itemModels.size() == 0) {
                            getView().showErrorView();
                        }
                    }
                });
    }
}
