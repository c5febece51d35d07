/*
 * Renders contract records as rows showing the contract number, a property summary, the signer,
 * the person in charge, the signing date, the process type and the current step. A tapped record
 * is emitted through a PublishSubject. setWarrentList copies the given items into the adapter's
 * own list and redraws every row. onBindViewHolder builds the property summary only from the parts
 * that are present.
 */
package com.solvidor.datang.ui.module.workbench.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.WarrentInfoModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WarrantListIntroAdapter extends RecyclerView.Adapter<WarrantListIntroAdapter.ViewHolder> {

    /**
     * Owned by the adapter: it is created on the first setWarrentList and refilled afterwards.
     * Later changes to the caller's list do not reach the adapter until setWarrentList is called
     * again.
     */
    private ArrayList<WarrentInfoModel> mWarrentList;
    private PublishSubject<WarrentInfoModel> itemSubject = PublishSubject.create();

    @Inject
    public WarrantListIntroAdapter() {
    }

    @Override
    public @NonNull
    ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_warrant_list, parent, false));
    }

    public PublishSubject<WarrentInfoModel> getItemSubject() {
        return itemSubject;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        WarrentInfoModel warrentInfoModel = mWarrentList.get(position);
        // A null entry is skipped, so the holder keeps the texts and click listener from its
        // previous bind.
        if (warrentInfoModel != null) {
            holder.mTvContractNumber.setText("合同编号：" + warrentInfoModel.getContractNo());
            holder.mTvRunstepName.setText(warrentInfoModel.getRunstepName());
            // Building name, room, area and total price are each added only when non-empty, and a
            // slash always precedes room, area and price. Example: building "A1", room "302",
            // empty area and price "150" give "A1/302室/150万". With an empty building, the text
            // starts with "/302室".
            StringBuilder houseInfo = new StringBuilder();
            if (!TextUtils.isEmpty(warrentInfoModel.getBuildName())) {
                houseInfo.append(warrentInfoModel.getBuildName());
            }
            if (!TextUtils.isEmpty(warrentInfoModel.getHouseRoom())) {
                houseInfo.append("/" + warrentInfoModel.getHouseRoom() + "室");
            }
            if (!TextUtils.isEmpty(warrentInfoModel.getHouseArea())) {
                houseInfo.append("/" + warrentInfoModel.getHouseArea() + "m²");
            }
            if (!TextUtils.isEmpty(warrentInfoModel.getHouseTotalPrice())) {
                houseInfo.append("/" + warrentInfoModel.getHouseTotalPrice() + "万");
            }
            // With all four parts empty, only the label is shown.
            holder.mTvTarget.setText("签约房源：" + houseInfo);
            // These fields are concatenated without an empty check, so a null value appears as the
            // text "null" after its label.
            holder.mTvSignPerson.setText("签约人员：" + warrentInfoModel.getSignUserName());
            holder.mTvLeadingPerson.setText("负责人：" + warrentInfoModel.getDealUserName());
            holder.mTvTime.setText("签约时间：" + warrentInfoModel.getSignDate());
            holder.mTvType.setText("流程类型：" + warrentInfoModel.getModelName());
            // The listener is replaced on each bind so it emits the record now bound, not the one
            // the holder first showed.
            holder.mRlParent.setOnClickListener(view -> itemSubject.onNext(warrentInfoModel));

        }

    }

    @Override
    public int getItemCount() {
        // 0 until setWarrentList is first called.
        return mWarrentList == null ? 0 : mWarrentList.size();
    }

    /**
     * An empty argument clears the display. A null argument would make addAll throw.
     */
    public void setWarrentList(@NonNull List<WarrentInfoModel> warrentList) {
        if (mWarrentList == null) {
            mWarrentList = new ArrayList<>();
        } else {
            mWarrentList.clear();
        }

        mWarrentList.addAll(warrentList);
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_contract_number)
        TextView mTvContractNumber;
        @BindView(R.id.tv_target)
        TextView mTvTarget;
        @BindView(R.id.tv_sign_person)
        TextView mTvSignPerson;
        @BindView(R.id.tv_leading_person)
        TextView mTvLeadingPerson;
        @BindView(R.id.ll_person)
        LinearLayout mLlPerson;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_type)
        TextView mTvType;
        @BindView(R.id.tv_runstep_name)
        TextView mTvRunstepName;
        @BindView(R.id.rl_parent)
        RelativeLayout mRlParent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
