/*
 * Prepares data for a ChartView house-price line chart that shows up to three price series, such
 * as building, area and city. Callers first pass a view to setChartView and then chain the other
 * setters, ending with build, which returns the same view. getMaxPrice and getMinPrice give the
 * bounds that setInitialvalue rounds and spreads into five equal y steps. changeData filters each
 * series into the month, price and month-to-price buffers, hands them to the view, and then has
 * transformTime put each month list in numeric order. The buffers are fields that every changeData
 * call clears and refills, so one helper serves one chart.
 */
package com.solvidor.datang.utils;

import android.text.TextUtils;

import com.solvidor.datang.model.entity.CityPriceTrendModel;
import com.solvidor.datang.ui.module.house.widget.ChartView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 折线图帮助类
 */
public class ChartViewHelper {
    /**
     * Every method except getMaxPrice and getMinPrice calls into this view, so setChartView must
     * run first.
     */
    private ChartView mChartView;
    /**
     * Series 1 buffers: months, prices, and prices keyed by month. changeData clears and refills
     * all three on each call.
     */
    private List<String> xValue = new ArrayList();//时间
    private List<Double> yValue = new ArrayList();//房屋价格
    private Map<String, Double> value = new HashMap();
    /**
     * Series 2 buffers, built the same way from the second list.
     */
    private List<String> xValue2 = new ArrayList();//时间
    private List<Double> yValue2 = new ArrayList();//房屋价格
    private Map<String, Double> value2 = new HashMap();
    /**
     * Series 3 buffers, built the same way from the third list.
     */
    private List<String> xValue3 = new ArrayList();//时间
    private List<Double> yValue3 = new ArrayList();//房屋价格
    private Map<String, Double> value3 = new HashMap();


    public ChartView getChartView() {
        return mChartView;
    }


    public ChartViewHelper setChartView(ChartView mChartView) {
        this.mChartView = mChartView;
        return this;

    }

    /**
     * 设置参数
     */
    public ChartViewHelper setInitialvalue(int yMaxValue, int yMinValue) {

        /*
        y轴最大值向上取整到千元
        y轴最小值向下取整到千元
         */

        if (yMaxValue % 1000 != 0) {
            // Rounds up to the next thousand, e.g. 12345 / 1000 = 12, then (12 + 1) * 1000 =
            // 13000. Exact thousands are left as they are.
            yMaxValue = (yMaxValue / 1000 + 1) * 1000;
        }
        mChartView.setyMaxValue(yMaxValue);

        if (yMinValue % 1000 != 0) {
            // Integer division drops the remainder, e.g. 8700 becomes 8000.
            yMinValue = yMinValue / 1000 * 1000;
        }
        mChartView.setyMinValue(yMinValue);

        /*
        差值不超过5千元时每格1千元
        超过5千元时分为五格，每格向上取整到千元
         */
        if (yMaxValue - yMinValue <= 5000) {
            // A span of 5000 or less gets a fixed 1000 step, so five steps may be taller than the
            // data.
            mChartView.setyClearance(1000);
        } else if ((yMaxValue - yMinValue) % 5000 == 0) {
            // An exact multiple of 5000 splits evenly, e.g. a 10000 span gives 2000 per step.
            mChartView.setyClearance((yMaxValue - yMinValue) / 5000 * 1000);
        } else {
            // Any other span rounds the step up to a thousand, e.g. 18000 / 5000 = 3, then (3 + 1)
            // * 1000 = 4000.
            mChartView.setyClearance(((yMaxValue - yMinValue) / 5000 + 1) * 1000);
        }

        // Slack between five steps and the real span. This step reads back the rounded values set
        // above. Example: step 4000 and span 18000 give 20000 - 18000 = 2000.
        int laPua = mChartView.getyClearance() * 5 - (mChartView.getyMaxValue() - mChartView.getyMinValue());

        /*
        把五格总高度与实际差值的差额分到上下两端，让曲线处于中间位置；
        差额能被2千整除时上下各加一半，
        否则上端多加一千，最小值不低于0
         */
        if (laPua % 2000 == 0) {
            // Even split: slack 2000 adds 1000 on top, so 24000 becomes 25000, and 6000 becomes
            // 5000 at the bottom, giving exactly five steps.
            mChartView.setyMaxValue(mChartView.getyMaxValue() + (laPua / 2));
            int num = mChartView.getyMinValue() - laPua / 2;
            // The floor is clamped at 0. When clamping happens, the range is shorter than five
            // steps.
            mChartView.setyMinValue(num >= 0 ? num : 0);
        } else {
            // Odd thousands put the larger half on top. Example: max 9000 and min 2000 give step
            // 2000 and slack 3000, so the top gets (1 + 1) * 1000 and becomes 11000.
            mChartView.setyMaxValue(mChartView.getyMaxValue() + (laPua / 2000 + 1) * 1000);
            // The bottom gets the smaller half, (3000 / 2000) * 1000 = 1000, so 2000 becomes 1000
            // and the range is 10000, which is five steps of 2000.
            int num = mChartView.getyMinValue() - (laPua / 2000) * 1000;
            mChartView.setyMinValue(num >= 0 ? num : 0);
        }

        return this;
    }

