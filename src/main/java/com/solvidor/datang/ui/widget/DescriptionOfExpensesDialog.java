/*
 * Centred, cancelable dialog that explains extra fare charges with two tip lines, one built from a
 * money amount and one from two distance strings, and reports taps on its OK button to a listener.
 * Views are bound by ButterKnife in onCreate, so the two setters are meant to be called after the
 * dialog has been shown.
 */
package com.solvidor.datang.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;

import java.text.DecimalFormat;

public class DescriptionOfExpensesDialog extends Dialog {

    @BindView(R.id.txt_pay_more_tips_with_money)
    TextView mTxtPayMoreTipsWithMoney;
    @BindView(R.id.txt_pay_more_tips_with_distance)
    TextView mTxtPayMoreTipsWithDistance;

    private OnSelectedOkListener listener;

    public DescriptionOfExpensesDialog(@NonNull Context context) {

        this(context, R.style.DefaultDialog);
    }

    public DescriptionOfExpensesDialog(@NonNull Context context, @StyleRes int themeResId) {

        super(context, themeResId);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // The 50 px side padding together with the MATCH_PARENT width leaves a margin on each side
        // of an otherwise full-width dialog.
        window.getDecorView().setPadding(50, 0, 50, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        setCancelable(true);  // 可取消dialog
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_description_of_expenses);
        ButterKnife.bind(this);
    }

    public void setPayMoreTipsWithMoney(double money) {
        // Negative amounts are ignored and leave the previous text in place.
        if (money < 0) return;

        // The pattern prints at most two decimals and appends 元 literally, e.g. 12.5 gives
        // "12.5元", 3.456 gives "3.46元" and 8.0 gives "8元".
        DecimalFormat decimalFormat = new DecimalFormat("##.##元");
        String payMoneyNumber = decimalFormat.format(money);
        String payMoneyStr = getContext().getString(R.string.txt_call_the_fare_description_3, payMoneyNumber);
        mTxtPayMoreTipsWithMoney.setText(payMoneyStr);
    }

    public void setPayMoreTipsWithDistance(String maxRoadKm, String lessDistance) {
        // Both strings must be non-empty, otherwise the tip keeps its current text.
        if (TextUtils.isEmpty(lessDistance) || TextUtils.isEmpty(maxRoadKm)) return;

        String text = getContext().getString(R.string.txt_call_the_fare_description_2, maxRoadKm, lessDistance);
        mTxtPayMoreTipsWithDistance.setText(text);
    }

    public void setOnSelectedOkListener(OnSelectedOkListener listener) {

        this.listener = listener;
    }

    @OnClick(R.id.btn_ok)
    void onClickOk() {

        // With no listener set a tap does nothing, and the dialog is not dismissed here in either
        // case.
        if (listener != null) listener.onSelectedOk();
    }


    public interface OnSelectedOkListener {

        void onSelectedOk();
    }
}
