/*
 * Forwards the first string from the page to the fragment's commonShareData; a call with no values
 * does nothing.
 */
package com.solvidor.datang.utils;

import com.solvidor.datang.ui.module.common.WebFragment;

public class JsGetCommonShareHandler implements JsHandleUtil {
    private final String handleName;

    public JsGetCommonShareHandler(String jsShare) {
        handleName = jsShare;
    }


    @Override
    public void handle(WebFragment fragment, String... data) {
        if (data.length > 0) {
            fragment.commonShareData(data[0]);
        }
    }


}
