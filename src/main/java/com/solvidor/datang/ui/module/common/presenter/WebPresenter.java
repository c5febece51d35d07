/*
 * Drives a WebView screen: it consumes two custom action URLs, saves page images to the gallery
 * through the Fresco pipeline, answers WebView file-chooser callbacks, and exposes login-archive
 * fields, platform JSON and per-URL JS/CSS to the page. Arguments are re-read on every resume and
 * decide whether the share button shows and which practical task operation() reports as complete.
 * The login archive loads asynchronously from the constructor, so getUserInfo returns null until
 * it arrives. Face verification chains three steps: fetch verification parameters, run the face
 * service, then fetch a signing URL for the view to open.
 */
package com.solvidor.datang.ui.module.common.presenter;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.AdminCompDeptModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.CompatFaceVerifyModel;
import com.solvidor.datang.model.entity.CompatShareModel;
import com.solvidor.datang.model.entity.CompatSignUrlModel;
import com.solvidor.datang.model.entity.OperateResultModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.common.model.JsUrlModel;
import com.solvidor.datang.utils.CommonApproveAttachmentUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DateUtils;
import com.solvidor.datang.utils.FaceDiscernHelper;
import com.solvidor.datang.utils.ImageHelper;
import com.webank.facelight.contants.WbFaceVerifyResult;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.SingleSubject;

