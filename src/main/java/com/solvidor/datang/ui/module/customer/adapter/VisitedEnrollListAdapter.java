/*
 * Shows a list of visit-enrollment records, one row per VisitorModel. Records arrive through
 * addData, which also stores the core-info type that getBuildNames passes on when it formats
 * property names; clearData empties the list. Binding a row parses two JSON strings from the
 * record with one shared Gson. The visit users are split by identity flag into two name rows, and
 * the house cores are joined into one building line. Tapping the detail text opens the detail
 * screen for the record's id.
 */
package com.solvidor.datang.ui.module.customer.adapter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.HistoryVisitorModel;
import com.solvidor.datang.model.entity.VisitedBuildModel;
import com.solvidor.datang.model.entity.VisitedUserModel;
import com.solvidor.datang.ui.module.customer.activity.VisitedEnrollDetailActivity;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PropertyCheckBuildUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class VisitedEnrollListAdapter extends RecyclerView.Adapter<VisitedEnrollListAdapter.VisitedEnrollViewHolder> {
    /**
     * The backing list starts empty and is changed only by clearData and addData. Neither of them
     * notifies the adapter, so callers must trigger a refresh themselves.
     */
    private List<HistoryVisitorModel.VisitorModel> data = new ArrayList<>();
    private Gson gson = new Gson();
    /**
     * Passed to PropertyCheckBuildUtils for every building name. It is null until addData runs,
     * and each addData call replaces it for all rows, not just the newly added ones.
     */
    private String mCoreInfoType;
    private boolean isManage;
    private final String userPosition;

    @Inject
    public VisitedEnrollListAdapter(CompanyParameterUtils mCompanyParameterUtils){
        // Read once at construction by walking the archive model's user correlation, so later
        // changes in CompanyParameterUtils are not seen here.
        userPosition= mCompanyParameterUtils.getArchiveModel().getUserCorrelation().getUserPosition();
    }

    @NonNull
    @Override
    public VisitedEnrollViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VisitedEnrollViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_visited_enroll_list,null));
    }

    @Override
    public void onBindViewHolder(@NonNull VisitedEnrollViewHolder holder, int position) {
        // A row is filled in this order: visitor names, the recorder label, the record date, then
        // the building names. The date has its last three characters cut off, so a 19-character
        // value keeps its first 16. It must be at least three characters long or substring throws.
        HistoryVisitorModel.VisitorModel visitorModel = data.get(position);
        //设置带看人，经纪人identity=1，客户identity=2
        setVisitor(holder,visitorModel.getVisitUsers());
        //基本信息1
        holder.mTvBaseInfo1.setText(String.format("登记人：%s", visitorModel.getRecordUserName()));
        //基本信息2
        holder.mTvBaseInfo2.setText(String.format("%s",visitorModel.getRecordDate().substring(0, visitorModel.getRecordDate().length() - 3)));
        //带看楼盘名
        holder.mTvBuildingName.setText(getBuildNames(visitorModel.getHouseCores()));
        // A new listener is set on each bind and replaces the one left from the row's earlier
        // record, so a recycled row always opens the record it currently shows.
        holder.mTvCheckDetail.setOnClickListener(v -> {
            Intent intent = VisitedEnrollDetailActivity.navigateToVisitedEnrollDetailActivity(v.getContext(), visitorModel.getWuyeRecordId());
            v.getContext().startActivity(intent);
        });
    }

    /**
     * Parses the visitors JSON array and sorts each entry by its identity flag: 1 goes to the
     * first name row, 2 to the second, and any other flag is dropped. A name row whose list is
     * empty is hidden, so a reused holder does not show names from another record.
     */
    private void setVisitor(VisitedEnrollViewHolder holder,String visitors){
        JsonArray visitsArray = gson.fromJson(visitors, JsonArray.class);
        List<VisitedUserModel> pAList = new ArrayList<>();
        List<VisitedUserModel> pVList = new ArrayList<>();
        for (JsonElement element : visitsArray) {
            // Each element is turned back into text and parsed again into a VisitedUserModel.
            VisitedUserModel model = gson.fromJson(element.toString(), VisitedUserModel.class);
            switch (model.getUserIdentityFlag()){
                case 1:
                    pAList.add(model);
                    break;
                case 2:
                    pVList.add(model);
                    break;
            }
        }
        if(pAList.size() > 0){
            StringBuilder pANames = new StringBuilder();
            // At most two names are shown: the first as is and the second after a separator. On
            // reaching a third entry, the total count is appended and the loop stops. For four
            // entries named A to D, the text reads A、B followed by the count suffix with 4.
            for (int i = 0; i < pAList.size(); i++) {
                if(i == 1){
                    pANames.append("、").append(pAList.get(i).getVisitUserName());
                }else if (i == 0){
                    pANames.append(pAList.get(i).getVisitUserName());
                }else {
                    pANames.append(String.format("等%s人", pAList.size()));
                    break;
                }
            }
            holder.mTvVisitorName.setText(pANames.toString());
            holder.mLlPA.setVisibility(View.VISIBLE);
        }else {
            holder.mLlPA.setVisibility(View.GONE);

        }
        if(pVList.size() > 0){
            StringBuilder pVNames = new StringBuilder();
            // Same two-names-then-count rule as the first row.
            for (int i = 0; i < pVList.size(); i++) {
                if(i == 1){
                    pVNames.append("、").append(pVList.get(i).getVisitUserName());
                }else if (i == 0){
                    pVNames.append(pVList.get(i).getVisitUserName());
                }else {
                    pVNames.append(String.format("等%s人", pVList.size()));
                    break;
                }
            }
            holder.mTvVisitorName2.setText(pVNames.toString());
            holder.mLlPV.setVisibility(View.VISIBLE);
        }else {
            holder.mLlPV.setVisibility(View.GONE);
        }
    }

    /**
     * 获取楼盘名
     */
    private String getBuildNames(String houseCores){
      // An empty or null houseCores yields null, and TextView shows null text as empty.
      if(TextUtils.isEmpty(houseCores)){
          return null;
      }else {
          JsonArray array = gson.fromJson(houseCores, JsonArray.class);

          StringBuilder buildName = new StringBuilder();
          for (JsonElement element : array) {
              VisitedBuildModel model = gson.fromJson(element.toString(), VisitedBuildModel.class);
              // A separator follows every building name, and the trailing one is removed below.
              // Two cores give X、Y, and an empty array gives an empty string.
              buildName.append(PropertyCheckBuildUtils.getPropertyBuildName(model.getRoof(),model.getUnit(),model.getFloor(),model.getRoom(),mCoreInfoType)).append("、");
          }
          if (buildName.length() > 0) {
              buildName.deleteCharAt(buildName.length() - 1);
          }
          return buildName.toString();
      }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void clearData(){
        this.data.clear();
    }

    /**
     * Appends the records and overwrites the shared core-info type and manage flag, so the latest
     * call decides them for every row.
     */
    public void addData(List<HistoryVisitorModel.VisitorModel> historyVisitorModelList,String mCoreInfoType,boolean isManage){
        this.mCoreInfoType = mCoreInfoType;
        this.isManage = isManage;
        this.data.addAll(historyVisitorModelList);
    }




    /**
     * This is an inner, non-static holder; ButterKnife fills its views from the row layout in the
     * constructor.
     */
    class VisitedEnrollViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_pA)
        LinearLayout mLlPA;
        @BindView(R.id.ll_pV)
        LinearLayout mLlPV;
        @BindView(R.id.tv_visitor_name)
        TextView mTvVisitorName;
        @BindView(R.id.tv_visitor_name_2)
        TextView mTvVisitorName2;
        @BindView(R.id.tv_building_name)
        TextView mTvBuildingName;
        @BindView(R.id.tv_baseInfo_1)
        TextView mTvBaseInfo1;
        @BindView(R.id.tv_baseInfo_2)
        TextView mTvBaseInfo2;

        @BindView(R.id.tv_checkDetail)
        TextView mTvCheckDetail;

        public VisitedEnrollViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
