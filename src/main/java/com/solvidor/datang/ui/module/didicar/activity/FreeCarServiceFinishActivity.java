/*
 * Shows the result of a free car ride: the amount spent, the driver's details, optional fee
 * breakdowns and a pay button that either closes the screen or starts an extra payment. The
 * screen's data lives in one shared CallCarStatusModel. That model either arrives ready in the
 * intent, or is fetched by getCallCarData from the customer and order ids, and is replaced after
 * every successful fetch. Payment runs from the pay button through showPayMethodDialog and
 * createDidiMoney to paySuccess, which hands the created order to the injected pay presenter. The
 * presenter's success callbacks and a balance broadcast call getCallCarData again, so the amounts
 * and button text are redrawn from fresh server data.
 */
package com.solvidor.datang.ui.module.didicar.activity;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.FreeCarRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.MobilePayRepository;
import com.solvidor.datang.frame.BasePayContract;
import com.solvidor.datang.frame.BasePayPresenter;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.PayOrderResult;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.didicar.model.CallCarStatusModel;
import com.solvidor.datang.ui.module.didicar.model.FreeCarCacheBean;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildCustListVO;
import com.solvidor.datang.ui.widget.PayDialog;

import java.util.Locale;

import javax.inject.Inject;

public class FreeCarServiceFinishActivity extends FrameActivity implements BasePayContract.View {

    /**
     * Intent extra keys written by the two factory methods and read back in initPagram. A key must
     * match on both sides, or the read returns null or false.
     */
    private static final String INTENT_PARAMS_COMMON_CUSTOMER_BEAN = "intent_params_common_customer_bean";

    private static final String INTENT_PARAMS_ORDER_ID = "intent_params_order_id";

    private static final String INTENT_PARAMS_CALL_CAR_STATUS = "intent_params_call_car_status";

    private static final String INTENT_PARAMS_IS_NETGETDATA = "intent_params_is_netgetdata";

    @BindView(R.id.tv_spending)
    TextView mTvSpending;

    @BindView(R.id.tv_cost_notice)
    TextView mTvCostNotice;

    @BindView(R.id.img_driver_header)
    ImageView mImgDriverHeader;

    @BindView(R.id.txt_driver_name)
    TextView mTxtDriverName;

    @BindView(R.id.txt_driver_grade)
    TextView mTxtDriverGrade;

    @BindView(R.id.txt_driver_order_count)
    TextView mTxtDriverOrderCount;

    @BindView(R.id.txt_number_plate)
    TextView mTxtNumberPlate;

    @BindView(R.id.tv_scan_code)
    TextView mTvScanCode;

    @BindView(R.id.txt_car_type)
    TextView mTxtCarType;

    @BindView(R.id.rating_bar)
    RatingBar mRatingBar;

    @BindView(R.id.btn_pay)
    Button mBtnPay;

    @BindView(R.id.btn_call)
    ImageButton mBtnCall;

    @BindView(R.id.tv_platform_pay)
    TextView mTvPlatformPay;

    @BindView(R.id.rel_platform_pay)
    RelativeLayout mRelPlatformPay;

    @BindView(R.id.tv_detailed_pay)
    TextView mTvDetailedPay;

    @BindView(R.id.tv_detailed_pay_money)
    TextView mTvDetailedPayMoney;

    @BindView(R.id.rel_detailed_pay)
    RelativeLayout mRelDetailedPay;

    @BindView(R.id.ibtn_back)
    ImageButton ibtnBack;
    @BindView(R.id.real_scan_code)
    RelativeLayout realScanCode;

    @Inject
    FreeCarRepository mRepository;
    @Inject
    @Presenter
    BasePayPresenter mBasePayPresenter;
    @Inject
    MemberRepository memberRepository;
    @Inject
    MobilePayRepository mMobilePayRepository;

