/*
 * Shows a non-cancelable dialog on a transparent background, with a message and an image that
 * spins while the dialog is visible. A message from the constructor or setMessage is shown once
 * the views exist. The rotation starts in onCreate, restarts in onStart and is cancelled in
 * onStop.
 */
package com.solvidor.datang.ui.module.rent.widget;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvidor.datang.R;

public class ProgressDialog extends Dialog {
    private ImageView mImgProgress;
    private TextView mTvMessage;
    private String mMessage;
    private ObjectAnimator mRotation;

    public ProgressDialog(Context context) {
        // Passes a null message, so the layout's own text stays until setMessage gets non-empty
        // text.
        this(context, R.style.DefaultDialog, null);
    }

    public ProgressDialog(Context context, int themeResId,String msg) {
        super(context, themeResId);

        mMessage = msg;
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.upload_progress_dialog);

        mTvMessage = (TextView) findViewById(R.id.txt_message);
        mImgProgress = (ImageView)findViewById(R.id.img_progress);

        // The views exist only after setContentView, so the constructor message is applied here.
        // Before onCreate, setMessage only stores the message.
        setMessage(mMessage);
        setCustomAnimation();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onCreate already started the first run, so this only restarts the rotation after onStop
        // cancelled it.
        if (mRotation != null && !mRotation.isStarted()) {
            mRotation.start();
        }
    }

    @Override
    protected void onStop() {
        if (mRotation != null) {
            mRotation.cancel();
        }
        super.onStop();
    }

    private void setCustomAnimation(){
        // One full turn every 1500 ms, repeating until onStop cancels it.
        ObjectAnimator rotation = ObjectAnimator.ofFloat(mImgProgress, "rotation", 0f, 360f);
        rotation.setRepeatCount(ObjectAnimator.INFINITE);
        rotation.setDuration(1500);
        mRotation = rotation;
        rotation.start();
    }

    public void setMessage(String msg){
        mMessage = msg;
        // Null or empty text is stored but leaves the shown text unchanged.
        if (mTvMessage != null && !TextUtils.isEmpty(msg)){
            mTvMessage.setText(msg);
        }
    }

}
