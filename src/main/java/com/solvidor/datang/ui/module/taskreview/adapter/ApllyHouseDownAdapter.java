/*
 * Shows a house delisting audit as rows that each compare a new value with an old one. setData
 * flattens the model's dataMap into a row list, naming each row from dicCnInfo; getItemViewType
 * sends rows whose type is "owner" to the owner layout and all others to the plain text layout.
 * Plain rows show the two strings, colored red when getChange() is 1. Owner rows treat each string
 * as comma-separated phone IDs, pick matching owners from the model's owner list, and show each
 * side in its own nested list.
 */
package com.solvidor.datang.ui.module.taskreview.adapter;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.PlatformHouseDownAuditModel;
import com.solvidor.datang.utils.DicConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * 房源下架申请审核
 */
@ActivityScope
public class ApllyHouseDownAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int ITEM_TYPE_HOUSE_OWNER_INFO = 0;
    public static final int ITEM_TYPE_HOUSE_INFO = 1;
    /**
     * Kept after setData because owner rows look up their owners in this model's owner list during
     * binding.
     */
    private PlatformHouseDownAuditModel platformHouseDownAuditModel;
    /**
     * One row per dataMap entry; it is cleared and refilled in place, never replaced.
     */
    private List<PlatformHouseDownAuditModel.HouseareaBean> platformHouseDownAuditModelList = new ArrayList<>();

    @Inject
    public ApllyHouseDownAdapter() {
    }

    /**
     * The model must be non-null; rows follow the iteration order of the map's key set, and the
     * old rows are discarded before the new ones are added.
     */
    public void setData(PlatformHouseDownAuditModel platformHouseDownAuditModel) {
        this.platformHouseDownAuditModel = platformHouseDownAuditModel;
        this.platformHouseDownAuditModelList.clear();
        if (platformHouseDownAuditModel.getDataMap() != null){
            Set<String> strings = platformHouseDownAuditModel.getDataMap().keySet();
            for (String string : strings) {
                // A key with no dicCnInfo entry leaves itemName null, and the row label shows no
                // text.
                String itemName = platformHouseDownAuditModel.getDicCnInfo().get(string);
                PlatformHouseDownAuditModel.HouseareaBean item = platformHouseDownAuditModel.getDataMap().get(string);
                // Sets the name on the bean inside the model itself, so the model's own dataMap
                // entries are changed too.
                item.setItemName(itemName);
                platformHouseDownAuditModelList.add(item);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only type 0 gets the owner layout; every other value, including an unexpected one, gets
        // the plain layout.
        if (viewType == ITEM_TYPE_HOUSE_OWNER_INFO) {
            View mContentView = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.item_apply_house_down_owner_info, parent, false);
            return new OwnerViewHolder(mContentView);
        } else {
            View mContentView = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.item_apply_house_down_info, parent, false);
            return new ViewHolder(mContentView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlatformHouseDownAuditModel.HouseareaBean item = platformHouseDownAuditModelList.get(position);
        if (getItemViewType(position) == ITEM_TYPE_HOUSE_OWNER_INFO) {
            OwnerViewHolder ownerViewHolder = (OwnerViewHolder) holder;
            ownerViewHolder.mTvItemLabel.setText(item.getItemName());

            // new owner info
            if (!TextUtils.isEmpty(item.getNewX())) {
                // Both visibilities are set in each branch because holders are reused; otherwise a
                // recycled row could keep the empty text or list from an earlier item.
                ownerViewHolder.mTvNewOwnerEmpty.setVisibility(View.GONE);
                ownerViewHolder.mRecNewOwnerInfo.setVisibility(View.VISIBLE);
                // A change value of 1 becomes true and any other value false; the same flag is
                // passed for the new and the old owner lists.
                showOwnerView(1==item.getChange()?true:false, item.getNewX(), ownerViewHolder.mRecNewOwnerInfo);

            } else {
                ownerViewHolder.mTvNewOwnerEmpty.setVisibility(View.VISIBLE);
                ownerViewHolder.mRecNewOwnerInfo.setVisibility(View.GONE);
            }

            // old owner info
            if (!TextUtils.isEmpty(item.getOld())) {
                ownerViewHolder.mTvOldOwnerEmpty.setVisibility(View.GONE);
                ownerViewHolder.mRecOldOwnerInfo.setVisibility(View.VISIBLE);
                showOwnerView(1==item.getChange()?true:false, item.getOld(), ownerViewHolder.mRecOldOwnerInfo);
            } else {
                ownerViewHolder.mTvOldOwnerEmpty.setVisibility(View.VISIBLE);
                ownerViewHolder.mRecOldOwnerInfo.setVisibility(View.GONE);
            }

        } else {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.mTvItemLabel.setText(item.getItemName());
            if (1==item.getChange()){
                // Colors are set in both branches so a recycled row does not keep red text from a
                // changed item.
                viewHolder.mTvNewHouseInfo.setTextColor(Color.parseColor("#f25542"));
                viewHolder.mTvOldHouseInfo.setTextColor(Color.parseColor("#f25542"));
            }else{
                viewHolder.mTvNewHouseInfo.setTextColor(Color.parseColor("#333333"));
                viewHolder.mTvOldHouseInfo.setTextColor(Color.parseColor("#333333"));
            }
            viewHolder.mTvNewHouseInfo.setText(item.getNewX());
            viewHolder.mTvOldHouseInfo.setText(item.getOld());
        }
    }

    /**
     * Owners are kept in owner-list order, not ID order: ids "15,12" with owners whose phone IDs
     * are 12, 15 and 20 gives the owners 12 then 15. An ID repeated in ids adds that owner twice.
     * With no owners in the model, nothing is set on the RecyclerView.
     */
    private void showOwnerView(boolean isNow, String ids, RecyclerView recyclerView) {
        if (platformHouseDownAuditModel.getOwner() != null && platformHouseDownAuditModel.getOwner().size() > 0) {
            List<PlatformHouseDownAuditModel.OwnerBeanX> list = new ArrayList<>();
            if (!TextUtils.isEmpty(ids)) {
                String[] split = ids.split(",");
                for (PlatformHouseDownAuditModel.OwnerBeanX ownerBeanX : platformHouseDownAuditModel.getOwner()) {
                    for (String str : split) {
                        // The comparison is on strings, so "12" matches phone ID 12 but " 12" with
                        // a space does not.
                        if (str.equals(String.valueOf(ownerBeanX.getPhoneId()))) {
                            list.add(ownerBeanX);
                        }
                    }
                }
            }
            // A new layout manager and adapter are built on every bind.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            ApplyHouseDownOwnerInfoAdapter adapter = new ApplyHouseDownOwnerInfoAdapter();
            DicConverter.convertVoCN(list);
            adapter.setData(list, isNow);
            recyclerView.setAdapter(adapter);
        }
    }
    @Override
    public int getItemViewType(int position) {
        // With no rows, every position is treated as a plain house row.
        if (platformHouseDownAuditModelList.size() > 0) {
            // The match is exact and case-sensitive, and a null type falls through to the plain
            // row.
            return "owner".equals(platformHouseDownAuditModelList.get(position).getType()) ?
                    ITEM_TYPE_HOUSE_OWNER_INFO : ITEM_TYPE_HOUSE_INFO;
        }
        return ITEM_TYPE_HOUSE_INFO;
    }

    @Override
    public int getItemCount() {
        return platformHouseDownAuditModelList.size();
    }

    /**
     * Field IDs must exist in item_apply_house_down_info, because binding fails on any missing
     * view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_label)
        TextView mTvItemLabel;
        @BindView(R.id.tv_new_house_info)
        TextView mTvNewHouseInfo;
        @BindView(R.id.tv_old_house_info)
        TextView mTvOldHouseInfo;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Field IDs must exist in item_apply_house_down_owner_info, since every lookup is required.
     */
    public class OwnerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_label)
        TextView mTvItemLabel;
        @BindView(R.id.rec_new_owner_info)
        RecyclerView mRecNewOwnerInfo;
        @BindView(R.id.tv_new_owner_empty)
        TextView mTvNewOwnerEmpty;
        @BindView(R.id.rec_old_owner_info)
        RecyclerView mRecOldOwnerInfo;
        @BindView(R.id.tv_old_owner_empty)
        TextView mTvOldOwnerEmpty;

        public OwnerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
