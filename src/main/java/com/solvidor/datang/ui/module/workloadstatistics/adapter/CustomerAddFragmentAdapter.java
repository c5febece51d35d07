/*
 * Shows newly added customer leads as a date-grouped timeline in a RecyclerView. setList replaces
 * the backing list and refreshes the rows. onBindViewHolder builds each row from one model: a
 * sized name and intent line, a region-section line, and a time, user and department line. It
 * hides the date header when the previous row falls on the same day. A tap on a row emits that
 * row's model through publishSubject.
 */
package com.solvidor.datang.ui.module.workloadstatistics.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.StatisticsRankDetailCustomerAddItemModel;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.DicConverter;
import com.solvidor.datang.utils.PhoneCompat;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * @Description :新增客源的列表
 */

@ActivityScope
public class CustomerAddFragmentAdapter extends RecyclerView.Adapter<CustomerAddFragmentAdapter.ViewHolder> {

    /**
     * Emits the model of each tapped row. The public field and getPublishSubject return the same
     * subject, so subscribers can use either.
     */
    public PublishSubject<StatisticsRankDetailCustomerAddItemModel> publishSubject;
    /**
     * The reference passed to setList is stored as is, without a copy. If it is null, getItemCount
     * reports 0 rows.
     */
    private List<StatisticsRankDetailCustomerAddItemModel> itemModels;
    /**
     * The pattern "#.##" keeps at most two decimals and drops trailing zeros: 60.0 becomes "60"
     * and 50.456 becomes "50.46".
     */
    private DecimalFormat decimalFormat;
    //是否新架构 新版：true  旧版：false
    private boolean isNewOrg;

    @Inject
    public CustomerAddFragmentAdapter(CompanyParameterUtils companyParameterUtils) {
        decimalFormat = new DecimalFormat("#.##");
        publishSubject = PublishSubject.create();
        itemModels = new ArrayList<>();
        // Read once at construction, so a later change to the organization setting does not reach
        // an existing adapter.
        isNewOrg = companyParameterUtils.isNewOrganization();
    }

    public PublishSubject<StatisticsRankDetailCustomerAddItemModel> getPublishSubject() {
        return publishSubject;
    }

