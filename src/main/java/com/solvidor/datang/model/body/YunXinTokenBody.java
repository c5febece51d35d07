/*
 * Carries one int, refresh, readable directly or through its accessors.
 */
package com.solvidor.datang.model.body;

public class YunXinTokenBody {

   public int refresh ;

    public int getRefresh() {
        return refresh;
    }

    public void setRefresh(int refresh) {
        this.refresh = refresh;
    }
}
