/*
 * Copies the views of an already inflated fragment layout into the fragment's fields and wires
 * five of those views to fragment methods through debouncing click listeners. The constructor does
 * all lookups and listener setup in one pass; unbind undoes it by nulling every field it set and
 * removing every listener it attached. The two calls pair up: build once after the layout exists,
 * unbind once when the views go away, since a second unbind throws IllegalStateException. The
 * clickable views are also kept in this object so unbind can reach them after the target's fields
 * are cleared.
 */
package com.solvidor.datang.ui.module.work_circle.fragment;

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

public class LeagueMessageListForWorkCircleFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only while bindings are live; unbind sets it to null, and its null check is what
     * makes a repeated unbind fail.
     */
    private LeagueMessageListForWorkCircleFragment target;

    /**
     * Held only so unbind can detach the listener; img_emoj has no field on the fragment, so
     * emojView is the only reference to it here.
     */
    private View editeCommentView;
    private View sendMessageView;
    private View titleView;
    private View publishView;
    private View emojView;

    @UiThread
    public LeagueMessageListForWorkCircleFragment_ViewBinding(final LeagueMessageListForWorkCircleFragment target, View source) {
        this.target = target;

        // Reused for each clickable view; each one is found as a plain View first so the same
        // instance can become the click source and, where there is one, the typed field.
        View view;
        // findRequiredViewAsType throws if the id is absent from the layout or the view is not of
        // the given class, and the message carries the quoted field description.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
        target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
        target.mLinFilter = Utils.findRequiredViewAsType(source, R.id.lin_filter, "field 'mLinFilter'", LinearLayout.class);
        target.mLinInputContent = Utils.findRequiredViewAsType(source, R.id.lin_input_content, "field 'mLinInputContent'", LinearLayout.class);
        target.edittextbody = Utils.findRequiredViewAsType(source, R.id.editTextBodyLl, "field 'edittextbody'", LinearLayout.class);
        target.mEmoticonPickerView = Utils.findRequiredViewAsType(source, R.id.emoticon_picker_view, "field 'mEmoticonPickerView'", EmoticonPickerView.class);
        // The description names both the field and the method, so a missing edite_comment view
        // reports both bindings that depend on it.
        view = Utils.findRequiredView(source, R.id.edite_comment, "field 'mEditeComment' and method 'editeClick'");
        target.mEditeComment = Utils.castView(view, R.id.edite_comment, "field 'mEditeComment'", EditText.class);
        editeCommentView = view;
        // A DebouncingOnClickListener drops clicks that arrive before its re-enable runs on the
        // main thread, so a fast double tap on the comment box calls editeClick once.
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
        target.mLinClose = Utils.findRequiredViewAsType(source, R.id.lin_close, "field 'mLinClose'", LinearLayout.class);
        // Method binding only: the view is looked up to attach clickEmoj, but nothing on the
        // target is assigned.
        view = Utils.findRequiredView(source, R.id.img_emoj, "method 'clickEmoj'");
        emojView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEmoj();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LeagueMessageListForWorkCircleFragment target = this.target;
        // Guards against a second unbind, after which the fields below would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the guard holds even if nulling fails partway.
        this.target = null;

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
        target.mLinClose = null;

        // Listeners are removed as well as the references dropped, so the views stop holding the
        // anonymous listeners and, through them, the fragment.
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
    }
}
