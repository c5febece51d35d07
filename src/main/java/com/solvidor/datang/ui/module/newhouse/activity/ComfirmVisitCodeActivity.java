package com.solvidor.datang.ui.module.newhouse.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.newhouse.presenter.ComfirmVisitCodeContract;
import com.solvidor.datang.ui.module.newhouse.presenter.ComfirmVisitCodePresenter;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Confirms a reported new-home customer's visit: the agent completes the customer's masked mobile
 * (the digits behind the '*'), sends it a code and enters the code; then the visit's look book
 * (AnnexActivity) opens. Where allowed, the code can be skipped.
 */
public class ComfirmVisitCodeActivity extends FrameActivity implements ComfirmVisitCodeContract.View {
    public static final String INTENT_PARAMS_CUST_ID = "INTENT_PARAMS_CUST_ID";
    private static final String STATUS_NETWORK_ANOMALY = "status_network_anomaly";

    @BindView(R.id.layout_content)
    LinearLayout mLayoutContent;
    @BindView(R.id.layout_empty)
    LinearLayout mLayoutEmpty;
    @BindView(R.id.tv_cust_name)
    TextView mTvCustName;
    @BindView(R.id.tv_phone_first)
    TextView mTvPhoneFirst;
    @BindView(R.id.edit_phone_middle)
    EditText mEditPhoneMiddle;
    @BindView(R.id.tv_phone_end)
    TextView mTvPhoneEnd;
    @BindView(R.id.edit_code)
    EditText mEditCode;
    @BindView(R.id.btn_get_code)
    Button mBtnGetCode;
    @BindView(R.id.tv_skip)
    TextView mTvSkip;

    @Inject
    @Presenter
    ComfirmVisitCodePresenter mPresenter;

    private CountDownTimer mCountDownTimer;

    public static Intent navigateComfirmVisitCodeActivity(Context context, String custId) {
        Intent intent = new Intent(context, ComfirmVisitCodeActivity.class);
        intent.putExtra(INTENT_PARAMS_CUST_ID, custId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comfirm_visit_code);
        setTitle("确认到访");
    }

    @OnClick(R.id.btn_get_code)
    void onClickGetCode() {
        String middle = mEditPhoneMiddle.getText().toString().trim();
        String phone = mTvPhoneFirst.getText().toString() + middle + mTvPhoneEnd.getText().toString();
        if (phone.length() != 11) {
            toast("请补全客户手机号");
            return;
        }
        mPresenter.getVerificationCode(phone);
    }

    @OnClick(R.id.btn_confirm)
    void onClickConfirm() {
        String code = mEditCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            toast("请输入验证码");
            return;
        }
        mPresenter.checkVerificationCode(code);
    }

    @OnClick(R.id.tv_skip)
    void onClickSkip() {
        mPresenter.onSkipClick();
    }

    @OnClick(R.id.tv_try_again)
    void onClickTryAgain() {
        recreate();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void navigateUploadLookBookActivity(String custId, String recomHouseLogId, int haveHouseSource, boolean isVerityMoblie) {
        startActivity(AnnexActivity.navigationAnnexActivity(this, custId, null, true));
        finish();
    }

    @Override
    public void onDataLoaded(String custName, boolean isSkip) {
        mTvCustName.setText(custName);
        mTvSkip.setVisibility(isSkip ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setFirstPhoneNumber(String firstPhoneNumber) {
        mTvPhoneFirst.setText(firstPhoneNumber);
    }

    @Override
    public void setEndPhoneNumber(String endPhoneNumber) {
        mTvPhoneEnd.setText(endPhoneNumber);
    }

    /**
     * The agent types exactly the hidden digits.
     */
    @Override
    public void setMiddleCount(int middleCount) {
        mEditPhoneMiddle.setVisibility(middleCount > 0 ? View.VISIBLE : View.GONE);
        mEditPhoneMiddle.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Math.max(middleCount, 0))});
        mEditPhoneMiddle.setHint(new String(new char[Math.max(middleCount, 0)]).replace('\0', '*'));
    }

    @Override
    public void startVerityCode() {
        mBtnGetCode.setEnabled(false);
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mBtnGetCode.setText(String.format(Locale.getDefault(), "%ds后重新获取", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                mBtnGetCode.setEnabled(true);
                mBtnGetCode.setText("重新获取");
            }
        }.start();
    }

    @Override
    public void hideOrShowEmptyLayout(String status) {
        boolean error = STATUS_NETWORK_ANOMALY.equals(status);
        mLayoutEmpty.setVisibility(error ? View.VISIBLE : View.GONE);
        mLayoutContent.setVisibility(error ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }
}
