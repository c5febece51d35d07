/*
 * Finds the four child views of an attachment row and stores them on the holder: the file-type
 * icon, the name and size texts, and the delete button. unbind drops those references and marks
 * the binding as used up.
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

public class TaskDetailAttachmentAdapter$IndoorViewHolder_ViewBinding implements Unbinder {
  private TaskDetailAttachmentAdapter.IndoorViewHolder target;

  @UiThread
  public TaskDetailAttachmentAdapter$IndoorViewHolder_ViewBinding(
      TaskDetailAttachmentAdapter.IndoorViewHolder target, View source) {
    this.target = target;

    target.mImgFileType = Utils.findRequiredViewAsType(source, R.id.img_file_type, "field 'mImgFileType'", ImageView.class);
    target.mTvFileName = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'mTvFileName'", TextView.class);
    target.mTvFileSize = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'mTvFileSize'", TextView.class);
    // The delete button is looked up as a plain View with no type check, matching the holder's
    // field type.
    target.mBtnDelete = Utils.findRequiredView(source, R.id.ibtn_delete, "field 'mBtnDelete'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskDetailAttachmentAdapter.IndoorViewHolder target = this.target;
    // A second unbind throws, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgFileType = null;
    target.mTvFileName = null;
    target.mTvFileSize = null;
    target.mBtnDelete = null;
  }
}
