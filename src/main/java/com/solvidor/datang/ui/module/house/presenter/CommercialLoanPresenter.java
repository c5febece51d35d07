/*
 * Validates mortgage form input and turns it into two display models, one for equal-installment
 * repayment and one for equal-principal repayment, for a commercial loan, a housing fund loan or
 * both combined. calculatorAction parses the text fields into the amount and rate fields and hands
 * them to CounterUtils. It rounds the results with makeDoule2 and passes each set to
 * countBackResult, which writes formatted strings into interestResult or principalResult. Both
 * models then go to the view through changView, and any validation failure prompts the view and
 * returns before that call. capsulationRateData separately refills one shared list with
 * rate-multiplier choices for the view's pickers.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.text.TextUtils;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.MortgageRequestModel;
import com.solvidor.datang.model.entity.MortgageResultModel;
import com.solvidor.datang.model.entity.SelectDataTypeModel;
import com.solvidor.datang.utils.CounterUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * 商业贷款表现层实现
 */
@ActivityScope
public class CommercialLoanPresenter extends BasePresenter<MortgageCalculatorContract.View> implements MortgageCalculatorContract.Presenter {

    // 自定义的利率
    private double inputReservedFundRate;
    /**
     * Custom commercial multiplier that getBussinessRateByPos returns for position -1. It stays
     * 0.0 until setInputCommercialLoanRate is called, and the fund field above plays the same role
     * for getFundsRateByPos.
     */
    private double inputCommercialLoanRate;
    /**
     * One list serves both picker kinds. capsulationRateData clears and refills this same instance
     * before passing it to the view, so a view that keeps the reference sees its contents replaced
     * on the next call.
     */
    private List<SelectDataTypeModel> selectDataTypeModels = new ArrayList<>();

    // 商业贷款的金额和利率
    private Double businessLoans;
    /**
     * These boxed values are kept between calls. Each branch of calculatorAction assigns the ones
     * it uses before computing, and a failed parse returns before any of them reach CounterUtils.
     */
    private Double businessRate;
    // 公积金贷款的总的金额和利率
    private Double reservedLoans;
    /**
     * Tag 3 reads all four amount and rate fields; initilizeData assigns each of them before the
     * combined calculation starts.
     */
    private Double reservedRate;

    // 需要显示的数据
    private MortgageResultModel interestResult = new MortgageResultModel();
    /**
     * countBackResult fills the first object for type 0 and this one for any other type. Both are
     * reused across calculations, each call overwrites every field it sets, and changView receives
     * both together.
     */
    private MortgageResultModel principalResult = new MortgageResultModel();
    //前端数据显示格式
    private DecimalFormat decimalFormat = new DecimalFormat("#.##");

    /**
     * Injectable no-argument constructor; all state starts from the field initialisers above.
     */
    @Inject
    public CommercialLoanPresenter() {
    }

