/*
 * Binds the views of the house edit screen to fields of HouseFafunEditActivity and routes five
 * clickable views to its handler methods, using Butterknife's Unbinder contract. The constructor
 * looks up every view, casts it to its field type and attaches debounced click listeners. unbind
 * then clears the activity's view fields and removes those listeners. Construct it on the UI
 * thread once the layout is in place, and call unbind at most once, since a second call throws.
 */
package com.solvidor.datang.ui.module.fafun.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.UnitEditText;

public class HouseFafunEditActivity_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can clear the activity's fields. It is null after unbind, which marks the
   * bindings as cleared.
   */
  private HouseFafunEditActivity target;

  /**
   * Each of these View fields keeps a view that got a click listener, so unbind can detach that
   * listener later.
   */
  private View view2131301598;

  private View view2131301605;

  private View view2131296750;

  private View view2131301503;

  private View view2131301499;

  @UiThread
  public HouseFafunEditActivity_ViewBinding(HouseFafunEditActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseFafunEditActivity_ViewBinding(final HouseFafunEditActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing from the source tree or the view is
    // not of the given class. The quoted text names the field in that error message.
    target.mTvHouseIndoor = Utils.findRequiredViewAsType(source, R.id.tv_house_indoor, "field 'mTvHouseIndoor'", TextView.class);
    target.mTvHouseUnit = Utils.findRequiredViewAsType(source, R.id.tv_house_unit, "field 'mTvHouseUnit'", TextView.class);
    target.mTvLabelHousePrice = Utils.findRequiredViewAsType(source, R.id.tv_label_house_price, "field 'mTvLabelHousePrice'", TextView.class);
    target.mTvHousePriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_house_price_unit, "field 'mTvHousePriceUnit'", TextView.class);
    target.mTvLeftDirect = Utils.findRequiredViewAsType(source, R.id.tv_left_direct, "field 'mTvLeftDirect'", TextView.class);
    target.mTvLeftFitment = Utils.findRequiredViewAsType(source, R.id.tv_left_fitment, "field 'mTvLeftFitment'", TextView.class);
    target.mTvLeftCurrentFloor = Utils.findRequiredViewAsType(source, R.id.tv_left_current_floor, "field 'mTvLeftCurrentFloor'", TextView.class);
    target.mTvLeftArea = Utils.findRequiredViewAsType(source, R.id.tv_left_area, "field 'mTvLeftArea'", TextView.class);
    target.mTvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'mTvLeftTitle'", TextView.class);
    target.mTvLeftDesc = Utils.findRequiredViewAsType(source, R.id.tv_left_desc, "field 'mTvLeftDesc'", TextView.class);
    target.mTvLeftPrice = Utils.findRequiredViewAsType(source, R.id.tv_left_price, "field 'mTvLeftPrice'", TextView.class);
    target.mLlTips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'mLlTips'", LinearLayout.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mNestedScrollView'", NestedScrollView.class);
    // The view is fetched untyped first because the same instance both fills the field and
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.tv_house_direct, "field 'mTvHouseDirect' and method 'onClickHouseDirect'");
    target.mTvHouseDirect = Utils.castView(view, R.id.tv_house_direct, "field 'mTvHouseDirect'", TextView.class);
    // Kept only so unbind can remove the listener from this view.
    view2131301598 = view;
    // The DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled, so a fast double tap fires the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHouseDirect();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_house_fitment, "field 'mTvHouseFitment' and method 'onClickHouseFitment'");
    target.mTvHouseFitment = Utils.castView(view, R.id.tv_house_fitment, "field 'mTvHouseFitment'", TextView.class);
    view2131301605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHouseFitment();
      }
    });
    // These two fields take the project's UnitEditText type, so the layout views must be that
    // class or the cast check throws.
    target.mEditCurrentFloor = Utils.findRequiredViewAsType(source, R.id.edit_house_current_floor, "field 'mEditCurrentFloor'", UnitEditText.class);
    target.mEditHouseFloors = Utils.findRequiredViewAsType(source, R.id.edit_house_current_floors, "field 'mEditHouseFloors'", UnitEditText.class);
    target.mEitHouseArea = Utils.findRequiredViewAsType(source, R.id.edit_house_area, "field 'mEitHouseArea'", EditText.class);
    target.mEditHousePrice = Utils.findRequiredViewAsType(source, R.id.edit_house_price, "field 'mEditHousePrice'", EditText.class);
    target.mEditHouseTitle = Utils.findRequiredViewAsType(source, R.id.edit_house_title, "field 'mEditHouseTitle'", EditText.class);
    // Bound as plain View with no type check, so any view class under these ids is accepted.
    target.mLayoutIndoor = Utils.findRequiredView(source, R.id.layout_indoor, "field 'mLayoutIndoor'");
    target.mLayoutUnit = Utils.findRequiredView(source, R.id.layout_unit, "field 'mLayoutUnit'");
    target.mRecyclerHouseUnit = Utils.findRequiredViewAsType(source, R.id.recycler_house_unit, "field 'mRecyclerHouseUnit'", RecyclerView.class);
    target.mRecyclerHouseIndoor = Utils.findRequiredViewAsType(source, R.id.recycler_house_indoor, "field 'mRecyclerHouseIndoor'", RecyclerView.class);
    target.mEditHouseDesc = Utils.findRequiredViewAsType(source, R.id.edit_house_desc, "field 'mEditHouseDesc'", EditText.class);
    // The save button has no field in the activity; only its listener is attached, and the view is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClickHouseEditSave'");
    view2131296750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHouseEditSave();
      }
    });
    // This view and tv_get_desc_info share one handler. The clicked view is passed through so
    // onViewClicked can tell the two apart.
    view = Utils.findRequiredView(source, R.id.tv_get_title_info, "method 'onViewClicked'");
    view2131301503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_desc_info, "method 'onViewClicked'");
    view2131301499 = view;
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
    // The target is read into a local and the field is nulled before any clearing. A repeated
    // unbind call then hits the null check and throws instead of clearing twice.
    HouseFafunEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field keeps the activity from holding references into the view tree
    // after unbind.
    target.mTvHouseIndoor = null;
    target.mTvHouseUnit = null;
    target.mTvLabelHousePrice = null;
    target.mTvHousePriceUnit = null;
    target.mTvLeftDirect = null;
    target.mTvLeftFitment = null;
    target.mTvLeftCurrentFloor = null;
    target.mTvLeftArea = null;
    target.mTvLeftTitle = null;
    target.mTvLeftDesc = null;
    target.mTvLeftPrice = null;
    target.mLlTips = null;
    target.mNestedScrollView = null;
    target.mTvHouseDirect = null;
    target.mTvHouseFitment = null;
    target.mEditCurrentFloor = null;
    target.mEditHouseFloors = null;
    target.mEitHouseArea = null;
    target.mEditHousePrice = null;
    target.mEditHouseTitle = null;
    target.mLayoutIndoor = null;
    target.mLayoutUnit = null;
    target.mRecyclerHouseUnit = null;
    target.mRecyclerHouseIndoor = null;
    target.mEditHouseDesc = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures target.
    view2131301598.setOnClickListener(null);
    view2131301598 = null;
    view2131301605.setOnClickListener(null);
    view2131301605 = null;
    view2131296750.setOnClickListener(null);
    view2131296750 = null;
    view2131301503.setOnClickListener(null);
    view2131301503 = null;
    view2131301499.setOnClickListener(null);
    view2131301499 = null;
  }
}
