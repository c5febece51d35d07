/*
 * Loads and shows the follow-up (track) list for one house or customer case, or for the user's own
 * tracks, together with a strip of per-type workflow counters. On ON_CREATE, getHouseInfo copies
 * the screen arguments into one shared TrackListBody. Refresh, load more and the module, type and
 * date filters each change that body before calling getTrackRecords. Each page is appended to
 * trackList, and then translateLabel and dealData label the rows, push them to the view and move
 * the paging keys on. Tapping a counter either filters the list by its track type or, when its
 * status is empty, checks rules and write permission before opening a track editor. Photo, video,
 * VR, pin, private-content and share actions fetch data for a single track and update the view.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.solvidor.datang.R;
import com.solvidor.datang.data.dao.TrackDicModelDao;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.CustomerRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.TrackRecordRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.TrackListBody;
import com.solvidor.datang.model.body.TrackMediaBody;
import com.solvidor.datang.model.entity.BeanModel;
import com.solvidor.datang.model.entity.BuyOrRentCustExtendListModel;
import com.solvidor.datang.model.entity.BuyorRendCustExtendModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseFlowModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.HouseTrackFilterEnum;
import com.solvidor.datang.model.entity.HouseWorkFlowModel;
import com.solvidor.datang.model.entity.PrivateTrackModel;
import com.solvidor.datang.model.entity.TakeLookShareModel;
import com.solvidor.datang.model.entity.TrackDetailExtraLabelEnum;
import com.solvidor.datang.model.entity.TrackListModel;
import com.solvidor.datang.model.entity.TrackListResultModel;
import com.solvidor.datang.model.entity.TrackPhotoListResultModel;
import com.solvidor.datang.model.entity.TrackPhotoModel;
import com.solvidor.datang.model.entity.TrackTypeEnum;
import com.solvidor.datang.model.entity.TrackVideoListResultModel;
import com.solvidor.datang.model.entity.TrackVrListResultModel;
import com.solvidor.datang.model.entity.WriteTrackPermissionModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DicConverter;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.PrivateCloudUtils;
import com.solvidor.datang.utils.StringUtil;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * The ON_CREATE setup in getHouseInfo depends on its OnLifecycleEvent annotation, so it only runs
 * when this presenter is registered as an observer of a lifecycle.
 */
@ActivityScope
public class TrackRecordPresenter extends BasePresenter<TrackRecordContract.View> implements TrackRecordContract.Presenter {

    /**
     * This field is injected after construction, not through the constructor. Only
     * onClickFilterTrack reads it, to apply the direct-selling restrictions.
     */
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    /**
     * All track list, media and pin requests go through this repository.
     */
    private TrackRecordRepository mTrackRecordRepository;
    private CommonRepository mCommonRepository;
    private Gson mGson;
    /**
     * Used for the workflow counters of case types 1 and 2, for write permission, for private
     * track content and for sharing a remind track.
     */
    private HouseRepository mHouseRepository;
    /**
     * lookPrivateInfo passes each private track response through this before its content is
     * spliced into the list.
     */
    private PrivateCloudUtils mPrivateCloudUtils;

    //筛选类型
    private HouseTrackFilterEnum mTrackFilterEnum = HouseTrackFilterEnum.TRACK_BUSINESS;
    /**
     * Selects the API family. Values 1 and 2 take the house paths and 3 and 4 take the customer
     * paths. getHouseInfo overwrites it in order: my-track argument first, then house, then
     * customer.
     */
    private int mCaseType;
    /**
     * Holds the house id or the customer id. It stays 0 in my-track mode when no house or customer
     * is passed, and getWriteTrackPermissionForHouse sends nothing while it is 0.
     */
    private int mCaseId;
    /**
     * Sent to the view with every list. It is true in my-track mode and otherwise comes from the
     * house or customer permission model.
     */
    private boolean canEdit;
    /**
     * dealData sets this from the server's queryOffset, and loadMoreTrackRecord sends it so paging
     * can move from current records into history records.
     */
    private boolean queryHistory;
    /**
     * Optional date filter. It comes from the arguments only in my-track mode, and setSelectDate
     * can replace it later.
     */
    private String mSelectDate;
    /**
     * True when a house detail is supplied and false when a customer is. It is forwarded with
     * every list so the view can choose how to render rows.
     */
    private boolean isHouseTrack;
    //加载更多用到的key
    private int pageOffSet = 1;
    /**
     * Work type from the arguments, -1 when absent. A positive value preselects a track-type
     * filter in getHouseInfo. initFilterBtn preselects the module filter only when the value is
     * -1.
     */
    private int workType;
    /**
     * Rows gathered across pages. The view receives this same list instance, and pinning, private
     * content and labelling change its items in place before the view is refreshed.
     */
    private List<TrackListModel> trackList = new ArrayList<>();
    private HouseDetailModel mHouseDetailModel;
    /**
     * Last workflow counters for the house, null until getExtend returns data. checkHouseTrack
     * reads them for bean type 6.
     */
    private HouseWorkFlowModel mHouseWorkFlowModel;
    private CustomerInfoModel mCustomerInfoModel;
    /**
     * In my-track mode the type filter button is hidden and the counter requests in refresh and
     * load more are skipped.
     */
    private boolean mIsMyTrack;
    /**
     * Not read or written by the code here.
     */
    private int index;
    private CustomerRepository mCustomerRepository;
    private TrackDicModelDao trackDicModelDao;
    private MemberRepository mMemberRepository;

    //选中的跟进类型，筛选条件items的selected下标值
    private int selectedPosition = -1;
    /**
     * Options for the track-type picker. Only initFilterBtn fills it, and it only appends.
     */
    private List<HouseTrackFilterEnum> houseTrackFilterEnums = new ArrayList<>();
    /**
     * One request object shared by every load. Each action changes only the fields it owns, so a
     * date, type or module filter set earlier stays in force until another action replaces it.
     */
    private TrackListBody trackListBody;

