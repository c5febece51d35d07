/*
 * Binds the views of the personal-center screen to PersonalCenterActivity fields and routes their
 * clicks to the activity's handlers, using ButterKnife's lookup helpers. The constructor looks up
 * each id under a root view, requires it to exist and, where typed, to have the expected class. It
 * stores the result on the activity and attaches a debouncing click listener wherever a handler is
 * wired. Each view that carries a listener is also kept in a field here, so unbind can later
 * detach those listeners and clear every activity field it set. unbind works once; a second call
 * throws.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class PersonalCenterActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private PersonalCenterActivity target;

  /**
   * This and the following view fields each hold a view that was given a click listener, kept so
   * unbind can remove it. Some of these views also have a typed field on the activity; others are
   * referenced only here.
   */
  private View buttonModifyFirmNameView;

  private View flModifyNicknameView;

  private View buttonVipPrivilegeView;

  private View tvEliteRefundView;

  private View tvStoreVersionRefundView;

  private View flUploadHeadPortraitView;

  private View btSignatureView;

  private View buttonAutonymApproveView;

  private View buttonQualityCertificationView;

  private View buttonProfessionalCertificationPrivilegeView;

  private View buttonCrownMembershipPrivilegesView;

  private View btnRegionView;

  private View btnAttentionBuildView;

  private View btnRefundView;

  /**
   * Uses the window's decor view as the search root, so every id must be present in the activity's
   * inflated content. If the layout has not been set yet, the first required lookup throws.
   */
  @UiThread
  public PersonalCenterActivity_ViewBinding(PersonalCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalCenterActivity_ViewBinding(final PersonalCenterActivity target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a listener, so one lookup result can be
    // cast, stored and wired.
    View view;
    target.mImgWorkImage = Utils.findRequiredViewAsType(source, R.id.img_work_image, "field 'mImgWorkImage'", ImageView.class);
    target.mTvBrokerName = Utils.findRequiredViewAsType(source, R.id.tv_broker_name, "field 'mTvBrokerName'", TextView.class);
    target.mTvSignatureName = Utils.findRequiredViewAsType(source, R.id.tv_signature_name, "field 'mTvSignatureName'", TextView.class);
    target.mTvAutonymApproveMark = Utils.findRequiredViewAsType(source, R.id.tv_autonym_approve_mark, "field 'mTvAutonymApproveMark'", TextView.class);
    target.mTvQualityCertification = Utils.findRequiredViewAsType(source, R.id.tv_quality_certification_mark, "field 'mTvQualityCertification'", TextView.class);
    target.mTVAutonymAuthenticationPass = Utils.findRequiredViewAsType(source, R.id.tv_autonym_authentication_pass, "field 'mTVAutonymAuthenticationPass'", TextView.class);
    target.mTvVipPass = Utils.findRequiredViewAsType(source, R.id.tv_vip_pass, "field 'mTvVipPass'", TextView.class);
    target.mTvCrownPass = Utils.findRequiredViewAsType(source, R.id.tv_crown_pass, "field 'mTvCrownPass'", TextView.class);
    target.mTvBussinessName = Utils.findRequiredViewAsType(source, R.id.tv_business_name, "field 'mTvBussinessName'", TextView.class);
    target.mTvFirmName = Utils.findRequiredViewAsType(source, R.id.tv_firm_name, "field 'mTvFirmName'", TextView.class);
    // findRequiredView and castView split the lookup from the type check. The untyped view is kept
    // for the listener and unbind, while the cast result goes to the activity field. A view of
    // another class makes castView throw.
    view = Utils.findRequiredView(source, R.id.button_modify_firm_name, "field 'mButtonModityFirmName' and method 'clickModifyFirmName'");
    target.mButtonModityFirmName = Utils.castView(view, R.id.button_modify_firm_name, "field 'mButtonModityFirmName'", Button.class);
    buttonModifyFirmNameView = view;
    // DebouncingOnClickListener ignores further clicks on any view bound this way until the main
    // thread re-enables clicking. A rapid double tap therefore runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickModifyFirmName();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_modify_nickname, "field 'mFlModifyNickname' and method 'clickModifyNickName'");
    // The nickname container is cast to Button, so the layout element with this id must be a
    // Button or a subclass for binding to succeed.
    target.mFlModifyNickname = Utils.castView(view, R.id.fl_modify_nickname, "field 'mFlModifyNickname'", Button.class);
    flModifyNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickModifyNickName();
      }
    });
    // clickMyPrivilege also handles the professional certification and crown membership buttons
    // further down, so three ids lead to the same method.
    view = Utils.findRequiredView(source, R.id.button_vip_privilege, "field 'mButtonVipPrivillege' and method 'clickMyPrivilege'");
    target.mButtonVipPrivillege = Utils.castView(view, R.id.button_vip_privilege, "field 'mButtonVipPrivillege'", Button.class);
    buttonVipPrivilegeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMyPrivilege();
      }
    });
    // The included layouts and the refund row are bound as plain View with no cast, so any view
    // class satisfies them.
    target.mIncludeEliteRefund = Utils.findRequiredView(source, R.id.include_elite_refund_view, "field 'mIncludeEliteRefund'");
    view = Utils.findRequiredView(source, R.id.tv_elite_refund_view, "field 'mTvEliteRefund' and method 'clickEliteRefund'");
    target.mTvEliteRefund = Utils.castView(view, R.id.tv_elite_refund_view, "field 'mTvEliteRefund'", TextView.class);
    tvEliteRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEliteRefund();
      }
    });
    target.mIncludeStoreVersionRefund = Utils.findRequiredView(source, R.id.include_store_version_refund_view, "field 'mIncludeStoreVersionRefund'");
    view = Utils.findRequiredView(source, R.id.tv_store_version_refund_view, "field 'mTvStoreVersionRefund' and method 'clickStoreVersionRefund'");
    target.mTvStoreVersionRefund = Utils.castView(view, R.id.tv_store_version_refund_view, "field 'mTvStoreVersionRefund'", TextView.class);
    tvStoreVersionRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickStoreVersionRefund();
      }
    });
    target.mTvAttentionBuild = Utils.findRequiredViewAsType(source, R.id.tv_attention_build, "field 'mTvAttentionBuild'", TextView.class);
    target.mLlRefund = Utils.findRequiredView(source, R.id.ll_refund, "field 'mLlRefund'");
    // From here, views are bound only for their clicks. The activity gets no field for them, and
    // the reference lives only in this binding.
    view = Utils.findRequiredView(source, R.id.fl_upload_head_portrait, "method 'showUploadHeadPortraitDialog'");
    flUploadHeadPortraitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showUploadHeadPortraitDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_signature, "method 'clickSignature'");
    btSignatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSignature();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_autonym_approve, "method 'clickButtonAutonymApprove'");
    buttonAutonymApproveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickButtonAutonymApprove();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_quality_certification, "method 'clickQualityCertification'");
    buttonQualityCertificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickQualityCertification();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_professional_certification_privilege, "method 'clickMyPrivilege'");
    buttonProfessionalCertificationPrivilegeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMyPrivilege();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_crown_membership_privileges, "method 'clickMyPrivilege'");
    buttonCrownMembershipPrivilegesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMyPrivilege();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_region, "method 'clickChangeRegion'");
    btnRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickChangeRegion();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_attention_build, "method 'clickToMyAntentionBuild'");
    btnAttentionBuildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToMyAntentionBuild();
      }
    });
    // This is the last wired view. Any view given a listener in this constructor must also be
    // cleared in unbind, or its listener keeps a reference to the activity after unbinding.
    view = Utils.findRequiredView(source, R.id.btn_refund, "method 'refund'");
    btnRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refund();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before clearing the field, so the activity's fields can still be
    // nulled after this binding drops its reference.
    PersonalCenterActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field this binding set, dropping the activity's references to the views
    // of the layout.
    target.mImgWorkImage = null;
    target.mTvBrokerName = null;
    target.mTvSignatureName = null;
    target.mTvAutonymApproveMark = null;
    target.mTvQualityCertification = null;
    target.mTVAutonymAuthenticationPass = null;
    target.mTvVipPass = null;
    target.mTvCrownPass = null;
    target.mTvBussinessName = null;
    target.mTvFirmName = null;
    target.mButtonModityFirmName = null;
    target.mFlModifyNickname = null;
    target.mButtonVipPrivillege = null;
    target.mIncludeEliteRefund = null;
    target.mTvEliteRefund = null;
    target.mIncludeStoreVersionRefund = null;
    target.mTvStoreVersionRefund = null;
    target.mTvAttentionBuild = null;
    target.mLlRefund = null;

    // Each anonymous listener captures the activity, so each is removed. Without this, a view that
    // outlives the screen would keep the activity reachable through its listener.
    buttonModifyFirmNameView.setOnClickListener(null);
    buttonModifyFirmNameView = null;
    flModifyNicknameView.setOnClickListener(null);
    flModifyNicknameView = null;
    buttonVipPrivilegeView.setOnClickListener(null);
    buttonVipPrivilegeView = null;
    tvEliteRefundView.setOnClickListener(null);
    tvEliteRefundView = null;
    tvStoreVersionRefundView.setOnClickListener(null);
    tvStoreVersionRefundView = null;
    flUploadHeadPortraitView.setOnClickListener(null);
    flUploadHeadPortraitView = null;
    btSignatureView.setOnClickListener(null);
    btSignatureView = null;
    buttonAutonymApproveView.setOnClickListener(null);
    buttonAutonymApproveView = null;
    buttonQualityCertificationView.setOnClickListener(null);
    buttonQualityCertificationView = null;
    buttonProfessionalCertificationPrivilegeView.setOnClickListener(null);
    buttonProfessionalCertificationPrivilegeView = null;
    buttonCrownMembershipPrivilegesView.setOnClickListener(null);
    buttonCrownMembershipPrivilegesView = null;
    btnRegionView.setOnClickListener(null);
    btnRegionView = null;
    btnAttentionBuildView.setOnClickListener(null);
    btnAttentionBuildView = null;
    btnRefundView.setOnClickListener(null);
    btnRefundView = null;
  }
}
