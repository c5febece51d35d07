/*
 * Call-notice item that shows the location_phone_coming layout with nothing bound. Tapping it
 * opens IMAVChatActivity for the message's session as an audio or video call.
 */
package com.solvidor.datang.ui.module.im.viewholder;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.im.activity.IMAVChatActivity;
import com.solvidor.datang.ui.module.im.extension.LocationPhoneComingAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class LocationPhoneComingViewHolder  extends FrameMsgViewHolderBase {
    public LocationPhoneComingViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.location_phone_coming;
    }

    @Override
    protected void inflateContentView() {

    }

    @Override
    protected void bindContentView() {
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        LocationPhoneComingAttachment phoneComingAttachment= (LocationPhoneComingAttachment)message.getAttachment();
        // A tap on a message that has no such attachment does nothing.
        if(phoneComingAttachment == null){
            return;
        }else{
            int type=phoneComingAttachment.getAvchatType();
            // 2 为视频通话，其余按语音通话处理
            if(type == 2){
                IMAVChatActivity.navigateToAvchat(context,message.getSessionId(),2,1);
            }else{
                IMAVChatActivity.navigateToAvchat(context,message.getSessionId(),1,1);
            }

        }

    }

    /**
     * Returning true lays the item out as a middle item rather than on the sender's or receiver's
     * side.
     */
    @Override
    protected boolean isMiddleItem() {
        return true;
    }


}
