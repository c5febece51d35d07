/*
 * Binds the views of a CreateStuffActivity layout to the activity's fields and forwards user input
 * to the activity's handler methods. The constructor looks up each view by resource id under one
 * root view and casts it to the field's type. For interactive views it also keeps the view in a
 * private field, together with its listener. unbind later uses those kept references to detach
 * every listener and to null out the activity's fields, and it may run only once per binding. The
 * phone field passes each text change to isRegister, and eight clickable views each call one
 * handler.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CreateStuffActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, which is how a second unbind is detected.
   */
  private CreateStuffActivity target;

  /**
   * The phone input view, kept so that unbind can remove the watcher from it.
   */
  private View view2131297459;

  /**
   * The watcher attached to the phone field. removeTextChangedListener needs this exact instance,
   * so it is stored and not rebuilt.
   */
  private TextWatcher view2131297459TextWatcher;

  /**
   * This field and the ones below hold the clickable views, so that unbind can clear their click
   * listeners.
   */
  private View view2131300881;

  private View view2131302440;

  private View view2131301302;

  private View view2131301523;

  private View view2131302313;

  private View view2131302703;

  private View view2131302591;

  private View view2131302379;

  /**
   * Binds directly to an activity by using its window's decor view as the root for every lookup.
   */
  @UiThread
  public CreateStuffActivity_ViewBinding(CreateStuffActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws if the id is not found under source, and its description string names
   * the field and method in that error. castView and findRequiredViewAsType also throw when the
   * found view is not of the expected type.
   */
  @UiThread
  public CreateStuffActivity_ViewBinding(final CreateStuffActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarActionbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'mToolbarActionbar'", Toolbar.class);
    target.mEditeUserName = Utils.findRequiredViewAsType(source, R.id.edite_user_name, "field 'mEditeUserName'", EditText.class);
    target.mRbtnMan = Utils.findRequiredViewAsType(source, R.id.rbtn_man, "field 'mRbtnMan'", RadioButton.class);
    target.mRbtnWoman = Utils.findRequiredViewAsType(source, R.id.rbtn_woman, "field 'mRbtnWoman'", RadioButton.class);
    // The phone field is first looked up as a plain View, because it serves both as the EditText
    // field and as the target of the text watcher.
    view = Utils.findRequiredView(source, R.id.edite_user_phone, "field 'mEditeUserPhone' and method 'isRegister'");
    target.mEditeUserPhone = Utils.castView(view, R.id.edite_user_phone, "field 'mEditeUserPhone'", EditText.class);
    view2131297459 = view;
    // Only onTextChanged does any work; the before and after callbacks are left empty.
    view2131297459TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // castParam turns the CharSequence into the Editable that isRegister takes. This runs on
        // every edit, including deletions, so typing eleven characters one at a time calls
        // isRegister eleven times with each partial value.
        target.isRegister(Utils.castParam(p0, "onTextChanged", 0, "isRegister", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131297459TextWatcher);
    target.mEditeUserIdCard = Utils.findRequiredViewAsType(source, R.id.edit_user_id_card, "field 'mEditeUserIdCard'", EditText.class);
    // Every click binding follows one pattern: find the view, cast it into the field, keep the
    // view, then attach a DebouncingOnClickListener that calls a single handler.
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables after the current
    // click, so a fast double tap runs the handler once.
    view = Utils.findRequiredView(source, R.id.tv_big_reging, "field 'mTvBigReging' and method 'bigRegion'");
    target.mTvBigReging = Utils.castView(view, R.id.tv_big_reging, "field 'mTvBigReging'", TextView.class);
    view2131300881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bigRegion();
      }
    });
    target.mLinearArea = Utils.findRequiredViewAsType(source, R.id.linear_area, "field 'mLinearArea'", LinearLayout.class);
    target.mViewArea = Utils.findRequiredViewAsType(source, R.id.view_area, "field 'mViewArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_region, "field 'mTvRegion' and method 'region'");
    target.mTvRegion = Utils.castView(view, R.id.tv_region, "field 'mTvRegion'", TextView.class);
    view2131302440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.region();
      }
    });
    // A tap on the department view calls store, not a method named after departments.
    view = Utils.findRequiredView(source, R.id.tv_department, "field 'mTvDepartment' and method 'store'");
    target.mTvDepartment = Utils.castView(view, R.id.tv_department, "field 'mTvDepartment'", TextView.class);
    view2131301302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store();
      }
    });
    // The handler name grou is used exactly as the activity declares it.
    view = Utils.findRequiredView(source, R.id.tv_group, "field 'mTvGroup' and method 'grou'");
    target.mTvGroup = Utils.castView(view, R.id.tv_group, "field 'mTvGroup'", TextView.class);
    view2131301523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.grou();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_position, "field 'mTvPosition' and method 'position'");
    target.mTvPosition = Utils.castView(view, R.id.tv_position, "field 'mTvPosition'", TextView.class);
    view2131302313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.position();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'mTvService' and method 'service'");
    target.mTvService = Utils.castView(view, R.id.tv_service, "field 'mTvService'", TextView.class);
    view2131302703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.service();
      }
    });
    // save is reached only through this debounced listener, so repeated taps in quick succession
    // do not start several saves at once.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'save'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    view2131302591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    target.mLinearRegion = Utils.findRequiredViewAsType(source, R.id.linear_region, "field 'mLinearRegion'", LinearLayout.class);
    target.mLinearStore = Utils.findRequiredViewAsType(source, R.id.linear_store, "field 'mLinearStore'", LinearLayout.class);
    target.mViewRegion = Utils.findRequiredViewAsType(source, R.id.view_region, "field 'mViewRegion'", TextView.class);
    target.mViewStore = Utils.findRequiredViewAsType(source, R.id.view_store, "field 'mViewStore'", TextView.class);
    // The rank view is bound last among the clickables, and its handler is onRankClick.
    view = Utils.findRequiredView(source, R.id.tv_rank, "field 'mTvRank' and method 'onRankClick'");
    target.mTvRank = Utils.castView(view, R.id.tv_rank, "field 'mTvRank'", TextView.class);
    view2131302379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRankClick();
      }
    });
    // mFlRank is looked up as a plain View, so no type check is made and any view type with this
    // id is accepted.
    target.mFlRank = Utils.findRequiredView(source, R.id.fl_rank, "field 'mFlRank'");
    target.mTvDepartmentTitle = Utils.findRequiredViewAsType(source, R.id.tv_department_title, "field 'mTvDepartmentTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateStuffActivity target = this.target;
    // A second call throws instead of passing silently, because the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so that the activity no longer holds on to the view hierarchy after
    // unbinding.
    target.mToolbarTitle = null;
    target.mToolbarActionbar = null;
    target.mEditeUserName = null;
    target.mRbtnMan = null;
    target.mRbtnWoman = null;
    target.mEditeUserPhone = null;
    target.mEditeUserIdCard = null;
    target.mTvBigReging = null;
    target.mLinearArea = null;
    target.mViewArea = null;
    target.mTvRegion = null;
    target.mTvDepartment = null;
    target.mTvGroup = null;
    target.mTvPosition = null;
    target.mTvService = null;
    target.mTvSave = null;
    target.mLinearRegion = null;
    target.mLinearStore = null;
    target.mViewRegion = null;
    target.mViewStore = null;
    target.mTvRank = null;
    target.mFlRank = null;
    target.mTvDepartmentTitle = null;

    ((TextView) view2131297459).removeTextChangedListener(view2131297459TextWatcher);
    view2131297459TextWatcher = null;
    view2131297459 = null;
    view2131300881.setOnClickListener(null);
    view2131300881 = null;
    view2131302440.setOnClickListener(null);
    view2131302440 = null;
    view2131301302.setOnClickListener(null);
    view2131301302 = null;
    view2131301523.setOnClickListener(null);
    view2131301523 = null;
    view2131302313.setOnClickListener(null);
    view2131302313 = null;
    view2131302703.setOnClickListener(null);
    view2131302703 = null;
    view2131302591.setOnClickListener(null);
    view2131302591 = null;
    view2131302379.setOnClickListener(null);
    view2131302379 = null;
  }
}
