/*
 * Drives the screen for writing a follow-up ("track") on either a house or a customer record. On
 * creation it reads the house, customer, reminder record, video and confirm book from the
 * arguments and shapes the view for the current track type: tags, hint text, date pickers, price
 * inputs, look-appointment or take-look sections. View callbacks update fields such as the
 * selected date, reminder users, selected houses, participants and uploaded media, and the submit
 * paths read those fields later. submit and leaseOrSellSubmit validate, build CreateTrackBody
 * objects, run them through the approval-flow lookup and post them in createTrack, whose callback
 * routes the result by track type. In take-look mode a MakeHouseListModel holds the appointment
 * records, and its first entry may be a confirm-book record marked by a sentinel id.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvidor.datang.data.dao.TrackDicModelDao;
import com.solvidor.datang.data.exception.BusinessException;
import com.solvidor.datang.data.exception.ServiceHintException;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.CustomerRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WriteTrackRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.CreateHousePhotoBody;
import com.solvidor.datang.model.body.CreateTrackBody;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.CoreInfoStatusModel;
import com.solvidor.datang.model.entity.CustCooperateHouseModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.DaiKanHouseListBody;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.HouseCustTrackModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.LookVideoModel;
import com.solvidor.datang.model.entity.MakeHouseListModel;
import com.solvidor.datang.model.entity.TakeLookBookListModel;
import com.solvidor.datang.model.entity.TakeLookBookModel;
import com.solvidor.datang.model.entity.TakeLookHouseListModel;
import com.solvidor.datang.model.entity.TakeLookPhotoUrlModel;
import com.solvidor.datang.model.entity.TakeLookShareModel;
import com.solvidor.datang.model.entity.TrackListModel;
import com.solvidor.datang.model.entity.TrackPhotoInfoModel;
import com.solvidor.datang.model.entity.TrackTypeEnum;
import com.solvidor.datang.model.entity.UploadFileModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.model.event.FollowUpDeleteEvent;
import com.solvidor.datang.model.event.WriteTrackRefreshEvent;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.reactivex.DefualtDisposableMaybeObserver;
import com.solvidor.datang.service.CustomerTrackTakeLookVideoUploadJob;
import com.solvidor.datang.service.TrackPhotoUploadJob;
import com.solvidor.datang.service.UploadService;
import com.solvidor.datang.ui.module.common.ExamineSelectUtils;
import com.solvidor.datang.ui.widget.trackcalendar.CalendarUtil;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.HouseUsageUtils;
import com.solvidor.datang.utils.ReactivexCompat;
import com.solvidor.datang.utils.StringUtil;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Scoped by ActivityScope; the view reaches this presenter through the
 * HouseTrackDetailContract.Presenter methods and the public callbacks below.
 */
@ActivityScope
public class TrackBusinessPresenter extends BasePresenter<HouseTrackDetailContract.View> implements HouseTrackDetailContract.Presenter {
    private WriteTrackRepository mWriteTrackRepository;
    private MemberRepository mMemberRepository;
    @Inject
    TrackDicModelDao mTrackDicModelDao;
    @Inject
    ImageManager mImageManager;
    @Inject
    HouseRepository mHouseRepository;
    @Inject
    CustomerRepository mCustomerRepository;
    @Inject
    Gson mGson;
    @Inject
    PrefManager mPrefManager;
    @Inject
    ExamineSelectUtils mExamineSelectUtils;

    private CommonRepository mCommonRepository;
    private CompanyParameterUtils mCompanyParameterUtils;
    private HouseDetailModel mHouseDetailModel;
    private CustomerInfoModel mCustomerInfoModel;
    /**
     * Reminder recipients. initEditDateView seeds it with the login user, onSelectUserBack
     * replaces it, and checkCommitInfo empties it when neither a reminder time nor reminder
     * content was given. It is comma-joined into warmedUsers.
     */
    private ArrayList<Integer> mSelectUserIds = new ArrayList<>();
    /**
     * Display names kept in step with mSelectUserIds; only onSelectUserBack fills it, to build the
     * recipient label.
     */
    private List<String> mSelectNames = new ArrayList<>();
    /**
     * Besides showing the picker, it makes selectedDate mandatory in checkCommitInfo and decides
     * whether targetTime is sent; trackStatusShowDate may set it later, from an asynchronous
     * callback.
     */
    private boolean showTime;//是否显示日期选择
    /**
     * True only for inner or outer bargain tracks on case types 1 and 2; it gates totalPrice in
     * submitBuild and the unit lookup at the end of initEditDateView.
     */
    private boolean showBargainSum;//是否显示成交金额
    private TrackTypeEnum mTrackTypeEnum;// 当前跟进类型
    /**
     * Holds the house id or the customer id; when both models are passed, the customer values win
     * because they are assigned second.
     */
    private int mCaseId;
    private String mCaseInfoNo;
    /**
     * The same value picks the hint group in setTrackContentHint and maps to targetType (3 to 1, 4
     * to 2) in take-look bodies.
     */
    private int mCaseType;//房源或客源（1出售房源，2出租房源，3求购客源，4求租客源）
    /**
     * Department ids from the last contact pick, handed back to the contact picker so it can
     * restore its selection.
     */
    private List<Integer> mDeptIds = new ArrayList<>();
    /**
     * Written by three callbacks with different shapes: onDateSelected (date only),
     * onDateLookHouseSelected ("yyyy-MM-dd HH:mm") and onRemindTimeSelect (date plus a time
     * string); the reminder-record prefill copies the server look time.
     */
    private String selectedDate;//日期选择
    private boolean isShowRemind = false;//是否显示提醒
    private String selectedWarmDate;//提醒日期选择
    /**
     * Sent as isImmediate; edition-2 users are switched to 0 at start-up, and only when it is 0 is
     * selectedWarmDate sent as warmTime.
     */
    private int isImmediate = 1;//选择默认0或即时1
    private List<AddressBookListModel> mSelectedModels;//联系人通讯录选中状态（包含本次取消未选中）
    private CustCooperateHouseModel mCustCooperateHouseModel;//判断客源是否有合适房源使用
    /**
     * Minimum track content length, replaced by the TRACKCONTENT_LENGTH company parameter;
     * checkCommitInfo enforces it only when no tag is checked.
     */
    private int trackContentMinLength = 1;
    /**
     * Filled by initUnit and used to turn the unit text shown in the view into its dictionary
     * value for priceUnit; it stays null for tracks that never call initUnit, such as the sell
     * track.
     */
    private List<DicDefinitionModel> mPriceUnitModelList;
    /**
     * Default hint; setTrackContentHint overwrites it only when the track type matches one of its
     * branches.
     */
    private String mTrackContentHint = "请输入跟进内容";
    /**
     * Appended to by onSelectedHouseAfter and never cleared here; entries with house id 0 are
     * skipped when houseIds is built.
     */
    private List<HouseInfoModel> mSelectHouseInfoModelList = new ArrayList<>();//约看房源记录
    /**
     * isOutHouse reads this as cooperate mode when it is 1.
     */
    private int mLookType = 0;//约看类型，0公司，1合作
    private LookVideoModel mAllHouseVideo; //看房视频
    /**
     * Rebuilt by haveTags during validation and read by both submit builders, so a body only
     * carries the tags checked at the last validation.
     */
    private List<String> uploadTags;
    /**
     * True for the lease track and false for the sell track; it picks the price limits in
     * leaseOrSellCheck and, for case type 1, turns on unit filtering in initUnit.
     */
    private boolean isLeaseOrSell;

    /**
     * House usage of the house record, used only by filterUnit; never set for customer-based
     * screens.
     */
    private String houseType;
    /**
     * Tags for the current case and track type, loaded from the DAO; haveTags reads their checked
     * flags.
     */
    private List<FilterCommonBean> filterCommonBeanList;
    private TrackListModel mTrackListModel;//待办提醒跟进数据
    /**
     * Take-look appointment records shown in the view; index 0 may be the confirm-book record
     * carrying takeLookBookRemindId.
     */
    private MakeHouseListModel mMakeHouseListModel;
    /**
     * Take-look participants, joined with commas into userIds and userNames; public so the view
     * can read them directly.
     */
    public ArrayList<Integer> mTakeLookSelectUserIds = new ArrayList<>();
    public List<String> mTakeLookSelectNames = new ArrayList<>();
    /**
     * Department or organization names of the participants, sent as organizationNames or deptNames
     * depending on the organization mode.
     */
    public List<String> mSelectDeptNames = new ArrayList<>();
    private List<Integer> mTakeLookDeptIds = new ArrayList<>();
    private List<HouseInfoModel> mTakeLookBookHouseList = new ArrayList<>();

    /**
     * The confirm book currently attached; while it is set, houses under the sentinel record send
     * its takeLookId instead of a photo path.
     */
    public TakeLookBookModel mTakeLookBookModel;
    /**
     * Result of the last successful confirm-photo upload; its path is sent as photoUrls for houses
     * outside the sentinel record.
     */
    public TrackPhotoInfoModel mTrackPhotoInfoModel;
    /**
     * URI string of the last picked confirm photo, used for local preview in lookTakeLookBook.
     */
    public String mLocalBookUrl;
    /**
     * Sentinel makeLookId marking the record built from a confirm book;
     * removeTakeLookBookHouseInfo finds that record by it, and bodies under it get a takeLookId
     * and no makeLookId.
     */
    private int takeLookBookRemindId = -123456;

    /**
     * House whose video button was pressed last; onVideoUploadClick must set it before
     * onInnerSelectedVideoAfter writes the video into its body.
     */
    private HouseInfoModel mTakeLookHouseInfoModel;

    /**
     * True when take-look found no appointment records (empty list or failed fetch). isHouseRemind
     * then returns true, so the screen and its submit follow the look-appointment paths.
     */
    private boolean isTakeLookNoRemind = false;
    /**
     * Record whose add-house button was pressed; onTakeLookSelectedHouseAfter appends the picked
     * houses to it.
     */
    private MakeHouseListModel.MakeHouseListBean mMakeHouseListBean;
    /**
     * Bodies of added houses, remembered because their isAddHouse flag is cleared on submit.
     */
    private final Set<DaiKanHouseListBody> mAddedHouseBodies = new HashSet<>();

    /**
     * Number of createTrack completions in the current take-look submit, counting both successes
     * and errors; submitBuild resets it.
     */
    private int uploadNum;
    /**
     * Number of bodies sent in one take-look submit; createTrack shows the result when uploadNum
     * reaches it.
     */
    private int needUploadSize;

    @Inject
    public TrackBusinessPresenter(WriteTrackRepository writeTrackRepository,
                                  MemberRepository memberRepository,
                                  CommonRepository commonRepository,
                                  CompanyParameterUtils companyParameterUtils) {
        mWriteTrackRepository = writeTrackRepository;
        mMemberRepository = memberRepository;
        mCommonRepository = commonRepository;
        mCompanyParameterUtils = companyParameterUtils;
    }

    /**
     * Used to look up department names by dept id and organization entries by user id for
     * take-look participants.
     */
    @Inject
    NormalOrgUtils mNormalOrgUtils;

