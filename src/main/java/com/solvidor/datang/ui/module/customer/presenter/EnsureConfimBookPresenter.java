/*
 * Drives the confirm-book screen: on creation it reads the booking model and a case type from the
 * launching intent, then shows the model and its web page. Verification goes through
 * takeLookVerify, either with a code in check mode 1 or after a successful face check reported to
 * requestResult in check mode 2. The stored verification result is what share later needs, while
 * the mini-program share needs only the order number. Each repository call is bound to the view's
 * lifecycle and leaves error handling to the default observers.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.VerificationCodeBody;
import com.solvidor.datang.model.entity.ConfimBookCommitModel;
import com.solvidor.datang.model.entity.FaceZimIdModel;
import com.solvidor.datang.model.entity.ShareMiniModel;
import com.solvidor.datang.model.entity.TakeLookShareModel;
import com.solvidor.datang.model.entity.TakeLookVerifyModel;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.customer.activity.EnsureConfimBookActivity;
import com.solvidor.datang.utils.FaceDiscernHelper;
import com.solvidor.datang.utils.ShareUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class EnsureConfimBookPresenter extends BasePresenter<EnsureConfimBookContract.View> implements
        EnsureConfimBookContract.Presenter, FaceDiscernHelper.Callback {

    private int caseType;
    /**
     * Send type passed with the verification-code request in getSms; the value is fixed here, not
     * read from the intent.
     */
    private final String PRESENTER_MODIFY_PHONE_NUMBER_VERIFICATION_CODE = "3";
    private FaceDiscernHelper faceDiscernHelper;
    private MemberRepository memberRepository;
    private ConfimBookCommitModel model;
    private HouseRepository mHouseRepository;
    private TakeLookVerifyModel takeLookVerifyModel;
    @Inject
    public EnsureConfimBookPresenter(FaceDiscernHelper faceDiscernHelper, MemberRepository memberRepository,
                                     HouseRepository houseRepository, ShareUtils shareUtils) {
        this.faceDiscernHelper = faceDiscernHelper;
        this.memberRepository = memberRepository;
        mHouseRepository = houseRepository;
        // Registering here is what routes the outcome of each face check started by faceVerify to
        // requestResult.
        faceDiscernHelper.setCallBck(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void loadData() {
        // The methods that touch the booking all read this model, so they depend on this ON_CREATE
        // step having run with the extra present.
        model = getIntent().getParcelableExtra(EnsureConfimBookActivity.EXTRA_DATA);
        caseType = getIntent().getIntExtra(EnsureConfimBookActivity.EXTRA_TYPE, 0);
        getView().initData(model);

        getView().initWebSetting(model.getTakeBookUrl());
    }

    @Override
    public void smsVerify(String text) {
        // Check mode 1 is the local mode per takeLookVerify's doc comment; the entered text is
        // sent as the code.
        takeLookVerify(1,text);
    }

    public void getSms() {
        VerificationCodeBody body = new VerificationCodeBody();
        body.setMobile(model.getCustPhone());
        body.setSendType(PRESENTER_MODIFY_PHONE_NUMBER_VERIFICATION_CODE);
        // Only the request is made; success changes nothing on the view and errors go to the
        // default observer's handling.
        memberRepository.getVerificationVode(body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableCompletableObserver() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                });
    }


    @Override
    public void faceVerify() {
        // Face checking needs the ID number, so without one the user gets only a toast and no
        // request is sent.
        if (TextUtils.isEmpty(model.getCustIdNo())) {
            getView().toast("没有身份证号，无法进行扫脸验证");
            return;
        }
        // The outcome comes back later through requestResult rather than as a return value.
        faceDiscernHelper.getRPBioOnly(getApplicationContext(), getView().getLifecycleProvider(),
                model.getCustName(), model.getCustIdNo(), "6", false);

    }

    //本地验证
    public void localeVerify() {
        // Without an ID number to display, the local check falls back to the SMS dialog instead.
        if (TextUtils.isEmpty(model.getIdNoToShow())) {
            showSmsDialog();
            return;
        }
        getView().showLocaleVerify();
    }

    @Override
    public void requestResult(FaceZimIdModel data, String response, boolean success) {
        // A failed face check ends here with nothing shown; only success sends check mode 2, with
        // no code.
        if (success) {
            takeLookVerify(2,null);
        }
    }
    //publicType 请求点
    private void getNote(int publicType) {
        mHouseRepository.getNote(publicType)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, String>>() {
                    @Override
                    public void onSuccess(Map<String, String> o) {
                        super.onSuccess(o);
                        // Splits the note into one rule per line, for example "a\nb" gives ["a",
                        // "b"]; a map without a note key throws before setRules is reached.
                        String[] notes = o.get("note").split("\\n");
                        List<String> rules = Arrays.asList(notes);
                        getView().setRules(rules);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
    /**
     * @param checkMode 1本地，2人脸
     * */
    private void takeLookVerify(int checkMode,String code) {
        mHouseRepository.takeLookVerify(model.getOrderNo(),code,checkMode)
                .compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<TakeLookVerifyModel>() {
            @Override
            public void onSuccess(TakeLookVerifyModel takeLookModel) {
                super.onSuccess(takeLookModel);
                // Kept for share, which reads its look-book id, so share can only run after a
                // successful verification.
                EnsureConfimBookPresenter.this.takeLookVerifyModel = takeLookModel;
                getView().commitSuccsess(takeLookModel);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    public void showSmsDialog() {
        getView().showSmsDialog(model.getPhoneToShow());
    }

    public void share() {
        // The look-book id arrives as a string and is parsed to an int; a non-numeric id throws
        // NumberFormatException before any request is made.
        mHouseRepository.takeLookShare(Integer.parseInt(takeLookVerifyModel.getLookBookId())).compose(getView()
                .getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<TakeLookShareModel>() {
            @Override
            public void onSuccess(TakeLookShareModel shareModel) {
                super.onSuccess(shareModel);
                getView().share(shareModel);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }


    /**
     * 点击小程序分享
     */
    public void onShareClick() {
        // The progress bar is dismissed in both onSuccess and onError, so either outcome clears
        // it.
        getView().showProgressBar("加载中...");
        mHouseRepository.cooperateShare(model.getOrderNo()).compose(getView()
                .getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<ShareMiniModel>() {
            @Override
            public void onSuccess(ShareMiniModel shareMiniModel) {
                super.onSuccess(shareMiniModel);
                getView().dismissProgressBar();
                getView().shareMini(shareMiniModel);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().dismissProgressBar();
            }
        });
    }

}
