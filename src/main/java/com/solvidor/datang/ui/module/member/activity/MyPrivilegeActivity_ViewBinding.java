/*
 * Connects MyPrivilegeActivity's view fields and click handlers to the views in its layout, then
 * disconnects them. Construction looks up each view by id under a root view, checks it against the
 * field's declared type and stores it in the activity; two LinearLayouts also get click listeners
 * that call the activity's handlers. Those two views are kept in fields here so unbind can detach
 * their listeners. unbind works once: it clears every bound field and both listeners, and a second
 * call throws.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class MyPrivilegeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to tell that it has already
   * run.
   */
  private MyPrivilegeActivity target;

  private View view2131299212;

  private View view2131299420;

  @UiThread
  public MyPrivilegeActivity_ViewBinding(MyPrivilegeActivity target) {
    // Searches from the window's decor view, so this form has to run after the content view is
    // set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPrivilegeActivity_ViewBinding(final MyPrivilegeActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws IllegalStateException naming the quoted field when the id is
    // missing or the view has another type, so a layout change that drops or retypes one of these
    // views fails here at bind time instead of later as a NullPointerException.
    target.mRvProfessionalCertificationPrivilege = Utils.findRequiredViewAsType(source, R.id.rv_professional_certification_privilege, "field 'mRvProfessionalCertificationPrivilege'", RecyclerView.class);
    target.mRvVipPrivilege = Utils.findRequiredViewAsType(source, R.id.rv_vip_privilege, "field 'mRvVipPrivilege'", RecyclerView.class);
    target.mRvCrownPrivilege = Utils.findRequiredViewAsType(source, R.id.rv_crown_privilege, "field 'mRvCrownPrivilege'", RecyclerView.class);
    // Looked up untyped first because the same view feeds both the field and the click handler;
    // castView then checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_authentication_privilege, "field 'mAuthenticationPrivilege' and method 'clickAutnenticationPrivilege'");
    target.mAuthenticationPrivilege = Utils.castView(view, R.id.ll_authentication_privilege, "field 'mAuthenticationPrivilege'", LinearLayout.class);
    view2131299212 = view;
    // The debouncing listener ignores a click that comes while an earlier one is still being
    // handled, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAutnenticationPrivilege();
      }
    });
    target.mImagAuthenticationPrivilege = Utils.findRequiredViewAsType(source, R.id.imag_authentication_privilege, "field 'mImagAuthenticationPrivilege'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_vip_privilege, "field 'mVipPrivilege' and method 'clickVipPrivilege'");
    target.mVipPrivilege = Utils.castView(view, R.id.ll_vip_privilege, "field 'mVipPrivilege'", LinearLayout.class);
    // Kept so unbind can remove this listener as well.
    view2131299420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickVipPrivilege();
      }
    });
    target.mImagVipPrivilege = Utils.findRequiredViewAsType(source, R.id.img_vip_privilege, "field 'mImagVipPrivilege'", ImageView.class);
    target.mTvShowVipContent = Utils.findRequiredViewAsType(source, R.id.tv_show_vip_content, "field 'mTvShowVipContent'", TextView.class);
    target.tvShowAuthenticationPrivilege = Utils.findRequiredViewAsType(source, R.id.tv_show_authentication_privilege, "field 'tvShowAuthenticationPrivilege'", TextView.class);
    target.tvShowCrownTitle = Utils.findRequiredViewAsType(source, R.id.tv_show_crown_title, "field 'tvShowCrownTitle'", TextView.class);
    target.mLlIsnotCrown = Utils.findRequiredViewAsType(source, R.id.tv_crown_mark_name, "field 'mLlIsnotCrown'", TextView.class);
    target.migvNoVipPrivilege = Utils.findRequiredViewAsType(source, R.id.migv_no_vip_privilege, "field 'migvNoVipPrivilege'", ImageView.class);
    target.mImagCrownPrivillege = Utils.findRequiredViewAsType(source, R.id.img_crown_privilege, "field 'mImagCrownPrivillege'", ImageView.class);
  }

  /**
   * A subclass that overrides unbind must call this version so that these fields and listeners are
   * also cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyPrivilegeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched so any later call fails at the check above.
    this.target = null;

    target.mRvProfessionalCertificationPrivilege = null;
    target.mRvVipPrivilege = null;
    target.mRvCrownPrivilege = null;
    target.mAuthenticationPrivilege = null;
    target.mImagAuthenticationPrivilege = null;
    target.mVipPrivilege = null;
    target.mImagVipPrivilege = null;
    target.mTvShowVipContent = null;
    target.tvShowAuthenticationPrivilege = null;
    target.tvShowCrownTitle = null;
    target.mLlIsnotCrown = null;
    target.migvNoVipPrivilege = null;
    target.mImagCrownPrivillege = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    view2131299212.setOnClickListener(null);
    view2131299212 = null;
    view2131299420.setOnClickListener(null);
    view2131299420 = null;
  }
}
