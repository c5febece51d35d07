/*
 * Shares a training voucher. On create it reads the TrainingVouchersModel from the intent and
 * hands it to the view, and submitTotalMoney offers its whole balance. shareTrainMoney asks the
 * member repository to share a chosen amount and caches the returned ShareTrainVouchersModel.
 * shareTrainVoucher and sharehouseToChat later read that model to build a WeChat share, a share
 * page URL or an IM custom message. shareTrainVoucher reads the cached model without a check, so
 * it needs a successful share first, while sharehouseToChat does nothing until one has happened.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.im.extension.SystemNotificationAttachment;
import com.solvidor.datang.ui.module.member.model.ShareTrainVouchersModel;
import com.solvidor.datang.ui.module.member.model.TrainingVouchersModel;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.IMSendMessageUtil;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class ShareVoucherPresenter extends BasePresenter<ShareVoucherContract.View> implements ShareVoucherContract.Presenter {
    private MemberRepository mMemberRepository;

    private IMSendMessageUtil mImSendMessageUtil;

    private CompanyParameterUtils mCompanyParameterUtils;

    private ShareTrainVouchersModel mShareTrainVouchersModel;

    /**
     * Package-private, unlike the other fields. It is filled in onCreateView and read by
     * submitTotalMoney and shareTrainMoney.
     */
    TrainingVouchersModel mTrainVouchersModel;

    /**
     * Holds the amount most recently passed to shareTrainMoney; it is set before the request
     * starts.
     */
    private int shareMoney;


    @Inject
    public ShareVoucherPresenter(MemberRepository memberRepository, IMSendMessageUtil imSendMessageUtil, CompanyParameterUtils companyParameterUtils) {
        mMemberRepository = memberRepository;
        mImSendMessageUtil = imSendMessageUtil;
        mCompanyParameterUtils = companyParameterUtils;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreateView() {
        // The launching intent must carry this extra, because submitTotalMoney and shareTrainMoney
        // read the model without a null check.
        mTrainVouchersModel = getIntent().getParcelableExtra("training_Vouchers_Model");
        getView().showView(mTrainVouchersModel);
    }

    @Override
    public void submitTotalMoney() {
        // intValue drops any fractional part of the balance, so a balance of 12.9 would be offered
        // as 12.
        getView().setMoney(mTrainVouchersModel.getBalanceAmount().intValue());
    }

    @Override
    public void shareTrainVoucher(SocialShareMediaEnum socialShareMediaEnum) {
        // Only WeChat gets the whole share model for an in-app share. Every other medium gets just
        // the share URL for a separate share screen.
        if (socialShareMediaEnum.getMedia() == SHARE_MEDIA.WEIXIN) {
            getView().shareToWeichat(mShareTrainVouchersModel);
        } else {
            getView().navigateToShareActivity(mShareTrainVouchersModel.getShareUrl());
        }
    }

    @Override
    public void shareTrainMoney(int money) {
        shareMoney = money;
        // Both onSuccess and onError dismiss this progress bar, so either outcome clears it.
        getView().showProgressBar();
        mMemberRepository.shareTrainingVouchersOperation(mTrainVouchersModel.getVoucherId(), money)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ShareTrainVouchersModel>() {

                    @Override
                    public void onSuccess(ShareTrainVouchersModel shareTrainVouchersModel) {
                        // Cached before the screen closes so the later share and chat calls can
                        // read it.
                        mShareTrainVouchersModel = shareTrainVouchersModel;
                        getView().dismissProgressBar();
                        // Posts the share result on the default EventBus so that its subscribers
                        // receive it, then closes the screen.
                        EventBus.getDefault().post(shareTrainVouchersModel);
                        getView().finishActivity();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    @Override
    public void sharehouseToChat(Intent data) {
        // Without a prior successful share there is nothing to send, so the call does nothing.
        if (mShareTrainVouchersModel != null) {
            // The chat picker's result intent supplies the target id, an optional note and the
            // session type.
            String id = data.getStringExtra("request_result_data_id");
            String guestBook = data.getStringExtra("request_result_data_content");
            SessionTypeEnum sessionTypeEnum = (SessionTypeEnum) data.getSerializableExtra("request_result_data_type");
            SystemNotificationAttachment attachment = new SystemNotificationAttachment(104);
            attachment.setTitle(mShareTrainVouchersModel.getTitle());
            attachment.setPreTitle(mShareTrainVouchersModel.getTitle());
            attachment.setContent(mShareTrainVouchersModel.getContent());
            attachment.setSharedUrl(mShareTrainVouchersModel.getShareUrl());
            attachment.setSecretShowType("2");
            attachment.setIconType("1");
            attachment.setPhoto(mShareTrainVouchersModel.getShareIcon());

            IMMessage customMessage = MessageBuilder.createCustomMessage(id, sessionTypeEnum, attachment);
            // The share URL travels twice: in the attachment's sharedUrl and again as a remote
            // extension under the key URL.
            Map<String, Object> map = new HashMap<>();
            map.put("URL", mShareTrainVouchersModel.getShareUrl());
            customMessage.setRemoteExtension(map);
            mImSendMessageUtil.sendMessage(customMessage, true,
                    new RequestCallbackWrapper() {
                        @Override
                        public void onResult(int code, Object result, Throwable exception) {
                            // Only the custom message's result is checked. On failure the view
                            // shows a failure toast and the screen stays open; on success the
                            // screen closes and a success toast follows.
                            if (code != ResponseCode.RES_SUCCESS) {
                                getView().toast("分享失败");
                                return;
                            }
                            getView().finishActivity();
                            getView().toast("分享成功");
                        }
                    });

            // the guest book text goes out as a separate message
            if (!TextUtils.isEmpty(guestBook)) {
                IMMessage imMessage = MessageBuilder.createTextMessage(id, sessionTypeEnum, guestBook);
                // Sent with a null callback, so its outcome is never reported. It is also issued
                // right after the custom message without waiting for that message's result.
                mImSendMessageUtil.sendMessage(imMessage, true, null);
            }
        }
    }

    /**
     * Sends the cached share model's voucher id to the repository's reback operation. The response
     * goes only to the base observer, and the call is not bound to the view lifecycle.
     */
    @Deprecated
    @Override
    public void noticeShareSuccess() {
        mMemberRepository.shareTrainingVouchersOperationReback(mShareTrainVouchersModel.getVoucherId())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                    }
                });

    }


}
