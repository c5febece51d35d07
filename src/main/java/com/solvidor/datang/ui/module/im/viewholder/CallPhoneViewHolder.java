/*
 * Shows a call record message as an audio-call icon plus a label chosen by the extension's
 * callType value. bindContentView does nothing without an attachment. Otherwise layoutByDirection
 * sets typeImage before refreshContent uses it, so the two must run in that order. Read receipts
 * are never displayed for these rows.
 */
package com.solvidor.datang.ui.module.im.viewholder;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.util.Map;

public class CallPhoneViewHolder extends FrameMsgViewHolderBase {
    /**
     * Icon view picked by layoutByDirection; it stays null until the first bind of a message with
     * an attachment.
     */
    private ImageView typeImage;

    private ImageView typeImageLeft;
    private ImageView typeImageRight;

    private TextView statusLabel;


    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_avchat;
    }


    public CallPhoneViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        typeImageLeft = (ImageView) findViewById(R.id.message_item_avchat_type_img);
        typeImageRight = (ImageView) findViewById(R.id.message_item_avchat_type_img_right);
        statusLabel = (TextView) findViewById(R.id.message_item_avchat_state);
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    protected void bindContentView() {
        if (message.getAttachment() != null) {
            layoutByDirection();
            refreshContent();
        }
    }

    private void layoutByDirection() {
        // Always the left icon whatever the direction, with the right icon hidden.
        typeImage = typeImageLeft;
        typeImageLeft.setVisibility(View.VISIBLE);
        typeImageRight.setVisibility(View.GONE);

    }

    private void refreshContent() {
        Map<String, Object> remoteExtension = message.getRemoteExtension();
        // Defaults to "2" when the map or the key is missing, which gives the second label. Only a
        // stored String equal to "1" gives the first label: equals is applied without toString, so
        // a numeric 1 falls to the second label.
        Object callType = "2";
        if (null != remoteExtension && remoteExtension.containsKey("callType")) {
            callType = remoteExtension.get("callType");
        }

        String tip = "1".equals(callType) ? "隐号拨打" : "普通电话";
        statusLabel.setTextColor(Color.BLACK);

        typeImage.setImageResource(R.drawable.avchat_left_type_audio);
        statusLabel.setText(tip);
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();

    }
}
