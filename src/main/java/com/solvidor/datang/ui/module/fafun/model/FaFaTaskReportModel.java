package com.solvidor.datang.ui.module.fafun.model;

import java.util.List;

public class FaFaTaskReportModel {
    private List<FaFaTaskReportModel.AccCheckDataBean> accCheckData;

    public List<FaFaTaskReportModel.AccCheckDataBean> getAccCheckData() {
        return accCheckData;
    }

    public static class AccCheckDataBean {
        private String fatherId;
        private String caseType;
        private String usage;
        private String errMsg;
        private String errType;

        public String getFatherId() {
            return fatherId;
        }

        public String getCaseType() {
            return caseType;
        }

        public String getUsage() {
            return usage;
        }

        public String getErrMsg() {
            return errMsg;
        }

        public String getErrType() {
            return errType;
        }
    }
}