    private NewBuildCustListVO mCustomBean;//微聊页面传值
    /**
     * The one source of truth for the screen. It is set from the intent or by a fetch, and is read
     * later by the pay button and the pay dialog, which expect it to be non-null.
     */
    private CallCarStatusModel mCallCarStatusModel;
    /**
     * Comes from the intent in the chat-page entry. When no custom bean was passed, getCallCarData
     * overwrites it with the status model's order id.
     */
    private String orderId;
    private boolean isNetGetData = false;//判断是否需要重新从网络获取数据（如果是微聊页面传值，需要重新请求网络获取数据，如果从运营首页直接进入只需设置已获取好的数据）

    /**
     * Entry used when only a customer and an order id are known. It carries no status model, so it
     * needs isNetGetData set to true, or onCreate would draw from a null model.
     */
    public static Intent call2FreeCarServiceFinishActivity(Context from, NewBuildCustListVO commonCustomerBean, String orderId, boolean isNetGetData) {
        Intent intent = new Intent(from, FreeCarServiceFinishActivity.class);
        intent.putExtra(INTENT_PARAMS_COMMON_CUSTOMER_BEAN, commonCustomerBean);
        intent.putExtra(INTENT_PARAMS_ORDER_ID, orderId);
        intent.putExtra(INTENT_PARAMS_IS_NETGETDATA, isNetGetData);
        return intent;
    }

    /**
     * Entry with a ready status model. When isNetGetData is false, the model is shown as is with
     * no request.
     */
    public static Intent call2FreeCarServiceFinishActivity(Context from, CallCarStatusModel callCarStatusModel, boolean isNetGetData) {
        Intent intent = new Intent(from, FreeCarServiceFinishActivity.class);
        intent.putExtra(INTENT_PARAMS_CALL_CAR_STATUS, callCarStatusModel);
        intent.putExtra(INTENT_PARAMS_IS_NETGETDATA, isNetGetData);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_car_service_finish);

