/*
 * Prompt dialog with a share button and a close icon. A share tap is published to subscribers of
 * getBtnSubject before the dialog dismisses, while the close icon only dismisses. Both public
 * constructors chain into the protected one, which applies the theme and window setup and binds
 * the clicks.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.DialogCompat;

import io.reactivex.subjects.PublishSubject;

public class NoCardShareSaleDialog extends Dialog {

    /**
     * A PublishSubject delivers only to observers subscribed when it emits, so callers must
     * subscribe before the share button is tapped.
     */
    private PublishSubject<NoCardShareSaleDialog> btnSubject = PublishSubject.create();

    protected NoCardShareSaleDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, R.style.Theme_DefaultDialog);
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_no_card_share_sale);
        ButterKnife.bind(this);
    }

    public NoCardShareSaleDialog(@NonNull Context context) {
        this(context, 0);
    }

    public NoCardShareSaleDialog(@NonNull Context context, int themeResId) {
        this(context, false, null);
    }

    @OnClick({R.id.tv_btn_share_sale, R.id.igv_close_no_contact})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_btn_share_sale:
                btnSubject.onNext(this);
                dismiss();
                break;
            case R.id.igv_close_no_contact:
                dismiss();
                break;
            default:
                break;
        }
    }

    public PublishSubject<NoCardShareSaleDialog> getBtnSubject() {
        return btnSubject;
    }

}
