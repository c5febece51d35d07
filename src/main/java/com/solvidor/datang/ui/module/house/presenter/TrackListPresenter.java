/*
 * Decides which follow-up (track) type labels to offer for one house or customer record, and
 * submits delete-style tracks for it. On ON_CREATE the screen arguments are read, and
 * initHouseOrCustomerInfo copies the record's case type, status, owner, plate type, level and edit
 * flag into fields that every later rule reads. It then sends the work to one of three places: a
 * short linked-selling list, handleHouseTrack, or handleCustomerTrack. The house and customer
 * paths may first fetch company parameters and the login archive, then add labels through
 * handelCommonTrack. The house path finishes in showTrackTypeView, which turns the list into gray
 * or checked icon models for the view. A tapped label goes to onSelectedTrackType, and deletions
 * go through getTaskFlowAllocation and then createTrack.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.CustomerRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WriteTrackRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.CreateTrackBody;
import com.solvidor.datang.model.entity.AdminCompDeptModel;
import com.solvidor.datang.model.entity.AdminSellerModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.HouseCustTrackModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.entity.TrackListModel;
import com.solvidor.datang.model.entity.TrackTypeEnum;
import com.solvidor.datang.model.entity.TrackTypeIconModel;
import com.solvidor.datang.model.entity.UserCorrelationModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.model.event.FollowUpDeleteEvent;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.common.ExamineSelectUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.HouseCanEditUtil;
import com.solvidor.datang.utils.PermissionUtils;
import com.solvidor.datang.utils.PhoneUtils;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加跟进的Presenter
 */
@ActivityScope
public class TrackListPresenter extends BasePresenter<TrackListContract.View> implements TrackListContract.Presenter {

    /**
     * Used for the plate-union-selling check, the switch for the custom fk-user rules, and the
     * user map that resolves the fk user's company.
     */
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    /**
     * Used only by getTaskFlowAllocation, to get the approval flow settings before a delete track
     * is submitted.
     */
    @Inject
    ExamineSelectUtils mExamineSelectUtils;
    /**
     * Supplies permission checks for delisting, revoking FUB_CAN and viewing write-off data, and
     * is passed into HouseCanEditUtil.
     */
    @Inject
    PermissionUtils mPermissionUtils;

    /**
     * Set once by the constructor. Common gives company system parameters and the admin
     * department, member gives the login archive, house and customer reload details, and
     * write-track submits the track.
     */
    private CommonRepository mCommonRepository;
    private MemberRepository mMemberRepository;
    private HouseRepository mHouseRepository;
    private CustomerRepository mCustomerRepository;
    private WriteTrackRepository mWriteTrackRepository;

    /**
     * House record read from "args_house" and replaced on reload; it stays null when the screen
     * was opened for a customer.
     */
    private HouseDetailModel mHouseDetailModel;
    /**
     * Copied from mHouseDetailModel in initHouseOrCustomerInfo and never cleared, so it stays null
     * when only a customer was passed.
     */
    private HouseInfoModel mHouseInfoModel;
    /**
     * Copied from whichever record is present. 1 and 2 send work to the house rules (1 pairs with
     * LEASE_TRACK, 2 with SELL_TRACK), 3 and 4 to the customer rules, and any other value shows no
     * labels.
     */
    private int mCaseType;
    /**
     * Status of the house or customer. Its numeric value picks the label branch in
     * handleHouseTrack, handelCommonTrack and showTrackTypeView, and the default 0 matches none of
     * them.
     */
    private int mHouseOrCustStatusId;
    /**
     * Owner user id of the house or broker id of the customer; dealLogoutData compares it with the
     * logged-in user.
     */
    private int mHouseOrCustUserId;
    /**
     * Plate type. 1 stops handelCommonTrack before the status-1 labels and blocks
     * handleFJDHouseDeleteTrack; 2 and 3 allow cancellation labels.
     */
    private int mPlateTypeId;
    /**
     * Level from the record. 3 requires mCanEdit before any status labels, and addFocusPwdTags
     * maps it to encrypt and recommend labels.
     */
    private int mLevel;
    private TrackListModel mTrackListModel;
    /**
     * Gives the edition checks (direct selling, elite, marketing, property, company) and the
     * logged-in user's correlation model.
     */
    private CompanyParameterUtils mCompanyParameterUtils;
    /**
     * Edit right, taken from the house's isCanEdit or the customer's isEditData. It gates the
     * focus and encrypt tags and cancellation, and when level is 3 or the edit-audit parameter is
     * "1" it gates every status label.
     */
    private boolean mCanEdit;
    /**
     * Filled only when a parameter-and-archive zip succeeds. Before that it is null, and
     * dealLogoutData treats null as allowed.
     */
    private ArchiveModel mArchiveModel;
    /**
     * The SYSTEM_RUN_MODEL parameter from the last successful zip. "PRIVATE" together with plate
     * type 3 sends cancellation through the HouseCanEditUtil checks.
     */
    private SysParamInfoModel sysParamInfoModel;
    /**
     * 公司配置项
     */
    private Map<String, SysParamInfoModel> mCompanySysParaMap;
    // 租售标记
    private boolean isShowSellAndLease;
    /**
     * Customer record read from "args_customer". If both records are present, its fields overwrite
     * the house ones in initHouseOrCustomerInfo, and onSelectedTrackType also runs its customer
     * branch.
     */
    private CustomerInfoModel customerInfoModel;

    /**
     * 默认选择的跟进类型（不一定选中）
     */
    private TrackTypeEnum mDefaultTrackTypeEnum;

    @Inject
    public TrackListPresenter(CommonRepository commonRepository,
                              MemberRepository memberRepository,
                              HouseRepository houseRepository,
                              CustomerRepository customerRepository,
                              WriteTrackRepository writeTrackRepository,
                              CompanyParameterUtils companyParameterUtils) {
        this.mCommonRepository = commonRepository;
        this.mMemberRepository = memberRepository;
        this.mHouseRepository = houseRepository;
        this.mCustomerRepository = customerRepository;
        this.mWriteTrackRepository = writeTrackRepository;
        this.mCompanyParameterUtils = companyParameterUtils;
    }

