/*
 * Shows a house's photos full screen in a swipeable pager, with a horizontal strip of photo-type
 * tabs, and implements a view contract driven by the injected presenter. Page changes, tab clicks
 * and long presses on a photo are forwarded to the presenter, and the contract methods here let it
 * set the title, rebuild the tabs, check a tab, move to a page and show or hide the album menu
 * action. The page last shown is returned to the caller as the activity result. The album action
 * and a save-picture dialog are the two ways out of the pager.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.ui.module.house.adapter.HousePhotoDetailAdapter;
import com.solvidor.datang.ui.module.house.presenter.HousePhotoDetailContract;
import com.solvidor.datang.ui.module.house.presenter.HousePhotoDetailPresenter;
import com.solvidor.datang.ui.module.im.widge.ChoiceDialog;
import com.solvidor.datang.ui.widget.PhotoViewViewPager;
import com.solvidor.datang.utils.PhoneCompat;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class HousePhotoDetailActivity extends FrameActivity implements HousePhotoDetailContract.View {

    /**
     * Extra keys shared by the two intent builders and by the result this screen sets.
     * INTENT_RESULT_PHOTO_LOOK is written as an input flag by the builder that omits the house
     * detail.
     */
    public static final String INTENT_PARAMS_PHOTO_LIST = "intent_params_photo_list";
    public static final String INTENT_PARAMS_DEFAULT_CHECKED_POSITION = "intent_params_default_checked_position";
    public static final String INTENT_PARAMS_HOUSE_DETAIL = "intent_params_house_detail";
    public static final String INTENT_RESULT_POSITION = "intent_result_position";
    public static final String INTENT_RESULT_PHOTO_LOOK="intent_result_photo_look";

    @BindView(R.id.pager_house_photo)
    PhotoViewViewPager mPagerHousePhoto;

    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;

    @BindView(R.id.hsc_photo_type)
    HorizontalScrollView mHscPhotoType;

    @Presenter
    @Inject
    HousePhotoDetailPresenter mHousePhotoDetailPresenter;
    @Inject
    HousePhotoDetailAdapter mHousePhotoDetailAdapter;
    /**
     * Null until onCreateOptionsMenu runs. showHouseAlbum may be called earlier, so the wanted
     * visibility is kept in mShowAll and applied when the menu is created.
     */
    private MenuItem mAlbumMenuItem;
    private boolean mShowAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_photo_view);
        getActionBarToolbar().setNavigationIcon(R.drawable.ic_up_white);
        setImmersiveStatusBar(true, Color.BLACK);
        ((ViewGroup) findViewById(android.R.id.content)).setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        mPagerHousePhoto.setAdapter(mHousePhotoDetailAdapter);
        // Half the phone's width in pixels, computed once and reused as the scroll target for
        // every tab change.
        int screenHalf = PhoneCompat.getPhoneWidth(this) / 2;
        // Scroll the tab strip so the checked tab ends up near the middle of the screen
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            int scrollX = mHscPhotoType.getScrollX();
            // The checked id is one produced by View.generateViewId in showBottomPhotoTypeName.
            RadioButton rb = (RadioButton) findViewById(checkedId);
            int left = rb.getLeft();
            // leftScreen is the tab's left edge measured from the visible left of the strip.
            // Scrolling by its distance from screenHalf puts that edge at mid-screen: width 1080
            // gives half 540, and tab left 900 with scrollX 100 gives 800, so the strip scrolls
            // right by 260. A negative result scrolls back toward the start.
            int leftScreen = left - scrollX;
            mHscPhotoType.smoothScrollBy(leftScreen - screenHalf, 0);
        });
    }

    /**
     * Builds the launch intent including the house detail that the album menu action later passes
     * on. The list is copied into an ArrayList because putParcelableArrayListExtra accepts only
     * that type.
     */
    public static Intent navigateToHousePhotoDetail(@Nullable Context context,
                                                    List<PhotoInfoModel> photoInfoModelList,
                                                    int defaultCheckedPosition,
                                                    HouseDetailModel houseDetailModel) {
        Intent intent = new Intent(context, HousePhotoDetailActivity.class);
        intent.putParcelableArrayListExtra(INTENT_PARAMS_PHOTO_LIST, new ArrayList<>(photoInfoModelList));
        intent.putExtra(INTENT_PARAMS_DEFAULT_CHECKED_POSITION, defaultCheckedPosition);
        intent.putExtra(INTENT_PARAMS_HOUSE_DETAIL, houseDetailModel);
        return intent;
    }


    /**
     * Variant without a house detail; it sets the photo-look flag to true instead.
     */
    public static Intent navigateToHousePhotoDetail(@Nullable Context context,
                                                    List<PhotoInfoModel> photoInfoModelList,
                                                    int defaultCheckedPosition) {
        Intent intent = new Intent(context, HousePhotoDetailActivity.class);
        intent.putParcelableArrayListExtra(INTENT_PARAMS_PHOTO_LIST, new ArrayList<>(photoInfoModelList));
        intent.putExtra(INTENT_PARAMS_DEFAULT_CHECKED_POSITION, defaultCheckedPosition);
        intent.putExtra(INTENT_RESULT_PHOTO_LOOK, true);
        return intent;
    }

    /**
     * Replaces the adapter's photos and forwards each long press to the presenter as the photo
     * address string. For position 0 the pager is already on that page, so setCurrentItem would
     * fire no page change. pageChange is therefore called directly, so the presenter and the
     * activity result still see page 0. Any other position goes through the pager, which triggers
     * pageChange itself.
     */
    @Override
    public void showPhotoList(List<PhotoInfoModel> photoInfoModelList, int defaultCheckedPosition) {
        mHousePhotoDetailAdapter.setHousePhotoIntoModelList(photoInfoModelList);
        mHousePhotoDetailAdapter.getLongClickSubject().subscribe(item -> mHousePhotoDetailPresenter.onItemLongClick(item.getPhotoAddress().toString()));
        if (defaultCheckedPosition == 0) {
            pageChange(0);
        } else {
            mPagerHousePhoto.setCurrentItem(defaultCheckedPosition);
        }
    }

    /**
     * Runs for every page selected in the pager. The result is overwritten each time, so on finish
     * the caller gets the last page shown under INTENT_RESULT_POSITION.
     */
    @OnPageChange(R.id.pager_house_photo)
    void pageChange(int position) {
        mHousePhotoDetailPresenter.onPageChanged(position);
        setResult(RESULT_OK, new Intent().putExtra(INTENT_RESULT_POSITION, position));
    }

    /**
     * Checks the tab whose Integer tag equals photoType; if no tab matches, the checked tab stays
     * as it was. Checking fires the group listener set in onCreate, which scrolls the strip to
     * that tab.
     */
    @Override
    public void checkPhotoType(int photoType) {
        for (int i = 0; i < mRadioGroup.getChildCount(); i++) {
            RadioButton radioButton = (RadioButton) mRadioGroup.getChildAt(i);
            if ((int) radioButton.getTag() == photoType) {
                mRadioGroup.check(radioButton.getId());
            }
        }
    }

    /**
     * Stores the flag for onCreateOptionsMenu and, if the menu already exists, updates the item at
     * once.
     */
    @Override
    public void showHouseAlbum(boolean  showAll) {
        mShowAll = showAll;
        if (mAlbumMenuItem != null) {
            mAlbumMenuItem.setVisible(showAll);
        }
    }

    /**
     * Applies mShowAll here so a visibility requested before the menu existed still takes effect.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_all_album, menu);
        mAlbumMenuItem = menu.findItem(R.id.action_all);
        mAlbumMenuItem.setVisible(mShowAll);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void showTopTitleIndex(String title) {
        setTitle(title);
    }

    /**
     * Rebuilds the tab strip from scratch, one RadioButton per map key in the map's iteration
     * order, so the tab order follows the map passed in. Each button gets a fresh id so the group
     * can check it and the scroll listener can find it. Its tag keeps the photo type, which clicks
     * and checkPhotoType read back.
     */
    @Override
    public void showBottomPhotoTypeName(Map<Integer, String> typeMap) {
        mRadioGroup.removeAllViews();
        for (Integer photoType : typeMap.keySet()) {
            RadioButton radioButton = (RadioButton) LayoutInflater.from(this).inflate(R.layout.view_photo_tab, mRadioGroup, false);
            radioButton.setText(typeMap.get(photoType));
            radioButton.setId(View.generateViewId());
            radioButton.setTag(photoType);
            radioButton.setOnClickListener(view -> mHousePhotoDetailPresenter.onRadioButtonClick((int) view.getTag()));
            mRadioGroup.addView(radioButton);
        }
    }

    @Override
    public void setCurrentItem(int index) {
        mPagerHousePhoto.setCurrentItem(index);
    }

    /**
     * The album action opens the album with the house detail from the launching intent, then
     * finishes this screen so it does not stay beneath the album. Every other item goes to the
     * base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case R.id.action_all:
                startActivity(HouseAlbumActivity.navigateToHouseAlbum(this, (HouseDetailModel) getIntent().getParcelableExtra(INTENT_PARAMS_HOUSE_DETAIL)));
                finish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    /**
     * Asks for storage read and write permission first. Only when both are granted does a
     * one-entry choice dialog appear, and picking entry 0 has the presenter save the image at
     * path. A refusal ends the flow with no message.
     */
    @Override
    public void showWatchPictureAction(String path) {
        new RxPermissions(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        ChoiceDialog choiceDialog = new ChoiceDialog(HousePhotoDetailActivity.this);
                        choiceDialog.show();
                        choiceDialog.setItemClickListener(position -> {
                            choiceDialog.dismiss();
                            switch (position) {
                                case 0:
                                    mHousePhotoDetailPresenter.savePicture(path);
                                    break;
                            }
                        });
                        choiceDialog.setListData(new String[]{"保存图片"});
                    }
                });
    }
}
