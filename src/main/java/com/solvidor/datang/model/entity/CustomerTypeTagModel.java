/*
 * Holds a tag's name with background and text-color values as boxed Integers, set in the
 * constructor and changeable through setters. Either Integer may be null, and unboxing a null one
 * to int throws NullPointerException.
 */
package com.solvidor.datang.model.entity;

public class CustomerTypeTagModel {

    private String name;
    private Integer background;
    private Integer textColor;

    public CustomerTypeTagModel(String name, Integer background, Integer textColor) {
        this.name = name;
        this.background = background;
        this.textColor = textColor;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getBackground() {
        return background;
    }

    public void setBackground(Integer background) {
        this.background = background;
    }

    public Integer getTextColor() {
        return textColor;
    }

    public void setTextColor(Integer textColor) {
        this.textColor = textColor;
    }
}
