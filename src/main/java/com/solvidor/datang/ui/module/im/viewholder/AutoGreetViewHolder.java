/*
 * Renders an automatic greeting message without a bubble, with a title line, a subtitle line and a
 * tips line. The tips line appears only when the message's remote extension has a "shieldStatus"
 * of 1.
 */
package com.solvidor.datang.ui.module.im.viewholder;

import android.view.View;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.im.extension.AutoGreetAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.util.Map;

public class AutoGreetViewHolder extends MsgViewHolderBase {
    private TextView mTitle;
    private TextView mStubtitle;
    private TextView mTvTips;

    public AutoGreetViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.im_auto_greet_viewholder;
    }


    @Override
    protected void inflateContentView() {
        mTitle = findViewById(R.id.tv_title);
        mStubtitle = findViewById(R.id.tv_subTitle);
        mTvTips = findViewById(R.id.tv_tips);
    }

    @Override
    protected void bindContentView() {
        AutoGreetAttachment attachment = (AutoGreetAttachment) this.message.getAttachment();
        // When the attachment is null, nothing here is bound.
        if (attachment != null) {
            Map<String, Object> remoteExtension = message.getRemoteExtension();
            mTitle.setText(attachment.getmContent());
            mStubtitle.setText(attachment.getmTitle());
            // Tips are shown only when a remote extension marks the greeting as shielded.
            if (remoteExtension != null) {
                Object shieldStatus = remoteExtension.get("shieldStatus");
                // String.valueOf lets both a number 1 and a string "1" match. Any other value, or
                // a missing key, hides the tips.
                if (shieldStatus != null && "1".equals(String.valueOf(shieldStatus))) {
                    mTvTips.setVisibility(View.VISIBLE);
                } else {
                    mTvTips.setVisibility(View.GONE);
                }
            } else {
                mTvTips.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Both bubble hooks return false, so neither asks for the message bubble.
     */
    @Override
    protected boolean isShowBubbleWithContent() {
        return false;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }


}
