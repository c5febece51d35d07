package com.solvidor.datang.ui.module.newhouse.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.solvidor.datang.ui.module.newhouse.model.BuildSellingPointModel;
import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;

/**
 * Selling points of a new-home project: title and text.
 */
public class BuildSellingPointListAdapter extends RecyclerView.Adapter<BuildSellingPointListAdapter.ViewHolder> {

    private final List<BuildSellingPointModel> mList = new ArrayList<>();

    @Inject
    public BuildSellingPointListAdapter() {
    }

    public void flushData(List<BuildSellingPointModel> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, parent.getResources().getDisplayMetrics());
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title = new TextView(parent.getContext());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        row.addView(title);
        TextView sub = new TextView(parent.getContext());
        sub.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        row.addView(sub);
        return new ViewHolder(row, title, sub);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BuildSellingPointModel item = mList.get(position);
        holder.mTitle.setText(item.getTitle());
        CharSequence sub = item.getContent();
        holder.mSub.setText(sub);
        holder.mSub.setVisibility(sub == null || sub.length() == 0 ? android.view.View.GONE : android.view.View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTitle;
        final TextView mSub;

        ViewHolder(LinearLayout itemView, TextView title, TextView sub) {
            super(itemView);
            mTitle = title;
            mSub = sub;
        }
    }
}
