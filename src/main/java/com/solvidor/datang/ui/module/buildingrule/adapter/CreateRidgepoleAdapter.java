package com.solvidor.datang.ui.module.buildingrule.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Preview grid of the names a numbering rule generates (栋/单元/号), shown while the rule and the
 * range are being typed.
 */
public class CreateRidgepoleAdapter extends RecyclerView.Adapter<CreateRidgepoleAdapter.ViewHolder> {

    private final List<String> mList = new ArrayList<>();

    @Inject
    public CreateRidgepoleAdapter() {
    }

    public void flushData(List<String> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_create_ridgepole, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mTvName.setText(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvName;

        ViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
