/*
 * Borderless progress dialog showing an animated GIF spinner and an optional message. Constructors
 * only store the message and cancel rules; the layout, the Glide-loaded spinner and the stored
 * message are applied in onCreate, which runs when the dialog is first shown.
 */
package com.solvidor.datang.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solvidor.datang.R;

/**
 * 在模块中直接new一个实例，调用show()，返回事件调用 dialog.dismiss();
 */
public class DefaultProgressDialog extends Dialog {

    private TextView mTvMessage;

    private CharSequence mMessage;

    public DefaultProgressDialog(Context context) {

        // With no message and no flag the dialog stays cancelable by the back key, while outside
        // taps never cancel it.
        this(context, null);
    }

    public DefaultProgressDialog(Context context, boolean cancelable) {

        this(context, null, cancelable);
    }

    public DefaultProgressDialog(Context context, CharSequence str) {

        this(context, str, true);
    }

    public DefaultProgressDialog(Context context, CharSequence str, boolean cancelable) {

        super(context, R.style.NormalDialog);
        this.mMessage = str;
        //设置窗口背景透明
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //禁用外部点击
        setCanceledOnTouchOutside(false);
        setCanCancelable(cancelable);
    }

    private void setCanCancelable(boolean canCancelable) {

        setCancelable(canCancelable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.progress_dialog);
        mTvMessage = (TextView) findViewById(R.id.txt_message);
        ImageView mImgRefresh = (ImageView) findViewById(R.id.img_refresh);
        Glide.with(getContext()).asGif().load(R.drawable.refresh).into(mImgRefresh);
        // Applies the message given to the constructor; null or empty keeps the text from the
        // layout.
        setMessage(mMessage);
    }

    /**
     * mTvMessage is assigned only in onCreate, so non-empty text needs the dialog to have been
     * shown once; null or empty text is skipped and the current text stays.
     */
    public void setMessage(CharSequence str) {

        if (!TextUtils.isEmpty(str)) {
            mTvMessage.setText(str);
        }
    }


}
