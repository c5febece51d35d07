/*
 * Shows a centred, nearly full-width dialog that reports a rent authentication result. It holds a
 * title with a success or failure icon, a notice, house details, a commit button, and a close icon
 * that dismisses the dialog. The constructor sizes the window, but the views are bound only in
 * onCreate. Every setter must therefore run after the dialog has been created, for example after
 * show(); before that the bound fields are still null.
 */
package com.solvidor.datang.ui.module.rent.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;

public class RentAuthenticationDialog2 extends Dialog {

    @BindView(R.id.tv_rent_title)
    TextView mTvRentTitle;
    @BindView(R.id.tv_notice)
    TextView mTvNotice;
    @BindView(R.id.tv_house_info)
    TextView mTvHouseInfo;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;

    private Context mContext;

    public RentAuthenticationDialog2(Context context) {
        // Falls back to the DefaultDialog style when no theme is given.
        this(context, R.style.DefaultDialog);
    }

    public RentAuthenticationDialog2(Context context, int theme) {
        super(context, theme);
        mContext = context;
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        // Padding of 80 pixels on each side of the decor view keeps a margin at the edges even
        // though the width is MATCH_PARENT.
        window.getDecorView().setPadding(80, 0, 80, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rent_authentication2);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_close)
    void close() {
        dismiss();
    }

    public void setCommitOnlick(View.OnClickListener onClickListener) {
        // A null listener is ignored, so any listener already set stays in place.
        if (onClickListener != null) {
            mTvCommit.setOnClickListener(onClickListener);
        }
    }

    public void setCommitText(String commitText) {
        mTvCommit.setText(commitText);
    }

    public void setmTvRentTitle(String mTvRentTitle, boolean isRentAuthentication) {
        // An empty or null title leaves both the text and the icon unchanged.
        if (!TextUtils.isEmpty(mTvRentTitle)) {
            this.mTvRentTitle.setText(mTvRentTitle);
            Drawable drawable;
            if (isRentAuthentication) {
                drawable = ContextCompat.getDrawable(mContext, R.drawable.icon_rentstage_authsuccess);
            } else {
                drawable = ContextCompat.getDrawable(mContext, R.drawable.icon_rentstage_authfailure);
            }
            // setCompoundDrawables draws only inside the drawable's bounds, so the bounds are
            // first set to its minimum size; without this the icon would not show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            this.mTvRentTitle.setCompoundDrawables(drawable, null, null, null);
        }
    }

    public void setmTvNotice(String mTvNotice) {
        // Empty or null text keeps whatever the view already shows; the same rule applies to the
        // house info setter below.
        if (!TextUtils.isEmpty(mTvNotice)) {
            this.mTvNotice.setText(mTvNotice);
        }
    }

    public void setmTvHouseInfo(String mTvHouseInfo) {
        if (!TextUtils.isEmpty(mTvHouseInfo)) {
            this.mTvHouseInfo.setText(mTvHouseInfo);
        }
    }

}
