/*
 * Renders a chat room gift message as a single line of text: the sender's name, the gift count and
 * name, and the gift's small image embedded inline. bindContentView builds the string first, then
 * lays an image span and a color span over it by character offsets, so both spans depend on the
 * exact format. Neither a bubble nor a head image is shown.
 */
package com.solvidor.datang.ui.module.im.viewholder;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.im.extension.ChatRoomGiftAttachment;
import com.solvidor.datang.ui.widget.CustomImageSpan;
import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomMsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.util.Locale;

/**
 * 礼物消息
 */

public class ChatRoomGiftViewHolder extends ChatRoomMsgViewHolderBase {

    protected TextView bodyTextView;

    public ChatRoomGiftViewHolder(BaseMultiItemFetchLoadAdapter adapter){
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_chatroom_message_item_text_gift;
    }

    @Override
    protected void inflateContentView() {
        bodyTextView = (TextView) findViewById(R.id.nim_message_item_text_body);
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected boolean isShowHeadImage() {
        return false;
    }

    @Override
    protected void bindContentView() {
        ChatRoomGiftAttachment attachment = (ChatRoomGiftAttachment) message.getAttachment();
        //把图片转化为SpannableString显示在TextView中
        int imgId = attachment.getGiftType().getImgSmallId();
        // With name N, count 3 and gift G, this produces "N：赠送3个G图片x3", with the count appearing
        // twice.
        String bodyStr = String.format(Locale.getDefault(), "%s：赠送%s个%s图片x%s",getNameText(),String.valueOf(attachment.getCount()),attachment.getGiftType().getName(),String.valueOf(attachment.getCount()));
        // The two characters at the first occurrence of this marker are drawn as the gift image,
        // covering offsets index to index+2.
        int index = bodyStr.indexOf("图片");
        CustomImageSpan customImageSpan = new CustomImageSpan(context, imgId,2);

        SpannableString spannableString = new SpannableString(bodyStr);
        spannableString.setSpan( customImageSpan,index,index+2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        if(getNameText() != null) {
             /* 对绘制的文本spanned设置颜色 */
            ForegroundColorSpan schemeSpan = new ForegroundColorSpan(Color.parseColor("#ffbd09"));
            // Colors the name plus the full-width colon; for name N that covers offsets 0 to 2.
            spannableString.setSpan(schemeSpan,0, getNameText().length() + "：".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        bodyTextView.setText( spannableString);
        // LinkMovementMethod lets spans in the text respond to touches, and the long-click
        // listener is attached to the text view itself.
        bodyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        bodyTextView.setOnLongClickListener(longClickListener);

    }
}
