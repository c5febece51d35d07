/*
 * Shows a centered, full-width confirm/cancel prompt whose title, body and button labels are
 * filled in through chainable setters. The constructor inflates and binds the layout, so the
 * setters can be called right after construction and before show. Confirm and cancel clicks go to
 * the optional OptionListener and then dismiss the dialog. The close button, the back key and
 * outside touches dismiss it without any callback.
 */
package com.solvidor.datang.ui.module.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;

public class ConfirmCancelCloseDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_content)
    TextView  mTvContent;
    @BindView(R.id.btn_cancel)
    Button    mBtnCancel;
    @BindView(R.id.btn_confirm)
    Button    mBtnConfirm;
    @BindView(R.id.ibt_close)
    ImageButton mIbtClose;

    /**
     * Optional; when it is null, confirm and cancel only dismiss.
     */
    private OptionListener mOptionListener;
    private Context mContext;

    public ConfirmCancelCloseDialog(@NonNull Context context) {
        super(context, R.style.Theme_DefaultDialog);
        mContext = context;
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // Zero decor padding lets the MATCH_PARENT width reach the screen edges, and the
        // transparent background set below leaves only the layout's own drawing visible.
        window.getDecorView().setPadding(0,0,0,0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_confirm_cancel_close);
        ButterKnife.bind(this);
    }

    /**
     * Takes a String, so calls with a String argument pick this overload over Dialog's
     * setTitle(CharSequence) and write into the layout's title view.
     */
    public ConfirmCancelCloseDialog setTitle(String title){
        mTvTitle.setText(title);
        return this;
    }

    public ConfirmCancelCloseDialog setContent(String content){
        mTvContent.setText(content);
        return this;
    }

    public ConfirmCancelCloseDialog setConfirmText(String text){
        mBtnConfirm.setText(text);
        return this;
    }

    public ConfirmCancelCloseDialog setCancelText(String text){
        mBtnCancel.setText(text);
        return this;
    }

    /**
     * When isGray is false the current text color is left as it is; it is not reset to the layout
     * default.
     */
    public ConfirmCancelCloseDialog setCancelText(String text,boolean isGray){
        if (isGray){
            mBtnCancel.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_4));
        }
        mBtnCancel.setText(text);
        return this;
    }

    /**
     * INVISIBLE keeps the close button's space in the layout, so hiding it does not reflow the
     * other views.
     */
    public void setIbtCloseShow(boolean ifshow){
        if (ifshow){
            mIbtClose.setVisibility(View.VISIBLE);
        }else{
            mIbtClose.setVisibility(View.INVISIBLE);
        }
    }


    public ConfirmCancelCloseDialog setConfimListener(OptionListener optionListener){
        this.mOptionListener = optionListener;
        return this;
    }

    /**
     * The listener runs before dismiss, so it still sees the dialog as showing; the close button
     * bypasses the listener entirely.
     */
    @OnClick({R.id.ibt_close, R.id.btn_confirm,R.id.btn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibt_close:
                dismiss();
                break;
            case R.id.btn_confirm:
                if (mOptionListener != null){
                    mOptionListener.onConfimClick();
                }
                dismiss();
                break;
            case R.id.btn_cancel:
                if (mOptionListener != null){
                    mOptionListener.onCancelClick();
                }
                dismiss();
                break;
			default:
				break;
        }
    }

    public interface OptionListener{
        void onConfimClick();
        void onCancelClick();
    }
}
