package com.solvidor.datang.ui.module.work_circle.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.work_circle.model.LatestUnreadMsgModel;

import java.util.Locale;

public class LastUnReadMessageViewHolder {
    @BindView(R.id.img_head_last)
    public ImageView mImgViewHead;
    @BindView(R.id.tv_un_read_num)
    public TextView mTvUnReadNum;
    public LastUnReadMessageViewHolder(View view) {
        ButterKnife.bind(this, view);
    }

    public void setData(LatestUnreadMsgModel latestUnreadMsgModel) {
        Glide.with(mImgViewHead.getContext())
                .load(latestUnreadMsgModel.getLatestMsgPhoto())
                .apply(new RequestOptions().placeholder(R.drawable.icon_default_heard).error(R.drawable.icon_default_heard).circleCrop())
                .into(mImgViewHead);

        mTvUnReadNum.setText(String.format(Locale.getDefault(), "%d条新消息", latestUnreadMsgModel.getUnreadMsgNum()));
    }
}
