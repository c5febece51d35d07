/*
 * Holds one int bidRank, which is 0 until set, with a plain getter and setter.
 */
package com.solvidor.datang.model.entity;

public class GetbidRankModel {
    private int bidRank;

    public int getBidRank() {
        return bidRank;
    }

    public void setBidRank(int bidRank) {
        this.bidRank = bidRank;
    }
}
