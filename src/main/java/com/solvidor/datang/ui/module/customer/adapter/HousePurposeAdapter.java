/*
 * Shows dictionary entries as a list of checkboxes and keeps track of which entry values are
 * checked, together with their display texts. setData supplies the rows, and setSelected
 * pre-checks values. Each bind restores a row's checked state from selected and installs a
 * listener. That listener updates both lists and pushes the selected value list through
 * publishSubject. Callers subscribe through getPublishSubject and read the checked display texts
 * through getSelectedCnMsg.
 */
package com.solvidor.datang.ui.module.customer.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.DicDefinitionModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HousePurposeAdapter extends RecyclerView.Adapter<HousePurposeAdapter.ViewHolder> {
    private List<DicDefinitionModel> lists;
    private PublishSubject<List<String>> publishSubject;
    /**
     * Holds the dictionary values (getDicValue) of the checked rows.
     */
    private List<String> selected;
    /**
     * Holds the display texts (getDicCnMsg) of the checked rows, kept alongside selected.
     */
    private List<String> selectedCnMsg;

    @Inject
    public HousePurposeAdapter() {
        publishSubject = PublishSubject.create();
        selected = new ArrayList<>();
        selectedCnMsg = new ArrayList<>();
    }

    public void setData(List<DicDefinitionModel> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current selection rather than replacing it. A null argument changes nothing.
     */
    public void setSelected(List<String> selected) {
        if (selected != null) {
            this.selected.addAll(selected);
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View parentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_purpose_type, null, false);
        return new ViewHolder(parentView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DicDefinitionModel model = lists.get(position);
        String useAge = model.getDicCnMsg();
        String value=model.getDicValue();
        holder.mCheckBox.setText(useAge);
        // Detach the listener of a previous binding so restoring the checked state doesn't alter the selection
        holder.mCheckBox.setOnCheckedChangeListener(null);
        if (selected.size() > 0 && selected.contains(value)) {
            // The display text of a pre-selected value is added only when its row gets bound. The
            // contains check stops it from being added again when the row is rebound.
            if (!selectedCnMsg.contains(useAge)) selectedCnMsg.add(useAge);
            holder.mCheckBox.setChecked(true);
        } else {
            holder.mCheckBox.setChecked(false);
        }
        // Example: with selected = ["A"], unchecking the row for value "A" removes "A" and its
        // text, and subscribers receive [].
        holder.mCheckBox.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                selected.add(value);
                selectedCnMsg.add(useAge);
            } else {
                selected.remove(value);
                selectedCnMsg.remove(useAge);
            }
            // The adapter's own selected list is emitted, not a copy.
            publishSubject.onNext(selected);
        });
    }

    public List<String> getSelectedCnMsg() {
        return selectedCnMsg;
    }

    @Override
    public int getItemCount() {
        // Reports zero rows until setData has supplied a list.
        return lists== null?0:lists.size();
    }

    public PublishSubject<List<String>> getPublishSubject() {
        return publishSubject;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.checkbox)
        CheckBox mCheckBox;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
