/*
 * Forwards the first value from the page to the fragment's showShareBtn; a call without values
 * does nothing.
 */
package com.solvidor.datang.utils;

import com.solvidor.datang.ui.module.common.WebFragment;

public class JsShowShareBtnHandler implements JsHandleUtil {
    private final String handleName;

    public JsShowShareBtnHandler(String jsShare) {
        handleName = jsShare;
    }


    @Override
    public void handle(WebFragment fragment, String... data) {
        if (data.length > 0) {
            fragment.showShareBtn(data[0]);
        }
    }


}
