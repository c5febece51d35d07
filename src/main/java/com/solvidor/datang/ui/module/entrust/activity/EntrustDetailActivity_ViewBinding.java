/*
 * Binds EntrustDetailActivity's views with ButterKnife. The constructor resolves views by ID into
 * the activity's fields and attaches debounced click handlers. Six clickable views are also kept
 * in this object's fields, and unbind nulls every activity field and detaches those six listeners.
 * Views that carry both a field and a handler are looked up once, and that one reference is used
 * for both.
 */
package com.solvidor.datang.ui.module.entrust.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.entrust.widget.StatusBar;

public class EntrustDetailActivity_ViewBinding implements Unbinder {
  private EntrustDetailActivity target;

  /**
   * These six references exist only so unbind can clear the listeners set in the constructor.
   */
  private View view2131300294;
  private View view2131300304;
  private View view2131297703;
  private View view2131297716;
  private View view2131303117;
  private View view2131302693;

  @UiThread
  public EntrustDetailActivity_ViewBinding(EntrustDetailActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntrustDetailActivity_ViewBinding(final EntrustDetailActivity target, View source) {
    this.target = target;

    // Any required view missing from the layout, or of another type, makes the lookup throw; the
    // quoted text names the field in that error.
    target.mLayoutEmptyView = Utils.findRequiredViewAsType(source, R.id.layout_empty_view, "field 'mLayoutEmptyView'", FrameLayout.class);
    target.mImageUserPhoto = Utils.findRequiredViewAsType(source, R.id.image_user_photo, "field 'mImageUserPhoto'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvEntrustType = Utils.findRequiredViewAsType(source, R.id.tv_entrust_type, "field 'mTvEntrustType'", TextView.class);
    target.mTvEntrustInfo = Utils.findRequiredViewAsType(source, R.id.tv_entrust_info, "field 'mTvEntrustInfo'", TextView.class);
    target.mStatusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'mStatusBar'", StatusBar.class);
    target.mTvRed = Utils.findRequiredViewAsType(source, R.id.tv_red, "field 'mTvRed'", TextView.class);
    target.mTvPushTime = Utils.findRequiredViewAsType(source, R.id.tv_push_time, "field 'mTvPushTime'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
    target.mLlPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'mLlPrice'", LinearLayout.class);
    // A single lookup serves both uses: findRequiredView fetches the view for the listener, and
    // castView then checks its type and casts it to RelativeLayout for mRlRecommentd.
    view2131300294 = Utils.findRequiredView(source, R.id.rl_recommend, "field 'mRlRecommentd' and method 'onClick'");
    target.mRlRecommentd = Utils.castView(view2131300294, R.id.rl_recommend, "field 'mRlRecommentd'", RelativeLayout.class);
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a fast double tap
    // calls onClick once.
    view2131300294.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view2131300304 = Utils.findRequiredView(source, R.id.rl_share, "field 'mRlShare' and method 'setShare'");
    target.mRlShare = Utils.castView(view2131300304, R.id.rl_share, "field 'mRlShare'", RelativeLayout.class);
    view2131300304.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setShare();
      }
    });
    view2131297703 = Utils.findRequiredView(source, R.id.fram_send_message, "field 'mFlSendMessage' and method 'clickMessage'");
    // castView throws if the view found for fram_send_message is not a RelativeLayout, naming
    // mFlSendMessage in the message.
    target.mFlSendMessage = Utils.castView(view2131297703, R.id.fram_send_message, "field 'mFlSendMessage'", RelativeLayout.class);
    view2131297703.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMessage();
      }
    });
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.mFramNoNet = Utils.findRequiredViewAsType(source, R.id.fram_no_net, "field 'mFramNoNet'", FrameLayout.class);
    target.mTvImMessageNew = Utils.findRequiredViewAsType(source, R.id.tv_im_message_new, "field 'mTvImMessageNew'", TextView.class);
    target.mTvRedNum = Utils.findRequiredViewAsType(source, R.id.tv_red_num, "field 'mTvRedNum'", TextView.class);
    target.mImgImNews = Utils.findRequiredViewAsType(source, R.id.img_im_news, "field 'mImgImNews'", ImageView.class);
    // Same lookup-then-cast pattern: the view becomes both the mTvVoicePhone field and the target
    // of the clickVoicePhone handler.
    view2131303117 = Utils.findRequiredView(source, R.id.tv_voice_phone, "field 'mTvVoicePhone' and method 'clickVoicePhone'");
    target.mTvVoicePhone = Utils.castView(view2131303117, R.id.tv_voice_phone, "field 'mTvVoicePhone'", TextView.class);
    view2131303117.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickVoicePhone();
      }
    });
    view2131302693 = Utils.findRequiredView(source, R.id.tv_send_message, "field 'mTvSendMessage' and method 'clickSendMessAge'");
    target.mTvSendMessage = Utils.castView(view2131302693, R.id.tv_send_message, "field 'mTvSendMessage'", TextView.class);
    view2131302693.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSendMessAge();
      }
    });
    target.mTvDemand = Utils.findRequiredViewAsType(source, R.id.tv_demand, "field 'mTvDemand'", TextView.class);
    target.mTvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'mTvSubject'", TextView.class);
    target.mRlRemark = Utils.findRequiredViewAsType(source, R.id.rl_remark, "field 'mRlRemark'", RelativeLayout.class);
    // frame_im receives only a click handler and no activity field, so unbind clears just its
    // listener and this reference.
    view2131297716 = Utils.findRequiredView(source, R.id.frame_im, "method 'toIm'");
    view2131297716.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toIm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EntrustDetailActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields read as null, so any activity code that touches
    // them after unbinding must tolerate null.
    target.mLayoutEmptyView = null;
    target.mImageUserPhoto = null;
    target.mTvUserName = null;
    target.mTvEntrustType = null;
    target.mTvEntrustInfo = null;
    target.mStatusBar = null;
    target.mTvRed = null;
    target.mTvPushTime = null;
    target.mTvPrice = null;
    target.mTvUnit = null;
    target.mLlPrice = null;
    target.mRlRecommentd = null;
    target.mRlShare = null;
    target.mFlSendMessage = null;
    target.mLlBottom = null;
    target.mFramNoNet = null;
    target.mTvImMessageNew = null;
    target.mTvRedNum = null;
    target.mImgImNews = null;
    target.mTvVoicePhone = null;
    target.mTvSendMessage = null;
    target.mTvDemand = null;
    target.mTvSubject = null;
    target.mRlRemark = null;

    // Detaching each listener before dropping its reference means a click delivered after unbind
    // no longer reaches the activity's handler methods.
    view2131300294.setOnClickListener(null);
    view2131300294 = null;
    view2131300304.setOnClickListener(null);
    view2131300304 = null;
    view2131297703.setOnClickListener(null);
    view2131297703 = null;
    view2131303117.setOnClickListener(null);
    view2131303117 = null;
    view2131302693.setOnClickListener(null);
    view2131302693 = null;
    view2131297716.setOnClickListener(null);
    view2131297716 = null;
  }
}
