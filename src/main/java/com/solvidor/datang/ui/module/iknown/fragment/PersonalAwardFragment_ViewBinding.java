/*
 * Connects the views of the award screen's layout to fields of a PersonalAwardFragment, and later
 * clears them. The constructor looks up each of six views by id in the source view, casts it to
 * the field's type and stores it in the fragment. unbind nulls the same six fields. It must run
 * once, after the constructor, before the fragment's view is dropped.
 */
package com.solvidor.datang.ui.module.iknown.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PersonalAwardFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; it is null after unbind, which is how a second unbind is detected.
     */
    private PersonalAwardFragment target;

    @UiThread
    public PersonalAwardFragment_ViewBinding(PersonalAwardFragment target, View source) {
        this.target = target;

        // Each lookup is required: Butter Knife fails here if the id is missing or the view has
        // another type, and the quoted field name appears in that error.
        target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
        target.mTvAwardCount = Utils.findRequiredViewAsType(source, R.id.tv_award_count, "field 'mTvAwardCount'", TextView.class);
        target.mTvAwardCountType = Utils.findRequiredViewAsType(source, R.id.tv_award_count_type, "field 'mTvAwardCountType'", TextView.class);
        target.mTvAwardTimes = Utils.findRequiredViewAsType(source, R.id.tv_award_times, "field 'mTvAwardTimes'", TextView.class);
        target.mTvAwardTimesType = Utils.findRequiredViewAsType(source, R.id.tv_award_times_type, "field 'mTvAwardTimesType'", TextView.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalAwardFragment target = this.target;
        // A second unbind throws here, because the first one already set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so this binding stops holding the fragment
        // even though the local copy is still used below.
        this.target = null;

        target.mLayoutRefresh = null;
        target.mTvAwardCount = null;
        target.mTvAwardCountType = null;
        target.mTvAwardTimes = null;
        target.mTvAwardTimesType = null;
        target.mRecycler = null;
    }
}
