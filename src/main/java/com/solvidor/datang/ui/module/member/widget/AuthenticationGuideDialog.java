/*
 * Shows a fixed authentication prompt that only its cancel button closes.
 */
package com.solvidor.datang.ui.module.member.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;

public class AuthenticationGuideDialog extends Dialog {
    public AuthenticationGuideDialog(@NonNull Context context) {
        this(context, 0);
    }

    public AuthenticationGuideDialog(@NonNull Context context, int themeResId) {
        this(context, false, null);
    }

    /**
     * Both public constructors end here with cancelable set to false and no cancel listener, so
     * back presses and outside taps leave the dialog open. The layout is bound at construction,
     * and the transparent window background lets only the layout's own drawing show.
     */
    protected AuthenticationGuideDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        setContentView(R.layout.dialog_authentication_guide_layout);
        ButterKnife.bind(this);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @OnClick({R.id.tv_cancel_prompt})
    void giveUpOffer() {
        this.cancel();
    }
}
