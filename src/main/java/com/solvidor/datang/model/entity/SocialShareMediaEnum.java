/*
 * Lists the share targets a share panel can offer, each pairing a social-share SHARE_MEDIA value
 * with a label and a drawable icon. The static methods return the subsets of targets used by
 * different screens. Each constant also carries behaviorShareVisitingType, caseType and caseId,
 * which setters can change. Enum constants are single shared instances, so a value set on a
 * constant stays visible everywhere until it is overwritten.
 */
package com.solvidor.datang.model.entity;

import android.support.annotation.DrawableRes;

import com.solvidor.datang.R;
import com.solvidor.datang.buriedpoint.model.BehaviorShareVisitingType;
import com.umeng.socialize.bean.SHARE_MEDIA;

public enum SocialShareMediaEnum {

    /**
     * BROKER and WorkCircle both use SHARE_MEDIA.MORE, so getMedia() alone cannot tell them apart;
     * compare the constants themselves. WorkCircle is the only constant built with the
     * four-argument constructor, setting customerShareType to 1; all others keep 0.
     */
    WIXIN(SHARE_MEDIA.WEIXIN, "微信", R.drawable.icon_platform_weixin), WEIXIN_FAVORITE(SHARE_MEDIA.WEIXIN_CIRCLE, "朋友圈", R.drawable.icon_platform_weixin_favorite), QQ(SHARE_MEDIA.QQ, "QQ", R.drawable.icon_platform_qq), QZONE(SHARE_MEDIA.QZONE, "QQ空间", R.drawable.icon_platform_qzone), BROKER(SHARE_MEDIA.MORE, "经纪人", R.drawable.icon_platform_broker), ALIPLAY(SHARE_MEDIA.ALIPAY, "支付宝", R.drawable.icon_platform_alipay), QRCODE(SHARE_MEDIA.TWITTER, "生成个人海报", R.drawable.icon_posters), WorkCircle(SHARE_MEDIA.MORE, "工作圈", R.drawable.icon_work_circle,1);

    /**
     * Stays 0 unless the four-argument constructor supplies a value.
     */
    private int customerShareType;
    private int icon;
    private String name;
    private SHARE_MEDIA media;
    @BehaviorShareVisitingType
    private String behaviorShareVisitingType;
    private String caseType;
    private String caseId;

    SocialShareMediaEnum(SHARE_MEDIA media, String name, @DrawableRes int icon) {
        this.media = media;
        this.name = name;
        this.icon = icon;
    }
    SocialShareMediaEnum(SHARE_MEDIA media, String name, @DrawableRes int icon, int type) {
        this.media = media;
        this.name = name;
        this.icon = icon;
        this.customerShareType = type;
    }


    /**
     * Each factory builds a new array on every call, so a caller may reorder or overwrite its copy
     * without affecting other callers or the constants.
     */
    public static SocialShareMediaEnum[] getShareNoBroker() {
        return new SocialShareMediaEnum[]{WIXIN, WEIXIN_FAVORITE};
    }

    public static SocialShareMediaEnum[] getHouseShareNoBroker() {
        return new SocialShareMediaEnum[]{QQ, QZONE};
    }
    public static SocialShareMediaEnum[] getShareNoBrokerAndWorkCircle() {
        return new SocialShareMediaEnum[]{WIXIN, WEIXIN_FAVORITE,WorkCircle};
    }

    public static SocialShareMediaEnum[] getHouseShareNoBrokerAndWorkCircle() {
        return new SocialShareMediaEnum[]{WorkCircle};
    }

    public static SocialShareMediaEnum[] getShareNormal() {
        return new SocialShareMediaEnum[]{WIXIN, WEIXIN_FAVORITE, BROKER};
    }

    public static SocialShareMediaEnum[] getHouseShareNormal() {
        return new SocialShareMediaEnum[]{BROKER};
    }

    public static SocialShareMediaEnum[] getShareNormalAndWorkCircle() {
        return new SocialShareMediaEnum[]{WIXIN, WEIXIN_FAVORITE, BROKER,WorkCircle};
    }

    public static SocialShareMediaEnum[] getHouseShareNormalAndWorkCircle() {
        return new SocialShareMediaEnum[]{BROKER,WorkCircle};
    }


    public static SocialShareMediaEnum[] getShareWithWiXin() {
        return new SocialShareMediaEnum[]{WIXIN, WEIXIN_FAVORITE};
    }

    /**
     * Returns a single entry, WIXIN.
     */
    public static SocialShareMediaEnum[] getShareWithWiXinQQ() {
        return new SocialShareMediaEnum[]{WIXIN};
    }

    public static SocialShareMediaEnum[] getShareAll() {
        return new SocialShareMediaEnum[]{WIXIN, WEIXIN_FAVORITE, BROKER, QRCODE};
    }
    public static SocialShareMediaEnum[] getShareSmallStore() {
        return new SocialShareMediaEnum[]{WIXIN, WEIXIN_FAVORITE,QRCODE};
    }

    /**
     * 小店分享，不带二维码
     */
    public static SocialShareMediaEnum[] getShareSmallShareNoCode() {
        return new SocialShareMediaEnum[]{WIXIN, WEIXIN_FAVORITE,BROKER};
    }
    public static SocialShareMediaEnum[]  getShareWXAgent() {
        return new SocialShareMediaEnum[]{WIXIN, BROKER};
    }


    public SHARE_MEDIA getMedia() {
        return media;
    }

    public String getName() {
        return name;
    }

    @DrawableRes
    public int getIcon() {
        return icon;
    }

    public int getCustomerShareType() {
        return customerShareType;
    }

    public String getBehaviorShareVisitingType() {
        return behaviorShareVisitingType;
    }

    /**
     * Changes state on the shared constant, so the value is seen by every later user of this
     * entry, not only the current share.
     */
    public void setBehaviorShareVisitingType(String behaviorShareVisitingType) {
        this.behaviorShareVisitingType = behaviorShareVisitingType;
    }

    public String getCaseId() {
        return caseId;
    }

    /**
     * Like the other setters here, this stores the value on the single shared constant.
     */
    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }
}
