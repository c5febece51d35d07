package com.solvidor.datang.model.body;

public class PasswordModifyBody {
    private String oldPwd;
    private String newPwd;
    private String confirmPwd;

    public void setOldPwd(String oldPwd) {
        this.oldPwd = oldPwd;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }

    public void setConfirmPwd(String confirmPwd) {
        this.confirmPwd = confirmPwd;
    }
}
