/*
 * Wires six views of a BuildingHouseFragment layout into that fragment's fields when constructed,
 * and sets those fields back to null on unbind, so the fragment must not use them after unbind.
 * The constructor looks up each view by id in the given source view. A missing id fails at lookup
 * rather than later, and so does a view of the wrong class for the three recycler fields. unbind
 * may run only once: clearing the stored target makes a second call throw IllegalStateException.
 */
package com.solvidor.datang.ui.module.buildingrule.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.buildingrule.widget.FlingRecyclerView;

public class BuildingHouseFragment_ViewBinding implements Unbinder {
    private BuildingHouseFragment target;

    @UiThread
    public BuildingHouseFragment_ViewBinding(BuildingHouseFragment target, View source) {
        this.target = target;

        target.mRecyclerFloor = Utils.findRequiredViewAsType(source, R.id.recycler_floor, "field 'mRecyclerFloor'", RecyclerView.class);
        // Typed as FlingRecyclerView, so the layout's recycler_house view must be that class or a
        // subclass, or the lookup fails.
        target.mRecyclerHouse = Utils.findRequiredViewAsType(source, R.id.recycler_house, "field 'mRecyclerHouse'", FlingRecyclerView.class);
        target.mRecyclerUnit = Utils.findRequiredViewAsType(source, R.id.recycler_unit, "field 'mRecyclerUnit'", RecyclerView.class);
        target.mViewlineTop = Utils.findRequiredView(source, R.id.view_line_top, "field 'mViewlineTop'");
        target.mScbRightBar = Utils.findRequiredView(source, R.id.csb_right_bar, "field 'mScbRightBar'");
        target.mScbBottomBar = Utils.findRequiredView(source, R.id.csb_bottom_bar, "field 'mScbBottomBar'");
    }

    @Override
    @CallSuper
    public void unbind() {
        BuildingHouseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerFloor = null;
        target.mRecyclerHouse = null;
        target.mRecyclerUnit = null;
        target.mViewlineTop = null;
        target.mScbRightBar = null;
        target.mScbBottomBar = null;
    }
}
