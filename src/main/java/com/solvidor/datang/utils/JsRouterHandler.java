/*
 * Turns the page's first value into a navigation intent through DynamicNavigationUtil and starts
 * it.
 */
package com.solvidor.datang.utils;

import android.content.Intent;
import android.text.TextUtils;

import com.solvidor.datang.ui.module.common.WebFragment;

public class JsRouterHandler implements JsHandleUtil {

    private String name;

    public JsRouterHandler(String name) {
        this.name = name;
    }
    @Override
    public void handle(WebFragment fragment, String... data) {
        if (data.length>0 && !TextUtils.isEmpty(data[0])){
            Intent intent = DynamicNavigationUtil.getNavigationIntent(fragment.getContext(),data[0]);
            // A route the utility returns null for is dropped, as are empty or missing values.
            if (intent !=null){
                fragment.startActivity(intent);
            }
        }
    }
}
