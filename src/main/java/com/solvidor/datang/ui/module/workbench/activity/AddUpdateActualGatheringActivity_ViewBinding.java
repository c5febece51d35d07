/*
 * Connects AddUpdateActualGatheringActivity to its layout with ButterKnife. The constructor looks
 * up each required view in the source view and stores it in the activity's field. For interactive
 * views it also attaches a debounced click listener or a text watcher that forwards to an activity
 * method. Every view that receives a listener is also kept in a private field of this binder so
 * unbind can detach it. unbind clears the activity's view fields and listeners and may run only
 * once per binder.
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

/**
 * 实际收款申请
 * 添加实际收款
 */

public class AddUpdateActualGatheringActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as proof that it already ran.
   */
  private AddUpdateActualGatheringActivity target;

  /**
   * This field and the similar View fields below hold only the views that got listeners, so unbind
   * can remove those listeners; the listeners capture target and would otherwise keep the activity
   * reachable through the views.
   */
  private View view2131301064;

  private View view2131301494;

  private View view2131301495;

  private View view2131301492;

  private View view2131301493;

  private View view2131297438;

  /**
   * Kept because removeTextChangedListener needs the exact watcher instance that was added.
   */
  private TextWatcher view2131297438TextWatcher;

  private View view2131298157;

  private View view2131298025;

  private View view2131296539;

  private View view2131299363;

  private View view2131299364;

  @UiThread
  public AddUpdateActualGatheringActivity_ViewBinding(AddUpdateActualGatheringActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set;
    // otherwise the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddUpdateActualGatheringActivity_ViewBinding(final AddUpdateActualGatheringActivity target,
                                                      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, and castView throws
    // when the view has another type; the quoted description only feeds those error messages.
    view = Utils.findRequiredView(source, R.id.tv_commission, "field 'mTvCommission' and method 'commussion'");
    target.mTvCommission = Utils.castView(view, R.id.tv_commission, "field 'mTvCommission'", TextView.class);
    view2131301064 = view;
    // DebouncingOnClickListener drops clicks on any debounced view until a re-enable it posts to
    // the main thread has run, so a fast double tap calls commussion once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only this handler and onclick receive the clicked view; the other handlers take no
        // argument.
        target.commussion(p0);
      }
    });
    // Views with no listener are looked up and cast in one call and are not kept by this binder.
    target.mTvResults = Utils.findRequiredViewAsType(source, R.id.tv_results, "field 'mTvResults'", TextView.class);
    target.mTvLabelCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_label_customer_name, "field 'mTvLabelCustomerName'", TextView.class);
    target.mRbtnCustomer = Utils.findRequiredViewAsType(source, R.id.rbtn_customer, "field 'mRbtnCustomer'", RadioButton.class);
    target.mRbtnWoner = Utils.findRequiredViewAsType(source, R.id.rbtn_woner, "field 'mRbtnWoner'", RadioButton.class);
    target.mRadioSex = Utils.findRequiredViewAsType(source, R.id.radio_sex, "field 'mRadioSex'", RadioGroup.class);
    target.mEditeGatheringPrice = Utils.findRequiredViewAsType(source, R.id.edite_gathering_price, "field 'mEditeGatheringPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_gathering_time, "field 'mTvGatheringTime' and method 'checkTime'");
    target.mTvGatheringTime = Utils.castView(view, R.id.tv_gathering_time, "field 'mTvGatheringTime'", TextView.class);
    view2131301494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gathering_type, "field 'mTvGatheringType' and method 'gatheringType'");
    target.mTvGatheringType = Utils.castView(view, R.id.tv_gathering_type, "field 'mTvGatheringType'", TextView.class);
    view2131301495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gatheringType();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gathering_number, "field 'mTvGatheringNumber' and method 'gatheringNumber'");
    target.mTvGatheringNumber = Utils.castView(view, R.id.tv_gathering_number, "field 'mTvGatheringNumber'", TextView.class);
    view2131301492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gatheringNumber();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gathering_people, "field 'mTvGatheringPeople' and method 'gatheringPeople'");
    target.mTvGatheringPeople = Utils.castView(view, R.id.tv_gathering_people, "field 'mTvGatheringPeople'", TextView.class);
    view2131301493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gatheringPeople();
      }
    });
    target.mTvPaperNumber = Utils.findRequiredViewAsType(source, R.id.tv_paper_number, "field 'mTvPaperNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edite_inventory, "field 'mEditeInventory' and method 'remarkNumber'");
    target.mEditeInventory = Utils.castView(view, R.id.edite_inventory, "field 'mEditeInventory'", EditText.class);
    view2131297438 = view;
    // Only onTextChanged forwards; p0 is the whole current text, so remarkNumber runs on every
    // edit, including text set from code, receiving e.g. "12" after 2 is typed behind 1.
    view2131297438TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view2131297438TextWatcher);
    view = Utils.findRequiredView(source, R.id.img_pic, "field 'mImgPic' and method 'onClickPhoto'");
    target.mImgPic = Utils.castView(view, R.id.img_pic, "field 'mImgPic'", ImageView.class);
    view2131298157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'mImgDelete' and method 'onClickDelete'");
    target.mImgDelete = Utils.castView(view, R.id.img_delete, "field 'mImgDelete'", ImageView.class);
    view2131298025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDelete();
      }
    });
    view = Utils.findRequiredView(source, R.id.bn_sure, "field 'mBnSure' and method 'submit'");
    target.mBnSure = Utils.castView(view, R.id.bn_sure, "field 'mBnSure'", Button.class);
    view2131296539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mTvSelectCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_select_customer_name, "field 'mTvSelectCustomerName'", TextView.class);
    target.mTvSelectPayerName = Utils.findRequiredViewAsType(source, R.id.tv_select_payer_name, "field 'mTvSelectPayerName'", TextView.class);
    // The row container is assigned without a cast, so the activity field accepts a plain View.
    view = Utils.findRequiredView(source, R.id.ll_select_customer, "field 'mLlSelectCustomer' and method 'onclick'");
    target.mLlSelectCustomer = view;
    view2131299363 = view;
    // Both the customer row and the payer row below call the same onclick(View), so the activity
    // must tell them apart by the view it receives, e.g. the one bound to mLlSelectPayer for a
    // payer tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_payer, "field 'mLlSelectPayer' and method 'onclick'");
    target.mLlSelectPayer = view;
    view2131299364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mEditSerialNumber = Utils.findRequiredViewAsType(source, R.id.edit_serial_number, "field 'mEditSerialNumber'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the field be cleared first, so a repeated call fails at the check below
    // instead of touching the views again.
    AddUpdateActualGatheringActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any later access to them throws
    // NullPointerException.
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
    target.mEditSerialNumber = null;

    // Each listener is detached before its reference is dropped, so the views no longer hold the
    // anonymous listeners that point at the activity.
    view2131301064.setOnClickListener(null);
    view2131301064 = null;
    view2131301494.setOnClickListener(null);
    view2131301494 = null;
    view2131301495.setOnClickListener(null);
    view2131301495 = null;
    view2131301492.setOnClickListener(null);
    view2131301492 = null;
    view2131301493.setOnClickListener(null);
    view2131301493 = null;
    ((TextView) view2131297438).removeTextChangedListener(view2131297438TextWatcher);
    view2131297438TextWatcher = null;
    view2131297438 = null;
    view2131298157.setOnClickListener(null);
    view2131298157 = null;
    view2131298025.setOnClickListener(null);
    view2131298025 = null;
    view2131296539.setOnClickListener(null);
    view2131296539 = null;
    view2131299363.setOnClickListener(null);
    view2131299363 = null;
    view2131299364.setOnClickListener(null);
    view2131299364 = null;
  }
}