    /**
     * 重新获取所跟进的房源/客源详情
     */
    public void getHouseOrCustomerDetailModel() {
        // Each present record reloads on its own, and each success rebuilds the labels, so with
        // both records present the view can receive two label sets.
        if (mHouseDetailModel != null) {
            // Reloads using the current record's case type and house id.
            mHouseRepository.loadHouseDetailData(mHouseDetailModel.getCaseType(), mHouseDetailModel.getHouseInfoModel().getHouseId())
                    .subscribe(new DefaultDisposableSingleObserver<HouseDetailModel>() {
                        @Override
                        public void onSuccess(HouseDetailModel houseDetailModel) {
                            super.onSuccess(houseDetailModel);
                            // Carries the previous isOwner value onto the fresh model, because
                            // isCanOption reads it to decide graying.
                            houseDetailModel.setOwner(mHouseDetailModel.isOwner());
                            mHouseDetailModel = houseDetailModel;
                            // Puts the presenter's case type back on the fresh model before
                            // initHouseOrCustomerInfo reads it into mCaseType again.
                            mHouseDetailModel.setCaseType(mCaseType);
                            // Recomputes every derived field and rebuilds the labels from the new
                            // data.
                            initHouseOrCustomerInfo();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors go to the default observer; the old model and labels stay in
                            // place.
                            super.onError(e);
                        }
                    });
        }
        if (customerInfoModel != null) {
            // Reloads the customer by its case type and customer id.
            mCustomerRepository.getCustomerDetail(customerInfoModel.getCaseType(), customerInfoModel.getCustomerId())
                    .subscribe(new DefaultDisposableSingleObserver<CustomerInfoModel>() {
                        @Override
                        public void onSuccess(CustomerInfoModel customerInfo) {
                            super.onSuccess(customerInfoModel);
                            customerInfoModel = customerInfo;
                            // Puts the presenter's case type back onto the fresh customer before
                            // the labels are rebuilt.
                            customerInfoModel.setCaseType(mCaseType);
                            initHouseOrCustomerInfo();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }

    /**
     * Runs on ON_CREATE. If neither record argument is present, mCaseType stays 0 and no labels
     * are sent to the view.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    void getAllTrackTypeLabel() {
        mHouseDetailModel = getArguments().getParcelable("args_house");
        customerInfoModel = getArguments().getParcelable("args_customer");
        mTrackListModel = getArguments().getParcelable("args_remind_track");
        // May be null, and then no label is marked checked.
        mDefaultTrackTypeEnum = (TrackTypeEnum) getArguments().getSerializable("intent_params_track_type");
        initHouseOrCustomerInfo();
    }

    /**
     * Returns the last chosen type, which onSelectedTrackType overwrites on every tap.
     */
    public TrackTypeEnum getDefaultTrackTypeEnum() {
        return mDefaultTrackTypeEnum;
    }

    /**
     * 根据房源/客源的信息显示跟进类型标签
     */
    private void initHouseOrCustomerInfo() {
        // The house fields are copied first so that the customer block below wins when both
        // records exist.
        if (mHouseDetailModel != null) {
            mHouseInfoModel = mHouseDetailModel.getHouseInfoModel();
            mCaseType = mHouseDetailModel.getCaseType();
            mCanEdit = mHouseDetailModel.isCanEdit();
        }
        if (mHouseInfoModel != null) {
            mHouseOrCustStatusId = mHouseInfoModel.getHouseStatusId();
            mHouseOrCustUserId = mHouseInfoModel.getUserId();
            mPlateTypeId = mHouseInfoModel.getPlateTypeId();
            mLevel = mHouseInfoModel.getHouseLevel();
            isShowSellAndLease = mHouseInfoModel.isSaleLeaseHouse();
        }
        // For a customer, mHouseInfoModel keeps its old value (null unless a house was also
        // passed), so isShowSellAndLease keeps its old value too.
        if (customerInfoModel != null) {
            mCaseType = customerInfoModel.getCaseType();
            mCanEdit = (customerInfoModel == null) ? false
                    : customerInfoModel.getUserPermissionsModel().isEditData();
            mHouseOrCustStatusId = customerInfoModel.getCustomerStatusId();
            mHouseOrCustUserId = customerInfoModel.getBrokerId();
            mPlateTypeId = customerInfoModel.getPlateType();
            mLevel = customerInfoModel.getHouseLevel();
        }
        // Example: case type 2, a house from another company that is not public selling, and plate
        // union selling on. The result is BUSINESS_TRACK, plus CANCELLATION_TRACK only with delist
        // permission and status 1.
        if (1 == mCaseType || 2 == mCaseType) {
            // This linked-selling list skips handleHouseTrack and showTrackTypeView, so no label
            // is grayed or checked.
            if (mHouseInfoModel != null && !mHouseInfoModel.isTheSameCompanyAndPubSelling() && mNormalOrgUtils.isPlateUnionSelling()) {
                //联动卖方版
                List<TrackTypeIconModel> trackTypeIconModels = new ArrayList<>();
                TrackTypeIconModel houseTrackModel = new TrackTypeIconModel();
                houseTrackModel.setTrackTypeEnum(TrackTypeEnum.BUSINESS_TRACK);
                houseTrackModel.setGray(false);

                TrackTypeIconModel cancelTrackModel = new TrackTypeIconModel();
                cancelTrackModel.setTrackTypeEnum(TrackTypeEnum.CANCELLATION_TRACK);
                cancelTrackModel.setGray(false);
                trackTypeIconModels.add(houseTrackModel);
                if (mPermissionUtils.hasDownPlatfirmHouse() && 1 == mHouseOrCustStatusId) {
                    trackTypeIconModels.add(cancelTrackModel);
                }

                getView().showAllTrackTypeLabel(trackTypeIconModels);
            } else {
                // Every other house record goes through the full house rules.
                handleHouseTrack();
            }
        } else if (3 == mCaseType || 4 == mCaseType) {
            // Case types 3 and 4 use the customer rules.
            handleCustomerTrack();
        }

    }

    /**
     * 处理客源跟进类型
     */
    private void handleCustomerTrack() {
        // Customer labels start with these five fixed entries; handelCommonTrack appends the ones
        // that depend on status.
        List<TrackTypeEnum> typeEnumList = new ArrayList<>();
        typeEnumList.add(TrackTypeEnum.BUSINESS_TRACK);
        typeEnumList.add(TrackTypeEnum.FACE_TRACK);
        typeEnumList.add(TrackTypeEnum.STORE_TRACK);
        typeEnumList.add(TrackTypeEnum.REMIND_TRACK);
        typeEnumList.add(TrackTypeEnum.HELP_SEE_TRACK);

        // Fetches company parameters and the login archive together. The combiner stores both
        // before calling handelCommonTrack, because it and dealLogoutData read those fields.
        Single.zip(mCommonRepository.getCompSysParams(), mMemberRepository.getLoginArchive().toSingle(),
                (compSysParams, archiveModel) -> {
                    this.mArchiveModel = archiveModel;
                    this.mCompanySysParaMap = compSysParams;
                    // Kept in a field so the PRIVATE run-model check in handelCommonTrack can read
                    // it.
                    sysParamInfoModel = compSysParams.get("SYSTEM_RUN_MODEL");
                    if (sysParamInfoModel != null && ("PRIVATE".equals(sysParamInfoModel.getParamValue())
                            || "PUBFUN".equals(sysParamInfoModel.getParamValue()))
                            && archiveModel.getUserEdition() != 2
                            && 1 == mHouseOrCustStatusId
                            && 1 == mPlateTypeId
                            && archiveModel.getUserCorrelation().getUserId() != customerInfoModel.getPrivateUserId()) {
                    }
                    // The boolean result only marks where the method stopped; the list is returned
                    // either way.
                    handelCommonTrack(typeEnumList, compSysParams);
                    return typeEnumList;
                }).onErrorReturn(throwable -> {
            // If either request fails, labels are still built with an empty map, so the edit-audit
            // parameter counts as off. mArchiveModel and sysParamInfoModel keep their earlier
            // values, which are null on first load.
            handelCommonTrack(typeEnumList, new HashMap<>());
            return typeEnumList;
        }).subscribe(new DefaultDisposableSingleObserver<List<TrackTypeEnum>>() {
            @Override
            public void onSuccess(List<TrackTypeEnum> trackTypeEnumList) {
                // Customer labels are never grayed and skip the direct-selling rules in
                // showTrackTypeView; only the checked flag follows the default type.
                List<TrackTypeIconModel> trackTypeIconModels = new ArrayList<>();
                if (trackTypeEnumList != null && trackTypeEnumList.size() > 0) {

                    for (TrackTypeEnum trackTypeEnum : trackTypeEnumList) {
                        TrackTypeIconModel trackTypeIconModel = new TrackTypeIconModel();
                        trackTypeIconModel.setTrackTypeEnum(trackTypeEnum);
                        trackTypeIconModel.setGray(false);
                        if (mDefaultTrackTypeEnum != null) {
                            // A label is checked when its type string equals the default's.
                            trackTypeIconModel.setChecked(mDefaultTrackTypeEnum.getType().equals(trackTypeEnum.getType()));
                        }
                        trackTypeIconModels.add(trackTypeIconModel);
                    }
                }
                // An empty list still reaches the view, so it clears any earlier labels.
                getView().showAllTrackTypeLabel(trackTypeIconModels);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });

    }


    /**
     * 处理房源跟进类型
     */
    private void handleHouseTrack() {
        // Takes one of three paths. Direct selling with status 4 or 9 builds a fixed list
        // synchronously. Direct selling with status 8 waits for parameters to add deletion.
        // Everything else takes the general path, which ends in handelCommonTrack.
        List<TrackTypeEnum> typeEnumList = new ArrayList<>();

        // Example: direct selling, status 4, case type 2, not sale-lease. The list is BUSINESS,
        // FACE, STORE, SELL, ENCRYPT, ENTERTAINED, and showTrackTypeView then strips the postpone,
        // invalid and bargain labels for status 4.
        if (mCompanyParameterUtils.isDirectSelling() && (4 == mHouseOrCustStatusId || 9 == mHouseOrCustStatusId)) {
            typeEnumList.add(TrackTypeEnum.BUSINESS_TRACK);  //业务
            typeEnumList.add(TrackTypeEnum.FACE_TRACK);   //面访
            typeEnumList.add(TrackTypeEnum.STORE_TRACK);   //店访
            // When the house is flagged sale-lease, neither LEASE_TRACK nor SELL_TRACK is added.
            if (!isShowSellAndLease) {
                if (1 == mCaseType) {
                    typeEnumList.add(TrackTypeEnum.LEASE_TRACK);  //租成
                } else if (2 == mCaseType) {
                    typeEnumList.add(TrackTypeEnum.SELL_TRACK);  //售成
                }

            }
            typeEnumList.add(TrackTypeEnum.ENCRYPT_TRACK); //加密跟进
            typeEnumList.add(TrackTypeEnum.ENTERTAINED_TRACK);
            showTrackTypeView(typeEnumList);
        } else if (mCompanyParameterUtils.isDirectSelling() && 8 == mHouseOrCustStatusId) {
            typeEnumList.add(TrackTypeEnum.BUSINESS_TRACK);  //业务
            typeEnumList.add(TrackTypeEnum.FACE_TRACK);   //面访
            typeEnumList.add(TrackTypeEnum.STORE_TRACK);   //店访
            // handleHouseTrack is only reached with case type 1 or 2, so the first branch adds the
            // label here.
            if (1 == mCaseType || 2 == mCaseType) {
                typeEnumList.add(TrackTypeEnum.CHANGE_EFFECTIVE_TRACK); //生效周期变更
            } else if (3 == mCaseType || 4 == mCaseType) {
                typeEnumList.add(TrackTypeEnum.CHANGE_EFFECTIVE_TRACK); //生效周期变更
            }
            // Status 8 only adds cancellation through the delete-track rules. On failure the error
            // is printed and the labels are shown without cancellation.
            mCommonRepository.getCompSysParams().subscribe(sysParamInfoModelMap -> {
                // Adds CANCELLATION_TRACK only if handleFJDHouseDeleteTrack allows it;
                // showTrackTypeView then adds OUTER_BARGAIN and POSTPONE for status 8.
                handleFJDHouseDeleteTrack(typeEnumList, sysParamInfoModelMap);
                showTrackTypeView(typeEnumList);
            }, error -> {
                error.printStackTrace();
                showTrackTypeView(typeEnumList);
            });
        } else {
            // General path, also taken under direct selling for statuses other than 4, 8 and 9.
            typeEnumList.add(TrackTypeEnum.BUSINESS_TRACK);  //业务
            typeEnumList.add(TrackTypeEnum.FACE_TRACK);   //面访
            typeEnumList.add(TrackTypeEnum.STORE_TRACK);   //店访

            if (mCompanyParameterUtils.isDirectSelling()) {
                if (3 == mHouseOrCustStatusId) {
                    // Status 3 under direct selling builds its whole list inside this callback,
                    // after handleHouseTrack has already returned.
                    mCommonRepository.getCompSysParams().subscribe(sysParamInfoModelMap -> {
                        typeEnumList.add(TrackTypeEnum.CANCEL_POSTPONE_TRACK);     //取消延期
                        typeEnumList.add(TrackTypeEnum.INVALID_TRACK);
                        typeEnumList.add(TrackTypeEnum.OUTER_BARGAIN_TRACK);

                        if (!isShowSellAndLease) {
                            if (1 == mCaseType) {
                                typeEnumList.add(TrackTypeEnum.LEASE_TRACK);
                            } else if (2 == mCaseType) {
                                typeEnumList.add(TrackTypeEnum.SELL_TRACK);  //售成
                            }
                        }
                        // The delete rule uses the parameters just fetched, not the cached map.
                        handleFJDHouseDeleteTrack(typeEnumList, sysParamInfoModelMap);
                        showTrackTypeView(typeEnumList);
                    }, error -> {
                        // On failure only CANCEL_POSTPONE_TRACK is added here. showTrackTypeView's
                        // status-3 rules still add LEASE or SELL, INVALID and OUTER_BARGAIN.
                        error.printStackTrace();
                        typeEnumList.add(TrackTypeEnum.CANCEL_POSTPONE_TRACK);     //取消延期
                        showTrackTypeView(typeEnumList);
                    });

                    // The subscription above fills the list and shows it once the company
                    // parameters request completes, so this return is required. Without it the common path
                    // below would also run and show a second label set.
                    return;
                } else if (7 == mHouseOrCustStatusId || 5 == mHouseOrCustStatusId) {
                    // Statuses 7 and 5 under direct selling return right after adding
                    // CHANGE_EFFECTIVE_TRACK. They get no FUB_CAN, entrust or bargain labels, and
                    // the forbiddenTurntable and invalidData removals in handelCommonTrack never
                    // apply to them.
                    if (1 == mCaseType || 2 == mCaseType) {
                        typeEnumList.add(TrackTypeEnum.CHANGE_EFFECTIVE_TRACK); //生效周期变更
                    } else if (3 == mCaseType || 4 == mCaseType) {
                        typeEnumList.add(TrackTypeEnum.CHANGE_EFFECTIVE_TRACK); //生效周期变更
                    }
                    // For status 5, showTrackTypeView still adds POSTPONE, LEASE or SELL, and
                    // INVALID; status 7 gets nothing more.
                    showTrackTypeView(typeEnumList);
                    return;
                } else if (6 == mHouseOrCustStatusId) {
                    // Added early for status 6; handelCommonTrack's contains check then stops it
                    // from being added twice.
                    typeEnumList.add(TrackTypeEnum.CHANGE_EFFECTIVE_TRACK); //生效周期变更
                }
            }
            //没有房勘人时可以房勘，否则判断能否撤销房勘
            if (mHouseInfoModel.getFkUserId() == null) {
                // With no fk user the record can be surveyed, so FUB_CAN_TRACK is offered.
                typeEnumList.add(TrackTypeEnum.FUB_CAN_TRACK);
            } else {
                // With the custom switch on, revoking is offered only to the fk user or to a
                // same-company user with the revoke permission. With it off, the label is always
                // offered and onSelectedTrackType checks the permission on tap.
                if (mNormalOrgUtils.isOpenFunkanCustom()) {
                    UserCorrelationModel userCorrelationModel = mCompanyParameterUtils.getUserCorrelationModel();
                    if (mHouseInfoModel.getFkUserId() == userCorrelationModel.getUserId()) {
                        //房勘人是本人，可以撤销房勘
                        typeEnumList.add(TrackTypeEnum.REVOKE_FUB_CAN_TRACK);
                    } else {
                        //房勘人是本公司的且有撤销房勘权限时，可以撤销房勘
                        UsersListModel usersListModel = mNormalOrgUtils.getUserMap().get(mHouseInfoModel.getFkUserId());
                        // The fk user is looked up in the org user map; an unknown id gives null
                        // and no revoke label.
                        if (usersListModel != null && usersListModel.getComId() == userCorrelationModel.getCompId() && mPermissionUtils.hasHouseCancelFuncan()) {
                            typeEnumList.add(TrackTypeEnum.REVOKE_FUB_CAN_TRACK);
                        }
                    }
                } else {
                    typeEnumList.add(TrackTypeEnum.REVOKE_FUB_CAN_TRACK);
                }
            }
            // Example: direct selling with consign type 3 gives no ENTRUST_TRACK; outside direct
            // selling it is always added.
            if (!(mCompanyParameterUtils.isDirectSelling() && 3 == mHouseInfoModel.getConsignType())) {
                typeEnumList.add(TrackTypeEnum.ENTRUST_TRACK);     //委托
            }
            typeEnumList.add(TrackTypeEnum.BARGAIN_TRACK);

            // Same zip as the customer path. Both fields are stored before handelCommonTrack reads
            // them.
            Single.zip(mCommonRepository.getCompSysParams(), mMemberRepository.getLoginArchive().toSingle(),
                    (compSysParams, archiveModel) -> {
                        this.mArchiveModel = archiveModel;
                        this.mCompanySysParaMap = compSysParams;
                        // Kept for the PRIVATE check on plate type 3 in handelCommonTrack and
                        // handleFJDHouseDeleteTrack.
                        sysParamInfoModel = compSysParams.get("SYSTEM_RUN_MODEL");
                        if (sysParamInfoModel != null && ("PRIVATE".equals(sysParamInfoModel.getParamValue())
                                || "PUBCUST".equals(sysParamInfoModel.getParamValue()))
                                && archiveModel.getUserEdition() != 2
                                && 1 == mHouseOrCustStatusId
                                && 1 == mPlateTypeId
                                && archiveModel.getUserCorrelation().getUserId() != mHouseInfoModel.getPrivateUserId()) {
                        }
                        handelCommonTrack(typeEnumList, compSysParams);
                        return typeEnumList;
                    }).onErrorReturn(throwable -> {
                // On failure the list is still finished with an empty map, so only the level-3
                // edit gate can cut it short.
                handelCommonTrack(typeEnumList, new HashMap<>());
                return typeEnumList;
            }).subscribe(new DefaultDisposableSingleObserver<List<TrackTypeEnum>>() {
                @Override
                public void onSuccess(List<TrackTypeEnum> trackTypeEnumList) {
                    // House lists, unlike customer lists, go through the direct-selling
                    // adjustments and graying.
                    showTrackTypeView(trackTypeEnumList);
                }

                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                }
            });
        }
    }

    /**
     * Changes the list it is given, then converts each entry to an icon model. A null or empty
     * list sends an empty label set to the view.
     */
    private void showTrackTypeView(List<TrackTypeEnum> trackTypeEnumList) {
        List<TrackTypeIconModel> trackTypeIconModels = new ArrayList<>();
        if (trackTypeEnumList != null && trackTypeEnumList.size() > 0) {
            // Reserve and cancel-reserve labels are never shown for direct-selling houses, even
            // when handelCommonTrack added them.
            if ((1 == mCaseType || 2 == mCaseType) && mCompanyParameterUtils.isDirectSelling()) {
                trackTypeEnumList.remove(TrackTypeEnum.CANCEL_RESERVE_TRACK);
                trackTypeEnumList.remove(TrackTypeEnum.RESERVE_TRACK);
            }
            // The contains checks stop duplicates when an earlier step already added a label. For
            // example, the status-3 callback has already added INVALID and OUTER_BARGAIN.
            if (mCompanyParameterUtils.isDirectSelling() && (1 == mCaseType || 2 == mCaseType)) {
                if (3 == mHouseOrCustStatusId) {
                    if (!isShowSellAndLease) {
                        if (1 == mCaseType) {
                            if (!trackTypeEnumList.contains(TrackTypeEnum.LEASE_TRACK)) {
                                trackTypeEnumList.add(TrackTypeEnum.LEASE_TRACK);
                            }
                        } else if (2 == mCaseType) {
                            if (!trackTypeEnumList.contains(TrackTypeEnum.SELL_TRACK)) {
                                trackTypeEnumList.add(TrackTypeEnum.SELL_TRACK);  //售成
                            }

                        }
                    }
                    if (mCompanyParameterUtils.isDirectSelling()) {
                        if (!trackTypeEnumList.contains(TrackTypeEnum.INVALID_TRACK)) {
                            trackTypeEnumList.add(TrackTypeEnum.INVALID_TRACK);
                        }
                    }
                    if (!trackTypeEnumList.contains(TrackTypeEnum.OUTER_BARGAIN_TRACK)) {
                        trackTypeEnumList.add(TrackTypeEnum.OUTER_BARGAIN_TRACK);
                    }

                } else if (8 == mHouseOrCustStatusId) {
                    if (!trackTypeEnumList.contains(TrackTypeEnum.OUTER_BARGAIN_TRACK)) {
                        trackTypeEnumList.add(TrackTypeEnum.OUTER_BARGAIN_TRACK);
                    }
                    if (!trackTypeEnumList.contains(TrackTypeEnum.POSTPONE_TRACK)) {
                        trackTypeEnumList.add(TrackTypeEnum.POSTPONE_TRACK);
                    }
                } else if (5 == mHouseOrCustStatusId || 6 == mHouseOrCustStatusId) {
                    if (!trackTypeEnumList.contains(TrackTypeEnum.POSTPONE_TRACK)) {
                        trackTypeEnumList.add(TrackTypeEnum.POSTPONE_TRACK);   //延期
                    }
                    if (!isShowSellAndLease) {
                        if (1 == mCaseType) {
                            if (!trackTypeEnumList.contains(TrackTypeEnum.LEASE_TRACK)) {
                                trackTypeEnumList.add(TrackTypeEnum.LEASE_TRACK);  //租成
                            }
                        } else if (2 == mCaseType) {
                            if (!trackTypeEnumList.contains(TrackTypeEnum.SELL_TRACK)) {
                                trackTypeEnumList.add(TrackTypeEnum.SELL_TRACK);  //售成
                            }

                        }
                    }
                    if (mCompanyParameterUtils.isDirectSelling()) {
                        if (!trackTypeEnumList.contains(TrackTypeEnum.INVALID_TRACK)) {
                            trackTypeEnumList.add(TrackTypeEnum.INVALID_TRACK);
                        }
                    }
                } else if (4 == mHouseOrCustStatusId || 9 == mHouseOrCustStatusId) {
                    // Statuses 4 and 9 drop these labels whichever earlier step added them.
                    trackTypeEnumList.remove(TrackTypeEnum.POSTPONE_TRACK);
                    trackTypeEnumList.remove(TrackTypeEnum.INVALID_TRACK);
                    trackTypeEnumList.remove(TrackTypeEnum.INNER_BARGAIN_TRACK);
                    trackTypeEnumList.remove(TrackTypeEnum.OUTER_BARGAIN_TRACK);
                }
            }
            for (TrackTypeEnum trackTypeEnum : trackTypeEnumList) {
                TrackTypeIconModel trackTypeIconModel = new TrackTypeIconModel();
                trackTypeIconModel.setTrackTypeEnum(trackTypeEnum);
                // A label is grayed when isCanOption rejects it; tapping a grayed label opens the
                // upgrade dialog instead of the editor.
                trackTypeIconModel.setGray(!isCanOption(trackTypeEnum));
                if (mDefaultTrackTypeEnum != null) {
                    // A label is checked when its type string matches the default, or when both
                    // type strings are empty.
                    trackTypeIconModel.setChecked(TextUtils.equals(mDefaultTrackTypeEnum.getType(), trackTypeEnum.getType()) || (TextUtils.isEmpty(mDefaultTrackTypeEnum.getType()) && TextUtils.isEmpty(trackTypeEnum.getType())));
                }
                trackTypeIconModels.add(trackTypeIconModel);
            }
        }
        getView().showAllTrackTypeLabel(trackTypeIconModels);
    }

    /**
     * 公共权限处理逻辑
     *
     * @param typeEnumList
     * @param compSysParams
     * @return
     */
    private boolean handelCommonTrack(List<TrackTypeEnum> typeEnumList, Map<String, SysParamInfoModel> compSysParams) {
        // Appends labels to the list in place. It returns true when it stops early (edit gate,
        // plate type 1, or after the status-1 labels) and false when it runs to the end; callers
        // ignore the value.
        if (1 == mCaseType || 2 == mCaseType) {
            // For houses with status 7, the label is added only in the company edition and only
            // with write-off view permission; customers with status 7 always get it.
            if (7 == mHouseOrCustStatusId) {
                if (mCompanyParameterUtils.isCompany() && mPermissionUtils.hasViewWriteoffData()) {
                    if (1 == mCaseType) {
                        typeEnumList.add(TrackTypeEnum.CHANGE_EFFECTIVE_TRACK); //生效周期变更
                    } else if (2 == mCaseType) {
                        typeEnumList.add(TrackTypeEnum.CHANGE_EFFECTIVE_TRACK); //生效周期变更
                    }
                }
            }
        } else if (3 == mCaseType || 4 == mCaseType) {
            if (7 == mHouseOrCustStatusId) {
                if (1 == mCaseType || 2 == mCaseType) {
                    typeEnumList.add(TrackTypeEnum.CHANGE_EFFECTIVE_TRACK); //生效周期变更
                } else if (3 == mCaseType || 4 == mCaseType) {
                    typeEnumList.add(TrackTypeEnum.CHANGE_EFFECTIVE_TRACK); //生效周期变更
                }
            }
        }
        // Example: a house with case type 1 and status 5 gets CHANGE_EFFECTIVE_TRACK here, and
        // loses it again below if forbiddenTurntable is 1.
        if (5 == mHouseOrCustStatusId) {
            if (1 == mCaseType || 2 == mCaseType) {
                typeEnumList.add(TrackTypeEnum.CHANGE_EFFECTIVE_TRACK); //生效周期变更
            } else if (3 == mCaseType || 4 == mCaseType) {
                typeEnumList.add(TrackTypeEnum.CHANGE_EFFECTIVE_TRACK); //生效周期变更
            }

        } else if (6 == mHouseOrCustStatusId) {
            if (!typeEnumList.contains(TrackTypeEnum.CHANGE_EFFECTIVE_TRACK)) {
                typeEnumList.add(TrackTypeEnum.CHANGE_EFFECTIVE_TRACK); //生效周期变更
            }
        }
        // 配置项“禁止翻牌”开启后，房源生效周期变更选项禁用；
        if ((1 == mCaseType || 2 == mCaseType) && mHouseDetailModel != null &&
                mHouseDetailModel.getHouseInfoModel() != null && 1 == mHouseDetailModel.getHouseInfoModel().getForbiddenTurntable()) {
            // These removals must stay after every CHANGE_EFFECTIVE_TRACK addition, including the
            // one made earlier in handleHouseTrack, or the label would survive.
            typeEnumList.remove(TrackTypeEnum.CHANGE_EFFECTIVE_TRACK);
        }


        //房源作废后，隐藏生效周期变更
        if ((1 == mCaseType || 2 == mCaseType) && mHouseDetailModel != null &&
                mHouseDetailModel.getHouseInfoModel() != null && 1 == mHouseDetailModel.getHouseInfoModel().getInvalidData()) {
            typeEnumList.remove(TrackTypeEnum.CHANGE_EFFECTIVE_TRACK);
        }


        //状态为6且房源配置forbiddenDel开启时，添加删除跟进
        if (6 == mHouseOrCustStatusId && (1 == mCaseType || 2 == mCaseType) && mHouseDetailModel != null &&
                mHouseDetailModel.getHouseInfoModel() != null && 1 == mHouseDetailModel.getHouseInfoModel().getForbiddenDel()) {
            // Only house case types can reach this point, so the first branch always runs.
            if (1 == mCaseType || 2 == mCaseType) {
                typeEnumList.add(TrackTypeEnum.CANCELLATION_TRACK);
            } else if (3 == mCaseType || 4 == mCaseType) {
                typeEnumList.add(TrackTypeEnum.CANCELLATION_TRACK);
            }
        }

        //按加密级别和编辑审核配置判断是否不能继续操作
        if (3 == mLevel) {
            // Example: level 2, edit-audit parameter "1", mCanEdit false. The method returns here,
            // leaving only the base labels and any change-effective label.
            if (!mCanEdit) {
                return true;
            }
        } else if (compSysParams.containsKey("IS_STATUS_TRACK_BY_EDITAUDIT") && "1".equals(compSysParams.get("IS_STATUS_TRACK_BY_EDITAUDIT").getParamValue())) {
            if (!mCanEdit) {
                return true;
            }
        }
        // Status 1 with plate type 1 stops here, with nothing added after the base labels.
        if (1 == mHouseOrCustStatusId) {
            if (1 == mPlateTypeId) {

                return true;
            } else {
                // Focus and encrypt tags need edit rights and either plate type 2, or plate type 3
                // with a positive owner or broker id. Example: plate type 3 with house user id 0
                // gets no tags.
                if (mCanEdit && (2 == mPlateTypeId || (3 == mPlateTypeId && (mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel().getUserId() > 0 || customerInfoModel != null && customerInfoModel.getBrokerId() > 0)))) {
                    addFocusPwdTags(typeEnumList);
                }
                typeEnumList.add(TrackTypeEnum.ENTERTAINED_TRACK);
                typeEnumList.add(TrackTypeEnum.RESERVE_TRACK);  //预约
                typeEnumList.add(TrackTypeEnum.POSTPONE_TRACK);  //延期

                if (!isShowSellAndLease) {
                    if (1 == mCaseType) {
                        typeEnumList.add(TrackTypeEnum.LEASE_TRACK);  //租成
                    } else if (2 == mCaseType) {
                        typeEnumList.add(TrackTypeEnum.SELL_TRACK);  //售成
                    }
                }
                typeEnumList.add(TrackTypeEnum.INNER_BARGAIN_TRACK);
                typeEnumList.add(TrackTypeEnum.OUTER_BARGAIN_TRACK);

                // Cancellation needs edit rights and dealLogoutData. Under the PRIVATE run model
                // with plate type 3, it also needs HouseCanEditUtil to approve the house, or
                // failing that the customer.
                if (mCanEdit && dealLogoutData()) {
                    if (3 == mPlateTypeId && sysParamInfoModel != null && "PRIVATE".equals(sysParamInfoModel.getParamValue())) {//个人配置与个人房源
                        //查看我的房源是否能编辑
                        if (mHouseInfoModel != null && HouseCanEditUtil.checkHouseCanEditWithoutPlate(mHouseInfoModel, mArchiveModel, mPermissionUtils)) {
                            if (1 == mCaseType || 2 == mCaseType) {
                                typeEnumList.add(TrackTypeEnum.CANCELLATION_TRACK);
                            } else if (3 == mCaseType || 4 == mCaseType) {
                                typeEnumList.add(TrackTypeEnum.CANCELLATION_TRACK);
                            }
                            // INVALID_TRACK always follows a cancellation here, and only for
                            // direct-selling houses.
                            handleFJDInvalidTrack(typeEnumList);
                        }
                        //查看我的客源是否能编辑
                        else if (customerInfoModel != null && HouseCanEditUtil.checkCustomerCanEdit(customerInfoModel, mArchiveModel, mPermissionUtils)) {
                            if (1 == mCaseType || 2 == mCaseType) {
                                typeEnumList.add(TrackTypeEnum.CANCELLATION_TRACK);
                            } else if (3 == mCaseType || 4 == mCaseType) {
                                typeEnumList.add(TrackTypeEnum.CANCELLATION_TRACK);
                            }
                            handleFJDInvalidTrack(typeEnumList);
                        }
                    } else {
                        if (1 == mCaseType || 2 == mCaseType) {
                            typeEnumList.add(TrackTypeEnum.CANCELLATION_TRACK);
                        } else if (3 == mCaseType || 4 == mCaseType) {
                            typeEnumList.add(TrackTypeEnum.CANCELLATION_TRACK);
                        }
                        handleFJDInvalidTrack(typeEnumList);
                    }
                }
                return true;
            }

        } else if (2 == mHouseOrCustStatusId || 3 == mHouseOrCustStatusId || 4 == mHouseOrCustStatusId) {
            // Statuses 2 to 4 get the focus and encrypt tags only when editable, whatever the
            // plate type.
            if (mCanEdit) {
                addFocusPwdTags(typeEnumList);
            }
            if (2 == mHouseOrCustStatusId) {
                typeEnumList.add(TrackTypeEnum.POSTPONE_TRACK);  //延期
                typeEnumList.add(TrackTypeEnum.RESERVE_TRACK);  //预约
                typeEnumList.add(TrackTypeEnum.CANCEL_ENTERTAINED_TRACK);
            } else if (3 == mHouseOrCustStatusId) {
                typeEnumList.add(TrackTypeEnum.ENTERTAINED_TRACK);
                // Under direct selling, the reserve label for status 3 is left out.
                if (!mCompanyParameterUtils.isDirectSelling()) {
                    typeEnumList.add(TrackTypeEnum.RESERVE_TRACK);  //预约
                }
                typeEnumList.add(TrackTypeEnum.CANCEL_POSTPONE_TRACK);  //取消延期
            } else if (4 == mHouseOrCustStatusId) {
                typeEnumList.add(TrackTypeEnum.ENTERTAINED_TRACK);
                typeEnumList.add(TrackTypeEnum.POSTPONE_TRACK);  //延期
                if (!mCompanyParameterUtils.isDirectSelling()) {
                    typeEnumList.add(TrackTypeEnum.CANCEL_RESERVE_TRACK);  //取消预约
                }
            }
            typeEnumList.add(TrackTypeEnum.INNER_BARGAIN_TRACK);
            typeEnumList.add(TrackTypeEnum.OUTER_BARGAIN_TRACK);
            // The case type comes from the house detail here, so customers never get LEASE or SELL
            // from this branch.
            if (!isShowSellAndLease && mHouseDetailModel != null) {
                if (mHouseDetailModel.getCaseType() == 1) {
                    typeEnumList.add(TrackTypeEnum.LEASE_TRACK);  //租成
                } else if (mHouseDetailModel.getCaseType() == 2) {
                    typeEnumList.add(TrackTypeEnum.SELL_TRACK);  //售成
                }
            }

            // Cancellation for statuses 2 to 4 needs plate type 2 or 3, edit rights and
            // dealLogoutData, then follows the same PRIVATE rule as status 1.
            if ((3 == mPlateTypeId || 2 == mPlateTypeId) && mCanEdit && dealLogoutData()) {
                if (3 == mPlateTypeId && sysParamInfoModel != null && "PRIVATE".equals(sysParamInfoModel.getParamValue())) {//个人配置与个人房源
                    //查看我的房源是否能编辑
                    if (mHouseInfoModel != null && HouseCanEditUtil.checkHouseCanEditWithoutPlate(mHouseInfoModel, mArchiveModel, mPermissionUtils)) {
                        if (1 == mCaseType || 2 == mCaseType) {
                            typeEnumList.add(TrackTypeEnum.CANCELLATION_TRACK);
                        } else if (3 == mCaseType || 4 == mCaseType) {
                            typeEnumList.add(TrackTypeEnum.CANCELLATION_TRACK);
                        }
                        handleFJDInvalidTrack(typeEnumList);
                    }
                    //查看我的客源是否能编辑
                    else if (customerInfoModel != null && HouseCanEditUtil.checkCustomerCanEdit(customerInfoModel, mArchiveModel, mPermissionUtils)) {
                        if (1 == mCaseType || 2 == mCaseType) {
                            typeEnumList.add(TrackTypeEnum.CANCELLATION_TRACK);
                        } else if (3 == mCaseType || 4 == mCaseType) {
                            typeEnumList.add(TrackTypeEnum.CANCELLATION_TRACK);
                        }
                        handleFJDInvalidTrack(typeEnumList);
                    }
                } else {
                    if (1 == mCaseType || 2 == mCaseType) {
                        typeEnumList.add(TrackTypeEnum.CANCELLATION_TRACK);
                    } else if (3 == mCaseType || 4 == mCaseType) {
                        typeEnumList.add(TrackTypeEnum.CANCELLATION_TRACK);
                    }
                    handleFJDInvalidTrack(typeEnumList);
                }
            }
        }
        return false;
    }

    //房源删除跟进权限处理
    private void handleFJDHouseDeleteTrack(List<TrackTypeEnum> typeEnumList, Map<String, SysParamInfoModel> compSysParams) {
        //按加密级别和编辑审核配置判断是否允许操作
        boolean canTrack;
        // Works out the same edit gate as handelCommonTrack as a boolean. Example: level 2 with
        // the edit-audit parameter missing gives true; level 3 needs mCanEdit.
        if (3 == mLevel) {
            canTrack = mCanEdit;
        } else {
            canTrack = !compSysParams.containsKey("IS_STATUS_TRACK_BY_EDITAUDIT")
                    || !"1".equals(compSysParams.get("IS_STATUS_TRACK_BY_EDITAUDIT").getParamValue())
                    || mCanEdit;
        }

        // Plate type 1 never gets cancellation. Unlike handelCommonTrack, no INVALID_TRACK is
        // added after it.
        if (canTrack && 1 != mPlateTypeId) {
            if (mCanEdit && dealLogoutData()) {
                if (3 == mPlateTypeId && sysParamInfoModel != null && "PRIVATE".equals(sysParamInfoModel.getParamValue())) {//个人配置与个人房源
                    //查看我的房源是否能编辑
                    if (mHouseInfoModel != null && HouseCanEditUtil.checkHouseCanEditWithoutPlate(mHouseInfoModel, mArchiveModel, mPermissionUtils)) {
                        if (1 == mCaseType || 2 == mCaseType) {
                            typeEnumList.add(TrackTypeEnum.CANCELLATION_TRACK);
                        } else if (3 == mCaseType || 4 == mCaseType) {
                            typeEnumList.add(TrackTypeEnum.CANCELLATION_TRACK);
                        }
                    }
                    //查看我的客源是否能编辑
                    else if (customerInfoModel != null && HouseCanEditUtil.checkCustomerCanEdit(customerInfoModel, mArchiveModel, mPermissionUtils)) {
                        if (1 == mCaseType || 2 == mCaseType) {
                            typeEnumList.add(TrackTypeEnum.CANCELLATION_TRACK);
                        } else if (3 == mCaseType || 4 == mCaseType) {
                            typeEnumList.add(TrackTypeEnum.CANCELLATION_TRACK);
                        }
                    }
                } else {
                    if (1 == mCaseType || 2 == mCaseType) {
                        typeEnumList.add(TrackTypeEnum.CANCELLATION_TRACK);
                    } else if (3 == mCaseType || 4 == mCaseType) {
                        typeEnumList.add(TrackTypeEnum.CANCELLATION_TRACK);
                    }
                }
            }
        }
    }

    //直销租售房源添加无效跟进
    private void handleFJDInvalidTrack(List<TrackTypeEnum> typeEnumList) {
        // Adds INVALID_TRACK only for house case types under direct selling.
        if ((1 == mCaseType || 2 == mCaseType) && mCompanyParameterUtils.isDirectSelling()) {
            typeEnumList.add(TrackTypeEnum.INVALID_TRACK);
        }
    }

    /**
     * 添加加密和推荐等标签
     */
    private void addFocusPwdTags(List<TrackTypeEnum> typeEnumList) {
        // For houses outside the elite edition, level picks the labels: 4 gives ENCRYPT; 2 gives
        // ENCRYPT and CANCEL_RECOMMEND; 3 gives CANCEL_ENCRYPT and RECOMMEND; any other level
        // gives ENCRYPT and RECOMMEND.
        if (!mCompanyParameterUtils.isElite()) {
            if (1 == mCaseType || 2 == mCaseType) {
                if (4 == mLevel) {
                    typeEnumList.add(TrackTypeEnum.ENCRYPT_TRACK);
                } else if (2 == mLevel) {
                    typeEnumList.add(TrackTypeEnum.ENCRYPT_TRACK);
                    typeEnumList.add(TrackTypeEnum.CANCEL_RECOMMEND_TRACK);
                } else if (3 == mLevel) {
                    typeEnumList.add(TrackTypeEnum.CANCEL_ENCRYPT_TRACK);
                    typeEnumList.add(TrackTypeEnum.RECOMMEND_TRACK);
                } else {
                    typeEnumList.add(TrackTypeEnum.ENCRYPT_TRACK);
                    typeEnumList.add(TrackTypeEnum.RECOMMEND_TRACK);
                }
                // Example: level 1, public model for this case type, plate type 3. ENCRYPT and
                // RECOMMEND are added, then ENCRYPT is removed, leaving RECOMMEND.
                if (mCompanyParameterUtils.isPublicModel(mCaseType) && 3 == mPlateTypeId) {
                    typeEnumList.remove(TrackTypeEnum.ENCRYPT_TRACK);
                }
            } else {
                // Customer types have no level-4 case, so level 4 falls through to ENCRYPT and
                // RECOMMEND.
                if (2 == mLevel) {
                    typeEnumList.add(TrackTypeEnum.ENCRYPT_TRACK);
                    typeEnumList.add(TrackTypeEnum.CANCEL_RECOMMEND_TRACK);
                } else if (3 == mLevel) {
                    typeEnumList.add(TrackTypeEnum.RECOMMEND_TRACK);
                    typeEnumList.add(TrackTypeEnum.CANCEL_ENCRYPT_TRACK);
                } else {
                    typeEnumList.add(TrackTypeEnum.ENCRYPT_TRACK);
                    typeEnumList.add(TrackTypeEnum.RECOMMEND_TRACK);
                }
            }
        } else {
            // The elite edition only toggles encryption: CANCEL_ENCRYPT_TRACK at level 3,
            // ENCRYPT_TRACK otherwise.
            if (3 == mLevel) {
                typeEnumList.add(TrackTypeEnum.CANCEL_ENCRYPT_TRACK);
            } else {
                typeEnumList.add(TrackTypeEnum.ENCRYPT_TRACK);
            }
        }
    }

    /**
     * 用户点击跟进类型列表条目时
     */
    @Override
    public void onSelectedTrackType(TrackTypeEnum trackType) {
        // Stored as the new default so that any later label rebuild marks this type as checked.
        mDefaultTrackTypeEnum = trackType;
        if (mHouseDetailModel != null) {
            // A grayed label opens the upgrade dialog, but only once the admin department loads
            // with a seller; otherwise the tap does nothing.
            if (!isCanOption(trackType)) {
                mCommonRepository.getAdminCompDept()
                        .subscribe(new DefaultDisposableSingleObserver<AdminCompDeptModel>() {

                            @Override
                            public void onSuccess(AdminCompDeptModel adminCompDeptModel) {
                                super.onSuccess(adminCompDeptModel);
                                if (adminCompDeptModel != null && adminCompDeptModel.getSeller() != null) {
                                    String subTitle = "赢销版用户不可提交此类跟进，如需提交请提醒门店管理员升级Link版";
                                    getView().showCantDialog(trackType, mHouseDetailModel,
                                            mCompanyParameterUtils.isElite()||mCompanyParameterUtils.isMarketing(), subTitle);
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                            }
                        });

            } else {
                // FUB_CAN needs getAllowableFangKan equal to 1. The early return also skips the
                // customer branch below.
                if (TrackTypeEnum.FUB_CAN_TRACK.getType().equals(trackType.getType())) {
                    if (mHouseInfoModel != null && mHouseInfoModel.getAllowableFangKan() != 1) {
                        getView().toast("您没有房勘权限，如需房勘请联系管理员开通！");
                        return;
                    }
                } else if (TrackTypeEnum.REVOKE_FUB_CAN_TRACK.getType().equals(trackType.getType())) {
                    // A null fk user id becomes 0 so the comparison below never unboxes null.
                    int userId = mHouseInfoModel.getFkUserId() == null ? 0 : mHouseInfoModel.getFkUserId();//房勘人id
                    // Revoking is allowed for the fk user themself, or for anyone with the revoke
                    // permission; the toast text depends on direct selling.
                    if (userId != mCompanyParameterUtils.getUserCorrelationModel().getUserId() && !mPermissionUtils.hasHouseCancelFuncan()) {//非房勘人且没有撤销房勘权限，则不能进行撤销操作
                        getView().toast(mCompanyParameterUtils.isDirectSelling() ? "您没有权限撤销房勘，若房勘有误请联系房勘人或投诉" : "您没有权限撤销房勘，若房勘有误请联系房勘人");
                        return;
                    }
                }
                // The last argument is true for the elite, marketing or property edition.
                getView().navigateToHouseEditTrack(trackType, mHouseDetailModel, mCompanyParameterUtils.isElite() || mCompanyParameterUtils.isMarketing() || mCompanyParameterUtils.isProperty());
            }
        }
        if (customerInfoModel != null) {
            // Customer selections always go to the editor; no gray check is made for them here.
            getView().navigateToCustomerEditTrack(trackType, customerInfoModel, mCompanyParameterUtils.isElite() || mCompanyParameterUtils.isMarketing() || mCompanyParameterUtils.isProperty());
        }
    }

    @Override
    public void deleteLeaseOrSellBuild(TrackTypeEnum trackType) {
        // Needs mHouseDetailModel to be non-null; the fourth constructor argument is passed as
        // null.
        CreateTrackBody requestBody = new CreateTrackBody(
                mHouseDetailModel.getHouseInfoModel().getHouseId(),
                mHouseDetailModel.getCaseType(),
                mHouseDetailModel.getHouseInfoModel().getHouseNo(),
                null, trackType.getType());
        // For a sale-lease house, the user is asked first, and the answer comes back through
        // onSaleLeaseDeleteDialogClick. Otherwise the request is submitted with makeSure unset.
        if (mHouseDetailModel.getHouseInfoModel().isSaleLeaseHouse() ) {
            String tips;
            // Case type 1 uses the leasing prompt; any other case type uses the selling prompt.
            if (1 == mCaseType) {
                tips = "当前房源正在挂牌租赁中，是否一并删除？";
            } else {
                tips = "当前房源正在挂牌销售中，是否一并删除？";
            }
            getView().showSaleLeaseDeleteDialog(tips, requestBody);
        }else{
            getTaskFlowAllocation(requestBody);
        }
    }

    @Override
    public void onSaleLeaseDeleteDialogClick(boolean delete, CreateTrackBody requestBody) {
        if (delete) {
            // The dialog answer is sent as "1" for yes and "0" for no, on the same body object.
            requestBody.makeSure = "1";
        } else {
            requestBody.makeSure = "0";
        }
        getTaskFlowAllocation(requestBody);
    }

    @Override
    public void deleteCustomer(TrackTypeEnum trackType) {
        // Needs customerInfoModel to be non-null; built from the customer's id, case type and
        // number.
        CreateTrackBody requestBody = new CreateTrackBody(
                customerInfoModel.getCustomerId(),
                customerInfoModel.getCaseType(),
                customerInfoModel.getCustomerNo(),
                null, trackType.getType());
        getTaskFlowAllocation(requestBody);
    }

    // 获取审核流程配置后提交跟进
    private void getTaskFlowAllocation(CreateTrackBody requestBody) {
        // The track type string is parsed as an int, so a non-numeric type throws
        // NumberFormatException before any request is made.
        int trackType = Integer.parseInt(requestBody.getTrackType());
        // The callback may ask the user to pick an approval class. When needSelect is true, the
        // chosen class id is written onto the body before it is submitted.
        mExamineSelectUtils.getTaskFlowAllocation(
                1,
                trackType,
                requestBody.getCaseType(),
                getView().getLifecycleProvider(),
                getActivity().getSupportFragmentManager(),
                (model, needSelect) -> {
                    if (needSelect) {
                        requestBody.setClassId(model.getClassId());
                    }
                    createTrack(requestBody);
                });
    }

    private void createTrack(CreateTrackBody requestBody) {
        // The progress bar is dismissed on both success and error.
        getView().showProgressBar("提交中...");
        mWriteTrackRepository.createTrackInfo(requestBody)
                .subscribe(new DefaultDisposableSingleObserver<HouseCustTrackModel>() {
                    @Override
                    public void onSuccess(HouseCustTrackModel houseCustTrackModel) {
                        super.onSuccess(houseCustTrackModel);
                        // Posts FollowUpDeleteEvent on the default bus for any subscriber, then
                        // hides the progress bar and shows a toast.
                        EventBus.getDefault().post(new FollowUpDeleteEvent());
                        getView().dismissProgressBar();
                        getView().toast("删除成功");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // On error only the progress bar is dismissed; the message is left to the
                        // default observer.
                        getView().dismissProgressBar();

                    }
                });

    }

    /**
     * Dials the seller returned with the admin department; if there is no seller, nothing happens.
     */
    public void callOtO() {
        mCommonRepository.getAdminCompDept()
                .subscribe(new DefaultDisposableSingleObserver<AdminCompDeptModel>() {

                    @Override
                    public void onSuccess(AdminCompDeptModel adminCompDeptModel) {
                        super.onSuccess(adminCompDeptModel);
                        if (adminCompDeptModel != null && adminCompDeptModel.getSeller() != null) {
                            getView().tellPhone(getCallPhone(adminCompDeptModel.getSeller()));
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    public String getCallPhone(AdminSellerModel seller) {
        // Passes empty strings for the other two arguments and uses only the second element of the
        // returned pair as the number.
        return new PhoneUtils().getCustomerOrNightPhone((seller), "", "").second;

    }

    public boolean isCanOption(TrackTypeEnum trackType) {
        boolean isCanOption = true;
        // Only the marketing edition restricts house labels, and here mHouseDetailModel must be
        // non-null because isOwner is read.
        if (mCompanyParameterUtils.isMarketing() && (1 == mCaseType || 2 == mCaseType)) {
            //非本人的房源只能提交业务、面访、店访、提醒和删除跟进
            if (!mHouseDetailModel.isOwner()) {
                // Example: marketing edition, not the owner, RECOMMEND_TRACK gives false;
                // BUSINESS_TRACK stays allowed.
                if (!(TrackTypeEnum.BUSINESS_TRACK.getType().equals(trackType.getType())
                        || TrackTypeEnum.FACE_TRACK.getType().equals(trackType.getType())
                        || TrackTypeEnum.STORE_TRACK.getType().equals(trackType.getType())
                        || TrackTypeEnum.REMIND_TRACK.getType().equals(trackType.getType())
                        || TrackTypeEnum.CANCELLATION_TRACK.getType().equals(trackType.getType()))) {
                    isCanOption = false;
                }
            }
            // Inner and outer bargain labels are grayed in the marketing edition even for the
            // owner.
            if (TrackTypeEnum.OUTER_BARGAIN_TRACK.getType().equals(trackType.getType())
                    || TrackTypeEnum.INNER_BARGAIN_TRACK.getType().equals(trackType.getType())) {
                isCanOption = false;
            }
        }
        return isCanOption;
    }

    private boolean dealLogoutData() {
        boolean canOperate = true;
        // Outside the property edition, every user may operate.
        if (mCompanyParameterUtils.isProperty()) {

            // A missing archive, correlation or position counts as allowed, so before the zip
            // succeeds this always returns true.
            if (mArchiveModel != null && mArchiveModel.getUserCorrelation() != null && !TextUtils.isEmpty(mArchiveModel.getUserCorrelation().getUserPosition())) {
                String userPosition = mArchiveModel.getUserCorrelation().getUserPosition();
                if ("GENERAL_MANAGER".equals(userPosition)) {
                    canOperate = true;
                } else if ("PROPERTY_SERVER".equals(userPosition)) {
                    canOperate = true;
                } else if ("BRANCH_MANAGER".equals(userPosition)) {
                    canOperate = true;
                } else if ("COMMON_BIZ".equals(userPosition)) {
                    // COMMON_BIZ users may operate only on their own records. Example: user 12 on
                    // a record owned by 15 gives false.
                    if (mArchiveModel.getUserCorrelation().getUserId() == mHouseOrCustUserId) {
                        canOperate = true;
                    } else {
                        canOperate = false;
                    }
                } else {
                    // Positions not listed here are allowed.
                    canOperate = true;
                }
            } else {
                canOperate = true;
            }
        }
        return canOperate;
    }
}
