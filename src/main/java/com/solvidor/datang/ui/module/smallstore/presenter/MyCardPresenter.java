/*
 * Presents a user's personal card page. On start it loads the logged-in archive, asks the backend
 * for the card preview URL and, when a cached poster image still exists on disk, shows it. A web
 * view of the card can be captured to a JPEG whose path is kept in PrefManager. Both refreshBitmap
 * and onChooseShare read that stored path, so a capture must finish before sharing uses the new
 * image. The remaining methods serve a JavaScript bridge (organization lookup, user fields, key
 * encoding) and report share counts and share behavior to the backend, while canShare gates
 * sharing on real-name VIP status.
 */
package com.solvidor.datang.ui.module.smallstore.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.solvidor.datang.data.manager.FileManager;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WeChatPromotionRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.BehaviorB2CModel;
import com.solvidor.datang.model.entity.AdminCompModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.BehaviorShareModel;
import com.solvidor.datang.model.entity.JsEncryptParamModel;
import com.solvidor.datang.model.entity.PlusOrRealVipEnum;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.AESHelper;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.StringUtil;
import com.solvidor.datang.utils.VipDialogUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Single;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class MyCardPresenter extends BasePresenter<MyCardContract.View> implements MyCardContract.Presenter {

    @Inject
    public CompanyParameterUtils mCompanyParameterUtils;

    @Inject
    PrefManager mPrefManager;

    @Inject
    public Gson mGson;

    @Inject
    NormalOrgUtils mNormalOrgUtils;


    /**
     * Filled asynchronously by initArchiveModel, so it stays null until the login archive arrives,
     * and getUserInfo returns null before then.
     */
    private ArchiveModel mArchiveModel;

    private CommonRepository mCommonRepository;
    private MemberRepository mMemberRepository;
    private WeChatPromotionRepository mWeChatPromotionRepository;
    private FileManager mFileManager;

    private ImageManager mImageManager;

    private String templateUrl;


    @Inject
    public MyCardPresenter(CommonRepository mCommonRepository, MemberRepository mMemberRepository, WeChatPromotionRepository mWeChatPromotionRepository, ImageManager mImageManager, FileManager mFileManager) {
        this.mCommonRepository = mCommonRepository;
        this.mMemberRepository = mMemberRepository;
        this.mWeChatPromotionRepository = mWeChatPromotionRepository;
        this.mFileManager = mFileManager;
        this.mImageManager = mImageManager;
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    public void onDataLoded() {
        // The archive request is not bound to the lifecycle and its result lands later; nothing in
        // this method waits for it.
        initArchiveModel(); // 由 login 接口获取当前用户信息

        String path = mPrefManager.getPersonPosterNewUrl(); // 获取缓存的图片路径，展示图片
        // The preview URL is requested on every start, whatever the cache holds.
        getShareTempleteList();

        // An empty stored path means no poster has been saved yet, so nothing is shown from the
        // cache.
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (file.exists()) {
                refreshBitmap();
            } else {
                // A stored path whose file no longer exists triggers one more preview URL request
                // instead of showing the image.
                getShareTempleteList();
            }
        }

    }

    private void initArchiveModel() {
        mMemberRepository.getLoginArchive().subscribe(archiveModel1 -> {
            mArchiveModel = archiveModel1;
        }, Throwable::printStackTrace);
    }


    /**
     * Looks up the CARD_PREVIEW_URL system parameter and hands it to the view; bindToLifecycle
     * drops the result if the view's lifecycle ends first.
     */
    private void getShareTempleteList() {
        mCommonRepository
                .getAdminSysParams()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> modelMap) {
                        String copy_doc_url = "";
                        if (modelMap.get("CARD_PREVIEW_URL") != null) {
                            copy_doc_url = modelMap.get("CARD_PREVIEW_URL").getParamValue();
                        }
                        String templateUrl = "";
                        if (!TextUtils.isEmpty(copy_doc_url)) {
                            templateUrl = copy_doc_url;
                        }

                        // A missing or blank parameter shows a toast, yet onUrlLoad is still
                        // called, with an empty string.
                        if (TextUtils.isEmpty(templateUrl)) {
                            getView().toast("没有配置参数");
                        }
                        getView().onUrlLoad(templateUrl);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Public flag that captureWebView sets to true on every exit path, whether saving worked or
     * not; setIfDownlodFinished lets the caller reset it before a new capture.
     */
    public boolean ifDownlodFinished = false;

    /**
     * 看图片是否是下载好了
     *
     * @param ifDownlodFinished
     */
    public void setIfDownlodFinished(boolean ifDownlodFinished) {
        this.ifDownlodFinished = ifDownlodFinished;
    }

    /**
     * 存图
     *
     * @param fullView
     */
    public void captureWebView(View fullView) {
        // A null view still marks the capture finished, so the flag does not stay false.
        if (fullView == null) {
            ifDownlodFinished = true;
            return;
        }
        // With no scheduler given, conversion and saving run on the calling thread, and
        // bindToLifecycle cuts the chain if the view's lifecycle has ended.
        Single.just(fullView)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .map(smallStoreX5Webview -> mImageManager.convertViewToBitmap(smallStoreX5Webview))
                .subscribe(bitmap -> {
                    try {
                        // Each capture writes a new file named self_card_ plus the current
                        // millisecond count, so earlier images are not overwritten.
                        String path = String.format("%s/self_card_%s.jpg"
                                , mImageManager.getVideoImageDirPath()
                                , System.currentTimeMillis());
                        // The bitmap is written before the path is stored, so the preference only
                        // points at a file whose save did not throw.
                        mImageManager.saveBitmap(bitmap, path);
                        // 将文件路径存到偏好设置
                        mPrefManager.setPersonPosterNewUrl(path);
                        getView().dismissProgressBar();
                        getView().onBitmapLoaded(path);

                        // Set only after the view has the new path, so a true flag here means the
                        // image is ready to share.
                        ifDownlodFinished = true;
                    } catch (IOException e) {
                        e.printStackTrace();
                        getView().dismissProgressBar();
                        // On a write failure the stored path keeps its previous value, and the
                        // progress bar is still closed.
                        ifDownlodFinished = true;
                    }
                });
    }

    /**
     * Shows whatever path was last stored, which may be empty if nothing was captured.
     */
    public void refreshBitmap() {
        getView().onBitmapLoaded(mPrefManager.getPersonPosterNewUrl());
    }

    @Override
    public void onChooseShare(SocialShareMediaEnum mediaEnum) {
        // Shares the last saved capture, not a fresh render of the web view.
        getView().sharePicture(mPrefManager.getPersonPosterNewUrl(), mediaEnum); // 缓存的图片地址
    }

    /**
     * Reports one share to the promotion counter; the second argument is 2 for WEIXIN_CIRCLE and 1
     * for every other media.
     */
    public void addCountOption(SHARE_MEDIA share_media) {
        mWeChatPromotionRepository
                .addCountOption(1,
                        share_media == SHARE_MEDIA.WEIXIN_CIRCLE ? 2 : 1, // 分享类型（1.微信好友分享 2.微信朋友圈分享）
                        -1,
                        -1)
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }


    /**
     * 行为上报（分享和浏览）
     */
    public void behaviorShareVisiting(SocialShareMediaEnum socialShareMediaEnum) {

        BehaviorB2CModel behaviorB2CModel = new BehaviorB2CModel();
        // Nothing is reported when the media enum or its behavior type is null; the model built
        // above is then dropped.
        if (socialShareMediaEnum!=null && socialShareMediaEnum.getBehaviorShareVisitingType() != null) {
            // Archive and city ids are left unset when the company archive is not loaded, but the
            // report is still sent.
            if (mCompanyParameterUtils.getArchiveModel() != null) {
                // 员工id
                behaviorB2CModel.setArchiveId("" + mCompanyParameterUtils.getArchiveModel().getArchiveId());
                // 用户城市id
                behaviorB2CModel.setCityId("" + mCompanyParameterUtils.getArchiveModel().getCityId());
            }

            // 来源类型
            if (socialShareMediaEnum != null) {
                behaviorB2CModel.setSourceType(socialShareMediaEnum.getBehaviorShareVisitingType());
            }

            // 房源id
            if (!TextUtils.isEmpty(socialShareMediaEnum.getCaseId()) && !"0".equals(socialShareMediaEnum.getCaseId()) && StringUtil.parseInt(socialShareMediaEnum.getCaseId(), 0) > 0) {
                behaviorB2CModel.setCaseId(socialShareMediaEnum.getCaseId());
            }

            // 房源类型
            if (!TextUtils.isEmpty(socialShareMediaEnum.getCaseType()) && !"0".equals(socialShareMediaEnum.getCaseType())) {
                behaviorB2CModel.setCaseType(socialShareMediaEnum.getCaseType());
            }

            // 1单条
            behaviorB2CModel.setStatisType("1");

            // The response is handled only by the default observer, and the call is not bound to
            // the view lifecycle.
            mCommonRepository.behaviorShareVisiting(behaviorB2CModel)
                    .subscribe(new DefaultDisposableSingleObserver<BehaviorShareModel>() {
                        @Override
                        public void onSuccess(BehaviorShareModel object) {
                            super.onSuccess(object);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }

    }

    public String getClientKey() {
        return mPrefManager.getClientKey();
    }

    /**
     * 获取员工的组织对象
     *
     * @param strJsonParam
     * @return
     */
    public String getOrgData(String strJsonParam) {
        // Expects a JSON object such as {"rangeType":"4","rangeId":"12"}; a missing or empty field
        // leaves its value at 0, and text that is not an integer makes Integer.parseInt throw
        // NumberFormatException.
        Map<String, String> map = mGson.fromJson(strJsonParam, Map.class);
        int rangeType = 0;
        int rangeId = 0;
        if (!TextUtils.isEmpty(map.get("rangeType"))) {
            rangeType = Integer.parseInt(map.get("rangeType"));
        }
        if (!TextUtils.isEmpty(map.get("rangeId"))) {
            rangeId = Integer.parseInt(map.get("rangeId"));
        }
        String orgJson = null;

        // Under the new organization model only types 6 and 0 get their own handling; every other
        // type, including unknown ones, goes to getNewOrganizationModelSync with the id.
        if (mCompanyParameterUtils.isNewOrganization()) {
            if (rangeType == 6) {
                // A user id is looked up first in the write-off user map and only then in the
                // regular user map.
                UsersListModel userInfoModel = mNormalOrgUtils.getWriteoffUserMap().get(rangeId);
                if (userInfoModel == null) {
                    userInfoModel = mNormalOrgUtils.getUserMap().get(rangeId);
                }
                orgJson = mGson.toJson(userInfoModel);
            } else if (rangeType == 0) {
                // With no archive loaded, type 0 returns null; otherwise the company model cached
                // under the archive id gets its compId replaced by the organization's when that
                // model is available.
                if (mCompanyParameterUtils.getArchiveModel() != null) {
                    AdminCompModel compInfoModel = mPrefManager.getCompanyModel(mCompanyParameterUtils.getArchiveModel().getArchiveId() + "");
                    if (mNormalOrgUtils.getCompanyInfoModel() != null) {
                        compInfoModel.setCompId(mNormalOrgUtils.getCompanyInfoModel().getCompId() + "");
                    }
                    orgJson = mGson.toJson(compInfoModel);
                }
            } else {
                orgJson = mGson.toJson(mNormalOrgUtils.getNewOrganizationModelSync(rangeId));
            }
        } else {
            // Old organization model: type 4 with id 12, for example, serializes
            // getDeptMap().get(12). An id missing from the chosen map makes Gson write the text
            // "null", while an unlisted type such as 1 returns a real null.
            switch (rangeType) {
                case 0:
                    if (mCompanyParameterUtils.getArchiveModel() != null) {
                        AdminCompModel compInfoModel = mPrefManager.getCompanyModel(mCompanyParameterUtils.getArchiveModel().getArchiveId() + "");
                        if (mNormalOrgUtils.getCompanyInfoModel() != null) {
                            compInfoModel.setCompId(mNormalOrgUtils.getCompanyInfoModel().getCompId() + "");
                        }
                        orgJson = mGson.toJson(compInfoModel);
                    }
                    break;
                case 2:
                    orgJson = mGson.toJson(mNormalOrgUtils.getAreaMap().get(rangeId));
                    break;

                case 3:
                    orgJson = mGson.toJson(mNormalOrgUtils.getRegionMap().get(rangeId));
                    break;
                case 4:
                    orgJson = mGson.toJson(mNormalOrgUtils.getDeptMap().get(rangeId));
                    break;
                case 5:
                    orgJson = mGson.toJson(mNormalOrgUtils.getGroupMap().get(rangeId));
                    break;
                case 6:
                    UsersListModel userInfoModel = mNormalOrgUtils.getWriteoffUserMap().get(rangeId);
                    if (userInfoModel == null) {
                        userInfoModel = mNormalOrgUtils.getUserMap().get(rangeId);
                    }
                    orgJson = mGson.toJson(userInfoModel);
                    break;
                default:
                    break;
            }
        }
        return orgJson;
    }

    /**
     * js桥保密
     *
     * @param params
     * @param callBack
     * @param webView
     */
    public void encryptStr(String params, String callBack, WebView webView) {
        // All work runs on the UI thread because WebView.loadUrl must be called there.
        getActivity().runOnUiThread(() -> {
            JsEncryptParamModel jsEncryptParamModel = mGson.fromJson(params, JsEncryptParamModel.class);
            // Only the key field is replaced with its AESHelper encoding; the other fields go back
            // as parsed.
            jsEncryptParamModel.setKey(AESHelper.encode(jsEncryptParamModel.getKey()));
            String json = mGson.toJson(jsEncryptParamModel);
            // The callback must be a plain or dotted JavaScript identifier such as app.onKey; a
            // name with brackets, spaces, quotes or parentheses returns without calling the page.
            if (callBack == null || !callBack.matches("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*")) {
                return;
            }
            // Both the original params and the re-encoded JSON pass through toJson, so they reach
            // the page as quoted JavaScript string literals, giving for example
            // javascript:app.onKey("{...}","{...}").
            String url = String.format("javascript:%s(%s,%s)", callBack, mGson.toJson(params), mGson.toJson(json));
            if (webView != null) {
                webView.loadUrl(url);
            }
        });
    }

    /**
     * 获取用户信息
     *
     * @param fieldName
     * @return
     */
    public String getUserInfo(String fieldName) {
        String fieldValue = null;
        if (mArchiveModel != null) {
            // The archive is serialized with a fresh default Gson and re-parsed by fastjson so
            // that fields can be looked up by name.
            Gson gson = new Gson();
            String strArchiveModel = gson.toJson(mArchiveModel);
            JSONObject archiveModelJsonObject = JSONObject.parseObject(strArchiveModel);
            // A top-level field wins; only when it is absent is the nested userCorrelation object
            // searched, and any value found comes back as its toString text.
            if (archiveModelJsonObject.containsKey(fieldName)) {
                fieldValue = archiveModelJsonObject.get(fieldName).toString();
            } else if (archiveModelJsonObject.containsKey("userCorrelation")) {
                JSONObject userJsonObject = JSONObject.parseObject(archiveModelJsonObject.get("userCorrelation").toString());
                if (userJsonObject.containsKey(fieldName)) {
                    fieldValue = userJsonObject.get(fieldName).toString();
                }
            }
        }
        return fieldValue;
    }


    /**
     * Created on the first call to canShare that finds no real VIP, then reused on later calls.
     */
    private VipDialogUtils mVipDialogUtils;

    /**
     * 未满足vip特权，引导开通实名经纪人
     */
    public boolean canShare() {
        boolean isShare = false;
        // For a user who is not a real VIP the real-name dialog is shown and false is returned at
        // once; the result does not wait for the dialog's answer.
        if (!mCompanyParameterUtils.isRealVip()) {
            isShare = false;
            if (mVipDialogUtils == null) {
                mVipDialogUtils = new VipDialogUtils(getActivity(), mCompanyParameterUtils, mCommonRepository);
            }

            mVipDialogUtils.showRealNameDialog(PlusOrRealVipEnum.SMALL_STORE_REAL_VIP_TIP.getTitle(),
                    PlusOrRealVipEnum.SMALL_STORE_REAL_VIP_TIP.getContent(),
                    PlusOrRealVipEnum.SMALL_STORE_REAL_VIP_TIP.getSureBtnText(),
                    PlusOrRealVipEnum.SMALL_STORE_REAL_VIP_TIP.getCancleBtnText());
        } else {
            isShare = true;
        }
        return isShare;
    }

}
