/*
 * Shows the deposit payment screen for a borrow-key order. onCreate reads the order from the
 * intent and shows its current deposit behind a half-size ¥ sign. The presenter supplies a QR code
 * bitmap through showPayQrCode. An order event from EventBus, delivered on the main thread, is
 * passed to the presenter. showPayScuView reveals the success view and then closes the screen
 * after one second. The success view's visibility decides whether the caller receives RESULT_OK.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.BorrowKeyOrderModel;
import com.solvidor.datang.ui.module.house.presenter.PropertyPayDepositContract;
import com.solvidor.datang.ui.module.house.presenter.PropertyPayDepositPresenter;
import com.solvidor.datang.utils.RxTimerUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 房源支付订金页面
 */
public class PropertyPayDepositActivity extends FrameActivity implements PropertyPayDepositContract.View {

    /**
     * intent 参数 借钥匙订单 BorrowKeyOrderModel
     */
    public static final String INTENT_PARAMS_ORDER_MODEL = "INTENT_PARAMS_ORDER_MODEL";

    /**
     * Filled in by PropertyPayDepositActivity_MembersInjector before use. It receives each
     * payment-success event from onPayScu.
     */
    @Inject
    @Presenter
    PropertyPayDepositPresenter mPayDepositPresenter;

    @BindView(R.id.iv_pay_code)
    ImageView mIvPayCode;
    @BindView(R.id.tv_pay_money)
    TextView mTvPayMoney;
    /**
     * Hidden until showPayScuView runs. onBackPressed reads its visibility as the "paid" flag.
     */
    @BindView(R.id.ll_scu)
    View mLLScu;

    /**
     * Set once in onCreate from the intent extra. If the extra is absent this is null, and reading
     * the deposit in onCreate throws.
     */
    private BorrowKeyOrderModel mBorrowKeyOrderModel;

    /**
     * 跳转支付订金页面
     */
    public static Intent navigateToPropertyPayDepositActivity(Context context, BorrowKeyOrderModel  borrowKeyOrderModel){
        // Callers start this intent for a result. The model is read back with getParcelableExtra,
        // so it must be Parcelable.
        Intent intent = new Intent(context, PropertyPayDepositActivity.class);
        intent.putExtra(INTENT_PARAMS_ORDER_MODEL, borrowKeyOrderModel);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_property_pay_deposit);
        mBorrowKeyOrderModel = getIntent().getParcelableExtra(INTENT_PARAMS_ORDER_MODEL);
        // For a deposit of 200 the text is "¥200". Span range 0 to 1 covers only the ¥ character,
        // which is drawn at half the size of the digits.
        SpannableString spannableString = new SpannableString(String.format("¥%s", mBorrowKeyOrderModel.getCurrentDeposite()));
        spannableString.setSpan(new RelativeSizeSpan(0.5f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvPayMoney.setText(spannableString);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getActionBarToolbar().setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.icon_back_white));
        setImmersiveStatusBar(false, ContextCompat.getColor(this, R.color.colorPrimary));
    }

    @Override
    public void showPayQrCode(Bitmap qrCode) {
        mIvPayCode.setImageBitmap(qrCode);
    }

    @Override
    public void showPayScuView(BorrowKeyOrderModel borrowKeyOrderModel) {
        mLLScu.setVisibility(View.VISIBLE);
        // After 1000 ms onBackPressed runs. Because the success view is now visible, it sets
        // RESULT_OK before finishing.
        RxTimerUtil.timer(1000, number -> onBackPressed());
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread whatever thread posted it. This lets the
     * presenter's reply touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayScu(BorrowKeyOrderModel borrowKeyOrderModel){
        mPayDepositPresenter.onPayScu(borrowKeyOrderModel);
    }

    @Override
    public void onBackPressed() {
        // If the success view is not bound, the back press is ignored and the activity stays open.
        if (mLLScu != null) {
            // The view is visible only after showPayScuView. An unpaid exit therefore finishes
            // with no result set, and the caller sees RESULT_CANCELED.
            if(mLLScu.getVisibility() == View.VISIBLE){
                setResult(RESULT_OK);
            }
            finish();
        }
    }
}
