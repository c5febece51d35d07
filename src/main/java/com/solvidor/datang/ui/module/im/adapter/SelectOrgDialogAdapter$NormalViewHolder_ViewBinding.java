/*
 * Binds the four row views of a SelectOrgDialogAdapter holder and clears them again. The
 * constructor finds each view by id in the row view and casts it to the field's type. unbind nulls
 * the holder's fields and can run only once for each binding.
 */
package com.solvidor.datang.ui.module.im.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class SelectOrgDialogAdapter$NormalViewHolder_ViewBinding implements Unbinder {
	private SelectOrgDialogAdapter.NormalViewHolder target;

	@UiThread
	public SelectOrgDialogAdapter$NormalViewHolder_ViewBinding(
			SelectOrgDialogAdapter.NormalViewHolder target,
			View source) {
		this.target = target;

		// The quoted field name is used to report a missing or wrongly typed view against that
		// field; mViewLine stays a plain View, so it is looked up without a cast.
		target.mCbItem = Utils.findRequiredViewAsType(source, R.id.cb_item, "field 'mCbItem'", CheckBox.class);
		target.mTvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'mTvItemName'", TextView.class);
		target.mTvSubordinate = Utils.findRequiredViewAsType(source, R.id.tv_subordinate, "field 'mTvSubordinate'", TextView.class);
		target.mViewLine = Utils.findRequiredView(source, R.id.view, "field 'mViewLine'");
	}

	@Override
	@CallSuper
	public void unbind() {
		// Reading target into a local first lets a repeat call be caught: once this.target is
		// null, any further unbind throws instead of clearing again.
		SelectOrgDialogAdapter.NormalViewHolder target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.mCbItem = null;
		target.mTvItemName = null;
		target.mTvSubordinate = null;
		target.mViewLine = null;
	}
}
