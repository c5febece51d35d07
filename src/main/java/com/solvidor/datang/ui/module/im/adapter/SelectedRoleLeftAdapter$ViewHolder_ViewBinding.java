/*
 * Binds the single CheckedTextView of a SelectedRoleLeftAdapter row by id, failing if that view is
 * missing or of another type. unbind clears the field and throws if it is called a second time.
 */
package com.solvidor.datang.ui.module.im.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class SelectedRoleLeftAdapter$ViewHolder_ViewBinding implements Unbinder {
	private SelectedRoleLeftAdapter.ViewHolder target;

	@UiThread
	public SelectedRoleLeftAdapter$ViewHolder_ViewBinding(
			SelectedRoleLeftAdapter.ViewHolder target,
			View source) {
		this.target = target;

		target.mCtRole = Utils.findRequiredViewAsType(source, R.id.ct_role, "field 'mCtRole'", CheckedTextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		SelectedRoleLeftAdapter.ViewHolder target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Clearing the reference before the field makes the binding single-use.
		this.target = null;

		target.mCtRole = null;
	}
}
