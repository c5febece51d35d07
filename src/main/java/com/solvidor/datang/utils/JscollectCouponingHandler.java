/*
 * Acts on a code in the first value: "1" and "3" both open the train voucher screen, "2" follows a
 * route URL in the second value, and other codes do nothing. Each handled case finishes the host
 * activity after starting its screen.
 */
package com.solvidor.datang.utils;

import android.content.Intent;

import com.solvidor.datang.ui.module.common.WebFragment;
import com.solvidor.datang.ui.module.member.activity.TrainVoucherActivity;

public class JscollectCouponingHandler implements JsHandleUtil {
    private final String handleName;

    public JscollectCouponingHandler(String jsShare) {
        handleName = jsShare;
    }


    @Override
    public void handle(WebFragment fragment, String... data) {
        if (fragment != null
                && data.length > 0) {
            String param0 = data[0];
            switch (param0) {
                case "1":
                    fragment.startActivity(TrainVoucherActivity.navigateToTrainVoucherActivity(fragment.getActivity()));
                    // Finishing comes after startActivity so the new screen is already launched
                    // when the web page closes.
                    fragment.getActivity().finish();
                    break;
                case "2"://跳转
                    // Code "2" without a second value does nothing; with one, the host is finished
                    // even when DynamicNavigationUtil returns no intent.
                    if (data.length>1){
                        String url=data[1];
                        Intent intent = DynamicNavigationUtil.getNavigationIntent(fragment.getContext(), url);
                        if (intent != null) {
                            fragment.startActivity(intent);
                        }
                        fragment.getActivity().finish();
                    }
                    break;
                case "3":
                    fragment.startActivity(TrainVoucherActivity.navigateToTrainVoucherActivity(fragment.getActivity()));
                    fragment.getActivity().finish();
                    break;
                default:

                    break;
            }

        }

    }
}
