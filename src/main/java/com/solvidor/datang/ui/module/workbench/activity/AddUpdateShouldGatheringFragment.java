/*
 * Shows and edits one receivable finance entry for a deal, with a presenter doing the checks and
 * the saving. newInstance packs the entry, deal id, deal type and edit flag into the fragment's
 * arguments. Through the contract methods below, the presenter fills the form, locks it with
 * noEditeDeal and finishes the activity with success. User actions flow the other way: picking a
 * payment type, a date, a payer or a customer hands the choice to the presenter, and the submit
 * button has the presenter verify the form values before submitting.
 */
package com.solvidor.datang.ui.module.workbench.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.BottomMenuModel;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.ui.module.common.widget.BottomMenuForDicDefinitionFragment;
import com.solvidor.datang.ui.module.house.widget.MoneyTextWatcher;
import com.solvidor.datang.ui.module.workbench.model.ProFianclistModel;
import com.solvidor.datang.ui.module.workbench.presenter.AddUpdateShouldGatheringContract;
import com.solvidor.datang.ui.module.workbench.presenter.AddUpdateShouldGatheringFragmentPresenter;
import com.solvidor.datang.ui.widget.BottomMenuChoiceFragment;
import com.solvidor.datang.ui.widget.pickerview.TimePickerView;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.NumberHelper;
import com.solvidor.datang.utils.ToastUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

/**
 * 应收管理
 */
public class AddUpdateShouldGatheringFragment extends FrameFragment implements AddUpdateShouldGatheringContract.View {

    /**
     * Every click handler and dialog callback below delegates to this presenter; none of them
     * checks it for null.
     */
    @Inject
    @Presenter
    AddUpdateShouldGatheringFragmentPresenter mGatheringPresenter;

