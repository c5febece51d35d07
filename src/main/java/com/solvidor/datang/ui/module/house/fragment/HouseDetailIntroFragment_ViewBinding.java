/*
 * Connects a house-detail intro fragment to the views of its inflated layout, and disconnects it
 * again. The constructor looks up each view by resource id inside the given root view, casts it to
 * the type of the matching fragment field and stores it there. Eleven of these views also get a
 * click listener that calls a no-argument method on the fragment. Those eleven views are also kept
 * in private fields so unbind can detach their listeners later. Call order is the constructor
 * once, then unbind at most once; a second unbind throws.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.solvidor.datang.R;

public class HouseDetailIntroFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private HouseDetailIntroFragment target;

  /**
   * This and the ten View fields below hold only the clickable views, so unbind can remove their
   * listeners without looking the views up again.
   */
  private View tvHouseTitleView;

  private View ctRealityHouseView;

  private View ctCooperationHouseView;

  private View ctHousePopularizeView;

  private View ctMomentsView;

  private View ctFocusHouseView;

  private View ctEntrustBookView;

  private View tvShiftView;

  private View ibtnMarkView;

  private View imgFjdMarkView;

  private View linearInstalmentView;

  /**
   * Must run on the UI thread after the layout under source is inflated. Any missing id or wrong
   * view type throws here, so the fragment never runs with a half-bound layout.
   */
  @UiThread
  public HouseDetailIntroFragment_ViewBinding(final HouseDetailIntroFragment target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message if the id is not found under source,
    // naming both the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.tv_house_title, "field 'mTvHouseTitle' and method 'editHouseIntro'");
    // castView checks the view against TextView and throws with the field name if the layout
    // declares another widget type for this id.
    target.mTvHouseTitle = Utils.castView(view, R.id.tv_house_title, "field 'mTvHouseTitle'", TextView.class);
    tvHouseTitleView = view;
    // The debouncing listener drops a click that arrives before the previous click's reset has
    // run, so a quick double tap calls editHouseIntro once. The anonymous class captures target,
    // which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editHouseIntro();
      }
    });
    // findRequiredViewAsType combines the lookup and the cast done in two steps above; it is used
    // for views that need no click handler.
    target.mLayoutHouseTags = Utils.findRequiredViewAsType(source, R.id.layout_house_tags, "field 'mLayoutHouseTags'", FlexboxLayout.class);
    target.mTvHouseTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_house_total_price, "field 'mTvHouseTotalPrice'", TextView.class);
    target.mTvHouseUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_house_unit_price, "field 'mTvHouseUnitPrice'", TextView.class);
    target.mLinearHouseType = Utils.findRequiredViewAsType(source, R.id.linear_house_type, "field 'mLinearHouseType'", LinearLayout.class);
    target.mTvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'mTvHouseType'", TextView.class);
    target.mLayoutHouseOperation = Utils.findRequiredViewAsType(source, R.id.layout_house_operation, "field 'mLayoutHouseOperation'", ViewGroup.class);
    // Bound as a plain View with no cast, so any widget type with this id is accepted.
    target.mViewLine11 = Utils.findRequiredView(source, R.id.view_line11, "field 'mViewLine11'");
    target.mTvHouseAcreage = Utils.findRequiredViewAsType(source, R.id.tv_house_acreage, "field 'mTvHouseAcreage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ct_reality_house, "field 'mCtRealityHouse' and method 'onRealityHouse'");
    target.mCtRealityHouse = Utils.castView(view, R.id.ct_reality_house, "field 'mCtRealityHouse'", CheckedTextView.class);
    ctRealityHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRealityHouse();
      }
    });
    view = Utils.findRequiredView(source, R.id.ct_cooperation_house, "field 'mCtCooperationHouse' and method 'updateShareFlag'");
    target.mCtCooperationHouse = Utils.castView(view, R.id.ct_cooperation_house, "field 'mCtCooperationHouse'", CheckedTextView.class);
    ctCooperationHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateShareFlag();
      }
    });
    view = Utils.findRequiredView(source, R.id.ct_house_popularize, "field 'mCtHousePopularize' and method 'onlineMarketing'");
    target.mCtHousePopularize = Utils.castView(view, R.id.ct_house_popularize, "field 'mCtHousePopularize'", CheckedTextView.class);
    ctHousePopularizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onlineMarketing();
      }
    });
    view = Utils.findRequiredView(source, R.id.ct_moments, "field 'mCtMoments' and method 'share'");
    target.mCtMoments = Utils.castView(view, R.id.ct_moments, "field 'mCtMoments'", CheckedTextView.class);
    ctMomentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    view = Utils.findRequiredView(source, R.id.ct_focus_house, "field 'mCtFocusHouse' and method 'focusHouse'");
    target.mCtFocusHouse = Utils.castView(view, R.id.ct_focus_house, "field 'mCtFocusHouse'", CheckedTextView.class);
    ctFocusHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.focusHouse();
      }
    });
    view = Utils.findRequiredView(source, R.id.ct_entrust_book, "field 'mCtEntrustBook' and method 'entrustBook'");
    target.mCtEntrustBook = Utils.castView(view, R.id.ct_entrust_book, "field 'mCtEntrustBook'", CheckedTextView.class);
    ctEntrustBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.entrustBook();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shift, "field 'mTvShift' and method 'shift'");
    target.mTvShift = Utils.castView(view, R.id.tv_shift, "field 'mTvShift'", TextView.class);
    tvShiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shift();
      }
    });
    // Key and status views are display-only; the fragment reads and updates them but receives no
    // clicks from them.
    target.mImaHaveKey = Utils.findRequiredViewAsType(source, R.id.img_have_key, "field 'mImaHaveKey'", ImageView.class);
    // Kept as a plain View, like the divider line above, so its layout type can change without
    // breaking the binding.
    target.mLayoutSosoStatus = Utils.findRequiredView(source, R.id.layout_soso_status, "field 'mLayoutSosoStatus'");
    target.mLayoutSosoTags = Utils.findRequiredViewAsType(source, R.id.layout_soso_tags, "field 'mLayoutSosoTags'", FlexboxLayout.class);
    // The field name differs from the id here: ibtn_mark fills mBtnSosomark, and clicks go to
    // onClickSosoMark.
    view = Utils.findRequiredView(source, R.id.ibtn_mark, "field 'mBtnSosomark' and method 'onClickSosoMark'");
    target.mBtnSosomark = Utils.castView(view, R.id.ibtn_mark, "field 'mBtnSosomark'", ImageButton.class);
    ibtnMarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSosoMark();
      }
    });
    target.mImgTrueHouse = Utils.findRequiredViewAsType(source, R.id.img_true_house, "field 'mImgTrueHouse'", ImageView.class);
    target.mTvInnerarea = Utils.findRequiredViewAsType(source, R.id.tv_innerarea, "field 'mTvInnerarea'", TextView.class);
    target.mTvAreaGarageAndLoft = Utils.findRequiredViewAsType(source, R.id.tv_area_garage_and_loft, "field 'mTvAreaGarageAndLoft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_fjd_mark, "field 'mImgFjdMark' and method 'onClickFjdMark'");
    target.mImgFjdMark = Utils.castView(view, R.id.img_fjd_mark, "field 'mImgFjdMark'", ImageView.class);
    imgFjdMarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFjdMark();
      }
    });
    target.mTvRentInstallment = Utils.findRequiredViewAsType(source, R.id.tv_rent_installment, "field 'mTvRentInstallment'", TextView.class);
    // The whole instalment row is clickable, not just its text, and clicks go to
    // onLinerInstalmentClick.
    view = Utils.findRequiredView(source, R.id.linear_instalment, "field 'mLinearInstalment' and method 'onLinerInstalmentClick'");
    target.mLinearInstalment = Utils.castView(view, R.id.linear_instalment, "field 'mLinearInstalment'", LinearLayout.class);
    linearInstalmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLinerInstalmentClick();
      }
    });
  }

  /**
   * Subclasses that override this must call super, so the fields below are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    HouseDetailIntroFragment target = this.target;
    // A second unbind fails loudly here instead of throwing a NullPointerException on an
    // already-cleared listener view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even if a later step throws, the binding is already
    // marked as released.
    this.target = null;

    // Nulling every bound field lets the fragment outlive its view hierarchy without holding the
    // views. After this, code in the fragment that touches these fields gets null.
    target.mTvHouseTitle = null;
    target.mLayoutHouseTags = null;
    target.mTvHouseTotalPrice = null;
    target.mTvHouseUnitPrice = null;
    target.mLinearHouseType = null;
    target.mTvHouseType = null;
    target.mLayoutHouseOperation = null;
    target.mViewLine11 = null;
    target.mTvHouseAcreage = null;
    target.mCtRealityHouse = null;
    target.mCtCooperationHouse = null;
    target.mCtHousePopularize = null;
    target.mCtMoments = null;
    target.mCtFocusHouse = null;
    target.mCtEntrustBook = null;
    target.mTvShift = null;
    target.mImaHaveKey = null;
    target.mLayoutSosoStatus = null;
    target.mLayoutSosoTags = null;
    target.mBtnSosomark = null;
    target.mImgTrueHouse = null;
    target.mTvInnerarea = null;
    target.mTvAreaGarageAndLoft = null;
    target.mImgFjdMark = null;
    target.mTvRentInstallment = null;
    target.mLinearInstalment = null;

    // Each listener is removed before its reference is dropped, so a view that is still attached
    // no longer calls into the fragment or keeps it reachable through the captured target.
    tvHouseTitleView.setOnClickListener(null);
    tvHouseTitleView = null;
    ctRealityHouseView.setOnClickListener(null);
    ctRealityHouseView = null;
    ctCooperationHouseView.setOnClickListener(null);
    ctCooperationHouseView = null;
    ctHousePopularizeView.setOnClickListener(null);
    ctHousePopularizeView = null;
    ctMomentsView.setOnClickListener(null);
    ctMomentsView = null;
    ctFocusHouseView.setOnClickListener(null);
    ctFocusHouseView = null;
    ctEntrustBookView.setOnClickListener(null);
    ctEntrustBookView = null;
    tvShiftView.setOnClickListener(null);
    tvShiftView = null;
    ibtnMarkView.setOnClickListener(null);
    ibtnMarkView = null;
    imgFjdMarkView.setOnClickListener(null);
    imgFjdMarkView = null;
    // Last of the eleven pairs; every view that got a listener in the constructor is released
    // here, in the same order.
    linearInstalmentView.setOnClickListener(null);
    linearInstalmentView = null;
  }
}
