/*
 * Offers two ways to call a contact identified by an IM id: a call through a number fetched from
 * the server, or an in-app audio/video call. Both buttons first close the dialog and ask
 * LimitCallPhoneUtils.judgeChatNum whether the call may go ahead, and the flow continues only from
 * its onSuccess. The number path fetches phoneX from CaseRepository and shows a confirm dialog.
 * Confirming opens the system dialer with phoneX, then sends a silent custom IM message and stores
 * a call record through CommonRepository. The online path opens IMAVChatActivity instead.
 */
package com.solvidor.datang.ui.module.smallstore.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CaseRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.model.body.CallRecordBody;
import com.solvidor.datang.model.entity.AxbCallResultModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.im.activity.IMAVChatActivity;
import com.solvidor.datang.ui.module.im.extension.CallPhoneP2PAttachment;
import com.solvidor.datang.ui.widget.BaseDialog;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DialogCompat;
import com.solvidor.datang.utils.IMSendMessageUtil;
import com.solvidor.datang.utils.LimitCallPhoneUtils;
import com.solvidor.datang.utils.StringUtil;
import com.solvidor.datang.utils.valuecheck.NotInvalidateException;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 选择拨打的是哪种电话 公免 - 隐号
 */

public class ChoosePhoneDialog extends BaseDialog {

    /**
     * Used for toasts, the confirm dialog and starting activities; callbacks that outlive this
     * dialog still reach it.
     */
    private Context mContext;
    private CaseRepository mCaseRepository;
    private CommonRepository mCommonRepository;

    /**
     * Peer IM account id; it decides whether sendCallMessage does anything, and a null value would
     * throw there on toLowerCase.
     */
    private final String mImId;
    private LimitCallPhoneUtils mLimitCallPhoneUtils;
    private String mPhone;

    public ChoosePhoneDialog(@NonNull Context context, EntrustRepository entrustRepository, CaseRepository caseRepository,
                             CommonRepository commonRepository, CompanyParameterUtils companyParameterUtils,
                             String imId, String phone) {
        super(context);
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_choose_phone);
        mContext = context;
        mImId = imId;
        mPhone = phone;
        mCaseRepository = caseRepository;
        mCommonRepository = commonRepository;
        ButterKnife.bind(this);

