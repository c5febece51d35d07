/*
 * Shows a picture code in a dialog and reports the user's answer by writing into a string array
 * shared with the caller. The caller first passes a title, an image location and the array through
 * showYzmInput. onViewCreated then shows the title and loads the image, and onClick fills the
 * array. Slot 0 becomes "1" when the dialog closes, slot 1 receives the typed code (empty on
 * cancel), and slot 2 becomes "1" when the user asks for another picture.
 */
package com.solvidor.datang.ui.module.fafun.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.solvidor.datang.R;

public class LocalVerifyDialog extends BaseDialogFragment {
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;
    @BindView(R.id.img_picture_code)
    ImageView mImgPictureCode;
    @BindView(R.id.tv_house)
    TextView mTvHouse;
    @BindView(R.id.tv_website_name)
    TextView mTvWebsiteName;
    @BindView(R.id.edit_verify_code)
    EditText mEditVerifyCode;

    /**
     * Shared with the caller by reference, so the caller sees every write made here. onClick
     * writes up to index 2, so the array needs at least three elements.
     */
    private String[] mYzm;
    private String mTitle;
    private String mUrl;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Comes before the inflate because a window feature must be requested before content is
        // added to the window.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Color 0 is fully transparent, so only the inflated layout's own background shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setCancelable(false);
        View inflate = inflater.inflate(R.layout.dialog_picture_verfy, container);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTvWebsiteName.setVisibility(View.GONE);
        // mTitle and mUrl are null here unless showYzmInput ran before the view was created.
        mTvHouse.setText(mTitle);
        // The image loaded is the string that Crypt.getDiskFileDirString returns for mUrl, not
        // mUrl itself.
        setPhoto(view.getContext(), Crypt.getDiskFileDirString(view.getContext(), mUrl));
    }

    public void showYzmInput(String title, String url, String[] yzm) {
        mYzm = yzm;
        mTitle = title;
        mUrl = url;
    }

    public void setPhoto(Context context,String url){
        // A new ObjectKey built from the current time gives every load a different cache key, so
        // Glide reads the file again instead of reusing a cached image for the same path.
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().signature(new ObjectKey(System.currentTimeMillis())))
                .into(mImgPictureCode);
    }

    @OnClick({R.id.ibtn_cancel, R.id.btn_switch_code, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_cancel://取消登录
                mYzm[1] = "";
                mYzm[0] = "1";
                dismiss();
                Looper.prepare();
                break;
            case R.id.btn_switch_code://换一张
                // Only the flag is set; the dialog stays open and its image is left as it is.
                mYzm[2] = "1";
                break;
            case R.id.btn_confirm://确定
                mYzm[1] = mEditVerifyCode.getText().toString();
                mYzm[0] = "1";
                dismiss();
                Looper.prepare();
                break;
        }
    }

    @OnTextChanged(value = R.id.edit_verify_code, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void password(Editable s) {
        // Runs after every edit; the confirm button is enabled only while the field holds at least
        // one character.
        if (s.length() > 0) {
            mBtnConfirm.setEnabled(true);
        } else {
            mBtnConfirm.setEnabled(false);
        }
    }
}
