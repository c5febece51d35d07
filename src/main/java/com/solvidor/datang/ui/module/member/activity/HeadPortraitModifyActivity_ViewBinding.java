/*
 * Binds the portrait image and add-image text to the activity's fields and sends debounced taps on
 * the replace frame to clickReplaceWorkImage; unbind clears both fields, detaches the listener and
 * refuses a second call.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class HeadPortraitModifyActivity_ViewBinding implements Unbinder {
    private HeadPortraitModifyActivity target;

    /**
     * Only the replace frame is kept, because it has no field and unbind still needs it to remove
     * the listener.
     */
    private View view2131297582;

    @UiThread
    public HeadPortraitModifyActivity_ViewBinding(HeadPortraitModifyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HeadPortraitModifyActivity_ViewBinding(final HeadPortraitModifyActivity target, View source) {
        this.target = target;

        View view;
        target.mIvShowWorkImage = Utils.findRequiredViewAsType(source, R.id.iv_show_work_image, "field 'mIvShowWorkImage'", ImageView.class);
        target.mTvAddWorkImage = Utils.findRequiredViewAsType(source, R.id.tv_add_work_image, "field 'mTvAddWorkImage'", TextView.class);
        // Looked up for its click method only; it fills no field, so the view is not cast.
        view = Utils.findRequiredView(source, R.id.fl_replace_work_image, "method 'clickReplaceWorkImage'");
        view2131297582 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickReplaceWorkImage();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HeadPortraitModifyActivity target = this.target;
        // A null target means unbind already ran, so a second call fails.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvShowWorkImage = null;
        target.mTvAddWorkImage = null;

        // Detached because the anonymous listener holds the activity.
        view2131297582.setOnClickListener(null);
        view2131297582 = null;
    }
}
