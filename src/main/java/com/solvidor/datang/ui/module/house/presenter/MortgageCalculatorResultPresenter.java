/*
 * Presenter for the mortgage result screen. On the lifecycle ON_CREATE event it reads an interest
 * result and a principal result from the launching intent into two fields and shows the interest
 * result first. Later, parsetData switches between the two stored results by tab position. Each
 * switch rebuilds the display rows and pushes the loan total, the interest, the share values and
 * the rows to the view. parsetData reads the fields filled at ON_CREATE, so it relies on that
 * event having run with an intent.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.MortgageResultModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

@ActivityScope
public class MortgageCalculatorResultPresenter extends BasePresenter<MortgageCalculatorResultContract.View>
        implements  MortgageCalculatorResultContract.Presenter{


    private MortgageResultModel interestResult;
    private MortgageResultModel  principalResult;
    private DecimalFormat decimalFormat;
    @Inject
    public MortgageCalculatorResultPresenter() {
        this.decimalFormat = new DecimalFormat("#.##");
    }


    /**
     * Runs on the lifecycle owner's ON_CREATE event, before any tab switch can call parsetData.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initializeMortgageArguments() {
        Intent intent = getIntent();
        // With no intent both fields stay null and nothing is shown.
        if(null != intent) {
            interestResult =  intent.getParcelableExtra("intent_param_interest_result");
            principalResult =  intent.getParcelableExtra("intent_param_principal_result");
            // The first display uses the interest result, matching tab position 0.
            parsetDatas(interestResult);
        }
    }

    @Override
    public void parsetData(int position) {
        // Positions other than 0 and 1 leave the view unchanged.
        switch (position) {
            case 0:
                parsetDatas(interestResult);
                break;
            case 1:
                parsetDatas(principalResult);
                break;
        }
    }

    /**
     * The parameter shadows the field of the same name and holds whichever model was passed in,
     * including the principal result.
     */
    private void parsetDatas(MortgageResultModel interestResult) {
        List<MortgageResultModel> showDatas = new ArrayList<>();

        MortgageResultModel loanTotalModel = new MortgageResultModel();
        loanTotalModel.setCountTitle(interestResult.getLoanTotalTitle());
        // Amounts are in 万 units, so a loan total of "100" is shown as "100万".
        loanTotalModel.setCountNumber(String.format(Locale.getDefault(), "%s万", interestResult.getLoanTotalVale()));
        showDatas.add(loanTotalModel);

        MortgageResultModel totalPaymentModel = new MortgageResultModel();
        totalPaymentModel.setCountTitle(String.format(interestResult.getTotalPaymentTitle()));
        totalPaymentModel.setCountNumber(interestResult.getTotalPaymentValue());
        showDatas.add(totalPaymentModel);

        MortgageResultModel paymentInterestModel = new MortgageResultModel();
        paymentInterestModel.setCountTitle(interestResult.getPaymentTitle());
        paymentInterestModel.setCountNumber(String.format(Locale.getDefault(), "%s万", interestResult.getPaymentValue()));
        showDatas.add(paymentInterestModel);

        MortgageResultModel loanMonthsModel = new MortgageResultModel();
        loanMonthsModel.setCountTitle(interestResult.getLoanMonthsTitle());
        loanMonthsModel.setCountNumber(interestResult.getLoanMonthsValue());
        showDatas.add(loanMonthsModel);

        // Loan type 0 has a fixed monthly payment and adds one row, giving five rows in total. Any
        // other type adds a first-payment row and a last-payment row, giving six.
        int loanType = interestResult.getLoanType();
        if(loanType == 0) {
            MortgageResultModel monthlyPaymentModel = new MortgageResultModel();
            monthlyPaymentModel.setCountTitle(interestResult.getMonthlyPaymentTitle());
            monthlyPaymentModel.setCountNumber(interestResult.getMonthlyPaymentValue());
            showDatas.add(monthlyPaymentModel);
        }else{
            MortgageResultModel firstPaymentModel = new MortgageResultModel();
            firstPaymentModel.setCountTitle(interestResult.getFirstPaymentTitle());
            firstPaymentModel.setCountNumber(interestResult.getFirstPaymentValue());
            showDatas.add(firstPaymentModel);

            MortgageResultModel lastPaymentModel = new MortgageResultModel();
            lastPaymentModel.setCountTitle(interestResult.getLastPaymentTitle());
            lastPaymentModel.setCountNumber(interestResult.getLastPaymentValue());
            showDatas.add(lastPaymentModel);

        }

        // The header repeats the loan total and the interest with the 万 suffix.
        getView().showLoanTotal(interestResult.getLoanTotalVale() +"万");
        getView().showPaymentInterest(interestResult.getPaymentValue()+ "万");
        // The value strings are parsed as floats, so "100" and "45.5" become 100.0 and 45.5. A
        // non-numeric value throws NumberFormatException before the rows are shown.
        getView().showProgressValue(1, Float.valueOf(interestResult.getLoanTotalVale()), Float.valueOf(interestResult.getPaymentValue()));
        // The rows are handed to the view last, after the header values.
        getView().showParsetData(showDatas);
    }
}
