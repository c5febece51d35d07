/*
 * Feeds a RecyclerView with customer summary rows. setCustomerList supplies the models, and
 * onBindViewHolder builds each row's address line, tag chips and span-styled headline, then shows
 * either a selection flow or a four-step progress chart. Row clicks are not handled here but
 * emitted on three PublishSubjects that callers subscribe to: plain row clicks, customer picks in
 * choose mode, and progress-step clicks paired with their customer. Selection state lives in each
 * model's check flag, in mChooseList and in mLastPosition, where the value 1874 marks that no row
 * is recorded. setIsChooseCustomer, setCheckModel and setDefualtSelectedList should be called
 * before binding, since each bind reads them to decide visibility, enabled state and click
 * behaviour.
 */
package com.solvidor.datang.ui.module.customer.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentActivity;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.BeanModel;
import com.solvidor.datang.model.entity.BuyorRendCustExtendModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.HouseTagModel;
import com.solvidor.datang.model.event.UpdateChooseSizeEvent;
import com.solvidor.datang.ui.module.customer.activity.CustomerListActivity;
import com.solvidor.datang.ui.widget.flowchart.FlowChartView;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DicConverter;
import com.solvidor.datang.utils.PhoneCompat;
import com.netease.nim.uikit.common.util.string.StringUtil;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 客源简介
 */
@ActivityScope
public class CustomerIntroAdapter extends RecyclerView.Adapter<CustomerIntroAdapter.ViewHolder> {


    private MemberRepository mMemberRepository;

    private List<CustomerInfoModel> mCustomerDetailList;
    /**
     * Customers given through setDefualtSelectedList, keyed as "customerId_caseType". A row whose
     * key is present gets a disabled checkbox and ignores clicks, and null means nothing is
     * preselected.
     */
    private Map<String, CustomerInfoModel> mDefualtSelectedList;
    /**
     * Emits the row's model on a row click outside choose mode, but only when the row's checkbox
     * is enabled.
     */
    private PublishSubject<CustomerInfoModel> publishSubject = PublishSubject.create();
    /**
     * Emits the row's model when a row is tapped in choose mode while checkbox selection is off,
     * that is when setCheckModel was never called.
     */
    private PublishSubject<CustomerInfoModel> onChoseCustomerPublishSubject = PublishSubject.create();
    /**
     * Keeps up to two decimals and drops trailing zeros, so 150.0 prints as "150" and 99.5 as
     * "99.5".
     */
    private DecimalFormat mDecimalFormat = new DecimalFormat("#.##");
    /**
     * Taken from the parent in onCreateViewHolder and used during binding for span sizes and
     * colours, so it is null until the first holder has been created.
     */
    private Context mContext;
    /**
     * 是否是选择客户
     */
    private boolean misChooseCustomer;
    private CompanyParameterUtils mCompanyParameterUtils;
    private boolean isShowQualityScore = false;
    /**
     * Per-customer progress counts keyed by customer id. Rows without an entry show the chart with
     * null counts.
     */
    private HashMap<Integer, BuyorRendCustExtendModel> flowHashMap = null;
    /**
     * Emits the clicked progress step together with the customer of its row.
     */
    private PublishSubject<Pair<BeanModel, CustomerInfoModel>> workFlowSubject = PublishSubject.create();
    /**
     * Scratch list shared by all binds. onBindViewHolder fills it for one row and setHouseTags
     * renders it and then empties it, so it must be empty again before the next row starts.
     */
    private List<HouseTagModel> mHouseListTag;

    /**
     * 是否显示勾选框并可勾选
     */
    private boolean setCheck;
    /**
     * 是否多选
     */
    private boolean mIsMulti;

    /**
     * 上一次选择的位置
     */
    private int mLastPosition;

    /**
     * Created by injection in the activity scope. The list stays null, so getItemCount reports 0
     * until setCustomerList is called.
     */
    @Inject
    public CustomerIntroAdapter(CompanyParameterUtils companyParameterUtils, MemberRepository memberRepository) {
        this.mCompanyParameterUtils = companyParameterUtils;
        this.mMemberRepository = memberRepository;
    }

