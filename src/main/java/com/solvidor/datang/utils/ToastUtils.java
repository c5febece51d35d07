package com.solvidor.datang.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

/**
 * description Toast提示工具：showToast同一时间只显示一个Toast，新的提示替换正在显示的提示；
 * 也可以用自定义布局构造一个居中显示的Toast
 */
public class ToastUtils {
    private static Toast sToast;

    private final Toast mToast;

    /**
     * 用layoutRes布局显示text的Toast（文字显示在布局中的第一个TextView里，没有时添加一个），居中显示
     */
    public ToastUtils(Context context, int layoutRes, String text) {
        View view = LayoutInflater.from(context).inflate(layoutRes, null);
        TextView textView = findTextView(view);
        if (textView == null && view instanceof ViewGroup) {
            textView = new TextView(context);
            ((ViewGroup) view).addView(textView);
        }
        if (textView != null) {
            textView.setText(text);
        }
        mToast = new Toast(context.getApplicationContext());
        mToast.setView(view);
        mToast.setDuration(Toast.LENGTH_LONG);
        mToast.setGravity(Gravity.CENTER, 0, 0);
    }

    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView textView = findTextView(group.getChildAt(i));
                if (textView != null) {
                    return textView;
                }
            }
        }
        return null;
    }

    /**
     * 显示构造的Toast
     */
    public void show() {
        mToast.show();
    }

    public static void showToast(Context context, String message) {
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
        sToast.show();
    }
}
