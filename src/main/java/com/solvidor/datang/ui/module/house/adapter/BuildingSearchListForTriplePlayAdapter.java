/*
 * Lists FaFaBuildModel search results and appends a unit word to each name, chosen by a page type
 * passed in with the data. Tapping a row publishes its model on a subject the screen subscribes
 * to. setBuildModelList sets the data and page type together, and every bind reads them.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.fafun.model.FaFaBuildModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class BuildingSearchListForTriplePlayAdapter extends RecyclerView.Adapter<BuildingSearchListForTriplePlayAdapter.ViewHolder> {

    /**
     * Starts as an empty list but is replaced by the caller's list, so it can later be null or
     * shared with the caller.
     */
    private List<FaFaBuildModel> buildModelList = new ArrayList<>();
    private PublishSubject<FaFaBuildModel> onItemOnclickSubject = PublishSubject.create();
    /**
     * Only the values 2 and 3 add a suffix, and any other value shows the bare name.
     */
    private int mPageType;

    @Inject
    public BuildingSearchListForTriplePlayAdapter(){

    }

    /**
     * A previous list other than the new one is emptied, and the new one is kept without copying
     * it; null shows no rows. The page type applies to every row from the next bind on.
     */
    public void setBuildModelList(List<FaFaBuildModel> buildModelList, int pageType) {
        // The identity check matters because passing the same list again would otherwise clear it
        // and then keep the emptied list, showing no rows.
        if (this.buildModelList != null && this.buildModelList != buildModelList) {
            this.buildModelList.clear();
        }
        this.buildModelList = buildModelList;
        mPageType = pageType;
        notifyDataSetChanged();
    }

    public PublishSubject<FaFaBuildModel> getOnItemOnclickSubject() {
        return onItemOnclickSubject;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_building_search_for_triple_play, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        FaFaBuildModel buildModel = buildModelList.get(position);
        if (buildModel != null){
            String subWord = "";
            // With page type 2 a name "A" shows as "A号楼", with 3 it shows as "A单元", and with
            // anything else it shows as "A".
            if ( 2 == mPageType){
                subWord = "号楼";

            }else if (3 == mPageType){
                subWord = "单元";
            }

            holder.mBuildName.setText(buildModel.getNAME() + subWord);
            // Replaced on each bind so that a recycled row publishes the model it now shows.
            holder.itemView.setOnClickListener(v -> onItemOnclickSubject.onNext(buildModel));

        }
    }

    @Override
    public int getItemCount() {

        return buildModelList != null ? buildModelList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_build_name)
        TextView mBuildName;

        @BindView(R.id.tv_build_address)
        TextView mTvBuildAddress;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
