/*
 * Connects AssessConfigurationFragment to its inflated layout and undoes that on unbind. The
 * constructor looks up ten views into the fragment's fields. It also attaches debouncing click
 * listeners to three views, which call clickScope, clickRole and btnOk. Those three views are kept
 * in fields so that unbind can detach their listeners. unbind then nulls the target and every
 * bound field, so the fragment no longer references a discarded view hierarchy.
 */
package com.solvidor.datang.ui.module.member.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class AssessConfigurationFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind. It also serves as the flag that rejects a second unbind.
   */
  private AssessConfigurationFragment target;

  /**
   * Kept only so that unbind can remove the listener from the view that received it. The same
   * holds for the next two fields.
   */
  private View view2131300036;

  private View view2131300035;

  private View view2131296692;

  @UiThread
  public AssessConfigurationFragment_ViewBinding(final AssessConfigurationFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent from the layout or
    // the view has the wrong type. The quoted string names the field in that error message.
    target.mTvAssessScope = Utils.findRequiredViewAsType(source, R.id.tv_assess_scope, "field 'mTvAssessScope'", TextView.class);
    target.mTvAssessRole = Utils.findRequiredViewAsType(source, R.id.tv_assess_role, "field 'mTvAssessRole'", TextView.class);
    target.mEditeHouseFollow = Utils.findRequiredViewAsType(source, R.id.edite_house_follow, "field 'mEditeHouseFollow'", EditText.class);
    target.mEditeCustomereFollow = Utils.findRequiredViewAsType(source, R.id.edite_customere_follow, "field 'mEditeCustomereFollow'", EditText.class);
    target.mEditePicture = Utils.findRequiredViewAsType(source, R.id.edite_picture, "field 'mEditePicture'", EditText.class);
    target.mEditeVrPicture = Utils.findRequiredViewAsType(source, R.id.edite_vr_picture, "field 'mEditeVrPicture'", EditText.class);
    target.mEditeVideo = Utils.findRequiredViewAsType(source, R.id.edite_video, "field 'mEditeVideo'", EditText.class);
    target.mEditePhone = Utils.findRequiredViewAsType(source, R.id.edite_phone, "field 'mEditePhone'", EditText.class);
    target.mEditeFafa = Utils.findRequiredViewAsType(source, R.id.edite_fafa, "field 'mEditeFafa'", EditText.class);
    target.mEditeWechat = Utils.findRequiredViewAsType(source, R.id.edite_wechat, "field 'mEditeWechat'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rela_assess_scope, "method 'clickScope'");
    view2131300036 = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until its posted
    // reset runs. A quick double tap therefore triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickScope();
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_assess_role, "method 'clickRole'");
    view2131300035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRole();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'btnOk'");
    view2131296692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnOk();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AssessConfigurationFragment target = this.target;
    // Fails fast on a second call instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAssessScope = null;
    target.mTvAssessRole = null;
    target.mEditeHouseFollow = null;
    target.mEditeCustomereFollow = null;
    target.mEditePicture = null;
    target.mEditeVrPicture = null;
    target.mEditeVideo = null;
    target.mEditePhone = null;
    target.mEditeFafa = null;
    target.mEditeWechat = null;

    // Each listener is removed before its view reference is dropped. Otherwise the view's
    // anonymous listener would keep target reachable.
    view2131300036.setOnClickListener(null);
    view2131300036 = null;
    view2131300035.setOnClickListener(null);
    view2131300035 = null;
    view2131296692.setOnClickListener(null);
    view2131296692 = null;
  }
}
