/*
 * Connects the house detail screen's layout to its activity: it looks up twelve views by id and
 * stores them in the activity's fields, and attaches click handlers that forward taps on seven
 * views to activity methods. Construction does all binding at once, and any missing view or wrong
 * view type stops it with an exception. Each listener captures the activity, so unbind() must run
 * once when the screen is torn down. It clears the twelve fields, removes the seven listeners and
 * drops the references, so no view keeps the activity alive.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class HouseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind(), which also uses it to detect a second call.
   */
  private HouseDetailActivity target;

  /**
   * Each of these seven views is kept only so unbind() can remove its click listener later.
   */
  private View btnCheckCoreInformationView;

  private View btnTurnToEncryptionView;

  private View tvHouseEvaluateView;

  private View tvHouseAlbumView;

  private View btnGetHouseView;

  /**
   * Track and seek-customer have a click method but no activity field, so these two references are
   * the only way unbind() can reach those views.
   */
  private View tvHouseTrackView;

  private View tvSeekCustomerView;

  @UiThread
  public HouseDetailActivity_ViewBinding(HouseDetailActivity target) {
    // Searching from the window's decor view covers every id inside the activity's content, so
    // this form suits a binding made after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseDetailActivity_ViewBinding(final HouseDetailActivity target, View source) {
    this.target = target;

    View view;
    // Finds the view and casts it in one step; the quoted description appears in the exception if
    // the id is absent or the view is not an ImageView.
    target.mImgLoadingBg = Utils.findRequiredViewAsType(source, R.id.img_loading_bg, "field 'mImgLoadingBg'", ImageView.class);
    target.flBroker = Utils.findRequiredViewAsType(source, R.id.fl_broker, "field 'flBroker'", FrameLayout.class);
    target.mLinearHouseDetail = Utils.findRequiredViewAsType(source, R.id.linear_house_detail, "field 'mLinearHouseDetail'", LinearLayout.class);
    target.mTvNoContent = Utils.findRequiredViewAsType(source, R.id.tv_no_content, "field 'mTvNoContent'", TextView.class);
    target.mFrameNoContent = Utils.findRequiredViewAsType(source, R.id.frame_no_content, "field 'mFrameNoContent'", FrameLayout.class);
    // Found as a plain View first, because the same view serves both the field cast below and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.btn_check_core_information, "field 'mBtnCheckCoreInformation' and method 'checkHouseCoreInformation'");
    target.mBtnCheckCoreInformation = Utils.castView(view, R.id.btn_check_core_information, "field 'mBtnCheckCoreInformation'", Button.class);
    btnCheckCoreInformationView = view;
    // The debouncing listener drops repeated taps that arrive before the first one has been
    // handled, so a double tap calls checkHouseCoreInformation once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkHouseCoreInformation();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_turn_to_encryption, "field 'mBtnTurnToEncryption' and method 'turnToEncryption'");
    target.mBtnTurnToEncryption = Utils.castView(view, R.id.btn_turn_to_encryption, "field 'mBtnTurnToEncryption'", Button.class);
    btnTurnToEncryptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.turnToEncryption();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_house_evaluate, "field 'mTvHouseEvaluate' and method 'onClickHouseEvaluate'");
    target.mTvHouseEvaluate = Utils.castView(view, R.id.tv_house_evaluate, "field 'mTvHouseEvaluate'", TextView.class);
    tvHouseEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHouseEvaluate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_house_album, "field 'mTvHouseAlbum' and method 'onClickHouseAlbum'");
    target.mTvHouseAlbum = Utils.castView(view, R.id.tv_house_album, "field 'mTvHouseAlbum'", TextView.class);
    tvHouseAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHouseAlbum();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_get_house, "field 'mBtnGetHouse' and method 'onClickGetHouse'");
    target.mBtnGetHouse = Utils.castView(view, R.id.btn_get_house, "field 'mBtnGetHouse'", Button.class);
    btnGetHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGetHouse();
      }
    });
    target.mTvHouseInfoTips = Utils.findRequiredViewAsType(source, R.id.tv_house_info_tips, "field 'mTvHouseInfoTips'", TextView.class);
    target.mLayoutHouseTips = Utils.findRequiredViewAsType(source, R.id.layout_house_tips, "field 'mLayoutHouseTips'", LinearLayout.class);
    // Only a method is bound here, so no cast is needed and the activity gets no field for this
    // view.
    view = Utils.findRequiredView(source, R.id.tv_house_track, "method 'onClickHouseTrack'");
    tvHouseTrackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHouseTrack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seek_customer, "method 'onClickSeekCustomer'");
    tvSeekCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSeekCustomer();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseDetailActivity target = this.target;
    // A second unbind() fails here, before any field is touched, because target was already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so later calls see the bindings as gone even if the clearing below throws.
    this.target = null;

    // Nulling the activity's fields lets the views be freed while the activity object lives on.
    target.mImgLoadingBg = null;
    target.flBroker = null;
    target.mLinearHouseDetail = null;
    target.mTvNoContent = null;
    target.mFrameNoContent = null;
    target.mBtnCheckCoreInformation = null;
    target.mBtnTurnToEncryption = null;
    target.mTvHouseEvaluate = null;
    target.mTvHouseAlbum = null;
    target.mBtnGetHouse = null;
    target.mTvHouseInfoTips = null;
    target.mLayoutHouseTips = null;

    // Removing each listener breaks the view-to-activity link that the captured target creates.
    btnCheckCoreInformationView.setOnClickListener(null);
    btnCheckCoreInformationView = null;
    btnTurnToEncryptionView.setOnClickListener(null);
    btnTurnToEncryptionView = null;
    tvHouseEvaluateView.setOnClickListener(null);
    tvHouseEvaluateView = null;
    tvHouseAlbumView.setOnClickListener(null);
    tvHouseAlbumView = null;
    btnGetHouseView.setOnClickListener(null);
    btnGetHouseView = null;
    tvHouseTrackView.setOnClickListener(null);
    tvHouseTrackView = null;
    tvSeekCustomerView.setOnClickListener(null);
    tvSeekCustomerView = null;
  }
}
