/*
 * Full-screen popup that lets the user pick a city and then a region within it, shown below an
 * anchor over a dimmed background. The constructor inflates and binds the layout, sizes the
 * content panel and fills the city list. City and region clicks arrive through the adapters' click
 * subjects and are handled in setRegionValue. regionPostion1 tracks the city being browsed, while
 * selectPostion1 and selectPostion2 hold the last committed choice, so reopening that city
 * restores its highlighted region. Choices go to OnSelectRegion, where null means a city with no
 * region list.
 */
package com.solvidor.datang.ui.module.newhouse.widget;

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
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.RegionListModel;
import com.solvidor.datang.ui.module.newhouse.adapter.NewHouseListSelectCityAdapter;
import com.solvidor.datang.ui.module.newhouse.adapter.NewHouseListSelectRegionAdapter;
import com.solvidor.datang.ui.module.newhouse.model.CityListModel;

import java.util.List;

public class NewHouseListSelectRegionPopupWindow extends PopupWindow {
    @BindView(R.id.view_bg)
    View mViewBg;
    @BindView(R.id.recycler_select_region1)
    RecyclerView mRecyclerSelectRegion;
    @BindView(R.id.recycler_select_region2)
    RecyclerView mRecyclerSelectSection;
    @BindView(R.id.linear_content)
    LinearLayout mLinearContent;

    private Activity activity;
    private NewHouseListSelectCityAdapter cityAdapter;
    private NewHouseListSelectRegionAdapter regionAdapter;
    private OnSelectRegion onSelectRegion;
    /**
     * regionPostion1 is the city whose regions are listed; selectPostion1 and selectPostion2 are
     * the committed city and region, with -1 meaning none.
     */
    private int regionPostion1 = 0, regionPostion2 = 0;
    private int selectPostion1 = -1, selectPostion2 = -1;
    private List<CityListModel> cityListModels;

    public NewHouseListSelectRegionPopupWindow(Activity context, List<CityListModel> cityListModels) {
        this.activity = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_house_list_select_region_popupwindow, null);
        this.setContentView(view);
        ButterKnife.bind(this, view);
        //设置宽度
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置高度
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置允许popupwindow响应点击事件
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOutsideTouchable(false);
        this.setFocusable(true);

        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        mRecyclerSelectRegion.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerSelectSection.setLayoutManager(new LinearLayoutManager(context));

        ViewGroup.LayoutParams lp = mLinearContent.getLayoutParams();
        // The content panel takes half the display height, for example 960 px on a 1920 px screen;
        // the rest is the dimmed background.
        lp.height = dm.heightPixels / 2;
        mLinearContent.setLayoutParams(lp);
        setRegionValue(cityListModels);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // From API 24 the height becomes the space between the anchor's visible bottom and the
        // screen bottom, for example 1920 - 400 = 1520 px, so the popup spans only the area below
        // the anchor.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }

        super.showAsDropDown(anchor);
        // The animations are attached after showing, so they run as the views first appear.
        mViewBg.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.house_list_select_popupwinow_enter_alpha));
        mLinearContent.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.house_list_select_popupwinow_enter_anim));
    }

    private void setRegionValue(final List<CityListModel> cityListModels) {
        cityAdapter = new NewHouseListSelectCityAdapter();
        regionAdapter = new NewHouseListSelectRegionAdapter();
        mRecyclerSelectRegion.setAdapter(cityAdapter);
        mRecyclerSelectSection.setAdapter(regionAdapter);
        cityAdapter.setData(cityListModels);
        // Starts with the first city highlighted; the region list stays hidden until a city with
        // regions is clicked.
        cityAdapter.setSelectedPosition(0);
        mRecyclerSelectSection.setVisibility(View.GONE);
        cityAdapter.getOnClickSubject().subscribe(selectPos -> {
            cityAdapter.setSelectedPosition(selectPos);
            CityListModel listModel = cityListModels.get(selectPos);
            // A city without a region list is a final choice: it reports null, commits the city
            // with no region and closes.
            if (listModel.getRegList() != null) {
                mRecyclerSelectSection.setVisibility(View.VISIBLE);
                regionAdapter.setData(cityListModels.get(selectPos).getRegList());
            } else {
                mRecyclerSelectSection.setVisibility(View.GONE);
                if (onSelectRegion != null) {
                    onSelectRegion.onSelectRegion(null);
                }
                selectPostion1 = selectPos;
                selectPostion2 = -1;
                dismiss();
            }
            // The committed region is highlighted and scrolled to only when this is the committed
            // city; otherwise no region shows as selected.
            if (selectPostion1 == selectPos) {
                regionAdapter.setSelectedPosition(selectPostion2);
                if (selectPostion2 >= 0) {
                    mRecyclerSelectSection.smoothScrollToPosition(selectPostion2);
                }
            } else {
                regionAdapter.setSelectedPosition(-1);
            }
            regionPostion1 = selectPos;
        });
        regionAdapter.getOnClickSubject().subscribe(selectPos -> {
            // Uses regionPostion1, the city last clicked, because the region adapter holds that
            // city's list.
            RegionListModel regionListModel = cityListModels.get(regionPostion1).getRegList().get(selectPos);
            regionAdapter.setSelectedPosition(selectPos);
            if (onSelectRegion != null) {
                onSelectRegion.onSelectRegion(regionListModel);
            }
            // Commits the pair so the highlight comes back when the same city is opened again.
            selectPostion1 = regionPostion1;
            selectPostion2 = selectPos;
            dismiss();
        });
    }

    public void setOnSelectRegion(OnSelectRegion onSelectRegion) {
        this.onSelectRegion = onSelectRegion;
    }

    @OnClick({R.id.view_bg, R.id.linear_content})
    public void onViewClicked(View view) {
        // The background and the content panel both route here, but only the background closes the
        // window; clicks on the panel are consumed and do nothing.
        switch (view.getId()) {
            case R.id.view_bg:
                dismiss();
                break;
        }
    }

    /**
     * Resets to the first city with no committed region and hides the region list; the region
     * adapter's own highlight is left as it is.
     */
    public void setDefaultValue() {
        cityAdapter.setSelectedPosition(0);
        mRecyclerSelectSection.setVisibility(View.GONE);
        regionPostion1 = 0;
        regionPostion2 = -1;
        selectPostion1 = 0;
        selectPostion2 = -1;
    }

    public interface OnSelectRegion {
        void onSelectRegion(RegionListModel model);
    }
}
