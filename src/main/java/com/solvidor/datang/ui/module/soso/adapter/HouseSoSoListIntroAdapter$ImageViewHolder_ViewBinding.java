/*
 * Binds the picture view of an image row. The constructor first lets the parent binding fill the
 * seven text views, then looks up the picture. unbind clears the picture field and then hands off
 * to the parent, which clears the rest.
 */
package com.solvidor.datang.ui.module.soso.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class HouseSoSoListIntroAdapter$ImageViewHolder_ViewBinding extends HouseSoSoListIntroAdapter$ViewHolder_ViewBinding {
  private HouseSoSoListIntroAdapter.ImageViewHolder target;

  @UiThread
  public HouseSoSoListIntroAdapter$ImageViewHolder_ViewBinding(HouseSoSoListIntroAdapter.ImageViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    target.mImgHousePic = Utils.findRequiredViewAsType(source, R.id.img_house_pic, "field 'mImgHousePic'", ImageView.class);
  }

  @Override
  public void unbind() {
    HouseSoSoListIntroAdapter.ImageViewHolder target = this.target;
    // Nulling target right after this check makes a second unbind call throw instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgHousePic = null;

    super.unbind();
  }
}
