/*
 * Opens ShareTrueHouseListActivity for a result with request code 1, so its answer reaches the
 * fragment's onActivityResult under that code; page data is ignored and a null fragment does
 * nothing.
 */
package com.solvidor.datang.utils;

import android.content.Intent;

import com.solvidor.datang.ui.module.common.WebFragment;
import com.solvidor.datang.ui.module.wechat_promotion.activity.ShareTrueHouseListActivity;

public class JsWeiDianShareTrueHouseHandler implements JsHandleUtil {
    private final String handleName;

    public JsWeiDianShareTrueHouseHandler(String jsShare) {
        handleName = jsShare;
    }


    @Override
    public void handle(WebFragment fragment, String... data) {
        if (fragment != null) {
            fragment.startActivityForResult(new Intent(fragment.getActivity(), ShareTrueHouseListActivity.class), 1);
        }

    }
}
