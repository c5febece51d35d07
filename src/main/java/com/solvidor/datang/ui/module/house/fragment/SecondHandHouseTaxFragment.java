/*
 * Collects the inputs for a second-hand house tax calculation and passes them to the injected
 * presenter as a TaxHouseRequestModel. Three pick lists (house type, calculation method and
 * purchase years) load lazily. The first click asks the presenter for the data, showNativeData
 * caches it and opens the shared TaxCalculatorDialog, and later clicks reuse the cached list. A
 * pick comes back through clickItemTaxType, which stores a value, updates the label and moves the
 * selected flag in the cached list. Two pairs of image toggles set the first-purchase and
 * sole-home flags. changeView opens TaxCalculationResultActivity with a result model, and
 * errorMessagePrompt shows a toast.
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
import android.widget.RelativeLayout;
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
 * 二手房税费计算
 */
public class SecondHandHouseTaxFragment extends FrameFragment implements TaxCalculationContract.View, TaxCalculatorDialog.TaxCalculatorDialogInterface {

    /**
     * SecondHandHouseTaxFragment_MembersInjector writes this field directly, so it must stay
     * non-private. The calculate handler and the list-loading handlers call it without a null
     * check, so it must be set before the view can be clicked.
     */
    @Inject
    @Presenter
    TaxCalculationPresenter taxCalculationPresenter;

    /**
     * SecondHandHouseTaxFragment_ViewBinding assigns and clears these view fields by name, so they
     * must stay non-private and keep these names.
     */
    @BindView(R.id.house_total_area_edittext)
    EditText houseTotalAreaEdittext;

    @BindView(R.id.house_total_price_edittext)
    EditText houseTotalPriceEdittext;

    @BindView(R.id.show_house_type_view)
    TextView showHouseTypeView;

    @BindView(R.id.show_compute_method)
    TextView showComputeMethodView;

    @BindView(R.id.show_house_purchase_years)
    TextView showHousePurchaseYearView;

    @BindView(R.id.show_first_buy_house)
    ImageView showFirstBuyHouse;

    @BindView(R.id.no_show_first_buy_house)
    ImageView noShowFirstBuyHouse;

    @BindView(R.id.show_only_buy_house)
    ImageView showOnlyBuyHouse;

    @BindView(R.id.show_no_only_buy_house)
    ImageView showNoOnlyBuyHouse;

    /**
     * Row that holds the previous purchase price; clickItemTaxType shows it only when the
     * calculation method index is 1.
     */
    @BindView(R.id.relative_previous_price)
    RelativeLayout mRelativePreviousPrice;

    @BindView(R.id.house_previous_price_edittext)
    EditText mEditHousePreviousPrice;

    /**
     * One dialog serves all three pick lists; flushTaxSelectType swaps its contents before each
     * show.
     */
    private TaxCalculatorDialog taxCalculatorDialog;

    /**
     * Cache for the house-type list (tag 1). It stays empty until showNativeData first fills it,
     * and its select flags record the current pick.
     */
    private List<SelectDataTypeModel> houseTyeDatas = new ArrayList<>();

    /**
     * Cache for the calculation-method list (tag 2), filled and flagged the same way as
     * houseTyeDatas.
     */
    private List<SelectDataTypeModel> countMethodDatas = new ArrayList();

    /**
     * Cache for the purchase-years list (tag 3), filled and flagged the same way as houseTyeDatas.
     */
    private List<SelectDataTypeModel> rateTypeDatas = new ArrayList<>();

    public static SecondHandHouseTaxFragment newInstance(){
        return  new SecondHandHouseTaxFragment();
    }

    /**
     * Both flags default to true, so the request says first purchase and sole home until the
     * matching "no" toggle is clicked.
     */
    private boolean isFirstBuy = true;//第一次购房

    private boolean isOnlyBuyHouse = true;//唯一住房

    /**
     * Zero-based indexes into houseTyeDatas and countMethodDatas; 0 is sent if the user never
     * opens those pickers.
     */
    private int houseType = 0;//房屋类型
    private int computerMethod = 0;//计算方式
    private String houseRate;
    /**
     * Code 0, 1 or 2 set by initHouseYear; it stays 0 until a purchase-years pick is made.
     */
    private int houseBuyYear;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_second_hand_house_tax_layout,container,false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog needs a Context, so it is built here rather than when the field is declared.
        // Registering this fragment as its TaxCalculatorDialogInterface routes picks to
        // clickItemTaxType.
        taxCalculatorDialog=new TaxCalculatorDialog(getContext());
        taxCalculatorDialog.setBusinessLoanDialogInterface(this);

