/*
 * Presenter for editing a customer's core information; it loads the screen's state, checks for
 * duplicates and saves in steps. On ON_CREATE it reads the customer and core-info models from the
 * arguments and decides whether core info is required. saveData builds an update body and sends it
 * through a duplicate check; on a clean check, updateCustomerInfo sends the update together with
 * oldBody and copies the edits into the local models. It then either closes or, when the company
 * has a custom server, sends a private submission whose failure offers a retry.
 * mCoreInfoUpdateModel is filled only by a successful update, and submitPrivate and submitTrack
 * read it, so they need that update to have run first.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.CustomerRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.FunPhoneBody;
import com.solvidor.datang.model.body.HousePrivateCloudBody;
import com.solvidor.datang.model.body.UpdateCustomerBody;
import com.solvidor.datang.model.body.VerificationRepetitionBody;
import com.solvidor.datang.model.entity.CoreInfoUpdateModel;
import com.solvidor.datang.model.entity.CustomerCoreInfoDetailModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.entity.VerificationModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PrivateCloudUtils;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CustomerCoreInfoEditPresenter extends BasePresenter<CustomerCoreInfoEditContract.View> implements CustomerCoreInfoEditContract.Presenter {

    private CustomerRepository mCustomerRepository;
    private CommonRepository mCommonRepository;
    private PrivateCloudUtils mPrivateCloudUtils;
    private CompanyParameterUtils mCompanyParameterUtils;
    private MemberRepository mMemberRepository;
    /**
     * Taken from the arguments on create; its case type picks rent or buy handling, and its name
     * and gender are rewritten after a save.
     */
    private CustomerInfoModel customerInfoModel;
    private CustomerCoreInfoDetailModel mCustomerCoreInfoDetailModel;
    /**
     * Null until the first successful update; holds the track id and content that the private
     * submission and the track call send.
     */
    private CoreInfoUpdateModel mCoreInfoUpdateModel;
    private List<String> mPhoneTypeList;
    private List<String> mCardTypeList;
    /**
     * Owner-type options, cached after the first successful lookup so later clicks need no
     * request.
     */
    private List<DicDefinitionModel> mOwnerTypeList;
    /**
     * Stays false unless the ALLOW_INPUT_PHONE parameter is "1" and the user edition is not 2.
     */
    private boolean isCoreInformationRequired;

    //记录旧的数据
    private UpdateCustomerBody oldBody = new UpdateCustomerBody();

    @Inject
    public CustomerCoreInfoEditPresenter(CustomerRepository customerRepository, MemberRepository memberRepository, CommonRepository commonRepository, PrivateCloudUtils privateCloudUtils, CompanyParameterUtils companyParameterUtils) {
        this.mCustomerRepository = customerRepository;
        this.mMemberRepository = memberRepository;
        this.mCommonRepository = commonRepository;
        this.mPrivateCloudUtils = privateCloudUtils;
        this.mCompanyParameterUtils = companyParameterUtils;
    }

    /**
     * Both parcelables must be in the arguments: a missing core-info model throws a
     * NullPointerException on the memo read below.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void loadHouseCoreInfo() {
        customerInfoModel = getArguments().getParcelable("args_customer_detail");
        mCustomerCoreInfoDetailModel = getArguments().getParcelable("args_customer_core_info");
        mPhoneTypeList = Arrays.asList(getApplicationContext().getResources().getStringArray(R.array.phoneTypeList));
        mCardTypeList = Arrays.asList(getApplicationContext().getResources().getStringArray(R.array.certificateTypeList));
        // Only the memo is recorded as the old value; oldBody goes with every update and private
        // submission.
        oldBody.setCustMemo(mCustomerCoreInfoDetailModel.getCustMemo());
        mMemberRepository.getLoginArchive().subscribe(archiveModel -> {
            // Edition 2 never requires core info and skips the company parameter lookup.
            if (archiveModel.getUserEdition() == 2) {
                this.isCoreInformationRequired = false;
                getView().showCoreInfo(mCustomerCoreInfoDetailModel, isCoreInformationRequired);
            } else {
                getCompSysParams();
            }
        });
    }

    /**
     * Looks up ALLOW_INPUT_PHONE: "1" gives true, and any other value, null included, gives false.
     * If the key is absent, showCoreInfo is never called from here.
     */
    public void getCompSysParams() {
        mCommonRepository.getCompSysParams().subscribe(stringSysParamInfoModelMap -> {
            SysParamInfoModel sysParamInfoModel = stringSysParamInfoModelMap.get("ALLOW_INPUT_PHONE");
            if (sysParamInfoModel != null) {
                String paramValue = sysParamInfoModel.getParamValue();
                if (!"1".equals(paramValue)) {
                    isCoreInformationRequired = false;
                } else {
                    isCoreInformationRequired = true;
                }
                getView().showCoreInfo(mCustomerCoreInfoDetailModel, isCoreInformationRequired);
            }
        });
    }

    @Override
    public void onRequestReadContactsPermission(boolean granted) {
        getView().navigateSystemContacts();
    }

    @Override
    public void selectIdCardType(FunPhoneBody funPhoneBody) {
        getView().showSelectCardDialog(mCardTypeList, funPhoneBody);
    }

    /**
     * Builds the duplicate check from the edited phones and lets the private-cloud helper adjust
     * it. A non-zero customer id is sent as the rent id when case type is 4, otherwise as the buy
     * id; an id of 0 sends neither.
     */
    private void verificationRepetition(UpdateCustomerBody editBody) {
        VerificationRepetitionBody body = new VerificationRepetitionBody(editBody.getPhones());
        mPrivateCloudUtils.analyzeCustomerRepeat(body);
        if (0 != customerInfoModel.getCustomerId()) {
            if (4 == customerInfoModel.getCaseType()) {
                body.setRentCustId(customerInfoModel.getCustomerId());
            } else {
                body.setBuyCustId(customerInfoModel.getCustomerId());
            }
        }
        mCustomerRepository.verification(body, customerInfoModel.getCaseType())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<VerificationModel>() {

                    @Override
                    public void onSuccess(VerificationModel verification) {
                        super.onSuccess(verification);
                        // A null result does nothing, so the save stops without a message from
                        // here.
                        if (verification != null) {
                            if ("0".equals(verification.getRepeatFlag())) {
                                updateCustomerInfo(editBody);
                            } else {
                                // Any repeat flag other than "0" keeps the track content on the
                                // body, so the dialog can pass the same body back to
                                // updateCustomerInfo.
                                editBody.setPhoneTrackContent(verification.getPhoneTrackContent());
                                getView().showRepetitionDialog(verification, editBody);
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
    public void updateCustomerInfo(UpdateCustomerBody editBody) {
        UpdateCustomerBody body = mPrivateCloudUtils.analyzeCustomerCore(editBody);
        mCustomerRepository.updateCustomer(customerInfoModel.getCaseType(), body,oldBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CoreInfoUpdateModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar("数据提交中");
                    }

                    @Override
                    public void onSuccess(CoreInfoUpdateModel coreInfoUpdateModel) {
                        super.onSuccess(coreInfoUpdateModel);
                        getView().dismissProgressBar();
                        mCoreInfoUpdateModel = coreInfoUpdateModel;
                        // The phone with sequence number 1 is treated as the main contact; it
                        // alone sets gender and name.
                        FunPhoneBody custBody = null;
                        if (editBody.getPhones() != null) {
                            for (FunPhoneBody phone : editBody.getPhones()) {
                                if (phone.getSeqNo() == 1) {
                                    custBody = phone;
                                    break;
                                }
                            }
                        }
                        if (custBody != null) {
                            customerInfoModel.setCustomerGender(custBody.isMan());
                            // Only the first character of the owner name is stored, so "Wang"
                            // becomes "W"; an empty name stores null.
                            customerInfoModel.setCustomerName(!TextUtils.isEmpty(custBody.getOwnerName()) ? custBody.getOwnerName().substring(0, 1) : null);
                            // Phones are copied only when a sequence-1 phone exists, but memo and
                            // WeChat number are always copied.
                            mCustomerCoreInfoDetailModel.setPhones(editBody.getPhones());
                            mCustomerCoreInfoDetailModel.setCustomerName(!TextUtils.isEmpty(custBody.getOwnerName()) ? custBody.getOwnerName().substring(0, 1) : null);
                        }
                        mCustomerCoreInfoDetailModel.setCustMemo(editBody.getCustMemo());
                        mCustomerCoreInfoDetailModel.setWechatNumber(editBody.getWechatNumber());
                        getView().notifyCustomerChanged(customerInfoModel, mCustomerCoreInfoDetailModel);
                        // A non-null server info with its custom flag set sends the private
                        // submission; otherwise the screen closes at once.
                        if (mCompanyParameterUtils.getCustomServerInfo() != null && mCompanyParameterUtils.getCustomServerInfo().isCustomFlag()) {
                            submitPrivate(editBody);
                        } else {
                            getView().finishFragment();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the progress bar goes away; the screen stays open with
                        // the user's edits.
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Needs mCoreInfoUpdateModel to be set, because the track id from the last update is attached
     * to the body.
     */
    private void submitPrivate(UpdateCustomerBody updateCustomerBody) {
        HousePrivateCloudBody body = mPrivateCloudUtils.getPrivateBody(updateCustomerBody,oldBody, customerInfoModel.getCaseType(), customerInfoModel.getCustomerId());
        body.setTrackId(mCoreInfoUpdateModel.getTrackId());
        mCustomerRepository.customerCoreInfoToPrivate(body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().finishFragment();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure hands the same body to the choice dialog, so
                        // submitPrivateInfo(true, body) can retry it unchanged.
                        super.onError(e);
                        getView().showChooiceDialog(updateCustomerBody);
                    }
                });
    }

    /**
     * Sends the track id and content from the last update result; reached only through
     * submitPrivateTrack(true).
     */
    private void submitTrack() {
        mCustomerRepository.createTrack(customerInfoModel.getCaseType(), customerInfoModel.getCustomerId(),
                mCoreInfoUpdateModel.getTrackId(), mCoreInfoUpdateModel.getTrackContent())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().finishFragment();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().showTrackFailDialog();
                    }
                });
    }

    @Override
    public void submitPrivateInfo(boolean sumbit, UpdateCustomerBody updateCustomerBody) {
        if (sumbit) {
            submitPrivate(updateCustomerBody);
        } else {
            getView().finishFragment();
        }
    }

    @Override
    public void submitPrivateTrack(boolean sumbit) {
        // true sends the track, false closes without it.
        if (sumbit) {
            submitTrack();
        } else {
            getView().finishFragment();
        }
    }

    @Override
    public void onClickSelectOwnerPhoneType(FunPhoneBody funPhoneBody, int phoneIndex) {
        getView().showSelectDialog(funPhoneBody, mPhoneTypeList, phoneIndex);
    }

    /**
     * The first call fetches CUST_OWNER_TYPE entries and drops those whose value is "4" or "0",
     * then caches them. An error leaves the cache null, so the next click asks again.
     */
    @Override
    public void onOwnerTypeClick(FunPhoneBody funPhoneBody) {
        if (mOwnerTypeList == null) {
            mCommonRepository.queryDicDefinitionsByTypes("CUST_OWNER_TYPE")
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .toSingle()
                    .flatMap(dicDefinitionModels -> Observable
                            .fromIterable(dicDefinitionModels)
                            .filter(dicDefinitionModel -> !"4".equals(dicDefinitionModel.getDicValue()) && !"0".equals(dicDefinitionModel.getDicValue()))
                            .toList())
                    .subscribe(new DefaultDisposableSingleObserver<List<DicDefinitionModel>>() {
                        @Override
                        public void onSuccess(List<DicDefinitionModel> dicDefinitionModels) {
                            super.onSuccess(dicDefinitionModels);
                            mOwnerTypeList = dicDefinitionModels;
                            if (mOwnerTypeList != null) {
                                getView().showSelectData(mOwnerTypeList, funPhoneBody);
                            }
                        }
                    });
        } else {
            getView().showSelectData(mOwnerTypeList, funPhoneBody);
        }
    }

    @Override
    public void saveData(List<FunPhoneBody> list, String memo, String wechatNumber) {
        // A fresh body with showPhone set to true; the customer id comes from the arguments model,
        // and the save always goes through the duplicate check first.
        UpdateCustomerBody editBody = new UpdateCustomerBody();
        editBody.setCustomerId(customerInfoModel.getCustomerId());
        editBody.setShowPhone(true);
        editBody.setCustMemo(memo);
        editBody.setWechatNumber(wechatNumber);
        editBody.setPhones(list);
        verificationRepetition(editBody);
    }

}
