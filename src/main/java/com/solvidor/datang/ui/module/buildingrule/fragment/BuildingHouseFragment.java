/*
 * Shows a building's rooms as a scrollable grid, with a floor column and an optional unit column
 * to its left, and keeps the three lists scrolling together. onViewCreated pulls the initial lists
 * from the hosting BuildingStatusActivity and hands them to the presenter. The presenter answers
 * through flushData, which sets margins and column visibility, resets scroll state and fills the
 * three adapters on the UI thread. Floor and room taps also go to the presenter, which calls back
 * into the dialog and navigation methods. mDx and mDy build up the grid's scroll offsets and
 * position the two custom scroll thumbs.
 */
package com.solvidor.datang.ui.module.buildingrule.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.buildingrule.activity.AddEditHouseActivity;
import com.solvidor.datang.ui.module.buildingrule.activity.BuildingStatusActivity;
import com.solvidor.datang.ui.module.buildingrule.activity.CreateBuildingFloorActivity;
import com.solvidor.datang.ui.module.buildingrule.activity.RuleHouseListActivity;
import com.solvidor.datang.ui.module.buildingrule.adapter.BuildingFloorAdapter;
import com.solvidor.datang.ui.module.buildingrule.adapter.BuildingHouseAdapter;
import com.solvidor.datang.ui.module.buildingrule.adapter.BuildingHouseUnitAdapter;
import com.solvidor.datang.ui.module.buildingrule.model.BuildRoofDetailsModel;
import com.solvidor.datang.ui.module.buildingrule.model.RoomInfoModel;
import com.solvidor.datang.ui.module.buildingrule.presenter.BuildingHouseContract;
import com.solvidor.datang.ui.module.buildingrule.presenter.BuildingHousePresenter;
import com.solvidor.datang.ui.module.buildingrule.widget.FlingRecyclerView;
import com.solvidor.datang.ui.module.buildingrule.widget.FullyGridLayoutManager;
import com.solvidor.datang.ui.module.house.activity.HouseDetailActivity;
import com.solvidor.datang.ui.widget.BottomMenuFragment;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DensityUtil;

import java.util.List;

import javax.inject.Inject;

public class BuildingHouseFragment extends FrameFragment implements BuildingHouseContract.View {

    /**
     * Bundle key under which newInstance stores its bIsFromSystem flag.
     */
    public static final String ARG_FROM_SYSTEM = "ARG_FROM_SYSTEM";
    /**
     * Bundle key for the showUnit flag; flushData reads it back and passes it to the floor
     * adapter.
     */
    public static final String ARG_SHOW_UNIT = "ARG_SHOW_UNIT";
    public static final String BUILD_RULE_LIST = "BUILD_RULE_LIST";

    /**
     * Room grid; its getDistanceX and getDistanceY decide whether a scroll of the grid is treated
     * as vertical or horizontal.
     */
    @BindView(R.id.recycler_house)
    FlingRecyclerView mRecyclerHouse;
    /**
     * Vertical scroll thumb, moved by mDy and shown only when the rows are taller than the grid.
     */
    @BindView(R.id.csb_right_bar)
    View mScbRightBar;
    /**
     * Horizontal scroll thumb, moved by mDx and shown only when the columns are wider than the
     * grid.
     */
    @BindView(R.id.csb_bottom_bar)
    View mScbBottomBar;
    @BindView(R.id.recycler_floor)
    RecyclerView mRecyclerFloor;
    @BindView(R.id.recycler_unit)
    RecyclerView mRecyclerUnit;
    @Inject
    BuildingFloorAdapter mBuildingFloorAdapter;
    @Inject
    BuildingHouseAdapter mBuildingHouseAdapter;
    /**
     * Gets the loaded lists and item clicks, and calls back into this fragment through
     * BuildingHouseContract.View.
     */
    @Presenter
    @Inject
    BuildingHousePresenter mBuildingHousePresenter;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @BindView(R.id.view_line_top)
    View mViewlineTop;
    @Inject
    BuildingHouseUnitAdapter mBuildingHouseUnitAdapter;
    /**
     * Horizontal offset in pixels, summed from the grid's onScrolled; reset to 0 in flushData and
     * whenever the grid has no columns.
     */
    private int mDx;
    private int mDy;
    /**
     * Kept in a field because the grid's scroll listener and both range methods read its column
     * count from getHoriCount.
     */
    private FullyGridLayoutManager mFullyGridLayoutManager;

