package com.solvidor.datang.model.body;

public class CheckPasswordBody {
    private String pwd;

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