    /**
     * Runs on ON_CREATE and again from getMakeHouseList and createTrack when take-look has no
     * appointment records. Each run reads the arguments again, resolves the track type and sets up
     * the view sections, and it re-subscribes to every source it uses.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initEditDateView() {
        // Each key may be absent; a screen normally gets either the house or the customer model.
        mHouseDetailModel = getArguments().getParcelable("intent_params_house");
        mCustomerInfoModel = getArguments().getParcelable("intent_params_customer");
        mTrackListModel = getArguments().getParcelable("args_remind_track");
        mAllHouseVideo = getArguments().getParcelable("intent_params_video");
        mTakeLookBookModel = getArguments().getParcelable("select_take_comfirm_book");

        // Failures fall back to an empty map, so the default minimum of 1 stays; a parameter value
        // of "10" makes content shorter than 10 characters fail validation when no tag is checked.
        mCommonRepository.getCompSysParams().onErrorReturn(throwable -> new HashMap<>()).subscribe(sysParamInfoModelMap -> {
            if (sysParamInfoModelMap.get("TRACKCONTENT_LENGTH") != null && !TextUtils.isEmpty(sysParamInfoModelMap.get("TRACKCONTENT_LENGTH").getParamValue())) {
                trackContentMinLength = Integer.parseInt(sysParamInfoModelMap.get("TRACKCONTENT_LENGTH").getParamValue());
            }
        });
        // The timed-reminder picker starts hidden; edition-2 users get it shown again in the
        // archive callback at the end.
        getView().showSelectTimeView(false);
        // House values are applied first and customer values second, so the customer id, number
        // and case type win if both are present.
        if (mHouseDetailModel != null) {
            mCaseId = mHouseDetailModel.getHouseInfoModel().getHouseId();
            mCaseInfoNo = mHouseDetailModel.getHouseInfoModel().getHouseNo();
            mCaseType = mHouseDetailModel.getCaseType();
            houseType = mHouseDetailModel.getHouseInfoModel().getHouseUsage();
        }
        if (mCustomerInfoModel != null) {
            mCaseId = mCustomerInfoModel.getCustomerId();
            mCaseInfoNo = mCustomerInfoModel.getCustomerNo();
            mCaseType = mCustomerInfoModel.getCaseType();
        }
        // From here on mTrackTypeEnum is dereferenced without a null check, so the argument must
        // be present.
        mTrackTypeEnum = (TrackTypeEnum) getArguments().getSerializable("intent_params_track_type");

        // The focus track caps tag choice at two and shows the recommendation-reason section;
        // other tracks pass null, meaning no cap is given to the view.
        Integer maxTagCount = null;
        if (isSunPan()) {
            maxTagCount = 2;
            getView().showRecReason(true);
        } else {
            getView().showRecReason(false);
        }
        getView().setTrackTitle(mTrackTypeEnum.getName());
        setTrackContentHint();

        String dateTypeName = null;
        String editDateTips = null;
        Integer finalMaxTagCount = maxTagCount;
        // Tags are keyed by case type and track type; an empty result leaves filterCommonBeanList
        // unchanged, so haveTags sees no tags on a first run.
        mTrackDicModelDao.getAllTags(String.valueOf(mCaseType), mTrackTypeEnum.getType())
                .compose(ReactivexCompat.singleThreadSchedule())
                .subscribe(trackDicModels->{
                    if (trackDicModels == null || trackDicModels.size() <= 0) {
                        return;
                    }
                    filterCommonBeanList = new ArrayList<>();

                    for (int i = 0; i < trackDicModels.size(); i++) {
                        filterCommonBeanList.add(new FilterCommonBean(trackDicModels.get(i).getTagMsg(),
                                trackDicModels.get(i).getTagId()));
                    }
                    getView().showAllTags(filterCommonBeanList, finalMaxTagCount);
                });

        // Outside company mode, a cancellation track warns that the deleted house or customer
        // cannot be turned valid again.
        if (!mCompanyParameterUtils.isCompany() && mTrackTypeEnum.getType().equals(TrackTypeEnum.CANCELLATION_TRACK.getType())) {
            if (mHouseDetailModel != null) {
                getView().showTips("房源删除后不可转有效");
            } else {
                getView().showTips("客源删除后不可转有效");
            }
        }

        // The appointment fetch is skipped once isTakeLookNoRemind is true, which stops the rerun
        // from getMakeHouseList from fetching again in a loop.
        if (isTakeLook()) {
            if (!isTakeLookNoRemind) {
                getMakeHouseList();
            }
        } else {
            // Non-take-look screens reset the flag so isHouseRemind depends only on the track
            // type.
            isTakeLookNoRemind = false;
            getView().showTakeLookSubmit(isTakeLookNoRemind);
        }

        // Both calls depend on isHouseRemind, which is also true for take-look without
        // appointments.
        getView().showTagsAndEditContent(isHouseRemind() || isTakeLook());
        getView().showRemind(!isHouseRemind());

        // Inner bargain shows the commission field and, for sale and rental houses, the bargain
        // sum; for rentals (case type 2) the lease end date becomes mandatory through showTime.
        if (mTrackTypeEnum.getType().equals(TrackTypeEnum.INNER_BARGAIN_TRACK.getType())) {//内成交
            getView().setCommisionvisity();
            if (mCaseType == 1 || mCaseType == 2) {
                showBargainSum = true;
            } else {
                showBargainSum = false;
            }
            if (2 == mCaseType) {
                dateTypeName = "租期截止";
                editDateTips = "选择日期";
                showTime = true;
            }
        } else if (mTrackTypeEnum.getType().equals(TrackTypeEnum.OUTER_BARGAIN_TRACK.getType())) {//外成交
            if (mCaseType == 1 || mCaseType == 2) {
                showBargainSum = true;
            } else {
                showBargainSum = false;
            }
            if (2 == mCaseType) {
                dateTypeName = "租期截止";
                editDateTips = "选择日期";
                showTime = true;
            }
        } else if (mTrackTypeEnum.getType().equals(TrackTypeEnum.ENTERTAINED_TRACK.getType())) {//封盘
            dateTypeName = "封盘保护";
            editDateTips = "选择封盘日期";
            trackStatusShowDate(dateTypeName, editDateTips);
        } else if (mTrackTypeEnum.getType().equals(TrackTypeEnum.RESERVE_TRACK.getType())) {//预订
            dateTypeName = "预订保护";
            editDateTips = "选择预订日期";
            trackStatusShowDate(dateTypeName, editDateTips);
        } else if (mTrackTypeEnum.getType().equals(TrackTypeEnum.POSTPONE_TRACK.getType())) {//暂缓
            dateTypeName = "暂缓保护";
            editDateTips = "选择日期";
            trackStatusShowDate(dateTypeName, editDateTips);
        } else if (mTrackTypeEnum.getType().equals(TrackTypeEnum.LEASE_TRACK.getType())) {//租房
            getView().showLeastOrSellLayout("租金", "底价", "请输入租金金额", "请输入底价金额");
            isLeaseOrSell = true;
            initUnit(true);
        } else if (mTrackTypeEnum.getType().equals(TrackTypeEnum.SELL_TRACK.getType())) {//售房
            getView().showLeastOrSellLayout("售价", "底价", "请输入售价金额", "请输入底价金额");
            isLeaseOrSell = false;
            getView().showLeastUnit("万元", false);
        } else if (isHouseRemind()) {//约看房源
            // Opened from a reminder record, the stored appointment is loaded and prefilled;
            // otherwise the customer's own cooperate houses are offered.
            if (mTrackListModel != null) {
                //获取看房信息
                mHouseRepository.getMakeHouseInfo(mTrackListModel.getMakeLookId())
                        .compose(getView().getLifecycleProvider().bindToLifecycle())
                        .subscribe(new DefaultDisposableSingleObserver<MakeHouseListModel.MakeHouseListBean>() {
                            @Override
                            public void onSuccess(MakeHouseListModel.MakeHouseListBean makeHouseListBean) {
                                super.onSuccess(makeHouseListBean);
                                // A date already picked by the user is not overwritten by the
                                // stored look time.
                                if (TextUtils.isEmpty(selectedDate)) {
                                    selectedDate = makeHouseListBean.getLookTime();
                                    // The server string is parsed and reformatted only for
                                    // display; selectedDate keeps the server format.
                                    getView().setSelectDate(DateTimeHelper.formatDateTimetoString(DateTimeHelper.parseToDate(selectedDate), "yyyy.MM.dd HH:mm"));
                                }
                                // Look type "0" prefills the company houses through the normal
                                // selection path; "1" switches to cooperate mode.
                                if ("0".equals(makeHouseListBean.getLookType())) {//公司房源
                                    if (makeHouseListBean.getHouseList() != null && makeHouseListBean.getHouseList().size() > 0) {
                                        onSelectedHouseAfter(makeHouseListBean.getHouseList());
                                    }
                                } else if ("1".equals(makeHouseListBean.getLookType())) {//合作房源
                                    setLookType(Integer.parseInt(makeHouseListBean.getLookType()));
                                    getView().setCkbOutCooperantClick();
                                    if (!TextUtils.isEmpty(makeHouseListBean.getHouseInfo())) {
                                        getView().setHouseInfo(makeHouseListBean.getHouseInfo());
                                    }
                                    // The cooperate model is rebuilt from the stored houses, each
                                    // marked selected so it counts toward houseIds and satisfies
                                    // validation.
                                    mCustCooperateHouseModel = new CustCooperateHouseModel();
                                    //设置合作房源，已经选中的房源
                                    if (makeHouseListBean.getHouseList() != null && makeHouseListBean.getHouseList().size() > 0) {
                                        List<CustCooperateHouseModel.HouseListBean> houseListBeanList = new ArrayList<>();
                                        for (HouseInfoModel houseInfoModel : makeHouseListBean.getHouseList()) {
                                            CustCooperateHouseModel.HouseListBean houseListBean = new CustCooperateHouseModel.HouseListBean();
                                            houseListBean.setSelected(true);
                                            houseListBean.setBuildName(houseInfoModel.getBuildingName());
                                            houseListBean.setCaseId(String.valueOf(houseInfoModel.getHouseId()));
                                            houseListBean.setCooperateDeptName(houseInfoModel.getCooperateDeptName());
                                            houseListBean.setCooperateUserName(houseInfoModel.getCooperateUserName());
                                            houseListBean.setHouseArea(houseInfoModel.getHouseAcreage());
                                            houseListBean.setHouseRoom(String.valueOf(houseInfoModel.getHouseRoom()));
                                            houseListBean.setHouseHall(String.valueOf(houseInfoModel.getHouseHall()));
                                            houseListBean.setHouseWei(String.valueOf(houseInfoModel.getHouseToilet()));
                                            houseListBean.setHouseUseageCn(houseInfoModel.getHouseUsage());
                                            houseListBean.setHousePriceUnitCn(houseInfoModel.getHousePriceUnitCn());
                                            houseListBean.setHouseTotalPrice(houseInfoModel.getHouseTotalPrice());
                                            houseListBeanList.add(houseListBean);
                                        }
                                        mCustCooperateHouseModel.setHouseList(houseListBeanList);
                                    }
                                    // With no cooperate houses the user must type house info;
                                    // otherwise the list is shown and more houses can be added.
                                    if (mCustCooperateHouseModel == null || mCustCooperateHouseModel.getHouseList() == null || mCustCooperateHouseModel.getHouseList().size() <= 0) {
                                        getView().setAddHouseTips("请填写房源信息", false);
                                    } else {
                                        //显示合作房源，房源已经选择查询
                                        getView().setCooperateHouse(mCaseType, mCustCooperateHouseModel.getHouseList());
                                        getView().setAddHouseTips("添加其他房源", true);
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });
            } else {
                getMycustCooperateHosue();
            }
            // A look time is mandatory for appointments; its picker comes from initDateSelected,
            // which shows the remind time selector in this mode.
            showTime = true;
            dateTypeName = "看房时间";
            editDateTips = "选择看房时间";
            getView().showLookHouseTimeView("约看房源");
        } else if (isTakeLook()) {
            // Take-look starts with the login user as participant, starts uploading any video
            // passed in, and attaches a confirm book passed in.
            getView().showTakeLookView();
            setTakeLookParticipant();

            if (mAllHouseVideo != null) {
                List<LookVideoModel> lookVideoModels = new ArrayList<>();
                lookVideoModels.add(mAllHouseVideo);
                uploadLookVideos(lookVideoModels);
            }

            setTakeLookBookModel(mTakeLookBookModel);
        }

        // This block runs only when a date label and hint were set synchronously; the status
        // tracks set theirs but leave showTime to trackStatusShowDate, so they are skipped here.
        if (showTime && !TextUtils.isEmpty(dateTypeName) && !TextUtils.isEmpty(editDateTips)) {
            getView().showEditDateView(dateTypeName, editDateTips);
            if (!isHouseRemind()) {
                initDateSelected(false, 30, false);
            }
        }
        // Rental case types also load the unit dictionary so the per-month unit appears beside the
        // bargain field.
        if (showBargainSum) {
            getView().showEditBargainSumView();
            if (2 == mCaseType || 4 == mCaseType) {
                initUnit(false);
            }
        }
        // The login user becomes the default reminder recipient; edition-2 users get the recipient
        // field hidden and the reminder switched to scheduled with its time picker shown.
        mMemberRepository.getLoginArchive().subscribe(archiveModel -> {
            mSelectUserIds.clear();
            mSelectUserIds.add(archiveModel.getUserCorrelation().getUserId());
            if (2 == archiveModel.getUserEdition()) {
                getView().hindWarmUser(archiveModel.getUserName());
                isImmediate = 0;
                getView().showSelectTimeView(true);
            } else {
                getView().showDefaultWarmUser(archiveModel.getUserName());
            }
        });
    }

    /**
     * Combines the tag query and the appointment list in one Single.zip so every record gets the
     * same tag list before reaching the view. The confirm-book record is inserted inside the tag
     * check, so it is only added when the tag query returned rows.
     */
    private void getMakeHouseList() {
        Single.zip(
                mTrackDicModelDao.getAllTags(String.valueOf(mCaseType), mTrackTypeEnum.getType()).compose(ReactivexCompat.singleThreadSchedule()),
                mHouseRepository.getMakeHouseList(mCaseId, mCaseType),
                (trackDicModels, makeHouseListModel) -> {
                    if (trackDicModels != null && trackDicModels.size() > 0) {
                        List<FilterCommonBean> filterCommonBeanList = new ArrayList<>();
                        for (int i = 0; i < trackDicModels.size(); i++) {
                            filterCommonBeanList.add(new FilterCommonBean(trackDicModels.get(i).getTagMsg(),
                                    trackDicModels.get(i).getTagId()));
                        }

                        if (mTakeLookBookModel!=null && makeHouseListModel != null) {
                            // Houses picked with the confirm book come back through this argument
                            // key and become the sentinel record's house list.
                            ArrayList<HouseInfoModel> houseInfoModels = getArguments().getParcelableArrayList("intent_result_params_house_selected_list");
                            setTakeLookBookHouseInfo(makeHouseListModel, houseInfoModels);
                        }

                        // All records share one tag list object here; setMakeHouseInfo later gives
                        // each house its own copy.
                        if (makeHouseListModel != null && makeHouseListModel.getMakeHouseList() != null && makeHouseListModel.getMakeHouseList().size() > 0) {
                            for (MakeHouseListModel.MakeHouseListBean makeHouseListBean : makeHouseListModel.getMakeHouseList()) {
                                makeHouseListBean.setFilterCommonBeanList(filterCommonBeanList);
                            }
                        }
                    }

                    return makeHouseListModel;
                })
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<MakeHouseListModel>() {
                    @Override
                    public void onSuccess(MakeHouseListModel makeHouseListModel) {
                        super.onSuccess(makeHouseListModel);
                        // With records present they are stored and normalised for display; with
                        // none the flag is set and initEditDateView reruns, which rebuilds the
                        // screen as a look appointment.
                        if (makeHouseListModel.getMakeHouseList() != null && makeHouseListModel.getMakeHouseList().size() != 0) {
                            isTakeLookNoRemind = false;
                            mMakeHouseListModel = makeHouseListModel;
                            setMakeHouseInfo(makeHouseListModel);
                            getView().showTakeLookHouseView(makeHouseListModel.getMakeHouseList(), mCaseType);
                        } else {
                            isTakeLookNoRemind = true;
                            initEditDateView();
                        }
                        getView().showTakeLookSubmit(isTakeLookNoRemind);
                    }

                    // On error the flag is set so the no-appointment submit appears, but no rerun
                    // of initEditDateView happens.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        isTakeLookNoRemind = true;
                        getView().showTakeLookSubmit(isTakeLookNoRemind);
                    }
                });
    }

    /**
     * Builds the sentinel record from mTakeLookBookModel, which must be non-null, and prepends it
     * so index 0 holds it for removeTakeLookBookHouseInfo.
     */
    private void setTakeLookBookHouseInfo(MakeHouseListModel makeHouseListModel, List<HouseInfoModel> houseInfoModels) {
        MakeHouseListModel.MakeHouseListBean makeHouseListBean = new MakeHouseListModel.MakeHouseListBean();
        makeHouseListBean.setMakeLookId(takeLookBookRemindId);
        makeHouseListBean.setLookTime(mTakeLookBookModel.getLookTime());
        makeHouseListBean.setHouseInfo(mTakeLookBookModel.getHouseInfo());
        if (houseInfoModels != null && houseInfoModels.size() > 0) {
            makeHouseListBean.setHouseList(houseInfoModels);
        }

        if (makeHouseListModel.getMakeHouseList() != null && makeHouseListModel.getMakeHouseList().size() > 0) {
            makeHouseListModel.getMakeHouseList().add(0, makeHouseListBean);
        } else {
            List<MakeHouseListModel.MakeHouseListBean> makeHouseListBeans = new ArrayList<>();
            makeHouseListBeans.add(makeHouseListBean);
            makeHouseListModel.setMakeHouseList(makeHouseListBeans);
        }
    }

    /**
     * Normalises each record so every entry in its house list carries a tag copy and a
     * DaiKanHouseListBody; free-text cooperate info becomes an extra pseudo house. Records with
     * neither houses nor text keep no houses and are skipped at submit.
     */
    private void setMakeHouseInfo(MakeHouseListModel makeHouseListModel) {
        for (MakeHouseListModel.MakeHouseListBean makeHouseListBean : makeHouseListModel.getMakeHouseList()) {
            if (makeHouseListBean.getHouseList() != null && makeHouseListBean.getHouseList().size() > 0) {
                // A record with two houses and non-empty house text ends up with three entries,
                // the third holding only outHouseInfo.
                if (!TextUtils.isEmpty(makeHouseListBean.getHouseInfo())) {
                    HouseInfoModel houseInfoModel = new HouseInfoModel();
                    houseInfoModel.setOutHouseInfo(makeHouseListBean.getHouseInfo());
                    makeHouseListBean.getHouseList().add(houseInfoModel);
                }

                for (HouseInfoModel houseInfoModel : makeHouseListBean.getHouseList()) {
                    // The Gson round trip makes an independent copy, so checking a tag on one
                    // house does not check it on the others.
                    String json = mGson.toJson(makeHouseListBean.getFilterCommonBeanList());
                    houseInfoModel.setFilterCommonBeanList(mGson.fromJson(json, new TypeToken<List<FilterCommonBean>>() {
                    }.getType()));

                    DaiKanHouseListBody daiKanHouseListBody = new DaiKanHouseListBody();
                    // A body targets either a house id or the cooperate text, never both.
                    if (TextUtils.isEmpty(houseInfoModel.getOutHouseInfo())) {
                        daiKanHouseListBody.setTargetId(houseInfoModel.getHouseId());
                    } else {
                        daiKanHouseListBody.setCooperateHouse(houseInfoModel.getOutHouseInfo());
                    }
                    houseInfoModel.setDaiKanHouseListBody(daiKanHouseListBody);
                }
            } else {
                if (!TextUtils.isEmpty(makeHouseListBean.getHouseInfo())) {
                    HouseInfoModel houseInfoModel = new HouseInfoModel();
                    houseInfoModel.setOutHouseInfo(makeHouseListBean.getHouseInfo());

                    String json = mGson.toJson(makeHouseListBean.getFilterCommonBeanList());
                    houseInfoModel.setFilterCommonBeanList(mGson.fromJson(json, new TypeToken<List<FilterCommonBean>>() {
                    }.getType()));

                    DaiKanHouseListBody daiKanHouseListBody = new DaiKanHouseListBody();
                    daiKanHouseListBody.setCooperateHouse(houseInfoModel.getOutHouseInfo());
                    houseInfoModel.setDaiKanHouseListBody(daiKanHouseListBody);

                    List<HouseInfoModel> houseInfoModelList = new ArrayList<>();
                    houseInfoModelList.add(houseInfoModel);

                    makeHouseListBean.setHouseList(houseInfoModelList);
                }
            }
        }
        // The passed-in video is attached to the first house of the first record; get(0) is
        // reached only from getMakeHouseList after it has checked that the list is non-empty.
        List<HouseInfoModel> firstHouseList = makeHouseListModel.getMakeHouseList().get(0).getHouseList();
        if (mAllHouseVideo != null && firstHouseList != null && firstHouseList.size() > 0) {
            firstHouseList.get(0).getDaiKanHouseListBody().setLookVideoModel(mAllHouseVideo);
        }
    }


    /**
     * Loads the customer's existing cooperate houses for a look appointment; an empty or missing
     * list asks for typed house info instead.
     */
    private void getMycustCooperateHosue() {
        if (isHouseRemind()) {
            mHouseRepository.getMyCustCooperateHouse(mCaseId, mCaseType)//客源自己存在的合作房源
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<CustCooperateHouseModel>() {
                        @Override
                        public void onSuccess(CustCooperateHouseModel custCooperateHouseModel) {
                            super.onSuccess(custCooperateHouseModel);
                            mCustCooperateHouseModel = custCooperateHouseModel;
                            if (mCustCooperateHouseModel == null || mCustCooperateHouseModel.getHouseList() == null || mCustCooperateHouseModel.getHouseList().size() <= 0) {
                                getView().setAddHouseTips("请填写房源信息", false);
                            } else {
                                getView().setCooperateHouse(mCaseType, mCustCooperateHouseModel.getHouseList());
                                getView().setAddHouseTips("添加其他房源", true);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }

    /**
     * Resets the participant lists and seeds them with the login user. Non-edition-2 users also
     * get their department name from the dept map; edition-2 users get participant picking
     * disabled and no department name.
     */
    private void setTakeLookParticipant() {
        mTakeLookSelectUserIds.clear();
        mTakeLookSelectNames.clear();
        mSelectDeptNames.clear();

        mMemberRepository.getLoginArchive()
                .subscribe(archiveModel -> {
                    if (archiveModel.getUserEdition()!=2){
                        mTakeLookSelectUserIds.add(archiveModel.getUserCorrelation().getUserId());
                        mTakeLookSelectNames.add(archiveModel.getUserName());

                        DeptsListModel deptsListModel = mNormalOrgUtils.getDeptMap().get(archiveModel.getUserCorrelation().getDeptId());
                        if (deptsListModel != null) {
                            mSelectDeptNames.add(deptsListModel.getDeptName());
                        }
                    }else {
                        getView().setParticipantEnable();
                        mTakeLookSelectUserIds.add(archiveModel.getUserCorrelation().getUserId());
                        mTakeLookSelectNames.add(archiveModel.getUserName());
                    }
                    getView().setParticipant(archiveModel.getUserName());
                });
    }

    /**
     * 根据当前状态显示跟进记录编辑框文案提示
     */
    private void setTrackContentHint() {
        // Case types 1 and 2 use the house wording; every other case type uses the customer
        // wording, which also covers appointment and take-look.
        if (1 == mCaseType || 2 == mCaseType) {
            if (mTrackTypeEnum.getType().equals(TrackTypeEnum.BARGAIN_TRACK.getType())) {//房求双方砍价，价格变动
                mTrackContentHint = "请填写房、客双方磋商成交价格；或房源价格变动情况";
            } else if (mTrackTypeEnum.getType().equals(TrackTypeEnum.ENCRYPT_TRACK.getType())) {
                mTrackContentHint = "请填写房源加密原因";
            } else if (mTrackTypeEnum.getType().equals(TrackTypeEnum.CANCEL_ENCRYPT_TRACK.getType())) {
                mTrackContentHint = "请填写房源取消加密原因";
            } else if (mTrackTypeEnum.getType().equals(TrackTypeEnum.RECOMMEND_TRACK.getType())) {
                mTrackContentHint = "请填写推荐理由，如：业主急售/急租、或价格低于市场价等";
            } else if (mTrackTypeEnum.getType().equals(TrackTypeEnum.CANCEL_RECOMMEND_TRACK.getType())) {
                mTrackContentHint = "请填写取消推荐理由";
            } else if (mTrackTypeEnum.getType().equals(TrackTypeEnum.ENTERTAINED_TRACK.getType())) {
                mTrackContentHint = "请填写封盘理由，如：由于业主原因暂无法房勘等";
            } else if (mTrackTypeEnum.getType().equals(TrackTypeEnum.CANCEL_ENTERTAINED_TRACK.getType())) {
                mTrackContentHint = "请填写取消封盘理由";
            } else if (mTrackTypeEnum.getType().equals(TrackTypeEnum.RESERVE_TRACK.getType())) {
                mTrackContentHint = "请填写预订理由，如：客户购房意向强烈，已经进入交易磋商环节";
            } else if (mTrackTypeEnum.getType().equals(TrackTypeEnum.CANCEL_RESERVE_TRACK.getType())) {
                mTrackContentHint = "请填写取消预订理由";
            } else if (mTrackTypeEnum.getType().equals(TrackTypeEnum.POSTPONE_TRACK.getType())) {
                mTrackContentHint = "请填写暂缓原因，如：因市场政策调整或业主原因导致房子暂不能交易";
            } else if (mTrackTypeEnum.getType().equals(TrackTypeEnum.CANCEL_POSTPONE_TRACK.getType())) {
                mTrackContentHint = "请填写转有效原因";
            } else if (mTrackTypeEnum.getType().equals(TrackTypeEnum.OUTER_BARGAIN_TRACK.getType())) {//外成交
                mTrackContentHint = "请填写外成交情况，如：在哪家中介公司成交，成交时间等";
            } else if (mTrackTypeEnum.getType().equals(TrackTypeEnum.INNER_BARGAIN_TRACK.getType())) {//内成交
                mTrackContentHint = "请填写成交基本情况";
            } else if (mTrackTypeEnum.getType().equals(TrackTypeEnum.LEASE_TRACK.getType())) {//租房
                mTrackContentHint = "请填写业主租房情况";
            } else if (mTrackTypeEnum.getType().equals(TrackTypeEnum.SELL_TRACK.getType())) {//售房
                mTrackContentHint = "请填写业主售房情况";
            } else if (mTrackTypeEnum.getType().equals(TrackTypeEnum.FOCUS_TRACK.getType())) {//重点关注
                mTrackContentHint = "请简明扼要描述，此内容将作为主推说辞";
            } else if (mTrackTypeEnum.getType().equals(TrackTypeEnum.CANCEL_FOCUS_TRACK.getType())) {//取消重点关注
                mTrackContentHint = "请输入跟进内容";
            } else if (mTrackTypeEnum.getType().equals(TrackTypeEnum.REVOKE_FUB_CAN_TRACK.getType())) {//撤销房勘
                mTrackContentHint = "请填写撤销房勘原因，如：房勘信息错误";
            } else if (mTrackTypeEnum.getType().equals(TrackTypeEnum.INVALID_TRACK.getType())) {//无效跟进
                mTrackContentHint = "请填写无效原因";
            }
        } else {
            if (mTrackTypeEnum.getType().equals(TrackTypeEnum.ENCRYPT_TRACK.getType())) {
                mTrackContentHint = "请填写客源加密原因";
            } else if (mTrackTypeEnum.getType().equals(TrackTypeEnum.CANCEL_ENCRYPT_TRACK.getType())) {
                mTrackContentHint = "请填写客源取消加密原因";
            } else if (mTrackTypeEnum.getType().equals(TrackTypeEnum.RECOMMEND_TRACK.getType())) {
                mTrackContentHint = "请填写推荐理由，如：业主购房条件情况";
            } else if (mTrackTypeEnum.getType().equals(TrackTypeEnum.CANCEL_RECOMMEND_TRACK.getType())) {
                mTrackContentHint = "请填取消写推荐理由";
            } else if (mTrackTypeEnum.getType().equals(TrackTypeEnum.ENTERTAINED_TRACK.getType())) {
                mTrackContentHint = "请填写封盘理由，如：由于客户原因暂无法看房等";
            } else if (mTrackTypeEnum.getType().equals(TrackTypeEnum.CANCEL_ENTERTAINED_TRACK.getType())) {
                mTrackContentHint = "请填写取消封盘理由";
            } else if (mTrackTypeEnum.getType().equals(TrackTypeEnum.RESERVE_TRACK.getType())) {
                mTrackContentHint = "请填写预订理由，如：客户购房意向强烈，已经进入交易磋商环节";
            } else if (mTrackTypeEnum.getType().equals(TrackTypeEnum.CANCEL_RESERVE_TRACK.getType())) {
                mTrackContentHint = "请填写取消预订理由";
            } else if (mTrackTypeEnum.getType().equals(TrackTypeEnum.POSTPONE_TRACK.getType())) {
                mTrackContentHint = "请填写暂缓原因，如：客户提出暂缓购房要求";
            } else if (mTrackTypeEnum.getType().equals(TrackTypeEnum.CANCEL_POSTPONE_TRACK.getType())) {
                mTrackContentHint = "请填写转有效原因";
            } else if (mTrackTypeEnum.getType().equals(TrackTypeEnum.OUTER_BARGAIN_TRACK.getType())) {//外成交
                mTrackContentHint = "请填写外成交情况，如：在哪家中介公司成交，成交时间等";
            } else if (mTrackTypeEnum.getType().equals(TrackTypeEnum.INNER_BARGAIN_TRACK.getType())) {//内成交
                mTrackContentHint = "请填写成交基本情况";
            } else if (isHouseRemind()) {//约看
                mTrackContentHint = "请输入约看情况";
            } else if (isTakeLook()) {//带看
                mTrackContentHint = "请输入带看情况";
            }
        }
        getView().showTrackContentHint(mTrackContentHint);
    }

    /**
     * Loads the PRICE_UNIT dictionary, copying every non-null entry into a fresh
     * mPriceUnitModelList, and narrows it with filterUnit for rental case types or the lease track
     * on case type 1. The per-month unit is then shown in the lease field when the argument is
     * true, otherwise in the rent unit field.
     */
    private void initUnit(boolean isLeaseOrComment) {
        // Reset before the filter appends to it, so repeated calls do not stack duplicate units.
        mPriceUnitModelList = new ArrayList<>();
        mCommonRepository.queryDicDefinitionsByTypes("PRICE_UNIT")
                .toSingle()
                .flatMap(dicDefinitionModels -> Observable.fromIterable(dicDefinitionModels)
                        .filter(dicDefinitionModel -> {
                            if (dicDefinitionModel == null) {
                                return false;
                            }
                            mPriceUnitModelList.add(dicDefinitionModel);
                            return true;
                        }).toList())
                .doOnSuccess(dicDefinitionModels -> {
                    // For example, case type 1 on the sell track (isLeaseOrSell false) keeps the
                    // full list, while case type 2 is always narrowed.
                    if (4 == mCaseType || 2 == mCaseType || (isLeaseOrSell && 1 == mCaseType)) {
                        mPriceUnitModelList = filterUnit(dicDefinitionModels);
                    }
                    for (DicDefinitionModel model : mPriceUnitModelList) {
                        if (model.getDicCnMsg().equals("元/月")) {
                            if (isLeaseOrComment) {
                                getView().showLeastUnit(model.getDicCnMsg(), true);
                            } else {
                                getView().showRentUnit(model.getDicCnMsg());
                            }
                        }
                    }
                }).subscribe();
    }

    /**
     * Residential and villa usages keep only the per-month, per-year and per-square-metre-month
     * units; every other usage keeps all units except the per-day one.
     */
    private List<DicDefinitionModel> filterUnit(List<DicDefinitionModel> units) {
        List<DicDefinitionModel> data = new ArrayList<>();

        for (DicDefinitionModel model : units) {
            if (HouseUsageUtils.isHousing(houseType) || HouseUsageUtils.isVilla(houseType)) {
                if (model.getDicCnMsg().equals("元/月") || model.getDicCnMsg().equals("元/年") || model.getDicCnMsg().equals("元/平米*月")) {
                    data.add(model);
                }
            } else {
                if (!model.getDicCnMsg().equals("元/天")) {
                    data.add(model);
                }
            }
        }
        return data;
    }

    /**
     * 封盘、预订和暂缓显示日期信息
     */
    private void trackStatusShowDate(String dateTypeName, String editDateTips) {
        mMemberRepository.getLoginArchive().subscribe(archiveModel -> {
            if (2 != archiveModel.getUserEdition()) {
                showTime = true;
                if (!TextUtils.isEmpty(dateTypeName) && !TextUtils.isEmpty(editDateTips)) {
                    getView().showEditDateView(dateTypeName, editDateTips);
                    initDateSelected(false, 30, false);
                }
            }
        });

    }

    /**
     * Order matters: track type present, permission check, then checkCommitInfo, which also
     * rebuilds uploadTags and may clear the reminder recipients, before any body is built.
     */
    @Override
    public void submit(String trackContent, String bargainSum, String unit, String warmTime, String warmContent, String commissionPrice, String houseInfo, String takeLookNum) {
        if (mTrackTypeEnum == null) {
            return;
        }

        if (!isCanOption()){
            getView().upgradeO2ODialog();
            return;
        }

        //普通跟进提交处理
        if (!checkCommitInfo(trackContent, selectedDate, houseInfo, warmTime, warmContent)) {
            return;
        }

        // Revoking a survey in direct-selling mode first asks for confirmation; inner bargain
        // opens the web deal form in direct-selling mode and a confirmation dialog otherwise;
        // every other type builds and sends at once.
        if (isRevokeFunkanAndDirect()) {
            getView().showRevokeFunkanDialog(trackContent, bargainSum, unit, warmContent, commissionPrice, houseInfo, takeLookNum);
        } else if (mTrackTypeEnum.getType().equals(TrackTypeEnum.INNER_BARGAIN_TRACK.getType())) {
            if (mCompanyParameterUtils.isDirectSelling()) {
                createDealClick(trackContent, bargainSum, unit, warmContent, commissionPrice, houseInfo, takeLookNum);
            } else {
                getView().showInnerBargainTrackDialog(trackContent, bargainSum, unit, warmContent, commissionPrice, houseInfo, takeLookNum);
            }
        } else {
            submitBuild(trackContent, bargainSum, unit, warmContent, commissionPrice, houseInfo, takeLookNum);
        }

    }

    /**
     * Take-look with appointment records builds one body per record that has at least one included
     * house and sends them together. Every other case builds a single body from the form fields
     * and may first ask about delisting a sale or lease house.
     */
    public void submitBuild(String trackContent, String bargainSum, String unit, String warmContent, String commissionPrice, String houseInfo, String takeLookNum) {
        if (isTakeLook() && !isTakeLookNoRemind) {//带看跟进
            List<Integer> mTakeLookUploadHouseId = new ArrayList<>();
            // Counters are reset per attempt so a retry after a pending video starts from zero.
            isUploadVideo = false;
            uploadNum = 0;
            CreateTrackBody requestBody;
            if (mMakeHouseListModel == null || mMakeHouseListModel.getMakeHouseList() == null || mMakeHouseListModel.getMakeHouseList().size() <= 0) {
                return;
            }

            List<CreateTrackBody> upLoadList = new ArrayList<>();

            for (MakeHouseListModel.MakeHouseListBean makeHouseListBean : mMakeHouseListModel.getMakeHouseList()) {
                // Inside this branch isTakeLookNoRemind is false, so the expression yields the
                // current track type.
                requestBody = new CreateTrackBody(mCaseId, mCaseType, mCaseInfoNo
                        , trackContent
                        , isTakeLook() && isTakeLookNoRemind ? TrackTypeEnum.REMIND_TRACK.getType() : mTrackTypeEnum.getType()
                        , commissionPrice);
                if (isShowRemind) {
                    requestBody.warmedUsers = TextUtils.join(",", mSelectUserIds);
                    requestBody.isImmediate = isImmediate;
                    if (isImmediate == 0) {
                        requestBody.warmTime = selectedWarmDate;
                    }
                    requestBody.warmContent = warmContent;
                }

                // Purchase customers (3) send targetType 1 and rental customers (4) send 2; other
                // case types leave it unset.
                if (3 == mCaseType) {
                    requestBody.targetType = 1;
                } else if (4 == mCaseType) {
                    requestBody.targetType = 2;
                }

                requestBody.trackNo = takeLookNum;

                requestBody.userIds = TextUtils.join(",", mTakeLookSelectUserIds);
                requestBody.userNames = TextUtils.join(",", mTakeLookSelectNames);
                if (mCompanyParameterUtils.isNewOrganization()) {
                    requestBody.organizationNames = TextUtils.join(",", mSelectDeptNames);
                } else {
                    requestBody.deptNames = TextUtils.join(",", mSelectDeptNames);
                }

                List<DaiKanHouseListBody> daiKanHouseListBodieList = new ArrayList<>();
                // The null check sits in the loop condition, so a record without houses
                // contributes no bodies.
                for (int i = 0; makeHouseListBean.getHouseList() != null && i < makeHouseListBean.getHouseList().size(); i++) {
                    HouseInfoModel houseInfoModel = makeHouseListBean.getHouseList().get(i);
                    DaiKanHouseListBody daiKanHouseListBody = houseInfoModel.getDaiKanHouseListBody();

                    // Houses with an empty completion flag are left out; newly added houses are
                    // created with "0" and therefore included.
                    if (TextUtils.isEmpty(daiKanHouseListBody.getNotComplete())) {
                        continue;
                    }

                    if (daiKanHouseListBody.getLookVideoModel() != null) {
                        // State 4 is what uploadLookVideos sets on upload failure; such videos are
                        // simply left off the body.
                        if (4 == daiKanHouseListBody.getLookVideoModel().getUploadState()) {//上传失败的视频不提交

                        } else {
                            // A video without an upload path is still uploading, so the whole
                            // submit stops with a toast and isUploadVideo is set; the user has to
                            // submit again later.
                            if (TextUtils.isEmpty(daiKanHouseListBody.getLookVideoModel().getUploadPath())) {
                                getView().toast("正在上传带看视频，请稍候");
                                isUploadVideo = true;
                                return;
                            } else {
                                daiKanHouseListBody.setVideoShootingTime(daiKanHouseListBody.getLookVideoModel().getVideoShootingTime());
                                daiKanHouseListBody.setVideoAddr(daiKanHouseListBody.getLookVideoModel().getUploadPath());
                                daiKanHouseListBody.setLocation(daiKanHouseListBody.getLookVideoModel().getLocationDes());
                                daiKanHouseListBody.setPhotoAddr(daiKanHouseListBody.getLookVideoModel().getUploadImgPath());
                            }
                        }
                    }
                    // Houses under the sentinel record carry the confirm book's takeLookId; all
                    // others carry the uploaded confirm-photo path when there is one.
                    if (mTakeLookBookModel != null && takeLookBookRemindId == makeHouseListBean.getMakeLookId()) {
                        daiKanHouseListBody.setTakeLookId(String.valueOf(mTakeLookBookModel.getTakeLookId()));
                    } else {
                        if (mTrackPhotoInfoModel != null) {
                            daiKanHouseListBody.setPhotoUrls(mTrackPhotoInfoModel.getPath());
                        }
                    }
                    // The video's fields have already been copied into the body's own video fields
                    // above.
                    daiKanHouseListBody.setLookVideoModel(null);

                    if (Boolean.TRUE.equals(daiKanHouseListBody.getIsAddHouse())) {
                        mAddedHouseBodies.add(daiKanHouseListBody);
                    }
                    // Newly added houses and houses under the sentinel record get no makeLookId;
                    // other houses are linked to their appointment record.
                    if (!mAddedHouseBodies.contains(daiKanHouseListBody)
                            && takeLookBookRemindId != makeHouseListBean.getMakeLookId()) {
                        daiKanHouseListBody.setMakeLookId(makeHouseListBean.getMakeLookId());
                    }
                    daiKanHouseListBody.setIsAddHouse(null);

                    // Checked tags are joined with "|"; upload values "a" and "b" give "a|b".
                    if (houseInfoModel.getFilterCommonBeanList() != null && houseInfoModel.getFilterCommonBeanList().size() > 0) {
                        List<String> uploadTags = new ArrayList<>();
                        for (FilterCommonBean filterCommonBean : houseInfoModel.getFilterCommonBeanList()) {
                            if (filterCommonBean.isChecked()) {
                                uploadTags.add(filterCommonBean.getUploadValue1());
                            }
                        }
                        daiKanHouseListBody.setTrackTag(TextUtils.join("|", uploadTags));
                    }
                    daiKanHouseListBodieList.add(daiKanHouseListBody);
                }
                // A body is sent only when its record kept at least one house; completed house ids
                // are gathered for the duplicate check below.
                if (daiKanHouseListBodieList.size() > 0) {
                    for (DaiKanHouseListBody daiKanHouseListBody : daiKanHouseListBodieList) {
                        if (daiKanHouseListBody.getTargetId()!=null&&"0".equals(daiKanHouseListBody.getNotComplete())){
                            mTakeLookUploadHouseId.add(daiKanHouseListBody.getTargetId());
                        }
                    }
                    requestBody.daiKanHouseList = daiKanHouseListBodieList;
                    upLoadList.add(requestBody);
                }
            }

            // Completed ids [12, 15, 12] give a set of size 2 against a list of 3, so nothing is
            // sent and the duplicate toast appears.
            if (upLoadList.size() > 0 && !isUploadVideo) {
                Set<Integer> integers = new HashSet<>(mTakeLookUploadHouseId);
                if (integers.size() == mTakeLookUploadHouseId.size()) {
                    // Set before sending so createTrack can tell when the last body has finished.
                    needUploadSize = upLoadList.size();
                    getTaskFlowAllocation(upLoadList);
                } else {
                    getView().toast("不可提交重复房源，请修改已带看为未完成");
                }
            }
        } else {
            // Single-body path for every non-take-look track and for take-look without
            // appointments, which then sends the reminder track type.
            CreateTrackBody requestBody = new CreateTrackBody(mCaseId, mCaseType, mCaseInfoNo, trackContent,
                    isTakeLook() && isTakeLookNoRemind ? TrackTypeEnum.REMIND_TRACK.getType() : mTrackTypeEnum.getType(), commissionPrice);
            // Business tracks set the target flag.
            if (TrackTypeEnum.BUSINESS_TRACK == mTrackTypeEnum) {
                requestBody.setTargetFlag(true);
            }
            // Reminder fields are sent only while the reminder section is toggled on with
            // onAddRemindClick.
            if (isShowRemind) {
                requestBody.warmedUsers = TextUtils.join(",", mSelectUserIds);
                requestBody.isImmediate = isImmediate;
                if (isImmediate == 0) {
                    requestBody.warmTime = selectedWarmDate;
                }
                requestBody.warmContent = warmContent;
            }
            // Tags are joined with "|" here, while leaseOrSellSubmitBuild joins them with ",".
            if (uploadTags != null && uploadTags.size() > 0) {
                requestBody.trackTag = TextUtils.join("|", uploadTags);
            }

            if (showBargainSum) {
                requestBody.totalPrice = bargainSum;
            }
            if (showTime) {
                requestBody.targetTime = selectedDate;
            }
            // Maps the unit text shown in the view to its dictionary value; unit must be non-null
            // whenever the list has entries.
            if (mPriceUnitModelList != null && mPriceUnitModelList.size() > 0) {
                for (DicDefinitionModel model : mPriceUnitModelList) {
                    if (unit.equals(model.getDicCnMsg())) {
                        requestBody.priceUnit = model.getDicValue();
                        break;
                    }
                }
            }
            // Change-to-valid sends "0"; if the server answers with the repeat error,
            // onRepeatDialogClick resends with "1".
            if (mTrackTypeEnum.getType().equals(TrackTypeEnum.CHANGE_EFFECTIVE_TRACK.getType())) {//转有效
                requestBody.sureToAviliable = "0";
            } else if (isHouseRemind()) {
                //约看记录
                requestBody.lookType = mLookType;
                // Editing an existing reminder record sends its track id, update flag 1 and
                // makeLookId; a new appointment sends all three as null.
                if (mTrackListModel != null && mTrackListModel.getTrackId() > 0) {//修改待办
                    requestBody.trackId = mTrackListModel.getTrackId();
                    requestBody.updateTrackFlag = 1;
                    requestBody.makeLookId = mTrackListModel.getMakeLookId();
                } else {
                    requestBody.trackId = null;
                    requestBody.updateTrackFlag = null;
                    requestBody.makeLookId = null;
                }
                List<Integer> houseIds = new ArrayList<>();
                // Cooperate mode sends the typed house info plus the ids of the selected cooperate
                // houses; company mode sends the selected house ids, skipping id 0, with empty
                // house info.
                if (isOutHouse()) {
                    requestBody.houseInfo = houseInfo;
                    if (mCustCooperateHouseModel != null && mCustCooperateHouseModel.getHouseList() != null && mCustCooperateHouseModel.getHouseList().size() > 0) {
                        for (CustCooperateHouseModel.HouseListBean houseListBean : mCustCooperateHouseModel.getHouseList()) {
                            if (houseListBean.isSelected()) {
                                houseIds.add(Integer.parseInt(houseListBean.getCaseId()));
                            }
                        }
                    }
                } else {
                    if (mSelectHouseInfoModelList != null && mSelectHouseInfoModelList.size() > 0) {
                        for (int i = 0; i < mSelectHouseInfoModelList.size(); i++) {
                            if (mSelectHouseInfoModelList.get(i).getHouseId() == 0) {
                                continue;
                            }
                            houseIds.add(mSelectHouseInfoModelList.get(i).getHouseId());
                        }
                    }
                    requestBody.houseInfo = "";
                }
                // Ids [101, 205] are sent as "101,205"; with no ids the field stays unset.
                if (houseIds.size() > 0) {
                    requestBody.houseIds = TextUtils.join(",", houseIds);
                }
            }

            // For a listed sale or lease house, cancellation and bargain tracks outside direct
            // selling ask through a dialog whether to delist, and the answer sets makeSure; direct
            // selling sends makeSure "0" without asking.
            if (mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel().isSaleLeaseHouse() &&
                    (mTrackTypeEnum.getType().equals(TrackTypeEnum.CANCELLATION_TRACK.getType())
                            || mTrackTypeEnum.getType().equals(TrackTypeEnum.INNER_BARGAIN_TRACK.getType())
                            || mTrackTypeEnum.getType().equals(TrackTypeEnum.OUTER_BARGAIN_TRACK.getType()))) {
                if (!mCompanyParameterUtils.isDirectSelling()) {
                    String tips = "";
                    if (mTrackTypeEnum.getType().equals(TrackTypeEnum.CANCELLATION_TRACK.getType())) {
                        // Case type 1 gets the lease-listing wording, others the sale-listing
                        // wording.
                        if (1 == mCaseType) {
                            tips = "当前房源正在挂牌租赁中，是否一并删除？";
                        } else {
                            tips = "当前房源正在挂牌销售中，是否一并删除？";
                        }
                    } else if (mTrackTypeEnum.getType().equals(TrackTypeEnum.INNER_BARGAIN_TRACK.getType())
                            || mTrackTypeEnum.getType().equals(TrackTypeEnum.OUTER_BARGAIN_TRACK.getType())) {
                        if (1 == mCaseType) {
                            tips = "当前房源正在挂牌租赁中，是否删除？";
                        } else {
                            tips = "当前房源正在挂牌销售中，是否删除？";
                        }
                    }
                    getView().showSaleLeaseDeleteDialog(tips, requestBody);
                } else {
                    requestBody.makeSure = "0";
                    getTaskFlowAllocation(requestBody);
                }
            } else {
                getTaskFlowAllocation(requestBody);
            }
        }
    }

    /**
     * One approval-flow lookup covers every take-look body; when a class must be chosen, the same
     * class id goes on each body, then each body is posted with its own createTrack call. The
     * track type string must parse as an int.
     */
    private void getTaskFlowAllocation(List<CreateTrackBody> upLoadList) {
        mExamineSelectUtils.getTaskFlowAllocation(1, Integer.parseInt(mTrackTypeEnum.getType())
                , mCaseType, getView().getLifecycleProvider(), getActivity().getSupportFragmentManager(), (model, needSelect) -> {
                    for (CreateTrackBody createTrackBody : upLoadList) {
                        if (needSelect) {
                            createTrackBody.setClassId(model.getClassId());
                        }
                        createTrack(createTrackBody);
                    }
                });
    }

    /**
     * Single-body form of the approval-flow lookup, used by the normal submit paths and the dialog
     * callbacks.
     */
    private void getTaskFlowAllocation(CreateTrackBody requestBody) {
        mExamineSelectUtils.getTaskFlowAllocation(1, Integer.parseInt(mTrackTypeEnum.getType())
                , mCaseType, getView().getLifecycleProvider(), getActivity().getSupportFragmentManager(), (model, needSelect) -> {
                    if (needSelect) {
                        requestBody.setClassId(model.getClassId());
                    }
                    createTrack(requestBody);
                });
    }

    /**
     * 是否是约看跟进
     */
    private boolean isHouseRemind() {
        return mTrackTypeEnum != null && (mTrackTypeEnum.getType().equals(TrackTypeEnum.REMIND_TRACK.getType()) || isTakeLookNoRemind);
    }

    /**
     * 是否是带看跟进
     */
    private boolean isTakeLook() {
        return mTrackTypeEnum == null ? false : mTrackTypeEnum.getType().equals(TrackTypeEnum.HELP_SEE_TRACK.getType());
    }

    public boolean isOutHouse() {
        return 1 == mLookType;
    }

    /**
     * 是否选择中tag
     *
     * @return true 选择 false 未选择
     */
    private boolean haveTags() {
        if (filterCommonBeanList != null && filterCommonBeanList.size() > 0) {//当前类型跟进下所有标签
            uploadTags = new ArrayList<>();
            for (int i = 0; i < filterCommonBeanList.size(); i++) {
                if (filterCommonBeanList.get(i).isChecked()) {
                    uploadTags.add(filterCommonBeanList.get(i).getUploadValue1());
                }
            }
            if (uploadTags.size() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否能跟进（营销版）
     */
    public boolean isCanOption(){
        boolean isCanOption = true;
        if (mCompanyParameterUtils.isMarketing()){
            if (1 == mCaseType || 2 == mCaseType){
                if (!mHouseDetailModel.isOwner()){
                    //非业主只能做业务反馈、面谈、到店、约看跟进
                    if (TrackTypeEnum.BUSINESS_TRACK.getType().equals(mTrackTypeEnum.getType())
                            || TrackTypeEnum.FACE_TRACK.getType().equals(mTrackTypeEnum.getType())
                            || TrackTypeEnum.STORE_TRACK.getType().equals(mTrackTypeEnum.getType())
                            || isHouseRemind()){
                        isCanOption = true;
                    }else {
                        isCanOption = false;
                    }
                }
                //一律不能做内外成交跟进
                if (TrackTypeEnum.OUTER_BARGAIN_TRACK.getType().equals(mTrackTypeEnum.getType()) || TrackTypeEnum.INNER_BARGAIN_TRACK.getType().equals(mTrackTypeEnum.getType())){
                    isCanOption = false;
                }
            }
        }
        return isCanOption;
    }

    @Override
    public void leaseOrSellSubmit(String firstPrice, String secondPrice, String unit, String trackContent, String warmTime, String warmContent, String commissionPrice) {
        if (mTrackTypeEnum == null) {
            return;
        }

        if (!isCanOption()){
            getView().upgradeO2ODialog();
            return;
        }

        //租售房跟进提交处理
        if (!leaseOrSellCheck(firstPrice, secondPrice, unit) || !checkCommitInfo(trackContent, selectedDate, "", warmTime, warmContent)) {
            return;
        }

        leaseOrSellSubmitBuild(firstPrice, secondPrice, unit, trackContent, warmContent, commissionPrice);
    }

    /**
     * Unlike submitBuild, this path sends the reminder fields whether or not the reminder section
     * is toggled on, and joins tags with ",".
     */
    public void leaseOrSellSubmitBuild(String firstPrice, String secondPrice, String unit, String trackContent, String warmContent, String commissionPrice) {
        CreateTrackBody requestBody = new CreateTrackBody(mCaseId, mCaseType, mCaseInfoNo, trackContent
                , mTrackTypeEnum.getType(), commissionPrice);
        requestBody.warmedUsers = TextUtils.join(",", mSelectUserIds);
        if (uploadTags != null && uploadTags.size() > 0) {
            requestBody.trackTag = TextUtils.join(",", uploadTags);
        }

        requestBody.isImmediate = isImmediate;
        if (isImmediate == 0) {
            requestBody.warmTime = selectedWarmDate;
        }
        requestBody.warmContent = warmContent;
        requestBody.totalPrice = firstPrice;
        requestBody.lowestPrice = secondPrice;

        if (showTime) {
            requestBody.targetTime = selectedDate;
        }
        if (mPriceUnitModelList != null && mPriceUnitModelList.size() > 0) {
            for (DicDefinitionModel model : mPriceUnitModelList) {
                if (unit.equals(model.getDicCnMsg())) {
                    requestBody.priceUnit = model.getDicValue();
                    break;
                }
            }
        }
        if (mTrackTypeEnum.getType().equals(TrackTypeEnum.CHANGE_EFFECTIVE_TRACK.getType())) {//转有效
            requestBody.sureToAviliable = "0";
        }
        getTaskFlowAllocation(requestBody);
    }

    @Override
    public void initDateSelected(boolean isWarm, int defaultDay, boolean show) {
        if (isHouseRemind()) {
            getView().showRemindSelectTime();
            return;
        }

        mCommonRepository.getCompSysParams().onErrorReturn(throwable -> new HashMap<>())
                .subscribe(sysParamInfoModelMap -> {
                    // Without a matching parameter the caller's day count is used, 30 from
                    // initEditDateView.
                    int[] defaultDate = CalendarUtil.getStartDate(defaultDay);
                    boolean isEnd = false;
                    if (mTrackTypeEnum.getType().equals(TrackTypeEnum.ENTERTAINED_TRACK.getType())) {//封盘时间
                        if (sysParamInfoModelMap.containsKey("SPECIAL_PROTECT_DAYS")) {
                            defaultDate = CalendarUtil.getStartDate(TextUtils.isEmpty(sysParamInfoModelMap.get("SPECIAL_PROTECT_DAYS").getParamValue()) ? 0 : Integer.parseInt(sysParamInfoModelMap.get("SPECIAL_PROTECT_DAYS").getParamValue()));
                        }
                        isEnd = true;
                    } else if (mTrackTypeEnum.getType().equals(TrackTypeEnum.RESERVE_TRACK.getType())) {//预定时间
                        // For example, SCHEDULE_PROTECT_DAYS "7" passes 7 to
                        // CalendarUtil.getStartDate instead of 30.
                        if (sysParamInfoModelMap.containsKey("SCHEDULE_PROTECT_DAYS")) {
                            defaultDate = CalendarUtil.getStartDate(
                                    TextUtils.isEmpty(sysParamInfoModelMap.get("SCHEDULE_PROTECT_DAYS").getParamValue()) ? 0
                                            : Integer.parseInt(sysParamInfoModelMap.get("SCHEDULE_PROTECT_DAYS").getParamValue()));
                        }
                        isEnd = true;
                    } else if (mTrackTypeEnum.getType().equals(TrackTypeEnum.POSTPONE_TRACK.getType())) {//暂缓有效时间
                        if (sysParamInfoModelMap.containsKey("RESPITE_PROTECT_DAYS")) {
                            defaultDate = CalendarUtil.getStartDate(
                                    TextUtils.isEmpty(sysParamInfoModelMap.get("RESPITE_PROTECT_DAYS").getParamValue()) ? 0
                                            : Integer.parseInt(sysParamInfoModelMap.get("RESPITE_PROTECT_DAYS").getParamValue()));
                        }
                        isEnd = true;
                    }

                    // The selectable range starts from today's year, month and day.
                    int[] startDate = CalendarUtil.getYMD(new Date());
                    getView().showDateSelectView(startDate, defaultDate, isEnd, isWarm, show, isHouseRemind());
                });
    }

    @Override
    public void onDateSelected(int year, int month, int day, boolean haveEndDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DATE, day);

        selectedDate = DateTimeHelper.formatDatetoString(calendar.getTime());
    }

    @Override
    public void onTrackWarmUserClick() {
        if (mCompanyParameterUtils.isMarketing() && (3 == mCaseType || 4 == mCaseType)) {
            getView().upgradeCustomerLink();
        } else {
            getView().navigateToContact(mSelectUserIds, mDeptIds, mSelectedModels);
        }
    }

    @Override
    public void onRadioHideClick() {
        isImmediate = 1;//0定时，1即时
        getView().showSelectTimeView(false);
    }

    @Override
    public void onRadioShowClick() {
        isImmediate = 0;
        getView().showSelectTimeView(true);
    }

    @Override
    public void onDateWarmSelected(int year, int month, int day, int hours, int minutes, boolean haveEndDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DATE, day);
        calendar.set(Calendar.HOUR_OF_DAY, hours);
        calendar.set(Calendar.MINUTE, minutes);

        selectedWarmDate = DateTimeHelper.formatDateTimetoString(calendar.getTime(), "yyyy-MM-dd HH:mm");
    }

    @Override
    public void onSelectPriceUnit(String seletcted) {
        getView().showSelectData("租金单位", seletcted, mPriceUnitModelList);
    }

    @Override
    public void onSaleLeaseDeleteDialogClick(boolean delete, CreateTrackBody requestBody) {
        if (delete) {//删除
            //确保删除是否挂牌
            requestBody.makeSure = "1";
        } else {//转有效
            //放弃删除是否挂牌
            requestBody.makeSure = "0";
        }
        getTaskFlowAllocation(requestBody);
    }

    @Override
    public void onRepeatDialogClick(CreateTrackBody requestBody) {
        requestBody.sureToAviliable = "1";
        getTaskFlowAllocation(requestBody);
    }

    @Override
    public void onHouseAddClick(List<HouseInfoModel> takeLookHouseModels) {
        List<Integer> houseIds = new ArrayList<>();
        if (takeLookHouseModels != null && takeLookHouseModels.size() > 0) {
            for (int i = 0; i < takeLookHouseModels.size(); i++) {
                if (takeLookHouseModels.get(i).getHouseId() == 0) {
                    continue;
                }
                houseIds.add(takeLookHouseModels.get(i).getHouseId());
            }
        }
        if (mCustomerInfoModel != null) {
            boolean notCanShift = mCompanyParameterUtils.isMarketing() ? true : mCustomerInfoModel.isCanShift(), isShowMine = !notCanShift;
            int type = 3 == mCustomerInfoModel.getCaseType() ? 1 : 2;
            getView().navigateToHouseList(false, houseIds, type, notCanShift, isShowMine);
        }
    }

    /**
     * 选择房源后确定
     */
    @Override
    public void onSelectedHouseAfter(List<HouseInfoModel> houseInfoModels) {
        mSelectHouseInfoModelList.addAll(houseInfoModels);
        if (mCustomerInfoModel != null) {
            getView().addHouseList(TrackTypeEnum.REMIND_TRACK.getType(), mCaseType, mSelectHouseInfoModelList);
        }
    }

    /**
     * Replaces the confirm-book record at index 0 with one rebuilt from the given houses, each
     * marked as added and complete. mTakeLookBookModel must be non-null when records exist,
     * because its look time and house info are read.
     */
    public void onSelectedTakeLookHouseAfter(List<HouseInfoModel> houseInfoModels) {
        if (mMakeHouseListModel != null && mMakeHouseListModel.getMakeHouseList() != null && mMakeHouseListModel.getMakeHouseList().size() > 0) {
            List<FilterCommonBean> filterCommonBeans = mMakeHouseListModel.getMakeHouseList().get(0).getFilterCommonBeanList();
            removeTakeLookBookHouseInfo();
            if (houseInfoModels != null && houseInfoModels.size() > 0) {
                for (HouseInfoModel houseInfoModel : houseInfoModels) {
                    // Tags are copied from the first record, read before the old book record was
                    // removed; every record holds the same tag list.
                    String json = mGson.toJson(filterCommonBeans);
                    houseInfoModel.setFilterCommonBeanList(mGson.fromJson(json, new TypeToken<List<FilterCommonBean>>() {
                    }.getType()));

                    DaiKanHouseListBody daiKanHouseListBody = new DaiKanHouseListBody();
                    daiKanHouseListBody.setTargetId(houseInfoModel.getHouseId());
                    daiKanHouseListBody.setIsAddHouse(true);
                    daiKanHouseListBody.setNotComplete("0");
                    houseInfoModel.setDaiKanHouseListBody(daiKanHouseListBody);
                }
            }

            MakeHouseListModel.MakeHouseListBean makeHouseListBean = new MakeHouseListModel.MakeHouseListBean();
            List<HouseInfoModel> houseInfoModelList = new ArrayList<>();
            if (houseInfoModels != null && houseInfoModels.size() > 0) {
                houseInfoModelList.addAll(houseInfoModels);
            }
            makeHouseListBean.setMakeLookId(takeLookBookRemindId);
            makeHouseListBean.setFilterCommonBeanList(filterCommonBeans);
            makeHouseListBean.setLookTime(mTakeLookBookModel.getLookTime());
            makeHouseListBean.setHouseInfo(mTakeLookBookModel.getHouseInfo());
            // Free-text house info from the confirm book becomes an extra pseudo house targeting
            // the cooperate text.
            if (!TextUtils.isEmpty(makeHouseListBean.getHouseInfo())) {
                HouseInfoModel houseInfoModel = new HouseInfoModel();
                houseInfoModel.setOutHouseInfo(makeHouseListBean.getHouseInfo());

                String json = mGson.toJson(filterCommonBeans);
                houseInfoModel.setFilterCommonBeanList(mGson.fromJson(json, new TypeToken<List<FilterCommonBean>>() {
                }.getType()));

                DaiKanHouseListBody daiKanHouseListBody = new DaiKanHouseListBody();
                daiKanHouseListBody.setCooperateHouse(houseInfoModel.getOutHouseInfo());
                daiKanHouseListBody.setIsAddHouse(true);
                daiKanHouseListBody.setNotComplete("0");
                houseInfoModel.setDaiKanHouseListBody(daiKanHouseListBody);

                houseInfoModelList.add(houseInfoModel);
            }
            if (houseInfoModelList.size() > 0) {
                makeHouseListBean.setHouseList(houseInfoModelList);
            }
            // Prepended so removeTakeLookBookHouseInfo finds it again at index 0.
            mMakeHouseListModel.getMakeHouseList().add(0, makeHouseListBean);
        }
        getView().refreshTakeLookHouseList();
    }

    /**
     * Removes index 0 only when it carries the sentinel id, so real appointment records are never
     * dropped here.
     */
    private void removeTakeLookBookHouseInfo() {
        if (mMakeHouseListModel != null && mMakeHouseListModel.getMakeHouseList().size() > 0
                && takeLookBookRemindId == mMakeHouseListModel.getMakeHouseList().get(0).getMakeLookId()) {
            mMakeHouseListModel.getMakeHouseList().remove(0);
        }
    }

    /**
     * 选择看房记录时间
     */
    @Override
    public void onDateLookHouseSelected(int year, int month, int day, int hours, int minutes, boolean haveEndDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DATE, day);
        calendar.set(Calendar.HOUR_OF_DAY, hours);
        calendar.set(Calendar.MINUTE, minutes);

        selectedDate = DateTimeHelper.formatDateTimetoString(calendar.getTime(), "yyyy-MM-dd HH:mm");
    }

    /**
     * Checks in order: content or tags for normal tracks, a date when showTime is set, houses for
     * appointments, at least one completed house for take-look, then reminder consistency. On
     * success it also clears the recipients when no reminder was filled.
     */
    private boolean checkCommitInfo(String trackContent, String date, String houseInfo, String warmTime, String warmContent) {
        if (!isHouseRemind() && !isTakeLook()) {//普通跟进的提交内容判断
            // The focus track needs at least one tag; other normal tracks need either a tag or
            // enough content. With a minimum of 5 and no tags, "abc" fails.
            if (isSunPan()) {
                if (!haveTags()) {
                    getView().toast("请选择推荐理由");
                    return false;
                }
            } else {//普通跟进的标签可以没有
                if (!haveTags() && TextUtils.isEmpty(trackContent)) {
                    getView().toast("跟进内容不能为空");
                    return false;
                }
                if (!haveTags() && trackContent.length() < trackContentMinLength) {
                    getView().toast("跟进内容不能少于" + trackContentMinLength + "个字！");
                    return false;
                }
            }

        }
        if (showTime && TextUtils.isEmpty(date)) {
            getView().toast("请选择日期");
            return false;
        }
        // Cooperate mode accepts typed house info or, when cooperate houses exist, at least one
        // selected; company mode needs at least one selected house.
        if (isHouseRemind()) {//约看记录
            if (isOutHouse()) {
                if (mCustCooperateHouseModel == null || mCustCooperateHouseModel.getHouseList() == null || mCustCooperateHouseModel.getHouseList().size() == 0) {
                    if (TextUtils.isEmpty(houseInfo)) {
                        getView().toast("请填写房源信息");
                        return false;
                    }
                } else {
                    if (TextUtils.isEmpty(houseInfo)) {
                        boolean selected = false;
                        for (CustCooperateHouseModel.HouseListBean houseListBean : mCustCooperateHouseModel.getHouseList()) {
                            if (houseListBean.isSelected()) {
                                selected = true;
                            }
                        }
                        if (!selected) {
                            getView().toast("请选择合作房源");
                            return false;
                        }
                    }
                }
            } else {
                if (mSelectHouseInfoModelList.size() == 0) {
                    getView().toast("请选择房源");
                    return false;
                }
            }
        } else if (isTakeLook()) {
            //带看应有一条房源已完成
            boolean haveComplete = false;//是否有一条带看完成
            // A house counts as completed when its body's flag is "0".
            if (mMakeHouseListModel != null && mMakeHouseListModel.getMakeHouseList() != null) {
                for (MakeHouseListModel.MakeHouseListBean makeHouseListBean : mMakeHouseListModel.getMakeHouseList()) {
                    if (makeHouseListBean.getHouseList() != null && makeHouseListBean.getHouseList().size() > 0) {
                        for (HouseInfoModel houseInfoModel : makeHouseListBean.getHouseList()) {
                            if (houseInfoModel.getDaiKanHouseListBody() != null && "0".equals(houseInfoModel.getDaiKanHouseListBody().getNotComplete())) {
                                haveComplete = true;
                            }
                        }
                    }
                }
            }
            if (!haveComplete) {
                getView().toast("未带看任何房源，无法完成带看跟进");
                return false;
            }
        }
        // Content is needed when a time is given; a time is needed for a scheduled reminder with
        // content; a recipient is needed when both are given.
        if (isShowRemind) {
            if (!TextUtils.isEmpty(warmTime) && TextUtils.isEmpty(warmContent)) {
                getView().toast("提醒内容不能为空");
                return false;
            }

            if (isImmediate == 0 && TextUtils.isEmpty(warmTime) && !TextUtils.isEmpty(warmContent)) {
                getView().toast("请选择提醒时间");
                return false;
            }
            if (!TextUtils.isEmpty(warmTime) && !TextUtils.isEmpty(warmContent) && mSelectUserIds.isEmpty()) {
                getView().toast("请选择提醒人");
                return false;
            }
        }

        //日期和输入框均为不填寫，提醒人无意义
        if (TextUtils.isEmpty(warmTime) && TextUtils.isEmpty(warmContent)) {
            mSelectUserIds.clear();
        }

        return true;
    }

    private boolean isSunPan() {
        return mTrackTypeEnum == null ? false : TrackTypeEnum.FOCUS_TRACK.getType().equals(mTrackTypeEnum.getType());
    }

    /**
     * Sell prices are in ten-thousands: both at least 1 and the price at most 9999999; rent prices
     * need both at least 0.1 and the price at most 99999. The floor may not exceed the price, so
     * sell "120" with floor "130" fails only the last check.
     */
    private boolean leaseOrSellCheck(String firstPrice, String secondPrice, String unit) {
        if (!isLeaseOrSell) {//售房
            if (StringUtil.parseDouble(firstPrice) < 1) {
                getView().toast("价格不得低于1万元");
                return false;
            }
            if (StringUtil.parseDouble(secondPrice) < 1) {
                getView().toast("底价不得低于1万元");
                return false;
            }
            if (StringUtil.parseDouble(firstPrice) > 9999999 * 1.0d) {
                getView().toast("价格不得高于9999999万元");
                return false;
            }
        } else {//租房
            if (StringUtil.parseDouble(firstPrice) < 0.1) {
                getView().toast("价格不得低于0.1元");
                return false;
            }
            if (StringUtil.parseDouble(secondPrice) < 0.1) {
                getView().toast("价格不得低于0.1元");
                return false;
            }
            if (StringUtil.parseDouble(firstPrice) > 99999) {
                getView().toast("价格不得高于99999元");
                return false;
            }
        }
        if (TextUtils.isEmpty(firstPrice)) {
            getView().toast("金额不能为空");
            return false;
        }

        if (TextUtils.isEmpty(secondPrice)) {
            getView().toast("底价金额不能为空");
            return false;
        }

        if (StringUtil.parseDouble(firstPrice) < StringUtil.parseDouble(secondPrice)) {
            getView().toast("底价不能超过" + (isLeaseOrSell ? "租金" : "售价"));
            return false;
        }

        return true;
    }

    /**
     * Shows progress and posts one body. Completions are counted on both success and error;
     * success then routes by mode, and a cancellation track also posts a delete event.
     */
    private void createTrack(CreateTrackBody requestBody) {
        getView().showProgressBar("提交中...");
        mWriteTrackRepository.createTrackInfo(requestBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseCustTrackModel>() {
                    @Override
                    public void onSuccess(HouseCustTrackModel houseCustTrackModel) {
                        super.onSuccess(houseCustTrackModel);
                        getView().dismissProgressBar();
                        uploadNum++;
                        // Take-look without appointments clears the flag and reruns
                        // initEditDateView, which fetches the appointment list again.
                        if (isTakeLook() && isTakeLookNoRemind) {
                            isTakeLookNoRemind = false;
                            initEditDateView();
                        } else if (isHouseRemind()) {
                            getView().showHouseRemindResult(houseCustTrackModel, mCustomerInfoModel);
                        } else if (isTakeLook()) {
                            // The take-look result appears from the success callback that brings
                            // the count to needUploadSize.
                            if (uploadNum == needUploadSize) {
                                getView().showTakeLookResult(houseCustTrackModel, mCustomerInfoModel);
                            }
                        } else {
                            // Normal tracks notify listeners to refresh before operation decides
                            // what to show.
                            EventBus.getDefault().post(new WriteTrackRefreshEvent());
                            operation(houseCustTrackModel);
                        }

                        if (TrackTypeEnum.CANCELLATION_TRACK.equals(mTrackTypeEnum)) {
                            EventBus.getDefault().post(new FollowUpDeleteEvent());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        uploadNum++;
                        if (e instanceof ServiceHintException) {
                            getView().showServiceHint(e.getMessage());
                        } else if (e instanceof BusinessException && -2 == ((BusinessException) e).getErrorCode()) {
                            getView().showTrackRepeatDialog(e.getMessage(), requestBody);
                        } else {
                            super.onError(e);
                        }
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * 选择的人员信息
     */
    public void onSelectUserBack(List<UsersListModel> usersListModels, List<Integer> deptIds, List<AddressBookListModel> listModels) {
        mSelectNames.clear();
        mSelectUserIds.clear();
        mDeptIds = deptIds;
        for (UsersListModel listModel : usersListModels) {
            mSelectNames.add(listModel.getUserName());
            mSelectUserIds.add(listModel.getUserId());
        }
        mSelectedModels = listModels;
        if (mSelectNames.size() > 3) {
            List newList = mSelectNames.subList(0, 3);
            getView().setWarmUserInfo(TextUtils.join("、", newList) + (" 等" + mSelectNames.size() + "人"));
        } else {
            getView().setWarmUserInfo(TextUtils.join("、", mSelectNames));
        }
    }

    /**
     * Toggles whether reminder fields are validated and sent in submitBuild.
     */
    public void onAddRemindClick() {
        isShowRemind = !isShowRemind;
        getView().showRemindView(isShowRemind);
    }

    public void setLookType(int lookType) {
        this.mLookType = lookType;
    }

    public void onTrackTakeLookUserClick() {
        getView().navigateToAddressBook(mTakeLookSelectUserIds, mTakeLookDeptIds, mSelectedModels);
    }

    /**
     * Replaces the participants; an empty pick falls back to the login user. Department names come
     * from the new-organization lookup by user id or from the dept map by the picked user's dept
     * id.
     */
    public void onSelectTakeLookUserBack(List<UsersListModel> usersListModels, List<Integer> deptIds, List<AddressBookListModel> listModels) {
        mTakeLookSelectNames.clear();
        mTakeLookSelectUserIds.clear();
        mSelectDeptNames.clear();
        mTakeLookDeptIds = deptIds;
        for (UsersListModel listModel : usersListModels) {
            mTakeLookSelectNames.add(listModel.getUserName());
            mTakeLookSelectUserIds.add(listModel.getUserId());
        }
        mSelectedModels = listModels;

        if (mTakeLookSelectUserIds.size() == 0) {
            mMemberRepository.getLoginArchive()
                    .subscribe(archiveModel -> {
                        mTakeLookSelectUserIds.add(archiveModel.getUserCorrelation().getUserId());
                        mTakeLookSelectNames.add(archiveModel.getUserName());
                    });
        }

        for (int i = 0; i < mTakeLookSelectUserIds.size(); i++) {
            if (mCompanyParameterUtils.isNewOrganization()) {
                AddressBookListModel addressBookListModel = mNormalOrgUtils.getNewOrganizationModelByUserIdSync(mTakeLookSelectUserIds.get(i));
                if (addressBookListModel != null) {
                    mSelectDeptNames.add(addressBookListModel.getItemName());
                }
            } else {
                DeptsListModel model1 = mNormalOrgUtils.getDeptMap().get(usersListModels.get(i).getDeptId());
                if (model1 != null) {
                    mSelectDeptNames.add(model1.getDeptName());
                }
            }
        }

        if (mTakeLookSelectNames.size() > 3) {
            List newList = mTakeLookSelectNames.subList(0, 3);
            getView().setParticipant(TextUtils.join("、", newList) + (" 等" + mTakeLookSelectNames.size() + "人"));
        } else {
            getView().setParticipant(TextUtils.join("、", mTakeLookSelectNames));
        }
    }

    /**
     * Puts the first video on the house chosen in onVideoUploadClick and starts uploading all of
     * them.
     */
    public void onInnerSelectedVideoAfter(List<LookVideoModel> lookVideoModels, boolean isSelect) {
        if (lookVideoModels != null && lookVideoModels.size() > 0) {
            mTakeLookHouseInfoModel.getDaiKanHouseListBody().setLookVideoModel(lookVideoModels.get(0));
            if (isSelect) {
                getView().updateInnerSelectedVideoInfo(mTakeLookHouseInfoModel);
            }

            uploadLookVideos(lookVideoModels);
        }
    }

    /**
     * Needs a customer record; for each video it builds a take-look body and starts an upload job.
     * The listener fills the upload path, URL and cover path into the same LookVideoModel that
     * submitBuild reads, or marks it with state 4 on failure.
     */
    private void uploadLookVideos(List<LookVideoModel> lookVideoModels) {
        if (lookVideoModels != null && lookVideoModels.size() > 0) {
            if (mCustomerInfoModel == null) {
                return;
            }
            for (int i = 0; i < lookVideoModels.size(); i++) {
                CreateTrackBody body = new CreateTrackBody(mCustomerInfoModel.getCustomerId(), mCustomerInfoModel.getCaseType(), mCustomerInfoModel.getCustomerNo(),
                        "", TrackTypeEnum.HELP_SEE_TRACK.getType());
                LookVideoModel model = lookVideoModels.get(i);
                body.videoAddr = model.getPath();
                String uid = body.caseId + body.caseType + body.videoAddr;
                body.setPhotoAddr(model.getImgpath());
                CustomerTrackTakeLookVideoUploadJob job = new CustomerTrackTakeLookVideoUploadJob(uid, body, mCommonRepository, mImageManager, true);
                UploadService.start(getApplicationContext(), job);
                job.setOnUploadHouseVideoResultListener(new CustomerTrackTakeLookVideoUploadJob.OnUploadHouseVideoResultListener() {
                    @Override
                    public void onUploadSuccess(UploadFileModel uploadFileModel) {
                        model.setUploadPath(uploadFileModel.getPath());
                        model.setUrl(uploadFileModel.getUrl());
                        model.setUploadImgPath(body.getPhotoAddr());
                    }

                    @Override
                    public void onUploadError(Throwable throwable) {
                        model.setUploadState(4);
                    }
                });
            }
        }
    }


    /**
     * Remembers the house so the recorded video can be attached to it later.
     */
    public void onVideoUploadClick(HouseInfoModel houseInfoModel) {
        mTakeLookHouseInfoModel = houseInfoModel;
        getView().navigateToVideoRecorder(mCustomerInfoModel, false);
    }

    /**
     * For each picked photo it starts an upload and drops any confirm book and its sentinel
     * record, since the photo replaces them. Success stores the photo info sent at submit; failure
     * resets the photo state on the UI thread and asks for another upload.
     */
    public void onSelectPhotoFromAlbum(List<Uri> photoList) {
        for (int i = 0; i < photoList.size(); i++) {
            Uri uri = photoList.get(i);
            CreateHousePhotoBody body = new CreateHousePhotoBody();
            body.setPhotoAddr(mImageManager.getRealFilePath(uri));
            mLocalBookUrl = uri.toString();
            String uid = body.getPhotoType() + body.getPhotoAddr();
            TrackPhotoUploadJob job = new TrackPhotoUploadJob(uid, body, mCommonRepository, mImageManager);
            getView().updateTakeLookBook("已签订");
            mTakeLookBookModel = null;
            mTakeLookBookHouseList.clear();
            removeTakeLookBookHouseInfo();
            UploadService.start(getApplicationContext(), job);

            job.setOnUploadHousePhotoResultListener(new TrackPhotoUploadJob.OnUploadHousePhotoResultListener() {
                @Override
                public void onUploadSuccess(TrackPhotoInfoModel photoInfoModel) {
                    mTrackPhotoInfoModel = photoInfoModel;
                }

                @Override
                public void onUploadError(Throwable throwable) {
                    getActivity().runOnUiThread(() -> {
                        mTrackPhotoInfoModel = null;
                        mLocalBookUrl = null;
                        getView().updateTakeLookBook("");
                        getView().toast("带看确认书上传失败，请重新上传");
                    });
                }
            });
        }
    }

    public void onPhotoChoosePhotoFromAlbum() {
        getView().navigateToSystemAlbum(1);
    }

    /**
     * Loads the customer's confirm books, drops those with readyTrack 1 (walking backwards so
     * removals do not skip entries), and opens the new-book screen when none are left, otherwise
     * the book list.
     */
    public void onTakeLookClick() {
        getView().showProgressBar();
        mCustomerRepository.getTakeLookBookList(String.valueOf(mCustomerInfoModel.getCustomerId()), mCustomerInfoModel.getCaseType() == 3 ? "1" : "2")
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<TakeLookBookListModel>() {
                    @Override
                    public void onSuccess(TakeLookBookListModel takeLookBookListModel) {
                        getView().dismissProgressBar();
                        if (takeLookBookListModel != null && takeLookBookListModel.getDetailList() != null) {
                            for (int i = takeLookBookListModel.getDetailList().size() - 1; i >= 0; i--) {
                                TakeLookBookModel takeLookBookModel = takeLookBookListModel.getDetailList().get(i);
                                if (takeLookBookModel.getReadyTrack()!=null&&takeLookBookModel.getReadyTrack()==1) {
                                    takeLookBookListModel.getDetailList().remove(i);
                                }
                            }
                        }
                        if (takeLookBookListModel == null || takeLookBookListModel.getDetailList() == null || takeLookBookListModel.getDetailList().size() <= 0) {
                            getView().navigateConfimBookDetailActivity();
                        } else {
                            getView().navigateToTakeConfirmBookActivity(mCustomerInfoModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * A null book is ignored, so an existing book is not cleared here; onDeletePhoto does that.
     */
    public void setTakeLookBookModel(TakeLookBookModel takeLookBookModel) {
        if (takeLookBookModel != null) {
            getView().updateTakeLookBook("已签订");
            mTakeLookBookModel = takeLookBookModel;
        }
    }

    public void onSelectTakeLookBook(List<HouseInfoModel> houseInfoModels) {
        onSelectedTakeLookHouseAfter(houseInfoModels);
    }

    /**
     * A server book without a photo URL fetches it first and caches it on the model; without a
     * book, the local photo is previewed once its upload has succeeded.
     */
    public void lookTakeLookBook() {
        if (mTakeLookBookModel != null && mTakeLookBookModel.getTakeLookId() != null) {
            if (TextUtils.isEmpty(mTakeLookBookModel.getPhotoUrl())) {
                getView().showProgressBar();
                mCustomerRepository.checkTakeLookPic(String.valueOf(mTakeLookBookModel.getTakeLookId()))
                        .compose(getView().getLifecycleProvider().bindToLifecycle())
                        .subscribe(new DefaultDisposableSingleObserver<TakeLookPhotoUrlModel>() {
                            @Override
                            public void onSuccess(TakeLookPhotoUrlModel takeLookPhotoUrlModel) {
                                super.onSuccess(takeLookPhotoUrlModel);
                                getView().dismissProgressBar();
                                if (TextUtils.isEmpty(takeLookPhotoUrlModel.getUrl())) {
                                    getView().toast("带看确认书地址错误");
                                } else {
                                    mTakeLookBookModel.setPhotoUrl(takeLookPhotoUrlModel.getUrl());
                                    getView().navigateToLookBook(mTakeLookBookModel.getPhotoUrl());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                getView().dismissProgressBar();
                            }
                        });
            } else {
                getView().navigateToLookBook(mTakeLookBookModel.getPhotoUrl());
            }
        } else if (mTrackPhotoInfoModel != null && !TextUtils.isEmpty(mLocalBookUrl)) {
            getView().navigateToLookBook(mLocalBookUrl);
        }
    }

    /**
     * Drops the confirm book, the uploaded photo and the sentinel record together so submit no
     * longer sends either.
     */
    public void onDeletePhoto() {
        mTakeLookBookModel = null;
        mTrackPhotoInfoModel = null;
        mLocalBookUrl = null;
        mTakeLookBookHouseList.clear();
        removeTakeLookBookHouseInfo();
        getView().updateTakeLookBook("");
    }

    /**
     * The string must hold a numeric book id. The fetched look time, house info and first photo
     * URL form a new confirm book, and the returned houses rebuild the sentinel record.
     */
    public void onSignTakeLookBook(String stringExtra) {
        if (!TextUtils.isEmpty(stringExtra)) {
            getView().showProgressBar();
            mCustomerRepository.getTakeLookInfo(Integer.valueOf(stringExtra))
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<TakeLookHouseListModel>() {
                        @Override
                        public void onSuccess(TakeLookHouseListModel takeLookHouseListModel) {
                            getView().dismissProgressBar();
                            TakeLookBookModel takeLookBookModel = new TakeLookBookModel();
                            takeLookBookModel.setTakeLookId(Integer.valueOf(stringExtra));
                            takeLookBookModel.setLookTime(takeLookHouseListModel.getLookTime());
                            if (!TextUtils.isEmpty(takeLookHouseListModel.getHouseInfo())) {
                                takeLookBookModel.setHouseInfo(takeLookHouseListModel.getHouseInfo());
                            }
                            if (takeLookHouseListModel.getTakeLookUrls() != null && takeLookHouseListModel.getTakeLookUrls().size() > 0) {
                                takeLookBookModel.setPhotoUrl(takeLookHouseListModel.getTakeLookUrls().get(0));
                            }
                            setTakeLookBookModel(takeLookBookModel);
                            onSelectTakeLookBook(takeLookHouseListModel.getLookHouseList());
                        }

                        @Override
                        public void onError(Throwable e) {
                            getView().dismissProgressBar();
                            super.onError(e);
                        }
                    });
        }
    }

    /**
     * Needs edit permission on the customer; when the permissions model is missing, the detail is
     * fetched first and its case type replaced with this screen's.
     */
    public void onSignTakeLookBookClick() {
        if (mCustomerInfoModel != null) {
            if (mCustomerInfoModel.getUserPermissionsModel() != null) {
                if (!mCustomerInfoModel.getUserPermissionsModel().isEditData()) {
                    getView().toast("您没有编辑客源的权限，不能签订带看确认书");
                } else {
                    getTakeLookCoreInfo(true);
                }
            } else {
                getView().showProgressBar();
                mCustomerRepository.getCustomerDetail(mCustomerInfoModel.getCaseType(), mCustomerInfoModel.getCustomerId())
                        .compose(getView().getLifecycleProvider().bindToLifecycle())
                        .subscribe(new DefaultDisposableSingleObserver<CustomerInfoModel>() {
                            @Override
                            public void onSuccess(CustomerInfoModel customerInfo) {
                                super.onSuccess(customerInfo);
                                mCustomerInfoModel = customerInfo;
                                mCustomerInfoModel.setCaseType(mCaseType);
                                if (!mCustomerInfoModel.getUserPermissionsModel().isEditData()) {
                                    getView().toast("您没有编辑客源的权限，不能签订带看确认书");
                                } else {
                                    getTakeLookCoreInfo(true);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                getView().dismissProgressBar();
                            }
                        });
            }
        }
    }

    /**
     * The customer's own archive holder skips the completeness checks; anyone else needs both a
     * phone number and a customer name before signing.
     */
    private void getTakeLookCoreInfo(boolean showProgress) {
        if (showProgress)
            getView().showProgressBar();
        mCustomerRepository.getCoreInfoStatus(String.valueOf(mCustomerInfoModel.getCustomerId()), String.valueOf(mCustomerInfoModel.getCaseType()))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CoreInfoStatusModel>() {
                    @Override
                    public void onSuccess(CoreInfoStatusModel coreInfoStatusModel) {
                        getView().dismissProgressBar();
                        mMemberRepository.getLoginArchive()
                                .subscribe(new DefualtDisposableMaybeObserver<ArchiveModel>() {
                                    @Override
                                    public void onSuccess(ArchiveModel archiveModel) {
                                        super.onSuccess(archiveModel);
                                        if (archiveModel.getArchiveId() == mCustomerInfoModel.getArchiveId()) {
                                            getView().navigateToSignTakeLook(mCustomerInfoModel, mSelectHouseInfoModelList);
                                        } else if (!coreInfoStatusModel.isHaveCellPhone() && TextUtils.isEmpty(mCustomerInfoModel.getCustomerName())) {
                                            String tip = "客户姓名和电话号码不完善，不能签订带看确认书";
                                            getView().phoneOrNameNotFull(tip);
                                        } else if (!coreInfoStatusModel.isHaveCellPhone()) {
                                            String tip = "客户电话号码未完善，不能签订带看确认书";
                                            getView().phoneOrNameNotFull(tip);
                                        } else if (TextUtils.isEmpty(mCustomerInfoModel.getCustomerName())) {
                                            String tip = "客户姓名未完善，不能签订带看确认书";
                                            getView().phoneOrNameNotFull(tip);
                                        } else {
                                            getView().navigateToSignTakeLook(mCustomerInfoModel, mSelectHouseInfoModelList);
                                        }
                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e, false);
                        getView().dismissProgressBar();
                        getView().toast(e.getMessage());
                    }
                });
    }

    /**
     * Set when a still-uploading video blocks a take-look submit.
     */
    private boolean isUploadVideo;

    /**
     * After a normal track succeeds, a house with a practical config id of the type checked here
     * calls practicalComplete instead of showing the submit result; every other case shows the
     * result.
     */
    private void operation(HouseCustTrackModel houseCustTrackModel) {
        if (mHouseDetailModel == null || TextUtils.isEmpty(mHouseDetailModel.getPracticalConfigId()) || !"xgj".equals(mHouseDetailModel.getPracticalConfigType())) {
            getView().showSubmitResult(houseCustTrackModel);
            return;
        }
        mCommonRepository.practicalComplete(mHouseDetailModel.getPracticalConfigId(), mHouseDetailModel.getPracticalConfigType()).subscribe(new DefaultDisposableSingleObserver());
    }

    /**
     * Remembers the record so onTakeLookSelectedHouseAfter can append to it, and passes its house
     * ids (skipping 0) to the house list with the same rules as onHouseAddClick.
     */
    public void onTakeLookHouseAddClick(MakeHouseListModel.MakeHouseListBean makeHouseListBean) {
        mMakeHouseListBean = makeHouseListBean;
        List<Integer> houseIds = new ArrayList<>();
        if (makeHouseListBean != null && makeHouseListBean.getHouseList() != null && makeHouseListBean.getHouseList().size() > 0) {
            List<HouseInfoModel> takeLookHouseModels = makeHouseListBean.getHouseList();
            if (takeLookHouseModels != null && takeLookHouseModels.size() > 0) {
                for (int i = 0; i < takeLookHouseModels.size(); i++) {
                    if (takeLookHouseModels.get(i).getHouseId() == 0) {
                        continue;
                    }
                    houseIds.add(takeLookHouseModels.get(i).getHouseId());
                }
            }
        }

        if (mCustomerInfoModel != null) {
            boolean notCanShift = mCompanyParameterUtils.isMarketing() ? true : mCustomerInfoModel.isCanShift(), isShowMine = !notCanShift;
            int type = 3 == mCustomerInfoModel.getCaseType() ? 1 : 2;
            getView().navigateToHouseList(true, houseIds, type, notCanShift, isShowMine);
        }
    }

    /**
     * Each picked house gets its own copy of the record's tags and a body marked as added and
     * complete; mMakeHouseListBean and its house list must be non-null.
     */
    public void onTakeLookSelectedHouseAfter(ArrayList<HouseInfoModel> houseInfoModels) {
        if (houseInfoModels != null && houseInfoModels.size() != 0) {
            for (HouseInfoModel houseInfoModel : houseInfoModels) {
                String json = mGson.toJson(mMakeHouseListBean.getFilterCommonBeanList());
                houseInfoModel.setFilterCommonBeanList(mGson.fromJson(json, new TypeToken<List<FilterCommonBean>>() {
                }.getType()));

                DaiKanHouseListBody daiKanHouseListBody = new DaiKanHouseListBody();
                daiKanHouseListBody.setTargetId(houseInfoModel.getHouseId());
                daiKanHouseListBody.setIsAddHouse(true);
                daiKanHouseListBody.setNotComplete("0");
                houseInfoModel.setDaiKanHouseListBody(daiKanHouseListBody);
            }
            mMakeHouseListBean.getHouseList().addAll(houseInfoModels);
            getView().refreshTakeLookHouseList(mMakeHouseListBean);
        }
    }

    /**
     * Once true it stays true, so every later resume navigates to the track record.
     */
    private boolean haveClickShare;

    public void onRemindHouseShareClick(int makeLookId) {
        haveClickShare = true;
        getView().showProgressBar();
        mHouseRepository.getShareMakeHouse(makeLookId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<TakeLookShareModel>() {
                    @Override
                    public void onSuccess(TakeLookShareModel takeLookShareModel) {
                        super.onSuccess(takeLookShareModel);
                        getView().dismissProgressBar();
                        getView().onShare(takeLookShareModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Fires on every ON_RESUME after a share was started.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        if (haveClickShare) {
            getView().navigateToTrackRecord(mCustomerInfoModel);
        }
    }

    /**
     * Stores the picked day formatted as "yyyy-MM-dd", a space and the given time string, such as
     * the day followed by " 14:30".
     */
    public void onRemindTimeSelect(Long selectDateList, String selectTime) {
        selectedDate = DateTimeHelper.formatDateTimetoString(new Date(selectDateList), "yyyy-MM-dd") + " " + selectTime;
    }

    /**
     * Builds the query for the web deal form from the house or customer record. Types 1 and 3 map
     * to "101", others to "102"; a sale (type 1) amount is multiplied by 10000, so "85" becomes
     * "850000.0"; a rental (type 2) sends the raw amount with today as start and selectedDate as
     * end.
     */
    public void createDealClick(String trackContent, String bargainSum, String unit, String warmContent, String commissionPrice, String houseInfo, String takeLookNum) {
        if (mHouseDetailModel == null && mCustomerInfoModel == null) {
            return;
        }

        int type;
        int caseId;
        String caseType;
        if (mHouseDetailModel != null) {
            type = mHouseDetailModel.getCaseType();
            caseId = mHouseDetailModel.getHouseInfoModel().getHouseId();
        } else {
            type = mCustomerInfoModel.getCaseType();
            caseId = mCustomerInfoModel.getCustomerId();
        }
        if (1 == type || 3 == type) {
            caseType = "101";
        } else {
            caseType = "102";
        }

        Map<String, String> params = new HashMap<>();
        params.put("caseType", caseType);
        params.put("caseId", String.valueOf(caseId));

        params.put("type", String.valueOf(type));

        if (!TextUtils.isEmpty(bargainSum) && 1 == type) {
            params.put("sellDealMoney", type == 1 || type == 3?String.valueOf(Float.parseFloat(bargainSum) * 10000):bargainSum);
        }
        if (mPriceUnitModelList != null && mPriceUnitModelList.size() > 0 && !TextUtils.isEmpty(unit)) {
            for (DicDefinitionModel model : mPriceUnitModelList) {
                if (unit.equals(model.getDicCnMsg())) {
                    params.put("priceUnit", model.getDicValue());
                    break;
                }
            }
        }
        params.put("trackContent", trackContent);

        if (2 == type) {
            params.put("rentDealMoney", bargainSum);
            params.put("rentDate", DateTimeHelper.formatDateTimetoString(new Date(), "yyyy-MM-dd"));
            params.put("rentOverDate", selectedDate);
        }
        String url = StringUtil.contactWebUrl(mPrefManager, "addCompact", params);
        getView().navigateToWebFullTransparentActivity(url);
    }

    /**
     * True only for the revoke-survey track in direct-selling mode, which submit routes to a
     * confirmation dialog.
     */
    public boolean isRevokeFunkanAndDirect() {
        return mTrackTypeEnum != null && TrackTypeEnum.REVOKE_FUB_CAN_TRACK.getType().equals(mTrackTypeEnum.getType()) && mCompanyParameterUtils.isDirectSelling();
    }
}