    /**
     * Tag 1 computes a commercial loan, tag 2 a housing fund loan and tag 3 their combination.
     * Each branch builds the equal-installment result first and the equal-principal result second,
     * and the view receives both only after the switch finishes. A tag outside 1 to 3 skips the
     * switch and sends whatever results the previous calculation left.
     */
    @Override
    public void calculatorAction(int tag, MortgageRequestModel mortgageRequestModel) {
        // 0-- 等额本息  1--等额本金
        int interestType = 0;
        // Each type value goes both to CounterUtils and to countBackResult, where 0 selects
        // interestResult and any other value selects principalResult.
        int principalType = 1;
        // 贷款年限
        int yesrs = mortgageRequestModel.getMortgageYears();
        // 公积金利率类型
        int reservedRateType = mortgageRequestModel.getFundsRateType();
        // 商业贷款利率类型
        int businessRateType = mortgageRequestModel.getBusinessRateType();
        switch (tag) {
            case 1:
                //没有输入贷款总额
                if (TextUtils.isEmpty(mortgageRequestModel.getBussionessTotalLoan().trim())) {
                    getView().errorMessagePrompt("请输入贷款总额");
                    return;
                }
                // 没有输入贷款年限
                if (yesrs == 0) {
                    getView().errorMessagePrompt("请输入贷款年限");
                    return;
                }
                // Double.valueOf throws NumberFormatException on text such as "12a". The catch
                // turns that into a prompt and returns before changView.
                try {
                    businessLoans = Double.valueOf(mortgageRequestModel.getBussionessTotalLoan().trim());
                } catch (Exception e) {
                    getView().errorMessagePrompt("请输入正确的商业贷款金额");
                    return;
                }

                // 检测利率
                if (TextUtils.isEmpty(mortgageRequestModel.getBusinessRate().trim())) {
                    getView().errorMessagePrompt("请输入商业贷款利率");
                    return;
                } else {
                    try {
                        businessRate = Double.valueOf(mortgageRequestModel.getBusinessRate().trim());
                    } catch (Exception e) {
                        getView().errorMessagePrompt("请输入正确的商业利率");
                        return;
                    }
                }

                // Totals are shown with 万 and the monthly figure with 元, which is why the monthly
                // average multiplies by 10000 and divides by the month count. Example: a loan of
                // 100 with a total of 156.789 over 20 years gives allMoney1 156.79 and interest
                // 56.79, and 156.79 * 10000 / 20 / 12 = 6532.9166..., which rounds to 6532.92.
                double allMoney = CounterUtils.countAll(interestType, businessLoans, businessRate, yesrs);
                double allMoney1 = makeDoule2(allMoney);// 还款总额
                double money1 = makeDoule2(businessLoans);// 贷款总额
                // Interest is taken from the unrounded total, so it can differ by a cent from
                // allMoney1 minus money1.
                double allInterest1 = makeDoule2(allMoney - businessLoans); // 支付利息
                double monthPay1 = makeDoule2((allMoney1 * 10000) / yesrs / 12.0);// 月均还款
                int year1 = yesrs; // 贷款年限
                // 返回总额
                countBackResult(allMoney1, money1, allInterest1, monthPay1, year1, interestType, null);
                // 等额本金

                List<Double> resList = CounterUtils.averageCapital(businessLoans, businessRate, yesrs);
                // The repayment total is read from index yesrs * 12 of the averageCapital list, so
                // that list must hold at least yesrs * 12 + 1 entries. countBackResult also reads
                // the list's first entry.
                allMoney1 = makeDoule2(resList.get(yesrs * 12));// 还款总额
                money1 = makeDoule2(businessLoans);// 贷款总额
                allInterest1 = makeDoule2(resList.get(yesrs * 12) - businessLoans); // 支付利息
                // This monthly figure is a plain average of the total. The first installment shown
                // for this type comes from resList inside countBackResult instead.
                monthPay1 = makeDoule2((allMoney1 * 10000) / yesrs / 12.0);       // 月均还款
                year1 = yesrs;

                // 返回总额
                countBackResult(allMoney1, money1, allInterest1, monthPay1, year1, principalType, resList);

                break;
            // Tag 2 follows the same flow as tag 1, using the housing fund fields and its own
            // prompt wording.
            case 2:
                if (TextUtils.isEmpty(mortgageRequestModel.getReservedTotalLoan().trim())) {
                    getView().errorMessagePrompt("请输入贷款总额");
                    return;
                }
                if (yesrs == 0) {
                    getView().errorMessagePrompt("请输入贷款年限");
                    return;
                }
                try {
                    reservedLoans = Double.valueOf(mortgageRequestModel.getReservedTotalLoan().trim());
                } catch (Exception e) {
                    getView().errorMessagePrompt("请输入正确的金额");
                    return;
                }
                // 检测利率
                if (TextUtils.isEmpty(mortgageRequestModel.getReservedRate().trim())) {
                    getView().errorMessagePrompt("请输入公积金贷款利率");
                    return;
                } else {
                    try {
                        reservedRate = Double.valueOf(mortgageRequestModel.getReservedRate().trim());
                    } catch (Exception e) {
                        getView().errorMessagePrompt("请输入正确的公积金利率");
                        return;
                    }
                }
                double allMoney2 = CounterUtils.countAll(interestType, reservedLoans, reservedRate, yesrs);
                double allMoney12 = makeDoule2(allMoney2);// 还款总额
                double money12 = makeDoule2(reservedLoans);// 贷款总额
                double allInterest12 = makeDoule2(allMoney2 - reservedLoans); // 支付利息
                double monthPay12 = makeDoule2((allMoney12 * 10000) / yesrs / 12.0);// 月均还款
                int year12 = yesrs; // 贷款年限
                // 返回总额
                countBackResult(allMoney12, money12, allInterest12, monthPay12, year12, interestType, null);
                // 等额本金
                List<Double> resList2 = CounterUtils.averageCapital(reservedLoans, reservedRate, yesrs);
                allMoney12 = makeDoule2(resList2.get(yesrs * 12));// 还款总额
                money12 = makeDoule2(reservedLoans);// 贷款总额
                allInterest12 = makeDoule2(resList2.get(yesrs * 12) - reservedLoans); // 支付利息
                monthPay12 = makeDoule2((allMoney12 * 10000) / yesrs / 12.0);// 月均还款
                year12 = yesrs;
                // 返回总额
                countBackResult(allMoney12, money12, allInterest12, monthPay12, year12, principalType, resList2);
                break;
            case 3:
                //组合

                boolean isvalueEmpty = initilizeData(mortgageRequestModel);
                if (!isvalueEmpty) {
                    // The sum of both parts may not exceed the overall loan total, and an equal
                    // sum is accepted. Example: 60 + 50 against a total of 100 toasts and stops,
                    // while 60 + 40 passes.
                    if ((businessLoans + reservedLoans) > Double.parseDouble(mortgageRequestModel.getLoanTotal())) {
                        getView().toast("超过贷款总额");
                        return;
                    }

                    // 商业贷款 等额本息计算
                    double commercialLoanInterestPay = CounterUtils.countAll(interestType, businessLoans, businessRate, yesrs);
                    // 公积金 等额本息计算
                    double reservedInterestPay = CounterUtils.countAll(interestType, reservedLoans, reservedRate, yesrs);
                    // The combined equal-installment total adds two totals, each computed
                    // separately at its own rate, and rounds only once afterwards.
                    double allMoney3 = commercialLoanInterestPay + reservedInterestPay;
                    double allMoney13 = makeDoule2(allMoney3);// 还款总额
                    double money13 = makeDoule2(businessLoans + reservedLoans);// 贷款总额
                    double allInterest13 = makeDoule2(allMoney3 - (businessLoans + reservedLoans)); // 支付利息
                    double monthPay13 = makeDoule2((allMoney13 * 10000) / yesrs / 12.0);// 月均还款
                    int year13 = yesrs; // 贷款年限
                    // 返回总额
                    countBackResult(allMoney13, money13, allInterest13, monthPay13, year13, interestType, null);

                    // 等额本金 组合贷款
                    List<Double> commercialLoanPrincipal = CounterUtils.averageCapital(businessLoans, businessRate, yesrs);
                    List<Double> reservedPrincipal = CounterUtils.averageCapital(reservedLoans, reservedRate, yesrs);
                    List<Double> principalList = new ArrayList<>();
                    // The two schedules are summed index by index. The loop reads
                    // reservedPrincipal at every index of the commercial list, so it relies on the
                    // two lists, both built with the same yesrs, having matching lengths.
                    for (int i = 0; i < commercialLoanPrincipal.size(); i++) {
                        double c = commercialLoanPrincipal.get(i).doubleValue();
                        double r = reservedPrincipal.get(i).doubleValue();
                        principalList.add(c + r);
                    }

                    // As for a single loan, index yesrs * 12 of the summed list is taken as the
                    // combined repayment total.
                    double allMoney31 = makeDoule2(principalList.get(yesrs * 12));// 还款总额
                    double money31 = makeDoule2(businessLoans + reservedLoans);// 贷款总额
                    double allInterest31 = makeDoule2(principalList.get(yesrs * 12) - (businessLoans + reservedLoans)); // 支付利息
                    double monthPay31 = makeDoule2((allMoney31 * 10000) / yesrs / 12.0);// 月均还款
                    int year31 = yesrs;
                    // 返回总额
                    countBackResult(allMoney31, money31, allInterest31, monthPay31, year31, principalType, principalList);
                } else {
                    return;
                }
                break;
        }

        // This line runs only when the chosen branch finishes without returning, and it sends both
        // result objects after that branch has rewritten them.
        getView().changView(interestResult, principalResult);
    }

