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
import com.solvidor.datang.model.entity.VisitorListModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Recent visitors of the store: who, how often and when last. "聊天" and "足迹" (the houses the
 * visitor browsed) are published for the screen.
 */
public class VisitorsAnalysisAdapter extends RecyclerView.Adapter<VisitorsAnalysisAdapter.ViewHolder> {

    private final List<VisitorListModel> mList = new ArrayList<>();
    private final PublishSubject<VisitorListModel> mChatSubject = PublishSubject.create();
    private final PublishSubject<VisitorListModel> mFootSubject = PublishSubject.create();

    @Inject
    public VisitorsAnalysisAdapter() {
    }

    public PublishSubject<VisitorListModel> getChatSubject() {
        return mChatSubject;
    }

    public PublishSubject<VisitorListModel> getFootSubject() {
        return mFootSubject;
    }

    public void flushData(List<VisitorListModel> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_visitor_analysis, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VisitorListModel model = mList.get(position);
        Glide.with(holder.itemView.getContext()).load(model.getUserPhoto())
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.icon_default_photo_new))
                .into(holder.mImgHead);
        holder.mTvUserName.setText(model.getUserName());
        holder.mTvVisitInfo.setText(String.format(Locale.getDefault(), "访问%d次  %s", model.getVisitCount(),
                model.getLastVisitTime() == null ? "" : model.getLastVisitTime()));
        holder.mTvChat.setOnClickListener(v -> mChatSubject.onNext(model));
        holder.mTvFoot.setOnClickListener(v -> mFootSubject.onNext(model));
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
        @BindView(R.id.tv_visit_info)
        TextView mTvVisitInfo;
        @BindView(R.id.tv_chat)
        TextView mTvChat;
        @BindView(R.id.tv_foot)
        TextView mTvFoot;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
