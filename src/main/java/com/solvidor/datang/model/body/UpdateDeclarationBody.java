package com.solvidor.datang.model.body;

public class UpdateDeclarationBody {
    private String professionSub;

    public void setProfessionSub(String professionSub) {
        this.professionSub = professionSub;
    }
}
