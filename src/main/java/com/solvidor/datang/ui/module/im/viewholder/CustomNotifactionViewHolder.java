package com.solvidor.datang.ui.module.im.viewholder;

import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.im.extension.CustomNotifactionAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * Row of a personalised reminder (type 1, "[提醒消息]" in the recent list): its text in a bubble
 * from the sender. A tap goes through the base's router handling of custom messages.
 */
public class CustomNotifactionViewHolder extends FrameMsgViewHolderBase {

    private TextView mTvContent;

    public CustomNotifactionViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.viewholder_notification_tips;
    }

    @Override
    protected void inflateContentView() {
        mTvContent = findViewById(R.id.tv_content);
    }

    @Override
    protected void bindContentView() {
        CustomNotifactionAttachment attachment = (CustomNotifactionAttachment) message.getAttachment();
        mTvContent.setText(attachment == null ? "" : attachment.getContent());
    }
}
