/*
 * Plain data holder for one marketing entry: text fields, two int ids and a purchase flag. It has
 * no logic and no parcel support, so each getter returns exactly what was last set.
 */
package com.solvidor.datang.ui.module.common.model;

public class MarketingKitModel {
    /**
     * currentTime : string
     * marketingContent : string
     * showPhoto : 头像URL
     * showUserName : string
     * showUserPhoto :
     * strategyId : int
     * systemTemplate :int 系统模板id
     * isAlreadyPurchased : boolean 是否已购买
     */

    private String currentTime;
    private String marketingContent;
    private String showPhoto;
    private String showUserName;
    private String showUserPhoto;
    /**
     * Defaults to 0 when never set, so 0 cannot be told apart from a missing value.
     */
    private int strategyId;
    /**
     * Also defaults to 0 when unset, like strategyId.
     */
    private int systemTemplate;
    /**
     * The field is named isAlreadyPurchased, but its accessors are isAlreadyPurchased() and
     * setAlreadyPurchased. A serializer that reads fields uses the key isAlreadyPurchased; one
     * that reads bean accessors sees alreadyPurchased.
     */
    private boolean isAlreadyPurchased;

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public String getMarketingContent() {
        return marketingContent;
    }

    public void setMarketingContent(String marketingContent) {
        this.marketingContent = marketingContent;
    }

    public String getShowPhoto() {
        return showPhoto;
    }

    public void setShowPhoto(String showPhoto) {
        this.showPhoto = showPhoto;
    }

    public String getShowUserName() {
        return showUserName;
    }

    public void setShowUserName(String showUserName) {
        this.showUserName = showUserName;
    }

    public String getShowUserPhoto() {
        return showUserPhoto;
    }

    public void setShowUserPhoto(String showUserPhoto) {
        this.showUserPhoto = showUserPhoto;
    }

    public int getStrategyId() {
        return strategyId;
    }

    public void setStrategyId(int strategyId) {
        this.strategyId = strategyId;
    }

    public int getSystemTemplate() {
        return systemTemplate;
    }

    public void setSystemTemplate(int systemTemplate) {
        this.systemTemplate = systemTemplate;
    }

    public boolean isAlreadyPurchased() {
        return isAlreadyPurchased;
    }

    /**
     * Assigns the field directly, without this, since the parameter name differs from the field
     * name.
     */
    public void setAlreadyPurchased(boolean alreadyPurchased) {
        isAlreadyPurchased = alreadyPurchased;
    }
}
