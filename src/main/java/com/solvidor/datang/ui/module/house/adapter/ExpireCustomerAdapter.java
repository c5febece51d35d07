/*
 * Renders customers as RecyclerView rows, each with a one-line summary of what the customer wants
 * and the region they want it in; taps are reported through an Rx subject. onBindViewHolder builds
 * the summary from the CustomerInfoModel. It starts with a form of address made from the surname
 * and gender, then adds buy or rent, the price range, the rooms and area range, and up to three
 * usage names from the HOUSE_USEAGE dictionary. The form of address is then enlarged and bolded.
 * setCustomerInfoModels swaps in the caller's list, and getOnItemClick exposes the subject that
 * every row's click listener feeds.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.utils.DicConverter;
import com.solvidor.datang.utils.PhoneCompat;
import com.netease.nim.uikit.common.util.string.StringUtil;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

@ActivityScope
public class ExpireCustomerAdapter extends RecyclerView.Adapter<ExpireCustomerAdapter.ViewHolder> {

    /**
     * Static and package-private, so the binding class in this package can assign its fields
     * directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_intention_builde)
        TextView mTvIntentionBuilde;
        @BindView(R.id.tv_address_house)
        TextView mTvAddressHouse;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the caller's list itself, not a copy. setCustomerInfoModels may set it to null, which
     * getItemCount tolerates.
     */
    private List<CustomerInfoModel> customerInfoModels = new ArrayList<>();
    /**
     * '#.##' prints at most two decimals and drops trailing zeros: 120.0 gives 120 and 3.456 gives
     * 3.46.
     */
    private DecimalFormat mDecimalFormat = new DecimalFormat("#.##");
    /**
     * A PublishSubject delivers only clicks made after a subscriber has subscribed. Earlier taps
     * are not replayed.
     */
    private PublishSubject<CustomerInfoModel> onItemClick = PublishSubject.create();

    @Inject
    public ExpireCustomerAdapter() {
    }

    /**
     * One subject is shared by every row and lives as long as the adapter.
     */
    public PublishSubject<CustomerInfoModel> getOnItemClick() {
        return onItemClick;
    }

    /**
     * Later changes to the passed list are not announced to the RecyclerView until this is called
     * again.
     */
    public void setCustomerInfoModels(List<CustomerInfoModel> customerInfoModels) {
        this.customerInfoModels = customerInfoModels;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expire_customer, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CustomerInfoModel customerInfoModel = customerInfoModels.get(position);
        StringBuilder stringBuilder = new StringBuilder();
        // A null or empty name becomes "", so getUserType returns only the gender title.
        String callName = getUserType(StringUtil.isEmpty(customerInfoModel.getCustomerName()) ? "" : customerInfoModel.getCustomerName(), customerInfoModel.isCustomerGender());
        stringBuilder.append(callName).append(" ");
        // caseType 3 means buying, and the price unit below becomes 万. Any other value means
        // renting, with prices in 元.
        if (customerInfoModel.getCaseType() == 3) {
            stringBuilder.append("求购").append(" ");
        } else {
            stringBuilder.append("求租").append(" ");
        }
        // If both bounds are 0, no price is added. A low of 0 with a high of 300 gives "300万以下"
        // when buying. Equal bounds give "X以上" using the high bound. Other pairs such as 80 and
        // 120 give "80-120万".
        if (customerInfoModel.getHousePriceLow() == 0) {
            if (customerInfoModel.getHousePriceHigh() != 0) {
                stringBuilder.append(String.format(Locale.getDefault(), "%s%s以下", mDecimalFormat.format(customerInfoModel.getHousePriceHigh()), customerInfoModel.getCaseType() == 3 ? "万" : "元")).append(" ");
            }
        } else {
            if (customerInfoModel.getHousePriceLow() == customerInfoModel.getHousePriceHigh()) {
                stringBuilder.append(String.format(Locale.getDefault(), "%s%s以上", mDecimalFormat.format(customerInfoModel.getHousePriceHigh()),
                        customerInfoModel.getCaseType() == 3 ? "万" : "元")).append(" ");
            } else {
                stringBuilder.append(String.format(Locale.getDefault(), "%s-%s%s", mDecimalFormat.format(customerInfoModel.getHousePriceLow()),
                        mDecimalFormat.format(customerInfoModel.getHousePriceHigh()), customerInfoModel.getCaseType() == 3 ? "万" : "元")).append(" ");
            }
        }
        // The room count appears only inside an area phrase, so if both area bounds are 0, the
        // rooms are omitted as well.
        if (customerInfoModel.getHouseAreaLow() == 0) {
            if (customerInfoModel.getHouseAreaHigh() != 0) {
                // The second room count is added after "-" only when it is larger: rooms 2 and 3
                // give "2-3室", while 3 and 2 give "3室".
                stringBuilder.append(String.format(Locale.getDefault(), "%s%s室 %s㎡以下 ", customerInfoModel.getHouseRoom(),
                        customerInfoModel.getHouseRoom1() <= customerInfoModel.getHouseRoom() ? "" : "-" + customerInfoModel.getHouseRoom1(), mDecimalFormat.format(customerInfoModel.getHouseAreaHigh())));
            }
        } else {
            // Equal bounds, or a high of 999, are shown as open-ended from the low bound: 90 and
            // 999 give "90㎡以上".
            if (customerInfoModel.getHouseAreaLow() == customerInfoModel.getHouseAreaHigh() || customerInfoModel.getHouseAreaHigh() == 999) {
                stringBuilder.append(String.format(Locale.getDefault(), "%s%s室 %s㎡以上 ", customerInfoModel.getHouseRoom(),
                        customerInfoModel.getHouseRoom1() <= customerInfoModel.getHouseRoom() ? "" : "-" + customerInfoModel.getHouseRoom1(), mDecimalFormat.format(customerInfoModel.getHouseAreaLow())));
            } else {
                stringBuilder.append(String.format(Locale.getDefault(), "%s%s室 %s-%s㎡ ", customerInfoModel.getHouseRoom(), customerInfoModel.getHouseRoom1() <= customerInfoModel.getHouseRoom() ? "" : "-" + customerInfoModel.getHouseRoom1(), mDecimalFormat.format(customerInfoModel.getHouseAreaLow()), mDecimalFormat.format(customerInfoModel.getHouseAreaHigh())));
            }
        }
        // A null usage string skips this part entirely, but an empty one still appends the bare
        // "的".
        if (customerInfoModel.getHouseUsageIds() != null) {
            String usageInfor = "的";
            List<String> strings = new ArrayList<>();
            if (!TextUtils.isEmpty(customerInfoModel.getHouseUsageIds())) {
                // Usage ids are separated by single spaces, and every piece must parse as an
                // integer for the map step.
                ArrayList<String> list = new ArrayList<>(Arrays.asList(customerInfoModel.getHouseUsageIds().split(" ")));
                // This chain has no scheduler and runs synchronously, so strings is filled before
                // the loop below reads it. The ids are sorted numerically: "10 2 7" becomes 2, 7,
                // 10.
                Observable.fromIterable(list)
                        .map(index -> Integer.parseInt(index))
                        .toSortedList()
                        .toObservable()
                        .subscribe(listData -> {
                            for (Integer integer : listData) {
                                strings.add(DicConverter.getDicCnVal("HOUSE_USEAGE", String.valueOf(integer)));
                            }
                        });
            }
            long lengthstr;
            // At most the first three sorted usages are shown, joined by "、". Four names A, B, C
            // and D give "的A、B、C".
            if (strings.size() > 3) {
                lengthstr = 3;
            } else {
                lengthstr = strings.size();
            }
            for (int i = 0; i < lengthstr; i++) {
                if (i == lengthstr - 1) {
                    usageInfor = usageInfor + strings.get(i);
                } else {
                    usageInfor = usageInfor + strings.get(i) + "、";
                }
            }
            stringBuilder.append(usageInfor);
        }
        SpannableString span = new SpannableString(stringBuilder.toString());
        if (!TextUtils.isEmpty(callName)) {
            // callName was appended first, so the 18sp size and bold style cover exactly
            // characters 0 to callName.length().
            span.setSpan(new AbsoluteSizeSpan(PhoneCompat.sp2px(holder.itemView.getContext(), 18)), 0, callName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new StyleSpan(Typeface.BOLD), 0, callName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        holder.mTvIntentionBuilde.setText(span);
        StringBuilder sbRegionSelection = new StringBuilder();
        if (!TextUtils.isEmpty(customerInfoModel.getRegionName())) {
            sbRegionSelection.append(customerInfoModel.getRegionName());
        }
        if (!TextUtils.isEmpty(customerInfoModel.getSectionName())) {
            sbRegionSelection.append("-").append(customerInfoModel.getSectionName());
        }
        // The region alone gives "R", the section alone gives "-S", and both give "R-S". Setting
        // "" when both are empty clears text left by a recycled row.
        if (!TextUtils.isEmpty(sbRegionSelection.toString())) {
            holder.mTvAddressHouse.setText(sbRegionSelection.toString());
        } else {
            holder.mTvAddressHouse.setText("");
        }
        // Each bind sets a new listener that captures this row's model, so a recycled holder emits
        // its current item.
        holder.itemView.setOnClickListener(v -> onItemClick.onNext(customerInfoModel));
    }

    @Override
    public int getItemCount() {
        return customerInfoModels != null ? customerInfoModels.size() : 0;
    }

    /**
     * 直接获取客户的称呼
     *
     * @param userName 用户姓名
     * @param userSex  用户性别
     * @return 姓氏加先生或女士
     */
    private String getUserType(String userName, boolean userSex) {
        // The first character of the name becomes the surname. A name starting with 王 gives "王先生"
        // when userSex is true and "王女士" when it is false. An empty name gives just "先生" or "女士".
        String userTypeStr = "";
        if (!TextUtils.isEmpty(userName)) {
            if (userName.length() >= 1) {
                userTypeStr = userName.substring(0, 1);
            }
        }
        if (userSex) {
            userTypeStr = userTypeStr + "先生";
        } else {
            userTypeStr = userTypeStr + "女士";
        }
        return userTypeStr;
    }
}