    public void setList(List<StatisticsRankDetailCustomerAddItemModel> itemModels) {
        this.itemModels = itemModels;
        // Redraws every row, because the new list has no diff against the old one.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CustomerAddFragmentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_customer_add_fragment_adapter, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int pos) {
        StatisticsRankDetailCustomerAddItemModel itemModel = itemModels.get(pos);

        //第一条默认隐藏上方线条
        holder.mViewLineFirst.setVisibility(pos == 0 ? View.INVISIBLE : View.VISIBLE);

        //时间轴显示时间 详细日期
        if (!TextUtils.isEmpty(itemModel.getCreationTime())) {
            holder.mTvTrackTime.setText(DateTimeHelper.getSysTimeSecondYMD(DateTimeHelper.parseToDate(itemModel.getCreationTime())));
        } else {
            holder.mTvTrackTime.setText("");
        }

        StringBuilder stringBuilder = new StringBuilder();

        //姓名 + 性别
        String callName = getUserType(
                TextUtils.isEmpty(itemModel.getCustName()) ? "" : itemModel.getCustName(),
                "1".equals(itemModel.getCustomerSex()));
        stringBuilder.append(callName).append(" ");

        //求购 3  其余求租
        if (itemModel.getCaseType() == 3) {
            stringBuilder.append("求购").append(" ");
        } else {
            stringBuilder.append("求租").append(" ");
        }
        //价格
        if (itemModel.getHouseLowestPrice() == 0) {
            if (itemModel.getHouseTotalPrice() != 0) {
                stringBuilder.append(String.format(Locale.getDefault(), "%s%s以下",
                        decimalFormat.format(itemModel.getHouseTotalPrice()),
                        itemModel.getCaseType() == 3 ? "万" : "元")).append(" ");
            }
        } else {
            // Equal bounds read as a floor, so 60 and 60 give "60万以上". Unequal bounds give a
            // range, so 50 and 60 give "50-60万".
            if (itemModel.getHouseLowestPrice() == itemModel.getHouseTotalPrice()) {
                stringBuilder.append(String.format(Locale.getDefault(), "%s%s以上",
                        decimalFormat.format(itemModel.getHouseTotalPrice()),
                        itemModel.getCaseType() == 3 ? "万" : "元")).append(" ");
            } else {
                stringBuilder.append(String.format(Locale.getDefault(), "%s-%s%s",
                        decimalFormat.format(itemModel.getHouseLowestPrice()),
                        decimalFormat.format(itemModel.getHouseTotalPrice()),
                        itemModel.getCaseType() == 3 ? "万" : "元")).append(" ");
            }
        }

        //面积
        if (itemModel.getHouseAreaLow() == 0) {

            if (itemModel.getHouseAreaHigh() != 0) {
                // The second room count is appended only when it is larger than the first. Rooms 2
                // and 3 with area high 90 give "2-3室 90㎡以下 ", while rooms 3 and 2 give "3室".
                stringBuilder.append(String.format(Locale.getDefault(), "%s%s室 %s㎡以下 ",
                        itemModel.getHouseRoom(),itemModel.getHouseRoom1() <=itemModel.getHouseRoom() ? "" :"-"+itemModel.getHouseRoom1(),decimalFormat.format(itemModel.getHouseAreaHigh())));
            }
        } else {
            //数值相等或上限为999
            if (itemModel.getHouseAreaLow() == itemModel.getHouseAreaHigh() || itemModel.getHouseAreaHigh() == 999) {
                stringBuilder.append(String.format(Locale.getDefault(), "%s%s室 %s㎡以上 ",
                        itemModel.getHouseRoom(),itemModel.getHouseRoom1() <=itemModel.getHouseRoom() ? "" :"-"+itemModel.getHouseRoom1(), decimalFormat.format(itemModel.getHouseAreaLow())));
                //数值不等
            } else {
                stringBuilder.append(String.format(Locale.getDefault(), "%s%s室 %s-%s㎡ ",
                        itemModel.getHouseRoom(),itemModel.getHouseRoom1() <=itemModel.getHouseRoom() ? "" :"-"+itemModel.getHouseRoom1(), decimalFormat.format(itemModel.getHouseAreaLow()),
                        decimalFormat.format(itemModel.getHouseAreaHigh())));
            }
        }

        //类型
        if (itemModel.getHouseUsageIds() != null) {
            String usageInfor = "的";
            long lengthstr;
            List<String> strings = new ArrayList<>();
            if (!TextUtils.isEmpty(itemModel.getHouseUsageIds())) {
                //调整类型顺序层级 获取格式为"1 2 3 4 5"
                List<String> houseTypeIdList = new ArrayList<>(Arrays.asList(itemModel.getHouseUsageIds().split(" ")));
                // The ids are split on spaces, blanks are dropped, and the rest are parsed as
                // integers and sorted ascending before the dictionary lookup. Because no scheduler
                // is given, this runs synchronously, so strings is filled before the code below
                // reads it. Example: "5 1 3" gives ids 1, 3, 5.
                Observable.fromIterable(houseTypeIdList)
                        .filter(s -> !TextUtils.isEmpty(s))
                        .map(Integer::parseInt)
                        .toSortedList()
                        .toObservable()
                        .subscribe(listData -> {

                            for (Integer integer : listData) {
                                strings.add(DicConverter.getDicCnVal("HOUSE_USEAGE", String.valueOf(integer)));
                            }
                        });
            }
            //最多显示三个
            if (strings.size() > 3) {
                lengthstr = 3;
            } else {
                lengthstr = strings.size();
            }
            //顿号分割
            for (int i = 0; i < lengthstr; i++) {
                // The separator goes between names only, so three names give "的A、B、C" with no
                // trailing 、.
                if (i == lengthstr - 1) {

                    usageInfor += strings.get(i);
                } else {
                    usageInfor += strings.get(i) + "、";
                }
            }
            //追加类型
            stringBuilder.append(usageInfor);
        }

        SpannableString spannableString = new SpannableString(stringBuilder.toString());
        //名字字号加大
        if (!TextUtils.isEmpty(callName)) {
            // The span runs from 0 to callName.length(), which works only because callName is
            // appended first in stringBuilder.
            spannableString.setSpan(new AbsoluteSizeSpan(
                    PhoneCompat.sp2px(holder.itemView.getContext(), 16)), 0,
                    callName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        //求购 50-60万 三居的电梯房
        holder.mTvIntentionBuilde.setText(spannableString);

        //追加区域和板块
        StringBuilder houseAddressBuilder = new StringBuilder();
        // A section without a region gives "-section", and a region without a section gives the
        // region alone.
        houseAddressBuilder.append(TextUtils.isEmpty(itemModel.getRegionName()) ? "" : itemModel.getRegionName());
        if (!TextUtils.isEmpty(itemModel.getSectionName())) {
            houseAddressBuilder.append("-").append(itemModel.getSectionName());
        }
        holder.mTvAddressHouse.setText(houseAddressBuilder);

        //追加 时分秒 操作人名字 - 部门名字
        StringBuilder sbUserInfo = new StringBuilder();

        //时分秒
        String time = DateTimeHelper.getSysTimeSecondHMS(DateTimeHelper.parseToDate(itemModel.getCreationTime()));
        if (!TextUtils.isEmpty(time)) {
            sbUserInfo.append(time).append(" ");
        }

        //操作人名字
        if (!TextUtils.isEmpty(itemModel.getUserName())) {
            sbUserInfo.append(itemModel.getUserName());
        }

        //新架构部门
        if (isNewOrg) {
            if (!TextUtils.isEmpty(itemModel.getOrganizationName())) {
                sbUserInfo.append("-").append(itemModel.getOrganizationName());
            }
            //旧架构系统部门
        } else {
            if (!TextUtils.isEmpty(itemModel.getDeptName())) {
                sbUserInfo.append("-").append(itemModel.getDeptName());
            }

        }

        if (!TextUtils.isEmpty(sbUserInfo.toString())) {
            holder.mTvUserName.setText(sbUserInfo.toString());
        }

        //条目点击
        holder.itemView.setOnClickListener(view -> publishSubject.onNext(itemModel));

        // Rows are grouped by day. The date label and circle are hidden when this row's date
        // equals the previous row's date, so only the first row of each day shows them. Position 0
        // always shows them.
        if (itemModels.size() >= 2 && pos >= 1) {
            StatisticsRankDetailCustomerAddItemModel itemModelBefore = itemModels.get(pos - 1);
            // Both dates use the same year-month-day format, so entries on the same day compare
            // equal no matter their time.
            String time1 = DateTimeHelper.getSysTimeSecondYMD(DateTimeHelper.parseToDate(itemModel.getCreationTime()));
            String timeBefore = DateTimeHelper.getSysTimeSecondYMD(DateTimeHelper.parseToDate(itemModelBefore.getCreationTime()));
            if (time1.equals(timeBefore)) {
                holder.mTvTrackTime.setVisibility(View.GONE);
                holder.mViewCircle.setVisibility(View.GONE);
            } else {
                holder.mTvTrackTime.setVisibility(View.VISIBLE);
                holder.mViewCircle.setVisibility(View.VISIBLE);
            }
        } else {
            holder.mTvTrackTime.setVisibility(View.VISIBLE);
            holder.mViewCircle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the name followed by 先生 when userSex is true and 女士 otherwise, so the result is
     * never empty, even for an empty name.
     */
    private String getUserType(String userName, boolean userSex) {
        String userTypeStr;
        if (userSex) {
            userTypeStr = userName + "先生";
        } else {
            userTypeStr = userName + "女士";
        }
        return userTypeStr;
    }

    @Override
    public int getItemCount() {
        return itemModels != null ? itemModels.size() : 0;
    }

    /**
     * Holds the views of one timeline row. The constructor binds them to the inflated item view,
     * so each holder's fields are ready before onBindViewHolder runs.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_first_line)
        View mViewLineFirst;
        @BindView(R.id.view_circle)
        View mViewCircle;
        @BindView(R.id.view_bottom)
        View mViewBottom;
        @BindView(R.id.tv_intention_builde)
        TextView mTvIntentionBuilde;
        @BindView(R.id.tv_address_house)
        TextView mTvAddressHouse;
        @BindView(R.id.tv_user_name)
        TextView mTvUserName;
        @BindView(R.id.tv_track_time)
        TextView mTvTrackTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
