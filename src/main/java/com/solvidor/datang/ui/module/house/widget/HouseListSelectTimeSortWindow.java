/*
 * Drop-down popup that lists FilterCommonBean sort options. The constructor inflates and binds the
 * layout and subscribes to the adapter's clicks. setTimeData must be called before any click or
 * setDefaultValue, because both loop over selectMoreBeanList. By default a click works as a
 * single-choice toggle, is reported to OnCheckValueListener and closes the window. After
 * canCheck(false), a click is only forwarded: no checked state changes and the window stays open.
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

public class HouseListSelectTimeSortWindow extends PopupWindow {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.linear_content)
    LinearLayout mLinearContent;


    private HouseListSelectTimeSortAdapter houseListSelectTimeSortAdapter;
    private List<FilterCommonBean> selectMoreBeanList;

    private Activity activity;
    /**
     * Starts true, so the toggle-and-dismiss behaviour applies until canCheck(false) is called.
     */
    private boolean canCheck = true;

    private OnCheckValueListener onCheckValueListener;

    public HouseListSelectTimeSortWindow(Activity activity) {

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
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm); //获取宽高

        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));

        initTimeSortData();

    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        // The enter animation is set on the content after each show, so it plays every time the
        // popup opens.
        mLinearContent.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.house_list_select_popupwinow_enter_anim));
    }

    /**
     * 传入数据
     */
    public void setTimeData(List<FilterCommonBean> selectMoreBeanList) {

        this.selectMoreBeanList = selectMoreBeanList;
        houseListSelectTimeSortAdapter.setData(this.selectMoreBeanList);

    }



    private void initTimeSortData() {

        houseListSelectTimeSortAdapter = new HouseListSelectTimeSortAdapter();
        mRecyclerView.setAdapter(houseListSelectTimeSortAdapter);

        houseListSelectTimeSortAdapter.getOnClickSubject().subscribe(filterCommonBean -> {

            // In forward-only mode the tapped bean is passed as is, with no checks changed and no
            // dismiss.
            if (!canCheck) {
                if (onCheckValueListener != null) {
                    onCheckValueListener.onCheck(filterCommonBean);
                }

            } else {
                // With no listener, checked states are left unchanged, but the window still
                // dismisses below.
                if (onCheckValueListener != null) {

                    // For example, with A checked among A and B: tapping A unchecks it and reports
                    // null, and tapping B unchecks all options, checks B and reports B.
                    if (filterCommonBean.isChecked()) {
                        filterCommonBean.setChecked(false);
                        onCheckValueListener.onCheck(null);
                    } else {
                        for (FilterCommonBean fb : selectMoreBeanList) {
                            fb.setChecked(false);
                        }
                        filterCommonBean.setChecked(true);
                        onCheckValueListener.onCheck(filterCommonBean);
                    }

                    // Redraws the whole list because up to every row's checked state may have
                    // changed.
                    houseListSelectTimeSortAdapter.notifyDataSetChanged();

                }
                this.dismiss();
            }
        });
    }



    public void setOnCheckValueListener(OnCheckValueListener onCheckValueListener) {
        this.onCheckValueListener = onCheckValueListener;
    }

    public void canCheck(boolean canCheck) {
        this.canCheck = canCheck;
    }



    /**
     * Unchecks every option and redraws without calling the listener, so the caller must reset its
     * own state.
     */
    public void setDefaultValue() {
        for (FilterCommonBean bean : selectMoreBeanList) {
                bean.setChecked(false);
        }

        houseListSelectTimeSortAdapter.notifyDataSetChanged();
    }



    /**
     * 选择值的监听器
     */
    public interface OnCheckValueListener {

        /**
         * Receives null when the user unchecks the option that was checked.
         */
        void onCheck(FilterCommonBean filterCommonBean);

    }
}
