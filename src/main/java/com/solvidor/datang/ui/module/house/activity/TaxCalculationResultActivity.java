/*
 * Shows the outcome of a house tax calculation passed in through an Intent.
 * navigateToTaxCalculatorResult packs a TaxHouseResultModel as an extra, and onCreate reads it
 * back. onCreate then fills the two total text views, feeds the item amounts to a
 * ShowRateRoundView chart, and lists the items in a two-column grid through the injected adapter.
 * Views come from @BindView fields and the adapter from
 * TaxCalculationResultActivity_MembersInjector, so both must be filled before onCreate reaches
 * them.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.entity.TaxHouseResultModel;
import com.solvidor.datang.ui.module.house.adapter.TaxCalculationResultAdapter;
import com.solvidor.datang.ui.widget.ShowRateRoundView;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TaxCalculationResultActivity extends FrameActivity {

    @BindView(R.id.show_house_total_view)
    TextView showHouseTotalView;

    @BindView(R.id.show_taxes_total_view)
    TextView showTaxesTotalView;

    @Inject
    TaxCalculationResultAdapter taxCalculationResultAdapter;

    @BindView(R.id.show_tax_count_result)
    RecyclerView showTaxCountResultView;

    @BindView(R.id.show_rate_proportion)
    ShowRateRoundView showRateRoundView;


    /**
     * Shared key between navigateToTaxCalculatorResult and onCreate, so both must use this same
     * constant.
     */
    private static final String INTENT_PARAM_TAX_RESULT = "intent_param_tax_result";

    private TaxHouseResultModel taxHouseResultModel;

    private List<TaxHouseResultModel> showDatas;

    public static Intent navigateToTaxCalculatorResult(@NonNull Context context,TaxHouseResultModel taxHouseResultModel) {

        Intent intent = new Intent(context, TaxCalculationResultActivity.class);

        intent.putExtra(INTENT_PARAM_TAX_RESULT, taxHouseResultModel);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tax_calculation_result_layout);

        Intent intent = getIntent();

        if (intent != null) {

            // getParcelableExtra needs TaxHouseResultModel to be Parcelable, matching the putExtra
            // call in navigateToTaxCalculatorResult.
            taxHouseResultModel = intent.getParcelableExtra(INTENT_PARAM_TAX_RESULT);

            showHouseTotalView.setText(taxHouseResultModel.getHouseTotalPrice());
            showTaxesTotalView.setText(taxHouseResultModel.getTaxRateTotal());

            showDatas = taxHouseResultModel.getResultModels();

            List<String> values = new ArrayList<>();

            int size =showDatas.size();

            // Each item's money value is a String parsed with Float.valueOf, so "120.5" becomes
            // 120.5f. With three items the chart gets 2 and the three amounts; otherwise it gets 3
            // and the first four amounts.
            if(size==3){
                for(TaxHouseResultModel resultModel : showDatas)
                {
                    values.add(resultModel.getMoneyValue());
                }
                showRateRoundView.setTaxRollValue(2,Float.valueOf(values.get(0)),Float.valueOf(values.get(1)),Float.valueOf(values.get(2)));
            } else {

                for(TaxHouseResultModel resultModel : showDatas)
                {
                    values.add(resultModel.getMoneyValue());
                }
                showRateRoundView.setTaxRollValue(3,Float.valueOf(values.get(0)),Float.valueOf(values.get(1)),Float.valueOf(values.get(2)),Float.valueOf(values.get(3)));
            }
            // The grid shows two columns per row, and flushData hands the adapter the same list
            // that feeds the chart.
            showTaxCountResultView.setLayoutManager(new GridLayoutManager(this, 2));
            showTaxCountResultView.setAdapter(taxCalculationResultAdapter);
            taxCalculationResultAdapter.flushData(showDatas);
        }
    }
}
