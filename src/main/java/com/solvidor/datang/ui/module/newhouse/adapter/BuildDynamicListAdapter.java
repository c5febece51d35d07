package com.solvidor.datang.ui.module.newhouse.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvidor.datang.ui.module.newhouse.activity.OnBuildDynamicItemClickListener;
import com.solvidor.datang.ui.module.newhouse.model.BuildDynamicListModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * News of a new-home project: title, summary and date. A tap reports the article id.
 */
public class BuildDynamicListAdapter extends RecyclerView.Adapter<BuildDynamicListAdapter.ViewHolder> {

    private final List<BuildDynamicListModel> mList = new ArrayList<>();
    private OnBuildDynamicItemClickListener mListener;

    @Inject
    public BuildDynamicListAdapter() {
    }

    public void setmListener(OnBuildDynamicItemClickListener listener) {
        this.mListener = listener;
    }

    public void setAdapterData(List<BuildDynamicListModel> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, parent.getResources().getDisplayMetrics());
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title = new TextView(parent.getContext());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        TextView content = new TextView(parent.getContext());
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        content.setMaxLines(3);
        TextView time = new TextView(parent.getContext());
        time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        row.addView(title);
        row.addView(content);
        row.addView(time);
        return new ViewHolder(row, title, content, time);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BuildDynamicListModel model = mList.get(position);
        holder.mTitle.setText(model.getTitle());
        holder.mContent.setText(model.getContent());
        holder.mTime.setText(model.getCreateTime());
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onItemClick(model.getArtId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTitle;
        final TextView mContent;
        final TextView mTime;

        ViewHolder(View itemView, TextView title, TextView content, TextView time) {
            super(itemView);
            mTitle = title;
            mContent = content;
            mTime = time;
        }
    }
}
