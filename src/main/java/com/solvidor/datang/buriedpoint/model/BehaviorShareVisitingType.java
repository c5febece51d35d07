package com.solvidor.datang.buriedpoint.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * pageparam 行为里面 sharing_from_type 的来源
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface BehaviorShareVisitingType {


    /**
     * 小店
     */
    String FROM_SMALL_STORE = "1101";

    /**
     * 我的名片
     */
    String FROM_MY_CARD = "1102";

    /**
     * 个人海报
     */
    String FROM_PERSONAL_POSTER = "1103";

    /**
     * 房源
     */
    String FROM_HOUSE = "1201";

    /**
     * 房源(链接)
     */
    String FROM_HOUSE_LINK = "1202";

    /**
     * 房源（点击拓客推广）
     */
    String FROM_CLICK_NET_TUIGUANG = "1203";

    /**
     * 房源（海报拓客）
     */
    String FROM_HOUSE_POSTER_TUOKE = "1301";


}
