/*
 * Fills the row holder's view fields by looking up views by id in the inflated row, and routes
 * taps on linear_info to the holder's click method. unbind reverses this, and a binding can be
 * cleared only once.
 */
package com.solvidor.datang.ui.module.workloadstatistics.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class WorkLoadTreeItemOneViewHolder_ViewBinding implements Unbinder {
    private WorkLoadTreeItemOneViewHolder target;

    /**
     * Kept so unbind can detach the click listener from the same view that received it.
     */
    private View view2131299016;

    @UiThread
    public WorkLoadTreeItemOneViewHolder_ViewBinding(final WorkLoadTreeItemOneViewHolder target, View source) {
        this.target = target;

        View view;
        target.mImgRank = Utils.findRequiredViewAsType(source, R.id.img_rank, "field 'mImgRank'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvFinishUmber = Utils.findRequiredViewAsType(source, R.id.tv_finish_umber, "field 'mTvFinishUmber'", TextView.class);
        target.mTvTotalUmber = Utils.findRequiredViewAsType(source, R.id.tv_total_umber, "field 'mTvTotalUmber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.linear_info, "field 'mLinearInfo' and method 'click'");
        target.mLinearInfo = Utils.castView(view, R.id.linear_info, "field 'mLinearInfo'", LinearLayout.class);
        view2131299016 = view;
        // The debouncing listener collapses rapid repeated taps into one call to click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.mImgUpOrDown = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'mImgUpOrDown'", ImageView.class);
        target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgressBar'", ProgressBar.class);
        target.mTvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'mTvRank'", TextView.class);
        target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mTvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'mTvPosition'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkLoadTreeItemOneViewHolder target = this.target;
        if (target == null) {
            // The target is nulled before clearing fields, so a second unbind hits this check and
            // throws.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mImgRank = null;
        target.mTvName = null;
        target.mTvFinishUmber = null;
        target.mTvTotalUmber = null;
        target.mLinearInfo = null;
        target.mImgUpOrDown = null;
        target.mViewLine = null;
        target.mProgressBar = null;
        target.mTvRank = null;
        target.mImgHead = null;
        target.mTvAddress = null;
        target.mTvPosition = null;

        // Removing the listener stops taps on a still-attached view from reaching a holder whose
        // fields are now null.
        view2131299016.setOnClickListener(null);
        view2131299016 = null;
    }
}
