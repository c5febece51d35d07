/*
 * Connects ReportedCustomerActivity's fields and handlers to the views of its layout, and later
 * disconnects them. The constructor looks up each required view by id, casts it to the field's
 * type, and attaches click listeners or a text watcher that forward to the activity's methods.
 * Views that carry listeners are also kept in this object's fields so unbind can detach those
 * listeners. unbind clears the activity's view fields and removes each listener, and it works only
 * once per binding, because a second call finds target null and throws.
 */
package com.solvidor.datang.ui.module.newhouse.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.customer.widget.RangeSelectView;

public class ReportedCustomerActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private ReportedCustomerActivity target;

  private View imgAgreeMarkView;

  /**
   * Kept because removeTextChangedListener needs the same watcher object that was added.
   */
  private TextWatcher editOtherRequirementsTextWatcher;

  private View editOtherRequirementsView;

  private View submitReportView;

  private View tvAgreeMarkView;

  private View tvProtocolContentView;

  private View tvAddNewBuildView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * window. The content view must be set before this runs, or the required lookups fail.
   */
  @UiThread
  public ReportedCustomerActivity_ViewBinding(ReportedCustomerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportedCustomerActivity_ViewBinding(final ReportedCustomerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source. The quoted description only
    // feeds that error message, naming both the field and the handler tied to this view.
    view = Utils.findRequiredView(source, R.id.img_agree_mark, "field 'mImgAgreeMark' and method 'clickImgAgreeMark'");
    target.mImgAgreeMark = Utils.castView(view, R.id.img_agree_mark, "field 'mImgAgreeMark'", ImageView.class);
    imgAgreeMarkView = view;
    // The debouncing listener drops rapid repeated taps, so a quick double tap calls
    // clickImgAgreeMark once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickImgAgreeMark();
      }
    });
    target.mTvMaxNumberLimit = Utils.findRequiredViewAsType(source, R.id.tv_max_number_limit, "field 'mTvMaxNumberLimit'", TextView.class);
    target.mEditCustomerName = Utils.findRequiredViewAsType(source, R.id.edit_customer_name, "field 'mEditCustomerName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edit_other_requirements, "field 'mEditOtherRequirement' and method 'onSingnatureEditChanged'");
    target.mEditOtherRequirement = Utils.castView(view, R.id.edit_other_requirements, "field 'mEditOtherRequirement'", EditText.class);
    editOtherRequirementsView = view;
    // Only afterTextChanged forwards to the activity, passing the Editable after each edit; the
    // other two callbacks do nothing.
    editOtherRequirementsTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onSingnatureEditChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(editOtherRequirementsTextWatcher);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_sex, "field 'radioGroup'", RadioGroup.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scrollview, "field 'nestedScrollView'", NestedScrollView.class);
    target.mEditIdCardNumber = Utils.findRequiredViewAsType(source, R.id.edit_id_card_number, "field 'mEditIdCardNumber'", EditText.class);
    target.mRecycleIntnentionHouse = Utils.findRequiredViewAsType(source, R.id.recycle_intention_house, "field 'mRecycleIntnentionHouse'", RecyclerView.class);
    target.mRsvIntentionBudget = Utils.findRequiredViewAsType(source, R.id.rsv_intention_budget, "field 'mRsvIntentionBudget'", RangeSelectView.class);
    // The id recycle_pay_method is bound to the field mRsvPayMethod as a RecyclerView.
    target.mRsvPayMethod = Utils.findRequiredViewAsType(source, R.id.recycle_pay_method, "field 'mRsvPayMethod'", RecyclerView.class);
    target.mRsvNewBuildList = Utils.findRequiredViewAsType(source, R.id.recycle_new_build_list, "field 'mRsvNewBuildList'", RecyclerView.class);
    // The submit button has no field on the activity; only its listener is bound, and the view is
    // held here so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.bt_submit__report, "method 'clickSubmitReport'");
    submitReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSubmitReport();
      }
    });
    // This label calls the same clickImgAgreeMark handler as the image, so tapping either one has
    // the same effect.
    view = Utils.findRequiredView(source, R.id.tv_agree_mark, "method 'clickImgAgreeMark'");
    tvAgreeMarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickImgAgreeMark();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol_content, "method 'clickProtocolConten'");
    tvProtocolContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickProtocolConten();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_new_build, "method 'addNewBuild'");
    tvAddNewBuildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewBuild();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportedCustomerActivity target = this.target;
    // A second unbind reaches this check with target null and throws instead of clearing the
    // bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgAgreeMark = null;
    target.mTvMaxNumberLimit = null;
    target.mEditCustomerName = null;
    target.mEditOtherRequirement = null;
    target.radioGroup = null;
    target.nestedScrollView = null;
    target.mEditIdCardNumber = null;
    target.mRecycleIntnentionHouse = null;
    target.mRsvIntentionBudget = null;
    target.mRsvPayMethod = null;
    target.mRsvNewBuildList = null;

    // Listeners are detached before the references are dropped; otherwise the views would keep
    // callbacks that still point to the activity.
    imgAgreeMarkView.setOnClickListener(null);
    imgAgreeMarkView = null;
    ((TextView) editOtherRequirementsView).removeTextChangedListener(editOtherRequirementsTextWatcher);
    editOtherRequirementsTextWatcher = null;
    editOtherRequirementsView = null;
    submitReportView.setOnClickListener(null);
    submitReportView = null;
    tvAgreeMarkView.setOnClickListener(null);
    tvAgreeMarkView = null;
    tvProtocolContentView.setOnClickListener(null);
    tvProtocolContentView = null;
    tvAddNewBuildView.setOnClickListener(null);
    tvAddNewBuildView = null;
  }
}
