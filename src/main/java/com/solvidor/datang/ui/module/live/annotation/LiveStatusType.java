package com.solvidor.datang.ui.module.live.annotation;

/**
 * Description  直播状态
 */

public @interface LiveStatusType {

    //直播中
    String LIVE_ING = "1";

    //暂停直播
    String LIVE_STOP = "2";

    //预约
    String LIVE_APPOINTMENT = "3";

    //结束
    String LIVE_END = "4";

    //直播取消
    String LIVE_CANCEL = "5";

    //直播删除
    String LIVEA_DELETE = "6";


}
