/*
 * Binds MessageInforActivity's fields to the views of its layout and routes user input from those
 * views to the activity's handler methods. The constructor finds each required view by id and
 * casts it to the field's type. Ten of these views get a listener and are kept in fields of this
 * object. Touches on the scroll view and the list both go to touch, and taps on the others go to
 * detel, operation, header, haveRead, watchPeople, editeClick, clickEmoj and sendMessage. unbind
 * nulls every activity field, detaches each stored listener, and may run only once.
 */
package com.solvidor.datang.ui.module.work_circle.activity;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.work_circle.widget.MultiImageView;
import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;

/**
 * One binding serves one activity instance, and after unbind it keeps no reference to that
 * activity.
 */
public class MessageInforActivity_ViewBinding implements Unbinder {
  private MessageInforActivity target;

  /**
   * Each field ending in View holds a view that received a listener, kept so that unbind can
   * remove that listener; views without listeners are not stored here.
   */
  private View scrollViewView;

  private View tvDeleteView;

  private View ivOperationView;

  private View imgHeaderView;

  private View tvHaveReadView;

  private View imgWatchPeopleView;

  private View recycleViewView;

  private View editeCommentView;

  private View imgEmojView;

  private View buttonSendMessageView;

  @UiThread
  public MessageInforActivity_ViewBinding(MessageInforActivity target) {
    // Searches the window's decor view, so the layout must already be set on the activity when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lint warns when a touch listener is set without the view's performClick being called; this
   * silences that warning for the two touch listeners below.
   */
  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public MessageInforActivity_ViewBinding(final MessageInforActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent, and the quoted text only names the field and
    // method in that error.
    View view = Utils.findRequiredView(source, R.id.scroll_view, "field 'mScrollView' and method 'touch'");
    target.mScrollView = Utils.castView(view, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    scrollViewView = view;
    // A plain touch listener, not debounced, so every MotionEvent reaches touch. Its return value
    // decides whether the scroll view still handles the event itself, and returning true would
    // stop the view's own scrolling for that event.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.touch(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'detel'");
    target.mTvDelete = Utils.castView(view, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    tvDeleteView = view;
    // A debounced click: a tap that follows too closely after another debounced click is dropped,
    // so the handler does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.detel();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_operation, "field 'ivOperation' and method 'operation'");
    target.ivOperation = Utils.castView(view, R.id.iv_operation, "field 'ivOperation'", ImageView.class);
    ivOperationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.operation();
      }
    });
    target.mLayoutHouse = Utils.findRequiredViewAsType(source, R.id.layout_house, "field 'mLayoutHouse'", LinearLayout.class);
    target.mLayoutNetUrl = Utils.findRequiredViewAsType(source, R.id.layout_net_url, "field 'mLayoutNetUrl'", LinearLayout.class);
    target.mLinearDetailInfo = Utils.findRequiredViewAsType(source, R.id.linear_detail_info, "field 'mLinearDetailInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_header, "field 'mImgHeader' and method 'header'");
    target.mImgHeader = Utils.castView(view, R.id.img_header, "field 'mImgHeader'", ImageView.class);
    imgHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.header();
      }
    });
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvReadTag = Utils.findRequiredViewAsType(source, R.id.tv_read_tag, "field 'mTvReadTag'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mImgMultiView = Utils.findRequiredViewAsType(source, R.id.img_multi_view, "field 'mImgMultiView'", MultiImageView.class);
    target.mImgHouse = Utils.findRequiredViewAsType(source, R.id.img_house, "field 'mImgHouse'", ImageView.class);
    target.mTvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'mTvHouseType'", TextView.class);
    target.mTvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'mTvHouseTitle'", TextView.class);
    target.mTvHouseInfo = Utils.findRequiredViewAsType(source, R.id.tv_house_info, "field 'mTvHouseInfo'", TextView.class);
    target.mLayoutHouseTags = Utils.findRequiredViewAsType(source, R.id.layout_house_tags, "field 'mLayoutHouseTags'", FlexboxLayout.class);
    target.mTvHouseTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_house_total_price, "field 'mTvHouseTotalPrice'", TextView.class);
    target.mImgVideoFirstPic = Utils.findRequiredViewAsType(source, R.id.img_video_first_pic, "field 'mImgVideoFirstPic'", ImageView.class);
    target.mImgVideoTag = Utils.findRequiredViewAsType(source, R.id.img_video_tag, "field 'mImgVideoTag'", ImageView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mFramContent = Utils.findRequiredViewAsType(source, R.id.fram_content, "field 'mFramContent'", FrameLayout.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_have_read, "field 'mTvHaveRead' and method 'haveRead'");
    target.mTvHaveRead = Utils.castView(view, R.id.tv_have_read, "field 'mTvHaveRead'", TextView.class);
    tvHaveReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.haveRead();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_watch_people, "field 'mImgWatchPeople' and method 'watchPeople'");
    target.mImgWatchPeople = Utils.castView(view, R.id.img_watch_people, "field 'mImgWatchPeople'", ImageView.class);
    imgWatchPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.watchPeople();
      }
    });
    // The list sends its touches to the same touch method as the scroll view, and only the
    // MotionEvent is passed on, so that method cannot tell from its argument which view the event
    // came from.
    view = Utils.findRequiredView(source, R.id.recycleView, "field 'mRecycleView' and method 'touch'");
    target.mRecycleView = Utils.castView(view, R.id.recycleView, "field 'mRecycleView'", RecyclerView.class);
    recycleViewView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.touch(p1);
      }
    });
    // Clicks on the comment field go to editeClick; because the listener is debounced, rapid
    // repeated taps trigger it only once.
    view = Utils.findRequiredView(source, R.id.edite_comment, "field 'mEditeComment' and method 'editeClick'");
    target.mEditeComment = Utils.castView(view, R.id.edite_comment, "field 'mEditeComment'", EditText.class);
    editeCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_emoj, "field 'mImgEmoj' and method 'clickEmoj'");
    target.mImgEmoj = Utils.castView(view, R.id.img_emoj, "field 'mImgEmoj'", ImageView.class);
    imgEmojView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEmoj();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonSendMessage, "field 'mButtonSendMessage' and method 'sendMessage'");
    target.mButtonSendMessage = Utils.castView(view, R.id.buttonSendMessage, "field 'mButtonSendMessage'", TextView.class);
    buttonSendMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessage();
      }
    });
    // The remaining views get fields but no listeners, so they are not stored here, and unbind
    // only clears their fields.
    target.mEmoticonPickerView = Utils.findRequiredViewAsType(source, R.id.emoticon_picker_view, "field 'mEmoticonPickerView'", EmoticonPickerView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    target.mLinearEdite = Utils.findRequiredViewAsType(source, R.id.linear_edite, "field 'mLinearEdite'", LinearLayout.class);
    target.mTvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'mTvAttention'", TextView.class);
    target.mImgColleague = Utils.findRequiredViewAsType(source, R.id.img_colleague, "field 'mImgColleague'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageInforActivity target = this.target;
    // target is cleared before any field, so a second call fails here instead of calling methods
    // on the listener views below after they were set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollView = null;
    target.mTvDelete = null;
    target.ivOperation = null;
    target.mLayoutHouse = null;
    target.mLayoutNetUrl = null;
    target.mLinearDetailInfo = null;
    target.mImgHeader = null;
    target.mTvName = null;
    target.mTvAddress = null;
    target.mTvReadTag = null;
    target.mTvTitle = null;
    target.mImgMultiView = null;
    target.mImgHouse = null;
    target.mTvHouseType = null;
    target.mTvHouseTitle = null;
    target.mTvHouseInfo = null;
    target.mLayoutHouseTags = null;
    target.mTvHouseTotalPrice = null;
    target.mImgVideoFirstPic = null;
    target.mImgVideoTag = null;
    target.mTvContent = null;
    target.mFramContent = null;
    target.mTvTime = null;
    target.mTvHaveRead = null;
    target.mImgWatchPeople = null;
    target.mRecycleView = null;
    target.mEditeComment = null;
    target.mImgEmoj = null;
    target.mButtonSendMessage = null;
    target.mEmoticonPickerView = null;
    target.mTvLocation = null;
    target.mLinearEdite = null;
    target.mTvAttention = null;
    target.mImgColleague = null;

    // Touch listeners are removed with setOnTouchListener and click listeners with
    // setOnClickListener, matching how each was attached, and then the stored views are dropped.
    scrollViewView.setOnTouchListener(null);
    scrollViewView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    ivOperationView.setOnClickListener(null);
    ivOperationView = null;
    imgHeaderView.setOnClickListener(null);
    imgHeaderView = null;
    tvHaveReadView.setOnClickListener(null);
    tvHaveReadView = null;
    imgWatchPeopleView.setOnClickListener(null);
    imgWatchPeopleView = null;
    recycleViewView.setOnTouchListener(null);
    recycleViewView = null;
    editeCommentView.setOnClickListener(null);
    editeCommentView = null;
    imgEmojView.setOnClickListener(null);
    imgEmojView = null;
    buttonSendMessageView.setOnClickListener(null);
    buttonSendMessageView = null;
  }
}
