/*
 * Shows a short call screen with a caller avatar and two rows of light spots that chase in
 * opposite directions, and closes itself five seconds after creation. onCreate fills both rows
 * with MAX_LIGHTSPOT_LENGTH spots and attaches one animator listener whose value picks the lit
 * spot in each row. onStart starts that animator and onStop cancels it, so the spots move only
 * while the screen is visible. showCallerAvatar, part of the view contract, loads the caller photo
 * as a circle.
 */
package com.solvidor.datang.ui.module.common.activity;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindDrawable;
import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.common.presenter.HiddenCallContract;
import com.solvidor.datang.ui.module.common.presenter.HiddenCallPresenter;

import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Description：电话拨打成功界面
 */
public class HiddenCallActivity extends FrameActivity implements HiddenCallContract.View {

    @Inject
    @Presenter
    HiddenCallPresenter hiddenCallPresenter;

    /**
     * Number of spots inflated into each row; it is also the animator's end value.
     */
    private static final int MAX_LIGHTSPOT_LENGTH = 3;

    public static Intent navigateToHiddenCall(@Nullable Context context) {
        return new Intent(context, HiddenCallActivity.class);
    }

    @BindView(R.id.layout_bottom_lightspot)
    ViewGroup mLayoutBottomLightspot;
    @BindView(R.id.layout_top_lightspot)
    ViewGroup mLayoutTopLightspot;

    @BindDrawable(R.drawable.icon_lightspot_true)
    Drawable dLightspotTrue;
    @BindDrawable(R.drawable.icon_lightspot_false)
    Drawable dLightspotFalse;

    @BindView(R.id.img_caller_avatar)
    ImageView mImgCallerAvatar;

    @BindView(R.id.img_hidden_call)
    ImageView mImgHiddenCall;

    /**
     * Its integer value is compared against spot indexes, and values run from 0 up toward
     * MAX_LIGHTSPOT_LENGTH, so only values below that count match a spot.
     */
    private ValueAnimator valueAnimator = ValueAnimator.ofInt(0, MAX_LIGHTSPOT_LENGTH);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hidden_call);

        getStatusBarPlaceView().setVisibility(View.GONE);

        int length;


        for (length = 0; length < MAX_LIGHTSPOT_LENGTH; length++) {
            // The spot is inflated with the row as parent but attachToRoot false, so it gets the
            // row's layout params and addView attaches it once; without addView the row would stay
            // empty.
            ImageView lightspotView = (ImageView) getLayoutInflater().inflate(R.layout.view_lightspot, mLayoutBottomLightspot, false);
            mLayoutBottomLightspot.addView(lightspotView);
        }

        for (length = 0; length < MAX_LIGHTSPOT_LENGTH; ++length) {
            ImageView lightspotView = (ImageView) getLayoutInflater().inflate(R.layout.view_lightspot, mLayoutTopLightspot, false);
            mLayoutTopLightspot.addView(lightspotView);
        }

        valueAnimator.setDuration(1500);
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.setRepeatMode(ValueAnimator.RESTART);
        // On each frame the top row lights the child whose index equals the animated value, while
        // the bottom row compares the mirrored index count-1-index; with three spots a value of 0
        // lights top child 0 and bottom child 2, so the rows run in opposite directions.
        valueAnimator.addUpdateListener(animation -> {
            int animatedValue = (int) animation.getAnimatedValue();
            for (int index = 0; index < mLayoutTopLightspot.getChildCount(); index++) {
                ImageView childAt = (ImageView) mLayoutTopLightspot.getChildAt(index);
                childAt.setImageDrawable(index == animatedValue ? dLightspotTrue : dLightspotFalse);
            }

            for (int index = 0; index < mLayoutBottomLightspot.getChildCount(); index++) {
                ImageView childAt = (ImageView) mLayoutBottomLightspot.getChildAt(index);
                childAt.setImageDrawable(mLayoutBottomLightspot.getChildCount() - 1 - index == animatedValue ? dLightspotTrue : dLightspotFalse);
            }
        });
        // Closes the screen five seconds after onCreate, whether the timer emits or errors,
        // because the BiConsumer calls finish() in both cases.
        Single.timer(5, TimeUnit.SECONDS).subscribe((aLong, throwable) -> finish());
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Pairing the start here with the cancel in onStop keeps the animation tied to visibility;
        // the duration and repeat settings from onCreate stay on the animator across restarts.
        valueAnimator.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        valueAnimator.cancel();
    }

    @Override
    public void showCallerAvatar(String userPhoto) {
        // Glide shows the placeholder head icon while loading and crops the loaded photo to a
        // circle.
        Glide.with(this)
                .load(userPhoto)
                .apply(RequestOptions
                        .circleCropTransform()
                        .placeholder(R.drawable.icon_attendance_default_head))
                .into(mImgCallerAvatar);

        // Only a non-empty address is parsed into a Fresco image request with a box-blur
        // postprocessor of 10 iterations and radius 10.
        if (!TextUtils.isEmpty(userPhoto)) {
            ImageRequestBuilder.newBuilderWithSource(Uri.parse(userPhoto)).setPostprocessor(new IterativeBoxBlurPostProcessor(10, 10)).build();
        }
    }
}
