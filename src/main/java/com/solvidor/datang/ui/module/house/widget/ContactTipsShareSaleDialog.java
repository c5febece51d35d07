/*
 * Shows a remaining-count text and an optional pay-with-coins button, and reports the user's
 * choice through two PublishSubjects. The contact button makes btnSubject emit the dialog itself.
 * The coin button makes btnCoinSubject emit the amount last given to setCoinPay. Each button emits
 * and then dismisses only when PhoneCompat.isFastDoubleClick(2000) does not flag the tap as a
 * repeat.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.AppNameUtils;
import com.solvidor.datang.utils.DialogCompat;
import com.solvidor.datang.utils.PhoneCompat;

import io.reactivex.subjects.PublishSubject;

public class ContactTipsShareSaleDialog extends Dialog {
    @BindView(R.id.tv_leave_num_share_sale)
    TextView mTvLeaveNumShareSale;
    @BindView(R.id.tv_coin_pay)
    TextView mTvCoinPay;

    private String coinNum;
    /**
     * A PublishSubject delivers only to observers subscribed at that moment, so callers must
     * subscribe before the buttons can be tapped.
     */
    private PublishSubject<ContactTipsShareSaleDialog> btnSubject = PublishSubject.create();
    private PublishSubject<String> btnCoinSubject = PublishSubject.create();

    public ContactTipsShareSaleDialog(@NonNull Context context) {
        this(context, 0);
    }

    public ContactTipsShareSaleDialog(@NonNull Context context, int themeResId) {
        this(context, false, null);
    }

    /**
     * The content view is set before ButterKnife.bind so that the bound TextViews can be found in
     * it.
     */
    protected ContactTipsShareSaleDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, R.style.Theme_DefaultDialog);
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_contact_releas_card_tips_share_sale);
        ButterKnife.bind(this);
    }

    public void setmTvLeaveNumShareSale(String mTvLeaveNumShareSaleStr) {
        // A null or empty string clears the text.
        mTvLeaveNumShareSale.setText(TextUtils.isEmpty(mTvLeaveNumShareSaleStr) ? "" : mTvLeaveNumShareSaleStr);
    }

    public void setCoinPay(String coin) {
        // Hidden for null or empty input; coinNum changes only for a non-empty value, so an empty
        // call keeps the earlier amount.
        mTvCoinPay.setVisibility(TextUtils.isEmpty(coin) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(coin)) {
            coinNum = coin;
            mTvCoinPay.setText("使用" + coin + AppNameUtils.getNewDouText("%s"));
        }
    }

    @OnClick({R.id.igv_close_contact_tips, R.id.tv_go_contact_share_sale, R.id.tv_coin_pay})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.igv_close_contact_tips:
                dismiss();
                break;
            case R.id.tv_coin_pay:
                if (!PhoneCompat.isFastDoubleClick(2000)) {
                    // Emits the amount from the last non-empty setCoinPay call, then closes the
                    // dialog.
                    btnCoinSubject.onNext(coinNum);
                    dismiss();
                }
                break;
            case R.id.tv_go_contact_share_sale:
                if (!PhoneCompat.isFastDoubleClick(2000)) {
                    btnSubject.onNext(this);
                    dismiss();
                }
                break;
            default:
                break;
        }
    }

    public PublishSubject<ContactTipsShareSaleDialog> getBtnSubject() {
        return btnSubject;
    }

    public PublishSubject<String> getBtnCoinSubject() {
        return btnCoinSubject;
    }
}
