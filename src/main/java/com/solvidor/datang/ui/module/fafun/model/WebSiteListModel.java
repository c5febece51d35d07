/*
 * Wraps the list of websites from a response; it stays null until set.
 */
package com.solvidor.datang.ui.module.fafun.model;

import java.io.Serializable;
import java.util.List;

public class WebSiteListModel implements Serializable {
    private List<WebsiteModel> webSiteList;

    public List<WebsiteModel> getWebSiteList() {
        return webSiteList;
    }

    public void setWebSiteList(List<WebsiteModel> webSiteList) {
        this.webSiteList = webSiteList;
    }

}
