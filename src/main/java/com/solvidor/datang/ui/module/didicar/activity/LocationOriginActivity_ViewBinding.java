/*
 * Binds the views of the LocationOriginActivity layout to the activity's fields and click methods
 * with ButterKnife, and undoes that binding in unbind. The constructor looks up each id under a
 * root view and casts it to the field's type. For four of the ids it also sets a
 * DebouncingOnClickListener that calls back into the activity, and it keeps those four views in
 * fields so their listeners can be removed later. unbind nulls every bound field on the activity
 * and each kept view, and it can succeed only once, because a second call finds target already
 * null and throws IllegalStateException.
 */
package com.solvidor.datang.ui.module.didicar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.CustomExpandRecyclerView;

public class LocationOriginActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value is how unbind tells that the bindings
     * were already cleared.
     */
    private LocationOriginActivity target;

    /**
     * The four views that were given click listeners, each stored right after its lookup so unbind
     * can detach exactly those listeners.
     */
    private View view2131297785;
    private View view2131302539;
    private View view2131297361;
    private View view2131298130;

    @UiThread
    public LocationOriginActivity_ViewBinding(LocationOriginActivity target) {
        // Uses the window's decor view as the root, so every id below must exist somewhere in the
        // activity's window, which means setContentView has to run before this constructor.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LocationOriginActivity_ViewBinding(final LocationOriginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the quoted description if the id is missing; lookup and
        // castView are separate steps so the same uncast View can also be kept for removing its
        // listener.
        view = Utils.findRequiredView(source, R.id.ibtn_back, "field 'ibtnBack' and method 'back'");
        target.ibtnBack = Utils.castView(view, R.id.ibtn_back, "field 'ibtnBack'", ImageButton.class);
        view2131297785 = view;
        // The anonymous listener captures the final target, so it holds a reference to the
        // activity until it is removed in unbind; DebouncingOnClickListener filters rapid repeat
        // clicks before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'goToFreeCarActivity'");
        target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
        view2131302539 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToFreeCarActivity();
            }
        });
        target.toolbarContainer = Utils.findRequiredViewAsType(source, R.id.toolbar_container, "field 'toolbarContainer'", FrameLayout.class);
        target.textPoiSearch = Utils.findRequiredViewAsType(source, R.id.text_poi_search, "field 'textPoiSearch'", TextView.class);
        view = Utils.findRequiredView(source, R.id.edit_search, "field 'editSearch' and method 'onClick'");
        target.editSearch = Utils.castView(view, R.id.edit_search, "field 'editSearch'", LinearLayout.class);
        view2131297361 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // editSearch calls the no-argument onClick(), while imgMovetoCurrent below calls
                // onClick(View) with the clicked view, so the activity needs both overloads.
                target.onClick();
            }
        });
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.mMapView, "field 'mMapView'", MapView.class);
        target.imgCurrentLocation = Utils.findRequiredViewAsType(source, R.id.img_current_location, "field 'imgCurrentLocation'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.img_moveto_current, "field 'imgMovetoCurrent' and method 'onClick'");
        target.imgMovetoCurrent = Utils.castView(view, R.id.img_moveto_current, "field 'imgMovetoCurrent'", ImageButton.class);
        view2131298130 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivMLPLoading = Utils.findRequiredViewAsType(source, R.id.ivMLPLoading, "field 'ivMLPLoading'", ImageView.class);
        target.lvAroundPoi = Utils.findRequiredViewAsType(source, R.id.lvPoiList, "field 'lvAroundPoi'", CustomExpandRecyclerView.class);
        // Found without a cast, so mRelativeMap is typed only as View.
        target.mRelativeMap = Utils.findRequiredView(source, R.id.relatvie_map, "field 'mRelativeMap'");
    }

    @Override
    @CallSuper
    public void unbind() {
        LocationOriginActivity target = this.target;
        // Reads target into a local first so it can be nulled before the fields are cleared; a
        // second unbind therefore fails fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibtnBack = null;
        target.mTvTitle = null;
        target.mTvRight = null;
        target.toolbarContainer = null;
        target.textPoiSearch = null;
        target.editSearch = null;
        target.mMapView = null;
        target.imgCurrentLocation = null;
        target.imgMovetoCurrent = null;
        target.ivMLPLoading = null;
        target.lvAroundPoi = null;
        target.mRelativeMap = null;

        // Removing each listener drops the listener's captured reference to the activity, so the
        // views no longer keep it reachable.
        view2131297785.setOnClickListener(null);
        view2131297785 = null;
        view2131302539.setOnClickListener(null);
        view2131302539 = null;
        view2131297361.setOnClickListener(null);
        view2131297361 = null;
        view2131298130.setOnClickListener(null);
        view2131298130 = null;
    }
}
