/*
 * Full-screen guide dialog whose only action, the OK image, dismisses it; the layout is set and
 * bound in onCreate, so its views exist only once the dialog has been created.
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

public class SharePosterGuideDialog extends Dialog {

    public SharePosterGuideDialog(@NonNull Context context) {
        super(context, R.style.Theme_DefaultDialog);
        // Window styling is applied in the constructor, before onCreate attaches the content.
        DialogCompat.makeDialogFullScreenWindow(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_share_poster_guide);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.img_ok)
    void onClickOk() {
        dismiss();
    }
}
