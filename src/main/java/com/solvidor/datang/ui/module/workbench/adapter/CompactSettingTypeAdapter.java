package com.solvidor.datang.ui.module.workbench.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.ui.module.workbench.model.CompactSettingTypeModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import io.reactivex.subjects.PublishSubject;

/**
 * The rows of one contract setting (categories, pay types, banks, performance categories…). While
 * editing is enabled a row's name (and proportion, where shown) can be typed, its delete, its
 * performance-kind and payee (online: signing-way) choosers emit the row, and rows can be dragged into another order;
 * each row's position is kept on its model.
 */
public class CompactSettingTypeAdapter extends RecyclerView.Adapter<CompactSettingTypeAdapter.ViewHolder> {

    @Inject
    CommonRepository mCommonRepository;

    /** The presenter's own list: edits and reordering go straight into it. */
    private List<CompactSettingTypeModel> mList = new ArrayList<>();
    private final PublishSubject<CompactSettingTypeModel> itemDeletePublishSubject = PublishSubject.create();
    private final PublishSubject<CompactSettingTypeModel> itemAchievementPublishSubject = PublishSubject.create();
    private final PublishSubject<CompactSettingTypeModel> itemCustomerPublishSubject = PublishSubject.create();
    private LinearLayoutManager mLinearLayoutManager;
    private boolean mEnable;
    private int mMaxLength;

    @Inject
    public CompactSettingTypeAdapter() {
    }

    public void setData(List<CompactSettingTypeModel> list) {
        mList = list == null ? new ArrayList<>() : list;
        updatePositions();
        notifyDataSetChanged();
    }

    public void addData(List<CompactSettingTypeModel> list) {
        if (list != mList && list != null) {
            mList.addAll(list);
        }
        updatePositions();
        notifyDataSetChanged();
    }

    public void setLinearLayoutManager(LinearLayoutManager linearLayoutManager) {
        mLinearLayoutManager = linearLayoutManager;
    }

    public void setEnableStatus(boolean enable) {
        mEnable = enable;
        notifyDataSetChanged();
    }

    /** Longest name that may be typed; 0 for no limit. */
    public void setMaxLength(int maxLength) {
        mMaxLength = maxLength;
        notifyDataSetChanged();
    }

    public PublishSubject<CompactSettingTypeModel> getItemDeletePublishSubject() {
        return itemDeletePublishSubject;
    }

    public PublishSubject<CompactSettingTypeModel> getItemAchievementPublishSubject() {
        return itemAchievementPublishSubject;
    }

    public PublishSubject<CompactSettingTypeModel> getItemCustomerPublishSubject() {
        return itemCustomerPublishSubject;
    }

    /** Vertical drag to reorder; no swipe. */
    public ItemTouchHelper.Callback getItemTouchHelperCallback() {
        return new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                int from = viewHolder.getAdapterPosition();
                int to = target.getAdapterPosition();
                Collections.swap(mList, from, to);
                updatePositions();
                notifyItemMoved(from, to);
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return mEnable;
            }
        };
    }

    private void updatePositions() {
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setPosition(i);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_compact_setting_type, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CompactSettingTypeModel model = mList.get(position);
        holder.bindModel(model);
        holder.mEditItemName.setFilters(mMaxLength > 0 ? new InputFilter[]{new InputFilter.LengthFilter(mMaxLength)} : new InputFilter[0]);
        holder.mEditItemName.setText(model.getName());
        holder.mEditItemName.setEnabled(mEnable && model.isCanEdit());
        holder.mEditItemProportion.setVisibility(model.isShowPerformanceProportion() ? View.VISIBLE : View.GONE);
        holder.mEditItemProportion.setText(model.getPerformanceProportion());
        holder.mEditItemProportion.setEnabled(mEnable);
        holder.mTvItemAchievement.setVisibility(model.isShowAchievement() ? View.VISIBLE : View.GONE);
        holder.mTvItemAchievement.setText(model.getPerformanceTypeCn() == null ? "业绩类型" : model.getPerformanceTypeCn());
        holder.mTvItemAchievement.setEnabled(mEnable && model.isPerformanceTypeCanEdit());
        holder.mTvItemAchievement.setOnClickListener(v -> itemAchievementPublishSubject.onNext(model));
        // online signing settings: the third column is the category's signing way (在线签约 / 线下签约)
        holder.mTvItemCustomer.setVisibility(model.isShowThirdItem() || model.isOnLine() ? View.VISIBLE : View.GONE);
        if (model.isOnLine()) {
            holder.mTvItemCustomer.setText(model.getSignTypeName());
        } else {
            holder.mTvItemCustomer.setText(model.getBeneficiaryCn() == null ? "收款方" : model.getBeneficiaryCn());
        }
        holder.mTvItemCustomer.setEnabled(mEnable);
        holder.mTvItemCustomer.setOnClickListener(v -> itemCustomerPublishSubject.onNext(model));
        holder.mTvDeleteItem.setVisibility(mEnable && model.isCanDelete() ? View.VISIBLE : View.GONE);
        holder.mTvDeleteItem.setOnClickListener(v -> itemDeletePublishSubject.onNext(model));
        holder.mImgItemDrag.setVisibility(mEnable ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_delete_item)
        TextView mTvDeleteItem;
        @BindView(R.id.edit_item_name)
        EditText mEditItemName;
        @BindView(R.id.edit_item_proportion)
        EditText mEditItemProportion;
        @BindView(R.id.tv_item_achievement)
        TextView mTvItemAchievement;
        @BindView(R.id.tv_item_customer)
        TextView mTvItemCustomer;
        @BindView(R.id.img_item_drag)
        ImageView mImgItemDrag;
        /** The row now shown; the watchers write into it. */
        private CompactSettingTypeModel mModel;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mEditItemName.addTextChangedListener(new AfterTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (mModel != null && mEditItemName.hasFocus()) {
                        mModel.setName(s.toString());
                    }
                }
            });
            mEditItemProportion.addTextChangedListener(new AfterTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (mModel != null && mEditItemProportion.hasFocus()) {
                        mModel.setPerformanceProportion(s.toString());
                    }
                }
            });
        }

        void bindModel(CompactSettingTypeModel model) {
            mModel = model;
        }
    }

    private abstract static class AfterTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
