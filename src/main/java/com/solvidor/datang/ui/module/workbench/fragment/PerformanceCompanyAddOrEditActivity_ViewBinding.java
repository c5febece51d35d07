/*
 * Connects PerformanceCompanyAddOrEditActivity's layout to its fields and handlers. The
 * constructor looks up each required view under a root view, stores it on the target, and attaches
 * debounced click listeners or a text watcher that forward to the activity's methods. The views
 * that carry listeners are also kept in this object's own fields, so unbind can later detach
 * exactly those listeners. unbind must run once, after binding: it nulls every target field and
 * listener reference, and a second call throws.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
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

public class PerformanceCompanyAddOrEditActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It is set to null by unbind, which is how a repeated unbind is
     * detected.
     */
    private PerformanceCompanyAddOrEditActivity target;

    /**
     * Views that hold listeners, kept only so unbind can remove them: views is the results-type
     * label, viewe the type label, viewf the remark editor, viewc the save button and viewb the
     * scope label.
     */
    private View views;
    private View viewe;
    private View viewf;
    /**
     * Watcher added to viewf. It is kept because removeTextChangedListener needs the same instance
     * that was added.
     */
    private TextWatcher viewf2;
    private View viewc;
    private View viewb;

    @UiThread
    public PerformanceCompanyAddOrEditActivity_ViewBinding(PerformanceCompanyAddOrEditActivity target) {
        // Uses the window's decor view as the root, so every id is searched through the activity's
        // whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PerformanceCompanyAddOrEditActivity_ViewBinding(final PerformanceCompanyAddOrEditActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws if the id is absent or the view has another type. A layout
        // change that drops any of these ids therefore fails at bind time, not later as a null
        // field.
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'nestedScrollView'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.tv_results_type, "field 'mTvResultsType' and method 'onClickResultType'");
        target.mTvResultsType = Utils.castView(view, R.id.tv_results_type, "field 'mTvResultsType'", TextView.class);
        this.views = view;
        // The debouncing listener filters rapid repeated taps before they reach onClickResultType.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickResultType();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_type, "field 'mTvType' and method 'onClickType'");
        target.mTvType = Utils.castView(view, R.id.tv_type, "field 'mTvType'", TextView.class);
        this.viewe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickType();
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_remark, "field 'mEditRemark' and method 'onTextChanged'");
        target.mEditRemark = Utils.castView(view, R.id.edit_remark, "field 'mEditRemark'", EditText.class);
        this.viewf = view;
        // Only onTextChanged forwards, and it passes just the new text. The start, before and
        // count values and the other two callbacks are dropped.
        this.viewf2 = new TextWatcher() {
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onTextChanged(p0);
            }

            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(this.viewf2);
        target.mTvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'mTvIndicator'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cb_save, "field 'mCbSave' and method 'save'");
        target.mCbSave = Utils.castView(view, R.id.cb_save, "field 'mCbSave'", CommonShapeButton.class);
        this.viewc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.save();
            }
        });
        // These three fields are cast to EditText, so the layout must use editable views for these
        // ids.
        target.mTvProportion = Utils.findRequiredViewAsType(source, R.id.tv_proportion, "field 'mTvProportion'", EditText.class);
        target.mTvProfitMoney = Utils.findRequiredViewAsType(source, R.id.tv_profit_money, "field 'mTvProfitMoney'", EditText.class);
        target.mTvReceivableMoney = Utils.findRequiredViewAsType(source, R.id.tv_receivable_money, "field 'mTvReceivableMoney'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_scope, "field 'mTvScope' and method 'choseScope'");
        target.mTvScope = Utils.castView(view, R.id.tv_scope, "field 'mTvScope'", TextView.class);
        this.viewb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.choseScope();
            }
        });
        target.mLinSave = Utils.findRequiredViewAsType(source, R.id.lin_save, "field 'mLinSave'", LinearLayout.class);
    }

    /**
     * Subclasses that override unbind must call this one, so the activity fields and listeners are
     * still cleared.
     */
    @CallSuper
    @Override
    public void unbind() {
        PerformanceCompanyAddOrEditActivity target = this.target;
        // A second unbind fails here instead of dereferencing views that were already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nestedScrollView = null;
        target.mTvResultsType = null;
        target.mTvType = null;
        target.mEditRemark = null;
        target.mTvIndicator = null;
        target.mCbSave = null;
        target.mTvProportion = null;
        target.mTvProfitMoney = null;
        target.mTvReceivableMoney = null;
        target.mTvScope = null;
        target.mLinSave = null;

        // Each anonymous listener captured target, so clearing them stops later clicks or text
        // changes from calling into an unbound activity.
        this.views.setOnClickListener(null);
        this.views = null;
        this.viewe.setOnClickListener(null);
        this.viewe = null;
        ((TextView) this.viewf).removeTextChangedListener(this.viewf2);
        // The watcher is removed just above using this same reference, before both references are
        // dropped.
        this.viewf2 = null;
        this.viewf = null;
        this.viewc.setOnClickListener(null);
        this.viewc = null;
        this.viewb.setOnClickListener(null);
        this.viewb = null;
    }
}
