/*
 * Contract for page callbacks served by a DistributionWebFragment, receiving the page's string
 * arguments.
 */
package com.solvidor.datang.utils;

import com.solvidor.datang.ui.module.common.DistributionWebFragment;

public interface JsDisHandleUtil {
    void handle(DistributionWebFragment fragment, String... data);


}
