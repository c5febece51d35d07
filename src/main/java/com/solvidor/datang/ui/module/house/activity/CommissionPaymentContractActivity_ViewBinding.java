/*
 * Connects a CommissionPaymentContractActivity to the views of its layout. The constructor looks
 * up each required view by id and stores it in the activity's field. It routes text changes in the
 * money field to textChange. It routes clicks on the client row, owner row, all-receivables text
 * and confirm button to onViewClicked. The views that carry listeners are also kept here, so
 * unbind can detach those listeners and null every field, after which this binding cannot be used
 * again.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.CommonShapeButton;

public class CommissionPaymentContractActivity_ViewBinding implements Unbinder {
    private CommissionPaymentContractActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set when this runs, or the required lookups fail.
     */
    @UiThread
    public CommissionPaymentContractActivity_ViewBinding(CommissionPaymentContractActivity target) {
        this(target, target.getWindow().getDecorView());
    }

/**
 * These are the views that got listeners, plus the watcher itself, kept so unbind can remove
 * exactly the listeners added here.
 */
private View editMoneyView;
private TextWatcher editMoneyTextWatcher;
private View linClientView;
private View linOwnerView;
private View tvAllReceivablesView;
private View btnSureView;

@UiThread
public CommissionPaymentContractActivity_ViewBinding(final CommissionPaymentContractActivity target, View source) {
    this.target = target;

    // Each findRequiredView call throws if the id is not found under source. The quoted text names
    // the field or method in that error message.
    target.mTvClient = Utils.findRequiredViewAsType(source, R.id.tv_client, "field 'mTvClient'", TextView.class);
    target.mViewClient = Utils.findRequiredView(source, R.id.view_client, "field 'mViewClient'");
    target.mTvOwner = Utils.findRequiredViewAsType(source, R.id.tv_owner, "field 'mTvOwner'", TextView.class);
    target.mViewOwner = Utils.findRequiredView(source, R.id.view_owner, "field 'mViewOwner'");
    View view=Utils.findRequiredView(source, R.id.edit_money, "field 'mEditMoney' and method 'textChange'");
    target.mEditMoney = Utils.castView(view,R.id.edit_money, "field 'mEditMoney'", EditText.class);
    editMoneyView=view;
    // Only onTextChanged is forwarded, with the new text. So textChange runs on every edit,
    // including text set from code through setText.
    editMoneyTextWatcher=new TextWatcher(){
        @Override
        public void onTextChanged(CharSequence p0,int p1,int p2,int p3){
            target.textChange(p0);
        }

        @Override
        public void beforeTextChanged(CharSequence s,int start,int count,int after){
        }

        @Override
        public void afterTextChanged(Editable s){
        }
    };
    ((TextView)view).addTextChangedListener(editMoneyTextWatcher);

    target.mTvReceivableMoney = Utils.findRequiredViewAsType(source, R.id.tv_receivable_money, "field 'mTvReceivableMoney'", TextView.class);
    view=Utils.findRequiredView(source, R.id.lin_client, "field 'mLinClient' and method 'onViewClicked'");
    target.mLinClient = Utils.castView(view,R.id.lin_client, "field 'mLinClient'", LinearLayout.class);
    linClientView=view;
    // The four clickable views share one handler, so onViewClicked must tell them apart by the
    // clicked view's id. DebouncingOnClickListener drops repeat clicks that arrive in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener(){
        @Override
        public void doClick(View p0){
            target.onViewClicked(p0);
        }
    });
    view=Utils.findRequiredView(source, R.id.lin_owner, "field 'mLinOwner' and method 'onViewClicked'");
    target.mLinOwner = Utils.castView(view,R.id.lin_owner, "field 'mLinOwner'", LinearLayout.class);
    linOwnerView=view;
    view.setOnClickListener(new DebouncingOnClickListener(){
        @Override
        public void doClick(View p0){
            target.onViewClicked(p0);
        }
    });
    view=Utils.findRequiredView(source, R.id.tv_all_receivables, "field 'mTvAllReceivables' and method 'onViewClicked'");
    target.mTvAllReceivables = Utils.castView(view,R.id.tv_all_receivables, "field 'mTvAllReceivables'", TextView.class);
    tvAllReceivablesView=view;
    view.setOnClickListener(new DebouncingOnClickListener(){
        @Override
        public void doClick(View p0){
            target.onViewClicked(p0);
        }
    });
    view=Utils.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onViewClicked'");
    target.mBtnSure = Utils.castView(view,R.id.btn_sure, "field 'mBtnSure'", CommonShapeButton.class);
    btnSureView=view;
    view.setOnClickListener(new DebouncingOnClickListener(){
        @Override
        public void doClick(View p0){
            target.onViewClicked(p0);
        }
    });
}

@Override
@CallSuper
public void unbind() {
    CommissionPaymentContractActivity target = this.target;
    // Clearing target before anything else makes a second unbind call throw instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvClient = null;
    target.mViewClient = null;
    target.mTvOwner = null;
    target.mViewOwner = null;
    target.mEditMoney = null;
    target.mTvReceivableMoney = null;
    target.mLinClient = null;
    target.mLinOwner = null;
    target.mTvAllReceivables = null;
    target.mBtnSure = null;
    ((TextView)editMoneyView).removeTextChangedListener(editMoneyTextWatcher);
    editMoneyTextWatcher=null;
    editMoneyView=null;
    linClientView.setOnClickListener(null);
    linClientView=null;
    linOwnerView.setOnClickListener(null);
    linOwnerView=null;
    tvAllReceivablesView.setOnClickListener(null);
    tvAllReceivablesView=null;
    btnSureView.setOnClickListener(null);
    btnSureView=null;

}
}
