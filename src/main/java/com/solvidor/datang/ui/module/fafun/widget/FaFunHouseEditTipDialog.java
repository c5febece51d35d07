/*
 * Shows a dismissible tip dialog with a transparent window background and a line of text set by
 * the caller; the close icon and the confirm button both just dismiss it.
 */
package com.solvidor.datang.ui.module.fafun.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.DialogCompat;

/**
 * Desc: 方方房源编辑提示弹窗
 */
public class FaFunHouseEditTipDialog extends Dialog {

    @BindView(R.id.tv_fafun_edit_tip)
    TextView mTvTips;

    public FaFunHouseEditTipDialog(@NonNull Context context) {
        super(context);
        DialogCompat.makeDialogWindow(this);
        // A transparent decor lets only the layout's own background show, not the default window
        // background.
        getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_fafun_house_edit_tip);
        ButterKnife.bind(this);

    }

    @OnClick({R.id.iv_tip_close, R.id.btn_confirm})
    void onClickClose() {
        dismiss();
    }

    /**
     * The text view is bound in onCreate, which Dialog runs on the first show, so call this only
     * after show().
     */
    public void setTipsText(CharSequence text) {
        mTvTips.setText(text);
    }
}
