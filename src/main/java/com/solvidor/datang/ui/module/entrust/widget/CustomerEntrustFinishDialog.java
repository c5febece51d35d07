/*
 * Shows a dialog whose tip line has its last three characters tinted, and whose user line is
 * filled from a format resource. It reports the button press through a PublishSubject. The
 * constructor inflates the layout and binds the views that setUserName writes to, so it has to run
 * first. A click emits the dialog to subscribers and then dismisses it.
 */
package com.solvidor.datang.ui.module.entrust.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.DialogCompat;

import io.reactivex.subjects.PublishSubject;

public class CustomerEntrustFinishDialog extends Dialog {

    @BindView(R.id.tv_tips)
    TextView mTvTips;

    private Context mContext;

    @BindView(R.id.tv_user)
    TextView mTvUser;

    private PublishSubject<CustomerEntrustFinishDialog> btnSubject = PublishSubject.create();

    public CustomerEntrustFinishDialog(@NonNull Context context) {
        super(context, R.style.Theme_DefaultDialog);
        DialogCompat.makeDialogWindow(this);
        mContext = context;
        // The layout must be set before ButterKnife.bind, because binding looks the views up in
        // the dialog window's decor view.
        setContentView(R.layout.dialog_customer_entrust_finish);
        ButterKnife.bind(this);

        SpannableString spannableString = new SpannableString("恭喜您又开单了");
        // The span runs from length minus 3 to length, so on this seven-character text it colours
        // indices 4 to 6.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#fb6851")), spannableString.length() - 3, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvTips.setText(spannableString);
    }

    public CustomerEntrustFinishDialog setUserName(String userName) {
        mTvUser.setText(String.format(mContext.getString(R.string.cutomer_pay_commission), userName));
        return this;
    }

    @OnClick(R.id.btn)
    public void onViewClicked() {
        // The dialog is emitted before dismiss, so subscribers get it while it is still showing. A
        // PublishSubject only delivers to observers that subscribed before the click.
        btnSubject.onNext(this);
        this.dismiss();
    }

    public PublishSubject<CustomerEntrustFinishDialog> getBtnSubject() {
        return btnSubject;
    }
}
