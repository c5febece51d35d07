/*
 * Shows a small action popup next to an anchor with like, comment and an optional recommend
 * button, and reports taps through three PublishSubjects rather than callbacks. The constructor
 * inflates and configures the window once, and showPopupWindow resizes it, sets the labels from
 * the caller's state and toggles it open or closed. Like and comment taps go through onClick,
 * while the recommend tap uses a listener replaced on each show.
 */
package com.solvidor.datang.ui.module.work_circle.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.PhoneCompat;

import io.reactivex.subjects.PublishSubject;

public class SnsPopupWindow extends PopupWindow implements View.OnClickListener {

    private Rect mRect = new Rect();
    private final int[] mLocation = new int[2];
    private TextView digBtn;
    private TextView commentBtn;
    private TextView mTvRecommend;
    private LinearLayout mLinRecommend;


    // 热推
    private PublishSubject<Boolean> recommendSubject = PublishSubject.create();

    /**
     * Like taps emit the tapped button and comment taps emit this popup; as PublishSubjects, they
     * reach only observers subscribed at the moment of the tap.
     */
    private PublishSubject<View> zanSubject = PublishSubject.create();
    private PublishSubject<Object> commentSubject = PublishSubject.create();

    public SnsPopupWindow(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.social_sns_popupwindow, null);
        digBtn = (TextView) view.findViewById(R.id.digBtn);
        commentBtn = (TextView) view.findViewById(R.id.commentBtn);
        mTvRecommend = view.findViewById(R.id.tv_recommend);
        mLinRecommend = view.findViewById(R.id.lin_recommend);

        digBtn.setOnClickListener(this);
        commentBtn.setOnClickListener(this);
        mTvRecommend.setOnClickListener(this);

        setContentView(view);
        setHeight(PhoneCompat.dp2px(context, 40));
        setWidth(RadioGroup.LayoutParams.WRAP_CONTENT);
        // Focus and outside touches, together with the background set below, let the popup close
        // on outside taps.
        setFocusable(true);
        setOutsideTouchable(true);
        // 设置弹出窗体的背景
        setBackgroundDrawable(new BitmapDrawable());

        // 设置好参数之后再show
        update();
        // 设置弹出动画
        setAnimationStyle(R.style.social_pop_anim_work_circle);
    }


    public PublishSubject<Boolean> getRecommendSubject() {
        return recommendSubject;
    }

    public PublishSubject<View> getZanSubject() {
        return zanSubject;
    }

    public PublishSubject<Object> getCommentSubject() {
        return commentSubject;
    }

    public void showPopupWindow(View anchorView, boolean showRecomm, boolean hasShowRecommend, boolean hasZan) {
        // A width of 270dp leaves room for the recommend group; 180dp fits only like and comment.
        if (showRecomm) {
            setWidth(PhoneCompat.dp2px(anchorView.getContext(), 270));
        } else {
            setWidth(PhoneCompat.dp2px(anchorView.getContext(), 180));
        }
        if (hasZan) {
            // The labels switch to "取消" (cancel) when the user has already liked or recommended,
            // so the same button undoes the action.
            digBtn.setText("取消");
        } else {
            digBtn.setText("赞");
        }
        mLinRecommend.setVisibility(showRecomm ? View.VISIBLE : View.GONE);
        if (hasShowRecommend) {
            mTvRecommend.setText("取消");
        } else {
            mTvRecommend.setText("热推");
        }
        // 获取当前view在屏幕上的绝对位置
        anchorView.getLocationOnScreen(mLocation);
        mRect.set(mLocation[0], mLocation[1], mLocation[0] + anchorView.getWidth(), mLocation[1] + anchorView.getHeight());
        if (!isShowing()) {
            // Placed with its right edge at the anchor's left edge and centered vertically on it:
            // an anchor at (900, 500), 40 px tall, with a 540 x 120 px popup gives x = 360 and y =
            // 500 - 40 = 460.
            showAtLocation(anchorView, Gravity.NO_GRAVITY, mLocation[0] - getWidth(), mLocation[1] - (getHeight() - anchorView.getHeight()) / 2);
        } else {
            // Calling this while the popup is shown closes it, so repeated taps on the anchor
            // toggle it.
            this.dismiss();
        }


        // Replaces the constructor's listener so the emitted value is this call's
        // hasShowRecommend, letting subscribers tell a recommend from an undo.
        mTvRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recommendSubject.onNext(hasShowRecommend);
                dismiss();
            }
        });
    }


    public void showRecommend(boolean showRecomm) {
        mLinRecommend.setVisibility(showRecomm ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Dismisses before emitting, so the popup is closed whatever subscribers do; ids other
        // than the two buttons only dismiss.
        dismiss();
        switch (v.getId()) {
            case R.id.digBtn:
                zanSubject.onNext(v);
                break;
            case R.id.commentBtn:
                commentSubject.onNext(this);
                break;
            default:
                break;
        }
    }
}
