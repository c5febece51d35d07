/*
 * Pages the training-voucher list and shares a chosen voucher. refreshCustomerList and
 * loadMoreCustomerList fetch twenty rows at a time and share currentPageOffset. A generation
 * counter drops load-more answers that arrive after a newer refresh. EventBus events drive the
 * share flow, and they arrive on the main thread between ON_CREATE registration and ON_DESTROY
 * unregistration. jumpShare stores the voucher in mShareTrainVouchersModel, and later calls read
 * it to send it to WeChat, a share screen or an IM chat. Share cancel or failure events report the
 * voucher back to the server and reload the list.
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
import com.solvidor.datang.ui.module.member.model.ShareCanelOrFailureModel;
import com.solvidor.datang.ui.module.member.model.ShareTrainVouchersModel;
import com.solvidor.datang.ui.module.member.model.TrainingVouchersListModel;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActivityScope
public class TrainVoucherListPresenter extends BasePresenter<TrainVoncherListContract.View> implements TrainVoncherListContract.Presenter {

    /**
     * One-based number of the next page to request. A refresh resets it to 1, and each non-empty
     * page advances it, so after a refresh that returns rows it is 2 and the next load-more asks
     * for page 2.
     */
    private int currentPageOffset = 1;
    /**
     * Page size sent with every list request.
     */
    private final int pageRows = 20;
    private MemberRepository mMemberRepository;
    private IMSendMessageUtil mImSendMessageUtil;
    private CompanyParameterUtils mCompanyParameterUtils;

    /**
     * Voucher picked for sharing. It is set by jumpShare and read by shareTrainVoucher,
     * sharehouseToChat and noticeShareFail, and it stays null until the first jumpShare event.
     */
    private ShareTrainVouchersModel mShareTrainVouchersModel;

    /**
     * Bumped on every refresh so a load-more answer that belongs to an earlier list is ignored.
     */
    private int mListGeneration;

    @Inject
    public TrainVoucherListPresenter(MemberRepository mMemberRepository, IMSendMessageUtil mImSendMessageUtil,
                                     CompanyParameterUtils companyParameterUtils) {
        this.mMemberRepository = mMemberRepository;
        this.mImSendMessageUtil = mImSendMessageUtil;
        mCompanyParameterUtils = companyParameterUtils;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // Registers for the share events handled below; onDestory undoes this.
        EventBus.getDefault().register(this);
    }


    @Override
    public void loadMoreCustomerList() {
        // Captures the generation at request time. If a refresh bumps it before this page arrives,
        // the answer is dropped, so rows of an older list are not appended to the new one.
        final int generation = mListGeneration;
        mMemberRepository.getTrainingVouchersList(currentPageOffset, pageRows)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<TrainingVouchersListModel>() {
                    @Override
                    public void onSuccess(TrainingVouchersListModel model) {
                        if (generation != mListGeneration) {
                            // Returns without touching the view; the newer refresh calls
                            // stopRefreshOrLoadMore itself on success or error.
                            return;
                        }
                        // An empty or missing page appends nothing and leaves the offset as it
                        // was, so the next load-more asks for the same page again.
                        if (model != null && model.getAdminHftTrainingVouchersVOList() != null && model.getAdminHftTrainingVouchersVOList().size() > 0) {
                            currentPageOffset++;
                            getView().addTrainList(model.getAdminHftTrainingVouchersVOList());
                        }
                        getView().stopRefreshOrLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().stopRefreshOrLoadMore();
                    }
                });

    }

    @Override
    public void refreshCustomerList() {
        currentPageOffset = 1;
        mListGeneration++;
        mMemberRepository.getTrainingVouchersList(currentPageOffset, pageRows)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<TrainingVouchersListModel>() {
                    @Override
                    public void onSuccess(TrainingVouchersListModel model) {
                        // Unlike load-more, an empty first page still calls showTrainList, with
                        // null, so the view always receives the refresh result.
                        if (model != null && model.getAdminHftTrainingVouchersVOList() != null && model.getAdminHftTrainingVouchersVOList().size() > 0) {
                            currentPageOffset++;
                            getView().showTrainList(model.getAdminHftTrainingVouchersVOList());
                        } else {
                            getView().showTrainList(null);
                        }
                        getView().stopRefreshOrLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().stopRefreshOrLoadMore();
                    }
                });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestory() {
        // Unregisters only when registered, so the call is skipped if this presenter was never
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareSuccess(ShareCanelOrFailureModel shareCanelOrFailureModel) {
        // Reloads from page 1 whenever a share cancel or failure event arrives; noticeShareFail
        // receives the same event type as well.
        refreshCustomerList();
    }

    @Override
    public void shareTrainVoucher(SocialShareMediaEnum shareMedia) {
        // WeChat goes through the view's own WeChat share, and every other media opens the share
        // screen with the voucher's URL. Both branches read the voucher stored by jumpShare.
        if (shareMedia.getMedia() == SHARE_MEDIA.WEIXIN) {
            getView().shareToWeichat(mShareTrainVouchersModel);
        } else {
            getView().navigateToShareActivity(mShareTrainVouchersModel.getShareUrl());
        }
    }

    @Override
    public void sharehouseToChat(Intent data) {
        // Does nothing unless jumpShare has stored a voucher.
        if (mShareTrainVouchersModel != null) {
            // The target conversation id, the optional accompanying text and the session type come
            // from these extras of the result intent.
            String id = data.getStringExtra("request_result_data_id");
            String co = data.getStringExtra("request_result_data_content");
            SessionTypeEnum st = (SessionTypeEnum) data.getSerializableExtra("request_result_data_type");

            // Builds a custom card from the voucher's title, content, icon and share URL. The URL
            // is also put in the message's remote extension under the key "URL".
            SystemNotificationAttachment attachment = new SystemNotificationAttachment(104);
            attachment.setTitle(mShareTrainVouchersModel.getTitle());
            attachment.setPreTitle(mShareTrainVouchersModel.getTitle());
            attachment.setContent(mShareTrainVouchersModel.getContent());
            attachment.setSharedUrl(mShareTrainVouchersModel.getShareUrl());
            attachment.setSecretShowType("2");
            attachment.setIconType("1");
            attachment.setPhoto(mShareTrainVouchersModel.getShareIcon());
            IMMessage message = MessageBuilder.createCustomMessage(id, st, attachment);
            Map<String, Object> map = new HashMap<>();
            map.put("URL", mShareTrainVouchersModel.getShareUrl());
            message.setRemoteExtension(map);
            // Reports the card's send result as a toast. The optional text below is sent right
            // after, without waiting for this callback and with no callback of its own.
            mImSendMessageUtil.sendMessage(message, true, new RequestCallbackWrapper() {
                @Override
                public void onResult(int code, Object result, Throwable exception) {
                    if (code == ResponseCode.RES_SUCCESS) {
                        getView().toast("分享成功");
                    } else {
                        getView().toast("分享失败");
                    }
                }
            });
            // Text typed alongside goes out as a separate plain text message, and only when it is
            // not empty.
            if (!TextUtils.isEmpty(co)) {
                IMMessage co_message = MessageBuilder.createTextMessage(id, st, co);
                mImSendMessageUtil.sendMessage(co_message, true, null);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jumpShare(ShareTrainVouchersModel shareTrainVouchersModel) {
        // Refreshes the list first, then stores the voucher for the later share, chat and failure
        // paths.
        refreshCustomerList();
        mShareTrainVouchersModel = shareTrainVouchersModel;

        if (mShareTrainVouchersModel != null) {
            // When isElite is false the view shows the prompt dialog; otherwise the voucher goes
            // straight to WeChat sharing.
            if (!mCompanyParameterUtils.isElite()) {
                //展示没加入学习弹框
                getView().shareMoneyDialog();
            } else {
                getView().shareToWeichat(mShareTrainVouchersModel);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void noticeShareFail(ShareCanelOrFailureModel shareCanelorFailureModel) {
        // Without a held voucher there is no id to report, so the event is ignored here.
        if (mShareTrainVouchersModel == null) {
            return;
        }
        //通知后台分享失败
        mMemberRepository.shareTrainingVouchersOperationReback(mShareTrainVouchersModel.getVoucherId())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        refreshCustomerList();
                    }
                });
    }

}
