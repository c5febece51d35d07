/*
 * A drop-down popup that shows a list of departments and reports a pick to a listener. The
 * constructor inflates the layout, sets the size to full width by 420dp, and builds the adapter,
 * whose click subject drives selection. Data arrives through setDeptData, and setDefaultValue
 * marks an entry by department name from outside. canCheck switches between single-select mode,
 * which marks only the tapped entry and closes the popup, and report-only mode, which passes the
 * tap on and keeps the popup open.
 */
package com.solvidor.datang.ui.module.member.widget;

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
import com.solvidor.datang.ui.module.member.adapter.KanFangVrDeptAdapter;
import com.solvidor.datang.ui.module.member.model.KanFangVrListModel;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.List;

public class KanFangVrSelectDeptWindow extends PopupWindow {

    private Activity                             activity;
    /**
     * Starts true, so taps select one entry and close the popup unless canCheck(false) is called.
     */
    private boolean                              canCheck  = true;
    private KanFangVrDeptAdapter kanFangVrDeptAdapter;
    @BindView(R.id.recyclerView)           RecyclerView mRecyclerView;
    @BindView(R.id.linear_content)         LinearLayout mLinearContent;
    private List<KanFangVrListModel.KanFangVrModel> selectMoreBeanList;

    private OnCheckValueListener onCheckValueListener;

    public KanFangVrSelectDeptWindow(Activity activity) {
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_kan_fang_vr_dept_window, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The height of 420 dp is converted to pixels for the current screen density.
        setHeight(ScreenUtil.dip2px(420));
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(false);
        setFocusable(true);
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        initTimeSortData();
    }


    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        // The enter animation is set on the inner content layout each time the popup is shown as a
        // drop-down.
        mLinearContent.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.house_list_select_popupwinow_enter_anim));
    }

    public void setDeptData(List<KanFangVrListModel.KanFangVrModel> selectMoreBeanList) {

        // The list is kept here because both the click handler and setDefaultValue walk it to
        // reset the check flags.
        this.selectMoreBeanList = selectMoreBeanList;

        kanFangVrDeptAdapter.setData(this.selectMoreBeanList);
    }

    /**
     * 初始化部门列表及点击处理
     */
    private void initTimeSortData() {

        kanFangVrDeptAdapter = new KanFangVrDeptAdapter();
        mRecyclerView.setAdapter(kanFangVrDeptAdapter);

        kanFangVrDeptAdapter.getOnClickSubject().subscribe(filterCommonBean -> {
            // Report-only mode leaves the check flags untouched and keeps the popup open.
            if (!canCheck) {
                if (onCheckValueListener != null) {
                    onCheckValueListener.onCheck(filterCommonBean);
                }
            } else {
                // In single-select mode, every entry is unchecked and then the tapped one is
                // checked, so only it stays marked. With no listener the flags are left as they
                // were, but the popup still closes.
                if (onCheckValueListener != null) {
                    for (KanFangVrListModel.KanFangVrModel model : selectMoreBeanList) {
                        model.setChecked(false);
                    }
                    filterCommonBean.setChecked(true);
                    onCheckValueListener.onCheck(filterCommonBean);
                    kanFangVrDeptAdapter.notifyDataSetChanged();
                }
                dismiss();
            }
        });

    }

    public void setOnCheckValueListener(OnCheckValueListener onCheckValueListener) {
        this.onCheckValueListener = onCheckValueListener;
    }

    /**
     * 是否可选
     *
     * @param canCheck
     */
    public void canCheck(boolean canCheck) {
        this.canCheck = canCheck;
    }


    /**
     * 刷新数据
     * 设置默认值
     *
     * @param key
     */
    public void setDefaultValue(String key) {

        // Does nothing until setDeptData has supplied a list.
        if (selectMoreBeanList != null) {
            for (KanFangVrListModel.KanFangVrModel fb : selectMoreBeanList) {
                // Every entry whose name equals key is checked and reported, so if several share
                // the name the listener hears each one. If none match, all entries end up
                // unchecked and the listener is not called.
                if (fb.getDeptName().equals(key)) {
                    fb.setChecked(true);
                    if (onCheckValueListener != null) {
                        onCheckValueListener.onCheck(fb);
                    }
                } else {
                    fb.setChecked(false);
                }
            }
            kanFangVrDeptAdapter.notifyDataSetChanged();
        }
    }

    public interface OnCheckValueListener {
        void onCheck(KanFangVrListModel.KanFangVrModel fb);
    }
}
