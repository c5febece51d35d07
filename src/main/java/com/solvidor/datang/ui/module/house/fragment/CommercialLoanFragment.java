/*
 * Commercial-loan input screen of a mortgage calculator. The user enters a loan amount and a term
 * in years, picks a rate option from a dialog, then taps a button so the presenter computes the
 * results, which open in a result activity. Rate options come from the presenter the first time
 * they are needed and are cached in businessRates. Picking an option sets rateType and writes the
 * effective rate into newBaseRateView as both its visible label and its hint; beginToCalculate
 * reads that hint back as the rate it sends.
 */
package com.solvidor.datang.ui.module.house.fragment;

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

public class CommercialLoanFragment extends FrameFragment implements MortgageCalculatorContract.View, BusinessLoanDialog.BusinessLoanDialogInterface {

    @BindView(R.id.et_editext_total_loan_view)
    EditText editextTotalLoanView;
    @BindView(R.id.et_loan_years_view)
    EditText loanYearsView;
    @BindView(R.id.tv_new_base_rate_view)
    TextView newBaseRateView;
    /**
     * Starts at 0. After a pick it holds the option's year minus one, or -1 for the option whose
     * year is -1.
     */
    private int rateType = 0;
    private BusinessLoanDialog businessLoanDialog;
    private List<SelectDataTypeModel> businessRates = new ArrayList<>();
    /**
     * Base rate for the loan term as set by initRate; for the option with year -1 it is replaced
     * by that option's own rate.
     */
    private String bussinessRate;
    private int loanYear;
    /**
     * Last picked option whose year is not -1. beginToCalculate applies it again so the rate
     * follows any change to the term made after the pick.
     */
    private MortgageResultModel pickedBusinessRate;

    @Inject
    @Presenter
    CommercialLoanPresenter commercialLoanPresenter;

    public static CommercialLoanFragment newInstance() {
        CommercialLoanFragment fragment = new CommercialLoanFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_business_loans_view_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog reports each pick back through clickItemBusinessRate on this fragment.
        businessLoanDialog = new BusinessLoanDialog(getContext());
        businessLoanDialog.setBusinessLoanDialogInterface(this);
        // MoneyTextWatcher takes the EditText itself in its constructor, so it is attached here
        // once the view is bound.
        editextTotalLoanView.addTextChangedListener(new MoneyTextWatcher(editextTotalLoanView, 3, 2));
    }

    @OnClick(R.id.bt_show_loan_rate_view)
    void beginToCalculate() {
        // An empty term counts as 0 years. Text that is not a number shows a toast and stops
        // before any request is built.
        String time = loanYearsView.getText().toString().trim();
        if (TextUtils.isEmpty(time)) {
            time = "0";
        }
        try {
            loanYear = Integer.parseInt(time);
        } catch (NumberFormatException e) {
            toast("输入格式不正确！");
            return;
        }
        // Re-running the pick recomputes the rate for the current term. For example, a pick made
        // at term 3 (base 4.75) is rescaled to base 4.90 if the term is now 10.
        if (rateType != -1 && pickedBusinessRate != null) {
            clickItemBusinessRate(1, pickedBusinessRate);
        }
        MortgageRequestModel mortgageRequestModel = new MortgageRequestModel();
        mortgageRequestModel.setBussionessTotalLoan(editextTotalLoanView.getText().toString().trim());
        mortgageRequestModel.setBusinessRateType(rateType);
        // The hint holds the bare rate number; the text holds the formatted label.
        mortgageRequestModel.setBusinessRate(newBaseRateView.getHint().toString());
        mortgageRequestModel.setMortgageYears(loanYear);
        // The leading 1 is the same value this screen passes to capsulationRateData and
        // flushRateDatas.
        commercialLoanPresenter.calculatorAction(1,mortgageRequestModel);
    }

