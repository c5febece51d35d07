/*
 * Screen for a housing-fund loan calculation: the user enters a total amount and a term in years,
 * picks a rate from a dialog, then starts the calculation. Rate options are loaded once through
 * CommercialLoanPresenter with tag 2 and cached in businessRates. A choice made in
 * BusinessLoanDialog comes back through clickItemBusinessRate, which stores the rate type and
 * writes the chosen rate into showLoanRateView, a label as its text and the bare number as its
 * hint. clickStartCalculate reads the rate back from that hint, builds a MortgageRequestModel and
 * hands it to the presenter. The presenter answers through changView, which opens the result
 * screen, or through errorMessagePrompt.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.MortgageRequestModel;
import com.solvidor.datang.model.entity.MortgageResultModel;
import com.solvidor.datang.model.entity.SelectDataTypeModel;
import com.solvidor.datang.ui.module.house.activity.MortgageCalculatorResultActivity;
import com.solvidor.datang.ui.module.house.presenter.CommercialLoanPresenter;
import com.solvidor.datang.ui.module.house.presenter.MortgageCalculatorContract;
import com.solvidor.datang.ui.module.house.widget.BusinessLoanDialog;
import com.solvidor.datang.ui.module.house.widget.MoneyTextWatcher;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ReservedFundsLoandFragment extends FrameFragment implements MortgageCalculatorContract.View,BusinessLoanDialog.BusinessLoanDialogInterface{
    @BindView(R.id.loan_total_editext)
    EditText loanTotalEditext;
    @BindView(R.id.loan_year_edittext)
    EditText loanYearEdittext;
    @BindView(R.id.tv_show_loan_rate_view)
    TextView showLoanRateView;
    @Presenter
    @Inject
    CommercialLoanPresenter commercialLoanPresenter;
    private BusinessLoanDialog businessLoanDialog;
    /**
     * Set to -1 for a rate the user typed in, otherwise to the selected list position (year - 1);
     * stays 0 until a choice is made.
     */
    private int rateType = 0;//利率类型
    /**
     * Refreshed on each calculation and on each rate choice; an empty term field counts as 0.
     */
    private int loanYear;//贷款年限
    /**
     * Percent string of the current rate, set by initRate or by the custom-rate branch of
     * clickItemBusinessRate.
     */
    private String bussinessRate;
    /**
     * Empty means the options have not been loaded yet; clickGetReserverFundRate relies on this to
     * decide whether to ask the presenter.
     */
    private List<SelectDataTypeModel> businessRates = new ArrayList<>();

    public static ReservedFundsLoandFragment newInstance() {
        return new ReservedFundsLoandFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_reserved_funds_loans_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created once per view; it reports selections back to this fragment through
        // clickItemBusinessRate.
        businessLoanDialog = new BusinessLoanDialog(getContext());
        businessLoanDialog.setBusinessLoanDialogInterface(this);
        loanTotalEditext.addTextChangedListener(new MoneyTextWatcher(loanTotalEditext, 3, 2));

    }

    //开始测算
    @OnClick(R.id.bt_show_loan_rate_view)
    void clickStartCalculate() {
        // An empty term becomes 0 rather than an error. Text that is not an integer stops here
        // with a toast, and no request is sent.
        String loanYears = loanYearEdittext.getText().toString().trim();
        if (TextUtils.isEmpty(loanYears)) {
            loanYears = "0";
        }
        try {
            loanYear = Integer.parseInt(loanYears);
        } catch (NumberFormatException e) {
            toast("输入格式不正确！");
            return;
        }
        MortgageRequestModel mortgageRequestModel = new MortgageRequestModel();

        mortgageRequestModel.setReservedTotalLoan(loanTotalEditext.getText().toString().trim());
        mortgageRequestModel.setFundsRateType(rateType);
        // The rate is read from the hint, not from the visible text, because clickItemBusinessRate
        // puts the bare number in the hint and wraps it in a label for the text.
        mortgageRequestModel.setReservedRate(showLoanRateView.getHint().toString());

        mortgageRequestModel.setMortgageYears(loanYear);
        // Tag 2 is the same value this fragment passes to the presenter and the dialog for its
        // rate list.
        commercialLoanPresenter.calculatorAction(2, mortgageRequestModel);
    }
    //按贷款年限（5年以内/以上）取基准利率
    private void initRate(int year){
        // Terms of 5 years or less, including 0, get 2.75; any longer term gets 3.25. Together the
        // two tests cover every int, so bussinessRate is always set once this returns.
        if(year<=5){
            bussinessRate = "2.75";
        }
        if(year>5){
            bussinessRate = "3.25";
        }
    }



    //贷款年限检查年限
    @OnTextChanged(value = R.id.loan_year_edittext,callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void changeYears(Editable editable) {
        // Empty input is accepted. A trailing dot or non-integer text only shows a toast and
        // leaves the text as typed. A value above 30 is replaced by "30", which fires this
        // callback again; that second pass sees 30, which is not above 30, so it stops there.
        if(!TextUtils.isEmpty(editable.toString().trim())){
            if (editable.toString().trim().endsWith(".")){
                toast("输入格式不正确！");
            }else{
                try {
                    if(Integer.parseInt(editable.toString().trim())>30){
                        loanYearEdittext.setText("30");
                    }
                } catch (NumberFormatException e) {
                    toast("输入格式不正确！");
                }
            }
        }
    }

    @Override
    public void changView(MortgageResultModel interestResult, MortgageResultModel principalResult) {
        Intent intent = MortgageCalculatorResultActivity.navigateToCalculatorResult(getContext(), interestResult, principalResult);
        startActivity(intent);
    }

    @Override
    public void errorMessagePrompt(String errorMessage) {
        Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showRateData(int tag, List<SelectDataTypeModel> selectDataTypeModels) {
        // The presenter's list replaces the cache, so later dialog openings skip the presenter.
        businessRates = selectDataTypeModels;
        businessLoanDialog.flushRateDatas(2, businessRates);
        businessLoanDialog.show();
    }

    @OnClick(R.id.reserved_funds_rate_view)
    void clickGetReserverFundRate() {
        // The first click loads the options through the presenter, which then calls showRateData
        // to fill and show the dialog. Later clicks reopen the dialog from the cache.
        int dataSize = businessRates.size();
        if (dataSize == 0) {
            commercialLoanPresenter.capsulationRateData(2);
        } else {
            businessLoanDialog.flushRateDatas(2, businessRates);
            businessLoanDialog.show();
        }
    }

    @Override
    public void clickItemBusinessRate(int tag, MortgageResultModel mortgageResultModel) {

        int year = mortgageResultModel.getYear();
        // Year -1 marks a rate the user entered directly: it is passed to the presenter, formatted
        // to two decimals and shown as is.
        if (year==-1) {
            rateType = year;
            commercialLoanPresenter.setInputReservedFundRate(mortgageResultModel.getRate());
            String loanYears = loanYearEdittext.getText().toString().trim();
            loanYear = TextUtils.isEmpty(loanYears) ? 0 : Integer.parseInt(loanYears);
            bussinessRate = String.format("%.2f",mortgageResultModel.getRate());
            showLoanRateView.setText("公积金基准利率（" + bussinessRate + "%）");
            showLoanRateView.setHint(bussinessRate);

        } else {
            // Otherwise year is a 1-based position in businessRates. Every entry is deselected,
            // then entry year - 1 is marked, so only the chosen entry stays selected.
            for (SelectDataTypeModel selectDataTypeModel : businessRates) {
                boolean select = selectDataTypeModel.isSelect();
                if (select) {
                    selectDataTypeModel.setSelect(false);
                }
            }
            businessRates.get(mortgageResultModel.getYear() - 1).setSelect(true);
            rateType = year - 1;
            String loanYears = loanYearEdittext.getText().toString().trim();
            // The base rate follows the current term, which is read again here, and the option's
            // rate acts as a multiplier on it. For example, a 10-year term gives 3.25, and a
            // multiplier of 1.2 gives 3.9, shown as "3.90".
            loanYear = TextUtils.isEmpty(loanYears) ? 0 : Integer.parseInt(loanYears);
            //开始计算利率
            initRate(loanYear);
            //拼接利率
            String rateValue = String.format("%.2f",Double.valueOf(bussinessRate)*mortgageResultModel.getRate());
            showLoanRateView.setText("公积金基准利率（" + rateValue + "%）");
            showLoanRateView.setHint(rateValue);
        }
    }


}
