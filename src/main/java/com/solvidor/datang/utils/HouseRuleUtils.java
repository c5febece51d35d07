/*
 * Classifies a floor as low, middle, high or, in buildings over 40 floors, super-high, based on
 * the building's total floor count.
 */
package com.solvidor.datang.utils;

public class HouseRuleUtils {

    /**
     * 楼层划分依据(高.中.低)
     */
    public static String getDivideFloor(int totalFloor, int floor) {
        //楼层总数≤10层
        if (totalFloor <= 10) {
            if (floor <= 3) {
                return "低楼层";
            } else if (floor <= 6) {
                return "中楼层";
            } else {
                return "高楼层";
            }
            //楼层10-40层,楼层总数/3
        } else if (totalFloor <= 40) {
            // Uses integer thirds of the total. With 30 floors, floors up to 10 are low, up to 20
            // are middle, and 21 and above are high.
            if (floor <= totalFloor / 3) {
                return "低楼层";
            } else if (floor <= totalFloor * 2 / 3) {
                return "中楼层";
            } else {
                return "高楼层";
            }
            //楼层＞40层
        } else {
            // Above 40 floors the cut-offs are fixed at 13, 26 and 40, and anything higher is
            // super-high.
            if (floor <= 13) {
                return "低楼层";
            } else if (floor <= 26) {
                return "中楼层";
            } else if (floor <= 40) {
                return "高楼层";
            } else {
                return "超高楼层";
            }
        }
    }

}
