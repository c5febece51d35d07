/*
 * Shows a dialog that the user cannot cancel and plays a frame animation chosen by the house flag.
 * The animation is built on first show and starts each time the dialog is shown; stopping it on
 * dismiss notifies an optional listener.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.DialogCompat;
import com.solvidor.datang.utils.frameAnimationUitl.AnimationsContainer;

public class GrabSuccessfulDialog extends Dialog {
    private boolean isHouse;
    private AnimationsContainer.FramesSequenceAnimation animation;
    private OnAnimListener onAnimListener;

    /**
     * The flag is set after the delegated constructor returns, which works because it is only read
     * in onCreate.
     */
    public GrabSuccessfulDialog(Context context, boolean house) {
        this(context, R.style.Theme_DefaultDialog_transparent);
        isHouse = house;
    }

    public GrabSuccessfulDialog(Context context, int theme) {
        super(context, theme);
        // Back presses and outside taps cannot close the dialog; only a dismiss call does.
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_grab_success);
        ImageView imageView = (ImageView) findViewById(R.id.image);
        // Chooses between the house and customer frame arrays. Changing the flag with setHouse
        // takes effect only before the first show, since onCreate runs once.
        if (isHouse) {
            animation = AnimationsContainer.getInstance(R.array.loading_anim_house, 32).createProgressDialogAnim(imageView);
        } else {
            animation = AnimationsContainer.getInstance(R.array.loading_anim_customer, 32).createProgressDialogAnim(imageView);
        }
    }

    public void setHouse(boolean house) {
        isHouse = house;
    }

    public void setOnAnimListener(OnAnimListener onAnimListener) {
        this.onAnimListener = onAnimListener;
    }

    @Override
    public void show() {
        // super.show runs onCreate the first time, so the animation exists only after this call.
        super.show();
        if (animation != null) {
            animation.start();
        }
    }

    @Override
    public void dismiss() {
        if (animation != null) {
            animation.stop();
            // The listener fires only when an animation was created, so dismissing a dialog that
            // was never shown does not notify it.
            if (onAnimListener != null) onAnimListener.onAnimEnd();
        }
        super.dismiss();
    }

    public interface OnAnimListener {
        void onAnimEnd();
    }
}