        // The phone input class gives a numeric-style keypad for area and price; the
        // previous-price field keeps the input type from the layout.
        houseTotalAreaEdittext.setInputType(InputType.TYPE_CLASS_PHONE);
        houseTotalPriceEdittext.setInputType(InputType.TYPE_CLASS_PHONE);
        // Area takes a MoneyTextWatcher with arguments 3 and 2, and both price fields take 5 and
        // 2, so the previous price follows the same rule as the current price.
        houseTotalAreaEdittext.addTextChangedListener(new MoneyTextWatcher(houseTotalAreaEdittext, 3, 2));
        houseTotalPriceEdittext.addTextChangedListener(new MoneyTextWatcher(houseTotalPriceEdittext, 5, 2));

        mEditHousePreviousPrice.addTextChangedListener(
            new MoneyTextWatcher(mEditHousePreviousPrice, 5, 2));
    }

    @Override
    public void changeView(TaxHouseResultModel taxHouseResultModel) {
        // Hands the result model unchanged to the result screen, using the intent built by
        // TaxCalculationResultActivity.
        startActivity(TaxCalculationResultActivity.navigateToTaxCalculatorResult(getContext(),taxHouseResultModel));
    }

    @Override
    public void errorMessagePrompt(String errorMessage) {
       Toast.makeText(getContext(),errorMessage,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showNativeData(int tag, List<SelectDataTypeModel> selectDataTypeModels) {
        // Tags 1, 2 and 3 match the capsulationNativeData calls in selectHouseTypeView,
        // selectComputeMehodView and housePurchaseYears. The data is appended to that cache and
        // the dialog opened; any other tag is ignored.
        switch (tag){
            case 1:
                houseTyeDatas.addAll(selectDataTypeModels);
                taxCalculatorDialog.flushTaxSelectType(1,houseTyeDatas);
                taxCalculatorDialog.show();
                break;
            case 2:
                countMethodDatas.addAll(selectDataTypeModels);
                taxCalculatorDialog.flushTaxSelectType(2,countMethodDatas);
                taxCalculatorDialog.show();
                break;
            case 3:
                rateTypeDatas.addAll(selectDataTypeModels);
                taxCalculatorDialog.flushTaxSelectType(3,rateTypeDatas);
                taxCalculatorDialog.show();
                break;
        }
    }

    @OnClick(R.id.bt_show_loan_rate_view)
    void clickStartCalculate(){
        // The text fields are sent as trimmed strings with no check here, so empty input is passed
        // on as-is. The previous price is sent even while its row is hidden.
        TaxHouseRequestModel requestModel=new TaxHouseRequestModel();
        requestModel.setHouseArea(houseTotalAreaEdittext.getText().toString().trim());
        requestModel.setHousePrice(houseTotalPriceEdittext.getText().toString().trim());
        requestModel.setBuyTotalPrice(mEditHousePreviousPrice.getText().toString().trim());

        requestModel.setFirstBuy(isFirstBuy);
        requestModel.setSoleHouse(isOnlyBuyHouse);

        // These are the values stored by clickItemTaxType; for example, the second house type in
        // the list goes out as 1.
        requestModel.setHouseType(houseType);
        requestModel.setDutyWay(computerMethod);
        requestModel.setPurchaseYear(houseBuyYear);

        taxCalculationPresenter.doAction(2,requestModel);

    }

    @OnClick(R.id.first_buy_house)
    void firstBuyHouse(){
       // Each toggle sets its flag and swaps the pair's two images, so exactly one image of the
       // pair shows the selected drawable.
       isFirstBuy=true;
       noShowFirstBuyHouse.setImageDrawable(getResources().getDrawable(R.drawable.no_select_house_type));
        showFirstBuyHouse.setImageDrawable(getResources().getDrawable(R.drawable.select_house_type));
    }

    @OnClick(R.id.no_first_buy_house)
    void noFirstBuyHouse(){
        isFirstBuy=false;
        showFirstBuyHouse.setImageDrawable(getResources().getDrawable(R.drawable.no_select_house_type));
        noShowFirstBuyHouse.setImageDrawable(getResources().getDrawable(R.drawable.select_house_type));
    }

    @OnClick(R.id.only_buy_house_view)
    void onlyBuyHouseView(){
        isOnlyBuyHouse=true;
        showNoOnlyBuyHouse.setImageDrawable(getResources().getDrawable(R.drawable.no_select_house_type));
        showOnlyBuyHouse.setImageDrawable(getResources().getDrawable(R.drawable.select_house_type));
    }

    @OnClick(R.id.no_only_buy_house_view)
    void noOnlyBuyHouseView(){
        isOnlyBuyHouse=false;
        showOnlyBuyHouse.setImageDrawable(getResources().getDrawable(R.drawable.no_select_house_type));
        showNoOnlyBuyHouse.setImageDrawable(getResources().getDrawable(R.drawable.select_house_type));
    }

    @OnClick(R.id.compute_method_view)
    void selectComputeMehodView(){
        // Only the first open asks the presenter for the list. Once showNativeData has filled the
        // cache, later opens reuse it, keeping the earlier select flags.
        int dataSize=countMethodDatas.size();
        if (dataSize==0){
            taxCalculationPresenter.capsulationNativeData(2);
        }else {
            taxCalculatorDialog.flushTaxSelectType(2,countMethodDatas);
            taxCalculatorDialog.show();
        }
    }

    @OnClick(R.id.select_house_type_view)
    void selectHouseTypeView(){
        // Same lazy load as the calculation method, using tag 1 and houseTyeDatas.
        int dataSize=houseTyeDatas.size();
        if (dataSize==0){
            taxCalculationPresenter.capsulationNativeData(1);
        }else {
            taxCalculatorDialog.flushTaxSelectType(1,houseTyeDatas);
            taxCalculatorDialog.show();
        }
    }

    @OnClick(R.id.house_purchase_years)
    void housePurchaseYears(){
        // Same lazy load, using tag 3 and rateTypeDatas.
        int dataSize=rateTypeDatas.size();
        if (dataSize==0){
            taxCalculationPresenter.capsulationNativeData(3);
        }else {
            taxCalculatorDialog.flushTaxSelectType(3,rateTypeDatas);
            taxCalculatorDialog.show();
        }
    }

    @Override
    public void clickItemTaxType(int type, MortgageResultModel mortgageResultModel) {
        switch (type){
            /**
             * 房屋类型
             */
            case 1:
                // getYear is treated as a one-based position. A pick with getYear 2 gives
                // houseType 1 and marks element 1 of the cache as selected.
                showHouseTypeView.setText(mortgageResultModel.getYearName());
                houseType=mortgageResultModel.getYear()-1;
                flushTypeDatas(houseTyeDatas,houseType);
                break;
                /**
                 * 计算方式
                 */
            case 2:
                showComputeMethodView.setText(mortgageResultModel.getYearName());
                computerMethod=mortgageResultModel.getYear()-1;

                // Index 1 is the only method that shows the previous-price row; every other index
                // hides it.
                if (computerMethod == 1) {
                    mRelativePreviousPrice.setVisibility(View.VISIBLE);
                }else{
                    mRelativePreviousPrice.setVisibility(View.GONE);
                }

                flushTypeDatas(countMethodDatas,computerMethod);
                break;
                /**
                 * 购房年限
                 */
            case 3:
                showHousePurchaseYearView.setText(mortgageResultModel.getYearName());
                // The years field stores a code from initHouseYear, while the list flag uses
                // getYear minus one directly; for positions 1 to 3 the two agree.
                initHouseYear(mortgageResultModel.getYear());
                flushTypeDatas(rateTypeDatas,mortgageResultModel.getYear()-1);
                break;
        }
    }

    private void initHouseYear(int position){
        // Maps positions 1, 2 and 3 to 0, 1 and 2; any other position leaves houseBuyYear at its
        // earlier value.
        switch (position){
            case 1:
                houseBuyYear=0;
                break;
            case 2:
                houseBuyYear=1;
                break;
            case 3:
                houseBuyYear=2;
                break;
        }
    }

    /**
     * Clears every select flag and then sets the one at modifyPosition, so the list ends with
     * exactly one item selected. modifyPosition must be within the list, or get throws
     * IndexOutOfBoundsException.
     */
    private void flushTypeDatas(List<SelectDataTypeModel> flushDatas,int modifyPosition){
        for (SelectDataTypeModel model:flushDatas){
            boolean modelSelect=model.isSelect();
            if (modelSelect){
                model.setSelect(false);
            }
        }
        flushDatas.get(modifyPosition).setSelect(true);
    }

}
