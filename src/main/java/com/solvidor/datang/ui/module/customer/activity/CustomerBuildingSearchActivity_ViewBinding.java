/*
 * Connects CustomerBuildingSearchActivity to its layout: it finds the search box, two lists and
 * two text views under a root view and stores them in the activity's fields. Every text change in
 * the search box is passed to the activity's onTextChanged. unbind nulls those fields and detaches
 * the watcher, and may run only once.
 */
package com.solvidor.datang.ui.module.customer.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.ClearEditText;

public class CustomerBuildingSearchActivity_ViewBinding implements Unbinder {
    private CustomerBuildingSearchActivity target;

    /**
     * Kept so unbind can reach the search box after the activity's mEditSearch has already been
     * nulled.
     */
    private View view7f09017f;
    /**
     * Stored because removeTextChangedListener needs the exact watcher instance that was added.
     */
    private TextWatcher view7f09017fTextWatcher;

    @UiThread
    public CustomerBuildingSearchActivity_ViewBinding(CustomerBuildingSearchActivity target) {
        // Uses the window's decor view as the root, so the content view must be set before this
        // binding is built.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CustomerBuildingSearchActivity_ViewBinding(final CustomerBuildingSearchActivity target, View source) {
        this.target = target;

        View view;
        // The quoted text names the field and method in the error thrown when the id is missing.
        view = Utils.findRequiredView(source, R.id.edit_search, "field 'mEditSearch' and method 'onTextChanged'");
        target.mEditSearch = Utils.castView(view, R.id.edit_search, "field 'mEditSearch'", ClearEditText.class);
        view7f09017f = view;
        // Only onTextChanged forwards to the activity, so the search fires on every keystroke and
        // also when the text is cleared.
        view7f09017fTextWatcher = new TextWatcher() {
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
        ((TextView) view).addTextChangedListener(view7f09017fTextWatcher);
        target.mRecycleSearch = Utils.findRequiredViewAsType(source, R.id.recycle_search, "field 'mRecycleSearch'", RecyclerView.class);
        target.mRecycleSelectBuild = Utils.findRequiredViewAsType(source, R.id.recycle_selected_build, "field 'mRecycleSelectBuild'", RecyclerView.class);
        target.mTvSearchTitle = Utils.findRequiredViewAsType(source, R.id.tv_search_title, "field 'mTvSearchTitle'", TextView.class);
        target.mTvEmptyData = Utils.findRequiredViewAsType(source, R.id.tv_empty_data, "field 'mTvEmptyData'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CustomerBuildingSearchActivity target = this.target;
        // A second unbind fails here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEditSearch = null;
        target.mRecycleSearch = null;
        target.mRecycleSelectBuild = null;
        target.mTvSearchTitle = null;
        target.mTvEmptyData = null;

        ((TextView) view7f09017f).removeTextChangedListener(view7f09017fTextWatcher);
        // Cleared only after the watcher was removed on the line above, which needs this instance.
        view7f09017fTextWatcher = null;
        view7f09017f = null;
    }
}
