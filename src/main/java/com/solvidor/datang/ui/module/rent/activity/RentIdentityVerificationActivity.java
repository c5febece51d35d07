/*
 * Shows the audit state of one rent-stage contract and polls the server for updates every two
 * seconds. onCreate reads the stage id, status and reason from the intent, draws that state
 * through updateUI and then starts poll. Each poll result passes through disposableObserver into
 * dealRentAuthenticationReceive. That method acts on whichever activity is in front: it refreshes
 * a verification screen showing the same stage in place. Otherwise it posts a RentAuthEvent and
 * shows a dialog once per new stage, status and order combination. The status and reason fields
 * hold the state last shown, which the finish button reads to choose the next screen.
 */
package com.solvidor.datang.ui.module.rent.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.App;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.RentInstalmentRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.event.RentAuthEvent;
import com.solvidor.datang.reactivex.DefaultDisposableObserver;
import com.solvidor.datang.ui.module.rent.model.RentAuthenticationReceiveModel;
import com.solvidor.datang.ui.module.rent.widget.AppManager;
import com.solvidor.datang.ui.module.rent.widget.RentAuthenticationDialog2;
import com.solvidor.datang.ui.widget.CenterTipsDialog;

import io.reactivex.Observable;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RentIdentityVerificationActivity extends FrameActivity {
    /**
     * Public intent key, also used by startRentIdentityVerificationActivity; the status and reason
     * keys below stay private and are only set there.
     */
    public static final String RENTSTAGE_ID = "rentStage_Id";
    private static final String STATUS = "status";
    private static final String RESON = "reson";
    /**
     * Action string put into each RentAuthEvent posted by this class; onEvent ignores events
     * carrying any other action.
     */
    public static final String UPDATE = "update";
    @BindView(R.id.img_picture)
    ImageView mImgPicture;
    @BindView(R.id.tv_statue)
    TextView mTvStatue;
    @BindView(R.id.tv_reson)
    TextView mTvReson;
    @BindView(R.id.btn_finish)
    Button mBtnFinish;
    @BindView(R.id.rela_scan_ht)
    RelativeLayout relaScanHt;
    /**
     * Holds the status last passed to updateUI, so close acts on the latest poll result rather
     * than the value from the intent.
     */
    private String status;
    private String reson;
    private String rentStageId;
    /**
     * The stage, status and order triple of the last dialog shown. It starts null, so the first
     * non-matching result always produces a dialog.
     */
    private String mLastNoticeKey;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    RentInstalmentRepository mRentInstalmentRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indentity_verifacation);
        AppManager.getAppManager().addActivity(this);
        // Any of these extras may be absent, in which case they are null. updateUI then matches no
        // status and leaves the layout unchanged.
        rentStageId = getIntent().getStringExtra(RENTSTAGE_ID);
        status = getIntent().getStringExtra(STATUS);
        reson = getIntent().getStringExtra(RESON);
        // Only status "2" gets the first title. The title is set once here and is not changed when
        // later poll results update the screen.
        if ("2".equals(status)) {
            setTitle("办理成功");

        } else {
            setTitle("合同审核");
        }
        // Drawn before polling starts, so the intent's state is visible at once and is replaced by
        // the first server result.
        updateUI(status, reson);
        poll();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onStop() {
        super.onStop();
        if (disposableObserver.isDisposed()) {
            disposableObserver.dispose();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!disposableObserver.isDisposed()) {
            disposableObserver.dispose();
        }
    }

    /**
     * 启动自己
     *
     * @param context
     * @param rentStageId
     * @param status
     * @param reson
     */
    public static void startRentIdentityVerificationActivity(Context context, String rentStageId, String status, String reson) {
        // The extras are read back in onCreate under the same keys.
        Intent intent = new Intent(context, RentIdentityVerificationActivity.class);
        intent.putExtra(RENTSTAGE_ID, rentStageId);
        intent.putExtra(STATUS, status);
        intent.putExtra(RESON, reson);
        context.startActivity(intent);
    }

    /**
     * 轮询方法
     */
    private void poll() {
        // The interval has no initial delay, so the first request goes out immediately and then
        // one every two seconds. bindToLifecycle ends the stream when the activity's lifecycle
        // ends.
        Observable.interval(0, 2, TimeUnit.SECONDS)
                .compose(getLifecycleProvider().bindToLifecycle())
                .flatMap(aLong -> {
                    // A failed request becomes an empty stream, so that tick yields nothing and
                    // the interval keeps running instead of terminating with an error.
                    return mRentInstalmentRepository.getAuditInfo().toObservable()
                            .onErrorResumeNext(Observable.empty());
                })
                .subscribe(disposableObserver);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_rent_customer, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_rent_customer:
                // The click is consumed straight away while the parameter request runs. If the map
                // has no RENT_STAGES_BIZ_PHONE entry, nothing is shown; a failed request is only
                // logged.
                mCommonRepository.getAdminSysParams().subscribe(stringSysParamInfoModelMap -> {
                    if (stringSysParamInfoModelMap.get("RENT_STAGES_BIZ_PHONE") == null) {
                        return;
                    }
                    showCancelOrderDialog(stringSysParamInfoModelMap.get("RENT_STAGES_BIZ_PHONE").getParamValue());
                }, Throwable::printStackTrace);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.btn_finish, R.id.rela_scan_ht})
    public void close(View view) {
        switch (view.getId()) {
            case R.id.btn_finish:
                // "-1" reopens the contract form in mode 4 with the current reason, and "1" goes
                // to scan-to-pay. For any other status the button only closes this screen.
                if ("-1".equals(status)) {
                    startActivity(CreateContractActivity.goCallToCreateContract(this, rentStageId, 4, reson));
                } else if ("1".equals(status)) {
                    startActivity(ScanCodePayActivity.gocallToScanCodePay(this, rentStageId));
                }
                finish();
                break;
                case R.id.rela_scan_ht:
                    startActivity(ScanContractWebActivity.goCallToScanContractActivity(this,1,rentStageId));
                    break;
            default:
        }
    }

    private void showCancelOrderDialog(String phone) {
        CenterTipsDialog tipsDialog=new CenterTipsDialog(this);
        tipsDialog.show();
        // Commas are replaced only in the displayed text, for example "123,45" shows as "123转45".
        // The call below dials the unmodified string.
        if (phone.contains(",")) {
            tipsDialog.setContents(phone.replace(",", "转"));
        } else {
            tipsDialog.setContents(phone);
        }
        tipsDialog.setNegative("取消").setPositive("呼叫", false);
        tipsDialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
            @Override
            public void onSelectedCancel() {
                tipsDialog.dismiss();
                }

                @Override
                public void onSelectedOk() {
                    tipsDialog.dismiss();
                    try {
                        Intent phoneIntent = new Intent("android.intent.action.CALL",
                                Uri.parse("tel:" + phone));
                        startActivity(phoneIntent);
                    } catch (Exception e) {
                        // Other exceptions are only logged, with no message to the user.
                        if (e instanceof SecurityException) {
                            Toast.makeText(RentIdentityVerificationActivity.this, "请检查权限是否开启！", Toast.LENGTH_SHORT).show();
                        }
                        e.printStackTrace();
                    }
                }
        });
    }


    /**
     * Read by dealRentAuthenticationReceive to tell whether the front screen shows the same stage
     * as a poll result.
     */
    public String getRentstageId() {
        return rentStageId;
    }

    /**
     * 更新界面
     *
     * @param status 0-审核中|-1-未通过|1-审核通过|2-办理成功
     * @param reson  状态信息
     */
    public void updateUI(String status, String reson) {
        // Both fields are stored before the checks, so even a status with no branch here (such as
        // "2") updates what close acts on.
        this.reson = reson;
        this.status = status;
        if ("0".equals(status)) {
            mImgPicture.setImageResource(R.drawable.examine_ing);
            mTvStatue.setText("合同信息审核中...");
            mTvReson.setText("审核可能需要几分钟，请耐心等待！");
            mBtnFinish.setVisibility(View.GONE);
            relaScanHt.setVisibility(View.VISIBLE);
        } else if ("-1".equals(status)) {
            mImgPicture.setImageResource(R.drawable.examine_error);
            mTvStatue.setText("合同审核未通过");
            // An empty reason leaves the previous text in place rather than clearing it.
            if (!TextUtils.isEmpty(reson)) {
                mTvReson.setText(reson);
            }
            mBtnFinish.setText("重新提交");
            mBtnFinish.setVisibility(View.VISIBLE);
            mBtnFinish.setBackgroundResource(R.drawable.bg_rent_authentication_blue_btn);
            relaScanHt.setVisibility(View.GONE);
        } else if ("1".equals(status)) {
            mImgPicture.setImageResource(R.drawable.examine_success);
            mTvStatue.setText("合同审核已通过");
            mTvReson.setText("请引导客户继续办理业务");
            mBtnFinish.setText("扫码支付");
            mBtnFinish.setVisibility(View.VISIBLE);
            mBtnFinish.setBackgroundResource(R.drawable.bg_rent_authentication_green_btn);
            relaScanHt.setVisibility(View.GONE);
        }
    }

    /**
     * Drops responses without data or without a stage id, so dealRentAuthenticationReceive always
     * receives a non-empty rentStageId.
     */
    DefaultDisposableObserver disposableObserver = new DefaultDisposableObserver<RentAuthenticationReceiveModel>() {
        @Override
        public void onNext(RentAuthenticationReceiveModel data) {
            super.onNext(data);
            if (data != null && data.getData() != null && !TextUtils.isEmpty(data.getData().getRentStageId())) {
                dealRentAuthenticationReceive(data);
            }
        }
    };

    /**
     * 收到审核信息后
     * 处理方案
     *
     * @param model
     */
    private void dealRentAuthenticationReceive(RentAuthenticationReceiveModel model) {
        // The target is the app-wide front activity, not necessarily this one. When nothing is in
        // front, the result is dropped without updating the duplicate key.
        Activity mCurrentActivity = App.getInstance().getAppLifecycleTracker().getmCurrentActivity();
        if (mCurrentActivity != null) {
            RentAuthenticationReceiveModel.DataBean myData = model.getData();
            String info = "";
            try {
                // Only the title is decoded here. The contract form opened from the dialog
                // receives the raw getVerifyTitle value instead.
                info = URLDecoder.decode(myData.getVerifyTitle(),"utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            /**
             * 如果是当前页面
             * 就直接刷新页面就行了
             */
            if (mCurrentActivity instanceof RentIdentityVerificationActivity && !TextUtils.isEmpty(myData.getRentStageId()) && !TextUtils.isEmpty(((RentIdentityVerificationActivity) mCurrentActivity).getRentstageId()) && myData.getRentStageId().equals(((RentIdentityVerificationActivity) mCurrentActivity).getRentstageId())) {
                ((RentIdentityVerificationActivity) mCurrentActivity).updateUI(myData.getVerifyIdentityStatus(), info);
            } else {
                // For example, stage "42", status "1" and order "3" give "42|1|3". Later polls
                // returning the same values return early, so the event and dialog happen once per
                // change. The in-place branch above never touches this key.
                String noticeKey = myData.getRentStageId() + "|" + myData.getVerifyIdentityStatus() + "|" + myData.getOrderStatus();
                if (noticeKey.equals(mLastNoticeKey)) {
                    return;
                }
                mLastNoticeKey = noticeKey;
                /**
                 * 如果是订单列表
                 * 就刷新一下就行了
                 */
                if (mCurrentActivity instanceof IndentListActivity) {
                    ((IndentListActivity) mCurrentActivity).getData();
                }
                /**
                 * 是其他Activity
                 * 就使用普通的dialog
                 */
                RentAuthEvent bean = new RentAuthEvent(UPDATE);
                // Carries the same status, decoded reason and stage id that onEvent compares and
                // applies.
                bean.setStatus(myData.getVerifyIdentityStatus());
                bean.setReson(info);
                bean.setRentStageId(myData.getRentStageId());
                EventBus.getDefault().post(bean);

                // The dialog is shown on the front activity for each new non-matching result,
                // including after the order list refresh.
                RentAuthenticationDialog2 rentDialog = new RentAuthenticationDialog2(mCurrentActivity);
                // Shown before the texts are set. A status other than "1", "-1" or "0" gets no
                // button text or title, and its button only closes the dialog.
                rentDialog.show();
                String verifyIdentityStatus = myData.getVerifyIdentityStatus();
                if (!TextUtils.isEmpty(info)) {
                    rentDialog.setmTvNotice(info);
                }
                if ("1".equals(verifyIdentityStatus)) {
                    rentDialog.setCommitText("扫码支付");
                    rentDialog.setmTvRentTitle("合同审核已通过", true);
                } else if ("-1".equals(verifyIdentityStatus) || "0".equals(verifyIdentityStatus)) {
                    // An order status of "-3" changes the button to a different label, and its
                    // click goes back instead of resubmitting.
                    if ("-3".equals(myData.getOrderStatus())) {
                        rentDialog.setCommitText("重新办理");
                    } else {
                        rentDialog.setCommitText("重新提交");
                    }
                    rentDialog.setmTvRentTitle("合同审核未通过", false);
                }
                String houseIfo = "";
                try {
                    houseIfo = URLDecoder.decode(myData.getHouseEasyInfo(),"utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                if (!TextUtils.isEmpty(houseIfo)) {
                    rentDialog.setmTvHouseInfo(houseIfo);
                }

                rentDialog.setCommitOnlick(v -> {
                    rentDialog.dismiss();
                    /**
                     * -1或0未通过|1审核通过
                     */
                    if ("-1".equals(verifyIdentityStatus) || "0".equals(verifyIdentityStatus)) {
                        /**
                         * 订单状态为-3就返回
                         * 否则就重新提交
                         */
                        if ("-3".equals(myData.getOrderStatus())) {
                            // This onBackPressed belongs to mCurrentActivity, the screen in
                            // front.
                            mCurrentActivity.onBackPressed();
                        } else {
                            Intent intent = CreateContractActivity.goCallToCreateContract(mCurrentActivity, myData.getRentStageId(), 4, myData.getVerifyTitle());
                            // Added because the intent is started from whatever activity is in
                            // front rather than from this one.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mCurrentActivity.startActivity(intent);
                        }
                    } else if ("1".equals(verifyIdentityStatus)) {
                        /**
                         * 跳转扫码页面去支付
                         */
                        String rentStageId=myData.getRentStageId();
                        mCurrentActivity.startActivity(ScanCodePayActivity.gocallToScanCodePay(mCurrentActivity, rentStageId));
                    }
                });
            }
        }
    }


    /**
     * 收到审核事件后
     * 更新界面
     *
     * @param bean
     */
    @Subscribe
    public void onEvent(RentAuthEvent bean) {
        // Applies the event only when it carries UPDATE and names the stage this screen shows.
        if (UPDATE.equals(bean.getAction())) {
            if (rentStageId.equals(bean.getRentStageId())) {
                updateUI(bean.getStatus(), bean.getReson());
            }
        }
    }
}
