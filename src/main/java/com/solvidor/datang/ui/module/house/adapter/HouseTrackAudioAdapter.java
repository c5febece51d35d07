package com.solvidor.datang.ui.module.house.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.model.body.RecordContentBody;
import com.solvidor.datang.model.entity.ObtainAudioResourceRecordModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;

/**
 * 通话录音列表：点“播放”发出该录音的请求体（取录音地址后播放），播放中的一条显示“停止”；stopSpeech 复位。
 */
public class HouseTrackAudioAdapter extends RecyclerView.Adapter<HouseTrackAudioAdapter.ViewHolder> {

    private final List<ObtainAudioResourceRecordModel> mList = new ArrayList<>();
    private final PublishSubject<RecordContentBody> mOnClickSubject = PublishSubject.create();
    private int mPlayingPosition = -1;

    @Inject
    public HouseTrackAudioAdapter() {
    }

    public void flushData(List<ObtainAudioResourceRecordModel> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        mPlayingPosition = -1;
        notifyDataSetChanged();
    }

    public PublishSubject<RecordContentBody> getOnClickSubject() {
        return mOnClickSubject;
    }

    /**
     * 播放结束或失败：不再标记正在播放的录音
     */
    public void stopSpeech() {
        mPlayingPosition = -1;
        notifyDataSetChanged();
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
        ObtainAudioResourceRecordModel model = mList.get(position);
        boolean playing = position == mPlayingPosition;
        holder.mTvAudio.setText(playing ? "播放中" : "播放录音");
        holder.itemView.setOnClickListener(v -> {
            if (mPlayingPosition == holder.getAdapterPosition()) {
                return;
            }
            mPlayingPosition = holder.getAdapterPosition();
            notifyDataSetChanged();
            mOnClickSubject.onNext(new RecordContentBody(model.getCallRecordId()));
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvAudio;

        ViewHolder(TextView itemView) {
            super(itemView);
            mTvAudio = itemView;
        }
    }
}
