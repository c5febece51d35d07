/*
 * Shows a dropdown for picking a price or area range, either from a list of preset buckets or by
 * typing a minimum and a maximum. The constructor inflates and binds the layout, then fills the
 * bucket list. Price buckets come from the city data in CommonRepository through a subscription,
 * and area buckets come from a string resource. Each bucket is a FilterCommonBean with display
 * text plus lower and upper bounds, where null marks an open end. A list tap or a valid custom
 * entry hands one bean to OnSelectValueListener and dismisses the window.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.model.entity.CityModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.ui.module.house.adapter.HouseListSelectPriceOrAreaAdapter;
import com.solvidor.datang.utils.DynamicPriceUtil;

import java.util.ArrayList;
import java.util.List;

public class HouseListSelectPriceOrAreaPopupWindow extends PopupWindow {
    @BindView(R.id.view_bg)
    View mViewBg;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.edit_min_price)
    EditText mEditMinPrice;
    @BindView(R.id.edit_max_price)
    EditText mEditMaxPrice;
    @BindView(R.id.tv_search_type_desc)
    TextView mTvSearchTypeDesc;
    @BindView(R.id.linear_content)
    LinearLayout mLinearContent;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;

    @BindView(R.id.rela_custom_price)
    RelativeLayout mRelaCustomPrice;
    /**
     * Replaced by a new instance each time setPriceOrAreaData runs.
     */
    private HouseListSelectPriceOrAreaAdapter adapter;
    private List<FilterCommonBean> filterCommonBeanList;
    private Activity activity;
    private OnSelectValueListener onSelectValueListener;
    private CommonRepository mCommonRepository;
    private int type = 0; //0是价格  1是面积
    public static int PRICE = 0;
    public static int AREA = 1;
    /**
     * True selects the new-house price source and keeps 元 as the unit for custom prices.
     */
    private boolean isFromNewHouse;
    /**
     * Only the value 1 is tested: 1 picks the sale array and 万 units, and any other value picks
     * the lease array and 元.
     */
    private int caseType;

    public HouseListSelectPriceOrAreaPopupWindow(Activity activity, CommonRepository mCommonRepository, int type, int caseType) {
        this(activity, mCommonRepository, type, caseType, false);
    }

    public interface OnSelectValueListener {
        void onSelectValue(FilterCommonBean bean);
    }

    public void setOnSelectValueListener(OnSelectValueListener onSelectValueListener) {
        this.onSelectValueListener = onSelectValueListener;
    }

    public HouseListSelectPriceOrAreaPopupWindow(Activity activity, CommonRepository mCommonRepository, int type, int caseType, boolean isFromNewHouse) {
        this.activity = activity;
        this.mCommonRepository = mCommonRepository;
        this.type = type;
        this.caseType = caseType;
        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_house_list_select_price_or_area_popupwindow, null);
        setContentView(contentView);
        // Binding must come before the recycler setup below, which reads the bound recyclerView.
        ButterKnife.bind(this, contentView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(false);
        setFocusable(true);
        setAnimationStyle(R.style.AnimBottomAlpha);
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        // Caps the list at half the screen height, for example 960 px on a 1920 px display, so a
        // long bucket list scrolls in that space.
        layoutParams.height = dm.heightPixels / 2;
        recyclerView.setLayoutParams(layoutParams);
        //使PopupWindow 输入框 软键盘不遮挡输入内容
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.isFromNewHouse = isFromNewHouse;
        // Both loaders end in setPriceOrAreaData. For prices this happens inside a repository
        // subscription, so the list may still be empty when the window is first shown.
        if (isFromNewHouse) {
            getPriceForNewHouse();
        } else {
            getPriceOrAreaInfo();
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        //7.0及以上适配
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            //测量anchor
            anchor.getGlobalVisibleRect(rect);
            // Sets the height to the screen height minus the anchor's visible bottom, for example
            // 1920 - 300 = 1620 px, so the window fills only the space below the anchor instead of
            // the MATCH_PARENT set in the constructor.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }


    private void getPriceOrAreaInfo() {
        filterCommonBeanList = new ArrayList<>();
        if (type == PRICE) {
            // Repository errors are only printed, which leaves the adapter unset.
            mCommonRepository.getCityRegSection().subscribe(cityRegSectionModel -> {
                String[] priceArray;
                String price;
                if (caseType == 1) {
                    price = cityRegSectionModel.getCity().getPriceSaleArray();
                } else {
                    price = cityRegSectionModel.getCity().getPriceLeaseArray();
                }
                if (TextUtils.isEmpty(price)) {
                    if (caseType == 1) {
                        price = activity.getString(R.string.house_sale_default_array);
                    } else {
                        price = activity.getString(R.string.house_lease_default_array);
                    }
                }
                // A comma list of n boundaries gives n+1 buckets after the leading all entry: one
                // open below the first boundary, n-1 closed ranges, and one open above the last
                // boundary.
                priceArray = price.split(",");
                filterCommonBeanList.add(new FilterCommonBean("全部", null, null, true));
                if (caseType == 1) {
                    // Sale boundaries are integer-divided by 10000. For example, 500000,1000000
                    // gives 50万以下 (upper 50), 50-100万 (50 to 100) and 100万以上 (lower 100).
                    // Remainders are dropped, so 1250000 becomes 125.
                    for (int i = 0; i <= priceArray.length; i++) {
                        if (i == 0) {
                            filterCommonBeanList.add(new FilterCommonBean(Integer.valueOf(priceArray[i]) / 10000 + "万以下", null, "" + Integer.valueOf(priceArray[i]) / 10000));
                        } else if (i == priceArray.length) {
                            filterCommonBeanList.add(new FilterCommonBean(Integer.valueOf(priceArray[i - 1]) / 10000 + "万以上", "" + Integer.valueOf(priceArray[i - 1]) / 10000, null));
                        } else {
                            filterCommonBeanList.add(new FilterCommonBean(Integer.valueOf(priceArray[i - 1]) / 10000 + "-" + Integer.valueOf(priceArray[i]) / 10000 + "万", "" + Integer.valueOf(priceArray[i - 1]) / 10000, "" + Integer.valueOf(priceArray[i]) / 10000));
                        }
                    }
                } else {
                    // Lease boundaries keep their raw text. For example, 1000,2000 gives 1000元以下,
                    // 1000-2000元 and 2000元以上.
                    for (int i = 0; i <= priceArray.length; i++) {
                        if (i == 0) {
                            filterCommonBeanList.add(new FilterCommonBean(priceArray[i] + "元以下", null, priceArray[i]));
                        } else if (i == priceArray.length) {
                            filterCommonBeanList.add(new FilterCommonBean(priceArray[i - 1] + "元以上", priceArray[i - 1], null));
                        } else {
                            filterCommonBeanList.add(new FilterCommonBean(priceArray[i - 1] + "-" + priceArray[i] + "元", priceArray[i - 1], priceArray[i]));
                        }
                    }
                }
                setPriceOrAreaData();
            }, Throwable::printStackTrace);
        } else {
            // Area buckets follow the same n+1 pattern with ㎡ units and need no repository call.
            String[] areaArray = activity.getString(R.string.house_default_area).split(",");
            filterCommonBeanList.add(new FilterCommonBean("全部", null, null, true));
            for (int i = 0; i <= areaArray.length; i++) {
                if (i == 0) {
                    filterCommonBeanList.add(new FilterCommonBean(areaArray[i] + "㎡以下", null, areaArray[i]));
                } else if (i == areaArray.length) {
                    filterCommonBeanList.add(new FilterCommonBean(areaArray[i - 1] + "㎡以上", areaArray[i - 1], null));
                } else {
                    filterCommonBeanList.add(new FilterCommonBean(areaArray[i - 1] + "-" + areaArray[i] + "㎡", areaArray[i - 1], areaArray[i]));
                }
                setPriceOrAreaData();
            }
        }
    }

    private void getPriceForNewHouse() {
        mCommonRepository.getCityRegSection().subscribe(cityRegSectionModel -> {
            CityModel city = cityRegSectionModel.getCity();
            // Without a city the list and the adapter are left untouched.
            if (city != null) {
                filterCommonBeanList = new ArrayList<>();
                DynamicPriceUtil priceUtil = new DynamicPriceUtil(activity, city.getCityLevelGrade());
                String[] priceArray = priceUtil.getNewHouseAverageRangeOfPrice();
                // Element 0 becomes an unbounded entry whose text is the element itself, and the
                // later elements form the buckets. For example, [L, 3000, 5000] gives L, 3000元以下,
                // 3000-5000元 and 5000元以上. No all entry is added on this path.
                for (int i = 0; i <= priceArray.length; i++) {
                    if (i == 0) {
                        filterCommonBeanList.add(new FilterCommonBean(priceArray[i], null, null));
                        continue;
                    }
                    if (i == 1) {
                        filterCommonBeanList.add(new FilterCommonBean(priceArray[i] + "元以下", null, priceArray[i]));
                    } else if (i == priceArray.length) {
                        filterCommonBeanList.add(new FilterCommonBean(priceArray[i - 1] + "元以上", priceArray[i - 1], null));
                    } else {
                        filterCommonBeanList.add(new FilterCommonBean(priceArray[i - 1] + "-" + priceArray[i] + "元", priceArray[i - 1], priceArray[i]));
                    }
                }
                setPriceOrAreaData();
            }
        }, Throwable::printStackTrace);
    }

    private void setPriceOrAreaData() {
        // A fresh adapter is created on each call, and the click subscription below is attached to
        // it.
        adapter = new HouseListSelectPriceOrAreaAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setData(filterCommonBeanList);
        if (type == PRICE) {
            mTvSearchTypeDesc.setText("自定义价格:");
        } else if (type == AREA) {
            mTvSearchTypeDesc.setText("自定义面积:");
        }
        // A list tap passes the bean on, clears any typed custom values so they do not linger when
        // the window reopens, and closes the window.
        adapter.getOnClickSubject().subscribe(filterCommonBean -> {
            onSelectValueListener.onSelectValue(filterCommonBean);
            resetCustomPrice();
            dismiss();
        });
    }

    private void resetCustomPrice() {
        mEditMinPrice.setText("");
        mEditMaxPrice.setText("");
    }

    @OnClick({R.id.view_bg, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_bg:
                dismiss();
                break;
            case R.id.btn_confirm:
                // Confirm does nothing without a listener. Only a max gives an open-below range,
                // only a min gives an open-above range, and both give a closed range after
                // checking that min does not exceed max.
                if (onSelectValueListener != null) {
                    String minPrice = mEditMinPrice.getText().toString();
                    String maxPrice = mEditMaxPrice.getText().toString();
                    // With both boxes empty a toast asks for input and the window stays open.
                    if (TextUtils.isEmpty(minPrice) && TextUtils.isEmpty(maxPrice)) {
                        Toast.makeText(activity, "请输入" + (type == PRICE ? "价格" : "面积"), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(minPrice)) {
                        if (type == PRICE) {
                            String unitStr = "元";
                            // 万 applies only to sale prices outside the new-house path, matching
                            // the list buckets that were divided by 10000 for that case; every
                            // other price uses 元.
                            if (!isFromNewHouse && caseType == 1) {
                                unitStr = "万";
                            }
                            onSelectValueListener.onSelectValue(new FilterCommonBean(maxPrice + unitStr + "以下",
                                    null, maxPrice));
                        } else {
                            onSelectValueListener.onSelectValue(new FilterCommonBean(maxPrice + "㎡以下",
                                    null, maxPrice));
                        }
                        // A custom value replaces any list choice, so every list flag is cleared
                        // before dismissing.
                        clearAdapterBrightColor();
                        dismiss();
                        return;
                    }
                    // For example, min 50 with an empty max in the sale case gives 50万以上 with
                    // lower 50 and upper null.
                    if (TextUtils.isEmpty(maxPrice)) {
                        if (type == PRICE) {
                            String unitStr = "元";
                            if (!isFromNewHouse && caseType == 1) {
                                unitStr = "万";
                            }
                            onSelectValueListener.onSelectValue(
                                    new FilterCommonBean(minPrice + unitStr + "以上", minPrice, null));
                        } else {
                            onSelectValueListener.onSelectValue(
                                    new FilterCommonBean(minPrice + "㎡以上", minPrice, null));
                        }
                        clearAdapterBrightColor();
                        dismiss();
                        return;
                    }
                    if (!TextUtils.isEmpty(minPrice) && !TextUtils.isEmpty(maxPrice)) {
                        // Compared as integers, so 9 and 10 keep their numeric order. A reversed
                        // range shows a toast and keeps the window open.
                        if (Integer.valueOf(minPrice) > Integer.valueOf(maxPrice)) {
                            Toast.makeText(activity, "请输入正确的" + (type == PRICE ? "价格" : "面积") + "区间", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    if (type == PRICE) {
                        String unitStr = "元";
                        if (!isFromNewHouse && caseType == 1) {
                            unitStr = "万";
                        }
                        onSelectValueListener.onSelectValue(
                                new FilterCommonBean(minPrice + "-" + maxPrice + unitStr, minPrice, maxPrice));
                    } else {
                        onSelectValueListener.onSelectValue(
                                new FilterCommonBean(minPrice + "-" + maxPrice + "㎡", minPrice, maxPrice));
                    }
                    clearAdapterBrightColor();
                    dismiss();
                }
                break;
        }
    }

    /**
     * Unchecks every bucket and refreshes the adapter, and returns at once when the list was never
     * filled, for example while the price load has not finished.
     */
    private void clearAdapterBrightColor() {
        //点击了输入框价格，滑动下拉选框，状态值需要修改
        if (filterCommonBeanList == null || filterCommonBeanList.size() <= 0) return;
        for (FilterCommonBean bean : filterCommonBeanList) {
            bean.setChecked(false);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
