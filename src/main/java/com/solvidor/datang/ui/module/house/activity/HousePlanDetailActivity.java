/*
 * Shows one house plan image with its title and forwards the upload button tap to its presenter. A
 * caller builds the launching Intent with navigateToHousePlan, which carries the plan model, case
 * id and case type as extras. The presenter drives the screen back through the contract callbacks
 * showHousePlanPhoto, showHousePlanTitle and finishActivity. finishActivity hands the original
 * launching Intent back as an OK result.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.HousePlanModel;
import com.solvidor.datang.ui.module.house.presenter.HousePlanDetailContract;
import com.solvidor.datang.ui.module.house.presenter.HousePlanDetailPresenter;

import javax.inject.Inject;

/**
 *
 * 户型图上传
 */

public class HousePlanDetailActivity extends FrameActivity implements HousePlanDetailContract.View {

    /**
     * These keys pair with the values written in navigateToHousePlan, and code that reads the
     * extras or the returned result must use the same strings.
     */
    public static final String INTENT_PARAMS_HOUSE_PLAN = "intent_params_house_plan";

    public static final String INTENT_PARAMS_CASE_ID = "INTENT_PARAMS_CASE_ID";

    public static final String INTENT_PARAMS_CASE_TYPE = "INTENT_PARAMS_CASE_TYPE";

    @BindView(R.id.layout_photo)
    FrameLayout mLayoutPhoto;

    @BindView(R.id.img_photo)
    ImageView mImgHousePlanPhoto;

    @BindView(R.id.tv_plan_title)
    TextView mTvTitle;
    @Inject
    @Presenter
    HousePlanDetailPresenter housePlanDetailPresenter;

    /**
     * Only builds the Intent and does not start it. The OK result from finishActivity reaches the
     * caller only when the Intent is started for a result.
     */
    public static Intent navigateToHousePlan(@NonNull Context context, HousePlanModel housePlanModel, int caseId, int caseType) {

        Intent intent = new Intent(context, HousePlanDetailActivity.class);
        intent.putExtra(INTENT_PARAMS_HOUSE_PLAN, housePlanModel);
        intent.putExtra(INTENT_PARAMS_CASE_ID, caseId);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_plan_detail);
        setImmersiveStatusBar(true, Color.BLACK);
        // Make the photo area square once its width is known
        mImgHousePlanPhoto.post(() -> {
            // Runs after the first layout pass, when the photo view has been measured. It copies
            // the measured width of the photo area into its height parameter and requests a relayout.
            mLayoutPhoto.getLayoutParams().height = mLayoutPhoto.getWidth();
            mLayoutPhoto.requestLayout();
        });
    }

    @OnClick(R.id.btn_upload)
    void onClickUpload() {

        // The view performs no upload itself and leaves the whole action to the presenter.
        housePlanDetailPresenter.onUploadHousePlan();
    }

    @Override
    public void showHousePlanPhoto(Uri housePlanPhoto) {
        // The same animated drawable is used as placeholder and as error image, so a failed load
        // keeps showing the progress animation.
        Glide.with(this)
                .load(housePlanPhoto)
                .apply(new RequestOptions().placeholder(R.drawable.anim_progress_bar).error(R.drawable.anim_progress_bar))
                .into(mImgHousePlanPhoto);

    }

    @Override
    public void showHousePlanTitle(String housePlanTitle) {
        mTvTitle.setText(housePlanTitle);
    }

    @Override
    public void finishActivity() {
        // Returns the launching Intent, with its plan, case id and case type extras, as the result
        // data.
        setResult(Activity.RESULT_OK, getIntent());
        finish();
    }
}