    /**
     * 数值初始化，如果有特殊情况，返回true
     */
    private boolean initilizeData(MortgageRequestModel mortgageRequestModel) {

        // Checks run in a fixed order and stop at the first problem with a single prompt: overall
        // total, the two part amounts, the term, then parsing. The rate fields have no empty
        // check, so a blank rate reaches Double.valueOf, throws, and produces the "correct rate"
        // prompt instead.
        if (TextUtils.isEmpty(mortgageRequestModel.getLoanTotal().trim())) {
            getView().errorMessagePrompt("请输入贷款总额");
            return true;
        }
        try {
            // This parse only validates the text; calculatorAction parses the total again for its
            // limit check.
            Double.parseDouble(mortgageRequestModel.getLoanTotal().trim());
        } catch (Exception e) {
            getView().errorMessagePrompt("请输入正确的贷款总额");
            return true;
        }
        //没有输入商业贷款金额
        if (TextUtils.isEmpty(mortgageRequestModel.getBussionessTotalLoan().trim())) {
            getView().errorMessagePrompt("请输入商业贷款金额");
            return true;
        }
        // 没有输入公积金贷款金额
        if (TextUtils.isEmpty(mortgageRequestModel.getReservedTotalLoan().trim())) {
            getView().errorMessagePrompt("请输入公积金贷款金额");
            return true;
        }
        // 没有输入贷款年限
        if (mortgageRequestModel.getMortgageYears() == 0) {
            getView().errorMessagePrompt("请输入贷款年限");
            return true;
        }
        try {
            // The fields are assigned one by one, so when a later parse fails the earlier fields
            // already hold new values. calculatorAction returns in that case and does not use
            // them.
            businessLoans = Double.valueOf(mortgageRequestModel.getBussionessTotalLoan().trim());
        } catch (Exception e) {
            getView().errorMessagePrompt("请输入正确的商业贷款金额");
            return true;
        }
        try {
            reservedLoans = Double.valueOf(mortgageRequestModel.getReservedTotalLoan().trim());
        } catch (Exception e) {
            getView().errorMessagePrompt("请输入正确的公积金贷款金额");
            return true;
        }
        // 检测利率
        try {
            businessRate = Double.valueOf(mortgageRequestModel.getBusinessRate().trim());
        } catch (Exception e) {
            getView().errorMessagePrompt("请输入正确的商业利率");
            return true;
        }
        // 检测利率
        try {
            reservedRate = Double.valueOf(mortgageRequestModel.getReservedRate().trim());
        } catch (Exception e) {
            getView().errorMessagePrompt("请输入正确的公积金利率");
            return true;
        }
        return false;
    }

