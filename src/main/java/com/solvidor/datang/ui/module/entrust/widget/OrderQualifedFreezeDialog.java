/*
 * Shows a freeze notice with a title, an amount, main text, an optional thawing-method text and an
 * action button. Its setters each return the dialog, so they can be chained after construction.
 * Tapping the action area publishes the dialog on a subject for subscribers to handle, and only
 * the close image dismisses it.
 */
package com.solvidor.datang.ui.module.entrust.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.DialogCompat;

import io.reactivex.subjects.PublishSubject;

public class OrderQualifedFreezeDialog extends Dialog {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_thawing_method)
    TextView mTvThawingMethod;
    /**
     * The button's text view is bound here, but clicks are handled on the separate
     * rel_apply_for_recovery id registered for onViewClicked.
     */
    @BindView(R.id.tv_apply_for_recovery)
    TextView mTvBtn;
    private PublishSubject<OrderQualifedFreezeDialog> publishSubject = PublishSubject.create();

    public PublishSubject<OrderQualifedFreezeDialog> getPublishSubject() {
        return publishSubject;
    }

    public OrderQualifedFreezeDialog(@NonNull Context context) {
        super(context, R.style.Theme_DefaultDialog);
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_order_qualife_freeze);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.img_close, R.id.rel_apply_for_recovery})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                dismiss();
                break;
            case R.id.rel_apply_for_recovery:
                // The dialog stays open after publishing; subscribers receive the instance and can
                // dismiss it themselves.
                publishSubject.onNext(OrderQualifedFreezeDialog.this);
                break;
            default:
                break;
        }
    }

    public OrderQualifedFreezeDialog setContent(String s) {
        if (!TextUtils.isEmpty(s)) {
            mTvContent.setText(s);
        }
        return this;
    }

    /**
     * Empty text hides the thawing-method view and centers the main text. Otherwise the
     * thawing-method text is shown and the main text is left-aligned.
     */
    public OrderQualifedFreezeDialog setContent2(String s) {
        if (TextUtils.isEmpty(s)) {
            mTvContent.setGravity(Gravity.CENTER);
            mTvThawingMethod.setVisibility(View.GONE);
        } else {
            mTvThawingMethod.setText(s);
            mTvThawingMethod.setVisibility(View.VISIBLE);
            mTvContent.setGravity(Gravity.LEFT);
        }
        return this;
    }

    /**
     * Unlike setContent, this setter and those below do not check for empty text, so passing null
     * or an empty string clears the layout's default text.
     */
    public OrderQualifedFreezeDialog setButtonText(String s) {
        mTvBtn.setText(s);
        return this;
    }

    public OrderQualifedFreezeDialog setMoney(String s) {
        mTvMoney.setText(s);
        return this;
    }

    public OrderQualifedFreezeDialog setDialogTitle(String s) {
        mTvTitle.setText(s);
        return this;
    }
}
