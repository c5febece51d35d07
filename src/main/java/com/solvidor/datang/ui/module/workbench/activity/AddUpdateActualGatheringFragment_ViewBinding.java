/*
 * Wires a fragment's view fields and callbacks to the views found in a given root view, and undoes
 * that wiring on demand. The constructor looks up each required view by id, casts it to the
 * field's type and stores it on the target. For interactive views it also attaches a listener that
 * forwards to a target method, and keeps those views in its own fields. unbind may run only once:
 * it clears the target's fields, detaches every listener kept here and drops its own references,
 * so the views stop pointing back at the target.
 */
package com.solvidor.datang.ui.module.workbench.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class AddUpdateActualGatheringFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null value to detect a second call.
   */
  private AddUpdateActualGatheringFragment target;

  /**
   * Views that got a listener are held here, apart from the target's fields, so unbind can still
   * reach them to detach listeners after it has nulled the target's fields.
   */
  private View tvCommissionView;
  private View tvGatheringTimeView;
  private View tvGatheringTypeView;
  private View tvGatheringNumberView;
  private View tvGatheringPeopleView;
  private View editeInventoryView;
  /**
   * Kept so the same watcher instance can be handed to removeTextChangedListener in unbind; a
   * fresh instance would not match and the old one would stay attached.
   */
  private TextWatcher editeInventoryTextWatcher;
  private View imgPicView;
  private View imgDeleteView;
  private View bnSureView;
  private View llSelectCustomerView;
  private View llSelectPayerView;

  @UiThread
  public AddUpdateActualGatheringFragment_ViewBinding(final AddUpdateActualGatheringFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent from source, with the
    // description string in the message, and castView throws likewise if the view has the wrong
    // type. A layout missing any of these views therefore fails here rather than later through a
    // null field.
    view = Utils.findRequiredView(source, R.id.tv_commission, "field 'mTvCommission' and method 'commussion'");
    target.mTvCommission = Utils.castView(view, R.id.tv_commission, "field 'mTvCommission'", TextView.class);
    tvCommissionView = view;
    // The debouncing listener drops a further click that arrives before the current one is
    // handled, so a fast double tap calls commussion once; the clicked view is passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commussion(p0);
      }
    });
    // Views with no callback need only a typed lookup, and they are not kept on this object
    // because unbind has nothing to detach from them.
    target.mTvResults = Utils.findRequiredViewAsType(source, R.id.tv_results, "field 'mTvResults'", TextView.class);
    target.mTvLabelCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_label_customer_name, "field 'mTvLabelCustomerName'", TextView.class);
    target.mRbtnCustomer = Utils.findRequiredViewAsType(source, R.id.rbtn_customer, "field 'mRbtnCustomer'", RadioButton.class);
    target.mRbtnWoner = Utils.findRequiredViewAsType(source, R.id.rbtn_woner, "field 'mRbtnWoner'", RadioButton.class);
    target.mRadioSex = Utils.findRequiredViewAsType(source, R.id.radio_sex, "field 'mRadioSex'", RadioGroup.class);
    target.mEditeGatheringPrice = Utils.findRequiredViewAsType(source, R.id.edite_gathering_price, "field 'mEditeGatheringPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_gathering_time, "field 'mTvGatheringTime' and method 'checkTime'");
    target.mTvGatheringTime = Utils.castView(view, R.id.tv_gathering_time, "field 'mTvGatheringTime'", TextView.class);
    tvGatheringTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This target method and several below take no argument, so the clicked view is dropped,
        // unlike commussion and onclick.
        target.checkTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gathering_type, "field 'mTvGatheringType' and method 'gatheringType'");
    target.mTvGatheringType = Utils.castView(view, R.id.tv_gathering_type, "field 'mTvGatheringType'", TextView.class);
    tvGatheringTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gatheringType();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gathering_number, "field 'mTvGatheringNumber' and method 'gatheringNumber'");
    target.mTvGatheringNumber = Utils.castView(view, R.id.tv_gathering_number, "field 'mTvGatheringNumber'", TextView.class);
    tvGatheringNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gatheringNumber();
      }
    });
    target.mEditSerialNumber = Utils.findRequiredViewAsType(source, R.id.edit_serial_number, "field 'mEditSerialNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_gathering_people, "field 'mTvGatheringPeople' and method 'gatheringPeople'");
    target.mTvGatheringPeople = Utils.castView(view, R.id.tv_gathering_people, "field 'mTvGatheringPeople'", TextView.class);
    tvGatheringPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gatheringPeople();
      }
    });
    target.mTvPaperNumber = Utils.findRequiredViewAsType(source, R.id.tv_paper_number, "field 'mTvPaperNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edite_inventory, "field 'mEditeInventory' and method 'remarkNumber'");
    target.mEditeInventory = Utils.castView(view, R.id.edite_inventory, "field 'mEditeInventory'", EditText.class);
    editeInventoryView = view;
    // Only onTextChanged forwards, passing the whole current text to remarkNumber on every edit;
    // the before and after callbacks do nothing.
    editeInventoryTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.remarkNumber(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(editeInventoryTextWatcher);
    view = Utils.findRequiredView(source, R.id.img_pic, "field 'mImgPic' and method 'onClickPhoto'");
    target.mImgPic = Utils.castView(view, R.id.img_pic, "field 'mImgPic'", ImageView.class);
    imgPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'mImgDelete' and method 'onClickDelete'");
    target.mImgDelete = Utils.castView(view, R.id.img_delete, "field 'mImgDelete'", ImageView.class);
    imgDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDelete();
      }
    });
    view = Utils.findRequiredView(source, R.id.bn_sure, "field 'mBnSure' and method 'submit'");
    target.mBnSure = Utils.castView(view, R.id.bn_sure, "field 'mBnSure'", Button.class);
    bnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mTvSelectCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_select_customer_name, "field 'mTvSelectCustomerName'", TextView.class);
    target.mTvSelectPayerName = Utils.findRequiredViewAsType(source, R.id.tv_select_payer_name, "field 'mTvSelectPayerName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_customer, "field 'mLlSelectCustomer' and method 'onclick'");
    // These rows are stored as plain View, so no cast is checked; both share the one onclick
    // method, which tells them apart by the id of the view it receives.
    target.mLlSelectCustomer = view;
    llSelectCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_payer, "field 'mLlSelectPayer' and method 'onclick'");
    target.mLlSelectPayer = view;
    llSelectPayerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is nulled before any cleanup, so a second call
    // hits the null check and throws instead of clearing twice.
    AddUpdateActualGatheringFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, target code that reads any of these view fields gets null.
    target.mTvCommission = null;
    target.mTvResults = null;
    target.mTvLabelCustomerName = null;
    target.mRbtnCustomer = null;
    target.mRbtnWoner = null;
    target.mRadioSex = null;
    target.mEditeGatheringPrice = null;
    target.mTvGatheringTime = null;
    target.mTvGatheringType = null;
    target.mTvGatheringNumber = null;
    target.mEditSerialNumber = null;
    target.mTvGatheringPeople = null;
    target.mTvPaperNumber = null;
    target.mEditeInventory = null;
    target.mImgPic = null;
    target.mImgDelete = null;
    target.mBnSure = null;
    target.mTvNumber = null;
    target.mTvSelectCustomerName = null;
    target.mTvSelectPayerName = null;
    target.mLlSelectCustomer = null;
    target.mLlSelectPayer = null;

    // Each anonymous listener captures the final target parameter, so detaching them removes the
    // views' hold on the target; the stored references are dropped only after they have been used
    // to reach the views.
    tvCommissionView.setOnClickListener(null);
    tvCommissionView = null;
    tvGatheringTimeView.setOnClickListener(null);
    tvGatheringTimeView = null;
    tvGatheringTypeView.setOnClickListener(null);
    tvGatheringTypeView = null;
    tvGatheringNumberView.setOnClickListener(null);
    tvGatheringNumberView = null;
    tvGatheringPeopleView.setOnClickListener(null);
    tvGatheringPeopleView = null;
    ((TextView) editeInventoryView).removeTextChangedListener(editeInventoryTextWatcher);
    // Cleared only once the watcher has been removed from the inventory field, since removal needs
    // this same instance.
    editeInventoryTextWatcher = null;
    editeInventoryView = null;
    imgPicView.setOnClickListener(null);
    imgPicView = null;
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
    bnSureView.setOnClickListener(null);
    bnSureView = null;
    llSelectCustomerView.setOnClickListener(null);
    llSelectCustomerView = null;
    llSelectPayerView.setOnClickListener(null);
    llSelectPayerView = null;
  }
}
