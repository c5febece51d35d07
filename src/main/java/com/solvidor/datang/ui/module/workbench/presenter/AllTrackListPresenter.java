/*
 * Drives a paged, filterable list of track records. It keeps one SysTrackListBody as the request
 * state and lets the view's filter actions (case type, track type, time range, organisational
 * scope) edit it, then calls getView().autoRefresh() so the view loads again. On ON_CREATE it
 * fills in default filters, builds the track-type section lists for house and customer cases,
 * derives the user's scope from the permission level and builds the four bottom tabs. Refresh and
 * load-more calls reach getTrackRecords, which posts the body through TrackRecordRepository,
 * rewrites each returned record and hands the page to the view while pageOffSet tracks paging.
 * Photo, video and VR clicks fetch one record's media separately.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.TrackRecordRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.SysTrackListBody;
import com.solvidor.datang.model.body.TrackMediaBody;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CommonBottomChooseModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.NewOrgnizationRequestModel;
import com.solvidor.datang.model.entity.RegionModel;
import com.solvidor.datang.model.entity.SectionModel;
import com.solvidor.datang.model.entity.SelectDateModel;
import com.solvidor.datang.model.entity.TrackDetailExtraLabelEnum;
import com.solvidor.datang.model.entity.TrackListModel;
import com.solvidor.datang.model.entity.TrackListResultModel;
import com.solvidor.datang.model.entity.TrackPhotoListResultModel;
import com.solvidor.datang.model.entity.TrackPhotoModel;
import com.solvidor.datang.model.entity.TrackTypeEnum;
import com.solvidor.datang.model.entity.TrackVideoListResultModel;
import com.solvidor.datang.model.entity.TrackVideoModel;
import com.solvidor.datang.model.entity.TrackVrListResultModel;
import com.solvidor.datang.model.entity.TrackVrModel;
import com.solvidor.datang.model.entity.UserCorrelationModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.DateUtils;
import com.solvidor.datang.utils.DicConverter;
import com.solvidor.datang.utils.PermissionUtils;
import com.solvidor.datang.utils.ReactivexCompat;
import com.solvidor.datang.utils.StringUtil;
import com.solvidor.datang.utils.TimeUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class AllTrackListPresenter extends BasePresenter<AllTrackListContract.View> implements AllTrackListContract.Presenter {

    /**
     * The request state shared by every method here. onCreate and setRangeType fill it, and the
     * time, type and case-type handlers edit it in place. setRequestBody replaces it as a whole,
     * and getTrackRecords sends it. getTrackListBody and onSelectMoreClick hand out this same
     * instance, so a caller that edits it changes the next request.
     */
    private SysTrackListBody trackListBody = new SysTrackListBody();

    @Inject
    TrackRecordRepository mTrackRecordRepository;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    @Inject
    MemberRepository mMemberRepository;

    /**
     * Page counter for load-more. A refresh resets it to 1, and a successful load-more moves it on
     * in dealData. A failed request leaves it unchanged, so retrying load-more asks for the same
     * page again.
     */
    private int pageOffSet = 1;
    /**
     * Section lists offered by the track-type dialog. onTrackTypeClick and getTrackTypeList pick
     * the house list for case types 1 and 2 and the customer list for any other case type.
     */
    private List<SectionModel> mHouseSectionModels = new ArrayList<>();
    private List<SectionModel> mCustSectionModels = new ArrayList<>();
    /**
     * The four bottom tabs built once in initBottomViews. Each tab's type value (1 to 4) is what
     * onCaseTypeChange writes into the body as the case type.
     */
    private List<CommonBottomChooseModel> mChooseBottomViews = new ArrayList<>();
    /**
     * Built lazily by the first selectTime call and then reused, so its preset ranges are computed
     * only once for the life of this presenter.
     */
    private List<FilterCommonBean> mDateSelectMoreBeanList;
    @Inject
    PermissionUtils mPermissionUtils;
    /**
     * Permission level from PermissionUtils.getMgrOtherBizData, set in setRangeType. It is passed
     * to the more-filters dialog together with mMaxScopeModel.
     */
    private int maxPermission;
    /**
     * The widest organisational node the user may filter on, chosen in setRangeType. It is handed
     * to the more-filters dialog as its starting scope.
     */
    private AddressBookListModel mMaxScopeModel;
    /**
     * Maps a section id, as a string, to the value the request must carry instead of the number.
     * Only initHouseSectionModels fills it, so the lookups in onSelectType and getTrackRecords
     * rely on onCreate having run. Insertion order is kept because it is a LinkedHashMap.
     */
    private Map<String, String> changeTrackTypeMap = new LinkedHashMap<>();

    @Inject
    public AllTrackListPresenter() {
    }

    /**
     * The steps run in a fixed order. Body defaults and today's date come first, then the section
     * lists, which also fill changeTrackTypeMap. getMaxPermission follows: it adds the scope
     * filters and only then asks the view to refresh, so the first request already carries them.
     * The bottom tabs are built last.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        // Default request: sorted on CREATION_TIME with order rule "1", case type 1 (the first
        // bottom tab, which initBottomViews marks as checked), 20 rows per page and operate type
        // "1".
        trackListBody.setOrderEnum("CREATION_TIME");
        trackListBody.setOrderRule("1");
        trackListBody.setCaseType(1);
        trackListBody.setPageRows("20");
        trackListBody.setOperateType("1");

        // Start and end are both set to the server-time day, so the first load covers a single
        // day. If formatting throws, the stack trace is printed and both times are left as they
        // were.
        try {
            String todayTime = DateTimeHelper.formatDateTimetoString(ReactivexCompat.serverTime, "yyyy-MM-dd");
            trackListBody.setStartTime(todayTime);
            trackListBody.setEndTime(todayTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initCustSectionModels();
        initHouseSectionModels();
        getMaxPermission();
        initBottomViews();
    }

    /**
     * Each tab gets checked and normal colours, three icons, its case-type value, its label and
     * whether it starts checked. Only the first tab, type 1, starts checked, which matches the
     * case type of 1 set in onCreate.
     */
    private void initBottomViews() {
        mChooseBottomViews.add(new CommonBottomChooseModel(R.color.color_black_333333,
                R.color.color_aaaaaa, R.drawable.icon_sale_check, R.drawable.icon_sale_normal, R.drawable.icon_sale_view,
                1, "出售", true));
        mChooseBottomViews.add(new CommonBottomChooseModel(R.color.color_black_333333, R.color.color_aaaaaa,
                R.drawable.icon_lease_check, R.drawable.icon_lease_normal, R.drawable.icon_lease_view,
                2, "出租", false));
        mChooseBottomViews.add(new CommonBottomChooseModel(R.color.color_black_333333, R.color.color_aaaaaa,
                R.drawable.icon_buy_check, R.drawable.icon_buy_normal, R.drawable.icon_buy_view,
                3, "求购", false));
        mChooseBottomViews.add(new CommonBottomChooseModel(R.color.color_black_333333, R.color.color_aaaaaa,
                R.drawable.icon_rent_check, R.drawable.icon_rent_normal, R.drawable.icon_rent_view,
                4, "求租", false));
        // Sends the same list instance the presenter keeps, so any later change to the tab models
        // is visible to the view as well.
        getView().flushBottomViewData(mChooseBottomViews);
    }

    /**
     * Scope fields must be in the body before autoRefresh runs, because the refresh request is
     * built from trackListBody.
     */
    private void getMaxPermission() {
        setRangeType(mCompanyParameterUtils.getUserCorrelationModel());
        getView().autoRefresh();
    }

    /**
     * The sections are grouped by the third constructor argument (1, 2 and 4 here). Each group
     * opens with an entry of id 0 named "全部". onSelectType treats a selected entry with a positive
     * group and a section id of 0 or less as "every type in that group". The ids come from parsing
     * the TrackTypeEnum type strings, so a non-numeric type would throw NumberFormatException
     * here, during onCreate.
     */
    private void initCustSectionModels() {
        mCustSectionModels.add(new SectionModel(0, "全部", 1));
        mCustSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.ENTERTAINED_TRACK.getType()), TrackTypeEnum.ENTERTAINED_TRACK.getName(), 1));
        mCustSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.RESERVE_TRACK.getType()), TrackTypeEnum.RESERVE_TRACK.getName(), 1));
        mCustSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.POSTPONE_TRACK.getType()), TrackTypeEnum.POSTPONE_TRACK.getName(), 1));
        mCustSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.CANCELLATION_TRACK.getType()), TrackTypeEnum.CANCELLATION_TRACK.getName(), 1));
        mCustSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.OUTER_BARGAIN_TRACK.getType()), TrackTypeEnum.OUTER_BARGAIN_TRACK.getName(), 1));
        mCustSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.INNER_BARGAIN_TRACK.getType()), TrackTypeEnum.INNER_BARGAIN_TRACK.getName(), 1));
        mCustSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.CANCEL_ENTERTAINED_TRACK.getType()), TrackTypeEnum.CANCEL_ENTERTAINED_TRACK.getName(), 1));
        mCustSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.CANCEL_RESERVE_TRACK.getType()), TrackTypeEnum.CANCEL_RESERVE_TRACK.getName(), 1));
        mCustSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.CANCEL_POSTPONE_TRACK.getType()), TrackTypeEnum.CANCEL_POSTPONE_TRACK.getName(), 1));
        mCustSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.CHANGE_EFFECTIVE_TRACK.getType()), TrackTypeEnum.CHANGE_EFFECTIVE_TRACK.getName(), 1));

        // Several entries in this group use a label of their own instead of the enum name, for
        // example "客增" for ADD and "客源去电" for QUDIAN_FILTER.
        mCustSectionModels.add(new SectionModel(0, "全部", 2));
        mCustSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.ADD.getType()), "客增", 2, true));
        mCustSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.QUDIAN_FILTER.getType()), "客源去电", 2, true));
        mCustSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.REMIND_TRACK.getType()), "客源约看", 2, true));
        mCustSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.HELP_SEE_TRACK.getType()), "客源带看", 2, true));
        mCustSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.FACE_TRACK.getType()), "客源面谈", 2, true));
        mCustSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.STORE_TRACK.getType()), TrackTypeEnum.STORE_TRACK.getName(), 2));
        mCustSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.CORE_INFO.getType()), "取电", 2, true));
        mCustSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.EDIT_INFO.getType()), "信息修改", 2, true));
        mCustSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.ENCRYPT_TRACK.getType()), TrackTypeEnum.ENCRYPT_TRACK.getName(), 2));
        mCustSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.RECOMMEND_TRACK.getType()), TrackTypeEnum.RECOMMEND_TRACK.getName(), 2));
        mCustSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.CANCEL_ENCRYPT_TRACK.getType()), TrackTypeEnum.CANCEL_ENCRYPT_TRACK.getName(), 2));
        mCustSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.CANCEL_RECOMMEND_TRACK.getType()), TrackTypeEnum.CANCEL_RECOMMEND_TRACK.getName(), 2));
        mCustSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.CUST_PRIVATE_TRANSFER.getType()), TrackTypeEnum.CUST_PRIVATE_TRANSFER.getName(), 2, true));
        mCustSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.CASE_TRANSFER.getType()), TrackTypeEnum.CASE_TRANSFER.getName(), 2));

        mCustSectionModels.add(new SectionModel(0, "全部", 4));
        mCustSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.OTHER.getType()), TrackTypeEnum.OTHER.getName(), 4));
        mCustSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.ROB_PLATE_PLACARD.getType()), "淘宝池提醒", 4, true));
        mCustSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.PUBLIC_PLATE_PLACARD.getType()), "公盘提醒", 4, true));

    }

    /**
     * Same layout as the customer list, but with a third group (3) for media and key types. It
     * also fills changeTrackTypeMap for the types that the server expects under a different value.
     */
    private void initHouseSectionModels() {
        mHouseSectionModels.add(new SectionModel(0, "全部", 1));
        mHouseSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.ENTERTAINED_TRACK.getType()), TrackTypeEnum.ENTERTAINED_TRACK.getName(), 1));
        mHouseSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.RESERVE_TRACK.getType()), TrackTypeEnum.RESERVE_TRACK.getName(), 1));
        mHouseSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.POSTPONE_TRACK.getType()), TrackTypeEnum.POSTPONE_TRACK.getName(), 1));
        mHouseSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.CANCELLATION_TRACK.getType()), TrackTypeEnum.CANCELLATION_TRACK.getName(), 1));
        mHouseSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.OUTER_BARGAIN_TRACK.getType()), TrackTypeEnum.OUTER_BARGAIN_TRACK.getName(), 1));
        mHouseSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.INNER_BARGAIN_TRACK.getType()), TrackTypeEnum.INNER_BARGAIN_TRACK.getName(), 1));
        mHouseSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.CANCEL_ENTERTAINED_TRACK.getType()), TrackTypeEnum.CANCEL_ENTERTAINED_TRACK.getName(), 1));
        mHouseSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.CANCEL_RESERVE_TRACK.getType()), TrackTypeEnum.CANCEL_RESERVE_TRACK.getName(), 1));
        mHouseSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.CANCEL_POSTPONE_TRACK.getType()), TrackTypeEnum.CANCEL_POSTPONE_TRACK.getName(), 1));
        mHouseSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.CHANGE_EFFECTIVE_TRACK.getType()), TrackTypeEnum.CHANGE_EFFECTIVE_TRACK.getName(), 1));

        mHouseSectionModels.add(new SectionModel(0, "全部", 2));
        mHouseSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.ADD.getType()), "房增", 2, true));
        mHouseSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.HOUSE_EVALUATE.getType()), TrackTypeEnum.HOUSE_EVALUATE.getName(), 2));
        mHouseSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.HELP_SEE_TRACK.getType()), "带看", 2, true));
        mHouseSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.FUB_CAN_TRACK.getType()), TrackTypeEnum.FUB_CAN_TRACK.getName(), 2));
        mHouseSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.ENTRUST_TIME_LIMIT_TYPE.getType()), TrackTypeEnum.ENTRUST_TIME_LIMIT_TYPE.getName(), 2));
        mHouseSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.ENTRUST_COMMON.getType()), TrackTypeEnum.ENTRUST_COMMON.getName(), 2));
        mHouseSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.ENTRUST_ONE_TYPE.getType()), TrackTypeEnum.ENTRUST_ONE_TYPE.getName(), 2));
        mHouseSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.LEASE_TRACK.getType()), TrackTypeEnum.LEASE_TRACK.getName(), 2));
        mHouseSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.QUDIAN_FILTER.getType()), "房源去电", 2, true));
        mHouseSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.FACE_TRACK.getType()), "房源面谈", 2, true));
        mHouseSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.BARGAIN_TRACK.getType()), TrackTypeEnum.BARGAIN_TRACK.getName(), 2));
        mHouseSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.STORE_TRACK.getType()), TrackTypeEnum.STORE_TRACK.getName(), 2));
        mHouseSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.ENCRYPT_TRACK.getType()), TrackTypeEnum.ENCRYPT_TRACK.getName(), 2));
        mHouseSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.FOCUS_TRACK.getType()), TrackTypeEnum.FOCUS_TRACK.getName(), 2));
        mHouseSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.RECOMMEND_TRACK.getType()), TrackTypeEnum.RECOMMEND_TRACK.getName(), 2));
        mHouseSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.CORE_INFO.getType()), "取电", 2, true));
        mHouseSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.CANCEL_ENCRYPT_TRACK.getType()), TrackTypeEnum.CANCEL_ENCRYPT_TRACK.getName(), 2));
        mHouseSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.CANCEL_FOCUS_TRACK.getType()), TrackTypeEnum.CANCEL_FOCUS_TRACK.getName(), 2));
        mHouseSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.CANCEL_RECOMMEND_TRACK.getType()), TrackTypeEnum.CANCEL_RECOMMEND_TRACK.getName(), 2));
        mHouseSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.PRIVATE_TRANSFER.getType()), TrackTypeEnum.PRIVATE_TRANSFER.getName(), 2));
        mHouseSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.CASE_TRANSFER.getType()), TrackTypeEnum.CASE_TRANSFER.getName(), 2));

        // The group-3 types PHOTO, VIDEO, HOUSE_KEY and VR are registered in changeTrackTypeMap,
        // so a selection of them is sent as "IMAGE", "VIDEO", "KEY" or "41,42" instead of its
        // numeric id. EDIT_INFO has no entry and is sent as its number.
        mHouseSectionModels.add(new SectionModel(0, "全部", 3));
        mHouseSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.PHOTO.getType()), TrackTypeEnum.PHOTO.getName(), 3, true));
        changeTrackTypeMap.put(TrackTypeEnum.PHOTO.getType(), "IMAGE");
        mHouseSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.VIDEO.getType()), TrackTypeEnum.VIDEO.getName(), 3, true));
        changeTrackTypeMap.put(TrackTypeEnum.VIDEO.getType(), "VIDEO");
        mHouseSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.HOUSE_KEY.getType()), "钥匙管理", 3, true));
        changeTrackTypeMap.put(TrackTypeEnum.HOUSE_KEY.getType(), "KEY");
        mHouseSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.EDIT_INFO.getType()), "信息修改", 3, true));
        mHouseSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.VR.getType()), "VR", 3, true));
        // A single VR selection turns into two comma-separated values. For that reason
        // onSelectType and getTrackRecords compare the whole type string with this value before
        // they treat a list with more than one value as a multi-selection.
        changeTrackTypeMap.put(TrackTypeEnum.VR.getType(), "41,42");

        mHouseSectionModels.add(new SectionModel(0, "全部", 4));
        mHouseSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.OTHER.getType()), TrackTypeEnum.OTHER.getName(), 4));
        mHouseSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.ROB_PLATE_PLACARD.getType()), "淘宝池提醒", 4, true));
        mHouseSectionModels.add(new SectionModel(Integer.parseInt(TrackTypeEnum.PUBLIC_PLATE_PLACARD.getType()), "公盘提醒", 4, true));
    }

    /**
     * Requests the page after the last one loaded. Right after a refresh pageOffSet is 1, so this
     * asks for page 2. If that succeeds with a queryOffset of 0, dealData makes pageOffSet 2 and
     * the next call asks for page 3.
     */
    @Override
    public void loadMoreTrackRecord() {
        trackListBody.setPageOffset(pageOffSet + 1);
        getTrackRecords(true, false);
    }

    @Override
    public void refreshTrackRecord() {
        // A refresh always starts again at page 1. dealData also resets pageOffSet to 1 when that
        // page arrives.
        trackListBody.setPageOffset(1);
        getTrackRecords(false, false);
    }

    @Override
    public int getCaseType() {
        return trackListBody.getCaseType();
    }

    /**
     * The presets end on today's server date. "一周内" and "一月内" start at the values TimeUtils
     * returns, and "一季内" uses a month offset of -3 instead of -1. If building the presets throws
     * part-way through, the entries added before the failure stay, and the list is not rebuilt
     * later because it is no longer null.
     */
    @Override
    public void selectTime() {
        if (mDateSelectMoreBeanList == null) {
            mDateSelectMoreBeanList = new ArrayList<>();
            try {
                String todayTime = DateTimeHelper.formatDateTimetoString(ReactivexCompat.serverTime, "yyyy-MM-dd");
                mDateSelectMoreBeanList.add(new FilterCommonBean("今日", todayTime, todayTime, true));
                mDateSelectMoreBeanList.add(new FilterCommonBean("一周内", TimeUtils.getNormalWeekStart(), todayTime));
                mDateSelectMoreBeanList.add(new FilterCommonBean("一月内", TimeUtils.getNormalMonthStart(-1), todayTime));
                mDateSelectMoreBeanList.add(new FilterCommonBean("一季内", TimeUtils.getNormalMonthStart(-3), todayTime));
                // This entry carries no range values. The view decides what to do with it, and a
                // chosen custom range arrives through onChooseRangeTimeScu instead of
                // setSelectTime.
                mDateSelectMoreBeanList.add(new FilterCommonBean("自定义", null));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The view receives the cached list on every call, including any selection state the view
        // has stored on the beans.
        getView().showSelectTime(mDateSelectMoreBeanList);
    }

    /**
     * The bean's first and second upload values become the start and end times. A refresh is
     * requested whether or not the range actually changed.
     */
    @Override
    public void setSelectTime(FilterCommonBean filterCommonBean) {
        trackListBody.setStartTime(filterCommonBean.getUploadValue1());
        trackListBody.setEndTime(filterCommonBean.getUploadValue2());
        getView().autoRefresh();
    }

    /**
     * Expects at least two models, the start at index 0 and the end at index 1. A shorter list
     * throws IndexOutOfBoundsException. Month and day are zero-padded, so month 3 and day 5 give
     * "03.05" for the label and "-03-05" inside the yyyy-MM-dd request dates. The method returns
     * true only when the range passes the span check and has been stored. It does not refresh by
     * itself, so the caller must do that when it gets true.
     */
    @Override
    public boolean onChooseRangeTimeScu(List<SelectDateModel> selectDateModels) {
        boolean isChangeRange = false;
        SelectDateModel startDateModel = selectDateModels.get(0);
        SelectDateModel endDateModel = selectDateModels.get(1);
        String startMonth = getFormatMonthDay(startDateModel.getMonth(), startDateModel.getDay());
        String endMonth = getFormatMonthDay(endDateModel.getMonth(), endDateModel.getDay());
        String startDate = startDateModel.getYear() + "-" + getDateNum(startDateModel.getMonth()) + "-" + getDateNum(startDateModel.getDay());
        String endDate = endDateModel.getYear() + "-" + getDateNum(endDateModel.getMonth()) + "-" + getDateNum(endDateModel.getDay());
        // DateUtils.calDiffMonthDay decides whether the span is allowed. When it returns false,
        // the user is shown the three-month limit message, the body keeps its old times and the
        // method returns false.
        if (!DateUtils.calDiffMonthDay(startDate, endDate)) {
            getView().toast(String.format(Locale.getDefault(), "时间范围选择跨度不能超过%d个月", 3));
        } else {
            isChangeRange = true;
            // The label joins the shortened year, a dot and the "MM.dd" text for each end, with a
            // hyphen between the start and the end.
            getView().setTimeText(StringUtil.getValueOfLastTwoLen(startDateModel.getYear()) + "." + startMonth + "-" +
                    StringUtil.getValueOfLastTwoLen(endDateModel.getYear()) + "." + endMonth);
            trackListBody.setStartTime(startDate);
            trackListBody.setEndTime(endDate);
            return isChangeRange;
        }
        return isChangeRange;
    }

    /**
     * Hands the dialog the live trackListBody together with the permission level and widest scope
     * from setRangeType. The dialog gives back its edited copy through setRequestBody.
     */
    @Override
    public void onSelectMoreClick() {
        getView().showSelectMoreDialog(mNormalOrgUtils, mCompanyParameterUtils, maxPermission, mMaxScopeModel, trackListBody);
    }

    /**
     * Replaces the whole request state with the result of body.clone(), including scope, time,
     * type and paging fields, and then asks for a refresh. The cast assumes that clone returns a
     * SysTrackListBody.
     */
    @Override
    public void setRequestBody(SysTrackListBody body) {
        trackListBody = (SysTrackListBody) body.clone();
        getView().autoRefresh();
    }

    @Override
    public void onTrackTypeClick() {
        // Case types 1 and 2 use the house sections, and any other case type uses the customer
        // sections. getTrackTypeList applies the same rule.
        boolean isHouseCase = trackListBody.getCaseType() == 1 || trackListBody.getCaseType() == 2;
        getView().showTrackTypeDialog(isHouseCase ? mHouseSectionModels : mCustSectionModels);
    }

    /**
     * Turns the dialog's selection into the comma-separated trackType filter and the label shown
     * on the type button. If a selected group's "全部" entry (section id 0 or less) is picked, every
     * section of that group in allList is added. A selected entry without a positive group means
     * everything: every section of every group is added and the loop stops. Example: choosing
     * PHOTO and VIDEO alone gives "IMAGE,VIDEO" and the label "多选".
     */
    @Override
    public void onSelectType(List<SectionModel> selectedList, List<RegionModel> allList) {
        StringBuilder trackTypes = new StringBuilder();
        String text = null;
        for (SectionModel model : selectedList) {
            // The branch depends on the group id. A positive group is a per-group choice, while a
            // group id of 0 or less means the whole list.
            if (model.getRegionId() > 0) {
                // Only the first group in allList with a matching id is expanded, because of the
                // break below. Each of its sections is added through changeTrackTypeMap, and the
                // label ends up as the name of the last section added.
                if (model.getSectionId() <= 0) {
                    for (RegionModel allModel : allList) {
                        if (allModel.getRegionId() == model.getRegionId()) {
                            for (SectionModel sectionModel : allModel.getSectionList()) {
                                // A comma is added only once the builder holds something, so the
                                // result never starts with a comma.
                                if (!TextUtils.isEmpty(trackTypes)) {
                                    trackTypes.append(",");
                                }
                                if (changeTrackTypeMap.containsKey(String.valueOf(sectionModel.getSectionId()))) {
                                    trackTypes.append(changeTrackTypeMap.get(String.valueOf(sectionModel.getSectionId())));
                                } else {
                                    trackTypes.append(sectionModel.getSectionId());
                                }
                                text = sectionModel.getSectionName();
                            }
                            break;
                        }
                    }
                } else {
                    // A single section is added by itself, and its name becomes the label.
                    if (!TextUtils.isEmpty(trackTypes)) {
                        trackTypes.append(",");
                    }
                    // some types are sent to the server under a different key
                    if (changeTrackTypeMap.containsKey(String.valueOf(model.getSectionId()))) {
                        trackTypes.append(changeTrackTypeMap.get(String.valueOf(model.getSectionId())));
                    } else {
                        trackTypes.append(model.getSectionId());
                    }
                    text = model.getSectionName();
                }
            } else {
                // This path adds the raw section ids of all groups without the changeTrackTypeMap
                // lookup, names the label "全部" and leaves the loop, so later selected entries are
                // ignored. Anything the builder already held is kept in front.
                for (RegionModel regionModel : allList) {
                    for (SectionModel sectionModel : regionModel.getSectionList()) {
                        if (!TextUtils.isEmpty(trackTypes)) {
                            trackTypes.append(",");
                        }
                        trackTypes.append(sectionModel.getSectionId());
                    }
                }
                text = "全部";
                break;
            }
        }
        // The body is changed and a refresh requested only when the new string differs from the
        // current filter, so picking the same types again causes no reload.
        if (!TextUtils.equals(trackTypes.toString(), trackListBody.getTrackType())) {
            // A result of exactly "0" is stored as null, which clears the type filter. An empty
            // result (nothing selected) is stored as an empty string, and getTrackRecords treats
            // that as no filter too.
            trackListBody.setTrackType("0".equals(trackTypes.toString()) ? null : trackTypes.toString());
            getView().autoRefresh();
        }
        AllTrackListContract.View view = getView();
        // The label falls back to "全部" when no section name was picked up.
        if (TextUtils.isEmpty(text)) {
            text = "全部";
        } else {
            // Any filter holding more than one value shows "多选", except the string that a single
            // VR choice maps to. For example, "41,42" splits into two values but equals the VR
            // mapping, so the label stays "VR".
            String[] ids = trackListBody.getTrackType() == null ? new String[0] : trackListBody.getTrackType().split(",");
            if (ids.length > 1 && !TextUtils.equals(changeTrackTypeMap.get(TrackTypeEnum.VR.getType()), trackListBody.getTrackType())) {
                text = "多选";
            }
        }
        view.setTrackText(text);
    }

    /**
     * Writes the tab's type into the body only when it differs from the current case type, and
     * returns whether it did. No refresh is started here, and the type filter and the other body
     * fields stay as they are.
     */
    @Override
    public boolean onCaseTypeChange(CommonBottomChooseModel model) {
        boolean needObsrverChange = false;
        if (model.getType() != trackListBody.getCaseType()) {
            trackListBody.setCaseType(model.getType());
            needObsrverChange = true;
        }
        return needObsrverChange;
    }

    /**
     * Returns the same list instance the dialog uses. The same case-type rule as onTrackTypeClick
     * picks the list.
     */
    @Override
    public List<SectionModel> getTrackTypeList() {
        boolean isHouseCase = trackListBody.getCaseType() == 1 || trackListBody.getCaseType() == 2;
        return isHouseCase ? mHouseSectionModels : mCustSectionModels;
    }

    /**
     * Chooses the widest scope the user may see and writes the matching id into trackListBody.
     * With the new organisation model, NormalOrgUtils supplies both the scope and the request ids.
     * Otherwise the permission level picks a single id from the user's own record. Level 0 gets a
     * company-wide scope with no id filter, levels 2 to 5 filter on the area, region, department
     * or group id, and any other level filters on the user's own id.
     */
    private void setRangeType(UserCorrelationModel userCorrelationModel) {
        maxPermission = mPermissionUtils.getMgrOtherBizData();
        // In this branch maxPermission is only passed to NormalOrgUtils. It does not choose a
        // branch as it does below.
        if (mCompanyParameterUtils.isNewOrganization()) {
            mMaxScopeModel = mNormalOrgUtils.getSelfPermissionNewOrganizationsSync(maxPermission);
            NewOrgnizationRequestModel newOrgnizationRequestModel = mNormalOrgUtils.getNewOrganizationRequestParams(mMaxScopeModel);

            // The organisation and war ids are copied as they are. Each of the other ids is copied
            // as a string only when it is non-null, so a null leaves that body field at its
            // earlier value.
            trackListBody.setOrganizationId(newOrgnizationRequestModel.getOrganizationId());
            trackListBody.setWarId(newOrgnizationRequestModel.getWarId());
            if (null != newOrgnizationRequestModel.getUserId()) {
                trackListBody.setUserId(String.valueOf(newOrgnizationRequestModel.getUserId()));
            }
            if (null != newOrgnizationRequestModel.getAreaId()) {
                trackListBody.setAreaId(String.valueOf(newOrgnizationRequestModel.getAreaId()));
            }
            if (null != newOrgnizationRequestModel.getRegId()) {
                trackListBody.setRegId(String.valueOf(newOrgnizationRequestModel.getRegId()));
            }
            if (null != newOrgnizationRequestModel.getDeptId()) {
                trackListBody.setDeptId(String.valueOf(newOrgnizationRequestModel.getDeptId()));
            }
            if (null != newOrgnizationRequestModel.getGroupId()) {
                trackListBody.setGrId(String.valueOf(newOrgnizationRequestModel.getGroupId()));
            }
        } else if (maxPermission == 0) {
            // Level 0 builds a synthetic "全部" scope on the company id and adds no id to the body,
            // so the request is not narrowed below the company.
            mMaxScopeModel = new AddressBookListModel();
            mMaxScopeModel.setItemName("全部");
            mMaxScopeModel.setItemType("compId");
            mMaxScopeModel.setItemId(userCorrelationModel.getCompId());
        } else if (maxPermission == 2) {
            // Levels 2 to 5 each write one id into the body and look up the matching address-book
            // model by that id. The scope model is whatever that lookup returns for the id.
            trackListBody.setAreaId(String.valueOf(userCorrelationModel.getAreaId()));
            mMaxScopeModel = mNormalOrgUtils.getAreaAdressModel().get(userCorrelationModel.getAreaId());
        } else if (maxPermission == 3) {
            trackListBody.setRegId(String.valueOf(userCorrelationModel.getRegId()));
            mMaxScopeModel = mNormalOrgUtils.getRegionAdressMap().get(userCorrelationModel.getRegId());
        } else if (maxPermission == 4) {
            trackListBody.setDeptId(String.valueOf(userCorrelationModel.getDeptId()));
            mMaxScopeModel = mNormalOrgUtils.getDeptAdressMap().get(userCorrelationModel.getDeptId());
        } else if (maxPermission == 5) {
            trackListBody.setGrId(String.valueOf(userCorrelationModel.getGroupId()));
            mMaxScopeModel = mNormalOrgUtils.getGroupAdressMap().get(userCorrelationModel.getGroupId());
        } else {
            // Any level not handled above, including 1, narrows the list to the user's own
            // records.
            trackListBody.setUserId(String.valueOf(userCorrelationModel.getUserId()));
            mMaxScopeModel = mNormalOrgUtils.getUserAdressMap().get(userCorrelationModel.getUserId());
        }
    }

    /**
     * Zero-pads month and day below 10 and joins them with a dot, so 3 and 12 give "03.12".
     */
    private String getFormatMonthDay(int month, int day) {
        String monthStr;
        String dayStr;
        if (month < 10) {
            monthStr = "0" + month;
        } else {
            monthStr = month + "";
        }
        if (day < 10) {
            dayStr = "0" + day;
        } else {
            dayStr = day + "";
        }
        return monthStr + "." + dayStr;
    }

    /**
     * Zero-pads a value below 10 to two digits, so 7 gives "07" and 12 stays "12".
     */
    private String getDateNum(int date) {
        String dateStr;
        if (date < 10) {
            dateStr = "0" + date;
        } else {
            dateStr = date + "";
        }
        return dateStr;
    }

    /**
     * Sends trackListBody as it stands and routes the result to the view. The request is bound to
     * the view's lifecycle, so a result that arrives after the view is gone is not delivered.
     * isShowProgressbar only controls the progress bar at start. Both public callers pass false,
     * and the progress bar is dismissed again on success and on error in any case.
     */
    private void getTrackRecords(boolean isLoadMore, boolean isShowProgressbar) {
        boolean isReal;
        // isReal is true when the filter holds several values and is not the VR mapping, which is
        // the same rule the label uses. A null filter gives an empty array and so false.
        String[] ids = trackListBody.getTrackType() == null ? new String[0] : trackListBody.getTrackType().split(",");
        isReal = ids.length > 1 && !TextUtils.equals(changeTrackTypeMap.get(TrackTypeEnum.VR.getType()), trackListBody.getTrackType());


        // The type filter and case type are captured before the request so the callbacks work with
        // the values that were sent, even if the user changes a filter while the request is
        // running.
        String trackType = trackListBody.getTrackType();
        int currentCaseType = trackListBody.getCaseType();

        boolean finalIsReal = isReal;
        mTrackRecordRepository.getSysTrackList(trackListBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<TrackListResultModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        if (isShowProgressbar) {
                            getView().showProgressBar();
                        }
                    }

                    @Override
                    public void onSuccess(TrackListResultModel trackListResultModel) {
                        super.onSuccess(trackListResultModel);
                        getView().dismissProgressBar();
                        // A page counts as having data only if the result, its list and at least
                        // one row exist. Otherwise only a refresh shows the empty view.
                        if (trackListResultModel != null && trackListResultModel.getTrackList() != null && trackListResultModel.getTrackList().size() > 0) {
                            getView().showContentView();
                            // With no type filter, isReal is always false (there are no values to
                            // split), so the count area receives zeros and false.
                            if (TextUtils.isEmpty(trackType)) {
                                getView().showCount(0, 0, finalIsReal, currentCaseType);
                            } else {
                                // The flag stays true for a multi-selection. For a single
                                // selection it becomes false when the selection is exactly
                                // FUB_CAN_TRACK, ADD, HELP_SEE_TRACK or REMIND_TRACK.
                                boolean isShowTwoNum = true;
                                if (!finalIsReal) {
                                    if (TextUtils.equals(TrackTypeEnum.FUB_CAN_TRACK.getType(), trackType)) {
                                        isShowTwoNum = false;
                                    } else if (TextUtils.equals(TrackTypeEnum.ADD.getType(), trackType)) {
                                        isShowTwoNum = false;
                                    } else if (TextUtils.equals(TrackTypeEnum.HELP_SEE_TRACK.getType(), trackType)) {
                                        isShowTwoNum = false;
                                    } else if (TextUtils.equals(TrackTypeEnum.REMIND_TRACK.getType(), trackType)) {
                                        isShowTwoNum = false;
                                    }
                                }
                                // Case types 1 and 3 show countOne from the result, and the others
                                // show countTwo. Every case shows meta.total as the second number.
                                if (currentCaseType == 1 || currentCaseType == 3) {
                                    getView().showCount(trackListResultModel.getCountOne(), trackListResultModel.getMeta().getTotal(), isShowTwoNum, currentCaseType);
                                } else {
                                    getView().showCount(trackListResultModel.getCountTwo(), trackListResultModel.getMeta().getTotal(), isShowTwoNum, currentCaseType);
                                }
                            }
                            for (TrackListModel trackListModel : trackListResultModel.getTrackList()) {
                                // Square brackets in trackClassic are swapped for the full-width
                                // "【" and "】". "]" needs no escape in a Java regex, but "[" must
                                // be written as "\\[". A null trackClassic would throw
                                // NullPointerException here.
                                trackListModel.setTrackClassic(trackListModel.getTrackClassic().replaceAll("]", "】").replaceAll("\\[", "【"));
                                // Each row is converted and labelled before the list reaches the
                                // view, so the adapter receives finished models.
                                DicConverter.convertVoCN(trackListModel);
                                processTrackDetailLabel(trackListModel, currentCaseType);
                            }
                            // dealData shows the rows and updates pageOffSet. It runs only when
                            // the page has rows, so an empty load-more leaves the counter
                            // unchanged.
                            dealData(trackListResultModel, isLoadMore, currentCaseType);
                        } else {
                            // An empty load-more keeps the rows already shown. Only a refresh
                            // swaps the list for the empty view.
                            if (!isLoadMore) {
                                getView().showEmptyView();
                            }
                        }
                        // Called on every success path, so the view's refresh or load-more
                        // indicator always stops.
                        getView().stopRefreshOrLoadMore();
                    }

                    // Any failure removes the progress bar, shows the error view and stops the
                    // refresh or load-more indicator. pageOffSet is not touched.
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable, false);
                        getView().dismissProgressBar();
                        getView().showErrorView();
                        getView().stopRefreshOrLoadMore();
                    }
                });
    }

    /**
     * The view gets the rows with isLoadMore so it can append or replace them. After a load-more,
     * a queryOffset of 0 from the server moves pageOffSet forward by one and any other value sets
     * it to 0. A refresh always sets it to 1.
     */
    private void dealData(TrackListResultModel trackListResultModel, boolean isLoadMore, int currentCaseType) {
        getView().showTrackRecords(trackListResultModel.getTrackList(), isLoadMore, currentCaseType);
        if (isLoadMore) {
            if (trackListResultModel.getQueryOffset() == 0) {
                pageOffSet++;
            } else {
                pageOffSet = 0;
            }
        } else {
            pageOffSet = 1;
        }
    }

    /**
     * Builds the list of extra label enums for one row from its track type, case type and flags,
     * and stores it on the model for the list item. The checks are independent, so a row can get
     * several labels. For example, a FUB_CAN_TRACK row with a VR photo, at least one photo and a
     * track result gets VR, photo and video.
     */
    private void processTrackDetailLabel(TrackListModel model, int currentCaseType) {
        List<TrackDetailExtraLabelEnum> trackDetailExtraLabelEnumList = new ArrayList<>();
        if (TrackTypeEnum.FUB_CAN_TRACK.getType().equals(model.getTrackType()) && model.isVrPhoto()) {
            trackDetailExtraLabelEnumList.add(TrackDetailExtraLabelEnum.LABEL_VR);
        }
        // A photo label is added for FUB_CAN_TRACK rows with photos, and for every HOUSE_EVALUATE
        // or DELETE_PHOTO row whatever their counts.
        if ((TrackTypeEnum.FUB_CAN_TRACK.getType().equals(model.getTrackType()) && model.getFkPhotoCount() > 0) ||
                TrackTypeEnum.HOUSE_EVALUATE.getType().equals(model.getTrackType()) || TrackTypeEnum.DELETE_PHOTO.getType().equals(model.getTrackType())) {
            trackDetailExtraLabelEnumList.add(TrackDetailExtraLabelEnum.LABEL_PHOTO);
        }
        // Target types 3 and 4 add the customer label. Types 1 and 2 add no label here. Rows of
        // type CORE_INFO and rows without a target type are skipped. Integer.valueOf throws
        // NumberFormatException if targetType is not numeric.
        if (model.getTargetType() != null && !TrackTypeEnum.CORE_INFO.getType().equals(model.getTrackType())) {
            if (1 == Integer.valueOf(model.getTargetType()) || 2 == Integer.valueOf(model.getTargetType())) {
                if (model.getTargetId() > 0) {
                }
            } else if (3 == Integer.valueOf(model.getTargetType()) || 4 == Integer.valueOf(model.getTargetType())) {
                trackDetailExtraLabelEnumList.add(TrackDetailExtraLabelEnum.LABEL_CUST);
            }
        }
        // Remind share and reedit labels apply only to REMIND_TRACK rows in customer case types (3
        // or 4), and each only when its field is exactly "1".
        if (isCust(currentCaseType) && TrackTypeEnum.REMIND_TRACK.getType().equals(model.getTrackType())) {
            if (!TextUtils.isEmpty(model.getRemindShare()) && "1".equals(model.getRemindShare())) {
                trackDetailExtraLabelEnumList.add(TrackDetailExtraLabelEnum.LABEL_REMIND_SHARE);
            }
            if (!TextUtils.isEmpty(model.getRemindReedit()) && "1".equals(model.getRemindReedit())) {
                trackDetailExtraLabelEnumList.add(TrackDetailExtraLabelEnum.LABEL_REMIND_REEDIT);
            }
        }
        // For customer HELP_SEE_TRACK rows, a positive dkPhotoCount adds the look-book label and a
        // true track result adds the video label.
        if (isCust(currentCaseType) && TrackTypeEnum.HELP_SEE_TRACK.getType().equals(model.getTrackType())) {
            if (model.getDkPhotoCount() > 0) {
                trackDetailExtraLabelEnumList.add(TrackDetailExtraLabelEnum.LABEL_LOOK_BOOK);
            }
            if (model.isTrackResult()) {
                trackDetailExtraLabelEnumList.add(TrackDetailExtraLabelEnum.LABEL_VIDEO);
            }
        }
        // The video label for FUB_CAN_TRACK does not depend on case type, unlike the
        // HELP_SEE_TRACK check above.
        if (TrackTypeEnum.FUB_CAN_TRACK.getType().equals(model.getTrackType()) && model.isTrackResult()) {
            trackDetailExtraLabelEnumList.add(TrackDetailExtraLabelEnum.LABEL_VIDEO);
        }

        // The deed label depends only on hasHouseOwnership being exactly "1", whatever the track
        // type.
        if ("1".equals(model.getHasHouseOwnership())) {
            trackDetailExtraLabelEnumList.add(TrackDetailExtraLabelEnum.LABEL_HOUSE_DEED);
        }

        // Any of the four entrust track types gets the entrust label when proxyUrl equals 1.
        if ((TrackTypeEnum.ENTRUST_COMMON.getType().equals(model.getTrackType())
                || TrackTypeEnum.ENTRUST_TIME_LIMIT_TYPE.getType().equals(model.getTrackType())
                || TrackTypeEnum.ENTRUST_ONE_TYPE.getType().equals(model.getTrackType())
                || TrackTypeEnum.ENTRUST_RENT_TYPE.getType().equals(model.getTrackType()))
                && model.getProxyUrl() == 1) {
            trackDetailExtraLabelEnumList.add(TrackDetailExtraLabelEnum.LABEL_ENTRUST);
        }

        // HOUSE_KEY rows get the key label only when they carry a key voucher. onPhotoClick also
        // treats HOUSE_KEY rows apart.
        if (TrackTypeEnum.HOUSE_KEY.getType().equals(model.getTrackType()) && model.isHasKeyVoucher()) {
            trackDetailExtraLabelEnumList.add(TrackDetailExtraLabelEnum.LABEL_KEY);
        }
        // The list is replaced on every call, so labels from earlier processing are not kept.
        model.setLabelEnumList(trackDetailExtraLabelEnumList);
    }

    /**
     * Case types 3 and 4 count as customer cases, which mirrors the house-case test used for the
     * section lists.
     */
    private boolean isCust(int currentCaseType) {
        return currentCaseType == 3 || currentCaseType == 4;
    }

    /**
     * Fetches the row's photos and shows their URLs in list order. The row's caseType string is
     * parsed to an int, so a non-numeric value throws before any request is made. An empty or
     * missing photo list shows nothing. Unlike the list request, this one is not bound to the
     * view's lifecycle and shows no progress bar.
     */
    @Override
    public void onPhotoClick(TrackListModel trackListModel, boolean isEntrust) {
        // This request also carries hasHouseOwnership, while the entrust, video and VR requests
        // build the body without it.
        TrackMediaBody trackMediaBody = new TrackMediaBody(
                trackListModel.getCaseId(),
                Integer.parseInt(trackListModel.getCaseType()),
                trackListModel.getCreatorUid(),
                trackListModel.getTrackId(),
                trackListModel.getTrackType(),
                trackListModel.getHasHouseOwnership());
        mTrackRecordRepository.getTrackPhotoList(trackMediaBody)
                .subscribe(new DefaultDisposableSingleObserver<TrackPhotoListResultModel>() {
                    @Override
                    public void onSuccess(TrackPhotoListResultModel trackPhotoListResultModel) {
                        if (trackPhotoListResultModel.getPhotoList() != null && trackPhotoListResultModel.getPhotoList().size() > 0) {
                            List<String> imageUrls = new ArrayList<>();
                            for (TrackPhotoModel trackPhotoModel : trackPhotoListResultModel.getPhotoList()) {
                                imageUrls.add(trackPhotoModel.getPhotoUrl());
                            }
                            // HOUSE_KEY rows pass true as the third argument so the viewer can
                            // treat key photos differently. Every other row passes false.
                            if (TrackTypeEnum.HOUSE_KEY.getType().equals(trackListModel.getTrackType())) {
                                getView().showTrackPhoto(imageUrls, isEntrust, true);
                            } else {
                                getView().showTrackPhoto(imageUrls, isEntrust, false);
                            }

                        }
                    }

                    // Errors go only to the base observer, and nothing is shown when no photos
                    // arrive.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Same photo fetch as onPhotoClick but without the ownership field. The viewer is always
     * opened with both flags false.
     */
    @Override
    public void onEntrustPhotoClick(TrackListModel trackListModel) {
        TrackMediaBody trackMediaBody = new TrackMediaBody(
                trackListModel.getCaseId(),
                Integer.parseInt(trackListModel.getCaseType()),
                trackListModel.getCreatorUid(),
                trackListModel.getTrackId(),
                trackListModel.getTrackType());
        mTrackRecordRepository.getTrackPhotoList(trackMediaBody)
                .subscribe(new DefaultDisposableSingleObserver<TrackPhotoListResultModel>() {
                    @Override
                    public void onSuccess(TrackPhotoListResultModel trackPhotoListResultModel) {
                        if (trackPhotoListResultModel.getPhotoList() != null && trackPhotoListResultModel.getPhotoList().size() > 0) {
                            List<String> imageUrls = new ArrayList<>();
                            for (TrackPhotoModel trackPhotoModel : trackPhotoListResultModel.getPhotoList()) {
                                imageUrls.add(trackPhotoModel.getPhotoUrl());
                            }
                            getView().showTrackPhoto(imageUrls, false, false);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Only the first entry of the returned video list is played, using its URL, location, narrator
     * and uploader. Other entries are ignored, and an empty list does nothing.
     */
    @Override
    public void onVideoClick(TrackListModel trackListModel) {
        TrackMediaBody trackMediaBody = new TrackMediaBody(
                trackListModel.getCaseId(),
                Integer.parseInt(trackListModel.getCaseType()),
                trackListModel.getCreatorUid(),
                trackListModel.getTrackId(),
                trackListModel.getTrackType());
        mTrackRecordRepository.getTrackVideoList(trackMediaBody)
                .subscribe(new DefaultDisposableSingleObserver<TrackVideoListResultModel>() {
                    @Override
                    public void onSuccess(TrackVideoListResultModel trackVideoListResultModel) {
                        if (trackVideoListResultModel.getVideoList() != null && trackVideoListResultModel.getVideoList().size() > 0) {
                            getView().playVideo(
                                    trackVideoListResultModel.getVideoList().get(0).getVideoUrl(),
                                    trackVideoListResultModel.getVideoList().get(0).getLocation(),
                                    trackVideoListResultModel.getVideoList().get(0).getNarratorUser(),
                                    trackVideoListResultModel.getVideoList().get(0).getUploadUser());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Only the first VR entry's URL is shown. An empty or missing list does nothing, and errors go
     * only to the base observer.
     */
    @Override
    public void onVrClick(TrackListModel trackListModel) {
        TrackMediaBody trackMediaBody = new TrackMediaBody(
                trackListModel.getCaseId(),
                Integer.parseInt(trackListModel.getCaseType()),
                trackListModel.getCreatorUid(),
                trackListModel.getTrackId(),
                trackListModel.getTrackType());
        mTrackRecordRepository.getTrackVrList(trackMediaBody)
                .subscribe(new DefaultDisposableSingleObserver<TrackVrListResultModel>() {
                    @Override
                    public void onSuccess(TrackVrListResultModel trackVrListResultModel) {
                        if (trackVrListResultModel.getVrList() != null && trackVrListResultModel.getVrList().size() > 0) {
                            getView().showVr(trackVrListResultModel.getVrList().get(0).getVrUrl());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Returns the live body, not a copy, so changes made through it shape the next request.
     */
    public SysTrackListBody getTrackListBody() {
        return trackListBody;
    }
}
