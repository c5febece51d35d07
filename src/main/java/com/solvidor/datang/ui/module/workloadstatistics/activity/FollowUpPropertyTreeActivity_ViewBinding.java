/*
 * Binds the activity's layout views to its fields, wires their click listeners and undoes both on
 * unbind. The one-argument constructor searches from the window's decor view; the two-argument one
 * looks each view up by id, fails if it is missing or of the wrong type, and stores it in the
 * target field. For the five clickable views it also keeps a private reference and sets a
 * debouncing listener that calls the matching activity method. unbind clears the target's fields
 * and removes those listeners, and it can run only once.
 */
package com.solvidor.datang.ui.module.workloadstatistics.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class FollowUpPropertyTreeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then sees null and throws.
   */
  private FollowUpPropertyTreeActivity target;

  /**
   * Private references to the five clickable views, kept so unbind can detach their listeners
   * after the activity fields are nulled.
   */
  private View view2131301029;

  private View view2131302953;

  private View view2131300807;

  private View view2131297694;

  private View view2131302927;

  @UiThread
  public FollowUpPropertyTreeActivity_ViewBinding(FollowUpPropertyTreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowUpPropertyTreeActivity_ViewBinding(final FollowUpPropertyTreeActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used in the error thrown when the view is missing or has the wrong
    // type.
    view = Utils.findRequiredView(source, R.id.tv_check_type, "field 'mTvCheckType' and method 'checkTypeSelected'");
    target.mTvCheckType = Utils.castView(view, R.id.tv_check_type, "field 'mTvCheckType'", TextView.class);
    view2131301029 = view;
    // ButterKnife's DebouncingOnClickListener ignores rapid repeat clicks, so one tap opens one
    // window.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkTypeSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onViewClicked'");
    target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
    view2131302953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'mTvArea' and method 'showTargetSelectWindow'");
    target.mTvArea = Utils.castView(view, R.id.tv_area, "field 'mTvArea'", TextView.class);
    view2131300807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTargetSelectWindow();
      }
    });
    // The tree container and empty frame take no clicks, so they are looked up and typed in one
    // step and no reference is stored.
    target.mFraTreeContext = Utils.findRequiredViewAsType(source, R.id.fra_tree_context, "field 'mFraTreeContext'", FrameLayout.class);
    target.mFrameNoContent = Utils.findRequiredViewAsType(source, R.id.frame_no_content, "field 'mFrameNoContent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.fram_no_net, "field 'mFrameNoNet' and method 'refrshBaseView'");
    target.mFrameNoNet = Utils.castView(view, R.id.fram_no_net, "field 'mFrameNoNet'", FrameLayout.class);
    view2131297694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refrshBaseView();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_team, "field 'mTvTeam' and method 'onCheckTeamClick'");
    target.mTvTeam = Utils.castView(view, R.id.tv_team, "field 'mTvTeam'", TextView.class);
    view2131302927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckTeamClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowUpPropertyTreeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the state check above fails on any later call.
    this.target = null;

    target.mTvCheckType = null;
    target.mTvTime = null;
    target.mTvArea = null;
    target.mFraTreeContext = null;
    target.mFrameNoContent = null;
    target.mFrameNoNet = null;
    target.mTvTeam = null;

    // Listeners are removed through the stored views, because the matching activity fields have
    // just been set to null.
    view2131301029.setOnClickListener(null);
    view2131301029 = null;
    view2131302953.setOnClickListener(null);
    view2131302953 = null;
    view2131300807.setOnClickListener(null);
    view2131300807 = null;
    view2131297694.setOnClickListener(null);
    view2131297694 = null;
    view2131302927.setOnClickListener(null);
    view2131302927 = null;
  }
}
