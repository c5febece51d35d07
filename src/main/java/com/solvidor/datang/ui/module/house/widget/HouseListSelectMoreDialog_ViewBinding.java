/*
 * Connects a HouseListSelectMoreDialog to the views of its layout. It finds each view by resource
 * id, stores it in a field of the dialog, and attaches click, check-change or text-change
 * listeners that forward events to the dialog's handler methods. The constructor does every lookup
 * and registration in one pass. unbind() reverses that work: it first clears the dialog's view
 * fields, then detaches every listener it added. The binding is single-use, so the constructor
 * runs once, unbind() may follow only once, and the dialog's fields stay populated from
 * construction until then.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

/**
 * Implements ButterKnife's Unbinder so the owner can hold one handle and release all of these
 * bindings with a single unbind() call. The class keeps its own reference to every view that got a
 * listener, because those listeners are removed after the dialog's fields have been cleared.
 */
public class HouseListSelectMoreDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound, set by the constructor and kept until unbind(). A null value here is
   * the marker that the bindings were already released.
   */
  private HouseListSelectMoreDialog target;

  /**
   * Each xxxView field holds a view that received a listener, kept so unbind() can detach that
   * listener. Views that only fill a dialog field without a listener get no entry here.
   */
  private View imgDeleteView;
  private View relaScopeView;
  private View relaHouseUseView;
  private View relaHouseTypeView;
  private View relaHouseTimeView;
  private View relaHousePriceView;
  private View relaHouseAreaView;
  private View relaHouseOrientationView;
  private View relaHouseFitmentView;
  /**
   * TextView keeps its watchers in a list and removes them by instance. The watcher object added
   * in the constructor must therefore be kept and passed back unchanged in unbind().
   */
  private TextWatcher editFloorTextWatcher;
  private View editFloorView;
  private TextWatcher editFloorsTextWatcher;
  private View editFloorsView;
  private View linearHouseBuildingBlockView;
  private TextWatcher editHouseRidgepoleTextWatcher;
  private View editHouseRidgepoleView;
  private TextWatcher editHouseElementTextWatcher;
  private View editHouseElementView;
  private TextWatcher editHouseNumberTextWatcher;
  private View editHouseNumberView;
  private View relaHouseStatusView;
  private View relaHouseOtherView;
  private View tvResetView;
  private View tvConfirmView;
  private TextWatcher editMinPriceTextWatcher;
  private View editMinPriceView;
  private TextWatcher editMaxPriceTextWatcher;
  private View editMaxPriceView;
  private TextWatcher editMinAreaTextWatcher;
  private View editMinAreaView;
  private TextWatcher editMaxAreaTextWatcher;
  private View editMaxAreaView;
  private View relaHouseEntrustView;
  private View relaHouseRegionView;
  private View relaSubwayView;
  private View relaDishTypeView;
  private View relaEmployeeView;
  /**
   * These two switches, and cb_check below, carry OnCheckedChangeListeners rather than click
   * listeners. unbind() clears them with setOnCheckedChangeListener(null).
   */
  private View switchTrueFlagView;
  private View switchCooperationView;
  /**
   * Clicking this view calls onRealNotDeptClick() rather than onViewClicked. The dialog field for
   * it is filled with the view as found, with no cast.
   */
  private View realNotDeptView;
  private View cbCheckView;
  /**
   * These four views have no field on the dialog; they are bound only to route clicks to
   * onViewClicked. The reference here is the only handle unbind() has on them.
   */
  private View relaHouseLeaseTypeView;
  private View linearSearchBuildView;
  private View relaHouseAuditView;
  private View relaHouseLevelView;

  /**
   * Uses the dialog's window decor view as the root for every lookup. The dialog's content must
   * already be in place when this runs, because any id not found under that root makes a required
   * lookup throw.
   */
  @UiThread
  public HouseListSelectMoreDialog_ViewBinding(HouseListSelectMoreDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseListSelectMoreDialog_ViewBinding(final HouseListSelectMoreDialog target, View source) {
    this.target = target;

    // view is reused as scratch for each id that needs both a field and a listener.
    // findRequiredView runs once, and that same instance goes to the dialog field, the tracking
    // field and the listener registration.
    View view;
    // findRequiredViewAsType throws when the id is absent under source or the view is not of the
    // requested class. The quoted description names the field in that error message.
    target.mTvSearchText = Utils.findRequiredViewAsType(source, R.id.tv_search_text, "field 'mTvSearchText'", TextView.class);
    // The description names both the field and the handler, so a failed lookup points at both
    // bindings that depend on this id. castView then checks the ImageView type separately before
    // the field is set.
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'mImgDelete' and method 'onViewClicked'");
    target.mImgDelete = Utils.castView(view, R.id.img_delete, "field 'mImgDelete'", ImageView.class);
    imgDeleteView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one's frame has
    // finished. Its enabled flag is shared by all such listeners, so a fast double tap, or taps on
    // two of these views in the same frame, reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click listener except the one on real_not_dept forwards the clicked view to this
        // one handler. onViewClicked must therefore tell the rows apart from the view argument
        // alone.
        target.onViewClicked(p0);
      }
    });
    // The text label of the scope row is only stored. The clickable container, rela_scope, is the
    // view that receives the listener.
    target.mTvScope = Utils.findRequiredViewAsType(source, R.id.tv_scope, "field 'mTvScope'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_scope, "field 'mRelaScope' and method 'onViewClicked'");
    target.mRelaScope = Utils.castView(view, R.id.rela_scope, "field 'mRelaScope'", RelativeLayout.class);
    relaScopeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lin_entrust is only looked up, not listened to, so it needs no tracking field and unbind()
    // just nulls the dialog's reference.
    target.mLinEntrust = Utils.findRequiredViewAsType(source, R.id.lin_entrust, "field 'mLinEntrust'", LinearLayout.class);
    target.mTvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'mTvUse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_house_use, "field 'mRelaHouseUse' and method 'onViewClicked'");
    target.mRelaHouseUse = Utils.castView(view, R.id.rela_house_use, "field 'mRelaHouseUse'", RelativeLayout.class);
    relaHouseUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each filter section follows the same pattern: a TextView label, a clickable rela_* row that
    // forwards to onViewClicked, and usually a RecyclerView stored for the dialog to fill.
    target.mTvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'mTvHouseType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_house_type, "field 'mRelaHouseType' and method 'onViewClicked'");
    target.mRelaHouseType = Utils.castView(view, R.id.rela_house_type, "field 'mRelaHouseType'", RelativeLayout.class);
    relaHouseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This binding sets no adapter or layout manager on the RecyclerViews it stores. It only
    // assigns them, so whatever they display is set up by the dialog.
    target.mRecyclerHouseType = Utils.findRequiredViewAsType(source, R.id.recycler_house_type, "field 'mRecyclerHouseType'", RecyclerView.class);
    target.mTvHouseTime = Utils.findRequiredViewAsType(source, R.id.tv_house_time, "field 'mTvHouseTime'", TextView.class);
    // The audit label is looked up here, next to the time section. Its clickable row,
    // rela_house_audit, is bound near the end with a listener only and no dialog field.
    target.mTvHouseAudit = Utils.findRequiredViewAsType(source, R.id.tv_house_audit, "field 'mTvHouseAudit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_house_time, "field 'mRelaHouseTime' and method 'onViewClicked'");
    target.mRelaHouseTime = Utils.castView(view, R.id.rela_house_time, "field 'mRelaHouseTime'", RelativeLayout.class);
    relaHouseTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The time and audit lists and the audit container are all plain lookups. A missing id for any
    // of them aborts the constructor before the price section is reached.
    target.mRecyclerHouseTime = Utils.findRequiredViewAsType(source, R.id.recycler_house_time, "field 'mRecyclerHouseTime'", RecyclerView.class);
    target.mRecyclerHouseAudit = Utils.findRequiredViewAsType(source, R.id.recycler_house_audit, "field 'mRecyclerHouseAudit'", RecyclerView.class);
    target.mLinHouseAudit = Utils.findRequiredViewAsType(source, R.id.lin_house_audit, "field 'mLinHouseAudit'", LinearLayout.class);
    target.mTvHousePrice = Utils.findRequiredViewAsType(source, R.id.tv_house_price, "field 'mTvHousePrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_house_price, "field 'mRelaHousePrice' and method 'onViewClicked'");
    target.mRelaHousePrice = Utils.castView(view, R.id.rela_house_price, "field 'mRelaHousePrice'", RelativeLayout.class);
    relaHousePriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Stored without a listener. Clicks on the price row go through rela_house_price above, and
    // typed prices go through the min and max price watchers further down.
    target.mRecyclerHousePrice = Utils.findRequiredViewAsType(source, R.id.recycler_house_price, "field 'mRecyclerHousePrice'", RecyclerView.class);
    target.mTvHouseArea = Utils.findRequiredViewAsType(source, R.id.tv_house_area, "field 'mTvHouseArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_house_area, "field 'mRelaHouseArea' and method 'onViewClicked'");
    target.mRelaHouseArea = Utils.castView(view, R.id.rela_house_area, "field 'mRelaHouseArea'", RelativeLayout.class);
    relaHouseAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerHouseArea = Utils.findRequiredViewAsType(source, R.id.recycler_house_area, "field 'mRecyclerHouseArea'", RecyclerView.class);
    target.mTvHouseOrientation = Utils.findRequiredViewAsType(source, R.id.tv_house_orientation, "field 'mTvHouseOrientation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_house_orientation, "field 'mRelaHouseOrientation' and method 'onViewClicked'");
    target.mRelaHouseOrientation = Utils.castView(view, R.id.rela_house_orientation, "field 'mRelaHouseOrientation'", RelativeLayout.class);
    relaHouseOrientationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerHouseOrientation = Utils.findRequiredViewAsType(source, R.id.recycler_house_orientation, "field 'mRecyclerHouseOrientation'", RecyclerView.class);
    target.mTvHouseFitment = Utils.findRequiredViewAsType(source, R.id.tv_house_fitment, "field 'mTvHouseFitment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_house_fitment, "field 'mRelaHouseFitment' and method 'onViewClicked'");
    target.mRelaHouseFitment = Utils.castView(view, R.id.rela_house_fitment, "field 'mRelaHouseFitment'", RelativeLayout.class);
    relaHouseFitmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerHouseFitment = Utils.findRequiredViewAsType(source, R.id.recycler_house_fitment, "field 'mRecyclerHouseFitment'", RecyclerView.class);
    // Unlike the other rela_* rows, rela_house_floor is stored without a click listener. Input in
    // this section arrives through the two floor EditTexts that follow.
    target.mRelaHouseFloor = Utils.findRequiredViewAsType(source, R.id.rela_house_floor, "field 'mRelaHouseFloor'", RelativeLayout.class);
    // The floor input forwards only afterTextChanged, which receives the complete Editable after
    // each edit. The handler therefore sees the resulting text, not the changed range.
    view = Utils.findRequiredView(source, R.id.edit_floor, "field 'mEditFloor' and method 'houseFloorAfterTextChanged'");
    target.mEditFloor = Utils.castView(view, R.id.edit_floor, "field 'mEditFloor'", EditText.class);
    editFloorView = view;
    // onTextChanged and beforeTextChanged are left empty, so only the after-change hook reaches
    // the dialog. The watcher is kept in a field so unbind() can remove this exact instance.
    editFloorTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Runs after every change to the text, including setText calls from the dialog itself. A
        // handler that writes back into the same EditText re-enters here.
        target.houseFloorAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(editFloorTextWatcher);
    // Same pattern as edit_floor. castView checks the EditText type for the field, and the
    // TextView cast on the scratch reference registers the watcher; an EditText satisfies both.
    view = Utils.findRequiredView(source, R.id.edit_floors, "field 'mEditFloors' and method 'houseFloorsAfterTextChanged'");
    target.mEditFloors = Utils.castView(view, R.id.edit_floors, "field 'mEditFloors'", EditText.class);
    editFloorsView = view;
    editFloorsTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.houseFloorsAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(editFloorsTextWatcher);
    // A LinearLayout that still routes its clicks to onViewClicked. The handler cannot assume
    // every clicked view is a RelativeLayout row.
    view = Utils.findRequiredView(source, R.id.linear_house_building_block, "field 'mLinearHouseBuildingBlock' and method 'onViewClicked'");
    target.mLinearHouseBuildingBlock = Utils.castView(view, R.id.linear_house_building_block, "field 'mLinearHouseBuildingBlock'", LinearLayout.class);
    linearHouseBuildingBlockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The building-block number fields each have their own watcher and handler. An edit in one
    // reports only to its own method, never to the others'.
    view = Utils.findRequiredView(source, R.id.edit_house_ridgepole, "field 'mEditHouseRidgepole' and method 'houseRidgepoleAfterTextChanged'");
    target.mEditHouseRidgepole = Utils.castView(view, R.id.edit_house_ridgepole, "field 'mEditHouseRidgepole'", EditText.class);
    editHouseRidgepoleView = view;
    editHouseRidgepoleTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.houseRidgepoleAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(editHouseRidgepoleTextWatcher);
    // Same watcher pattern as the ridgepole field. The Editable passed on is the live buffer of
    // this EditText.
    view = Utils.findRequiredView(source, R.id.edit_house_element, "field 'mEditHouseElement' and method 'houseElementAfterTextChanged'");
    target.mEditHouseElement = Utils.castView(view, R.id.edit_house_element, "field 'mEditHouseElement'", EditText.class);
    editHouseElementView = view;
    editHouseElementTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.houseElementAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(editHouseElementTextWatcher);
    // tv_view is only stored; it sits between the element and house-number inputs in binding order
    // and gets no listener.
    target.mTvView = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'mTvView'", TextView.class);
    // Third of the block-number inputs. Like the others, it forwards after each change, including
    // a change to empty text when the user clears it.
    view = Utils.findRequiredView(source, R.id.edit_house_number, "field 'mEditHouseNumber' and method 'houseNumberAfterTextChanged'");
    target.mEditHouseNumber = Utils.castView(view, R.id.edit_house_number, "field 'mEditHouseNumber'", EditText.class);
    editHouseNumberView = view;
    editHouseNumberTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.houseNumberAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(editHouseNumberTextWatcher);
    // The status label and its container are stored as plain lookups. The clickable row is bound
    // on the next lookup.
    target.mTvHouseStatus = Utils.findRequiredViewAsType(source, R.id.tv_house_status, "field 'mTvHouseStatus'", TextView.class);
    target.mLinearHouseStatus = Utils.findRequiredViewAsType(source, R.id.linear_house_status, "field 'mLinearHouseStatus'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rela_house_status, "field 'mRelaHouseStatus' and method 'onViewClicked'");
    target.mRelaHouseStatus = Utils.castView(view, R.id.rela_house_status, "field 'mRelaHouseStatus'", RelativeLayout.class);
    relaHouseStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerHouseStatus = Utils.findRequiredViewAsType(source, R.id.recycler_house_status, "field 'mRecyclerHouseStatus'", RecyclerView.class);
    target.mTvHouseOther = Utils.findRequiredViewAsType(source, R.id.tv_house_other, "field 'mTvHouseOther'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_house_other, "field 'mRelaHouseOther' and method 'onViewClicked'");
    target.mRelaHouseOther = Utils.castView(view, R.id.rela_house_other, "field 'mRelaHouseOther'", RelativeLayout.class);
    relaHouseOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search content and list containers are stored without listeners. Showing or hiding them
    // is left to the dialog.
    target.mRecyclerHouseOther = Utils.findRequiredViewAsType(source, R.id.recycler_house_other, "field 'mRecyclerHouseOther'", RecyclerView.class);
    target.mLinearSearchContent = Utils.findRequiredViewAsType(source, R.id.linear_search_content, "field 'mLinearSearchContent'", LinearLayout.class);
    target.mLinearSearchList = Utils.findRequiredViewAsType(source, R.id.linear_search_list, "field 'mLinearSearchList'", LinearLayout.class);
    // Reset and confirm share onViewClicked with the filter rows. The shared debounce also keeps a
    // fast double tap on confirm from running the handler twice in one frame.
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'mTvReset' and method 'onViewClicked'");
    target.mTvReset = Utils.castView(view, R.id.tv_reset, "field 'mTvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The min and max price inputs each have their own watcher and handler. A change to one bound
    // of the range reaches the dialog without calling the other bound's handler.
    view = Utils.findRequiredView(source, R.id.edit_min_price, "field 'mEditMinPrice' and method 'minPriceAfterTextChanged'");
    target.mEditMinPrice = Utils.castView(view, R.id.edit_min_price, "field 'mEditMinPrice'", EditText.class);
    editMinPriceView = view;
    editMinPriceTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.minPriceAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(editMinPriceTextWatcher);
    // The max price watcher fires independently of min price. Each handler receives only its own
    // field's text, so comparing the two bounds means reading the other EditText from the dialog.
    view = Utils.findRequiredView(source, R.id.edit_max_price, "field 'mEditMaxPrice' and method 'maxPriceAfterTextChanged'");
    target.mEditMaxPrice = Utils.castView(view, R.id.edit_max_price, "field 'mEditMaxPrice'", EditText.class);
    editMaxPriceView = view;
    editMaxPriceTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.maxPriceAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(editMaxPriceTextWatcher);
    // Container for the custom price inputs, stored only. Its visibility is not touched here.
    target.mLinearCustomPrice = Utils.findRequiredViewAsType(source, R.id.linear_custom_price, "field 'mLinearCustomPrice'", LinearLayout.class);
    // Area range inputs mirror the price pair: one watcher per bound, each forwarding its own
    // Editable after every change.
    view = Utils.findRequiredView(source, R.id.edit_min_area, "field 'mEditMinArea' and method 'minAreaAfterTextChanged'");
    target.mEditMinArea = Utils.castView(view, R.id.edit_min_area, "field 'mEditMinArea'", EditText.class);
    editMinAreaView = view;
    editMinAreaTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.minAreaAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(editMinAreaTextWatcher);
    view = Utils.findRequiredView(source, R.id.edit_max_area, "field 'mEditMaxArea' and method 'maxAreaAfterTextChanged'");
    target.mEditMaxArea = Utils.castView(view, R.id.edit_max_area, "field 'mEditMaxArea'", EditText.class);
    editMaxAreaView = view;
    editMaxAreaTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.maxAreaAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(editMaxAreaTextWatcher);
    // Container for the custom area inputs, stored only, like linear_custom_price.
    target.mLinearCustomArea = Utils.findRequiredViewAsType(source, R.id.linear_custom_area, "field 'mLinearCustomArea'", LinearLayout.class);
    // The entrust section is bound with its label, a clickable row that forwards to onViewClicked,
    // and a stored RecyclerView.
    target.mTvHouseEntrust = Utils.findRequiredViewAsType(source, R.id.tv_house_entrust, "field 'mTvHouseEntrust'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_house_entrust, "field 'mRelaHouseEntrust' and method 'onViewClicked'");
    target.mRelaHouseEntrust = Utils.castView(view, R.id.rela_house_entrust, "field 'mRelaHouseEntrust'", RelativeLayout.class);
    relaHouseEntrustView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerHouseEntrust = Utils.findRequiredViewAsType(source, R.id.recycler_house_entrust, "field 'mRecyclerHouseEntrust'", RecyclerView.class);
    // The region and subway rows each get a label and a clickable row, with no RecyclerView stored
    // for either.
    target.mTvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'mTvRegion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_house_region, "field 'mRelaHouseRegion' and method 'onViewClicked'");
    target.mRelaHouseRegion = Utils.castView(view, R.id.rela_house_region, "field 'mRelaHouseRegion'", RelativeLayout.class);
    relaHouseRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSubway = Utils.findRequiredViewAsType(source, R.id.tv_subway, "field 'mTvSubway'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_subway, "field 'mRelaSubway' and method 'onViewClicked'");
    target.mRelaSubway = Utils.castView(view, R.id.rela_subway, "field 'mRelaSubway'", RelativeLayout.class);
    relaSubwayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // linear_house_num is stored without a listener. Its child inputs were bound earlier with
    // their own watchers.
    target.mLinearHouseNum = Utils.findRequiredViewAsType(source, R.id.linear_house_num, "field 'mLinearHouseNum'", LinearLayout.class);
    // In the dish-type section the RecyclerView is looked up before its row. Lookups do not depend
    // on each other, so this order only affects which missing id is reported first.
    target.mTvDishType = Utils.findRequiredViewAsType(source, R.id.tv_dish_type, "field 'mTvDishType'", TextView.class);
    target.mRecyclerDishType = Utils.findRequiredViewAsType(source, R.id.recycler_dish_type, "field 'mRecyclerDishType'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rela_dish_type, "field 'mRelaDishType' and method 'onViewClicked'");
    target.mRelaDishType = Utils.castView(view, R.id.rela_dish_type, "field 'mRelaDishType'", RelativeLayout.class);
    relaDishTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLinDishType = Utils.findRequiredViewAsType(source, R.id.lin_dish_type, "field 'mLinDishType'", LinearLayout.class);
    // The employee row forwards to onViewClicked like the others. Only its label is stored besides
    // the row itself.
    target.mTvEmployee = Utils.findRequiredViewAsType(source, R.id.tv_employee, "field 'mTvEmployee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_employee, "field 'mRelaEmployee' and method 'onViewClicked'");
    target.mRelaEmployee = Utils.castView(view, R.id.rela_employee, "field 'mRelaEmployee'", RelativeLayout.class);
    relaEmployeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The true-house switch container is stored without a listener. Changes come from the
    // switch_true_flag CheckBox inside the listener bound next.
    target.mLayoutTrueHouseSwitch = Utils.findRequiredViewAsType(source, R.id.layout_true_house_switch, "field 'mLayoutTrueHouseSwitch'", RelativeLayout.class);
    // The two switches report through OnCheckedChangeListener with the button and its new state.
    // Android calls it whenever the checked state actually changes, including setChecked from
    // code, but not when setChecked is given the current state.
    view = Utils.findRequiredView(source, R.id.switch_true_flag, "field 'mSwitchTrueFlag' and method 'onSwitchTrueFlag'");
    target.mSwitchTrueFlag = Utils.castView(view, R.id.switch_true_flag, "field 'mSwitchTrueFlag'", CheckBox.class);
    switchTrueFlagView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onSwitchTrueFlag(p0, p1);
      }
    });
    // The handler is called by the name onSwitchCooperatin exactly as written. Renaming it in the
    // dialog means changing this call as well.
    view = Utils.findRequiredView(source, R.id.switch_cooperation, "field 'mSwitchCooperation' and method 'onSwitchCooperatin'");
    target.mSwitchCooperation = Utils.castView(view, R.id.switch_cooperation, "field 'mSwitchCooperation'", CheckBox.class);
    switchCooperationView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onSwitchCooperatin(p0, p1);
      }
    });
    // The scroll view and the price label are plain lookups with no listeners.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mTvHousePriceLabel = Utils.findRequiredViewAsType(source, R.id.tv_house_price_label_name, "field 'mTvHousePriceLabel'", TextView.class);
    // The field receives the found View with no cast, so the dialog's field must accept a plain
    // View. No type check happens for this id.
    view = Utils.findRequiredView(source, R.id.real_not_dept, "field 'mRealNotDept' and method 'onRealNotDeptClick'");
    target.mRealNotDept = view;
    realNotDeptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments, so unlike onViewClicked it cannot see which view fired.
        // Only this one view is wired to it.
        target.onRealNotDeptClick();
      }
    });
    // This CheckBox is stored without any listener, so the binding reports none of its changes.
    target.mSwitchNotDept = Utils.findRequiredViewAsType(source, R.id.switch_not_dept, "field 'mSwitchNotDept'", CheckBox.class);
    // The lease type and lease due-day sections each store a container, a label and a
    // RecyclerView, all with no listener. The lease-type row's click is bound later through
    // rela_house_lease_type.
    target.mLlLeaseType = Utils.findRequiredViewAsType(source, R.id.id_house_lease_type, "field 'mLlLeaseType'", LinearLayout.class);
    target.tvLeaseType = Utils.findRequiredViewAsType(source, R.id.tv_house_lease_type, "field 'tvLeaseType'", TextView.class);
    target.mRecyclerViewLeaseType = Utils.findRequiredViewAsType(source, R.id.recycler_house_lease_type, "field 'mRecyclerViewLeaseType'", RecyclerView.class);
    target.mLlLeaseDueDay = Utils.findRequiredViewAsType(source, R.id.id_house_lease_dueday, "field 'mLlLeaseDueDay'", LinearLayout.class);
    target.tvLeaseDueDay = Utils.findRequiredViewAsType(source, R.id.tv_house_lease_dueday, "field 'tvLeaseDueDay'", TextView.class);
    target.mRecyclerViewLeaseDueDay = Utils.findRequiredViewAsType(source, R.id.recycler_house_lease_dueday, "field 'mRecyclerViewLeaseDueDay'", RecyclerView.class);
    // cb_check forwards both the button and the new checked state to onCheckInnerarea. Like the
    // switches, it also fires when the state is changed from code.
    view = Utils.findRequiredView(source, R.id.cb_check, "field 'mCkCheck' and method 'onCheckInnerarea'");
    target.mCkCheck = Utils.castView(view, R.id.cb_check, "field 'mCkCheck'", CheckBox.class);
    cbCheckView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckInnerarea(p0, p1);
      }
    });
    // The level list and label are stored here. The clickable level row is bound last, with no
    // dialog field.
    target.mRecyclerHouseLevel = Utils.findRequiredViewAsType(source, R.id.recycler_house_level, "field 'mRecyclerHouseLevel'", RecyclerView.class);
    target.mTvHouseLevel = Utils.findRequiredViewAsType(source, R.id.tv_house_level, "field 'mTvHouseLevel'", TextView.class);
    // The unit-price inputs are stored without watchers, unlike the price and area inputs. This
    // binding forwards no text changes from them.
    target.mEditStartUnitPrice = Utils.findRequiredViewAsType(source, R.id.edit_start_unit_price, "field 'mEditStartUnitPrice'", EditText.class);
    target.mEditEndUnitPrice = Utils.findRequiredViewAsType(source, R.id.edit_end_unit_price, "field 'mEditEndUnitPrice'", EditText.class);
    // Found with findRequiredView and no cast, so the field accepts a plain View. A missing id
    // still throws.
    target.mLlUnitPrice = Utils.findRequiredView(source, R.id.ll_unit_price, "field 'mLlUnitPrice'");
    // Bound only for its click. The description names only the method because no dialog field
    // receives this view, and the tracking field is the only reference kept.
    view = Utils.findRequiredView(source, R.id.rela_house_lease_type, "method 'onViewClicked'");
    relaHouseLeaseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same listener-only binding as the lease-type row. Clicks on the search-build container reach
    // onViewClicked with this view as the argument.
    view = Utils.findRequiredView(source, R.id.linear_search_build, "method 'onViewClicked'");
    linearSearchBuildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The audit row is clickable but has no dialog field. The dialog sees it only as the view
    // passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rela_house_audit, "method 'onViewClicked'");
    relaHouseAuditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last binding in the constructor. If this id is missing, every binding before it has already
    // been made.
    view = Utils.findRequiredView(source, R.id.rela_house_level, "method 'onViewClicked'");
    relaHouseLevelView = view;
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
    HouseListSelectMoreDialog target = this.target;
    // Clearing target before anything else makes a second unbind() throw here. Otherwise it would
    // dereference the tracking fields below, which are already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every dialog field the constructor set, so the dialog no longer holds its views after
    // unbinding. Dialog code that reads these fields afterwards gets null.
    target.mTvSearchText = null;
    target.mImgDelete = null;
    target.mTvScope = null;
    target.mRelaScope = null;
    target.mLinEntrust = null;
    target.mTvUse = null;
    target.mRelaHouseUse = null;
    target.mTvHouseType = null;
    target.mRelaHouseType = null;
    target.mRecyclerHouseType = null;
    target.mTvHouseTime = null;
    target.mTvHouseAudit = null;
    target.mRelaHouseTime = null;
    target.mRecyclerHouseTime = null;
    target.mRecyclerHouseAudit = null;
    target.mLinHouseAudit = null;
    target.mTvHousePrice = null;
    target.mRelaHousePrice = null;
    target.mRecyclerHousePrice = null;
    target.mTvHouseArea = null;
    target.mRelaHouseArea = null;
    target.mRecyclerHouseArea = null;
    target.mTvHouseOrientation = null;
    target.mRelaHouseOrientation = null;
    target.mRecyclerHouseOrientation = null;
    target.mTvHouseFitment = null;
    target.mRelaHouseFitment = null;
    target.mRecyclerHouseFitment = null;
    target.mRelaHouseFloor = null;
    target.mEditFloor = null;
    target.mEditFloors = null;
    target.mLinearHouseBuildingBlock = null;
    target.mEditHouseRidgepole = null;
    target.mEditHouseElement = null;
    target.mTvView = null;
    target.mEditHouseNumber = null;
    target.mTvHouseStatus = null;
    target.mLinearHouseStatus = null;
    target.mRelaHouseStatus = null;
    target.mRecyclerHouseStatus = null;
    target.mTvHouseOther = null;
    target.mRelaHouseOther = null;
    target.mRecyclerHouseOther = null;
    target.mLinearSearchContent = null;
    target.mLinearSearchList = null;
    target.mTvReset = null;
    target.mTvConfirm = null;
    target.mEditMinPrice = null;
    target.mEditMaxPrice = null;
    target.mLinearCustomPrice = null;
    target.mEditMinArea = null;
    target.mEditMaxArea = null;
    target.mLinearCustomArea = null;
    target.mTvHouseEntrust = null;
    target.mRelaHouseEntrust = null;
    target.mRecyclerHouseEntrust = null;
    target.mTvRegion = null;
    target.mRelaHouseRegion = null;
    target.mTvSubway = null;
    target.mRelaSubway = null;
    target.mLinearHouseNum = null;
    target.mTvDishType = null;
    target.mRecyclerDishType = null;
    target.mRelaDishType = null;
    target.mLinDishType = null;
    target.mTvEmployee = null;
    target.mRelaEmployee = null;
    target.mLayoutTrueHouseSwitch = null;
    target.mSwitchTrueFlag = null;
    target.mSwitchCooperation = null;
    target.mScrollView = null;
    target.mTvHousePriceLabel = null;
    target.mRealNotDept = null;
    target.mSwitchNotDept = null;
    target.mLlLeaseType = null;
    target.tvLeaseType = null;
    target.mRecyclerViewLeaseType = null;
    target.mLlLeaseDueDay = null;
    target.tvLeaseDueDay = null;
    target.mRecyclerViewLeaseDueDay = null;
    target.mCkCheck = null;
    target.mRecyclerHouseLevel = null;
    target.mTvHouseLevel = null;
    target.mEditStartUnitPrice = null;
    target.mEditEndUnitPrice = null;
    target.mLlUnitPrice = null;

    // Listeners are detached through the tracking fields because the dialog's fields were just
    // cleared. Each listener holds the final target, so detaching stops the views from calling
    // into the dialog after unbind().
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
    relaScopeView.setOnClickListener(null);
    relaScopeView = null;
    relaHouseUseView.setOnClickListener(null);
    relaHouseUseView = null;
    relaHouseTypeView.setOnClickListener(null);
    relaHouseTypeView = null;
    relaHouseTimeView.setOnClickListener(null);
    relaHouseTimeView = null;
    relaHousePriceView.setOnClickListener(null);
    relaHousePriceView = null;
    relaHouseAreaView.setOnClickListener(null);
    relaHouseAreaView = null;
    relaHouseOrientationView.setOnClickListener(null);
    relaHouseOrientationView = null;
    relaHouseFitmentView.setOnClickListener(null);
    relaHouseFitmentView = null;
    ((TextView) editFloorView).removeTextChangedListener(editFloorTextWatcher);
    // removeTextChangedListener has already used the stored instance, so the watcher reference can
    // now be dropped together with the view reference.
    editFloorTextWatcher = null;
    editFloorView = null;
    ((TextView) editFloorsView).removeTextChangedListener(editFloorsTextWatcher);
    editFloorsTextWatcher = null;
    editFloorsView = null;
    // The building-block container's click listener is cleared like the rela_* rows, since it was
    // registered the same way.
    linearHouseBuildingBlockView.setOnClickListener(null);
    linearHouseBuildingBlockView = null;
    ((TextView) editHouseRidgepoleView).removeTextChangedListener(editHouseRidgepoleTextWatcher);
    editHouseRidgepoleTextWatcher = null;
    editHouseRidgepoleView = null;
    ((TextView) editHouseElementView).removeTextChangedListener(editHouseElementTextWatcher);
    editHouseElementTextWatcher = null;
    editHouseElementView = null;
    ((TextView) editHouseNumberView).removeTextChangedListener(editHouseNumberTextWatcher);
    editHouseNumberTextWatcher = null;
    editHouseNumberView = null;
    // Click listeners are cleared in the same order they were added. The order is not required for
    // correctness, because each view is released independently.
    relaHouseStatusView.setOnClickListener(null);
    relaHouseStatusView = null;
    relaHouseOtherView.setOnClickListener(null);
    relaHouseOtherView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    ((TextView) editMinPriceView).removeTextChangedListener(editMinPriceTextWatcher);
    // Each price and area watcher is removed from its own EditText. Any other watchers on those
    // fields are left in place.
    editMinPriceTextWatcher = null;
    editMinPriceView = null;
    ((TextView) editMaxPriceView).removeTextChangedListener(editMaxPriceTextWatcher);
    editMaxPriceTextWatcher = null;
    editMaxPriceView = null;
    ((TextView) editMinAreaView).removeTextChangedListener(editMinAreaTextWatcher);
    editMinAreaTextWatcher = null;
    editMinAreaView = null;
    ((TextView) editMaxAreaView).removeTextChangedListener(editMaxAreaTextWatcher);
    editMaxAreaTextWatcher = null;
    editMaxAreaView = null;
    // The remaining filter rows release their DebouncingOnClickListeners by setting a null
    // listener.
    relaHouseEntrustView.setOnClickListener(null);
    relaHouseEntrustView = null;
    relaHouseRegionView.setOnClickListener(null);
    relaHouseRegionView = null;
    relaSubwayView.setOnClickListener(null);
    relaSubwayView = null;
    relaDishTypeView.setOnClickListener(null);
    relaDishTypeView = null;
    relaEmployeeView.setOnClickListener(null);
    relaEmployeeView = null;
    ((CompoundButton) switchTrueFlagView).setOnCheckedChangeListener(null);
    // Check listeners are cleared with setOnCheckedChangeListener(null), because a CompoundButton
    // holds a single such listener.
    switchTrueFlagView = null;
    ((CompoundButton) switchCooperationView).setOnCheckedChangeListener(null);
    switchCooperationView = null;
    // Clearing this listener stops clicks from reaching onRealNotDeptClick.
    realNotDeptView.setOnClickListener(null);
    realNotDeptView = null;
    ((CompoundButton) cbCheckView).setOnCheckedChangeListener(null);
    // After this, cb_check no longer reports to onCheckInnerarea.
    cbCheckView = null;
    // The four views without dialog fields are released last. This is the only place their
    // listeners are removed, because no dialog field refers to them.
    relaHouseLeaseTypeView.setOnClickListener(null);
    relaHouseLeaseTypeView = null;
    linearSearchBuildView.setOnClickListener(null);
    linearSearchBuildView = null;
    relaHouseAuditView.setOnClickListener(null);
    relaHouseAuditView = null;
    relaHouseLevelView.setOnClickListener(null);
    relaHouseLevelView = null;
  }
}
