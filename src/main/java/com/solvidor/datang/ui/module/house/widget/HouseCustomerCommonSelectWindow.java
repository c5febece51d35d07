/*
 * Shows a drop-down popup that lists FilterCommonBean items, lets the user narrow them by name,
 * and reports the tapped item to an OnSelectValueListener before closing. The list can come
 * through the first constructor, which builds the adapter at once, or through setData after the
 * second constructor. Either way a new adapter is created and its click stream is subscribed, so a
 * tap calls the listener and then dismiss(). The search box filters the list last handed in, not
 * what the adapter currently shows, and pushes the matches back into the same adapter.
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

public class HouseCustomerCommonSelectWindow extends PopupWindow {

    @BindView(R.id.view_bg)
    View mViewBg;
    @BindView(R.id.linear_search)
    LinearLayout mLinearSearch;
    @BindView(R.id.linear_content)
    LinearLayout mLinearContent;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.edit_search)
    EditText mEditSearch;
    /**
     * Full, unfiltered list. Each search runs against it, so both narrowing and widening the query
     * work.
     */
    private List<FilterCommonBean> filterCommonBeanList;
    private HouseCustomercommonFilterAdapter adapter;
    private Activity activity;
    private OnSelectValueListener onSelectValueListener;

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 and above the height becomes the gap between the anchor's visible bottom edge
        // and the screen bottom. For example, a 1920-pixel display with the anchor ending at 300
        // gives a 1620-pixel window that fills the space below the anchor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
        // Animations are attached after super.showAsDropDown, so they apply to views now in the
        // shown window: the backdrop fades in and the content panel uses its own enter animation.
        mViewBg.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.house_list_select_popupwinow_enter_alpha));
        mLinearContent.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.house_list_select_popupwinow_enter_anim));

    }

    public HouseCustomerCommonSelectWindow(Activity activity, List<FilterCommonBean> filterCommonBeanList) {
        this.activity = activity;
        this.filterCommonBeanList = filterCommonBeanList;
        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_house_customer_common_select_window, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Width spans the screen, and the wrap-content height is replaced in showAsDropDown on
        // newer APIs. Focusable lets the search field take typing.
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(false);
        setFocusable(true);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // setSelectValue reads filterCommonBeanList, so it runs only after that field is assigned.
        setSelectValue();
    }

    public HouseCustomerCommonSelectWindow(Activity activity) {
        this.activity = activity;
        this.filterCommonBeanList = filterCommonBeanList;
        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_house_customer_common_select_window, null);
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
     * Each call builds a fresh adapter and subscription. The listener is read when a tap arrives,
     * so it may be set before or after this call.
     */
    public void setData(List<FilterCommonBean> filterCommonBeanList) {
        this.filterCommonBeanList = filterCommonBeanList;
        adapter = new HouseCustomercommonFilterAdapter();
        mRecyclerView.setAdapter(adapter);
        adapter.setData(filterCommonBeanList);

        adapter.getOnClickSubject()
                .subscribe(filterCommonBean -> {
                    if (onSelectValueListener != null) {
                        onSelectValueListener.onSelectValue(filterCommonBean);
                    }
                    // The window closes on every tap, even when no listener is set.
                    dismiss();
                });
    }

    private void setSelectValue() {
        adapter = new HouseCustomercommonFilterAdapter();
        mRecyclerView.setAdapter(adapter);
        adapter.setData(filterCommonBeanList);

        adapter.getOnClickSubject()
                .subscribe(filterCommonBean -> {
                    if (onSelectValueListener != null) {
                        onSelectValueListener.onSelectValue(filterCommonBean);
                    }
                    dismiss();
                });
    }

    public void showSearchEdit() {
        mLinearSearch.setVisibility(View.VISIBLE);
    }

    /**
     * The backdrop view inside the popup stands in for an outside tap and closes the window, since
     * outside touches are turned off.
     */
    @OnClick({R.id.view_bg, R.id.linear_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_bg:
                dismiss();
                break;
            case R.id.linear_search:
                break;
        }
    }


    /**
     * Runs after every edit. The match is a case-sensitive String.contains on the name, so an
     * empty query matches every item and restores the full list. With no scheduler, the RxJava
     * chain runs synchronously on the calling thread.
     */
    @OnTextChanged(value = R.id.edit_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void minPriceAfterTextChanged(Editable s) {
        Observable.fromIterable(filterCommonBeanList)
                .filter(filterCommonBean -> filterCommonBean.getName().contains(s.toString()))
                .toList()
                .subscribe(this::setSearchData);
    }

    private void setSearchData(List<FilterCommonBean> filterCommonBeanList) {
        // Until an adapter exists, as with the second constructor before setData, the matches are
        // dropped.
        if (adapter != null) {
            adapter.setData(filterCommonBeanList);
        }
    }

    public void setOnSelectValueListener(OnSelectValueListener onSelectValueListener) {
        this.onSelectValueListener = onSelectValueListener;
    }

    public interface OnSelectValueListener {
        void onSelectValue(FilterCommonBean filterCommonBean);
    }

}