    /**
     * 计算最高价格
     */
    public int getMaxPrice(List<CityPriceTrendModel> list1, List<CityPriceTrendModel> list2, List<CityPriceTrendModel> list3) {

        // -1 marks a list with no usable maximum. The overall result stays 0 when every list is
        // null or empty.
        int max1 = -1, max2 = -1, max3 = -1, max = 0;

        if (list1 != null && list1.size() > 0) {
            // Prices are doubles truncated to int. The scan starts from the first entry, and a
            // list whose highest price is -1 is treated as empty.
            max1 = (int) list1.get(0).getHousePrice();
            for (int i = 0; i < list1.size(); i++) {
                if (list1.get(i).getHousePrice() > max1) {
                    max1 = (int) list1.get(i).getHousePrice();
                }
            }
        }

        if (list2 != null && list2.size() > 0) {
            max2 = (int) list2.get(0).getHousePrice();
            for (int i = 0; i < list2.size(); i++) {
                if (list2.get(i).getHousePrice() > max2) {
                    max2 = (int) list2.get(i).getHousePrice();
                }
            }
        }

        if (list3 != null && list3.size() > 0) {
            max3 = (int) list3.get(0).getHousePrice();
            for (int i = 0; i < list3.size(); i++) {
                if (list3.get(i).getHousePrice() > max3) {
                    max3 = (int) list3.get(i).getHousePrice();
                }
            }
        }

        // Only the per-list maxima that were found take part in the final comparison.
        List<Integer> mlist = new ArrayList<>();

        if (max1 != -1) {
            mlist.add(max1);
        }
        if (max2 != -1) {
            mlist.add(max2);
        }
        if (max3 != -1) {
            mlist.add(max3);
        }

        if (mlist.size() > 0) {
            max = mlist.get(0);
            for (int i = 0; i < mlist.size(); i++) {
                if (mlist.get(i) > max) {
                    max = mlist.get(i);
                }
            }
        }

        return max;
    }

