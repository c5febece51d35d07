/*
 * Connects a ComplainInfoFragment to its layout by looking up the send time and complaint content
 * text views by id, failing if either is missing or has another type. unbind clears both fields
 * and throws if the binding was already cleared.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class ComplainInfoFragment_ViewBinding implements Unbinder {
    private ComplainInfoFragment target;

    @UiThread
    public ComplainInfoFragment_ViewBinding(ComplainInfoFragment target, View source) {
        this.target = target;

        target.mTvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'mTvSendTime'", TextView.class);
        target.mTvComplaintContent = Utils.findRequiredViewAsType(source, R.id.tv_complaint_content, "field 'mTvComplaintContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ComplainInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled first so that a repeated unbind hits the check above.
        this.target = null;

        target.mTvSendTime = null;
        target.mTvComplaintContent = null;
    }
}
