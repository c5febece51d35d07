/*
 * Finds the three child views of one answer-grid row inside the source view and assigns them to
 * the holder's fields, failing via Utils.findRequiredViewAsType if any is missing or of another
 * type. unbind later nulls those same fields.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class TrackAnswerBottomFragment$ViewHolder_ViewBinding implements Unbinder {
    private TrackAnswerBottomFragment.ViewHolder target;

    @UiThread
    public TrackAnswerBottomFragment$ViewHolder_ViewBinding(TrackAnswerBottomFragment.ViewHolder target, View source) {
        // The target is kept so that unbind can later null the fields assigned below.
        this.target = target;

        target.mTvTrackAnswerText = Utils.findRequiredViewAsType(source, R.id.tv_track_answer_text, "field 'mTvTrackAnswerText'", TextView.class);
        target.mLayoutTrackAnswer = Utils.findRequiredViewAsType(source, R.id.layout_track_answer, "field 'mLayoutTrackAnswer'", RelativeLayout.class);
        target.mImgSelected = Utils.findRequiredViewAsType(source, R.id.img_selected, "field 'mImgSelected'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TrackAnswerBottomFragment.ViewHolder target = this.target;
        // Bindings can be cleared only once; a second unbind finds the target already null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTrackAnswerText = null;
        target.mLayoutTrackAnswer = null;
        target.mImgSelected = null;
    }
}
