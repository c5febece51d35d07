/*
 * Collects the new-house area, price, house type and first-purchase choice for a tax calculation,
 * then opens a result screen with the presenter's answer. House-type options come from the
 * presenter on the first tap and are cached in businessRates; later taps reuse the cache.
 * TaxCalculatorDialog reports a pick back through clickItemTaxType, which updates the label,
 * houseTYpe and the selected flag. The calculate button packs the four inputs into a
 * TaxHouseRequestModel for doAction. The presenter replies through changeView, which starts the
 * result activity, or errorMessagePrompt, which shows a toast.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.MortgageResultModel;
import com.solvidor.datang.model.entity.SelectDataTypeModel;
import com.solvidor.datang.model.entity.TaxHouseRequestModel;
import com.solvidor.datang.model.entity.TaxHouseResultModel;
import com.solvidor.datang.ui.module.house.activity.TaxCalculationResultActivity;
import com.solvidor.datang.ui.module.house.presenter.TaxCalculationContract;
import com.solvidor.datang.ui.module.house.presenter.TaxCalculationPresenter;
import com.solvidor.datang.ui.module.house.widget.MoneyTextWatcher;
import com.solvidor.datang.ui.module.house.widget.TaxCalculatorDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 新房税费计算
 */
public class NewHouseTaxFragment extends FrameFragment implements TaxCalculationContract.View, TaxCalculatorDialog.TaxCalculatorDialogInterface {

    public static NewHouseTaxFragment newInstance(){
        return new NewHouseTaxFragment();
    }

    @BindView(R.id.show_house_type_view)
    TextView showHouseTypeView;

    @BindView(R.id.show_first_buy_house)
    ImageView showFirstBuyHouse;

    @BindView(R.id.show_no_first_buy_house)
    ImageView shoNoFirstBuyHouse;

    @BindView(R.id.new_house_area)
    EditText newHouseAreaView;

    @BindView(R.id.new_house_price)
    EditText newHousePriceView;

    private TaxCalculatorDialog taxCalculatorDialog;

    /**
     * Index into businessRates of the chosen type, 0 by default and sent as-is in the request.
     * clickItemTaxType sets it to getYear() - 1, so an item whose getYear() is 3 selects index 2.
     */
    private int houseTYpe = 0;

    /**
     * Starts as true; only firstBuyHouse and noFirstBuyHouse change it, and they swap the two
     * images to match.
     */
    private boolean isFirstBuyHouse = true;

    /**
     * Empty until showNativeData fills it; selectHouseType uses that emptiness to decide whether
     * to ask the presenter.
     */
    private List<SelectDataTypeModel> businessRates = new ArrayList<>();

    @Inject
    @Presenter
    TaxCalculationPresenter taxCalculationPresenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_house_tax_layout,container,false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Made once per view, with this fragment as its callback, so picks in the dialog arrive at
        // clickItemTaxType.
        taxCalculatorDialog = new TaxCalculatorDialog(getContext());
        taxCalculatorDialog.setBusinessLoanDialogInterface(this);

        // A phone-style keypad limits what the user can type; the MoneyTextWatchers below, set up
        // with different arguments for area and price, handle the format.
        newHouseAreaView.setInputType(InputType.TYPE_CLASS_PHONE);
        newHousePriceView.setInputType(InputType.TYPE_CLASS_PHONE);
        newHouseAreaView.addTextChangedListener(new MoneyTextWatcher(newHouseAreaView,3,2));
        newHousePriceView.addTextChangedListener(new MoneyTextWatcher(newHousePriceView,6,2));

    }

    @Override
    public void changeView(TaxHouseResultModel taxHouseResultModel) {
        startActivity(TaxCalculationResultActivity.navigateToTaxCalculatorResult(getContext(),taxHouseResultModel));
    }

    @Override
    public void errorMessagePrompt(String errorMessage) {
        Toast.makeText(getContext(),errorMessage,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showNativeData(int tag, List<SelectDataTypeModel> selectDataTypeModels) {
        // Once these options are cached, the next selectHouseType call takes the else branch and
        // skips the presenter.
        businessRates.addAll(selectDataTypeModels);
        taxCalculatorDialog.flushTaxSelectType(1,businessRates);
        taxCalculatorDialog.show();
    }

    @OnClick(R.id.bt_show_loan_rate_view)
    void startCalculate(){
        TaxHouseRequestModel resultModel = new TaxHouseRequestModel();
        // Area and price are sent as trimmed strings; no parsing or emptiness check happens in
        // this method.
        resultModel.setHouseArea(newHouseAreaView.getText().toString().trim());
        resultModel.setHousePrice(newHousePriceView.getText().toString().trim());
        resultModel.setFirstBuy(isFirstBuyHouse);
        resultModel.setHouseType(houseTYpe);
        taxCalculationPresenter.doAction(1,resultModel);
    }

    @OnClick(R.id.house_type)
    void selectHouseType(){
        // First tap: the cache is empty, so the presenter loads the options and showNativeData
        // opens the dialog. Later taps open it straight from the cache.
        int dataSize = businessRates.size();
        if (dataSize == 0){
            taxCalculationPresenter.capsulationNativeData(1);
        } else {
            taxCalculatorDialog.flushTaxSelectType(1,businessRates);
            taxCalculatorDialog.show();
        }
    }

    @OnClick(R.id.first_buy_house)
    void firstBuyHouse(){
        isFirstBuyHouse = true;
        // The two images work as a pair: the chosen one gets select_house_type and the other gets
        // no_select_house_type.
        showFirstBuyHouse.setImageDrawable(getResources().getDrawable(R.drawable.select_house_type));
        shoNoFirstBuyHouse.setImageDrawable(getResources().getDrawable(R.drawable.no_select_house_type));
    }

    @OnClick(R.id.no_first_buy_house)
    void noFirstBuyHouse(){
        isFirstBuyHouse = false;
        showFirstBuyHouse.setImageDrawable(getResources().getDrawable(R.drawable.no_select_house_type));
        shoNoFirstBuyHouse.setImageDrawable(getResources().getDrawable(R.drawable.select_house_type));
    }

    @Override
    public void clickItemTaxType(int type, MortgageResultModel mortgageResultModel) {
        showHouseTypeView.setText(mortgageResultModel.getYearName());
        // The item's getYear() is 1-based while the list index is 0-based, hence the minus one.
        houseTYpe  = mortgageResultModel.getYear() - 1;
        // Clearing every flag before setting one leaves only the picked option marked when
        // flushTaxSelectType next shows the list.
        for (SelectDataTypeModel selectDataTypeModel : businessRates){
            boolean select = selectDataTypeModel.isSelect();
            if (select){
                selectDataTypeModel.setSelect(false);
            }
        }
        businessRates.get(houseTYpe).setSelect(true);

    }

}
