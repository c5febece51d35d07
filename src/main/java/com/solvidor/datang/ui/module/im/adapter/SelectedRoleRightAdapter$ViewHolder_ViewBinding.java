/*
 * Binds the three TextViews of a SelectedRoleRightAdapter row by id, failing with the named field
 * if a view is missing or has another type. unbind sets the holder's fields to null and is allowed
 * once; a second call throws IllegalStateException.
 */
package com.solvidor.datang.ui.module.im.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class SelectedRoleRightAdapter$ViewHolder_ViewBinding implements Unbinder {
	private SelectedRoleRightAdapter.ViewHolder target;

	@UiThread
	public SelectedRoleRightAdapter$ViewHolder_ViewBinding(
			SelectedRoleRightAdapter.ViewHolder target,
			View source) {
		this.target = target;

		target.mTvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'mTvRole'", TextView.class);
		target.mTvRoleType = Utils.findRequiredViewAsType(source, R.id.tv_role_type, "field 'mTvRoleType'", TextView.class);
		target.mTvRoleDesc = Utils.findRequiredViewAsType(source, R.id.tv_role_desc, "field 'mTvRoleDesc'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// Copying target into a local lets the null check reject a repeat call before anything is
		// cleared.
		SelectedRoleRightAdapter.ViewHolder target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.mTvRole = null;
		target.mTvRoleType = null;
		target.mTvRoleDesc = null;
	}
}
