/*
 * Shows a full-width, centered dialog whose body is HTML text with tappable links, plus confirm,
 * cancel and close buttons. Unlike the subject-based dialogs, it reports to a single
 * OptionListener set through setConfimListener. Confirm, cancel and a link tap in the content call
 * that listener, while the close button only dismisses. Every callback checks the listener for
 * null, so it can be set at any point before the tap.
 */
package com.solvidor.datang.ui.module.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.html.Html;

public class CancelableConfirmRepeatButtonDialog extends Dialog {


    @BindView(R.id.ibt_close)
    ImageButton mIbtClose;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.btn_cancel)
    TextView mBtnCancel;
    @BindView(R.id.btn_confirm)
    TextView mBtnConfirm;

    /**
     * This is the only callback target. When it is null, taps still dismiss the dialog but notify
     * no one.
     */
    private OptionListener mOptionListener;
    private Context mContext;

    public CancelableConfirmRepeatButtonDialog(@NonNull Context context) {
        super(context, R.style.Theme_DefaultDialog);
        mContext = context;
        // Window layout is set before the content. Width MATCH_PARENT with zero decor padding
        // makes the dialog span the screen from edge to edge, and height WRAP_CONTENT lets it grow
        // with the text.
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        // Remove the decor view's default padding
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);


        // A transparent window background leaves only the layout's own background visible.
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCancelable(true);
        // A back press or a tap outside both dismiss the dialog without calling the listener.
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_cancelable_confirm_repeat_button);
        ButterKnife.bind(this);
    }


    public CancelableConfirmRepeatButtonDialog setContent(String content) {
        mTvContent.setMovementMethod(LinkMovementMethod.getInstance());//注意设置/否则无法响应点击事件
        mTvContent.setHighlightColor(Color.TRANSPARENT);//设置背景色透明/否则点击时会有灰色背景显示
        // The content is parsed by Html.fromHtmlA. The first link callback does nothing, and the
        // second forwards to onClickHouse when a listener is set. This callback does not dismiss
        // the dialog.
        mTvContent.setText(new Html().fromHtmlA(content, android.text.Html.FROM_HTML_MODE_LEGACY, herf -> {
        }, herf -> {
            if (mOptionListener != null) {
                mOptionListener.onClickHouse();
            }
        }));
        return this;
    }

    public CancelableConfirmRepeatButtonDialog setConfirmText(String text) {
        mBtnConfirm.setText(text);
        return this;
    }

    public CancelableConfirmRepeatButtonDialog setCancelText(String text) {
        mBtnCancel.setText(text);
        return this;
    }

    /**
     * 取消按钮灰色
     */
    public CancelableConfirmRepeatButtonDialog setCancelText(String text, boolean isGray) {
        // A false isGray keeps whatever color the cancel text already has.
        if (isGray) {
            mBtnCancel.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_4));
        }
        mBtnCancel.setText(text);
        return this;
    }
    /**
     * 关闭按钮是否显示
     */
    public void setIbtCloseShow(boolean ifshow){
        // INVISIBLE rather than GONE keeps the close button's space, so the other views do not
        // shift. This method returns void and cannot be chained.
        if(ifshow){
            mIbtClose.setVisibility(View.VISIBLE);
        }else{
            mIbtClose.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick({R.id.btn_confirm, R.id.btn_cancel, R.id.ibt_close})
    public void onViewClicked(View view) {
        // Both buttons call the listener before dismiss, so it runs while the dialog is still
        // showing. The close button skips the listener entirely.
        switch (view.getId()) {
            case R.id.btn_confirm:
                if (mOptionListener != null) {
                    mOptionListener.onConfimClick();
                }
                dismiss();
                break;
            case R.id.btn_cancel:
                if (mOptionListener != null) {
                    mOptionListener.onCancelClick();
                }
                dismiss();
                break;
            case R.id.ibt_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    public CancelableConfirmRepeatButtonDialog setConfimListener(OptionListener optionListener) {
        mOptionListener = optionListener;
        return this;
    }

    /**
     * 接口回调
     */
    public interface OptionListener {

        /**
         * 确定键监听
         */
        void onConfimClick();

        /**
         * 取消监听
         */
        void onCancelClick();

        /**
         * 点击内容中的链接
         */
        void onClickHouse();
    }
}
