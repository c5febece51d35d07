/*
 * Shows a centred, full-width dialog that lists percentages for a shared listing: union house, key
 * submission and entrust. It reports which publish button the user tapped through a PublishSubject
 * of strings. The caller builds it with the flags, shows it, then fills the labels through the
 * setters. The flags decide whether the second publish button and its tip appear, and whether the
 * key and entrust rows are greyed out. Views are bound in onCreate, so the setters only work after
 * that.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;

import io.reactivex.subjects.PublishSubject;

public class CooperationUnionDialog extends Dialog {


    @BindView(R.id.btn_publish)
    Button mBtnPublish;
    @BindView(R.id.tv_percent)
    TextView mTvText;
    @BindView(R.id.tv_label_union_house)
    TextView mTvLabelUnionHouse;
    @BindView(R.id.tv_union_house_percent)
    TextView mTvUnionHousePercent;
    @BindView(R.id.tv_label_submit_key)
    TextView mTvLabelSubmitKey;
    @BindView(R.id.tv_submit_key_percent)
    TextView mTvSubmitKeyPercent;
    @BindView(R.id.tv_label_entrust)
    TextView mTvLabelEntrust;
    @BindView(R.id.tv_label_entrust_percent)
    TextView mTvLabelEntrustPercent;
    @BindView(R.id.btn_war_publish)
    Button mBtnWarPublish;
    @BindView(R.id.tv_tip)
    TextView mTvTip;

    private boolean hasKey;
    private boolean hasEntrust;
    private boolean showWarShare;
    private String warName;

    /**
     * Emits "0" from the main publish button and "1" from the second one. A PublishSubject reaches
     * only subscribers present at the moment of the tap, so subscribe before the user can click.
     */
    private PublishSubject<String> onClickPublicSubject = PublishSubject.create();

    public CooperationUnionDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // The window is set up here: centred, with no decor padding and match-parent width, so the
        // dialog spans the screen width and wraps its content height.
        final Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);

    }

    public CooperationUnionDialog(@NonNull Context context, boolean hasKey, boolean hasEntrust, boolean showWarShare, String warName) {
        // Uses the DefaultDialog theme. The flags are only stored here; they are read later in
        // onCreate and in the key and entrust setters.
        this(context, R.style.DefaultDialog);
        this.hasKey = hasKey;
        this.hasEntrust = hasEntrust;
        this.showWarShare = showWarShare;
        this.warName = warName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cooperation_union_dialog);
        
        // Binding must follow setContentView, because it looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);
        // With showWarShare, the second publish button is revealed, the main button is relabelled,
        // and warName is inserted at the tip's %s. Otherwise only the main button's label changes.
        if (showWarShare) {
            mBtnWarPublish.setVisibility(View.VISIBLE);
            mBtnPublish.setText("平台联卖");
            mTvTip.setText(String.format("本圈层联卖即本%s可见，分佣比例按照分享房源时房源级别情况算出，仅供参考，如有疑问请联系平台管理员。", warName));
        } else {
            mBtnPublish.setText("立即分享");
        }

    }

    public PublishSubject<String> getSubject() {
        return onClickPublicSubject;
    }

    @OnClick(R.id.img_close)
    public void close() {
        dismiss();
    }

    @OnClick(R.id.btn_publish)
    public void push() {
        // Does not dismiss the dialog; the subscriber decides whether to close it.
        onClickPublicSubject.onNext("0");
    }

    @OnClick(R.id.btn_war_publish)
    public void warPublish() {
        onClickPublicSubject.onNext("1");
    }

    public void setContent(String percent) {
        mTvText.setText(percent);
    }

    /**
     * Appends the percent sign to the raw value, e.g. "30" becomes "30%".
     */
    public void setHousePercent(String housePercent) {
        mTvUnionHousePercent.setText(housePercent + "%");
    }

    public void setKeyPercent(String keyPercent) {
        mTvSubmitKeyPercent.setText(keyPercent + "%");
        // Without a key the row still shows the percent, but both texts turn grey and the label
        // gets a close icon on its left. For example, "20" shows as a dimmed "20%".
        if (!hasKey) {
            mTvSubmitKeyPercent.setTextColor(Color.parseColor("#999999"));
            mTvLabelSubmitKey.setTextColor(Color.parseColor("#999999"));

            mTvLabelSubmitKey.setCompoundDrawablesWithIntrinsicBounds(R.drawable.close2x, 0, 0, 0);
        }
    }

    public void setEntrustPercent(String entrustPercent) {
        mTvLabelEntrustPercent.setText(entrustPercent + "%");
        // Same greying as the key row, applied to the entrust label and its percent when
        // hasEntrust is false.
        if (!hasEntrust) {
            mTvLabelEntrustPercent.setTextColor(Color.parseColor("#999999"));
            mTvLabelEntrust.setTextColor(Color.parseColor("#999999"));


            mTvLabelEntrust.setCompoundDrawablesWithIntrinsicBounds(R.drawable.close2x, 0, 0, 0);
        }
    }
}
