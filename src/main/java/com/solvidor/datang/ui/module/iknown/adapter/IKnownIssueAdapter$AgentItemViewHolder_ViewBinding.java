/*
 * Looks up the four views of an agent item layout inside a given root view and stores them in the
 * holder's fields, then nulls those fields again on unbind. The binding holds its holder only from
 * construction until unbind.
 */
package com.solvidor.datang.ui.module.iknown.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class IKnownIssueAdapter$AgentItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so null here marks the binding as already released.
     */
    private IKnownIssueAdapter.AgentItemViewHolder target;

    @UiThread
    public IKnownIssueAdapter$AgentItemViewHolder_ViewBinding(IKnownIssueAdapter.AgentItemViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if source lacks the id or the view found has another type, so a
        // layout missing any of these four views fails at construction.
        target.mCircleHead = Utils.findRequiredViewAsType(source, R.id.circle_head, "field 'mCircleHead'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvProfession = Utils.findRequiredViewAsType(source, R.id.tv_profession, "field 'mTvProfession'", TextView.class);
        target.mCheckAttentionTag = Utils.findRequiredViewAsType(source, R.id.check_attention_tag, "field 'mCheckAttentionTag'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IKnownIssueAdapter.AgentItemViewHolder target = this.target;
        // unbind may run only once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCircleHead = null;
        target.mTvName = null;
        target.mTvProfession = null;
        target.mCheckAttentionTag = null;
    }
}
