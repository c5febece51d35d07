/*
 * Shows an audio or video call record as an icon and a status line chosen from the call state, the
 * call type and whether the message was received. A tap opens the call screen for the same
 * session. bindContentView does nothing when the message has no attachment. Otherwise
 * layoutByDirection must run first, because it sets typeImage, which refreshContent then writes
 * to.
 */
package com.solvidor.datang.ui.module.im.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.im.activity.IMAVChatActivity;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatAttachment;

public class MsgAVChatViewHolder extends FrameMsgViewHolderBase {

    /**
     * Icon view in use, set by layoutByDirection; it stays null until a message with an attachment
     * is bound.
     */
    private ImageView typeImage;
    private ImageView typeImageLeft;
    private ImageView typeImageRight;
    private TextView statusLabel;
    public MsgAVChatViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_avchat;
    }

    @Override
    protected void inflateContentView() {
        typeImageLeft = (ImageView) findViewById(R.id.message_item_avchat_type_img);
        typeImageRight = (ImageView) findViewById(R.id.message_item_avchat_type_img_right);
        statusLabel = (TextView) findViewById(R.id.message_item_avchat_state);
    }

    @Override
    protected void bindContentView() {
        if (message.getAttachment() != null) {
            layoutByDirection();
            refreshContent();
        }
    }

    /**
     * The left icon is used whatever the message direction, and the right one is kept hidden.
     */
    private void layoutByDirection() {
        AVChatAttachment attachment = (AVChatAttachment) message.getAttachment();
        typeImage = typeImageLeft;
        typeImageLeft.setVisibility(View.VISIBLE);
        typeImageRight.setVisibility(View.GONE);
    }

    private void refreshContent() {
        // desc starts empty, so a state with no case below leaves the status label blank.
        String desc = "";
        AVChatAttachment attachment = (AVChatAttachment) message.getAttachment();
        switch (attachment.getState()) {
            case Success:
                if (attachment.getType() == AVChatType.AUDIO) {
                    // The call duration is formatted with TimeUtil.secToTime and appended after
                    // the localized label.
                    desc = context.getString(R.string.avchat_time)  + TimeUtil.secToTime(attachment.getDuration());
                    // Every branch sets the same opaque black (ARGB 0xff000000).
                    statusLabel.setTextColor(0xff000000);
                    typeImage.setImageResource(R.drawable.avchat_left_type_audio);
                } else {
                    desc =  context.getString(R.string.avchat_video_time) +  TimeUtil.secToTime(attachment.getDuration());
                    statusLabel.setTextColor(0xff000000);
                    // The video icon switches on direction, even though it is always drawn into
                    // the left view.
                    typeImage.setImageResource(isReceivedMessage()?R.drawable.icon_video_left:R.drawable.icon_video_right);
                }
                break;
            case Missed:
                // For a missed call, a received message reads as not picked up, while a sent one
                // reads as cancelled.
                if (isReceivedMessage()) {
                    if (attachment.getType() == AVChatType.AUDIO) {
                        desc = context.getString(R.string.avchat_no_pick_up);
                        statusLabel.setTextColor(0xff000000);
                        typeImage.setImageResource(R.drawable.avchat_right_type_audio);
                    } else {
                        desc =  context.getString(R.string.avchat_no_pick_up_video);
                        statusLabel.setTextColor(0xff000000);
                        // This branch is reached only when isReceivedMessage() is true, so the
                        // ternary yields icon_video_left.
                        typeImage.setImageResource(isReceivedMessage()?R.drawable.icon_video_left:R.drawable.icon_video_right);
                    }
                } else {
                    if (attachment.getType() == AVChatType.AUDIO) {
                        desc = context.getString(R.string.avchat_cancel);
                        statusLabel.setTextColor(0xff000000);
                        typeImage.setImageResource(R.drawable.avchat_left_type_audio);
                    } else {
                        desc = context.getString(R.string.avchat_cancel);
                        statusLabel.setTextColor(0xff000000);
                        typeImage.setImageResource(isReceivedMessage()?R.drawable.icon_video_left:R.drawable.icon_video_right);

                    }
                }
                break;
            case Rejected:
                // For a rejected call, received audio shows the not-picked-up text and received
                // video shows the invalid-channel text. Sent calls of either type show the
                // invalid-channel-id text.
                if (isReceivedMessage()) {
                    if (attachment.getType() == AVChatType.AUDIO) {
                        desc =context.getString(R.string.avchat_no_pick_up);
                        statusLabel.setTextColor(0xff000000);
                        typeImage.setImageResource(R.drawable.avchat_right_type_audio);
                    } else {
                        desc = context.getString(R.string.avchat_invalid_channel);
                        statusLabel.setTextColor(0xff000000);
                        typeImage.setImageResource(isReceivedMessage()?R.drawable.icon_video_left:R.drawable.icon_video_right);
                    }
                } else {
                    if (attachment.getType() == AVChatType.AUDIO) {
                        desc = context.getString(R.string.avchat_invalid_channel_id);
                        typeImage.setImageResource(R.drawable.avchat_left_type_audio);
                        statusLabel.setTextColor(0xff000000);
                    } else {
                        desc = context.getString(R.string.avchat_invalid_channel_id);
                        statusLabel.setTextColor(0xff000000);
                        typeImage.setImageResource(isReceivedMessage()?R.drawable.icon_video_left:R.drawable.icon_video_right);
                    }
                }
                break;
            case Canceled:
                if (attachment.getType() == AVChatType.AUDIO) {
                    desc = context.getString(R.string.avchat_cancel);
                    statusLabel.setTextColor(0xff000000);
                    typeImage.setImageResource(R.drawable.avchat_left_type_audio);
                } else {
                    // For a cancelled video call, the text depends on direction. A cancelled audio
                    // call uses one text for both directions.
                    if (isReceivedMessage()) {
                        desc = context.getString(R.string.avchat_cancel);
                    } else {
                        desc = context.getString(R.string.avchat_cancel_receive);
                    }
                    statusLabel.setTextColor(0xff000000);
                    typeImage.setImageResource(isReceivedMessage()?R.drawable.icon_video_left:R.drawable.icon_video_right);
                }
                break;
        }
        // The label is set once, after the switch, with whatever text the matching case chose.
        statusLabel.setText(desc);

    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        AVChatAttachment attachment = (AVChatAttachment) message.getAttachment();
        if (!intercept && attachment != null) {
            // AUDIO maps to 1 and any other call type maps to 2. This value and the fixed 1 that
            // follows go straight to the call screen.
            int type = attachment.getType() == AVChatType.AUDIO ? 1 : 2;
            IMAVChatActivity.navigateToAvchat(context, message.getSessionId(), type,1);
        }
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        // Call records never show a read receipt.
        return false;
    }
}
