/*
 * Looks up three views of PropertyHouseKeyListActivity by id into its toolbar title, toolbar and
 * view pager fields, and nulls those fields again in unbind.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

/**
 * des： house key screen
 */
public class PropertyHouseKeyListActivity_ViewBinding implements Unbinder {
    private PropertyHouseKeyListActivity target;

    @UiThread
    public PropertyHouseKeyListActivity_ViewBinding(PropertyHouseKeyListActivity target) {
        // Uses the window's decor view as the search root, so it must run after the layout is set;
        // otherwise the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PropertyHouseKeyListActivity_ViewBinding(PropertyHouseKeyListActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the quoted field
        // name is what that error reports.
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.mToolbarActionbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'mToolbarActionbar'", Toolbar.class);
        target.mMViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mMViewPager'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PropertyHouseKeyListActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbarTitle = null;
        target.mToolbarActionbar = null;
        target.mMViewPager = null;
    }
}
