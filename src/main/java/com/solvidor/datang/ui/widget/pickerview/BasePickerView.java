package com.solvidor.datang.ui.widget.pickerview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.solvidor.datang.ui.widget.pickerview.listener.OnDismissListener;
import com.solvidor.datang.ui.widget.pickerview.utils.PickerViewAnimateUtil;

/**
 * 选择器的基类：在Activity内容区上盖一层半透明背景，底部显示选择器内容（带滑入滑出动画）；
 * 可取消时点击背景关闭
 */
public class BasePickerView {
    private final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

    protected final Context context;
    protected ViewGroup contentContainer;
    private final ViewGroup decorView;
    private final FrameLayout rootView;
    private OnDismissListener onDismissListener;
    private boolean isDismissing;

    public BasePickerView(Context context) {
        this.context = context;
        decorView = (ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        rootView = new FrameLayout(context);
        rootView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.setBackgroundColor(Color.parseColor("#60000000"));
        contentContainer = new FrameLayout(context);
        contentContainer.setLayoutParams(params);
        contentContainer.setBackgroundColor(Color.WHITE);
        contentContainer.setClickable(true);
        rootView.addView(contentContainer);
    }

    /**
     * 显示选择器
     */
    public void show() {
        if (isShowing()) {
            return;
        }
        decorView.addView(rootView);
        int animRes = PickerViewAnimateUtil.getAnimationResource(Gravity.BOTTOM, true);
        if (animRes != -1) {
            contentContainer.startAnimation(AnimationUtils.loadAnimation(context, animRes));
        }
    }

    /**
     * 是否正在显示
     */
    public boolean isShowing() {
        return rootView.getParent() != null || isDismissing;
    }

    /**
     * 关闭选择器
     */
    public void dismiss() {
        if (isDismissing || rootView.getParent() == null) {
            return;
        }
        isDismissing = true;
        int animRes = PickerViewAnimateUtil.getAnimationResource(Gravity.BOTTOM, false);
        if (animRes == -1) {
            dismissImmediately();
            return;
        }
        Animation outAnim = AnimationUtils.loadAnimation(context, animRes);
        outAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                decorView.post(() -> dismissImmediately());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        contentContainer.startAnimation(outAnim);
    }

    private void dismissImmediately() {
        decorView.removeView(rootView);
        isDismissing = false;
        if (onDismissListener != null) {
            onDismissListener.onDismiss(BasePickerView.this);
        }
    }

    public BasePickerView setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    /**
     * 可取消时点击选择器外的背景关闭选择器
     */
    public BasePickerView setCancelable(boolean isCancelable) {
        rootView.setOnClickListener(isCancelable ? (View.OnClickListener) v -> dismiss() : null);
        rootView.setClickable(true);
        return this;
    }

    public View findViewById(int id) {
        return contentContainer.findViewById(id);
    }
}
