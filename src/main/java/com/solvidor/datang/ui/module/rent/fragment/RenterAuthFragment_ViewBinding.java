/*
 * Connects a RenterAuthFragment to its inflated layout with Butter Knife. The constructor finds
 * each view in source by ID and stores it in the matching fragment field. It also attaches a text
 * watcher to the editRenterHb field and debounced click listeners to the next and close buttons.
 * unbind reverses all of this and can run only once per binding. Views must be bound before the
 * fragment touches any of these fields, and the fields are null again after unbind.
 */
package com.solvidor.datang.ui.module.rent.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.rent.widget.CodeView;
import com.solvidor.datang.ui.module.rent.widget.RetryView;

public class RenterAuthFragment_ViewBinding implements Unbinder {
  private RenterAuthFragment target;

  /**
   * Views that received a listener are kept so unbind can detach it. The watcher itself is stored
   * because removeTextChangedListener needs the same instance that was added.
   */
  private View editRenterHbView;
  private TextWatcher editRenterHbTextWatcher;
  private View btnNextView;
  private View ivCloseView;

  @UiThread
  public RenterAuthFragment_ViewBinding(final RenterAuthFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is missing from source or the view has a different
    // class; the quoted description is used in that error message.
    target.tvRenterName = Utils.findRequiredViewAsType(source, R.id.tv_renter_name, "field 'tvRenterName'", TextView.class);
    target.linearIdcard = Utils.findRequiredViewAsType(source, R.id.linear_idcard, "field 'linearIdcard'", LinearLayout.class);
    target.tvRenterIdCard = Utils.findRequiredViewAsType(source, R.id.tv_renter_id_card, "field 'tvRenterIdCard'", TextView.class);
    target.tvZmxy = Utils.findRequiredViewAsType(source, R.id.tv_zmxy, "field 'tvZmxy'", TextView.class);
    target.viewCode = Utils.findRequiredViewAsType(source, R.id.viewCode, "field 'viewCode'", CodeView.class);
    // The lookup and the cast are separate steps because the raw view is needed again below to
    // attach the watcher and to keep it for unbind.
    view = Utils.findRequiredView(source, R.id.edit_renter_hb, "field 'editRenterHb' and method 'noZero'");
    target.editRenterHb = Utils.castView(view, R.id.edit_renter_hb, "field 'editRenterHb'", EditText.class);
    editRenterHbView = view;
    // Only afterTextChanged forwards to the fragment. It passes the live Editable, so noZero can
    // change the text in place; the other two callbacks do nothing.
    editRenterHbTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.noZero(p0);
      }
    };
    ((TextView) view).addTextChangedListener(editRenterHbTextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'click'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    // The debouncing listener drops rapid repeat taps, which guards against a double tap on the
    // next button running click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvErrMsg = Utils.findRequiredViewAsType(source, R.id.tv_err_msg, "field 'tvErrMsg'", TextView.class);
    // The close icon and the next button both call the same click(View), so the fragment must tell
    // them apart by the view it is given.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'click'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.linearErrPhone = Utils.findRequiredViewAsType(source, R.id.linear_err_phone, "field 'linearErrPhone'", LinearLayout.class);
    target.mLayoutHuaBei = Utils.findRequiredViewAsType(source, R.id.layout_hua_bei, "field 'mLayoutHuaBei'", LinearLayout.class);
    target.mLayoutRetryView = Utils.findRequiredViewAsType(source, R.id.layout_retry_view, "field 'mLayoutRetryView'", RetryView.class);
    target.mTvWangSangLimitTips = Utils.findRequiredViewAsType(source, R.id.tv_wang_sang_limit_tips, "field 'mTvWangSangLimitTips'", TextView.class);
    target.mTvInputTips = Utils.findRequiredViewAsType(source, R.id.tv_input_tips, "field 'mTvInputTips'", TextView.class);
    target.mLayoutWangSang = Utils.findRequiredViewAsType(source, R.id.layout_wang_sang, "field 'mLayoutWangSang'", LinearLayout.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.mLayoutHuaBeiCode = Utils.findRequiredViewAsType(source, R.id.layout_hua_bei_code, "field 'mLayoutHuaBeiCode'", LinearLayout.class);
    target.mEditZhifubaoAccount = Utils.findRequiredViewAsType(source, R.id.edit_zhifubao_account, "field 'mEditZhifubaoAccount'", EditText.class);
    target.mLayoutZhifubaoAccount = Utils.findRequiredViewAsType(source, R.id.layout_zhifubao_account, "field 'mLayoutZhifubaoAccount'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenterAuthFragment target = this.target;
    // target is read into a local and then cleared first, so a second unbind call fails here
    // instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after they are torn down; any later
    // use of these fields before a new binding sees null.
    target.tvRenterName = null;
    target.linearIdcard = null;
    target.tvRenterIdCard = null;
    target.tvZmxy = null;
    target.viewCode = null;
    target.editRenterHb = null;
    target.btnNext = null;
    target.tvErrMsg = null;
    target.ivClose = null;
    target.linearErrPhone = null;
    target.mLayoutHuaBei = null;
    target.mLayoutRetryView = null;
    target.mTvWangSangLimitTips = null;
    target.mTvInputTips = null;
    target.mLayoutWangSang = null;
    target.ivCode = null;
    target.mLayoutHuaBeiCode = null;
    target.mEditZhifubaoAccount = null;
    target.mLayoutZhifubaoAccount = null;

    ((TextView) editRenterHbView).removeTextChangedListener(editRenterHbTextWatcher);
    editRenterHbTextWatcher = null;
    editRenterHbView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
