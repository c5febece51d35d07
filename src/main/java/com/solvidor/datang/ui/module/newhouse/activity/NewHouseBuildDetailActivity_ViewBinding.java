/*
 * Connects NewHouseBuildDetailActivity to its layout for ButterKnife. The constructor looks up two
 * views by id and assigns them to the activity's fields. `unbind` clears those fields and forgets
 * the activity, and it may run only once.
 */
package com.solvidor.datang.ui.module.newhouse.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;

public class NewHouseBuildDetailActivity_ViewBinding implements Unbinder {
  private NewHouseBuildDetailActivity target;

  @UiThread
  public NewHouseBuildDetailActivity_ViewBinding(NewHouseBuildDetailActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewHouseBuildDetailActivity_ViewBinding(NewHouseBuildDetailActivity target, View source) {
    // Kept so `unbind` can reach the activity. It is null after unbinding.
    this.target = target;

    // `findRequiredViewAsType` throws if the id is missing or the view has another type. The
    // quoted string names the field in that error message.
    target.mNewBuildDetailLayout = Utils.findRequiredViewAsType(source, R.id.tab_new_build_detail_layout, "field 'mNewBuildDetailLayout'", ExtensionTabLayout.class);
    // Binds the ViewPager with id view_page_new_house_build to the field named mFundAccountType.
    target.mFundAccountType = Utils.findRequiredViewAsType(source, R.id.view_page_new_house_build, "field 'mFundAccountType'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHouseBuildDetailActivity target = this.target;
    // A second call throws, because the first call already set `target` to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNewBuildDetailLayout = null;
    target.mFundAccountType = null;
  }
}
