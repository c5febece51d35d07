package com.solvidor.datang.utils;

import android.content.Context;

/**
 * description 后台任务出现异常时的处理：结果不带数据
 */
public class ExceptionHandler {

    private ExceptionHandler() {
    }

    public static void handleException(Context context, Result<?> result) {
        if (result != null) {
            result.setData(null);
        }
    }
}
