package com.solvidor.datang.model.event;

public class PersionRedEven {
    private int unreadCount;

    public PersionRedEven(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    /**
     * 未读数为 0 时清除工作圈红点
     */
    public boolean isClearWorkCricelUnread() {
        return unreadCount == 0;
    }
}
