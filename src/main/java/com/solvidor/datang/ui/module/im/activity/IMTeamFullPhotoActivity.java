/*
 * Shows a set of photos full screen in a swipeable pager. The injected adapter supplies the pages,
 * and the presenter delivers the photo list and start index through showPhotos. A tap on a photo
 * closes the screen. A long press opens a reusable choice dialog, where the second entry asks the
 * presenter to save that photo's local file.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.PhotoImgPathModel;
import com.solvidor.datang.ui.module.im.adapter.IMPhotoViewPagerAdapter;
import com.solvidor.datang.ui.module.im.presenter.IMPhotoViewPagerContract;
import com.solvidor.datang.ui.module.im.presenter.IMPhotoViewPagerPresenter;
import com.solvidor.datang.ui.module.im.widge.ChoiceDialog;

import java.util.ArrayList;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class IMTeamFullPhotoActivity extends FrameActivity implements IMPhotoViewPagerContract.View {

    /**
     * Intent extra keys for the photo list and the index of the photo to show first.
     */
    public static final String INTENT_EXTRA_IMAGE = "INTENT_EXTRA_IMAGE";
    public static final String INTENT_EXTRA_IMAGE_POSITION = "INTENT_EXTRA_IMAGE_POSITION";

    @BindView(R.id.viewpager_full_photo)
    ViewPager mViewpager;
    @BindView(R.id.tv_look_original)
    TextView mTvLookOriginal;

    @Inject
    IMPhotoViewPagerAdapter adapter;

    @Presenter
    @Inject
    IMPhotoViewPagerPresenter pagerPresenter;

    /**
     * Created on the first long press and reused for every later one.
     */
    private ChoiceDialog dialog;

    /**
     * Builds the launch intent that carries the photo list and the starting index under the two
     * keys above.
     */
    public static Intent navigateToImTeamFullPhoto(@Nullable Context context, ArrayList<PhotoImgPathModel> list, int currentPosition) {
        Intent intent = new Intent(context, IMTeamFullPhotoActivity.class);
        intent.putParcelableArrayListExtra(INTENT_EXTRA_IMAGE, list);
        intent.putExtra(INTENT_EXTRA_IMAGE_POSITION, currentPosition);
        return intent;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_full_photo);
        setImmersiveStatusBar(true, Color.BLACK);

        // mViewpager is only used after setContentView, since the bound view fields are not yet
        // filled before the layout exists.
        mViewpager.setAdapter(adapter);
        adapter.setOnTouchListener(listener);
    }

    /**
     * Page gestures from the adapter: a long press with a null model is ignored, and a single tap
     * finishes the activity.
     */
    IMPhotoViewPagerAdapter.OnTouchListener listener = new IMPhotoViewPagerAdapter.OnTouchListener() {
        @Override
        public void onLongClickListener(PhotoImgPathModel photoImgPathModel) {
            if (photoImgPathModel != null) {
                showWatchPictureAction(photoImgPathModel.getLocalImgPath());
            }
        }

        @Override
        public void OnPhotoTapListener() {
            finish();
        }

    };

    @Override
    public void showPhotos(ArrayList<PhotoImgPathModel> mPhotoList, int mPostion) {
        // The list goes to the adapter before the page is selected, so the index refers to the new
        // list rather than the old one.
        adapter.setPhotoList(mPhotoList);
        mViewpager.setCurrentItem(mPostion);
    }


    /**
     * Shows the save/forward menu for one photo's local path.
     */
    public void showWatchPictureAction(String path) {
        if (dialog == null) {
            dialog = new ChoiceDialog(this);
        }
        dialog.show();
        // The listener is set again on every call so the lambda captures this call's path instead
        // of the path from an earlier long press.
        dialog.setItemClickListener(position -> {
            dialog.dismiss();
            // Index 0 (forward to a friend) only dismisses the dialog; index 1 (save to phone)
            // hands the path to the presenter.
            switch (position) {
                case 1:
                    pagerPresenter.savePicture(path);
                    break;
                default:
                    break;
            }
        });
        dialog.setListData(new String[]{"转发给朋友", "保存到手机"});
    }

}
