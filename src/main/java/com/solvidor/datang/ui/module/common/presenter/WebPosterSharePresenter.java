/*
 * Presenter for a screen that turns a web page into a shareable poster and records shares. On
 * ON_CREATE it reads the share text, photo list, house id and case type from the arguments.
 * createAndSharePoster captures the web view to a bitmap, saves it and hands it to the view for
 * sharing. It also sets mFromPersonPoster, which addCountOption reads later, so a poster share
 * should run before its count is added. Share counts go to the house repository or the promotion
 * repository, and sharehouseToChat sends the shared item into an IM session.
 */
package com.solvidor.datang.ui.module.common.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.solvidor.datang.data.manager.FileManager;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.WeChatPromotionRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.CommonShareModel;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.im.extension.SystemNotificationAttachment;
import com.solvidor.datang.ui.widget.CustomWebView;
import com.solvidor.datang.utils.IMSendMessageUtil;
import com.solvidor.datang.utils.ReactivexCompat;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Single;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@ActivityScope
public class WebPosterSharePresenter extends BasePresenter<WebPosterShareContract.View> implements WebPosterShareContract.Presenter {

    private ImageManager mImageManager;
    private String mShareContent;
    private ArrayList<PhotoInfoModel> mPhotoInfoModels;
    private HouseRepository mHouseRepository;
    /**
     * houseId and caseType stay 0 when there are no arguments, because they are assigned only
     * inside getShareContent's null check.
     */
    private int houseId;
    private int caseType;
    private boolean mFromPersonPoster;//标记是否分享的是个人名片

    @Inject
    FileManager mFileManager;
    @Inject
    WeChatPromotionRepository mWeChatPromotionRepository;

    private PrefManager mPrefManager;
    private IMSendMessageUtil mImSendMessageUtil;

