package com.solvidor.datang.ui.module.member.model;

public class KanFangVrListModel {
    public static class KanFangVrModel {
        private boolean checked;
        private String deptName;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getDeptName() {
            return deptName;
        }
    }
}
