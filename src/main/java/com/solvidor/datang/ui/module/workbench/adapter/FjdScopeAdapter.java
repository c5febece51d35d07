/*
 * Shows a list of address-book entries with a checkbox each and tracks which entries are selected.
 * Tapping a row changes the selection list, emits the entry on onCheckClick or onCancelClick and
 * rebinds every row, and the checkbox state comes from selection membership. Callers fill the rows
 * with flushData, can deselect from outside with clearChecked, and read the selection with
 * getSelectedList. In single mode, which is the default here, a new pick replaces the old one and
 * tapping a checked row does nothing.
 */
package com.solvidor.datang.ui.module.workbench.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.AddressBookListModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class FjdScopeAdapter extends RecyclerView.Adapter<FjdScopeAdapter.ViewHolder> {

    private List<AddressBookListModel> mUsersListModels = new ArrayList<>();

    /**
     * Membership tests and removals use AddressBookListModel's equals, so an entry counts as
     * selected when an equal object is in this list.
     */
    private List<AddressBookListModel> mSelectedList = new LinkedList<>();

    private PublishSubject<AddressBookListModel> onCheckClick = PublishSubject.create();

    private PublishSubject<AddressBookListModel> onCancelClick = PublishSubject.create();

    // single selection mode
    private boolean isSingle = true;

    @Inject
    public FjdScopeAdapter() {

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fjd_scope, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AddressBookListModel model = mUsersListModels.get(position);
        // The drawable, subordinate label and divider are reset on every bind so recycled rows do
        // not keep them.
        holder.mTvItemName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        holder.mTvSubordinate.setVisibility(View.GONE);
        holder.mView.setVisibility(View.GONE);
        holder.mTvItemName.setText(model.getItemName());
        // Captured at bind time; this is correct because every selection change calls
        // notifyDataSetChanged, which rebinds the row with a fresh value.
        boolean isCheck = mSelectedList.contains(model);
        holder.mCbItem.setChecked(isCheck);
        holder.itemView.setOnClickListener(v -> {
            if (isCheck) {
                // In single mode a checked row cannot be unchecked by tapping it; it only changes
                // when another entry is picked or clearChecked is called.
                if (!isSingle) {
                    onCancelClick.onNext(model);
                    mSelectedList.remove(model);
                    notifyDataSetChanged();
                }
            } else {
                if (isSingle) {
                    // Entries dropped by this clear are not emitted on onCancelClick; only the
                    // newly picked entry is announced.
                    mSelectedList.clear();
                }
                onCheckClick.onNext(model);
                mSelectedList.add(model);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mUsersListModels.size();
    }

    /**
     * Returns the adapter's own list rather than a copy, so a caller that edits it changes the
     * checked state shown on the next rebind.
     */
    public List<AddressBookListModel> getSelectedList() {
        return mSelectedList;
    }

    public PublishSubject<AddressBookListModel> getOnCheckClick() {
        return onCheckClick;
    }

    public PublishSubject<AddressBookListModel> getOnCancelClick() {
        return onCancelClick;
    }

    /**
     * Replaces the rows but keeps the current selection, adding selectedModel only if it is not
     * already present; a null defaultList leaves no rows.
     */
    public void flushData(List<AddressBookListModel> defaultList, AddressBookListModel selectedModel) {
        mUsersListModels.clear();
        if (defaultList != null) {
            mUsersListModels.addAll(defaultList);
        }
        if (selectedModel != null && !mSelectedList.contains(selectedModel)) {
            mSelectedList.add(selectedModel);
        }
        notifyDataSetChanged();
    }

    /**
     * Deselects without emitting onCancelClick, for callers that remove a selection themselves.
     */
    public void clearChecked(AddressBookListModel model) {
        mSelectedList.remove(model);
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cb_item)
        CheckBox mCbItem;
        @BindView(R.id.view)
        View mView;
        @BindView(R.id.tv_item_name)
        TextView mTvItemName;
        @BindView(R.id.tv_subordinate)
        TextView mTvSubordinate;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
