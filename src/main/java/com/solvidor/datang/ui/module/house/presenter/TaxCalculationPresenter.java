/*
 * Works out purchase taxes and fees for a new house (tag 1) or a second-hand house (tag 2) from a
 * TaxHouseRequestModel, and builds the option lists the form picks from. doAction validates and
 * parses the text inputs and gets each amount from getDeedTaxRate, getIndividualIncomeTax,
 * getAddedValueTax or getDealHandlingCharge. It then packs a total price, a tax total and one
 * labelled row per item into a TaxHouseResultModel and sends it to the view with changeView; bad
 * input goes to errorMessagePrompt instead and nothing is shown. capsulationNativeData refills one
 * shared option list and hands it to showNativeData.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.text.TextUtils;

import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.SelectDataTypeModel;
import com.solvidor.datang.model.entity.TaxHouseRequestModel;
import com.solvidor.datang.model.entity.TaxHouseResultModel;
import com.solvidor.datang.utils.NumberHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class TaxCalculationPresenter extends BasePresenter<TaxCalculationContract.View> implements TaxCalculationContract.Presenter {
    /**
     * Result of the latest doAction call, replaced by a new object at the start of every call,
     * even one that then fails validation.
     */
    private TaxHouseResultModel ResultModel;
    /**
     * Option list shared by all capsulationNativeData calls; it is cleared and refilled, and the
     * same list object is passed to the view each time.
     */
    private List<SelectDataTypeModel> selectDataTypeModels = new ArrayList<>();
    /**
     * Per-item rows of the latest result, recreated on each doAction call and attached to
     * ResultModel before the view is called.
     */
    private List<TaxHouseResultModel> extraTaxResults;

    @Inject
    public TaxCalculationPresenter() {
    }

    /**
     * 开始计算
     */
    @Override
    public void doAction(int tag, TaxHouseRequestModel taxHouseRequestModel) {
        // New objects on every call mean rows added below never change a result object passed to
        // the view earlier.
        ResultModel = new TaxHouseResultModel();
        extraTaxResults = new ArrayList<>();
        // Tag 1 is a new house priced per unit area in 元; tag 2 is a second-hand house priced as a
        // total in 万元; any other tag does nothing and the view is not called.
        switch (tag) {
            case 1:
                // Empty fields are rejected first; a whitespace-only entry passes this check,
                // trims to empty below and is then used as 0.0.
                if (TextUtils.isEmpty(taxHouseRequestModel.getHousePrice())) {
                    getView().errorMessagePrompt("请输入房屋单价");
                    return;
                }
                if (TextUtils.isEmpty(taxHouseRequestModel.getHouseArea())) {
                    getView().errorMessagePrompt("请输入房屋面积");
                    return;
                }
                String unitPricePriceStr = taxHouseRequestModel.getHousePrice().trim();
                Double unitPricePrice = 0.0;
                if (!TextUtils.isEmpty(unitPricePriceStr)) {
                    try {
                        unitPricePrice = Double.valueOf(unitPricePriceStr);
                    } catch (NumberFormatException e) {
                        getView().errorMessagePrompt("请输入房屋单价");
                        return;
                    }
                }
                String areaStr = taxHouseRequestModel.getHouseArea().trim();
                Double area = 0.0;
                if (!TextUtils.isEmpty(areaStr)) {
                    try {
                        area = Double.valueOf(areaStr);
                    } catch (NumberFormatException e) {
                        getView().errorMessagePrompt("请输入房屋面积");
                        return;
                    }
                }
                //公式：一手房总价=房屋面积*房屋单价
                Double totalPrice = area * unitPricePrice;

                // Notarial fee is 0.3% of the total price, the same rate as the entrust fee below.
                Double notarialFees = totalPrice * 0.003;
                //公式：契税金额=一手房总价*契税税率
                Double deedTax = totalPrice * getDeedTaxRate(true, area, taxHouseRequestModel.getHouseType(), taxHouseRequestModel.isFirstBuy());
                //公式：委托手续费=一手房总价*委托手续费税率
                Double entrustHandlingCharge = totalPrice * 0.003;
                //买卖手续费按房屋面积计算
                Double dealHandlingCharge = getDealHandlingCharge(area);
                // Example: area 100 and unit price 20000 give 2,000,000 元, shown as 200万元; for
                // house type 0 and a first purchase at 90 m² or more, deed tax is 30000, notarial
                // and entrust fees 6000 each and the deal charge 500, so the total reads 42500元.
                ResultModel.setHouseTotalPrice(NumberHelper.formatNumber(String.valueOf(totalPrice / 10000), "##0.##") + "万元");
                ResultModel.setTaxRateTotal(NumberHelper.formatNumber(String.valueOf(notarialFees + deedTax + entrustHandlingCharge + dealHandlingCharge), "##0.##") + "元");
                // Rows are added in display order: deed tax, notarial fee, entrust fee, deal
                // charge, each with its own drawable.
                TaxHouseResultModel extraTaxResult = new TaxHouseResultModel();
                extraTaxResult.setMoneyColor(R.drawable.show_tax_one);
                extraTaxResult.setMoneyName("契税：");
                extraTaxResult.setMoneyValue(NumberHelper.formatNumber(String.valueOf(deedTax), "##0.##"));
                extraTaxResults.add(extraTaxResult);
                TaxHouseResultModel extraTaxResultThree = new TaxHouseResultModel();
                extraTaxResultThree.setMoneyColor(R.drawable.show_tax_for);
                extraTaxResultThree.setMoneyName("公正费：");
                extraTaxResultThree.setMoneyValue(NumberHelper.formatNumber(String.valueOf(notarialFees), "##0.##"));
                extraTaxResults.add(extraTaxResultThree);
                TaxHouseResultModel extraTaxResultTwo = new TaxHouseResultModel();
                extraTaxResultTwo.setMoneyColor(R.drawable.show_tax_two);
                extraTaxResultTwo.setMoneyName("委托手续费：");
                extraTaxResultTwo.setMoneyValue(NumberHelper.formatNumber(String.valueOf(entrustHandlingCharge), "##0.##"));
                extraTaxResults.add(extraTaxResultTwo);
                TaxHouseResultModel extraTaxResultfour = new TaxHouseResultModel();
                extraTaxResultfour.setMoneyColor(R.drawable.show_tax_three);
                extraTaxResultfour.setMoneyName("买卖手续费：");
                extraTaxResultfour.setMoneyValue(NumberHelper.formatNumber(String.valueOf(dealHandlingCharge), "##0.##"));
                extraTaxResults.add(extraTaxResultfour);
                ResultModel.setResultModels(extraTaxResults);
                getView().changeView(ResultModel);
                break;
            case 2:
                if (TextUtils.isEmpty(taxHouseRequestModel.getHouseArea())) {
                    getView().errorMessagePrompt("请输入房屋面积");
                    return;
                }
                if (TextUtils.isEmpty(taxHouseRequestModel.getHousePrice())) {
                    getView().errorMessagePrompt("请输入房屋总价");
                    return;
                }
                // The original price is required only when dutyWay is 1 (tax on the difference);
                // otherwise an empty value leaves buyPrice1 at 0.
                if (taxHouseRequestModel.getDutyWay() == 1 && TextUtils.isEmpty(taxHouseRequestModel.getBuyTotalPrice())) {
                    getView().errorMessagePrompt("请输入房屋原价");
                    return;
                }

                //总价单位：元
                String totalPriceStr = taxHouseRequestModel.getHousePrice();
                Double totalPrice1 = 0.0;
                if (!TextUtils.isEmpty(totalPriceStr)) {
                    try {
                        // Prices are entered in 万元 and multiplied by 10000 to get 元, so 300
                        // becomes 3,000,000; inputs are not trimmed here, so a whitespace-only
                        // entry fails to parse and shows the prompt.
                        totalPrice1 = Double.valueOf(totalPriceStr) * 10000;
                    } catch (NumberFormatException e) {
                        getView().errorMessagePrompt("请输入房屋总价");
                        return;
                    }
                }
                String buyPriceStr = taxHouseRequestModel.getBuyTotalPrice();
                Double buyPrice1 = 0.0;
                if (!TextUtils.isEmpty(buyPriceStr)) {
                    try {
                        buyPrice1 = Double.valueOf(buyPriceStr) * 10000;
                    } catch (NumberFormatException e) {
                        getView().errorMessagePrompt("请输入房屋原价");
                        return;
                    }
                }
                String areaStr1 = taxHouseRequestModel.getHouseArea();
                Double area1 = 0.0;
                if (!TextUtils.isEmpty(areaStr1)) {
                    try {
                        area1 = Double.valueOf(areaStr1);
                    } catch (NumberFormatException e) {
                        getView().errorMessagePrompt("请输入房屋面积");
                        return;
                    }
                }

                //公式：契税金额=二手房总价*契税税率
                Double deedTax1 = totalPrice1 * getDeedTaxRate(false, area1, taxHouseRequestModel.getHouseType(), taxHouseRequestModel.isFirstBuy());
                //公式：个人所得税=计算个人所得税
                Double individualIncomeTax1 = getIndividualIncomeTax(totalPrice1, buyPrice1, taxHouseRequestModel.getDutyWay(), taxHouseRequestModel.getHouseType(),
                        taxHouseRequestModel.getPurchaseYear(), taxHouseRequestModel.isSoleHouse());
                //公式：计算增值税
                Double addedValueTax1 = getAddedValueTax(totalPrice1, taxHouseRequestModel.getPurchaseYear());
                // Example: total 300, original 200, area 80, dutyWay 1, purchaseYear 0, house type
                // 0, not a first purchase: deed tax 3,000,000×0.03=90000, income tax
                // 1,000,000×0.16=160000, VAT 3,000,000×0.056=168000, total 418000元, price shown as
                // 300万元.
                ResultModel.setHouseTotalPrice(NumberHelper.formatNumber(String.valueOf(totalPrice1 / 10000), "##0.##") + "万元");
                //公式：总计=契税+增值税+个人所得税
                ResultModel.setTaxRateTotal(NumberHelper.formatNumber(String.valueOf(deedTax1 + addedValueTax1 + individualIncomeTax1), "##0.##") + "元");
                // Second-hand results carry three rows, deed tax, VAT and income tax, and no
                // notarial or handling fees.
                TaxHouseResultModel extraTaxResults1 = new TaxHouseResultModel();
                extraTaxResults1.setMoneyColor(R.drawable.show_tax_one);
                extraTaxResults1.setMoneyName("契税：");
                extraTaxResults1.setMoneyValue(NumberHelper.formatNumber(String.valueOf(deedTax1), "##0.##"));
                extraTaxResults.add(extraTaxResults1);
                TaxHouseResultModel extraTaxResultTwo1 = new TaxHouseResultModel();
                extraTaxResultTwo1.setMoneyColor(R.drawable.show_tax_for);
                extraTaxResultTwo1.setMoneyName("增值税：");
                extraTaxResultTwo1.setMoneyValue(NumberHelper.formatNumber(String.valueOf(addedValueTax1), "##0.##"));
                extraTaxResults.add(extraTaxResultTwo1);
                TaxHouseResultModel extraTaxResultThree1 = new TaxHouseResultModel();
                extraTaxResultThree1.setMoneyColor(R.drawable.show_tax_two);
                extraTaxResultThree1.setMoneyName("个人所得税：");
                extraTaxResultThree1.setMoneyValue(NumberHelper.formatNumber(String.valueOf(individualIncomeTax1), "##0.##"));
                extraTaxResults.add(extraTaxResultThree1);
                ResultModel.setResultModels(extraTaxResults);
                getView().changeView(ResultModel);
                break;
            default:
                break;
        }
    }

    /**
     * 计算增值税公式
     */
    private Double getAddedValueTax(Double totalPrice, int buyHouseYear) {
        Double value = 0.0;
        //公式：总价*增值税税率，购房满2年免征
        if (buyHouseYear >= 1) {
            value = 0.0;
        } else {
            value = totalPrice * 0.056;
        }
        return value;
    }

    /**
     * 计算个人所得税公式
     */
    private Double getIndividualIncomeTax(Double totalPrice, Double buyTotalPrice, int dutyWay, int houseType, int purchaseYear, boolean isOnlyHome) {
        // dutyWay 0 charges 1% of the sale total, waived only for purchaseYear 2 on a sole home;
        // any other dutyWay taxes the sale minus the purchase price at 16%. Example: 3,000,000
        // sold, 2,000,000 bought, year 0 gives 160000. The houseType argument is not read.
        Double value = 0.0;
        //公式：计税方式 0-总价计算得到个人所得税 1-差价计算得到个人所得税
        if (dutyWay == 0) {
            //默认按总价的1%计算
            value = totalPrice * 0.01;
            //满5年且为唯一住房免征
            if (purchaseYear == 2 && isOnlyHome) {
                value = 0.0;
            }
        } else {
            //差价计算得到个人所得税
            double dValue = (totalPrice - buyTotalPrice);
            // A sale below the purchase price owes nothing.
            if (dValue < 0) {
                value = 0.0;
            } else {
                //按差价计算，满5年为0
                value = (dValue * 0.16);
                // On the difference method purchaseYear 2 zeroes the tax whether or not the home
                // is the only one.
                if (purchaseYear == 2) {
                    value = dValue * 0;
                }
            }
        }
        return value;
    }

    /**
     * 计算契税公式
     */
    private Double getDeedTaxRate(boolean isNewHouse, Double houseArea, int houseType, boolean isFirstBuy) {
        // Starts at 1%, which is also the rate for any houseType other than 0 or 1.
        Double value = 0.01;
        switch (houseType) {
            // House type 0: new houses pay 1% under 90 m², and 1.5% (first purchase) or 2% from 90
            // m²; second-hand houses pay 1% or 1.5% on a first purchase depending on area, and 3%
            // otherwise.
            case 0:
                //普通住宅
                if (isNewHouse) {
                    //新房
                    if (houseArea < 90) {
                        if (isFirstBuy) {
                            value = 0.01;
                        } else {
                            value = 0.01;
                        }
                    } else {
                        if (isFirstBuy) {
                            value = 0.015;
                        } else {
                            value = 0.02;
                        }
                    }
                } else {
                    //二手房
                    if (houseArea < 90) {
                        if (isFirstBuy) {
                            value = 0.01;
                        } else {
                            value = 0.03;
                        }
                    } else {
                        if (isFirstBuy) {
                            value = 0.015;
                        } else {
                            value = 0.03;
                        }
                    }
                }
                break;
            // House type 1 pays 3% regardless of area, age or first purchase.
            case 1:
                //非普通住宅
                value = 0.03;
                break;
            default:
                break;
        }
        return value;
    }

    /**
     * 计算买卖手续费
     */
    private Double getDealHandlingCharge(Double houseArea) {
        Double value = 0.0;
        // Flat fee by area: up to and including 120 m² costs 500元, anything larger 1500元; 120
        // gives 500, 120.5 gives 1500.
        if (houseArea <= 120) {
            value = 500.0;
        } else {
            value = 1500.0;
        }
        return value;
    }


    /**
     * 封装数据
     */
    @Override
    public void capsulationNativeData(int tag) {
        // Tag 1 builds house types, 2 calculation methods, 3 purchase years; any other tag leaves
        // the list untouched and the view is not called.
        switch (tag) {
            case 1:
                // Clearing first stops options from an earlier tag piling up in the shared list.
                selectDataTypeModels.clear();
                encapsulationHouseTypeData();
                getView().showNativeData(tag, selectDataTypeModels);
                break;
            case 2:
                selectDataTypeModels.clear();
                encapsulationComputeMethodData();
                getView().showNativeData(tag, selectDataTypeModels);
                break;
            case 3:
                selectDataTypeModels.clear();
                encapsulationPurchaseYearData();
                getView().showNativeData(tag, selectDataTypeModels);
                break;
        }
    }

    /**
     * 房屋类型
     */
    private void encapsulationHouseTypeData() {
        // Two options at positions 0 and 1, the same houseType values getDeedTaxRate tests.
        SelectDataTypeModel oneorDinaryResidence = new SelectDataTypeModel();
        oneorDinaryResidence.setDataValue("普通住房");
        // The first option of each list starts selected.
        oneorDinaryResidence.setSelect(true);
        selectDataTypeModels.add(oneorDinaryResidence);

        SelectDataTypeModel otherTwoDinaryResidence = new SelectDataTypeModel();
        otherTwoDinaryResidence.setDataValue("非普通住房");
        otherTwoDinaryResidence.setSelect(false);
        selectDataTypeModels.add(otherTwoDinaryResidence);
    }

    /**
     * 计算方式
     */
    private void encapsulationComputeMethodData() {

        // Two options at positions 0 and 1; getIndividualIncomeTax uses the total-price rule for
        // dutyWay 0 and the difference rule otherwise.
        SelectDataTypeModel oneorDinaryResidence = new SelectDataTypeModel();
        oneorDinaryResidence.setDataValue("按总价计算");
        oneorDinaryResidence.setSelect(true);
        selectDataTypeModels.add(oneorDinaryResidence);

        SelectDataTypeModel otherTwoDinaryResidence = new SelectDataTypeModel();
        otherTwoDinaryResidence.setDataValue("按差价计算");
        otherTwoDinaryResidence.setSelect(false);
        selectDataTypeModels.add(otherTwoDinaryResidence);
    }

    /**
     * 购买时间
     */
    private void encapsulationPurchaseYearData() {

        // Three options at positions 0, 1 and 2, the purchaseYear values getAddedValueTax and
        // getIndividualIncomeTax test.
        SelectDataTypeModel twoYearWithin = new SelectDataTypeModel();
        twoYearWithin.setDataValue("2年以内");
        twoYearWithin.setSelect(true);
        selectDataTypeModels.add(twoYearWithin);

        SelectDataTypeModel fiveTwoYearWithin = new SelectDataTypeModel();
        fiveTwoYearWithin.setDataValue("2~5年");
        fiveTwoYearWithin.setSelect(false);
        selectDataTypeModels.add(fiveTwoYearWithin);


        SelectDataTypeModel fiveYearWithin = new SelectDataTypeModel();
        fiveYearWithin.setDataValue("5年及以上");
        fiveYearWithin.setSelect(false);
        selectDataTypeModels.add(fiveYearWithin);
    }
}
