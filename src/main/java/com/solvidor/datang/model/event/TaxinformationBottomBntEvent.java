package com.solvidor.datang.model.event;

public class TaxinformationBottomBntEvent {
    private String text;
    private String arg0;

    public TaxinformationBottomBntEvent(String arg0) {
        this.arg0 = arg0;
    }

    public String getText() {
        return text;
    }
}
