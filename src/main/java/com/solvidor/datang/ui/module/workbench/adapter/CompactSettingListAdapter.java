/*
 * Renders a list of setting items as rows of a name plus one action text, whose label, icon,
 * visibility and click target depend on the item kind, the online-open flag, the platform-user
 * flag and the organization's unified-management setting. Taps are not handled here but pushed
 * into one of two PublishSubjects that callers subscribe to through the getters. Only setData
 * triggers a redraw, so setOnlineOpen should be called before setData for the flag to show.
 */
package com.solvidor.datang.ui.module.workbench.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.model.entity.CompactSettingItemEnum;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CompactSettingListAdapter extends RecyclerView.Adapter<CompactSettingListAdapter.ViewHolder> {

    /**
     * Emits the item when its configure or view action is tapped.
     */
    PublishSubject<CompactSettingItemEnum> itemEnumPublishSubject = PublishSubject.create();
    /**
     * Emits the online item when its open action is tapped while it is not yet open.
     */
    PublishSubject<CompactSettingItemEnum> openEnumPublishSubject = PublishSubject.create();
    private List<CompactSettingItemEnum> list = new ArrayList<>();
    private boolean isOnlineOpen;
    /**
     * Read once at construction, while compactUnifyManagement is queried again on every bind.
     */
    private boolean isPlatFormUser;
    private String url;
    private NormalOrgUtils normalOrgUtils;
    @Inject
    public CompactSettingListAdapter(NormalOrgUtils normalOrgUtils) {
        this.isPlatFormUser = normalOrgUtils.isPlatformUser();
        this.normalOrgUtils=normalOrgUtils;
    }

    public void setOnlineOpen(boolean onlineOpen) {
        isOnlineOpen = onlineOpen;
    }

    public String getUrl() {
        // Never returns null: an unset url comes back as an empty string.
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public PublishSubject<CompactSettingItemEnum> getItemEnumPublishSubject() {
        return itemEnumPublishSubject;
    }

    public PublishSubject<CompactSettingItemEnum> getOpenEnumPublishSubject() {
        return openEnumPublishSubject;
    }

    public void setData(List<CompactSettingItemEnum> data) {
        // Keeps the caller's list itself, not a copy; a null list makes getItemCount throw a
        // NullPointerException.
        this.list = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CompactSettingListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CompactSettingListAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_compact_setting_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CompactSettingListAdapter.ViewHolder holder, int position) {
        CompactSettingItemEnum compactSettingItemEnum = list.get(position);
        // Reset each time because a recycled holder may have been hidden by the online branch
        // below.
        holder.itemView.setVisibility(View.VISIBLE);
        // Items are matched by name, not by enum identity.
        if (CompactSettingItemEnum.ONLI.getName().equals(compactSettingItemEnum.getName())) {//线上成交
            if (isOnlineOpen) {
                Drawable drawable = ContextCompat.getDrawable(holder.mTvCompactSetting.getContext(), R.drawable.icon_compact_setting);
                holder.mTvCompactSetting.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                holder.mTvCompactSetting.setOnClickListener(v -> itemEnumPublishSubject.onNext(compactSettingItemEnum));
                // Example: a non-platform user under unified management gets "查看"; a platform
                // user, or any user without it, gets "配置".
                if(!isPlatFormUser&& normalOrgUtils.compactUnifyManagement()){
                    holder.mTvCompactSetting.setText("查看");
                }else{
                    holder.mTvCompactSetting.setText("配置");
                }

            } else {
                // Example: isPlatFormUser false and unified management on gives GONE; either a
                // platform user or management off keeps the row visible.
                holder.itemView.setVisibility(isPlatFormUser || !normalOrgUtils.compactUnifyManagement()?View.VISIBLE :View.GONE);
                holder.mTvCompactSetting.setText("立即开通");
                // The icon is cleared because a recycled holder may still carry it from an open
                // row.
                holder.mTvCompactSetting.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                holder.mTvCompactSetting.setOnClickListener(v -> openEnumPublishSubject.onNext(compactSettingItemEnum));
            }
            holder.mTvCompactSettingName.setText(compactSettingItemEnum.getName());
        } else if (CompactSettingItemEnum.BROKERAGE.getName().equals(compactSettingItemEnum.getName())) {//佣金规则设置
            // Label and icon are set only under unified management; otherwise the row keeps
            // whatever the view already shows.
            if(normalOrgUtils.compactUnifyManagement()){
                Drawable drawable = ContextCompat.getDrawable(holder.mTvCompactSetting.getContext(), R.drawable.icon_compact_setting);
                holder.mTvCompactSetting.setText("查看");
                holder.mTvCompactSetting.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }

            holder.mTvCompactSettingName.setText(compactSettingItemEnum.getName());
            holder.mTvCompactSetting.setOnClickListener(v -> itemEnumPublishSubject.onNext(compactSettingItemEnum));
        } else {
            // Every remaining item shows the icon and taps to the same subject; only the label
            // depends on the user type.
            if (isPlatFormUser) {
                holder.mTvCompactSettingName.setText(compactSettingItemEnum.getName());
                holder.mTvCompactSetting.setText("配置");
            } else {
                holder.mTvCompactSettingName.setText(compactSettingItemEnum.getName());
                holder.mTvCompactSetting.setText("查看");
            }
            Drawable drawable = ContextCompat.getDrawable(holder.mTvCompactSetting.getContext(), R.drawable.icon_compact_setting);
            holder.mTvCompactSetting.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            holder.mTvCompactSetting.setOnClickListener(v -> itemEnumPublishSubject.onNext(compactSettingItemEnum));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the name view and the action view of one row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_compact_setting_name)
        TextView mTvCompactSettingName;

        @BindView(R.id.tv_compact_setting)
        TextView mTvCompactSetting;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the two annotated fields from itemView; onBindViewHolder relies on them being
            // non-null.
            ButterKnife.bind(this, itemView);
        }

    }
}
