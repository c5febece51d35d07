/*
 * Carries a listing's sharing settings: two boolean flags and two int percentages, with plain
 * accessors and no checks tying them together.
 */
package com.solvidor.datang.model.entity;

public class PublicCooperateModel {

    /**
     * proportion : 60
     * canPublic : true
     * canShareCooperate : true
     * warCityShare : 30
     */

    private int proportion;//公盘分佣比例表示1-100 自己保留原生分佣的部分数值为（100-proportion）
    /**
     * Booleans start false, so both flags read false until they are set.
     */
    private boolean canPublic;//1为可公盘
    private boolean canShareCooperate;//1为可分享同城
    /**
     * Neither percentage is range-checked here; values outside 0 to 100 are stored as given.
     */
    private int warCityShare;//表示战同城比例0-100

    public int getProportion() {
        return proportion;
    }

    public void setProportion(int proportion) {
        this.proportion = proportion;
    }

    public boolean isCanPublic() {
        return canPublic;
    }

    public void setCanPublic(boolean canPublic) {
        this.canPublic = canPublic;
    }

    public boolean isCanShareCooperate() {
        return canShareCooperate;
    }

    public void setCanShareCooperate(boolean canShareCooperate) {
        this.canShareCooperate = canShareCooperate;
    }

    public int getWarCityShare() {
        return warCityShare;
    }

    public void setWarCityShare(int warCityShare) {
        this.warCityShare = warCityShare;
    }
}
