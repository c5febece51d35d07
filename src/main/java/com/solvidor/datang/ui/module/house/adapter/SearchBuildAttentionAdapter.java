/*
 * Lists buildings from a search, each with a follow or unfollow button chosen by the model's
 * attention flag. setBuildModelList replaces the rows and also sets a mode flag that picks which
 * already-followed toast a row tap shows. Button taps and taps on unfollowed rows are not handled
 * here; they are published on two PublishSubjects for the caller to act on. The adapter does not
 * change attentionFlag itself, so button text updates only after the caller changes the model and
 * refreshes.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.BuildingModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SearchBuildAttentionAdapter extends RecyclerView.Adapter<SearchBuildAttentionAdapter.ViewHolder> {

    private List<BuildingModel> buildModelList = new ArrayList<>();

    /**
     * Emits the row's model for every button tap, whether the row is currently followed or not;
     * the subscriber decides by reading attentionFlag.
     */
    private PublishSubject<BuildingModel> onAddOrCancleclickSubject = PublishSubject.create();
    /**
     * Emits only for taps on rows that are not yet followed.
     */
    private PublishSubject<BuildingModel> onItemClick = PublishSubject.create();
    /**
     * Set only by setBuildModelList; with any value other than 1 or 2, a tap on a followed row
     * does nothing at all.
     */
    private int mFlag;//1、当前小区信息是否已经被关注 2、当前楼盘信息是否已经被关注


    @Inject
    public SearchBuildAttentionAdapter() {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_build_attention, parent, false));
    }

    @Override
    public void onBindViewHolder(SearchBuildAttentionAdapter.ViewHolder holder, int position) {
        BuildingModel buildModel = buildModelList.get(position);
        // A null entry still takes a row but is left unbound, so the recycled view keeps whatever
        // text and listeners it had before.
        if (buildModel != null) {
            holder.mBuildName.setText(buildModel.getBuildingName());
            // Followed rows offer "取消关注" in the auxiliary colour, others offer "添加关注" in the
            // status colour.
            if (buildModel.isAttentionFlag()) {
                holder.mTvAttention.setText("取消关注");
                holder.mTvAttention.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.auxiliaryTextColor));
            } else {
                holder.mTvAttention.setText("添加关注");
                holder.mTvAttention.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.new_house_detail_status));
            }
            holder.mTvAttention.setOnClickListener(v -> onAddOrCancleclickSubject.onNext(buildModel));
            // attentionFlag is read at tap time from the captured model, so a model changed after
            // binding is seen without rebinding.
            holder.itemView.setOnClickListener(v -> {
                if (buildModel.isAttentionFlag()) {
                    if (mFlag == 1) {//1、当前小区信息是否已经被关注
                        Toast.makeText(holder.itemView.getContext(), "当前小区已经关注，无需重复关注！", Toast.LENGTH_SHORT).show();
                    } else if (mFlag == 2) {//2、当前楼盘信息是否已经被关注
                        Toast.makeText(holder.itemView.getContext(), "当前楼盘已经关注，无需重复关注！", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    onItemClick.onNext(buildModel);
                }

            });
        }

    }

    @Override
    public int getItemCount() {
        return buildModelList.size();
    }

    /**
     * The flag is stored before the refresh so the redrawn rows use the new mode.
     */
    public void setBuildModelList(List<BuildingModel> buildModelList, int flag) {
        mFlag = flag;
        this.buildModelList.clear();
        // A null list leaves the adapter empty instead of failing.
        if (buildModelList != null) {
            this.buildModelList.addAll(buildModelList);
        }
        notifyDataSetChanged();
    }

    public PublishSubject<BuildingModel> getOnAddOrCancleclickSubject() {
        return onAddOrCancleclickSubject;
    }

    public PublishSubject<BuildingModel> getOnItemClick() {
        return onItemClick;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_build_name)
        TextView mBuildName;
        @BindView(R.id.tv_attention)
        TextView mTvAttention;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Returns the adapter's own list, so changes a caller makes to it alter the rows without a
     * notify call.
     */
    public List<BuildingModel> getBuildModelList() {
        return buildModelList;
    }
}