    /**
     * Makes every row bound afterwards show its checkbox, and nothing here turns that off again.
     * In choose mode it also switches a row click from emitting a pick to toggling the check.
     */
    public void setCheckModel() {

        setCheck = true;

    }

    /**
     * Replaces the list by reference and forgets the last selected position before a full refresh,
     * since old positions no longer point at the same rows. removeItem later modifies this same
     * list.
     */
    public void setCustomerList(boolean isShowQualityScore, List<CustomerInfoModel> customerList, HashMap<Integer, BuyorRendCustExtendModel> hashMap) {
        flowHashMap = hashMap;
        this.isShowQualityScore = isShowQualityScore;
        mLastPosition = 1874;
        mCustomerDetailList = customerList;
        notifyDataSetChanged();
    }

    public void setIsChooseCustomer(boolean isChooseCustomer) {
        this.misChooseCustomer = isChooseCustomer;
    }

    public boolean isMisChooseCustomer() {
        return misChooseCustomer;
    }

    /**
     * Removes the first row with the same customer id and keeps mLastPosition on the same row. If
     * the removed row was the selected one the selection is reset; if it sat before the selection
     * the index drops by one, e.g. selected 4 and removed 2 gives 3. A null or empty list, or an
     * unknown id, changes nothing.
     */
    public void removeItem(CustomerInfoModel model) {
        if (null != mCustomerDetailList && mCustomerDetailList.size() > 0) {
            for (int i = 0; i < mCustomerDetailList.size(); i++) {
                if (model.getCustomerId() == mCustomerDetailList.get(i).getCustomerId()) {
                    mCustomerDetailList.remove(i);
                    notifyItemRemoved(i);
                    if (mLastPosition == i) {
                        mLastPosition = 1874;
                    } else if (mLastPosition != 1874 && mLastPosition > i) {
                        mLastPosition--;
                    }
                    break;
                }
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for onBindViewHolder, which needs a context for sp conversion and colour lookups.
        this.mContext = parent.getContext();
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer_intro, parent, false));
    }