    /**
     * 数据重新回显
     */
    private void countBackResult(double allMoney1, double money1, double allInterest1, double monthPay1, int year1, int type1, List<Double> resList1) {
        //回显
        // 贷款总额
        BigDecimal num = new BigDecimal(money1 + "");
        // Locale.US fixes '.' as the decimal separator, which dataFormat's Double.valueOf needs in
        // order to parse these strings back.
        DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
        String totalLoan = df.format(num);
        // 还款总额
        BigDecimal num1 = new BigDecimal(allMoney1 + "");
        String repayment = df.format(num1);
        // 支付利息
        BigDecimal num2 = new BigDecimal(allInterest1 + "");
        String interest = df.format(num2);
        // 还款月数
        BigDecimal num3 = new BigDecimal(year1 * 12 + "");
        // The month count also passes through the two-place format and dataFormat. For example, 20
        // years gives "240.00", then "240", then "240月".
        String loanMonthy = df.format(num3);

        // 如果为等额本息
        if (type1 == 0) {
            // 月均还款
            BigDecimal num11 = new BigDecimal(monthPay1 + "");
            DecimalFormat df1 = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
            String monthRepayment = df1.format(num11);

            interestResult.setLoanTotalTitle("贷款总额");
            interestResult.setLoanTotalVale(dataFormat(totalLoan));
            interestResult.setTotalPaymentTitle("还款总额");
            // dataFormat drops trailing zeros, so "156.79" stays as it is while "100.00" becomes
            // "100". The total carries 万 and the monthly figure 元.
            interestResult.setTotalPaymentValue(dataFormat(repayment) + "万");
            interestResult.setPaymentTitle("支付利息");
            interestResult.setPaymentValue(dataFormat(interest));
            interestResult.setLoanMonthsTitle("还款月数");
            interestResult.setLoanMonthsValue(dataFormat(loanMonthy) + "月");
            interestResult.setMonthlyPaymentTitle("月均还款");
            interestResult.setMonthlyPaymentValue(dataFormat(monthRepayment) + "元");
            interestResult.setLoanType(type1);


        } else {  // 等额本金
            // The first schedule entry is scaled by 10000 into 元 and rounded to cents before
            // formatting. For example, 0.852 becomes 8520.0 and "8520.00", which is shown as
            // "8520元".
            BigDecimal num21 = new BigDecimal(makeDoule2(resList1.get(0) * 10000));
            DecimalFormat df2 = new DecimalFormat("0.00");
            String firstres = df.format(num21);

            BigDecimal num31 = new BigDecimal(resList1.get(resList1.size() - 2) * 10000);
            String lastres = df2.format(num31);

            //选择为等额本金时，设置数据
            principalResult.setLoanTotalTitle("贷款总额");
            principalResult.setLoanTotalVale(dataFormat(totalLoan));
            principalResult.setTotalPaymentTitle("还款总额");
            principalResult.setTotalPaymentValue(dataFormat(repayment) + "万");
            principalResult.setPaymentTitle("支付利息");
            principalResult.setPaymentValue(dataFormat(interest));
            principalResult.setLoanMonthsTitle("还款月数");
            principalResult.setLoanMonthsValue(dataFormat(loanMonthy) + "月");
            principalResult.setFirstPaymentTitle("首期还款");
            principalResult.setFirstPaymentValue(dataFormat(firstres) + "元");
            principalResult.setLoanType(type1);
        }
    }

