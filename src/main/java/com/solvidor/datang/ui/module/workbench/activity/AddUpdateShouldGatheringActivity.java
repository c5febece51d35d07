/*
 * Shows a form for one finance entry and hands its logic to the injected presenter: a finance type
 * with a result text, a payer radio choice, an amount, a date, a description, and a payee and
 * payer picked from lists. User actions go into the presenter for validation, submission, deletion
 * and date or list choices. The presenter calls back through the view methods here to fill the
 * fields, switch to read-only, toggle the submit and cancel controls, or finish. The view fields
 * must be bound by the time setContentView returns in onCreate, and the options menu must exist
 * before showCancelBtn is used.
 */
package com.solvidor.datang.ui.module.workbench.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.BottomMenuModel;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.ui.module.common.widget.BottomMenuForDicDefinitionFragment;
import com.solvidor.datang.ui.module.house.widget.MoneyTextWatcher;
import com.solvidor.datang.ui.module.workbench.model.ProFianclistModel;
import com.solvidor.datang.ui.module.workbench.presenter.AddUpdateShouldGatheringContract;
import com.solvidor.datang.ui.module.workbench.presenter.AddUpdateShouldGatheringPresenter;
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

public class AddUpdateShouldGatheringActivity extends FrameActivity implements AddUpdateShouldGatheringContract.View {

    /**
     * Extra keys written by navigateToAddUpdateShouldGathering; anything reading the launching
     * intent has to use these same keys.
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

    @Inject
    @Presenter
    AddUpdateShouldGatheringPresenter mGatheringPresenter;
    /**
     * Built on first use in initailDaykPicker and reused after that.
     */
    private TimePickerView pvTime;
    /**
     * Null until onCreateOptionsMenu runs; showCancelBtn dereferences it, so that method must not
     * be called before the menu exists.
     */
    private Menu mMenu;
    @BindView(R.id.ll_select_customer)
    View mLlSelectCustomer;
    @BindView(R.id.ll_select_payer)
    View mLlSelectPayer;

