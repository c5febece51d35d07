/*
 * Fills and later clears the three view fields of EmptyViewHolder. The constructor looks each one
 * up by id in source and assigns it. unbind nulls them again and drops the holder reference.
 */
package com.solvidor.datang.ui.module.work_circle.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class EmptyViewHolder_ViewBinding implements Unbinder {
    private EmptyViewHolder target;

    @UiThread
    public EmptyViewHolder_ViewBinding(EmptyViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type, naming the
        // field in the message.
        target.mTvNoContent = Utils.findRequiredViewAsType(source, R.id.tv_no_content, "field 'mTvNoContent'", TextView.class);
        target.mBtnPublish = Utils.findRequiredViewAsType(source, R.id.btn_publish, "field 'mBtnPublish'", Button.class);
        target.mRelaEmpty = Utils.findRequiredViewAsType(source, R.id.rela_empty, "field 'mRelaEmpty'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EmptyViewHolder target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvNoContent = null;
        target.mBtnPublish = null;
        target.mRelaEmpty = null;
    }
}
