/*
 * Binds PersonalInformationInterfaceActivity's fields to views found under a root view and
 * attaches click listeners that call the activity's handler methods. The firm-name and nickname
 * buttons are both stored as fields and used as click targets, while the portrait, signature and
 * region views are click targets only. Each clicked view is also kept here so that unbind can
 * detach its listener and clear every field.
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

public class PersonalInformationInterfaceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private PersonalInformationInterfaceActivity target;

  /**
   * Each of these fields keeps one clicked view so that unbind can remove its listener.
   */
  private View view2131296737;

  private View view2131297592;

  private View view2131296554;

  private View view2131297575;

  private View view2131296840;

  @UiThread
  public PersonalInformationInterfaceActivity_ViewBinding(PersonalInformationInterfaceActivity target) {
    // Uses the window's decor view as the root, so every id must be in the content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInformationInterfaceActivity_ViewBinding(
      final PersonalInformationInterfaceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has the wrong type, so a
    // layout change fails here rather than later with a null.
    target.mImageWorkImage = Utils.findRequiredViewAsType(source, R.id.img_work_image, "field 'mImageWorkImage'", ImageView.class);
    target.mTvBrokerName = Utils.findRequiredViewAsType(source, R.id.tv_broker_name, "field 'mTvBrokerName'", TextView.class);
    target.mTvFirmName = Utils.findRequiredViewAsType(source, R.id.tv_firm_name, "field 'mTvFirmName'", TextView.class);
    target.mTvBussinesName = Utils.findRequiredViewAsType(source, R.id.tv_business_name, "field 'mTvBussinesName'", TextView.class);
    target.mTvSignatureNmae = Utils.findRequiredViewAsType(source, R.id.tv_signature_name, "field 'mTvSignatureNmae'", TextView.class);
    // The same view is bound to a field and stored for its listener, with one lookup for both.
    view = Utils.findRequiredView(source, R.id.button_modify_firm_name, "field 'mButtonModifyFirmName' and method 'clickModifyFirmName'");
    target.mButtonModifyFirmName = Utils.castView(view, R.id.button_modify_firm_name, "field 'mButtonModifyFirmName'", Button.class);
    view2131296840 = view;
    // DebouncingOnClickListener ignores rapid repeated taps, so an editor is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickModifyFirmName();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_modify_nickname, "field 'mButtonModityNicName' and method 'clickModifyNickNmae'");
    target.mButtonModityNicName = Utils.castView(view, R.id.fl_modify_nickname, "field 'mButtonModityNicName'", Button.class);
    view2131297575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickModifyNickNmae();
      }
    });
    // The portrait, signature and region views get listeners only, with no field in the activity.
    view = Utils.findRequiredView(source, R.id.fl_upload_head_portrait, "method 'showUploadHeadPortraitDialog'");
    view2131297592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showUploadHeadPortraitDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_signature, "method 'clickSignature'");
    view2131296554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSignature();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_region, "method 'clickChangeRegion'");
    view2131296737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickChangeRegion();
      }
    });
  }

  /**
   * A second call throws. Fields are cleared before the listeners are removed, so a late click
   * cannot reach released views.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonalInformationInterfaceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageWorkImage = null;
    target.mTvBrokerName = null;
    target.mTvFirmName = null;
    target.mTvBussinesName = null;
    target.mTvSignatureNmae = null;
    target.mButtonModifyFirmName = null;
    target.mButtonModityNicName = null;

    view2131296840.setOnClickListener(null);
    view2131296840 = null;
    view2131297575.setOnClickListener(null);
    view2131297575 = null;
    view2131297592.setOnClickListener(null);
    view2131297592 = null;
    view2131296554.setOnClickListener(null);
    view2131296554 = null;
    view2131296737.setOnClickListener(null);
    view2131296737 = null;
  }
}
