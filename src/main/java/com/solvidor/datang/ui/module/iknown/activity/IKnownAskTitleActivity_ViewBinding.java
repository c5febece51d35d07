/*
 * Binds views from the activity's layout to its fields, routes their events to its handler
 * methods, and undoes all of this on unbind. The one-argument constructor uses the window's decor
 * view as the root. The two-argument constructor looks up each id under that root, and the lookup
 * fails with the given description if a required view is missing or has the wrong type. Each view
 * that gets a listener is also kept in a private field so unbind can detach it. unbind works once;
 * a second call throws IllegalStateException.
 */
package com.solvidor.datang.ui.module.iknown.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class IKnownAskTitleActivity_ViewBinding implements Unbinder {
  private IKnownAskTitleActivity target;

  /**
   * These references exist so unbind can remove listeners. The activity itself holds no field for
   * the tv_anonymity, btn_add_desc, tv_cancel, btn_release or img_edit_clear views.
   */
  private View editQuestionView;
  private TextWatcher editQuestionTextWatcher;
  private View tvAnonymityView;
  private View btnAddDescView;
  private View tvCancelView;
  private View btnReleaseView;
  private View imgEditClearView;

  @UiThread
  public IKnownAskTitleActivity_ViewBinding(IKnownAskTitleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IKnownAskTitleActivity_ViewBinding(final IKnownAskTitleActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerQuestion = Utils.findRequiredViewAsType(source, R.id.recycler_question, "field 'mRecyclerQuestion'", RecyclerView.class);
    // edit_question is both a bound field and a listener source. It is found untyped first, cast
    // to EditText for the field, and kept untyped for unbinding.
    view = Utils.findRequiredView(source, R.id.edit_question, "field 'mEditQuestion' and method 'afterTextChanged'");
    target.mEditQuestion = Utils.castView(view, R.id.edit_question, "field 'mEditQuestion'", EditText.class);
    editQuestionView = view;
    // Only onTextChanged forwards anything; the watcher's beforeTextChanged and afterTextChanged
    // stay empty. Utils.castParam turns the CharSequence into an Editable and uses the method
    // names and parameter positions for its error message if the cast fails.
    editQuestionTextWatcher = new TextWatcher() {
      // Each text change is forwarded to the activity's afterTextChanged handler
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.afterTextChanged(Utils.castParam(p0, "onTextChanged", 0, "afterTextChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

      }

      @Override
      public void afterTextChanged(Editable arg0) {

      }
    };
    ((TextView) view).addTextChangedListener(editQuestionTextWatcher);
    target.mCbAnonymity = Utils.findRequiredViewAsType(source, R.id.cb_anonymity, "field 'mCbAnonymity'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_anonymity, "method 'onClickLabelAnonymity'");
    tvAnonymityView = view;
    // DebouncingOnClickListener drops a tap that arrives while an earlier debounced click is still
    // pending, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLabelAnonymity();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_desc, "method 'onClickAddDesc'");
    btnAddDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddDesc();
      }
    });
    // tv_cancel, btn_release and img_edit_clear share onViewClicked and pass the clicked view
    // along, so that handler has to tell them apart, for example by the view's id.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_release, "method 'onViewClicked'");
    btnReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_edit_clear, "method 'onViewClicked'");
    imgEditClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IKnownAskTitleActivity target = this.target;
    // target is cleared before anything else, so a repeated unbind fails at this check instead of
    // touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's bound fields keeps the unbound activity from holding on to these
    // views.
    target.mRecyclerQuestion = null;
    target.mEditQuestion = null;
    target.mCbAnonymity = null;

    ((TextView) editQuestionView).removeTextChangedListener(editQuestionTextWatcher);
    // The watcher has to be removed with the same instance that was added, which is why it was
    // kept in a field; both references are dropped only after that removal.
    editQuestionTextWatcher = null;
    editQuestionView = null;
    // Removing each click listener frees the anonymous listener objects, which capture target.
    tvAnonymityView.setOnClickListener(null);
    tvAnonymityView = null;
    btnAddDescView.setOnClickListener(null);
    btnAddDescView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    btnReleaseView.setOnClickListener(null);
    btnReleaseView = null;
    imgEditClearView.setOnClickListener(null);
    imgEditClearView = null;
  }
}
