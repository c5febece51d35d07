package com.solvidor.datang.ui.module.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.common.model.ShareChangeTextModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 推广分享的可改文案：每条一个输入框（提示为文案名）；内容改动写回该条并经 getOnTextChange 通知，页面把整个列表回传网页。
 */
public class ShareChangeTextAdapter extends RecyclerView.Adapter<ShareChangeTextAdapter.ViewHolder> {

    private List<ShareChangeTextModel> mList = new ArrayList<>();
    private PublishSubject<Object> mOnTextChange = PublishSubject.create();

    @Inject
    public ShareChangeTextAdapter() {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_change_text, parent, false));
        holder.mEtShareText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // null while the row is being bound, so showing a text is no edit
                if (holder.mModel != null) {
                    holder.mModel.setText(s.toString());
                    mOnTextChange.onNext(holder.mModel);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ShareChangeTextModel model = mList.get(position);
        holder.mModel = null;
        holder.mEtShareText.setHint(model.getName());
        holder.mEtShareText.setText(model.getText());
        holder.mModel = model;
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
        final EditText mEtShareText;
        ShareChangeTextModel mModel;

        ViewHolder(View itemView) {
            super(itemView);
            mEtShareText = itemView.findViewById(R.id.et_share_text);
        }
    }
}
