/*
 * Feeds a RecyclerView of house-key rows from an in-memory list of PropertyHouseKeyModel and turns
 * each row's clicks into emissions on PublishSubject streams that outside subscribers consume.
 * Callers load the list with flushData, which also stores the core-info type used for location
 * text. After that they grow, edit or shrink the list with addBorrowKeys, updateItem and
 * removeHouseKey. onBindViewHolder renders each model by key status, deposit state, log type and
 * server time, and reads CompanyParameterUtils for mode and usage checks. The log section expands
 * in place: the toggle flag lives on the model, and a missing log list is requested through
 * needGetLog rather than fetched here.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.PropertyHouseKeyModel;
import com.solvidor.datang.ui.widget.CommonShapeButton;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.HouseUsageUtils;
import com.solvidor.datang.utils.NumberUtil;
import com.solvidor.datang.utils.PropertyCheckBuildUtils;
import com.solvidor.datang.utils.ReactivexCompat;
import com.solvidor.datang.utils.StringUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

/**
 * 钥匙列表adapter
 */
@ActivityScope
public class PropertyHouseKeyListAdapter extends RecyclerView.Adapter<PropertyHouseKeyListAdapter.ViewHolder> {

    /**
     * Rows in display order. Binding, getItemCount and the mutation methods all index this list,
     * and removeHouseKey and updateItem find entries through the model's equals.
     */
    private List<PropertyHouseKeyModel> mKeyModels = new ArrayList<>();

    /**
     * Disposables that destory disposes and then empties; flushData calls destory first.
     */
    private List<Disposable> mDisposables = new ArrayList<>();

    /**
     * Each click stream emits the bound model, or the raw phone string for onPhoneClick. A
     * PublishSubject does not replay, so only observers subscribed at the moment of the click
     * receive it.
     */
    private PublishSubject<PropertyHouseKeyModel> onReturnHoseKeyClick = PublishSubject.create();

    private PublishSubject<PropertyHouseKeyModel> onInnerHoseKeyClick = PublishSubject.create();

    private PublishSubject<PropertyHouseKeyModel> onHoseKeyDestortClick = PublishSubject.create();

    private PublishSubject<PropertyHouseKeyModel> onDetainDepositeClick = PublishSubject.create();

    private PublishSubject<String> onPhoneClick = PublishSubject.create();

    private PublishSubject<PropertyHouseKeyModel> needRefresh = PublishSubject.create();

    /**
     * Emitted during bind when an expanded row has no log list yet, asking a subscriber to supply
     * one.
     */
    private PublishSubject<PropertyHouseKeyModel> needGetLog = PublishSubject.create();

    private PublishSubject<PropertyHouseKeyModel> onMoreClick = PublishSubject.create();

    /**
     * Emits a plain Object whenever removeHouseKey leaves the list empty.
     */
    private PublishSubject<Object> onEmpty = PublishSubject.create();

    /**
     * Passed to PropertyCheckBuildUtils when building location text. It stays null until flushData
     * sets it.
     */
    private String mCoreInfoType;
    /**
     * Decides property mode and the shop-as-housing usage check during bind.
     * setCompanyParameterUtils can replace it.
     */
    private CompanyParameterUtils mCompanyParameterUtils;

    @Inject
    public PropertyHouseKeyListAdapter(CompanyParameterUtils companyParameterUtils) {
        mCompanyParameterUtils = companyParameterUtils;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself.
        // ViewHolder then binds its fields through ButterKnife.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_property_house_key, parent, false));
    }

