/*
 * Shows house floor plans in a RecyclerView as a thumbnail, an area-and-name title and a checkbox,
 * and lets the user tick up to a set number of them. Selection is kept as a set of list positions,
 * shared by the click listeners set at bind time, getSelectedHousePlan and clearSelectedItem. Row
 * taps and selection counts go out through two PublishSubjects that callers subscribe to.
 * setMaxSelectedSize should be called before use, because the limit starts at zero.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.HousePlanModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;

@ActivityScope
public class HousePlanAdapter extends RecyclerView.Adapter<HousePlanAdapter.ViewHolder> {

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_photo)
        ImageView mImgPhoto;
        @BindView(R.id.tv_plan_title)
        TextView mTvTitle;
        @BindView(R.id.cb_plan_item)
        CheckBox mCbPlanItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    @Inject
    public HousePlanAdapter() {
    }

    private PublishSubject<HousePlanModel> onClickPublishSubject = PublishSubject.create();
    private PublishSubject<Integer> onCheckStatusChange = PublishSubject.create();
    private List<HousePlanModel> housePlanModels;
    /**
     * Holds positions, not model objects. setHousePlanList keeps them as they are, so only
     * clearSelectedItem resets them when the list changes.
     */
    private Set<Integer> mSelectedPositionPositions = new HashSet<>();
    /**
     * Defaults to 0, and at that value every tick is refused with the toast.
     */
    private int maxSelectedSize;
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_unit, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HousePlanModel housePlanModel = housePlanModels.get(position);
        Glide.with(holder.mImgPhoto.getContext()).load(housePlanModel.getThumbnailPhotoAddress()).into(holder.mImgPhoto);
        holder.mTvTitle.setText(String.format(Locale.getDefault(),"%s㎡ %s",housePlanModel.getSrcArea(),housePlanModel.getSpecName()));
        // Set on every bind because rows are recycled and may still show another position's state.
        holder.mCbPlanItem.setChecked(mSelectedPositionPositions.contains(position));

        // Uses the position captured at bind time. With a limit of 3 and {0,2,5} selected, ticking
        // row 7 is refused, 3 is emitted again, and the row is rebound.
        holder.mCbPlanItem.setOnClickListener(v -> {
            if (mSelectedPositionPositions.contains(position)) {
                mSelectedPositionPositions.remove(position);
            } else if (mSelectedPositionPositions.size() < maxSelectedSize){
                mSelectedPositionPositions.add(position);
            } else {
                Toast.makeText(holder.itemView.getContext(), String.format(Locale.getDefault(),"最多只能选择%d张户型图",maxSelectedSize),Toast.LENGTH_SHORT).show();
            }
            onCheckStatusChange.onNext(mSelectedPositionPositions.size());
            // The CheckBox toggles itself when clicked. Rebinding resets it to what the set holds,
            // which undoes a refused tick.
            notifyItemChanged(holder.getAdapterPosition());
        });

        holder.itemView.setOnClickListener(v->onClickPublishSubject.onNext(housePlanModel));
    }

    public PublishSubject<HousePlanModel> getOnClickPublishSubject() {
        return onClickPublishSubject;
    }

    public PublishSubject<Integer> getOnCheckStatusChange() {
        return onCheckStatusChange;
    }

    /**
     * Returns models in the HashSet's iteration order, not in tap or list order. The result is
     * empty when no list has been set.
     */
    public List<HousePlanModel> getSelectedHousePlan(){
        List<HousePlanModel> selectedHousePlanModels = new ArrayList<>();
        if (housePlanModels != null && mSelectedPositionPositions != null) {
            for (Integer position : mSelectedPositionPositions) {
                selectedHousePlanModels.add(housePlanModels.get(position));
            }
        }
        return selectedHousePlanModels;
    }

    @Override
    public int getItemCount() {
        return housePlanModels == null ? 0 : housePlanModels.size();
    }

    public void setHousePlanList(List<HousePlanModel> housePlanModels) {
        this.housePlanModels = housePlanModels;
        notifyDataSetChanged();
    }

    public void setMaxSelectedSize(int maxSelectedSize) {
        this.maxSelectedSize = maxSelectedSize;
    }

    public void clearSelectedItem(){
        mSelectedPositionPositions.clear();
        notifyDataSetChanged();
    }
}