    /**
     * Caps the term at 30 years; typing 45 becomes 30. setText triggers this callback again, which
     * then sees 30 and makes no change.
     */
    @OnTextChanged(value = R.id.et_loan_years_view,callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void changeYears(Editable s) {
        if (!TextUtils.isEmpty(s.toString().trim())) {
            try {
                if (Integer.parseInt(s.toString().trim()) > 30) {
                    loanYearsView.setText("30");
                }
            } catch (NumberFormatException e) {
                toast("输入格式不正确！");
            }
        }
    }

    @Override
    public void changView(MortgageResultModel interestResult, MortgageResultModel principalResult) {
        // Opens the result screen with the intent that MortgageCalculatorResultActivity builds
        // from both result models.
        startActivity(MortgageCalculatorResultActivity.navigateToCalculatorResult(getContext(),interestResult,principalResult));
    }


    @Override
    public void errorMessagePrompt(String errorMessage) {
        Toast.makeText(getContext(),errorMessage,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showRateData(int tag, List<SelectDataTypeModel> businessTypes) {
        // Caches the options so later taps on the rate row open the dialog without asking the
        // presenter again.
        businessRates = businessTypes;
        businessLoanDialog.flushRateDatas(1,businessRates);
        businessLoanDialog.show();
    }




    /**
     * Maps the term to a base rate: up to 1 year gives 4.35, 2 to 5 years gives 4.75, over 5 years
     * gives 4.90. Year 0, from an empty term, falls in the first band.
     */
    private void initRate(int year) {
        if (year <= 1) {
            bussinessRate = "4.35";
        }
        if (1 < year && year <= 5) {
            bussinessRate = "4.75";
        }
        if (year > 5) {
            bussinessRate = "4.90";
        }

    }

    @OnClick(R.id.rl_business_rate_view)
    void getBusinessRate() {
        // An empty cache means the options were never loaded, so the presenter is asked to build
        // them. showRateData fills the cache and opens the dialog when they arrive.
        int length = businessRates.size();
        if (length == 0) {
            commercialLoanPresenter.capsulationRateData(1);
        } else {
            businessLoanDialog.flushRateDatas(1,businessRates);
            businessLoanDialog.show();
        }

    }

    @Override
    public void clickItemBusinessRate(int tag, MortgageResultModel mortgageResultModel) {
        // This label is overwritten in both branches below with the rate appended.
        newBaseRateView.setText(mortgageResultModel.getYearName());
        int businessRateType = mortgageResultModel.getYear();
        // The option with year -1 uses its own rate as is: initRate still runs, but its result is
        // replaced by that rate formatted to two decimals.
        if (businessRateType == -1) {
            commercialLoanPresenter.setInputCommercialLoanRate(mortgageResultModel.getRate());
            rateType = businessRateType;
            if (TextUtils.isEmpty(loanYearsView.getText().toString().trim())){
                loanYear = 0;
            }else {
                loanYear = Integer.parseInt(loanYearsView.getText().toString().trim());
            }
            initRate(loanYear);
            bussinessRate = String.format("%.2f",mortgageResultModel.getRate());
            newBaseRateView.setText("商贷基准利率（" + bussinessRate + "%）");
            newBaseRateView.setHint(bussinessRate);
        } else {
            // Clears any earlier selection so at most one option is marked. The option at index
            // year minus one is then marked, so option years act as 1-based positions in
            // businessRates.
            for (SelectDataTypeModel selectDataTypeModel : businessRates) {
                if (selectDataTypeModel.isSelect()) {
                    selectDataTypeModel.setSelect(false);
                }
            }
            businessRates.get(mortgageResultModel.getYear() - 1).setSelect(true);
            pickedBusinessRate = mortgageResultModel;
            rateType = businessRateType - 1;
            if (TextUtils.isEmpty(loanYearsView.getText().toString().trim())){
                loanYear = 0;
            }else {
                loanYear = Integer.parseInt(loanYearsView.getText().toString().trim());
            }
            initRate(loanYear);
            // Here the option's rate is a multiplier on the term's base rate; for example, base
            // 4.90 times 1.1 gives 5.39.
            String INTEREST_FORMAT = String.format("%.2f", Double.valueOf(bussinessRate) * mortgageResultModel.getRate());
            newBaseRateView.setText("商贷基准利率（" + INTEREST_FORMAT + "%）");
            newBaseRateView.setHint(INTEREST_FORMAT);
        }
    }
}
