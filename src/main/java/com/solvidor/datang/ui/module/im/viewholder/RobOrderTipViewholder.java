/*
 * Shows a grab-order tip as a bare text line taken from the attachment. It has no bubble and no
 * read receipt, and it always reports itself as a middle item.
 */
package com.solvidor.datang.ui.module.im.viewholder;

import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.im.extension.RobOrderTipAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * @desc 抢单提示
 */
public class RobOrderTipViewholder extends FrameMsgViewHolderBase {
    private TextView mTvContent;

    public RobOrderTipViewholder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected int getContentResId() {
        return R.layout.viewholder_rob_order;
    }

    @Override
    protected void inflateContentView() {
        mTvContent = findViewById(R.id.tv_content);
    }

    @Override
    protected void bindContentView() {
        // The cast has no null check, so only messages carrying a RobOrderTipAttachment may be
        // bound here.
        RobOrderTipAttachment attachment = (RobOrderTipAttachment) message.getAttachment();

        mTvContent.setText(attachment.getContent());
    }

    /**
     * Returns true for every message, regardless of its direction.
     */
    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }
}
