package com.solvidor.datang.ui.module.taskreview.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.CommonApproveSmallModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The approval forms (templates) of one class, as icon and name; a tap publishes the form.
 */
public class ItemSmallCommonApproveAdapter extends RecyclerView.Adapter<ItemSmallCommonApproveAdapter.ViewHolder> {

    private final List<CommonApproveSmallModel> mList = new ArrayList<>();
    private final PublishSubject<CommonApproveSmallModel> mItemSubject = PublishSubject.create();

    @Inject
    public ItemSmallCommonApproveAdapter() {
    }

    public PublishSubject<CommonApproveSmallModel> getItemSubject() {
        return mItemSubject;
    }

    public void setDatas(List<CommonApproveSmallModel> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_small_common_approve, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CommonApproveSmallModel model = mList.get(position);
        if (model.getIcon() != 0) {
            holder.mImgIcon.setImageResource(model.getIcon());
        } else {
            holder.mImgIcon.setImageDrawable(null);
        }
        holder.mTvTemplateName.setText(model.getTemplateName());
        holder.itemView.setOnClickListener(v -> mItemSubject.onNext(model));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView mImgIcon;
        final TextView mTvTemplateName;

        ViewHolder(View itemView) {
            super(itemView);
            mImgIcon = itemView.findViewById(R.id.img_icon);
            mTvTemplateName = itemView.findViewById(R.id.tv_template_name);
        }
    }
}
