/*
 * A Serializable bean holding one string, judgerResult, with a getter and a setter.
 */
package com.solvidor.datang.model.entity;

import java.io.Serializable;

public class JudgeUploadPanorama implements Serializable {
    private String judgerResult;

    public String getJudgerResult() {
        return judgerResult;
    }

    public void setJudgerResult(String judgerResult) {
        this.judgerResult = judgerResult;
    }
}
