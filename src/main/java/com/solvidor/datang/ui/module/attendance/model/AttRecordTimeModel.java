/*
 * Gson-mapped holder for a user count summary and a list of attendance record rows. Each row
 * carries a numeric attType, an attCn text and a userAttNum string. Both classes are Serializable,
 * so the whole object can travel as an Intent or Bundle extra. That works only if CountUserModel
 * is serializable too, since Java serialization writes every non-transient field.
 */
package com.solvidor.datang.ui.module.attendance.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AttRecordTimeModel implements Serializable {
    /**
     * The SerializedName values are the JSON keys, so renaming a Java field does not change the
     * mapping.
     */
    @SerializedName("countUser")
    private CountUserModel countUser;
    @SerializedName("attRecords")
    private List<AttRecordsBean> attRecords;

    public List<AttRecordsBean> getAttRecords() {
        return attRecords;
    }

    public void setAttRecords(List<AttRecordsBean> attRecords) {
        this.attRecords = attRecords;
    }

    public CountUserModel getCountUser() {
        return countUser;
    }

    public void setCountUser(CountUserModel countUser) {
        this.countUser = countUser;
    }

    /**
     * attType is read as an int, while userAttNum stays a string and is passed on without parsing.
     */
    public static class AttRecordsBean implements Serializable {
        @SerializedName("attType")
        private int attType;
        @SerializedName("attCn")
        private String attCn;
        @SerializedName("userAttNum")
        private String userAttNum;

        public int getAttType() {
            return attType;
        }

        public void setAttType(int attType) {
            this.attType = attType;
        }

        public String getAttCn() {
            return attCn;
        }

        public void setAttCn(String attCn) {
            this.attCn = attCn;
        }

        public String getUserAttNum() {
            return userAttNum;
        }

        public void setUserAttNum(String userAttNum) {
            this.userAttNum = userAttNum;
        }
    }
}
