/*
 * Shows question tags as selectable cards in a RecyclerView and tracks which ones the user has
 * checked. Each bind colours a card by whether its position is in the checked list. A tap toggles
 * that position, redraws only that row and reports the change to the optional listener. The number
 * of checked rows is capped by maxSelected, and callers read the selection back through
 * getCheckedList.
 */
package com.solvidor.datang.ui.module.iknown.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.iknown.model.QuestionTagModel;

import java.util.LinkedList;
import java.util.List;

/**
 * function:问题分类适配器
 */

public class QuestionCategoryAdapter extends RecyclerView.Adapter<QuestionCategoryAdapter.ViewHolder> {

    private List<QuestionTagModel> categoryList;
    /**
     * Holds checked rows as their positions written as decimal strings, in the order they were
     * checked; tapping row 2 and then row 0 gives ["2", "0"].
     */
    private LinkedList<String> mCheckedCategory;
    private OnItemSelectedListener onItemSelectedListener;
    /**
     * Upper bound on checked rows. A value of 0 blocks every selection, and the one-argument
     * constructor passes Integer.MAX_VALUE.
     */
    private int maxSelected ;

    public QuestionCategoryAdapter(List<QuestionTagModel> categoryList) {
        this(categoryList,Integer.MAX_VALUE);
    }

    public QuestionCategoryAdapter(List<QuestionTagModel> categoryList,int maxSelected){
        this.categoryList = categoryList;
        this.mCheckedCategory = new LinkedList<>();
        this.maxSelected = maxSelected;
    }

    public void updateData(List<QuestionTagModel> categoryList) {
        this.categoryList = categoryList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_category, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Checked state is keyed by position, not by tag, so it follows the slot index rather than
        // the item shown in it.
        final String checkedId = String.valueOf(position);
        if (mCheckedCategory.contains(checkedId)) {
            holder.mTvCategory.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.checked_category));
            holder.mCardView.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(),R.drawable.bg_card_category));
        } else {
            holder.mTvCategory.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.unchecked_category));
            holder.mCardView.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(),R.color.default_category_bg));
            // The corner radius, in pixels, is set only on this plain-colour unchecked background.
            holder.mCardView.setRadius(4f);
        }
        holder.mTvCategory.setText(categoryList.get(position).getDicCnMsg());
        holder.itemView.setOnClickListener(v -> {
            boolean isChecked;
            if (mCheckedCategory.contains(checkedId)) {
                mCheckedCategory.remove(checkedId);
                isChecked = false;
            } else {
                // With maxSelected 3 and three rows checked, tapping a fourth row returns here
                // without redrawing or calling the listener. Unchecking a row is never limited.
                if(mCheckedCategory.size() >= maxSelected){
                    return;
                }
                mCheckedCategory.add(checkedId);
                isChecked = true;
            }
            // Redraws only this row so its new colour and background show.
            notifyItemChanged(position);
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onSelected(position, isChecked);
            }
        });
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    /**
     * Returns the adapter's own list, so changes the caller makes alter what the adapter treats as
     * checked.
     */
    public LinkedList<String> getCheckedList() {
        return mCheckedCategory;
    }

    @Override
    public int getItemCount() {
        return categoryList == null ? 0 : categoryList.size();
    }

    public interface OnItemSelectedListener {
        /**
         * @param position 第几个选项
         * @param selected 选中状态，true表示选中，false表示取消
         */
        void onSelected(int position, boolean selected);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_category)
        TextView mTvCategory;
        CardView mCardView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The row layout's root must be a CardView, or this cast throws.
            mCardView = (CardView) itemView;
        }

    }
}
