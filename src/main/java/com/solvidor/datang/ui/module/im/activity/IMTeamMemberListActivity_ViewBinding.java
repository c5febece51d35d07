/*
 * Binds the member-list screen's views into IMTeamMemberListActivity fields with Butter Knife, and
 * releases them later. The constructor finds each required view by id under a root view, casts it
 * and assigns it. It also routes the confirm button's clicks to target.confirm. unbind reverses
 * all of this, clearing the fields and the click listener, and may run only once per binding.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.im.session.SideBar;
import com.solvidor.datang.ui.widget.ClearEditText;

public class IMTeamMemberListActivity_ViewBinding implements Unbinder {
  private IMTeamMemberListActivity target;

  private View btnConfirmView;

  /**
   * Searches the window's decor view, so it must run after setContentView, or the required lookups
   * fail.
   */
  @UiThread
  public IMTeamMemberListActivity_ViewBinding(IMTeamMemberListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IMTeamMemberListActivity_ViewBinding(final IMTeamMemberListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different class. The
    // quoted text names the field in that error.
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", ClearEditText.class);
    target.mTvFloater = Utils.findRequiredViewAsType(source, R.id.tv_floater, "field 'mTvFloater'", TextView.class);
    target.mRelaNoData = Utils.findRequiredViewAsType(source, R.id.rela_no_data, "field 'mRelaNoData'", RelativeLayout.class);
    target.mSidrbar = Utils.findRequiredViewAsType(source, R.id.sidrbar, "field 'mSidrbar'", SideBar.class);
    target.mTvPeoples = Utils.findRequiredViewAsType(source, R.id.tv_peoples, "field 'mTvPeoples'", TextView.class);
    target.mTextView12 = Utils.findRequiredViewAsType(source, R.id.textView12, "field 'mTextView12'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'confirm'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    // Kept so unbind can detach the click listener after the target reference is gone.
    btnConfirmView = view;
    // Butter Knife's debouncing listener ignores rapid repeat taps, so a quick double tap calls
    // confirm once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm(p0);
      }
    });
    target.mLinerDelete = Utils.findRequiredViewAsType(source, R.id.liner_delete, "field 'mLinerDelete'", LinearLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IMTeamMemberListActivity target = this.target;
    // target is cleared before the fields, so a second unbind fails here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditSearch = null;
    target.mTvFloater = null;
    target.mRelaNoData = null;
    target.mSidrbar = null;
    target.mTvPeoples = null;
    target.mTextView12 = null;
    target.mBtnConfirm = null;
    target.mLinerDelete = null;
    target.mRecycleView = null;

    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
