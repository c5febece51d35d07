package com.solvidor.datang.ui.module.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.common.model.ShareChangeTextModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 推广分享的可改文案：每条一个输入框；内容改动后经 getOnTextChange 通知，页面把整个列表回传网页。
 * ShareChangeTextModel 目前没有文字字段（提交的模型为空类），行里只有空的输入框，需模型补上字段后再绑定。
 */
public class ShareChangeTextAdapter extends RecyclerView.Adapter<ShareChangeTextAdapter.ViewHolder> {

    private List<ShareChangeTextModel> mList = new ArrayList<>();
    private PublishSubject<Object> mOnTextChange = PublishSubject.create();

    @Inject
    public ShareChangeTextAdapter() {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_change_text, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void flushData(List<ShareChangeTextModel> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public List<ShareChangeTextModel> getList() {
        return mList;
    }

    public PublishSubject<Object> getOnTextChange() {
        return mOnTextChange;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