    /**
     * 保留两位小数
     */
    private double makeDoule2(double result_value) {
        // The value is multiplied by 100, rounded to the nearest long and divided back. For
        // example, 12.346 gives 1234.6, then 1235, then 12.35; halves round toward positive
        // infinity, as Math.round does.
        double result = (double) Math.round(result_value * 100) / 100;
        return result;
    }

    /**
     * 返回商业贷款利率
     */
    private double getBussinessRateByPos(int pos) {
        // Maps a picker position to a multiplier in the order bussinessRateDatas builds its list;
        // for example, position 3 gives 0.88. Position -1 returns the custom rate, and any other
        // position not listed falls back to 1.
        double rate;
        switch (pos) {
            case -1:
                rate = inputCommercialLoanRate;
                break;
            case 0:
                rate = 1;
                break;
            case 1:
                rate = 0.95;
                break;
            case 2:
                rate = 0.9;
                break;
            case 3:
                rate = 0.88;
                break;
            case 4:
                rate = 0.87;
                break;
            case 5:
                rate = 0.86;
                break;
            case 6:
                rate = 0.85;
                break;
            case 7:
                rate = 0.82;
                break;
            case 8:
                rate = 0.8;
                break;
            case 9:
                rate = 0.75;
                break;
            case 10:
                rate = 0.7;
                break;
            case 11:
                rate = 1.1;
                break;
            case 12:
                rate = 1.2;
                break;
            case 13:
                rate = 1.3;
                break;
            default:
                rate = 1;
                break;
        }

        return rate;
    }