        // The context must be a FragmentActivity, otherwise this cast throws a ClassCastException
        // when the dialog is constructed.
        mLimitCallPhoneUtils = new LimitCallPhoneUtils((FragmentActivity) context, entrustRepository, commonRepository, imId, companyParameterUtils);
    }


    @OnClick({R.id.iv_close, R.id.rl_axb, R.id.tv_online_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.rl_axb:
                showProgressBar();
                // The dialog closes before the limit check answers, so both callbacks run with the
                // dialog already gone and only hide the progress bar and continue. This option
                // passes 2 to judgeChatNum; the online option passes 1.
                dismiss();
                //判定是否次数上限
                mLimitCallPhoneUtils.judgeChatNum(2, new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        dismissProgressBar();
                        getAxbPhone(mPhone);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A NotInvalidateException whose message is exactly "error" bypasses the
                        // default error handling; any other error goes to super.onError. In both
                        // cases the progress bar is hidden.
                        if (!(e instanceof NotInvalidateException && "error".equals(e.getMessage())))
                            super.onError(e);
                        dismissProgressBar();
                    }
                });

                break;
            case R.id.tv_online_phone:
                showProgressBar();
                // Same limit check as the other option, with 1 as its type; on success the
                // activity is opened with mImId.
                dismiss();
                //判定是否次数上限
                mLimitCallPhoneUtils.judgeChatNum(1, new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        dismissProgressBar();
                        if (mContext != null) {
                            IMAVChatActivity.navigateToAvchat(mContext, mImId, 1, 1);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!(e instanceof NotInvalidateException && "error".equals(e.getMessage())))
                            super.onError(e);
                        dismissProgressBar();
                    }
                });
                break;
        }
    }



    //获取隐号
    private void getAxbPhone(String mobile) {
        // Shown again because the limit-check callback has just hidden it.
        showProgressBar();
        // The returned subscription is not kept, so the request is not cancelled if the screen
        // goes away.
        mCaseRepository.getPhoneNumberToC(mobile, 0, null)
                .subscribe(new DefaultDisposableSingleObserver<AxbCallResultModel>() {
                    @Override
                    public void onSuccess(AxbCallResultModel axbCallResultModel) {
                        super.onSuccess(axbCallResultModel);
                        dismissProgressBar();
                        // The tip and the number are checked separately: a result can show a
                        // toast, open the confirm dialog, do both, or do neither when phoneX is
                        // empty.
                        if (axbCallResultModel != null && !TextUtils.isEmpty(axbCallResultModel.getWarmTips())) {
                            Toast.makeText(mContext, axbCallResultModel.getWarmTips(), Toast.LENGTH_LONG).show();
                        }
                        if (axbCallResultModel != null && !TextUtils.isEmpty(axbCallResultModel.getPhoneX())) {
                            showDialog(axbCallResultModel.getPhoneX(), mobile);
                        }
                    }


                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        dismissProgressBar();
                    }
                });
    }

    /**
     * Builds a confirm dialog with no title, the number phoneX as its subtitle and "取消"/"呼叫" as
     * its buttons.
     */
    private void showDialog(final String phoneX, final String mobile) {
        if (mContext != null) {
            ConfirmAndCancelDialog confirmAndCancelDialog = new ConfirmAndCancelDialog(mContext);
            confirmAndCancelDialog.setCancelText("取消");
            confirmAndCancelDialog.setConfirmText("呼叫");
            confirmAndCancelDialog.hideTitle();
            confirmAndCancelDialog.setSubTitle(phoneX);
            confirmAndCancelDialog.onCancel();
            confirmAndCancelDialog.show();
            // Each emission from the click subject opens the dialer and sends the message.
            // ACTION_DIAL only pre-fills the number and does not place the call itself.
            confirmAndCancelDialog.getClickSubject().subscribe(action -> {
                // 跳转到拨号界面，同时传递电话号码
                Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                // phoneX is dialled, but the original mobile is what goes into the IM message and
                // the call record.
                Uri data = Uri.parse("tel:" + phoneX);
                dialIntent.setData(data);
                mContext.startActivity(dialIntent);
                sendCallMessage(mobile);
            });
        }
    }

    private void sendCallMessage(String mobile) {
        // Runs only when the lowercased id starts with "uu_" or StringUtil.checkNum accepts it;
        // otherwise neither the message nor the call record is produced.
        if (mImId.toLowerCase().startsWith("uu_") || StringUtil.checkNum(mImId)) {
            CallPhoneP2PAttachment callPhoneP2PAttachment = new CallPhoneP2PAttachment(133);
            IMMessage customMessage = MessageBuilder.createCustomMessage(mImId, SessionTypeEnum.P2P, callPhoneP2PAttachment);

            // The call type "1" is written both into the attachment and into the message's remote
            // extension map.
            callPhoneP2PAttachment.setCallType("1");
            Map<String, Object> extension = new HashMap<>();
            extension.put("callType", "1");
            customMessage.setRemoteExtension(extension);

            // Plain-text content for the custom message.
            customMessage.setContent("[隐号拨打]");
            CustomMessageConfig customMessageConfig = new CustomMessageConfig();
            // The message does not add to the unread count, and with push disabled it triggers no
            // offline push.
            customMessageConfig.enableUnreadCount = false;
            customMessageConfig.enablePush = false; // 设置该消息不需要离线推送
            customMessage.setConfig(customMessageConfig);
            // The send result is ignored, so a failed send goes unreported and does not stop the
            // call record below.
            IMSendMessageUtil.sendMessageWithStatic(customMessage, false, new RequestCallbackWrapper() {

                @Override
                public void onResult(int i, Object o, Throwable throwable) {
                }
            });

            //处理通话记录
            CallRecordBody phoneRecordBody = new CallRecordBody();
            // The record is built here even if the message send above fails.
            phoneRecordBody.setCallType(1);
            // For "UU_123" the lowercased id is "uu_123" and wxId becomes "123". Numeric ids leave
            // wxId unset.
            if (mImId.toLowerCase().startsWith("uu_")) {
                phoneRecordBody.setWxId(mImId.toLowerCase().replace("uu_", ""));
            }
            phoneRecordBody.setSource(1);
            // replace strips every "uu_" occurrence, not only the prefix; a numeric id passes
            // through unchanged.
            phoneRecordBody.setCalledArchiveId(mImId.toLowerCase().replace("uu_", ""));
            // The name comes from the NIM user-info provider; when it returns null the record is
            // sent without a user name.
            UserInfo nimUserInfo = NimUIKit.getUserInfoProvider().getUserInfo(mImId);
            if (nimUserInfo != null) {
                phoneRecordBody.setUserName(nimUserInfo.getName());
            }
            phoneRecordBody.setPhoneNum(mobile);
            // Both outcomes are swallowed; onError does not call super, so a failed record shows
            // nothing to the user.
            mCommonRepository.addANewCallRecord(phoneRecordBody)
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
    }
}
