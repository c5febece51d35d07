/*
 * Connects CooperateWayDialog to its layout: each annotated field is found by id in a root view
 * and cast to its declared type, and each handler is attached as a click or checked-change
 * listener that calls back into the dialog. It has to be created after setContentView, since the
 * lookups need the inflated views. unbind reverses all of it by clearing the dialog's fields and
 * removing every listener it added.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CooperateWayDialog_ViewBinding implements Unbinder {
    /**
     * Kept until unbind; null afterwards marks the bindings as cleared.
     */
    private CooperateWayDialog target;

    /**
     * Views that carry listeners are kept so unbind can remove exactly those listeners.
     */
    private View radioPublicView;
    private View radioShareView;
    private View btnPublishView;
    private View imgReduceView;
    private View imgAddView;

    /**
     * Uses the window's decor view as the root for every lookup.
     */
    @UiThread
    public CooperateWayDialog_ViewBinding(CooperateWayDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CooperateWayDialog_ViewBinding(CooperateWayDialog target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong type raises an IllegalStateException whose message
        // includes the description string given here.
        target.mRadioCooperateLeft = Utils.findRequiredViewAsType(source, R.id.radio_cooperate_left, "field 'mRadioCooperateLeft'", RadioButton.class);
        target.mTvCooperateTitle = Utils.findRequiredViewAsType(source, R.id.tv_cooperate_title, "field 'mTvCooperateTitle'", TextView.class);
        // radio_public carries two listeners: checked changes, including those from setChecked, go
        // to radioPublic, while user taps go to onClick.
        view = Utils.findRequiredView(source, R.id.radio_public, "field 'mRadioPublic', method 'radioPublic', and method 'onClick'");
        target.mRadioPublic = Utils.castView(view, R.id.radio_public, "field 'mRadioPublic'", CheckBox.class);
        radioPublicView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
          public void onCheckedChanged(CompoundButton p0, boolean p1) {
            target.radioPublic(p0, p1);
          }
        });
        // DebouncingOnClickListener drops further clicks until its re-enable callback runs on the
        // main thread, so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
        target.mRadioShareLeft = Utils.findRequiredViewAsType(source, R.id.radio_share_left, "field 'mRadioShareLeft'", RadioButton.class);
        target.mTvShareTitle = Utils.findRequiredViewAsType(source, R.id.tv_share_title, "field 'mTvShareTitle'", TextView.class);
        target.mTvShareSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_share_subtitle, "field 'mTvShareSubtitle'", TextView.class);
        // radio_share is wired the same way as radio_public, with checked changes sent to
        // radioSharep.
        view = Utils.findRequiredView(source, R.id.radio_share, "field 'mRadioShare', method 'radioSharep', and method 'onClick'");
        target.mRadioShare = Utils.castView(view, R.id.radio_share, "field 'mRadioShare'", CheckBox.class);
        radioShareView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
          public void onCheckedChanged(CompoundButton p0, boolean p1) {
            target.radioSharep(p0, p1);
          }
        });
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
        // The publish button only gets a click listener, which routes to the same onClick used by
        // the checkboxes.
        view = Utils.findRequiredView(source, R.id.btn_publish, "field 'mBtnPublish' and method 'onClick'");
        target.mBtnPublish = Utils.castView(view, R.id.btn_publish, "field 'mBtnPublish'", Button.class);
        btnPublishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
        target.mRelShare = Utils.findRequiredViewAsType(source, R.id.rel_share, "field 'mRelShare'", RelativeLayout.class);
        target.mRelFreeShare = Utils.findRequiredViewAsType(source, R.id.rel_free_share, "field 'mRelFreeShare'", RelativeLayout.class);
        target.mTvProportion = Utils.findRequiredViewAsType(source, R.id.tv_proportion, "field 'mTvProportion'", TextView.class);
        target.mTvpercentage = Utils.findRequiredViewAsType(source, R.id.tv_percentage, "field 'mTvpercentage'", TextView.class);
        // The reduce and add handlers take no arguments, so the tapped view is not passed on.
        view = Utils.findRequiredView(source, R.id.img_reduce, "field 'mImgReduce' and method 'reduce'");
        target.mImgReduce = Utils.castView(view, R.id.img_reduce, "field 'mImgReduce'", ImageView.class);
        imgReduceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.reduce();
          }
        });
        view = Utils.findRequiredView(source, R.id.img_add, "field 'mImgAdd' and method 'add'");
        target.mImgAdd = Utils.castView(view, R.id.img_add, "field 'mImgAdd'", ImageView.class);
        imgAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.add();
          }
        });
        // view_line is kept as a plain View because only its background colour is changed.
        target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
        target.mIconLayout = Utils.findRequiredViewAsType(source, R.id.layout_icon, "field 'mIconLayout'", LinearLayout.class);
        target.mRelaProportion = Utils.findRequiredViewAsType(source, R.id.rela_proportion, "field 'mRelaProportion'", RelativeLayout.class);
        target.mImgC = Utils.findRequiredViewAsType(source, R.id.img_c, "field 'mImgC'", ImageView.class);
        target.mCbSelfWar = Utils.findRequiredViewAsType(source, R.id.cb_self_war, "field 'mCbSelfWar'", CheckBox.class);
      }

  /**
   * Calling unbind twice throws because the first call clears the target.
   */
  @Override
  @CallSuper
  public void unbind() {
    CooperateWayDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so a repeated call sees null and fails at once.
    this.target = null;
      
    // Nulling the fields releases the view hierarchy from the dialog; any dialog method that uses
    // these fields after this point would hit null.
    target.mRadioCooperateLeft = null;
    target.mTvCooperateTitle = null;
    target.mRadioPublic = null;
    target.mRadioShareLeft = null;
    target.mTvShareTitle = null;
    target.mTvShareSubtitle = null;
    target.mRadioShare = null;
    target.mBtnPublish = null;
    target.mRelShare = null;
    target.mRelFreeShare = null;
    target.mTvProportion = null;
    target.mTvpercentage = null;
    target.mImgReduce = null;
    target.mImgAdd = null;
    target.mViewLine = null;
    target.mIconLayout = null;
    target.mRelaProportion = null;
    target.mImgC = null;
    target.mCbSelfWar = null;



    ((CompoundButton) radioPublicView).setOnCheckedChangeListener(null);
    // Each kept view loses both of its listeners so it no longer holds a reference to the dialog.
    radioPublicView.setOnClickListener(null);
    radioPublicView = null;
    ((CompoundButton) radioShareView).setOnCheckedChangeListener(null);
    radioShareView.setOnClickListener(null);
    radioShareView = null;
    btnPublishView.setOnClickListener(null);
    btnPublishView = null;
    imgReduceView.setOnClickListener(null);
    imgReduceView = null;
    imgAddView.setOnClickListener(null);
    imgAddView = null;
  }
}
