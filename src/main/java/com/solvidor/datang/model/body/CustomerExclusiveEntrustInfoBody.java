package com.solvidor.datang.model.body;

public class CustomerExclusiveEntrustInfoBody {
    private String arg0;
    private int arg1;
    private int arg2;
    private String arg3;
    private String arg4;
    private String arg5;
    private String arg6;
    private String arg7;
    private int arg8;
    private String arg9;

    public CustomerExclusiveEntrustInfoBody(String arg0, int arg1, int arg2, String arg3, String arg4, String arg5, String arg6, String arg7, int arg8, String arg9) {
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.arg7 = arg7;
        this.arg8 = arg8;
        this.arg9 = arg9;
    }
}