    /**
     * Packs the four values into extras under the keys above, with canEdite stored as a boolean
     * extra.
     */
    public static Intent navigateToAddUpdateShouldGathering(
            Context context, ProFianclistModel form, String dealId, String dealType, boolean canEdite) {

        Intent intent = new Intent(context, AddUpdateShouldGatheringActivity.class);
        intent.putExtra(INTENT_PARAMS_FINANCE_MODEL, form);
        intent.putExtra(INTENT_PARAMS_FINANCE_DEAL_ID, dealId);
        intent.putExtra(INTENT_PARAMS_FINANCE_DEAL_TYPE, dealType);
        intent.putExtra(INTENT_PARAMS_CAN_EDIT, canEdite);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_update_should_gathering);
        // mEditeGatheringPrice must already be bound here or this throws; the watcher is attached
        // once, so every later edit or setText on the amount passes through it.
        mEditeGatheringPrice.addTextChangedListener(new MoneyTextWatcher(mEditeGatheringPrice, 7, 2));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_cancel, menu);
        mMenu = menu;
        // The cancel item starts hidden, and only showCancelBtn can reveal it.
        mMenu.findItem(R.id.action_cancel).setVisible(false);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.action_cancel:
                // Deletion is left to the presenter; the super call still runs for every item,
                // this one included.
                mGatheringPresenter.delete();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    //是否提交
    @OnClick(R.id.bn_sure)
    public void submit() {
        // Verify receives each field's current text plus whether the customer radio is checked; a
        // true result aborts, so only false reaches presenter.submit.
        if (mGatheringPresenter.Verify(mTvCommission.getText().toString(), mTvResults.getText().toString(), mRbtnCustomer.isChecked(),
                mEditeGatheringPrice.getText().toString(),
                mTvGatheringTime.getText().toString(),
                mEditeInventory.getText().toString())) {
            return;
        }
        mGatheringPresenter.submit();
    }

    @OnClick(R.id.tv_commission)
    public void commussion(View view) {

        List<BottomMenuModel> tlementType = mGatheringPresenter.getFinancePayment();
        // A null list means no sheet is shown; an empty list still goes to the builder.
        if (tlementType == null) {
            return;
        }
        new BottomMenuChoiceFragment.Builder(getSupportFragmentManager())
                .setMenuItem(tlementType)
                .setSelectedItem(mTvCommission.getText().toString())
                .setSelectItemListener(selectItem -> {
                    // The presenter records the choice first, then the type text and its sub-text
                    // are copied into the two labels so the screen matches the presenter's state.
                    mGatheringPresenter.commussion(selectItem);
                    mTvCommission.setText(selectItem.getText());
                    mTvResults.setText(selectItem.getSubText());

                })
                .show();
    }

    //收款事由
    @OnTextChanged(R.id.edite_inventory)
    public void remarkNumber(CharSequence s) {
        // Shows a length counter out of 200, e.g. 37 characters give 37/200 and empty or null text
        // gives 0/200; nothing here caps the length.
        if (TextUtils.isEmpty(s)) {
            mTvNumber.setText("0/200");
        } else {
            mTvNumber.setText(s.length() + "/200");
        }
    }

    //收款时间
    @OnClick(R.id.tv_gathering_time)
    public void checkTime() {
        initailDaykPicker();
    }

    private void initailDaykPicker() {
        // The picker spans 2017 through the current year and starts on today only when first
        // built; later openings reuse the same instance.
        if (pvTime == null) {
            pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY, 2017, new DateTime().getYear());
            pvTime.setCyclic(false);
            pvTime.setTime(new Date());
            pvTime.setOnTimeSelectListener(date -> {
                // The chosen date goes only to the presenter; this screen's label changes only
                // when showTime is called.
                mGatheringPresenter.setTlementDeal(date);
            });
        }
        pvTime.show();
    }

    @OnClick({R.id.ll_select_customer, R.id.ll_select_payer})
    public void onclick(View view) {

        // Ids other than the two rows are ignored.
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
    public void showCustomerSelctDialog(ArrayList<DicDefinitionModel> buyPeople) {
        // Cancel is disabled and the current label preselected. The true flag marks the payee side
        // for ifGedAndPayValid. A rejected choice shows a toast that payee and payer cannot be the
        // same and leaves both label and presenter unchanged.
        new BottomMenuForDicDefinitionFragment.Builder(getSupportFragmentManager())
                .setEnabledCancel(false)
                .setMenuItem(buyPeople)
                .setMenuTitle("选择收款方")
                .setSelectedItem(mTvSelectCustomerName.getText().toString())
                .setSelectItem(selectItem -> {
                    if (mGatheringPresenter.ifGedAndPayValid(selectItem, true)) {

                        mTvSelectCustomerName.setText(selectItem.getDicCnMsg());
                        mGatheringPresenter.setSelectCustomerCurrent(selectItem);

                    } else {
                        ToastUtils.showToast(this, "收款方和付款方不能相同");
                    }
                })
                .show();
    }

    @Override
    public void showPaySelctDialog(ArrayList<DicDefinitionModel> payorder) {

        new BottomMenuForDicDefinitionFragment.Builder(getSupportFragmentManager())
                .setEnabledCancel(false)
                .setMenuItem(payorder)
                .setMenuTitle("选择付款方")
                .setSelectedItem(mTvSelectPayerName.getText().toString())
                .setSelectItem(selectItem -> {
                    // Same as the payee dialog but with the flag false for the payer side; the
                    // presenter is updated only after the check passes.
                    if (mGatheringPresenter.ifGedAndPayValid(selectItem, false)) {

                        mTvSelectPayerName.setText(selectItem.getDicCnMsg());
                        mGatheringPresenter.setSelectPayerCurrent(selectItem);
                    } else {
                        ToastUtils.showToast(this, "付款方和收款方不能相同");
                    }
                })
                .show();
    }

    @Override
    public void showSelectPayerText(String selectPayerCurrent) {

        // Null becomes an empty string, so the label is cleared.
        mTvSelectPayerName.setText(selectPayerCurrent == null ? "" : selectPayerCurrent);
    }

    @Override
    public void showSelectCustomerText(String selectCustomerCurrent) {
        mTvSelectCustomerName.setText(selectCustomerCurrent == null ? "" : selectCustomerCurrent);
    }

    @Override
    public void showTime(String time) {
        mTvGatheringTime.setText(time);
    }

    @Override
    public void noEditeDeal() {
        // Read-only mode: hides submit, stops clicks on the pickers, radios and rows, strips the
        // drawables from the two picker labels, and sets TYPE_NULL on both edit fields so they
        // take no keyboard input; the cancel item is left as it is.
        mBnSure.setVisibility(View.GONE);
        mTvCommission.setClickable(false);
        mTvCommission.setCompoundDrawables(null, null, null, null);
        mRbtnCustomer.setClickable(false);
        mLlSelectCustomer.setClickable(false);
        mLlSelectPayer.setClickable(false);
        mRbtnWoner.setClickable(false);
        mEditeGatheringPrice.setInputType(EditorInfo.TYPE_NULL);
        mTvGatheringTime.setClickable(false);
        mTvGatheringTime.setCompoundDrawables(null, null, null, null);
        mEditeInventory.setInputType(EditorInfo.TYPE_NULL);
    }

    @Override
    public void showSubmitBtn(boolean fianancEditDeal) {
        mBnSure.setVisibility(fianancEditDeal ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTitleName(String nameType) {
        setTitle(nameType);
    }

    @Override
    public void showCancelBtn(boolean fianancCancelButton) {
        mMenu.findItem(R.id.action_cancel).setVisible(fianancCancelButton);
    }

    @Override
    public void showFinancInfo(ProFianclistModel proFianclistBean) {
        //财务类型
        mTvCommission.setText(proFianclistBean.getPaymentName());
        mTvResults.setText(proFianclistBean.getPerformanceTypeCn());
        //付款方
        if ("1".equals(proFianclistBean.getPfPayer())) {
            mRbtnCustomer.setChecked(true);
        } else {
            mRbtnWoner.setChecked(true);
        }
        // These rows become clickable again here, so calling this after noEditeDeal re-enables
        // them; the two calls' order matters.
        mLlSelectCustomer.setClickable(true);
        mLlSelectPayer.setClickable(true);
        //收款金额
        mEditeGatheringPrice.setText(NumberHelper.formatNumber(proFianclistBean.getPayAmount(), "##0.##"));
        // Only the date part of the stored time is shown, as produced by getTime.
        String time = getTime(proFianclistBean.getPfTime());
        //收款时间
        mTvGatheringTime.setText(time);
        //收款事由
        mEditeInventory.setText(proFianclistBean.getPfDesc());

        //收款方
        mTvSelectCustomerName.setText(proFianclistBean.getPfGetterTypeCn());
        //付款方
        mTvSelectPayerName.setText(proFianclistBean.getPfPayerTypeCn());

    }

    @Override
    public void success() {
        // RESULT_OK is set before finish so the launching screen sees success in its result.
        setResult(RESULT_OK);
        finish();
    }

    public String getTime(String date) {
        // The empty string is returned for empty or null input and whenever parsing fails; a parse
        // failure is only printed, not passed on.
        String formatTime = "";
        if (!TextUtils.isEmpty(date)) {
            try {
                // Reads the stored value as yyyy-MM-dd HH:mm:ss and keeps only yyyy-MM-dd,
                // dropping the time of day; values the helper cannot parse land in the catch.
                formatTime = DateTimeHelper.formatDateTimetoString(DateTimeHelper.parseToDate(date, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd");
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return formatTime;
    }

}
