/*
 * Binds the views of a MessageListActivity layout to the activity's fields and wires four click
 * handlers, using ButterKnife's Unbinder contract. The constructor looks up each view under the
 * given root, casts it to the field's type and assigns it. Four views also get a debounced click
 * listener that calls a method on the activity. unbind reverses all of this: it nulls every view
 * field and detaches every listener, and it may be called only once.
 */
package com.solvidor.datang.ui.module.work_circle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null at the start of unbind; a null target marks the bindings as already released.
   */
  private MessageListActivity target;

  /**
   * Kept only so that unbind can remove their click listeners. The toolbar title has no field on
   * the activity, so toolbarTitleView is the only handle to it.
   */
  private View editeCommentView;
  private View imgEmojView;
  private View buttonSendMessageView;
  private View toolbarTitleView;

  @UiThread
  public MessageListActivity_ViewBinding(MessageListActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageListActivity_ViewBinding(final MessageListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // text names the field in that error message.
    target.superRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'superRecyclerView'", RecyclerView.class);
    target.edittextbody = Utils.findRequiredViewAsType(source, R.id.editTextBodyLl, "field 'edittextbody'", LinearLayout.class);
    target.mLinInputContent = Utils.findRequiredViewAsType(source, R.id.lin_input_content, "field 'mLinInputContent'", LinearLayout.class);
    target.bodyLayout = Utils.findRequiredViewAsType(source, R.id.bodyLayout, "field 'bodyLayout'", RelativeLayout.class);
    target.mFrameContent = Utils.findRequiredViewAsType(source, R.id.frame_content, "field 'mFrameContent'", FrameLayout.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    // The comment box is both a field and a click target: it is looked up once, cast for the
    // field, and the same view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.edite_comment, "field 'mEditeComment' and method 'editeClick'");
    target.mEditeComment = Utils.castView(view, R.id.edite_comment, "field 'mEditeComment'", EditText.class);
    editeCommentView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a rapid
    // double tap reaches editeClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_emoj, "field 'mImgEmoj' and method 'clickEmoj'");
    target.mImgEmoj = Utils.castView(view, R.id.img_emoj, "field 'mImgEmoj'", ImageButton.class);
    imgEmojView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEmoj();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonSendMessage, "field 'mButtonSendMessage' and method 'sendMessage'");
    target.mButtonSendMessage = Utils.castView(view, R.id.buttonSendMessage, "field 'mButtonSendMessage'", Button.class);
    buttonSendMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessage();
      }
    });
    target.mEmoticonPickerView = Utils.findRequiredViewAsType(source, R.id.emoticon_picker_view, "field 'mEmoticonPickerView'", EmoticonPickerView.class);
    // Binds a method only: no field receives this view, which is why the description mentions only
    // clickTitle.
    view = Utils.findRequiredView(source, R.id.toolbar_title, "method 'clickTitle'");
    toolbarTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTitle();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field first makes a second unbind throw, instead
    // of writing nulls into a released activity.
    MessageListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.superRecyclerView = null;
    target.edittextbody = null;
    target.mLinInputContent = null;
    target.bodyLayout = null;
    target.mFrameContent = null;
    target.mLayoutStatus = null;
    target.mLayoutRefresh = null;
    target.mEditeComment = null;
    target.mImgEmoj = null;
    target.mButtonSendMessage = null;
    target.mEmoticonPickerView = null;

    // Removing the listeners drops the anonymous listeners' references from these views back to
    // the activity.
    editeCommentView.setOnClickListener(null);
    editeCommentView = null;
    imgEmojView.setOnClickListener(null);
    imgEmojView = null;
    buttonSendMessageView.setOnClickListener(null);
    buttonSendMessageView = null;
    toolbarTitleView.setOnClickListener(null);
    toolbarTitleView = null;
  }
}
