/* Stand-in for the NetEase NIM SDK (not served): only the members this app calls; the IM cloud is kept in memory by com.netease.nimlib.standin.NimCloud. */
package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;


/** A snapshot of one session: its newest message and unread count. */
public class RecentContactImpl implements RecentContact {
    private final String contactId;
    private final SessionTypeEnum sessionType;
    private final IMMessage last;
    private final int unread;
    public RecentContactImpl(String contactId, SessionTypeEnum sessionType, IMMessage last, int unread) {
        this.contactId = contactId;
        this.sessionType = sessionType;
        this.last = last;
        this.unread = unread;
    }

    @Override
    public String getContactId() {
        return contactId;
    }

    @Override
    public String getFromAccount() {
        return last.getFromAccount();
    }

    @Override
    public String getFromNick() {
        return last.getFromNick();
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public String getRecentMessageId() {
        return last.getUuid();
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return last.getMsgType();
    }

    @Override
    public MsgStatusEnum getMsgStatus() {
        return last.getStatus();
    }

    @Override
    public int getUnreadCount() {
        return unread;
    }

    /** The text shown in the list: the message text, or a short label for other kinds. */
    @Override
    public String getContent() {
        if (last.getContent() != null || last.getMsgType() == MsgTypeEnum.text) {
            return last.getContent();
        }
        switch (last.getMsgType()) {
            case image:
                return "[图片]";
            case video:
                return "[视频]";
            case audio:
                return "[语音]";
            case location:
                return "[位置]";
            case file:
                return "[文件]";
            default:
                return "";
        }
    }

    @Override
    public long getTime() {
        return last.getTime();
    }

    @Override
    public MsgAttachment getAttachment() {
        return last.getAttachment();
    }

    @Override
    public String toString() {
        return "RecentContact{" + sessionType + ":" + contactId + " unread=" + unread + " last=" + last + "}";
    }
}
