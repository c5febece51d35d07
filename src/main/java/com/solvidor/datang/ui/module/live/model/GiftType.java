/*
 * Lists the gift kinds shown in a live room. Each constant carries a numeric code, a display name,
 * three drawable resource ids (full image, animation, small image), a level, an animation time, a
 * frame-file prefix and a frame count. typeOfValue turns a numeric code into a constant. The
 * setters change the shared enum constant itself, so any change is seen by every holder of that
 * constant.
 */
package com.solvidor.datang.ui.module.live.model;

import com.solvidor.datang.R;

/**
 * 直播间礼物item类型
 *
 */

public enum GiftType {
    /**
     * Fallback that typeOfValue returns when no code matches; its resource ids, times and counts
     * are all 0.
     */
    UNKNOWN(-1, "未知", 0, 0, 0, 0, 0, "", 0),
    /**
     * Example: ROSE has code 1, level 3, an animation time of 1300, frame prefix "xianhua" and 12
     * frames.
     */
    ROSE(1, "玫瑰", R.drawable.xianhua, R.drawable.live_gift_anim_xianhua, R.drawable.xianhua_small, 3, 1300, "xianhua",12),
    RED_LIPS(2, "红唇", R.drawable.hongchun, R.drawable.live_gift_anim_hongchun, R.drawable.hongchun_small, 3, 800, "hongchun",7),
    GIFT_666(3, "666", R.drawable.liuliuliu, R.drawable.live_gift_anim_liuliuliu, R.drawable.liuliuliu_small, 3, 3100, "live_666_",30),
    RED_PACKET(4, "红包", R.drawable.livehongbao, R.drawable.live_gift_anim_hongbao, R.drawable.livehongbao_small, 3, 2200, "hongbao",21),
    /**
     * Levels fall from 3 to 1 down the list: three gifts at 3, then two at 2, then two at 1.
     */
    SPORTS_CAR(5, "跑车", R.drawable.paoche, R.drawable.live_gift_anim_paoche, R.drawable.paoche_small, 2, 1400, "paoche",13),
    GOLD_MEDAL(6, "金牌", R.drawable.jinpai, R.drawable.live_gift_anim_jinpai, R.drawable.jinpai_small, 2, 1500, "jinpai",14),
    PLANE(7, "飞机", R.drawable.feiji, R.drawable.live_gift_anim_feiji, R.drawable.feiji_small, 1, 1300, "feiji",12),
    ROCKET(8, "火箭", R.drawable.huojian, R.drawable.live_gift_anim_huojian, R.drawable.huojian_small, 1, 3000, "huijian",29);


    private int value;
    private String name;
    private int imgId;
    //动画图片资源ID
    private int animDrawable;
    //缩小图
    private int imgSmallId;
    private int level;
    //动画时长
    private long animTime;
    //动画文件前缀
    private String drawablePrefix;
    //动画图片数
    private int drawableNum;

    /**
     * The argument order must match every constant above; the three ids are all plain ints, so
     * swapping two compiles silently.
     */
    GiftType(int value, String name, int imgId, int animDrawable, int imgSmallId,int level,long animTime,String drawablePrefix,int drawableNum) {
        this.value = value;
        this.name = name;
        this.imgId = imgId;
        this.animDrawable = animDrawable;
        this.imgSmallId = imgSmallId;
        this.level = level;
        this.animTime=animTime;
        this.drawablePrefix = drawablePrefix;
        this.drawableNum = drawableNum;
    }

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public int getImgId() {
        return imgId;
    }

    public int getAnimDrawable() {
        return animDrawable;
    }

    public int getImgSmallId() {
        return imgSmallId;
    }

    public void setImgSmallId(int imgSmallId) {
        this.imgSmallId = imgSmallId;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public long getAnimTime() {
        return animTime;
    }

    public void setAnimTime(long animTime) {
        this.animTime = animTime;
    }

    public String getDrawablePrefix() {
        return drawablePrefix;
    }

    public void setDrawablePrefix(String drawablePrefix) {
        this.drawablePrefix = drawablePrefix;
    }

    public int getDrawableNum() {
        return drawableNum;
    }

    public void setDrawableNum(int drawableNum) {
        this.drawableNum = drawableNum;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose code matches; for
     * example 5 gives SPORTS_CAR, while 9 or 0 give UNKNOWN. Since UNKNOWN holds -1, an input of
     * -1 also returns UNKNOWN, found by the scan itself.
     */
    public static GiftType typeOfValue(int value) {

        for (GiftType item : GiftType.values()) {
            if (item.getValue() == value) {
                return item;
            }
        }
        return UNKNOWN;
    }
}