    /**
     * Stores both flags in the arguments Bundle so they are still there after the fragment is
     * recreated.
     */
    public static BuildingHouseFragment newInstance(boolean bIsFromSystem, boolean showUnit) {
        BuildingHouseFragment buildingHouseFragment = new BuildingHouseFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_FROM_SYSTEM, bIsFromSystem);
        args.putBoolean(ARG_SHOW_UNIT, showUnit);
        buildingHouseFragment.setArguments(args);
        return buildingHouseFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_building_house, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs first so that mFullyGridLayoutManager exists before any scroll listener can read
        // it.
        initRecycler();
        // Clicks from both adapters go straight to the presenter, which decides which dialog or
        // screen to open.
        mBuildingFloorAdapter.getOnItemClick().subscribe(roomInfoModel -> mBuildingHousePresenter.onFloorItemClick(roomInfoModel));
        mBuildingHouseAdapter.getOnItemClick().subscribe(integerRoomConInfoModelPair -> mBuildingHousePresenter.onHouseItemClick(integerRoomConInfoModelPair));
        mRecyclerUnit.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Mirrors only while the unit list is being dragged or flung itself. A list moved
                // by scrollBy stays idle, so its own listener does not echo the move back.
                if(recyclerView.getScrollState()!=RecyclerView.SCROLL_STATE_IDLE){
                    mRecyclerHouse.resetDistance();
                    mRecyclerHouse.scrollBy(dx, dy);
                    mRecyclerFloor.scrollBy(dx, dy);
                }
            }
        });
        mRecyclerHouse.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if(recyclerView.getScrollState()!=RecyclerView.SCROLL_STATE_IDLE){
                    // The grid's larger tracked distance picks the direction. For example, a
                    // distance of X=5 and Y=20 counts as vertical, so dy is copied to the side
                    // lists and added to mDy. Otherwise only mDx grows, because the side lists
                    // scroll only vertically.
                    if (Math.abs(mRecyclerHouse.getDistanceX()) <= Math.abs(mRecyclerHouse.getDistanceY())) {
                        mRecyclerFloor.scrollBy(0, dy);
                        mRecyclerUnit.scrollBy(0, dy);
                        mDy += dy;
                    } else {
                        mDx += dx;
                    }
                }else{
                    // The grid is idle here because it was moved by scrollBy from the floor or
                    // unit list, so only dy counts. This keeps the right thumb in step with
                    // scrolls that start in a side list.
                    mDy += dy;
                }

                // The range methods divide by the column count, so the thumbs are left alone and
                // the offsets cleared while there are no columns.
                if (mFullyGridLayoutManager.getHoriCount() <= 0) {
                    mDx = 0;
                    mDy = 0;
                } else {
                    // Thumb offset = (free track length / scroll range) × scrolled distance. For
                    // example, a 1000px grid with a 200px thumb and a 800px range at mDx=400 gives
                    // a translationX of 400.
                    mScbBottomBar.setTranslationX((float) (mRecyclerHouse.getWidth() - mScbBottomBar.getWidth()) / getScrollHorRange() * mDx);
                    mScbRightBar.setTranslationY((float) (mRecyclerHouse.getHeight() - mScbRightBar.getHeight()) / getScrollVerRange() * mDy);
                }
            }
        });
        // Same as the unit-list listener, with the floor list as the source.
        mRecyclerFloor.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if(recyclerView.getScrollState()!=RecyclerView.SCROLL_STATE_IDLE){
                    mRecyclerHouse.resetDistance();
                    mRecyclerHouse.scrollBy(dx, dy);
                    mRecyclerUnit.scrollBy(dx, dy);
                }
            }
        });
        // Floor and unit columns are plain vertical lists; only the grid uses the custom layout
        // manager.
        mRecyclerFloor.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerFloor.setAdapter(mBuildingFloorAdapter);

        mRecyclerUnit.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerUnit.setAdapter(mBuildingHouseUnitAdapter);
        // The host must be a BuildingStatusActivity, or this cast throws. The data goes through
        // the presenter, which ends in flushData.
        onDataLoaded(((BuildingStatusActivity) getActivity()).getRoomInfoModelList(), ((BuildingStatusActivity) getActivity()).getBuildUnitList());
    }

    /**
     * Sets up the grid's layout manager plus shared settings for all three lists.
     */
    private void initRecycler() {
        mFullyGridLayoutManager = new FullyGridLayoutManager();
        mRecyclerHouse.setLayoutManager(mFullyGridLayoutManager);

        // Stable ids on the floor and unit adapters let their rows keep their identity across the
        // flushData refreshes.
        mBuildingFloorAdapter.setHasStableIds(true);
        mBuildingHouseUnitAdapter.setHasStableIds(true);

        mRecyclerHouse.setHasFixedSize(true);
        ((SimpleItemAnimator) mRecyclerHouse.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerHouse.setDrawingCacheEnabled(true);
        mRecyclerHouse.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        mRecyclerFloor.setHasFixedSize(true);
        ((SimpleItemAnimator) mRecyclerFloor.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerFloor.setDrawingCacheEnabled(true);
        mRecyclerFloor.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        mRecyclerUnit.setHasFixedSize(true);
        ((SimpleItemAnimator) mRecyclerUnit.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerUnit.setDrawingCacheEnabled(true);
        mRecyclerUnit.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Public entry for new data; the presenter prepares it and then calls flushData.
     */
    public void onDataLoaded(List<RoomInfoModel> objectList, List<BuildRoofDetailsModel.BuildUnit> buildUnitList) {
        mBuildingHousePresenter.onDataLoaded(objectList, buildUnitList);
    }

    @Override
    public void dismissAcProgressBar() {
        // Runs on the UI thread so the presenter can call this from any thread.
        getActivity().runOnUiThread(() -> dismissProgressBar());
    }

    @Override
    public void flushData(List<RoomInfoModel> roomInfoModels, final int cellCount, List<BuildRoofDetailsModel.BuildUnit> units, boolean isHasPermission) {
        // Wrapped in runOnUiThread because it changes views and adapters.
        getActivity().runOnUiThread(() -> {
            mRecyclerUnit.scrollToPosition(0);
            mRecyclerFloor.scrollToPosition(0);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mRecyclerHouse.getLayoutParams();
            // With units, the unit column takes the first 70dp, the floor column starts at 70dp,
            // and the grid and bottom thumb start at 140dp. Without units, the floor column starts
            // at 0 and the grid starts at 70dp.
            if (mBuildingHousePresenter.canShowUnit() && units != null && !units.isEmpty()) {
                mRecyclerUnit.setVisibility(View.VISIBLE);
                mViewlineTop.setVisibility(View.VISIBLE);
                params.leftMargin = DensityUtil.dip2px(getActivity(), 140);
                mRecyclerHouse.setLayoutParams(params);

                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) mScbBottomBar.getLayoutParams();
                params1.leftMargin = DensityUtil.dip2px(getActivity(), 140);
                mScbBottomBar.setLayoutParams(params1);

                RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) mRecyclerFloor.getLayoutParams();
                params2.leftMargin = DensityUtil.dip2px(getActivity(), 70);
                mRecyclerFloor.setLayoutParams(params2);


                mBuildingHouseUnitAdapter.flushData(units);
            } else {
                mRecyclerUnit.setVisibility(View.GONE);
                // With no unit column, the top line depends only on the company's isHouseNo
                // parameter.
                mViewlineTop.setVisibility(mCompanyParameterUtils.isHouseNo() ? View.VISIBLE : View.GONE);
                params.leftMargin = DensityUtil.dip2px(getActivity(), 70);
                mRecyclerHouse.setLayoutParams(params);

                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) mScbBottomBar.getLayoutParams();
                params1.leftMargin = DensityUtil.dip2px(getActivity(), 70);
                mScbBottomBar.setLayoutParams(params1);

                RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) mRecyclerFloor.getLayoutParams();
                params2.leftMargin = 0;
                mRecyclerFloor.setLayoutParams(params2);
            }

            // Posted so the grid's size is read after the new margins are laid out. Rows are 66dp
            // each: 10 rows = 660dp against a 500dp grid shows the right thumb.
            mRecyclerHouse.post(() -> {
                if (DensityUtil.dip2px(getActivity(), 66) * roomInfoModels.size() > mRecyclerHouse.getHeight()) {
                    mScbRightBar.setVisibility(View.VISIBLE);
                } else {
                    mScbRightBar.setVisibility(View.GONE);
                }
                // Columns are 114dp wide, so the bottom thumb appears only when cellCount columns
                // are wider than the grid.
                if (DensityUtil.dip2px(getActivity(), 114) * cellCount > mRecyclerHouse.getWidth()) {
                    mScbBottomBar.setVisibility(View.VISIBLE);
                } else {
                    mScbBottomBar.setVisibility(View.GONE);
                }
            });
            // Offsets and thumbs restart at zero, together with the side lists being scrolled back
            // to their first item.
            mDx = mDy = 0;
            mScbRightBar.setTranslationY(0);
            mScbBottomBar.setTranslationX(0);
            mBuildingFloorAdapter.flushData(roomInfoModels, getArguments().getBoolean(ARG_SHOW_UNIT));
            // The column count is set before the adapter is attached and filled, so the grid lays
            // out with the new width.
            mFullyGridLayoutManager.setTotalColumnCount(cellCount, mRecyclerHouse);
            mRecyclerHouse.setAdapter(mBuildingHouseAdapter);
            mBuildingHouseAdapter.flushData(roomInfoModels, cellCount, isHasPermission);
        });

    }

    /**
     * Rows = item count / column count as a float, times 66dp, minus the visible height, floored
     * at 0. For example, 40 items in 4 columns at 198px per row gives 1980px; in a 1500px grid
     * that is a range of 480.
     */
    private int getScrollVerRange() {
        return (int) Math.max(0, DensityUtil.dip2px(getActivity(), 66) * ((float) mBuildingHouseAdapter.getItemCount() / mFullyGridLayoutManager.getHoriCount()) - mRecyclerHouse.getHeight());
    }

    /**
     * Columns times 113dp, minus the visible width, floored at 0. For example, 10 columns at 339px
     * in a 1080px grid gives a range of 2310.
     */
    private int getScrollHorRange() {
        return Math.max(0, DensityUtil.dip2px(getActivity(), 113) * mFullyGridLayoutManager.getHoriCount() - mRecyclerHouse.getWidth());
    }

    /**
     * Single-pointer events only. If one list is still scrolling and the touch lands on another of
     * the three, all three stop and true is returned; otherwise it returns false. The first
     * matching branch wins.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean flag = false;

        if (ev.getPointerCount() < 2) {
            if (mRecyclerUnit.getScrollState() != RecyclerView.SCROLL_STATE_IDLE
                    && (touchEventInView(mRecyclerHouse, ev.getX(), ev.getY())
                    || touchEventInView(mRecyclerFloor, ev.getX(), ev.getY()))) {
                        flag =true;
                        mRecyclerUnit.stopScroll();
                        mRecyclerHouse.stopScroll();
                        mRecyclerFloor.stopScroll();
            } else if (mRecyclerHouse.getScrollState() != RecyclerView.SCROLL_STATE_IDLE
                    && (touchEventInView(mRecyclerUnit, ev.getX(), ev.getY())
                    || touchEventInView(mRecyclerFloor, ev.getX(), ev.getY()))) {
                flag =true;
                mRecyclerUnit.stopScroll();
                mRecyclerHouse.stopScroll();
                mRecyclerFloor.stopScroll();
            } else if (mRecyclerFloor.getScrollState() != RecyclerView.SCROLL_STATE_IDLE
                    && (touchEventInView(mRecyclerHouse, ev.getX(), ev.getY())
                    || touchEventInView(mRecyclerUnit, ev.getX(), ev.getY()))) {
                flag =true;
                mRecyclerUnit.stopScroll();
                mRecyclerHouse.stopScroll();
                mRecyclerFloor.stopScroll();
            }
        }
        return flag;
    }

    /**
     * Compares against screen coordinates from getLocationOnScreen and the measured size, with the
     * edges included, so x and y must be screen coordinates too. A null view never matches.
     */
    private boolean touchEventInView(View view, float x, float y) {
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();

        return y >= top && y <= bottom && x >= left && x <= right;
    }

    /**
     *  展示造房的标签
     */
    @Override
    public void showRoofClickDialog(List<String> ruleNameLists, RoomInfoModel objectModel) {
        // Offers the rule names in a bottom menu; the chosen name goes back to the presenter
        // together with the room it applies to.
        BottomMenuFragment.Builder builder = new BottomMenuFragment.Builder(getChildFragmentManager());
        builder.setEnabledCancel(true)
                .setMenuItem(ruleNameLists)
                .showDivider()
                .setSelectItemListener(selectItem->{
                    mBuildingHousePresenter.setRuleId(selectItem,objectModel);
                }).show();
    }

    @Override
    public void navigateToCreateBuildingFloorActivity(RoomInfoModel mObjectModel) {
        startActivity(CreateBuildingFloorActivity.navigateToCreateBuildingFloorActivity(getActivity(), mObjectModel));
    }

    @Override
    public void navigateToAddHouseActivity(RoomInfoModel.RoomConInfoModel mObject) {
        startActivity(AddEditHouseActivity.navigateToAddEditHouseActivity(getActivity(), mObject));
    }

    @Override
    public void showHouseFilterDialog(List<String> houseListFilter) {
        // Offers the house filters in a bottom menu; the chosen entry goes back to the presenter.
        BottomMenuFragment.Builder builder = new BottomMenuFragment.Builder(getChildFragmentManager());
        builder.setEnabledCancel(true)
                .setMenuItem(houseListFilter)
                .showDivider()
                .setSelectItemListener(selectItem->{
                    mBuildingHousePresenter.onSelectHouseFilter(selectItem);
                }).show();
    }

    @Override
    public void navigateToAddEditHouseActivity(Pair<RoomInfoModel.RoomConInfoModel, Integer> integerRoomConInfoModelPair) {
        // Opens the edit screen with the room from first and the integer from second of the pair.
        startActivity(AddEditHouseActivity.navigateToAddEditHouseActivity(getActivity(), integerRoomConInfoModelPair.first, integerRoomConInfoModelPair.second));
    }

    @Override
    public void navigateToRuleHouseListActivity(String saleIds, String rentIds) {
        startActivity(RuleHouseListActivity.navigateToRuleHouseListActivity(getActivity(), saleIds, rentIds));
    }

    @Override
    public void navigateToHouseDetailActivity(int houseType, int houseId) {
        startActivity(HouseDetailActivity.navigateToHouseDetail(getActivity(), houseType, houseId));
    }
}
