/*
 * Shows a full-width drop-down popup listing house types read from two parallel string arrays, and
 * reports the tapped entry to a listener before closing. The constructor inflates the layout,
 * binds views, sizes the list to half the screen height and then builds the list, so the adapter
 * and its click stream exist as soon as the window is created. A tap on the background view also
 * closes it. On Android 7.0 and later the height is recalculated each time it is shown, so the
 * popup ends at the bottom of the screen.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.ui.module.house.adapter.HouseListSelectPriceOrAreaAdapter;

import java.util.ArrayList;
import java.util.List;

public class HouseListSelectTypeWindow extends PopupWindow {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linear_content)
    LinearLayout mLinearContent;
    @BindView(R.id.view_bg)
    View mViewBg;
    private Activity activity;
    private HouseListSelectPriceOrAreaAdapter adapter;
    /**
     * The only receiver of selections; while it is null, taps on items neither report anything nor
     * close the window.
     */
    private OnSelectValueListener onSelectValueListener;
    private List<FilterCommonBean> filterCommonBeanList;

    public void setOnSelectValueListener(OnSelectValueListener onSelectValueListener) {
        this.onSelectValueListener = onSelectValueListener;
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            // 弹窗高度取锚点下方剩余的屏幕高度
            int h = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            this.setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    public HouseListSelectTypeWindow(Activity activity) {
        super();
        this.activity = activity;
        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_house_list_type_popupwindow, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(false);
        setFocusable(true);
        setAnimationStyle(R.style.AnimBottomAlpha);
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        // The list is capped at half the display height, e.g. 960 pixels on a 1920-pixel screen,
        // and the remaining space goes to the background view.
        layoutParams.height = dm.heightPixels / 2;
        recyclerView.setLayoutParams(layoutParams);
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        initHouseType();
    }

    private void initHouseType() {
        String[] houseTypeArray = activity.getResources().getStringArray(R.array.houseType);
        String[] houseTypeUpLoadArray = activity.getResources().getStringArray(R.array.houseTypeUpLoad);
        filterCommonBeanList = new ArrayList<>();
        // Display names and upload values are paired by index, so houseTypeUpLoad must have at
        // least as many entries as houseType or this loop throws; only the first entry starts
        // selected.
        for (int i = 0; i < houseTypeArray.length; i++) {
            filterCommonBeanList.add(new FilterCommonBean(houseTypeArray[i], houseTypeUpLoadArray[i], i == 0));
        }
        adapter = new HouseListSelectPriceOrAreaAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setData(filterCommonBeanList);
        // The window is dismissed only inside the listener check, so a listener must be registered
        // for an item tap to close it.
        adapter.getOnClickSubject().subscribe(bean -> {
            if (onSelectValueListener != null) {
                onSelectValueListener.onSelectValue(bean);
                dismiss();
            }
        });
    }

    /**
     * Tapping the background view closes the popup without reporting any value.
     */
    @OnClick(R.id.view_bg)
    public void onViewClicked() {
        dismiss();
    }

    public interface OnSelectValueListener {
        void onSelectValue(FilterCommonBean filterCommonBean);
    }
}