    /**
     * 返回公积金贷款利率
     */
    private double getFundsRateByPos(int pos) {
        // Fund positions follow the order of fundsRateDatas: 0 gives 1, 1 gives 1.1, 2 gives 1.2,
        // -1 gives the custom rate, and anything else gives 1.
        double rate;
        switch (pos) {
            case -1:
                rate = inputReservedFundRate;
                break;
            case 0:
                rate = 1;
                break;
            case 1:
                rate = 1.1;
                break;
            case 2:
                rate = 1.2;
                break;
            default:
                rate = 1;
                break;
        }
        return rate;
    }

    /**
     * 划分公积金、商业贷款的利率级联数据
     */
    @Override
    public void capsulationRateData(int tag) {
        // Only tags 1 and 2 act; any other tag leaves both the list and the view untouched.
        // Clearing first stops each call from appending to the previous choices.
        switch (tag) {
            case 1: //商业贷款
                selectDataTypeModels.clear();
                //设置数据
                bussinessRateDatas();
                // 回显
                getView().showRateData(tag, selectDataTypeModels);
                break;
            case 2: // 公积金利率
                selectDataTypeModels.clear();
                fundsRateDatas();
                // 回显
                getView().showRateData(tag, selectDataTypeModels);
                break;
        }
    }

    /**
     * 商业贷款利率数据
     */
    private void bussinessRateDatas() {
        // Entry order matches the positions used by getBussinessRateByPos. The first entry, with
        // multiplier 1.0, starts selected and the rest start unselected.
        SelectDataTypeModel dataTypeModel = new SelectDataTypeModel();
        dataTypeModel.setDataValue("基准利率");
        dataTypeModel.setRate(1.0);
        dataTypeModel.setSelect(true);
        selectDataTypeModels.add(dataTypeModel);

        SelectDataTypeModel dataTypeModel1 = new SelectDataTypeModel();
        dataTypeModel1.setDataValue("最新基准利率9.5折");
        dataTypeModel1.setRate(0.95);
        dataTypeModel1.setSelect(false);
        selectDataTypeModels.add(dataTypeModel1);

        SelectDataTypeModel dataTypeModel2 = new SelectDataTypeModel();
        dataTypeModel2.setDataValue("最新基准利率9折");
        dataTypeModel2.setRate(0.9);
        dataTypeModel2.setSelect(false);
        selectDataTypeModels.add(dataTypeModel2);

        SelectDataTypeModel dataTypeModel3 = new SelectDataTypeModel();
        dataTypeModel3.setDataValue("最新基准利率8.8折");
        dataTypeModel3.setRate(0.88);
        dataTypeModel3.setSelect(false);
        selectDataTypeModels.add(dataTypeModel3);

        SelectDataTypeModel dataTypeModel4 = new SelectDataTypeModel();
        dataTypeModel4.setDataValue("最新基准利率8.7折");
        dataTypeModel4.setRate(0.87);
        dataTypeModel4.setSelect(false);
        selectDataTypeModels.add(dataTypeModel4);

        SelectDataTypeModel dataTypeModel5 = new SelectDataTypeModel();
        dataTypeModel5.setDataValue("最新基准利率8.6折");
        dataTypeModel5.setRate(0.86);
        dataTypeModel5.setSelect(false);
        selectDataTypeModels.add(dataTypeModel5);

        SelectDataTypeModel dataTypeModel6 = new SelectDataTypeModel();
        dataTypeModel6.setDataValue("最新基准利率8.5折");
        dataTypeModel6.setRate(0.85);
        dataTypeModel6.setSelect(false);
        selectDataTypeModels.add(dataTypeModel6);

        SelectDataTypeModel dataTypeModel7 = new SelectDataTypeModel();
        dataTypeModel7.setDataValue("最新基准利率8.2折");
        dataTypeModel7.setRate(0.82);
        dataTypeModel7.setSelect(false);
        selectDataTypeModels.add(dataTypeModel7);

        SelectDataTypeModel dataTypeModel8 = new SelectDataTypeModel();
        dataTypeModel8.setDataValue("最新基准利率8折");
        dataTypeModel8.setRate(0.8);
        dataTypeModel8.setSelect(false);
        selectDataTypeModels.add(dataTypeModel8);

        SelectDataTypeModel dataTypeModel9 = new SelectDataTypeModel();
        dataTypeModel9.setDataValue("最新基准利率7.5折");
        dataTypeModel9.setRate(0.75);
        dataTypeModel9.setSelect(false);
        selectDataTypeModels.add(dataTypeModel9);

        SelectDataTypeModel dataTypeModel10 = new SelectDataTypeModel();
        dataTypeModel10.setDataValue("最新基准利率7折");
        dataTypeModel10.setRate(0.7);
        dataTypeModel10.setSelect(false);
        selectDataTypeModels.add(dataTypeModel10);

        SelectDataTypeModel dataTypeModel11 = new SelectDataTypeModel();
        dataTypeModel11.setDataValue("最新基准利率1.1倍");
        dataTypeModel11.setRate(1.1);
        dataTypeModel11.setSelect(false);
        selectDataTypeModels.add(dataTypeModel11);

        SelectDataTypeModel dataTypeModel12 = new SelectDataTypeModel();
        dataTypeModel12.setDataValue("最新基准利率1.2倍");
        dataTypeModel12.setRate(1.2);
        dataTypeModel12.setSelect(false);
        selectDataTypeModels.add(dataTypeModel12);

        SelectDataTypeModel dataTypeModel13 = new SelectDataTypeModel();
        dataTypeModel13.setDataValue("最新基准利率1.3倍");
        dataTypeModel13.setRate(1.3);
        dataTypeModel13.setSelect(false);
        selectDataTypeModels.add(dataTypeModel13);


    }

