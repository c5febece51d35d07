package com.solvidor.datang.ui.module.house.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.model.entity.WXShareTemplate;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;
/**
 * 微信分享文案模板：每行一段文案，点击发出该模板（分享）。
 */
public class ShareTypeAdapter extends RecyclerView.Adapter<ShareTypeAdapter.ViewHolder> {

    private final List<WXShareTemplate> mList = new ArrayList<>();
    private final PublishSubject<WXShareTemplate> mSubject = PublishSubject.create();
    @Inject
    public ShareTypeAdapter() {
    }

    public void setWXShareData(List<WXShareTemplate> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public PublishSubject<WXShareTemplate> getOnShareSubject() {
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
        WXShareTemplate model = mList.get(position);
        holder.mTvText.setText(model.getTemplateText());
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
