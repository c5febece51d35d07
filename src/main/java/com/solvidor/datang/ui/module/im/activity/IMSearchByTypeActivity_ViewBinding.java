/*
 * Connects an IMSearchByTypeActivity to its layout with Butter Knife. The constructor looks up
 * each required view by id, casts it and stores it in the activity's fields. It also wires
 * listeners: both the back image and the cancel text call back(), and every text change in the
 * search field is forwarded to onChange. unbind reverses this by nulling the activity's fields and
 * detaching the listeners, and it may be called only once.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class IMSearchByTypeActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and used to detect a second unbind call.
     */
    private IMSearchByTypeActivity target;

    /**
     * These views are kept only so unbind can detach the listeners attached to them.
     */
    private View view2131297952;
    private View view2131297470;
    /**
     * The watcher has to be kept, because removeTextChangedListener needs the same instance that
     * was added.
     */
    private TextWatcher view2131297470TextWatcher;
    private View view2131300981;

    @UiThread
    public IMSearchByTypeActivity_ViewBinding(IMSearchByTypeActivity target) {
        // Uses the window's decor view as the root, so the ids are searched across the whole
        // activity layout. The content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IMSearchByTypeActivity_ViewBinding(final IMSearchByTypeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an exception naming the field and method in the given text
        // if the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'back'");
        target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
        view2131297952 = view;
        // The debouncing listener suppresses rapid repeated clicks, so a double tap triggers
        // back() only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.edt_search, "field 'mEdtSearch' and method 'onChange'");
        target.mEdtSearch = Utils.castView(view, R.id.edt_search, "field 'mEdtSearch'", EditText.class);
        view2131297470 = view;
        // Only onTextChanged forwards to the activity. castParam turns the CharSequence into an
        // Editable and fails, naming onChange, if the text is not editable.
        view2131297470TextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onChange(Utils.castParam(p0, "onTextChanged", 0, "onChange", 0, Editable.class));
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(view2131297470TextWatcher);
        // The cancel text shares the back image's action, so both close the screen the same way.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'back'");
        target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        view2131300981 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        // The last two views get no listener, so they need no stored reference for unbind.
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
        target.mLinearEmpty = Utils.findRequiredViewAsType(source, R.id.linear_empty, "field 'mLinearEmpty'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IMSearchByTypeActivity target = this.target;
        // A second unbind throws instead of failing later on the already-nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields lets the views be released even if the activity outlives
        // its layout.
        target.mImgBack = null;
        target.mEdtSearch = null;
        target.mTvCancel = null;
        target.mRecycleView = null;
        target.mLinearEmpty = null;

        // Detaching removes the anonymous listeners that hold a reference to the activity.
        view2131297952.setOnClickListener(null);
        view2131297952 = null;
        ((TextView) view2131297470).removeTextChangedListener(view2131297470TextWatcher);
        view2131297470TextWatcher = null;
        view2131297470 = null;
        view2131300981.setOnClickListener(null);
        view2131300981 = null;
    }
}
