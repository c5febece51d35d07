package com.solvidor.datang.model.entity;

public class ImChatWechartModel {
    private String totalFee;
    private boolean canChat;

    public boolean canChat() {
        return canChat;
    }

    public String getTotalFee() {
        return totalFee;
    }
}
