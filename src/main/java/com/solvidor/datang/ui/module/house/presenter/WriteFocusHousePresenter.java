/*
 * Drives the recommend-or-cancel focus screen. On create it reads intent extras, loads the house
 * detail and either lists the usage tags (recommend) or shows the cancel view. On submit it checks
 * the text. In recommend mode it first zips the remaining focus quota with a permission query and
 * then either submits directly or asks the view to choose a scope. Both submit paths build a
 * CreateTrackBody, optionally add reminder fields, pass it through task-flow allocation, which may
 * set a class id, and then create the track. The submit methods dereference mHouseInfoModel, so
 * the detail load must have succeeded before they run.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.WriteTrackRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.CreateTrackBody;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.HouseCustTrackModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.RegionListModel;
import com.solvidor.datang.model.entity.TrackTypeEnum;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.common.ExamineSelectUtils;
import com.solvidor.datang.ui.module.house.model.FocusHouseCountModel;
import com.solvidor.datang.ui.widget.trackcalendar.CalendarUtil;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.StringUtil;

import io.reactivex.Single;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class WriteFocusHousePresenter extends BasePresenter<WriteFocusHouseContrac.View> implements WriteFocusHouseContrac.Presenter {

    @Inject
    HouseRepository mHouseRepository;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    WriteTrackRepository mWriteTrackRepository;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    ExamineSelectUtils mExamineSelectUtils;
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    @Inject
    CacheOrganizationRepository mCacheOrganizationRepository;

    /**
     * Set only by the detail load in initail. A detail without house info ends the screen, so
     * later calls rely on it being non-null.
     */
    private HouseDetailModel mHouseDetailModel;
    private HouseInfoModel mHouseInfoModel;

    /**
     * True for recommend mode and false for cancel mode; read from the "recommend" extra, which
     * defaults to true.
     */
    private boolean mRecommend;
    private int houseId;
    private int mCaseType;
    private FocusHouseCountModel mFocusHouseCountModel;
    /**
     * Keeps at most two decimals and drops trailing zeros, e.g. 89.50 prints as 89.5 and 120.0
     * prints as 120.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#.##");
    /**
     * When true, the load adds a one-line house summary through showHouseInfo.
     */
    private boolean notification;

    @Inject
    public WriteFocusHousePresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initail() {
        mRecommend = getIntent().getBooleanExtra("recommend", true);
        // House id and case type arrive as string extras and are converted with
        // StringUtil.getIntNumber.
        houseId = StringUtil.getIntNumber(getIntent().getStringExtra("house_id"));
        mCaseType = StringUtil.getIntNumber(getIntent().getStringExtra("case_type"));
        notification = getIntent().getBooleanExtra("notification", false);
        if (mRecommend) {
            getView().setTitleName("推荐笋盘");
        } else {
            getView().setTitleName("取消笋盘");
        }
        // The progress bar is dismissed on both success and error, so every path that follows ends
        // it.
        getView().showProgressBar();
        // bindToLifecycle ties this load to the view's lifecycle provider.
        mHouseRepository.loadHouseDetailData(mCaseType, houseId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseDetailModel>() {
                    @Override
                    public void onSuccess(HouseDetailModel houseDetailModel) {
                        super.onSuccess(houseDetailModel);
                        getView().dismissProgressBar();
                        WriteFocusHousePresenter.this.mHouseDetailModel = houseDetailModel;
                        mHouseInfoModel = WriteFocusHousePresenter.this.mHouseDetailModel.getHouseInfoModel();
                        // A detail without house info is handled like a failed load: a toast, then
                        // the screen finishes.
                        if (mHouseInfoModel == null) {
                            getView().toast("获取房源信息失败");
                            getView().finishActivcity();
                        } else {
                            if (mRecommend) {
                                getView().showEditeText(mHouseInfoModel.getHouseTitle());
                            }
                            if (mRecommend) {
                                // Integer.MAX_VALUE is passed to the view as the maximum tag
                                // count.
                                Integer finalMaxTagCount = Integer.MAX_VALUE;
                                // Errors from the tag dictionary are only printed, so the screen
                                // stays open with no tags shown.
                                mCommonRepository.queryHouseTagByUsageId(mCaseType, mHouseInfoModel.getHouseUsageId()).subscribe(trackDicModels -> {
                                    if (trackDicModels != null && trackDicModels.size() > 0) {
                                        // The shared filterCommonBeanList field is replaced only
                                        // when the dictionary returns at least one tag.
                                        filterCommonBeanList = new ArrayList<>();
                                        List<String> tags = new ArrayList<>();
                                        if (!TextUtils.isEmpty(mHouseInfoModel.getHouseTagId())) {
                                            // Current tags are a pipe-separated id string; the
                                            // pipe is escaped because split takes a regex. For
                                            // example, "3|7" gives ["3","7"], so dictionary tags 3
                                            // and 7 start checked.
                                            tags = Arrays.asList(mHouseInfoModel.getHouseTagId().split("\\|"));
                                        }
                                        for (int i = 0; i < trackDicModels.size(); i++) {
                                            FilterCommonBean commonBean = new FilterCommonBean(trackDicModels.get(i).getTagsName(), String.valueOf(trackDicModels.get(i).getTagsId()));
                                            if (tags != null && tags.size() > 0)
                                                for (String tag : tags) {
                                                    // Stops at the first matching id, since one match is
                                                    // enough to check the tag.
                                                    if (tag.equals(String.valueOf(trackDicModels.get(i).getTagsId()))) {
                                                        commonBean.setChecked(true);
                                                        break;
                                                    }
                                                }
                                            filterCommonBeanList.add(commonBean);
                                        }
                                        getView().showAllTags(filterCommonBeanList, finalMaxTagCount);
                                    }
                                }, Throwable::printStackTrace);
                            } else {
                                getView().showCancelFocusView();
                            }

                            if (notification) {
                                // Builds building name, area with "㎡", then "万" for case type 1 or
                                // the house's price-unit text otherwise, e.g. a building with 89.5
                                // area becomes "<name> 89.5㎡ 万".
                                String info = mHouseInfoModel.getBuildingName() + " " + decimalFormat.format(mHouseInfoModel.getHouseAcreage()) + "㎡ " + (mHouseInfoModel.getCaseType() == 1 ? "万" : mHouseInfoModel.getHousePriceUnitCn());
                                getView().showHouseInfo(info);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                        getView().toast("获取房源信息失败");
                        getView().finishActivcity();
                    }
                });
    }

    /**
     * Reminder state shared by both submit paths; the warm fields go into the request only while
     * isShowRemind is true.
     */
    private boolean isShowRemind = false;
    private List<String> mSelectNames;
    private ArrayList<Integer> mSelectUserIds;
    private List<Integer> mDeptIds;
    private List<AddressBookListModel> mSelectedModels;
    private String selectedWarmDate;
    /**
     * 1 by default; set to 0 when the radio is checked, and only then is warmTime sent.
     */
    private int isImmediate;
    private List<FilterCommonBean> filterCommonBeanList;


    {
        mSelectUserIds = new ArrayList<>();
        mSelectNames = new ArrayList<>();
        mDeptIds = new ArrayList<>();
        isShowRemind = false;
        isImmediate = 1;
    }

    @Override
    public void clickSumbit(String string) {
        if (TextUtils.isEmpty(string)) {
            getView().toast("跟进内容不能为空");
            return;
        }
        if (mRecommend) {
            // Recommend mode must check the monthly focus quota before anything is submitted;
            // cancel mode hands straight to the view's cancel flow.
            getFocusNumber();
        } else {
            getView().cancelFocusHouse();
        }
    }

    @Override
    public void submitCancelFocusHouse(String content, String editText) {
        // Same body shape as the recommend path, but typed CANCEL_FOCUS_TRACK and carrying no tags
        // or focus bound.
        CreateTrackBody requestBody = new CreateTrackBody(mHouseInfoModel.getHouseId(), mCaseType, mHouseInfoModel.getHouseNo(), content, TrackTypeEnum.CANCEL_FOCUS_TRACK.getType());
        if (isShowRemind) {
            // User ids are comma-joined, e.g. ids 12 and 34 become "12,34".
            requestBody.warmedUsers = TextUtils.join(",", mSelectUserIds);
            requestBody.isImmediate = isImmediate;
            if (isImmediate == 0) {
                requestBody.warmTime = selectedWarmDate;
            }
            requestBody.warmContent = editText;
        }
        getTaskFlowAllocation(requestBody);
    }

    @Override
    public void submitFocusHouse(String content, List<FilterCommonBean> filterCommonBeen, String selectedArea, String editText) {
        // Typed FOCUS_TRACK; selectedArea becomes the focus bound.
        CreateTrackBody requestBody = new CreateTrackBody(mHouseInfoModel.getHouseId(), mCaseType, mHouseInfoModel.getHouseNo(), content, TrackTypeEnum.FOCUS_TRACK.getType());
        requestBody.setFocusBound(selectedArea);
        if (filterCommonBeen != null && filterCommonBeen.size() > 0) {
            List<String> uploadTags = new ArrayList<>();
            for (FilterCommonBean bean : filterCommonBeen) {
                if (bean.isChecked()) {
                    uploadTags.add(bean.getUploadValue1());
                }
            }
            // Only checked tags are sent, pipe-joined in the same format used for the house's own
            // tags, e.g. checked 3 and 7 become "3|7". If none are checked the value is an empty
            // string, and with a null or empty list trackTag is not set.
            requestBody.trackTag = TextUtils.join("|", uploadTags);
        }
        if (isShowRemind) {
            requestBody.warmedUsers = TextUtils.join(",", mSelectUserIds);
            requestBody.isImmediate = isImmediate;
            if (isImmediate == 0) {
                requestBody.warmTime = selectedWarmDate;
            }
            requestBody.warmContent = editText;
        }
        getTaskFlowAllocation(requestBody);
    }

    @Override
    public void onTrackWarmUserClick() {
        // In marketing mode, case types 3 and 4 go to the upgrade link instead of the contact
        // picker.
        if (mCompanyParameterUtils.isMarketing() && (3 == mCaseType || 4 == mCaseType)) {
            getView().upgradeCustomerLink();
        } else {
            getView().navigateToContact(mSelectUserIds, mDeptIds, mSelectedModels);
        }
    }

    @Override
    public void onSelectUserBack(List<UsersListModel> usersListModels, List<Integer> deptIds, List<AddressBookListModel> listModels) {
        // Names and ids are rebuilt in the same order, so index i in each refers to the same user.
        // Dept ids and models keep the caller's list references.
        mSelectNames.clear();
        mSelectUserIds.clear();
        mDeptIds = deptIds;
        for (UsersListModel listModel : usersListModels) {
            mSelectNames.add(listModel.getUserName());
            mSelectUserIds.add(listModel.getUserId());
        }
        mSelectedModels = listModels;
        // More than three names show the first three plus a total, e.g. five picks give "A、B、C
        // 等5人".
        if (mSelectNames.size() > 3) {
            List newList = mSelectNames.subList(0, 3);
            getView().setWarmUserInfo(TextUtils.join("、", newList) + " 等" + mSelectNames.size() + "人");
        } else {
            getView().setWarmUserInfo(TextUtils.join("、", mSelectNames));
        }
    }

    @Override
    public void onAddRemindClick() {
        // Each click flips the flag, so a second click removes the reminder fields from the next
        // submit.
        isShowRemind = !isShowRemind;
        getView().showRemindView(isShowRemind);
    }

    @Override
    public void onRadioShowClick(boolean isChecked) {
        // Checked means scheduled (0), unchecked means immediate (1).
        isImmediate = isChecked ? 0 : 1;
    }

    @Override
    public void onDateWarmSelected(int fromYear, int fromMonth, int fromDate, int fromHour, int fromMinute, boolean equals) {
        Calendar calendar = Calendar.getInstance();
        // MONTH is 0-based, so picker month 3 is stored as 2. Seconds keep the current time but
        // the format drops them.
        calendar.set(Calendar.YEAR, fromYear);
        calendar.set(Calendar.MONTH, fromMonth - 1);
        calendar.set(Calendar.DAY_OF_MONTH, fromDate);
        calendar.set(Calendar.HOUR_OF_DAY, fromHour);
        calendar.set(Calendar.MINUTE, fromMinute);
        // Stored at minute precision and sent only when isImmediate is 0.
        selectedWarmDate = DateTimeHelper.formatDateTimetoString(calendar.getTime(), "yyyy-MM-dd HH:mm");
    }

    @Override
    public void clickHouseInfo() {
        // Guards against a click arriving before the detail load has set the house info.
        if (mHouseInfoModel == null) {
            getView().toast("获取房源信息失败");
        } else {
            getView().navigateToHouseDetail(mCaseType, mHouseInfoModel.getHouseId());
        }
    }

    @Override
    public void initDateSelected() {
        // Errors become an empty map, so the callback still runs and the date picker is shown
        // either way.
        mCommonRepository.getCompSysParams().onErrorReturn(throwable -> new HashMap<>())
                .subscribe(sysParamInfoModelMap -> {
                    int[] start = CalendarUtil.getStartDate(0);
                    int[] end = CalendarUtil.getYMD(new Date());
                    getView().showDateSelectView(end, start, false);
                });
    }

    private void getTaskFlowAllocation(CreateTrackBody requestBody) {
        // In the callback, the model's class id is copied into the body only when needSelect is
        // true. The track is created in both cases, so allocation never blocks submission.
        mExamineSelectUtils.getTaskFlowAllocation(1,
                Integer.parseInt(requestBody.getTrackType()),
                requestBody.getCaseType(),
                getView().getLifecycleProvider(),
                getActivity().getSupportFragmentManager(),
                (model, needSelect) -> {
                    if(needSelect){
                        requestBody.setClassId(model.getClassId());
                    }
                    createTrack(requestBody);
                });
    }

    private void createTrack(CreateTrackBody requestBody){
        // The bar is dismissed on both outcomes. On error nothing else is shown here beyond what
        // the base observer does.
        getView().showProgressBar("提交中...");
        mWriteTrackRepository.createTrackInfo(requestBody)
                .subscribe(new DefaultDisposableSingleObserver<HouseCustTrackModel>() {
                    @Override
                    public void onSuccess(HouseCustTrackModel houseCustTrackModel) {
                        super.onSuccess(houseCustTrackModel);
                        getView().dismissProgressBar();
                        operation(houseCustTrackModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    private void operation(HouseCustTrackModel houseCustTrackModel) {
        // When the detail carries a practical config id of type "xgj", that config is marked
        // complete and showSubmitResult is not called. Otherwise the result view gets the saved
        // counts and the mode.
        if (mHouseDetailModel != null && !TextUtils.isEmpty(mHouseDetailModel.getPracticalConfigId()) && "xgj".equals(mHouseDetailModel.getPracticalConfigType())) {
            mCommonRepository.practicalComplete(mHouseDetailModel.getPracticalConfigId(), mHouseDetailModel.getPracticalConfigType()).subscribe(new DefaultDisposableSingleObserver<>());
        } else {
            getView().showSubmitResult(houseCustTrackModel, mFocusHouseCountModel, mRecommend);
        }
    }

    private void getFocusNumber() {
        // zip waits for both results. A max permission value of 0 marks the count model as having
        // company permission.
        Single.zip(mHouseRepository.getFocusPlateCount(mHouseInfoModel.getHouseId(), mCaseType)
                , mCommonRepository.getMaxPermissionForHouse(1, 0)
                , (focusHouseCountModel, housePermiss) -> {
                    focusHouseCountModel.setCompanyPermiss(housePermiss == 0);
                    return focusHouseCountModel;
                })
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<FocusHouseCountModel>() {
                    @Override
                    public void onSuccess(FocusHouseCountModel focusHouseCountModel) {
                        super.onSuccess(focusHouseCountModel);
                        // count totals the remaining quota over the scopes that apply to this
                        // organization.
                        int count = 0;
                        // New organization: the company count is added only with permission, and
                        // the region and dept counts only when their flags equal 1; otherwise
                        // noRegSize or noStore is set. For example, with permission, comp 2,
                        // regFocus 1 with reg 1, and deptFocus 0, the count is 3 and noStore is
                        // true.
                        if (mCompanyParameterUtils.isNewOrganization()) {
                            if (focusHouseCountModel.isCompanyPermiss()) {
                                count += focusHouseCountModel.getCompFocusCount();
                            }
                            if (focusHouseCountModel.getRegFocus() == 1) {
                                count += focusHouseCountModel.getRegFocusCount();
                            } else {
                                focusHouseCountModel.setNoRegSize(true);
                            }
                            if (focusHouseCountModel.getDeptFocus() == 1) {
                                count += focusHouseCountModel.getDeptFocusCount();
                            } else {
                                focusHouseCountModel.setNoStore(true);
                            }
                        } else {
                            // Older organization: scope flags come from the cached dept and region
                            // maps. Exactly one dept marks only-one-store, and fewer than two
                            // regions marks noRegSize.
                            ArrayList<DeptsListModel> deptsLists = mNormalOrgUtils.getDeptMap() == null ? new ArrayList<>() : new ArrayList<>(mNormalOrgUtils.getDeptMap().values());
                            if (deptsLists != null && deptsLists.size() == 1) {
                                focusHouseCountModel.setOnlyOneStore(true);
                            }
                            ArrayList<RegionListModel> regionLists = mNormalOrgUtils.getRegionMap() == null ? new ArrayList<>() : new ArrayList<>(mNormalOrgUtils.getRegionMap().values());
                            if (regionLists == null || regionLists.size() < 2) {
                                focusHouseCountModel.setNoRegSize(true);
                            }
                            // Only-one-store takes priority and uses the dept count alone, e.g.
                            // comp 2, dept 1 and reg 4 give 1 when there is one store, and 7 when
                            // there are several stores and regions.
                            if (focusHouseCountModel.isOnlyOneStore()) {
                                count = focusHouseCountModel.getDeptFocusCount();
                            } else if (focusHouseCountModel.isNoRegSize()) {
                                count = focusHouseCountModel.getCompFocusCount() + focusHouseCountModel.getDeptFocusCount();
                            } else {
                                count = focusHouseCountModel.getCompFocusCount() + focusHouseCountModel.getDeptFocusCount() + focusHouseCountModel.getRegFocusCount();
                            }
                        }
                        // Saved so that operation can pass it to showSubmitResult after the track
                        // is created.
                        mFocusHouseCountModel = focusHouseCountModel;
                        if (count > 0) {
                            // With a single store, or no region choice and no company permission,
                            // there is no scope to pick, so the view submits with share type "2".
                            // Otherwise the view shows the choice dialog.
                            if (focusHouseCountModel.isOnlyOneStore() || (focusHouseCountModel.isNoRegSize() && !focusHouseCountModel.isCompanyPermiss())) {
                                getView().submitFocusHouse("2");
                            } else {
                                getView().showChoiceDialog(focusHouseCountModel);
                            }


                        } else {
                            // A count of zero or less means this month's quota is used up, so
                            // nothing is submitted.
                            getView().toast("当月笋盘推荐条数已用完，下个月再来吧");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }
}
