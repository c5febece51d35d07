/*
 * Binds the views of a CustomersRegisterActivity layout to its fields and routes clicks and remark
 * edits to its methods, then undoes this on unbind. The constructor looks up each required view by
 * id under a root view, which is the window's decor view when only the activity is given. It casts
 * each view, stores it on the target and, for interactive views, keeps the view in a private field
 * so the listener can be detached later. Six views get debounced click listeners, and the remark
 * EditText gets a TextWatcher that forwards only onTextChanged. unbind clears the fields, detaches
 * every listener and nulls the target, so it may run only once per binding.
 */
package com.solvidor.datang.ui.module.customer.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.customer.widget.RangeSelectView;

public class CustomersRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, which marks the binding as
   * cleared.
   */
  private CustomersRegisterActivity target;

  /**
   * Each view2131… field keeps a view that got a listener, so unbind can remove it; two of them
   * are bound only for clicks and have no field on the target.
   */
  private View view2131297732;

  private View view2131301262;

  private View view2131301240;

  private View view2131297345;

  /**
   * The watcher instance is kept because removeTextChangedListener needs the same object that was
   * added.
   */
  private TextWatcher view2131297345TextWatcher;

  private View view2131296750;

  private View view2131300181;

  private View view2131300142;

  /**
   * Looks up views under the decor view, so the layout must already be set on the window; a
   * missing id makes the first required lookup throw.
   */
  @UiThread
  public CustomersRegisterActivity_ViewBinding(CustomersRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomersRegisterActivity_ViewBinding(final CustomersRegisterActivity target, View source) {
    // Stored first so unbind can later clear the same activity's fields.
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, with the quoted description in its
    // message, when the id is absent or the view has another type.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mRecycleCustomerPurpose = Utils.findRequiredViewAsType(source, R.id.recycle_customer_purpose, "field 'mRecycleCustomerPurpose'", RecyclerView.class);
    target.mTvLabelCustomerInfo = Utils.findRequiredViewAsType(source, R.id.tv_label_customer_info, "field 'mTvLabelCustomerInfo'", TextView.class);
    // Looked up and cast in two steps because the same view is needed both as a typed field and as
    // the raw View kept for the listener.
    view = Utils.findRequiredView(source, R.id.frame_select_contract, "field 'mFrameSelectContract' and method 'selectContract'");
    target.mFrameSelectContract = Utils.castView(view, R.id.frame_select_contract, "field 'mFrameSelectContract'", FrameLayout.class);
    view2131297732 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's debounce
    // resets, so a quick double tap calls selectContract once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectContract();
      }
    });
    target.mTvLabelCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_label_customer_name, "field 'mTvLabelCustomerName'", TextView.class);
    target.mTvRequisiteName = Utils.findRequiredViewAsType(source, R.id.tv_requisite_name, "field 'mTvRequisiteName'", TextView.class);
    target.mEditCustomerName = Utils.findRequiredViewAsType(source, R.id.edit_customer_name, "field 'mEditCustomerName'", EditText.class);
    target.mRbtnMan = Utils.findRequiredViewAsType(source, R.id.rbtn_man, "field 'mRbtnMan'", RadioButton.class);
    target.mRbtnWoman = Utils.findRequiredViewAsType(source, R.id.rbtn_woman, "field 'mRbtnWoman'", RadioButton.class);
    target.mRadioSex = Utils.findRequiredViewAsType(source, R.id.layout_gender, "field 'mRadioSex'", RadioGroup.class);
    target.mTvLableIdCard = Utils.findRequiredViewAsType(source, R.id.tv_lable_id_card, "field 'mTvLableIdCard'", TextView.class);
    target.mEditIdCard = Utils.findRequiredViewAsType(source, R.id.edit_id_card, "field 'mEditIdCard'", EditText.class);
    target.mTvLabelCustomerPhone = Utils.findRequiredViewAsType(source, R.id.tv_label_customer_phone, "field 'mTvLabelCustomerPhone'", TextView.class);
    target.mTvRequisitePhone = Utils.findRequiredViewAsType(source, R.id.tv_requisite_phone, "field 'mTvRequisitePhone'", TextView.class);
    // Same pattern as the contract frame: the phone-type label is both a field and a click target
    // for selectPhone.
    view = Utils.findRequiredView(source, R.id.tv_customer_phone_type, "field 'mTvCustomerPhoneType' and method 'selectPhone'");
    target.mTvCustomerPhoneType = Utils.castView(view, R.id.tv_customer_phone_type, "field 'mTvCustomerPhoneType'", TextView.class);
    view2131301262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPhone();
      }
    });
    target.mEditCustomerPhone = Utils.findRequiredViewAsType(source, R.id.edit_customer_phone, "field 'mEditCustomerPhone'", EditText.class);
    target.mTvIntentionAreaName = Utils.findRequiredViewAsType(source, R.id.tv_intention_area_name, "field 'mTvIntentionAreaName'", TextView.class);
    target.mTvIntentionBuildName = Utils.findRequiredViewAsType(source, R.id.tv_intention_build_name, "field 'mTvIntentionBuildName'", TextView.class);
    target.mTvIntentionBuildRequired = Utils.findRequiredViewAsType(source, R.id.tv_intention_build_required, "field 'mTvIntentionBuildRequired'", TextView.class);
    target.mRecycleIntentBuild = Utils.findRequiredViewAsType(source, R.id.recycle_intention_build, "field 'mRecycleIntentBuild'", RecyclerView.class);
    target.mTvIntentionArea = Utils.findRequiredViewAsType(source, R.id.tv_intention_area, "field 'mTvIntentionArea'", TextView.class);
    // Card-type label bound as a field and as the click target for selectCardType.
    view = Utils.findRequiredView(source, R.id.tv_customer_card_type, "field 'mTvCustomerCardType' and method 'selectCardType'");
    target.mTvCustomerCardType = Utils.castView(view, R.id.tv_customer_card_type, "field 'mTvCustomerCardType'", TextView.class);
    view2131301240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCardType();
      }
    });
    target.mTvOwnerIntention = Utils.findRequiredViewAsType(source, R.id.tv_owner_intention, "field 'mTvOwnerIntention'", TextView.class);
    // The four range selectors are only stored; this binding attaches no listeners to them.
    target.mRsvRangeBudget = Utils.findRequiredViewAsType(source, R.id.rsv_range_budget, "field 'mRsvRangeBudget'", RangeSelectView.class);
    target.mRsvRangeArea = Utils.findRequiredViewAsType(source, R.id.rsv_range_area, "field 'mRsvRangeArea'", RangeSelectView.class);
    target.mRsvRangeCustomerRoom = Utils.findRequiredViewAsType(source, R.id.rsv_range_customer_room, "field 'mRsvRangeCustomerRoom'", RangeSelectView.class);
    target.mRsvRangeCustomerFloor = Utils.findRequiredViewAsType(source, R.id.rsv_range_customer_floor, "field 'mRsvRangeCustomerFloor'", RangeSelectView.class);
    // The remark EditText is the only view that gets a text listener instead of a click listener.
    view = Utils.findRequiredView(source, R.id.edit_remark, "field 'mEditRemark' and method 'onTextChanged'");
    target.mEditRemark = Utils.castView(view, R.id.edit_remark, "field 'mEditRemark'", EditText.class);
    view2131297345 = view;
    // Only the changed text is forwarded; start, before and count are dropped, and the before and
    // after callbacks do nothing.
    view2131297345TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view2131297345TextWatcher);
    // Plain field binding with no listener, so unbind only nulls it.
    target.mTvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'mTvIndicator'", TextView.class);
    // The save button's click calls submit through the same debounced listener as the other click
    // targets.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'submit'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
    view2131296750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    // No target field exists for this row; the view is kept only here so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.relat_intention_build, "method 'selectIntentionBuild'");
    view2131300181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectIntentionBuild();
      }
    });
    // The section row is click-only, like the intention-build row, and calls selectRegion.
    view = Utils.findRequiredView(source, R.id.rela_section, "method 'selectRegion'");
    view2131300142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectRegion();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local first and checking for null makes a second unbind throw instead of
    // failing with a NullPointerException on the null target.
    CustomersRegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views bound above.
    target.mToolbarTitle = null;
    target.mRecycleCustomerPurpose = null;
    target.mTvLabelCustomerInfo = null;
    target.mFrameSelectContract = null;
    target.mTvLabelCustomerName = null;
    target.mTvRequisiteName = null;
    target.mEditCustomerName = null;
    target.mRbtnMan = null;
    target.mRbtnWoman = null;
    target.mRadioSex = null;
    target.mTvLableIdCard = null;
    target.mEditIdCard = null;
    target.mTvLabelCustomerPhone = null;
    target.mTvRequisitePhone = null;
    target.mTvCustomerPhoneType = null;
    target.mEditCustomerPhone = null;
    target.mTvIntentionAreaName = null;
    target.mTvIntentionBuildName = null;
    target.mTvIntentionBuildRequired = null;
    target.mRecycleIntentBuild = null;
    target.mTvIntentionArea = null;
    target.mTvCustomerCardType = null;
    target.mTvOwnerIntention = null;
    target.mRsvRangeBudget = null;
    target.mRsvRangeArea = null;
    target.mRsvRangeCustomerRoom = null;
    target.mRsvRangeCustomerFloor = null;
    target.mEditRemark = null;
    target.mTvIndicator = null;
    target.mBtnSave = null;

    // Listeners are removed before the views are dropped, because each anonymous listener holds
    // the target activity.
    view2131297732.setOnClickListener(null);
    view2131297732 = null;
    view2131301262.setOnClickListener(null);
    view2131301262 = null;
    view2131301240.setOnClickListener(null);
    view2131301240 = null;
    ((TextView) view2131297345).removeTextChangedListener(view2131297345TextWatcher);
    // The watcher was removed through the stored instance on the line above, so only then is it
    // safe to drop the reference.
    view2131297345TextWatcher = null;
    view2131297345 = null;
    // The remaining click targets, including the two without target fields, are detached in the
    // same way.
    view2131296750.setOnClickListener(null);
    view2131296750 = null;
    view2131300181.setOnClickListener(null);
    view2131300181 = null;
    view2131300142.setOnClickListener(null);
    view2131300142 = null;
  }
}
