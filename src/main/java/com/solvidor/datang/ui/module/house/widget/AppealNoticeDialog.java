/*
 * Shows an appeal notice in a dialog that has a single action: tapping the OK view dismisses it.
 * The views are bound in onCreate, so the layout and its click handler exist only after the dialog
 * is first shown.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.DialogCompat;

/**
 * 申述须知
 */

public class AppealNoticeDialog extends Dialog {

    public AppealNoticeDialog(@NonNull Context context) {
        // Uses the app's default dialog theme when the caller gives none.
        this(context, R.style.Theme_DefaultDialog);
    }

    public AppealNoticeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_appeal);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_ok)
    public void onViewClicked() {
        dismiss();
    }
}
