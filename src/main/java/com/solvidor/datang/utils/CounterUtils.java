/*
 * Holds loan and fee figures and the arithmetic for a repayment calculator: equal-principal
 * monthly payments, total repayment for either method, a rate picked by type and floor area, and
 * rounding helpers. Rates are yearly percentages, as the divisions by 1200 show, so 5.9 means
 * 5.9%.
 */
package com.solvidor.datang.utils;

import java.util.ArrayList;
import java.util.List;

public class CounterUtils {


    // 商业贷款利率，以下所有的单位都是每年的利率多少
    public static final double RATE1_0 = 5.9;
    public static final double RATE1_1 = 5.75;
    public static final double RATE1_2 = 5.35;


    // 公积金利率
    public static final double RATE2_0 = 4.0;
    public static final double RATE2_1 = 3.5;


    public static final double GONG_ZHENG_FEI = 0.30;//公证费
    public static final double WEI_TUO_FEI = 0.30;//委托公证费
    public static final double QI_YUE_FEI = 1.5;//契约费
    public static final double YIN_HUA_SHUI = 0.05;//印花税
    public static final double MAI_MAI_FEI = 3;//买卖费


    public CounterUtils() {

    }

    /**
     * 等额本金计算获取还款方式为等额本金的月供信息，最后一项为还款总额
     *
     * @param dk_amount_result 总贷金额
     * @param yearratio        年利率
     * @param yearCount        还款总年数
     */
    public static List<Double> averageCapital(double dk_amount_result, double yearratio,
                                              int yearCount) {

        int month_count = yearCount * 12;// 还款月数
        double active_month_ratio = (10 * yearratio / 12) * 0.001;// 月利率
        Double all_interest = 0.0;// 还款总额
        double everymonth_trade;
        Double the_month_trade;
        List<Double> objArray = new ArrayList<>();
        // The monthly rate 10 × yearratio ÷ 12 × 0.001 equals yearratio ÷ 1200. Example: 120000
        // over 1 year at 6.0 pays 10000 + 600 in month 1 and 10000 + 50 in month 12; the list
        // holds 12 payments, then the total 123900 at index 12.
        for (int i = 1; i < (month_count + 1); i++) {
            double h1 = dk_amount_result - (i - 1)
                    * dk_amount_result / month_count;
            everymonth_trade = h1 * active_month_ratio;
            the_month_trade = (dk_amount_result / month_count) + everymonth_trade;
            objArray.add(the_month_trade);
            // 月供累加
            all_interest = all_interest + the_month_trade;
        }

        all_interest = roundDouble(Double.valueOf(all_interest), 2);
        objArray.add(month_count, all_interest);

        return objArray;
    }

    /**
     * 计算还款总额
     *
     * @return
     */
    public static double countAll(int pay_method, double dk_amount, double rate, int interest_year_count) {
        double all_interest = 0.0;
        // pay_method 0 uses the equal-payment formula and any other value the equal-principal
        // total. Example: 120000 at 6.0 for 1 year gives about 10328.0 × 12 ≈ 123936, versus
        // 120000 + 600 × 13 ÷ 2 = 123900.
        if (pay_method == 0) {
            // 总额＝本金 ×月利率× [（1+月利率）借款月数次方] × 借款月数 ÷[（1+月利率）借款月数次方-1]
            all_interest = dk_amount * rate / 1200.0
                    * Math.pow((1 + rate / 1200.0), interest_year_count * 12)
                    * interest_year_count * 12.0
                    / (Math.pow((1 + rate / 1200.0), interest_year_count * 12) - 1);
        } else {
            // 总额＝本金＋（月利率×本金×（还款月数+1）÷2）。
            all_interest = dk_amount + dk_amount * rate / 1200.0
                    * (interest_year_count * 12 + 1) / 2.0;
        }
        return all_interest;
    }

    /**
     * 保留两位小数
     *
     * @param result_value
     * @return
     */
    public static double makeDoule2(double result_value) {
        // Rounds half up via Math.round, e.g. 1.236 → 123.6 → 124 → 1.24.
        double result = Math.round(result_value * 100) / 100.0;
        return result;
    }

    /**
     * 按类型和面积获取契税
     *
     * @param type
     * @return
     */
    public static double getQiShuiByType(int type, double space) {

        double result = 3.0;

        // Types 0 and 2 are tiered by space: below 90 gives 1.0, 90 up to 140 gives 1.5, and 140
        // or more gives 3.0. Type 1 and any unknown type give 3.0.
        switch (type) {
            case 0:
                if (space < 90.0) {
                    result = 1.0;
                } else if (space >= 90 && space < 140) {
                    result = 1.5;
                } else {
                    result = 3.0;
                }
                break;
            case 1:
                result = 3.0;
                break;
            case 2:
                if (space < 90.0) {
                    result = 1.0;
                } else if (space >= 90 && space < 140) {
                    result = 1.5;
                } else {
                    result = 3.0;
                }
                break;
            default:
                break;
        }
        return result;
    }


    /**
     * Adds 0.5 and then floors, so halves round toward positive infinity: 123.456 at scale 2
     * becomes 123.46, and -2.5 at scale 0 becomes -2.
     */
    public static Double roundDouble(double value, int scale) {
        Double result = null;
        try {
            double digit = Math.pow(10.0D, scale);
            result = Double.valueOf(Math.floor(value * digit + 0.5D) / digit);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
