/*
 * Binds TestActivity's eight view fields by resource id and clears them again. The one-argument
 * constructor searches the window's decor view, while the two-argument one searches any given root
 * view. unbind nulls the fields and can succeed only once.
 */
package com.solvidor.datang.ui.module.im.extension;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  @UiThread
  public TestActivity_ViewBinding(TestActivity target) {
    // Searching from the decor view covers whatever content view the activity has set, so this
    // must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestActivity_ViewBinding(TestActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted field name goes into that error message.
    target.mTvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'mTvDescribe'", TextView.class);
    target.mTvExpectedKnotCommission = Utils.findRequiredViewAsType(source, R.id.tv_expected_knot_commission, "field 'mTvExpectedKnotCommission'", TextView.class);
    target.mTvIsFinish = Utils.findRequiredViewAsType(source, R.id.tv_is_finish, "field 'mTvIsFinish'", TextView.class);
    target.mTvConsumptionName = Utils.findRequiredViewAsType(source, R.id.tv_consumption_name, "field 'mTvConsumptionName'", TextView.class);
    target.mTvConsumptionType = Utils.findRequiredViewAsType(source, R.id.tv_consumption_type, "field 'mTvConsumptionType'", TextView.class);
    target.mTvConsumptionValue = Utils.findRequiredViewAsType(source, R.id.tv_consumption_value, "field 'mTvConsumptionValue'", TextView.class);
    target.mTvConsumptionTime = Utils.findRequiredViewAsType(source, R.id.tv_consumption_time, "field 'mTvConsumptionTime'", TextView.class);
    target.mLlContain = Utils.findRequiredViewAsType(source, R.id.ll_contain, "field 'mLlContain'", LinearLayout.class);
  }

  /**
   * CallSuper means any override must call this method so the fields still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    TestActivity target = this.target;
    // A second unbind finds target already null and throws, which enforces single use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the bound views.
    target.mTvDescribe = null;
    target.mTvExpectedKnotCommission = null;
    target.mTvIsFinish = null;
    target.mTvConsumptionName = null;
    target.mTvConsumptionType = null;
    target.mTvConsumptionValue = null;
    target.mTvConsumptionTime = null;
    target.mLlContain = null;
  }
}
