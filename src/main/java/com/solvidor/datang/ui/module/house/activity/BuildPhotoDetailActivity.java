/*
 * Full-screen pager of a building's photos with a scrollable row of photo-type radio tabs. Page
 * changes and tab clicks are reported to BuildPhotoDetailPresenter. checkPhotoType, setCurrentItem
 * and showTopTitleIndex are the view calls that move the tabs, the pager and the title. Checking a
 * tab scrolls the tab row so the tab sits near the middle of the screen. The "all" menu item asks
 * the presenter to open BuildIngPhotoTypesActivity.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnPageChange;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.ui.module.house.adapter.HousePhotoDetailAdapter;
import com.solvidor.datang.ui.module.house.presenter.BuildPhotoDetailContract;
import com.solvidor.datang.ui.module.house.presenter.BuildPhotoDetailPresenter;
import com.solvidor.datang.ui.widget.PhotoViewViewPager;
import com.solvidor.datang.utils.PhoneCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * 视图大图显示页面 （楼盘照片大图查看页面）
 */

public class BuildPhotoDetailActivity extends FrameActivity implements BuildPhotoDetailContract.View {

    @Inject
    HousePhotoDetailAdapter mHousePhotoDetailAdapter;
    @Presenter
    @Inject
    BuildPhotoDetailPresenter buildPhotoDetailPresenter;
    @BindView(R.id.pager_house_photo)
    PhotoViewViewPager mPagerHousePhoto;
    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.hsc_photo_type)
    HorizontalScrollView mHscPhotoType;


    public static final String INTENT_PARAMS_PHOTO_LIST = "intent_params_photo_list";
    public static final String INTENT_PARAMS_DEFAULT_CHECKED_POSITION = "intent_params_default_checked_position";
    /**
     * Same string value as BuildIngPhotoTypesActivity.INTENT_PARAMS_BUILD_ID.
     */
    public static final String INTENT_PARAMS_BUILD_ID = "intent_params_build_id";


    /**
     * The list is copied into an ArrayList because putParcelableArrayListExtra accepts only
     * ArrayList. A null list throws in the ArrayList constructor.
     */
    public static Intent navigateToHousePhotoDetail(@Nullable Context from, List<PhotoInfoModel> photoInfoModelArrayList,
                                                    final int defaultCheckedPosition, final int buildId) {
        Intent intent = new Intent(from, BuildPhotoDetailActivity.class);
        intent.putParcelableArrayListExtra(INTENT_PARAMS_PHOTO_LIST, new ArrayList<>(photoInfoModelArrayList));
        intent.putExtra(INTENT_PARAMS_DEFAULT_CHECKED_POSITION, defaultCheckedPosition);
        intent.putExtra(INTENT_PARAMS_BUILD_ID, buildId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_photo_view);
        getActionBarToolbar().setNavigationIcon(R.drawable.ic_up_white);


        setImmersiveStatusBar(true, android.graphics.Color.BLACK);//设置SystemBar黑色

        //隐藏状态栏
        ViewGroup decorView = findViewById(android.R.id.content);
        // SYSTEM_UI_FLAG_FULLSCREEN hides the status bar on top of the black immersive bar set
        // just above.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);



        mPagerHousePhoto.setAdapter(mHousePhotoDetailAdapter);

        //选中照片类型时滚动到屏幕中间
        int screenHalf = PhoneCompat.getPhoneWidth(this) / 2;
        // Worked example: with a 1080 px screen, screenHalf is 540. With scrollX 200 and a button
        // left of 900, newDistance is 700 and the row scrolls by 160. The new scrollX of 360 puts
        // the button's left edge 540 px into the strip. smoothScrollBy stops at the row's ends.
        mRadioGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            int oldDistance = mHscPhotoType.getScrollX();
            RadioButton rb = findViewById(checkedId);
            int radioButtonLeft = rb.getLeft();
            int newDistance = radioButtonLeft - oldDistance;
            mHscPhotoType.smoothScrollBy(newDistance - screenHalf, 0);
        });


    }

    @Override
    public void showPhotoList(List<PhotoInfoModel> photoInfoModelList, int defaultCheckedPosition) {
        mHousePhotoDetailAdapter.setHousePhotoIntoModelList(photoInfoModelList);
        // ViewPager sends no page-selected event when setCurrentItem targets the page it already
        // shows, so position 0 is reported to the presenter by hand. Any other index triggers
        // pageChange through the pager.
        if (defaultCheckedPosition == 0) {
            pageChange(0);
        } else {
            mPagerHousePhoto.setCurrentItem(defaultCheckedPosition);
        }
    }

    @OnPageChange(R.id.pager_house_photo)
    void pageChange(int position) {
        buildPhotoDetailPresenter.onPageChanged(position);
    }

    /**
     * Matches tabs by the Integer type id stored as their tag in showBottomPhotoTypeName. Type ids
     * are map keys and so unique, which means at most one tab is checked. Checking a tab fires the
     * scroll listener set up in onCreate.
     */
    @Override
    public void checkPhotoType(int photoTypeId) {
        for (int i = 0; i < mRadioGroup.getChildCount(); i++) {
            RadioButton rbChild = (RadioButton) mRadioGroup.getChildAt(i);
            if ((int) rbChild.getTag() == photoTypeId) {
                mRadioGroup.check(rbChild.getId());
            }
        }

    }

    @Override
    public void navigateToBuildIngPhotoTypesActivity(ArrayList<PhotoInfoModel> photoInfoModels, int buildId) {
        startActivity(BuildIngPhotoTypesActivity.navigateToBuildIngPhotoTypesActivity(this, photoInfoModels, buildId));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_all_album, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void showTopTitleIndex(String title) {
        setTitle(title);
    }

    /**
     * Rebuilds every tab from scratch. Tab order follows the key iteration order of the Map that
     * was passed in. Each tab gets a generated id so RadioGroup can track which one is checked,
     * and a tag holding its type id for clicks and for checkPhotoType.
     */
    @Override
    public void showBottomPhotoTypeName(Map<Integer, String> photos) {
        mRadioGroup.removeAllViews();
        for (Integer integer : photos.keySet()) {
            RadioButton radioButton = (RadioButton) LayoutInflater.from(this).inflate(R.layout.view_photo_tab, mRadioGroup, false);
            radioButton.setText(photos.get(integer));
            radioButton.setId(View.generateViewId());
            radioButton.setTag(integer);
            radioButton.setOnClickListener(view -> {
                buildPhotoDetailPresenter.onRadioButtonClick((Integer) view.getTag());
            });
            mRadioGroup.addView(radioButton);
        }
    }

    @Override
    public void setCurrentItem(int index) {
        mPagerHousePhoto.setCurrentItem(index);
    }

    /**
     * Only action_all is handled here. Any other item falls through to the base class, which
     * handles items such as navigation.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        switch (item.getItemId()) {
            case R.id.action_all:
                buildPhotoDetailPresenter.navigateToBuildIngPhotoTypesActivity();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }

        return result;
    }
}
