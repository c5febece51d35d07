/*
 * Runs two face-verification flows and reports each outcome through callbacks. getFVBioOnly and
 * getRPBioOnly first fetch a verify token from FaceDiscernRepository and store context, provider
 * and bizType in fields. They then start CloudRealIdentityTrigger, whose audit code goes through
 * disposeFaceCode; that method informs Callback and posts the result back through the repository,
 * using the stored bizType and provider. openCloudFaceService is a separate path: it configures
 * WbCloudFaceVerifySdk, logs in, runs verification and hands the result to TenXunCallback.
 */
package com.solvidor.datang.utils;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.security.cloud.CloudRealIdentityTrigger;
import com.solvidor.datang.data.repository.FaceDiscernRepository;
import com.solvidor.datang.model.entity.FaceResultModel;
import com.solvidor.datang.model.entity.FaceZimIdModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.listerners.WbCloudFaceVeirfyLoginListner;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.facelight.ui.FaceVerifyStatus;

import javax.inject.Inject;

public class FaceDiscernHelper {
    private static final String TAG = "FaceDiscernHelper";
    private FaceDiscernRepository faceDiscernRepository;

    public static final String UNABLE_GET_IMAGE = "UNABLE_GET_IMAGE";
    public static final String NOT_SAME_PERSON = "NOT_SAME_PERSON";
    /**
     * Receives audit results of both token flows and their request errors; every call site checks
     * it for null, so leaving it unset means results are only logged.
     */
    private Callback callback;
    /**
     * Receives WeBank SDK results from openCloudFaceService, so set it before starting that flow.
     */
    private TenXunCallback tenXunCallback;
    private Context context;
    /**
     * Set by each getFVBioOnly/getRPBioOnly call and read later by the upload methods. A second
     * call before the first audit returns makes the first upload use the newer provider and
     * bizType.
     */
    private LifecycleProvider<Lifecycle.Event> provider;
    /**
     * Sent to the SDK as showSuccessPage; initialized to true.
     */
    private boolean isShowSuccess = true;
    private String bizType;

    /**
     * Filled by field injection after the constructor has run, so it is still null inside the
     * constructor.
     */
    @Inject
    CompanyParameterUtils companyParameterUtils;


    /**
     * Only the repository arrives through the constructor; FaceDiscernHelper_Factory sets
     * companyParameterUtils afterwards.
     */
    @Inject
    public FaceDiscernHelper(FaceDiscernRepository faceDiscernRepository) {
        this.faceDiscernRepository = faceDiscernRepository;
    }

    public void setCallBck(Callback callBck) {
        this.callback = callBck;
    }

    public void setTenXunCallback(TenXunCallback tenXunCallback) {
        this.tenXunCallback = tenXunCallback;
    }


