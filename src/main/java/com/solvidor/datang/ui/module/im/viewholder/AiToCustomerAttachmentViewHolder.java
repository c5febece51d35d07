/*
 * Renders a robot-side card that offers transfer to a human agent, with a round header image, two
 * text lines and a tappable action line. Tapping the action line greys it out, sets "allocation"
 * to true in the message's local extension, saves the message through the NIM MsgService and posts
 * AiToCustomerEvent with the message uuid over EventBus. bindContentView reads the same flag, so
 * once the line has been used it stays disabled on every later bind.
 */
package com.solvidor.datang.ui.module.im.viewholder;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.model.event.AiToCustomerEvent;
import com.solvidor.datang.ui.module.im.extension.AiToCustomerAttachment;
import com.solvidor.datang.utils.PhoneCompat;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述 机器人端跳转人工消息
 */
public class AiToCustomerAttachmentViewHolder extends MsgViewHolderBase implements View.OnClickListener {
    private TextView mTvTitle;
    private TextView mTvContent;
    private ImageView mImgHeader;
    /**
     * Action line whose colour and clickability follow the "allocation" flag in the local
     * extension.
     */
    private TextView mTvCustomer;

    public AiToCustomerAttachmentViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.ai_customer_attachment_viewholder;
    }

    @Override
    protected void inflateContentView() {
        mTvTitle = findViewById(R.id.tv_title);
        mTvContent = findViewById(R.id.tv_content);
        mTvCustomer = findViewById(R.id.tv_customer);
        mTvCustomer.setOnClickListener(this);
        mImgHeader = findViewById(R.id.img_header);
    }

    @Override
    protected void bindContentView() {
        AiToCustomerAttachment attachment = (AiToCustomerAttachment) this.message.getAttachment();
        // Both branches set colour and clickability because a recycled holder would otherwise keep
        // the previous message's state. A null map, or a flag that is missing or not true, means
        // the line has not been used yet.
        Map<String, Object> stringObjectMap = message.getLocalExtension();
        if (stringObjectMap != null) {
            Boolean mAllocation = (Boolean) stringObjectMap.get("allocation");
            if (Boolean.TRUE.equals(mAllocation)) {
                mTvCustomer.setTextColor(ContextCompat.getColor(context, R.color.labelTextColor));
                mTvCustomer.setClickable(false);
            } else {
                mTvCustomer.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                mTvCustomer.setClickable(true);
            }
        } else {
            mTvCustomer.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            mTvCustomer.setClickable(true);
        }
        mTvTitle.setText(attachment.getAiCustomContent());
        mTvContent.setText(attachment.getAiTitle());
        mTvCustomer.setText(attachment.getAiConsulteTtle());
        // Glide loads the head URL cropped to a circle, and shows the default user photo while
        // loading and when loading fails.
        Glide.with(mImgHeader.getContext())
                .load(attachment.getAiHeadUrl())
                .apply(new RequestOptions().circleCrop().error(R.drawable.icon_attendance_default_user_photo).
                        placeholder(R.drawable.icon_attendance_default_user_photo))
                .into(mImgHeader);
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_customer:
                // Clicks for which PhoneCompat.isFastDoubleClick(500) reports true are dropped;
                // only a click it lets through changes state and posts the event.
                if (!PhoneCompat.isFastDoubleClick(500)) {
                    // The view is disabled at once, before the message is saved, so the user sees
                    // the change immediately.
                    mTvCustomer.setTextColor(ContextCompat.getColor(context, R.color.labelTextColor));
                    mTvCustomer.setClickable(false);
                    Map<String, Object> stringObjectMap;
                    // The existing local extension is reused so that other keys stored in it are
                    // kept; a new map is created only when none exists.
                    if (message.getLocalExtension() == null) {
                        stringObjectMap = new HashMap<String, Object>();
                    } else {
                        stringObjectMap = message.getLocalExtension();
                    }
                    stringObjectMap.put("allocation", true);
                    message.setLocalExtension(stringObjectMap);
                    // Saving the message persists the flag that bindContentView checks on later
                    // binds.
                    NIMClient.getService(MsgService.class).updateIMMessage(message);
                    EventBus.getDefault().post(new AiToCustomerEvent(message.getUuid()));
                }
                break;
        }
    }
}
