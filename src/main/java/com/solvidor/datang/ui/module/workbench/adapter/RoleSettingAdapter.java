/*
 * Shows roles as swipeable rows, where swiping reveals a delete action and a separate text opens
 * role settings. Taps are pushed as the row's CompRoleModel through two PublishSubjects that the
 * host subscribes to. flushData replaces the backing list and onItemMove swaps two entries for
 * drag reordering. While binding, swipes are enabled only for platform users, and a row that
 * starts opening closes the other rows the adapter has recorded as open. That open-row set is
 * shared by the listeners of all holders.
 */
package com.solvidor.datang.ui.module.workbench.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.CompRoleModel;

import io.reactivex.subjects.PublishSubject;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * 人员角色管理
 */

@ActivityScope
public class RoleSettingAdapter extends RecyclerView.Adapter<RoleSettingAdapter.ViewHolder> {

    /**
     * Null until flushData is first called; getItemCount reports 0 in that state, so no row is
     * bound from it.
     */
    private List<CompRoleModel> mRoleModels;
    /**
     * Emits the role whose delete text was tapped. The adapter itself only closes the swipe;
     * taking the row out of the list is left to the subscriber.
     */
    private PublishSubject<CompRoleModel> onDeleteClick = PublishSubject.create();
    private PublishSubject<CompRoleModel> onSettingClick = PublishSubject.create();
    /**
     * Read once in the constructor, so a later change in platform status is not seen by this
     * adapter instance.
     */
    private boolean isPlatformUser;
    /**
     * Rows that are fully open. onOpen fills it, onClose empties it, and another row's onStartOpen
     * empties it too.
     */
    private Set<SwipeLayout> mSwipeLayouts = new HashSet<>();

    @Inject
    public RoleSettingAdapter(NormalOrgUtils normalOrgUtils) {
        isPlatformUser = normalOrgUtils.isPlatformUser();
    }

    @Override
    public @NonNull
    RoleSettingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_role_setting, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RoleSettingAdapter.ViewHolder holder, int position) {
        CompRoleModel roleModel = mRoleModels.get(holder.getAdapterPosition());
        holder.mTvRoleName.setText(roleModel.getRoleName());
        // Without swiping, a non-platform user never uncovers the delete text.
        holder.mSwipe.setSwipeEnabled(isPlatformUser);
        // Holders are recycled across rows, so the listener is attached only on a holder's first
        // bind. It refers to holder.mSwipe rather than to roleModel, so it stays correct after
        // rebinding.
        if (!holder.mSwipeListenerAdded) {
            holder.mSwipeListenerAdded = true;
            holder.mSwipe.addSwipeListener(new SimpleSwipeListener() {
                @Override
                public void onStartOpen(SwipeLayout layout) {
                    super.onStartOpen(layout);
                    // The opening row is removed first so the loop closes only the others.
                    // Example: A is open, so the set is {A}; B starts opening, A is closed and the
                    // set is emptied; B's onOpen then leaves the set as {B}.
                    mSwipeLayouts.remove(holder.mSwipe);
                    for (SwipeLayout swipeLayout : mSwipeLayouts) {
                        if (swipeLayout != null && swipeLayout != holder.mSwipe) {
                            swipeLayout.close();
                        }
                    }
                    mSwipeLayouts.clear();
                }

                @Override
                public void onOpen(SwipeLayout layout) {
                    super.onOpen(layout);
                    mSwipeLayouts.add(holder.mSwipe);
                }

                @Override
                public void onClose(SwipeLayout layout) {
                    super.onClose(layout);
                    mSwipeLayouts.remove(holder.mSwipe);
                }
            });
        }
        // The click listeners are replaced on every bind because they capture roleModel, the model
        // of the row now bound to this holder.
        holder.mTvDelete.setOnClickListener(v -> {
            onDeleteClick.onNext(roleModel);
            // Closing the swipe fires onClose, which drops this row from the open set.
            holder.mSwipe.close();
        });
        holder.mTvRoleSetting.setOnClickListener(v -> onSettingClick.onNext(roleModel));
    }

    @Override
    public int getItemCount() {
        return mRoleModels == null ? 0 : mRoleModels.size();
    }

    public void flushData(List<CompRoleModel> compRolesList) {
        // The caller's list is kept by reference, so onItemMove reorders that same list in place.
        mRoleModels = compRolesList;
        notifyDataSetChanged();
    }

    public PublishSubject<CompRoleModel> getOnDeleteClick() {
        return onDeleteClick;
    }

    public PublishSubject<CompRoleModel> getOnSettingClick() {
        return onSettingClick;
    }

    public void onItemMove(int previousPosion, int targetPosition) {
        Collections.swap(mRoleModels, previousPosion, targetPosition);
        notifyItemMoved(previousPosion, targetPosition);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_delete)
        TextView mTvDelete;
        @BindView(R.id.tv_role_name)
        TextView mTvRoleName;
        @BindView(R.id.tv_role_setting)
        TextView mTvRoleSetting;
        @BindView(R.id.swipe)
        SwipeLayout mSwipe;
        /**
         * Set on first bind so that a recycled holder never collects a second swipe listener.
         */
        boolean mSwipeListenerAdded;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
