package com.solvidor.datang.ui.module.workbench.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.DismantlingTypeModel;
import com.solvidor.datang.ui.module.workbench.activity.DismantlingCommissionSettingActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Commission-split settings, one row per collection type (the decoration draws the type as the
 * row's header). Each split item of the type shows its name and proportion, which are typed into
 * the model, and its split targets; a deletable item (canDel "1") can be removed, and is then
 * handed to the screen's list of items to delete on save.
 */
public class DismantlingTypeAdapter extends RecyclerView.Adapter<DismantlingTypeAdapter.ViewHolder> {

    private List<DismantlingTypeModel.CompatTypeListBean> mTypeList = new ArrayList<>();
    private DismantlingCommissionSettingActivity mActivity;

    @Inject
    public DismantlingTypeAdapter() {
    }

    /** Keeps the screen's list, so what is typed is what the screen validates and saves. */
    public void setData(List<DismantlingTypeModel.CompatTypeListBean> typeList, DismantlingCommissionSettingActivity activity) {
        mTypeList = typeList == null ? new ArrayList<>() : typeList;
        mActivity = activity;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dismantling_type_group, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DismantlingTypeModel.CompatTypeListBean typeBean = mTypeList.get(position);
        holder.mLlDismantlingItems.removeAllViews();
        if (typeBean.getList() == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(holder.itemView.getContext());
        for (DismantlingTypeModel.CompatTypeListBean.ListBeanX item : typeBean.getList()) {
            DismantlingTypeModel.CompatTypeListBean.ListBeanX.ErpFunPerformanceTypeBean type = item.getErpFunPerformanceType();
            if (type == null) {
                continue;
            }
            View child = inflater.inflate(R.layout.item_dismantling_type_child, holder.mLlDismantlingItems, false);
            EditText alias = child.findViewById(R.id.edit_alias);
            EditText proportion = child.findViewById(R.id.edit_proportion);
            TextView delete = child.findViewById(R.id.tv_delete);
            TextView split = child.findViewById(R.id.tv_split);
            alias.setText(TextUtils.isEmpty(type.getAlias()) ? type.getPerformanceName() : type.getAlias());
            proportion.setText(type.getPerformanceProportion());
            alias.addTextChangedListener(new AfterTextWatcher(s -> type.setAlias(s)));
            proportion.addTextChangedListener(new AfterTextWatcher(s -> type.setPerformanceProportion(s)));
            List<String> targets = new ArrayList<>();
            if (item.getList() != null) {
                for (DismantlingTypeModel.CompatTypeListBean.ListBeanX.ListBean splitBean : item.getList()) {
                    if (!TextUtils.isEmpty(splitBean.getUnionStr())) {
                        targets.add(splitBean.getUnionStr() + (TextUtils.isEmpty(splitBean.getPerformanceProportion()) ? "" : " " + splitBean.getPerformanceProportion() + "%"));
                    }
                }
            }
            split.setVisibility(targets.isEmpty() ? View.GONE : View.VISIBLE);
            split.setText(TextUtils.join("；", targets));
            delete.setVisibility("1".equals(type.getCanDel()) ? View.VISIBLE : View.GONE);
            delete.setOnClickListener(v -> {
                typeBean.getList().remove(item);
                if (mActivity != null && mActivity.getNeedDeleteTypeList() != null && !TextUtils.isEmpty(type.getPerformanceId())) {
                    mActivity.getNeedDeleteTypeList().add(item);
                }
                notifyItemChanged(holder.getAdapterPosition());
            });
            holder.mLlDismantlingItems.addView(child);
        }
    }

    @Override
    public int getItemCount() {
        return mTypeList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_dismantling_items)
        LinearLayout mLlDismantlingItems;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private interface OnText {
        void onText(String text);
    }

    private static class AfterTextWatcher implements TextWatcher {
        private final OnText mOnText;

        AfterTextWatcher(OnText onText) {
            mOnText = onText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            mOnText.onText(s.toString());
        }
    }
}
