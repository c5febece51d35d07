package com.solvidor.datang.ui.module.house.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 全景拍摄中的提示框：相机拍摄期间显示，不能手动取消。
 */
public class PanoramaShootDialog extends Dialog {

    public PanoramaShootDialog(Context context) {
        super(context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(48, 48, 48, 48);
        content.addView(new ProgressBar(getContext()));
        TextView message = new TextView(getContext());
        message.setText("正在拍摄，请勿移动相机");
        message.setGravity(Gravity.CENTER);
        content.addView(message);
        setContentView(content);
    }
}
