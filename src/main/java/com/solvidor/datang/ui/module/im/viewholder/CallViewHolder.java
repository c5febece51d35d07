/*
 * Displays a call button as a middle item; tapping it posts a CallEvent carrying the message's
 * uuid on the default EventBus, and subscribers to that event handle it.
 */
package com.solvidor.datang.ui.module.im.viewholder;

import android.widget.ImageView;

import com.solvidor.datang.R;
import com.solvidor.datang.model.event.CallEvent;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import org.greenrobot.eventbus.EventBus;

public class CallViewHolder  extends MsgViewHolderBase{

    private ImageView mImgCall;

    public CallViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.viewholder_call;
    }

    @Override
    protected void inflateContentView() {
        mImgCall = (ImageView) findViewById(R.id.img_call);
    }

    @Override
    protected void bindContentView() {
        // Reattached on every bind, so the posted uuid always belongs to the message currently
        // bound to this reused holder.
        mImgCall.setOnClickListener((v)->
            EventBus.getDefault().post(new CallEvent(message.getUuid())));
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }
}
