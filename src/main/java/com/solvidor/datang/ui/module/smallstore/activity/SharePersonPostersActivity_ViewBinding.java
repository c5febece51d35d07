/*
 * Binds views from the SharePersonPostersActivity layout into the activity's fields and connects
 * three click handlers to its methods. The constructor looks up each view by id in the source view
 * and assigns the typed fields. The three clickable views are kept in this object's fields so that
 * unbind can later detach their listeners. unbind clears everything once; a second call throws.
 */
package com.solvidor.datang.ui.module.smallstore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class SharePersonPostersActivity_ViewBinding implements Unbinder {
  private SharePersonPostersActivity target;

  private View view2131297952;

  private View view2131302714;

  private View view2131302663;

  @UiThread
  public SharePersonPostersActivity_ViewBinding(SharePersonPostersActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set. Each required lookup throws if its id is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SharePersonPostersActivity_ViewBinding(final SharePersonPostersActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'goBakc'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    view2131297952 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled, so one quick double tap runs goBakc only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBakc();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'mTvShare' and method 'doPrintscreen'");
    target.mTvShare = Utils.castView(view, R.id.tv_share, "field 'mTvShare'", TextView.class);
    view2131302714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doPrintscreen();
      }
    });
    target.mLlButtom = Utils.findRequiredViewAsType(source, R.id.ll_buttom, "field 'mLlButtom'", LinearLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'mWebView'", WebView.class);
    // tv_select_picture is looked up only to attach its click handler; no field on the target is
    // assigned for it.
    view = Utils.findRequiredView(source, R.id.tv_select_picture, "method 'albumPicture'");
    view2131302663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.albumPicture();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SharePersonPostersActivity target = this.target;
    // The target is nulled before anything else, so a repeated unbind fails fast here instead of
    // clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBack = null;
    target.mTvShare = null;
    target.mLlButtom = null;
    target.mWebView = null;

    // Listeners are removed so the views no longer hold anonymous listeners that reference the
    // target activity.
    view2131297952.setOnClickListener(null);
    view2131297952 = null;
    view2131302714.setOnClickListener(null);
    view2131302714 = null;
    view2131302663.setOnClickListener(null);
    view2131302663 = null;
  }
}
