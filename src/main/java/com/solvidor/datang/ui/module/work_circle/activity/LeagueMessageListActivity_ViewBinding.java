/*
 * Binds views found under a root view onto LeagueMessageListActivity's fields and wires six click
 * handlers to its methods, then undoes both in unbind. Each lookup is required: a missing id or a
 * view of the wrong type throws while binding. The six clickable views are also kept in private
 * fields, because unbind needs them to remove their listeners. unbind works once; it clears the
 * target, so a second call throws.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LeagueMessageListActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Null marks the bindings as already cleared.
     */
    private LeagueMessageListActivity target;

    /**
     * These hold the views that carry click listeners, so unbind can detach them. emojView and
     * closeView have no matching field on the activity.
     */
    private View editeCommentView;
    private View sendMessageView;
    private View titleView;
    private View publishView;
    private View emojView;
    private View closeView;

    @UiThread
    public LeagueMessageListActivity_ViewBinding(LeagueMessageListActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole window.
        // The content view must already be set, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LeagueMessageListActivity_ViewBinding(final LeagueMessageListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, with the quoted description in the
        // message, when the id is absent or the view is not a RecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
        target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
        target.mLinFilter = Utils.findRequiredViewAsType(source, R.id.lin_filter, "field 'mLinFilter'", LinearLayout.class);
        target.mLinInputContent = Utils.findRequiredViewAsType(source, R.id.lin_input_content, "field 'mLinInputContent'", LinearLayout.class);
        target.edittextbody = Utils.findRequiredViewAsType(source, R.id.editTextBodyLl, "field 'edittextbody'", LinearLayout.class);
        target.mEmoticonPickerView = Utils.findRequiredViewAsType(source, R.id.emoticon_picker_view, "field 'mEmoticonPickerView'", EmoticonPickerView.class);
        // The lookup and the cast are two steps here, because the uncast View is also kept for its
        // listener. The description names both the field and the method, so a missing id reports
        // both.
        View view = Utils.findRequiredView(source, R.id.edite_comment, "field 'mEditeComment' and method 'editeClick'");
        target.mEditeComment = Utils.castView(view, R.id.edite_comment, "field 'mEditeComment'", EditText.class);
        editeCommentView = view;
        // DebouncingOnClickListener drops a click that arrives before the main thread runs the
        // re-enable posted after the previous click, across all such listeners. A fast double tap
        // calls editeClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editeClick();
            }
        });
        target.mFrameContent = Utils.findRequiredViewAsType(source, R.id.frame_content, "field 'mFrameContent'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.buttonSendMessage, "field 'mButtonSendMessage' and method 'sendMessage'");
        target.mButtonSendMessage = Utils.castView(view, R.id.buttonSendMessage, "field 'mButtonSendMessage'", Button.class);
        sendMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendMessage();
            }
        });
        target.mRelToolbar = Utils.findRequiredViewAsType(source, R.id.rel_toolbar, "field 'mRelToolbar'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'clickTitle'");
        target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        titleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickTitle();
            }
        });
        target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ibtn_publish, "field 'mIbtnPublish' and method 'publish'");
        target.mIbtnPublish = Utils.castView(view, R.id.ibtn_publish, "field 'mIbtnPublish'", ImageButton.class);
        publishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.publish();
            }
        });
        // This is a method-only binding. The view is looked up to attach the listener, but no
        // activity field is set.
        view = Utils.findRequiredView(source, R.id.img_emoj, "method 'clickEmoj'");
        emojView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEmoj();
            }
        });
        // lin_close is likewise bound only for its close() handler.
        view = Utils.findRequiredView(source, R.id.lin_close, "method 'close'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LeagueMessageListActivity target = this.target;
        // Guards against a second unbind. Without it, the code below would run again on views that
        // have already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before any other step, so a repeat call hits the guard even if a later
        // step throws.
        this.target = null;

        // Nulls every view field on the activity, so nothing still using it after unbind can reach
        // the old views.
        target.mRecyclerView = null;
        target.mLayoutStatus = null;
        target.mLayoutRefresh = null;
        target.mLinFilter = null;
        target.mLinInputContent = null;
        target.edittextbody = null;
        target.mEmoticonPickerView = null;
        target.mEditeComment = null;
        target.mFrameContent = null;
        target.mButtonSendMessage = null;
        target.mRelToolbar = null;
        target.mTvTitle = null;
        target.mImgHead = null;
        target.mIbtnPublish = null;

        // Removing each listener drops the anonymous listener, which captures target, so the views
        // no longer keep the activity reachable.
        editeCommentView.setOnClickListener(null);
        editeCommentView = null;
        sendMessageView.setOnClickListener(null);
        sendMessageView = null;
        titleView.setOnClickListener(null);
        titleView = null;
        publishView.setOnClickListener(null);
        publishView = null;
        emojView.setOnClickListener(null);
        emojView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
