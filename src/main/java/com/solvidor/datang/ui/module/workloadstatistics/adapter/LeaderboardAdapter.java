package com.solvidor.datang.ui.module.workloadstatistics.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.AchieveRankModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import io.reactivex.subjects.PublishSubject;

/**
 * One leaderboard tab: rows in rank order (place, name, department, and the ranked value). The
 * type is the tab's assessment type: 1 业绩 (an amount in 元, with the profit below it when the
 * company shows profit data), 2 房增, 3 客增, 4 带客, 5 钥匙, 6 房勘 (counts). A tapped row is
 * emitted on getOnClickSubject.
 */
public class LeaderboardAdapter extends RecyclerView.Adapter<LeaderboardAdapter.ViewHolder> {

    private static final int TYPE_ACHIEVEMENT = 1;

    private final List<AchieveRankModel> mList = new ArrayList<>();
    private final PublishSubject<AchieveRankModel> mOnClickSubject = PublishSubject.create();
    private int mIsShowProfitData;
    private int mType;

    @Inject
    public LeaderboardAdapter() {
    }

    public PublishSubject<AchieveRankModel> getOnClickSubject() {
        return mOnClickSubject;
    }

    /**
     * Replaces the rows (a refresh).
     *
     * @param isShowProfitData 1 when the profit is shown with the achievement
     * @param type             the tab's assessment type
     */
    public void setData(int isShowProfitData, int type, List<AchieveRankModel> achieveRankModels) {
        mIsShowProfitData = isShowProfitData;
        mType = type;
        mList.clear();
        if (achieveRankModels != null) {
            mList.addAll(achieveRankModels);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends the next page; a null page adds nothing.
     */
    public void addData(List<AchieveRankModel> achieveRankModels) {
        if (achieveRankModels == null || achieveRankModels.isEmpty()) {
            return;
        }
        int start = mList.size();
        mList.addAll(achieveRankModels);
        notifyItemRangeInserted(start, achieveRankModels.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_text_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AchieveRankModel model = mList.get(position);
        holder.mTvRowTitle.setText(String.format("%s  %s", position + 1, TextUtils.isEmpty(model.getLookTypeName()) ? "" : model.getLookTypeName()));
        String value = TextUtils.isEmpty(model.getAchieveNum()) ? "0" : model.getAchieveNum();
        holder.mTvRowValue.setText(TYPE_ACHIEVEMENT == mType ? value + "元" : value);

        StringBuilder desc = new StringBuilder();
        if (!TextUtils.isEmpty(model.getDeptName())) {
            desc.append(model.getDeptName());
        }
        if (TYPE_ACHIEVEMENT == mType && 1 == mIsShowProfitData) {
            if (desc.length() > 0) {
                desc.append("  ");
            }
            desc.append("利润：").append(TextUtils.isEmpty(model.getProfitNum()) ? "0" : model.getProfitNum()).append("元");
        }
        holder.mTvRowDesc.setVisibility(desc.length() > 0 ? View.VISIBLE : View.GONE);
        holder.mTvRowDesc.setText(desc);
        holder.itemView.setOnClickListener(v -> mOnClickSubject.onNext(model));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_row_title)
        TextView mTvRowTitle;
        @BindView(R.id.tv_row_value)
        TextView mTvRowValue;
        @BindView(R.id.tv_row_desc)
        TextView mTvRowDesc;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
