/*
 * Binds the evaluate screen's views to fields on a HouseEvaluateActivity and wires its listeners:
 * every edit in the evaluate box is forwarded to showInputLength, and clicks on the delete image
 * and on the add-photo text both go to onAddPhotoClick. Each view that gets a listener is also
 * kept in a field of this binding, so that unbind can detach exactly what the constructor
 * attached. The constructor must run after the layout holding these ids is in place, and unbind
 * may be called only once.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.RoundProgressBar;

public class HouseEvaluateActivity_ViewBinding implements Unbinder {
  private HouseEvaluateActivity target;

  /**
   * Kept only so unbind can reach the EditText and remove the watcher from it.
   */
  private View editHouseEvaluateView;

  /**
   * The same watcher instance is held because removeTextChangedListener needs the exact object
   * that was added.
   */
  private TextWatcher editHouseEvaluateTextWatcher;

  private View imgDeleteView;

  private View tvAddPhotoView;

  @UiThread
  public HouseEvaluateActivity_ViewBinding(HouseEvaluateActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseEvaluateActivity_ViewBinding(final HouseEvaluateActivity target, View source) {
    this.target = target;

    View view;
    target.mTvInputLength = Utils.findRequiredViewAsType(source, R.id.tv_input_length, "field 'mTvInputLength'", TextView.class);
    target.mLayoutProgressStatus = Utils.findRequiredViewAsType(source, R.id.layout_progress_status, "field 'mLayoutProgressStatus'", FrameLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_progress, "field 'mProgressBar'", RoundProgressBar.class);
    target.mImgHouseEvaluate = Utils.findRequiredViewAsType(source, R.id.img_house_evaluate, "field 'mImgHouseEvaluate'", ImageView.class);
    // One lookup serves both the field and the text watcher, so the EditText bound and the one
    // watched are the same view.
    view = Utils.findRequiredView(source, R.id.edit_house_evaluate, "field 'mEditHouseEvaluate' and method 'showInputLength'");
    target.mEditHouseEvaluate = Utils.castView(view, R.id.edit_house_evaluate, "field 'mEditHouseEvaluate'", EditText.class);
    editHouseEvaluateView = view;
    editHouseEvaluateTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Only afterTextChanged forwards, passing the live Editable, so the target sees the full
        // text after each change.
        target.showInputLength(p0);
      }
    };
    ((TextView) view).addTextChangedListener(editHouseEvaluateTextWatcher);
    // The delete image calls the same handler as the add-photo text; the clicked view passed in is
    // the only thing that differs between them.
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onAddPhotoClick'");
    target.imgDelete = Utils.castView(view, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    imgDeleteView = view;
    // The debouncing listener drops a click that arrives before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddPhotoClick(p0);
      }
    });
    // This view gets a listener but no field on the target.
    view = Utils.findRequiredView(source, R.id.tv_add_photo, "method 'onAddPhotoClick'");
    tvAddPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddPhotoClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseEvaluateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a second unbind fails at the null check above.
    this.target = null;

    target.mTvInputLength = null;
    target.mLayoutProgressStatus = null;
    target.mProgressBar = null;
    target.mImgHouseEvaluate = null;
    target.mEditHouseEvaluate = null;
    target.imgDelete = null;

    ((TextView) editHouseEvaluateView).removeTextChangedListener(editHouseEvaluateTextWatcher);
    editHouseEvaluateTextWatcher = null;
    editHouseEvaluateView = null;
    // Clearing the click listeners drops the anonymous listeners, which hold a reference to the
    // target.
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
    tvAddPhotoView.setOnClickListener(null);
    tvAddPhotoView = null;
  }
}
