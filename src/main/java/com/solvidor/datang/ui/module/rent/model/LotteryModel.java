/*
 * Holds a lottery result read by Gson from JSON, keeping the win flag as the raw string from the
 * "isWin" key along with prize amount and description text; prizeMoney is also a string, so no
 * numeric parsing happens in this class.
 */
package com.solvidor.datang.ui.module.rent.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LotteryModel implements Serializable {

    /**
     * 是否中奖1是0否：
     */
    @SerializedName("isWin")
    private String isWin;
    @SerializedName("prizeMoney")
    private String prizeMoney;
    @SerializedName("prizeDesc")
    private String prizeDesc;
    @SerializedName("subPrizeDesc")
    private String subPrizeDesc;

    /**
     * True only for the exact string "1"; null, "0", "true" or " 1" all give false, so a missing
     * flag reads as no win.
     */
    public boolean isWinning() {
        return "1".equals(isWin);
    }

    public String getIsWin() {
        return isWin;
    }

    public void setIsWin(String isWin) {
        this.isWin = isWin;
    }

    public String getPrizeMoney() {
        return prizeMoney;
    }

    public void setPrizeMoney(String prizeMoney) {
        this.prizeMoney = prizeMoney;
    }

    public String getPrizeDesc() {
        return prizeDesc;
    }

    public void setPrizeDesc(String prizeDesc) {
        this.prizeDesc = prizeDesc;
    }

    public String getSubPrizeDesc() {
        return subPrizeDesc;
    }

    public void setSubPrizeDesc(String subPrizeDesc) {
        this.subPrizeDesc = subPrizeDesc;
    }
}
