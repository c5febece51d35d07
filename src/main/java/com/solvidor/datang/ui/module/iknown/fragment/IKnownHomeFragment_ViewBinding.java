/*
 * Attaches click listeners to the home fragment's four buttons and removes them on unbind. The
 * ask, search and back buttons all route to callToQuiz, which tells them apart by view id, while
 * the personal button calls call. Each listener is a debouncing listener, and each found view is
 * kept in a field so unbind can clear its listener.
 */
package com.solvidor.datang.ui.module.iknown.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class IKnownHomeFragment_ViewBinding implements Unbinder {
  private IKnownHomeFragment target;

  private View view2131296727;

  private View view2131297804;

  private View view2131298092;

  private View view2131297801;

  @UiThread
  public IKnownHomeFragment_ViewBinding(final IKnownHomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted method name when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.btn_quiz, "method 'callToQuiz'");
    view2131296727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callToQuiz(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_search, "method 'callToQuiz'");
    view2131297804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callToQuiz(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_iknown_back, "method 'callToQuiz'");
    view2131298092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callToQuiz(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_personal, "method 'call'");
    view2131297801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws because target is already null; each listener is set to null before
    // its view reference is dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296727.setOnClickListener(null);
    view2131296727 = null;
    view2131297804.setOnClickListener(null);
    view2131297804 = null;
    view2131298092.setOnClickListener(null);
    view2131298092 = null;
    view2131297801.setOnClickListener(null);
    view2131297801 = null;
  }
}
