/*
 * Connects an OwnerAuthFragment to the views of an inflated layout, and disconnects it again. The
 * constructor looks up each required view by id in source, casts it to the field's type and stores
 * it on the fragment. Four of these views also get a debouncing click listener that forwards to
 * target.onViewClicked. Those four views are kept in fields so that unbind can remove their
 * listeners. unbind may run only once: it clears the target, every view field and every listener,
 * and a second call throws IllegalStateException.
 */
package com.solvidor.datang.ui.module.rent.fragment;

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
import com.solvidor.datang.ui.module.rent.widget.CodeView;

public class OwnerAuthFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here as its marker that the
     * bindings are already cleared.
     */
    private OwnerAuthFragment target;

    /**
     * These fields hold the clickable views only so unbind can detach their listeners. For
     * iv_close this is the only reference, because the fragment has no field for it.
     */
    private View view2131300859;
    private View view2131296692;
    private View view2131303060;
    private View view2131298325;

    @UiThread
    public OwnerAuthFragment_ViewBinding(final OwnerAuthFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type. The quoted text names the field in that error message.
        target.mEditOwnerName = Utils.findRequiredViewAsType(source, R.id.edit_owner_name, "field 'mEditOwnerName'", EditText.class);
        target.linearIdcard = Utils.findRequiredViewAsType(source, R.id.linear_idcard, "field 'linearIdcard'", LinearLayout.class);
        target.mEditOwnerIdCard = Utils.findRequiredViewAsType(source, R.id.edit_owner_id_card, "field 'mEditOwnerIdCard'", EditText.class);
        target.linearZmxy = Utils.findRequiredViewAsType(source, R.id.linear_zmxy, "field 'linearZmxy'", LinearLayout.class);
        target.tvZmxy = Utils.findRequiredViewAsType(source, R.id.tv_zmxy, "field 'tvZmxy'", TextView.class);
        // For a view that is both a field and a click target, it is found once untyped and then
        // cast separately. The same reference is stored for removing its listener later.
        view = Utils.findRequiredView(source, R.id.tv_bank, "field 'tvBank' and method 'onViewClicked'");
        target.tvBank = Utils.castView(view, R.id.tv_bank, "field 'tvBank'", TextView.class);
        view2131300859 = view;
        // DebouncingOnClickListener ignores further clicks on any debounced view until the main
        // thread runs the re-enable it posts, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four click targets share this one handler, so onViewClicked must tell them
                // apart by the id of p0.
                target.onViewClicked(p0);
            }
        });
        target.editOwnerBankNum = Utils.findRequiredViewAsType(source, R.id.edit_owner_bank_num, "field 'editOwnerBankNum'", EditText.class);
        target.viewCode = Utils.findRequiredViewAsType(source, R.id.viewCode, "field 'viewCode'", CodeView.class);
        target.linearBank = Utils.findRequiredViewAsType(source, R.id.linear_bank, "field 'linearBank'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        view2131296692 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLinearErrPhone = Utils.findRequiredViewAsType(source, R.id.linear_err_phone, "field 'mLinearErrPhone'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_use_zhifubao, "field 'mTvUseZhifubao' and method 'onViewClicked'");
        target.mTvUseZhifubao = Utils.castView(view, R.id.tv_use_zhifubao, "field 'mTvUseZhifubao'", TextView.class);
        view2131303060 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvErrPhoneMsg = Utils.findRequiredViewAsType(source, R.id.tv_err_phone_msg, "field 'mTvErrPhoneMsg'", TextView.class);
        target.mTvBankErr = Utils.findRequiredViewAsType(source, R.id.tv_bank_err, "field 'mTvBankErr'", TextView.class);
        target.mEditZhifubaoAccount = Utils.findRequiredViewAsType(source, R.id.edit_zhifubao_account, "field 'mEditZhifubaoAccount'", EditText.class);
        target.mLayoutZhifubaoAccount = Utils.findRequiredViewAsType(source, R.id.layout_zhifubao_account, "field 'mLayoutZhifubaoAccount'", LinearLayout.class);
        // iv_close is looked up only for its click; no fragment field receives it.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        view2131298325 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local variable so the instance field can be cleared before the
        // fragment's fields are reset.
        OwnerAuthFragment target = this.target;
        // A second call to unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields stops the fragment from holding views of a hierarchy it no
        // longer shows.
        target.mEditOwnerName = null;
        target.linearIdcard = null;
        target.mEditOwnerIdCard = null;
        target.linearZmxy = null;
        target.tvZmxy = null;
        target.tvBank = null;
        target.editOwnerBankNum = null;
        target.viewCode = null;
        target.linearBank = null;
        target.btnNext = null;
        target.mLinearErrPhone = null;
        target.mTvUseZhifubao = null;
        target.mTvErrPhoneMsg = null;
        target.mTvBankErr = null;
        target.mEditZhifubaoAccount = null;
        target.mLayoutZhifubaoAccount = null;

        // Removing each listener drops the anonymous listener, which captures target, from the
        // view before the reference is cleared.
        view2131300859.setOnClickListener(null);
        view2131300859 = null;
        view2131296692.setOnClickListener(null);
        view2131296692 = null;
        view2131303060.setOnClickListener(null);
        view2131303060 = null;
        view2131298325.setOnClickListener(null);
        view2131298325 = null;
    }
}
