/*
 * Shows a dialog with one confirm button and a close control: the caller decides what the confirm
 * button does, while the close control only dismisses. Views are bound in onCreate, so
 * setOpenClickListener and setBtnText work only after the dialog has been shown, because btnSure
 * is null before that.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.CommonShapeButton;
import com.solvidor.datang.utils.DialogCompat;

public class GatheringNoticeDialog extends Dialog {

    @BindView(R.id.btn_sure)
    CommonShapeButton btnSure;

    public GatheringNoticeDialog(@NonNull Context context) {
        this(context, R.style.Theme_DefaultDialog);
    }

    public GatheringNoticeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_gathering_notice);
        ButterKnife.bind(this);
    }

    public void setOpenClickListener(View.OnClickListener openClickListener) {
        // Replaces any earlier listener. The dialog stays open unless this listener dismisses it.
        btnSure.setOnClickListener(openClickListener);
    }

    public void setBtnText(String text) {
        btnSure.setText(text);
    }

    @OnClick(R.id.tv_close)
    public void close() {
        dismiss();
    }
}
