package com.solvidor.datang.model.body;

public class StoreAuthenticationBody {
    private String arg0;
    private String arg1;
    private String arg2;

    public StoreAuthenticationBody(String arg0, String arg1, String arg2) {
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }
}
