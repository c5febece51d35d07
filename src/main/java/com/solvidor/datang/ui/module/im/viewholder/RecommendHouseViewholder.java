/*
 * Message card for a recommended-house message, drawn without a chat bubble and using the
 * viewholder_recommend_house layout. No views are looked up and no view data is set; binding only
 * reads the message attachment.
 */
package com.solvidor.datang.ui.module.im.viewholder;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.im.adapter.RecommendHouseAdapter;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class RecommendHouseViewholder extends MsgViewHolderBase {
    public RecommendHouseViewholder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    private RecommendHouseAdapter attachment;

    @Override
    protected int getContentResId() {
        return R.layout.viewholder_recommend_house;
    }

    @Override
    protected void inflateContentView() {

    }

    @Override
    protected void bindContentView() {
        // The cast fails at bind time if the message's attachment is not a RecommendHouseAdapter.
        attachment = (RecommendHouseAdapter) message.getAttachment();

    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }
}
