/*
 * Binds the eleven annotated view fields of ContractDetailsActivity by looking each id up under a
 * root view. unbind clears them again. findRequiredViewAsType throws if a view is missing or has
 * the wrong type, and the quoted field name is used in that error message. The binding holds the
 * activity until unbind, and a second unbind throws.
 */
package com.solvidor.datang.ui.module.rent.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.rent.widget.InstalmentStatusBar;

public class ContractDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses a null value here to detect that it has
   * already run.
   */
  private ContractDetailsActivity target;

  @UiThread
  public ContractDetailsActivity_ViewBinding(ContractDetailsActivity target) {
    // The decor view is used as the root, so the activity's content view must already be set when
    // this is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractDetailsActivity_ViewBinding(ContractDetailsActivity target, View source) {
    this.target = target;

    // The quoted field name is only used to build the error message if the lookup fails.
    target.mImgPic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'mImgPic'", ImageView.class);
    target.mTvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'mTvLine'", TextView.class);
    target.mTvRentName = Utils.findRequiredViewAsType(source, R.id.tv_rent_name, "field 'mTvRentName'", TextView.class);
    target.mTvRentPhone = Utils.findRequiredViewAsType(source, R.id.tv_rent_phone, "field 'mTvRentPhone'", TextView.class);
    target.mTvContractcNumber = Utils.findRequiredViewAsType(source, R.id.tv_contractc_number, "field 'mTvContractcNumber'", TextView.class);
    target.mLinearContractNumber = Utils.findRequiredViewAsType(source, R.id.linear_contract_number, "field 'mLinearContractNumber'", LinearLayout.class);
    target.mStatusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'mStatusBar'", InstalmentStatusBar.class);
    target.mLinearBar = Utils.findRequiredViewAsType(source, R.id.linear_bar, "field 'mLinearBar'", LinearLayout.class);
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
    target.mImgProperty = Utils.findRequiredViewAsType(source, R.id.img_property, "field 'mImgProperty'", ImageView.class);
    target.mImgLocale = Utils.findRequiredViewAsType(source, R.id.img_locale, "field 'mImgLocale'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call fails at the check above
    // rather than clearing fields twice.
    this.target = null;

    target.mImgPic = null;
    target.mTvLine = null;
    target.mTvRentName = null;
    target.mTvRentPhone = null;
    target.mTvContractcNumber = null;
    target.mLinearContractNumber = null;
    target.mStatusBar = null;
    target.mLinearBar = null;
    target.mWebview = null;
    target.mImgProperty = null;
    target.mImgLocale = null;
  }
}
