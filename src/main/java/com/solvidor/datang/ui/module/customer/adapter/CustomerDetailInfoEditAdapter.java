package com.solvidor.datang.ui.module.customer.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.CustomerDetailInfoEditModel;
import com.solvidor.datang.model.entity.DicDefinitionModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The customer's attributes (goal, career, age, qualification, ability, credit) as category
 * headers (view type 0, a full row) followed by their options (type 1, one cell each). One option
 * per category can be checked; tapping the checked one unchecks it. Checked values may be put
 * before the options arrive.
 */
public class CustomerDetailInfoEditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_TITLE = 0;
    private static final int TYPE_ITEM = 1;

    private final List<CustomerDetailInfoEditModel> mModels = new ArrayList<>();
    /** Checked dictionary value per category (dictionary type). */
    private final Map<String, String> mCheckedValues = new HashMap<>();

    @Inject
    public CustomerDetailInfoEditAdapter() {
    }

    public void setCustomerDetailInfoEditModels(List<CustomerDetailInfoEditModel> models) {
        mModels.clear();
        if (models != null) {
            mModels.addAll(models);
        }
        notifyDataSetChanged();
    }

    public void putCheckedCategory(String dicType, int dicValue) {
        mCheckedValues.put(dicType, String.valueOf(dicValue));
        notifyDataSetChanged();
    }

    /** The checked option of each category that has one, by dictionary type. */
    public Map<String, DicDefinitionModel> getCheckedCategory() {
        Map<String, DicDefinitionModel> checked = new HashMap<>();
        for (CustomerDetailInfoEditModel model : mModels) {
            DicDefinitionModel dic = model.getDicDefinitionModel();
            if (!model.isTitle() && dic != null && dic.getDicValue() != null
                    && dic.getDicValue().equals(mCheckedValues.get(model.getCategory()))) {
                checked.put(model.getCategory(), dic);
            }
        }
        return checked;
    }

    @Override
    public int getItemViewType(int position) {
        return mModels.get(position).isTitle() ? TYPE_TITLE : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_TITLE) {
            return new TitleViewHolder(inflater.inflate(R.layout.item_customer_detail_info_edit_title, parent, false));
        }
        return new ItemViewHolder(inflater.inflate(R.layout.item_compact_list_select_more, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CustomerDetailInfoEditModel model = mModels.get(position);
        if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).mTvCategoryTitle.setText(model.getCategory());
            return;
        }
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        DicDefinitionModel dic = model.getDicDefinitionModel();
        boolean checked = dic != null && dic.getDicValue() != null && dic.getDicValue().equals(mCheckedValues.get(model.getCategory()));
        itemHolder.mTvSelectMore.setText(dic == null ? "" : dic.getDicCnMsg());
        itemHolder.mTvSelectMore.setTextColor(checked ? Color.parseColor("#3396fb") : Color.parseColor("#333333"));
        itemHolder.mTvSelectMore.setBackgroundColor(checked ? Color.parseColor("#e6f1fe") : Color.parseColor("#f5f5f5"));
        itemHolder.itemView.setOnClickListener(v -> {
            if (dic == null) {
                return;
            }
            if (checked) {
                mCheckedValues.remove(model.getCategory());
            } else {
                mCheckedValues.put(model.getCategory(), dic.getDicValue());
            }
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return mModels.size();
    }

    static class TitleViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvCategoryTitle;

        TitleViewHolder(View itemView) {
            super(itemView);
            mTvCategoryTitle = itemView.findViewById(R.id.tv_category_title);
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvSelectMore;

        ItemViewHolder(View itemView) {
            super(itemView);
            mTvSelectMore = itemView.findViewById(R.id.tv_select_more);
        }
    }
}
