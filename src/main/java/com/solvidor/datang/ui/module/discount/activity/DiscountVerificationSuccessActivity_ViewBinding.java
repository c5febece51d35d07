/*
 * Binds the views of the discount verification success screen onto the activity's fields, wires
 * its commit button, and undoes all of it on unbind. One constructor looks views up in the
 * activity's window decor view; the other accepts any root view, and both fill every field before
 * returning. Each lookup fails with the quoted field description if the id is missing or the view
 * has another type. The click listener's view is kept in a field so unbind can detach it, and
 * unbind may run only once per binding.
 */
package com.solvidor.datang.ui.module.discount.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class DiscountVerificationSuccessActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private DiscountVerificationSuccessActivity target;

    /**
     * Kept only so unbind can remove the commit button's click listener, whose closure refers to
     * the activity.
     */
    private View view2131296616;

    @UiThread
    public DiscountVerificationSuccessActivity_ViewBinding(DiscountVerificationSuccessActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set when this runs; otherwise the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DiscountVerificationSuccessActivity_ViewBinding(final DiscountVerificationSuccessActivity target, View source) {
        this.target = target;

        View view;
        target.mImgUserPhoto = Utils.findRequiredViewAsType(source, R.id.img_user_photo, "field 'mImgUserPhoto'", ImageView.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
        target.mTvDeptName = Utils.findRequiredViewAsType(source, R.id.tv_dept_name, "field 'mTvDeptName'", TextView.class);
        target.mLinBrokerInfo = Utils.findRequiredViewAsType(source, R.id.lin_broker_info, "field 'mLinBrokerInfo'", LinearLayout.class);
        target.mImgWxPhoto = Utils.findRequiredViewAsType(source, R.id.img_wx_photo, "field 'mImgWxPhoto'", ImageView.class);
        target.mTvWxNickName = Utils.findRequiredViewAsType(source, R.id.tv_wx_nick_name, "field 'mTvWxNickName'", TextView.class);
        target.mTvWxDesc = Utils.findRequiredViewAsType(source, R.id.tv_wx_desc, "field 'mTvWxDesc'", TextView.class);
        target.mTvDiscountType = Utils.findRequiredViewAsType(source, R.id.tv_discount_type, "field 'mTvDiscountType'", TextView.class);
        target.mTvMoneyType = Utils.findRequiredViewAsType(source, R.id.tv_money_type, "field 'mTvMoneyType'", TextView.class);
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
        target.mLinMoney = Utils.findRequiredViewAsType(source, R.id.lin_money, "field 'mLinMoney'", LinearLayout.class);
        target.mEditMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'mEditMoney'", EditText.class);
        // Looked up as a plain View first so that the same reference can serve both the typed
        // field and the click listener.
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onViewClicked'");
        target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
        view2131296616 = view;
        // The debouncing listener ignores rapid repeat taps, so one press reaches onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mTvMoneyDiscount = Utils.findRequiredViewAsType(source, R.id.tv_money_discount, "field 'mTvMoneyDiscount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DiscountVerificationSuccessActivity target = this.target;
        // A second call throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgUserPhoto = null;
        target.mTvUserName = null;
        target.mTvDeptName = null;
        target.mLinBrokerInfo = null;
        target.mImgWxPhoto = null;
        target.mTvWxNickName = null;
        target.mTvWxDesc = null;
        target.mTvDiscountType = null;
        target.mTvMoneyType = null;
        target.mTvMoney = null;
        target.mLinMoney = null;
        target.mEditMoney = null;
        target.mBtnCommit = null;
        target.mTvMoneyDiscount = null;

        // Detaching the listener drops the button's reference back to the activity.
        view2131296616.setOnClickListener(null);
        view2131296616 = null;
    }
}
