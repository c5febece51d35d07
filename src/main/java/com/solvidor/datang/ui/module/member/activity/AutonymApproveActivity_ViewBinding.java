/*
 * Looks up the views of the approval screen inside a root view, stores them in the activity's
 * fields by resource id, and hooks click listeners that forward taps to the activity's handler
 * methods. The constructor does all lookups and wiring in one pass. unbind later clears every
 * field and detaches every listener. The two must run in that order, once each. Seven views
 * receive listeners, and the references kept in the view fields are what let unbind find them
 * again.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class AutonymApproveActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private AutonymApproveActivity target;

  /**
   * Holds the upload-identity-card view so unbind can remove its listener; the other view fields
   * below do the same for their own clickable views.
   */
  private View view2131299413;

  private View view2131298204;

  private View view2131299412;

  private View view2131298202;

  private View view2131302743;

  private View view2131301018;

  private View view2131296854;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   * Every lookup here is required, and a missing id makes the binding fail.
   */
  @UiThread
  public AutonymApproveActivity_ViewBinding(AutonymApproveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AutonymApproveActivity_ViewBinding(final AutonymApproveActivity target, View source) {
    this.target = target;

    View view;
    // Plain fields are looked up and cast in one step. Views that also take a click are looked up
    // first and cast separately, so the same reference can be kept for unbind.
    target.mTvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'mTvRealName'", EditText.class);
    target.mTvIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_id_number, "field 'mTvIdNumber'", EditText.class);
    target.mFirmName = Utils.findRequiredViewAsType(source, R.id.tv_firm_name, "field 'mFirmName'", EditText.class);
    target.mFlFirmNameView = Utils.findRequiredViewAsType(source, R.id.fl_firm_name_view, "field 'mFlFirmNameView'", FrameLayout.class);
    // Stored as a plain View with no cast, so any view type in the layout satisfies it.
    target.mBrushFaceAuthentication = Utils.findRequiredView(source, R.id.view_brush_face_authentication, "field 'mBrushFaceAuthentication'");
    view = Utils.findRequiredView(source, R.id.ll_upload_identity_card, "field 'mLlUploadIdentityCard' and method 'clickUploadIdentityCard'");
    target.mLlUploadIdentityCard = Utils.castView(view, R.id.ll_upload_identity_card, "field 'mLlUploadIdentityCard'", FrameLayout.class);
    view2131299413 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables clicking
    // after this one, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUploadIdentityCard();
      }
    });
    // The preview image and the upload frame both call clickUploadIdentityCard, so tapping either
    // starts the same action.
    view = Utils.findRequiredView(source, R.id.img_show_identity_card, "field 'mShowIdentifyCard' and method 'clickUploadIdentityCard'");
    target.mShowIdentifyCard = Utils.castView(view, R.id.img_show_identity_card, "field 'mShowIdentifyCard'", ImageView.class);
    view2131298204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUploadIdentityCard();
      }
    });
    target.mArtificialCertification = Utils.findRequiredView(source, R.id.view_artificial_certification, "field 'mArtificialCertification'");
    view = Utils.findRequiredView(source, R.id.ll_upload_artificial_card, "field 'mUploadArtificialCard' and method 'clickUploadPersonalIcon'");
    target.mUploadArtificialCard = Utils.castView(view, R.id.ll_upload_artificial_card, "field 'mUploadArtificialCard'", FrameLayout.class);
    view2131299412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUploadPersonalIcon();
      }
    });
    // Like the identity card pair, the artificial card frame and its preview image share
    // clickUploadPersonalIcon.
    view = Utils.findRequiredView(source, R.id.img_show_artificial_card, "field 'mShowArtificaialCard' and method 'clickUploadPersonalIcon'");
    target.mShowArtificaialCard = Utils.castView(view, R.id.img_show_artificial_card, "field 'mShowArtificaialCard'", ImageView.class);
    view2131298202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUploadPersonalIcon();
      }
    });
    target.mCertificationMark = Utils.findRequiredViewAsType(source, R.id.imag_artificial_certification_mark, "field 'mCertificationMark'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_show_instructions_content, "field 'mShowInstructonContent' and method 'clickShowInstructionContent'");
    target.mShowInstructonContent = Utils.castView(view, R.id.tv_show_instructions_content, "field 'mShowInstructonContent'", TextView.class);
    view2131302743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShowInstructionContent();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_verification_type, "field 'mTvChangeVerificationType' and method 'changeVerification'");
    target.mTvChangeVerificationType = Utils.castView(view, R.id.tv_change_verification_type, "field 'mTvChangeVerificationType'", TextView.class);
    view2131301018 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeVerification();
      }
    });
    target.mFramChangeType = Utils.findRequiredViewAsType(source, R.id.fram_change_type, "field 'mFramChangeType'", FrameLayout.class);
    // The submit button calls clickFaceSwipe rather than a method named for submitting, so
    // submitting goes through that handler.
    view = Utils.findRequiredView(source, R.id.button_submit_realname_authentication_infor, "field 'mSubmitAuthenticationInfor' and method 'clickFaceSwipe'");
    target.mSubmitAuthenticationInfor = Utils.castView(view, R.id.button_submit_realname_authentication_infor, "field 'mSubmitAuthenticationInfor'", Button.class);
    view2131296854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFaceSwipe();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AutonymApproveActivity target = this.target;
    // Guards against a second unbind: the first call nulls target, so a repeat throws
    // IllegalStateException instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRealName = null;
    target.mTvIdNumber = null;
    target.mFirmName = null;
    target.mFlFirmNameView = null;
    target.mBrushFaceAuthentication = null;
    target.mLlUploadIdentityCard = null;
    target.mShowIdentifyCard = null;
    target.mArtificialCertification = null;
    target.mUploadArtificialCard = null;
    target.mShowArtificaialCard = null;
    target.mCertificationMark = null;
    target.mShowInstructonContent = null;
    target.mTvChangeVerificationType = null;
    target.mFramChangeType = null;
    target.mSubmitAuthenticationInfor = null;

    // Listeners are removed from the kept views so those views no longer hold the anonymous
    // listeners, which reference the activity; each view field is then nulled.
    view2131299413.setOnClickListener(null);
    view2131299413 = null;
    view2131298204.setOnClickListener(null);
    view2131298204 = null;
    view2131299412.setOnClickListener(null);
    view2131299412 = null;
    view2131298202.setOnClickListener(null);
    view2131298202 = null;
    view2131302743.setOnClickListener(null);
    view2131302743 = null;
    view2131301018.setOnClickListener(null);
    view2131301018 = null;
    view2131296854.setOnClickListener(null);
    view2131296854 = null;
  }
}
