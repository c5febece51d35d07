/*
 * A full-width, centred dialog that shows a clock-in background image, a time and a titled
 * motivational line, all supplied through setters. onCreate inflates the layout and binds the
 * views through the generated binding class, so the setters work only once the dialog has been
 * shown.
 */
package com.solvidor.datang.ui.module.attendance.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.App;
import com.solvidor.datang.R;

/**
 * 自定义打卡背景弹框
 */
public class CustomBackGroundDialog extends Dialog {
    @BindView(R.id.image_background)
     ImageView mImageBackground;
    @BindView(R.id.tv_time)
     TextView mTvTime;
    @BindView(R.id.tv_inspirational_hint)
     TextView mTvInspirationalHint;
    @BindView(R.id.tv_inspirational_text)
     TextView mTvInspirationalText;
    private Context mContext;

    public CustomBackGroundDialog(@NonNull Context context) {
        // Only this constructor stores the context; the two-argument constructor leaves mContext
        // null.
        this(context, R.style.dialog_default_style);
        this.mContext = context;
    }

    public CustomBackGroundDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // Removing the decor padding lets the MATCH_PARENT width reach the screen edges rather
        // than stopping at the theme's inset.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom_background);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_close)
    void closeDialog() {
        dismiss();
    }

    /**
     * Glide shows the default drawable while the image loads and the same drawable if the load
     * fails. The request is tied to App.getInstance() rather than to this dialog.
     */
    public void setBackGround(String uri) {
        Glide.with(App.getInstance())
                .load(uri)
                .apply(new RequestOptions()
                        .error(R.drawable.image_custom_background_default)
                        .placeholder(R.drawable.image_custom_background_default))
                .into(mImageBackground);
    }

    public void setTime(String time) {
        mTvTime.setText(time);
    }

    /**
     * The title goes to the hint view and the text to the body view below it.
     */
    public void setInspirationalText(String title, String text) {
        mTvInspirationalHint.setText(title);
        mTvInspirationalText.setText(text);
    }
}
