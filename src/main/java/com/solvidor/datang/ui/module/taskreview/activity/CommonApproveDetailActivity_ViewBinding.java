/*
 * Binds the activity's views and listeners and later undoes that binding in unbind. The
 * constructor looks up each required view in the layout and assigns it to the matching activity
 * field. It attaches a text watcher on edit_content that forwards to passwdEditWatcher, and a
 * click listener on tv_next that forwards to onClick. It keeps references to both views and to the
 * watcher so that unbind can detach them and null the fields; unbind may run once only.
 */
package com.solvidor.datang.ui.module.taskreview.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CommonApproveDetailActivity_ViewBinding implements Unbinder {
  private CommonApproveDetailActivity target;

  private View view2131297166;

  private TextWatcher view2131297166TextWatcher;

  private View view2131302138;

  /**
   * Uses the window's decor view as the lookup root, so it must run after setContentView has
   * inflated the layout.
   */
  @UiThread
  public CommonApproveDetailActivity_ViewBinding(CommonApproveDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonApproveDetailActivity_ViewBinding(final CommonApproveDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the message names the field
    // and method that need it.
    view = Utils.findRequiredView(source, R.id.edit_content, "field 'mEditContent' and method 'passwdEditWatcher'");
    target.mEditContent = Utils.castView(view, R.id.edit_content, "field 'mEditContent'", EditText.class);
    view2131297166 = view;
    // Only onTextChanged forwards to the activity; the other two callbacks do nothing.
    view2131297166TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.passwdEditWatcher(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131297166TextWatcher);
    target.mRecyclerImage = Utils.findRequiredViewAsType(source, R.id.recycler_image, "field 'mRecyclerImage'", RecyclerView.class);
    target.mRecyclerFile = Utils.findRequiredViewAsType(source, R.id.recycler_file, "field 'mRecyclerFile'", RecyclerView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    view2131302138 = view;
    // DebouncingOnClickListener drops rapid repeated clicks, which limits duplicate onClick calls
    // on tv_next.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonApproveDetailActivity target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditContent = null;
    target.mRecyclerImage = null;
    target.mRecyclerFile = null;
    target.mTvNumber = null;

    ((TextView) view2131297166).removeTextChangedListener(view2131297166TextWatcher);
    // The watcher is removed before its reference is dropped, so the EditText stops calling into
    // the activity.
    view2131297166TextWatcher = null;
    view2131297166 = null;

    // Clearing the listener releases the anonymous listener, which holds the activity.
    view2131302138.setOnClickListener(null);
    view2131302138 = null;
  }
}
