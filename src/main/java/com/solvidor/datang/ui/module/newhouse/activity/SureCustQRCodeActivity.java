/*
 * Shows a QR code that confirms a customer's arrival, then waits for a broadcast carrying the scan
 * result for that customer. The view-contract methods showQRCode and showNoticeLayout take the
 * image and the notice visibility from callers outside this class. onCreate registers a receiver
 * for the action recieve_qr_code_scu. A result whose customer id matches the id this screen was
 * launched with either opens the visit-confirmation screen or reports the failure in a dialog, and
 * the screen closes once that dialog is confirmed. onDestroy unregisters the receiver.
 */
package com.solvidor.datang.ui.module.newhouse.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.common.widget.CenterConfirmDialog;
import com.solvidor.datang.ui.module.newhouse.presenter.SureCustQRCodeContract;
import com.solvidor.datang.ui.module.newhouse.presenter.SureCustQRCodePresenter;

import javax.inject.Inject;

/**
 * 主要作用显示确认客户到场二维码
 */
public class SureCustQRCodeActivity extends FrameActivity implements SureCustQRCodeContract.View{
    /**
     * Created in onCreate and unregistered in onDestroy.
     */
    private BroadcastReceiver mBroadcastReceiver;
    public static final String INTENT_PARAMS_QRCODE_CONTENT="INTENT_PARAMS_QRCODE_CONTENT";
    /**
     * Key used both by the launching Intent and by the scan-result broadcast, which carries its
     * customer id under the same key.
     */
    public static final String INTENT_PARAMS_CUST_ID="INTENT_PARAMS_CUST_ID";
    public static final String INTENT_PARAMS_TIP="INTENT_PARAMS_TIP";
    /**
     * Boolean extra of the scan-result broadcast. It is read with a default of true, so a
     * broadcast without it counts as a failure.
     */
    public static final String INTENT_PARAMS_FAILED="INTENT_PARAMS_FAILED";
    public static final String INTENT_IS_SHOW_NOTICE="intent_is_show_notice";

    @Presenter
    @Inject
    SureCustQRCodePresenter mPresenter;

    @BindView(R.id.iv_qrcode)
    ImageView mIvQrCode;

    @BindView(R.id.lin_notice)
    LinearLayout mLinNotice;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sure_cust_qrcode);
        mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent == null) {
                    return;
                } else {
                    // Example: with the screen opened for id "42", a broadcast with id "42" and
                    // failed=false opens the confirm screen, while a broadcast for id "7" is
                    // ignored.
                    String mCustId = intent.getStringExtra(INTENT_PARAMS_CUST_ID);
                    boolean isFailed=intent.getBooleanExtra(INTENT_PARAMS_FAILED,true);

                    // Compares against the id in the launching Intent, so each open instance
                    // reacts only to results for its own customer.
                    String custId2= getIntent().getStringExtra(INTENT_PARAMS_CUST_ID);
                    if(custId2.equals(mCustId)){
                        //如果是false说明是成功的，跳转到确认到访页面

                        if(!isFailed){
                            // Started with the context passed to onReceive; this screen then
                            // finishes, so back navigation does not return to the code.
                            Intent intentt=ComfirmVisitCodeActivity.navigateComfirmVisitCodeActivity(context,mCustId);
                            context.startActivity(intentt);
                            finish();
                        }else{
                            //失败：通知客户状态变化并弹窗提示
                            sendBroadcast(new Intent("cust_status_change").putExtra("cust_id", mCustId));// 发送广播
                            // Before this, a cust_status_change broadcast carrying cust_id reports
                            // the status change. The broadcast's tip text becomes the dialog
                            // message, and the screen stays open until the dialog's subject emits
                            // on confirm.
                            String msg=intent.getStringExtra(INTENT_PARAMS_TIP);
                            CenterConfirmDialog confirmDialog=new CenterConfirmDialog(context);
                            confirmDialog.setTitle("温馨提示");
                            confirmDialog.setConfirmText("我知道了");
                            confirmDialog.getPublishSubject().subscribe(centerConfirmDialog -> {
                                finish();
                            });
                            confirmDialog.setMessage(msg);
                            confirmDialog.show();
                        }
                    }
                }
            }
        };
        // From API 33 the receiver is registered as not exported, so only broadcasts from this app
        // reach it; older releases take no such flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mBroadcastReceiver, new IntentFilter("recieve_qr_code_scu"), Context.RECEIVER_NOT_EXPORTED);// 接收二维码扫描结果广播
        } else {
            registerReceiver(mBroadcastReceiver, new IntentFilter("recieve_qr_code_scu"));// 接收二维码扫描结果广播
        }
    }

    @Override
    public void showQRCode(Bitmap bitmap) {
        mIvQrCode.setImageBitmap(bitmap);
    }

    @Override
    public void showNoticeLayout(boolean isShow) {
        mLinNotice.setVisibility(isShow?View.VISIBLE:View.GONE);
    }

    /**
     * Builds the launch Intent. The customer id set here is the value later matched against scan
     * results, so callers must pass a non-null id for that comparison.
     */
    public static Intent navigateSureCustQRCodeActivity(Context context,String qrCodeContent,String custId,boolean isShowNotice){
        Intent intent = new Intent(context, SureCustQRCodeActivity.class);
        intent.putExtra(INTENT_PARAMS_QRCODE_CONTENT, qrCodeContent);
        intent.putExtra(INTENT_PARAMS_CUST_ID, custId);
        intent.putExtra(INTENT_IS_SHOW_NOTICE, isShowNotice);
        return intent;
    }

    /**
     * Only defers to the superclass, and the receiver stays registered while the screen is
     * stopped, so results that arrive then are still handled.
     */
    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Pairs with the registration in onCreate. Any exception from unregisterReceiver, such as one
     * for a receiver that was never registered, is caught and ignored.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (mBroadcastReceiver!=null){
                unregisterReceiver(mBroadcastReceiver);
            }
        }catch (Exception e){

        }
    }
}
