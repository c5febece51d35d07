/*
 * Holds a recycler row for the no-network state. The constructor binds the error text and its
 * frame from the item view through ButterKnife.
 */
package com.solvidor.datang.ui.module.work_circle.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;

public class NoNetViewHolder extends RecyclerView.ViewHolder{

  @BindView(R.id.tv_error)
  public TextView mTvError;
  @BindView(R.id.fram_no_net)
  public FrameLayout mFramNoNet;

  public NoNetViewHolder(View view) {
    super(view);
    ButterKnife.bind(this, view);
  }
}
