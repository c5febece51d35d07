package com.solvidor.datang.ui.module.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.HomeButtonModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 首页新房分销推荐：一行一条（名称、副标题），循环滚动，点击按按钮的 action 跳转。
 */
public class HomeFddAdapter extends RecyclerView.Adapter<HomeFddAdapter.ViewHolder> {

    private PublishSubject<HomeButtonModel> mOnClickSubject = PublishSubject.create();
    private List<HomeButtonModel> mFddModels = new ArrayList<>();

    @Inject
    public HomeFddAdapter() {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_fdd, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The list repeats endlessly, so the auto scroll never reaches an end.
        HomeButtonModel model = mFddModels.get(position % mFddModels.size());
        holder.mTvFddName.setText(model.getBtnName());
        holder.mTvFddSubName.setText(model.getSubName());
        holder.mTvFddSubName.setVisibility(TextUtils.isEmpty(model.getSubName()) ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(v -> mOnClickSubject.onNext(model));
        // 埋点名称标签
        holder.itemView.setTag(-16777214, model.getBtnName());
    }

    @Override
    public int getItemCount() {
        return mFddModels.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    public PublishSubject<HomeButtonModel> getmOnClickSubject() {
        return mOnClickSubject;
    }

    public void setEntrustModels(List<HomeButtonModel> fddModels) {
        mFddModels.clear();
        if (fddModels != null) {
            mFddModels.addAll(fddModels);
        }
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_fdd_name)
        TextView mTvFddName;
        @BindView(R.id.tv_fdd_sub_name)
        TextView mTvFddSubName;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
