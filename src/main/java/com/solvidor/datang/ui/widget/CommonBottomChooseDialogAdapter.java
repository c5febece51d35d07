/*
 * Backs the dialog's option grid: each row is a button whose text color and top icon come from its
 * model's checked or normal resources. A tap marks only the tapped model as checked in the
 * adapter's list and pushes it through a PublishSubject that the dialog subscribes to.
 */
package com.solvidor.datang.ui.widget;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.CommonBottomChooseModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class CommonBottomChooseDialogAdapter extends RecyclerView.Adapter<CommonBottomChooseDialogAdapter.ViewHolder> {
    /**
     * The list is the adapter's own, but its models are the caller's objects, so setChecked in the
     * click handler changes the caller's models too.
     */
    private List<CommonBottomChooseModel> mModelList = new ArrayList<>();
    /**
     * A PublishSubject delivers a click only to subscribers present at that moment; earlier clicks
     * are not replayed.
     */
    private PublishSubject<CommonBottomChooseModel> onItemClick =PublishSubject.create();
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_bottom_choose, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommonBottomChooseModel model = mModelList.get(position);
        if (model.isChecked()) {
            holder.mBtnCheck.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), model.getCheckTextColor()));
            // The drawable goes in the top slot, above the button text.
            holder.mBtnCheck.setCompoundDrawablesRelativeWithIntrinsicBounds(0, model.getCheckImg(), 0, 0);
        } else {
            holder.mBtnCheck.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), model.getNormalTextColor()));
            holder.mBtnCheck.setCompoundDrawablesRelativeWithIntrinsicBounds(0, model.getNormalImg(), 0, 0);
        }
        holder.mBtnCheck.setText(model.getText());
        holder.itemView.setOnClickListener(v -> {
            for (CommonBottomChooseModel item : mModelList) {
                // Identity comparison leaves only the tapped object checked: with three items,
                // tapping the second gives false, true, false. Rows are not rebound here, so their
                // colors change on the next bind.
                item.setChecked(item == model);
            }
            onItemClick.onNext(model);
        });
    }

    public PublishSubject<CommonBottomChooseModel> getOnItemClick() {
        return onItemClick;
    }

    @Override
    public int getItemCount() {
        return mModelList.size();
    }

    public void flushData(List<CommonBottomChooseModel> list) {
        mModelList.clear();
        // A null list leaves the adapter empty rather than failing.
        if (list != null) {
            mModelList.addAll(list);
        }
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btn_check)
        Button mBtnCheck;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