        // The extras must be read before the branch below, because both the isNetGetData choice
        // and the draw or fetch depend on them.
        initPagram();
        // Registered on every create and undone in onDestroy.
        registerDriverGetOrderReceiver();
        if (!isNetGetData) {
            setCallCarData(mCallCarStatusModel);
            setDriverData(mCallCarStatusModel);
        } else {
            getCallCarData();
        }

    }

    // 注册网约车充值到账广播
    private void registerDriverGetOrderReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("com.hftsoftapp.car_balance_pay_action");
        // Priority only affects ordering among receivers of ordered broadcasts. The highest int
        // puts this receiver first.
        myIntentFilter.setPriority(Integer.MAX_VALUE);
        registerReceiver(freeCarBalancePayReceiver, myIntentFilter);
    }

    private void initPagram() {
        mCustomBean = getIntent().getParcelableExtra(INTENT_PARAMS_COMMON_CUSTOMER_BEAN);
        orderId = getIntent().getStringExtra(INTENT_PARAMS_ORDER_ID);
        mCallCarStatusModel = (CallCarStatusModel) getIntent().getSerializableExtra(INTENT_PARAMS_CALL_CAR_STATUS);
        isNetGetData = getIntent().getBooleanExtra(INTENT_PARAMS_IS_NETGETDATA, false);
    }

    /**
     * Shows a progress bar and requests the current status. On success it stores a non-null result
     * and redraws both sections. A null result, or an error, only hides the progress bar and
     * leaves the previous data on screen. The ids come from the custom bean if one was passed,
     * otherwise from the current status model.
     */
    private void getCallCarData() {
        showProgressBar();
        String custId;
        if (mCustomBean == null) {
            custId = mCallCarStatusModel.getCustomerId();
            orderId = mCallCarStatusModel.getOrderId();
        } else {
            custId = mCustomBean.getCustId();
        }
        mRepository.getCallCarStatus(custId, orderId)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CallCarStatusModel>() {
                    @Override
                    public void onSuccess(CallCarStatusModel carStatusModel) {
                        dismissProgressBar();
                        if (carStatusModel != null) {
                            mCallCarStatusModel = carStatusModel;
                            setCallCarData(carStatusModel);
                            setDriverData(carStatusModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }
                });
    }



    /**
     * Fills the driver card and binds the call button. The dial intent reads the phone number from
     * the model given here, not from the field, so a later refresh rebinds the button through this
     * method again.
     */
    private void setDriverData(CallCarStatusModel mCallCarStatusModel) {
        Glide.with(this).load(mCallCarStatusModel.getDriverAvatar()).into(mImgDriverHeader); //司机头像
        mTxtDriverName.setText(mCallCarStatusModel.getDriverName()); // 司机姓名
        mTxtDriverGrade.setText(mCallCarStatusModel.getDriverLevel() + ""); // 司机评分
        // The %d conversion needs an integral value. A floating-point order count would throw
        // IllegalFormatConversionException. For example, 12 shows as "12单".
        mTxtDriverOrderCount.setText(String.format(Locale.getDefault(), "%d单", mCallCarStatusModel.getDriverOrderCount()));
        mTxtNumberPlate.setText(mCallCarStatusModel.getDriverCard()); // 车牌
        mTxtCarType.setText(mCallCarStatusModel.getDriverCarType());  // 车型
        mRatingBar.setRating(mCallCarStatusModel.getDriverLevel());  // 评分星级
        mBtnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + mCallCarStatusModel.getDriverPhone()));
                startActivity(intent);
            }
        });
    }

    private void setCallCarData(CallCarStatusModel mCallCarStatusModel) {
        // 取消费用=现金+余额
        mTvSpending.setText(mCallCarStatusModel.getPayMoney() + mCallCarStatusModel.getPayUserMoney() + "");
        // The exact 0.0 test and the > 0.0 test below cover every non-negative value. A negative
        // amount matches neither, so the button keeps its previous text. onClick uses the same two
        // tests, so the text and the action agree.
        if (mCallCarStatusModel.getPayBailMoney() == 0.0) {
            mBtnPay.setText("我知道了");
            if (mCallCarStatusModel.getCallStatus() == 3) {
            }
        } else if (mCallCarStatusModel.getPayBailMoney() > 0.0) {
            // %s prints the double as is. For example, 20.0 gives "个人支付20.0元".
            mBtnPay.setText(String.format(Locale.getDefault(), "个人支付%s元", mCallCarStatusModel.getPayBailMoney()));
        }

        if (!TextUtils.isEmpty(mCallCarStatusModel.getChargeTips())) {
            mTvCostNotice.setVisibility(View.VISIBLE);
            mTvCostNotice.setText(mCallCarStatusModel.getChargeTips());  // 费用提示信息
        } else {
            mTvCostNotice.setVisibility(View.GONE);
        }
        // Only status 2 and status 3 change the scan-code row. Any other status leaves its
        // visibility as the layout or an earlier draw set it.
        if (mCallCarStatusModel.getCallStatus() == 2) {
            realScanCode.setVisibility(View.GONE);
        } else if (mCallCarStatusModel.getCallStatus() == 3) {
            realScanCode.setVisibility(View.VISIBLE);
        }
        if (mCallCarStatusModel.isPayStatusComp()) {
            // 支付平台费用
            mRelPlatformPay.setVisibility(View.VISIBLE);
            // Shows only the cash part of the spending total, not the balance part.
            mTvPlatformPay.setText((mCallCarStatusModel.getPayMoney()) + "元");
        } else {
            mRelPlatformPay.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(mCallCarStatusModel.getPayDetailTips())) {
            //如果个人需要支付的费用
            mRelDetailedPay.setVisibility(View.VISIBLE);
            mTvDetailedPay.setText(mCallCarStatusModel.getPayDetailTips());
            mTvDetailedPayMoney.setText(mCallCarStatusModel.getPayDetailMoney() + "元");
        } else {
            mRelDetailedPay.setVisibility(View.GONE);
        }
    }

    private void addFreeCarCachePagrms(CallCarStatusModel mCallCarStatusModel) {
        memberRepository.getLoginArchive()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(model -> {
                    FreeCarCacheBean bean = new FreeCarCacheBean();
                    bean.setArchiveId(String.valueOf(model.getArchiveId()));
                    bean.setCustId(mCallCarStatusModel.getCustomerId());
                    bean.setOrderId(mCallCarStatusModel.getOrderId());
                    mRepository.addFreeCarBean(bean);
                });
    }

    @Override
    public void showPayDialog() {

    }

    /**
     * The dialog is dismissed before the order request starts. Code "1" and code "2" select the
     * two pay ways, and paySuccess later switches on the same codes. The did value is read from
     * the current model at click time.
     */
    public void showPayMethodDialog() {
        final PayDialog payDialog = new PayDialog(this);
        payDialog.show();

        payDialog.setOnSelectPayWayListener(new PayDialog.OnSelectPayWayListener() {
            @Override
            public void onSelectedWeChat() {
                payDialog.dismiss();
                createDidiMoney("1", mCallCarStatusModel.getDid());
            }

            @Override
            public void onSelectedAlipay() {
                payDialog.dismiss();
                createDidiMoney("2", mCallCarStatusModel.getDid());
            }
        });
    }

    /**
     * Refetches so the bail amount and button text reflect the payment before the toast appears.
     */
    @Override
    public void showPaySuccess() {
        getCallCarData();
        toast("支付成功");
    }

    /**
     * Calls the base class first, then refreshes the same way as showPaySuccess.
     */
    @Override
    public void onWeiXinPaySuccess() {
        super.onWeiXinPaySuccess();
        getCallCarData();
        toast("支付成功");

    }

    /**
     * Routes the created order to the presenter: "1" passes the whole result and "2" passes only
     * its sign. Any other code does nothing. A null code would throw on the string switch.
     */
    private void paySuccess(String payMethod, PayOrderResult payOrderResult) {
        switch (payMethod) {
            case "1":
                mBasePayPresenter.onSelectWeiXin(payOrderResult);
                break;
            case "2":
                mBasePayPresenter.onSelectAliPay(this, payOrderResult.getSign());
                break;
        }
    }

    /**
     * The amount sent is the model's bail money turned into text, for example 20.0 becomes "20.0".
     * Errors go to the default observer, so no payment is started.
     */
    private void createDidiMoney(String payMethod, String dId) {
        mMobilePayRepository.createPayDiDiMoney(payMethod, mCallCarStatusModel.getPayBailMoney() + "", dId)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<PayOrderResult>() {
                    @Override
                    public void onSuccess(PayOrderResult payOrderResult) {
                        super.onSuccess(payOrderResult);
                        paySuccess(payMethod, payOrderResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Mirrors the button text set in setCallCarData. Zero closes the screen and a positive amount
     * opens the pay dialog. It dereferences the model, so a tap before any data arrives needs the
     * model to be present.
     */
    @OnClick(R.id.btn_pay)
    void onClick() {
        if (mCallCarStatusModel.getPayBailMoney() == 0.0) {
            // 无需继续支付
            finish();
        } else if (mCallCarStatusModel.getPayBailMoney() > 0.0) {
            // 需要继续支付
            showPayMethodDialog();
        }
    }

    /**
     * Refreshes only when the screen was opened with a custom bean that has a customer id. Screens
     * opened from a status model ignore the broadcast.
     */
    private BroadcastReceiver freeCarBalancePayReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (mCustomBean != null && !TextUtils.isEmpty(mCustomBean.getCustId())) {
                getCallCarData();
            }
        }
    };

    @OnClick(R.id.ibtn_back)
    void back() {
        finish();
    }

    /**
     * Before tearing down, it cancels the notification posted with id 1.
     */
    @Override
    protected void onDestroy() {
        (((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE))).cancel(1);

        if (freeCarBalancePayReceiver != null) {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered. The catch keeps that from stopping onDestroy before super.onDestroy
            // runs.
            try {
                unregisterReceiver(freeCarBalancePayReceiver);
            } catch (Exception e) {

            }
        }
        super.onDestroy();
    }
}
