package com.solvidor.datang.model.event;

public class SignInEvent {
    private String yesterdayDateStr;

    public SignInEvent(String yesterdayDateStr) {
        this.yesterdayDateStr = yesterdayDateStr;
    }
}
