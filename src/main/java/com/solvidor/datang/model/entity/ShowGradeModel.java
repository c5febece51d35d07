/*
 * Two independent boolean flags, isShowStar and showAStar, each with its own getter and setter and
 * both false by default.
 */
package com.solvidor.datang.model.entity;

public class ShowGradeModel {

    private boolean isShowStar;

    private boolean showAStar;

    public boolean isShowStar() {
        return isShowStar;
    }

    public void setShowStar(boolean showStar) {
        isShowStar = showStar;
    }

    public boolean isShowAStar() {
        return showAStar;
    }

    public void setShowAStar(boolean showAStar) {
        this.showAStar = showAStar;
    }
}
