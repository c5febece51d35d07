/*
 * Looks up the publish screen's views by id, stores them in the activity's fields, and attaches
 * listeners that forward clicks, text edits and check changes to the activity's onViewClicked,
 * textChange, onSwitchFlag and clickEmoj methods. The constructor does every lookup in one pass.
 * Each view that gets a listener is also kept in a private field here, so that unbind can later
 * detach exactly those listeners. The layout must be inflated before construction. unbind may run
 * only once: it clears the activity's view fields and listeners, and a second call throws.
 */
package com.solvidor.datang.ui.module.work_circle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;

/**
 * Holds the bound activity until unbind runs; a null target marks the bindings as already cleared.
 */
public class WorkCirclePublishActivity_ViewBinding implements Unbinder {
  private WorkCirclePublishActivity target;

  /**
   * Views that received a listener, kept so unbind can remove it; for the cancel, close, location
   * and use-net views these fields are the only references, since the activity stores no field for
   * them.
   */
  private View csbBtnView;
  private View editTextView;
  /**
   * The watcher instance is kept so the same object can later be passed to
   * removeTextChangedListener; a fresh instance would not match the registered one.
   */
  private TextWatcher editTextWatcher;
  private View linCheckSuccessShareView;
  private View linCheckSuccessView;
  private View switchRecommendView;
  private View linScopeView;
  private View imgEmojView;
  private View tvCancelView;
  private View imgCloseView;
  private View imgClose2View;
  private View imgClose3View;
  private View linLocationView;
  private View tvUseNetView;