import java.io.File;
import java.lang.reflect.Type;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class WebPresenter extends BasePresenter<WebContract.View> implements WebContract.Presenter {

    /**
     * Compared by exact string equality in shouldOverrideUrlLoading, so any extra query or
     * fragment makes the URL load normally instead of opening the picker.
     */
    public static final String SELECT_PHOTO_TAG = "action://clickBtnOnWebView";
    public static final String PREVIEW_BROCHE = "action://previewBroche";
    @Inject
    WorkBenchRepository mWorkBenchRepository;
    @Inject
    FaceDiscernHelper mFaceDiscernHelper;
    private CommonRepository mCommonRepository;
    /**
     * Set from the arguments on each resume; it controls both the button's visibility and whether
     * onClickButton does anything.
     */
    private boolean shareWeichat;
    /**
     * Written only by the getArchiveModel subscription; it stays null until the login archive
     * emits.
     */
    private ArchiveModel mArchiveModel;
    /**
     * Pending practical task id; emptied after a successful completion report so operation() skips
     * the request, until the next resume reloads it from the arguments.
     */
    private String mPracticalConfigId;
    private String mPracticalConfigType;//实操类型

    @Inject
    Gson mGson;

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    @Inject
    NormalOrgUtils mNormalOrgUtils;

    private MemberRepository mMemberRepository;

    @Inject
    public WebPresenter(CommonRepository commonRepository, MemberRepository memberRepository) {
        mCommonRepository = commonRepository;
        mMemberRepository = memberRepository;
        getArchiveModel();
    }

    /**
     * Runs on every ON_RESUME rather than once, so the three values are overwritten from the
     * arguments each time the screen comes back, including a practical id that operation() had
     * already cleared.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void intialIntent() {
        shareWeichat = getArguments().getBoolean("args_share_weichat");
        mPracticalConfigId = getArguments().getString("practicalConfigId");
        mPracticalConfigType = getArguments().getString("practicalConfigType");
        getView().showButoon(shareWeichat);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        boolean isClick = true;
        if (SELECT_PHOTO_TAG.equals(url)) {
            getView().showHouseBookSelectPhoto();
        } else if (PREVIEW_BROCHE.equals(url)) {
            getView().showPreViewBroche();
        } else {
            isClick = false;
        }
        return isClick;
    }

    /**
     * The URL is emitted through a Single whose observer runs on the main thread, where
     * savePicture starts the Fresco fetch; errors are ignored.
     */
    @Override
    public void saveWebBitmap(String imageUrl) {
        SingleSubject.just(imageUrl).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onSuccess(String imageUrl) {
                        savePicture(imageUrl);
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }
                });
    }

    /**
     * Fetches the decoded image through Fresco, scales and writes it to a file with ImageHelper,
     * then registers that file path with MediaStore as a JPEG so it shows in the gallery.
     */
    private void savePicture(String imageUrl) {
        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(imageUrl))
                .setProgressiveRenderingEnabled(true)
                .build();
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        DataSource<CloseableReference<CloseableImage>> dataSource = imagePipeline.fetchDecodedImage(imageRequest, this);
        // CallerThreadExecutor runs the callback on whatever thread delivers the result, so the
        // file write and the toasts happen there; the bitmap is only guaranteed valid inside
        // onNewResultImpl, so it has to be saved before that method returns.
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            public void onNewResultImpl(@Nullable Bitmap bitmap) {
                // A fetch that yields no bitmap ends without any toast.
                if (bitmap == null) {
                    return;
                }
                String path = ImageHelper.saveScaleBitmap(bitmap);
                // Only the MediaStore insert and the success toast are inside the try; an
                // exception from saveScaleBitmap above is not caught here.
                try {
                    ContentValues values = new ContentValues(2);
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                    values.put(MediaStore.Images.Media.DATA, path);
                    getApplicationContext().getContentResolver().insert(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    getView().toast(getApplicationContext().getString(R.string.picture_save_to));
                } catch (Exception e2) {
                    getView().toast(getApplicationContext().getString(R.string.picture_save_fail));
                }
            }

            // A failed fetch is silent, so the user gets no toast in that case.
            @Override
            public void onFailureImpl(DataSource dataSource) {

            }
        }, CallerThreadExecutor.getInstance());
    }

    /**
     * Single-Uri file chooser result: whenever the callback is non-null it receives exactly one
     * onReceiveValue call, so the page is never left waiting; a cancel, missing intent data, an
     * empty resolved path or a nonexistent file all deliver null.
     */
    @Override
    public void onAlbumSelect4(int resultCode, Intent data, ValueCallback<Uri> mImageCallBack4) {
        if (mImageCallBack4 != null) {
            if (resultCode == Activity.RESULT_CANCELED || data == null) {
                mImageCallBack4.onReceiveValue(null);
            } else {
                String path = CommonApproveAttachmentUtils.getPath(getActivity(), data.getData());
                Uri uri = null;
                if (!TextUtils.isEmpty(path)) {
                    File file = new File(path);
                    if (file.exists()) {
                        uri = Uri.fromFile(file);
                    }

                }
                mImageCallBack4.onReceiveValue(uri);
            }
        }
    }

    /**
     * Array form of onAlbumSelect4 with the same rules: exactly one onReceiveValue call, null on
     * cancel or an unresolvable file, otherwise a one-element array.
     */
    @Override
    public void onFileSelect(int resultCode, Intent data, ValueCallback<Uri[]> mImageCallBackLollipop) {
        if (mImageCallBackLollipop != null) {
            if (resultCode == Activity.RESULT_CANCELED || data == null) {
                mImageCallBackLollipop.onReceiveValue(null);
            } else {
                Uri[] results = null;
                String path = CommonApproveAttachmentUtils.getPath(getActivity(), data.getData());
                if (!TextUtils.isEmpty(path)) {
                    File file = new File(path);
                    if (file.exists()) {
                        results = new Uri[]{Uri.fromFile(file)};
                    }
                }
                mImageCallBackLollipop.onReceiveValue(results);
            }
        }
    }

    /**
     * Does nothing unless sharing is enabled; otherwise it fetches the admin company/department
     * and passes a seller phone number to the dialog. With no seller name, the day mobile is used
     * when DateUtils.getWorkStatus is true and the night mobile otherwise; with a seller name, the
     * day mobile is always used. A null model or seller shows no dialog.
     */
    @Override
    public void onClickButton() {
        if (shareWeichat) {
            mCommonRepository.getAdminCompDept()
                    .subscribe(new DefaultDisposableSingleObserver<AdminCompDeptModel>() {
                        @Override
                        public void onSuccess(AdminCompDeptModel adminCompDeptModel) {
                            super.onSuccess(adminCompDeptModel);
                            if (adminCompDeptModel != null && adminCompDeptModel.getSeller() != null) {
                                String phoneNum;
                                if (TextUtils.isEmpty(adminCompDeptModel.getSeller().getSellName())) {
                                    phoneNum = DateUtils.getWorkStatus(getApplicationContext()) ?
                                            adminCompDeptModel.getSeller().getSellMobile() : adminCompDeptModel.getSeller().getNightSellMobile();
                                } else {
                                    phoneNum = adminCompDeptModel.getSeller().getSellMobile();
                                }
                                getView().showWeichatDialog(phoneNum);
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
     * Subscribes once when the presenter is built and stores the emitted archive; no scheduler is
     * set here, so the thread depends on what getLoginArchive returns.
     */
    private void getArchiveModel() {
        mMemberRepository.getLoginArchive()
                .subscribe(new Consumer<ArchiveModel>() {
                    @Override
                    public void accept(ArchiveModel archiveModel) throws Exception {
                        mArchiveModel = archiveModel;
                    }
                });
    }

    /**
     * Serialises the archive with Gson, reparses it with fastjson, and looks up the key at the top
     * level first, then inside the nested userCorrelation object. For example, if "name" is
     * missing at the top but present under userCorrelation, the nested value's string form is
     * returned; when both levels have the key, the top-level value wins. Gson omits null fields by
     * default, so a null field reads as missing and returns null.
     */
    @Override
    public String getUserInfo(String key) {
        String value = null;

        if (mArchiveModel != null) {
            Gson gson = new Gson();
            String archiveString = gson.toJson(mArchiveModel);
            JSONObject archiveJson = JSONObject.parseObject(archiveString);
            if (archiveJson.containsKey(key)) {
                value = archiveJson.get(key).toString();
            } else if (archiveJson.containsKey("userCorrelation")) {
                String userCorrelation = archiveJson.get("userCorrelation").toString();
                JSONObject userCorrelationJson = JSONObject.parseObject(userCorrelation);
                if (userCorrelationJson.containsKey(key)) {
                    value = userCorrelationJson.get(key).toString();
                }
            }
        }

        return value;
    }

    /**
     * Reports completion only when an id is pending; the id and type are cleared in doOnSuccess,
     * so a failed request keeps them set for a later call to retry.
     */
    @Override
    public void operation() {
        if (!TextUtils.isEmpty(mPracticalConfigId)) {
            mCommonRepository.practicalComplete(mPracticalConfigId, mPracticalConfigType)
                    .doOnSuccess(operateResultModel -> {
                        mPracticalConfigId = "";
                        mPracticalConfigType = "";
                    })
                    .subscribe(new DefaultDisposableSingleObserver<OperateResultModel>());
        }
    }

    /**
     * The company parameter is a JSON object mapping URL fragments to JS/CSS URLs. The first key,
     * in map iteration order, that occurs anywhere in the url is injected, and the return stops
     * further matches; for example, a key "detail" matches any url containing "detail". An empty
     * parameter or no matching key injects nothing.
     */
    @Override
    public void getInjectJs(String url) {
        String injectJs = mCompanyParameterUtils.getJoinJsAndCss();
        if (!TextUtils.isEmpty(injectJs)) {
            Type injectJsType = new TypeToken<Map<String, JsUrlModel>>() {
            }.getType();
            Map<String, JsUrlModel> jsInfoMap = mGson.fromJson(injectJs, injectJsType);
            for (String urlStr : jsInfoMap.keySet()) {
                if (url.contains(urlStr)) {
                    JsUrlModel jsUrlModel = jsInfoMap.get(urlStr);
                    getView().injectJsOrCss(jsUrlModel.getCss_url(), jsUrlModel.getJavascript_url());
                    return;
                }
            }
        }
    }

    /**
     * The request is composed with the view's lifecycle provider so it is tied to the view's
     * lifecycle; errors only go to the default observer handling.
     */
    public void getCompatShareInfo(String dealId) {
        mWorkBenchRepository.getContractDetails(dealId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CompatShareModel>() {
                    @Override
                    public void onSuccess(CompatShareModel compatShareModel) {
                        super.onSuccess(compatShareModel);
                        getView().compatShareMini(compatShareModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Shows the progress bar around each network step and hides it before the face service opens.
     * The verification parameters from the first response feed both openCloudFaceService and,
     * through getOrderNo, the result request that returns the signing URL.
     */
    public void getFaceVerify(String ownerType, String dealId) {
        getView().showProgressBar();
        mWorkBenchRepository.faceVerify(dealId, ownerType)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CompatFaceVerifyModel>() {
                    @Override
                    public void onSuccess(CompatFaceVerifyModel compatFaceVerifyModel) {
                        super.onSuccess(compatFaceVerifyModel);
                        getView().dismissProgressBar();
                        // The callback is registered before openCloudFaceService below, so it is
                        // in place when that face run reports its result; a failed verification
                        // only shows a toast.
                        mFaceDiscernHelper.setTenXunCallback((WbFaceVerifyResult result) -> {
                            if (!result.isSuccess()) {
                                getView().toast("扫脸认证失败");
                            } else {
                                getView().showProgressBar();
                                mWorkBenchRepository.faceVerifyResult(dealId, ownerType, compatFaceVerifyModel.getOrderNo())
                                        .compose(getView().getLifecycleProvider().bindToLifecycle())
                                        .subscribe(new DefaultDisposableSingleObserver<CompatSignUrlModel>() {
                                            @Override
                                            public void onSuccess(CompatSignUrlModel compatSignUrlModel) {
                                                super.onSuccess(compatSignUrlModel);
                                                getView().dismissProgressBar();
                                                // An empty sign URL leaves the bar hidden and starts
                                                // nothing.
                                                if (!TextUtils.isEmpty(compatSignUrlModel.getSignUrl())) {
                                                    getView().startSign(compatSignUrlModel.getSignUrl());
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                super.onError(e);
                                                getView().dismissProgressBar();
                                            }
                                        });
                            }
                        });

                        mFaceDiscernHelper.openCloudFaceService(getActivity(), compatFaceVerifyModel.getAppId(),
                                compatFaceVerifyModel.getOrderNo(), compatFaceVerifyModel.getFaceAuthSign(),
                                compatFaceVerifyModel.getFaceId(), compatFaceVerifyModel.getRandomStr(),
                                compatFaceVerifyModel.getWebankUserid());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Delegates directly to mNormalOrgUtils, so this presenter keeps no copy of the platform JSON.
     */
    @Override
    public String getPlatfromJson() {
        return mNormalOrgUtils.getPlatfromJson();
    }
}
