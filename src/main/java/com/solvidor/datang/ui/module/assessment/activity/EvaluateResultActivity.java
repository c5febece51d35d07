/*
 * Shows a property valuation result: an optional top block of total, unit and building prices from
 * an inquiry request, a trend chart of building, region and city price series, month and year
 * change rates, a city average-price footer and a list of nearby buildings. One of the two intent
 * builders launches it, and initData reads the extras and then waits for the city, region and
 * section data, because every by-name lookup sends the city id it carries. With top data, inquiry
 * prices are requested while the chart is drawn from the passed result; without it, the result is
 * fetched by building name. Tapping a nearby building repeats that lookup and redraws the page,
 * replacing the shared mResult.
 */
package com.solvidor.datang.ui.module.assessment.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.AssessmentRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.entity.AssessmentInfoModel;
import com.solvidor.datang.model.entity.AssessmentModel;
import com.solvidor.datang.model.entity.BuildRoundModel;
import com.solvidor.datang.model.entity.CityPriceTrendModel;
import com.solvidor.datang.model.entity.InquiryModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.assessment.adapter.EvaulateNeighbourhoodAdapter;
import com.solvidor.datang.ui.module.assessment.viewholder.AssessmentLastViewHolder;
import com.solvidor.datang.ui.module.assessment.widget.RiseNumberTextView;
import com.solvidor.datang.ui.module.house.widget.ChartView;
import com.solvidor.datang.ui.widget.ListViewForScrollView;
import com.solvidor.datang.utils.ChartViewHelper;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.NumberUtil;
import com.solvidor.datang.utils.StringUtil;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

public class EvaluateResultActivity extends FrameActivity {


    /**
     * Extra keys used by both intent builders and read back in initData; a builder and initData
     * must use the same key for each value.
     */
    private static final String INTENT_PARAMS_ASSESSMENT_INFO_MODEL = "intent_params_assessment_info_model";
    private static final String INTENT_PARAMS_ASSESSMENT_MODEL = "intent_params_assessment_model";
    private static final String FROM = "from";
    private static final String IS_SHOW_TOP_DATA = "is_show_top_data";
    private static final String BUILD_NAME = "buildName";

    /**
     * Values for the from extra. Only FROM_HOUSEDETAIL changes behaviour here: it shows the bottom
     * bar and enables the go-to-evaluate click.
     */
    public static final String FROM_HOUSEDETAIL = "from_housedetail";
    public static final String FROM_EVALUATE_EDIT = "from_evaluate_edit";
    public static final String FROM_REGISTERSALE = "from_registersale";


