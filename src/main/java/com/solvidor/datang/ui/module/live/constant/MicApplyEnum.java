/*
 * Mic-link request types, each tied to an int code; typeOfValue maps a code back to its constant
 * by a linear scan.
 */
package com.solvidor.datang.ui.module.live.constant;

/**
 * Description 连麦类型enum
 */
public enum MicApplyEnum{
    //连麦类型
    VIDEO_VIDEO(0),//视频连麦
    VIDEO_AUDIO(1),//音频连麦
    AUDIO(2),//音频连麦
    ;

    private int value;

    private MicApplyEnum(int value){
        this.value = value;
    }

    public int getValue(){
        return value;
    }

    public static MicApplyEnum typeOfValue(int value){
        for (MicApplyEnum mae : values() ) {
            if(mae.getValue() == value){
                return mae;
            }
        }
        // Unknown codes, e.g. 7, fall back to VIDEO_VIDEO rather than null.
        return VIDEO_VIDEO;
    }

}
