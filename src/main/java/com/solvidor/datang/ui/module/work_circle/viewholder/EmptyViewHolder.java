/*
 * Holder for a row with a no-content text, a publish button and their container, all bound by
 * ButterKnife in the constructor.
 */
package com.solvidor.datang.ui.module.work_circle.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;

public class EmptyViewHolder extends RecyclerView.ViewHolder{
    @BindView(R.id.tv_no_content)
    public TextView mTvNoContent;
    @BindView(R.id.btn_publish)
    public Button mBtnPublish;
    @BindView(R.id.rela_empty)
    public RelativeLayout mRelaEmpty;

    public EmptyViewHolder(View itemView) {
        super(itemView);
        // Binding follows super, so the three fields are set before the holder is handed back.
        ButterKnife.bind(this, itemView);
    }
}
