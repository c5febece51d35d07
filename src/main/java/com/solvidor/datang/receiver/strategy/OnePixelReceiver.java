/*
 * On screen-off, starts OnePiexlActivity. On screen-on, finishes the receiving context, but only
 * when that context is a OnePiexlActivity.
 */
package com.solvidor.datang.receiver.strategy;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solvidor.datang.ui.module.attendance.activity.OnePiexlActivity;

public class OnePixelReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("android.intent.action.SCREEN_OFF")) {
            //息屏状态
            Intent it = new Intent(context, OnePiexlActivity.class);
            // This flag is needed to start an activity from a receiver's context, which is not an
            // Activity.
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(it);
        } else if (intent.getAction().equals("android.intent.action.SCREEN_ON")) {
            //亮屏状态
            Activity activity = (Activity) context;
            if (activity!=null&&activity instanceof OnePiexlActivity){
                activity.finish();
            }
        }
    }
}
