package com.solvidor.datang.ui.module.fafun.model;

import java.util.List;

public class FaFunScriptModel {
    private List<FaFunScriptModel.ScriptsBean> scripts;

    public List<FaFunScriptModel.ScriptsBean> getScripts() {
        return scripts;
    }

    public static class ScriptsBean {
        private String name;
        private String path;
        private String md5;
        private String fatherId;

        public String getName() {
            return name;
        }

        public String getPath() {
            return path;
        }

        public String getMd5() {
            return md5;
        }

        public String getFatherId() {
            return fatherId;
        }
    }
}
