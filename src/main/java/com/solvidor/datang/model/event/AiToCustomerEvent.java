/*
 * Holds one message UUID string for an AI-to-customer action, given at construction and
 * replaceable through its setter.
 */
package com.solvidor.datang.model.event;

public class AiToCustomerEvent {

    private String messageUuId;

    public AiToCustomerEvent(String messageUuId) {
        this.messageUuId = messageUuId;
    }

    public String getMessageUuId() {
        return messageUuId;
    }

    public void setMessageUuId(String messageUuId) {
        this.messageUuId = messageUuId;
    }
}
