/*
 * Lists entrust entries as RecyclerView rows and emits the entry whose order button is tapped.
 * setEntrustList copies the given entries into the adapter's own list and redraws.
 * onBindViewHolder fills a row from one EntrustListItemModel: it builds a subject line from up to
 * four parts, picks icon and wording by case type, loads avatar and reward images with Glide, and
 * sets the button's text, background and clickability from the workflow status and the limit flag.
 * Taps reach subscribers through the PublishSubject from getOnClickSubject, and removeItem drops
 * one entry with a removal animation.
 */
package com.solvidor.datang.ui.module.entrust.adapter;

import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.EntrustListItemModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class EntrustListAdapter extends RecyclerView.Adapter<EntrustListAdapter.ViewHolder> {

    /**
     * Emits only on taps of a clickable button, and subscribers receive only taps made after they
     * subscribe.
     */
    private PublishSubject<EntrustListItemModel> mOnClickSubject = PublishSubject.create();

    /**
     * Owned by the adapter. It is created on the first setEntrustList call and reused after that.
     */
    private List<EntrustListItemModel> entrustListItemModels;

    @Inject
    public EntrustListAdapter() {
    }


    public PublishSubject<EntrustListItemModel> getOnClickSubject() {
        return mOnClickSubject;
    }

    /**
     * The entries are copied, so later changes to the caller's list do not reach the adapter until
     * this is called again. An empty list leaves zero rows.
     */
    public void setEntrustList(List<EntrustListItemModel> entrustList) {
        if (entrustListItemModels == null) {
            entrustListItemModels = new ArrayList<>(entrustList.size());
        } else {
            entrustListItemModels.clear();
        }
        entrustListItemModels.addAll(entrustList);
        notifyDataSetChanged();
    }

    @Override
    public EntrustListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EntrustListAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_entrust_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EntrustListItemModel entrustListItemModel = entrustListItemModels.get(position);

        // Empty values still write an empty string, so a recycled row does not keep the previous
        // entry's subject.
        if (!TextUtils.isEmpty(entrustListItemModel.getCaseSubject())) {
            holder.mTvDesc1.setText(entrustListItemModel.getCaseSubject());
        } else {
            holder.mTvDesc1.setText("");
        }

        // Joins the four parts with slashes and skips empty ones. For example, parts A, empty, C,
        // D give A/C/D, and if only the first part is empty, then B, C give /B/C with a leading
        // slash.
        StringBuilder desc2 = new StringBuilder();

        if (!TextUtils.isEmpty(entrustListItemModel.getSubjectSeq1())) {
            desc2.append(entrustListItemModel.getSubjectSeq1());
        }

        if (!TextUtils.isEmpty(entrustListItemModel.getSubjectSeq2())) {
            desc2.append("/");
            desc2.append(entrustListItemModel.getSubjectSeq2());
        }

        if (!TextUtils.isEmpty(entrustListItemModel.getSubjectSeq3())) {
            desc2.append("/");
            desc2.append(entrustListItemModel.getSubjectSeq3());
        }

        if (!TextUtils.isEmpty(entrustListItemModel.getSubjectSeq4())) {
            desc2.append("/");
            desc2.append(entrustListItemModel.getSubjectSeq4());
        }

        holder.mTvDesc2.setText(desc2.toString());

        // Types 1 to 4 each pick their own icon. Other values clear the icon.
        Integer caseType = Integer.valueOf(entrustListItemModel.getVipCaseType());

        if (caseType == 1) {
            holder.mImgCasetype.setImageResource(R.drawable.icon_entrust_list_sale);
        } else if (caseType == 2) {
            holder.mImgCasetype.setImageResource(R.drawable.icon_entrust_list_lease);
        } else if (caseType == 3) {
            holder.mImgCasetype.setImageResource(R.drawable.icon_entrust_list_need_buy);
        } else if (caseType == 4) {
            holder.mImgCasetype.setImageResource(R.drawable.icon_entrust_list_need_rent);
        } else {
            holder.mImgCasetype.setImageDrawable(null);
        }

        // Types 1 and 2 take the first wording, and every other type, unknown ones included, takes
        // the budget wording. desc4 then shows the fifth part, and desc5 names the deal only for
        // types 1 and 2.
        if (1 == caseType || 2 == caseType) {
            holder.mTvDesc3.setText("愿以");
        } else {
            holder.mTvDesc3.setText("预算为");
        }

        if (!TextUtils.isEmpty(entrustListItemModel.getSubjectSeq5())) {
            holder.mTvDesc4.setText(entrustListItemModel.getSubjectSeq5());
        } else {
            holder.mTvDesc4.setText("");
        }

        if (1 == caseType) {
            holder.mTvDesc5.setText("出售");
        } else if (2 == caseType) {
            holder.mTvDesc5.setText("出租");
        } else {
            holder.mTvDesc5.setText("");
        }

        // A URL loads as a circle-cropped avatar, with the default photo shown while it loads or
        // if it fails.
        if (!TextUtils.isEmpty(entrustListItemModel.getYouyouUserPhotoUrl())) {
            Glide.with(holder.mImgHead.getContext())
                    .load(Uri.parse(entrustListItemModel.getYouyouUserPhotoUrl()))
                    .apply(RequestOptions.circleCropTransform()
                            .error(R.drawable.icon_member_default_photo)
                            .placeholder(R.drawable.icon_member_default_photo))
                    .into(holder.mImgHead);
        } else {
            // Clearing the pending Glide request first stops a slow load for the row's previous
            // entry from overwriting the default photo.
            Glide.with(holder.mImgHead.getContext()).clear(holder.mImgHead);
            holder.mImgHead.setImageResource(R.drawable.icon_member_default_photo);
        }

        if (!TextUtils.isEmpty(entrustListItemModel.getYouyouUserNickName())) {
            holder.mTvName.setText(entrustListItemModel.getYouyouUserNickName());
        } else {
            holder.mTvName.setText("");
        }

        if (!TextUtils.isEmpty(entrustListItemModel.getContinueTime())) {
            holder.mTvTime.setText(entrustListItemModel.getContinueTime());
        } else {
            holder.mTvTime.setText("");
        }

        //赏金的处理 没有则隐藏
        if (!TextUtils.isEmpty(entrustListItemModel.getRewardMoneyUrl())) {
            // Visibility is set back explicitly, because a recycled row may have been hidden by an
            // entry without a reward.
            holder.mImgReward.setVisibility(View.VISIBLE);
            Glide.with(holder.itemView.getContext())
                    .load(entrustListItemModel.getRewardMoneyUrl())
                    .into(holder.mImgReward);
        } else {
            holder.mImgReward.setVisibility(View.GONE);
        }

        /*
          抢单按钮的状态
          0-已取消 1-抢单 2-已成交
         */

        switch (entrustListItemModel.getWfStatus()) {
            // The switch needs a non-null status string. Status 0 turns clickability off but keeps
            // the existing background. A status outside 0 to 2 only makes the button clickable and
            // leaves its text and background as the view already had them.
            case "0":
                holder.mTvOrderReceiving.setText("已取消");
                holder.mTvOrderReceiving.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),android.R.color.white));
                holder.mTvOrderReceiving.setClickable(false);
                break;
            case "1":
                holder.mTvOrderReceiving.setText("抢单");
                holder.mTvOrderReceiving.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),android.R.color.white));
                holder.mTvOrderReceiving.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.bg_order_receiving_btn_status1));
                holder.mTvOrderReceiving.setClickable(true);
                break;
            case "2":
                holder.mTvOrderReceiving.setText("已成交");
                holder.mTvOrderReceiving.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),android.R.color.white));
                holder.mTvOrderReceiving.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.bg_order_receiving_btn_status2));
                holder.mTvOrderReceiving.setClickable(false);
                break;
            default:
                holder.mTvOrderReceiving.setClickable(true);
                break;
        }
        //maxLimitFlag 为1时显示为可抢单
        switch (entrustListItemModel.getMaxLimitFlag()) {
            // Runs after the status switch, so flag 1 overrides it. For example, a status 2 entry
            // with flag 1 still shows the status-1 text and background and stays clickable. Any
            // other flag leaves the status result as set above.
            case "1":
                holder.mTvOrderReceiving.setText("抢单");
                holder.mTvOrderReceiving.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),android.R.color.white));
                holder.mTvOrderReceiving.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.bg_order_receiving_btn_status1));
                holder.mTvOrderReceiving.setClickable(true);
        }

        // The listener is attached only when the button ended up clickable, and it captures this
        // bind's entry, so a tap emits the entry currently shown.
        if (holder.mTvOrderReceiving.isClickable()){
            holder.mTvOrderReceiving.setOnClickListener(v -> {
                mOnClickSubject.onNext(entrustListItemModel);
            });
        }


        //佣金区域目前始终隐藏
        if (TextUtils.isEmpty(entrustListItemModel.getBrokerMoneyFee())){
            holder.mLinearCommission.setVisibility(View.GONE);
        }else {
            holder.mLinearCommission.setVisibility(View.GONE);
            // The text is still filled, so showing this area only needs its visibility changed.
            holder.mTvCommission.setText(String.format("%s佣金",entrustListItemModel.getBrokerMoneyFee()));
        }


    }

    @Override
    public int getItemCount() {
        // Null before the first setEntrustList, so the list starts with zero rows.
        return entrustListItemModels == null ? 0 : entrustListItemModels.size();
    }

    /**
     * Inner rather than static, so each holder keeps a reference to its adapter. Its fields are
     * filled by ButterKnife.bind in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_desc1)
        TextView mTvDesc1;

        @BindView(R.id.tv_desc2)
        TextView mTvDesc2;

        @BindView(R.id.tv_desc3)
        TextView mTvDesc3;

        @BindView(R.id.tv_desc4)
        TextView mTvDesc4;

        @BindView(R.id.tv_desc5)
        TextView mTvDesc5;

        @BindView(R.id.img_head)
        ImageView mImgHead;

        @BindView(R.id.tv_name)
        TextView mTvName;

        @BindView(R.id.img_reward)
        ImageView mImgReward;

        @BindView(R.id.tv_time)
        TextView mTvTime;

        @BindView(R.id.tv_order_receiving)
        TextView mTvOrderReceiving;

        @BindView(R.id.img_casetype)
        ImageView mImgCasetype;

        @BindView(R.id.tv_commission)
        TextView mTvCommission;

        @BindView(R.id.linear_commission)
        LinearLayout mLinearCommission;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Finds the first entry equal to the given one, announces its removal at that position, then
     * drops it from the list. The position is read before the remove call because the entry's
     * index no longer exists afterwards.
     */
    public void removeItem(EntrustListItemModel itemModel) {
        notifyItemRemoved(entrustListItemModels.indexOf(itemModel));
        entrustListItemModels.remove(itemModel);
    }

}
