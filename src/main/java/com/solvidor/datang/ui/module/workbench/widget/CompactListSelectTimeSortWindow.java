/*
 * Shows time sort options in a drop-down popup and reports the tapped option to a listener. The
 * constructor inflates the layout, binds mRecyclerView and mLinearContent, and creates the
 * adapter. setTimeData then supplies the list that both the tap handler and setDefaultValue
 * iterate, so it has to come before either is used. When canCheck is true and a listener is set, a
 * tap makes that option the only checked one, reports it and closes the popup. When canCheck is
 * false, a tap is only reported.
 */
package com.solvidor.datang.ui.module.workbench.widget;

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
import com.solvidor.datang.ui.module.workbench.adapter.ComPactListSelectTimeSortAdapter;

import java.util.List;

/**
 * 合同列表时间排序popupWindow
 */
public class CompactListSelectTimeSortWindow extends PopupWindow {

    private OnCheckValueListener onCheckValueListener;
    /**
     * Defaults to true; canCheck(false) switches taps to report-only mode, with no check marks
     * changed and no dismiss.
     */
    private boolean canCheck = true;
    private Activity activity;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.linear_content)
    LinearLayout mLinearContent;
    /**
     * Null until setTimeData runs.
     */
    private List<FilterCommonBean> selectMoreBeanList;
    private ComPactListSelectTimeSortAdapter mComPactListSelectTimeSortAdapter;


    public CompactListSelectTimeSortWindow(Activity activity) {
        super();
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_house_list_select_time_sort_window, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(false);
        setFocusable(true);
        /*获取屏幕的宽度和高度*/
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter and its tap subscription are created once here; later setTimeData calls only
        // replace the adapter's data.
        initTimeSortData();
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        // Attached after super shows the popup, so it plays on each showAsDropDown(anchor) call;
        // other show methods are not overridden and get no animation.
        mLinearContent.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.house_list_select_popupwinow_enter_anim));
    }

    public void setTimeData(List<FilterCommonBean> selectMoreBeanList) {
        this.selectMoreBeanList = selectMoreBeanList;
        mComPactListSelectTimeSortAdapter.setData(this.selectMoreBeanList);
    }

    /**
     * 时间排序数据
     */
    private void initTimeSortData() {
        mComPactListSelectTimeSortAdapter = new ComPactListSelectTimeSortAdapter();
        mRecyclerView.setAdapter(mComPactListSelectTimeSortAdapter);
        // Each tap in the adapter arrives here with the tapped bean.
        mComPactListSelectTimeSortAdapter.getOnClickSubject().subscribe(filterCommonBean -> {
            //无权限设置
            if (!canCheck) {
                if (onCheckValueListener != null) {
                    onCheckValueListener.onCheck(filterCommonBean);
                }
            } else {
                if (onCheckValueListener != null) {
                    // Unchecks every option, then checks the tapped one, so only one stays
                    // checked; for example, with options A, B and C and B checked, tapping C
                    // leaves only C checked.
                    for (FilterCommonBean bean : selectMoreBeanList) {
                        bean.setChecked(false);
                    }
                    filterCommonBean.setChecked(true);
                    onCheckValueListener.onCheck(filterCommonBean);

                    mComPactListSelectTimeSortAdapter.notifyDataSetChanged();
                }
                // Runs even when no listener is set, so in this mode a tap always closes the
                // popup.
                dismiss();
            }

        });
    }

    public void setOnCheckValueListener(OnCheckValueListener onCheckValueListener) {
        this.onCheckValueListener = onCheckValueListener;
    }

    public interface OnCheckValueListener {

        void onCheck(FilterCommonBean normalModel);
    }

    public void canCheck(boolean canCheck) {
        this.canCheck = canCheck;
    }

    /**
     * Checks each bean whose name equals key, unchecks the rest and reports each match to the
     * listener. A key matching no name leaves all unchecked and reports nothing, while duplicate
     * names are each checked and reported. The popup is not dismissed.
     */
    public void setDefaultValue(String key) {

        for(FilterCommonBean fb : selectMoreBeanList){

            if(fb.getName().equals(key)){
                fb.setChecked(true);
                if (onCheckValueListener != null) {
                    onCheckValueListener.onCheck(fb);
                }
            }else{
                fb.setChecked(false);
            }

        }

        mComPactListSelectTimeSortAdapter.notifyDataSetChanged();

    }
}
