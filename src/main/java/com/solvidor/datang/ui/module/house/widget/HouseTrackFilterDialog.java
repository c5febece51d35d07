/*
 * Shows a bottom sheet listing the given filter options as radio-button rows and publishes the
 * option the user picks. The constructor inflates the layout, binds the list view and wires the
 * adapter. The adapter reads the shared option list and mSelectedItem to decide each row's text
 * and checked state. A row click, or a direct call, goes through setSelectedItem, which updates
 * mSelectedItem, refreshes the affected rows and emits the chosen option on the subject returned
 * by getSelectedTrackFilterSubject.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.HouseTrackFilterEnum;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class HouseTrackFilterDialog extends BottomSheetDialog {

    @BindView(R.id.recycler_house_track_filter)
    RecyclerView mRecyclerTrackFilter;
    private PublishSubject<HouseTrackFilterEnum> mSelectedTrackFilterSubject = PublishSubject.create();
    private HouseTrackFilterAdapter mTrackFilterAdapter;
    /**
     * Index of the checked row; -1 means no row is checked yet.
     */
    private int mSelectedItem = -1;
    private List<HouseTrackFilterEnum> trackFilterEnumsList = new ArrayList<>();

    public HouseTrackFilterDialog(@NonNull Context context,List<HouseTrackFilterEnum> houseTrackFilterEnums) {
        super(context);
        // The window is sized to fill the screen before the content view is set.
        if (getWindow() != null)
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(R.layout.dialog_house_track_filter);
        ButterKnife.bind(this);
        // Stored by reference, replacing the initial empty list; the adapter and the range check
        // in setSelectedItem both read this same list.
        trackFilterEnumsList = houseTrackFilterEnums;
        mTrackFilterAdapter = new HouseTrackFilterAdapter();
        mRecyclerTrackFilter.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerTrackFilter.setAdapter(mTrackFilterAdapter);
        mRecyclerTrackFilter.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    }

    public void setSelectedItem(int selectedItem) {
        // Out-of-range indexes are ignored without emitting, including -1, which a row no longer
        // attached to the adapter reports.
        if(selectedItem < 0 || selectedItem >= trackFilterEnumsList.size()) {
            return;
        }
        // Both the new and the previous row are rebound so only one radio stays checked; e.g.
        // going from 1 to 3 refreshes rows 3 and 1, then emits element 3. Re-selecting the current
        // row refreshes it once and emits it again.
        int lastItem = mSelectedItem;
        mSelectedItem = selectedItem;
        mTrackFilterAdapter.notifyItemChanged(mSelectedItem);
        if (lastItem >= 0 && lastItem != mSelectedItem)
            mTrackFilterAdapter.notifyItemChanged(lastItem);
        mSelectedTrackFilterSubject.onNext(trackFilterEnumsList.get(selectedItem));
    }

    public PublishSubject<HouseTrackFilterEnum> getSelectedTrackFilterSubject() {
        return mSelectedTrackFilterSubject;
    }

    class HouseTrackFilterAdapter extends RecyclerView.Adapter<ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_sort_type, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.mRbtnFilter.setText(trackFilterEnumsList.get(position).getName());
            holder.mRbtnFilter.setChecked(position == mSelectedItem);
            // The position is read when the click happens, not at bind time, so a recycled or
            // moved row reports its current index.
            holder.mRbtnFilter.setOnClickListener(v -> setSelectedItem(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return trackFilterEnumsList.size();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RadioButton mRbtnFilter;

        public ViewHolder(View itemView) {
            super(itemView);
            // The item layout's root view must be a RadioButton, or this cast fails.
            mRbtnFilter = (RadioButton) itemView;
        }
    }
}
