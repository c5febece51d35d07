/*
 * Shows a centered, full-width dialog that asks the user to grant one kind of permission. The
 * caller picks the kind by passing one of the code constants to the constructor. onCreate inflates
 * the layout and binds the views, then initInfo picks the icon, a description formatted with the
 * app's project name, and a short label. The label and the class name are stored as tags on the
 * open button. Pressing that button jumps to the system settings through JumpPermissionManageUtil
 * and dismisses the dialog, while the close icon only dismisses it.
 */
package com.solvidor.datang.ui.module.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.AppNameUtils;
import com.solvidor.datang.utils.JumpPermissionManageUtil;

public class PermissionDialog extends Dialog {
    /**
     * Short label of the permission kind, set by initInfo or setCustomPermissionIcon and copied
     * into the open button's tags; it stays null until one of them runs.
     */
    private String text;

    /*自定义权限*/
    public static final int PERMISSION_CUSTOM_CODE = 0x00;
    /*相机权限*/
    public static final int PERMISSION_CAMERA_CODE = 0x01;
    /*通讯录权限*/
    public static final int PERMISSION_LINKMAN_CODE = 0x02;
    /*定位权限*/
    public static final int PERMISSION_LOCATION_CODE = 0x03;
    /*通知权限*/
    public static final int PERMISSION_MESSAGE_CODE = 0x04;
    /*麦克风权限*/
    public static final int PERMISSION_MICROPHONE_CODE = 0x05;
    /*电话权限*/
    public static final int PERMISSION_PHONE_CODE = 0x06;
    /*照片权限*/
    public static final int PERMISSION_PHOTO_CODE = 0x07;
    /*读写权限*/
    public static final int PERMISSION_READ_WRITE_STORAGE = 0x08;
    /*定位 + 通知权限*/
    public static final int PERMISSION_MESSAGE_AND_LOCATION_CODE = 0x09;
    /**
     * Location request with its own description string; initInfo gives it the same label and icon
     * as PERMISSION_LOCATION_CODE.
     */
    public static final int PERMISSION_LOCATION_SIGN_CODE = 0x0a;

    @BindView(R.id.tv_permission_desc)
    TextView mTvPermissionDesc;
    @BindView(R.id.btn_open_permission)
    Button mBtnOpenPermission;
    @BindView(R.id.img_icon)
    ImageView mImgIcon;
    @BindView(R.id.img_close)
    ImageView mImgClose;

    /**
     * One of the PERMISSION_*_CODE values; it stays 0, which equals PERMISSION_CUSTOM_CODE, when
     * the single-argument constructor is used.
     */
    private int permissionCode;

    /**
     * Leaves permissionCode at 0, so initInfo takes the custom branch and sets only the label; the
     * icon and description keep what the layout holds until the setCustomPermission methods are
     * called.
     */
    public PermissionDialog(@NonNull Context context) {
        super(context, R.style.Theme_DefaultDialog);
    }

