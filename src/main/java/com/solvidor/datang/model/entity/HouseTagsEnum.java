/*
 * Lists the house tag kinds, each bound to a background drawable resource id and a text colour
 * resource id from R.
 */
package com.solvidor.datang.model.entity;

import com.solvidor.datang.R;

/**
 * @desc   房源标签
 */
public enum HouseTagsEnum {
    COOPERATION_TAG(R.drawable.bg_cooperation_tag, R.color.tag_cooperation),
    HOUSE_STATUS_TAG(R.drawable.bg_house_status_tag, R.color.tag_house_status),
    HAVE_THE_KEY(R.drawable.bg_have_the_key_tag, R.color.tag_have_the_key),
    UU_TAG(R.drawable.bg_uu_tag, R.color.tag_uu_text),
    HOUSE_TAG(R.drawable.bg_house_tag, R.color.tag_house_text),
    BASE_TAG(R.drawable.bg_house_base_tag, R.color.color_849aae),
    TBC_TAG(R.drawable.bg_house_tbc_tag, R.color.white_4);

    /**
     * Both fields are resource ids, not colours or images; callers resolve them through Android
     * resources, and with no setters they stay fixed per constant.
     */
    private int background;
    private int textColor;

    HouseTagsEnum(int background, int textColor) {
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
