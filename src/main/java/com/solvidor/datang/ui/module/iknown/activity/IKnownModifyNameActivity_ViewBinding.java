/*
 * Binds IKnownModifyNameActivity's views and listeners with ButterKnife, and undoes the binding
 * when asked. The constructor looks up the required views under the given root, assigns the
 * activity's fields and attaches a text watcher and a click listener. It keeps references to those
 * listeners and views so that unbind can detach them in reverse. unbind may run only once per
 * binding.
 */
package com.solvidor.datang.ui.module.iknown.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class IKnownModifyNameActivity_ViewBinding implements Unbinder {
  private IKnownModifyNameActivity target;

  /**
   * Kept only so that unbind can remove the same watcher instance that was added.
   */
  private View view2131297309;

  private TextWatcher view2131297309TextWatcher;

  private View view2131298458;

  @UiThread
  public IKnownModifyNameActivity_ViewBinding(IKnownModifyNameActivity target) {
    // Uses the window's decor view as the lookup root, so every bound id must exist somewhere in
    // the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IKnownModifyNameActivity_ViewBinding(final IKnownModifyNameActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.edit_modify_nickname, "field 'mEditNickName' and method 'textChange'");
    target.mEditNickName = Utils.castView(view, R.id.edit_modify_nickname, "field 'mEditNickName'", EditText.class);
    view2131297309 = view;
    view2131297309TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged forwards to the activity, on every edit. The CharSequence is cast to
        // Editable, which fails if the view supplies some other CharSequence type.
        target.textChange(Utils.castParam(p0, "onTextChanged", 0, "textChange", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
      }

      @Override
      public void afterTextChanged(Editable arg0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131297309TextWatcher);
    target.mImgAdd = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'mImgAdd'", ImageView.class);
    target.mTvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'mTvChange'", TextView.class);
    target.mImgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'mImgPhoto'", ImageView.class);
    // Only this view's click handler is bound; no field keeps it.
    view = Utils.findRequiredView(source, R.id.layout_avatar, "method 'onClickAvatar'");
    view2131298458 = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, so rapid taps reach
    // onClickAvatar only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAvatar();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IKnownModifyNameActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditNickName = null;
    target.mImgAdd = null;
    target.mTvChange = null;
    target.mImgPhoto = null;

    ((TextView) view2131297309).removeTextChangedListener(view2131297309TextWatcher);
    view2131297309TextWatcher = null;
    view2131297309 = null;

    // Clearing the listener drops the anonymous class's reference to the activity.
    view2131298458.setOnClickListener(null);
    view2131298458 = null;
  }
}
