/*
 * Wires the views of a TrackEntrustEditFragment layout into the fragment's fields and later undoes
 * that wiring. The constructor looks up each required view in the given source view and stores it
 * on the fragment. It also attaches a click handler to the date text, so taps call the fragment's
 * onViewClicked. unbind must be called once, after binding: it nulls every bound field, detaches
 * the click handler and rejects a second call.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.QuickInputEditText;

public class TrackEntrustEditFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private TrackEntrustEditFragment target;

  /**
   * Kept only so unbind can remove the click listener from the date view after the fragment's own
   * field has been cleared.
   */
  private View tvDateView;

  /**
   * Every lookup here is required: Utils throws if an id is missing from source or the view has
   * another type, and the quoted text names the field in that error. Runs on the UI thread.
   */
  @UiThread
  public TrackEntrustEditFragment_ViewBinding(final TrackEntrustEditFragment target,
      View source) {
    this.target = target;

    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mRootLayout'", LinearLayout.class);
    target.mRecyclerEntrustPhoto = Utils.findRequiredViewAsType(source, R.id.recycler_entrust_photo, "field 'mRecyclerEntrustPhoto'", RecyclerView.class);
    target.mRecyclerEntrustAttachment = Utils.findRequiredViewAsType(source, R.id.recycler_entrust_attachment, "field 'mRecyclerEntrustAttachment'", RecyclerView.class);
    target.mRecyclerEntrustMode = Utils.findRequiredViewAsType(source, R.id.recycler_entrust_mode, "field 'mRecyclerEntrustMode'", RecyclerView.class);
    target.mEditEntrustNo = Utils.findRequiredViewAsType(source, R.id.edit_entrust_no, "field 'mEditEntrustNo'", EditText.class);
    target.mEditCheckNumber = Utils.findRequiredViewAsType(source, R.id.edit_check_number, "field 'mEditCheckNumber'", EditText.class);
    target.mEditTrackContext = Utils.findRequiredViewAsType(source, R.id.edit_track_context, "field 'mEditTrackContext'", QuickInputEditText.class);
    // The date view is fetched untyped first because the same View both fills mTvDate and receives
    // the click listener.
    View view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onViewClicked'");
    target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
    tvDateView = view;
    // The debouncing listener ignores clicks that arrive before the main thread re-enables it
    // after the previous click, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mImgTimeMore = Utils.findRequiredViewAsType(source, R.id.img_time_more, "field 'mImgTimeMore'", ImageView.class);
    target.mRbBargeEnd = Utils.findRequiredViewAsType(source, R.id.rb_barge_end, "field 'mRbBargeEnd'", CheckBox.class);
    target.mRecycleTags = Utils.findRequiredViewAsType(source, R.id.recycle_tags, "field 'mRecycleTags'", RecyclerView.class);
    target.mRecyclerEntrustProperty = Utils.findRequiredViewAsType(source, R.id.recycler_entrust_property, "field 'mRecyclerEntrustProperty'", RecyclerView.class);
    target.mRecyclerEntrustOwnerIdentity = Utils.findRequiredViewAsType(source, R.id.recycler_entrust_owner_identity, "field 'mRecyclerEntrustOwnerIdentity'", RecyclerView.class);
    target.mLinearProperty = Utils.findRequiredViewAsType(source, R.id.linear_property, "field 'mLinearProperty'", LinearLayout.class);
    target.mLinearOwnerIdentity = Utils.findRequiredViewAsType(source, R.id.linear_owner_identity, "field 'mLinearOwnerIdentity'", LinearLayout.class);
    target.mLinearExtra = Utils.findRequiredViewAsType(source, R.id.linear_extra, "field 'mLinearExtra'", LinearLayout.class);
    target.mTvEntrustBookTips = Utils.findRequiredViewAsType(source, R.id.tv_entrust_book_tips, "field 'mTvEntrustBookTips'", TextView.class);
  }

  /**
   * Copies target to a local and clears the field before nulling the views, so a second call hits
   * the guard below; CallSuper requires any override to call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    TrackEntrustEditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootLayout = null;
    target.mRecyclerEntrustPhoto = null;
    target.mRecyclerEntrustAttachment = null;
    target.mRecyclerEntrustMode = null;
    target.mEditEntrustNo = null;
    target.mEditCheckNumber = null;
    target.mEditTrackContext = null;
    target.mTvDate = null;
    target.mImgTimeMore = null;
    target.mRbBargeEnd = null;
    target.mRecycleTags = null;
    target.mRecyclerEntrustProperty = null;
    target.mRecyclerEntrustOwnerIdentity = null;
    target.mLinearProperty = null;
    target.mLinearOwnerIdentity = null;
    target.mLinearExtra = null;
    target.mTvEntrustBookTips = null;

    // Removing the listener drops the anonymous class's hold on the fragment, which it captured as
    // target in the constructor.
    tvDateView.setOnClickListener(null);
    tvDateView = null;
  }
}
