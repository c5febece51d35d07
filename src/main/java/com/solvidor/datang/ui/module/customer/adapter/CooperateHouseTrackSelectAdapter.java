/*
 * Shows a list of cooperating houses with a checkbox per row and publishes the whole list on a
 * PublishSubject whenever a row's selection changes. refreshData sets the display mode and the
 * list, then redraws. onBindViewHolder builds each row's summary text from its bean and toggles
 * the bean's selected flag when the checkbox is clicked. Selection is stored in the beans
 * themselves, so getHouseInfoList returns the current choices and the subject emits the same list
 * instance each time.
 */
package com.solvidor.datang.ui.module.customer.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.CustCooperateHouseModel;
import com.solvidor.datang.utils.HouseUsageUtils;

import io.reactivex.subjects.PublishSubject;

import java.text.DecimalFormat;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CooperateHouseTrackSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CustCooperateHouseModel.HouseListBean> houseInfoList;

    /**
     * Prints at most two decimals and drops trailing zeros: 89.50 prints as 89.5 and 120.0 as 120.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#.##");

    /**
     * Only the value 4 changes the output: the price is then followed by the bean's own unit text,
     * and every other value appends 万.
     */
    private int caseType = 1;

    /**
     * Emits from the click listener on the UI thread; subscribers receive the shared list, not a
     * copy, and only for clicks made after they subscribe.
     */
    private PublishSubject<List<CustCooperateHouseModel.HouseListBean>> mPublishSubject = PublishSubject.create();

    public PublishSubject<List<CustCooperateHouseModel.HouseListBean>> getPublishSubject() {
        return mPublishSubject;
    }

    @Inject
    public CooperateHouseTrackSelectAdapter() {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_cooperate_remind_house_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CustCooperateHouseModel.HouseListBean houseInfoModel = houseInfoList.get(position);
        StringBuilder houseDetail = new StringBuilder();
        // Room, hall and bathroom counts are shown only for housing or villa usage; counts 3, 2
        // and 1 give 3室2厅1卫 followed by two spaces, before the area.
        if (HouseUsageUtils.isHousing(houseInfoModel.getHouseUseageCn())
                || HouseUsageUtils.isVilla(houseInfoModel.getHouseUseageCn())) {
            houseDetail.append(houseInfoModel.getHouseRoom()).append("室");
            houseDetail.append(houseInfoModel.getHouseHall()).append("厅");
            houseDetail.append(houseInfoModel.getHouseWei()).append("卫").append("  ");
        }

        houseDetail.append(decimalFormat.format(houseInfoModel.getHouseArea())).append("m²").append("  ");
        // With caseType 4, a price of 5000 and unit text U, this shows 5000U; in any other mode a
        // price of 350.5 shows as 350.5万.
        if (4 == caseType) {
            houseDetail.append(decimalFormat.format(houseInfoModel.getHouseTotalPrice())
                    + houseInfoModel.getHousePriceUnitCn());
        } else {
            houseDetail.append(decimalFormat.format(houseInfoModel.getHouseTotalPrice()) + "万");
        }
        final ViewHolder remindHolder = (ViewHolder) holder;
        remindHolder.mTvName.setText(houseInfoModel.getBuildName());
        remindHolder.mTvHouseInfo.setText(houseDetail.toString());
        remindHolder.mTvCooperateName.setText("合作方: "
                + houseInfoModel.getCooperateUserName() + "-"
                + houseInfoModel.getCooperateDeptName());
        remindHolder.mCbHouseItem.setChecked(houseInfoModel.isSelected());
        // The listener is set again on every bind because rows are recycled; it captures this
        // position's bean, flips its flag, syncs the checkbox and publishes the full list.
        remindHolder.mCbHouseItem.setOnClickListener(v -> {
            if (houseInfoModel.isSelected()) {
                houseInfoModel.setSelected(false);
            } else {
                houseInfoModel.setSelected(true);
            }
            remindHolder.mCbHouseItem.setChecked(houseInfoModel.isSelected());
            mPublishSubject.onNext(houseInfoList);
        });
    }

    public List<CustCooperateHouseModel.HouseListBean> getHouseInfoList() {
        return houseInfoList;
    }

    public void refreshData(int caseType, List<CustCooperateHouseModel.HouseListBean> houseInfoList) {
        this.caseType = caseType;
        // A null list keeps the previous data, but caseType is still updated and all rows are
        // redrawn.
        if (houseInfoList != null) {
            this.houseInfoList = houseInfoList;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Zero rows until refreshData first supplies a list, so onBindViewHolder never reads a
        // null list.
        return houseInfoList == null ? 0 : houseInfoList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_house_item)
        CheckBox mCbHouseItem;
        @BindView(R.id.tv_cooperate_name)
        TextView mTvCooperateName;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_house_info)
        TextView mTvHouseInfo;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
