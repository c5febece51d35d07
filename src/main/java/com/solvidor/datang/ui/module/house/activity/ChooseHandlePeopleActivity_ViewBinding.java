/*
 * Binds ChooseHandlePeopleActivity's views from a root view into its fields. It forwards every
 * text change of the search box to onTextChange and every click on the delete icon to
 * deleteKeyWord. The constructor does all the work and needs the layout already set. unbind is
 * allowed once: it clears the fields and removes both listeners, using the search box, watcher and
 * icon kept here.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;

public class ChooseHandlePeopleActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private ChooseHandlePeopleActivity target;

    private View view7f0918cd;
    /**
     * Kept so the identical watcher can be removed later, since removal matches by instance.
     */
    private TextWatcher view7f0918cdTextWatcher;
    private View view7f0906e9;

    @UiThread
    public ChooseHandlePeopleActivity_ViewBinding(ChooseHandlePeopleActivity target) {
        // Searches the whole window, so the activity's layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseHandlePeopleActivity_ViewBinding(final ChooseHandlePeopleActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_search_text, "field 'mEditSearchText' and method 'onTextChange'");
        target.mEditSearchText = Utils.castView(view, R.id.tv_search_text, "field 'mEditSearchText'", EditText.class);
        view7f0918cd = view;
        view7f0918cdTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                // Passes the full current text each time, so filtering in the activity also runs
                // for text set in code, such as the passed keyword or the cleared text.
                target.onTextChange(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void afterTextChanged(Editable p0) {

            }
        };
        ((TextView) view).addTextChangedListener(view7f0918cdTextWatcher);
        view = Utils.findRequiredView(source, R.id.img_delete, "field 'mImgDelete' and method 'deleteKeyWord'");
        target.mImgDelete = Utils.castView(view, R.id.img_delete, "field 'mImgDelete'", ImageView.class);
        view7f0906e9 = view;
        // The debouncing listener ignores a click arriving too soon after another before calling
        // deleteKeyWord.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.deleteKeyWord();
            }
        });
        // These three views take no listener, so they are only assigned and not kept for unbind.
        target.mLinearSearchBuild = Utils.findRequiredViewAsType(source, R.id.linear_search_build, "field 'mLinearSearchBuild'", RelativeLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseHandlePeopleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEditSearchText = null;
        target.mImgDelete = null;
        target.mLinearSearchBuild = null;
        target.mRecyclerView = null;
        target.mLayoutStatus = null;

        ((TextView) view7f0918cd).removeTextChangedListener(view7f0918cdTextWatcher);
        // The watcher is dropped only after the search box no longer holds it.
        view7f0918cdTextWatcher = null;
        view7f0918cd = null;
        // Clearing the click listener drops the icon's reference to the activity through the
        // captured target.
        view7f0906e9.setOnClickListener(null);
        view7f0906e9 = null;
    }
}
