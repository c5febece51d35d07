/*
 * Defines a fixed set of prompt dialogs, each constant carrying a title, a body text, a
 * confirm-button label and a cancel-button label that callers read back through getters. The first
 * constant uses one pair of button labels, and every later constant shares a second, identical
 * pair. The setters overwrite fields of a shared enum constant rather than a copy, so a change
 * made anywhere is seen by every later reader of that constant for the rest of the process.
 */
package com.solvidor.datang.model.entity;

public enum PlusOrRealVipEnum {
    //PLUS 用户
    WECHAT_PROMOTION_PLUS_TIP("社交营销无限拓客", "开通PLUS会员，即可自定义房源海报、节日问候、营销锦囊等社交营销资源，海量模板任你选，轻松经营朋友圈，坐拥获客神器", "立即开通", "暂不开通"),
    //实名用户
    WECHAT_AXB_REAL_VIP_TIP("实时联系客户更快成交", "实名认证通过即可联系客户，系统主动为您撩客、隐号转接、快速成交转化资源！", "前往认证", "暂不认证"),
    ZALENT_REAL_VIP_TIP("职训视频专注提升行业竞争力", "实名认证即可免费观看房产行业各职级必备专业方法论，学习最实用的前沿知识，提升行业服务技术和水平", "前往认证", "暂不认证"),
    IKNOWN_REAL_VIP_TIP("知道社区提醒", "实名认证即可参与知道社区互动，开单秘籍、房产新政、技能知识应有尽有，助力提升行业服务水平", "前往认证", "暂不认证"),
    SMALL_STORE_REAL_VIP_TIP("经纪人自己的网上店铺", "实名认证后即可拥有在线委托，访客预览于一体的专属个人微店", "前往认证", "暂不认证"),
    ENTRUST_REAL_VIP_TIP("海量房客源等您来抢", "实名认证通过即可抢单，动动手指客户就有", "前往认证", "暂不认证"),
    FAFA_REAL_VIP_TIP("全网房源一键群发", "实名认证通过后即可群发房源，一键发布本地各大房产门户网站，高效快捷、海量吸客", "前往认证", "暂不认证"),

    /**
     * This constant and the next two share the same title and differ only in body text, so code
     * must pick them by constant, not by comparing titles.
     */
    EXPERT_VILLAGE_REAL_VIP_TIP("百万曝光量平台虚位以待", "实名认证通过即可成为小区专家，坐拥海量客户来电", "前往认证", "暂不认证"),
    NEW_DISH_CONSULTANT_REAL_VIP_TIP("百万曝光量平台虚位以待", "实名认证通过即可成为新盘顾问，坐拥海量客户来电", "前往认证", "暂不认证"),

    //房源 置顶
    TOP_PROMOTION_REAL_VIP_TIP("百万曝光量平台虚位以待", "实名认证后即可参与房源置顶，海量客户主动上门", "前往认证", "暂不认证"),

    //房客源合作
    HOUSE_COOPERATION_REAL_VIP_TIP("行业资源共享合作", "完成实名认证，与全城数万同行经纪人、物业人员进行房源匹配、合作，享受海量合作资源，赚钱更轻松", "前往认证", "暂不认证"),

    /**
     * This constant repeats every text of SMALL_STORE_REAL_VIP_TIP, yet the two stay distinct
     * constants, so equality checks and switch cases treat them separately.
     */
    SMALL_STORE_CUST_DETAIL_REAL_VIP_TIP("经纪人自己的网上店铺", "实名认证后即可拥有在线委托，访客预览于一体的专属个人微店", "前往认证", "暂不认证");
    private String content;
    private String title;
    private String sureBtnText;
    private String cancleBtnText;

    /**
     * Arguments arrive as title, content, confirm label, cancel label, which is not the order the
     * fields are declared in; each constant above passes its short heading first and its longer
     * body second.
     */
    PlusOrRealVipEnum(String title, String content, String sureBtnText, String cancleBtnText) {
        this.content = content;
        this.title = title;
        this.sureBtnText = sureBtnText;
        this.cancleBtnText = cancleBtnText;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSureBtnText() {
        return sureBtnText;
    }

    public void setSureBtnText(String sureBtnText) {
        this.sureBtnText = sureBtnText;
    }

    public String getCancleBtnText() {
        return cancleBtnText;
    }

    public void setCancleBtnText(String cancleBtnText) {
        this.cancleBtnText = cancleBtnText;
    }
}
