/*
 * Opens the personal account screen with the code "4" from the web page's fragment, ignoring any
 * data; a null fragment does nothing.
 */
package com.solvidor.datang.utils;

import com.solvidor.datang.ui.module.common.WebFragment;
import com.solvidor.datang.ui.module.member.activity.PersonalAccountActivity;

public class JsMemberAmountHandler implements JsHandleUtil {
    private final String handleName;

    public JsMemberAmountHandler(String jsShare) {
        handleName = jsShare;
    }


    @Override
    public void handle(WebFragment fragment, String... data) {
        if (fragment != null) {
            fragment.startActivity(PersonalAccountActivity.navigateToPersonalAccount(fragment.getActivity(), "4"));
        }
    }
}
