/*
 * Loads one train discount by the coupon id taken from the launching Intent and drives how it is
 * shared. On create it reads the id, then asks the member repository for the login archive to pick
 * the share label and role, then fetches the detail. The fetched detail is kept in detailmodel for
 * later share actions. A share tap goes to WeChat or to a list of share media depending on the
 * role, and the chosen medium and the chat-picker result both use the stored detail. Role and
 * detail are filled in by subscriptions, so share handlers see whatever those have set when they
 * run.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.TrainDiscountRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.model.entity.TrainDiscountDetailmodel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.im.extension.SystemNotificationAttachment;
import com.solvidor.datang.utils.IMSendMessageUtil;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class TrainDiscountDetailsPresenter extends BasePresenter<TrainDiscountDetailsContract.View> implements TrainDiscountDetailsContract.Presenter {

    private String mCouponId;
    private TrainDiscountRepository mRepository;
    private TrainDiscountDetailmodel detailmodel;
    private  MemberRepository mMemberRepository;
    private IMSendMessageUtil mImSendMessageUtil;
    /**
     * User edition from the login archive; it stays 0 until judgeRole's subscription delivers, and
     * 0 sends onClickShare down the non-WeChat path.
     */
    private int role;


    @Inject
    public TrainDiscountDetailsPresenter(TrainDiscountRepository repository, MemberRepository memberRepository, IMSendMessageUtil imSendMessageUtil) {
        mRepository = repository;
        mMemberRepository=memberRepository;
        mImSendMessageUtil=imSendMessageUtil;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initial() {
        // The id is read before either request so queryDetail can pass it; a missing extra leaves
        // it null, and null is passed on unchanged.
        mCouponId = getIntent().getStringExtra("COUPONID");
        judgeRole();
        queryDetail();
    }

    public void judgeRole(){
        // Edition 2 gets one share label and every other value gets the other; the same value is
        // kept in role so onClickShare follows the matching path.
        mMemberRepository.getLoginArchive().subscribe(archiveModel ->{
            role=archiveModel.getUserEdition();
            if (archiveModel.getUserEdition() == 2) {
                getView().setShareText("分享到微信");
            } else {
                getView().setShareText("分享给朋友");
            }

        });
    }

    private void queryDetail(){
        // Bound to the view lifecycle, so the result is dropped once the view is torn down; on
        // error nothing is stored and detailmodel stays null.
        mRepository.getTraiDiscountDetail(mCouponId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<TrainDiscountDetailmodel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(TrainDiscountDetailmodel trainDiscountDetailmodel) {
                        super.onSuccess(trainDiscountDetailmodel);
                        // Kept for the share handlers, all of which read this stored model.
                        detailmodel=trainDiscountDetailmodel;
                        getView().showDetail(trainDiscountDetailmodel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    @Override
    public void onClickShare() {
        // Edition 2 goes straight to WeChat sharing with detailmodel as it stands, which is null
        // if the fetch has not succeeded; other roles get the WeChat agent media list to choose
        // from.
        if(role==2){
            getView().shareToWeichat(detailmodel);
        }else {
            getView().shareToNormal(SocialShareMediaEnum.getShareWXAgent());
        }
    }

    @Override
    public void shareChoose(SocialShareMediaEnum socialShareMedie) {
        // Does nothing until the detail has loaded; WEIXIN shares directly, and any other medium
        // opens the share screen with the detail's title.
        if(detailmodel!=null){
            if(socialShareMedie.getMedia() == SHARE_MEDIA.WEIXIN){
                getView().shareToWeichat(detailmodel);
            }else{
                getView().navigateToShareActivity(detailmodel.getTitle());
            }
        }
    }

    @Override
    public void sharehouseToChat(Intent data) {
        if (detailmodel != null) {
            // Target id, optional note and session type come from the picker result extras; the
            // custom message carries the detail's title, content, link and icon.
            String selected = data.getStringExtra("request_result_data_id");
            String guestBook = data.getStringExtra("request_result_data_content");
            SessionTypeEnum typeEnum = (SessionTypeEnum) data.getSerializableExtra("request_result_data_type");
            SystemNotificationAttachment attachment = new SystemNotificationAttachment(104);
            attachment.setTitle(detailmodel.getTitle());
            attachment.setPreTitle(detailmodel.getTitle());
            attachment.setContent(detailmodel.getContent());
            attachment.setSharedUrl(detailmodel.getShareUrl());
            attachment.setSecretShowType("2");
            attachment.setIconType("1");
            attachment.setPhoto(detailmodel.getShareIcon());
            IMMessage oneMessage = MessageBuilder.createCustomMessage(selected, typeEnum, attachment);
            Map<String, Object> map = new HashMap<>();
            map.put("URL", detailmodel.getShareUrl());
            // The share URL also travels in the message's remote extension under the key URL, in
            // addition to the attachment.
            oneMessage.setRemoteExtension(map);
            mImSendMessageUtil.sendMessage(oneMessage, true, null);
            // The toast is shown as soon as the send call returns.
            getView().toast("分享成功");
            // A non-empty note is sent to the same target as a second, plain text message after
            // the card.
            if (!TextUtils.isEmpty(guestBook)) {
                IMMessage message = MessageBuilder.createTextMessage(selected, typeEnum, guestBook);
                mImSendMessageUtil.sendMessage(message, true, null);

            }
        }
    }

}
