/*
 * Displays an evaluation card from a static layout; it binds no message data, so both view hooks
 * are left empty.
 */
package com.solvidor.datang.ui.module.im.viewholder;

import com.solvidor.datang.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * 评价卡片
 */

public class EvaluateViewHolder extends FrameMsgViewHolderBase {


    public EvaluateViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.evaluate_viewholder;
    }

    @Override
    protected void inflateContentView() {

    }

    @Override
    protected void bindContentView() {

    }
}
