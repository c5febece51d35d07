package com.solvidor.datang.ui.module.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.solvidor.datang.model.entity.HomeEntrustModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 首页「抢客户」：最新的客户委托，一行一条，循环滚动（HomeFragment 每几秒滚到下一条）。
 */
public class HomeEntrustAdapter extends RecyclerView.Adapter<HomeEntrustAdapter.ViewHolder> {

    private PublishSubject<HomeEntrustModel> mOnClickSubject = PublishSubject.create();
    private List<HomeEntrustModel> mEntrustModels = new ArrayList<>();

    @Inject
    public HomeEntrustAdapter() {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_entrust, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The list repeats endlessly, so the auto scroll never reaches an end.
        HomeEntrustModel model = mEntrustModels.get(position % mEntrustModels.size());
        Glide.with(holder.mImgEntrustUser.getContext())
                .load(model.getEntrustUserPhoto())
                .apply(new RequestOptions().circleCrop().placeholder(R.drawable.icon_default_avatar).error(R.drawable.icon_default_avatar))
                .into(holder.mImgEntrustUser);
        holder.mTvEntrustUserName.setText(model.getEntrustUserName());
        holder.mTvEntrustTitle.setText(model.getEntrustTitle());
        holder.mTvEntrustTime.setText(model.getEntrustTime());
        holder.mTvEntrustTip.setText(model.getTipMsg());
        holder.mTvEntrustTip.setVisibility(TextUtils.isEmpty(model.getTipMsg()) ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(v -> mOnClickSubject.onNext(model));
    }

    @Override
    public int getItemCount() {
        return mEntrustModels.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    public PublishSubject<HomeEntrustModel> getmOnClickSubject() {
        return mOnClickSubject;
    }

    public void setEntrustModels(List<HomeEntrustModel> entrustModels) {
        mEntrustModels.clear();
        if (entrustModels != null) {
            mEntrustModels.addAll(entrustModels);
        }
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_entrust_user)
        ImageView mImgEntrustUser;
        @BindView(R.id.tv_entrust_user_name)
        TextView mTvEntrustUserName;
        @BindView(R.id.tv_entrust_title)
        TextView mTvEntrustTitle;
        @BindView(R.id.tv_entrust_time)
        TextView mTvEntrustTime;
        @BindView(R.id.tv_entrust_tip)
        TextView mTvEntrustTip;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
