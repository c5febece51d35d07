/*
 * Looks up the activity's views by resource id, stores them in the activity's fields, and sends
 * clicks on the system-template row, the create-template row and the lock text to
 * target.onViewClicked. The views that carry listeners are also kept in this object's own fields.
 * That lets unbind detach those listeners after it has nulled the activity's fields, and unbind
 * works only once.
 */
package com.solvidor.datang.ui.module.buildingrule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CreateNewBuildingRuleActivity_ViewBinding implements Unbinder {

    /**
     * 目标界面
     */
    private CreateNewBuildingRuleActivity target;
    /**
     * mRlSystemTemplate 控件绑定
     */
    private View viewRlSystemTemplate;

    /**
     * Holds the view for rl_create_template so that unbind can remove its click listener.
     */
    private View viewRlCreateTemplate;

    /**
     * Holds the tv_lock view as a plain View so that unbind can remove its listener without
     * casting.
     */
    private View viewTvLock;

    @UiThread
    public CreateNewBuildingRuleActivity_ViewBinding(CreateNewBuildingRuleActivity target) {
        // Uses the window's decor view as the root, so the id lookups search the activity's whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreateNewBuildingRuleActivity_ViewBinding(final CreateNewBuildingRuleActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is not found or the view is not a TextView. The
        // quoted text only names the field in that error.
        target.mTvSysCount = Utils.findRequiredViewAsType(source, R.id.tv_sys_count, "field 'mTvSysCount'", TextView.class);
        View rlSystemTemplate = Utils.findRequiredView(source, R.id.rl_system_template, "field 'mRlSystemTemplate' and method 'onViewClicked'");
        target.mRlSystemTemplate = rlSystemTemplate;
        viewRlSystemTemplate = rlSystemTemplate;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending, which guards against quick double taps.
        rlSystemTemplate.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The same handler receives all three views, so it has to tell them apart by the
                // view passed in as p0.
                target.onViewClicked(p0);
            }
        });
        View rlCreateTemplate = Utils.findRequiredView(source, R.id.rl_create_template, "field 'mRlCreateTemplate' and method 'onViewClicked'");
        target.mRlCreateTemplate = rlCreateTemplate;
        viewRlCreateTemplate = rlCreateTemplate;
        rlCreateTemplate.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvCreateTip = Utils.findRequiredViewAsType(source, R.id.tv_create_tip, "field 'mTvCreateTip'", TextView.class);
        target.mTvSys = Utils.findRequiredViewAsType(source, R.id.tv_sys, "field 'mTvSys'", TextView.class);
        target.mTvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'mTvNew'", TextView.class);
        target.mTvLockTip = Utils.findRequiredViewAsType(source, R.id.tv_lock_tip, "field 'mTvLockTip'", TextView.class);
        View tvLock = Utils.findRequiredView(source, R.id.tv_lock, "field 'mTvLock' and method 'onViewClicked'");
        // The view is looked up untyped first so the listener can be attached to it, and castView
        // then checks that it is a TextView before it is stored.
        target.mTvLock = Utils.castView(tvLock, R.id.tv_lock, "field 'mTvLock'", TextView.class);
        viewTvLock = tvLock;
        tvLock.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateNewBuildingRuleActivity target = this.target;
        // target is nulled right after this check, so a second unbind call fails here instead of
        // touching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTvSysCount = null;
        target.mRlSystemTemplate = null;
        target.mRlCreateTemplate = null;
        target.mTvCreateTip = null;
        target.mTvSys = null;
        target.mTvNew = null;
        target.mTvLockTip = null;
        target.mTvLock = null;
        // Removing the listeners releases the anonymous classes, which hold a reference to the
        // activity, from views that may outlive it.
        viewRlSystemTemplate.setOnClickListener(null);
        viewRlSystemTemplate = null;
        viewRlCreateTemplate.setOnClickListener(null);
        viewRlCreateTemplate = null;
        viewTvLock.setOnClickListener(null);
        viewTvLock = null;
    }
}
