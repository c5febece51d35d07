package com.solvidor.datang.model.event;

public class ImOrderEven {
    private int num;

    public int getNum() {
        return num;
    }
}
