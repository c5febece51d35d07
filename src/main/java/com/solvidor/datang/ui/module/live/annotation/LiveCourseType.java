package com.solvidor.datang.ui.module.live.annotation;

/**
 * Description ：课程类型
 */
public @interface LiveCourseType {

    //全部
    String ALL_COURSE = "0";

    //我们的课程
    String OUR_COURSE = "1";

    //新房
    String NEW_HOUSE = "1";

    //二手房
    String SECOND_HAND_HOUSE = "2";

    //租房
    String LEASE_HOUSE = "3";

    //足迹
    String FOOTPRINT = "3";

    //预约
    String APPOINTMENT = "2";

}
