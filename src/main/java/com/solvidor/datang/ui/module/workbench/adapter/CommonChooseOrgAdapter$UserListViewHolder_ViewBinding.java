/*
 * Binds the seven view fields of a UserListViewHolder to child views of its row by resource id
 * when ButterKnife.bind runs in the holder's constructor, and nulls them in unbind, which may be
 * called only once. The adapter then hides both image buttons and shows or hides the agent-name
 * text on every bind.
 */
package com.solvidor.datang.ui.module.workbench.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CommonChooseOrgAdapter$UserListViewHolder_ViewBinding implements Unbinder
{
    private CommonChooseOrgAdapter.UserListViewHolder target;

    @UiThread
    public CommonChooseOrgAdapter$UserListViewHolder_ViewBinding(CommonChooseOrgAdapter.UserListViewHolder target, View source)
    {
        // Held only so unbind can reach the holder; unbind sets it to null before clearing the
        // fields, which marks the binding as spent.
        this.target = target;

        // Every lookup throws an IllegalStateException naming the field if the row layout lacks
        // the id or holds another view type, so all seven ids must exist in the user row layout.
        target.mCbItem = Utils.findRequiredViewAsType(source, R.id.cb_item, "field 'mCbItem'", CheckBox.class);
        target.mImageUserPhoto = Utils.findRequiredViewAsType(source, R.id.image_user_photo, "field 'mImageUserPhoto'", ImageView.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
        target.mTvUserPosition = Utils.findRequiredViewAsType(source, R.id.tv_user_position, "field 'mTvUserPosition'", TextView.class);
        target.mIbtnCallPhone = Utils.findRequiredViewAsType(source, R.id.ibtn_call_phone, "field 'mIbtnCallPhone'", ImageButton.class);
        target.mIbtnSendMessage = Utils.findRequiredViewAsType(source, R.id.ibtn_send_message, "field 'mIbtnSendMessage'", ImageButton.class);
        target.mTvAgentName = Utils.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'mTvAgentName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        CommonChooseOrgAdapter.UserListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCbItem = null;
        target.mImageUserPhoto = null;
        target.mTvUserName = null;
        target.mTvUserPosition = null;
        target.mIbtnCallPhone = null;
        target.mIbtnSendMessage = null;
        target.mTvAgentName = null;
    }
}
