/*
 * Drop-down popup that lists time-sort options supplied by the caller and keeps at most one of
 * them checked. setTimeData must be called before any tap or reset, because both the click handler
 * and setDefaultValue loop over the stored list. When a listener is set, a tap on an unchecked
 * option clears every check, checks that option, tells the listener and refreshes the list. Any
 * tap then closes the window. Each time the window is shown, an enter animation is attached to the
 * content container.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.ui.module.house.adapter.HouseListSelectTimeSortAdapter;

import java.util.List;

public class HouseListSelectWeekSortWindow extends PopupWindow {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.linear_content)
    LinearLayout mLinearContent;
    private Activity activity;
    private HouseListSelectTimeSortAdapter houseListSelectTimeSortAdapter;
    private OnCheckValueListener onCheckValueListener;
    /**
     * The same list passed to setTimeData; its beans' checked flags are the only selection state.
     */
    private List<FilterCommonBean> selectMoreBeanList;

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        // A fresh enter animation is loaded and attached to the content container on every show.
        mLinearContent.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.house_list_select_popupwinow_enter_anim));
    }

    public HouseListSelectWeekSortWindow(Activity activity) {
        super();
        this.activity = activity;
        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_house_list_select_time_sort_window, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(false);
        setFocusable(true);
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        initTimeSortData();

    }

    /**
     * The window keeps this list and later changes its beans' checked flags in place.
     */
    public void setTimeData(List<FilterCommonBean> selectMoreBeanList) {
        this.selectMoreBeanList = selectMoreBeanList;
        houseListSelectTimeSortAdapter.setData(this.selectMoreBeanList);
    }

    private void initTimeSortData() {
        houseListSelectTimeSortAdapter = new HouseListSelectTimeSortAdapter();
        mRecyclerView.setAdapter(houseListSelectTimeSortAdapter);
        houseListSelectTimeSortAdapter.getOnClickSubject().subscribe(filterCommonBean -> {
            // Tapping the already-checked option, or tapping with no listener set, changes nothing
            // and only closes the window.
            if (onCheckValueListener != null && !filterCommonBean.isChecked()) {
                for (FilterCommonBean selectMoreBean : selectMoreBeanList) {
                    selectMoreBean.setChecked(false);
                }
                filterCommonBean.setChecked(true);
                onCheckValueListener.onCheck(filterCommonBean);
                houseListSelectTimeSortAdapter.notifyDataSetChanged();
            }
            dismiss();
        });
    }

    public void setOnCheckValueListener(OnCheckValueListener onCheckValueListener) {
        this.onCheckValueListener = onCheckValueListener;
    }

    /**
     * Clears every check without notifying the listener; setTimeData must have run first, or the
     * loop has no list.
     */
    public void setDefaultValue() {
        for (FilterCommonBean selectMoreBean : selectMoreBeanList) {
            selectMoreBean.setChecked(false);
        }
        houseListSelectTimeSortAdapter.notifyDataSetChanged();
    }

    public interface OnCheckValueListener {
        void onCheck(FilterCommonBean filterCommonBean);
    }
}
