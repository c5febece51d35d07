/*
 * Integer codes 1 to 7 for which set of houses a quick dialog selects: all, company, own,
 * favourite, plate, region plate or own department.
 */
package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface HouseQuickDialogType {

    int ALL_HOUSE = 1;
    int COMPANY_HOUSE = 2;
    int MINE_HOUSE = 3;
    int FAVOR_HOUSE = 4;
    int PLATE_HOUSE = 5;
    int REGION_PLATE_HOUSE = 6;
    int SELF_DEPT_HOUSE = 7;
}
