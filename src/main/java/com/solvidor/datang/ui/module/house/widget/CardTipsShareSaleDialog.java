/*
 * Shows a share-sale tip dialog with a close icon and an action button. The action button emits
 * the dialog itself on btnSubject and then dismisses it. The close icon only dismisses.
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

public class CardTipsShareSaleDialog extends Dialog{

    /**
     * Subscribers receive this dialog instance once each time the action button is pressed.
     */
    private PublishSubject<CardTipsShareSaleDialog> btnSubject = PublishSubject.create();

    /**
     * The other two constructors both end here, so every instance gets the same theme, the
     * DialogCompat window setup and the same layout.
     */
    protected CardTipsShareSaleDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {

        super(context, R.style.Theme_DefaultDialog);
        DialogCompat.makeDialogWindow(CardTipsShareSaleDialog.this);
        setContentView(R.layout.dialog_card_tips_share_sale);
        // Binds after setContentView so that the click targets exist.
        ButterKnife.bind(this);
    }

    public CardTipsShareSaleDialog(@NonNull Context context) {
        this(context, 0);
    }

    public CardTipsShareSaleDialog(@NonNull Context context, int themeResId) {
        this(context, false, null);
    }

    @OnClick({R.id.igv_close_no_contact, R.id.tv_btn_share_sale})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.igv_close_no_contact:
                dismiss();
                break;
            case R.id.tv_btn_share_sale:
                // Emits before dismissing, so subscribers run while the dialog is still showing.
                btnSubject.onNext(this);
                dismiss();
                break;
            default:
                break;
        }
    }

    public PublishSubject<CardTipsShareSaleDialog> getBtnSubject() {
        return btnSubject;
    }
}
