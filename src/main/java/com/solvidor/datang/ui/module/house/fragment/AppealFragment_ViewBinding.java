/*
 * Butter Knife binding that assigns the appeal time and content text views from the inflated
 * layout, and throws if either is missing or not a TextView. unbind nulls both fields and works
 * only once.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class AppealFragment_ViewBinding implements Unbinder {

    private AppealFragment target;

    @UiThread
    public AppealFragment_ViewBinding(AppealFragment target, View source) {
        this.target = target;
        target.mAppealTime = Utils.findRequiredViewAsType(source, R.id.appeal_time, "field 'mAppealTime'", TextView.class);
        target.mAppealContent = Utils.findRequiredViewAsType(source, R.id.appeal_content, "field 'mAppealContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppealFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind fail the check above and throw.
        this.target = null;

        target.mAppealTime = null;
        target.mAppealContent = null;
    }
}
