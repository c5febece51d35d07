package com.solvidor.datang.ui.module.im.receiver;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.solvidor.datang.App;

/**
 * The state of the phone (GSM) line, so that an IM call is refused as busy while the user is on a
 * phone call.
 */
public class PhoneCallStateObserver {

    public enum PhoneCallStateEnum {
        IDLE,           // 空闲
        INCOMING_CALL,  // 来电
        DIALING_OUT,    // 呼出或通话中
    }

    private static final PhoneCallStateObserver INSTANCE = new PhoneCallStateObserver();

    public static PhoneCallStateObserver getInstance() {
        return INSTANCE;
    }

    /**
     * Read from the TelephonyManager at the time of the call; no telephony service counts as idle.
     */
    public PhoneCallStateEnum getPhoneCallState() {
        TelephonyManager tm = App.getInstance() == null ? null
                : (TelephonyManager) App.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) {
            return PhoneCallStateEnum.IDLE;
        }
        int state;
        try {
            state = tm.getCallState();
        } catch (SecurityException e) {
            return PhoneCallStateEnum.IDLE;
        }
        switch (state) {
            case TelephonyManager.CALL_STATE_RINGING:
                return PhoneCallStateEnum.INCOMING_CALL;
            case TelephonyManager.CALL_STATE_OFFHOOK:
                return PhoneCallStateEnum.DIALING_OUT;
            default:
                return PhoneCallStateEnum.IDLE;
        }
    }
}