    /**
     * 计算最小价格
     */
    public int getMinPrice(List<CityPriceTrendModel> list1, List<CityPriceTrendModel> list2, List<CityPriceTrendModel> list3) {
        // -1 marks both a missing price and a list with no minimum yet. The result is 0 when
        // nothing is found.
        int min1 = -1, min2 = -1, min3 = -1, min = 0;

        if (list1 != null && list1.size() > 0) {
            // The first entry may itself be -1. The min1 == -1 test then lets the next real price
            // replace it, and -1 entries are otherwise skipped.
            min1 = (int) list1.get(0).getHousePrice();
            for (int i = 0; i < list1.size(); i++) {
                if (list1.get(i).getHousePrice() != -1 && (min1 == -1 || list1.get(i).getHousePrice() < min1)) {
                    min1 = (int) list1.get(i).getHousePrice();
                }
            }
        }

        if (list2 != null && list2.size() > 0) {
            min2 = (int) list2.get(0).getHousePrice();
            for (int i = 0; i < list2.size(); i++) {
                if (list2.get(i).getHousePrice() != -1 && (min2 == -1 || list2.get(i).getHousePrice() < min2)) {
                    min2 = (int) list2.get(i).getHousePrice();
                }
            }
        }

        if (list3 != null && list3.size() > 0) {
            min3 = (int) list3.get(0).getHousePrice();
            for (int i = 0; i < list3.size(); i++) {
                if (list3.get(i).getHousePrice() != -1 && (min3 == -1 || list3.get(i).getHousePrice() < min3)) {
                    min3 = (int) list3.get(i).getHousePrice();
                }
            }
        }


        // Lists whose prices were all -1 leave their minimum at -1 and are left out here.
        List<Integer> mlist = new ArrayList<>();

        if (min1 != -1) {
            mlist.add(min1);
        }
        if (min2 != -1) {
            mlist.add(min2);
        }
        if (min3 != -1) {
            mlist.add(min3);
        }

        if (mlist.size() > 0) {
            min = mlist.get(0);
            for (int i = 0; i < mlist.size(); i++) {
                if (mlist.get(i) < min) {
                    min = mlist.get(i);
                }
            }
        }

        return min;
    }

    /**
     * 价格数据变换
     */
    public ChartViewHelper changeData(List<CityPriceTrendModel> list, List<CityPriceTrendModel> list2, List<CityPriceTrendModel> list3) {


        // All nine buffers are reset so that data from a previous call never mixes into the new
        // series.
        xValue.clear();
        yValue.clear();
        value.clear();

        xValue2.clear();
        yValue2.clear();
        value2.clear();

        xValue3.clear();
        yValue3.clear();
        value3.clear();

        // The view's month lists are nulled until transformTime supplies the sorted ones.
        mChartView.setxValue(null);
        mChartView.setxValue2(null);
        mChartView.setxValue3(null);


        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {

                // Entries priced exactly -1 are dropped. Other entries keep their month only if it
                // is non-empty and their price only if it is at least 0, so the month and price
                // lists can differ in length.
                if (list.get(i).getHousePrice() != -1) {
                    if (!TextUtils.isEmpty(list.get(i).getMonths())) {
                        xValue.add(list.get(i).getMonths());
                    }
                    if (list.get(i).getHousePrice() >= 0) {
                        yValue.add(list.get(i).getHousePrice());
                    }
                    if (!TextUtils.isEmpty(list.get(i).getMonths()) && list.get(i).getHousePrice() >= 0) {
                        // A repeated month overwrites the earlier price in the map, while the
                        // month and price lists keep both entries.
                        value.put(list.get(i).getMonths(), list.get(i).getHousePrice());
                    }
                }
            }
        }

        if (list2 != null && list2.size() > 0) {
            for (int i = 0; i < list2.size(); i++) {

                if (list2.get(i).getHousePrice() != -1) {
                    if (!TextUtils.isEmpty(list2.get(i).getMonths())) {
                        xValue2.add(list2.get(i).getMonths());
                    }
                    if (list2.get(i).getHousePrice() >= 0) {
                        yValue2.add(list2.get(i).getHousePrice());
                    }
                    if (!TextUtils.isEmpty(list2.get(i).getMonths()) && list2.get(i).getHousePrice() >= 0) {
                        value2.put(list2.get(i).getMonths(), list2.get(i).getHousePrice());
                    }
                }
            }
        }

        if (list3 != null && list3.size() > 0) {
            for (int i = 0; i < list3.size(); i++) {

                if (list3.get(i).getHousePrice() != -1) {
                    if (!TextUtils.isEmpty(list3.get(i).getMonths())) {
                        xValue3.add(list3.get(i).getMonths());
                    }
                    if (list3.get(i).getHousePrice() >= 0) {
                        yValue3.add(list3.get(i).getHousePrice());
                    }
                    if (!TextUtils.isEmpty(list3.get(i).getMonths()) && list3.get(i).getHousePrice() >= 0) {
                        value3.put(list3.get(i).getMonths(), list3.get(i).getHousePrice());
                    }
                }
            }
        }

