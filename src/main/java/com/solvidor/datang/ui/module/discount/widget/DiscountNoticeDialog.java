/*
 * Shows a dialog styled with the default dialog theme; its share and close images are wired by
 * ButterKnife, and tapping either one simply dismisses it.
 */
package com.solvidor.datang.ui.module.discount.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.DialogCompat;

public class DiscountNoticeDialog extends Dialog {

    public DiscountNoticeDialog(@NonNull Context context) {
        super(context, R.style.Theme_DefaultDialog);
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_discount_notice);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.img_share, R.id.img_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_share:
                dismiss();
                break;
            case R.id.img_close:
                dismiss();
                break;
        }
    }
}
