package com.solvidor.datang.ui.module.taskreview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;

/**
 * The key rows of a key-submission task: key number (editable by the approver) and the store that
 * keeps the key.
 */
public class TaskKeyInfoViewHolder {

    @BindView(R.id.rel_key_num)
    public RelativeLayout mRelKeyNum;
    @BindView(R.id.tv_key_num)
    public TextView mTvKeyNum;
    @BindView(R.id.img_edit_key)
    public ImageView mImgEditKey;
    @BindView(R.id.tv_store_name)
    public TextView mTvStoreName;

    public TaskKeyInfoViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
