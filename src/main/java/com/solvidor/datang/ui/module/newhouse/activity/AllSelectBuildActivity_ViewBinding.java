/*
 * Binds the search screen's views into AllSelectBuildActivity's fields with Butter Knife and wires
 * its input handlers. The handlers cover three clicks routed to onClick, a delete icon that calls
 * cleanEdit, and a text watcher on the search box that forwards each finished edit to
 * onTextChanged. Every view that gets a listener is also kept in a field of this binding, so
 * unbind can detach exactly what was attached. Calling unbind nulls all eighteen bound fields and
 * removes every listener, and it may run only once.
 */
package com.solvidor.datang.ui.module.newhouse.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.solvidor.datang.R;

public class AllSelectBuildActivity_ViewBinding implements Unbinder {
  private AllSelectBuildActivity target;

  /**
   * Views kept only so unbind can detach their listeners; the numbered names are used purely as
   * keys for that.
   */
  private View view2131299059;

  private View view2131299116;

  private View view2131297363;

  /**
   * The watcher is held in a field because removeTextChangedListener needs the very instance that
   * was added.
   */
  private TextWatcher view2131297363TextWatcher;

  private View view2131298025;

  private View view2131301046;

  @UiThread
  public AllSelectBuildActivity_ViewBinding(AllSelectBuildActivity target) {
    // Uses the activity window's decor view as the root that every id lookup searches.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllSelectBuildActivity_ViewBinding(final AllSelectBuildActivity target, View source) {
    this.target = target;

    View view;
    target.mRecycleShowBuilds = Utils.findRequiredViewAsType(source, R.id.recycle_show_builds, "field 'mRecycleShowBuilds'", RecyclerView.class);
    target.mLLSearchBuildMark = Utils.findRequiredViewAsType(source, R.id.ll_search_build_mark, "field 'mLLSearchBuildMark'", LinearLayout.class);
    target.mTvShowNearTitl = Utils.findRequiredViewAsType(source, R.id.tv_show_near_title, "field 'mTvShowNearTitl'", TextView.class);
    target.mLayoutBuildTags = Utils.findRequiredViewAsType(source, R.id.layout_build_tags, "field 'mLayoutBuildTags'", FlexboxLayout.class);
    target.mTvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'mTvSelect'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    // The phone search, serial-number search and clear-history views all call the same
    // target.onClick with the clicked view, so onClick must tell them apart by the view it
    // receives.
    view = Utils.findRequiredView(source, R.id.linear_phone_search, "field 'mLinearPhoneSearch' and method 'onClick'");
    target.mLinearPhoneSearch = Utils.castView(view, R.id.linear_phone_search, "field 'mLinearPhoneSearch'", LinearLayout.class);
    view2131299059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_serial_number, "field 'mTvSerialNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_serial_number_search, "field 'mLinearSerialNumberSearch' and method 'onClick'");
    target.mLinearSerialNumberSearch = Utils.castView(view, R.id.linear_serial_number_search, "field 'mLinearSerialNumberSearch'", LinearLayout.class);
    view2131299116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvDesc1 = Utils.findRequiredViewAsType(source, R.id.tv_desc1, "field 'mTvDesc1'", TextView.class);
    target.mTvDesc2 = Utils.findRequiredViewAsType(source, R.id.tv_desc2, "field 'mTvDesc2'", TextView.class);
    target.mTvSerialNumberDes = Utils.findRequiredViewAsType(source, R.id.tv_serial_number_des, "field 'mTvSerialNumberDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_search_builds, "field 'mEditSearchBuildOrPhone' and method 'onTextChanged'");
    target.mEditSearchBuildOrPhone = Utils.castView(view, R.id.edit_search_builds, "field 'mEditSearchBuildOrPhone'", EditText.class);
    view2131297363 = view;
    // Only afterTextChanged forwards anything; the other two callbacks are empty, so the activity
    // learns of an edit only once it has been applied. For example, typing "a" into an empty box
    // calls target.onTextChanged with "a".
    view2131297363TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // castParam checks that the Editable is a CharSequence; Editable extends CharSequence, so
        // this check always passes.
        target.onTextChanged(Utils.castParam(p0, "afterTextChanged", 0, "onTextChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(view2131297363TextWatcher);
    target.mImagSearch = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'mImagSearch'", ImageView.class);
    // The delete icon's click calls cleanEdit with no argument, unlike the views wired to onClick.
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'mImagDelete' and method 'cleanEdit'");
    target.mImagDelete = Utils.castView(view, R.id.img_delete, "field 'mImagDelete'", ImageView.class);
    view2131298025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cleanEdit();
      }
    });
    target.mRvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'mRvHistory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_clear_history, "field 'mTvClearHistory' and method 'onClick'");
    target.mTvClearHistory = Utils.castView(view, R.id.tv_clear_history, "field 'mTvClearHistory'", TextView.class);
    view2131301046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mLlHistory is bound as a plain View, so there is no type cast and only a missing id can make
    // this lookup fail.
    target.mLlHistory = Utils.findRequiredView(source, R.id.ll_history, "field 'mLlHistory'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AllSelectBuildActivity target = this.target;
    // A second unbind throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleShowBuilds = null;
    target.mLLSearchBuildMark = null;
    target.mTvShowNearTitl = null;
    target.mLayoutBuildTags = null;
    target.mTvSelect = null;
    target.mTvPhone = null;
    target.mLinearPhoneSearch = null;
    target.mTvSerialNumber = null;
    target.mLinearSerialNumberSearch = null;
    target.mTvDesc1 = null;
    target.mTvDesc2 = null;
    target.mTvSerialNumberDes = null;
    target.mEditSearchBuildOrPhone = null;
    target.mImagSearch = null;
    target.mImagDelete = null;
    target.mRvHistory = null;
    target.mTvClearHistory = null;
    target.mLlHistory = null;

    // Each listener is removed before its view reference is dropped, since the field is the only
    // handle left to that view.
    view2131299059.setOnClickListener(null);
    view2131299059 = null;
    view2131299116.setOnClickListener(null);
    view2131299116 = null;
    ((TextView) view2131297363).removeTextChangedListener(view2131297363TextWatcher);
    // The watcher reference is cleared only after the removal above, which needed the same
    // instance that was added.
    view2131297363TextWatcher = null;
    view2131297363 = null;
    view2131298025.setOnClickListener(null);
    view2131298025 = null;
    view2131301046.setOnClickListener(null);
    view2131301046 = null;
  }
}
