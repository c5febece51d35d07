/*
 * Binds the activity's three image views and its submit button from a root view, and routes each
 * view's clicks to the matching activity method through a debouncing listener. Each bound View is
 * also kept in a field so that unbind can remove the listeners and clear the activity's fields.
 * unbind may run only once.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class QualityCertificationActivity_ViewBinding implements Unbinder {
  private QualityCertificationActivity target;

  private View nameCardView;

  private View shopFloorPlanView;

  private View shopOutdoorDrawingView;

  private View submitQualityView;

  /**
   * Uses the window's decor view as the root, so the content layout must already be set when this
   * constructor runs or the lookups below fail.
   */
  @UiThread
  public QualityCertificationActivity_ViewBinding(QualityCertificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QualityCertificationActivity_ViewBinding(final QualityCertificationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source, and castView throws if the view has
    // the wrong type; the description string is used in those error messages.
    view = Utils.findRequiredView(source, R.id.iv_name_card, "field 'mIvNameCard' and method 'clickNameCard'");
    target.mIvNameCard = Utils.castView(view, R.id.iv_name_card, "field 'mIvNameCard'", ImageView.class);
    nameCardView = view;
    // DebouncingOnClickListener guards against rapid repeated taps, so a quick double tap does not
    // open two photo dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNameCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_floor_plan, "field 'mIvShopFloorPlan' and method 'clickShopFloorPlan'");
    target.mIvShopFloorPlan = Utils.castView(view, R.id.iv_shop_floor_plan, "field 'mIvShopFloorPlan'", ImageView.class);
    shopFloorPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShopFloorPlan();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_outdoor_drawing, "field 'mIvShopOutdoorDrawing' and method 'clickShopOutdoorDrawing'");
    target.mIvShopOutdoorDrawing = Utils.castView(view, R.id.iv_shop_outdoor_drawing, "field 'mIvShopOutdoorDrawing'", ImageView.class);
    shopOutdoorDrawingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShopOutdoorDrawing();
      }
    });
    // The submit button is bound as a Button so the activity can change its text, background and
    // clickability.
    view = Utils.findRequiredView(source, R.id.button_submit_quality_certification, "field 'mButtonSubmitQuality' and method 'clickSubmitQualityCertification'");
    target.mButtonSubmitQuality = Utils.castView(view, R.id.button_submit_quality_certification, "field 'mButtonSubmitQuality'", Button.class);
    submitQualityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSubmitQualityCertification();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QualityCertificationActivity target = this.target;
    // A second call throws because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so code running after unbind does not touch views that have
    // been let go.
    target.mIvNameCard = null;
    target.mIvShopFloorPlan = null;
    target.mIvShopOutdoorDrawing = null;
    target.mButtonSubmitQuality = null;

    // Each listener captures the activity through the final target parameter, so removing it drops
    // that reference from the view.
    nameCardView.setOnClickListener(null);
    nameCardView = null;
    shopFloorPlanView.setOnClickListener(null);
    shopFloorPlanView = null;
    shopOutdoorDrawingView.setOnClickListener(null);
    shopOutdoorDrawingView = null;
    submitQualityView.setOnClickListener(null);
    submitQualityView = null;
  }
}
