/*
 * Message item for an order notification, built on FrameMsgViewHolderBase. inflateContentView
 * looks up a picture frame and three text views from indent_notification_item. Binding sets no
 * data, and a tap runs only the base click handling.
 */
package com.solvidor.datang.ui.module.im.viewholder;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class IndentNotificationViewHolder extends FrameMsgViewHolderBase {

    /**
     * Looked up once in inflateContentView and never written to by bindContentView.
     */
    private FrameLayout mFramePictrue;
    private TextView mTvTitle;
    private TextView mTvContent;
    private TextView mTvInfo;

    public IndentNotificationViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }



    @Override
    protected int getContentResId() {
        return R.layout.indent_notification_item;
    }

    @Override
    protected void inflateContentView() {
        mFramePictrue = (FrameLayout) findViewById(R.id.frame_pictrue);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvContent = (TextView) findViewById(R.id.tv_content);
        mTvInfo = (TextView) findViewById(R.id.tv_info);
    }

    @Override
    protected void bindContentView() {

    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        if (intercept){

        }
    }
}
