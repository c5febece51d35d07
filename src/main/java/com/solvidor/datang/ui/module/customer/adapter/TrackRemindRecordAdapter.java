/*
 * Lists houses for a reminder record. Each row shows either one free-text outHouseInfo line, or a
 * building name, a formatted detail line and an icon that opens a house detail screen. lookType
 * controls the cooperation label and the partner line. setData sets the list, lookType and
 * caseType together, and the last two apply to every row.
 */
package com.solvidor.datang.ui.module.customer.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;
import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.ui.module.house.activity.HouseCooperationDetailActivity;
import com.solvidor.datang.ui.module.house.activity.HouseDetailActivity;
import com.solvidor.datang.utils.HouseUsageUtils;

import java.text.DecimalFormat;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class TrackRemindRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * "#.##" prints at most two decimals and drops trailing zeros: 89.50 becomes "89.5" and 120.0
     * becomes "120".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#.##");// 格式化小数，最多保留两位
    private List<HouseInfoModel> houseInfoList;
    /**
     * Zero, the default until setData, hides both cooperation views; any other value shows the
     * label. A value of 1 also makes the icon open the cooperation detail screen.
     */
    private int lookType;//1.只看合作
    /**
     * 4 selects the rent price format, and 3 maps to detail case type 1; every other value uses 万
     * and maps to 2.
     */
    private int caseType = 1;

    @Inject
    public TrackRemindRecordAdapter() {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RemindViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_remind_record_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HouseInfoModel houseInfoModel = houseInfoList.get(position);
        // This cast holds because onCreateViewHolder only creates RemindViewHolder.
        RemindViewHolder remindViewHolder = ((RemindViewHolder) holder);
        // Both branches set all four views' visibility, because a recycled row may have shown the
        // other layout.
        if (!TextUtils.isEmpty(houseInfoModel.getOutHouseInfo())) {
            remindViewHolder.mTvOutHouseInfo.setText(houseInfoModel.getOutHouseInfo());
            remindViewHolder.mTvOutHouseInfo.setVisibility(View.VISIBLE);
            remindViewHolder.mTvRemindHouseBuild.setVisibility(View.GONE);
            remindViewHolder.mTvRemindHouseInfo.setVisibility(View.GONE);
            remindViewHolder.mImgHouseIcon.setVisibility(View.GONE);
        } else {
            StringBuilder houseDetail = new StringBuilder();
            remindViewHolder.mTvOutHouseInfo.setVisibility(View.GONE);
            remindViewHolder.mTvRemindHouseBuild.setVisibility(View.VISIBLE);
            remindViewHolder.mImgHouseIcon.setVisibility(View.VISIBLE);
            remindViewHolder.mTvRemindHouseInfo.setVisibility(View.VISIBLE);
            //住宅和别墅
            if (HouseUsageUtils.isHousing(houseInfoModel.getHouseUsage()) || HouseUsageUtils.isVilla(houseInfoModel.getHouseUsage())) {
                // Room and hall counts appear only for housing or villas. For example, 3 rooms, 2
                // halls, area 89.5, price 120 and a caseType other than 4 give "3室2厅  89.5m²
                // 120万".
                houseDetail.append(houseInfoModel.getHouseRoom()).append("室");
                houseDetail.append(houseInfoModel.getHouseHall()).append("厅  ");
            }
            houseDetail.append(decimalFormat.format(houseInfoModel.getHouseAcreage())).append("m²").append("  ");
            // For rent, the unit is housePriceUnitCn, or leasePriceUnit when that is empty.
            if (4 == caseType) {
                //租房
                houseDetail.append(decimalFormat.format(houseInfoModel.getHouseTotalPrice()) + (TextUtils.isEmpty(houseInfoModel.getHousePriceUnitCn()) ? houseInfoModel.getLeasePriceUnit() : houseInfoModel.getHousePriceUnitCn()));
            } else {
                //二手房
                houseDetail.append(decimalFormat.format(houseInfoModel.getHouseTotalPrice()) + "万");
            }
            remindViewHolder.mTvRemindHouseBuild.setText(houseInfoModel.getBuildingName());
            remindViewHolder.mTvRemindHouseInfo.setText(houseDetail);
            remindViewHolder.mImgHouseIcon.setOnClickListener(v -> {
                int houseCaseType;
                // Only caseType 3 maps to detail case type 1; every other value maps to 2.
                if (3 == caseType) {
                    houseCaseType = 1;
                } else {
                    houseCaseType = 2;
                }
                // A house id of 0 or less makes the tap do nothing.
                if (houseInfoModel.getHouseId() > 0) {
                    if (1 == lookType) {
                        // The flex box's context starts the activity, and lookType 1 picks the
                        // cooperation detail screen over the plain one.
                        remindViewHolder.mFlexBox.getContext().startActivity(HouseCooperationDetailActivity.navigateToHouseDetail(
                                remindViewHolder.mFlexBox.getContext(), houseCaseType, houseInfoModel.getHouseId()));
                    } else {
                        remindViewHolder.mFlexBox.getContext().startActivity(HouseDetailActivity.navigateToHouseDetail(
                                remindViewHolder.mFlexBox.getContext(), houseCaseType, houseInfoModel.getHouseId()));
                    }
                }
            });
        }
        // Only zero hides the cooperation views; negative values show them as well.
        if (lookType == 0) {
            remindViewHolder.mTvRemindCooperate.setVisibility(View.GONE);
            remindViewHolder.mTvCooperateUser.setVisibility(View.GONE);
        } else {
            remindViewHolder.mTvRemindCooperate.setVisibility(View.VISIBLE);
            // The partner line "合作方：name-dept" shows only when the user name is non-empty; the
            // department is appended as it is.
            if (!TextUtils.isEmpty(houseInfoModel.getCooperateUserName())) {
                remindViewHolder.mTvCooperateUser.setVisibility(View.VISIBLE);
                remindViewHolder.mTvCooperateUser.setText("合作方：" + houseInfoModel.getCooperateUserName() + "-" + houseInfoModel.getCooperateDeptName());
            } else {
                remindViewHolder.mTvCooperateUser.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return houseInfoList == null ? 0 : houseInfoList.size();
    }

    /**
     * The list is kept by reference, and the new lookType and caseType reformat every row on the
     * refresh.
     */
    public void setData(List<HouseInfoModel> houseInfoList, int lookType, int caseType) {
        this.houseInfoList = houseInfoList;
        this.lookType = lookType;
        this.caseType = caseType;
        notifyDataSetChanged();
    }

    static class RemindViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_remind_house_build)
        TextView mTvRemindHouseBuild;
        @BindView(R.id.tv_out_house_info)
        TextView mTvOutHouseInfo;
        @BindView(R.id.tv_remind_house_info)
        TextView mTvRemindHouseInfo;
        @BindView(R.id.tv_remind_cooperate)
        TextView mTvRemindCooperate;
        @BindView(R.id.tv_cooperateUser)
        TextView mTvCooperateUser;
        @BindView(R.id.img_house_icon)
        ImageView mImgHouseIcon;
        @BindView(R.id.flex_box)
        FlexboxLayout mFlexBox;

        public RemindViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView and throws if any id is missing or
            // mistyped.
            ButterKnife.bind(this, itemView);
        }
    }
}