    /**
     * Last holder bound for each customer id. clearAllCheck uses it to update checkboxes directly,
     * without rebinding.
     */
    private HashMap<Integer, ViewHolder> allHolders = new HashMap<>();

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CustomerInfoModel customerInfoModel = mCustomerDetailList.get(position);
        if (customerInfoModel != null) {
            allHolders.put(customerInfoModel.getCustomerId(), holder);
        }
        // Builds the address line from the building names followed by the section name. The
        // section name goes in full-width brackets only when building names exist: names A with
        // section B give "A（B）", and no names gives just "B".
        StringBuilder housePositionBuild = new StringBuilder();
        housePositionBuild.append(StringUtil.isEmpty(customerInfoModel.getBuildingNames()) ? "" : customerInfoModel.getBuildingNames());
        housePositionBuild.append(StringUtil.isEmpty(customerInfoModel.getRegSectionNameCn()) ? "" :
                StringUtil.isEmpty(customerInfoModel.getBuildingNames()) ? customerInfoModel.getRegSectionNameCn() : "（" + customerInfoModel.getRegSectionNameCn() + "）");
        holder.mTvAddressHouse.setText(housePositionBuild);
        if (setCheck) {
            holder.mCbCustomItem.setVisibility(View.VISIBLE);
        }
        // Preselected customers keep a disabled checkbox. Both click listeners below check
        // isEnabled, so such rows ignore taps.
        holder.mCbCustomItem.setEnabled(mDefualtSelectedList == null || !mDefualtSelectedList.containsKey(String.format("%s_%s",
                customerInfoModel.getCustomerId(), customerInfoModel.getCaseType())));
        // The owner line prefers the broker's user name with a prefix. Otherwise it shows the
        // store name or the department name, chosen by the organisation mode, when that text is
        // not empty.
        if (customerInfoModel.getBrokerInfo() != null && customerInfoModel.getBrokerInfo().getUserName() != null) {
            String bokerName = "所属人：";
            bokerName += customerInfoModel.getBrokerInfo().getUserName();
            holder.mTvOwner.setText(bokerName);
        } else if (customerInfoModel.getStoreInfo() != null && !TextUtils.isEmpty(mCompanyParameterUtils.isNewOrganization() ? customerInfoModel.getStoreInfo().getStoreName()
                : customerInfoModel.getStoreInfo().getDeptCname())) {
            holder.mTvOwner.setText(mCompanyParameterUtils.isNewOrganization() ? customerInfoModel.getStoreInfo().getStoreName()
                    : customerInfoModel.getStoreInfo().getDeptCname());
        }
        // Tags are collected into the shared list in a fixed order and passed to setHouseTags,
        // which may move one tag to the front and shows at most five.
        initHouseTagList();
        //带看次数
        if (!TextUtils.isEmpty(customerInfoModel.getDkCount())) {
            // The two arrays are read as parallel: the position whose value equals the count
            // selects the label at the same position. Empty or mismatched arrays add no tag.
            String[] daiKanRefText = holder.itemView.getContext().getResources().getStringArray(R.array.take_see_progress_text);
            String[] daiKanRefValue = holder.itemView.getContext().getResources().getStringArray(R.array.take_see_progress_value);
            if (daiKanRefText.length > 0 && daiKanRefValue.length > 0 && daiKanRefText.length == daiKanRefValue.length) {
                for (int i = 0; i < daiKanRefValue.length; i++) {
                    if (customerInfoModel.getDkCount().equals(daiKanRefValue[i])) {
                        mHouseListTag.add(new HouseTagModel(daiKanRefText[i], 1));
                        break;
                    }
                }
            }
        }
        //进展状态
        if (1 != customerInfoModel.getCustomerStatusId()) {
            mHouseListTag.add(new HouseTagModel(customerInfoModel.getCustomerStatus(), 1));
        }
        //客户等级
        if (!mCompanyParameterUtils.isElite()) {
            if (2 == customerInfoModel.getHouseLevel() || 3 == customerInfoModel.getHouseLevel() || 2 == customerInfoModel.getHouseLevel()) {
                mHouseListTag.add(new HouseTagModel(customerInfoModel.getHouseLevelCn(), 2));
            }
        } else {
            if (3 == customerInfoModel.getHouseLevel()) {
                mHouseListTag.add(new HouseTagModel(customerInfoModel.getHouseLevelCn(), 2));
            }
        }
        //客户标签
        if (1 == customerInfoModel.getPlateType()) {
            mHouseListTag.add(new HouseTagModel("淘宝池", 1));
        } else if (3 == customerInfoModel.getPlateType() && !mCompanyParameterUtils.isPublicModel(customerInfoModel.getCaseType())) {
            mHouseListTag.add(new HouseTagModel("公盘", 1));
        }
        //购房目的
        if (!StringUtil.isEmpty(customerInfoModel.getBuyOrRentGoalCn())) {
            mHouseListTag.add(new HouseTagModel(customerInfoModel.getBuyOrRentGoalCn(), 4));
        }
        //职业
        if (!StringUtil.isEmpty(customerInfoModel.getCustomerCareerCn())) {
            mHouseListTag.add(new HouseTagModel(customerInfoModel.getCustomerCareerCn(), 4));
        }
        //年龄
        if (!StringUtil.isEmpty(customerInfoModel.getCustomerAgeCn())) {
            mHouseListTag.add(new HouseTagModel(customerInfoModel.getCustomerAgeCn(), 4));
        }
        //购房资格
        if (!StringUtil.isEmpty(customerInfoModel.getBuyQualifyCn())) {
            mHouseListTag.add(new HouseTagModel(customerInfoModel.getBuyQualifyCn(), 4));
        }
        //客户能力
        if (!StringUtil.isEmpty(customerInfoModel.getCustAbilityCn())) {
            mHouseListTag.add(new HouseTagModel(customerInfoModel.getCustAbilityCn(), 4));
        }
        //征信
        if (!StringUtil.isEmpty(customerInfoModel.getCreditCn())) {
            mHouseListTag.add(new HouseTagModel(customerInfoModel.getCreditCn(), 4));
        }
        //车辆情况
        if (!StringUtil.isEmpty(customerInfoModel.getVehicleCn())) {
            mHouseListTag.add(new HouseTagModel(customerInfoModel.getVehicleCn(), 4));
        }
        //购房心态
        if (!StringUtil.isEmpty(customerInfoModel.getMentalityCn())) {
            mHouseListTag.add(new HouseTagModel(customerInfoModel.getMentalityCn(), 4));
        }
        //购房时限
        if (!StringUtil.isEmpty(customerInfoModel.getBuyLengthCn())) {
            mHouseListTag.add(new HouseTagModel(customerInfoModel.getBuyLengthCn(), 4));
        }
        //加载标签列表
        setHouseTags(holder);
        StringBuilder stringBuffer = new StringBuilder();
        // The headline starts with the name plus an honorific chosen by gender. Its length bounds
        // the first size span later on, and an empty name still yields a non-empty honorific.
        String username = getUserType(StringUtil.isEmpty(customerInfoModel.getCustomerName()) ? "" : customerInfoModel.getCustomerName(), customerInfoModel.isCustomerGender());
        stringBuffer.append(username).append(" ");
        String qualityScore = null;
        // Score text: null shows "-" and anything above 99 is capped at "99", so 120 gives
        // "质量99分".
        if (isShowQualityScore) {
            if (customerInfoModel.getQualityScore() == null) {
                qualityScore = "-";
            } else if (customerInfoModel.getQualityScore() > 99) {
                qualityScore = "99";
            } else {
                qualityScore = customerInfoModel.getQualityScore() + "";
            }
            stringBuffer.append(String.format(Locale.getDefault(), "质量%s分", qualityScore)).append(" ");
        }
        // Case type 3 is treated as a purchase with prices in 万. Every other case type is treated
        // as a rental with prices in 元.
        if (customerInfoModel.getCaseType() == 3) {
            stringBuffer.append("求购").append(" ");
        } else {
            stringBuffer.append("求租").append(" ");
        }
        // Price range: low 0 with high 200 gives "200万以下", equal low and high gives the high value
        // followed by "以上", and otherwise the output is like "100-150万". When both are zero
        // nothing is added.
        if (customerInfoModel.getHousePriceLow() == 0) {
            if (customerInfoModel.getHousePriceHigh() != 0) {
                stringBuffer.append(String.format(Locale.getDefault(), "%s%s以下", mDecimalFormat.format(customerInfoModel.getHousePriceHigh()),
                        customerInfoModel.getCaseType() == 3 ? "万" : "元")).append(" ");
            }
        } else {
            if (customerInfoModel.getHousePriceLow() == customerInfoModel.getHousePriceHigh()) {
                stringBuffer.append(String.format(Locale.getDefault(), "%s%s以上", mDecimalFormat.format(customerInfoModel.getHousePriceHigh()),
                        customerInfoModel.getCaseType() == 3 ? "万" : "元")).append(" ");
            } else {
                stringBuffer.append(String.format(Locale.getDefault(), "%s-%s%s", mDecimalFormat.format(customerInfoModel.getHousePriceLow()),
                        mDecimalFormat.format(customerInfoModel.getHousePriceHigh()),
                        customerInfoModel.getCaseType() == 3 ? "万" : "元")).append(" ");
            }


        }

