/*
 * Uses ButterKnife to connect the gathering activity's layout views to its fields and to route
 * their clicks and text edits to its handler methods. The constructor looks up every view once,
 * assigns the target's fields and attaches the listeners. The views that carry listeners are also
 * kept here so that unbind can detach them. unbind is the reverse step: it clears the target's
 * view fields, removes each listener and drops the references, and it may run only once per
 * binding.
 */
package com.solvidor.datang.ui.module.workbench.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class AddUpdateShouldGatheringActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; null here means the binding has already been
     * cleared.
     */
    private AddUpdateShouldGatheringActivity target;

    /**
     * Views kept only so that unbind can remove the listeners attached to them; views without
     * listeners are not kept.
     */
    private View tvCommissionView;
    private View tvGatheringTimeView;
    private View mEditeInventoryView;
    /**
     * Kept because removing a text watcher needs the same instance that was added.
     */
    private TextWatcher mEditeInventoryTextWatcher;
    private View bnSureView;
    private View llSelectCustomerView;
    private View llSelectPayerView;

    @UiThread
    public AddUpdateShouldGatheringActivity_ViewBinding(AddUpdateShouldGatheringActivity target) {
        // For an activity, the whole window is searched starting at the decor view, so any view in
        // the activity's layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddUpdateShouldGatheringActivity_ViewBinding(AddUpdateShouldGatheringActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source, and the description names both
        // the field and the handler so the error says which binding failed. castView then throws
        // if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_commission, "field 'mTvCommission' and method 'commussion'");
        target.mTvCommission = Utils.castView(view, R.id.tv_commission, "field 'mTvCommission'", TextView.class);
        tvCommissionView = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a quick double tap calls commussion only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through here; for checkTime and submit below it is
                // dropped, because those handlers take no argument.
                target.commussion(p0);
            }
        });
        // Views with no handler are looked up and type-checked in one call and are not remembered
        // by the binding.
        target.mTvResults = Utils.findRequiredViewAsType(source, R.id.tv_results, "field 'mTvResults'", TextView.class);
        target.mTvLabelCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_label_customer_name, "field 'mTvLabelCustomerName'", TextView.class);
        target.mRbtnCustomer = Utils.findRequiredViewAsType(source, R.id.rbtn_customer, "field 'mRbtnCustomer'", RadioButton.class);
        target.mRbtnWoner = Utils.findRequiredViewAsType(source, R.id.rbtn_woner, "field 'mRbtnWoner'", RadioButton.class);
        target.mRadioSex = Utils.findRequiredViewAsType(source, R.id.radio_sex, "field 'mRadioSex'", RadioGroup.class);
        target.mEditeGatheringPrice = Utils.findRequiredViewAsType(source, R.id.edite_gathering_price, "field 'mEditeGatheringPrice'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_gathering_time, "field 'mTvGatheringTime' and method 'checkTime'");
        target.mTvGatheringTime = Utils.castView(view, R.id.tv_gathering_time, "field 'mTvGatheringTime'", TextView.class);
        tvGatheringTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.checkTime();
            }
        });
        view = Utils.findRequiredView(source, R.id.edite_inventory, "field 'mEditeInventory' and method 'remarkNumber'");
        target.mEditeInventory = Utils.castView(view, R.id.edite_inventory, "field 'mEditeInventory'", EditText.class);
        mEditeInventoryView = view;
        // Only onTextChanged forwards to the target, handing remarkNumber the whole current text;
        // the before and after callbacks do nothing.
        mEditeInventoryTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.remarkNumber(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(mEditeInventoryTextWatcher);
        view = Utils.findRequiredView(source, R.id.bn_sure, "field 'mBnSure' and method 'submit'");
        target.mBnSure = Utils.castView(view, R.id.bn_sure, "field 'mBnSure'", Button.class);
        bnSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
        target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
        target.mTvSelectCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_select_customer_name, "field 'mTvSelectCustomerName'", TextView.class);
        target.mTvSelectPayerName = Utils.findRequiredViewAsType(source, R.id.tv_select_payer_name, "field 'mTvSelectPayerName'", TextView.class);
        // The customer and payer rows both call the same onclick handler, which has to tell them
        // apart by the view passed in. The row is stored as a plain View, so no cast is needed.
        view = Utils.findRequiredView(source, R.id.ll_select_customer, "field 'mLlSelectCustomer' and method 'onclick'");
        target.mLlSelectCustomer = view;
        llSelectCustomerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_select_payer, "field 'mLlSelectPayer' and method 'onclick'");
        target.mLlSelectPayer = view;
        llSelectPayerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddUpdateShouldGatheringActivity target = this.target;
        // A second unbind fails here instead of clearing the listeners twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the cleanup, so a failure part way through still
        // leaves the binding marked as cleared.
        this.target = null;

        // Clearing the fields stops the activity from holding on to views after its layout is
        // gone.
        target.mTvCommission = null;
        target.mTvResults = null;
        target.mTvLabelCustomerName = null;
        target.mRbtnCustomer = null;
        target.mRbtnWoner = null;
        target.mRadioSex = null;
        target.mEditeGatheringPrice = null;
        target.mTvGatheringTime = null;
        target.mEditeInventory = null;
        target.mBnSure = null;
        target.mTvNumber = null;
        target.mTvSelectCustomerName = null;
        target.mTvSelectPayerName = null;
        target.mLlSelectCustomer = null;
        target.mLlSelectPayer = null;

        // Listeners are removed before the references are dropped. Each listener captured the
        // target, so leaving them attached would keep the activity reachable from its views.
        tvCommissionView.setOnClickListener(null);
        tvCommissionView = null;
        tvGatheringTimeView.setOnClickListener(null);
        tvGatheringTimeView = null;
        ((TextView) mEditeInventoryView).removeTextChangedListener(mEditeInventoryTextWatcher);
        mEditeInventoryTextWatcher = null;
        mEditeInventoryView = null;
        bnSureView.setOnClickListener(null);
        bnSureView = null;
        llSelectCustomerView.setOnClickListener(null);
        llSelectCustomerView = null;
        llSelectPayerView.setOnClickListener(null);
        llSelectPayerView = null;
    }
}
