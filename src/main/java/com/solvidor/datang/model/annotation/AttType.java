package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Description：考勤类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface AttType {
    int NORMAL_CLOCK = 1;//正常打卡
    int VACATE = 2;//休假
    int FIELD_CLOCK = 3;//外勤打卡
    int LACK_CARD = 4;//缺卡
    int EARLY = 5;//早退
    int LATE = 6;//迟到
    /**
     * The values are not in order. LATE_AND_EARLY is 11 while NEGLECT is 7, and 8 to 10 are unused
     * here.
     */
    int LATE_AND_EARLY = 11;//迟到早退
    int NEGLECT = 7;//怠工
    int YCQTS = 12;
}
