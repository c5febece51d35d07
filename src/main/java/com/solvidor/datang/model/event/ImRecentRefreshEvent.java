/*
 * Carries a recent-contact list, exposed through a getter and setter, as the event's sole content.
 */
package com.solvidor.datang.model.event;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.io.Serializable;
import java.util.List;

/**
 * Im最近会话列表界面刷新
 */

public class ImRecentRefreshEvent implements Serializable{

    /**
     * The list is stored by reference, not copied, so the caller's later changes show through.
     * Java serialization of this object also writes the list, which succeeds only if the list and
     * its elements are serializable.
     */
    private List<RecentContact> mRecentContacts;
    public ImRecentRefreshEvent(List<RecentContact> items) {
        this.mRecentContacts = items;
    }
    public List<RecentContact> getRecentContacts() {
        return mRecentContacts;
    }

    public void setRecentContacts(List<RecentContact> recentContacts) {
        this.mRecentContacts = recentContacts;
    }
}
