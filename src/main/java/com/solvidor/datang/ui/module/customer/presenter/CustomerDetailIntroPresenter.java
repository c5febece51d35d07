/*
 * Drives the customer detail intro screen. onCustomerDetailLoaded stores the CustomerInfoModel,
 * and almost every other method reads that stored model, so that call has to come first. The
 * presenter combines the login archive, company system parameters and the customer record to
 * decide what the view shows: the quality score, the marking view and the memo. It also routes the
 * user to the shift, take-look and confirm-book screens. Showing the memo is a chain:
 * onClickShowMemo checks access, then asks the view for a reason, loads the memo, or calls
 * onSubmitCoreInfoCheckReason, which may go through a task-flow selection before judgeRequest
 * fetches the memo.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.solvidor.datang.data.exception.ResultFailException;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.CustomerRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WriteTrackRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.CooperateCheckModel;
import com.solvidor.datang.model.entity.CooperationCodeInfoModel;
import com.solvidor.datang.model.entity.CoreInfoAccessModel;
import com.solvidor.datang.model.entity.CoreInfoStatusModel;
import com.solvidor.datang.model.entity.CustomerCoreInfoDetailModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.HouseCoreInfoJudgeView;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.entity.TakeLookBookListModel;
import com.solvidor.datang.model.entity.TrackTypeEnum;
import com.solvidor.datang.model.event.CreateCooperateByCodeEvent;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.common.ExamineSelectUtils;
import com.solvidor.datang.ui.module.house.execption.HouseCoreInfoJudgeFailException;
import com.solvidor.datang.utils.CompanyParameterUtils;

import io.reactivex.Single;

import java.util.Map;

import javax.inject.Inject;

/**
 * Activity-scoped presenter. The repositories and CompanyParameterUtils come in through the
 * constructor, while Gson and ExamineSelectUtils are set into fields after construction, so those
 * two are still null inside the constructor.
 */
