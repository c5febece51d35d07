/*
 * Connects an AddAndEditTeamActivity to its layout through ButterKnife. The constructor looks up
 * each required view and stores it on the activity's fields. It also attaches text watchers to the
 * name, number, shop-manager and description views, and these forward every edit to the activity's
 * setter methods. The binding keeps each watched view together with its watcher, so unbind can
 * detach exactly those listeners and clear the activity's view fields. It must be built after the
 * activity's layout is set, and unbind may be called only once.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class AddAndEditTeamActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null target is how a second unbind call is detected.
   */
  private AddAndEditTeamActivity target;

  /**
   * The watched view and its watcher are held as a pair, so unbind can remove that same watcher
   * object from that same view.
   */
  private View nameView;

  private TextWatcher nameTextWatcher;

  private View numView;

  private TextWatcher numTextWatcher;

  private View shopManagerView;

  private TextWatcher shopManagerTextWatcher;

  private View describeView;

  private TextWatcher describeTextWatcher;

  @UiThread
  public AddAndEditTeamActivity_ViewBinding(AddAndEditTeamActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's current view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAndEditTeamActivity_ViewBinding(final AddAndEditTeamActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or if the view is not of the given class.
    // The quoted text is used only to build that error message.
    target.mSerialTip = Utils.findRequiredViewAsType(source, R.id.serialTip, "field 'mSerialTip'", TextView.class);
    target.mTeamMemberTip = Utils.findRequiredViewAsType(source, R.id.team_member_tip, "field 'mTeamMemberTip'", TextView.class);
    target.mTeamDescribeTip = Utils.findRequiredViewAsType(source, R.id.team_describe_tip, "field 'mTeamDescribeTip'", TextView.class);
    target.mImgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'mImgBack'", ImageButton.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.name, "field 'mName' and method 'setName'");
    target.mName = Utils.castView(view, R.id.name, "field 'mName'", EditText.class);
    nameView = view;
    // Only onTextChanged does any work. It casts its CharSequence argument to Editable and passes
    // it to setName, so the activity sees the text on every change, including changes made through
    // setText.
    nameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.setName(Utils.castParam(s, "onTextChanged", 0, "setName", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(nameTextWatcher);
    view = Utils.findRequiredView(source, R.id.num, "field 'mNum' and method 'setNum'");
    target.mNum = Utils.castView(view, R.id.num, "field 'mNum'", EditText.class);
    numView = view;
    numTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.setNum(Utils.castParam(s, "onTextChanged", 0, "setNum", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(numTextWatcher);
    // This view is bound as a plain TextView rather than an EditText, yet it still gets a watcher,
    // so setText calls on it reach setShopManager.
    view = Utils.findRequiredView(source, R.id.shop_manager, "field 'mShopManager' and method 'setShopManager'");
    target.mShopManager = Utils.castView(view, R.id.shop_manager, "field 'mShopManager'", TextView.class);
    shopManagerView = view;
    shopManagerTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.setShopManager(Utils.castParam(s, "onTextChanged", 0, "setShopManager", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(shopManagerTextWatcher);
    target.mMemberSelector = Utils.findRequiredViewAsType(source, R.id.member_selector, "field 'mMemberSelector'", TextView.class);
    // The watcher calls setDescrib directly, so the activity's method must have exactly this name.
    view = Utils.findRequiredView(source, R.id.describe, "field 'mDescribe' and method 'setDescrib'");
    target.mDescribe = Utils.castView(view, R.id.describe, "field 'mDescribe'", EditText.class);
    describeView = view;
    describeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.setDescrib(Utils.castParam(s, "onTextChanged", 0, "setDescrib", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(describeTextWatcher);
    target.mCommit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'mCommit'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAndEditTeamActivity target = this.target;
    // A second call throws here instead of failing later on a null view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to views from a layout that is being
    // torn down. Any later use of these fields on the activity will find null.
    target.mSerialTip = null;
    target.mTeamMemberTip = null;
    target.mTeamDescribeTip = null;
    target.mImgBack = null;
    target.mTvRight = null;
    target.mName = null;
    target.mNum = null;
    target.mShopManager = null;
    target.mMemberSelector = null;
    target.mDescribe = null;
    target.mCommit = null;
    target.mTvTitle = null;

    ((TextView) nameView).removeTextChangedListener(nameTextWatcher);
    // Each watcher is removed before its references are cleared, because once nameView is null the
    // listener could no longer be detached.
    nameTextWatcher = null;
    nameView = null;
    ((TextView) numView).removeTextChangedListener(numTextWatcher);
    numTextWatcher = null;
    numView = null;
    ((TextView) shopManagerView).removeTextChangedListener(shopManagerTextWatcher);
    shopManagerTextWatcher = null;
    shopManagerView = null;
    ((TextView) describeView).removeTextChangedListener(describeTextWatcher);
    describeTextWatcher = null;
    describeView = null;
  }
}