    /**
     * Argument keys written by newInstance; any code reading these arguments must use the same
     * strings.
     */
    public static final String INTENT_PARAMS_FINANCE_MODEL = "INTENT_PARAMS_FINANCE_MODEL";
    public static final String INTENT_PARAMS_FINANCE_DEAL_ID = "INTENT_PARAMS_FINANCE_DEAL_ID";
    public static final String INTENT_PARAMS_FINANCE_DEAL_TYPE = "INTENT_PARAMS_FINANCE_DEAL_TYPE";
    public static final String INTENT_PARAMS_CAN_EDIT = "INTENT_PARAMS_CAN_EDIT";
    @BindView(R.id.tv_commission)
    TextView mTvCommission;
    @BindView(R.id.tv_results)
    TextView mTvResults;
    @BindView(R.id.tv_label_customer_name)
    TextView mTvLabelCustomerName;
    @BindView(R.id.rbtn_customer)
    RadioButton mRbtnCustomer;
    @BindView(R.id.rbtn_woner)
    RadioButton mRbtnWoner;
    @BindView(R.id.radio_sex)
    RadioGroup mRadioSex;
    @BindView(R.id.edite_gathering_price)
    EditText mEditeGatheringPrice;
    @BindView(R.id.tv_gathering_time)
    TextView mTvGatheringTime;
    @BindView(R.id.edite_inventory)
    EditText mEditeInventory;
    @BindView(R.id.bn_sure)
    Button mBnSure;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.tv_select_customer_name)
    TextView mTvSelectCustomerName;
    @BindView(R.id.tv_select_payer_name)
    TextView mTvSelectPayerName;
    @BindView(R.id.ll_select_customer)
    View mLlSelectCustomer;
    @BindView(R.id.ll_select_payer)
    View mLlSelectPayer;


    /**
     * @param model     财务参数
     * @param dealId    dealID
     * @param dealType  类型
     * @param canEdite  能不能编辑
     */
    public static AddUpdateShouldGatheringFragment newInstance(ProFianclistModel model, String dealId, String dealType, boolean canEdite) {
        // Values go into arguments rather than constructor parameters so that they survive the
        // system recreating the fragment.
        AddUpdateShouldGatheringFragment fragment = new AddUpdateShouldGatheringFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(INTENT_PARAMS_FINANCE_MODEL, model);
        bundle.putString(INTENT_PARAMS_FINANCE_DEAL_ID, dealId);
        bundle.putString(INTENT_PARAMS_FINANCE_DEAL_TYPE, dealType);
        bundle.putBoolean(INTENT_PARAMS_CAN_EDIT, canEdite);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_add_update_should_gathering, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //输入框处理
        mEditeGatheringPrice.addTextChangedListener(new MoneyTextWatcher(mEditeGatheringPrice, 7, 2));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the cancel action is handled here, by asking the presenter to delete the entry.
        // Every item still reaches the base implementation, and the return value comes from there.
        switch (item.getItemId()) {
            case R.id.action_cancel:
                mGatheringPresenter.delete();
                break;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    @OnClick(R.id.bn_sure)
    public void submit() {
        // Five form values are read as their displayed text, plus the checked state of the
        // customer radio. submit runs only when Verify returns false, so a true result stops
        // submission.
        if (!mGatheringPresenter.Verify(mTvCommission.getText().toString(), mTvResults.getText().toString(), mRbtnCustomer.isChecked(), mEditeGatheringPrice.getText().toString(), mTvGatheringTime.getText().toString(), mEditeInventory.getText().toString())) {
            mGatheringPresenter.submit();
        }
    }

    @OnClick(R.id.tv_commission)
    public void commussion(View view) {
        // A null list shows no menu at all; an empty list still opens it.
        List<BottomMenuModel> financePayment = mGatheringPresenter.getFinancePayment();
        if (financePayment != null) {
            new BottomMenuChoiceFragment.Builder(getChildFragmentManager())
                    .setMenuItem(financePayment)
                    .setSelectedItem(mTvCommission.getText().toString())
                    .setSelectItemListener(selectItem -> {
                        mGatheringPresenter.commussion(selectItem);
                        mTvCommission.setText(selectItem.getText());
                        mTvResults.setText(selectItem.getSubText());
                    }).show();
        }
    }

    @OnTextChanged(R.id.edite_inventory)
    public void remarkNumber(CharSequence s) {
        // The counter shows the current length over 200; typing five characters gives 5/200. Empty
        // or null text gives 0/200 without calling length on null.
        if (TextUtils.isEmpty(s)) {
            mTvNumber.setText("0/200");
        } else {
            mTvNumber.setText(s.length() + "/200");
        }
    }

    @OnClick(R.id.tv_gathering_time)
    public void checkTime() {
        initailDaykPicker();
    }

    private TimePickerView pvTime;

    /**
     * The picker is built once and reused, so the listener and initial date are set only the first
     * time. Later openings do not reset it to today.
     */
    private void initailDaykPicker() {
        //时间选择器
        if (pvTime == null) {
            pvTime = new TimePickerView(getActivity(), TimePickerView.Type.YEAR_MONTH_DAY, 2017, new DateTime().getYear());
            // Scrolling stops at the ends of each column instead of wrapping around from last to
            // first.
            pvTime.setCyclic(false);
            //时间默认选中当前时间
            pvTime.setTime(new Date());
            // The chosen date goes to the presenter only; this listener does not touch the time
            // label, which showTime sets.
            pvTime.setOnTimeSelectListener(date -> mGatheringPresenter.setTlementDeal(date));
        }
        pvTime.show();
    }

    @OnClick({R.id.ll_select_customer, R.id.ll_select_payer})
    public void onclick(View view) {
        // Both rows share this handler, and the view id decides whether the customer list or the
        // payer list is requested. Any other id does nothing.
        switch (view.getId()) {
            case R.id.ll_select_customer:
                mGatheringPresenter.getCustomerSelect();
                break;
            case R.id.ll_select_payer:
                mGatheringPresenter.getPayerSelect();
                break;
        }
    }

    @Override
    public void showCustomerSelctDialog(ArrayList<DicDefinitionModel> list) {
        // Cancel is disabled, so the sheet can only be left by picking an item. The current label
        // text marks the preselected entry.
        new BottomMenuForDicDefinitionFragment.Builder(getChildFragmentManager())
                .setEnabledCancel(false)
                .setMenuItem(list)
                .setMenuTitle("选择收款方")
                .setSelectedItem(mTvSelectCustomerName.getText().toString())
                .setSelectItem(selectItem -> {
                    // The boolean tells the presenter which side is being chosen: true here and
                    // false in the payer dialog. When the presenter rejects the choice (the toast
                    // says the two sides must differ), the label and the presenter's selection
                    // stay unchanged.
                    if (mGatheringPresenter.ifGedAndPayValid(selectItem, true)) {
                        mTvSelectCustomerName.setText(selectItem.getDicCnMsg());
                        mGatheringPresenter.setSelectCustomerCurrent(selectItem);
                    } else {
                        ToastUtils.showToast(getActivity(), "收款方和付款方不能相同");
                    }
                }).show();

    }

    @Override
    public void showPaySelctDialog(ArrayList<DicDefinitionModel> list) {
        new BottomMenuForDicDefinitionFragment.Builder(getChildFragmentManager())
                .setEnabledCancel(false)
                .setMenuItem(list)
                .setMenuTitle("选择付款方")
                .setSelectedItem(mTvSelectPayerName.getText().toString())
                .setSelectItem(selectItem -> {
                    if (mGatheringPresenter.ifGedAndPayValid(selectItem, false)) {
                        mTvSelectPayerName.setText(selectItem.getDicCnMsg());
                        mGatheringPresenter.setSelectPayerCurrent(selectItem);
                    } else {
                        ToastUtils.showToast(getActivity(), "付款方和收款方不能相同");
                    }
                }).show();
    }

    @Override
    public void showSelectPayerText(String text) {
        // A null name becomes empty text, so the label is cleared.
        mTvSelectPayerName.setText(text == null ? "" : text);
    }

    @Override
    public void showSelectCustomerText(String text) {
        mTvSelectCustomerName.setText(text == null ? "" : text);
    }

    @Override
    public void showTime(String time) {
        mTvGatheringTime.setText(time);
    }

    @Override
    public void noEditeDeal() {
        // Read-only mode: the submit button is hidden, the pickers, rows and radios stop taking
        // clicks, and the two picker labels lose their compound drawables.
        mBnSure.setVisibility(View.GONE);
        mTvCommission.setClickable(false);
        mTvCommission.setCompoundDrawables(null, null, null, null);

        mRbtnCustomer.setClickable(false);
        mLlSelectCustomer.setClickable(false);
        mLlSelectPayer.setClickable(false);
        mRbtnWoner.setClickable(false);

        // TYPE_NULL stops the soft keyboard from opening for the price field and the remark field.
        mEditeGatheringPrice.setInputType(InputType.TYPE_NULL);

        mTvGatheringTime.setClickable(false);
        mTvGatheringTime.setCompoundDrawables(null, null, null, null);
        mEditeInventory.setInputType(InputType.TYPE_NULL);
    }

    @Override
    public void showSubmitBtn(boolean fianancEditDeal) {
        // Visibility follows the flag; GONE also frees the button's space in the layout.
        mBnSure.setVisibility(fianancEditDeal ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showCancelBtn(boolean fianancEditDeal) {
    }

    @Override
    public void showFinancInfo(ProFianclistModel proFianclist) {
        mTvCommission.setText(proFianclist.getPaymentName());
        mTvResults.setText(proFianclist.getPerformanceTypeCn());
        // Payer code "1" checks the customer radio; any other value, including null, checks the
        // other radio.
        if ("1".equals(proFianclist.getPfPayer())) {
            mRbtnCustomer.setChecked(true);
        } else {
            mRbtnWoner.setChecked(true);
        }
        // The selection rows are made clickable here, so calling this after noEditeDeal unlocks
        // them again.
        mLlSelectCustomer.setClickable(true);
        mLlSelectPayer.setClickable(true);

        mEditeGatheringPrice.setText(NumberHelper.formatNumber(proFianclist.getPayAmount(), "##0.##"));
        // getTime cuts the stored time down to its date part, and a value that cannot be parsed
        // leaves the label empty.
        mTvGatheringTime.setText(getTime(proFianclist.getPfTime()));
        mEditeInventory.setText(proFianclist.getPfDesc());

        mTvSelectCustomerName.setText(proFianclist.getPfGetterTypeCn());
        mTvSelectPayerName.setText(proFianclist.getPfPayerTypeCn());
    }

    @Override
    public void success() {
        // getActivity is null once the fragment is detached, and in that case the result is
        // dropped silently.
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    @Override
    public void setTitleName(String titleName) {
    }

    /**
     * Converts a timestamp in yyyy-MM-dd HH:mm:ss form to yyyy-MM-dd. Empty or null input returns
     * an empty string, and so does text that fails to parse; the parse error is only printed.
     */
    public String getTime(String time) {
        String result = "";
        if (!TextUtils.isEmpty(time)) {
            try {
                Date date = DateTimeHelper.parseToDate(time, "yyyy-MM-dd HH:mm:ss");
                result = DateTimeHelper.formatDateTimetoString(date, "yyyy-MM-dd");
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return result;
    }


}
