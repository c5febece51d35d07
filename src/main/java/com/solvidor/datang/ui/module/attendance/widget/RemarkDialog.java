/*
 * Shows an attendance remark dialog that either collects a remark and photo or, in look mode,
 * shows them read-only. ButterKnife binds the views only in onCreate, so the setters (setTitle,
 * setImageUri and the rest) must be called after the dialog has been shown, or their view fields
 * are still null. Clicks go back to the caller through OnDialogViewOnclickListener: the photo area
 * asks for a camera, and the submit area hands over the stored photo URI and the trimmed remark
 * text.
 */
package com.solvidor.datang.ui.module.attendance.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.common.activity.LookBigPictureActivity;

import java.util.ArrayList;
import java.util.List;

public class RemarkDialog extends Dialog {

    @BindView(R.id.edit_remark)
    EditText mEditRemark;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.image_take_photo)
    ImageView mImageTakePhoto;
    @BindView(R.id.linear_submit)
    LinearLayout mLinearSubmit;
    @BindView(R.id.btn_cancel)
    Button mBtnCancel;

    private OnDialogViewOnclickListener listener;

    private Context mContext;
    private String photoUri;
    /**
     * Read-only mode flag. The two-argument constructor sets it before onCreate runs, which is why
     * onCreate can rely on it.
     */
    private boolean mLookMode;

    public RemarkDialog(@NonNull Context context, boolean mLookMode) {
        this(context, R.style.DefaultDialog);
        this.mLookMode = mLookMode;

    }

    /**
     * Sizes the window to full width and content height, centred, with the decor padding cleared
     * so the layout reaches the screen edges.
     */
    public RemarkDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        mContext = context;
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0,0,0,0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_attendance_remark);
        ButterKnife.bind(this);

        // In look mode the remark cannot take focus or be edited, its hint is removed, and the
        // submit area is hidden, leaving only cancel.
        if (mLookMode) {
            mEditRemark.setFocusable(false);
            mEditRemark.setHint((CharSequence) null);
            mLinearSubmit.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btn_cancel)
    void closeDialog() {
        dismiss();
    }

    @OnClick(R.id.linear_submit)
    void submitData() {
        // With no listener set, a submit tap does nothing. The dialog never dismisses itself here,
        // so the caller must close it.
        if (listener != null) {
            listener.onSubmitDataOnClick(photoUri, mEditRemark.getText().toString().trim());
        }
    }

    @OnClick(R.id.image_take_photo)
    void takePhotoOrPreviewPhoto() {
        // Look mode with a photo opens the full-size viewer on a one-item list at index 0. Look
        // mode without a photo does nothing. Edit mode hands off to the listener to take a photo.
        if (mLookMode && !TextUtils.isEmpty(photoUri)) {
            String[] uris = {photoUri};
            List<String> list = new ArrayList<>();
            list.add(photoUri);
            mContext.startActivity(LookBigPictureActivity.navigateToLookBigPictureActivity(mContext, false, list, 0));
        } else if (!mLookMode) {
            if (listener != null) {
                listener.onTakeCameraOnClick();
            }
        }
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setTime(String time) {
        mTvTime.setText(time);
    }

    public void setLocation(String location) {
        mTvLocation.setText(location);
    }

    public void setRemark(String remark) {
        mEditRemark.setText(remark);
    }

    /**
     * An empty uri hides the image only in look mode and leaves photoUri unchanged. A non-empty
     * uri replaces photoUri and is loaded into the image with Glide.
     */
    public void setImageUri(String uri) {
        if (TextUtils.isEmpty(uri) && mLookMode) {
            mImageTakePhoto.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(uri)) {
            photoUri = uri;
            Glide.with(mContext).load(uri).into(mImageTakePhoto);
        }
    }

    public void setCancelText(String cancelText){
        mBtnCancel.setText(cancelText);
    }

    public void setOnDialogViewOnclickListener(OnDialogViewOnclickListener listener) {
        this.listener = listener;
    }

    public interface OnDialogViewOnclickListener {
        void onTakeCameraOnClick();

        void onSubmitDataOnClick(String photoPath, String remarkContent);
    }
}
