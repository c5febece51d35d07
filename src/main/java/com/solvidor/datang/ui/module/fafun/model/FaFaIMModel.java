/*
 * Holds one instant-message record as serializable plain data, with no logic beyond accessors and
 * toString. The outer fields carry id and type strings, and the nested MsgBean carries the message
 * body. Most MsgBean fields are strings, plus one untyped list. Every field starts as null and
 * changes only through its setter, so a partly filled message is a normal state.
 */
package com.solvidor.datang.ui.module.fafun.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Marked deprecated, so the compiler warns at each use outside this class; the class behaves the
 * same either way.
 */
@Deprecated
public class FaFaIMModel implements Serializable {

    /**
     * Prints msg through MsgBean.toString, or "null" when unset. fafa_id and task_id are left out,
     * so two messages that differ only in those fields print the same.
     */
    @Override
    public String toString() {
        return "FaFaIMModel{" +
                "msg=" + msg +
                ", msg_id='" + msg_id + '\'' +
                ", msg_sub_type='" + msg_sub_type + '\'' +
                ", msg_type='" + msg_type + '\'' +
                ", imfafaId='" + imfafaId + '\'' +
                '}';
    }

    /**
     * Stored apart from fafa_id; the two are independent fields, and neither setter touches the
     * other.
     */
    private String imfafaId;

    public String getImfafaId() {
        return imfafaId;
    }

    public void setImfafaId(String imfafaId) {
        this.imfafaId = imfafaId;
    }

    /**
     * Message body; it stays null until setMsg is called, and getMsg then returns null.
     */
    private MsgBean msg;
    private String fafa_id;
    private String msg_id;
    private String msg_sub_type;
    private String task_id;
    private String msg_type;

    public MsgBean getMsg() {
        return msg;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    public String getFafa_id() {
        return fafa_id;
    }

    public void setFafa_id(String fafa_id) {
        this.fafa_id = fafa_id;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public String getMsg_sub_type() {
        return msg_sub_type;
    }

    public void setMsg_sub_type(String msg_sub_type) {
        this.msg_sub_type = msg_sub_type;
    }

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    /**
     * Static, so a MsgBean can be built and deserialized without an outer instance. It is
     * Serializable because Java serialization of the outer object must also write this field, and
     * a non-serializable value there would throw NotSerializableException.
     */
    public static class MsgBean implements Serializable {

        private String msginfo;
        private String oper_state;
        private String task_prog;
        private String task_state;
        private String action;
        private String build_name;
        private String site_name;
        private String status;
        private String code_url;
        private String phone;
        private String code;
        private String build_key;
        private String build_sel;
        /**
         * Raw ArrayList, so the element type is unchecked. Serializing the bean also requires
         * every element to be Serializable.
         */
        private ArrayList builds;
        private String flag;
        private String title;

        @Override
        public String toString() {
            // Each string field is wrapped in single quotes, but builds prints through
            // ArrayList.toString, for example builds=[a, b], or builds=null when unset.
            return "MsgBean{" +
                    "msginfo='" + msginfo + '\'' +
                    ", oper_state='" + oper_state + '\'' +
                    ", task_prog='" + task_prog + '\'' +
                    ", task_state='" + task_state + '\'' +
                    ", action='" + action + '\'' +
                    ", build_name='" + build_name + '\'' +
                    ", site_name='" + site_name + '\'' +
                    ", status='" + status + '\'' +
                    ", code_url='" + code_url + '\'' +
                    ", phone='" + phone + '\'' +
                    ", code='" + code + '\'' +
                    ", build_key='" + build_key + '\'' +
                    ", build_sel='" + build_sel + '\'' +
                    ", builds=" + builds +
                    ", flag='" + flag + '\'' +
                    ", title='" + title + '\'' +
                    '}';
        }

        public String getMsginfo() {
            return msginfo;
        }

        public void setMsginfo(String msginfo) {
            this.msginfo = msginfo;
        }

        public String getOper_state() {
            return oper_state;
        }

        public void setOper_state(String oper_state) {
            this.oper_state = oper_state;
        }

        public String getTask_prog() {
            return task_prog;
        }

        public void setTask_prog(String task_prog) {
            this.task_prog = task_prog;
        }

        public String getTask_state() {
            return task_state;
        }

        public void setTask_state(String task_state) {
            this.task_state = task_state;
        }

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public String getBuild_name() {
            return build_name;
        }

        public void setBuild_name(String build_name) {
            this.build_name = build_name;
        }

        public String getSite_name() {
            return site_name;
        }

        public void setSite_name(String site_name) {
            this.site_name = site_name;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCode_url() {
            return code_url;
        }

        public void setCode_url(String code_url) {
            this.code_url = code_url;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getBuild_key() {
            return build_key;
        }

        public void setBuild_key(String build_key) {
            this.build_key = build_key;
        }

        public String getBuild_sel() {
            return build_sel;
        }

        public void setBuild_sel(String build_sel) {
            this.build_sel = build_sel;
        }

        /**
         * Returns the stored list itself, so a caller that adds to it changes this bean's
         * contents.
         */
        public ArrayList getBuilds() {
            return builds;
        }

        public void setBuilds(ArrayList builds) {
            this.builds = builds;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

}
