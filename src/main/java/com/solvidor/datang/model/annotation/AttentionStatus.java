package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Describe: 考勤状态
 */

@Retention(RetentionPolicy.SOURCE)
public @interface AttentionStatus {

    /**
     * 未考勤
     */
    String LACK_ATTENDANCE = "0";

    /**
     * 早退
     */
    String LEAVE_EARLY = "1";
    /**
     * 迟到
     */
    String LATE = "2";

    /**
     * 缺勤
     */
    String ABSENCE = "3";

    /**
     * 正常
     */
    String NOMARL = "4";

    /**
     * 待考勤
     */
    String READY_ATTENDANCE = "5";
    /**
     * 严重迟到
     */
    String LATE_SERIOUSLY = "6";

    /**
     * 迟到缺勤
     */
    String LATE_ABSENCE = "8";
    /**
     * 早退缺勤
     */
    String LEAVE_EARLY_ABSENCE = "7";
    /**
     * 丧假
     */
    String COMPASSIONATE_LEAVE = "9";
    /**
     * 病假
     */
    String SICK_LEAVE = "10";
    /**
     * 休息
     */
    String REST = "11";

    /**
     * 请假
     */
    String APPLY_LEAVE = "12";
    /**
     * 未开始
     */
    String UN_PREPARED = "-1";

    /**
     * 外勤
     */
    String FIELDWORK = "50";



}
