/*
 * Connects the lucky-money activity's layout to its fields and handlers. The constructor looks up
 * each required view by ID, checks it against the field's declared type, and stores it on the
 * activity. It also attaches debounced click listeners or text watchers that call back into the
 * activity. Views that carry a listener are also kept in this object's own fields, so unbind can
 * detach exactly those listeners later. The constructor must run after the layout is in place, and
 * unbind may run only once; after it, the activity's bound view fields are null.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class IMLuckyMoneyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses null here to detect a repeated
   * call.
   */
  private IMLuckyMoneyActivity target;

  /**
   * Kept only so unbind can clear the click listener set on this view; the activity's own field
   * for the same view is nulled separately.
   */
  private View cancelView;
  private View randomView;
  private View commonView;
  private View editLuckyMoneyView;
  /**
   * The watcher instance is kept because removeTextChangedListener needs the same object that was
   * added.
   */
  private TextWatcher editLuckyMoneyTextWatcher;
  private View editLuckyMoneyCountView;
  private TextWatcher editLuckyMoneyCountTextWatcher;
  private View sendMoneyView;

  @UiThread
  public IMLuckyMoneyActivity_ViewBinding(IMLuckyMoneyActivity target) {
    // Searches from the window's decor view, so any ID in the activity's content can be found;
    // setContentView must already have been called, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IMLuckyMoneyActivity_ViewBinding(final IMLuckyMoneyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the ID is absent from
    // the layout. A renamed or removed view therefore fails at bind time rather than later with a
    // NullPointerException.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'cancel'");
    // castView throws IllegalStateException if the view found is not a TextView, which keeps the
    // field type and the layout in step.
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    cancelView = view;
    // DebouncingOnClickListener ignores further clicks until its reset runs on the main thread, so
    // a quick double tap on cancel reaches cancel() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    target.mTvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'mTvTitleName'", TextView.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_random, "field 'mTvRandom' and method 'random'");
    target.mTvRandom = Utils.castView(view, R.id.tv_random, "field 'mTvRandom'", TextView.class);
    randomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.random();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_common, "field 'mTvCommon' and method 'common'");
    target.mTvCommon = Utils.castView(view, R.id.tv_common, "field 'mTvCommon'", TextView.class);
    commonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.common();
      }
    });
    target.mLinearLuckyMoneyType = Utils.findRequiredViewAsType(source, R.id.linear_lucky_money_type, "field 'mLinearLuckyMoneyType'", LinearLayout.class);
    // These dividers are bound as plain View, so there is no type check or cast.
    target.mViewLineRandom = Utils.findRequiredView(source, R.id.view_line_random, "field 'mViewLineRandom'");
    target.mViewLineCommon = Utils.findRequiredView(source, R.id.view_line_common, "field 'mViewLineCommon'");
    target.mLayoutLabel = Utils.findRequiredViewAsType(source, R.id.layout_label, "field 'mLayoutLabel'", RelativeLayout.class);
    target.mTvMoneyType = Utils.findRequiredViewAsType(source, R.id.tv_money_type, "field 'mTvMoneyType'", TextView.class);
    target.mTvMoneyUnit = Utils.findRequiredViewAsType(source, R.id.tv_money_unit, "field 'mTvMoneyUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_lucky_money, "field 'mEditLuckyMoney' and method 'onChange'");
    target.mEditLuckyMoney = Utils.castView(view, R.id.edit_lucky_money, "field 'mEditLuckyMoney'", EditText.class);
    editLuckyMoneyView = view;
    // Only afterTextChanged forwards; the other two callbacks are empty, so onChange sees the
    // final text once per edit.
    editLuckyMoneyTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Passes the amount field's Editable. The count field's watcher below calls the same
        // onChange, so both edits arrive through one method, each with the Editable of the field
        // that changed.
        target.onChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(editLuckyMoneyTextWatcher);
    target.mTvLuckyMoneyCount = Utils.findRequiredViewAsType(source, R.id.tv_lucky_money_count, "field 'mTvLuckyMoneyCount'", TextView.class);
    target.mTvLuckyMoneyCountUnit = Utils.findRequiredViewAsType(source, R.id.tv_lucky_money_count_unit, "field 'mTvLuckyMoneyCountUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_lucky_money_count, "field 'mEditLuckyMoneyCount' and method 'onChange'");
    target.mEditLuckyMoneyCount = Utils.castView(view, R.id.edit_lucky_money_count, "field 'mEditLuckyMoneyCount'", EditText.class);
    editLuckyMoneyCountView = view;
    editLuckyMoneyCountTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(editLuckyMoneyCountTextWatcher);
    target.mRelaLuckyMoneyCount = Utils.findRequiredViewAsType(source, R.id.rela_lucky_money_count, "field 'mRelaLuckyMoneyCount'", RelativeLayout.class);
    target.mTvTeamNumcount = Utils.findRequiredViewAsType(source, R.id.tv_team_numcount, "field 'mTvTeamNumcount'", TextView.class);
    target.mEditDescription = Utils.findRequiredViewAsType(source, R.id.edit_description, "field 'mEditDescription'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send_money, "field 'mBtnSendMoney' and method 'onClick'");
    target.mBtnSendMoney = Utils.castView(view, R.id.btn_send_money, "field 'mBtnSendMoney'", Button.class);
    sendMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Debounced like the other buttons, so a burst of taps on send before the reset triggers
        // onClick() once.
        target.onClick();
      }
    });
    target.mTvErrorTips = Utils.findRequiredViewAsType(source, R.id.tv_error_tips, "field 'mTvErrorTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IMLuckyMoneyActivity target = this.target;
    // Reading target into a local and then clearing the field makes a second call throw instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the view hierarchy; activity code
    // that touches these fields after unbind will get null.
    target.mTvCancel = null;
    target.mTvTitleName = null;
    target.mTitleLayout = null;
    target.mTvRandom = null;
    target.mTvCommon = null;
    target.mLinearLuckyMoneyType = null;
    target.mViewLineRandom = null;
    target.mViewLineCommon = null;
    target.mLayoutLabel = null;
    target.mTvMoneyType = null;
    target.mTvMoneyUnit = null;
    target.mEditLuckyMoney = null;
    target.mTvLuckyMoneyCount = null;
    target.mTvLuckyMoneyCountUnit = null;
    target.mEditLuckyMoneyCount = null;
    target.mRelaLuckyMoneyCount = null;
    target.mTvTeamNumcount = null;
    target.mEditDescription = null;
    target.mBtnSendMoney = null;
    target.mTvErrorTips = null;

    // Each anonymous listener holds the activity through the captured target, so detaching them
    // stops clicks from reaching it after unbind.
    cancelView.setOnClickListener(null);
    cancelView = null;
    randomView.setOnClickListener(null);
    randomView = null;
    commonView.setOnClickListener(null);
    commonView = null;
    ((TextView) editLuckyMoneyView).removeTextChangedListener(editLuckyMoneyTextWatcher);
    // Cleared after removal so this binding no longer holds the watcher or the view.
    editLuckyMoneyTextWatcher = null;
    editLuckyMoneyView = null;
    ((TextView) editLuckyMoneyCountView).removeTextChangedListener(editLuckyMoneyCountTextWatcher);
    editLuckyMoneyCountTextWatcher = null;
    editLuckyMoneyCountView = null;
    sendMoneyView.setOnClickListener(null);
    sendMoneyView = null;
  }
}
