/*
 * Shows a fixed special-offer introduction as a middle chat item with no bubble or read receipt;
 * the layout binds no message data, so both view hooks are empty.
 */
package com.solvidor.datang.ui.module.im.viewholder;

import com.solvidor.datang.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * 特价房简介
 */

public class DiscountTipViewHolder extends FrameMsgViewHolderBase {


    public DiscountTipViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }


    @Override
    protected int getContentResId() {
        return R.layout.viewholder_tips_discount;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected void inflateContentView() {

    }

    @Override
    protected void bindContentView() {

    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }
}
