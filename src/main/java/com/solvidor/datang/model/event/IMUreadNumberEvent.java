/*
 * Holds a system-notice unread flag and an unread count capped at 99.
 */
package com.solvidor.datang.model.event;

public class IMUreadNumberEvent {
    public boolean sysUnread;

    // 未读数，最多显示 99
    public int unreadNumber;

    public IMUreadNumberEvent(int count, boolean systemNotice) {
        this.sysUnread = systemNotice;
        // Counts of 99 or more store 99, so 150 becomes 99, while smaller counts, including
        // negatives, are kept as passed.
        if (count >= 99) {
            this.unreadNumber = 99;
        } else {
            this.unreadNumber = count;
        }
    }
}
