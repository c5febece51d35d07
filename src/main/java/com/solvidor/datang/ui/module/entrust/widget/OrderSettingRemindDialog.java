/*
 * Shows a centered reminder dialog with rent and buy brokerage values, and emits itself through an
 * RxJava PublishSubject when the modify button is tapped. Either close image dismisses it. The
 * constructor sizes the window, inflates the layout and binds the views at once, so the setters
 * work right after construction and before show(). Callers subscribe through getPublishSubject and
 * choose their own reaction, because the modify tap does not dismiss the dialog.
 */
package com.solvidor.datang.ui.module.entrust.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.DensityUtil;

import io.reactivex.subjects.PublishSubject;

public class OrderSettingRemindDialog extends Dialog {

    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_rental_fees)
    TextView mTvRentalFees;
    @BindView(R.id.tv_buying_commission)
    TextView mTvBuyingCommission;
    @BindView(R.id.tv_rent_des)
    TextView mTvRentDes;
    /**
     * A PublishSubject only delivers to subscribers present when onNext runs, so a modify tap
     * before anyone subscribes is lost.
     */
    private PublishSubject<OrderSettingRemindDialog> publishSubject=PublishSubject.create();


    public OrderSettingRemindDialog(@NonNull Context context) {
        super(context, R.style.Theme_DefaultDialog);
        Window win = getWindow();
        if (win != null) {
            win.setGravity(Gravity.CENTER);
            // The window is as wide as the screen, and 35dp of decor padding on each side insets
            // the content. For example, a 360dp screen leaves 290dp for the layout.
            win.getDecorView().setPadding(DensityUtil.dip2px(getContext(), 35), 0, DensityUtil.dip2px(getContext(), 35), 0);
            WindowManager.LayoutParams lp=win.getAttributes();
            lp.width= DensityUtil.getScreenWidth(getContext());
            win.setAttributes(lp);
        }
        setContentView(R.layout.dialog_setting_remind);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_modify, R.id.img_button_close, R.id.img_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_modify:
                publishSubject.onNext(this);
                break;
            case R.id.img_button_close:
            case R.id.img_close:
                dismiss();
                break;
        }
    }

    public OrderSettingRemindDialog setContent(String content) {
        // Null or empty content keeps the text the layout already shows.
        if (!TextUtils.isEmpty(content)) {
            mTvContent.setText(content);
        }
        return this;
    }

    public void setRentBrokerage(String rentBrokerage) {
        // The value is shown as passed with the unit appended, so "7" becomes "7天".
        this.mTvRentalFees.setText(rentBrokerage+"天");
    }

    public void setBuyBrokerage(String buyBrokerage) {
        // The value is shown as passed with a percent sign, so "5" becomes "5%".
        this.mTvBuyingCommission.setText(buyBrokerage+"%");
    }

    public void setRentDes(String des) {
        // The description view only becomes visible here, so until this is called it keeps its
        // layout visibility.
        this.mTvRentDes.setVisibility(View.VISIBLE);
        this.mTvRentDes.setText(des);
    }

    public PublishSubject<OrderSettingRemindDialog> getPublishSubject() {
        return publishSubject;
    }
}