    /**
     * 公积金贷款利率数据
     */
    private void fundsRateDatas() {
        // Three fund choices, with the base rate first and preselected, matching positions 0 to 2
        // of getFundsRateByPos.
        SelectDataTypeModel dataTypeModel = new SelectDataTypeModel();
        dataTypeModel.setDataValue("基准利率");
        dataTypeModel.setRate(1.0);
        dataTypeModel.setSelect(true);
        selectDataTypeModels.add(dataTypeModel);

        SelectDataTypeModel dataTypeModel1 = new SelectDataTypeModel();
        dataTypeModel1.setDataValue("基准利率1.1倍");
        dataTypeModel1.setRate(1.1);
        dataTypeModel1.setSelect(false);
        selectDataTypeModels.add(dataTypeModel1);

        SelectDataTypeModel dataTypeModel2 = new SelectDataTypeModel();
        dataTypeModel2.setDataValue("基准利率1.2倍");
        dataTypeModel2.setRate(1.2);
        dataTypeModel2.setSelect(false);
        selectDataTypeModels.add(dataTypeModel2);


    }

    /**
     * 返回多位小数的指定位数的小数位
     */
    public String dataFormat(String valueStr) {

        // Parses a numeric string and reformats it with at most two decimals and no trailing
        // zeros, e.g. "12.50" gives "12.5". The pattern uses the default locale's symbols, and a
        // non-numeric string throws NumberFormatException.
        return decimalFormat.format(Double.valueOf(valueStr));
    }

    /**
     * Accessors for the custom fund multiplier that getFundsRateByPos returns at position -1.
     */
    public double getInputReservedFundRate() {
        return inputReservedFundRate;
    }

    public void setInputReservedFundRate(double inputReservedFundRate) {
        this.inputReservedFundRate = inputReservedFundRate;
    }

    public double getInputCommercialLoanRate() {
        return inputCommercialLoanRate;
    }

    /**
     * Setting this changes what getBussinessRateByPos returns for position -1.
     */
    public void setInputCommercialLoanRate(double inputCommercialLoanRate) {
        this.inputCommercialLoanRate = inputCommercialLoanRate;
    }
}
