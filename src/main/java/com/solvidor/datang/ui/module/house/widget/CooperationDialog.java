/*
 * Dialog for stepping a commission percentage up and down by 5 and emitting it as text on a
 * PublishSubject when publish is tapped; the close icon dismisses it. The four-argument
 * constructor supplies the property and company-unify flags and the rate that set the stepper's
 * floor and lock. The caller shows it first, because onCreate binds the views, and then seeds the
 * value with setLowRate and the message with setContent.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.ToastUtils;

import io.reactivex.subjects.PublishSubject;

public class CooperationDialog extends Dialog {

    @BindView(R.id.img_reduce)
    ImageView mImgReduce;
    @BindView(R.id.img_add)
    ImageView mImgAdd;
    @BindView(R.id.tv_proportion)
    TextView mTvProportion;
    @BindView(R.id.btn_publish)
    Button mBtnPublish;
    @BindView(R.id.tv_text)
    TextView mTvText;

    /**
     * Emits the raw proportion text on each publish tap to current subscribers only.
     */
    private PublishSubject<String> onClickPublicSubject = PublishSubject.create();

    public CooperationDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    public CooperationDialog(@NonNull Context context) {
        this(context, R.style.DefaultDialog);
    }

    /**
     * The flags are assigned after delegation; the other constructors leave isProperty false, so
     * the floor stays at 20 and the stepper is never locked.
     */
    public CooperationDialog(@NonNull Context context, boolean isProperty, boolean isCompanyUnify, int rate) {
        this(context, R.style.DefaultDialog);

        this.isProperty = isProperty;
        this.isCompanyUnify = isCompanyUnify;
        this.rate = rate;
    }
    private boolean isProperty;
    private boolean isCompanyUnify;
    private int rate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cooperation_dialog);
        ButterKnife.bind(this);
    }


    public PublishSubject<String> getSubject() {
        return onClickPublicSubject;
    }

    @OnClick(R.id.img_close)
    public void close(){
        dismiss();
    }

    /**
     * Seeds the starting value and returns this for chaining; mTvProportion is null until onCreate
     * has run.
     */
    public CooperationDialog setLowRate(String rate){
        mTvProportion.setText(rate);
        return this;
    }
    /**
     * In company-unify property mode this only shows a toast. Otherwise it adds 5 while the value
     * is below 50, never passing 50, so 48 becomes 50.
     */
    @OnClick(R.id.img_add)
    public void add() {
        if (isProperty) {
            if(isCompanyUnify){
                ToastUtils.showToast(getContext(),String.format("公司设置分佣比例为%d",rate) + "%");
            }else {
                int current = Integer.valueOf(mTvProportion.getText().toString());
                if (current < 50) {
                    current = Math.min(current + 5, 50);
                    mTvProportion.setText(String.valueOf(current));
                }
            }

        }else {
            int current = Integer.valueOf(mTvProportion.getText().toString());
            if (current < 50) {
                current = Math.min(current + 5, 50);
                mTvProportion.setText(String.valueOf(current));
            }
        }

    }

    /**
     * The floor defaults to 20 and becomes rate for a property listing; a company-unified property
     * only shows the rate in a toast. For example, with a rate of 15, the value goes from 25 to 20
     * to 15 and then stops, and from 18 it drops straight to 15.
     */
    @OnClick(R.id.img_reduce)
    public void reduce() {
        int lowRate = 20;
        if (isProperty) {
            lowRate = rate;
            if(isCompanyUnify){
                ToastUtils.showToast(getContext(),String.format("公司设置分佣比例为%d",rate) + "%");
                return;
            }

        }

        int current = Integer.valueOf(mTvProportion.getText().toString());

        // Values at or below the floor are left as they are, so a seed lower than the floor is
        // never raised.
        if (current > lowRate) {
            current = Math.max(current - 5, lowRate);
            mTvProportion.setText(String.valueOf(current));
        }
    }

    @OnClick(R.id.btn_publish)
    public void push(){
        // The text is passed on without parsing, so whatever the field holds reaches subscribers
        // as is.
        onClickPublicSubject.onNext(mTvProportion.getText().toString());
    }

    public void setContent(String text) {
        mTvText.setText(text);
    }
}
