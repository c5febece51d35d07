/*
 * Binds a BuildingSearchActivity's views. Each view is looked up by id under a root view, cast to
 * its field type and stored on the activity. The search box, cancel text, back image and submit
 * text also get listeners that forward to the activity's methods. All binding happens in the
 * constructor, which needs the activity's layout already set, and unbind then clears the same
 * fields and detaches each listener. The views that carry listeners, and the text watcher itself,
 * are held in this object only so that unbind can remove exactly what was added.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.ClearEditText;

public class BuildingSearchActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private BuildingSearchActivity target;

    private View view7f090451;
    /**
     * The same watcher instance is needed later, because removeTextChangedListener removes a
     * listener by identity, not by type.
     */
    private TextWatcher view7f090451TextWatcher;
    private View view7f091275;
    private View view7f09065e;
    private View view7f0919cb;

    @UiThread
    public BuildingSearchActivity_ViewBinding(BuildingSearchActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BuildingSearchActivity_ViewBinding(final BuildingSearchActivity target, View source) {
        this.target = target;

        View view;
        // The message string names the field and method, and it appears in the error raised when
        // the id is not found under source.
        view = Utils.findRequiredView(source, R.id.edit_search, "field 'mEditSearch' and method 'onTextChanged'");
        target.mEditSearch = Utils.castView(view, R.id.edit_search, "field 'mEditSearch'", ClearEditText.class);
        view7f090451 = view;
        view7f090451TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onTextChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void afterTextChanged(Editable p0) {

            }
        };
        ((TextView) view).addTextChangedListener(view7f090451TextWatcher);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'cancel'");
        target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        view7f091275 = view;
        // The debouncing listener drops a click that comes too soon after another, so a double tap
        // does not run cancel twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel();
            }
        });
        // Views with no listener are only assigned to the activity and are not kept here, since
        // unbind has nothing to detach from them.
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
        target.mTvSearchTitle = Utils.findRequiredViewAsType(source, R.id.tv_search_title, "field 'mTvSearchTitle'", TextView.class);
        target.mTvEmptyData = Utils.findRequiredViewAsType(source, R.id.tv_empty_data, "field 'mTvEmptyData'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imag_go_back, "field 'mImagGoBack' and method 'gobackCommunityExpert'");
        target.mImagGoBack = Utils.castView(view, R.id.imag_go_back, "field 'mImagGoBack'", ImageView.class);
        view7f09065e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gobackCommunityExpert();
            }
        });
        target.mRlNoProperty = Utils.findRequiredViewAsType(source, R.id.rl_no_property, "field 'mRlNoProperty'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_submit_property, "field 'mTvSubmitProperty' and method 'onViewClicked'");
        target.mTvSubmitProperty = Utils.castView(view, R.id.tv_submit_property, "field 'mTvSubmitProperty'", TextView.class);
        view7f0919cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BuildingSearchActivity target = this.target;
        // Calling unbind a second time fails here instead of touching views that were already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEditSearch = null;
        target.mTvCancel = null;
        target.mRecycleView = null;
        target.mTvSearchTitle = null;
        target.mTvEmptyData = null;
        target.mImagGoBack = null;
        target.mRlNoProperty = null;
        target.mTvSubmitProperty = null;

        ((TextView) view7f090451).removeTextChangedListener(view7f090451TextWatcher);
        // Cleared after the watcher is removed from the search box above, so the search box no
        // longer holds the watcher and, through it, the activity.
        view7f090451TextWatcher = null;
        view7f090451 = null;
        // Detaching each click listener drops that view's reference to the activity through the
        // captured target.
        view7f091275.setOnClickListener(null);
        view7f091275 = null;
        view7f09065e.setOnClickListener(null);
        view7f09065e = null;
        view7f0919cb.setOnClickListener(null);
        view7f0919cb = null;
    }
}
