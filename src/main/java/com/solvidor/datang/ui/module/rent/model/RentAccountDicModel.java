/*
 * A plain holder with no Gson annotations, so under default Gson naming the JSON keys must equal
 * the field names exactly; rate stays an unparsed string.
 */
package com.solvidor.datang.ui.module.rent.model;

public class RentAccountDicModel {


    private String dicId;
    private String dicCn;
    private String rate;
    private String activate;
    private String activateCn;

    public String getDicId() {
        return dicId;
    }

    public void setDicId(String dicId) {
        this.dicId = dicId;
    }

    public String getDicCn() {
        return dicCn;
    }

    public void setDicCn(String dicCn) {
        this.dicCn = dicCn;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    /**
     * True only when activate is exactly "1"; null or any other text gives false, and activateCn
     * is stored separately without any link to this check.
     */
    public boolean isActivate() {
        return "1".equals(activate);
    }

    public void setActivate(String activate) {
        this.activate = activate;
    }

    public String getActivateCn() {
        return activateCn;
    }

    public void setActivateCn(String activateCn) {
        this.activateCn = activateCn;
    }
}
