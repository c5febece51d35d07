/*
 * Shows a confirmation dialog with a deal's totals, the two sides' amounts and both company names,
 * and reports button presses through two RxJava PublishSubjects. The constructor inflates the
 * layout before binding the fields, so the setters work only after construction. setBargainContent
 * fills the text views, and hindLeft can then switch the dialog to a single-button form. Confirm
 * and cancel each emit the dialog itself on their subject and then dismiss it. The close button
 * only dismisses and emits nothing. The subjects are hot, so a subscriber must attach before the
 * click to receive it.
 */
package com.solvidor.datang.ui.module.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.DialogCompat;

import io.reactivex.subjects.PublishSubject;

public class BargainConfirmDialog extends Dialog {
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tv_total_money)
    TextView mTvTotalMoney;
    @BindView(R.id.tv_total_bargain)
    TextView mTvTotalBargain;
    @BindView(R.id.tv_owner_bargain)
    TextView mTvOwnerBargain;
    @BindView(R.id.tv_other_bargain)
    TextView mTvOtherBargain;
    @BindView(R.id.tv_cust_company_name)
    TextView mTvCustCompanyName;
    @BindView(R.id.tv_house_company_name)
    TextView mTvHouseCompanyName;
    /**
     * onClick事件
     */
    private PublishSubject<Object> mOnClickSubject = PublishSubject.create();
    private PublishSubject<Object> mOnCancelSubject = PublishSubject.create();


    public BargainConfirmDialog(@NonNull Context context) {
        super(context, R.style.Theme_DefaultDialog);
        // Runs before setContentView so the window is set up before the layout is placed in it.
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_bargain_confirm);
        // Must follow setContentView: the binding looks the views up in the window's decor view,
        // and before inflation the lookups fail.
        ButterKnife.bind(this);
    }

    /**
     * 设置房源及房东佣金等信息
     */
    public BargainConfirmDialog setBargainContent(String totalMoney, String totalBargain, String custBargain,
                                                  String houseBargain, String custCompanyName, String houseCompanyName) {
        mTvTotalMoney.setText(totalMoney);
        mTvTotalBargain.setText(totalBargain);
        // custBargain goes to the owner view and houseBargain to the other view, so the argument
        // order decides which side each amount shows under.
        mTvOwnerBargain.setText(custBargain);
        mTvOtherBargain.setText(houseBargain);
        mTvCustCompanyName.setText(custCompanyName);
        mTvHouseCompanyName.setText(houseCompanyName);
        return this;
    }

    /**
     * Hides the cancel button, so confirm and close are the only ways out. It also relabels
     * confirm and replaces the title with a fixed text. Returns this so it can be chained after
     * setBargainContent.
     */
    public BargainConfirmDialog hindLeft(String text) {
        btnCancel.setVisibility(View.GONE);
        btnConfirm.setText(text);
        txtTitle.setText("请确认本次成交信息");
        return this;
    }

    /**
     * 返回点击事件观察者
     *
     * @return PublishSubject
     */
    public PublishSubject<Object> getClickSubject() {
        return mOnClickSubject;
    }

    public PublishSubject<Object> getCancelClickSubject() {
        return mOnCancelSubject;
    }

    @OnClick(R.id.btn_confirm)
    public void onConfirm() {
        if (mOnClickSubject != null) {
            // The dialog itself is the emitted value, so subscribers receive it typed as Object.
            mOnClickSubject.onNext(this);
        }
        // Dismissal comes after onNext, so subscribers run while the dialog is still showing.
        dismiss();
    }

    @OnClick(R.id.btn_cancel)
    public void onCancel() {
        if (mOnCancelSubject != null) {
            mOnCancelSubject.onNext(this);
        }
        dismiss();
    }

    @OnClick(R.id.ibt_close)
    public void close() {
        // Dismisses without emitting, so neither subscriber hears of a close.
        dismiss();
    }
}
