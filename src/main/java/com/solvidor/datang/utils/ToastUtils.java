package com.solvidor.datang.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * description Toast提示工具，同一时间只显示一个Toast，新的提示替换正在显示的提示
 */
public class ToastUtils {
    private static Toast sToast;

    private ToastUtils() {
    }

    public static void showToast(Context context, String message) {
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
        sToast.show();
    }
}
