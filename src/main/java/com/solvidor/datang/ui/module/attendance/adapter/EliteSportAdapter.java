/*
 * Shows a ranked list of WalkRecordModel.OtherListBean entries, one SportViewHolder row each, with
 * a medal image for ranks "1" to "3" and a text rank otherwise, plus avatar, name, distance in km
 * and steps. Data arrives whole through setListBeans or in pages through addList, which clears the
 * list first when isFirst is true. Tapping a row forwards its entry to the OnChoseItem listener,
 * if one is set.
 */
package com.solvidor.datang.ui.module.attendance.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.attendance.model.WalkRecordModel;
import com.solvidor.datang.ui.module.attendance.viewholder.SportViewHolder;

import java.util.ArrayList;
import java.util.List;

public class EliteSportAdapter extends RecyclerView.Adapter<SportViewHolder> {

    /**
     * setListBeans stores the caller's list reference, so later addList and clearList calls change
     * that same list. It can become null through setListBeans(null), which getItemCount and
     * addList handle.
     */
    private List<WalkRecordModel.OtherListBean> mListBeans;

    private LayoutInflater inflater;

    private Context context;

    private OnChoseItem choseItem;

    public EliteSportAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        mListBeans = new ArrayList<>();
    }

    public void setListBeans(List<WalkRecordModel.OtherListBean> listBeanList) {
        this.mListBeans = listBeanList;
        notifyDataSetChanged();
    }

    /**
     * A null or empty page is ignored entirely, even when isFirst is true, so an empty first page
     * leaves the old rows showing.
     */
    public void addList(List<WalkRecordModel.OtherListBean> list, boolean isFirst) {
        if (list != null && list.size() != 0) {
            if (mListBeans == null) {
                mListBeans = new ArrayList<>();
            }
            if (isFirst) {
                mListBeans.clear();
            }
            this.mListBeans.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Empties the list in place and refreshes the view. It does nothing if the list is null.
     */
    public void clearList() {
        if (mListBeans != null) {
            mListBeans.clear();
            notifyDataSetChanged();
        }
    }

    public List<WalkRecordModel.OtherListBean> getListBeans() {
        return mListBeans;
    }

    public void setChoseItem(OnChoseItem choseItem) {
        this.choseItem = choseItem;
    }

    @Override
    public SportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.item_sport_adapter, parent, false);
        SportViewHolder viewHolder = new SportViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SportViewHolder holder, int position) {
        // The entry is final so the click listener below can capture it.
        final WalkRecordModel.OtherListBean otherListBean = mListBeans.get(position);
        String rank = otherListBean.getRank();
        // rank must be non-null, because switching on a null String throws NullPointerException.
        switch (rank) {
            case "1":
                holder.mImgRank.setVisibility(View.VISIBLE);
                holder.mTvRankNumber.setVisibility(View.GONE);
                holder.mImgRank.setImageResource(R.drawable.icon_rank_first);
                break;
            case "2":
                holder.mImgRank.setVisibility(View.VISIBLE);
                holder.mTvRankNumber.setVisibility(View.GONE);
                holder.mImgRank.setImageResource(R.drawable.icon_rank_second);
                break;
            case "3":
                holder.mImgRank.setVisibility(View.VISIBLE);
                holder.mTvRankNumber.setVisibility(View.GONE);
                holder.mImgRank.setImageResource(R.drawable.icon_rank_third);
                break;
            // Ranks other than 1 to 3 hide the medal and show the rank string as text.
            default:
                holder.mImgRank.setVisibility(View.GONE);
                holder.mTvRankNumber.setVisibility(View.VISIBLE);
                holder.mTvRankNumber.setText(rank);
                break;
        }
        Glide.with(context).load(otherListBean.getAvatar()).apply(RequestOptions.circleCropTransform().placeholder(R.drawable.icon_attendance_default_head)).into(holder.mImgHead);
        if (!TextUtils.isEmpty(otherListBean.getUserName())) {
            holder.mTvName.setText(otherListBean.getUserName());
        } else {
            holder.mTvName.setText("");
        }
        // Missing distance or steps are shown as "-" instead of a bare unit.
        if (!TextUtils.isEmpty(otherListBean.getDistance())) {
            holder.mTvDistance.setText(otherListBean.getDistance() + " km");
        } else {
            holder.mTvDistance.setText("-");
        }
        if (!TextUtils.isEmpty(otherListBean.getSteps())) {
            holder.mTvSteps.setText(otherListBean.getSteps() + "步");
        } else {
            holder.mTvSteps.setText("-");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // choseItem is read at click time, so a listener set after binding still receives
                // taps.
                if (choseItem != null) {
                    choseItem.onChoseData(otherListBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListBeans != null ? mListBeans.size() : 0;
    }

    public interface OnChoseItem {
        void onChoseData(WalkRecordModel.OtherListBean listBean);
    }
}
