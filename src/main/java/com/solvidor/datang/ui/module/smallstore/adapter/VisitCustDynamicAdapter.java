package com.solvidor.datang.ui.module.smallstore.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.VisitCustDynamicModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Rows of the store's visitor dynamics: the visitor (photo, name), what they did and when. A tap on
 * the row or on its head (photo and name) is published for the screen to act on.
 */
public class VisitCustDynamicAdapter extends RecyclerView.Adapter<VisitCustDynamicAdapter.ViewHolder> {

    private final List<VisitCustDynamicModel> mList = new ArrayList<>();
    private final PublishSubject<VisitCustDynamicModel> mOnItemClick = PublishSubject.create();
    private final PublishSubject<VisitCustDynamicModel> mOnHeaderClick = PublishSubject.create();

    @Inject
    public VisitCustDynamicAdapter() {
    }

    public PublishSubject<VisitCustDynamicModel> getOnItemClick() {
        return mOnItemClick;
    }

    public PublishSubject<VisitCustDynamicModel> getOnHeaderClick() {
        return mOnHeaderClick;
    }

    /** Replaces the rows. */
    public void flushData(List<VisitCustDynamicModel> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** Appends a further page. */
    public void addData(List<VisitCustDynamicModel> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        int start = mList.size();
        mList.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_small_store_visitor_list_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VisitCustDynamicModel model = mList.get(position);
        Glide.with(holder.itemView.getContext()).load(model.getUserPhoto())
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.icon_default_photo_new))
                .into(holder.mImgHead);
        holder.mTvUserName.setText(model.getUserName());
        holder.mTvTime.setText(model.getCreationTime());
        holder.mTvIntention.setText(model.getBehaviorContent());
        holder.itemView.setOnClickListener(v -> mOnItemClick.onNext(model));
        holder.mImgHead.setOnClickListener(v -> mOnHeaderClick.onNext(model));
        holder.mTvUserName.setOnClickListener(v -> mOnHeaderClick.onNext(model));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_head)
        ImageView mImgHead;
        @BindView(R.id.tv_user_name)
        TextView mTvUserName;
        @BindView(R.id.tv_intention)
        TextView mTvIntention;
        @BindView(R.id.tv_time)
        TextView mTvTime;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
