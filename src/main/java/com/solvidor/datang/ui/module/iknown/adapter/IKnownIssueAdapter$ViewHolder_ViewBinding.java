/*
 * Finds the question text, description text and illustration list in an issue item view and
 * assigns them to the holder, then clears them when unbind runs, which is allowed once.
 */
package com.solvidor.datang.ui.module.iknown.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class IKnownIssueAdapter$ViewHolder_ViewBinding implements Unbinder {
    private IKnownIssueAdapter.ViewHolder target;

    @UiThread
    public IKnownIssueAdapter$ViewHolder_ViewBinding(IKnownIssueAdapter.ViewHolder target, View source) {
        this.target = target;

        // A layout lacking any of these three ids makes this constructor throw, before the
        // ViewHolder constructor goes on to configure the illustration list.
        target.mTvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'mTvQuestion'", TextView.class);
        target.mTvIssueDesc = Utils.findRequiredViewAsType(source, R.id.tv_issue_desc, "field 'mTvIssueDesc'", TextView.class);
        target.mListAnswerIllustration = Utils.findRequiredViewAsType(source, R.id.list_answer_illustration, "field 'mListAnswerIllustration'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IKnownIssueAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so a repeated unbind hits the check above and throws.
        this.target = null;

        target.mTvQuestion = null;
        target.mTvIssueDesc = null;
        target.mListAnswerIllustration = null;
    }
}
