/*
 * Shows a drop-down list of time filter choices under an anchor view and reports the chosen one.
 * The constructor inflates the layout, binds the list and content views, sets the width to 108 dp,
 * and wires a TimeFilterAdapter. The adapter's click stream calls the registered listener and then
 * dismisses the popup. The listener field is read when each click arrives, so it can be set at any
 * point before a click.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.ui.module.house.adapter.TimeFilterAdapter;
import com.solvidor.datang.utils.PhoneCompat;

import java.util.List;

public class VoiceLogTimeFitterPopupWindow extends PopupWindow {
    private TimeFilterAdapter adapter;
    private Activity activity;
    private List<FilterCommonBean> filterCommonBeanList;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.linear_content)
    LinearLayout mLinearContent;
    private OnSelectValueListener onSelectValueListener;

    @Override
    public void showAsDropDown(View anchor) {

        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // On API 24 and above, the height becomes the space below the anchor. With a 1920 px
            // screen and an anchor whose visible bottom is at 400 px, the popup is 1520 px tall.
            // Below API 24, the wrap-content height from the constructor stays.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
        // The enter animation goes on the inner content layout, not on the window.
        mLinearContent.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.house_list_select_popupwinow_enter_anim));
    }

    public VoiceLogTimeFitterPopupWindow(Activity activity, List<FilterCommonBean> filterCommonBeanList) {
        this.activity = activity;
        this.filterCommonBeanList = filterCommonBeanList;
        final View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_time_popuwindow, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
        // A touch outside the popup dismisses it, and being focusable lets it take key events such
        // as back.
        setOutsideTouchable(true);
        setFocusable(true);
        setWidth(PhoneCompat.dp2px(activity, 108.0f));
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        setSelectValue();

    }

    private void setSelectValue() {

        adapter = new TimeFilterAdapter();
        mRecyclerView.setAdapter(adapter);
        adapter.setData(filterCommonBeanList);
        adapter.getOnClickSubject().subscribe(filterCommonBean -> {
            // With no listener set, the choice is dropped, but the popup still closes.
            if (onSelectValueListener != null){
                onSelectValueListener.onSelectValue(filterCommonBean);
            }
            dismiss();
        });
    }


    public void setOnSelectValueListener(OnSelectValueListener onSelectValueListener) {
        this.onSelectValueListener = onSelectValueListener;
    }

    public interface OnSelectValueListener {
        void onSelectValue(FilterCommonBean filterCommonBean);
    }
}
