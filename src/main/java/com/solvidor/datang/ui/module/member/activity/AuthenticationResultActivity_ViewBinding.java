/*
 * Binds an AuthenticationResultActivity to its layout. The constructor looks up five required
 * views under the given root, which defaults to the window's decor view, and stores them in the
 * activity's fields. It then attaches a debounced click listener that calls clickImproveUserInfor.
 * unbind undoes all of this and may be called once per binding.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class AuthenticationResultActivity_ViewBinding implements Unbinder {
  private AuthenticationResultActivity target;

  /**
   * Keeps the one clickable view so unbind can detach its listener; the five display views are
   * reached through target instead.
   */
  private View view2131301714;

  @UiThread
  public AuthenticationResultActivity_ViewBinding(AuthenticationResultActivity target) {
    // With no root given, lookups search the whole window, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationResultActivity_ViewBinding(final AuthenticationResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.mImgUserPhoto = Utils.findRequiredViewAsType(source, R.id.img_user_photo, "field 'mImgUserPhoto'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvFirmName = Utils.findRequiredViewAsType(source, R.id.tv_firm_name, "field 'mTvFirmName'", TextView.class);
    target.mTvBusinessAreaName = Utils.findRequiredViewAsType(source, R.id.tv_business_area_name, "field 'mTvBusinessAreaName'", TextView.class);
    target.mTvSignatureContent = Utils.findRequiredViewAsType(source, R.id.tv_signature_content, "field 'mTvSignatureContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_improve_user_information, "method 'clickImproveUserInfor'");
    view2131301714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickImproveUserInfor();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticationResultActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgUserPhoto = null;
    target.mTvUserName = null;
    target.mTvFirmName = null;
    target.mTvBusinessAreaName = null;
    target.mTvSignatureContent = null;

    view2131301714.setOnClickListener(null);
    view2131301714 = null;
  }
}
