/*
 * Shows a fixed-layout notice whose close image dismisses it, while its recommend button publishes
 * the dialog itself on a subject instead of closing. Callers subscribe through getPublishSubject
 * before the tap, since a PublishSubject delivers only items emitted after subscription, and they
 * decide whether to dismiss.
 */
package com.solvidor.datang.ui.module.entrust.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.DialogCompat;

import io.reactivex.subjects.PublishSubject;

public class OrderOverdueDialog extends Dialog {
    @BindView(R.id.tv_content)
    TextView mTvContent;
    private PublishSubject<OrderOverdueDialog> publishSubject = PublishSubject.create();

    public PublishSubject<OrderOverdueDialog> getPublishSubject() {
        return publishSubject;
    }

    public OrderOverdueDialog(@NonNull Context context) {
        super(context, R.style.Theme_DefaultDialog);
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_order_overdue);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.img_close, R.id.btn_recommend_house})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                dismiss();
                break;
            case R.id.btn_recommend_house:
                publishSubject.onNext(OrderOverdueDialog.this);
                break;
            default:
                break;
        }
    }

    /**
     * Null or empty text keeps the layout's default text. Returns this so calls can be chained.
     */
    public OrderOverdueDialog setContent(String s) {
        if (!TextUtils.isEmpty(s)) {
            mTvContent.setText(s);
        }
        return this;
    }
}
