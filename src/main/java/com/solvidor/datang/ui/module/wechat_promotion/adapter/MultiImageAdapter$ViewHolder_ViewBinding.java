/*
 * Connects the three image views of a MultiImageAdapter row to the holder's fields, and clears
 * them again on unbind.
 */
package com.solvidor.datang.ui.module.wechat_promotion.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class MultiImageAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MultiImageAdapter.ViewHolder target;

    @UiThread
    public MultiImageAdapter$ViewHolder_ViewBinding(MultiImageAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup uses a required-view helper, so the inflated row layout must contain all
        // three ids with ImageView types, or binding fails at once.
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mImageView'", ImageView.class);
        target.mIvPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'mIvPlus'", ImageView.class);
        target.mIvLock = Utils.findRequiredViewAsType(source, R.id.iv_lock, "field 'mIvLock'", ImageView.class);
    }

    /**
     * Nulls the stored target first, so a second unbind call hits the null check and throws
     * instead of clearing twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        MultiImageAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageView = null;
        target.mIvPlus = null;
        target.mIvLock = null;
    }
}