  @UiThread
  public WorkCirclePublishActivity_ViewBinding(WorkCirclePublishActivity target) {
    // Searches the window's decor view, so every id must exist somewhere in the window once
    // setContentView has run; a missing id makes the lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkCirclePublishActivity_ViewBinding(final WorkCirclePublishActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted description goes into that error
    // so it names the field and method that needed the view; castView likewise fails if the view
    // is not a Button.
    view = Utils.findRequiredView(source, R.id.csb_btn, "field 'mCsbBtn' and method 'onViewClicked'");
    target.mCsbBtn = Utils.castView(view, R.id.csb_btn, "field 'mCsbBtn'", Button.class);
    csbBtnView = view;
    // DebouncingOnClickListener drops a click that arrives before clicks are re-enabled after the
    // previous one, so a rapid double tap reaches onViewClicked once; many views share
    // onViewClicked, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerPic = Utils.findRequiredViewAsType(source, R.id.recycler_pic, "field 'mRecyclerPic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.edit_text, "field 'mEditText' and method 'textChange'");
    target.mEditText = Utils.castView(view, R.id.edit_text, "field 'mEditText'", EditText.class);
    editTextView = view;
    // Only onTextChanged forwards anything, passing the full current text and dropping start,
    // before and count; the before and after callbacks are empty. The watcher is registered right
    // after it is built.
    editTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.textChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(editTextWatcher);
    target.mLinNetChecking = Utils.findRequiredViewAsType(source, R.id.lin_net_checking, "field 'mLinNetChecking'", LinearLayout.class);
    target.mLinCheckFail = Utils.findRequiredViewAsType(source, R.id.lin_check_fail, "field 'mLinCheckFail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lin_check_success_share, "field 'mLinCheckSuccessShare' and method 'onViewClicked'");
    target.mLinCheckSuccessShare = Utils.castView(view, R.id.lin_check_success_share, "field 'mLinCheckSuccessShare'", LinearLayout.class);
    linCheckSuccessShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImgCheck = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'mImgCheck'", ImageView.class);
    target.mImgCheckNetFirstPic = Utils.findRequiredViewAsType(source, R.id.img_check_net_first_pic, "field 'mImgCheckNetFirstPic'", ImageView.class);
    target.mTvCheckNet = Utils.findRequiredViewAsType(source, R.id.tv_check_net, "field 'mTvCheckNet'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_check_success, "field 'mLinCheckSuccess' and method 'onViewClicked'");
    target.mLinCheckSuccess = Utils.castView(view, R.id.lin_check_success, "field 'mLinCheckSuccess'", LinearLayout.class);
    linCheckSuccessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    // Bound as a CheckBox but given its listener through CompoundButton; onSwitchFlag receives the
    // button and its new checked state, including changes made from code with setChecked.
    view = Utils.findRequiredView(source, R.id.switch_recommend, "field 'mSwitchRecommend' and method 'onSwitchFlag'");
    target.mSwitchRecommend = Utils.castView(view, R.id.switch_recommend, "field 'mSwitchRecommend'", CheckBox.class);
    switchRecommendView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onSwitchFlag(p0, p1);
      }
    });
    target.mLinNetTop = Utils.findRequiredViewAsType(source, R.id.lin_net_top, "field 'mLinNetTop'", LinearLayout.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.mViewSplit = Utils.findRequiredView(source, R.id.view_split, "field 'mViewSplit'");
    target.mLinHouse = Utils.findRequiredViewAsType(source, R.id.lin_house, "field 'mLinHouse'", LinearLayout.class);
    target.mLinZhiYe = Utils.findRequiredViewAsType(source, R.id.lin_zhiye, "field 'mLinZhiYe'", LinearLayout.class);
    target.mLinRecommendRead = Utils.findRequiredViewAsType(source, R.id.lin_recommend_read, "field 'mLinRecommendRead'", LinearLayout.class);
    target.mViewRecommendReadSplit = Utils.findRequiredView(source, R.id.view_recommend_read_split, "field 'mViewRecommendReadSplit'");
    target.mTvRecommendTitle = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'mTvRecommendTitle'", TextView.class);
    target.mImgScope = Utils.findRequiredViewAsType(source, R.id.img_scope, "field 'mImgScope'", ImageView.class);
    target.mTvLookPeople = Utils.findRequiredViewAsType(source, R.id.tv_look_people, "field 'mTvLookPeople'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_scope, "field 'mLinScope' and method 'onViewClicked'");
    target.mLinScope = Utils.castView(view, R.id.lin_scope, "field 'mLinScope'", LinearLayout.class);
    linScopeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLinearEdite = Utils.findRequiredViewAsType(source, R.id.linear_edite, "field 'mLinearEdite'", LinearLayout.class);
    // clickEmoj takes no argument, so unlike the onViewClicked bindings the clicked view is not
    // passed on.
    view = Utils.findRequiredView(source, R.id.img_emoj, "field 'mImgEmoj' and method 'clickEmoj'");
    target.mImgEmoj = Utils.castView(view, R.id.img_emoj, "field 'mImgEmoj'", ImageView.class);
    imgEmojView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEmoj();
      }
    });
    target.mEmoticonPickerView = Utils.findRequiredViewAsType(source, R.id.emoticon_picker_view, "field 'mEmoticonPickerView'", EmoticonPickerView.class);
    // From here on, views are bound only for their click handler: nothing is stored in the
    // activity, and the private field is the only reference unbind can use to detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close2, "method 'onViewClicked'");
    imgClose2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close3, "method 'onViewClicked'");
    imgClose3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_location, "method 'onViewClicked'");
    linLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use_net, "method 'onViewClicked'");
    tvUseNetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkCirclePublishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to its views, so they can no longer be
    // reached through the activity after unbind.
    target.mCsbBtn = null;
    target.mRecyclerPic = null;
    target.mEditText = null;
    target.mLinNetChecking = null;
    target.mLinCheckFail = null;
    target.mLinCheckSuccessShare = null;
    target.mImgCheck = null;
    target.mImgCheckNetFirstPic = null;
    target.mTvCheckNet = null;
    target.mTvTitle = null;
    target.mLinCheckSuccess = null;
    target.mTvLocation = null;
    target.mSwitchRecommend = null;
    target.mLinNetTop = null;
    target.mViewSplit = null;
    target.mLinHouse = null;
    target.mLinZhiYe = null;
    target.mLinRecommendRead = null;
    target.mViewRecommendReadSplit = null;
    target.mTvRecommendTitle = null;
    target.mImgScope = null;
    target.mTvLookPeople = null;
    target.mLinScope = null;
    target.mLinearEdite = null;
    target.mImgEmoj = null;
    target.mEmoticonPickerView = null;

    // Each anonymous listener captures the activity, so listeners are detached; left on the views,
    // they would keep the activity reachable from the view tree.
    csbBtnView.setOnClickListener(null);
    csbBtnView = null;
    ((TextView) editTextView).removeTextChangedListener(editTextWatcher);
    // The watcher reference is cleared only after the removal above has used it.
    editTextWatcher = null;
    editTextView = null;
    linCheckSuccessShareView.setOnClickListener(null);
    linCheckSuccessShareView = null;
    linCheckSuccessView.setOnClickListener(null);
    linCheckSuccessView = null;
    ((CompoundButton) switchRecommendView).setOnCheckedChangeListener(null);
    switchRecommendView = null;
    linScopeView.setOnClickListener(null);
    linScopeView = null;
    imgEmojView.setOnClickListener(null);
    imgEmojView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    imgClose2View.setOnClickListener(null);
    imgClose2View = null;
    imgClose3View.setOnClickListener(null);
    imgClose3View = null;
    linLocationView.setOnClickListener(null);
    linLocationView = null;
    tvUseNetView.setOnClickListener(null);
    tvUseNetView = null;
  }
}
