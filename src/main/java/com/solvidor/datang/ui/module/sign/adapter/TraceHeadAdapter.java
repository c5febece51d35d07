package com.solvidor.datang.ui.module.sign.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.SigntracesModel;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

/**
 * The colleagues of the trace map in a row of pictures. A tap selects a colleague (marked with a
 * background, Traces.showBg), a second tap on the same one deselects; either way the tapped
 * sign-in is published.
 */
public class TraceHeadAdapter extends RecyclerView.Adapter<TraceHeadAdapter.ViewHolder> {

    private static final int SELECTED_BG = Color.parseColor("#EBF5FF");

    private final List<SigntracesModel.Traces> mList;
    private final PublishSubject<SigntracesModel.Traces> mOnItemOnclickSubject = PublishSubject.create();
    private int mSelectPosition = -1;

    public TraceHeadAdapter(List<SigntracesModel.Traces> list) {
        mList = list;
    }

    public PublishSubject<SigntracesModel.Traces> onItemOnclickSubject() {
        return mOnItemOnclickSubject;
    }

    /**
     * The selected position, -1 for none.
     */
    public int getSelectPosition() {
        return mSelectPosition;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trace_head, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SigntracesModel.Traces trace = mList.get(position);
        SigntracesModel.Traces.BrokerVOBean broker = trace.getBrokerVO();
        holder.mTvName.setText(broker == null ? "" : broker.getUserName());
        Glide.with(holder.itemView.getContext()).load(broker == null ? null : broker.getUserPhoto())
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.icon_default_photo_new))
                .into(holder.mImgHead);
        holder.itemView.setBackgroundColor(trace.isShowBg() ? SELECTED_BG : Color.TRANSPARENT);
        holder.itemView.setOnClickListener(v -> {
            int clicked = holder.getAdapterPosition();
            if (clicked < 0) {
                return;
            }
            boolean select = !mList.get(clicked).isShowBg();
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).setShowBg(select && i == clicked);
            }
            mSelectPosition = select ? clicked : -1;
            notifyDataSetChanged();
            mOnItemOnclickSubject.onNext(mList.get(clicked));
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView mImgHead;
        final TextView mTvName;

        ViewHolder(View itemView) {
            super(itemView);
            mImgHead = itemView.findViewById(R.id.img_head);
            mTvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