        // The area part always starts with the room count, and room1 is shown as an upper bound
        // only when it exceeds it. For example, rooms 2 and 3 with an area from 0 to 90 give "2-3室
        // 90㎡以下 ". A high of 999, or equal bounds, are shown as open-ended above the low value.
        if (customerInfoModel.getHouseAreaLow() == 0) {
            if (customerInfoModel.getHouseAreaHigh() != 0) {
                stringBuffer.append(String.format(Locale.getDefault(), "%s%s室 %s㎡以下 ", customerInfoModel.getHouseRoom(),
                        customerInfoModel.getHouseRoom1() <= customerInfoModel.getHouseRoom() ? "" : "-" + customerInfoModel.getHouseRoom1(), mDecimalFormat.format(customerInfoModel.getHouseAreaHigh())));
            }
        } else {
            if (customerInfoModel.getHouseAreaLow() != customerInfoModel.getHouseAreaHigh() && customerInfoModel.getHouseAreaHigh() != 999) {
                stringBuffer.append(String.format(Locale.getDefault(), "%s%s室 %s-%s㎡ ", customerInfoModel.getHouseRoom(),
                        customerInfoModel.getHouseRoom1() <= customerInfoModel.getHouseRoom() ? "" : "-" + customerInfoModel.getHouseRoom1(), mDecimalFormat.format(customerInfoModel.getHouseAreaLow()), mDecimalFormat.format(customerInfoModel.getHouseAreaHigh())));
            } else {
                stringBuffer.append(String.format(Locale.getDefault(), "%s%s室 %s㎡以上 ", customerInfoModel.getHouseRoom(),
                        customerInfoModel.getHouseRoom1() <= customerInfoModel.getHouseRoom() ? "" : "-" + customerInfoModel.getHouseRoom1(), mDecimalFormat.format(customerInfoModel.getHouseAreaLow())));
            }
        }
        //房屋用途：返回的是以空格分隔的value值，这里排序后转成中文，最多显示3个
        if (null != customerInfoModel.getHouseUsageIds()) {
            // Starts with "的" so the usages read as a suffix. When the id string is empty, only
            // "的" is appended.
            String houseUseinfo = "的";

            List<String> listHouseUseage = new ArrayList<>();
            if (!TextUtils.isEmpty(customerInfoModel.getHouseUsageIds())) {
                // The chain runs without a scheduler, so subscribe fills listHouseUseage before
                // the loop below reads it. Ids are split on spaces, blanks are dropped, and the
                // rest are sorted numerically and then mapped to text, so "5 1  3 2" becomes 1, 2,
                // 3, 5.
                Observable.fromIterable(new ArrayList<String>(Arrays.asList(customerInfoModel.getHouseUsageIds().split(" ")))).filter(s -> !TextUtils.isEmpty(s)).toList().toObservable().flatMap(strings -> Observable.fromIterable(strings))
                        .map(s -> Integer.parseInt(s)).toSortedList().toObservable().subscribe(integers -> {
                    for (Integer mid : integers) {
                        listHouseUseage.add(DicConverter.getDicCnVal("HOUSE_USEAGE", String.valueOf(mid)));
                    }
                });

            }
            // Joins at most the first three texts with "、", with no trailing separator.
            long lengthstr = listHouseUseage.size() > 3 ? 3 : listHouseUseage.size();
            for (int i = 0; i < lengthstr; i++) {
                houseUseinfo += i == lengthstr - 1 ? listHouseUseage.get(i) : listHouseUseage.get(i) + "、";
            }
            stringBuffer.append(houseUseinfo);
        }
        // Spans are placed by character index in the finished string, so the text must not change
        // after this point.
        SpannableString spannableString = new SpannableString(stringBuffer.toString());
        if (!TextUtils.isEmpty(username)) {
            spannableString.setSpan(new AbsoluteSizeSpan(PhoneCompat.sp2px(mContext, 16)), 0, username.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (isShowQualityScore) {
            String string = String.format(Locale.getDefault(), "质量%s分", qualityScore);
            // Styles the score in three parts located by indexOf: the two label characters small
            // and muted, the digits large in the score colour, and the last character small. For
            // "质量85分" starting at index 6, the sizes cover 6–8, 8–10 and 10–11, and the score
            // colour covers 8–11.
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.auxiliaryTextColor)), stringBuffer.indexOf(string), stringBuffer.indexOf(string) + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(PhoneCompat.sp2px(mContext, 9)), stringBuffer.indexOf(string), stringBuffer.indexOf(string) + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.score_color)), stringBuffer.indexOf(string) + 2, stringBuffer.indexOf(string) + string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(PhoneCompat.sp2px(mContext, 16)), stringBuffer.indexOf(string) + 2, stringBuffer.indexOf(string) + string.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(PhoneCompat.sp2px(mContext, 9)), stringBuffer.indexOf(string) + string.length() - 1, stringBuffer.indexOf(string) + string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.mTvIntentionBuilde.setText(spannableString);
        } else {
            holder.mTvIntentionBuilde.setText(spannableString);
        }

        holder.itemView.setOnClickListener(v -> publishSubject.onNext(customerInfoModel));
        // Choose mode hides the progress chart and replaces the row click listener set just above.
        if (misChooseCustomer) {

            holder.mRlFlowChart.setVisibility(View.GONE);
            // Reads the holder's position at click time rather than the bound position, so the
            // index reflects any moves since binding. Rows with a disabled checkbox do nothing.
            holder.itemView.setOnClickListener(v -> {
                int currentPosition = holder.getAdapterPosition();
                if (holder.mCbCustomItem.isEnabled()) {
                    if (setCheck) {
                        // Multi-select toggles this model in mChooseList, flips its check flag,
                        // and announces the change through an EventBus event.
                        if (mIsMulti) {
                            if (customerInfoModel.isCheck()) {
                                mChooseList.remove(customerInfoModel);
                            } else {
                                mChooseList.add(customerInfoModel);
                            }
                            customerInfoModel.setCheck(!customerInfoModel.isCheck());
                            mLastPosition = currentPosition;
                            EventBus.getDefault().post(new UpdateChooseSizeEvent());
                        } else {
                            // Single-select keeps only this model, unchecks the model at the
                            // previous position when that position is recorded and differs, and
                            // checks this one.
                            mChooseList.clear();
                            mChooseList.add(customerInfoModel);
                            if (mLastPosition != currentPosition && mLastPosition != 1874) {
                                mCustomerDetailList.get(mLastPosition).setCheck(false);
                            }
                            customerInfoModel.setCheck(true);
                        }
                        mLastPosition = currentPosition;
                        // A full refresh redraws every checkbox from the models' flags, which the
                        // last line of each bind applies.
                        notifyDataSetChanged();
                    } else {
                        onChoseCustomerPublishSubject.onNext(customerInfoModel);
                    }

                }
            });

        } else {
            // The progress chart has four fixed steps with their icons and labels. Counts come
            // from flowHashMap when it has an entry for this customer; otherwise they are null.
            holder.mRlFlowChart.setVisibility(View.VISIBLE);
            ArrayList<BeanModel> list = new ArrayList<>();
            if (flowHashMap != null && flowHashMap.get(customerInfoModel.getCustomerId()) != null) {
                BuyorRendCustExtendModel temp = flowHashMap.get(customerInfoModel.getCustomerId());
                list.add(new BeanModel(R.mipmap.icon_flow_time_on, R.mipmap.icon_flow_time_off, "约看", temp.getYuekanNumber(),
                        11));
                list.add(new BeanModel(R.mipmap.icon_flow_take_on, R.mipmap.icon_flow_take_off, "带看", temp.getDaikanNumber(),
                        3));
                list.add(new BeanModel(R.mipmap.icon_flow_talk_on, R.mipmap.icon_flow_talk_off, "面谈", temp.getTalkNumber(),
                        12));
                list.add(new BeanModel(R.mipmap.icon_flow_order_on, R.mipmap.icon_flow_order_off, "预订", temp.getScheduleNumber(),
                        5));
            } else {
                list.add(new BeanModel(R.mipmap.icon_flow_time_on, R.mipmap.icon_flow_time_off, "约看", null,
                        11));
                list.add(new BeanModel(R.mipmap.icon_flow_take_on, R.mipmap.icon_flow_take_off, "带看", null,
                        3));
                list.add(new BeanModel(R.mipmap.icon_flow_talk_on, R.mipmap.icon_flow_talk_off, "面谈", null,
                        12));
                list.add(new BeanModel(R.mipmap.icon_flow_order_on, R.mipmap.icon_flow_order_off, "预订", null,
                        5));
            }
            //设置流程图的数据
            holder.mFcvFlow.setListData(list, customerInfoModel.getCaseType());
            //流程图的点击事件监听
            holder.mFcvFlow.setFlowOnClickListener(beanModel -> workFlowSubject.onNext(new Pair<>(beanModel, customerInfoModel)));
            // Outside choose mode, a click emits the model unless the row is preselected.
            holder.itemView.setOnClickListener(v -> {
                if (holder.mCbCustomItem.isEnabled()) {
                    publishSubject.onNext(customerInfoModel);
                }
            });
        }

        // Applies the model's check flag last, so the state the click handlers left in the models
        // shows after a refresh.
        holder.mCbCustomItem.setChecked(mCustomerDetailList.get(position).isCheck());
    }

    /**
     * Sets every model's flag to the opposite of ifClearCheck, so true unchecks all rows and false
     * checks all. It pushes that state to the cached holders' checkboxes without rebinding, and
     * resets the recorded position and mChooseList in both cases. A null list leaves everything
     * unchanged.
     */
    public void clearAllCheck(boolean ifClearCheck) {
        if (mCustomerDetailList != null) {
            for (CustomerInfoModel customerInfoModel : mCustomerDetailList) {
                customerInfoModel.setCheck(!ifClearCheck);
            }
            Iterator<Integer> it = allHolders.keySet().iterator();
            while (it.hasNext()) {
                allHolders.get(it.next()).mCbCustomItem.setChecked(!ifClearCheck);
            }
            mLastPosition = 1874;
            mChooseList.clear();
        }
    }

    /**
     * Returns the row at the last recorded position, or null when no position is recorded or no
     * list is set.
     */
    public CustomerInfoModel getChoseItem() {
        return mLastPosition == 1874 || mCustomerDetailList == null ? null : mCustomerDetailList.get(mLastPosition);
    }


    /**
     * 初始化房源列表的标签
     */
    private void initHouseTagList() {
        // Creates the shared list lazily on the first bind. Later binds reuse it and rely on
        // setHouseTags having emptied it.
        if (mHouseListTag == null) {
            mHouseListTag = new ArrayList<>();
        }
    }

    /**
     * 设置房源标签
     */
    private void setHouseTags(ViewHolder holder) {

        // Old chips are removed first, because the holder may have shown another customer's tags.
        holder.mLayoutHouseTags.removeAllViews();

        if (mHouseListTag != null && !mHouseListTag.isEmpty()) {
            holder.mLlTag.setVisibility(View.VISIBLE);

            // Renames each "抢盘" tag to "淘宝池" in place and remembers where such a tag sits. That
            // tag is then swapped to the front, so it shows first and is not cut off by the limit
            // below.
            int pos = -1;
            if (mHouseListTag.size() > 0) {
                for (HouseTagModel item : mHouseListTag) {
                    if (!TextUtils.isEmpty(item.getHouseTag())) {
                        String tag = item.getHouseTag().replaceAll("抢盘", "淘宝池");
                        item.setHouseTag(tag);
                        if ("淘宝池".equals(tag)) {
                            pos = mHouseListTag.indexOf(item);
                        }
                    }
                }
                if (pos != -1) {
                    Collections.swap(mHouseListTag, 0, pos);
                }
            }


            // Shows at most five tags: 3 tags show 3, and 7 tags show 5.
            int size = mHouseListTag.size() < 6 ? mHouseListTag.size() : 5;
            for (int i = 0; i < size; i++) {
                HouseTagModel houseTagModel = mHouseListTag.get(i);
                View houseTagView = LayoutInflater.from(holder.mLayoutHouseTags.getContext())
                        .inflate(R.layout.item_house_tag_layout, holder.mLayoutHouseTags, false);
                TextView tvHouseTag = houseTagView.findViewById(R.id.tv_house_tag);
                tvHouseTag.setText(houseTagModel.getHouseTag());

                // The "淘宝池" tag gets its own background and white text; all other tags use the
                // grey style.
                if ("淘宝池".equals(houseTagModel.getHouseTag())) {
                    tvHouseTag.setBackgroundResource(R.drawable.bg_house_tbc_tag);
                    tvHouseTag.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    tvHouseTag.setBackgroundResource(R.drawable.shape_bg_tg_grey);
                    tvHouseTag.setTextColor(Color.parseColor("#849aae"));
                }
                holder.mLayoutHouseTags.addView(tvHouseTag);
            }
            // Emptied here so the next row starts with none of this row's tags.
            mHouseListTag.clear();
        } else {
            holder.mLlTag.setVisibility(View.GONE);
        }
    }

    public List<CustomerInfoModel> getChooseList() {
        return mChooseList;
    }

    /**
     * Models currently picked in choose mode. getChooseList returns this same list, so callers see
     * later changes.
     */
    private List<CustomerInfoModel> mChooseList = new ArrayList<>();
    private boolean ifClearCheck = false;

    @Override
    public int getItemCount() {
        return mCustomerDetailList == null ? 0 : mCustomerDetailList.size();
    }


    /**
     * Stores the multi-select flag and indexes the preselected customers by "customerId_caseType",
     * so id 42 with case type 3 becomes "42_3". When keys are equal, the later model wins, and
     * null clears the preselection. Rows pick up the change on their next bind.
     */
    public void setDefualtSelectedList(ArrayList<CustomerInfoModel> customerInfoModelList, boolean isMulti) {
        mIsMulti = isMulti;
        if (customerInfoModelList == null) {
            mDefualtSelectedList = null;
        } else {
            mDefualtSelectedList = new HashMap<>();
            for (CustomerInfoModel model : customerInfoModelList) {
                mDefualtSelectedList.put(String.format("%s_%s", model.getCustomerId(), model.getCaseType()), model);
            }
        }
    }

    private CustomerListActivity mCustomerListActivity;

    /**
     * Keeps the activity only when it is a CustomerListActivity; any other activity leaves the
     * field as it was.
     */
    public void bindActivity(FragmentActivity activity) {
        if (activity instanceof CustomerListActivity) {
            mCustomerListActivity = (CustomerListActivity) activity;
        }
    }

    /**
     * Holds the views of one row. The constructor binds them through ButterKnife, so every field
     * is set before the adapter binds data.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_intention_builde)
        TextView mTvIntentionBuilde;
        @BindView(R.id.tv_age_grades)
        TextView mTvAgeGrades;
        @BindView(R.id.tv_hierarchy)
        TextView mTvHierarchy;
        @BindView(R.id.tv_employment_status)
        TextView mTvEmploymentStatus;
        @BindView(R.id.tv_identity_case)
        TextView mTvIdentityCase;
        @BindView(R.id.tv_address_house)
        TextView mTvAddressHouse;
        @BindView(R.id.layout_house_tags)
        FlexboxLayout mLayoutHouseTags;
        @BindView(R.id.ll_tag)
        LinearLayout mLlTag;
        @BindView(R.id.cb_custom_item)
        CheckBox mCbCustomItem;
        @BindView(R.id.rl_flow_chart)
        RelativeLayout mRlFlowChart;
        @BindView(R.id.fcv_flow)
        FlowChartView mFcvFlow;
        @BindView(R.id.tv_owner)
        TextView mTvOwner;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Appends "先生" for true and "女士" for false, so an empty name with false gives "女士".
     */
    private String getUserType(String name, boolean isMen) {
        String userType;
        //true显示先生，false显示女士
        if (isMen) {
            userType = name + "先生";
        } else {
            userType = name + "女士";
        }
        return userType;
    }


    /**
     * Subject for row clicks outside choose mode. Callers subscribe to it, and events arrive on
     * the thread that delivers the click.
     */
    public PublishSubject<CustomerInfoModel> getOnPublishSubject() {
        return publishSubject;
    }

    public PublishSubject<CustomerInfoModel> getOnChoseCustomerPublishSubject() {
        return onChoseCustomerPublishSubject;
    }

    /**
     * Subject for progress-step clicks, each paired with the customer of its row.
     */
    public PublishSubject<Pair<BeanModel, CustomerInfoModel>> getWorkFlowClick() {
        return workFlowSubject;
    }
}
