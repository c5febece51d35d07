/*
 * Shows a full-width popup that lists filter items in a RecyclerView, lets the user narrow them
 * with an optional search box, and reports the chosen item through a listener before dismissing.
 * One constructor takes the item list and wires the adapter at once; the other leaves that to
 * setData. Typing in the search box filters the list given to the constructor or setData by name
 * and feeds the matches to the current adapter. A tap on the dimmed background also closes the
 * popup.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.ui.module.house.adapter.HouseCustomercommonFilterAdapter;

import io.reactivex.Observable;

import java.util.List;

public class HouseCustomerCommonSelectBottomWindow extends PopupWindow {

    @BindView(R.id.edit_search)
    EditText mEditSearch;
    @BindView(R.id.linear_search)
    LinearLayout mLinearSearch;
    @BindView(R.id.view_bg)
    View mViewBg;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.linear_content)
    LinearLayout mLinearContent;
    private Activity activity;
    private List<FilterCommonBean> filterCommonBeanList;
    private OnSelectValueListener onSelectValueListener;
    private HouseCustomercommonFilterAdapter adapter;

    /**
     * On Android 7.0 and later, the height is set to the space below the anchor's visible bottom
     * edge. With a 1920-pixel screen and an anchor ending at 400, the popup gets 1520 pixels.
     */
    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
        // Animations are attached after the window is shown: one fades in the background and one
        // brings in the content.
        mViewBg.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.house_list_select_popupwinow_enter_alpha));
        mLinearContent.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.house_list_select_popupwinow_enter_anim));
    }

    public HouseCustomerCommonSelectBottomWindow(Activity activity, List<FilterCommonBean> filterCommonBeanList) {
        this.activity = activity;
        this.filterCommonBeanList = filterCommonBeanList;
        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_house_customer_common_bottom_select_window, null);
        setContentView(contentView);

        ButterKnife.bind(this, contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(false);

        // Focusable so that the search field can take text input.
        setFocusable(true);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));

        setSelectValue();
    }

    public HouseCustomerCommonSelectBottomWindow(Activity activity) {
        this.activity = activity;
        filterCommonBeanList = filterCommonBeanList;
        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_house_customer_common_bottom_select_window, null);
        setContentView(contentView);

        ButterKnife.bind(this, contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(false);

        setFocusable(true);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));

    }

    /**
     * Builds a fresh adapter with centered items and subscribes to its clicks. The list kept here
     * is also the source for search filtering.
     */
    public void setData(List<FilterCommonBean> filterCommonBeanList) {
        this.filterCommonBeanList = filterCommonBeanList;
        adapter = new HouseCustomercommonFilterAdapter();
        mRecyclerView.setAdapter(adapter);
        adapter.setCenter();
        adapter.setData(filterCommonBeanList);
        // Each item click notifies the listener, if one is set, and then closes the popup.
        adapter.getOnClickSubject().subscribe(filterCommonBean -> {
            if (onSelectValueListener != null)
                onSelectValueListener.onSelectValue(filterCommonBean);
            dismiss();
        });
    }

    /**
     * Does the same wiring as setData but without centering; the list constructor uses it.
     */
    private void setSelectValue() {
        adapter = new HouseCustomercommonFilterAdapter();
        mRecyclerView.setAdapter(adapter);
        adapter.setData(filterCommonBeanList);
        adapter.getOnClickSubject().subscribe(filterCommonBean -> {
            if (onSelectValueListener != null)
                onSelectValueListener.onSelectValue(filterCommonBean);
            dismiss();
        });
    }

    /**
     * The search row appears only when this is called.
     */
    public void showSearchEdit() {
        mLinearSearch.setVisibility(View.VISIBLE);

    }

    @OnClick({R.id.view_bg, R.id.dismiss_popup})
    public void onViewClicked(View view) {
        // Clicks are told apart by view id, and a background tap dismisses the popup.
        switch (view.getId()) {
            case R.id.view_bg:
                dismiss();
                break;
            default:
                break;
        }
    }

    @OnTextChanged(value = R.id.edit_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void minPriceAfterTextChanged(Editable s) {
        // Keeps the items whose name contains the typed text, and an empty query matches every
        // item. For the query "Park" against the names "Park Lane" and "Hill", only "Park Lane"
        // remains. The list must be set before the user types, since it is the source of the
        // filter.
        Observable.fromIterable(filterCommonBeanList).filter(filterCommonBean -> filterCommonBean.getName().contains(s.toString()))
                .toList().subscribe(filterCommonBeanList -> {
            setSearchData(filterCommonBeanList);
        });
    }

    private void setSearchData(List<FilterCommonBean> filterCommonBeanList) {
        // Matches are dropped when no adapter exists yet.
        if (null != adapter)
            adapter.setData(filterCommonBeanList);
    }

    /**
     * Can be set before or after the adapter, since each click reads this field at the moment it
     * happens.
     */
    public void setOnSelectValueListener(OnSelectValueListener onSelectValueListener) {
        this.onSelectValueListener = onSelectValueListener;
    }

    public interface OnSelectValueListener {
        void onSelectValue(FilterCommonBean value);
    }

}
