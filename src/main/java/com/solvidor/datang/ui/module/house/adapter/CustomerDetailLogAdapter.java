package com.solvidor.datang.ui.module.house.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.model.entity.CustomerDetailLogModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;

/**
 * 客户报备明细：每条登记的登记人、日期、访客人数和房源数；点击发出登记 id（查看详情）。
 */
public class CustomerDetailLogAdapter extends RecyclerView.Adapter<CustomerDetailLogAdapter.ViewHolder> {

    private List<CustomerDetailLogModel> mDatas = new ArrayList<>();
    private final PublishSubject<String> mDetailSubject = PublishSubject.create();
    /** 公司参数 CORE_INFO_TYPE，决定房源地址的展示粒度 */
    private String mCoreInfoType;

    @Inject
    public CustomerDetailLogAdapter() {
    }

    public void setDatas(List<CustomerDetailLogModel> datas) {
        mDatas = datas == null ? new ArrayList<>() : datas;
        notifyDataSetChanged();
    }

    public void setmCoreInfoType(String coreInfoType) {
        mCoreInfoType = coreInfoType;
        notifyDataSetChanged();
    }

    public PublishSubject<String> getDetailSubject() {
        return mDetailSubject;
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
        CustomerDetailLogModel model = mDatas.get(position);
        int visitors = model.getVisitUsers() == null ? 0 : model.getVisitUsers().size();
        int houses = model.getHouseCores() == null ? 0 : model.getHouseCores().size();
        holder.mTvInfo.setText(model.getRecordUserName() + "  " + model.getRecordDate() + "\n访客" + visitors + "人  房源" + houses + "套");
        holder.itemView.setOnClickListener(v -> mDetailSubject.onNext(model.getWuyeRecordId()));
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvInfo;

        ViewHolder(TextView itemView) {
            super(itemView);
            mTvInfo = itemView;
        }
    }
}
