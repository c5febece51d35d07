/*
 * A plain holder pairing a search item's display text with its id, plus an optional pinyin array
 * that stays null until setSearchPinYin is called.
 */
package com.solvidor.datang.model.entity;

public class SearchModel {

    private String searchItem;
    private String searchId;
    private String[] searchPinYin;

    public SearchModel(String searchItem, String searchId) {
        this.searchItem = searchItem;
        this.searchId = searchId;
    }

    public String getSearchItem() {
        return searchItem;
    }

    public void setSearchItem(String searchItem) {
        this.searchItem = searchItem;
    }

    public String getSearchId() {
        return searchId;
    }

    public void setSearchId(String searchId) {
        this.searchId = searchId;
    }

    public String[] getSearchPinYin() {
        // Returns the stored array itself, so changes to its elements show up in this model.
        return searchPinYin;
    }

    public void setSearchPinYin(String[] searchPinYin) {
        this.searchPinYin = searchPinYin;
    }
}
