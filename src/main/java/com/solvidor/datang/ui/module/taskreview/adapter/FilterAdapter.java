/*
 * Lists filter groups through a BaseAdapter, one row per inner FilterModel list, and shows each
 * group's title above a four-column grid of its options. Tapping an option flips it if it is
 * multiple-choice; otherwise the option is checked and the rest of its group are unchecked. Either
 * way, all rows are then redrawn. The caller's nested lists are edited in place, so getSelectData
 * returns those same lists with their checked flags. emptyChoose resets every group to its first
 * entry, while emptyStateChoose does so only for entries of audit source type 6.
 */
package com.solvidor.datang.ui.module.taskreview.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.FilterModel;

import java.util.List;

public class FilterAdapter extends BaseAdapter {
    /**
     * The outer list holds the groups and each inner list holds one group's options; the first
     * option also supplies the group's name and audit source type.
     */
    private List<List<FilterModel>> selectDatas;
    private LayoutInflater inflater;
    private Context mContext;
    /**
     * When false, groups whose first option has audit source type 6 hide their content area.
     */
    private boolean isChangeStatus;

    public FilterAdapter(Context context, List<List<FilterModel>> selectDatas) {
        // Defaults to hiding the content of type-6 groups.
        this(context,selectDatas,false);
    }

    public FilterAdapter(Context context, List<List<FilterModel>> selectDatas, boolean isChangeStatus) {
        this.mContext = context;
        this.selectDatas = selectDatas;
        this.inflater = LayoutInflater.from(context);
        this.isChangeStatus = isChangeStatus;
    }


    @Override
    public int getCount() {
        // A null list shows no rows.
        return selectDatas == null ? 0 : selectDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return selectDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled row reuses the holder stored in its tag, so its views are not looked up
        // again.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_filter_data, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        final List<FilterModel> filterModels = selectDatas.get(position);
        // The header data comes from the first option, so each inner list must be non-empty.
        viewHolder.mTvGroup.setText(filterModels.get(0).getGroupName());

        //对跳转的进行处理
        if (1 == filterModels.get(0).getAuditSourceType() || 2 == filterModels.get(0).getAuditSourceType()) {
            viewHolder.mImageNext.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mImageNext.setVisibility(View.GONE);
        }
        // Type-6 content stays hidden unless the adapter was built with isChangeStatus true.
        if(6 ==  filterModels.get(0).getAuditSourceType() && !isChangeStatus){
            viewHolder.mLinContent.setVisibility(View.GONE);
        }else{
            viewHolder.mLinContent.setVisibility(View.VISIBLE);
        }
        // A new grid adapter and layout manager are built on every getView, even for a recycled
        // row, so the grid always shows this position's options.
        GridViewAdapter adapter = new GridViewAdapter(filterModels);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        viewHolder.recyclerView.setLayoutManager(gridLayoutManager);
        viewHolder.recyclerView.setAdapter(adapter);
        //选择状态
        adapter.setChoosePosition(pos -> {
            if (filterModels.get(pos).isMultipleChoice()) {//多选
                if (filterModels.get(pos).isChecked()) {
                    filterModels.get(pos).setChecked(false);
                } else {
                    filterModels.get(pos).setChecked(true);
                }
            } else {//单选
                for (int i = 0; i < filterModels.size(); i++) {
                    if (i == pos) {
                        filterModels.get(i).setChecked(true);
                    } else {
                        filterModels.get(i).setChecked(false);
                    }
                }
            }
            // Redraws all rows, which builds new grid adapters that show the changed flags.
            notifyDataSetChanged();
        });
        return convertView;
    }

    //全部赋值为“全部”选中状态
    public void emptyChoose() {
        // In each group, entry 0 becomes the checked entry with the label 全部 and an empty value,
        // and every other entry is unchecked.
        for (int i = 0; i < selectDatas.size(); i++) {
            for (int j = 0; j < selectDatas.get(i).size(); j++) {
                if (j == 0) {
                    selectDatas.get(i).get(j).setName("全部");
                    selectDatas.get(i).get(j).setValue("");
                    selectDatas.get(i).get(j).setChecked(true);
                } else {
                    selectDatas.get(i).get(j).setChecked(false);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 全部赋值为“全部”选中状态
     * auditSourceType == 6
     * 审批变更状态走
     */
    public void emptyStateChoose() {
        for (int i = 0; i < selectDatas.size(); i++) {
            for (int j = 0; j < selectDatas.get(i).size(); j++) {
                // Only entries whose own audit source type is 6 are changed; j == 0 still refers
                // to the group's first entry.
                if( 6 ==  selectDatas.get(i).get(j).getAuditSourceType()){
                    if (j == 0) {
                        selectDatas.get(i).get(j).setName("全部");
                        selectDatas.get(i).get(j).setValue("");
                        selectDatas.get(i).get(j).setChecked(true);
                    } else {
                        selectDatas.get(i).get(j).setChecked(false);
                    }
                }

            }
        }
        notifyDataSetChanged();
    }

    //为选中数据
    public List<List<FilterModel>> getSelectData() {
        return selectDatas;
    }


    static class ViewHolder {
        @BindView(R.id.rela_gropu)
        RelativeLayout mRelaGropu;
        @BindView(R.id.tv_group)
        TextView mTvGroup;
        @BindView(R.id.image_next)
        ImageView mImageNext;
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;
        @BindView(R.id.lin_content)
        LinearLayout mLinContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
