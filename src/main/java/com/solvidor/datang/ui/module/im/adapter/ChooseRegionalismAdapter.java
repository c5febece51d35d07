/*
 * Shows AddressBookListModel items as region rows, paints one position as selected, and pushes
 * each tap to subscribers. flushData replaces the list, the selection and the type, then redraws
 * every row. A tap moves the selection, redraws the list, and emits the tapped position with its
 * model through the subject returned by getOnClickSubject. An unselected row's background also
 * depends on the stored type.
 */
package com.solvidor.datang.ui.module.im.adapter;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.AddressBookListModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ChooseRegionalismAdapter extends RecyclerView.Adapter<ChooseRegionalismAdapter.ViewHolder> {

    private List<AddressBookListModel> mList = new ArrayList<>();
    /**
     * Index in mList that is painted with the checked colours. It starts at 0, so the first row
     * looks selected until flushData sets a value; an index outside 0..size-1 leaves every row
     * unselected.
     */
    private int selectedPosition;
    private PublishSubject<Pair<Integer, AddressBookListModel>> mOnClickSubject = PublishSubject.create();
    /**
     * Type value from flushData. With 2, unselected rows get the checked background but keep the
     * unchecked text colour.
     */
    private int mType;

    @Inject
    public ChooseRegionalismAdapter(){}

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_regionalism, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AddressBookListModel model = mList.get(position);
        // A null entry is skipped, so the recycled holder keeps its previous text, colours and
        // click listener.
        if (model != null) {
            holder.mTvSelectRegionName.setText(model.getItemName());
            if (selectedPosition == position) {
                //选中位置
                holder.mLinearContent.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.select_region_checked_bg));
                holder.mTvSelectRegionName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.select_region_checked_tv));
            } else {
                if (2 == mType) {
                    holder.mLinearContent.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.select_region_checked_bg));
                } else {
                    holder.mLinearContent.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.select_region_unchecked_bg));
                }
                holder.mTvSelectRegionName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.select_region_unchecked_tv));
            }
            // The selection is updated before notifyDataSetChanged, so the redraw paints the
            // tapped row as checked. Subscribers get the position and model captured when this row
            // was bound.
            holder.mLinearContent.setOnClickListener(v -> {
                selectedPosition = position;
                notifyDataSetChanged();
                mOnClickSubject.onNext(new Pair<>(position, model));
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public PublishSubject<Pair<Integer, AddressBookListModel>> getOnClickSubject() {
        return mOnClickSubject;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_select_region_name)
        TextView mTvSelectRegionName;

        @BindView(R.id.linear_content)
        LinearLayout mLinearContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 刷新数据
     *
     * @param data
     * @param selectedPosition
     */
    public void flushData(List<AddressBookListModel> data, int selectedPosition, int type) {
        mType = type;
        //先清空上一次的数据，再赋值
        mList.clear();
        // The new selection and type are stored before the redraw, so that one
        // notifyDataSetChanged paints them together with the new data.
        this.selectedPosition = selectedPosition;
        // A null or empty list leaves mList empty, so getItemCount returns 0. Items are added to
        // the adapter's own ArrayList, so later adds or removes on data are not seen here.
        if (data != null && data.size() > 0) {
            mList.addAll(data);
        }
        notifyDataSetChanged();
    }

}
