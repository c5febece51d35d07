/*
 * Shows a dialog built from the live-permission layout and can request camera and audio-recording
 * permissions at runtime. The constructor prepares the window, sets the layout and binds the
 * views. The close icon dismisses the dialog, and setPosotionClick hands the open-permission row
 * to a listener from the caller. openPermiss, which the caller must invoke itself, asks for both
 * permissions and shows a PermissionDialog when they are not all granted.
 */
package com.solvidor.datang.ui.module.live.widget;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.common.widget.PermissionDialog;
import com.solvidor.datang.utils.DialogCompat;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class LivePermissDialog extends Dialog {
    @BindView(R.id.img_close)
    ImageView mImgClose;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_subject)
    TextView mTvSubject;
    @BindView(R.id.linear_camera)
    LinearLayout mLinearCamera;
    @BindView(R.id.linear_voice)
    LinearLayout mLinearVoice;
    @BindView(R.id.linear_open_permiss)
    LinearLayout mLinearOpenPermiss;

    public LivePermissDialog(@NonNull Context context) {
        this(context, R.style.Theme_DefaultDialog);
    }

    public LivePermissDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // This runs before setContentView, and binding must come after setContentView, because
        // ButterKnife.bind(this) looks the views up under the window's decor view.
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_live_permiss);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.img_close)
    public void close() {
        this.dismiss();
    }

    public void setPosotionClick(View.OnClickListener onClickListener) {
        mLinearOpenPermiss.setOnClickListener(onClickListener);
    }

    @SuppressLint("CheckResult")
    public void openPermiss(Activity activity) {
        RxPermissions mRxPermissions = new RxPermissions(activity);
        mRxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .subscribe(aBoolean -> {
                    if (!aBoolean) {
                        PermissionDialog mPermissionDialog = new PermissionDialog(activity, 1);
                        mPermissionDialog.setCustomPermissionDesc("请开启相机,语音权限");
                        mPermissionDialog.show();
                    }
                });
    }
}
