/*
 * Connects a UnitViewHolder to its photo row layout. The constructor finds the photo image,
 * progress overlay, round progress bar and delete button by id in the row view and stores them in
 * the holder's fields. unbind later clears those fields, so the holder stops referring to the
 * views.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.RoundProgressBar;

public class HouseTrackUploadUnitAdapter$UnitViewHolder_ViewBinding implements Unbinder {

    private HouseTrackUploadUnitAdapter.UnitViewHolder target;

    @UiThread
    public HouseTrackUploadUnitAdapter$UnitViewHolder_ViewBinding(HouseTrackUploadUnitAdapter.UnitViewHolder target, View source) {
        this.target = target;

        // Each lookup fails at once if the row has no view with that id or the view is not of the
        // stated class, so the layout and these ids must stay in step.
        target.mImgHousePhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'mImgHousePhoto'", ImageView.class);
        target.mLayoutProgressStatus = Utils.findRequiredViewAsType(source, R.id.layout_progress_status, "field 'mLayoutProgressStatus'", FrameLayout.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_progress, "field 'mProgressBar'", RoundProgressBar.class);
        target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.ibtn_delete, "field 'mBtnDelete'", ImageButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HouseTrackUploadUnitAdapter.UnitViewHolder target = this.target;
        // A null target means unbind has already run, so a second call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the views be freed even while the holder object lives on.
        target.mImgHousePhoto = null;
        target.mLayoutProgressStatus = null;
        target.mProgressBar = null;
        target.mBtnDelete = null;
    }
}
