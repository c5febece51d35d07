/*
 * Opens the dialer prefilled with the number in the first data value, without placing the call.
 */
package com.solvidor.datang.utils;

import android.content.Intent;
import android.net.Uri;

import com.solvidor.datang.ui.module.common.WebFragment;

public class JsCallPhoneHandler implements JsHandleUtil {
    private final String handleName;

    public JsCallPhoneHandler(String jsShare) {
        handleName = jsShare;
    }


    @Override
    public void handle(WebFragment fragment, String... data) {
        if (fragment != null
                && data.length > 0) {
            // For data[0] "123" the URI is "tel:123"; with no fragment or no data nothing is
            // launched.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data[0]));
            fragment.startActivity(intent);
        }

    }
}
