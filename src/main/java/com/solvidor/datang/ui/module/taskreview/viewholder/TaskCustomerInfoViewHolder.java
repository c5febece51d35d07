package com.solvidor.datang.ui.module.taskreview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;

/**
 * The customer card of a task reminder: notice, task text, and the customer (type mark, name,
 * purchase/rent intention, areas, communities, agent).
 */
public class TaskCustomerInfoViewHolder {

    @BindView(R.id.tv_notice)
    public TextView mTvNotice;
    @BindView(R.id.tv_task_content)
    public TextView mTvTaskContent;
    @BindView(R.id.img_custom_type)
    public ImageView mImgCustomType;
    @BindView(R.id.tv_cust_name)
    public TextView mTvCustName;
    @BindView(R.id.tv_purchasing_intention_title)
    public TextView mTvPurchasingIntentionTitle;
    @BindView(R.id.tv_purchasing_intention)
    public TextView mTvPurchasingIntention;
    @BindView(R.id.tv_intention_area)
    public TextView mTvIntentionArea;
    @BindView(R.id.tv_intention_community)
    public TextView mTvIntentionCommunity;
    @BindView(R.id.tv_custom_agent_info)
    public TextView mTvCustomAgentInfo;

    public TaskCustomerInfoViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
