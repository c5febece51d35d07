/*
 * Shows the details of a verified voucher: the broker's photo, name and department, the wx photo,
 * nick name and description, the discount label and the coupon amount. It then lets the user
 * submit the deal's total commission. The VoucherDiscountModel arrives as a parcelable extra and
 * fills the views once in onCreate. Its receive-coupon id goes with the typed amount to
 * DiscountRepository.commitCommissiom. On success the commit button is disabled and a custom toast
 * appears. After three seconds a broadcast with action "commit_success_broad_cast" is sent and the
 * screen closes. A back press raises a confirmation dialog instead of closing at once.
 */
package com.solvidor.datang.ui.module.discount.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.App;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.DiscountRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.entity.VoucherDiscountModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.widget.CenterTipsDialog;
import com.solvidor.datang.utils.PhoneCompat;
import com.hjq.toast.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

/*
    核销成功录入佣金
 */
public class DiscountVerificationSuccessActivity extends FrameActivity {


    /**
     * The key under which the intent builder stores the model and onCreate reads it back.
     */
    public static final String INTENT_PARAMETER_MODEL = "intent_parameter_model";
    public static final String INTENT_PARAMETER_RECEIVE_COUPON_ID =  "intent_parameter_receive_coupon_id";

    @BindView(R.id.img_user_photo)
    ImageView mImgUserPhoto;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_dept_name)
    TextView mTvDeptName;
    @BindView(R.id.lin_broker_info)
    LinearLayout mLinBrokerInfo;
    @BindView(R.id.img_wx_photo)
    ImageView mImgWxPhoto;
    @BindView(R.id.tv_wx_nick_name)
    TextView mTvWxNickName;
    @BindView(R.id.tv_wx_desc)
    TextView mTvWxDesc;
    @BindView(R.id.tv_discount_type)
    TextView mTvDiscountType;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.edit_money)
    EditText mEditMoney;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;
    @BindView(R.id.lin_money)
    LinearLayout mLinMoney;
    /**
     * Set by DiscountVerificationSuccessActivity_MembersInjector.injectDiscountRepository. It is
     * read only when the commit button is clicked.
     */
    @Inject
    DiscountRepository discountRepository;
    @BindView(R.id.tv_money_discount)
    TextView mTvMoneyDiscount;
    @BindView(R.id.tv_money_type)
    TextView mTvMoneyType;

    /**
     * The model read from the intent. If the extra is absent it is null: the views keep their
     * layout defaults and a commit request is never sent.
     */
    private VoucherDiscountModel model;

    /**
     * Stores the model as a parcelable extra under INTENT_PARAMETER_MODEL. onCreate reads it back
     * with getParcelableExtra.
     */
    public static Intent navigationToDiscountVerificationSuccessActivity(Context from,VoucherDiscountModel voucherDiscountModel){
        Intent intent = new Intent(from,DiscountVerificationSuccessActivity.class);
        intent.putExtra(INTENT_PARAMETER_MODEL,voucherDiscountModel);
        return intent;
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discount_verification_success);
        setActionBarToolbarIcon(R.drawable.ic_up_white);
        setImmersiveStatusBar(true, Color.parseColor("#556ffd"));
        model = getIntent().getParcelableExtra(INTENT_PARAMETER_MODEL);

        initUiData(model);
    }

    /**
     * Text views are set only for non-empty values, so blank fields keep the layout's own text.
     * Both photos are cropped to circles and show the default head drawable while loading and on
     * error.
     */
    private void initUiData(VoucherDiscountModel model) {
        if (model!=null){
            Glide.with(App.getInstance()).load(model.getUserPhoto()).apply(new RequestOptions().circleCrop()
                    .error(R.drawable.icon_default_heard)
                    .placeholder(R.drawable.icon_default_heard)).into(mImgUserPhoto);
            if (!TextUtils.isEmpty(model.getUserName())){
                mTvUserName.setText(model.getUserName());
            }
            if (!TextUtils.isEmpty(model.getDeptName())){
                mTvDeptName.setText(model.getDeptName());
            }
            Glide.with(App.getInstance()).load(model.getWxPhoto())
                    .apply(new RequestOptions().circleCrop()
                            .error(R.drawable.icon_default_heard)
                            .placeholder(R.drawable.icon_default_heard))
                    .into(mImgWxPhoto);
            if (!TextUtils.isEmpty(model.getWxNickName())){
                mTvWxNickName.setText(model.getWxNickName());
            }
            if (!TextUtils.isEmpty(model.getWxDesc())){
                mTvWxDesc.setText(model.getWxDesc());
            }
            // caseType 1 and 2 pick one of two labels. Any other value leaves the discount label
            // untouched.
            if (1 == model.getCaseType()){
                mTvDiscountType.setText("买房专属优惠");
            }else if(2 == model.getCaseType()){
                mTvDiscountType.setText("租房专属优惠");
            }
            // discountType "1" shows mTvMoneyDiscount and hides mTvMoneyType, and "2" does the
            // reverse. Both put couponMoney in mTvMoney. Any other value, including null, changes
            // none of these views, because the constant is on the left of equals.
            if ("1".equals(model.getDiscountType())){
                mTvMoneyType.setVisibility(View.GONE);
                mTvMoney.setText(model.getCouponMoney());
                mTvMoneyDiscount.setVisibility(View.VISIBLE);
            }else if ("2".equals(model.getDiscountType())){
                mTvMoneyType.setVisibility(View.VISIBLE);
                mTvMoneyDiscount.setVisibility(View.GONE);
                mTvMoney.setText(model.getCouponMoney());
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour. Only the positive choice finishes the activity.
        // Cancel only dismisses the dialog, so the user stays on the screen.
        CenterTipsDialog dialog = new CenterTipsDialog(this);
        dialog.show();
        dialog.setTitle("温馨提示");
        dialog.setContentCenter();
        dialog.setContents("您未提交本单交易的总佣金，退出将不能提交，是否确认退出？", Gravity.CENTER);
        dialog.setPositive("确认", 1);
        dialog.setNegative("取消", 0);
        dialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
            @Override
            public void onSelectedCancel() {
                dialog.dismiss();
            }

            @Override
            public void onSelectedOk() {
                dialog.dismiss();
                finish();
            }
        });

    }
    @OnClick(R.id.btn_commit)
    public void onViewClicked() {
        // Drops clicks that PhoneCompat.isFastDoubleClick flags for a 1000 ms window, so a quick
        // second tap does not send a second commit.
        if (PhoneCompat.isFastDoubleClick(1000L)) {
            return;
        }
        // Only emptiness is checked here. The trimmed text is sent as typed, so " 1200 " is sent
        // as "1200".
        if (TextUtils.isEmpty(mEditMoney.getText().toString().trim())){
            toast("请输入本单交易的总佣金");
        }else {
            if (model!=null){
                discountRepository.commitCommissiom(mEditMoney.getText().toString().trim(),model.getReceiveCouponId())
                        .compose(getLifecycleProvider().bindToLifecycle())
                        .subscribe(new DefaultDisposableSingleObserver<Object>(){
                            @Override
                            protected void onStart() {
                                super.onStart();
                                // The progress bar appears at subscription and is dismissed in
                                // both onSuccess and onError.
                                showProgressBar();
                            }

                            @Override
                            public void onSuccess(Object o) {
                                super.onSuccess(o);
                                dismissProgressBar();
                                // Disabling the button blocks a second commit during the three
                                // seconds before finish.
                                mBtnCommit.setEnabled(false);
                                ToastUtils.setView(R.layout.layout_customer_toast);
                                ToastUtils.show("您已成功提交，可在获客数据中查看创佣总收入");
                                // The Timer thread cancels the custom toast after 3000 ms. It then
                                // cancels the timer itself so that its thread ends.
                                Timer timer = new Timer();
                                timer.schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        ToastUtils.getToast().cancel();
                                        timer.cancel();
                                    }
                                }, 3000);
                                // Runs on the main thread after the same 3000 ms. The broadcast
                                // goes out before finish, so listeners hear of the commit while
                                // this screen still exists.
                                mEditMoney.postDelayed(()->{
                                    sendBroadcast();//成功以后发一次广播
                                    finish();
                                },3000);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On failure only the progress bar is cleared. The button stays
                                // enabled, so the user can submit again.
                                super.onError(e);
                                dismissProgressBar();
                            }
                        });
            }
        }
    }

    /**
     * This no-argument overload builds an intent carrying only the action and passes it to
     * Context.sendBroadcast(Intent). Receivers must register for the same action string.
     */
    public void sendBroadcast(){
        Intent intent = new Intent();
        intent.setAction("commit_success_broad_cast");
        sendBroadcast(intent);
    }
}