    @Inject
    public WebPosterSharePresenter(ImageManager imageManager, PrefManager prefManager, HouseRepository houseRepository, IMSendMessageUtil imSendMessageUtil) {
        this.mImageManager = imageManager;
        this.mPrefManager = prefManager;
        mHouseRepository = houseRepository;
        this.mImSendMessageUtil = imSendMessageUtil;
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    void getShareContent() {
        if (getArguments() != null) {
            mShareContent = getArguments().getString("args_share_content");
            mPhotoInfoModels = getArguments().getParcelableArrayList("args_web_photos");
            houseId = getArguments().getInt("intent_param_house_id");
            caseType = getArguments().getInt("intent_param_case_type");
        }
    }

    @Override
    public void createAndSharePoster(CustomWebView customWebView, boolean formPersonPoster, boolean isFromShare, SocialShareMediaEnum socialShareMediaEnum) {
        // The flag is stored at once, before the delayed capture, so addCountOption can choose its
        // resource type even if the capture never finishes.
        mFromPersonPoster = formPersonPoster;
        // The web view is wrapped in a Single and emitted 700 ms after this call. The delayed work
        // is bound to the view's lifecycle provider and runs through the project's shared
        // scheduling transformer.
        Single.just(customWebView)
                .delay(700, TimeUnit.MILLISECONDS)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .compose(ReactivexCompat.singleThreadSchedule())
                .subscribe(new DefaultDisposableSingleObserver<CustomWebView>() {
                    @Override
                    public void onSuccess(CustomWebView webView) {
                        super.onSuccess(webView);
                        Bitmap bitmap = mImageManager.captureX5WebViewUnsharp(webView);
                        // If the capture returns null, nothing is saved, the page script is not
                        // called and no share starts.
                        if (bitmap != null) {
                            // The album copy always uses the fixed name poster.jpg, so each new
                            // poster overwrites the one before it.
                            File file = new File(mImageManager.getSystemAlbumPath(), "poster.jpg");

                            // A personal poster is also kept as the card image, which replaces the
                            // earlier card file, before the album copy is written.
                            if (formPersonPoster) {
                                saveBitmap(bitmap);
                            }

                            // If the save fails, the error is only printed; sharing still goes
                            // ahead with the bitmap in memory.
                            try {
                                mImageManager.saveBitmap(bitmap, file.getPath());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            // Calls showIcon("1") in the page before the share starts.
                            getView().loadJsUrl(String.format("javascript:showIcon(\"%s\")", "1"));
                            getView().posterShare(bitmap, mShareContent, isFromShare, socialShareMediaEnum);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Replaces the text read from the arguments; the next createAndSharePoster passes the new
     * value to the view.
     */
    public void setShareContent(String shareContent) {
        this.mShareContent = shareContent;
    }

    @Override
    public void setSharePosterGuide() {
        // The guide shows only while the preference flag is set. onSharePosterGuideFinish clears
        // the flag, so the guide stays hidden after that.
        if (mPrefManager.isShowSharePoster()) {
            getView().showSharePosterGuide();
        }
    }

    @Override
    public void onPhotoChange(String photoUrl) {
        // Wraps the URL as the quoted argument of the page's changeImg script call.
        getView().notifyPhotoChange(String.format("javascript:changeImg(\"%s\")", photoUrl));
    }

    @Override
    public void onSharePosterGuideFinish() {
        mPrefManager.setPrefSharePoster(false);
    }

    public ArrayList<PhotoInfoModel> getPhotoInfoModels() {
        return mPhotoInfoModels;
    }

    @Override
    public void shareCount() {
        // Only a positive case type is reported. A case type of 0, which is the value when there
        // were no arguments, or a negative one skips the request.
        if (caseType > 0) {
            mHouseRepository.shareCount(houseId, caseType)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableCompletableObserver() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }

    /**
     * Picks the resource type from caseType and the flag set by createAndSharePoster. For example,
     * caseType -1 with a personal poster gives 11, caseType -1 without one gives 5, and caseType 0
     * or 3 gives 8. Note that 0 counts here but not in shareCount.
     */
    public void addCountOption(SHARE_MEDIA type) {
        int resourceType;
        if (caseType < 0) {
            if (mFromPersonPoster) {
                resourceType = 11;
            } else {
                resourceType = 5;
            }
        } else {
            resourceType = 8;
        }
        // 2 for WeChat moments, 1 otherwise
        mWeChatPromotionRepository.addCountOption(
                resourceType,
                type == SHARE_MEDIA.WEIXIN_CIRCLE ? 2 : 1,
                caseType,
                houseId
        ).subscribe(new DefaultDisposableSingleObserver<Object>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
            }
        });
    }

    @Override
    public void sharehouseToChat(Intent data, CommonShareModel commonShareModel) {

        // A null model sends nothing and shows no toast. The session id, the extra text and the
        // session type come from the result intent under the three keys below.
        if (commonShareModel != null) {
            String id = data.getStringExtra("request_result_data_id");
            String text = data.getStringExtra("request_result_data_content");
            SessionTypeEnum type = (SessionTypeEnum) data.getSerializableExtra("request_result_data_type");
            if ("5".equals(commonShareModel.getType())) {//分享图片
                // A type "5" model sends an image only when it has a file; without one nothing is
                // sent and no toast is shown.
                if (commonShareModel.getFile() != null) {
                    IMMessage imMessage = MessageBuilder.createImageMessage(id, type, commonShareModel.getFile(), commonShareModel.getFile().getName());
                    mImSendMessageUtil.sendMessage(imMessage, true, null);
                } else {
                    return;
                }
            } else {
                // Any type other than "5" is sent as a custom notification attachment. The title
                // fills both title and preTitle. The link goes into the attachment and also into
                // the message's remote extension under "URL".
                SystemNotificationAttachment attachment = new SystemNotificationAttachment(104);
                attachment.setTitle(commonShareModel.getTitle());
                attachment.setPreTitle(commonShareModel.getTitle());
                attachment.setContent(commonShareModel.getDesc());
                attachment.setSharedUrl(commonShareModel.getLink());
                attachment.setSecretShowType("2");
                attachment.setIconType("1");
                attachment.setPhoto(commonShareModel.getImgUrl());
                IMMessage imMessage = MessageBuilder.createCustomMessage(id, type, attachment);
                Map<String, Object> contentMap = new HashMap<>();
                contentMap.put("URL", commonShareModel.getLink());
                imMessage.setRemoteExtension(contentMap);
                mImSendMessageUtil.sendMessage(imMessage, true, null);
            }
            // The toast appears right after the send calls are made, and each send passes a null
            // callback, so it does not wait for delivery.
            getView().toast("分享成功");
            // Extra text the user typed goes out as a separate text message after the shared item,
            // and only when it is non-empty.
            if (!TextUtils.isEmpty(text)) {
                IMMessage textMessage = MessageBuilder.createTextMessage(id, type, text);
                mImSendMessageUtil.sendMessage(textMessage, true, null);
            }
        }
    }

    @Override
    public void saveBitmap(Bitmap bitmap) {
        // The card file recorded in preferences is deleted first, so only one card image is kept.
        // The new name includes the current time in milliseconds; at time 123 in directory /d it
        // becomes /d/self_card_123.jpg.
        try {
            String cardUrl = mPrefManager.getPersonPosterUrl();
            if (!TextUtils.isEmpty(cardUrl)) {
                mFileManager.deleteFile(cardUrl);
            }
            cardUrl = String.format("%s/self_card_%s.jpg", mImageManager.getVideoImageDirPath(), System.currentTimeMillis());
            // The new path is saved to preferences before the bitmap is written, so it points to
            // the new file even if that write throws.
            mPrefManager.setPersonPosterUrl(cardUrl);
            mImageManager.saveBitmap(bitmap, cardUrl);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
