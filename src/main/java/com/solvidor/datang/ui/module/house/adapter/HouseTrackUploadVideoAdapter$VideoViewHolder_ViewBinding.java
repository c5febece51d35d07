/*
 * Connects a VideoViewHolder to its video row layout. The constructor finds the cover image,
 * delete button, progress overlay and round progress bar by id in the row view and stores them in
 * the holder. unbind later clears those fields, so the holder stops referring to the views.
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

public class HouseTrackUploadVideoAdapter$VideoViewHolder_ViewBinding implements Unbinder {

    private HouseTrackUploadVideoAdapter.VideoViewHolder target;

    @UiThread
    public HouseTrackUploadVideoAdapter$VideoViewHolder_ViewBinding(HouseTrackUploadVideoAdapter.VideoViewHolder target, View source) {
        this.target = target;

        // Each lookup fails at once if the row has no view with that id or the view has another
        // class, so these ids must match the video row layout.
        target.mImgHouseVideo = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'mImgHouseVideo'", ImageView.class);
        target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.ibtn_delete, "field 'mBtnDelete'", ImageButton.class);
        target.mLayoutProgressStatus = Utils.findRequiredViewAsType(source, R.id.layout_progress_status, "field 'mLayoutProgressStatus'", FrameLayout.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_progress, "field 'mProgressBar'", RoundProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HouseTrackUploadVideoAdapter.VideoViewHolder target = this.target;
        // A null target means the bindings were already cleared, so calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the row's views be freed while the holder object remains.
        target.mImgHouseVideo = null;
        target.mBtnDelete = null;
        target.mLayoutProgressStatus = null;
        target.mProgressBar = null;
    }
}
