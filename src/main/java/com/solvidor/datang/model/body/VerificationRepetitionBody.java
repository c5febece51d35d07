package com.solvidor.datang.model.body;

import java.util.List;

public class VerificationRepetitionBody {
    private int rentCustId;
    private int buyCustId;
    private List<FunPhoneBody> phones;

    public VerificationRepetitionBody(List<FunPhoneBody> phones) {
        this.phones = phones;
    }

    public void setRentCustId(int rentCustId) {
        this.rentCustId = rentCustId;
    }

    public void setBuyCustId(int buyCustId) {
        this.buyCustId = buyCustId;
    }
}
