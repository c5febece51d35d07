/*
 * Connects four views in the QR code activity's layout to its fields and routes a click on the
 * share button to shareToWweiChat. The constructor finds each id under a root view, and unbind
 * undoes both the fields and the click listener. unbind can run only once per binding.
 */
package com.solvidor.datang.ui.module.customer.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CustomerWeiChatCodeActivity_ViewBinding implements Unbinder {
  private CustomerWeiChatCodeActivity target;

  /**
   * The button is kept here because the activity has no field for it. Without it, unbind could not
   * remove the click listener.
   */
  private View viewBtnUploadToHouse;

  @UiThread
  public CustomerWeiChatCodeActivity_ViewBinding(CustomerWeiChatCodeActivity target) {
    // With no root given, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerWeiChatCodeActivity_ViewBinding(final CustomerWeiChatCodeActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mTvCompanyName'", TextView.class);
    target.mImgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'mImgPhoto'", ImageView.class);
    target.mImgCode = Utils.findRequiredViewAsType(source, R.id.img_code, "field 'mImgCode'", ImageView.class);
    target.mRelaCode = Utils.findRequiredViewAsType(source, R.id.rela_code, "field 'mRelaCode'", RelativeLayout.class);
    // Throws if the button id is missing. The method name in the text is used only in that error
    // message.
    view = Utils.findRequiredView(source, R.id.btn_upload_to_house, "method 'shareToWweiChat'");
    viewBtnUploadToHouse = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareToWweiChat();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerWeiChatCodeActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCompanyName = null;
    target.mImgPhoto = null;
    target.mImgCode = null;
    target.mRelaCode = null;

    // Removing the listener stops later clicks from calling into the released activity.
    viewBtnUploadToHouse.setOnClickListener(null);
    viewBtnUploadToHouse = null;
  }
}
