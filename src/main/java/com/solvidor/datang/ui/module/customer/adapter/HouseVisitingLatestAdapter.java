/*
 * Shows recent viewing appointments, one row per LatestCooperateModel. Each row shows the agent
 * and department, a short customer line with a masked phone, one text line per house, and the
 * appointment date. Taps on two views push that row's model into PublishSubjects, which callers
 * reach through the getters. flushData replaces the rows and addData appends to them; both redraw
 * the whole list.
 */
package com.solvidor.datang.ui.module.customer.adapter;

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

import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.LatestCooperateModel;
import com.solvidor.datang.ui.widget.CommonShapeButton;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.HouseUsageUtils;
import com.solvidor.datang.utils.NumberUtil;
import com.solvidor.datang.utils.PropertyCheckBuildUtils;
import com.solvidor.datang.utils.StringUtil;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

@ActivityScope
public class HouseVisitingLatestAdapter extends RecyclerView.Adapter<HouseVisitingLatestAdapter.ViewHolder> {

    /**
     * Never null; flushData and addData copy elements in instead of keeping the caller's list.
     */
    private List<LatestCooperateModel> mList = new ArrayList<>();
    /**
     * A PublishSubject emits only to current subscribers, so taps made before anyone subscribes
     * are lost.
     */
    private PublishSubject<LatestCooperateModel> onSeeCooperateClick = PublishSubject.create();
    private PublishSubject<LatestCooperateModel> onRegisterClick = PublishSubject.create();
    private CompanyParameterUtils mCompanyParameterUtils;
    private String mCoreInfoType;

    @Inject
    public HouseVisitingLatestAdapter(CompanyParameterUtils companyParameterUtils) {
        mCompanyParameterUtils = companyParameterUtils;
        // Chosen once at construction, "2" when isHouseNo() is true and "0" otherwise, then passed
        // to getPropertyBuildName for every house line.
        mCoreInfoType = mCompanyParameterUtils.isHouseNo() ? "2" : "0";
    }

    @NonNull
    @Override
    public HouseVisitingLatestAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_visiting_latest, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HouseVisitingLatestAdapter.ViewHolder holder, int position) {
        LatestCooperateModel model = mList.get(position);
        holder.mTvCustName.setText(model.getUserName());
        holder.mTvDeptName.setText(model.getDeptName());
        StringBuilder custInfo = new StringBuilder("带看客户：");
        // Only the first character of the customer name is kept, then a title picked by isCustSex
        // (true gives 先生). A name starting with "X" and isCustSex true gives "带看客户：X先生 ". An empty
        // name leaves just the title.
        custInfo.append(TextUtils.isEmpty(model.getCustName()) ? "" : String.valueOf(model.getCustName().charAt(0)))
                .append(model.isCustSex() ? "先生 " : "女士 ");
        // The phone is added only when it is non-empty, in the form getPwdPhone returns.
        if (!TextUtils.isEmpty(model.getCustMobile())) {
            custInfo.append(StringUtil.getPwdPhone(model.getCustMobile()));
        }
        holder.mTvCustInfo.setText(custInfo.toString());
        //房源
        holder.mLinear.removeAllViews();
        for (LatestCooperateModel.CooperateHouseModel houseModel : model.getCooperateHouseList()) {
            // A new TextView is built for each house on every bind.
            TextView textView = new TextView(holder.itemView.getContext());
            textView.setTextAppearance(holder.itemView.getContext(), R.style.tv_house_visiting_latest);
            StringBuilder houseInfo = new StringBuilder();
            //描述
            if (HouseUsageUtils.isHousing(Integer.valueOf(houseModel.getUseage())) || HouseUsageUtils.isVilla(Integer.valueOf(houseModel.getUseage())) ||
                    HouseUsageUtils.isOffice(Integer.valueOf(houseModel.getUseage())) || HouseUsageUtils.isShopUseHousingCrateType(String.valueOf(houseModel.getUseage()), mCompanyParameterUtils)) {
                // Housing, villa, office, and shop usage (as judged by isShopUseHousingCrateType)
                // start with the building/unit/floor/number name. Any other usage falls to the
                // else branch.
                houseInfo.append(PropertyCheckBuildUtils.getPropertyBuildName(houseModel.getHouseRoof(), houseModel.getHouseUnit(), houseModel.getHouseFloor(), houseModel.getHouseNum(), mCoreInfoType))
                        .append(" ");
            } else {
                // Trade address and house number are each added only when non-empty, each followed
                // by a space.
                if (!TextUtils.isEmpty(houseModel.getTradeAddr())) {
                    houseInfo.append(houseModel.getTradeAddr()).append(" ");
                }
                if (!TextUtils.isEmpty(houseModel.getHouseNum())) {
                    houseInfo.append(houseModel.getHouseNum()).append(" ");
                }
            }
            //室、面积、总价
            houseInfo.append(houseModel.getHouseRoom() <= 0 ? "" : houseModel.getHouseRoom() + "室 ")
                    .append(NumberUtil.formatData(Double.valueOf(houseModel.getHouseArea()))).append("㎡ ")
                    .append(NumberUtil.formatData(Double.valueOf(houseModel.getTotalPrice())))
                    .append(houseModel.getCaseType() == 1 ? "万" : TextUtils.isEmpty(houseModel.getPriceUnitCn()) ? "元/月" : houseModel.getPriceUnitCn());
            // The room part is dropped when the count is 0 or less. The price unit is 万 when
            // caseType is 1, otherwise priceUnitCn, or 元/月 when that is empty. For example, 0
            // rooms and caseType 2 with no unit give "<area>㎡ <price>元/月".
            textView.setText(houseInfo.toString());
            holder.mLinear.addView(textView);

        }
        // Any exception from parsing or formatting the date hides the time row. VISIBLE is set
        // again on success because a recycled row may have been hidden.
        try {
            Date cc = DateTimeHelper.parseToDate(model.getCooperateDate());
            String date = new DateTime(cc).toString("yyyy.MM.dd");
            holder.mTvTime.setText("预约时间：" + date);
            holder.mTvTime.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            holder.mTvTime.setVisibility(View.GONE);
        }

        // Listeners are set again on every bind, so a recycled row emits its current model, not
        // the one it showed before.
        holder.mTvSeeCooperation.setOnClickListener(view -> onSeeCooperateClick.onNext(model));
        holder.mCsbRegister.setOnClickListener(view -> {
            onRegisterClick.onNext(model);
        });
    }

    public PublishSubject<LatestCooperateModel> getOnSeeCooperateClick() {
        return onSeeCooperateClick;
    }

    public PublishSubject<LatestCooperateModel> getOnRegisterClick() {
        return onRegisterClick;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Replaces all rows; a null list leaves the adapter empty.
     */
    public void flushData(List<LatestCooperateModel> cooperateList) {
        mList.clear();
        if (cooperateList != null) {
            mList.addAll(cooperateList);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends rows; a null list changes nothing, but the full refresh still runs.
     */
    public void addData(List<LatestCooperateModel> cooperateList) {
        if (cooperateList != null) {
            mList.addAll(cooperateList);
        }
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_cust_name)
        TextView mTvCustName;
        @BindView(R.id.tv_dept_name)
        TextView mTvDeptName;
        @BindView(R.id.tv_cust_info)
        TextView mTvCustInfo;
        @BindView(R.id.linear)
        LinearLayout mLinear;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_see_cooperation)
        TextView mTvSeeCooperation;
        @BindView(R.id.csb_register)
        CommonShapeButton mCsbRegister;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; a missing or wrongly typed view throws
            // here.
            ButterKnife.bind(this, itemView);
        }
    }
}
