/*
 * Binds the eight views of a website data row into WebsiteSettingAdapter.ViewHolder and releases
 * them again. The constructor looks each view up by id in the inflated row and fails if an id is
 * missing or has the wrong type. Call unbind at most once. It nulls every field, so the holder no
 * longer refers to the row's views.
 */
package com.solvidor.datang.ui.module.fafun.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class WebsiteSettingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WebsiteSettingAdapter.ViewHolder target;

  @UiThread
  public WebsiteSettingAdapter$ViewHolder_ViewBinding(WebsiteSettingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mImgWebsiteLogo = Utils.findRequiredViewAsType(source, R.id.img_website_logo, "field 'mImgWebsiteLogo'", ImageView.class);
    target.mTvWebsiteName = Utils.findRequiredViewAsType(source, R.id.tv_website_name, "field 'mTvWebsiteName'", TextView.class);
    // The three status slots are bound as ViewStubs, not as their inflated layouts, because the
    // adapter inflates them later on demand.
    target.mStubOpen = Utils.findRequiredViewAsType(source, R.id.stub_open, "field 'mStubOpen'", ViewStub.class);
    target.mStubSwitch = Utils.findRequiredViewAsType(source, R.id.stub_switch, "field 'mStubSwitch'", ViewStub.class);
    target.mStubRepairing = Utils.findRequiredViewAsType(source, R.id.stub_repairing, "field 'mStubRepairing'", ViewStub.class);
    target.mFrameItems = Utils.findRequiredViewAsType(source, R.id.frame_items, "field 'mFrameItems'", FrameLayout.class);
    target.mItem = Utils.findRequiredViewAsType(source, R.id.item_, "field 'mItem'", RelativeLayout.class);
    target.mTvNetDept = Utils.findRequiredViewAsType(source, R.id.tv_net_dept, "field 'mTvNetDept'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebsiteSettingAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgWebsiteLogo = null;
    target.mTvWebsiteName = null;
    target.mStubOpen = null;
    target.mStubSwitch = null;
    target.mStubRepairing = null;
    target.mFrameItems = null;
    target.mItem = null;
    target.mTvNetDept = null;
  }
}