    /**
     * The request body is created here so that getHouseInfo can fill it as soon as ON_CREATE
     * fires.
     */
    @Inject
    public TrackRecordPresenter(TrackRecordRepository trackRecordRepository, CommonRepository commonRepository,
                                Gson gson, HouseRepository houseRepository, PrivateCloudUtils privateCloudUtils,
                                CustomerRepository customerRepository, MemberRepository memberRepository, TrackDicModelDao trackDicModelDao) {
        trackListBody = new TrackListBody();
        mTrackRecordRepository = trackRecordRepository;
        mCommonRepository = commonRepository;
        mGson = gson;
        mHouseRepository = houseRepository;
        mPrivateCloudUtils = privateCloudUtils;
        mCustomerRepository = customerRepository;
        mMemberRepository = memberRepository;
        this.trackDicModelDao=trackDicModelDao;
    }

    /**
     * Seeds trackListBody from the arguments. Because the house block runs before the customer
     * block, passing both makes the customer's case type, id and edit right win. The first request
     * always asks for page 1 of current, non-history records.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void getHouseInfo() {
        mHouseDetailModel = getArguments().getParcelable("args_house");
        mCustomerInfoModel = getArguments().getParcelable("args_cust");
        //是否是我的跟进
        mIsMyTrack = getArguments().getBoolean("args_is_my_track");
        // -1 means no work type. Zero or another negative value skips both the type mapping and
        // the module assignment below.
        workType = getArguments().getInt("args_select_work_type", -1);
        // my-track mode also reads the case type and date filter from the arguments. A house or
        // customer argument can still override the case type afterwards.
        if (mIsMyTrack) {
            mCaseType = getArguments().getInt("args_case_type");
            mSelectDate = getArguments().getString("args_select_date");
            canEdit = true;
            getView().hideBtnTrackTypeFilter();
        }
        if (mHouseDetailModel != null) {
            mCaseType = mHouseDetailModel.getCaseType();
            mCaseId=mHouseDetailModel.getHouseInfoModel().getHouseId();
            canEdit = mHouseDetailModel.isCanEdit();
            isHouseTrack = true;
        }
        if (mCustomerInfoModel != null) {
            mCaseType = mCustomerInfoModel.getCaseType();
            mCaseId=mCustomerInfoModel.getCustomerId();
            canEdit = mCustomerInfoModel.getUserPermissionsModel().isEditData();
            isHouseTrack = false;
        }
        trackListBody.setCaseType(mCaseType);
        trackListBody.setMyTrack(mIsMyTrack);
        trackListBody.setPageOffset(pageOffSet);
        trackListBody.setQueryHistory(false);
        trackListBody.setCaseId(mCaseId);
        trackListBody.setTrackTime(mSelectDate);
        // For case types 1 and 2, work types 1 to 5 each map to one track type. For 3 and 4, only
        // 3, 5, 11 and 12 map. An unmapped work type leaves trackType at -1, and then neither a
        // track type nor a track module is set.
        if (workType > 0) {
            int trackType = -1;
            if (1 == mCaseType || 2 == mCaseType) {
                switch (workType) {
                    case 1:
                        trackType = StringUtil.parseInteger(TrackTypeEnum.FUB_CAN_TRACK.getType());
                        break;
                    case 2:
                        trackType = StringUtil.parseInteger(TrackTypeEnum.HOUSE_EVALUATE.getType());
                        break;
                    case 3:
                        trackType = StringUtil.parseInteger(TrackTypeEnum.HELP_SEE_TRACK.getType());
                        break;
                    case 4:
                        trackType = StringUtil.parseInteger(TrackTypeEnum.BARGAIN_TRACK.getType());
                        break;
                    case 5:
                        trackType = StringUtil.parseInteger(TrackTypeEnum.RESERVE_TRACK.getType());
                        break;
                }
            } else if (3 == mCaseType || 4 == mCaseType) {
                switch (workType) {
                    case 3:
                        trackType = StringUtil.parseInteger(TrackTypeEnum.HELP_SEE_TRACK.getType());
                        break;
                    case 5:
                        trackType = StringUtil.parseInteger(TrackTypeEnum.RESERVE_TRACK.getType());
                        break;
                    case 11:
                        trackType = StringUtil.parseInteger(TrackTypeEnum.REMIND_TRACK.getType());
                        break;
                    case 12:
                        trackType = StringUtil.parseInteger(TrackTypeEnum.FACE_TRACK.getType());
                        break;
                }
            }
            // A mapped type filters the list and hides the type label. For example, workType 3
            // with case type 4 filters to HELP_SEE_TRACK.
            if (-1 != trackType) {
                trackListBody.setTrackType(String.valueOf(trackType));
                getView().hideTvType();
            }
        } else {
            // Without a work type the list starts on the module of mTrackFilterEnum, which is
            // TRACK_BUSINESS until setTrackModule changes it.
            trackListBody.setTrackModule(mTrackFilterEnum.getTrackModule());
        }
    }


    /**
     * Fetches the workflow counters for the case and rebuilds the counter strip. Case types 1 and
     * 2 ask the house repository and 3 and 4 the customer repository. Any other value, including
     * 0, sends no request. Only the first element of the response list is used, and an empty list
     * still rebuilds the strip with blank counts.
     */
    private void getExtend(String ids) {
        if (mCaseType > 0) {
            switch (mCaseType) {
                case 1:
                case 2:
                    mHouseRepository.getSaleAndLeaseExtend(mCaseType, ids)
                            .compose(getView().getLifecycleProvider().bindToLifecycle())
                            .subscribe(new DefaultDisposableSingleObserver<HouseFlowModel>() {
                                @Override
                                public void onSuccess(HouseFlowModel houseFlowModel) {
                                    super.onSuccess(houseFlowModel);
                                    List<HouseWorkFlowModel> houseWorkFlowModels = houseFlowModel.getData();
                                    if (Lists.notEmpty(houseWorkFlowModels)) {
                                        HouseWorkFlowModel houseWorkFlow = houseWorkFlowModels.get(0);
                                        setWorkFlowDataForHouse(houseWorkFlow);
                                    } else {
                                        setWorkFlowDataForHouse(null);
                                    }
                                }

                                // Errors only reach the base observer, so the strip keeps its
                                // previous contents.
                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                }
                            });
                    break;
                case 3:
                case 4:
                    mCustomerRepository.getBuyOrRentCustExtend(mCaseType, ids)
                            .compose(getView().getLifecycleProvider().bindToLifecycle())
                            .subscribe(new DefaultDisposableSingleObserver<BuyOrRentCustExtendListModel>() {
                                @Override
                                public void onSuccess(BuyOrRentCustExtendListModel custExtendListModel) {
                                    super.onSuccess(custExtendListModel);
                                    ArrayList<BuyorRendCustExtendModel> buyCustExtendList = custExtendListModel.getBuyCustExtendList();
                                    if (Lists.notEmpty(buyCustExtendList)) {
                                        BuyorRendCustExtendModel buyorRendCustExtendModel = buyCustExtendList.get(0);
                                        setWorkFlowDataForCustomer(buyorRendCustExtendModel);
                                    } else {
                                        setWorkFlowDataForCustomer(null);
                                    }

                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                }
                            });
                    break;
            }
        }

    }

    /**
     * Stores the counters, then builds five beans with types 1 to 5 in fixed order, each holding
     * an on icon, an off icon, a label and a count. A null model gives null counts. The strip is
     * shown only when both the house detail and its HouseInfoModel exist, but the model is stored
     * either way for checkHouseTrack.
     */
    private void setWorkFlowDataForHouse(HouseWorkFlowModel houseWorkFlowModel) {
        mHouseWorkFlowModel = houseWorkFlowModel;
        if (mHouseDetailModel != null) {
            HouseInfoModel houseInfoModel = mHouseDetailModel.getHouseInfoModel();
            if (houseInfoModel != null) {
                ArrayList<BeanModel> list = new ArrayList<>();
                list.add(new BeanModel(R.drawable.icon_house_survey, R.drawable.icon_house_survey_grep, "房勘",
                        houseWorkFlowModel == null ? null : houseWorkFlowModel.getFuncanNumber(), 1));
                list.add(new BeanModel(R.drawable.icon_null_look, R.drawable.icon_null_look_grey, "空看",
                        houseWorkFlowModel == null ? null : houseWorkFlowModel.getKongkanNumber(), 2));
                list.add(new BeanModel(R.drawable.icon_take_look, R.drawable.icon_take_look_grep, "带看",
                        houseWorkFlowModel == null ? null : houseWorkFlowModel.getDaikanNumber(), 3));
                list.add(new BeanModel(R.drawable.icon_bargain_price, R.drawable.icon_bargain_price_grep, "议价",
                        houseWorkFlowModel == null ? null : houseWorkFlowModel.getBargainNumber(), 4));
                list.add(new BeanModel(R.drawable.icon_cooperation_ok_on, R.drawable.icon_cooperation_ok_off, "预订",
                        houseWorkFlowModel == null ? null : houseWorkFlowModel.getScheduleNumber(), 5));
                // The third argument comes from the house info's same-company and public-selling
                // flag. The customer strip always passes true here.
                getView().showFlowData(list, mCaseType, houseInfoModel.isTheSameCompanyAndPubSelling());
            }

        }
    }

    /**
     * Builds four beans with types 11, 3, 12 and 5, the same numbers that checkCustomerTrack and
     * the customer branch of getHouseInfo switch on. A null model keeps the labels and icons but
     * leaves every count null.
     */
    private void setWorkFlowDataForCustomer(BuyorRendCustExtendModel extendModel) {
        ArrayList<BeanModel> list = new ArrayList<>();
        if (extendModel != null) {
            list.add(new BeanModel(R.mipmap.icon_flow_time_on, R.mipmap.icon_flow_time_off, "约看",
                    extendModel.getYuekanNumber(), 11));
            list.add(new BeanModel(R.mipmap.icon_flow_take_on, R.mipmap.icon_flow_take_off, "带看",
                    extendModel.getDaikanNumber(), 3));
            list.add(new BeanModel(R.mipmap.icon_flow_talk_on, R.mipmap.icon_flow_talk_off, "面谈",
                    extendModel.getTalkNumber(), 12));
            list.add(new BeanModel(R.mipmap.icon_flow_order_on, R.mipmap.icon_flow_order_off, "预订",
                    extendModel.getScheduleNumber(), 5));
        } else {
            list.add(new BeanModel(R.mipmap.icon_flow_time_on, R.mipmap.icon_flow_time_off, "约看",
                    null, 11));
            list.add(new BeanModel(R.mipmap.icon_flow_take_on, R.mipmap.icon_flow_take_off, "带看",
                    null, 3));
            list.add(new BeanModel(R.mipmap.icon_flow_talk_on, R.mipmap.icon_flow_talk_off, "面谈",
                    null, 12));
            list.add(new BeanModel(R.mipmap.icon_flow_order_on, R.mipmap.icon_flow_order_off, "预订",
                    null, 5));
        }
        getView().showFlowData(list, mCaseType, true);
    }

    /**
     * Fills the picker options and preselects the current module. Each call appends, and the same
     * four modules are added for a house and for a customer, so with both present the list holds
     * eight entries and the loop stops at the first match. For example, with the default
     * TRACK_BUSINESS the match is index 1, so selectedPosition becomes 1.
     */
    public void initFilterBtn() {
        if (mIsMyTrack)
            getView().hideBtnTrackTypeFilter();
        if (mHouseDetailModel != null) {
            houseTrackFilterEnums.add(HouseTrackFilterEnum.TRACK_ALL);
            houseTrackFilterEnums.add(HouseTrackFilterEnum.TRACK_BUSINESS);
            houseTrackFilterEnums.add(HouseTrackFilterEnum.TRACK_STATE_LOG);
            houseTrackFilterEnums.add(HouseTrackFilterEnum.TRACK_LOOK_PHONE);
        }
        if (mCustomerInfoModel != null) {
            houseTrackFilterEnums.add(HouseTrackFilterEnum.TRACK_ALL);
            houseTrackFilterEnums.add(HouseTrackFilterEnum.TRACK_BUSINESS);
            houseTrackFilterEnums.add(HouseTrackFilterEnum.TRACK_STATE_LOG);
            houseTrackFilterEnums.add(HouseTrackFilterEnum.TRACK_LOOK_PHONE);
        }
        // Preselection only happens when no work type was passed. Otherwise the list is filtered
        // by track type and selectedPosition stays -1.
        if (workType == -1) {
            for (int i = 0; i < houseTrackFilterEnums.size(); i++) {
                if (mTrackFilterEnum == houseTrackFilterEnums.get(i)) {
                    selectedPosition = i;
                    String name = mTrackFilterEnum.getName();
                    // The label shows the first two characters of the module name. A shorter name
                    // leaves the label unchanged but still records the position.
                    if (name != null && name.length() >= 2)
                        getView().setFilterText(name.substring(0, 2));
                    return;
                }
            }
        }


    }


    /**
     * Sends one request with the current trackListBody. A non-empty page has its rows cleaned,
     * replaces or extends trackList, and then goes through translateLabel and dealData. An empty
     * page on a fresh load clears the list and shows the empty view. An empty page on load more
     * changes nothing, so the paging keys stay as they were. stopRefreshOrLoadMore runs after both
     * success and error.
     */
    private void getTrackRecords(boolean isLoadMore, boolean isShowProgressBar) {

        Single<TrackListResultModel> trackSingle = mTrackRecordRepository.getTrackList(trackListBody);
        // A null Single ends the call before any view callback runs.
        if (trackSingle == null) {
            return;
        }

        trackSingle.compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<TrackListResultModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        // Only the counter filters in checkHouseTrack and checkCustomerTrack pass
                        // true. Refresh and load more pass false.
                        if (isShowProgressBar) {
                            getView().showProgressBar();
                        }
                    }

                    @Override
                    public void onSuccess(TrackListResultModel trackListResultModel) {
                        super.onSuccess(trackListResultModel);
                        getView().dismissProgressBar();
                        if (trackListResultModel != null && trackListResultModel.getTrackList().size() > 0) {
                            getView().showContentView();
                            for (int i = 0; i < trackListResultModel.getTrackList().size(); i++) {
                                TrackListModel trackListModel = trackListResultModel.getTrackList().get(i);
                                String s = trackListModel.getTrackClassic();
                                // Removes square brackets from the classification, so "[A][B]"
                                // becomes "AB".
                                trackListModel.setTrackClassic(s.replaceAll("]", "").replaceAll("\\[", ""));

                            }
                            // The list is cleared only when the call is not a load more and the
                            // body asks for page 1. Refreshes and counter filters therefore
                            // replace the list, while load more always appends.
                            if (!isLoadMore && trackListBody.getPageOffset() == 1)
                                trackList.clear();
                            trackList.addAll(trackListResultModel.getTrackList());
                            translateLabel(trackListResultModel, isLoadMore);


                        } else {
                            if (!isLoadMore) {
                                trackList.clear();
                                getView().showEmptyView();
                                getView().showTrackRecords(trackList, canEdit, isHouseTrack);
                            }
                        }
                        getView().stopRefreshOrLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e, false);
                        getView().dismissProgressBar();
                        // A non-empty message from netExceptionMessage shows the error view.
                        // Otherwise the throwable goes to showNetWorkError.
                        if (!TextUtils.isEmpty(netExceptionMessage(e))) {
                            getView().showErrorView();
                        } else {
                            getView().showNetWorkError(e);
                        }
                        getView().stopRefreshOrLoadMore();
                    }
                });
    }

    /**
     * Labels every row, shows the list, then sets the paging keys for the next load more. Trace
     * from pageOffSet 1: load more asks for page 2. If the response has queryOffset 0, pageOffSet
     * becomes 2 and the next request asks for page 3. If queryOffset is non-zero, queryHistory
     * turns true and pageOffSet becomes 0, so the next load more asks for page 1 of history. A
     * refresh resets both keys to page 1, current.
     */
    private void dealData(TrackListResultModel trackListResultModel, boolean isLoadMore) {
        processTrackDetailLabel(trackList);
        getView().showTrackRecords(trackList, canEdit, isHouseTrack);
        if (isLoadMore) {
            if (trackListResultModel.getQueryOffset() == 0) {
                queryHistory = false;
                pageOffSet++;
            } else {
                queryHistory = true;
                pageOffSet = 0;
            }
        } else {
            queryHistory = false;
            pageOffSet = 1;
        }
    }

    /**
     * Converts dictionary codes only on the newly received page, then hands over to dealData. In
     * the success path trackList always holds the new rows by this point, so the emptiness check
     * passes.
     */
    private void translateLabel(TrackListResultModel trackListResultModel, boolean isLoadMore) {
        if (!Lists.isEmpty(trackList)) {
            DicConverter.convertVoCN(trackListResultModel.getTrackList());
            dealData(trackListResultModel, isLoadMore);
        }
    }

    /**
     * Requests the page after pageOffSet with the stored history flag; dealData explains how both
     * keys advance. Outside my-track mode the counters are fetched again as well.
     */
    @Override
    public void loadMoreTrackRecord() {
        trackListBody.setPageOffset(pageOffSet + 1);
        trackListBody.setQueryHistory(queryHistory);

        getTrackRecords(true, false);
        if (!mIsMyTrack)
            getExtend(String.valueOf(mCaseId));
    }

    /**
     * Requests page 1 of current records. Any type, module or date filter already in the body is
     * kept.
     */
    @Override
    public void refreshTrackRecord() {
        trackListBody.setQueryHistory(false);
        trackListBody.setPageOffset(1);
        getTrackRecords(false, false);
        if (!mIsMyTrack)
            getExtend(String.valueOf(mCaseId));
    }

    /**
     * Clears the track type so that the chosen module replaces any counter filter, then reloads
     * from page 1.
     */
    @Override
    public void setTrackModule(HouseTrackFilterEnum trackFilterEnum) {
        mTrackFilterEnum = trackFilterEnum;
        trackListBody.setTrackType(null);
        trackListBody.setTrackModule(mTrackFilterEnum.getTrackModule());
        refreshTrackRecord();
    }

    /**
     * Replaces the date filter in the body and reloads from page 1. Other filters are kept.
     */
    @Override
    public void setSelectDate(String selectDate) {
        mSelectDate = selectDate;
        trackListBody.setTrackTime(mSelectDate);
        refreshTrackRecord();
    }

    /**
     * The case type string must hold a decimal integer, because Integer.parseInt throws otherwise.
     * Unlike the other media requests, this body also carries the house-ownership flag. An empty
     * or null photo list shows nothing.
     */
    @Override
    public void onPhotoClick(TrackListModel trackListModel, boolean isEntrust) {
        TrackMediaBody trackMediaBody = new TrackMediaBody(trackListModel.getCaseId(), Integer.parseInt(trackListModel.getCaseType()), trackListModel.getCreatorUid(), trackListModel.getTrackId(), trackListModel.getTrackType(), trackListModel.getHasHouseOwnership());
        mTrackRecordRepository.getTrackPhotoList(trackMediaBody)
                .subscribe(new DefaultDisposableSingleObserver<TrackPhotoListResultModel>() {
                    @Override
                    public void onSuccess(TrackPhotoListResultModel trackPhotoListResultModel) {
                        if (trackPhotoListResultModel.getPhotoList() != null && trackPhotoListResultModel.getPhotoList().size() > 0) {
                            List<String> urlList = new ArrayList<>();
                            for (TrackPhotoModel photoModel : trackPhotoListResultModel.getPhotoList()) {
                                urlList.add(photoModel.getPhotoUrl());
                            }
                            // The last flag is true only for HOUSE_KEY tracks. isEntrust is passed
                            // through unchanged.
                            if (TrackTypeEnum.HOUSE_KEY.getType().equals(trackListModel.getTrackType()))
                                getView().showTrackPhoto(urlList, isEntrust, true);
                            else
                                getView().showTrackPhoto(urlList, isEntrust, false);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Builds the same media request as onPhotoClick, minus the house-ownership field, and always
     * shows the photos with both flags false.
     */
    @Override
    public void onEntrustPhotoClick(TrackListModel trackListModel) {
        TrackMediaBody trackMediaBody = new TrackMediaBody(trackListModel.getCaseId(), Integer.parseInt(trackListModel.getCaseType()), trackListModel.getCreatorUid(), trackListModel.getTrackId(), trackListModel.getTrackType());
        mTrackRecordRepository.getTrackPhotoList(trackMediaBody)
                .subscribe(new DefaultDisposableSingleObserver<TrackPhotoListResultModel>() {
                    @Override
                    public void onSuccess(TrackPhotoListResultModel trackPhotoListResultModel) {
                        if (trackPhotoListResultModel.getPhotoList() != null && trackPhotoListResultModel.getPhotoList().size() > 0) {
                            List<String> urlList = new ArrayList<>();
                            for (TrackPhotoModel photoModel : trackPhotoListResultModel.getPhotoList()) {
                                urlList.add(photoModel.getPhotoUrl());
                            }
                            getView().showTrackPhoto(urlList, false, false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Plays only the first video in the response, together with its location, narrator and
     * uploader. An empty or null list does nothing.
     */
    @Override
    public void onVideoClick(TrackListModel trackListModel) {
        TrackMediaBody trackMediaBody = new TrackMediaBody(trackListModel.getCaseId(), Integer.parseInt(trackListModel.getCaseType()), trackListModel.getCreatorUid(), trackListModel.getTrackId(), trackListModel.getTrackType());
        mTrackRecordRepository.getTrackVideoList(trackMediaBody)
                .subscribe(new DefaultDisposableSingleObserver<TrackVideoListResultModel>() {
                    @Override
                    public void onSuccess(TrackVideoListResultModel trackVideoListResultModel) {
                        if (trackVideoListResultModel.getVideoList() != null && trackVideoListResultModel.getVideoList().size() > 0) {
                            getView().playVideo(trackVideoListResultModel.getVideoList().get(0).getVideoUrl(),trackVideoListResultModel.getVideoList().get(0).getLocation(),trackVideoListResultModel.getVideoList().get(0).getNarratorUser(),trackVideoListResultModel.getVideoList().get(0).getUploadUser());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Uses only the first VR entry. An empty URL shows a toast instead of opening the viewer.
     */
    @Override
    public void onVrClick(TrackListModel trackListModel) {
        TrackMediaBody trackMediaBody = new TrackMediaBody(trackListModel.getCaseId(), Integer.parseInt(trackListModel.getCaseType()), trackListModel.getCreatorUid(), trackListModel.getTrackId(), trackListModel.getTrackType());
        mTrackRecordRepository.getTrackVrList(trackMediaBody)
                .subscribe(new DefaultDisposableSingleObserver<TrackVrListResultModel>() {
                    @Override
                    public void onSuccess(TrackVrListResultModel trackVrListResultModel) {
                        if (trackVrListResultModel.getVrList() != null && trackVrListResultModel.getVrList().size() > 0) {
                            if(TextUtils.isEmpty(trackVrListResultModel.getVrList().get(0).getVrUrl())){
                                  getView().toast("VR不存在");
                            }else{
                                getView().showVr(trackVrListResultModel.getVrList().get(0).getVrUrl());
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onHouseClick(TrackListModel trackListModel) {
        getView().navigateToHouse(trackListModel);
    }

    @Override
    public void onCustomerClick(TrackListModel trackListModel) {
        getView().navigateToCustomer(trackListModel);
    }

    /**
     * Acts only when a house detail was passed in; on customer screens the tap does nothing.
     */
    @Override
    public void onHouseTrackCustomerClick(TrackListModel trackListModel) {
        if (mHouseDetailModel != null)
            getView().navigateToCustomerFromHouseTrack(trackListModel);
    }

    /**
     * Pins or unpins a track. The progress bar stays up until the request ends, and both outcomes
     * dismiss it.
     */
    @Override
    public void onTopClick(TrackListModel trackListModel) {
        getView().showProgressBar();
        // Status "0" asks to pin (1). Any other status asks to unpin (0). The history flag tells
        // the server which table the track lives in.
        mTrackRecordRepository.updateStickTrack(trackListModel.getIsHisTrack(), "0".equals(trackListModel.getTopStatus()) ? 1 : 0, trackListModel.getTrackId())
                .compose(getView().getLifecycleProvider().<Object>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {

                        getView().dismissProgressBar();
                        // A row that was already pinned ("1" or "2") was unpinned, so the whole
                        // list is reloaded from page 1 rather than patched.
                        if ("2".equals(trackListModel.getTopStatus()) || "1".equals(trackListModel.getTopStatus())) {

                            getView().toast("已取消置顶");
                            refreshTrackRecord();


                        } else {
                            // After a pin, every row with the same track id is marked "1" and a
                            // copy marked "2" is inserted at the top. The Gson round trip creates
                            // a separate object, so the original and the copy can hold different
                            // statuses. For example, pinning a track with status "0" leaves its
                            // row as "1" and adds a "2" copy at index 0.
                            if (trackList.size() > 0) {
                                for (int i = 0; i < trackList.size(); i++) {
                                    if (trackList.get(i).getTrackId() == trackListModel.getTrackId()) {
                                        trackList.get(i).setTopStatus("1");
                                    }
                                }
                            }

                            String jsonString = mGson.toJson(trackListModel);
                            TrackListModel newTrackListModel = mGson.fromJson(jsonString, TrackListModel.class);
                            newTrackListModel.setTopStatus("2");
                            trackList.add(0, newTrackListModel);
                            getView().toast("置顶成功");
                            getView().refreshTrackList(trackList);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();

                    }
                });
    }


    /**
     * Order matters here. The private response is first passed to analyzeTrackInfo, then spliced
     * into matching rows, and only then is the view refreshed.
     */
    @Override
    public void lookPrivateInfo(TrackListModel trackListModel) {
        mHouseRepository.getTrack(trackListModel.getTrackId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<PrivateTrackModel>() {
                    @Override
                    public void onSuccess(PrivateTrackModel privateTrackModel) {
                        super.onSuccess(privateTrackModel);
                        mPrivateCloudUtils.analyzeTrackInfo(privateTrackModel);
                        changeTrackContent(privateTrackModel);
                        getView().refreshTrackList(trackList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e, true);
                    }
                });
    }

    /**
     * Called by the view when the picker selection changes. onClickSelectedTrackType passes this
     * index back the next time the picker opens.
     */
    @Override
    public void setSelectPosition(int position) {
        this.selectedPosition = position;
    }

    /**
     * Taps within 1000 ms of the previous one are ignored. The direct-selling rules below apply
     * only to house case types whose bean has a null or zero status, meaning taps that would open
     * an editor rather than filter.
     */
    @Override
    public void onClickFilterTrack(BeanModel beanModel) {

        if (PhoneCompat.isFastDoubleClick(1000L)) {
            return;
        }

        if (mCompanyParameterUtils.isDirectSelling() && (1 == mCaseType || 2 == mCaseType)
                && (beanModel.getStatus() == null || beanModel.getStatus() == 0)) {
            // Under direct selling, bean type 5 is never opened from this screen. A toast tells
            // the user to enter it on a computer instead.
            if (5 == beanModel.getType()) {
                getView().toast("请在电脑端录入诚意金");
                return;
            }
            if (mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel() != null) {
                // If the house status id is 3, 4, 5, 6, 7, 8 or 9, bean types 1 and 4 are blocked.
                // The toast names the house status and the blocked action.
                if ((3 == mHouseDetailModel.getHouseInfoModel().getHouseStatusId() ||
                        5 == mHouseDetailModel.getHouseInfoModel().getHouseStatusId() ||
                        6 == mHouseDetailModel.getHouseInfoModel().getHouseStatusId() ||
                        4 == mHouseDetailModel.getHouseInfoModel().getHouseStatusId() ||
                        9 == mHouseDetailModel.getHouseInfoModel().getHouseStatusId() ||
                        8 == mHouseDetailModel.getHouseInfoModel().getHouseStatusId() ||
                        7 == mHouseDetailModel.getHouseInfoModel().getHouseStatusId()) &&
                        (1 == beanModel.getType() || 4 == beanModel.getType())) {
                    getView().toast(String.format("%s状态下，无法进行%s", mHouseDetailModel.getHouseInfoModel().getHouseStatus(), 1 == beanModel.getType() ? "房勘" : "议价"));
                    return;
                }
            }
        }
        // A counter tap replaces the module filter, so the picker selection is cleared and the
        // type label hidden before dispatching by case type.
        selectedPosition = -1;
        getView().hideTvType();
        if (1 == mCaseType || 2 == mCaseType) {
            checkHouseTrack(beanModel);
            return;
        }
        if (3 == mCaseType || 4 == mCaseType) {
            checkCustomerTrack(beanModel);
        }
    }

    /**
     * With a positive status, types 3, 5, 11 and 12 filter the list to their track type from page
     * 1, with the module cleared and the progress bar shown; other types do nothing. With a null
     * or zero status, 3, 11 and 12 open the editor directly, while 5 first checks write
     * permission.
     */
    private void checkCustomerTrack(BeanModel beanModel) {
        if (beanModel.getStatus() != null && beanModel.getStatus() > 0) {
            int trackType = -1;
            switch (beanModel.getType()) {
                case 3:
                    trackType = StringUtil.parseInteger(TrackTypeEnum.HELP_SEE_TRACK.getType());
                    break;
                case 5:
                    trackType = StringUtil.parseInteger(TrackTypeEnum.RESERVE_TRACK.getType());
                    break;
                case 11:
                    trackType = StringUtil.parseInteger(TrackTypeEnum.REMIND_TRACK.getType());
                    break;
                case 12:
                    trackType = StringUtil.parseInteger(TrackTypeEnum.FACE_TRACK.getType());
                    break;
            }
            if (-1 != trackType) {
                trackListBody.setPageOffset(1);
                pageOffSet = 1;
                trackListBody.setQueryHistory(false);
                trackListBody.setTrackType(String.valueOf(trackType));
                trackListBody.setTrackModule(null);
                getTrackRecords(false, true);
            }
        } else {
            switch (beanModel.getType()) {
                case 3:
                    getView().navigateWithTrackForCustomer(mCustomerInfoModel, TrackTypeEnum.HELP_SEE_TRACK);
                    break;
                case 11:
                    getView().navigateWithTrackForCustomer(mCustomerInfoModel, TrackTypeEnum.REMIND_TRACK);
                    break;
                //面谈
                case 12:
                    getView().navigateWithTrackForCustomer(mCustomerInfoModel, TrackTypeEnum.FACE_TRACK);
                    break;
                case 5:
                    getWriteTrackPermissionForCustomer(TrackTypeEnum.RESERVE_TRACK);
                    break;
            }
        }
    }

    /**
     * Maps bean types 1 to 5 to track types. A positive status filters the list by that type from
     * page 1 and clears the module. A null or zero status opens an editor instead. Types 1 to 3
     * open it directly, 4 and 5 check write permission first, and 6 has special handling. Type 6
     * has no mapping, so its filter branch does nothing.
     */
    private void checkHouseTrack(BeanModel beanModel) {
        int trackType = -1;
        switch (beanModel.getType()) {
            case 1:
                trackType = StringUtil.parseInteger(TrackTypeEnum.FUB_CAN_TRACK.getType());
                break;
            case 2:
                trackType = StringUtil.parseInteger(TrackTypeEnum.HOUSE_EVALUATE.getType());
                break;
            case 3:
                trackType = StringUtil.parseInteger(TrackTypeEnum.HELP_SEE_TRACK.getType());
                break;
            case 4:
                trackType = StringUtil.parseInteger(TrackTypeEnum.BARGAIN_TRACK.getType());
                break;
            case 5:
                trackType = StringUtil.parseInteger(TrackTypeEnum.RESERVE_TRACK.getType());
                break;
        }
        if (beanModel.getStatus() != null && beanModel.getStatus() > 0) {
            if (-1 != trackType) {
                trackListBody.setPageOffset(1);
                pageOffSet = 1;
                trackListBody.setQueryHistory(false);
                trackListBody.setTrackType(String.valueOf(trackType));
                trackListBody.setTrackModule(null);
                getTrackRecords(false, true);
            }

        } else {
            switch (beanModel.getType()) {
                case 1:
                case 2:
                case 3:
                    getView().navigateWithTrackForHouse(mHouseDetailModel, beanModel.getType(), mCaseType);
                    break;
                case 4:
                case 5:
                    getWriteTrackPermissionForHouse(beanModel.getType(), trackType);
                    break;
                case 6:
                    // Type 6 is silently ignored when the stored counters show any
                    // apply-cooperate, sweep-code or schedule count above zero. If getExtend has
                    // not yet stored counters, navigation goes ahead.
                    if (mHouseWorkFlowModel != null && (mHouseWorkFlowModel.getApplyCooperateNumber() > 0
                            || mHouseWorkFlowModel.getSweepCodeNumber() > 0 || mHouseWorkFlowModel.getScheduleNumber() > 0)) {
                        return;
                    }
                    getView().navigateWithTrackForHouse(mHouseDetailModel, beanModel.getType(), mCaseType);
                    break;
            }
        }
    }

    /**
     * Asks the server whether the current user may write this track type for the case, and sends
     * nothing while mCaseId is 0. beanType is kept so the editor opens for the tapped counter.
     */
    private void getWriteTrackPermissionForHouse(final int beanType, int trackType) {
        if(mCaseId != 0) {
            mHouseRepository.getWriteTrackPermission(mCaseId, mCaseType, trackType)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<WriteTrackPermissionModel>() {
                        @Override
                        public void onSuccess(WriteTrackPermissionModel writeTrackPermissionModel) {
                            super.onSuccess(writeTrackPermissionModel);
                            // Only the exact string "1" grants access. Any other value shows a
                            // toast.
                            if (writeTrackPermissionModel.getPermission().equals("1")) {
                                getView().navigateWithTrackForHouse(mHouseDetailModel, beanType, mCaseType);
                            } else {
                                getView().toast("您没有权限修改此房源状态 ");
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
     * Same permission check for customers, but without the zero-id guard. On success it opens the
     * editor with the given track type.
     */
    private void getWriteTrackPermissionForCustomer(TrackTypeEnum trackTypeEnum) {
        mHouseRepository.getWriteTrackPermission(mCaseId, mCaseType, StringUtil.parseInteger(trackTypeEnum.getType()))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<WriteTrackPermissionModel>() {
                    @Override
                    public void onSuccess(WriteTrackPermissionModel writeTrackPermissionModel) {
                        super.onSuccess(writeTrackPermissionModel);
                        if (writeTrackPermissionModel.getPermission().equals("1")) {
                            getView().navigateWithTrackForCustomer(mCustomerInfoModel, trackTypeEnum);
                        } else {
                            getView().toast("您没有权限修改此客源状态 ");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * For each private track, finds rows with the same track id and replaces every span element in
     * their content with the new content. For example, "Call <span class=x>hidden</span> now" with
     * new content "N" becomes "Call N now". A row is updated only when at least one span matches;
     * rows without a match keep their text.
     */
    private void changeTrackContent(PrivateTrackModel privateTrackModel) {
        if (privateTrackModel != null) {
            for (int i = 0; i < privateTrackModel.getTrackList().size(); i++) {
                PrivateTrackModel.TrackListModel model = privateTrackModel.getTrackList().get(i);
                for (int j = 0; j < trackList.size(); j++) {
                    if (model.getTrackId() == trackList.get(j).getTrackId()) {
                        String trackContent = trackList.get(j).getTrackContent();
                        // The pattern matches a span with attributes and inner text that contains
                        // no '<'. Nested markup inside the span is not matched.
                        Pattern p = Pattern.compile("<span [^>]*>([^<]*)</span>");
                        Matcher m = p.matcher(trackContent);
                        while (m.find()) {
                            trackContent = trackContent.replace(m.group(), model.getNewTrackContent());
                            trackList.get(j).setTrackContent(trackContent);
                        }
                    }
                }
            }
        }
    }


    /**
     * Rebuilds the labels and subtitles of every row, including rows from earlier pages, each time
     * a page arrives. Each row gets a fresh label list, so labels never pile up across calls.
     */
    private void processTrackDetailLabel(List<TrackListModel> list) {
        if (list != null && list.size() > 0) {
            for (TrackListModel trackListModel : list) {
                List<TrackDetailExtraLabelEnum> labelEnums = new ArrayList<>();
                //展示VR图标
                if (TrackTypeEnum.FUB_CAN_TRACK.getType().equals(trackListModel.getTrackType()) && trackListModel.isVrPhoto()) {
                    labelEnums.add(TrackDetailExtraLabelEnum.LABEL_VR);
                }
                //展示照片标识
                if (((TrackTypeEnum.FUB_CAN_TRACK.getType().equals(trackListModel.getTrackType()) && trackListModel.getFkPhotoCount() > 0) || TrackTypeEnum.HOUSE_EVALUATE.getType().equals(trackListModel.getTrackType()) || TrackTypeEnum.DELETE_PHOTO.getType().equals(trackListModel.getTrackType()))) {
                    labelEnums.add(TrackDetailExtraLabelEnum.LABEL_PHOTO);
                }

                // A null target type or a CORE_INFO track adds nothing. Target types 1 and 2 add
                // nothing here either. Target types 3 and 4 add the customer label to
                // HELP_SEE_TRACK rows. A non-null target type must parse as an integer.
                if (trackListModel.getTargetType() == null
                        || TrackTypeEnum.CORE_INFO.getType().equals(trackListModel.getTrackType())) {
                    //什么都不展示
                } else if (1 == Integer.valueOf(trackListModel.getTargetType())
                        || 2 == Integer.valueOf(trackListModel.getTargetType())) {
                    if (trackListModel.getTargetId() > 0) {
                    }
                } else if (3 == Integer.valueOf(trackListModel.getTargetType())
                        || 4 == Integer.valueOf(trackListModel.getTargetType())) {
                    //展示客源跟进UI
                    if (TrackTypeEnum.HELP_SEE_TRACK.getType().equals(trackListModel.getTrackType())) {
                        labelEnums.add(TrackDetailExtraLabelEnum.LABEL_CUST);
                    }
                }

                // Remind share and re-edit labels appear only on customer screens, and only when
                // the matching flag is exactly "1".
                if (mCustomerInfoModel != null && TrackTypeEnum.REMIND_TRACK.getType().equals(trackListModel.getTrackType())) {
                    if(!TextUtils.isEmpty(trackListModel.getRemindShare())&&"1".equals(trackListModel.getRemindShare()))
                    labelEnums.add(TrackDetailExtraLabelEnum.LABEL_REMIND_SHARE);

                    if(!TextUtils.isEmpty(trackListModel.getRemindReedit())&&"1".equals(trackListModel.getRemindReedit()))
                    labelEnums.add(TrackDetailExtraLabelEnum.LABEL_REMIND_REEDIT);

                }

                // On customer screens, HELP_SEE_TRACK rows get the look-book label when they have
                // at least one dk photo, and the video label when isTrackResult is true.
                if (mCustomerInfoModel != null && TrackTypeEnum.HELP_SEE_TRACK.getType().equals(trackListModel.getTrackType())) {
                    if (trackListModel.getDkPhotoCount() > 0) {
                        labelEnums.add(TrackDetailExtraLabelEnum.LABEL_LOOK_BOOK);
                    }
                    if (trackListModel.isTrackResult()) {
                        labelEnums.add(TrackDetailExtraLabelEnum.LABEL_VIDEO);
                    }
                }
                // FUB_CAN_TRACK rows get the video label from the same result flag, on house and
                // customer screens alike.
                if (TrackTypeEnum.FUB_CAN_TRACK.getType().equals(trackListModel.getTrackType())) {
                    if (trackListModel.isTrackResult()) {
                        labelEnums.add(TrackDetailExtraLabelEnum.LABEL_VIDEO);
                    }
                }

                if("1".equals(trackListModel.getHasHouseOwnership())){
                    labelEnums.add(TrackDetailExtraLabelEnum.LABEL_HOUSE_DEED);
                }

                // The entrust label needs one of the four entrust track types and a true
                // proxy-count flag.
                if ((TrackTypeEnum.ENTRUST_COMMON.getType().equals(trackListModel.getTrackType())||TrackTypeEnum.ENTRUST_TIME_LIMIT_TYPE.getType().equals(trackListModel.getTrackType())||
                        TrackTypeEnum.ENTRUST_ONE_TYPE.getType().equals(trackListModel.getTrackType())||
                        TrackTypeEnum.ENTRUST_RENT_TYPE.getType().equals(trackListModel.getTrackType())) && trackListModel.isProxyCount()) {
                    labelEnums.add(TrackDetailExtraLabelEnum.LABEL_ENTRUST);
                }

                // The key label needs a HOUSE_KEY track that also has a key voucher.
                if(TrackTypeEnum.HOUSE_KEY.getType().equals(trackListModel.getTrackType())&&trackListModel.isHasKeyVoucher()){
                    labelEnums.add(TrackDetailExtraLabelEnum.LABEL_KEY);
                }
                trackListModel.setLabelEnumList(labelEnums);
                trackListModel.setMyTrack(mIsMyTrack);
                // House subtitle: usages joined by a space, then doors, area with m², and price
                // with the 万 suffix, separated by two spaces. For example, usages [A, B], doors D,
                // area 89 and price 120 give "A B  D  89m²  120万". Missing usages leave an empty
                // first part.
                trackListModel.setHouseSubDesc(String.format("%s  %s  %sm²  %s万",
                        trackListModel.getHouseUseageCns() != null && trackListModel.getHouseUseageCns().size() > 0 ? TextUtils.join(" ", trackListModel.getHouseUseageCns()) : "", trackListModel.getHouseDoors(), trackListModel.getHouseArea(), trackListModel.getHousePrice()));
                // Customer subtitle: area with m², or "-" when empty, then the price or "-", the
                // price unit, the literal 的, and the joined usages.
                trackListModel.setCustomerSubDesc(String.format("%sm²  %s%s的%s",
                        TextUtils.isEmpty(trackListModel.getHouseArea()) ? "-" : trackListModel.getHouseArea(), TextUtils.isEmpty(trackListModel.getHousePrice()) ? "-" : trackListModel.getHousePrice(), TextUtils.isEmpty(trackListModel.getPriceUnitCn()) ? "" : trackListModel.getPriceUnitCn(), trackListModel.getHouseUseageCns() != null && trackListModel.getHouseUseageCns().size() > 0 ? TextUtils.join(" ", trackListModel.getHouseUseageCns()) : ""));
            }


        }

    }

    /**
     * The picker opens only after initFilterBtn has added options, which requires a house or
     * customer argument. The current module and the last selected index are passed along.
     */
    public void onClickSelectedTrackType() {
        if (!Lists.isEmpty(houseTrackFilterEnums)) {
            getView().setTrackModule(mTrackFilterEnum, houseTrackFilterEnums, this.selectedPosition);
        }
    }

    /**
     * Fetches the share data for the track's make-look id and hands it to the view. The progress
     * bar covers the request and both outcomes dismiss it.
     */
    public void onRemindShareClick(TrackListModel trackListModel) {
        getView().showProgressBar();
         mHouseRepository.getShareMakeHouse(trackListModel.getMakeLookId())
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
     * Opens the remind editor for the row, passing the screen's customer model, which is null on
     * house screens.
     */
    public void onRemindReEditClick(TrackListModel trackListModel) {
        getView().navigateRemindReedit(trackListModel,mCustomerInfoModel,TrackTypeEnum.REMIND_TRACK);
    }
}
