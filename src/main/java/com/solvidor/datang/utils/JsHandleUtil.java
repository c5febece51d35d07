/*
 * Contract for page callbacks served by a WebFragment, receiving the page's string arguments in
 * order.
 */
package com.solvidor.datang.utils;

import com.solvidor.datang.ui.module.common.WebFragment;

public interface JsHandleUtil {
    void handle(WebFragment fragment, String... data);


}
