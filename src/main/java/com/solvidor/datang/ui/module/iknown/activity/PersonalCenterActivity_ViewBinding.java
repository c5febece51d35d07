/*
 * Connects PersonalCenterActivity's layout to its fields and click handlers. The constructor looks
 * up each required view under a root view and stores eight of them in the activity's fields. It
 * attaches debouncing click listeners to five views; these forward to onClickMidifyName or
 * onViewClicked. The five clickable views are also kept here so unbind can detach their listeners.
 * unbind may run only once: it nulls the activity fields, removes the listeners and drops the
 * activity reference.
 */
package com.solvidor.datang.ui.module.iknown.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

/**
 * Holds the bound activity and the clickable views until unbind; a null target marks the bindings
 * as already cleared.
 */
public class PersonalCenterActivity_ViewBinding implements Unbinder {
  private PersonalCenterActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the same holds for the four view fields
   * below.
   */
  private View view2131298074;

  private View view2131303069;

  private View view2131300188;

  private View view2131300187;

  private View view2131300186;

  @UiThread
  public PersonalCenterActivity_ViewBinding(PersonalCenterActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalCenterActivity_ViewBinding(final PersonalCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, with this description in the message,
    // so a missing view fails at bind time rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.img_head_photo, "field 'mImgHeadPhoto' and method 'onClickMidifyName'");
    // castView also checks that the found view is an ImageView, so a different widget under this
    // id fails here.
    target.mImgHeadPhoto = Utils.castView(view, R.id.img_head_photo, "field 'mImgHeadPhoto'", ImageView.class);
    view2131298074 = view;
    // The head photo and the user name both route to onClickMidifyName, so a tap on either runs
    // the same action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMidifyName();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName' and method 'onClickMidifyName'");
    target.mTvUserName = Utils.castView(view, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    view2131303069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMidifyName();
      }
    });
    // These six views get fields but no listeners, so unbind only has to null them.
    target.mTvCountAdmire = Utils.findRequiredViewAsType(source, R.id.tv_count_admire, "field 'mTvCountAdmire'", TextView.class);
    target.mTvCountFans = Utils.findRequiredViewAsType(source, R.id.tv_count_fans, "field 'mTvCountFans'", TextView.class);
    target.mTvCountCollected = Utils.findRequiredViewAsType(source, R.id.tv_count_collected, "field 'mTvCountCollected'", TextView.class);
    target.mTvCountShared = Utils.findRequiredViewAsType(source, R.id.tv_count_shared, "field 'mTvCountShared'", TextView.class);
    target.mImgMessageFlag = Utils.findRequiredViewAsType(source, R.id.img_message_flag, "field 'mImgMessageFlag'", ImageView.class);
    target.mTvHfdTips = Utils.findRequiredViewAsType(source, R.id.tv_hfd_tips, "field 'mTvHfdTips'", TextView.class);
    // The three row views are not stored on the activity; each passes the clicked view to
    // onViewClicked, which must tell them apart by that view.
    view = Utils.findRequiredView(source, R.id.relative_my_msg, "method 'onViewClicked'");
    view2131300188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_my_created, "method 'onViewClicked'");
    view2131300187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_my_award, "method 'onViewClicked'");
    view2131300186 = view;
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
    // The target is copied to a local and the field is nulled before clearing, so a second unbind
    // call throws instead of running again.
    PersonalCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgHeadPhoto = null;
    target.mTvUserName = null;
    target.mTvCountAdmire = null;
    target.mTvCountFans = null;
    target.mTvCountCollected = null;
    target.mTvCountShared = null;
    target.mImgMessageFlag = null;
    target.mTvHfdTips = null;

    // Setting each listener to null stops the views from holding listeners that still reference
    // the activity.
    view2131298074.setOnClickListener(null);
    view2131298074 = null;
    view2131303069.setOnClickListener(null);
    view2131303069 = null;
    view2131300188.setOnClickListener(null);
    view2131300188 = null;
    view2131300187.setOnClickListener(null);
    view2131300187 = null;
    view2131300186.setOnClickListener(null);
    view2131300186 = null;
  }
}
