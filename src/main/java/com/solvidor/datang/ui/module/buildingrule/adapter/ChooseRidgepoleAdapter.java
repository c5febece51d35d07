/*
 * Shows a list of roof-name entries as buttons, with at most one highlighted, and reports a tap on
 * a newly chosen entry through a subject that callers get from getOnItemClick. flushData replaces
 * the list and preselects the first entry whose roof id equals the given id. Each tap on another
 * row moves the selection index, redraws all rows so only that row is highlighted, then emits the
 * row's model. Tapping the row that is already selected emits nothing.
 */
package com.solvidor.datang.ui.module.buildingrule.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.buildingrule.model.BuildRoofModel;
import com.solvidor.datang.ui.widget.CommonShapeButton;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class ChooseRidgepoleAdapter extends RecyclerView.Adapter<ChooseRidgepoleAdapter.ViewHolder> {

    /**
     * Index into mList of the highlighted row; -1 matches no position, so every row draws as
     * unselected.
     */
    private int mSelectedIndex = -1;
    private List<BuildRoofModel.BuildRoofNamesModel> mList = new ArrayList<>();
    /**
     * Emits a row's model each time the selection moves to it; subscribers see nothing for a tap
     * on the row already selected.
     */
    private PublishSubject<BuildRoofModel.BuildRoofNamesModel> onItemClick = PublishSubject.create();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_ridgepole, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BuildRoofModel.BuildRoofNamesModel buildRoofNamesModel = mList.get(position);

        // Colors are set in both branches because ViewHolders are reused; a recycled row that was
        // selected would otherwise keep its highlight.
        if (mSelectedIndex == position) {
            holder.mCsbBtn.setNormalColor(R.color.colorPrimary);
            holder.mCsbBtn.setPressedColor(R.color.colorPrimary);
            holder.mCsbBtn.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.white_4));
        } else {
            holder.mCsbBtn.setNormalColor("#00000000");
            holder.mCsbBtn.setPressedColor("#00000000");
            holder.mCsbBtn.setTextColor(Color.parseColor("#191f25"));
        }

        // The label is the two name parts joined with no separator; string concatenation prints
        // "null" for a null part.
        holder.mCsbBtn.setText(buildRoofNamesModel.getBuildRoof() +
                buildRoofNamesModel.getBuildRoofName());
        holder.itemView.setOnClickListener(view -> {
            // The index is updated and all rows redrawn before emitting, so a subscriber that
            // reads the adapter sees the new selection. The position used is the one captured when
            // this row was bound.
            if (mSelectedIndex != position) {
                mSelectedIndex = position;
                notifyDataSetChanged();
                onItemClick.onNext(buildRoofNamesModel);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Selection is reset before scanning, so a null list or an id with no match leaves nothing
     * selected.
     */
    public void flushData(List<BuildRoofModel.BuildRoofNamesModel> buildRoofNamesModels, int mLastSelectRoofId) {
        mList.clear();
        mSelectedIndex = -1;
        if (buildRoofNamesModels != null) {
            int position = -1;
            for (BuildRoofModel.BuildRoofNamesModel buildRoofNamesModel : buildRoofNamesModels) {
                position++;
                // The scan stops at the first match, so with duplicate ids the earliest entry
                // wins; e.g. ids 3, 7, 7 with id 7 selects index 1.
                if (buildRoofNamesModel.getBuildingSetRoofId() == (mLastSelectRoofId)) {
                    mSelectedIndex = position;
                    break;
                }
            }

            // Entries are copied into the adapter's own list, so later changes to the passed list
            // do not alter the rows until the next flush.
            mList.addAll(buildRoofNamesModels);
        }
        notifyDataSetChanged();
    }

    public PublishSubject<BuildRoofModel.BuildRoofNamesModel> getOnItemClick() {
        return onItemClick;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.csb_btn)
        CommonShapeButton mCsbBtn;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
