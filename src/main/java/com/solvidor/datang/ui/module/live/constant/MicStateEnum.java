/*
 * Mic-link states, each tied to an int code, with a reverse lookup from code to constant.
 */
package com.solvidor.datang.ui.module.live.constant;

/**
 * Description 连麦状态enum
 */
public enum MicStateEnum{
    //连麦状态
    NONE(0),//无连麦
    WAITING(1),//等待中
    CONNECTING(2),//连接中
    CONNECTED(3),//连接后
    LEAVING(4),//离开状态
    ;

    private int value;

    private MicStateEnum(int value){
        this.value = value;
    }

    public int getValue(){
        return value;
    }

    public static MicStateEnum typeOfValue(int value){
        for (MicStateEnum mse : values() ) {
            if(mse.getValue() == value){
                return mse;
            }
        }
        // Codes outside 0 to 4, such as -1, return NONE, so the lookup never yields null.
        return NONE;
    }

}
