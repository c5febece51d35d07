/*
 * Sends a one-off reminder message over IM to the account whose archive id arrives in the launch
 * intent. onCreate stores that id. The commit handler then debounces, checks a preference flag
 * kept per id, builds a peer-to-peer custom message carrying a DiscountAttachment, and sends it
 * through the injected IMSendMessageUtil. Only a successful send sets the flag; after that,
 * further taps show a toast instead of sending again.
 */
package com.solvidor.datang.ui.module.discount.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.ui.module.im.extension.DiscountAttachment;
import com.solvidor.datang.utils.IMSendMessageUtil;
import com.solvidor.datang.utils.PhoneCompat;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import javax.inject.Inject;

public class DiscountBrokerRemindActivity extends FrameActivity {

    public static final String INTENT_PARAMETER_GENERAL_MANAGER_ARCHIVE_ID = "generalManagerArchiveId";

    private String generalManagerArchiveId;

    @Inject
    PrefManager prefManager;
    @Inject
    IMSendMessageUtil mImSendMessageUtil;

    /**
     * The id is stored as given; a null or empty id still opens the activity but leaves the button
     * doing nothing.
     */
    public static Intent navigationToDiscountBrokerRemindActivity(Context context, String generalManagerArchiveId) {
        Intent intent = new Intent(context, DiscountBrokerRemindActivity.class);
        intent.putExtra(INTENT_PARAMETER_GENERAL_MANAGER_ARCHIVE_ID, generalManagerArchiveId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discount_broker_remind);
        generalManagerArchiveId = getIntent().getStringExtra(INTENT_PARAMETER_GENERAL_MANAGER_ARCHIVE_ID);
    }

    @OnClick(R.id.btn_commit)
    public void onViewClicked() {
        // Taps within 1000 ms of the previous one are dropped, and without an id there is no
        // recipient to address.
        if (PhoneCompat.isFastDoubleClick(1000L) || TextUtils.isEmpty(generalManagerArchiveId)) {
            return;
        }
        // The flag is keyed by the id, so each recipient gets at most one successful reminder per
        // stored preferences.
        if (prefManager.getHasShowDiscountBrokerNotice(generalManagerArchiveId)) {
            toast("你已给老板发送了消息通知，直接联系吧");
            return;
        }
        DiscountAttachment attcahMent = new DiscountAttachment(250);
        attcahMent.setTitle("营销优惠券提醒");
        attcahMent.setContent("老板，现在可以做优惠券营销啦，赶紧创建优惠券，让我们获取更多客户吧");
        attcahMent.setFromEmployee("1");
        // The same id serves as the P2P session account that receives the message.
        IMMessage message = MessageBuilder.createCustomMessage(generalManagerArchiveId, SessionTypeEnum.P2P, attcahMent);
        mImSendMessageUtil.sendMessage(message, true, new RequestCallback() {
            @Override
            public void onSuccess(Object param) {
                toast("已给老板发送消息通知，如果没有及时创建，直接联系吧");
                prefManager.setHasShowDiscountBrokerNotice(generalManagerArchiveId, true);
            }

            @Override
            public void onFailed(int code) {
                toast("消息发送失败，请稍后重试");

            }

            @Override
            public void onException(Throwable exception) {
                exception.printStackTrace();
                toast("消息发送失败，请稍后重试");
            }
        });
    }
}
