/*
 * Drives the screen that confirms a customer's phone number before the UploadLookBook screen. On
 * creation it loads the customer record, builds the greeting label, splits the masked mobile
 * number for display and decides whether the step may be skipped. The user then requests an SMS
 * code for a phone number and submits the code; the number is written back through the repository,
 * after which the screen either opens the upload screen or finishes. codeModel and isNavigate, set
 * by the load, are read by each later action, so the load must succeed first.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.NewHouseRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.VerificationCodeBody;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.newhouse.model.CustConfimCodeModel;

import io.reactivex.Single;

import javax.inject.Inject;

@ActivityScope
public class ComfirmVisitCodePresenter extends BasePresenter<ComfirmVisitCodeContract.View> implements ComfirmVisitCodeContract.Presenter {
    private NewHouseRepository mRepository;
    private MemberRepository mMemberRepository;

    /**
     * The customer record from the load; its mobile is replaced by the phone a code was sent to,
     * and checkVerificationCode submits that value.
     */
    private CustConfimCodeModel codeModel;
    /**
     * 客源id
     */
    private String custId;

    @Inject
    public ComfirmVisitCodePresenter(NewHouseRepository repository, MemberRepository memberRepository) {
        this.mRepository = repository;
        this.mMemberRepository = memberRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void loadedData() {
        // The customer id comes from the launching intent and is reused for the check and for
        // navigation.
        custId = getIntent().getStringExtra("INTENT_PARAMS_CUST_ID");
        getView().showProgressBar("加载中...");
        mRepository.getCustomerInformation(custId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CustConfimCodeModel>() {
                    @Override
                    public void onSuccess(CustConfimCodeModel custConfimCodeModel) {
                        super.onSuccess(custConfimCodeModel);
                        codeModel=custConfimCodeModel;
                        String custName= "";
                        boolean isSkip;
                        if (!TextUtils.isEmpty(custConfimCodeModel.getCustName())) {
                            custName += custConfimCodeModel.getCustName();
                        }
                        // Sex "0" gives the 女士 form; "1" and any other value, including null, give
                        // 先生.
                        if ("1".equals(custConfimCodeModel.getCustSex())) {
                            custName += " 先生";
                        } else if ("0".equals(custConfimCodeModel.getCustSex())) {
                            custName += " 女士";
                        } else {
                            custName += " 先生";
                        }
                        custName += "的电话";
                        // completeMobileConfig "1" allows navigation but hides skip; otherwise an
                        // empty confirmation photo URL allows both, and a present URL allows
                        // neither. isNavigate is later passed as the last argument of
                        // navigateUploadLookBookActivity.
                        if ("1".equals(codeModel.getCompleteMobileConfig())){
                            isNavigate=true;
                            isSkip=false;
                        }else {
                            if (TextUtils.isEmpty(codeModel.getConfirmationPhotoUrl())){
                                // 未上传确认码，可跳过
                                isNavigate=true;
                                isSkip=true;
                            }else {
                                isNavigate=false;
                                isSkip=false;
                            }
                        }
                        getView().onDataLoaded(custName,isSkip);
                        String number=custConfimCodeModel.getCustMobile();
                        String firstPhoneNumber=new String(number);
                        String endPhoneNumber="";
                        // Text before the first '*' and after the last '*' is shown as is, and
                        // middleCount is what remains. Example: "138****5678" gives "138", "5678"
                        // and 11 − 3 − 4 = 4. With no '*' the whole number is the first part and
                        // middleCount is 0.
                        if (number.indexOf("*")>=0){
                            firstPhoneNumber=number.substring(0,number.indexOf("*"));
                            endPhoneNumber=number.substring(number.lastIndexOf("*")+1,number.length());
                        }
                        int middleCount=number.length();
                        if (!TextUtils.isEmpty(firstPhoneNumber)){
                            getView().setFirstPhoneNumber(firstPhoneNumber);
                            middleCount-=firstPhoneNumber.length();
                        }

                        if (!TextUtils.isEmpty(endPhoneNumber)){
                            getView().setEndPhoneNumber(endPhoneNumber);
                            middleCount-=endPhoneNumber.length();
                        }

                        getView().setMiddleCount(middleCount);
                        getView().dismissProgressBar();
                        // An empty status hides the empty layout; the error path passes
                        // status_network_anomaly instead.
                        getView().hideOrShowEmptyLayout("");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                        getView().hideOrShowEmptyLayout("status_network_anomaly");
                    }
                });
    }




    /**
     * Nothing is sent while the view reports isShowing. The code is requested with send type "3",
     * and only after the request completes is the phone stored in codeModel and the countdown
     * started, so a failed send leaves the earlier number in place.
     */
    @Override
    public void getVerificationCode(String phone) {
        if (getView().isShowing()){
            return;
        }
        getView().showProgressBar("获取中...");
        Single.just(phone)
                .flatMap(phoneNum->{
                    VerificationCodeBody verificationCodeBody = new VerificationCodeBody();
                    verificationCodeBody.setMobile(phoneNum);
                    // 3 获取确认到访码使用的验证码
                    verificationCodeBody.setSendType(SURE_CUST_CODE_TYPE);
                    // The completable send is turned into a Single of the phone to fit flatMap,
                    // and the chain is turned back into a completable for the observer.
                    return mMemberRepository
                            .getVerificationVode(verificationCodeBody)
                            .toSingleDefault(phoneNum);
                })
                .toCompletable()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        codeModel.setCustMobile(phone);
                        getView().dismissProgressBar();
                        getView().startVerityCode();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissProgressBar();
                        // IllegalArgumentException messages are shown as a toast; other errors get
                        // the default observer handling.
                        if (e instanceof IllegalArgumentException){
                            getView().toast(e.getMessage());
                        }else {
                            super.onError(e);
                        }
                    }
                });
    }

    /**
     * Submits custId, the mobile held in codeModel and the typed code. On success, an empty
     * confirmation photo URL leads to the upload screen with 2 as haveHouseSource and the stored
     * isNavigate; otherwise the screen finishes.
     */
    @Override
    public void checkVerificationCode(String confirmCode){
        if (getView().isShowing()){
            return;
        }
        getView().showProgressBar("验证中...");
        mRepository.fillUserMobile(custId,codeModel.getCustMobile(),confirmCode)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        if (TextUtils.isEmpty(codeModel.getConfirmationPhotoUrl())){
                            getView().navigateUploadLookBookActivity(custId, null,2,isNavigate);
                        }else {
                            getView().finishActivity();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissProgressBar();
                        if (e instanceof IllegalArgumentException){
                            getView().toast(e.getMessage());
                        }else {
                            super.onError(e);
                        }
                    }
                });
    }

    /**
     * Skipping opens the same upload screen as a successful check without sending anything, still
     * carrying isNavigate from the load.
     */
    @Override
    public void onSkipClick() {
        //确认手机号并跳转
        getView().navigateUploadLookBookActivity(custId, null,2,isNavigate);
    }

    /**
     * 发送类型-->确认手机号
     */
    private final String SURE_CUST_CODE_TYPE = "3";
    /**
     * 是否可以跳转到到访码界面
     */
    boolean isNavigate=false;
}
