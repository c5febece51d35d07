/*
 * Dispatches payment page actions by the code in the first value: "1" parses the second value as
 * JSON into a payment and starts the fragment's payment, "2" passes the second value to the host
 * activity's toolbar, "3" returns to the main screen, and "4" opens the personal account screen
 * with code "5".
 */
package com.solvidor.datang.utils;

import com.google.gson.Gson;
import com.solvidor.datang.model.entity.PaymentEntity;
import com.solvidor.datang.ui.module.common.DistributionWebActivity;
import com.solvidor.datang.ui.module.common.DistributionWebFragment;
import com.solvidor.datang.ui.module.member.activity.PersonalAccountActivity;

/**
 * 分销微店 支付
 */
public class JsPayHandler implements JsDisHandleUtil {
    private String name;

    public JsPayHandler(String name) {
        this.name = name;
    }

    @Override
    public void handle(DistributionWebFragment fragment, String... data) {
        // Codes "1" and "2" read data[1], so the page must send two values for them; unknown codes
        // and empty calls are ignored.
        if (data.length > 0) {
            String type = data[0];
            switch (type) {
                case "1":
                    Gson gson = new Gson();
                    final PaymentEntity entity = gson.fromJson(data[1], PaymentEntity.class);
                    fragment.distributionPay(entity.getMoney(), entity.getArchiveId(), entity.getMongtn(), entity.getTel());
                    break;
                case "2":
                    String status = data[1];
                    ((DistributionWebActivity)fragment.getActivity()).toolbarStatus(status);
                    break;
                case "3"://回到首页
                    fragment.goToMain();
                    break;
                case "4":
                    fragment.startActivity(PersonalAccountActivity.navigateToPersonalAccount(fragment.getActivity(), "5"));
                    break;
            }
        }
    }
}
