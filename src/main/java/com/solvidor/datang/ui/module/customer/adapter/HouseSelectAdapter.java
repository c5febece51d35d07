/*
 * Lists the chosen houses, and each row shows the building name, a layout and area summary, a
 * delete button and an editable address. refreshData replaces the adapter's own list. Tapping
 * delete removes that house and emits it through publishSubject. Address edits are written
 * straight back into each HouseInfoModel, so getHouseInfoList returns the models with the typed
 * addresses. Each bind removes the previous text watcher, which it keeps in the EditText tag,
 * before adding a new one.
 */
package com.solvidor.datang.ui.module.customer.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.utils.HouseUsageUtils;

import io.reactivex.subjects.PublishSubject;

import java.text.DecimalFormat;
import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class HouseSelectAdapter extends RecyclerView.Adapter<HouseSelectAdapter.ViewHolder> {

    /**
     * Shows at most two decimals and drops trailing zeros, so 89.50 prints as "89.5" and 120.0 as
     * "120".
     */
    private DecimalFormat decimalFormat;
    /**
     * Owned by the adapter. refreshData copies entries into it, so deleting a row does not change
     * the caller's list.
     */
    private ArrayList<HouseInfoModel> houseInfoList;
    private int caseType;
    private PublishSubject<HouseInfoModel> publishSubject;

    @Inject
    public HouseSelectAdapter() {
        decimalFormat = new DecimalFormat("#.##");
        houseInfoList = new ArrayList<>();
        caseType = 1;
        publishSubject = PublishSubject.create();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_confim_book_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        final HouseInfoModel houseInfoModel = houseInfoList.get(position);

        StringBuilder houseDetail=new StringBuilder();

        // Room, hall and toilet counts are shown only for housing or villa usage. Example: 3, 2, 1
        // and 89.5 give "3室2厅1卫 89.5㎡ ". Other usages get only the area.
        if(HouseUsageUtils.isHousing(houseInfoModel.getHouseUsage())|| HouseUsageUtils.isVilla(houseInfoModel.getHouseUsage())){
            houseDetail.append(houseInfoModel.getHouseRoom()).append("室");
            houseDetail.append(houseInfoModel.getHouseHall()).append("厅");
            houseDetail.append(houseInfoModel.getHouseToilet()).append("卫").append(" ");
        }

        houseDetail.append(decimalFormat.format(houseInfoModel.getHouseAcreage())).append("㎡").append(" ");


        holder.mTvName.setText(houseInfoModel.getBuildingName());
        holder.mTvHouseInfo.setText(houseDetail.toString());


        // Removes by the captured model rather than by position, so the right house goes even
        // after earlier rows were deleted. The full refresh then rebinds every row.
        holder.mIvDelete.setOnClickListener(v -> {
            houseInfoList.remove(houseInfoModel);
            publishSubject.onNext(houseInfoModel);
            notifyDataSetChanged();
        });

        // Drop the watcher of a previous binding so a recycled view doesn't write into another model
        if (holder.mEditText.getTag() instanceof TextWatcher) {
            holder.mEditText.removeTextChangedListener((TextWatcher) holder.mEditText.getTag());
        }
        // The old watcher is already detached and the new one not yet added, so filling the field
        // here writes into no model.
        if (!TextUtils.isEmpty(houseInfoModel.getAddress())) {
            holder.mEditText.setText(houseInfoModel.getAddress());
        } else {
            holder.mEditText.setText("");
        }
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit and stores the trimmed text, so getHouseInfoList always
                // reflects what the field shows.
                houseInfoModel.setAddress(holder.mEditText.getText().toString().trim());
            }
        };
        holder.mEditText.addTextChangedListener(textWatcher);
        // The tag keeps this watcher so the next bind of this holder can remove it.
        holder.mEditText.setTag(textWatcher);
    }

    public ArrayList<HouseInfoModel> getHouseInfoList() {
        return houseInfoList;
    }

    public PublishSubject<HouseInfoModel> getPublishSubject() {
        return publishSubject;
    }

    /**
     * A null list leaves the adapter empty. caseType is stored as given.
     */
    public void refreshData(int caseType, ArrayList<HouseInfoModel> houseInfoList) {
        this.caseType =caseType;
        this.houseInfoList.clear();
        if (houseInfoList != null)
            this.houseInfoList.addAll(houseInfoList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // No null check is needed because houseInfoList is created in the constructor and never
        // reassigned.
        return houseInfoList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_delete)
        ImageView mIvDelete;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_house_info)
        TextView mTvHouseInfo;
        @BindView(R.id.et_address)
        EditText mEditText;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
