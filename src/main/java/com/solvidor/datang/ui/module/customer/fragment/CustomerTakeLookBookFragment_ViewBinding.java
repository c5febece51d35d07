/*
 * Finds the views of a CustomerTakeLookBookFragment inside a root view and stores them in the
 * fragment's fields, implementing ButterKnife's Unbinder. It also wires the participant text
 * view's click to onParticipant(). All lookups run once, in the constructor. unbind() clears the
 * fields and the listener, and it may be called only once.
 */
package com.solvidor.datang.ui.module.customer.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CustomerTakeLookBookFragment_ViewBinding implements Unbinder {
  private CustomerTakeLookBookFragment target;

  /**
   * Kept separately from the fragment's field so unbind can still detach the click listener after
   * it has nulled the fragment fields.
   */
  private View tvParticipantView;

  @UiThread
  public CustomerTakeLookBookFragment_ViewBinding(final CustomerTakeLookBookFragment target, View source) {
    this.target = target;

    View view;
      // findRequiredView throws if the id is absent from source, and the quoted text names the
      // field in that error.
      target.mViewTemp = Utils.findRequiredView(source, R.id.view_temp, "field 'mViewTemp'");
      target.mTvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'mTvHouseTitle'", TextView.class);
      target.mEditFollowUpNum = Utils.findRequiredViewAsType(source, R.id.edit_follow_up_num, "field 'mEditFollowUpNum'", EditText.class);
    // The error description names both the field and the method because this single view feeds
    // both.
    view = Utils.findRequiredView(source, R.id.tv_participant,
            "field 'mTvParticipant' and method 'onParticipant'");
      target.mTvParticipant = Utils.castView(view, R.id.tv_participant, "field 'mTvParticipant'", TextView.class);
    tvParticipantView = view;
    // ButterKnife's debouncing listener drops rapid repeated clicks before doClick reaches
    // onParticipant.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onParticipant();
      }
    });
    target.mTvConfirmTitle = Utils.findRequiredViewAsType(source, R.id.tv_confirm_title, "field 'mTvConfirmTitle'", TextView.class);
    target.mRecyclerCustomerAddPhoto = Utils.findRequiredViewAsType(source, R.id.recycler_customer_add_photo, "field 'mRecyclerCustomerAddPhoto'", RecyclerView.class);
    target.mRelativeCard = Utils.findRequiredViewAsType(source, R.id.relative_card, "field 'mRelativeCard'", LinearLayout.class);
    target.mEmpty = Utils.findRequiredView(source, R.id.empty, "field 'mEmpty'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerTakeLookBookFragment target = this.target;
    // target doubles as the "still bound" flag, so a second unbind throws instead of clearing
    // twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

      target.mViewTemp = null;
      target.mTvHouseTitle = null;
      target.mEditFollowUpNum = null;
      target.mTvParticipant = null;
      target.mTvConfirmTitle = null;
      target.mRecyclerCustomerAddPhoto = null;
      target.mRelativeCard = null;
      target.mEmpty = null;

    // Removing the listener drops the anonymous class's reference to the fragment held by the
    // view.
    tvParticipantView.setOnClickListener(null);
    tvParticipantView = null;
  }
}
