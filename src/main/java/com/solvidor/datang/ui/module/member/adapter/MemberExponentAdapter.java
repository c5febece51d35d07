package com.solvidor.datang.ui.module.member.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.HouseTakesLookTypeModel;
import com.solvidor.datang.utils.StringUtil;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 「我的」页的工作指数：房源、房勘、客源、带看四项，每项显示数量和相对目标的进度。
 */
public class MemberExponentAdapter extends RecyclerView.Adapter<MemberExponentAdapter.ViewHolder> {

    private List<HouseTakesLookTypeModel> mList = new ArrayList<>();
    private PublishSubject<HouseTakesLookTypeModel> mPublishSubject = PublishSubject.create();

    @Inject
    public MemberExponentAdapter() {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_exponent, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HouseTakesLookTypeModel model = mList.get(position);
        holder.mTvExponentNumber.setText(model.getLookTypeNumber());
        holder.mTvExponentName.setText(model.getLookTypeName());
        // The bar shows the count against the target: ratio of max (max 100 when no target is set).
        holder.mProgressExponent.setMax((int) Math.round(StringUtil.parseDouble(model.getLookTypeMax(), 100)));
        holder.mProgressExponent.setProgress((int) Math.round(StringUtil.parseDouble(model.getLookTypeRatioNumber(), 0)));
        holder.itemView.setOnClickListener(v -> mPublishSubject.onNext(model));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void flushData(List<HouseTakesLookTypeModel> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public PublishSubject<HouseTakesLookTypeModel> getPublishSubject() {
        return mPublishSubject;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_exponent_number)
        TextView mTvExponentNumber;
        @BindView(R.id.progress_exponent)
        ProgressBar mProgressExponent;
        @BindView(R.id.tv_exponent_name)
        TextView mTvExponentName;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
