/*
 * Shows a red-envelope dialog with the sender's avatar and name, a type line, a description and
 * open and detail actions, and passes taps to the caller's listener. The constructor styles the
 * window through DialogCompat. onCreate inflates the layout and binds the views. The chained
 * setters then fill or toggle those views, so they need the dialog to be created first. setAnimRun
 * spins the open button without end until closeAnimator cancels it.
 */
package com.solvidor.datang.ui.module.im.widge;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.DialogCompat;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public class LuckyMoneyDialog extends Dialog {

    private ObjectAnimator animator;
    private OnSelectWhichListener listener;
    @BindView(R.id.layout_red_close)
    LinearLayout mLayoutRedClose;
    @BindView(R.id.img_angent_header)
    HeadImageView mImgAngentHeader;
    @BindView(R.id.tv_angent_name)
    TextView mTvAngentName;
    @BindView(R.id.tv_tips_type)
    TextView mTvTipsType;
    @BindView(R.id.tv_describe)
    TextView mTvDescribe;
    @BindView(R.id.tv_red_open)
    TextView mTvRedOpen;
    @BindView(R.id.tv_detail_info)
    TextView mTvDetailInfo;
    @BindView(R.id.layout_red_bag_before)
    LinearLayout mLayoutRedBagBefore;
    @BindView(R.id.red_bag_bg)
    LinearLayout mRedBagBg;

    /**
     * One handler serves three ids and routes by view id: close goes to onSelectedCancle, open to
     * onSelectedOpen and detail to onSelectedDetail. It never dismisses the dialog itself, and
     * listener must be set before any tap arrives.
     */
    @OnClick({R.id.layout_red_close, R.id.tv_red_open, R.id.tv_detail_info})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.layout_red_close:
                listener.onSelectedCancle();
                break;
            case R.id.tv_red_open:
                listener.onSelectedOpen();
                break;
            case R.id.tv_detail_info:
                listener.onSelectedDetail();;
                break;
        }
    }

    public LuckyMoneyDialog(Context context) {
        this(context,R.style.Theme_DefaultDialog);
    }

    public LuckyMoneyDialog(Context context, int themeResId) {
        super(context, themeResId);
        DialogCompat.makeDialogWindow(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lucky_money_dialog);
        ButterKnife.bind(this);
    }

    /**
     * Each setter returns this so calls can be chained; loading the avatar uses im_user_default as
     * the placeholder image.
     */
    public LuckyMoneyDialog setHeader(String headerUrl){
        mImgAngentHeader.loadBuddyAvatarByUrl(headerUrl,R.drawable.im_user_default);
        return this;
    }

    public LuckyMoneyDialog setName(String name){
        mTvAngentName.setText(name);
        return this;
    }

    public LuckyMoneyDialog setMoneyType(String type){
        mTvTipsType.setText(type);
        return this;
    }

    public LuckyMoneyDialog setDescribe(String describe){
        mTvDescribe.setText(describe);
        return this;
    }

    /**
     * Shows the type line and open button without touching the description, which undoes the
     * hiding done by setIsOver or setIsTimeOut.
     */
    public LuckyMoneyDialog setIsOk(){
        mTvTipsType.setVisibility(View.VISIBLE);
        mTvRedOpen.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * The sold-out and expired states both hide the type line. They make the open button INVISIBLE
     * rather than GONE, so it keeps its space and the layout does not shift.
     */
    public LuckyMoneyDialog setIsOver(){
        mTvTipsType.setVisibility(View.GONE);
        mTvDescribe.setText("手慢了，红包派完了");
        mTvRedOpen.setVisibility(View.INVISIBLE);
        return this;
    }

    public LuckyMoneyDialog setIsTimeOut(){
        mTvTipsType.setVisibility(View.GONE);
        mTvDescribe.setText("该红包已超过24小时");
        mTvRedOpen.setVisibility(View.INVISIBLE);
        return this;
    }

    /**
     * INVISIBLE rather than GONE keeps the detail link's space in the layout.
     */
    public LuckyMoneyDialog showDetail(boolean isShow){
        if (isShow){
            mTvDetailInfo.setVisibility(View.VISIBLE);
        }else {
            mTvDetailInfo.setVisibility(View.INVISIBLE);
        }
        return this;
    }

    /**
     * Rotates the open button about its vertical axis, one full turn every 1000 ms, repeating
     * until cancelled. Each call builds a new animator and stores it in the field.
     */
    public LuckyMoneyDialog setAnimRun(){
        animator = ObjectAnimator.ofFloat(mTvRedOpen, "rotationY", 0f, 360f);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setDuration(1000);
        animator.start();
        return this;
    }

    /**
     * Returns false when setAnimRun has never been called.
     */
    public boolean isRunning(){
        return animator!=null?animator.isRunning():false;
    }

    /**
     * cancel stops the button at whatever rotation it has reached.
     */
    public void closeAnimator(){
        if (animator!=null && animator.isRunning()){
            animator.cancel();
        }
    }

    public void setOnSelectListener(OnSelectWhichListener listener){
        this.listener = listener;
    }

    public interface  OnSelectWhichListener{
        /**
         * 取消
         */
        void onSelectedCancle();

        /**
         * 拆开
         */
        void onSelectedOpen();

        /**
         * 详情
         */
        void onSelectedDetail();

    }
}
