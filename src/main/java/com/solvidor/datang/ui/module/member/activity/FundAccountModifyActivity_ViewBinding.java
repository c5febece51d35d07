/*
 * Connects the fund-account edit screen's views to fields of FundAccountModifyActivity and routes
 * taps on two of them to its methods. The constructor looks each view up by id under one source
 * view, casts it to the field's type, and attaches debounced click listeners. unbind reverses
 * this: it clears every field and removes both listeners, and it may run only once.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class FundAccountModifyActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null and uses that null to tell that bindings are
     * already cleared.
     */
    private FundAccountModifyActivity target;

    /**
     * The submit button and the send-code text view, kept so unbind can detach their click
     * listeners.
     */
    private View view2131296850;
    private View view2131302697;

    @UiThread
    public FundAccountModifyActivity_ViewBinding(FundAccountModifyActivity target) {
        // Defaults the search root to the window's decor view, so any id in the activity's whole
        // view tree can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FundAccountModifyActivity_ViewBinding(final FundAccountModifyActivity target, View source) {
        this.target = target;

        View view;
        // The view is fetched once as a plain View because it both fills a field and gets a
        // listener; the description string names both uses for the error raised when the id is
        // missing.
        view = Utils.findRequiredView(source, R.id.button_submit_fund_account_number, "field 'mButtonSubmitFundAccountNumber' and method 'clickSubmitFundAccount'");
        target.mButtonSubmitFundAccountNumber = Utils.castView(view, R.id.button_submit_fund_account_number, "field 'mButtonSubmitFundAccountNumber'", Button.class);
        view2131296850 = view;
        // The debouncing listener drops a second tap that lands before the first is handled, so a
        // quick double tap calls clickSubmitFundAccount once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSubmitFundAccount();
            }
        });
        target.mEditLoginPassword = Utils.findRequiredViewAsType(source, R.id.edit_login_password, "field 'mEditLoginPassword'", EditText.class);
        // Kept as a plain View with no cast, so any view type under this id fits.
        target.includeNewFundAccount = Utils.findRequiredView(source, R.id.include_new_fund_account, "field 'includeNewFundAccount'");
        target.mEditMobileNumber = Utils.findRequiredViewAsType(source, R.id.edit_mobile_number, "field 'mEditMobileNumber'", EditText.class);
        target.mEditVerifyCode = Utils.findRequiredViewAsType(source, R.id.edit_verify_code, "field 'mEditVerifyCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_send_verify_code, "field 'mTvSendVerifyCode' and method 'clickSendVerifyCode'");
        target.mTvSendVerifyCode = Utils.castView(view, R.id.tv_send_verify_code, "field 'mTvSendVerifyCode'", TextView.class);
        view2131302697 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSendVerifyCode();
            }
        });
        target.mTvShowFundAccount = Utils.findRequiredViewAsType(source, R.id.tv_show_fund_account, "field 'mTvShowFundAccount'", TextView.class);
        target.mTvShowUserPromptMessage = Utils.findRequiredViewAsType(source, R.id.tv_show_user_prompt_message, "field 'mTvShowUserPromptMessage'", TextView.class);
        target.mLlShowFundAccound = Utils.findRequiredViewAsType(source, R.id.ll_show_fund_accound, "field 'mLlShowFundAccound'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FundAccountModifyActivity target = this.target;
        // A second unbind call fails here rather than silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mButtonSubmitFundAccountNumber = null;
        target.mEditLoginPassword = null;
        target.includeNewFundAccount = null;
        target.mEditMobileNumber = null;
        target.mEditVerifyCode = null;
        target.mTvSendVerifyCode = null;
        target.mTvShowFundAccount = null;
        target.mTvShowUserPromptMessage = null;
        target.mLlShowFundAccound = null;

        // The anonymous listeners hold the activity, so they are detached before the view
        // references are dropped.
        view2131296850.setOnClickListener(null);
        view2131296850 = null;
        view2131302697.setOnClickListener(null);
        view2131302697 = null;
    }
}
