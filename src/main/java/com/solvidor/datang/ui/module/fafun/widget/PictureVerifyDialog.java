/*
 * Shows a picture code loaded from the model's code URL and returns the user's answer by updating
 * a FaFaIMMessageModel and passing it to sendMessage. It is created through newInstance and set up
 * in onViewCreated, which reads the model from the arguments before initUI loads the image with
 * Glide and fills the site text. The default mOnClickListener sends an empty code on cancel, sends
 * status "refresh" and shows the progress drawable when a new picture is asked for, and sends the
 * raw input on confirm. reloadCodePic copies a new URL and message id into the current model and
 * loads the new image.
 */
package com.solvidor.datang.ui.module.fafun.widget;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.fafun.model.FaFaIMMessageModel;

public class PictureVerifyDialog extends BaseDialogFragment implements DialogInterface.OnKeyListener {

    @BindView(R.id.ibtn_cancel)
    ImageButton mIbtnCancel;
    @BindView(R.id.img_picture_code)
    ImageView mImgPictureCode;
    @BindView(R.id.btn_switch_code)
    Button mBtnSwitchCode;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;
    @BindView(R.id.tv_house)
    TextView mTvHouse;
    @BindView(R.id.tv_website_name)
    TextView mTvWebsiteName;
    @BindView(R.id.edit_verify_code)
    EditText mEditVerifyCode;

    /**
     * Default behavior, replaced by setmOnClickListener. onClick does not dismiss on confirm or
     * switch, so with a replacing listener, closing after confirm is up to that listener.
     */
    private OnClickListener mOnClickListener = new OnClickListener() {
        @Override
        public void onCancelClick(FaFaIMMessageModel fafaModel) {
            fafaModel.getMsgData5().setCode("");
            fafaModel.getMsgData5().setStatus("");
            sendMessage(fafaModel);
            dismissAllowingStateLoss();
        }

        @Override
        public void onSwitchPicClick(FaFaIMMessageModel fafaModel) {
            // Status "refresh" is sent for the switch button; the code field keeps whatever value
            // it already had.
            fafaModel.getMsgData5().setStatus("refresh");
            sendMessage(fafaModel);
            // Shows the progress drawable in place of the old picture; the dialog stays open.
            switchCode();
        }

        @Override
        public void onConfirm(FaFaIMMessageModel fafaModel) {
            fafaModel.getMsgData5().setStatus("");
            // The input is sent as typed, without trimming, so " ab " keeps its spaces.
            fafaModel.getMsgData5().setCode(mEditVerifyCode.getText().toString());
            sendMessage(fafaModel);
            dismissAllowingStateLoss();
        }
    };

    /**
     * Stores the model under "param_fafa_message", the same key that onViewCreated reads.
     */
    public static PictureVerifyDialog newInstance(FaFaIMMessageModel fafaModel) {
        Bundle args = new Bundle();
        args.putSerializable("param_fafa_message", fafaModel);
        PictureVerifyDialog fragment = new PictureVerifyDialog();
        fragment.setFafaModel(fafaModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setCancelable(false);
        View view = inflater.inflate(R.layout.dialog_picture_verfy, container);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The model comes from the arguments, which still hold it when the system recreates the
        // dialog; the task id is read from it.
        mFafaModel = (FaFaIMMessageModel) getArguments().getSerializable("param_fafa_message");
        // getMsgData5 must be non-null here, or this throws before initUI runs.
        mTaskId = mFafaModel.getMsgData5().getTaskId();
        initUI();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.ibtn_cancel, R.id.btn_switch_code, R.id.btn_confirm })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_cancel://取消登录
                if (mOnClickListener != null) {
                    mOnClickListener.onCancelClick(mFafaModel);
                }
                dismissAllowingStateLoss();
                break;
            case R.id.btn_switch_code://换一张
                if (mOnClickListener != null) {
                    mOnClickListener.onSwitchPicClick(mFafaModel);
                }
                break;
            // Confirm does not dismiss here; in the default listener, onConfirm calls
            // dismissAllowingStateLoss itself.
            case R.id.btn_confirm://确定
                if (mOnClickListener != null) {
                    mOnClickListener.onConfirm(mFafaModel);
                }
                break;
        }
    }

    private void initUI() {
        mTvWebsiteName.getPaint().setFakeBoldText(true);

        // The same progress drawable is used while loading and on failure, so a failed load looks
        // the same as a pending one.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.anim_progress_bar)
                .error(R.drawable.anim_progress_bar);
        // Loaded before the action check, so the request starts even when an empty action closes
        // the dialog below.
        Glide.with(getActivity()).load(mFafaModel.getMsgData5().getCodeUrl()).apply(options).into(mImgPictureCode);

        if (TextUtils.isEmpty(mFafaModel.getMsgData5().getAction())) {
            dismissAllowingStateLoss();
        } else {
            switch (mFafaModel.getMsgData5().getAction()) {
                // Action "6" shows the site name only in the heading and hides the separate
                // site-name view; other actions show it in both.
                case "6":
                    mTvHouse.setText(mFafaModel.getMsgData5().getSiteName() + "验证");
                    mTvWebsiteName.setVisibility(View.GONE);
                    break;
                default:
                    mTvWebsiteName.setText(mFafaModel.getMsgData5().getSiteName());
                    String action = mFafaModel.getMsgData5().getAction();
                    switch (action) {
                        case "1":
                        case "2":
                        case "4":
                            break;
                        default:
                            break;
                    }
                    mTvHouse.setText(mFafaModel.getMsgData5().getSiteName() + "验证");
                    break;
            }
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Back only closes the dialog; unlike the cancel button, it sends nothing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//拦截返回操作
            dismissAllowingStateLoss();
            return true;
        }
        return false;
    }

    public PictureVerifyDialog setmOnClickListener(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
        return this;
    }

    public interface OnClickListener {
        void onCancelClick(FaFaIMMessageModel fafaIMMessageModel);

        void onSwitchPicClick(FaFaIMMessageModel fafaIMMessageModel);

        void onConfirm(FaFaIMMessageModel fafaIMMessageModel);
    }

    /**
     * Needs the view to be bound, since it writes into mImgPictureCode.
     */
    public void switchCode() {
        mImgPictureCode.setImageResource(R.drawable.anim_progress_bar);
    }

    /**
     * 重新加载验证码
     *
     * @param fafaModel
     */
    public void reloadCodePic(FaFaIMMessageModel fafaModel) {
        // Only the code URL and the message id are copied; the rest of the current model,
        // including the task id read in onViewCreated, is kept. The view must still be bound for
        // the load below.
        mFafaModel.getMsgData5().setCodeUrl(fafaModel.getMsgData5().getCodeUrl());
        mFafaModel.setMsgId(fafaModel.getMsgId());
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.anim_progress_bar)
                .error(R.drawable.anim_progress_bar);
        Glide.with(getActivity()).load(mFafaModel.getMsgData5().getCodeUrl()).apply(options).into(mImgPictureCode);
    }

    @OnTextChanged(value = R.id.edit_verify_code, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void password(Editable s) {
        // Runs after every edit; confirm is enabled only while the field holds text.
        if (s.length() > 0) {
            mBtnConfirm.setEnabled(true);
        } else {
            mBtnConfirm.setEnabled(false);
        }
    }

    /**
     * A callback with no arguments for when a dialog closes; MobileVerfyDialog uses this type for
     * its dismiss listener.
     */
    public interface OnDismissListener {
        void onDismiss();
    }

}
