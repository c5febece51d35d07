package com.solvidor.datang.utils;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * description 设置Dialog窗口的位置与大小
 */
public class DialogCompat {
    /**
     * 居中弹框左右默认留白(dp)
     */
    private static final int DEFAULT_MARGIN_DP = 40;

    private DialogCompat() {
    }

    /**
     * 居中显示，左右各留默认的边距
     */
    public static void makeDialogWindow(Dialog dialog) {
        makeDialogWindow(dialog, DensityUtil.dip2px(dialog.getContext(), DEFAULT_MARGIN_DP));
    }

    /**
     * 居中显示，宽度为屏幕宽度减去左右各margin像素
     */
    public static void makeDialogWindow(Dialog dialog, int margin) {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        DisplayMetrics dm = dialog.getContext().getResources().getDisplayMetrics();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = dm.widthPixels - margin * 2;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * 底部显示，宽度充满屏幕
     */
    public static void makeDialogWindowBottom(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * 全屏显示
     */
    public static void makeDialogFullScreenWindow(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }
}
