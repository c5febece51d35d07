/*
 * Binds the four view fields of a NormalViewHolder to child views of its row by resource id when
 * ButterKnife.bind runs in the holder's constructor, and nulls them in unbind, which may be called
 * only once.
 */
package com.solvidor.datang.ui.module.workbench.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CommonChooseOrgAdapter$NormalViewHolder_ViewBinding implements Unbinder
{
    private CommonChooseOrgAdapter.NormalViewHolder target;

    @UiThread
    public CommonChooseOrgAdapter$NormalViewHolder_ViewBinding(CommonChooseOrgAdapter.NormalViewHolder target, View source)
    {
        this.target = target;

        // Each lookup throws an IllegalStateException naming the field if the row layout lacks the
        // id or holds a view of another type.
        target.mCbItem = Utils.findRequiredViewAsType(source, R.id.cb_item, "field 'mCbItem'", CheckBox.class);
        target.mTvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'mTvItemName'", TextView.class);
        target.mTvSubordinate = Utils.findRequiredViewAsType(source, R.id.tv_subordinate, "field 'mTvSubordinate'", TextView.class);
        target.mViewLine = Utils.findRequiredView(source, R.id.view, "field 'mViewLine'");
    }

    @Override
    @CallSuper
    public void unbind()
    {
        CommonChooseOrgAdapter.NormalViewHolder target = this.target;
        // A null target means an earlier unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCbItem = null;
        target.mTvItemName = null;
        target.mTvSubordinate = null;
        target.mViewLine = null;
    }
}
