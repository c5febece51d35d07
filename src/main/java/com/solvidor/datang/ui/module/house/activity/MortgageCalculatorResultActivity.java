/*
 * Shows mortgage results on a screen made of a two-column result grid, loan-total and interest
 * texts, and a round rate view. navigateToCalculatorResult packs two result models into the intent
 * under the keys below. A tab selection asks the injected presenter to parse data for that
 * position. The presenter reports back through the Contract.View methods: showParsetData,
 * showLoanTotal, showPaymentInterest and showProgressValue. Each of those only pushes the value
 * into its view.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.MortgageResultModel;
import com.solvidor.datang.ui.module.house.adapter.CalculationResultAdapter;
import com.solvidor.datang.ui.module.house.presenter.MortgageCalculatorResultContract;
import com.solvidor.datang.ui.module.house.presenter.MortgageCalculatorResultPresenter;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;
import com.solvidor.datang.ui.widget.ShowRateRoundView;
import com.solvidor.datang.utils.PhoneCompat;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

public class MortgageCalculatorResultActivity extends FrameActivity implements MortgageCalculatorResultContract.View {
    /**
     * Extra keys for the two result models. Because putExtra accepts MortgageResultModel, that
     * type must be Parcelable or Serializable.
     */
    public static final String INTENT_PARAM_INTEREST_RESULT = "intent_param_interest_result";
    public static final String INTENT_PARAM_PRINCIPAL_RESULT = "intent_param_principal_result";
    /**
     * A null model is stored as a null extra; nothing here checks the arguments.
     */
    public static Intent navigateToCalculatorResult(@NonNull Context context, MortgageResultModel interestResult, MortgageResultModel principalResult) {
        Intent intent = new Intent(context, MortgageCalculatorResultActivity.class);
        intent.putExtra(INTENT_PARAM_INTEREST_RESULT, interestResult);
        intent.putExtra(INTENT_PARAM_PRINCIPAL_RESULT, principalResult);
        return intent;
    }

    @BindView(R.id.loan_total)
    TextView loanTotalView;//贷款总额
    @BindView(R.id.interest_payment)
    TextView interestPaymentView;//已还利息
    @BindView(R.id.show_rate_proportion)
    ShowRateRoundView showRateRoundView;
    @BindView(R.id.tl_mortgage_calculator_tablayout)
    ExtensionTabLayout mMortagageCalculatorTablayout;
    @BindView(R.id.loan_infor_show_view)
    RecyclerView recyclerView;

    @Presenter
    @Inject
    MortgageCalculatorResultPresenter resultPresenter;
    @Inject
    CalculationResultAdapter calculationResultAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mortgage_calculator_result_layout);

        mMortagageCalculatorTablayout.setTabMode(TabLayout.MODE_FIXED);
        mMortagageCalculatorTablayout.setIndicatorAuto(getApplicationContext(), PhoneCompat.dp2px(getApplicationContext(), 5), PhoneCompat.dp2px(getApplicationContext(), 5));
        // With a span count of 2, the adapter's items fill the grid two per row, left to right.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(calculationResultAdapter);

        // Adding a listener does not fire onTabSelected for a tab that is already selected, so
        // parsetData runs only on a later selection change.
        mMortagageCalculatorTablayout.addOnTabSelectedListener(tabSelectedListener);
    }

    /**
     * As a field initializer this is assigned when the activity is constructed, so it is non-null
     * when onCreate registers it, even though it is declared below onCreate.
     */
    private TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            int position = tab.getPosition();
            // Positions 0 and 1 both forward the position to parsetData; any other position, for
            // example a third tab at index 2, is ignored.
            switch (position) {
                case 0:
                    resultPresenter.parsetData(position);
                    break;
                case 1:
                    resultPresenter.parsetData(position);
                    break;
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    @Override
    public void showParsetData(List<MortgageResultModel> mortgageResultModels) {
        // Hands the parsed list to the adapter's flushData, which drives the two-column grid.
        calculationResultAdapter.flushData(mortgageResultModels);
    }

    @Override
    public void showLoanTotal(String loanTotal) {
        loanTotalView.setText(loanTotal);
    }

    @Override
    public void showPaymentInterest(String paymentInterest) {
        interestPaymentView.setText(paymentInterest);
    }

    @Override
    public void showProgressValue(int type, float interestValue, float loanValue) {
        // The arguments are passed as loanValue then interestValue, the reverse of this method's
        // own parameter order.
        showRateRoundView.setArcProportion(type, loanValue, interestValue);
    }
}
