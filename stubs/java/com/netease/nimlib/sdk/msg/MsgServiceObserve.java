/* Stand-in for the NetEase NIM SDK (not served): only the members this app calls; the IM cloud is kept in memory by com.netease.nimlib.standin.NimCloud. */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

import java.util.List;

/** Registers (register = true) or removes observers of message events. */
public interface MsgServiceObserve {
    /** Messages received (NimCloud.receiveMessage and the like). */
    void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register);

    /** Status changes of messages, among them every message sent through MsgService. */
    void observeMsgStatus(Observer<IMMessage> observer, boolean register);

    /** Recent contacts changed by a message sent or received. */
    void observeRecentContact(Observer<List<RecentContact>> observer, boolean register);

    void observeCustomNotification(Observer<CustomNotification> observer, boolean register);

    void observeRevokeMessage(Observer<RevokeMsgNotification> observer, boolean register);

    void observeMessageReceipt(Observer<List<MessageReceipt>> observer, boolean register);
}
