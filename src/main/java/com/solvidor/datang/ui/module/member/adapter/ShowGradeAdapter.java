/*
 * RecyclerView adapter that draws a row of star icons, one per ShowGradeModel, each shown as a
 * full, half or empty star. The list is replaced as a whole through flushData, which redraws every
 * icon.
 */
package com.solvidor.datang.ui.module.member.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.ShowGradeModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ShowGradeAdapter extends RecyclerView.Adapter<ShowGradeAdapter.ViewHolder> {

    /**
     * Owned by the adapter and only changed by flushData.
     */
    private List<ShowGradeModel> showGradeModels = new ArrayList<>();

    @Inject
    public ShowGradeAdapter(){

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_show_grade_adapter,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder( ViewHolder holder, int position) {

        ShowGradeModel showGradeModel = showGradeModels.get(position);
        // isShowStar false gives the empty icon whatever isShowAStar holds; only when isShowStar
        // is true does isShowAStar choose full or half. For example models (true, true), (true,
        // false), (false, true) draw full, half, empty; every branch sets a background, so
        // recycled holders never keep an old icon.
        if(showGradeModel.isShowStar() == true){
            if(showGradeModel.isShowAStar() == true){
                holder.mShowGradeStar.setBackground(holder.itemView.getResources().getDrawable(R.drawable.icon_show_grade));
            }else {
                holder.mShowGradeStar.setBackground(holder.itemView.getResources().getDrawable(R.drawable.icon_show_half_star));
            }
        }else {
            holder.mShowGradeStar.setBackground(holder.itemView.getResources().getDrawable(R.drawable.icon_no_show_grade));
        }
    }

    @Override
    public int getItemCount() {
        return showGradeModels.size();
    }

    /**
     * Clears and refills in place, then redraws; datas must not be null.
     */
    public void flushData(List<ShowGradeModel> datas){
        showGradeModels.clear();
        showGradeModels.addAll(datas);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.show_grade_star) ImageView mShowGradeStar;

        public ViewHolder(View itemView) {
            super(itemView);

            // Fills mShowGradeStar from item_show_grade_adapter, or fails if that id is missing.
            ButterKnife.bind(this,itemView);
        }
    }
}
