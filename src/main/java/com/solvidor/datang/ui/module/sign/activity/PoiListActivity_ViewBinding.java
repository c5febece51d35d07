/*
 * Connects the views of a PoiListActivity to its annotated fields and sends clicks on the location
 * image to returnLocation. unbind clears these links.
 */
package com.solvidor.datang.ui.module.sign.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.CustomExpandRecyclerView;

public class PoiListActivity_ViewBinding implements Unbinder {
    private PoiListActivity target;

    private View viewImgLocation;

    @UiThread
    public PoiListActivity_ViewBinding(PoiListActivity target) {
        // Uses the window's decor view as the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PoiListActivity_ViewBinding(final PoiListActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has a different type.
        target.rvPoi = Utils.findRequiredViewAsType(source, R.id.rv_poi, "field 'rvPoi'", CustomExpandRecyclerView.class);
        target.mMap = Utils.findRequiredViewAsType(source, R.id.view_map, "field 'mMap'", MapView.class);
        view = Utils.findRequiredView(source, R.id.img_location, "field 'imgLocation' and method 'returnLocation'");
        target.imgLocation = Utils.castView(view, R.id.img_location, "field 'imgLocation'", ImageView.class);
        viewImgLocation = view;
        // The debouncing listener drops clicks that follow too closely, then calls returnLocation.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.returnLocation(clickedView);
            }
        });
        target.mRealativeMap = Utils.findRequiredViewAsType(source, R.id.relatvie_map, "field 'mRealativeMap'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PoiListActivity target = this.target;
        // A second unbind call fails here, because target was already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvPoi = null;
        target.mMap = null;
        target.imgLocation = null;
        target.mRealativeMap = null;

        // Detaches the click listener so the view stops calling into the activity.
        viewImgLocation.setOnClickListener(null);
        viewImgLocation = null;
    }
}
