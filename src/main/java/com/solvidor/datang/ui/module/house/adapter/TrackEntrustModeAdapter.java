/*
 * Adapter listing entrust modes as selectable rows, one enum value per row, with a single-choice
 * tick. The adapter keeps two position-indexed lists of the text and tick views currently bound. A
 * tap on any row publishes the chosen mode and then walks those lists to mark only that row
 * selected. setEntrustModes must be called before rows can exist, because item count is zero while
 * the list is null.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.TrackTypeEnum;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class TrackEntrustModeAdapter extends RecyclerView.Adapter<TrackEntrustModeAdapter.ViewHolder> {

    /**
     * Null until setEntrustModes runs. onBindViewHolder reads it by position, so it must hold at
     * least getItemCount entries.
     */
    private List<TrackTypeEnum> mEntrustModes;
    /**
     * Text views indexed by adapter position, with null where no holder is bound. Kept the same
     * length as mTypeCheckList because both grow and are cleared together.
     */
    private List<TextView> mTypeTextList = new ArrayList<>();
    private List<ImageView> mTypeCheckList = new ArrayList<>();
    /**
     * Emits the mode of each tapped row on the tapping thread. It is both public and returned by
     * getOnEntrustTypeCheckdSubject.
     */
    public PublishSubject<TrackTypeEnum> onEntrustTypeCheckedSubject = PublishSubject.create();

    @Inject
    public TrackEntrustModeAdapter() {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_track_entrust_mode,
                parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Stored at the adapter position. A recycled holder is first removed from its old slot.
        int oldIndex = mTypeTextList.indexOf(holder.mTvEntrustType);
        if (oldIndex >= 0) {
            mTypeTextList.set(oldIndex, null);
            mTypeCheckList.set(oldIndex, null);
        }
        // Pads both lists with nulls so the set calls below stay in range. For example, size 2
        // with position 4 adds three nulls, making size 5.
        while (mTypeTextList.size() <= position) {
            mTypeTextList.add(null);
            mTypeCheckList.add(null);
        }
        mTypeTextList.set(position, holder.mTvEntrustType);
        mTypeCheckList.set(position, holder.mImgSelected);
        // Also stores the position as the view's tag.
        holder.mTvEntrustType.setText(mEntrustModes.get(position).getName());
        holder.mTvEntrustType.setTag(position);

        // The listener captures this bind's position. It publishes that mode first and then
        // updates the visuals of every tracked row.
        holder.mTvEntrustType.setOnClickListener(view -> {
            onEntrustTypeCheckedSubject.onNext(mEntrustModes.get(position));
            for (int i = 0; i < mTypeTextList.size(); i++) {
                TextView tvType = mTypeTextList.get(i);
                ImageView ivSelect = mTypeCheckList.get(i);
                // Slots with no bound holder hold null and are skipped.
                if (tvType == null || ivSelect == null) {
                    continue;
                }
                // Only the tapped position is selected with a visible tick. The others are
                // deselected, and their tick is INVISIBLE so it still takes up space.
                if (i == position) {
                    tvType.setSelected(true);
                    ivSelect.setVisibility(View.VISIBLE);
                } else {
                    tvType.setSelected(false);
                    ivSelect.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mEntrustModes == null ? 0 : mEntrustModes.size();
    }

    public void setEntrustModes(List<TrackTypeEnum> entrustModes) {
        mEntrustModes = entrustModes;
        // Rebinds all rows, which refills the position lists from scratch as rows bind again.
        notifyDataSetChanged();
    }

    /**
     * Returns the same subject as the public field.
     */
    public PublishSubject<TrackTypeEnum> getOnEntrustTypeCheckdSubject() {
        return onEntrustTypeCheckedSubject;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_entrust_type)
        TextView mTvEntrustType;
        @BindView(R.id.img_selected)
        ImageView mImgSelected;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
