/*
 * Binds the store activity's views by id and connects the description field's text changes to its
 * descrebe method, and unbind undoes both. The constructor looks up every view in the given source
 * and fails if one is missing or has a different type. It then attaches a TextWatcher to the
 * description field. unbind clears the fields and removes that watcher, and it may be called only
 * once.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class AddAndEditShopActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind so the target's fields can be cleared. A null value means the binding has
   * already been released.
   */
  private AddAndEditShopActivity target;

  /**
   * The description view and its watcher are kept so that unbind can remove exactly this listener.
   */
  private View describeView;
  private TextWatcher describeTextWatcher;

  @UiThread
  public AddAndEditShopActivity_ViewBinding(AddAndEditShopActivity target) {
    // For an activity, views are looked up from its window's decor view, so this must run after
    // the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAndEditShopActivity_ViewBinding(final AddAndEditShopActivity target, View source) {
    this.target = target;

    View view;
    target.mShopDescribeTip = Utils.findRequiredViewAsType(source, R.id.shop_describe_tip, "field 'mShopDescribeTip'", TextView.class);
    target.mImgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'mImgBack'", ImageButton.class);
    target.mTip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'mTip'", TextView.class);
    target.mZoneSelector = Utils.findRequiredViewAsType(source, R.id.zone_selector, "field 'mZoneSelector'", TextView.class);
    target.mBlockSelector = Utils.findRequiredViewAsType(source, R.id.block_selector, "field 'mBlockSelector'", EditText.class);
    // The describe view backs both a field and the descrebe handler. It is therefore looked up
    // once and then cast, instead of going through findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.describe, "field 'mDescribe' and method 'descrebe'");
    target.mDescribe = Utils.castView(view, R.id.describe, "field 'mDescribe'", EditText.class);
    describeView = view;
    describeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // The CharSequence passed to onTextChanged is cast to Editable for descrebe. The before
        // and after callbacks do nothing.
        target.descrebe(Utils.castParam(p0, "onTextChanged", 0, "descrebe", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(describeTextWatcher);
    target.mCommit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'mCommit'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mZoneTip = Utils.findRequiredViewAsType(source, R.id.zone_tip, "field 'mZoneTip'", LinearLayout.class);
    target.mLinearRegion = Utils.findRequiredViewAsType(source, R.id.linear_region, "field 'mLinearRegion'", LinearLayout.class);
    target.mTvServiceBuild = Utils.findRequiredViewAsType(source, R.id.tv_service_build, "field 'mTvServiceBuild'", TextView.class);
    target.mEditManagerSelector = Utils.findRequiredViewAsType(source, R.id.edit_manager_selector, "field 'mEditManagerSelector'", EditText.class);
    target.mLayoutProjectManager = Utils.findRequiredViewAsType(source, R.id.layout_project_manager, "field 'mLayoutProjectManager'", LinearLayout.class);
    target.mLayoutServiceBuild = Utils.findRequiredViewAsType(source, R.id.layout_service_build, "field 'mLayoutServiceBuild'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAndEditShopActivity target = this.target;
    // A second call to unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShopDescribeTip = null;
    target.mImgBack = null;
    target.mTip = null;
    target.mZoneSelector = null;
    target.mBlockSelector = null;
    target.mDescribe = null;
    target.mCommit = null;
    target.mTvTitle = null;
    target.mZoneTip = null;
    target.mLinearRegion = null;
    target.mTvServiceBuild = null;
    target.mEditManagerSelector = null;
    target.mLayoutProjectManager = null;
    target.mLayoutServiceBuild = null;

    ((TextView) describeView).removeTextChangedListener(describeTextWatcher);
    describeTextWatcher = null;
    describeView = null;
  }
}