        // A series goes to the view only if at least one month was kept. A series with prices but
        // no months is not set.
        if (xValue != null && xValue.size() > 0) {
            mChartView.setValue(value, xValue, yValue);
        }
        if (xValue2 != null && xValue2.size() > 0) {
            mChartView.setValue2(value2, xValue2, yValue2);
        }
        if (xValue3 != null && xValue3.size() > 0) {
            mChartView.setValue3(value3, xValue3, yValue3);
        }

        // Sorting has to happen after setValue, because it rebuilds the same month lists in place
        // and then passes them to the view again.
        transformTime();

        mChartView.setCompareXValue();
        return this;
    }

    /**
     * Sorts each series' months into numeric order. Every '-' is removed and the remaining text is
     * parsed as an int, so a month that is not numeric throws NumberFormatException.
     */
    private void transformTime() {

        if (xValue.size() > 0) {
            //按月份排序
            List<Integer> mList = new ArrayList<>();
            HashMap<Integer, String> hashMap = new HashMap<>();
            for (int i = 0; i < xValue.size(); i++) {
                String priceMonths = xValue.get(i);
                priceMonths = priceMonths.replace("-", "");
                mList.add(Integer.parseInt(priceMonths));
                // The map takes the number back to the original text. Two months that give the
                // same number keep one string, which is then output once for each occurrence.
                hashMap.put(Integer.parseInt(priceMonths), xValue.get(i));
            }
            Collections.sort(mList);

            xValue.clear();
            for (int i = 0; i < mList.size(); i++) {
                xValue.add(hashMap.get(mList.get(i)));
            }
        }

        if (xValue2.size() > 0) {
            //按月份排序
            List<Integer> mList = new ArrayList<>();
            HashMap<Integer, String> hashMap = new HashMap<>();
            for (int i = 0; i < xValue2.size(); i++) {
                String priceMonths = xValue2.get(i);
                priceMonths = priceMonths.replace("-", "");
                mList.add(Integer.parseInt(priceMonths));
                hashMap.put(Integer.parseInt(priceMonths), xValue2.get(i));
            }
            Collections.sort(mList);

            xValue2.clear();
            for (int i = 0; i < mList.size(); i++) {
                xValue2.add(hashMap.get(mList.get(i)));
            }
        }

        if (xValue3.size() > 0) {
            //按月份排序
            List<Integer> mList = new ArrayList<>();
            HashMap<Integer, String> hashMap = new HashMap<>();
            for (int i = 0; i < xValue3.size(); i++) {
                String priceMonths = xValue3.get(i);
                priceMonths = priceMonths.replace("-", "");
                mList.add(Integer.parseInt(priceMonths));
                hashMap.put(Integer.parseInt(priceMonths), xValue3.get(i));
            }
            Collections.sort(mList);

            xValue3.clear();
            for (int i = 0; i < mList.size(); i++) {
                xValue3.add(hashMap.get(mList.get(i)));
            }
        }

        // Each series is set even when empty, which replaces the nulls left by changeData.
        mChartView.setxValue(xValue);
        mChartView.setxValue2(xValue2);
        mChartView.setxValue3(xValue3);
    }

    /**
     * 设置名字
     *
     * @param build 楼盘名称
     * @param area  区域名称
     * @param city  城市名称
     */
    public ChartViewHelper setNameInfo(String build, String area, String city) {
        // Each name is passed only when non-empty, so an empty argument leaves the view's earlier
        // name in place.
        if (!TextUtils.isEmpty(build)) {
            mChartView.setBuildName(build);
        }

        if (!TextUtils.isEmpty(area)) {
            mChartView.setRegName(area);
        }

        if (!TextUtils.isEmpty(city)) {
            mChartView.setCityName(city);
        }
        return this;
    }

    /**
     * 构建
     */
    public ChartView build() {
        // Ends the chain and returns the view given to setChartView.
        return mChartView;
    }
}
