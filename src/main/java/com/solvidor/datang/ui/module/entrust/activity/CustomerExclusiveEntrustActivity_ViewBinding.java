/*
 * Wires CustomerExclusiveEntrustActivity's views through ButterKnife. The constructor looks up two
 * views by ID and stores them in the activity's fields. It also attaches debounced click handlers
 * to two more views, and unbind undoes all of it.
 */
package com.solvidor.datang.ui.module.entrust.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CustomerExclusiveEntrustActivity_ViewBinding implements Unbinder {
  private CustomerExclusiveEntrustActivity target;

  /**
   * Kept so that unbind can remove the click listeners attached in the constructor.
   */
  private View view2131302693;
  private View view2131303117;

  @UiThread
  public CustomerExclusiveEntrustActivity_ViewBinding(CustomerExclusiveEntrustActivity target) {
    // Searches the window's decor view, so it must run after the activity's content view has been
    // set or the lookups below find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerExclusiveEntrustActivity_ViewBinding(final CustomerExclusiveEntrustActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is absent or the view is not the given type; the
    // quoted text names the field in that error.
    target.mImageUserPhoto = Utils.findRequiredViewAsType(source, R.id.image_user_photo, "field 'mImageUserPhoto'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    view2131302693 = Utils.findRequiredView(source, R.id.tv_send_message, "method 'clickSendMessAge'");
    // DebouncingOnClickListener ignores repeated clicks arriving in quick succession, so a fast
    // double tap reaches clickSendMessAge once.
    view2131302693.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSendMessAge();
      }
    });
    view2131303117 = Utils.findRequiredView(source, R.id.tv_voice_phone, "method 'clickVoicePhone'");
    view2131303117.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickVoicePhone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerExclusiveEntrustActivity target = this.target;
    // A second unbind throws here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageUserPhoto = null;
    target.mTvUserName = null;

    view2131302693.setOnClickListener(null);
    view2131302693 = null;
    view2131303117.setOnClickListener(null);
    view2131303117 = null;
  }
}
