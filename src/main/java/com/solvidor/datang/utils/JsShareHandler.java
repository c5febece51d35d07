/*
 * Registered under the poster-sharing key; handle returns without touching the fragment or the
 * data.
 */
package com.solvidor.datang.utils;

import com.solvidor.datang.ui.module.common.WebFragment;

public class JsShareHandler implements JsHandleUtil {
    private final String handleName;

    public JsShareHandler(String jsShare) {
        handleName = jsShare;
    }


    @Override
    public void handle(WebFragment fragment, String... data) {
    }


}
