package com.solvidor.datang.ui.module.member.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.ui.module.im.activity.IMShareListActivity;
import com.solvidor.datang.ui.module.member.model.ShareCanelOrFailureModel;
import com.solvidor.datang.ui.module.member.model.ShareTrainVouchersModel;
import com.solvidor.datang.ui.module.member.model.TrainingVouchersModel;
import com.solvidor.datang.ui.module.member.presenter.ShareVoucherContract;
import com.solvidor.datang.ui.module.member.presenter.ShareVoucherPresenter;
import com.solvidor.datang.ui.widget.SocialShareDialog;
import com.solvidor.datang.utils.ShareUtils;
import com.solvidor.datang.utils.StringUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 分享培训券：输入要分享的金额（可一键填入全部余额），提交后生成分享。
 * 培训券列表（TrainVoucherListActivity）点击一张券时打开。
 */
public class ShareVoucherActivity extends FrameActivity implements ShareVoucherContract.View {

    public static final String INTENT_PARAMS_TRAINING_VOUCHERS_MODEL = "training_Vouchers_Model";
    private static final int REQUEST_CODE_AGREN = 4;

    @BindView(R.id.et_money)
    EditText mEtMoney;
    @BindView(R.id.tv_total_money)
    TextView mTvTotalMoney;
    @BindView(R.id.tv_submit_total_money)
    TextView mTvSubmitTotalMoney;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    @Inject
    @Presenter
    ShareVoucherPresenter mShareVoucherPresenter;
    @Inject
    ShareUtils mShareUtils;

    private boolean isShare = false;

    public static Intent navigateToTrainVoucherActivity(Context context, TrainingVouchersModel trainingVouchersModel) {
        Intent intent = new Intent(context, ShareVoucherActivity.class);
        intent.putExtra(INTENT_PARAMS_TRAINING_VOUCHERS_MODEL, trainingVouchersModel);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_voucher);
    }

    @Override
    public void showView(TrainingVouchersModel trainVouchersModel) {
        if (trainVouchersModel != null && trainVouchersModel.getBalanceAmount() != null) {
            mTvTotalMoney.setText(String.valueOf(trainVouchersModel.getBalanceAmount()));
        }
    }

    @Override
    public void setMoney(Integer max) {
        mEtMoney.setText(String.valueOf(max));
        mEtMoney.setSelection(mEtMoney.getText().length());
    }

    @Override
    public void shareMoneyDialog() {
        SocialShareDialog socialShareDialog = new SocialShareDialog(this);
        socialShareDialog
                .setPlatform(SocialShareMediaEnum.getShareWXAgent())
                .setOnPlatformSelectedListener(t -> {
                    mShareVoucherPresenter.shareTrainVoucher(t);
                    isShare = true;
                    socialShareDialog.dismiss();
                })
                .show();
        socialShareDialog.setOnDismissListener(dialog -> {
            if (isShare) {
                isShare = false;
            } else {
                EventBus.getDefault().post(new ShareCanelOrFailureModel());
            }
        });
    }

    @Override
    public void shareToWeichat(ShareTrainVouchersModel shareTrainVouchersModel) {
        mShareUtils.sharePictrueNet(this, SocialShareMediaEnum.WIXIN, shareTrainVouchersModel.getShareImage());
    }

    @Override
    public void navigateToShareActivity(String shareUrl) {
        startActivityForResult(IMShareListActivity.navigateToIMShareList(this, true, shareUrl), REQUEST_CODE_AGREN);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_AGREN) {
            if (data == null) {
                EventBus.getDefault().post(new ShareCanelOrFailureModel());
            } else {
                mShareVoucherPresenter.sharehouseToChat(data);
            }
        }
    }

    @OnClick({R.id.tv_submit_total_money, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit_total_money:
                mShareVoucherPresenter.submitTotalMoney();
                break;
            case R.id.btn_submit:
                String money = mEtMoney.getText().toString().trim();
                if (TextUtils.isEmpty(money) || StringUtil.parseInt(money, 0) <= 0) {
                    toast("请输入分享金额");
                    return;
                }
                mShareVoucherPresenter.shareTrainMoney(StringUtil.parseInt(money, 0));
                break;
            default:
                break;
        }
    }
}
