/*
 * Starts phone contact and reports it to StatisticsPhoneTimeService. Each call method sends the
 * service an intent carrying the caller id under CALL_YX_ID, a phone type under PHONE_STYPE and a
 * status under PHONE_STATUS. The constructor is marked @Inject so Dagger can build the class.
 */
package com.solvidor.datang.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Pair;

import com.solvidor.datang.model.entity.AdminSellerModel;
import com.solvidor.datang.service.StatisticsPhoneTimeService;

import javax.inject.Inject;

public class CallUtils {
    @Inject
    public CallUtils() {
    }

    public void callNromal(Activity activity, String tell, String yxId, String phoneType) {
        //调用系统通讯
        Intent activity_phone = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + tell));
        // The dialer opens first and the service then gets START_PHONE; since dialing only fills
        // in the number, the service is told even if the user never places the call.
        activity.startActivity(activity_phone);
        Intent mIntent = new Intent(activity, StatisticsPhoneTimeService.class);
        mIntent.putExtra("CALL_YX_ID", yxId);
        mIntent.putExtra("PHONE_STYPE", phoneType);
        mIntent.putExtra("PHONE_STATUS", "START_PHONE");
        activity.startService(mIntent);
    }

    public void callNetPhone(Activity activity, String yxId, String type) {
        Intent mIntent = new Intent(activity, StatisticsPhoneTimeService.class);
        mIntent.putExtra("CALL_YX_ID", yxId);
        // The type is fixed to "1" for network calls, and the caller's status string is passed on
        // unchanged.
        mIntent.putExtra("PHONE_STYPE", "1");
        mIntent.putExtra("PHONE_STATUS", type);
        activity.startService(mIntent);
    }

    public Pair<String, String> tellPhone(AdminSellerModel model) {
        // Delegates to PhoneUtils with the "客服" label and an empty string, and returns whatever
        // pair that produces.
        return new PhoneUtils().getCustomerOrNightPhone(model,"客服", "");
    }
}
