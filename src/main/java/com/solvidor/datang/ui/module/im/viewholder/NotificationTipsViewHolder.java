/*
 * Shows a tip asking the user to allow notifications. The attachment's text is displayed with its
 * last four characters in blue, and tapping the item opens the settings screen through
 * JumpPermissionManageUtil. It is a middle item with no bubble or receipt.
 */
package com.solvidor.datang.ui.module.im.viewholder;

import android.graphics.Color;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.im.extension.NotificationTipsAttachment;
import com.solvidor.datang.utils.JumpPermissionManageUtil;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * <p>
 * Describe:申请通知栏权限提示消息
 */
public class NotificationTipsViewHolder extends FrameMsgViewHolderBase {

    private TextView mTvContent;

    public NotificationTipsViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected boolean isShowBubble() {
        return false;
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
        // Assumes the message attachment is a NotificationTipsAttachment; any other type makes the
        // cast throw.
        NotificationTipsAttachment notificationTipsAttachment = (NotificationTipsAttachment) message.getAttachment();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(notificationTipsAttachment.getContent());
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.parseColor("#3396fb"));
        // The span covers offsets length−4 to length, so the content must have at least four
        // characters.
        spannableStringBuilder.setSpan(blueSpan, notificationTipsAttachment.getContent().length() - 4, notificationTipsAttachment.getContent().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvContent.setText(spannableStringBuilder);
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }


    /**
     * A click anywhere on the item leaves the chat for the permission settings.
     */
    @Override
    protected void onItemClick() {
        JumpPermissionManageUtil.GoToSetting(context);
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }
}
