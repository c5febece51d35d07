/*
 * Shows a QR code bitmap with an HTML-formatted description built from a phone number and a month
 * count.
 */
package com.solvidor.datang.ui.module.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;

/**
 * 二维码支付弹窗
 */
public class QrCodePayDialog extends Dialog {

    @BindView(R.id.imageQrCode)
    ImageView imageQrCode;
    @BindView(R.id.textDescription)
    TextView textDescription;

    private Context context;

    public QrCodePayDialog(@NonNull Context context) {
        // Views are bound in the constructor, so setData can use them any time after creation.
        super(context, R.style.CustomDialog);
        setContentView(R.layout.dialog_qr_code_layout);
        ButterKnife.bind(this);
        this.context = context;
    }

    /**
     * Shows the dialog first and then fills it; qc_description takes phone and monthNumber as its
     * two format arguments, and Html.fromHtml renders its markup.
     */
    public void setData(String phone, String monthNumber, Bitmap bitmap) {
        show();
        imageQrCode.setImageBitmap(bitmap);
        textDescription.setText(Html.fromHtml(context.getString(R.string.qc_description, phone, monthNumber)));
    }
}
