/*
 * Shows one album's photos as a swipeable pager, with a title and an optional description panel
 * for the current photo. The presenter supplies the photo list and a starting index through
 * onPhotoListLoaded. Each page change goes back to the presenter, and the text is driven through
 * setPhotoDetatil, hideReason and setToolBarTitle. A long press on a photo is emitted by the
 * adapter and opens a dialog whose single action asks the presenter to save that picture.
 */
package com.solvidor.datang.ui.module.newhouse.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnPageChange;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.im.widge.ChoiceDialog;
import com.solvidor.datang.ui.module.newhouse.adapter.NewBuildPhotoDetailAdapter;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildPhotoDetailModel;
import com.solvidor.datang.ui.module.newhouse.presenter.NewBuildPhotoAlbumDetailContract;
import com.solvidor.datang.ui.module.newhouse.presenter.NewBuildPhotoAlbumDetailPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * describe 楼盘户型 banner 详情
 */
public class NewBuildPhotoAlbumDetailActivity extends FrameActivity implements NewBuildPhotoAlbumDetailContract.View {

    /**
     * Same string as NewBuildPhotoAlbumActivity's house-id key, so intents built by either class
     * share this extra.
     */
    public static final String INTENT_PARAMS_NEW_HOUSE_ID = "intent_params_house_id";
    public static final String INTENT_PARAMS_NEW_HOUSE_PHOTO_TYPE = "INTENT_PARAMS_NEW_HOUSE_PHOTO_TYPE";
    /**
     * Each intent gets only one of the layout-id or index extras, depending on which navigate
     * method built it.
     */
    public static final String INTENT_PARAMS_NEW_HOUSE_FLAG = "INTENT_PARAMS_NEW_HOUSE_FLAG";
    public static final String INTENT_PARAMS_NEW_HOUSE_LAYOUTID = "INTENT_PARAMS_NEW_HOUSE_LAYOUTID";
    public static final String INTENT_PARAMS_NEW_HOUSE_INDEX = "INTENT_PARAMS_NEW_HOUSE_INDEX";

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @Presenter
    @Inject
    NewBuildPhotoAlbumDetailPresenter mPresenter;
    @BindView(R.id.tv_build_des)
    TextView mTvBuildDes;
    @BindView(R.id.tv_des)
    TextView mTvDes;
    @BindView(R.id.tv_introduce_reason)
    TextView mTvIntroduceReason;
    @BindView(R.id.linear_reason)
    LinearLayout mLinearReason;

    @Inject
    NewBuildPhotoDetailAdapter mAdapter;

    /**
     * Variant keyed by a layout id string; it sets no index extra.
     */
    public static Intent navigateToNewBuildPhotoAlbumDetail(@Nullable Context context, int newHouseId,
                                                            int photoType, int flag, String layoutId) {
        Intent intent = new Intent(context, NewBuildPhotoAlbumDetailActivity.class);
        intent.putExtra(INTENT_PARAMS_NEW_HOUSE_ID, newHouseId);
        intent.putExtra(INTENT_PARAMS_NEW_HOUSE_PHOTO_TYPE, photoType);
        intent.putExtra(INTENT_PARAMS_NEW_HOUSE_FLAG, flag);
        intent.putExtra(INTENT_PARAMS_NEW_HOUSE_LAYOUTID, layoutId);
        return intent;
    }

    /**
     * Variant the album list uses: it stores the tapped position as the index extra and sets no
     * layout id. The two overloads differ only in the type of the last parameter.
     */
    public static Intent navigateToNewBuildPhotoAlbumDetail(@Nullable Context context, int newHouseId,
                                                            int photoType, int flag, int position) {
        Intent intent = new Intent(context, NewBuildPhotoAlbumDetailActivity.class);
        intent.putExtra(INTENT_PARAMS_NEW_HOUSE_ID, newHouseId);
        intent.putExtra(INTENT_PARAMS_NEW_HOUSE_PHOTO_TYPE, photoType);
        intent.putExtra(INTENT_PARAMS_NEW_HOUSE_FLAG, flag);
        intent.putExtra(INTENT_PARAMS_NEW_HOUSE_INDEX, position);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_build_photo_album_detail);
        mViewPager.setAdapter(mAdapter);
        // Each value the adapter emits on a long press is passed to showWatchPictureAction.
        mAdapter.getOnLongClickPublishSubject().subscribe(this::showWatchPictureAction);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Unlike the album list, this screen keeps the toolbar's height and padding as laid out.
        setImmersiveStatusBar(false, getResources().getColor(R.color.black));
        getActionBarToolbar().setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_up_white));
    }

    /**
     * ButterKnife's default page-change callback is page selection, so this runs when a page
     * becomes selected, from a swipe or from setCurrentItem.
     */
    @OnPageChange(R.id.view_pager)
    void onPageChange(int position) {
        mPresenter.onPageChanged(position);
    }

    @Override
    public void onPhotoListLoaded(List<NewBuildPhotoDetailModel> imgUrls, int defIndex) {
        // The list goes to the adapter before a page is chosen, because ViewPager limits the
        // requested index to the pages it already has.
        mAdapter.setImgUrls(imgUrls);
        // false jumps without animation. ViewPager reports a selection only when the page actually
        // changes, so a defIndex equal to the current page, such as 0 on first load, does not
        // reach onPageChange.
        mViewPager.setCurrentItem(defIndex, false);
    }

    @Override
    public void setPhotoDetatil(NewBuildPhotoDetailModel item) {
        // Shows the panel again in case hideReason hid it for an earlier page.
        if (mLinearReason.getVisibility() == View.GONE) {
            mLinearReason.setVisibility(View.VISIBLE);
        }
        mTvBuildDes.setText(item.getTitle());
        // With a description, the label mTvDes is shown and the text goes into mTvIntroduceReason.
        // Without one, the label is hidden and the text is cleared so it does not carry over from
        // a previous page.
        if (!TextUtils.isEmpty(item.getDes())) {
            mTvDes.setVisibility(View.VISIBLE);
            mTvIntroduceReason.setText(item.getDes());
        } else {
            mTvDes.setVisibility(View.GONE);
            mTvIntroduceReason.setText("");
        }
    }

    @Override
    public void setToolBarTitle(String title) {
        setTitle(title);
    }

    @Override
    public void hideReason() {
        // Only hides the panel; its texts stay until the next setPhotoDetatil overwrites them.
        if (mLinearReason.getVisibility() == View.VISIBLE) {
            mLinearReason.setVisibility(View.GONE);
        }
    }

    /**
     * 下载图片
     */
    public void showWatchPictureAction(String object) {
        // A new one-item dialog is built for each long press. Position 0, the only item, saves the
        // picture; any other position just closes the dialog.
        ChoiceDialog choiceDialog = new ChoiceDialog(this);
        choiceDialog.show();
        choiceDialog.setItemClickListener(position -> {
            choiceDialog.dismiss();
            switch (position) {
                case 0:
                    mPresenter.savePicture(object);
                    break;
                default:
                    break;
            }
        });
        choiceDialog.setListData(new String[]{"下载到本地"});
    }

}
