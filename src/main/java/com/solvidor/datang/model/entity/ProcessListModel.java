/*
 * Holds a list of ProcessModel entries, each giving a company id, a model id, a model number, a
 * name, a step count and a status number, through plain getters and setters.
 */
package com.solvidor.datang.model.entity;

import java.util.List;

public class ProcessListModel {

    private List<ProcessModel> processModelListVO;

    public List<ProcessModel> getProcessModelListVO() {
        return processModelListVO;
    }

    public void setProcessModelListVO(List<ProcessModel> processModelListVO) {
        this.processModelListVO = processModelListVO;
    }

    /**
     * A non-static inner class: each instance keeps a hidden reference to an enclosing
     * ProcessListModel, so code outside this class must create one as outer.new ProcessModel()
     * rather than new ProcessModel().
     */
    public class ProcessModel {

        private int compId;
        private int modelId;
        private String modelNo;
        private String proName;
        /**
         * The int fields default to 0 when never set, so a stepCount or status of 0 looks the same
         * as a missing value.
         */
        private int stepCount;
        private int youStatus;

        public int getCompId() {
            return compId;
        }

        public void setCompId(int compId) {
            this.compId = compId;
        }

        public int getModelId() {
            return modelId;
        }

        public void setModelId(int modelId) {
            this.modelId = modelId;
        }

        public String getModelNo() {
            return modelNo;
        }

        public void setModelNo(String modelNo) {
            this.modelNo = modelNo;
        }

        public String getProName() {
            return proName;
        }

        public void setProName(String proName) {
            this.proName = proName;
        }

        public int getStepCount() {
            return stepCount;
        }

        public void setStepCount(int stepCount) {
            this.stepCount = stepCount;
        }

        public int getYouStatus() {
            return youStatus;
        }

        public void setYouStatus(int youStatus) {
            this.youStatus = youStatus;
        }
    }

}
