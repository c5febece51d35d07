/*
 * Attaches the views of a BuildListActivity screen to the activity's fields and sends clicks on
 * five of them to the activity's single click handler. The constructor looks up each view by
 * resource id under a source view, casts it to the field's type and keeps the clickable ones so
 * that unbind can detach their listeners. Build it once on the UI thread and call unbind once,
 * since a second call throws.
 */
package com.solvidor.datang.ui.module.buildingrule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BuildListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings were already
   * released.
   */
  private BuildListActivity target;

  /**
   * The clickable views are held here only so that unbind can remove their listeners after the
   * activity's own fields are cleared.
   */
  private View viewTvSearchText;

  private View viewImgDelete;

  private View viewLinearSelectRegion;

  private View viewLinearLockStatus;

  private View viewLinearPerson;

  @UiThread
  public BuildListActivity_ViewBinding(BuildListActivity target) {
    // By default lookups start at the window's decor view, so ids anywhere in the activity's view
    // tree resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuildListActivity_ViewBinding(final BuildListActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are separate steps so the same view reference can be saved and given a
    // listener; the quoted text names the field and method in the error raised when the id is
    // missing or the type is wrong.
    view = Utils.findRequiredView(source, R.id.tv_search_text, "field 'mTvSearchText' and method 'onViewClicked'");
    target.mTvSearchText = Utils.castView(view, R.id.tv_search_text, "field 'mTvSearchText'", TextView.class);
    viewTvSearchText = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread has run a
    // posted re-enable, so a rapid double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onViewClicked with the clicked view, so the activity
        // must tell them apart by that view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'mImgDelete' and method 'onViewClicked'");
    target.mImgDelete = Utils.castView(view, R.id.img_delete, "field 'mImgDelete'", ImageView.class);
    viewImgDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Label views are only looked up and typed; they get no listener and no saved reference.
    target.mTvSelectRegion = Utils.findRequiredViewAsType(source, R.id.tv_select_region, "field 'mTvSelectRegion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_region, "field 'mLinearSelectRegion' and method 'onViewClicked'");
    target.mLinearSelectRegion = Utils.castView(view, R.id.linear_select_region, "field 'mLinearSelectRegion'", LinearLayout.class);
    viewLinearSelectRegion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvLockStatus = Utils.findRequiredViewAsType(source, R.id.tv_lock_status, "field 'mTvLockStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_lock_status, "field 'mLinearLockStatus' and method 'onViewClicked'");
    target.mLinearLockStatus = Utils.castView(view, R.id.linear_lock_status, "field 'mLinearLockStatus'", LinearLayout.class);
    viewLinearLockStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'mTvPerson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_person, "field 'mLinearPerson' and method 'onViewClicked'");
    target.mLinearPerson = Utils.castView(view, R.id.linear_person, "field 'mLinearPerson'", LinearLayout.class);
    viewLinearPerson = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerHouseIntro = Utils.findRequiredViewAsType(source, R.id.recycler_house_intro, "field 'mRecyclerHouseIntro'", RecyclerView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildListActivity target = this.target;
    // Throws on a second call instead of failing later on the nulled view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSearchText = null;
    target.mImgDelete = null;
    target.mTvSelectRegion = null;
    target.mLinearSelectRegion = null;
    target.mTvLockStatus = null;
    target.mLinearLockStatus = null;
    target.mTvPerson = null;
    target.mLinearPerson = null;
    target.mRecyclerHouseIntro = null;
    target.mLayoutStatus = null;
    target.mLayoutRefresh = null;

    // Each anonymous listener holds target, so removing them stops the views from keeping the
    // activity reachable.
    viewTvSearchText.setOnClickListener(null);
    viewTvSearchText = null;
    viewImgDelete.setOnClickListener(null);
    viewImgDelete = null;
    viewLinearSelectRegion.setOnClickListener(null);
    viewLinearSelectRegion = null;
    viewLinearLockStatus.setOnClickListener(null);
    viewLinearLockStatus = null;
    viewLinearPerson.setOnClickListener(null);
    viewLinearPerson = null;
  }
}
