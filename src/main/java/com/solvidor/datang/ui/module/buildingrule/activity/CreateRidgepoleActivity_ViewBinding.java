/*
 * Binds the views of a CreateRidgepoleActivity layout onto the activity's fields. It also routes
 * clicks on five of them (person name, rule, the two unit views and the next control) to the
 * activity's single onViewClicked handler through debouncing listeners. The constructor does all
 * lookups against one source view, so that view must already hold the layout, and a missing or
 * wrongly typed view makes ButterKnife's required-view lookup throw. unbind reverses this once: it
 * nulls the activity's fields, detaches the listeners and drops its own view references, and a
 * second call throws.
 */
package com.solvidor.datang.ui.module.buildingrule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CreateRidgepoleActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null is what marks the bindings as
   * cleared.
   */
  private CreateRidgepoleActivity target;

  /**
   * Each clickable view is kept here so unbind can still detach its listener after the matching
   * activity field has been nulled.
   */
  private View mTvPersonNameView;

  private View mTvRuleView;

  private View mTvUnitView;

  private View mTvUnit1View;

  private View mClNextView;

  @UiThread
  public CreateRidgepoleActivity_ViewBinding(CreateRidgepoleActivity target) {
    // Searches the whole window's decor view, so every id below must be reachable from the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateRidgepoleActivity_ViewBinding(final CreateRidgepoleActivity target, View source) {
    this.target = target;

    View view;
    target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mTvBuildName'", TextView.class);
    // The description names both the field and the click method, so the exception from a missing
    // view says which binding needed it.
    view = Utils.findRequiredView(source, R.id.tv_person_name, "field 'mTvPersonName' and method 'onViewClicked'");
    target.mTvPersonName = Utils.castView(view, R.id.tv_person_name, "field 'mTvPersonName'", TextView.class);
    mTvPersonNameView = view;
    // A debouncing listener ignores a click that comes before the previous debounced click has
    // been dispatched, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method with the clicked view, so the activity has to
        // tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    // The typed lookup checks the class, so if this id stops being an EditText in the layout,
    // binding throws instead of failing later.
    target.mEtEndUnit = Utils.findRequiredViewAsType(source, R.id.tv_end_unit, "field 'mEtEndUnit'", EditText.class);
    target.mEtStartUnit = Utils.findRequiredViewAsType(source, R.id.tv_start_unit, "field 'mEtStartUnit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'mTvRule' and method 'onViewClicked'");
    target.mTvRule = Utils.castView(view, R.id.tv_rule, "field 'mTvRule'", TextView.class);
    mTvRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'mEtStart'", EditText.class);
    target.mEtAllCount = Utils.findRequiredViewAsType(source, R.id.tv_all_count, "field 'mEtAllCount'", EditText.class);
    target.mTvNodataTip = Utils.findRequiredViewAsType(source, R.id.tv_no_data_tip, "field 'mTvNodataTip'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_unit, "field 'mTvUnit' and method 'onViewClicked'");
    target.mTvUnit = Utils.castView(view, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
    mTvUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unit1, "field 'mTvUnit1' and method 'onViewClicked'");
    target.mTvUnit1 = Utils.castView(view, R.id.tv_unit1, "field 'mTvUnit1'", TextView.class);
    mTvUnit1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_next, "field 'mClNext' and method 'onViewClicked'");
    // Kept as a plain View, so no cast is done and any view type is accepted for this id.
    target.mClNext = view;
    mClNextView = view;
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
    CreateRidgepoleActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already-cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBuildName = null;
    target.mTvPersonName = null;
    target.mEtEndUnit = null;
    target.mEtStartUnit = null;
    target.mTvRule = null;
    target.mEtStart = null;
    target.mEtAllCount = null;
    target.mTvNodataTip = null;
    target.mRecycler = null;
    target.mTvUnit = null;
    target.mTvUnit1 = null;
    target.mClNext = null;

    // The anonymous listeners capture target, so detaching them stops a view that outlives the
    // activity from keeping it reachable.
    mTvPersonNameView.setOnClickListener(null);
    mTvPersonNameView = null;
    mTvRuleView.setOnClickListener(null);
    mTvRuleView = null;
    mTvUnitView.setOnClickListener(null);
    mTvUnitView = null;
    mTvUnit1View.setOnClickListener(null);
    mTvUnit1View = null;
    mClNextView.setOnClickListener(null);
    mClNextView = null;
  }
}
