/*
 * Connects the four child views of a file row to its view holder. The constructor finds each view
 * by id in the row view and stores it on the holder. unbind() clears those fields so the row views
 * can be released.
 */
package com.solvidor.datang.ui.module.taskreview.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CommonApproveDetailFileAdapter$IndoorViewHolder_ViewBinding implements Unbinder {
  private CommonApproveDetailFileAdapter.IndoorViewHolder target;

  @UiThread
  public CommonApproveDetailFileAdapter$IndoorViewHolder_ViewBinding(
      CommonApproveDetailFileAdapter.IndoorViewHolder target, View source) {
    this.target = target;

    target.mImgFileType = Utils.findRequiredViewAsType(source, R.id.img_file_type, "field 'mImgFileType'", ImageView.class);
    target.mTvFileName = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'mTvFileName'", TextView.class);
    target.mTvFileSize = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'mTvFileSize'", TextView.class);
    // The delete button is stored as a plain View, so no type check is made for it.
    target.mBtnDelete = Utils.findRequiredView(source, R.id.ibtn_delete, "field 'mBtnDelete'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonApproveDetailFileAdapter.IndoorViewHolder target = this.target;
    // A second unbind() call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgFileType = null;
    target.mTvFileName = null;
    target.mTvFileSize = null;
    target.mBtnDelete = null;
  }
}
