/*
 * Records a successful cooperation deal: the screen takes the deal amount and the total
 * commission, splits the commission between the house side and the customer side, and submits it
 * all through HouseRepository. onCreate reads the CooperationDetaisModel from the launch Intent,
 * chooses the sale or lease layout, installs the text watchers and fills the default split from
 * the model's commission rate. The watchers keep the customer money, the house money and both
 * percentage labels consistent, and the customer percentage label serves as shared state that is
 * read back whenever the total changes. For leases, initUnit loads the price units asynchronously
 * and the date picker sets selectedDate. onViewClicked validates the input and submits it.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.entity.CooperationDetaisModel;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.common.widget.BottomMenuForDicDefinitionFragment;
import com.solvidor.datang.ui.module.house.widget.MoneyTextWatcher;
import com.solvidor.datang.ui.widget.trackcalendar.CalendarUtil;
import com.solvidor.datang.ui.widget.trackcalendar.SelectCalendarPopWindow;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.HouseUsageUtils;
import com.solvidor.datang.utils.NumberUtil;
import com.solvidor.datang.utils.PhoneCompat;
import com.hjq.toast.ToastUtils;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class CooperationBargainTrackActivity extends FrameActivity {

    /**
     * Intent extra key under which navigateToCooperationBargainTrack stores the model and onCreate
     * reads it back.
     */
    public static final String INTENT_PARAMS_COOPERATION_MODEL  = "intent_params_cooperation_model";
    @BindView(R.id.edit_bargain_sum)
    EditText mEditBargainSum;
    @BindView(R.id.edit_bargain_sum_commision)
    EditText mEditBargainSumCommision;
    @BindView(R.id.tv_house_agent_name)
    TextView mTvHouseAgentName;
    @BindView(R.id.tv_house_bilie)
    TextView mTvHouseBilie;
    @BindView(R.id.edit_house_money)
    EditText mEditHouseMoney;
    @BindView(R.id.tv_house_lease_price_unit)
    TextView mTvHouseLeasePriceUnit;
    @BindView(R.id.tv_cust_agent_name)
    TextView mTvCustAgentName;
    @BindView(R.id.tv_cust_bilie)
    TextView mTvCustBilie;
    @BindView(R.id.edit_cust_money)
    EditText mEditCustMoney;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_bargain_unit)
    TextView mTvBargainUnit;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    HouseRepository mHouseRepository;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @BindView(R.id.layout_date_select)
    View mLayoutDateSelect;
    @BindView(R.id.tv_track_date_type_name)
    TextView mTvTrackDateTypeName;
    /**
     * Read from the launch Intent in onCreate; isSale, isHousePart and filterUnit all dereference
     * it, so none of them may run while it is null.
     */
    private CooperationDetaisModel cooperationDetaisModel;
    private SelectCalendarPopWindow mSelectCalendarPopWindow;
    /**
     * Price units offered in the unit menu; only initUnit fills it, and initUnit runs only for
     * leases, so the list stays null for sales.
     */
    private List<DicDefinitionModel> mPriceUnitModelList;
    /**
     * Dictionary value of the chosen rent unit, sent as the price unit on submit; it stays null
     * for sales, and for leases until a unit is loaded or picked.
     */
    private String priceUnit;

    /**
     * Lease end date as formatted by DateTimeHelper; onCreate presets it from defaultDate for
     * leases and the picker replaces it; it stays null for sales.
     */
    private String selectedDate;
    /**
     * Year, month and day from CalendarUtil.getStartDate(30); the month is 1-based, as the minus
     * one applied for Calendar.MONTH shows. It serves as both the initial lease end date and the
     * date the picker preselects.
     */
    int[] defaultDate = CalendarUtil.getStartDate(30);

    /**
     * Builds the launch Intent; onCreate reads the model back with getParcelableExtra under the
     * same key.
     */
    public static Intent navigateToCooperationBargainTrack(Context context, CooperationDetaisModel cooperationDetaisModel) {
        Intent intent = new Intent(context, CooperationBargainTrackActivity.class);
        intent.putExtra(INTENT_PARAMS_COOPERATION_MODEL, cooperationDetaisModel);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cooperation_bargain_track);
        cooperationDetaisModel = getIntent().getParcelableExtra(INTENT_PARAMS_COOPERATION_MODEL);
        // Without a model the bare layout stays on screen: no watchers, labels or defaults are
        // set, and the activity is not finished.
        if (cooperationDetaisModel == null) {
            return;
        }
        // Sales hide the rent unit label; leases show the date row, preset the end date to
        // defaultDate and start loading the allowed price units.
        if (isSale()) {
            mTvHouseLeasePriceUnit.setVisibility(View.GONE);
        } else {
            mLayoutDateSelect.setVisibility(View.VISIBLE);
            mTvTrackDateTypeName.setText("租期截止");
            mTvDate.setText(String.format("%d年%d月%d日", defaultDate[0], defaultDate[1], defaultDate[2]));
            // Only year, month and day are overwritten, so the time of day in selectedDate stays
            // at the current time.
            Calendar mCalendar = Calendar.getInstance();
            mCalendar.set(Calendar.YEAR, defaultDate[0]);
            mCalendar.set(Calendar.MONTH, defaultDate[1] - 1);
            mCalendar.set(Calendar.DAY_OF_MONTH, defaultDate[2]);
            selectedDate = DateTimeHelper.formatDatetoString(mCalendar.getTime());
            initUnit();
        }
        initWatcher();

        // Example: a rate of 60 shows 60 for the house side and 100 - 60 = 40 for the customer
        // side; the customer figure is taken from the formatted house value, not from the raw
        // rate.
        double commisionRate = cooperationDetaisModel.getCommissionRate();
        String custCompName;
        String houseCompName;
        // When getFrom() is 1, the model's broker name goes to the customer label and the current
        // user's name to the house label; otherwise the two swap.
        if (isHousePart()) {
            custCompName = cooperationDetaisModel.getBrokerModel().getUserName();
            houseCompName = mCompanyParameterUtils.getUserName();
        } else {
            houseCompName = cooperationDetaisModel.getBrokerModel().getUserName();
            custCompName = mCompanyParameterUtils.getUserName();
        }
        mTvHouseBilie.setText(NumberUtil.formatData(commisionRate));
        mTvCustBilie.setText(NumberUtil.formatData(100 - Double.parseDouble(NumberUtil.formatData(commisionRate))));
        // Each label reads as agent name, a hyphen, then the company name from the model.
        custCompName = custCompName + "-" + cooperationDetaisModel.getCustCompName();
        houseCompName = houseCompName + "-" + cooperationDetaisModel.getHouseCompName();
        mTvCustAgentName.setText(custCompName);
        mTvHouseAgentName.setText(houseCompName);
    }

    private void initWatcher() {
        mEditBargainSum.addTextChangedListener(new MoneyTextWatcher(mEditBargainSum, 7, 2));
        mEditCustMoney.addTextChangedListener(new MoneyTextWatcher(mEditCustMoney, 7, 2) {

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Recalculation runs only while this field has focus, so the amounts other
                // watchers write into it programmatically do not start a new round and the two
                // money watchers cannot trigger each other.
                if (mEditCustMoney.isFocused()) {

                    // The total comes from the commission field; while that field is empty, typed
                    // amounts are kept but no split is recomputed.
                    Double bargainSum = null;
                    if (!TextUtils.isEmpty(mEditBargainSumCommision.getText().toString())) {
                        bargainSum = Double.parseDouble(mEditBargainSumCommision.getText().toString());
                    }
                    if (!TextUtils.isEmpty(s.toString().trim())) {
                        if (bargainSum != null) {
                            double custMoney = Double.parseDouble(s.toString());
                            // Example: a total of 1000 and a customer amount of 300 give 30 for
                            // the customer, 70 for the house and 700 house money. Entering 1200
                            // shows a toast and resets the field to 1000, which re-runs this
                            // watcher and sets a 100/0 split.
                            if (custMoney > bargainSum) {
                                toast("分佣金额不可大于总佣金！");
                                mEditCustMoney.setText(NumberUtil.formatData(bargainSum));
                            } else {
                                double percent = (custMoney / bargainSum) * 100;
                                mTvCustBilie.setText(NumberUtil.formatData(percent));
                                mTvHouseBilie.setText(NumberUtil.formatData(100 - Double.parseDouble(NumberUtil.formatData(percent))));
                                mEditHouseMoney.setText(NumberUtil.formatData(bargainSum - custMoney));
                            }
                        }
                    } else {
                        // Clearing the field gives the whole commission to the house side; writing
                        // 0 back into the focused field re-runs this watcher, which computes the
                        // same 0/100 split.
                        mTvCustBilie.setText(0 + "");
                        mTvHouseBilie.setText(100 + "");
                        if (bargainSum != null) {
                            mEditHouseMoney.setText(NumberUtil.formatData(bargainSum));
                            mEditCustMoney.setText(0 + "");
                        }
                    }
                }
            }
        });
        // Mirror of the customer watcher with the roles swapped: the house amount drives the house
        // percentage, and the customer amount gets the remainder.
        mEditHouseMoney.addTextChangedListener(new MoneyTextWatcher(mEditHouseMoney, 7, 2) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (mEditHouseMoney.isFocused()) {
                    Double bargainSum = null;
                    if (!TextUtils.isEmpty(mEditBargainSumCommision.getText().toString())) {
                        bargainSum = Double.parseDouble(mEditBargainSumCommision.getText().toString());
                    }
                    if (!TextUtils.isEmpty(s.toString().trim())) {
                        if (bargainSum != null) {
                            double houseMoney = Double.parseDouble(s.toString());
                            if (houseMoney > bargainSum) {
                                toast("分佣金额不可大于总佣金！");
                                mEditHouseMoney.setText(NumberUtil.formatData(bargainSum));
                            } else {
                                double percent = (houseMoney / bargainSum) * 100;
                                mTvHouseBilie.setText(NumberUtil.formatData(percent));
                                mTvCustBilie.setText(NumberUtil.formatData(100 - Double.parseDouble(NumberUtil.formatData(percent))));
                                mEditCustMoney.setText(NumberUtil.formatData(bargainSum - houseMoney));
                            }
                        }
                    } else {
                        mTvCustBilie.setText(100 + "");
                        mTvHouseBilie.setText(0 + "");
                        if (bargainSum != null) {
                            mEditCustMoney.setText(NumberUtil.formatData(bargainSum));
                            mEditHouseMoney.setText(0 + "");
                        }
                    }
                }
            }
        });
        // A new total keeps the customer percentage and recomputes both amounts from it; this
        // watcher does not check focus, and the amounts it writes go into unfocused fields, so the
        // money watchers stay idle.
        mEditBargainSumCommision.addTextChangedListener(new MoneyTextWatcher(mEditBargainSumCommision, 7, 2) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    Float commision = null;
                    if (!TextUtils.isEmpty(mTvCustBilie.getText().toString())) {
                        commision = Float.parseFloat(mTvCustBilie.getText().toString());
                    }
                    if (commision != null) {
                        double bargainSum = Double.parseDouble(s.toString().trim());
                        // Example: a total of 1000 at a customer percentage of 40 gives 1000 × 40
                        // / 100 = 400 customer money and 600 house money; the house figure
                        // subtracts the formatted customer value so the two shown amounts add up
                        // to the total.
                        BigDecimal bCustMoney = new BigDecimal(bargainSum);
                        BigDecimal bCommision = new BigDecimal(commision.floatValue());
                        double custMoney = bCustMoney.multiply(bCommision).doubleValue() / 100;
                        mEditCustMoney.setText(NumberUtil.formatData(custMoney));
                        mEditHouseMoney.setText(NumberUtil.formatData(bargainSum - Double.parseDouble(NumberUtil.formatData(custMoney))));

                    }
                } else {
                    // Clearing the total empties both amounts but leaves the percentage labels, so
                    // the next total reuses the last split.
                    mEditCustMoney.setText("");
                    mEditHouseMoney.setText("");
                }
            }
        });
    }

    private boolean isHousePart() {
        return cooperationDetaisModel.getFrom() == 1;
    }

    private boolean isSale() {
        // Cooperation type "1" selects the sale layout; any other value, null included, is handled
        // as a lease.
        return "1".equals(cooperationDetaisModel.getCooperateType());
    }

    /**
     * Loads the PRICE_UNIT dictionary, drops null entries, narrows the list with filterUnit, and
     * makes the 元/月 entry the default unit if it survives: the entry's label is shown, the bargain
     * unit label is hidden and priceUnit is set. The null filter also appends to
     * mPriceUnitModelList, but doOnSuccess then replaces that list with the filtered result.
     */
    private void initUnit() {
        mPriceUnitModelList = new ArrayList<>();
        mCommonRepository.queryDicDefinitionsByTypes("PRICE_UNIT")
                .toSingle()
                .flatMap(models -> Observable.fromIterable(models).filter(model -> {
                    if (model == null) {
                        return false;
                    }
                    mPriceUnitModelList.add(model);
                    return true;
                }).toList())
                .doOnSuccess(models -> {
                    mPriceUnitModelList = filterUnit(models);
                    for (DicDefinitionModel model : mPriceUnitModelList) {
                        if (model.getDicCnMsg().equals("元/月")) {
                            mTvBargainUnit.setVisibility(View.GONE);
                            mTvHouseLeasePriceUnit.setVisibility(View.VISIBLE);
                            mTvHouseLeasePriceUnit.setText(model.getDicCnMsg());
                            priceUnit = model.getDicValue();
                        }
                    }
                }).subscribe();
    }

    /**
     * Housing and villa usages keep only the three units named below; every other usage keeps
     * everything except 元/天. The usage check reads the house model of cooperationDetaisModel, so
     * that model must be non-null.
     */
    private List<DicDefinitionModel> filterUnit(List<DicDefinitionModel> units) {
        List<DicDefinitionModel> data = new ArrayList<>();
        for (DicDefinitionModel model : units) {
            // 住宅、别墅=元/月、元/年、元/平米*月
            if (HouseUsageUtils.isHousing(cooperationDetaisModel.getHouseModel().getHouseUsage()) || HouseUsageUtils.isVilla(cooperationDetaisModel.getHouseModel().getHouseUsage())) {
                if (model.getDicCnMsg().equals("元/月")
                        || model.getDicCnMsg().equals("元/年")
                        || model.getDicCnMsg().equals("元/平米*月")) {
                    data.add(model);
                }
            } else { // 除此以外都去掉元/天
                if (!model.getDicCnMsg().equals("元/天")) {
                    data.add(model);
                }
            }
        }
        return data;
    }

    /**
     * Stops on a failed check; otherwise it sends the typed strings as they are. The arguments are
     * positional, with an empty string in sixth place, so their order must match
     * finishCooperationSuccess.
     */
    @OnClick(2131296750)
    public void onViewClicked() {
        if (checkCommit()) {
            return;
        }
        showProgressBar();
        mHouseRepository.finishCooperationSuccess(cooperationDetaisModel.getCooperationId(),
                mEditBargainSumCommision.getText().toString(),
                mEditBargainSum.getText().toString(),
                selectedDate,
                priceUnit,
                "",
                mEditHouseMoney.getText().toString(),
                mTvHouseBilie.getText().toString(),
                mEditCustMoney.getText().toString(),
                mTvCustBilie.getText().toString()
        )
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    // Success closes the screen; failure only dismisses the progress bar, so the
                    // user can submit again.
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        dismissProgressBar();
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }
                });
    }

    /**
     * Returns true when submission must stop. The deal amount is checked before the total
     * commission, and only the first missing field is reported; split amounts and the date are not
     * checked.
     */
    private boolean checkCommit() {
        boolean back = false;
        if (TextUtils.isEmpty(mEditBargainSum.getText().toString())) {
            ToastUtils.show("请输入成交金额");
            back = true;
        } else if (TextUtils.isEmpty(mEditBargainSumCommision.getText().toString())) {
            ToastUtils.show("请输入佣金金额");
            back = true;
        }
        return back;
    }

    /**
     * Offers the filtered units with the current one preselected; picking a unit clears the deal
     * amount so that it is entered again under the new unit.
     */
    @OnClick(2131301633)
    void selectPieceUnit() {
        new BottomMenuForDicDefinitionFragment.Builder(getSupportFragmentManager())
                .setEnabledCancel(false)
                .setMenuItem(mPriceUnitModelList)
                .setMenuTitle("租金单位")
                .setSelectedItem(mTvHouseLeasePriceUnit.getText().toString())
                .setSelectItem(selectItem -> {
                    mTvHouseLeasePriceUnit.setText(selectItem.getDicCnMsg());
                    priceUnit = selectItem.getDicValue();
                    mEditBargainSum.setText("");
                }).show();
    }

    /**
     * Ignores taps within 1500 ms of the previous one, then opens a date-only picker that starts
     * at today with earlier days disabled, and preselects defaultDate rather than the last chosen
     * date.
     */
    @OnClick(2131301274)
    void onDateClick() {
        if (PhoneCompat.isFastDoubleClick(1500L)) {
            return;
        }
        int[] date = CalendarUtil.getYMD(new Date());
        mSelectCalendarPopWindow = new SelectCalendarPopWindow(this);
        mSelectCalendarPopWindow.setStartDate(date[0], date[1], date[2]);
        mSelectCalendarPopWindow.setStartBeforeDisable(true);
        mSelectCalendarPopWindow.hideHoursAndMins();
        mSelectCalendarPopWindow.showAtLocation(mLayoutDateSelect, Gravity.BOTTOM, 0, 0);
        // The listener gets a 1-based month, as the minus one for Calendar.MONTH shows, and
        // updates both the label and selectedDate.
        mSelectCalendarPopWindow.setSelectDateListener((year, month, day, date1) -> {
            mTvDate.setText(String.format("%d年%d月%d日", year, month, day));
            Calendar mCalendar = Calendar.getInstance();
            mCalendar.set(Calendar.YEAR, year);
            mCalendar.set(Calendar.MONTH, month - 1);
            mCalendar.set(Calendar.DAY_OF_MONTH, day);
            selectedDate = DateTimeHelper.formatDatetoString(mCalendar.getTime());
        });
        mSelectCalendarPopWindow.initSelectDate(defaultDate[0], defaultDate[1], defaultDate[2]);
        mSelectCalendarPopWindow.initData();
    }

}