@ActivityScope
public class CustomerDetailIntroPresenter extends BasePresenter<CustomerDetailIntroContract.View>
        implements CustomerDetailIntroContract.Presenter {

    private CustomerRepository customerRepository;
    private WriteTrackRepository mWriteTrackRepository;
    private MemberRepository mMemberRepository;
    private CommonRepository mCommonRepository;
    private CompanyParameterUtils mCompanyParameterUtils;
    /**
     * Stays null until onCustomerDetailLoaded runs. Only getCustomerPhone checks it for null; the
     * other actions dereference it directly.
     */
    private CustomerInfoModel mCustomerInfoModel;
    /**
     * Set asynchronously once the login archive arrives, so it reads false until then. It is true
     * when the customer's archive id equals the logged-in archive id, and getCoreInfoStatus uses
     * it to skip the name and phone checks.
     */
    private boolean isSelfCustomer;
    /**
     * Only ever set to true, when the SHOW_CUST_QUALITY_SCORE parameter is "1". Nothing here
     * resets it.
     */
    private boolean isShowQualityScore;

    @Inject
    Gson mGson;
    @Inject
    ExamineSelectUtils mExamineSelectUtils;

    @Inject
    public CustomerDetailIntroPresenter(CustomerRepository customerRepository, WriteTrackRepository writeTrackRepository,
                                        MemberRepository mMemberRepository, CommonRepository commonRepository, CompanyParameterUtils companyParameterUtils) {
        this.customerRepository = customerRepository;
        this.mWriteTrackRepository = writeTrackRepository;
        this.mMemberRepository = mMemberRepository;
        this.mCommonRepository = commonRepository;
        this.mCompanyParameterUtils = companyParameterUtils;

    }

    @Override
    public void onCustomerDetailLoaded(CustomerInfoModel customerDetailModel) {
        // The model is stored before the view and helper calls below, because showScore and the
        // archive callback read the field rather than the argument.
        mCustomerInfoModel = customerDetailModel;
        getView().showCustomerDetailInfo(customerDetailModel);
        showMarking(customerDetailModel);
        showScore();
        // Compares the customer's archive id with the logged-in user's archive id and keeps the
        // result for later take-look checks.
        mMemberRepository.getLoginArchive()
                .subscribe(archiveModel -> isSelfCustomer = mCustomerInfoModel.getArchiveId() == archiveModel.getArchiveId());
    }

    public void showScore() {
        mCommonRepository.getCompSysParams()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> stringSysParamInfoModelMap) {
                        // The containsKey guard keeps get from returning null before getParamValue
                        // is called. Only the exact value "1" turns the score on; "0" or a missing
                        // key leaves the view untouched.
                        if (stringSysParamInfoModelMap.containsKey("SHOW_CUST_QUALITY_SCORE") && "1".equals(stringSysParamInfoModelMap.get("SHOW_CUST_QUALITY_SCORE").getParamValue())) {
                            isShowQualityScore = true;
                            getView().showScore(isShowQualityScore, mCustomerInfoModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    private void showMarking(CustomerInfoModel customerDetailModel) {
        mMemberRepository.getLoginArchive()
                .subscribe(archiveModel -> {
                    // All four must hold: the company or property mode flag, a shiftable customer,
                    // a login company id that differs from the customer's, and a login user id
                    // equal to the customer's broker id. For example, compId 10 against 12 with
                    // matching broker id 7 shows the view.
                    boolean isCanShowMarkingView=(mCompanyParameterUtils.isCompany() || mCompanyParameterUtils.isProperty())
                            && customerDetailModel.isCanShift()
                            && archiveModel.getUserCorrelation().getCompId() != customerDetailModel.getCompId()
                            && archiveModel.getUserCorrelation().getUserId()==customerDetailModel.getBrokerId();

                    if(isCanShowMarkingView){
                        getView().showMarkingView();
                    }
                });
    }

    @Override
    public void onClickEditCustomerIntro() {
        getView().navigateToEditCustomerIntro(mCustomerInfoModel);
    }

    @Override
    public void onClickImg() {
        getView().startSeePhoto(mCustomerInfoModel.getCustPhoto(),mCustomerInfoModel.getCaseType(),mCustomerInfoModel.getCustomerId());
    }

    @Override
    public void shiftCustomer() {
        // Status ids 5, 6 and 7 are refused with a toast. Any other status first fetches core
        // info, because the shift screen needs it alongside the customer model.
        if (5 != mCustomerInfoModel.getCustomerStatusId() &&
                6 != mCustomerInfoModel.getCustomerStatusId() &&
                7 != mCustomerInfoModel.getCustomerStatusId()) {
            customerRepository.getCoreInfo(mCustomerInfoModel.getCaseType(),mCustomerInfoModel.getCustomerId())
                    .subscribe(new DefaultDisposableSingleObserver<CustomerCoreInfoDetailModel>() {
                        @Override
                        public void onSuccess(CustomerCoreInfoDetailModel customerCoreInfoDetailModel) {
                            super.onSuccess(customerCoreInfoDetailModel);
                            getView().goToShiftCustomer(mCustomerInfoModel.getCaseType(),
                                    mCustomerInfoModel,customerCoreInfoDetailModel);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e,true);
                        }
                    });

        } else {
            // The refusal wording depends on whether the company uses the new organization mode.
            if (mCompanyParameterUtils.isNewOrganization()) {
                getView().toast("无效数据不能转入组织");
            } else {
                getView().toast("无效数据不能转入门店");
            }

        }
    }

    @Override
    public void gotoTakeLookBook() {
        getView().navigateToTakeConfirmBookActivity(mCustomerInfoModel);
    }

    @Override
    public void onClickShowMemo() {
        // Asks the server whether this user may see the customer's core info before anything is
        // loaded.
        customerRepository.canCheckCustomerCoreInfo(mCustomerInfoModel.getCaseType(),mCustomerInfoModel.getCustomerId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .flatMap(coreInfoAccessModel -> coreInfoAccessModel.getAccessResult() == 0 ?
                        Single.error(new ResultFailException(coreInfoAccessModel.getTipsMessage())) :
                        Single.just(coreInfoAccessModel))
                .subscribe(new DefaultDisposableSingleObserver<CoreInfoAccessModel>() {
                    @Override
                    public void onSuccess(CoreInfoAccessModel coreInfoAccessModel) {
                        super.onSuccess(coreInfoAccessModel);
                        // A result of 2 means a reason is required, so the view collects one and
                        // later calls onSubmitCoreInfoCheckReason. Any other non-zero result
                        // depends on the user edition: edition 2 loads the memo directly, and
                        // every other edition goes through judgeRequest with no reason.
                        if (coreInfoAccessModel.getAccessResult() == 2) {
                            getView().showCheckCoreInfoReasonDialog();
                        } else {
                            mMemberRepository.getLoginArchive()
                                    .subscribe(archiveModel -> {
                                        if (archiveModel.getUserEdition() == 2) {
                                            loadCoreInfoInfo();
                                        } else {
                                            onSubmitCoreInfoCheckReason(true, null);
                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * Loads the memo directly, with no judge step, no progress bar and no lifecycle binding. The
     * judge exception is shown as a toast; other errors go to the base handler.
     */
    private void loadCoreInfoInfo() {
        customerRepository.getCoreInfo(mCustomerInfoModel.getCaseType(), mCustomerInfoModel.getCustomerId())
                .subscribe(new DefaultDisposableSingleObserver<CustomerCoreInfoDetailModel>() {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof HouseCoreInfoJudgeFailException) {
                            getView().toast(e.getMessage());
                        } else {
                            super.onError(e);
                        }
                    }

                    @Override
                    public void onSuccess(CustomerCoreInfoDetailModel customerCoreInfoDetailModel) {
                        super.onSuccess(customerCoreInfoDetailModel);
                        getView().showCustomerMemo(customerCoreInfoDetailModel.getCustMemo());
                    }
                });
    }

    @Override
    public void onSubmitCoreInfoCheckReason(boolean checkReasonNotNeed, String reason) {
       // true skips the server judge entirely. false sends the reason through the task-flow
       // allocation, which then calls judgeRequest.
       if(checkReasonNotNeed){
           judgeRequest(true,"","");
       }else{
           getTaskFlowAllocationForCoreInfo(reason);
       }
    }

    private void judgeRequest(boolean checkReasonNotNeed,String reason,String classId){
        getView().showProgressBar();
        // When the check is not needed, a local "pass" result with needAudit false is used so that
        // the next step goes straight to getCoreInfo. Otherwise the server judges the request,
        // using the reason and class id.
        Single.just(checkReasonNotNeed)
                .flatMap(isCheckNotNeed ->
                        isCheckNotNeed ?
                                Single.just(new HouseCoreInfoJudgeView("pass", 0, false)) :
                                mWriteTrackRepository.judgeViewCoreInfo(mCustomerInfoModel.getCustomerId(),mCustomerInfoModel.getCaseType(),reason,classId))
                .flatMap(houseCoreInfoJudgeView -> {
                    // A "limit" result, meaning the daily view count is used up, and a pending
                    // audit both end the chain with HouseCoreInfoJudgeFailException. Its message
                    // becomes the toast in onError.
                    if ("limit".equals(houseCoreInfoJudgeView.getResult())) {
                        return Single.error(new HouseCoreInfoJudgeFailException("当天查看条数达到上限"));
                    } else if (houseCoreInfoJudgeView.isNeedAudit()) {
                        return Single.error(new HouseCoreInfoJudgeFailException("已提交审核，请等待通知"));
                    } else {
                        return customerRepository.getCoreInfo(mCustomerInfoModel.getCaseType(), mCustomerInfoModel.getCustomerId());
                    }
                })
                .zipWith(mMemberRepository.getUserPermissions(), (customerCoreInfoDetailModel, userPermissionModelMap) -> customerCoreInfoDetailModel)
                .zipWith(mCommonRepository.getCompSysParams(), (customerCoreInfoDetailModel, adminSysParamInfoModels) -> customerCoreInfoDetailModel)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CustomerCoreInfoDetailModel>() {
                    @Override
                    public void onSuccess(CustomerCoreInfoDetailModel customerCoreInfoDetailModel) {
                        super.onSuccess(customerCoreInfoDetailModel);
                        getView().dismissProgressBar();
                        getView().showCustomerMemo(customerCoreInfoDetailModel.getCustMemo());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The progress bar is dismissed on both success and error, so every path
                        // opened by showProgressBar above is closed.
                        getView().dismissProgressBar();
                        if (e instanceof HouseCoreInfoJudgeFailException) {
                            getView().toast(e.getMessage());
                        } else {
                            super.onError(e);
                        }
                    }
                });
    }

    @Override
    public void createTakeLookZxing() {
        getView().showProgressBar();
        // Asks the server whether a cooperative take-look code may be created for this customer.
        customerRepository.getCheckCust(mCustomerInfoModel.getCaseType(),mCustomerInfoModel.getCustomerId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CooperateCheckModel>() {
                    @Override
                    public void onSuccess(CooperateCheckModel cooperateCheckModel) {
                        getView().dismissProgressBar();
                        if (cooperateCheckModel.getFlag()) {
                            // Ids are written as strings and serialized with Gson into the JSON
                            // that the dialog encodes. For example, customerId 42 and caseType 3
                            // become custId "42" and custType "3".
                            CooperationCodeInfoModel cooperationCodeInfoModel=new CooperationCodeInfoModel();
                            cooperationCodeInfoModel.setCustId(String.valueOf(mCustomerInfoModel.getCustomerId()));
                            cooperationCodeInfoModel.setCustType(String.valueOf(mCustomerInfoModel.getCaseType()));
                            cooperationCodeInfoModel.setCustArchiveId(String.valueOf(mCustomerInfoModel.getArchiveId()));
                            getView().showCooperTakeLookDialog(mGson.toJson(cooperationCodeInfoModel));
                        } else {
                            getView().hintCooperTakeLookDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissProgressBar();
                        if (e instanceof HouseCoreInfoJudgeFailException) {
                            getView().toast(e.getMessage());
                        } else {
                            super.onError(e);
                        }
                    }

                });
    }

    @Override
    public String getCustomerPhone() {

        // This is the one accessor here that tolerates a missing model; it returns null before the
        // detail has loaded.
        return mCustomerInfoModel == null ? null : mCustomerInfoModel.getUserMobile();

    }

    @Override
    public void onCreateTakeLook(CreateCooperateByCodeEvent event) {
        // The event is acted on only when it belongs to this customer and carries a non-empty
        // take-look record id; any other event is ignored.
        if(event.getCustId() == mCustomerInfoModel.getCustomerId() && !TextUtils.isEmpty(event.getTakeLookRecordId())){
            getView().navigateCustScanSureLookActivity(event.getTakeLookRecordId());
        }
    }

    public void getCoreInfoStatus() {
        // Without edit permission the request stops here, before any progress bar is shown.
        if (!mCustomerInfoModel.getUserPermissionsModel().isEditData()) {
            getView().toast("您没有编辑客源的权限，不能签订带看确认书");
        } else {
            getView().showProgressBar();
            customerRepository.getCoreInfoStatus(String.valueOf(mCustomerInfoModel.getCustomerId()),
                    String.valueOf(mCustomerInfoModel.getCaseType()))
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<CoreInfoStatusModel>() {
                        @Override
                        public void onSuccess(CoreInfoStatusModel coreInfoStatusModel) {
                            getView().dismissProgressBar();
                            // The user's own customer goes straight to the confirm-book list. For
                            // anyone else's, a missing phone and a missing name are reported
                            // together first, then each on its own.
                            if (isSelfCustomer) {
                                getConfirmBookList();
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
                                getConfirmBookList();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The base handler is called with false and then the error message is
                            // shown as a toast, so the message reaches the user either way.
                            super.onError(e, false);
                            getView().dismissProgressBar();
                            getView().toast(e.getMessage());
                        }
                    });
        }
    }

    public void getConfirmBookList() {
        getView().showProgressBar();
        // caseType 3 is sent as "1" and every other case type as "2". For example, caseType 4
        // sends "2".
        customerRepository.getTakeLookBookList(String.valueOf(mCustomerInfoModel.getCustomerId())
                , mCustomerInfoModel.getCaseType() == 3 ? "1" : "2")
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<TakeLookBookListModel>() {
                    @Override
                    public void onSuccess(TakeLookBookListModel takeLookBookListModel) {
                        getView().dismissProgressBar();
                        // A null model or an empty detail list leads to creating a new confirm
                        // book; at least one existing book opens the take-look book screen
                        // instead.
                        if (takeLookBookListModel != null && takeLookBookListModel.getDetailList().size() > 0) {
                            gotoTakeLookBook();
                        } else {
                            getView().navigateToensureConfirmBookActivity(mCustomerInfoModel);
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
     * Returns the stored model, which is null until onCustomerDetailLoaded has run.
     */
    public CustomerInfoModel getmCustomerInfoModel() {
        return mCustomerInfoModel;
    }

    private void getTaskFlowAllocationForCoreInfo(String reason) {
        // Passes 1 and the CORE_INFO track type parsed to an int, and hosts any selection dialog
        // in the activity's fragment manager.
        mExamineSelectUtils.getTaskFlowAllocation(1, Integer.parseInt(TrackTypeEnum.CORE_INFO.getType()),
                mCustomerInfoModel.getCustomerId(), mCustomerInfoModel.getCaseType(), getView().getLifecycleProvider(),
                getActivity().getSupportFragmentManager(), (model, needSelect) -> {
                    // classId stays empty unless the allocation says a selection was needed. The
                    // reason and class id then go to the server judge, because checkReasonNotNeed
                    // is false.
                    String classId = "";
                    if (needSelect) {
                        classId = model.getClassId();
                    }
                    judgeRequest(false,reason,classId);
                });
    }
}
