/*
 * Password recovery screen where the user types a new password twice. Submitting passes both raw
 * strings to the injected presenter. The presenter then drives this view through the contract
 * callbacks: a confirmation dialog, and sendSMS, which opens a messaging app with a prefilled
 * body. onResume registers two receivers for the send and delivery status actions, and pause
 * unregisters them.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.attendance.widget.ShowDialog;
import com.solvidor.datang.ui.module.member.presenter.PwdFindContract;
import com.solvidor.datang.ui.module.member.presenter.PwdFindPresenter;

import javax.inject.Inject;

/**
 * @desc 找回密码
 */

public class PwdFindActivity extends FrameActivity implements
  PwdFindContract.View {
  
  @BindView(R.id.pwd_new)
  EditText mPwdNew;
  
  @BindView(R.id.pwd_new_re)
  EditText mPwdNewRe;
  
  /**
   * Both fields hold the same receiver type; each instance is registered for one action, but
   * onReceive can handle either.
   */
  private mServiceReceiver mReceiverSend;
  private mServiceReceiver mReceiverComming;
  /**
   * These strings are used both as the IntentFilter actions and as the values onReceive compares
   * against, so they must match whatever broadcasts them.
   */
  private static String SMS_SEND_ACTIOIN = "SMS_SEND_ACTIOIN";
  private static String SMS_DELIVERED_ACTION = "SMS_DELIVERED_ACTION";
  @Presenter
  @Inject
  PwdFindPresenter presenter;
  
  
  /**
   * Only builds the explicit Intent; the caller must start it.
   */
  public static Intent navigateToPwdFind(Context context) {
    Intent intent = new Intent(context, PwdFindActivity.class);
    return intent;
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.layout_pwd_find);
  }
  
  @Override
  protected void onResume() {
    super.onResume();
    // 注册广播
    //发送出去的短信广播
    IntentFilter mFilter01 = new IntentFilter(SMS_SEND_ACTIOIN);
    // New receiver objects are made on every resume, so the fields always point at the most
    // recently registered pair, which pause needs in order to unregister them.
    mReceiverSend = new mServiceReceiver();
    registerReceiver(mReceiverSend, mFilter01);
    //收到回复回执的广播
    IntentFilter mFilter011 = new IntentFilter(SMS_DELIVERED_ACTION);
    mReceiverComming = new mServiceReceiver();
    registerReceiver(mReceiverComming, mFilter011);
  }
  
  @Override
  protected void onPause() {
    super.onPause();
  }
  
  /**
   * Unregisters the pair from onResume. unregisterReceiver throws IllegalArgumentException for a
   * receiver that is not registered, and that exception is swallowed here.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  public void pause() {
    try {
      unregisterReceiver(mReceiverSend);
      unregisterReceiver(mReceiverComming);
    } catch (Exception e) {
    
    }
  }
  
  @OnClick(R.id.bt_submit)
  public void submit() {
    // Neither field is checked here, and empty text is passed as an empty string; any matching or
    // length rules are left to the presenter.
    presenter.submit(mPwdNew.getText().toString(), mPwdNewRe.getText().toString());
  }
  
  @Override
  public void showSendMsgDialog() {
    ShowDialog showDialog = new ShowDialog(this);
    showDialog.setTitle("温馨提示")
      .setMessage("短信发送成功后，3分钟内密码将会被重置为您的新密码", true)
      .setPositiveButton("去发送", v -> {
        // The presenter is notified before the dialog closes, so whatever clickOk triggers, such
        // as the sendSMS callback, starts while the dialog is still showing.
        presenter.clickOk();
        showDialog.dismiss();
      },true)
      .show();
  }
  
  @Override
  public void sendSMS(String number, String pwd) {
    // ACTION_SENDTO with an smsto URI opens a messaging app with the recipient and body filled in;
    // the user still sends the message there. For example, pwd "abc123" gives the body "AMabc123".
    Uri smsToUri = Uri.parse("smsto:" + number);
    Intent intent = new Intent(android.content.Intent.ACTION_SENDTO);
    intent.putExtra("sms_body", "AM" + pwd);
    intent.setData(smsToUri);
    startActivity(intent);
  }
  
  public class mServiceReceiver extends BroadcastReceiver {
    
    @Override
    public void onReceive(Context context, Intent intent) {
      if (intent.getAction().equals(SMS_SEND_ACTIOIN)) {
        try {
          // getResultCode reads the code the broadcaster set. Only RESULT_OK and
          // RESULT_ERROR_GENERIC_FAILURE show a toast, and any other code is ignored silently.
          switch (getResultCode()) {
            case Activity.RESULT_OK:
              toast("发送短信成功");
              break;
            case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
              toast("发送短信失败");
              break;
          }
        } catch (Exception e) {
          e.getStackTrace();
        }
      } else if (intent.getAction().equals(SMS_DELIVERED_ACTION)) {
        try {
          switch (getResultCode()) {
            case Activity.RESULT_OK:
              toast("接收短信成功");
              break;
            case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
              toast("接收短信失败");
              break;
          }
        } catch (Exception e) {
          e.getStackTrace();
        }
      }
      
    }
  }
}
