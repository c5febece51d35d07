/*
 * Shows a dropdown popup that lists the strings of a resource array and reports the one the user
 * taps. The constructor inflates and binds the layout, sets up the RecyclerView and fills the
 * adapter. Taps come back through the adapter's click stream, go to the registered listener and
 * then close the popup. setDefaultValue passes the preselected string to the adapter.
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.house.adapter.HouseRegistrationSelectMoreAdapter;

import java.util.Arrays;
import java.util.List;

public class HouseRegistrationSelectMoreWindow extends PopupWindow {

    @BindView(R.id.linear_content)
    LinearLayout mLinearContent;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private OnSelectedItemListener onSelectedItemListener;

    private String mSelectedItem;
    private HouseRegistrationSelectMoreAdapter mAdapter;
    private Activity activity;

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        // The enter animation is attached to the inner content after the popup is shown. It plays
        // when that content is drawn, not on the window itself.
        Animation ra = AnimationUtils
                .loadAnimation(activity, R.anim.house_list_select_popupwinow_enter_anim);
        mLinearContent.setAnimation(ra);
    }

    public HouseRegistrationSelectMoreWindow(Activity activity) {
        this.activity = activity;
        View view = LayoutInflater.from(activity)
                .inflate(R.layout.layout_house_list_select_time_sort_window, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(false);
        // Focusable lets the popup take key input, so the back key closes it.
        setFocusable(true);

        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        initializeListData();
    }

    private void initializeListData() {
        List<String> dataLiat = Arrays.asList(activity.getResources()
                .getStringArray(R.array.HouseRegistrationMore));

        mAdapter = new HouseRegistrationSelectMoreAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setData(dataLiat);
        // The listener is read when a tap arrives, so it can be set after construction. With no
        // listener, a tap does nothing and the popup stays open.
        mAdapter.getOnClickSubject().subscribe(selectedItem -> {
            if (onSelectedItemListener != null) {
                onSelectedItemListener.onSelectedItem(selectedItem);
                dismiss();
            }
        });
    }

    public void setOnCheckValueListener(OnSelectedItemListener onSelectedItem) {
        this.onSelectedItemListener = onSelectedItem;
    }

    /**
     * The string is kept in mSelectedItem and handed to the adapter. The adapter is created in the
     * constructor, so this can be called any time after construction.
     */
    public void setDefaultValue(String selectedItem) {
        mSelectedItem = selectedItem;
        mAdapter.setSelectedItem(mSelectedItem);
    }

    public interface OnSelectedItemListener {
        void onSelectedItem(String selectedItem);
    }
}
