/*
 * Pairs a tag's text with two int values, bgResId and tvResId, all given to the constructor and
 * changeable later through setters; it has no other logic.
 */
package com.solvidor.datang.model.entity;

public class CustomerTagModel {

    private String text;
    private int bgResId;
    private int tvResId;

    public CustomerTagModel(String text, int bgResId, int tvResId) {
        this.text = text;
        this.bgResId = bgResId;
        this.tvResId = tvResId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getBgResId() {
        return bgResId;
    }

    public void setBgResId(int bgResId) {
        this.bgResId = bgResId;
    }

    public int getTvResId() {
        return tvResId;
    }

    public void setTvResId(int tvResId) {
        this.tvResId = tvResId;
    }
}
