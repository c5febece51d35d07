/*
 * Picks the photo flow by host activity: a PromotoWebActivity shows its own image chooser with the
 * first value, any other host opens the house photo selector.
 */
package com.solvidor.datang.utils;

import com.solvidor.datang.ui.module.common.WebFragment;
import com.solvidor.datang.ui.module.common.activity.PromotoWebActivity;
import com.solvidor.datang.ui.module.house.activity.HousePhotoSelectorActivity;

public class JsSelectHousePhotoHandler implements JsHandleUtil {
    private final String handleName;

    public JsSelectHousePhotoHandler(String jsShare) {
        handleName = jsShare;
    }


    public String getHandleName() {
        return handleName;
    }

    @Override
    public void handle(WebFragment fragment, String... data) {
        if (fragment.getActivity() instanceof PromotoWebActivity) {
            if (data.length > 0) {
                ((PromotoWebActivity) fragment.getActivity()).showChooseImage(data[0]);
            }
        } else {
            // Passes the fragment's current photos and request code 3, so the result returns to
            // the fragment's onActivityResult under that code; data is not read here.
            fragment.startActivityForResult(HousePhotoSelectorActivity.getCallToPhotoSelectorAct(fragment.getContext(), fragment.getHousePhotos()), 3);
        }
    }
}
