/*
 * Asks the web fragment for its common share data whenever the page calls this key; the data
 * values are ignored.
 */
package com.solvidor.datang.utils;

import com.solvidor.datang.ui.module.common.WebFragment;

public class JsCommonShareHandler implements JsHandleUtil {
    private final String handleName;

    public JsCommonShareHandler(String jsShare) {
        handleName = jsShare;
    }


    @Override
    public void handle(WebFragment fragment, String... data) {
        fragment.getCommonShareData();
    }


}
