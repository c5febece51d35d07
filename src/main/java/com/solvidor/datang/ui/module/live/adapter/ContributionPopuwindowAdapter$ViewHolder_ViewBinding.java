/*
 * Fills the five view fields of one ContributionPopuwindowAdapter.ViewHolder by looking each view
 * up by resource id in the row view, and nulls them again on unbind. The constructor must run
 * first, and unbind may be called only once per binding.
 */
package com.solvidor.datang.ui.module.live.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class ContributionPopuwindowAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ContributionPopuwindowAdapter.ViewHolder target;

    @UiThread
    public ContributionPopuwindowAdapter$ViewHolder_ViewBinding(ContributionPopuwindowAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming the field if the id is missing from
        // the inflated layout or the view has another type, so the layout and the holder fields
        // must stay in step.
        target.mImgRank = Utils.findRequiredViewAsType(source, R.id.img_rank, "field 'mImgRank'", ImageView.class);
        target.mTvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'mTvRank'", TextView.class);
        target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContributionPopuwindowAdapter.ViewHolder target = this.target;
        // A null target means unbind already ran, so a second call is treated as an error.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target reference is dropped before the fields are cleared, so the holder's views are
        // no longer reachable through this binding.
        this.target = null;

        target.mImgRank = null;
        target.mTvRank = null;
        target.mImgHead = null;
        target.mTvMoney = null;
        target.mTvUserName = null;
    }
}
