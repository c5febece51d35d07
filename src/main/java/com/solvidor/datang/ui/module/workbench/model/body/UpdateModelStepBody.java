/*
 * Serializable holder of a deal id and a list of step entries, each pairing a run step id with its
 * sequence value as strings.
 */
package com.solvidor.datang.ui.module.workbench.model.body;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Description: 修改流程信息保存时的 body
 */
public class UpdateModelStepBody implements Serializable {
    private String dealId; // 单据id
    private ArrayList<StepModel> stepList;


    public String getDealId() {
        return dealId;
    }

    public void setDealId(String dealId) {
        this.dealId = dealId;
    }

    public ArrayList<StepModel> getStepList() {
        return stepList;
    }

    public void setStepList(ArrayList<StepModel> stepList) {
        this.stepList = stepList;
    }

    /**
     * Implements Serializable so that an UpdateModelStepBody holding a list of these can be
     * serialized; a non-serializable element would make Java serialization fail.
     */
    public static class StepModel implements Serializable{
        private String runStepId;
        private String stepSeq;

        public String getRunStepId() {
            return runStepId;
        }

        public void setRunStepId(String runStepId) {
            this.runStepId = runStepId;
        }

        public String getStepSeq() {
            return stepSeq;
        }

        public void setStepSeq(String stepSeq) {
            this.stepSeq = stepSeq;
        }
    }

}
