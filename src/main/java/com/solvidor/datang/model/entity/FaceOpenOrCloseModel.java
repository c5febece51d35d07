/*
 * Holds a single switch value for the face feature, read through a getter that supplies a default.
 */
package com.solvidor.datang.model.entity;

/**
 * 描述：是否启用人脸
 */

public class FaceOpenOrCloseModel {

    /**
     * 值为1或空时表示开启  值为0时表示关闭
     */
    private Integer faceFlag;

    public Integer getFaceFlag() {
        // The default is stored back into the field, so after the first get every later reader
        // sees 1.
        if (faceFlag == null){
            faceFlag = 1;
        }
        return faceFlag;
    }

    public void setFaceFlag(Integer faceFlag) {
        this.faceFlag = faceFlag;
    }
}
