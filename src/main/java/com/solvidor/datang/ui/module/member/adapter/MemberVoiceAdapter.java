package com.solvidor.datang.ui.module.member.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.MemberVoiceModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 「我的」页的公司公告：一行一条公告标题；多于一条时循环（MemberFragment 定时滚到下一条）。
 */
public class MemberVoiceAdapter extends RecyclerView.Adapter<MemberVoiceAdapter.ViewHolder> {

    private List<MemberVoiceModel> mList = new ArrayList<>();
    private PublishSubject<MemberVoiceModel> mOnClickSubject = PublishSubject.create();

    @Inject
    public MemberVoiceAdapter() {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_voice, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MemberVoiceModel model = mList.get(position % mList.size());
        holder.mTvVoiceSubject.setText(model.getBulletSubject());
        holder.itemView.setOnClickListener(v -> mOnClickSubject.onNext(model));
    }

    @Override
    public int getItemCount() {
        return mList.size() > 1 ? Integer.MAX_VALUE : mList.size();
    }

    public PublishSubject<MemberVoiceModel> getmOnClickSubject() {
        return mOnClickSubject;
    }

    public void setEntrustModels(List<MemberVoiceModel> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_voice_subject)
        TextView mTvVoiceSubject;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