    /**
     * 活体真伪验证
     *
     * @param context
     * @param provider
     * @param bizType
     * @param faceImgUrl
     * @param needShowToast
     */
    public void getFVBioOnly(Context context, final LifecycleProvider<Lifecycle.Event> provider, final String bizType, final String faceImgUrl, final boolean needShowToast) {
        this.context = context;
        this.provider = provider;
        this.bizType = bizType;
        // The token request is bound to the provider's lifecycle. Its success hands the response
        // to faceverify, and its failure goes to Callback.
        faceDiscernRepository.getFVBioOnly(bizType, faceImgUrl)
                .compose(provider.bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<FaceResultModel>() {
                    @Override
                    public void onSuccess(FaceResultModel faceResultModel) {
                        super.onSuccess(faceResultModel);
                        // Type 0 marks this flow, so disposeFaceCode uploads through
                        // getFVBioOnlyResult.
                        faceverify(context, faceResultModel, 0);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e, needShowToast);
                        if (callback != null) {
                            // A failed token request is reported as code string "1" with isSuccess
                            // false. The model built from 101 (100 in getRPBioOnly) is what tells
                            // the two flows' request errors apart.
                            callback.requestResult(new FaceZimIdModel(101), "1", false);
                        }
                    }
                });
    }

    /**
     * 实名认证验证
     *
     * @param context
     * @param provider
     * @param name
     * @param idCardNumber
     * @param bizType
     * @param needShowToast
     */
    public void getRPBioOnly(Context context, final LifecycleProvider<Lifecycle.Event> provider, String name, String idCardNumber, final String bizType, final boolean needShowToast) {
        this.context = context;
        this.provider = provider;
        this.bizType = bizType;
        faceDiscernRepository.getRPBioOnly(bizType, name, idCardNumber)
                .compose(provider.bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<FaceResultModel>() {
                    @Override
                    public void onSuccess(FaceResultModel faceResultModel) {
                        super.onSuccess(faceResultModel);
                        // Type 1 routes the later upload to getRPBioOnlyResult.
                        faceverify(context, faceResultModel, 1);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e, needShowToast);
                        if (callback != null) {
                            callback.requestResult(new FaceZimIdModel(100), "1", false);
                        }
                    }
                });
    }


    /**
     * The FaceResultModel is carried through so the upload can read its bizId once the SDK
     * answers.
     */
    private void faceverify(Context context, FaceResultModel data, int type) {
        // Starts the identity SDK with the repository's verify token. The result's audit value is
        // used both to build the model and as the code that disposeFaceCode switches on.
        CloudRealIdentityTrigger.start(context, data.getVerifyToken(), (alRealIdentityResult, code) -> {
            FaceZimIdModel faceZimIdModel = new FaceZimIdModel(alRealIdentityResult.audit);
            disposeFaceCode(faceZimIdModel, alRealIdentityResult.audit, data, type);
        });
    }

    /**
     * 根据code处理认证结果，回调并上传
     *
     * @param data  收集数据返回第三方数据结果
     * @param code  认证结果
     * @return 始终为 true
     */
    private boolean disposeFaceCode(FaceZimIdModel data, int code, FaceResultModel model, int type) {
        String msg = null;
        boolean isSuccess = false;
        // The int code is matched as its decimal string, so -1 becomes "-1". Only "1" sets
        // isSuccess; every other listed code and any unlisted one count as failure.
        switch (String.valueOf(code)) {
            case "-1":
                msg = "认证失败";
                break;
            case "1":
                msg = "认证通过";
                isSuccess = true;
                break;
            case "2":
                msg = "实名校验不通过";
                break;
            case "3":
                msg = "身份证姓名不一致，请确保身份证照片清晰";
                break;
            case "4":
                msg = "身份证号码不一致，请确保身份证照片清晰";
                break;
            case "5":
                msg = "身份认证已过期，请重新认证";
                break;
            case "6":
                msg = "认证失败,请确认是否为本人";
                break;
            case "7":
                msg = "认证失败,请确认是否为本人";
                break;
            case "8":
                msg = "认证失败，请提交有效身份证件照片";
                break;
            case "9":
                msg = "认证失败,请确认是否为本人操作";
                break;
            case "10":
                msg = "认证失败";
                break;
            case "11":
                msg = "认证失败";
                break;
            case "12":
                msg = "认证失败，请稍后重试";
                break;
            case "3001":
                msg = "认证信息已过期，请重新认证";
                break;
            case "3101":
                msg = "认证失败，您的身份证实名校验不匹配";
                break;
            case "3102":
                msg = "认证失败，实名校验身份证号不存在";
                break;
            case "3103":
                msg = "认证失败，实名校验身份证号不合法";
                break;
            case "3104":
                msg = "认证已通过，重复提交";
                break;
            case "3204":
            case "3206":
                msg = "认证失败，请确认是否为本人操作";
                break;
            case "3208":
                msg = "认证失败";
                break;
            // Unlisted codes leave msg null, so the log line reads "null" followed by the code.
            default:
                break;
        }
        // msg is only logged; the callback receives the raw code as a string, not the message.
        Log.e(TAG, "disposeFaceCode: " + msg + code);
        if (callback != null) {
            callback.requestResult(data, String.valueOf(code), isSuccess);
        }
        //上传
        if (type == 0) {
            uploadCodeFVBioOnly(model);
        } else {
            uploadCodeRPBioOnly(model);
        }
        return true;
    }


    /**
     * 活检真伪验证后，上传认证
     *
     * @param model
     */
    private void uploadCodeFVBioOnly(FaceResultModel model) {
        // Posts the bizId from the token response together with the bizType stored by the latest
        // get call. Both outcomes get only DefaultDisposableSingleObserver's default handling.
        faceDiscernRepository.getFVBioOnlyResult(model.getBizId(), bizType)
                .compose(provider.bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 实名认证后，上传认证
     *
     * @param model
     */
    private void uploadCodeRPBioOnly(FaceResultModel model) {
        // Same as uploadCodeFVBioOnly, but reports through getRPBioOnlyResult.
        faceDiscernRepository.getRPBioOnlyResult(model.getBizId(), bizType)
                .compose(provider.bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    /**
     * Unlike the token flows, this stores only the context; provider and bizType are left as they
     * were.
     */
    public void openCloudFaceService(Context context, String appId, String order, String sign, String faceId, String nonce, String userId) {
        this.context = context;
        Bundle data = new Bundle();
        // Arguments are positional in InputData's constructor order. REFLECTION selects the
        // verification mode passed to the SDK.
        WbCloudFaceVerifySdk.InputData inputData = new WbCloudFaceVerifySdk.InputData(faceId,
                order,
                "ip",
                "gps",
                appId,
                "1.0.0",
                nonce,
                userId,
                sign,
                FaceVerifyStatus.Mode.REFLECTION,
                "YOUR_WEBANK_KEY_LICENCE");
        data.putSerializable("inputData", inputData);//传入参数给SDK
        data.putBoolean("showSuccessPage", isShowSuccess);//是否显示SDK成功页面
        data.putBoolean("showFailPage", true);//是否显示SDK失败页面
        data.putString("colorMode", "white");//主题颜色
        data.putBoolean("videoUpload", true);//是否上传视频
        data.putBoolean("videoCheck", false);//是否需要录制过程中校验
        data.putBoolean("enableCloseEyes", false);
        data.putString("compareType", "idCard");
        // initSdk performs the SDK login first; verification is started only inside
        // onLoginSuccess.
        WbCloudFaceVerifySdk.getInstance().initSdk(context, data, new WbCloudFaceVeirfyLoginListner() {
            @Override
            public void onLoginSuccess() {
                WbCloudFaceVerifySdk.getInstance().startWbFaceVeirifySdk(context, result -> {
                    // A null result is ignored, so TenXunCallback is not called for it.
                    if (result == null) {
                        return;
                    }
                    tenXunCallback.requestResult(result);
                });
            }

            @Override
            public void onLoginFailed(WbFaceError error) {
                //登录刷脸sdk失败
                Log.i("FaceDiscernHelper", "onLoginFailed!");
                if (error != null) {
                    Log.d("FaceDiscernHelper", "登录失败！" + "domain=" + error.getDomain() + " ;code= " + error.getCode() + " ;desc=" + error.getDesc() + ";reason=" + error.getReason());
                    // Parameter-domain errors show the SDK's reason, and all other domains show
                    // its description. Nothing reaches TenXunCallback on login failure; the user
                    // only sees the toast.
                    if (error.getDomain().equals("WBFaceErrorDomainParams")) {
                        //传入参数有误
                        Toast.makeText(context, "传入参数有误！" + error.getReason(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, "登录刷脸sdk失败！" + error.getDesc(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    //sdk返回error为空！
                    Log.e("FaceDiscernHelper", "sdk返回error为空！");
                }
            }
        });
    }


    public interface Callback {
        /**
         * aduitMsge carries the audit code as a string, or "1" when the token request itself
         * failed.
         */
        void requestResult(FaceZimIdModel thirdPartyResultDataBean, String aduitMsge, boolean isSuccess);
    }

    public interface TenXunCallback {
        void requestResult(WbFaceVerifyResult result);
    }
}
