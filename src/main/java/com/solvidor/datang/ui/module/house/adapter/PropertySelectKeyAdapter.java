/*
 * Lists property keys with a checkbox for each and tracks which ones the user picked. flushData()
 * replaces the list and sets the building-name mode, and addBorrowKeys() appends more keys.
 * setSelectedList() hands in the set that row taps add to or remove from. onBindViewHolder()
 * builds the position, key number and house summary texts, and CompanyParameterUtils decides which
 * position text is shown.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.PropertyHouseKeyModel;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.HouseUsageUtils;
import com.solvidor.datang.utils.NumberUtil;
import com.solvidor.datang.utils.PropertyCheckBuildUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

@ActivityScope
public class PropertySelectKeyAdapter extends RecyclerView.Adapter<PropertySelectKeyAdapter.ViewHolder> {

    private List<PropertyHouseKeyModel> mKeyModels = new ArrayList<>();

    /**
     * Membership relies on PropertyHouseKeyModel's equals and hashCode. setSelectedList() replaces
     * this set with the caller's own.
     */
    private Set<PropertyHouseKeyModel> mSelectedList = new HashSet<>();
    /**
     * Passed to PropertyCheckBuildUtils when building names, and null until flushData() runs.
     */
    private String mCoreInfoType;
    private CompanyParameterUtils mCompanyParameterUtils;

    @Inject
    public PropertySelectKeyAdapter(CompanyParameterUtils companyParameterUtils) {
        super();
        mCompanyParameterUtils = companyParameterUtils;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_property_select_key, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PropertyHouseKeyModel model = mKeyModels.get(position);
        StringBuilder stringBuilder = new StringBuilder();

        // Housing, villa, office and the shop usage accepted by isShopUseHousingCrateType get a
        // name built from building, unit, floor and number. Other usages join the trade address
        // and number with a space, skipping empty parts.
        if (HouseUsageUtils.isHousing(model.getUseage()) || HouseUsageUtils.isVilla(model.getUseage()) || HouseUsageUtils.isOffice(model.getUseage()) || HouseUsageUtils.isShopUseHousingCrateType(String.valueOf(model.getUseage()), mCompanyParameterUtils)) {
            stringBuilder.append(PropertyCheckBuildUtils.getPropertyBuildName(model.getBuildBuilding(), model.getBuildUnit(), model.getBuildFloor(), model.getBuildNum(), mCoreInfoType));
        } else {
            if (!TextUtils.isEmpty(model.getTradeAddr())) {
                stringBuilder.append(model.getTradeAddr()).append(" ");
            }

            if (!TextUtils.isEmpty(model.getBuildNum())) {
                stringBuilder.append(model.getBuildNum());
            }
        }
        // The built text is shown only when isProperty() is true. Otherwise the row shows the
        // building name, or nothing if that name is empty.
        if (!mCompanyParameterUtils.isProperty()) {
            holder.mTvPos.setText(TextUtils.isEmpty(model.getBuildName()) ? "" : model.getBuildName());
        } else {
            holder.mTvPos.setText(stringBuilder.toString());
        }
        // Room count, area and price are added only when above zero and are joined by " | ".
        // Example: 3 rooms, area 0 and a price with caseType 1 give "3室 | " followed by the
        // formatted price and "万".
        StringBuilder builder = new StringBuilder();
        if (model.getHouseRoom() > 0) {
            builder.append(model.getHouseRoom()).append("室");
        }
        if (model.getHouseArea() > 0) {
            if (!TextUtils.isEmpty(builder)) {
                builder.append(" | ");
            }
            builder.append(NumberUtil.formatData(model.getHouseArea())).append("㎡");
        }
        if (model.getHouseTotalPrice() > 0) {
            if (!TextUtils.isEmpty(builder)) {
                builder.append(" | ");
            }
            // For the unit, caseType 1 uses 万. Other types use priceUnitCn, or 元/月 when
            // priceUnitCn is empty.
            builder.append(NumberUtil.formatData(model.getHouseTotalPrice())).append(model.getCaseType() == 1 ? "万" : TextUtils.isEmpty(model.getPriceUnitCn()) ? "元/月" : model.getPriceUnitCn());
        }
        holder.mTvHouseInfo.setText(builder.toString());
        holder.mTvKeyNo.setText(String.format("编号:%s", model.getKeyNum()));
        // The checked state comes from the selection set, so recycled rows show the state of their
        // own model.
        holder.mCbItem.setChecked(mSelectedList.contains(model));

        // A tap toggles membership based on the box's current state, then redraws only this row so
        // the box follows the set. It uses the position captured at bind time.
        holder.itemView.setOnClickListener(v -> {
            if (holder.mCbItem.isChecked()) {
                mSelectedList.remove(model);
            } else {
                mSelectedList.add(model);
            }
            notifyItemChanged(position);
        });
    }

    @Override
    public int getItemCount() {
        return mKeyModels.size();
    }

    public void setSelectedList(Set<PropertyHouseKeyModel> list) {
        // Stores the caller's set itself, so later taps change that set directly.
        mSelectedList = list;
        notifyDataSetChanged();
    }

    public void flushData(List<PropertyHouseKeyModel> borrowKeyVos, String coreInfoType) {
        mKeyModels.clear();
        mCoreInfoType = coreInfoType;
        if (borrowKeyVos != null) {
            mKeyModels.addAll(borrowKeyVos);
        }
        notifyDataSetChanged();
    }

    public void addBorrowKeys(List<PropertyHouseKeyModel> borrowKeyVos) {
        if (borrowKeyVos != null) {
            mKeyModels.addAll(borrowKeyVos);
        }
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cb_item)
        CheckBox mCbItem;
        @BindView(R.id.tv_pos)
        TextView mTvPos;
        @BindView(R.id.tv_key_no)
        TextView mTvKeyNo;
        @BindView(R.id.tv_house_info)
        TextView mTvHouseInfo;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
