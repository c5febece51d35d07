/*
 * Backs a customer detail screen. On create it reads the case type and customer id from the
 * launching intent, fetches the login archive, and loads the customer detail into
 * mCustomerInfoModel by one of two paths chosen by the archive's user edition. Most later handlers
 * do nothing or pass null until that model exists. Viewing core info goes through an access check,
 * an optional reason and task-flow step, a judge request that can refuse or defer, and a zip of
 * core info with per-phone call counts, optionally merged with private-cloud phone data. The
 * presenter registers with the default EventBus on create and unregisters on destroy, so a
 * follow-up deletion event closes the screen.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.solvidor.datang.App;
import com.solvidor.datang.data.exception.ResultFailException;
import com.solvidor.datang.data.exception.ServiceHintException;
import com.solvidor.datang.data.repository.CaseRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.CustomerRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.LookVideoRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WriteTrackRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.CreateTrackBody;
import com.solvidor.datang.model.body.FunPhoneBody;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.BrokerInfoModel;
import com.solvidor.datang.model.entity.CoreInfoAccessModel;
import com.solvidor.datang.model.entity.CustomerCoreInfoDetailModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.HouseCoreInfoJudgeView;
import com.solvidor.datang.model.entity.HouseCustTrackModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.PrivateCoreInfoModel;
import com.solvidor.datang.model.entity.RecommendModel;
import com.solvidor.datang.model.entity.StoreInfoModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.entity.TrackAnswerModel;
import com.solvidor.datang.model.entity.TrackTypeEnum;
import com.solvidor.datang.model.event.FollowUpDeleteEvent;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.common.ExamineSelectUtils;
import com.solvidor.datang.ui.module.house.execption.HouseCoreInfoJudgeFailException;
import com.solvidor.datang.ui.module.house.fragment.TrackAnswerBottomFragment;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PrivateCloudUtils;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActivityScope
public class CustomerDetailPresenter extends BasePresenter<CustomerDetailContract.View> implements CustomerDetailContract.Presenter {

    /**
     * This field is injected, so it is set only after the constructor returns. Both core info
     * loads use it to get per-case phone call counts.
     */
    @Inject
    HouseRepository mHouseRepository;

    /**
     * getTaskFlowAllocation may ask the user to pick an approval class through the fragment
     * manager. It then calls back with the chosen model and a needSelect flag.
     */
    @Inject
    ExamineSelectUtils mExamineSelectUtils;
    private CustomerRepository customerRepository;
    private MemberRepository mMemberRepository;
    private WriteTrackRepository mWriteTrackRepository;
    private CaseRepository mCaseRepository;
    private CommonRepository mCommonRepository;
    private LookVideoRepository mLookVideoRepository;

    private CompanyParameterUtils mCompanyParameterUtils;
    private PrivateCloudUtils mPrivateCloudUtils;

    /**
     * This stays null until a core info load succeeds or the two-argument onCustomerIntroChanged
     * sets it. getPrivateCoreInfo and onEditCustomerCoreInfo both depend on it.
     */
    private CustomerCoreInfoDetailModel mCustomerCoreInfoDetailModel;
    /**
     * This stays null until a detail load succeeds. Most click handlers check it before acting,
     * and the core info requests read case type and id from it rather than from the intent fields.
     */
    private CustomerInfoModel mCustomerInfoModel;


    /**
     * caseType and customerId are set once on create from intent extras and default to 0 when
     * absent. selectedHouse and onClickRecommend read these fields directly.
     */
    private int caseType;
    private int customerId;
    /**
     * mGson turns the PHONE_ANSWER system parameter, stored as JSON text, into a TrackAnswerModel.
     */
    @Inject
    Gson mGson;

    @Inject
    public CustomerDetailPresenter(CustomerRepository repository,
                                   WriteTrackRepository writeTrackRepository,
                                   MemberRepository memberRepository,
                                   CommonRepository commonRepository,
                                   CaseRepository caseRepository,
                                   LookVideoRepository lookVideoRepository,
                                   CompanyParameterUtils companyParameterUtils,
                                   PrivateCloudUtils privateCloudUtils) {
        this.customerRepository = repository;
        this.mMemberRepository = memberRepository;
        this.mWriteTrackRepository = writeTrackRepository;
        this.mCaseRepository = caseRepository;
        this.mCommonRepository = commonRepository;
        this.mLookVideoRepository = lookVideoRepository;
        this.mCompanyParameterUtils = companyParameterUtils;
        this.mPrivateCloudUtils = privateCloudUtils;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void loadCustomerDetailData() {
        // The extra may have been put as an int or as a string. getIntExtra returns the default 0
        // when the stored value is a string, so the string form is tried only in that case.
        caseType = getIntent().getIntExtra("intent_params_case_type", 0);
        if (caseType == 0) {
            String type = getIntent().getStringExtra("intent_params_case_type");
            // For example, an extra stored as the string "3" gives getIntExtra 0, so "3" is parsed
            // to 3. A missing or empty string leaves 0.
            caseType = TextUtils.isEmpty(type) ? caseType : Integer.parseInt(type);
        }
        // The customer id follows the same int-then-string fallback as the case type.
        customerId = getIntent().getIntExtra("intent_params_customer_id", 0);
        if (customerId == 0) {
            String id = getIntent().getStringExtra("intent_params_customer_id");
            customerId = TextUtils.isEmpty(id) ? customerId : Integer.parseInt(id);
        }
        // Loading starts only after both ids are known, because both detail paths send caseType
        // and customerId.
        getArchive();

        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void showTrackAnswer(){
        // App.needShowTrackAnswer is a process-wide flag. It is consumed once per set: it is
        // cleared right after the request is started, so a later resume does not prompt again even
        // if that request fails.
        if(App.needShowTrackAnswer){
            showTrackAnswerData();
            App.needShowTrackAnswer=false;
        }
    }

    private void showTrackAnswerData() {
        // The bottom sheet appears only if the admin params contain a non-empty PHONE_ANSWER value
        // and the customer detail has already loaded. Otherwise nothing is shown.
        mCommonRepository.getAdminSysParams().compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {

            @Override
            public void onSuccess(Map<String, SysParamInfoModel> infoModelMap) {
                super.onSuccess(infoModelMap);
                if (infoModelMap != null && infoModelMap.get("PHONE_ANSWER") != null) {
                    String paramValue = infoModelMap.get("PHONE_ANSWER").getParamValue();
                    if (!TextUtils.isEmpty(paramValue) && mCustomerInfoModel != null) {
                        // The parsed menu, the customer and the case type go into a sheet built
                        // with cancel disabled.
                        TrackAnswerModel trackAnswerModel = mGson.fromJson(paramValue, TrackAnswerModel.class);
                        new TrackAnswerBottomFragment.Builder(getActivity().getSupportFragmentManager())
                                .setEnabledCancel(false)
                                .setCustomerInfo(mCustomerInfoModel)
                                .setMenuItem(trackAnswerModel)
                                .setCaseType(caseType)
                                .show();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    public void getArchive() {
        // getLoginArchive is subscribed without lifecycle binding. The user edition value 2 sends
        // loading to loadCustomerEliteInfo, and every other value goes to loadCustomerInfo.
        mMemberRepository.getLoginArchive()
                .subscribe(archiveModel -> {
                    if (archiveModel.getUserEdition() == 2) {
                        loadCustomerEliteInfo(archiveModel);
                    } else {
                        loadCustomerInfo(archiveModel);
                    }
                });
    }

    public void loadCustomerEliteInfo(ArchiveModel archiveModel) {
        // In this path the progress bar is shown before subscribing. In loadCustomerInfo it is
        // shown in onStart.
        getView().showProgressBar("数据加载中");
        customerRepository.getCustomerDetail(caseType, customerId).compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<CustomerInfoModel>() {

            @Override
            protected void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(CustomerInfoModel detailModel) {
                super.onSuccess(detailModel);
                mCustomerInfoModel = detailModel;
                // The case type is copied onto the model because later requests read it from the
                // model, not from the field.
                mCustomerInfoModel.setCaseType(caseType);
                // An empty customer name gives an empty title. Otherwise the name gets one of two
                // honorific suffixes picked by isCustomerGender.
                getView().setTitleName(TextUtils.isEmpty(mCustomerInfoModel.getCustomerName()) ? "" : mCustomerInfoModel.getCustomerName() + (mCustomerInfoModel.isCustomerGender() ? "先生" : "女士"));
                // Broker info is built only when archiveId is non-zero, so a zero archive id
                // leaves any broker info from the response in place.
                if (mCustomerInfoModel.getArchiveId() != 0) {
                    BrokerInfoModel brokerInfoModel = new BrokerInfoModel();
                    brokerInfoModel.setArchiveId(mCustomerInfoModel.getArchiveId());
                    brokerInfoModel.setUserId(mCustomerInfoModel.getBrokerId());
                    brokerInfoModel.setUserName(mCustomerInfoModel.getUserName());
                    brokerInfoModel.setSocialImage(mCustomerInfoModel.getUserPhoto());
                    brokerInfoModel.setUserPhone(mCustomerInfoModel.getUserMobile());
                    mCustomerInfoModel.setBrokerInfo(brokerInfoModel);
                }
                // When the organization type is 2, organizationId is used as the store id.
                // Otherwise storeId is used. Either way, store info is attached only when that id
                // is non-zero.
                if (2 == mCustomerInfoModel.getOrganizationType()) {
                    if (mCustomerInfoModel.getOrganizationId() != 0) {
                        StoreInfoModel storeInfoModel = new StoreInfoModel();
                        storeInfoModel.setStoreId(mCustomerInfoModel.getOrganizationId());
                        storeInfoModel.setStoreName(mCustomerInfoModel.getStoreName());
                        storeInfoModel.setDeptTele(mCustomerInfoModel.getStorePhone());
                        mCustomerInfoModel.setStoreInfo(storeInfoModel);
                    }
                } else {
                    if (mCustomerInfoModel.getStoreId() != 0) {
                        StoreInfoModel storeInfoModel = new StoreInfoModel();
                        storeInfoModel.setStoreId(mCustomerInfoModel.getStoreId());
                        storeInfoModel.setStoreName(mCustomerInfoModel.getStoreName());
                        storeInfoModel.setDeptTele(mCustomerInfoModel.getStorePhone());
                        mCustomerInfoModel.setStoreInfo(storeInfoModel);
                    }
                }
                getView().dismissProgressBar();
                getView().showCustomerInfo(mCustomerInfoModel);
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs first for default handling. The progress bar is then
                // dismissed for every error, and only a ServiceHintException switches to the empty
                // view.
                super.onError(e);
                getView().dismissProgressBar();
                if (e instanceof ServiceHintException) {
                    getView().showEmptyView();
                }
            }
        });
    }

    public void loadCustomerInfo(ArchiveModel archiveModel) {
        // The zip makes the detail wait for the company system params request and fail if that
        // request fails. The combiner keeps only the customer model and drops the params map.
        Single.zip(customerRepository.getCustomerDetail(caseType, customerId), mCommonRepository.getCompSysParams(), (customerInfoModel, sysParamInfoModelMap) -> customerInfoModel).compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<CustomerInfoModel>() {

            @Override
            protected void onStart() {
                super.onStart();
                getView().showProgressBar("数据加载中");
            }

            @Override
            public void onSuccess(CustomerInfoModel detailModel) {
                super.onSuccess(detailModel);
                mCustomerInfoModel = detailModel;
                // As in the other path, the model carries the case type that later handlers read
                // back from it.
                mCustomerInfoModel.setCaseType(caseType);

                getView().setTitleName(TextUtils.isEmpty(mCustomerInfoModel.getCustomerName()) ? "" : mCustomerInfoModel.getCustomerName() + (mCustomerInfoModel.isCustomerGender() ? "先生" : "女士"));


                if (mCustomerInfoModel.getArchiveId() != 0) {
                    BrokerInfoModel brokerInfoModel = new BrokerInfoModel();
                    brokerInfoModel.setArchiveId(mCustomerInfoModel.getArchiveId());
                    brokerInfoModel.setUserId(mCustomerInfoModel.getBrokerId());
                    brokerInfoModel.setUserName(mCustomerInfoModel.getUserName());
                    brokerInfoModel.setSocialImage(mCustomerInfoModel.getUserPhoto());
                    brokerInfoModel.setUserPhone(mCustomerInfoModel.getUserMobile());
                    mCustomerInfoModel.setBrokerInfo(brokerInfoModel);
                }
                // Unlike the other loading path, organization type 2 gets no store info here.
                // Other types get it only when storeId is non-zero.
                if (2 != mCustomerInfoModel.getOrganizationType() && mCustomerInfoModel.getStoreId() != 0) {
                    StoreInfoModel storeInfoModel = new StoreInfoModel();
                    storeInfoModel.setStoreId(mCustomerInfoModel.getStoreId());
                    storeInfoModel.setStoreName(mCustomerInfoModel.getStoreName());
                    storeInfoModel.setDeptTele(mCustomerInfoModel.getStorePhone());
                    mCustomerInfoModel.setStoreInfo(storeInfoModel);
                }

                getView().dismissProgressBar();
                getView().showCustomerInfo(mCustomerInfoModel);

                // The web-triggered prompt is checked only after the model is set, because
                // showTrackAnswerData shows nothing while mCustomerInfoModel is null.
                if(App.needShowTrackAnswerFromWeb){
                    showTrackAnswerData();
                    App.needShowTrackAnswerFromWeb=false;
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().dismissProgressBar();
                // The web flag is cleared on failure too, so a failed load does not leave a prompt
                // pending for a later successful one.
                App.needShowTrackAnswerFromWeb=false;
                if (e instanceof ServiceHintException) {
                    getView().showEmptyView();
                }
            }
        });

    }

    @Override
    public void changedCustomerFavoriteStatus() {
        // The request asks for the opposite of the current favorite state. The local flag flips
        // only after the server completes, so a failed request leaves the UI unchanged.
        // Nothing happens until mCustomerInfoModel has loaded.
        if (mCustomerInfoModel == null) {
            return;
        }
        // Id, number and case type come from the loaded model. The last argument is the desired
        // new state, for example true when the customer is not yet a favorite.
        mCaseRepository.changCaseFavoriteStatus(mCustomerInfoModel.getCustomerId(), mCustomerInfoModel.getCustomerNo(), mCustomerInfoModel.getCaseType(), !mCustomerInfoModel.isFavorite()).compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableCompletableObserver() {

            @Override
            public void onComplete() {
                mCustomerInfoModel.setFavorite(!mCustomerInfoModel.isFavorite());
                getView().showCollectStatus(mCustomerInfoModel.isFavorite(), true);
            }
        });
    }

    @Override
    public void onClickTrack() {
        // This does nothing until the detail has loaded.
        if (mCustomerInfoModel != null) {
            getView().navigateToCustomerTrack(mCustomerInfoModel);
        }
    }

    @Override
    public void onClickTakeLook() {
        getView().navigateToCustomerLookTrack(mCustomerInfoModel);
    }

    @Override
    public void onClickShowCoreInfo() {
        if (mCustomerInfoModel != null) {
            // The access check runs before anything is fetched. An access result of 0 becomes a
            // ResultFailException that carries the server tip, so onError can show it as a notice
            // dialog instead of a generic error.
            customerRepository.canCheckCustomerCoreInfo(mCustomerInfoModel.getCaseType(), mCustomerInfoModel.getCustomerId()).compose(getView().getLifecycleProvider().bindToLifecycle()).flatMap(coreInfoAccessModel -> {
                if (coreInfoAccessModel.getAccessResult() == 0) {
                    return Single.error(new ResultFailException(coreInfoAccessModel.getTipsMessage()));
                }
                return Single.just(coreInfoAccessModel);
            }).subscribe(new DefaultDisposableSingleObserver<CoreInfoAccessModel>() {
                @Override
                public void onSuccess(CoreInfoAccessModel coreInfoAccessModel) {
                    super.onSuccess(coreInfoAccessModel);
                    // Access result 2 asks the user for a viewing reason. Any other non-zero value
                    // continues without one.
                    if (coreInfoAccessModel.getAccessResult() == 2) {
                        getView().showCheckCoreInfoReasonDialog();
                    } else {
                        // Edition 2 loads core info directly with no judge step. Other editions
                        // call onSubmitCoreInfoCheckReason(true, null), which runs judgeRequest
                        // with the judge skipped. For example, access result 1 with edition 1
                        // leads to a synthetic pass and then the core info fetch.
                        mMemberRepository.getLoginArchive().subscribe(archiveModel -> {
                            if (archiveModel.getUserEdition() == 2) {
                                loadCoreInfoInfo();
                            } else {
                                onSubmitCoreInfoCheckReason(true, null);
                            }
                        });
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Only the access refusal shows a notice dialog. Other failures take the
                    // default handling.
                    if (e instanceof ResultFailException) {
                        getView().showNoticeDialog(e.getMessage());
                    } else {
                        super.onError(e);
                    }
                }
            });
        }
    }

    private void loadCoreInfoInfo() {
        // Core info and call counts are requested together, and the result is ready only when both
        // succeed. Counts are keyed by phone id and then written onto the core info's phones.
        Single.zip(customerRepository.getCoreInfo(mCustomerInfoModel.getCaseType(), mCustomerInfoModel.getCustomerId()), mHouseRepository.getVoipNoteCountByCase(mCustomerInfoModel.getCaseType(), mCustomerInfoModel.getCustomerId()), (customerCoreInfoDetailModel, phones) -> {
            // With no count response or no count list, the phones keep whatever call counts they
            // arrived with.
            if (phones != null && phones.getPhoneCount() != null) {
                Map<Integer, Integer> map = new HashMap<>();
                for (FunPhoneBody funPhoneBody : phones.getPhoneCount()) {
                    map.put(funPhoneBody.getPhoneId(), funPhoneBody.getCallCount());
                }

                // For example, counts [{id 5, 3}, {id 7, 1}] with core phones [5, 9] give phone 5
                // a count of 3 and phone 9 the map's null. If an id repeats in the counts, the
                // later entry wins.
                if (customerCoreInfoDetailModel.getPhones() != null) {
                    for (FunPhoneBody funPhoneBody : customerCoreInfoDetailModel.getPhones()) {
                        funPhoneBody.setCallCount(map.get(funPhoneBody.getPhoneId()));
                    }
                }
            }
            return customerCoreInfoDetailModel;
        }).compose(getView().getLifecycleProvider().bindToLifecycle())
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
                        // The field is stored before the branch because getPrivateCoreInfo reads
                        // it rather than taking a parameter.
                        mCustomerCoreInfoDetailModel = customerCoreInfoDetailModel;

                        // With a custom server that has its flag set, display waits for the
                        // private-cloud phone data. Otherwise the core info is shown at once.
                        if (mCompanyParameterUtils.getCustomServerInfo() != null && mCompanyParameterUtils.getCustomServerInfo().isCustomFlag()) {
                            getPrivateCoreInfo();
                        } else {
                            getView().showCustomerCoreInfo(customerCoreInfoDetailModel, mCustomerInfoModel);
                        }
                    }
                });
    }

    @Override
    public void onSubmitCoreInfoCheckReason(boolean skipJudge, String reason) {
        if (skipJudge) {
            // Skipping the judge sends empty reason and class id strings, which judgeRequest then
            // ignores.
            judgeRequest(true, "", "");
        } else {
            // With a reason, the task-flow allocation step runs first and always ends in a real
            // judge request.
            getTaskFlowAllocationForCoreInfo(reason);
        }

    }


    /**
     * The stages run in order. First comes the judge, real or synthetic. A "limit" result or
     * needAudit becomes a HouseCoreInfoJudgeFailException with a message. A pass fetches core info
     * merged with call counts, in the same way as loadCoreInfoInfo. Finally the result is zipped
     * with user permissions and company params, whose values are dropped, so a failure in either
     * of those fails the whole chain.
     */
    private void judgeRequest(boolean skipJudge, String reason, String classId) {
        Single.just(skipJudge).flatMap(skipJudge1 -> {
            if (!skipJudge1) {
                return mWriteTrackRepository.judgeViewCoreInfo(mCustomerInfoModel.getCustomerId(), mCustomerInfoModel.getCaseType(), reason, classId);
            }
            // This synthetic view has result "pass" and needAudit false, so a skipped judge always
            // reaches the fetch.
            return Single.just(new HouseCoreInfoJudgeView("pass", 0, false));
        }).flatMap(houseCoreInfoJudgeView -> {
            // The limit check comes before the audit check, so a limit result is reported even if
            // audit is also flagged.
            if ("limit".equals(houseCoreInfoJudgeView.getResult())) {
                return Single.error(new HouseCoreInfoJudgeFailException("当天查看条数达到上限"));
            } else {
                if (houseCoreInfoJudgeView.isNeedAudit()) {
                    return Single.error(new HouseCoreInfoJudgeFailException("已提交审核，请等待通知"));
                } else {
                    return Single
                            .zip(customerRepository.getCoreInfo(mCustomerInfoModel.getCaseType(), mCustomerInfoModel.getCustomerId()), mHouseRepository.getVoipNoteCountByCase(mCustomerInfoModel.getCaseType(), mCustomerInfoModel.getCustomerId()), (customerCoreInfoDetailModel, phones) -> {
                                if (phones != null && phones.getPhoneCount() != null) {
                                    Map<Integer, Integer> map = new HashMap<>();
                                    for (FunPhoneBody funPhoneBody : phones.getPhoneCount()) {
                                        map.put(funPhoneBody.getPhoneId(), funPhoneBody.getCallCount());
                                    }

                                    if (customerCoreInfoDetailModel.getPhones() != null) {
                                        for (FunPhoneBody funPhoneBody : customerCoreInfoDetailModel.getPhones()) {
                                            funPhoneBody.setCallCount(map.get(funPhoneBody.getPhoneId()));
                                        }
                                    }
                                }
                                return customerCoreInfoDetailModel;
                            });
                }
            }
        }).zipWith(mMemberRepository.getUserPermissions(), (houseCoreInfoDetailModel, userPermissionModels) -> houseCoreInfoDetailModel).zipWith(mCommonRepository.getCompSysParams(), (customerCoreInfoDetailModel, adminSysParamInfoModels) -> customerCoreInfoDetailModel).compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<CustomerCoreInfoDetailModel>() {

            @Override
            public void onSuccess(CustomerCoreInfoDetailModel customerCoreInfoDetailModel) {
                super.onSuccess(customerCoreInfoDetailModel);
                // The field is set before the branch because the private-cloud merge reads it.
                mCustomerCoreInfoDetailModel = customerCoreInfoDetailModel;
                if (mCompanyParameterUtils.getCustomServerInfo() != null && mCompanyParameterUtils.getCustomServerInfo().isCustomFlag()) {
                    getPrivateCoreInfo();
                } else {
                    getView().showCustomerCoreInfo(customerCoreInfoDetailModel, mCustomerInfoModel);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Judge refusals become a plain toast carrying the exception message. Anything
                // else takes the default handling.
                if (e instanceof HouseCoreInfoJudgeFailException) {
                    getView().toast(e.getMessage());
                } else {
                    super.onError(e);
                }
            }
        });
    }

    private void getPrivateCoreInfo() {
        customerRepository.getCorePhone(mCustomerInfoModel.getCaseType(), mCustomerInfoModel.getCustomerId()).compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<PrivateCoreInfoModel>() {
            @Override
            public void onSuccess(PrivateCoreInfoModel privateCoreInfoModel) {
                super.onSuccess(privateCoreInfoModel);
                // packInfo receives the stored core info object, and that same object is then
                // shown. Whatever packInfo changes on it is what the view receives.
                mPrivateCloudUtils.packInfo(mCustomerCoreInfoDetailModel, privateCoreInfoModel);
                getView().showCustomerCoreInfo(mCustomerCoreInfoDetailModel, mCustomerInfoModel);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e, true);
            }
        });
    }

    @Override
    public void onClickSeekHouse() {
        if (mCustomerInfoModel != null) {
            mMemberRepository.getLoginArchive().subscribe(archiveModel -> {
                // Outside marketing mode the seek-house screen always opens. In marketing mode it
                // opens only when the customer's broker is the logged-in user.
                if (mCompanyParameterUtils.isMarketing()) {
                    if (archiveModel != null && archiveModel.getUserCorrelation() != null) {
                        // When the archive or its user correlation is null, nothing happens at
                        // all.
                        if (mCustomerInfoModel.getBrokerId() != archiveModel.getUserCorrelation().getUserId()) {
                            getView().upgradeO2ODialog();
                        } else {
                            getView().navigateToSeekHouse(mCustomerInfoModel);
                        }
                    }
                } else {
                    getView().navigateToSeekHouse(mCustomerInfoModel);
                }
            });
        }
    }

    @Override
    public void onEditCustomerCoreInfo() {
        // The edit dialog needs both models, so it stays closed until core info has been viewed at
        // least once or set through onCustomerIntroChanged.
        if (mCustomerInfoModel != null && mCustomerCoreInfoDetailModel != null) {
            getView().showCustomerCoreInfoEditDialog(mCustomerInfoModel, mCustomerCoreInfoDetailModel);
        }
    }

    @Override
    public void onClickRecommend() {
        // Case type 3 maps to 1, and every other value maps to 2. For example, caseType 4 gives 2.
        // selectedHouse sends the same mapped value.
        int i = caseType == 3 ? 1 : 2;
        getView().navigateToHouseList(i);
    }

    @Override
    public void selectedHouse(Intent data) {
        // The list comes from the house picker's result intent. A null or empty list sends no
        // request.
        List<HouseInfoModel> selectedHouses = data.getParcelableArrayListExtra("intent_result_params_house_selected_list");
        if (selectedHouses == null || selectedHouses.size() == 0) {
            return;
        }
        // The ids are joined with commas. For example, houses 12 and 34 become "12,34".
        List<Integer> houseId = new ArrayList<>();
        for (HouseInfoModel model : selectedHouses) {
            houseId.add(model.getHouseId());
        }
        int i = caseType == 3 ? 1 : 2;
        // The customer id sent here is the intent-derived field, not the one on the loaded model.
        customerRepository.recommendHouse(String.valueOf(i), String.valueOf(customerId), TextUtils.join(",", houseId))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<RecommendModel>() {
                    @Override
                    public void onSuccess(RecommendModel recommendModel) {
                        super.onSuccess(recommendModel);
                        if (recommendModel != null) {
                            // Action flag "-4013" opens the returned URL in a web view, "-4014"
                            // opens the WeChat code screen, and any other flag counts as success.
                            // A null response gives no feedback.
                            if ("-4013".equals(recommendModel.getActionflag())) {
                                getView().navigateToWeb(recommendModel.getActionUrl());
                            } else if ("-4014".equals(recommendModel.getActionflag())) {
                                getView().navigateToWeiChatCode(recommendModel);
                            } else {
                                getView().toast("推荐成功");
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void onCustomerIntroChanged(CustomerInfoModel customerInfoModel, CustomerCoreInfoDetailModel customerCoreInfoDetailModel) {
        // Both models are replaced by the caller's objects and the detail view is redrawn. Only
        // the customer info is passed to the view.
        mCustomerInfoModel = customerInfoModel;
        mCustomerCoreInfoDetailModel = customerCoreInfoDetailModel;
        getView().showCustomerInfo(mCustomerInfoModel);
    }

    /**
     * The core info model is left as it was, so the edit dialog keeps using the last core info.
     */
    public void onCustomerIntroChanged(CustomerInfoModel customerInfoModel) {
        mCustomerInfoModel = customerInfoModel;
        getView().showCustomerInfo(mCustomerInfoModel);
    }

    public CustomerInfoModel getCustomerInfoModel() {
        return mCustomerInfoModel;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowUpDelete(FollowUpDeleteEvent followUpDeleteEvent) {
        // ThreadMode.MAIN delivers the event on the main thread, so the view can be touched
        // directly. Any FollowUpDeleteEvent closes the screen, and its contents are not checked.
        getView().finishActivity();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Unregistering mirrors the guarded registration on create, so the destroyed view gets no
        // further events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void doPlateTypePublic(CustomerInfoModel model) {
        if (model != null) {
            // A lambda cannot assign a local variable, so a one-element array holds the flag. The
            // same value is also returned.
            final boolean[] showGetCust = new boolean[1];
            // getLoginArchive is converted with toSingle, which fails if no archive is emitted.
            // onErrorReturn turns that failure, like any failure of the params request, into
            // false.
            Single.zip(mCommonRepository.getCompSysParams(), mMemberRepository.getLoginArchive().toSingle(), (compSysParams, archiveModel) -> {
                SysParamInfoModel sysParamInfoModel = compSysParams.get("SYSTEM_RUN_MODEL");
                if (sysParamInfoModel != null) {
                    // The action can show only when SYSTEM_RUN_MODEL is PRIVATE or PUBFUN and the
                    // user edition is not 2. A missing parameter gives false.
                    if (("PRIVATE".equals(sysParamInfoModel.getParamValue()) || "PUBFUN".equals(sysParamInfoModel.getParamValue())) && archiveModel.getUserEdition() != 2) {
                        // For example, mode PUBFUN, edition 1, status id 1, plate type 1, and a
                        // private user 8 different from login user 5 give true. The same user, or
                        // any other status or plate type, gives false.
                        if (1 == model.getCustomerStatusId() && 1 == model.getPlateType() && archiveModel.getUserCorrelation().getUserId() != model.getPrivateUserId()) {
                            showGetCust[0] = true;
                        } else {
                            showGetCust[0] = false;
                        }
                    } else {
                        showGetCust[0] = false;
                    }
                } else {
                    showGetCust[0] = false;
                }
                return showGetCust[0];
            }).onErrorReturn(throwable -> {
                showGetCust[0] = false;
                return showGetCust[0];
            }).subscribe(new DefaultDisposableSingleObserver<Boolean>() {
                @Override
                public void onSuccess(Boolean show) {
                    super.onSuccess(show);
                    // The view receives the decision either way. onErrorReturn above means it gets
                    // false rather than an error, and a null model sends nothing.
                    getView().showGetCust(show);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            });


        }
    }

    public void onClickGetCust() {
        if (mCustomerInfoModel != null) {
            // The track records turning the customer private, using id, number and case type from
            // the loaded model.
            CreateTrackBody createTrackBody = new CreateTrackBody(mCustomerInfoModel.getCustomerId(), mCustomerInfoModel.getCaseType(), mCustomerInfoModel.getCustomerNo(), TrackTypeEnum.TURN_PRIVATE_DISH_TRACK.getType());
            getTaskFlowAllocation(createTrackBody);
        }
    }

    private void getTaskFlowAllocation(CreateTrackBody requestBody) {
        // The track type string is parsed to an int for the allocation lookup. This variant passes
        // no customer id, unlike the core info one.
        mExamineSelectUtils.getTaskFlowAllocation(1, Integer.parseInt(requestBody.getTrackType()), requestBody.getCaseType(), getView().getLifecycleProvider(), getActivity().getSupportFragmentManager(), (model, needSelect) -> {
            // A class id is set on the body only when the user had to choose one. Otherwise the
            // body's class id is left unset.
            if (needSelect) {
                requestBody.setClassId(model.getClassId());
            }
            createTrack(requestBody);
        });
    }


    private void createTrack(CreateTrackBody requestBody) {
        // createTrackInfo is subscribed without lifecycle binding, so its callbacks can run after
        // the view is gone.
        getView().showProgressBar("提交中...");
        mWriteTrackRepository.createTrackInfo(requestBody)
                .subscribe(new DefaultDisposableSingleObserver<HouseCustTrackModel>() {

                    @Override
                    public void onSuccess(HouseCustTrackModel houseCustTrackModel) {
                        super.onSuccess(houseCustTrackModel);
                        getView().dismissProgressBar();
                        getView().showSubmitResult(houseCustTrackModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A ServiceHintException message goes to the view's hint display. Other
                        // errors get default handling. The progress bar is dismissed in both
                        // cases.
                        if (e instanceof ServiceHintException) {
                            getView().showServiceHint(e.getMessage());
                        } else {
                            super.onError(e);
                        }
                        getView().dismissProgressBar();
                    }
                });
    }

    private void getTaskFlowAllocationForCoreInfo(String reason) {
        mExamineSelectUtils.getTaskFlowAllocation(1, Integer.parseInt(TrackTypeEnum.CORE_INFO.getType()), mCustomerInfoModel.getCustomerId(), mCustomerInfoModel.getCaseType(), getView().getLifecycleProvider(), getActivity().getSupportFragmentManager(), (model, needSelect) -> {
            // The class id stays empty unless the allocation required a selection. Either way,
            // judgeRequest runs with skipJudge false, so the server judge sees the reason.
            String classId = "";
            if (needSelect) {
                classId = model.getClassId();
            }
            judgeRequest(false, reason, classId);
        });
    }

}
