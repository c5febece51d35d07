/*
 * Shows a list of QueryRoleType choices as check boxes and keeps one selected value, mCheckModel,
 * which getCheckModel returns. setData replaces the list and the starting selection. Tapping an
 * unchecked row makes its item the selection and rebinds every row, so the previously checked row
 * unchecks.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.model.annotation.QueryRoleType;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class HouseRelationAdapter extends RecyclerView.Adapter<HouseRelationAdapter.ViewHolder> {

    private PublishSubject<QueryRoleType> mOnClickSubject = PublishSubject.create();

    private List<QueryRoleType> mList = new ArrayList<>();

    private QueryRoleType mCheckModel;


    public PublishSubject<QueryRoleType> getOnClickSubject() {
        return mOnClickSubject;
    }

    /**
     * A null list empties the adapter. The items are copied into mList, so later changes to the
     * caller's list show only after setData runs again.
     */
    public void setData(List<QueryRoleType> queryRoleTypes, QueryRoleType queryRoleType){
        mList.clear();
        if(queryRoleTypes!=null){
            mList.addAll(queryRoleTypes);
        }
        mCheckModel = queryRoleType;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_relation,parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        QueryRoleType queryRoleType = mList.get(position);
        if(queryRoleType != null) {
            // Rows are matched by equals, so a null selection, or one not in the list, leaves
            // every row unchecked.
            boolean check = queryRoleType.equals(mCheckModel);
            holder.mCbItem.setChecked(check);
            holder.mCbItem.setText(queryRoleType.getName());
            // check is captured at bind time. Tapping the checked row only re-checks its box,
            // while tapping any other row moves the selection and redraws the whole list.
            holder.itemView.setOnClickListener(v -> {
                if (check){
                    holder.mCbItem.setChecked(true);
                }else {
                    mCheckModel = queryRoleType;
                    notifyDataSetChanged();
                }
            });
        }
    }


    public QueryRoleType getCheckModel() {
        return mCheckModel;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_item)
        CheckBox mCbItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
