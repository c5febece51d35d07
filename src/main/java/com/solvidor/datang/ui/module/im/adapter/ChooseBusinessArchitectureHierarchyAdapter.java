/*
 * Lists organization definitions as radio buttons and keeps one choice. chooseIndex holds the
 * chosen position: the caller sets it together with the data, row taps change it, and
 * getChooseIndex reads the result back. Each change redraws every row so that only the chosen
 * position stays checked.
 */
package com.solvidor.datang.ui.module.im.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.OrganizationDefinitionModel;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ChooseBusinessArchitectureHierarchyAdapter extends RecyclerView.Adapter<ChooseBusinessArchitectureHierarchyAdapter.ViewHolder> {

    private List<OrganizationDefinitionModel> mOrganizationDefinitionModels;
    /**
     * No position equals -1, so no row is checked until a choice is given or a row is tapped.
     */
    private int chooseIndex = -1;

    @Inject
    public ChooseBusinessArchitectureHierarchyAdapter() {

    }

    public void setOrganizationDefinitionModels(List<OrganizationDefinitionModel> organizationDefinitionModels, int chooseIndex) {
        // The caller's list is kept by reference and not copied.
        this.mOrganizationDefinitionModels = organizationDefinitionModels;
        this.chooseIndex = chooseIndex;
        notifyDataSetChanged();
    }

    public int getChooseIndex() {
        return chooseIndex;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_choose_business_architecture, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrganizationDefinitionModel definitionModel = mOrganizationDefinitionModels.get(position);
        holder.mRbScope.setText(definitionModel.getDefinitionName());
        holder.mRbScope.setChecked(chooseIndex == position);
        // The radio button is disabled, so its checked state is driven only by chooseIndex through
        // the row listener below.
        holder.mRbScope.setEnabled(false);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping another row moves the choice and redraws all rows, which unchecks the
                // old one. Tapping the row that is already chosen does nothing.
                if (chooseIndex != position) {
                    chooseIndex = position;
                    notifyDataSetChanged();
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        // The list stays null until setOrganizationDefinitionModels runs. Until then the count is
        // 0, so onBindViewHolder is never reached with null data.
        return mOrganizationDefinitionModels != null ? mOrganizationDefinitionModels.size() : 0;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rb_scope)
        RadioButton mRbScope;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
