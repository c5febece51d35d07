package com.solvidor.datang.ui.module.newhouse.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Bank names to pick the commission account's bank from; a tap publishes the name.
 */
public class ChoseBankAdapter extends RecyclerView.Adapter<ChoseBankAdapter.ViewHolder> {

    private final List<String> mBankNames = new ArrayList<>();
    private final PublishSubject<String> mOnItemClick = PublishSubject.create();

    @Inject
    public ChoseBankAdapter() {
    }

    public PublishSubject<String> getOnItemClick() {
        return mOnItemClick;
    }

    public void setBankNameList(List<String> bankNames) {
        mBankNames.clear();
        if (bankNames != null) {
            mBankNames.addAll(bankNames);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, parent.getResources().getDisplayMetrics());
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String name = mBankNames.get(position);
        ((TextView) holder.itemView).setText(name);
        holder.itemView.setOnClickListener(v -> mOnItemClick.onNext(name));
    }

    @Override
    public int getItemCount() {
        return mBankNames.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(TextView itemView) {
            super(itemView);
        }
    }
}