    /**
     * Holders are recycled, so every view whose look depends on state is set on each bind. The
     * order matters: later steps such as borrowStatus and the 注销 branch override the deposit
     * button decision made earlier.
     */
    @Override
    public void onBindViewHolder(@NonNull com.solvidor.datang.ui.module.house.adapter.PropertyHouseKeyListAdapter.ViewHolder holder, final int position) {

        // The model is read at the holder's current adapter position. The expand toggle below
        // also reads the holder's adapter position when it is clicked.
        final PropertyHouseKeyModel model = mKeyModels.get(holder.getAdapterPosition());

        // For housing, villa, office or the shop-as-housing usage, location text is built from
        // building, unit, floor and number with mCoreInfoType. For any other usage it is the trade
        // address plus a space, then the build number, each skipped when empty.
        StringBuilder stringBuilder = new StringBuilder();
        if (HouseUsageUtils.isHousing(Integer.valueOf(model.getUseage()))
                || HouseUsageUtils.isVilla(Integer.valueOf(model.getUseage()))
                || HouseUsageUtils.isOffice(Integer.valueOf(model.getUseage()))
                || HouseUsageUtils.isShopUseHousingCrateType(String.valueOf(model.getUseage()), mCompanyParameterUtils)) {
            stringBuilder.append(PropertyCheckBuildUtils.getPropertyBuildName(model.getBuildBuilding(), model.getBuildUnit(), model.getBuildFloor(), model.getBuildNum(), mCoreInfoType));
        } else {
            if (!TextUtils.isEmpty(model.getTradeAddr())) {
                stringBuilder.append(model.getTradeAddr()).append(" ");
            }
            if (!TextUtils.isEmpty(model.getBuildNum())) {
                stringBuilder.append(model.getBuildNum());
            }
        }

        // Only property mode shows the location text. Otherwise the row shows the build name, or
        // an empty string when there is none.
        if (!mCompanyParameterUtils.isProperty()) {
            holder.mTvPos.setText(!TextUtils.isEmpty(model.getBuildName()) ? model.getBuildName() : "");
        } else {
            holder.mTvPos.setText(stringBuilder.toString());
        }
        // The listener captures this bind's model, so a recycled holder emits the phone of the
        // model it currently shows.
        holder.mTvPhone.setOnClickListener(v -> onPhoneClick.onNext(model.getBorrowPhone()));

        // The summary joins room count, area and total price with 丨 and skips zero or negative
        // parts. For example, 3 rooms, area 0 and price 120 with case type 1 give 3室丨, then the
        // formatted 120 followed by 万. A case type other than 1 uses priceUnitCn instead, or 元/月
        // when that is empty.
        StringBuilder builder = new StringBuilder();
        if (model.getHouseRoom() > 0) {
            builder.append(model.getHouseRoom()).append("室");
        }
        if (model.getHouseArea() > 0) {
            if (!TextUtils.isEmpty(builder)) {
                builder.append("丨");
            }
            builder.append(NumberUtil.formatData(model.getHouseArea())).append("㎡");
        }
        if (model.getHouseTotalPrice() > 0) {
            if (!TextUtils.isEmpty(builder)) {
                builder.append("丨");
            }
            builder.append(NumberUtil.formatData(model.getHouseTotalPrice())).append(model.getCaseType() == 1 ? "万" : (TextUtils.isEmpty(model.getPriceUnitCn()) ? "元/月" : model.getPriceUnitCn()));
        }

        holder.mTvHouseInfo.setText(builder.toString());
        holder.mTvKeyNo.setText(String.format("编号:%s", model.getKeyNum()));
        holder.mViewLine.setVisibility(View.VISIBLE);
        // The deposit button is hidden when there is no deposit, when log type is 1, and for
        // deposit status 2. Status 3 shows it greyed and disabled. Any other status shows it
        // enabled only while compareTwoDate of server time against max borrow time is not 1, the
        // same test that routes a loan to outTime below.
        if (model.getCurrentDeposit() <= 0 || model.getLogType() == 1) {
            holder.mCsbDetainGold.setVisibility(GONE);
        } else {
            if (model.getDepositStatus() == 2) {
                holder.mCsbDetainGold.setVisibility(GONE);
            } else if (model.getDepositStatus() == 3) {
                holder.mCsbDetainGold.setVisibility(VISIBLE);
                holder.mCsbDetainGold.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_bbbbbb));
                holder.mCsbDetainGold.setStrokeColor(R.color.color_bbbbbb);
                holder.mCsbDetainGold.setText(String.format("已扣留押金¥%s", NumberUtil.formatData(model.getCurrentDeposit())));
                holder.mCsbDetainGold.setEnabled(false);
            } else {
                if (DateTimeHelper.compareTwoDate(DateTimeHelper.parseToDate(ReactivexCompat.serverTime), DateTimeHelper.parseToDate(model.getMaxBorrowTime())) != 1) {
                    holder.mCsbDetainGold.setVisibility(VISIBLE);
                    holder.mCsbDetainGold.setText(String.format("扣留押金¥%s", NumberUtil.formatData(model.getCurrentDeposit())));
                    holder.mCsbDetainGold.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.highlightColorPrimary));
                    holder.mCsbDetainGold.setStrokeColor(R.color.highlightColorPrimary);
                    holder.mCsbDetainGold.setEnabled(true);
                } else {
                    holder.mCsbDetainGold.setVisibility(GONE);
                }
            }
        }

        // Reset on every bind, because only the 注销 branch shows this label again.
        holder.mTvDeleteTime.setVisibility(GONE);

        // Key status picks which actions and status label appear. Values other than 1, 2 or 3
        // leave those views as the recycled holder last had them.
        switch (model.getKeyStatus()) {
            case 1://借用
                holder.mLlCust.setVisibility(VISIBLE);

                holder.mTvRemoveHouseKey.setVisibility(GONE);

                holder.mCsbInnerHouseKey.setVisibility(GONE);

                holder.mTvPhone.setVisibility(TextUtils.isEmpty(model.getBorrowPhone()) ? GONE : VISIBLE);
                holder.mTvPhone.setText(StringUtil.getPwdPhone(model.getBorrowPhone()));

                // Log type 2 names the external borrower and may show the overdue state. Any other
                // log type names the user and always shows the normal borrowed state.
                if (model.getLogType() == 2) {//外借逻辑
                    holder.mTvBorrower.setText(model.getBorrowName());
                    // A result other than 1 routes to outTime. mTvCreationTime is made visible
                    // here because outTime keeps it shown even when the date fails to parse.
                    if (DateTimeHelper.compareTwoDate(DateTimeHelper.parseToDate(ReactivexCompat.serverTime), DateTimeHelper.parseToDate(model.getMaxBorrowTime())) != 1) {
                        holder.mTvCreationTime.setVisibility(VISIBLE);
                        outTime(holder, model);
                    } else {
                        borrowStatus(holder, model);
                    }
                } else {//借用逻辑
                    holder.mTvBorrower.setText(model.getUserName());
                    borrowStatus(holder, model);
                }

                break;
            case 2://归档
                holder.mLlCust.setVisibility(GONE);

                // Archived keys reuse the return button with another label, so
                // onReturnHoseKeyClick carries both actions and the model's key status tells them
                // apart. The deposit button keeps the state chosen above.
                holder.mCsbReturnHouseKey.setVisibility(VISIBLE);
                holder.mCsbInnerHouseKey.setVisibility(VISIBLE);

                holder.mTvRemoveHouseKey.setVisibility(VISIBLE);

                holder.mCsbReturnHouseKey.setText("外借钥匙");
                holder.mTvTime.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.greenColorPrimary));
                holder.mTvTime.setText("归档");

                holder.mTvTime.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.icon_house_key_back), null, null, null);

                break;
            case 3://注销
                holder.mLlCust.setVisibility(GONE);

                // 注销时间展示
                holder.mTvDeleteTime.setVisibility(VISIBLE);
                // A delete time that fails to parse or format hides the label instead of showing a
                // blank date.
                try {
                    Date deleteDate = DateTimeHelper.parseToDate(model.getDelTime());
                    String date = new DateTime(deleteDate).toString("yyyy.MM.dd");
                    holder.mTvDeleteTime.setText(String.format("于%s注销", date));
                    holder.mTvDeleteTime.setVisibility(VISIBLE);
                } catch (Exception e) {
                    holder.mTvDeleteTime.setVisibility(GONE);
                }

                // Hides every action, including the deposit button that the earlier block may have
                // shown.
                holder.mCsbReturnHouseKey.setVisibility(GONE);

                holder.mCsbInnerHouseKey.setVisibility(GONE);

                holder.mTvRemoveHouseKey.setVisibility(GONE);
                holder.mCsbDetainGold.setVisibility(GONE);

                holder.mTvTime.setText("已注销");
                holder.mTvTime.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_grey_999999));
                holder.mTvTime.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

                break;
            default:
                break;
        }

        // Hides the separator after the last row. The full rebind in addBorrowKeys reruns this
        // check, so the old last row gets its separator back.
        if (holder.getAdapterPosition() == getItemCount() - 1) {
            holder.mViewLine10.setVisibility(GONE);
        } else {
            holder.mViewLine10.setVisibility(VISIBLE);
        }

        // The expand flag is stored on the model so it survives recycling. notifyItemChanged at
        // the click-time position reruns this bind, which then takes the branch below.
        holder.mTvLog.setOnClickListener(v -> {
            model.setExpand(!model.isExpand());
            notifyItemChanged(holder.getAdapterPosition());
        });
        if (model.isExpand()) {
            holder.mTvLog.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_track_up, 0);
            holder.mRecyclerLog.setVisibility(VISIBLE);
            // A fresh log adapter is built on each expanded bind, and its phone clicks are
            // forwarded into onPhoneClick. 3 is passed with the list, and the more button appears
            // only past that count: 5 entries show it, 3 do not.
            if (model.getKeyLogList() != null) {
                PropertyKeyLogListAdapter logListAdapter = new PropertyKeyLogListAdapter();
                logListAdapter.getOnPhoneClick().subscribe(phone -> onPhoneClick.onNext(phone));
                holder.mRecyclerLog.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
                logListAdapter.setData(model.getKeyLogList(), 3);
                holder.mRecyclerLog.setAdapter(logListAdapter);
                holder.mScbMore.setVisibility(model.getKeyLogList().size() > 3 ? VISIBLE : GONE);
            } else {
                // With no log yet, subscribers are asked for it, and the list and more button stay
                // hidden until a later bind finds the list set.
                needGetLog.onNext(model);
                holder.mRecyclerLog.setVisibility(GONE);
                holder.mScbMore.setVisibility(GONE);
            }
        } else {
            holder.mRecyclerLog.setVisibility(GONE);
            holder.mScbMore.setVisibility(GONE);
            holder.mTvLog.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_track_down, 0);
        }
        // All click listeners are set again on each bind, so they emit the model now shown and not
        // one from an earlier use of this holder.
        holder.mScbMore.setOnClickListener(v -> onMoreClick.onNext(model));

        holder.mCsbDetainGold.setOnClickListener(v -> onDetainDepositeClick.onNext(model));
        holder.mCsbReturnHouseKey.setOnClickListener(v -> onReturnHoseKeyClick.onNext(model));
        holder.mCsbInnerHouseKey.setOnClickListener(v -> onInnerHoseKeyClick.onNext(model));
        holder.mTvRemoveHouseKey.setOnClickListener(v -> onHoseKeyDestortClick.onNext(model));

    }

    /**
     * 超出借用时间
     */
    private void outTime(com.solvidor.datang.ui.module.house.adapter.PropertyHouseKeyListAdapter.ViewHolder holder, PropertyHouseKeyModel model) {
        // Overdue state. The loan date shows as yyyy.MM.dd followed by 借出; if the date fails to
        // parse, only the suffix remains and the label is not hidden. The status label switches to
        // the highlight color with the timeout icon.
        holder.mLlCust.setVisibility(VISIBLE);
        // 添加借用时间展示
        try {
            Date creationDate = DateTimeHelper.parseToDate(model.getCreationTime());
            String date = new DateTime(creationDate).toString("yyyy.MM.dd");
            holder.mTvCreationTime.setText(String.format("%s 借出", date));
        } catch (Exception e) {
            holder.mTvCreationTime.setText(String.format("%s 借出", ""));
        }

        holder.mCsbReturnHouseKey.setVisibility(VISIBLE);
        holder.mCsbReturnHouseKey.setText("归还钥匙");
        holder.mTvTime.setText("借用超时");
        holder.mTvTime.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.highlightColorPrimary));
        holder.mTvTime.setCompoundDrawablesWithIntrinsicBounds((ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.icon_time_out)), null, null, null);
    }

    /**
     * 正常借用（已借出）
     */
    private void borrowStatus(com.solvidor.datang.ui.module.house.adapter.PropertyHouseKeyListAdapter.ViewHolder holder, PropertyHouseKeyModel model) {
        // Normal borrowed state. Unlike outTime, a creation time that fails to parse hides the
        // date label.
        holder.mTvTime.setText("已借出");
        try {
            Date creationDate = DateTimeHelper.parseToDate(model.getCreationTime());
            String date = new DateTime(creationDate).toString("yyyy.MM.dd");
            holder.mTvCreationTime.setText(String.format("%s 借出", date));
            holder.mTvCreationTime.setVisibility(VISIBLE);
        } catch (Exception e) {
            holder.mTvCreationTime.setText(String.format("%s 借出", ""));
            holder.mTvCreationTime.setVisibility(GONE);
        }
        // Hides the deposit button even if the earlier deposit block showed it, because this runs
        // after that block.
        holder.mCsbDetainGold.setVisibility(GONE);
        holder.mCsbReturnHouseKey.setVisibility(VISIBLE);
        holder.mCsbReturnHouseKey.setText("归还钥匙");
        holder.mTvTime.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorPrimary));
        holder.mTvTime.setCompoundDrawablesWithIntrinsicBounds((ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.icon_borrow_out)), null, null, null);
    }

    @Override
    public int getItemCount() {
        return mKeyModels.size();
    }

    public PublishSubject<PropertyHouseKeyModel> getOnReturnHoseKeyClick() {
        return onReturnHoseKeyClick;
    }

    public PublishSubject<PropertyHouseKeyModel> getOnDetainDepositeClick() {
        return onDetainDepositeClick;
    }

    public PublishSubject<PropertyHouseKeyModel> getOnMoreClick() {
        return onMoreClick;
    }

    public PublishSubject<String> getOnPhoneClick() {
        return onPhoneClick;
    }

    public PublishSubject<Object> getOnEmpty() {
        return onEmpty;
    }

    public PublishSubject<PropertyHouseKeyModel> getNeedRefresh() {
        return needRefresh;
    }

    public PublishSubject<PropertyHouseKeyModel> getOnInnerHoseKeyClick() {
        return onInnerHoseKeyClick;
    }

    public PublishSubject<PropertyHouseKeyModel> getOnHoseKeyDestortClick() {
        return onHoseKeyDestortClick;
    }

    /**
     * Replaces the whole list. It disposes tracked subscriptions, stores coreInfoType for location
     * text, treats a null list as empty and then triggers a full rebind.
     */
    public void flushData(List<PropertyHouseKeyModel> borrowKeyVos, String coreInfoType) {
        destory();
        mKeyModels.clear();
        mCoreInfoType = coreInfoType;
        if (borrowKeyVos != null) {
            mKeyModels.addAll(borrowKeyVos);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing rows. A null list adds nothing but still triggers a full rebind.
     */
    public void addBorrowKeys(List<PropertyHouseKeyModel> borrowKeyVos) {
        if (borrowKeyVos != null) {
            mKeyModels.addAll(borrowKeyVos);
        }
        notifyDataSetChanged();
    }

    /**
     * Finds the row by equals and, when found, removes it and animates that single removal.
     * onEmpty fires whenever the list is empty afterwards, including when the model was not found.
     */
    public void removeHouseKey(PropertyHouseKeyModel propertyHouseKeyModel) {
        int index = mKeyModels.indexOf(propertyHouseKeyModel);
        if (index >= 0) {
            mKeyModels.remove(propertyHouseKeyModel);
            notifyItemRemoved(index);
        }

        if (mKeyModels.size() <= 0) {
            onEmpty.onNext(new Object());
        }
    }

    /**
     * Swaps in the passed instance at the index of the equal entry and rebinds only that row. It
     * does nothing when no entry is equal.
     */
    public void updateItem(PropertyHouseKeyModel houseKeyModel) {
        int index = mKeyModels.indexOf(houseKeyModel);
        if (index >= 0) {
            mKeyModels.set(index, houseKeyModel);
            notifyItemChanged(index);
        }
    }

    public PublishSubject<PropertyHouseKeyModel> getNeedGetLog() {
        return needGetLog;
    }

    /**
     * The replacement is read on the next bind; rows already shown keep their rendering until they
     * are rebound.
     */
    public void setCompanyParameterUtils(CompanyParameterUtils companyParameterUtils) {
        mCompanyParameterUtils = companyParameterUtils;
    }

    /**
     * ButterKnife.bind fills these fields through the
     * PropertyHouseKeyListAdapter$ViewHolder_ViewBinding class, which throws when a layout id is
     * missing.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_pos)
        TextView mTvPos;

        @BindView(R.id.tv_time)
        TextView mTvTime;

        @BindView(R.id.tv_remove_house_key)
        TextView mTvRemoveHouseKey;

        @BindView(R.id.tv_house_info)
        TextView mTvHouseInfo;

        @BindView(R.id.tv_key_no)
        TextView mTvKeyNo;

        @BindView(R.id.tv_borrower)
        TextView mTvBorrower;

        @BindView(R.id.tv_phone)
        TextView mTvPhone;

        @BindView(R.id.tv_creation_time)
        TextView mTvCreationTime;

        @BindView(R.id.view_line)
        View mViewLine;

        @BindView(R.id.tv_log)
        TextView mTvLog;

        @BindView(R.id.tv_delete_time)
        TextView mTvDeleteTime;

        @BindView(R.id.csb_detain_gold)
        CommonShapeButton mCsbDetainGold;

        @BindView(R.id.csb_return_house_key)
        CommonShapeButton mCsbReturnHouseKey;

        @BindView(R.id.csb_inner_house_key)
        CommonShapeButton mCsbInnerHouseKey;

        @BindView(R.id.view_line_10)
        View mViewLine10;

        @BindView(R.id.ll_cust)
        View mLlCust;

        @BindView(R.id.rcycler_log)
        RecyclerView mRecyclerLog;

        @BindView(R.id.csb_more)
        CommonShapeButton mScbMore;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Disposes each non-null, still-active disposable and then empties the list, so a second call
     * finds nothing to dispose.
     */
    public void destory() {
        for (Disposable disposable : mDisposables) {
            if (disposable != null && !disposable.isDisposed())
                disposable.dispose();
        }
        mDisposables.clear();
    }
}
