package com.solvidor.datang.ui.module.workbench.model;

import java.util.List;

public class WarrantStepModel {
    private List<WarrantStepModel.StepsBean> steps;

    public List<WarrantStepModel.StepsBean> getSteps() {
        return steps;
    }

    public static class StepsBean implements Comparable<WarrantStepModel.StepsBean> {
        private String dealId;
        private String runstepStatus;
        private String stepName;
        private String updateUsername;
        private String updateTime;
        private String stepSeq;
        private String timelimitdate;

        public String getDealId() {
            return dealId;
        }

        public String getRunstepStatus() {
            return runstepStatus;
        }

        public String getStepName() {
            return stepName;
        }

        public String getUpdateUsername() {
            return updateUsername;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getStepSeq() {
            return stepSeq;
        }

        public String getTimelimitdate() {
            return timelimitdate;
        }

        /**
         * 按步骤序号升序
         */
        @Override
        public int compareTo(WarrantStepModel.StepsBean o) {
            return Integer.compare(parseSeq(stepSeq), parseSeq(o.stepSeq));
        }

        private static int parseSeq(String seq) {
            try {
                return Integer.parseInt(seq);
            } catch (Exception e) {
                return 0;
            }
        }
    }
}
