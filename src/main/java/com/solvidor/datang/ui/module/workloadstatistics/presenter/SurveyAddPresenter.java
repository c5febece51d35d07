/*
 * Drives a paged list of survey statistics rows and the photo, video and VR previews behind each
 * entry. On ON_CREATE, initData reads the screen arguments into one OperateCenterRequestBody,
 * shows the line built from the two counts and decides whether the target was missed. refreshData,
 * loadMoreData and the two type-switch methods then edit that same body and reload through
 * getSurveyAdd, which keeps currentPageOffset and itemModels as shared paging state. The media
 * taps fetch data for one entry through TrackRecordRepository and hand it to the view. When no
 * Bundle was given, requestBody is never built, and the loading and switch methods skip their
 * requests.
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
import com.solvidor.datang.model.entity.StatisticsRankDetailFunCanItemChildModel;
import com.solvidor.datang.model.entity.StatisticsRankDetailFunCanItemModel;
import com.solvidor.datang.model.entity.StatisticsRankDetailFunCanModel;
import com.solvidor.datang.model.entity.TrackPhotoListResultModel;
import com.solvidor.datang.model.entity.TrackPhotoModel;
import com.solvidor.datang.model.entity.TrackVideoListResultModel;
import com.solvidor.datang.model.entity.TrackVideoModel;
import com.solvidor.datang.model.entity.TrackVrListResultModel;
import com.solvidor.datang.model.entity.TrackVrModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.WorkUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SurveyAddPresenter extends BasePresenter<SurveyAddContract.View> implements SurveyAddContract.Presenter {

    /**
     * Page last asked for. It starts at 1, moves to the requested page before each call, and is
     * wound back when a page brings nothing new or fails.
     */
    private int currentPageOffset = 1;
    /**
     * Rows of every loaded page, handed to the view as one list. It is cleared only when page 1
     * succeeds.
     */
    private List<StatisticsRankDetailFunCanItemModel> itemModels = new ArrayList<>();
    private WorkLoadConditionRepository workLoadConditionRepository;
    private TrackRecordRepository trackRecordRepository;
    private OperateCenterRequestBody requestBody;
    /**
     * The order matters. Index 0 maps to case type 1 and index 1 to case type 2 in both switch
     * methods, and initData starts on index 0 with case type 1.
     */
    private List<String> texts = Arrays.asList("出售", "出租");
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    private String chooseText;
    /**
     * Index into texts of the current label. onClickSelectedHouseType toggles it, and onChooseType
     * sets it from the case type.
     */
    private int selectedIndex;
    //是否完成任务
    private boolean haseFinshTarget = true;
    /**
     * Comes from the arguments. It picks the wording of the empty view and, with haseFinshTarget,
     * decides whether the top text is shown.
     */
    private boolean onlySelf = false;
    /**
     * Is -1 when the argument is missing. It is passed to WorkUtils for the empty text and the top
     * text.
     */
    private int dateType;

    @Inject
    public SurveyAddPresenter(WorkLoadConditionRepository workLoadConditionRepository, TrackRecordRepository trackRecordRepository) {
        this.workLoadConditionRepository = workLoadConditionRepository;
        this.trackRecordRepository = trackRecordRepository;
    }

    /**
     * Runs once the lifecycle reaches ON_CREATE. Loading needs the requestBody built here, so this
     * must come before the first refresh.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initData() {
        chooseText = texts.get(0);
        getView().setChooseText(chooseText);
        Bundle bundle = getArguments();
        if (bundle != null) {
            String assessmentMonth = bundle.getString("intent_params_operate_center_assessment_month");
            String startTime = bundle.getString("intent_params_operate_center_start_time");
            String endTime = bundle.getString("intent_params_operate_center_end_time");
            int deptId = bundle.getInt("intent_params_operate_center_dept_id", -1);
            int lookType = bundle.getInt("intent_params_operate_center_look_type", -1);
            dateType = bundle.getInt("intent_params_operate_center_date_type", -1);
            String lookTypeId = bundle.getString("intent_params_operate_center_look_type_id");
            int totalNumber = bundle.getInt("intent_params_operate_center_total_number", 0);
            onlySelf = getArguments().getBoolean("argus_params_onely_self", false);
            requestBody = new OperateCenterRequestBody();
            requestBody.setAssessmentMonth(assessmentMonth);
            // A dept id of 0 is left unset. The default of -1 for a missing argument passes this
            // test and is sent.
            if (deptId != 0) {
                requestBody.setDeptId(deptId);
            }
            requestBody.setLookType(lookType);
            requestBody.setLookTypeId(lookTypeId);
            requestBody.setCaseType(1);
            requestBody.setStartTime(startTime);
            requestBody.setEndTime(endTime);
            requestBody.setDateType(dateType);
            int saleNum = bundle.getInt("argus_params_sale_num");
            int rentNum = bundle.getInt("argus_params_rent_num");
            // Each count is wrapped in a colored HTML span, so the text passed to setNumText
            // carries markup.
            StringBuilder sbInfo = new StringBuilder();
            sbInfo.append("出售").append("<span style='color:#fe943e;'>").append(saleNum).append("</span>").append("套");
            sbInfo.append("，").append("出租").append("<span style='color:#fe943e;'>").append(rentNum).append("</span>").append("套");
            if (!TextUtils.isEmpty(sbInfo.toString())) {
                getView().setNumText(sbInfo.toString());
            }
            // The target counts as missed only when a nonzero total exceeds the two counts added
            // up. For example, sale 3 and rent 2 against total 10 gives false, while total 0
            // leaves it true.
            if (saleNum + rentNum < totalNumber && totalNumber != 0) {
                haseFinshTarget = false;
            }
        }
    }

    @Override
    public void loadMoreData() {
        // Asks for the page after the current offset. getSurveyAdd moves the offset at once, so a
        // second call before the answer arrives asks one page further, and the first answer is
        // then dropped.
        getSurveyAdd(currentPageOffset + 1);
    }

    @Override
    public void refreshData() {
        // Restarts at page 1. The old rows stay until that page succeeds and clears them.
        getSurveyAdd(1);
    }

    @Override
    public void onClickSelectedHouseType() {
        // An even index goes to 1 and an odd one to 0, so taps alternate 0, 1, 0. The case type
        // follows as the index plus one.
        selectedIndex = (selectedIndex % 2 == 0) ? 1 : 0;
        chooseText = texts.get(selectedIndex);
        getView().setChooseText(chooseText);
        int caseType = (selectedIndex == 0) ? 1 : 2;
        // Without a request body, only the label changes and nothing reloads.
        if (requestBody != null) {
            requestBody.setCaseType(caseType);
            getView().autoRefresh();

        }
    }

    @Override
    public void onChooseType(String selectItem) {
        // An item not in texts gives index -1, which falls to case type 2 and selectedIndex 1, the
        // same as choosing the second label.
        int index = texts.indexOf(selectItem);
        chooseText = selectItem;
        int caseType = index == 0 ? 1 : 2;
        selectedIndex = caseType - 1;
        if (requestBody != null) {
            requestBody.setCaseType(caseType);
            getView().autoRefresh();
        }
    }

    @Override
    public void onPhotoClick(StatisticsRankDetailFunCanItemChildModel childModel, StatisticsRankDetailFunCanItemModel parentModel) {
        // A tap that PhoneCompat flags within the 2000 ms window returns early, so quick repeats
        // start no extra request.
        if (PhoneCompat.isFastDoubleClick(2000L)) {
            return;
        }
        // The request is built from the child entry alone.
        TrackMediaBody trackMediaBody = new TrackMediaBody(childModel.getCaseId(), childModel.getCaseType(), childModel.getUserId(), childModel.getTrackId(), childModel.getTrackType(),childModel.getHasHouseOwnership());
        // Binding until ON_DESTROY ends the stream with the screen, so a late answer does not
        // reach a destroyed view.
        trackRecordRepository
                .getTrackPhotoList(trackMediaBody)
                .compose(getView().<TrackPhotoListResultModel>getLifecycleProvider().<TrackPhotoListResultModel>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new DefaultDisposableSingleObserver<TrackPhotoListResultModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        // Both outcomes dismiss this bar. A success with a null or empty list
                        // dismisses it and shows nothing.
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(TrackPhotoListResultModel trackPhotoListResultModel) {
                        getView().dismissProgressBar();
                        if (trackPhotoListResultModel.getPhotoList() != null && trackPhotoListResultModel.getPhotoList().size() > 0) {
                            List<String> urlList = new ArrayList<>();
                            // Keeps the photo order and passes every URL, so the view gets the
                            // whole set.
                            for (TrackPhotoModel trackPhotoModel : trackPhotoListResultModel.getPhotoList()) {
                                urlList.add(trackPhotoModel.getPhotoUrl());
                            }
                            getView().showTrackPhoto(urlList);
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
    public void onVideoClick(StatisticsRankDetailFunCanItemChildModel childModel, StatisticsRankDetailFunCanItemModel parentModel) {
        if (PhoneCompat.isFastDoubleClick(2000L)) {
            return;
        }
        TrackMediaBody trackMediaBody = new TrackMediaBody(childModel.getCaseId(), childModel.getCaseType(), childModel.getUserId(), childModel.getTrackId(), childModel.getTrackType(),childModel.getHasHouseOwnership());
        trackRecordRepository
                .getTrackVideoList(trackMediaBody)
                .compose(getView().<TrackVideoListResultModel>getLifecycleProvider().<TrackVideoListResultModel>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new DefaultDisposableSingleObserver<TrackVideoListResultModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(TrackVideoListResultModel trackVideoListResultModel) {
                        getView().dismissProgressBar();
                        // Only the first video is played, with its location and the two user
                        // names. Any further entries are not used.
                        if (trackVideoListResultModel.getVideoList() != null && trackVideoListResultModel.getVideoList().size() > 0) {
                            getView().playVideo(trackVideoListResultModel.getVideoList().get(0).getVideoUrl(), trackVideoListResultModel.getVideoList().get(0).getLocation(),
                                    trackVideoListResultModel.getVideoList().get(0).getNarratorUser(), trackVideoListResultModel.getVideoList().get(0).getUploadUser());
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
    public void onVrClick(StatisticsRankDetailFunCanItemChildModel childModel, StatisticsRankDetailFunCanItemModel parentModel) {
        if (PhoneCompat.isFastDoubleClick(2000L)) {
            return;
        }
        TrackMediaBody trackMediaBody = new TrackMediaBody(childModel.getCaseId(), childModel.getCaseType(), childModel.getUserId(), childModel.getTrackId(), childModel.getTrackType(),childModel.getHasHouseOwnership());
        trackRecordRepository
                .getTrackVrList(trackMediaBody)
                .compose(getView().<TrackVrListResultModel>getLifecycleProvider().<TrackVrListResultModel>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new DefaultDisposableSingleObserver<TrackVrListResultModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(TrackVrListResultModel trackVrListResultModel) {
                        getView().dismissProgressBar();
                        // Only the first VR entry's URL is shown.
                        if (trackVrListResultModel.getVrList() != null && trackVrListResultModel.getVrList().size() > 0) {
                            getView().showVr(trackVrListResultModel.getVrList().get(0).getVrUrl());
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
    public int getCaseType() {
        // Reads the case type held in the body: 1 for the first label and 2 for the second.
        return requestBody.getCaseType();
    }

    /**
     * Loads one page into itemModels. The offset moves to pageIndex before the call, and
     * heldPageOffset keeps the previous value for the error path. An answer whose pageIndex no
     * longer equals currentPageOffset was overtaken by a later call and is ignored.
     */
    private void getSurveyAdd(final int pageIndex) {
        if (requestBody != null) {
            final int heldPageOffset = currentPageOffset;
            currentPageOffset = pageIndex;
            requestBody.setPageOffset(currentPageOffset);
            workLoadConditionRepository
                    .getAppAchieveMonthStatisticsRankDetailFunCan(requestBody)
                    .compose(getView().<StatisticsRankDetailFunCanModel>getLifecycleProvider().<StatisticsRankDetailFunCanModel>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                    .subscribe(new DefaultDisposableSingleObserver<StatisticsRankDetailFunCanModel>() {
                        @Override
                        public void onSuccess(StatisticsRankDetailFunCanModel funCanModel) {
                            super.onSuccess(funCanModel);
                            if (pageIndex != currentPageOffset) {
                                return;
                            }
                            getView().stopRefreshOrLoadMore();
                            // A null answer shows the empty view and leaves the held rows and the
                            // offset as they are.
                            if (funCanModel == null) {
                                getView().showEmptyView(WorkUtils.getDateTypeText(dateType,onlySelf) + "还没有进行房勘哟！",onlySelf);
                                return;
                            }
                            // Rows are replaced only when page 1 succeeds, so a refresh keeps the
                            // old rows on screen until new ones arrive.
                            if (currentPageOffset == 1) {
                                itemModels.clear();
                            }
                            boolean isHasMoreData = false;
                            // containsAll is true for an empty list. So an empty page, or one
                            // holding only rows already known, adds nothing and counts as no more
                            // data.
                            if (funCanModel.getList() != null && !itemModels.containsAll(funCanModel.getList())) {
                                itemModels.addAll(funCanModel.getList());
                                isHasMoreData = true;
                            }
                            // Winds the offset back so the next load more asks for the same page
                            // again. At offset 3 with nothing new it becomes 2, and loadMoreData
                            // then asks for 3 again. An empty page 1 leaves 0, so load more asks
                            // for page 1.
                            if (!isHasMoreData && currentPageOffset >= 1) {
                                currentPageOffset--;
                            }
                            if (itemModels.size() == 0) {
                                getView().showEmptyView(WorkUtils.getDateTypeText(dateType,onlySelf) + "还没有进行房勘哟！",onlySelf);
                            } else {
                                getView().showData(itemModels);
                                getView().showContentView();
                                // The top text appears only in the own-scope view when initData
                                // found the target missed.
                                if (!haseFinshTarget && onlySelf) {
                                    getView().showTopText(WorkUtils.getTopText(dateType,onlySelf));
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (pageIndex != currentPageOffset) {
                                return;
                            }
                            getView().stopRefreshOrLoadMore();
                            // A failure goes back to the pages still held, so a failed refresh
                            // keeps them and the next load more asks for the page after them.
                            currentPageOffset = itemModels.isEmpty() ? 0 : heldPageOffset;
                            // The error view replaces the list only when no rows are held.
                            // Otherwise the old rows stay visible.
                            if (itemModels.size() == 0) {
                                getView().showErrorView();
                            }
                        }
                    });
        }
    }
}
