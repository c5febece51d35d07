/*
 * Screen for borrowing house keys. It hosts PropertyCheckBuildFragment and forwards each change of
 * the selected houses to the presenter, which prices them and calls setPrice back. setPrice shows
 * or hides the bottom deposit card. The borrow button asks the presenter to proceed, and the
 * presenter then opens the deposit payment screen or reports completion. A successful payment
 * result, or completion, closes this screen with RESULT_OK.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.BorrowKeyOrderModel;
import com.solvidor.datang.model.entity.BorrowKeyVerificationModel;
import com.solvidor.datang.model.entity.PropertySearchUserModel;
import com.solvidor.datang.ui.module.house.fragment.PropertyCheckBuildFragment;
import com.solvidor.datang.ui.module.house.presenter.PropertyBorrowHouseKeyContract;
import com.solvidor.datang.ui.module.house.presenter.PropertyBorrowHouseKeyPresenter;
import com.solvidor.datang.ui.widget.CommonShapeButton;
import com.solvidor.datang.utils.DensityUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * 借用房源钥匙
 */
public class PropertyBorrowHouseKeyActivity extends FrameActivity implements PropertyBorrowHouseKeyContract.View, PropertyCheckBuildFragment.OnFragmentInteractionListener {

    /**
     * Extra key under which navigateToPropertyBorrowHouseKeyActivity stores the searched user.
     */
    public static final String INTENT_PARAMS_USER_MODEL = "INTENT_PARAMS_USER_MODEL";
    /**
     * Request code for the deposit screen; onActivityResult acts only on results carrying it.
     */
    public static final int INTENT_REQUEST_CODE = 1;
    @Inject
    @Presenter
    PropertyBorrowHouseKeyPresenter mBorrowHouseKeyPresenter;

    @BindView(R.id.card_view)
    View mCardView;
    @BindView(R.id.tv_deposit)
    TextView mTvDeposit;
    @BindView(R.id.csb_borrow)
    CommonShapeButton mCsbBorrow;

    private PropertyCheckBuildFragment mPropertyCheckBuildFragment;

    @OnClick(R.id.csb_borrow)
    public void onViewClicked() {
        // The presenter decides what happens next and calls back one of the navigate methods.
        mBorrowHouseKeyPresenter.borrowKeyClick();
    }

    public static Intent navigateToPropertyBorrowHouseKeyActivity(Context context, PropertySearchUserModel propertySearchUserModel) {
        Intent intent = new Intent(context, PropertyBorrowHouseKeyActivity.class);
        intent.putExtra(INTENT_PARAMS_USER_MODEL, propertySearchUserModel);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_property_borrow_house_key);

        mPropertyCheckBuildFragment = PropertyCheckBuildFragment.newInstance(1);

        // replace runs on every onCreate, so a recreated activity gets a fresh fragment rather
        // than keeping the old one.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frame, mPropertyCheckBuildFragment)
                .commit();
    }

    @Override
    public void onBuildChange(List<BorrowKeyVerificationModel> houseInfoList) {
        // Fragment selection goes to the presenter, which answers through setPrice.
        mBorrowHouseKeyPresenter.culatePrice(houseInfoList);
    }

    //通过PropertyCheckBuildFragment传递进来的修改过的值，从而改变底部的样式
    @Override
    public void setPrice(SpannableString price, int houseModelSize) {
        // Cancels any animation attached to the view before a new show or hide starts.
        if (mCardView.getAnimation() != null) {
            mCardView.getAnimation().cancel();
        }
        // For example, 3 houses makes the button read "借用(3)" and enables it, while 0 disables it.
        mCsbBorrow.setText(String.format("借用(%s)", houseModelSize));
        mCsbBorrow.setEnabled(houseModelSize > 0);
        if (houseModelSize <= 0) {
            // Slides the card 100dp down and fades it out over 400ms, and only marks it GONE once
            // the animation ends.
            mCardView.animate()
                    .translationY(DensityUtil.dip2px(this, 100))
                    .alpha(0.0f)
                    .setDuration(400)
                    .withEndAction(() -> mCardView.setVisibility(View.GONE))
                    .start();

        } else {
            // The price is set only when houses are selected, so a hidden card keeps its last
            // text.
            mTvDeposit.setText(price);
            // Made visible before animating back to no offset and full opacity, otherwise the
            // fade-in would not be seen after a hide.
            mCardView.setVisibility(View.VISIBLE);
            mCardView.animate()
                    .translationY(0)
                    .alpha(1.0f)
                    .setDuration(400)
                    .start();

        }

    }

    @Override
    public void navigateToPropertyPayDepositActivity(BorrowKeyOrderModel houseModels) {
        // The result returns to onActivityResult under INTENT_REQUEST_CODE.
        startActivityForResult(PropertyPayDepositActivity.navigateToPropertyPayDepositActivity(this,houseModels), PropertyBorrowHouseKeyActivity.INTENT_REQUEST_CODE);
    }

    @Override
    public void navigateToPropertyKeyListActivity() {
        // RESULT_OK with no data tells the caller that borrowing finished.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled payment keeps the user here with the current selection.
        if (resultCode == RESULT_OK && requestCode == INTENT_REQUEST_CODE) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