    public PermissionDialog(@NonNull Context context, int permissionCode) {
        super(context, R.style.Theme_DefaultDialog);
        this.permissionCode = permissionCode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_permission_dialog);
        // Views are bound here rather than in a constructor, so the view fields are null until the
        // dialog has been created, for example by show(); the public setters below depend on that
        // order.
        ButterKnife.bind(this);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // Dropping the decor view's padding and then setting MATCH_PARENT width lets the content
        // span the full screen width, while the height follows the content.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        initInfo();
    }

    private void initInfo() {
        // Each known code sets the label, the icon and a string resource formatted with
        // AppNameUtils.APP_PROJECT_NAME as its one argument; an unknown code falls through to the
        // default branch, like PERMISSION_CUSTOM_CODE.
        switch (permissionCode) {
            case PERMISSION_CAMERA_CODE:
                text = "相机";
                mImgIcon.setImageResource(R.drawable.icon_permission_camera);
                mTvPermissionDesc.setText(String.format(getContext().getString(R.string.permission_camera), AppNameUtils.APP_PROJECT_NAME));
                break;
            case PERMISSION_LINKMAN_CODE:
                text = "通讯录";
                mImgIcon.setImageResource(R.drawable.icon_permission_linkman);
                mTvPermissionDesc.setText(String.format(getContext().getString(R.string.permission_linkman),AppNameUtils.APP_PROJECT_NAME));
                break;
            case PERMISSION_LOCATION_CODE:
                text = "定位";
                mImgIcon.setImageResource(R.drawable.icon_permission_location);
                mTvPermissionDesc.setText(String.format(getContext().getString(R.string.permission_location),AppNameUtils.APP_PROJECT_NAME));
                break;
            case PERMISSION_MESSAGE_CODE:
                text = "通知";
                mImgIcon.setImageResource(R.drawable.icon_permission_message);
                mTvPermissionDesc.setText(String.format(getContext().getString(R.string.permission_message),AppNameUtils.APP_PROJECT_NAME));
                break;
            case PERMISSION_MICROPHONE_CODE:
                text = "麦克风";
                mImgIcon.setImageResource(R.drawable.icon_permission_microphone);
                mTvPermissionDesc.setText(String.format(getContext().getString(R.string.permission_microphone),AppNameUtils.APP_PROJECT_NAME));
                break;
            case PERMISSION_PHONE_CODE:
                text = "电话";
                mImgIcon.setImageResource(R.drawable.icon_permission_phone);
                mTvPermissionDesc.setText(String.format(getContext().getString(R.string.permission_phone),AppNameUtils.APP_PROJECT_NAME));
                break;
            case PERMISSION_PHOTO_CODE:
                text = "照片";
                mImgIcon.setImageResource(R.drawable.icon_permission_photo);
                mTvPermissionDesc.setText(String.format(getContext().getString(R.string.permission_photo),AppNameUtils.APP_PROJECT_NAME));
                break;
            case PERMISSION_READ_WRITE_STORAGE:
                text = "读写";
                mImgIcon.setImageResource(R.drawable.icon_permission_camera);
                mTvPermissionDesc.setText(String.format(getContext().getString(R.string.permission_read_write), AppNameUtils.APP_PROJECT_NAME));
                break;
            case PERMISSION_MESSAGE_AND_LOCATION_CODE:
                text = "定位";
                mImgIcon.setImageResource(R.drawable.icon_permission_message);
                mTvPermissionDesc.setText(String.format(getContext().getString(R.string.permission_location_message),AppNameUtils.APP_PROJECT_NAME));
                break;
            case PERMISSION_LOCATION_SIGN_CODE:
                text = "定位";
                mImgIcon.setImageResource(R.drawable.icon_permission_location);
                mTvPermissionDesc.setText(String.format(getContext().getString(R.string.permission_location_sign), AppNameUtils.APP_PROJECT_NAME));
                break;
            // Only the label is set here, so the layout's own icon and description stay visible.
            case PERMISSION_CUSTOM_CODE:
            default:
                text = "未知";
                break;
        }
        // The label and the concrete class name are stored under two fixed tag keys on the open
        // button; setCustomPermissionIcon writes the same two keys.
        mBtnOpenPermission.setTag(0xff000002, text);
        mBtnOpenPermission.setTag(0xff000001, getClass().getName());
    }

    /**
     * Maps a drawable id back to its label so the button tags match the icon shown; ids other than
     * the seven listed icons get the unknown label but are still displayed. It needs the views
     * bound by onCreate.
     */
    public void setCustomPermissionIcon(int resouce) {
        switch (resouce) {
            case R.drawable.icon_permission_camera:
                text = "相机";
                break;
            case R.drawable.icon_permission_linkman:
                text = "通讯录";
                break;
            case R.drawable.icon_permission_location:
                text = "定位";
                break;
            case R.drawable.icon_permission_message:
                text = "通知";
                break;
            case R.drawable.icon_permission_microphone:
                text = "麦克风";
                break;
            case R.drawable.icon_permission_phone:
                text = "电话";
                break;
            case R.drawable.icon_permission_photo:
                text = "照片";
                break;
            default:
                text = "未知";
                break;
        }
        mImgIcon.setImageResource(resouce);
        mBtnOpenPermission.setTag(0xff000002, text);
        mBtnOpenPermission.setTag(0xff000001, getClass().getName());
    }

    /**
     * Overrides the description set by initInfo, so it only takes effect once onCreate has run;
     * the view is null before that.
     */
    public void setCustomPermissionDesc(String desc) {
        mTvPermissionDesc.setText(desc);
    }

    /**
     * Bound to the open button: opens the permission settings, then closes the dialog.
     */
    @OnClick(R.id.btn_open_permission)
    public void onViewClicked() {
        JumpPermissionManageUtil.GoToSetting(getContext());
        dismiss();
    }

    @OnClick(R.id.img_close)
    public void close() {
        dismiss();
    }
}
