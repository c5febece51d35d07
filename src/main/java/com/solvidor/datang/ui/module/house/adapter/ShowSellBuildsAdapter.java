package com.solvidor.datang.ui.module.house.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.model.entity.SellBuildListModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;
/**
 * 在售楼盘列表：点击发出该楼盘。
 */
public class ShowSellBuildsAdapter extends RecyclerView.Adapter<ShowSellBuildsAdapter.ViewHolder> {

    private final List<SellBuildListModel> mList = new ArrayList<>();
    private final PublishSubject<SellBuildListModel> mSubject = PublishSubject.create();
    @Inject
    public ShowSellBuildsAdapter() {
    }

    public void flushData(List<SellBuildListModel> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public PublishSubject<SellBuildListModel> getPublishSubject() {
        return mSubject;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setPadding(30, 24, 30, 24);
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SellBuildListModel model = mList.get(position);
        holder.mTvText.setText(model.getBuildName());
        holder.itemView.setOnClickListener(v -> mSubject.onNext(model));    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvText;

        ViewHolder(TextView itemView) {
            super(itemView);
            mTvText = itemView;
        }
    }
}
