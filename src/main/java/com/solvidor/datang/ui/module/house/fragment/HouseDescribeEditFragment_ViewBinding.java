/*
 * Connects HouseDescribeEditFragment to its inflated views. The constructor looks up each view by
 * id and stores it in the fragment's fields. It attaches a TextWatcher to each of the four edit
 * fields that forwards afterTextChanged to the fragment's matching filter method, and a debouncing
 * click listener to the save button. Each listener is kept together with the view it was added to,
 * so unbind can detach all of them and drop every reference. unbind works only once; a second call
 * throws.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class HouseDescribeEditFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind and serves as the marker that the bindings are already cleared.
   */
  private HouseDescribeEditFragment target;

  /**
   * Each edit view is kept with its watcher because removeTextChangedListener needs the very same
   * watcher instance that was added.
   */
  private View coreInfoView;
  private TextWatcher coreInfoTextWatcher;
  private View fitmentDescView;
  private TextWatcher fitmentDescTextWatcher;
  private View formIntroView;
  private TextWatcher formIntroTextWatcher;
  private View ownerPledgeView;
  private TextWatcher ownerPledgeTextWatcher;
  /**
   * Kept only so unbind can remove the click listener.
   */
  private View saveView;

  @UiThread
  public HouseDescribeEditFragment_ViewBinding(final HouseDescribeEditFragment target, View source) {
    this.target = target;

    View view;
    // The "required" lookups throw an exception naming the field and method when the layout has no
    // view with this id, so a missing id fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.edit_house_charact_core_info, "field 'mEditHouseCharactCoreInfo' and method 'onHouseCharactCoreInfoFilter'");
    target.mEditHouseCharactCoreInfo = Utils.castView(view, R.id.edit_house_charact_core_info, "field 'mEditHouseCharactCoreInfo'", EditText.class);
    coreInfoView = view;
    // Only afterTextChanged does any work; the fragment's methods ask for the AFTER_TEXT_CHANGED
    // callback, so the other two are left empty.
    coreInfoTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // The Editable is type-checked as a CharSequence and passed on, so the fragment sees the
        // live text after the change.
        target.onHouseCharactCoreInfoFilter(Utils.castParam(editable, "afterTextChanged", 0, "onHouseCharactCoreInfoFilter", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(coreInfoTextWatcher);
    // Same lookup and watcher pattern as above, for the fitment field.
    view = Utils.findRequiredView(source, R.id.edit_house_fitment_desc, "field 'mEditHouseFitmentDesc' and method 'onHouseFitmentDescFilter'");
    target.mEditHouseFitmentDesc = Utils.castView(view, R.id.edit_house_fitment_desc, "field 'mEditHouseFitmentDesc'", EditText.class);
    fitmentDescView = view;
    fitmentDescTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.onHouseFitmentDescFilter(Utils.castParam(editable, "afterTextChanged", 0, "onHouseFitmentDescFilter", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(fitmentDescTextWatcher);
    // Same pattern, for the layout-introduction field.
    view = Utils.findRequiredView(source, R.id.edit_house_form_intro, "field 'mEditHouseFormIntro' and method 'onHouseFormIntroFilter'");
    target.mEditHouseFormIntro = Utils.castView(view, R.id.edit_house_form_intro, "field 'mEditHouseFormIntro'", EditText.class);
    formIntroView = view;
    formIntroTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.onHouseFormIntroFilter(Utils.castParam(editable, "afterTextChanged", 0, "onHouseFormIntroFilter", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(formIntroTextWatcher);
    // Same pattern, for the owner-pledge field.
    view = Utils.findRequiredView(source, R.id.edit_house_owner_pledge, "field 'mEditHouseOwnerPledge' and method 'onHouseOwnerPledgeFilter'");
    target.mEditHouseOwnerPledge = Utils.castView(view, R.id.edit_house_owner_pledge, "field 'mEditHouseOwnerPledge'", EditText.class);
    ownerPledgeView = view;
    ownerPledgeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.onHouseOwnerPledgeFilter(Utils.castParam(editable, "afterTextChanged", 0, "onHouseOwnerPledgeFilter", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(ownerPledgeTextWatcher);
    // Plain labels get no listener, so only the fragment field is set and no view is kept for
    // unbind.
    target.mTvHouseCore = Utils.findRequiredViewAsType(source, R.id.tv_house_core, "field 'mTvHouseCore'", TextView.class);
    target.mTvHouseForm = Utils.findRequiredViewAsType(source, R.id.tv_house_form, "field 'mTvHouseForm'", TextView.class);
    target.mTvTaxes = Utils.findRequiredViewAsType(source, R.id.tv_taxes, "field 'mTvTaxes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'saveHouseDescribe'");
    saveView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // double tap calls saveHouseDescribe once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveHouseDescribe();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseDescribeEditFragment target = this.target;
    // A second unbind fails here instead of calling methods on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so any later call sees that the bindings are gone.
    this.target = null;

    // Drops the fragment's view references so it no longer holds the destroyed view tree.
    target.mEditHouseCharactCoreInfo = null;
    target.mEditHouseFitmentDesc = null;
    target.mEditHouseFormIntro = null;
    target.mEditHouseOwnerPledge = null;
    target.mTvHouseCore = null;
    target.mTvHouseForm = null;
    target.mTvTaxes = null;

    ((TextView) coreInfoView).removeTextChangedListener(coreInfoTextWatcher);
    // The watcher is removed from its own view before both references are dropped; the other three
    // fields follow the same order.
    coreInfoTextWatcher = null;
    coreInfoView = null;
    ((TextView) fitmentDescView).removeTextChangedListener(fitmentDescTextWatcher);
    fitmentDescTextWatcher = null;
    fitmentDescView = null;
    ((TextView) formIntroView).removeTextChangedListener(formIntroTextWatcher);
    formIntroTextWatcher = null;
    formIntroView = null;
    ((TextView) ownerPledgeView).removeTextChangedListener(ownerPledgeTextWatcher);
    ownerPledgeTextWatcher = null;
    ownerPledgeView = null;

    // Removing the click listener also drops the anonymous listener's reference to target.
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
