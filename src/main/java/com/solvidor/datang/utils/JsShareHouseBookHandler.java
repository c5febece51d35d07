/*
 * Passes the first value from the page to the fragment's shareHouseBookUrl; a call without values
 * does nothing.
 */
package com.solvidor.datang.utils;

import com.solvidor.datang.ui.module.common.WebFragment;

public class JsShareHouseBookHandler  implements JsHandleUtil {
    private final String handleName;

    public JsShareHouseBookHandler(String jsShare) {
        handleName = jsShare;
    }


    /**
     * Returns the key this handler was registered with.
     */
    public String getHandleName() {
        return handleName;
    }

    @Override
    public void handle(WebFragment fragment, String... data) {
        if (data.length > 0) {
            fragment.shareHouseBookUrl(data[0]);
        }
    }


}
