/*
 * Shows a special-offer chat card whose title and body come from a DiscountAttachment, and on tap
 * posts a DiscountEvent to the default EventBus. bindContentView fills the two texts. onItemClick
 * first runs the base handling, then checks the intercept flag and a 1000 ms double-click guard
 * before posting.
 */
package com.solvidor.datang.ui.module.im.viewholder;

import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.model.event.DiscountEvent;
import com.solvidor.datang.ui.module.im.extension.DiscountAttachment;
import com.solvidor.datang.utils.PhoneCompat;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * 特价房
 */

public class DiscountViewHolder extends FrameMsgViewHolderBase {

    private TextView mTvTitle;
    private TextView mTvContent;
    private TextView tvMoreInfo;
    /**
     * Replaced on each bind; when the message has no attachment the texts keep whatever the
     * recycled holder showed before.
     */
    private DiscountAttachment attachment;

    public DiscountViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.viewholder_discount;
    }

    @Override
    protected void inflateContentView() {
        mTvTitle = findViewById(R.id.tv_title);
        mTvContent = findViewById(R.id.tv_content);
        tvMoreInfo = findViewById(R.id.tv_more_info);

    }

    @Override
    protected void bindContentView() {
        attachment = (DiscountAttachment) message.getAttachment();
        if (attachment != null) {
            mTvTitle.setText(attachment.getTitle());
            mTvContent.setText(attachment.getContent());
        }

    }


    @Override
    protected void onItemClick() {
        super.onItemClick();
        // intercept comes from the base class and is checked only after super.onItemClick has run;
        // taps within 1000 ms of the previous one are dropped.
        if (!intercept && !PhoneCompat.isFastDoubleClick(1000L)) {
            EventBus.getDefault().post(new DiscountEvent());
        }
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

}
