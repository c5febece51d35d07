/* Stand-in for NetEase NIM UIKit (not served): only the members this app calls; views are built in code (no UIKit resources). */
package com.netease.nim.uikit.business.session.module.list;

import android.support.v7.widget.RecyclerView;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderAudio;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderPicture;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderText;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderTip;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderUnknown;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The chat list adapter: text, tip, picture and audio rows are built in; a message with an attachment
 * gets the view holder registered for its attachment class (NimUIKit.registerMsgItemViewHolder).
 */
public class MsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder> {
    private static final int TYPE_TEXT = 1;
    private static final int TYPE_TIP = 2;
    private static final int TYPE_PICTURE = 3;
    private static final int TYPE_UNKNOWN = 4;
    private static final int TYPE_AUDIO = 5;
    private static final int TYPE_REGISTERED = 100;

    private final Container container;
    private final Map<Class<? extends MsgViewHolderBase>, Integer> registeredTypes = new HashMap<>();

    public MsgAdapter(RecyclerView recyclerView, List<IMMessage> data, Container container) {
        super(recyclerView, data);
        this.container = container;
        addItemType(TYPE_TEXT, 0, MsgViewHolderText.class);
        addItemType(TYPE_TIP, 0, MsgViewHolderTip.class);
        addItemType(TYPE_PICTURE, 0, MsgViewHolderPicture.class);
        addItemType(TYPE_UNKNOWN, 0, MsgViewHolderUnknown.class);
        addItemType(TYPE_AUDIO, 0, MsgViewHolderAudio.class);
    }

    public Container getContainer() {
        return container;
    }

    @Override
    protected int getViewType(IMMessage message) {
        if (message.getAttachment() != null) {
            Class<? extends MsgViewHolderBase> holder =
                    NimUIKitImpl.getMsgItemViewHolder(message.getAttachment().getClass());
            if (holder != null) {
                Integer type = registeredTypes.get(holder);
                if (type == null) {
                    type = TYPE_REGISTERED + registeredTypes.size();
                    registeredTypes.put(holder, type);
                    addItemType(type, 0, holder);
                }
                return type;
            }
        }
        if (message.getMsgType() == MsgTypeEnum.text) {
            return TYPE_TEXT;
        }
        if (message.getMsgType() == MsgTypeEnum.tip) {
            return TYPE_TIP;
        }
        if (message.getMsgType() == MsgTypeEnum.image) {
            return TYPE_PICTURE;
        }
        if (message.getMsgType() == MsgTypeEnum.audio) {
            return TYPE_AUDIO;
        }
        return TYPE_UNKNOWN;
    }

    @Override
    protected String getItemKey(IMMessage item) {
        return item.getUuid();
    }

    /** Adds the message, or replaces the one with the same uuid; returns its position. */
    public int addOrUpdate(IMMessage message) {
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).isTheSame(message)) {
                mData.set(i, message);
                notifyItemChanged(i);
                return i;
            }
        }
        addData(message);
        return mData.size() - 1;
    }
}
