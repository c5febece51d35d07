/*
 * Status values for entrusted listings. The set mixes string codes, int codes and one double, and
 * the annotation is retained at runtime.
 */
package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * desc：委托房源状态
 * <p>
 */

@Retention(RetentionPolicy.RUNTIME)
public @interface EntrustHouseStatus {

    /**
     * Several string constants here share "1"; for example, STATUS_DELSTATUS equals
     * STATUS_AGREE_LOOK. A value therefore has meaning only together with the field it was read
     * from.
     */
    String STATUS_DELSTATUS = "1";

    String STATUS_INVITE_LOOK = "0";

    String STATUS_AGREE_LOOK = "1";

    String STATUS_INVITE_LOOK_EVALUATION = "2";

    String STATUS_ALREADY_LOOK_EVALUATION = "3";

    String STATUS_ALREADY_TRANSACTIONS = "4";

    String STATUS_SHELVES_HOUSE = "5";

    String STATUS_COMPLAIN_HOUSE = "6";

    String STATUS_SHOW_SHELVES = "1";

    int STATUS_COMPLAIN = 0;

    int EVALUATE_LOOK = 1;

    int EVALUATE = 2;

    int GATHERING = 3;

    int RECALL = 4;

    int STARUS_REPEAT = 5;

    double STATUS_SET_PRICE = -1.0;

    String STATUS_TRUE_HOUSE = "1";

    String STATUS_FALSE_HOUSE = "2";

    String IS_GIVE_REDBAG = "1";
}
