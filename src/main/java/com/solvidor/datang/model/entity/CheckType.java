/*
 * Lists three assessment periods (day, week, month), each with a display title and a code of 1, 2
 * or 3 in valus.
 */
package com.solvidor.datang.model.entity;

public enum CheckType {


    day("日考核", 1),

    week("周考核", 2),

    month("月考核", 3);

    public String title;
    public int valus;

    CheckType(String title, int valus) {
        this.title = title;
        this.valus = valus;
    }

    public int getValus() {
        return valus;
    }


}
