package com.solvidor.datang.model.entity;

import com.solvidor.datang.R;

/**
 * The tags of a new-house customer (price, layout, way of payment): the background drawable and
 * the text colour each tag is drawn with.
 */
public enum NewBuildCustTagEnum {
    PRICE_TAG(R.drawable.shape_cust_type_tag_color_1, R.color.cust_type_tag_1),
    LAYOUT_TAG(R.drawable.shape_cust_type_tag_color_2, R.color.cust_type_tag_2),
    PAYWAY_TAG(R.drawable.shape_cust_type_tag_color_3, R.color.cust_type_tag_3);

    private final int background;
    private final int textColor;

    NewBuildCustTagEnum(int background, int textColor) {
        this.background = background;
        this.textColor = textColor;
    }

    public int getBackground() {
        return background;
    }

    public int getTextColor() {
        return textColor;
    }
}