    @BindView(R.id.chartview)
    ChartView chartView;
    @BindView(R.id.tv_build_name_cicle)
    TextView tvBuildNameCicle;
    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.tv_city)
    TextView tvCity;

    @BindView(R.id.lin_evaluate)
    LinearLayout linEvaluate;
    @BindView(R.id.lin_evaluate_top)
    LinearLayout linEvaluateTop;
    @BindView(R.id.scrol_evaluate)
    NestedScrollView scrolEvaluate;
    @BindView(R.id.tv_goto_evaluate)
    TextView tvGotoEvaluate;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.view_spilt_evaluate)
    View viewSpiltEvaluate;
    @BindView(R.id.layout_nearby)
    LinearLayout layoutNearby;
    @BindView(R.id.listview_neighbourhood)
    ListViewForScrollView listviewNeighbourhood;
    @BindView(R.id.tv_house_info)
    TextView tvHouseInfo;
    @BindView(R.id.include_last)
    LinearLayout includeLast;

    @BindView(R.id.tv_rise_number_total_price)
    RiseNumberTextView mTvRiseNumberTotalPrice;

    @BindView(R.id.tv_rise_number_sale_price)
    RiseNumberTextView mTvRiseNumberSalePrice;

    @BindView(R.id.tv_rise_number_average_price)
    RiseNumberTextView mTvRiseNumberAveragePrice;

    @BindView(R.id.viewstub_evaluate_top_nodata)
    ViewStub viewstubEvaluateTopNodata;
    @BindView(R.id.bottom)
    FrameLayout bottom;
    /**
     * assessmentRepository serves the by-name lookup and the inquiry prices; commonRepository
     * supplies the city id that the lookup needs.
     */
    @Inject
    AssessmentRepository assessmentRepository;
    @Inject
    CommonRepository commonRepository;
    @BindView(android.R.id.content)
    View contentView;

    /**
     * Created in onCreate after setContentView and before initData, because setBrokenLineData and
     * setTopData write through it.
     */
    private AssessmentLastViewHolder mLastViewHolder;

    /**
     * Inquiry data entered earlier, taken from the intent; setHouseData writes the returned total
     * price back into it.
     */
    private AssessmentModel assessmentModel;
    private EvaulateNeighbourhoodAdapter mAdapter;
    /**
     * Result currently on screen: set from the intent, replaced on each successful by-name lookup
     * and cleared when a lookup fails.
     */
    private AssessmentInfoModel mResult;
    private InquiryModel mQuiryResult;
    private String from;
    @BindView(R.id.lin_no_content)
    View linEvaluateNodata;

    private int flag = 0;
    /**
     * Picks between the two loading paths in initData; when false the top price block is hidden.
     */
    private boolean isShowTopData;
    /**
     * Stays 0 until getCityRegSection emits; getAssessAllDataByBuildName sends it as a string, so
     * lookups are started only from that emission or later.
     */
    private int cityId;
    private String buildName;

    /**
     * @param model               询价提交的数据
     * @param assessmentInfoModel 询价的结果
     * @param from                从来什么页面
     */
    public static Intent call2EvaluateResultActivity(Context context, AssessmentModel model, AssessmentInfoModel assessmentInfoModel, String from, boolean isShowTopData) {
        // Builder for a result already in hand: with isShowTopData true, initData draws the chart
        // from assessmentInfoModel and asks only for inquiry prices.
        Intent intent = new Intent(context, EvaluateResultActivity.class);
        intent.putExtra(FROM, from);
        intent.putExtra(INTENT_PARAMS_ASSESSMENT_MODEL, model);
        intent.putExtra(IS_SHOW_TOP_DATA, isShowTopData);
        intent.putExtra(INTENT_PARAMS_ASSESSMENT_INFO_MODEL, assessmentInfoModel);
        return intent;
    }


    /**
     * Builder without a result: with isShowTopData false and a non-empty buildName, initData
     * fetches that building's data by name.
     */
    public static Intent call2EvaluateResultActivity(Context context, AssessmentModel model, String buildName, String from, boolean isShowTopData) {
        Intent intent = new Intent(context, EvaluateResultActivity.class);
        intent.putExtra(FROM, from);
        intent.putExtra(BUILD_NAME, buildName);
        intent.putExtra(INTENT_PARAMS_ASSESSMENT_MODEL, model);
        intent.putExtra(IS_SHOW_TOP_DATA, isShowTopData);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before includeLast is wrapped in the view holder below.
        setContentView(R.layout.activity_evaluate_result);
        setActionBarToolbarIcon(R.drawable.ic_up_white);
        setImmersiveStatusBar(true, Color.parseColor("#388cff"));
        mLastViewHolder = new AssessmentLastViewHolder(includeLast);
        initData();

    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            mResult = intent.getParcelableExtra(INTENT_PARAMS_ASSESSMENT_INFO_MODEL);//保存的询价结果
            assessmentModel = intent.getParcelableExtra(INTENT_PARAMS_ASSESSMENT_MODEL);//保存的询价时录入的数据
            from = intent.getStringExtra(FROM);
            isShowTopData = intent.getBooleanExtra(IS_SHOW_TOP_DATA, false);
            buildName = intent.getStringExtra(BUILD_NAME);
            // The bottom bar holds the go-to-evaluate button, so it is shown only when opened from
            // house detail.
            if (FROM_HOUSEDETAIL.equals(from)) {
                tvGotoEvaluate.setText("我要评估");
                bottom.setVisibility(View.VISIBLE);
            } else {
                bottom.setVisibility(View.GONE);
            }
            if (!isShowTopData) {
                linEvaluateTop.setVisibility(View.GONE);
            }
        }

        // Loading starts here so that cityId is known first. A non-empty buildName extra with
        // isShowTopData false takes priority; otherwise assessmentModel decides, and when it is
        // null nothing is loaded.
        commonRepository.getCityRegSection().subscribe(cityRegSectionModel -> {
            //保存城市id
            cityId = cityRegSectionModel.getCity().getCityId();
            if (!TextUtils.isEmpty(buildName) && !isShowTopData) {
                getAssessAllDataByBuildName(buildName);
            } else {

                if (assessmentModel != null) {
                    if (isShowTopData) {
                        // The inquiry request runs asynchronously while setBrokenLineData draws
                        // the intent's mResult at once, so checkNoData in the inquiry callback
                        // already sees mResult.
                        getInquiryResults();
                        setBrokenLineData();
                    } else {
                        getAssessAllDataByBuildName(assessmentModel.getBuildName());
                    }


                }
            }
        });


    }

    /**
     * Draws the page from mResult and does nothing while it is null. The nearby list and top info
     * are set in every case; the chart block appears only when the house series has entries,
     * otherwise the chart and its three name labels are hidden.
     */
    private void setBrokenLineData() {

        if (mResult != null) {
            setNearByData(mResult);
            List<CityPriceTrendModel> house = mResult.getHouse();
            List<CityPriceTrendModel> city = mResult.getCity();
            List<CityPriceTrendModel> region = mResult.getRegion();
            if (house != null && house.size() > 0) {
                linEvaluate.setVisibility(View.VISIBLE);
                viewSpiltEvaluate.setVisibility(View.VISIBLE);
                chartView.setVisibility(View.VISIBLE);
                chartView.setSelectIndex(-1);
                ChartViewHelper chartViewHelper = new ChartViewHelper();
                // The max and min are taken across all three series so building, region and city
                // share one scale; the built view is assigned back to chartView.
                chartView = chartViewHelper.setChartView(chartView).setInitialvalue(chartViewHelper.getMaxPrice(house, region, city), chartViewHelper.getMinPrice(house, region, city)).changeData(house, region, city).setNameInfo(mResult.getBuildName(), mResult.getRegName(), mResult.getCityName()).build();
                chartView.invalidate();
                setEvaluateData(mResult);
                // Must follow build, because the labels are read from the names and x-values the
                // chart now holds.
                setNameText();
                // Resets the scroll position after the content changes, for example after tapping
                // a nearby building lower on the page.
                scrolEvaluate.scrollTo(0, 0);
                scrolEvaluate.smoothScrollTo(0, 0);

            } else {
                linEvaluate.setVisibility(View.GONE);
                viewSpiltEvaluate.setVisibility(View.GONE);
                chartView.setVisibility(View.GONE);
                tvBuildNameCicle.setVisibility(View.GONE);
                tvRegion.setVisibility(View.GONE);
                tvCity.setVisibility(View.GONE);
            }
            if (mLastViewHolder != null) {
                mLastViewHolder.setTvCityName(mResult.getCityName() + "二手房");
            }

        }

    }

    /**
     * By-name results carry no inquiry prices, so the top block and its no-data stub are hidden
     * first. The request is bound to the lifecycle, so its callbacks stop once the activity's
     * lifecycle ends.
     */
    private void getAssessAllDataByBuildName(String buildName) {
        linEvaluateTop.setVisibility(View.GONE);
        viewstubEvaluateTopNodata.setVisibility(View.GONE);

        assessmentRepository.getAssessmentNearBy(cityId + "", null, buildName)
                .compose(getLifecycleProvider().<AssessmentInfoModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<AssessmentInfoModel>() {

                    @Override
                    protected void onStart() {
                        super.onStart();
                        showProgressBar("数据加载中");
                    }

                    @Override
                    public void onSuccess(AssessmentInfoModel result) {
                        super.onSuccess(result);
                        dismissProgressBar();
                        if (result == null) {
                            showNodata();
                        } else {
                            // No-data only when both the house series and the nearby list are
                            // empty. Example: an empty house series with three nearby buildings
                            // still redraws, with the chart hidden and the list shown.
                            if (Lists.isEmpty(result.getHouse()) && Lists.isEmpty(result.getBuildRoundModels())) {
                                showNodata();
                            } else {
                                mResult = result;
                                setBrokenLineData();
                            }
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                        // Clearing mResult makes a later checkNoData treat the chart data as
                        // missing.
                        mResult = null;
                        showNodata();
                    }
                });

    }


    /**
     * 获取成交成交率的结果
     * <p>
     * 总价，单价，均价
     */
    private void getInquiryResults() {
        // Requests total, unit and building prices for the entered assessmentModel.
        assessmentRepository.getInquiryResults(assessmentModel)
                .compose(getLifecycleProvider().<InquiryModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<InquiryModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        showProgressBar("数据加载中");
                    }

                    @Override
                    public void onSuccess(InquiryModel inquiryModel) {
                        super.onSuccess(inquiryModel);
                        dismissProgressBar();
                        // Stored before checkNoData so the check sees this response.
                        mQuiryResult = inquiryModel;
                        checkNoData();
                        if (inquiryModel != null) {
                            setHouseData(inquiryModel);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                        // On failure mQuiryResult keeps its earlier value, null on the first call,
                        // so no-data is shown when mResult also lacks a house series.
                        checkNoData();
                    }
                });
    }

    /**
     * Replaces the page with the no-data view only when both the inquiry prices and the chart data
     * are missing.
     */
    private void checkNoData() {
        if (isNullQuiryResult() && isNullResult()) {
            showNodata();
        }
    }

    private boolean isNullResult() {
        if (mResult == null) {
            return true;
        }
        List<CityPriceTrendModel> house = mResult.getHouse();
        if (house == null || house.size() == 0) {
            return true;
        }
        return false;
    }

    private boolean isNullQuiryResult() {
        if (mQuiryResult == null) {
            return true;
        }
        // Empty and "0" both count as missing, and both totalprice and price must be missing;
        // buildPrice is not checked. Example: totalprice "0" and price "" give true.
        if ((TextUtils.isEmpty(mQuiryResult.getTotalprice()) || "0".equals(mQuiryResult.getTotalprice())) && (TextUtils.isEmpty(mQuiryResult.getPrice()) || "0".equals(mQuiryResult.getPrice()))) {
            return true;
        }
        return false;
    }

    @OnClick(R.id.tv_goto_evaluate)
    void gotoRegisterSaleActivity() {
        // The button is only visible in this case; the check is repeated here.
        if (FROM_HOUSEDETAIL.equals(from)) {
            startActivity(AssessmentHouseActivity.call2AssessmentHouseActivity(EvaluateResultActivity.this));
        }
    }


    /**
     * Hides the scroll content and the bottom bar in favour of the no-data view; nothing in this
     * class shows them again.
     */
    private void showNodata() {
        linEvaluateNodata.setVisibility(View.VISIBLE);
        bottom.setVisibility(View.GONE);
        scrolEvaluate.setVisibility(View.GONE);

    }

    /**
     * 楼盘的总价，单价，均价
     */
    private void setHouseData(InquiryModel result) {

        // Only when both values are exactly "0" is the top block swapped for the inflated no-data
        // stub; empty strings fall to the else branch, where each empty field is left untouched.
        if ("0".equals(result.getTotalprice()) && "0".equals(result.getPrice())) {
            linEvaluateTop.setVisibility(View.GONE);
            viewstubEvaluateTopNodata.inflate();
        } else {
            if (!TextUtils.isEmpty(result.getTotalprice())) {
                // Also stores the returned total price in assessmentModel.
                assessmentModel.setPrice(result.getTotalprice());
                if ("0".equals(result.getTotalprice())) {

                    mTvRiseNumberTotalPrice.setText("-");
                } else {
                    // Counts up from 0 to the parsed value over 1000 ms.
                    mTvRiseNumberTotalPrice.setInteger(0, StringUtil.parseInteger(result.getTotalprice()));
                    mTvRiseNumberTotalPrice.setDuration(1000);
                    mTvRiseNumberTotalPrice.start();

                }

            }

            if (!TextUtils.isEmpty(result.getPrice())) {

                if ("0".equals(result.getPrice())) {
                    mTvRiseNumberSalePrice.setText("-");

                } else {

                    mTvRiseNumberSalePrice.setInteger(0, StringUtil.parseInteger(result.getPrice()));
                    mTvRiseNumberSalePrice.setDuration(1000);
                    mTvRiseNumberSalePrice.start();
                }
            }

            // The building price is handled independently of the two above: "0" shows "-", a
            // non-empty value animates.
            if (!TextUtils.isEmpty(result.getBuildPrice())) {
                if ("0".equals(result.getBuildPrice())) {
                    mTvRiseNumberAveragePrice.setText("-");
                } else {

                    mTvRiseNumberAveragePrice.setInteger(0, StringUtil.parseInteger(result.getBuildPrice()));
                    mTvRiseNumberAveragePrice.setDuration(1000);
                    mTvRiseNumberAveragePrice.start();
                }
            }
        }

    }

    /**
     * Creates a fresh adapter for each result; tapping an item starts a new lookup by that
     * building's name, which redraws the page through setBrokenLineData. setTopData runs whether
     * or not the list is empty.
     */
    private void setNearByData(AssessmentInfoModel result) {

        List<BuildRoundModel> buildRoundModels = result.getBuildRoundModels();
        if (buildRoundModels != null && buildRoundModels.size() > 0) {
            mAdapter = new EvaulateNeighbourhoodAdapter(this);
            mAdapter.setData(buildRoundModels);
            listviewNeighbourhood.setAdapter(mAdapter);
            listviewNeighbourhood.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    //获取询价结果

                    BuildRoundModel bean = (BuildRoundModel) mAdapter.getItem(position);
                    getAssessAllDataByBuildName(bean.getBuildName());

                }
            });
        } else {
            layoutNearby.setVisibility(View.GONE);
        }

        setTopData(result);
    }

    /**
     * 保存的二手房信息
     * <p>
     * 顶部布局信息初始化
     */
    private void setTopData(AssessmentInfoModel result) {
        //楼盘名称信息/面积/几房
        if (assessmentModel != null) {
            // Builds, for example, name "A", area "89", rooms "3" and halls "2" into "A/89㎡/3室2厅";
            // the hall part takes no slash, and the text is set only if something was appended.
            StringBuilder sb = new StringBuilder("");
            if (!TextUtils.isEmpty(assessmentModel.getBuildName())) {
                sb.append(assessmentModel.getBuildName());
            }
            if (!TextUtils.isEmpty(assessmentModel.getHouseArea())) {
                sb.append("/").append(assessmentModel.getHouseArea()).append("㎡");
            }
            if (!TextUtils.isEmpty(assessmentModel.getRoomNum())) {
                sb.append("/").append(assessmentModel.getRoomNum()).append("室");
            }
            if (!TextUtils.isEmpty(assessmentModel.getHallNum())) {
                sb.append(assessmentModel.getHallNum()).append("厅");
            }
            if (!TextUtils.isEmpty(sb.toString())) {
                tvHouseInfo.setText(sb.toString());
            }
        }
        //城市均价
        if (!TextUtils.isEmpty(result.getCityUnitPrice())) {
            // The footer is shown only with a city unit price; the change rate below is optional.
            includeLast.setVisibility(View.VISIBLE);
            mLastViewHolder.setTextAveragePrice(result.getCityUnitPrice());
            String ratio = result.getCityRatioByMonthPrice();
            if (!TextUtils.isEmpty(ratio)) {
                // The ratio is a fraction turned into a percent with two decimals, half-up:
                // "0.01234" gives 1.23. Zero and above take the rise colour and a true flag; a
                // negative value loses its minus sign and takes a false flag. Unlike
                // setEvaluateData, zero is treated as a rise here.
                BigDecimal bigDecimal = new BigDecimal(ratio);
                double r = bigDecimal.multiply(new BigDecimal("100")).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                if (r >= 0) {
                    mLastViewHolder.textChangeRate.setTextColor(Color.argb(255, 255, 96, 0));
                    mLastViewHolder.setTextChangeRate(Double.toString(r) + "%", true, this);
                } else if (r < 0) {
                    mLastViewHolder.textChangeRate.setTextColor(Color.argb(255, 27, 201, 100));
                    mLastViewHolder.setTextChangeRate(Double.toString(r).replace("-", "") + "%", false, this);

                }
            }


        } else {
            includeLast.setVisibility(View.GONE);
        }

    }


    /**
     * 名称展示
     * 1.楼盘数据和x轴数据有，展示title，否则不展示
     * 2.辖区数据和x轴数据有，展示title，否则不展示
     * 3.城市数据和x轴数据有，展示title，否则不展示
     */
    private void setNameText() {
        // Each label is shown only when its series in the chart has x-values and its name is
        // non-empty; otherwise it is hidden.
        if (chartView.getxValue().size() > 0) {
            if (!TextUtils.isEmpty(chartView.getBuildName())) {
                tvBuildNameCicle.setVisibility(View.VISIBLE);
                tvBuildNameCicle.setText(chartView.getBuildName());
            } else {
                tvBuildNameCicle.setVisibility(View.GONE);
            }
        } else {
            tvBuildNameCicle.setVisibility(View.GONE);
        }
        if (chartView.getxValue2().size() > 0) {
            if (!TextUtils.isEmpty(chartView.getRegName())) {
                tvRegion.setVisibility(View.VISIBLE);
                tvRegion.setText(chartView.getRegName());
            } else {
                tvRegion.setVisibility(View.GONE);
            }
        } else {
            tvRegion.setVisibility(View.GONE);
        }
        if (chartView.getxValue3().size() > 0) {
            if (!TextUtils.isEmpty(chartView.getCityName())) {
                tvCity.setVisibility(View.VISIBLE);
                tvCity.setText(chartView.getCityName());
            } else {
                tvCity.setVisibility(View.GONE);
            }
        } else {
            tvCity.setVisibility(View.GONE);
        }

    }

    /**
     * 涨跌情况
     */
    private void setEvaluateData(AssessmentInfoModel result) {
        // The month and year blocks use the same steps: the fraction times 100, rounded half-up to
        // two places. Example: "-0.0056" gives -0.56, shown as "0.56%" with the down arrow and
        // fall colour. Exactly zero goes to StringUtil.setPercentStringFor0 and clears the arrow.
        if (result == null) return;
        //月环比
        if (!TextUtils.isEmpty(result.getRatioByLastMonthForPrice())) {
            BigDecimal bigDecimal = new BigDecimal(result.getRatioByLastMonthForPrice());
            double r = bigDecimal.multiply(new BigDecimal("100")).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            Drawable drawableRight = null;
            if (r > 0) {
                drawableRight = ContextCompat.getDrawable(this, R.drawable.evaluate_up);
                tvMonth.setTextColor(Color.argb(255, 255, 96, 0));
                tvMonth.setText(Double.toString(r) + "%");
            } else if (r < 0) {
                drawableRight = ContextCompat.getDrawable(this, R.drawable.evaluate_down);
                tvMonth.setTextColor(Color.argb(255, 27, 201, 100));
                tvMonth.setText(Double.toString(r).replace("-", "") + "%");
            } else {
                StringUtil.setPercentStringFor0(r, tvMonth, "", "");
            }
            if (null != drawableRight) {
                // setCompoundDrawables uses the drawable's bounds as set, so they are fixed here
                // from its minimum size or the arrow would not appear.
                drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                tvMonth.setCompoundDrawables(null, null, drawableRight, null);
            } else {
                tvMonth.setCompoundDrawables(null, null, null, null);
            }
        }
        //年环比
        if (!TextUtils.isEmpty(result.getRatioByLastYearForPrice())) {
            // Same steps as the month rate above, applied to the year rate and tvYear.
            BigDecimal bigDecimal = new BigDecimal(result.getRatioByLastYearForPrice());
            double r = bigDecimal.multiply(new BigDecimal("100")).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            Drawable drawableRight = null;
            if (r > 0) {
                drawableRight = ContextCompat.getDrawable(this, R.drawable.evaluate_up);
                tvYear.setTextColor(Color.argb(255, 255, 96, 0));
                tvYear.setText(Double.toString(r) + "%");
            } else if (r < 0) {
                drawableRight = ContextCompat.getDrawable(this, R.drawable.evaluate_down);
                tvYear.setTextColor(Color.argb(255, 27, 201, 100));
                tvYear.setText(Double.toString(r).replace("-", "") + "%");
            } else {
                StringUtil.setPercentStringFor0(r, tvYear, "", "");
            }
            if (null != drawableRight) {
                drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                tvYear.setCompoundDrawables(null, null, drawableRight, null);
            } else {
                tvYear.setCompoundDrawables(null, null, null, null);
            }
        }
        //二手房平均价格
        if (!TextUtils.isEmpty(result.getUnitPrice())) {
            // Only a non-empty unit price is shown; otherwise tvPrice keeps its current text.
            tvPrice.setText(NumberUtil.rvZeroAndDot(result.getUnitPrice()));
        }

    }

    @Override
    protected void onPause() {

        if (chartView != null) {
            // Clears the chart's pressed info before the activity pauses.
            chartView.clearPrseeedInfo();
        }
        super.onPause();
    }


}
