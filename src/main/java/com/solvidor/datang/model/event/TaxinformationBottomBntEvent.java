package com.solvidor.datang.model.event;

public class TaxinformationBottomBntEvent {
    private String text;

    public TaxinformationBottomBntEvent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
