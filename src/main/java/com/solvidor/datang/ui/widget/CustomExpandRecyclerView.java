/*
 * Grows or shrinks a RecyclerView by a fixed distance in response to short vertical drags, and can
 * slide two companion views by half that distance. onTouchEvent turns a drag of at least
 * mTouchDistance pixels into animateHeightUp or animateHeightDown, which flip mIsMove and call
 * recyclerAnimate. Its value animator feeds each frame to updateHeight, which keeps topMargin plus
 * height constant. The two listener fields share flag and mPreviousY state with the touch code: a
 * running height animation blocks further drags, and each animation end clears mPreviousY, so the
 * next drag needs a new ACTION_DOWN.
 */
package com.solvidor.datang.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.CustomLinearLayoutManager;
import com.solvidor.datang.utils.RxTimerUtil;

import q.rorbin.badgeview.DisplayUtil;

/**
 * 扩展的recyclerView 可以实现上下移动
 *
 */
public class CustomExpandRecyclerView extends RecyclerView {

    /**
     * Y of the last ACTION_DOWN; 0 means there is no usable start point, so moves are ignored
     * until the next down.
     */
    private float mPreviousY;
    /**
     * True while expanded; stops animateHeightUp and animateHeightDown from repeating a state
     * change.
     */
    private boolean mIsMove;
    private int mAnimateDistance = 60;
    private View mMoveView;
    private int mTopMargin;
    private Context mContext;
    private int mAnimateTime = 250;
    private boolean isReEndAnimate = true;
    private boolean isViewEndAnimate = true;
    /**
     * Height captured at the first animation start; updateHeight offsets the margin from it.
     */
    private int mHeight;
    private View mMoveView1;
    /**
     * Drag threshold in raw touch pixels.
     */
    private int mTouchDistance = 4;

    public CustomExpandRecyclerView(Context context) {
        this(context, null);
    }

    public CustomExpandRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public CustomExpandRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }


    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        this.mContext = context;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomExpandRecyclerView, defStyleAttr, 0);
            // Index 1 is read as the distance in dp and index 0 as the duration in ms; when
            // attributes are given the duration defaults to 200, otherwise the field value 250
            // stays.
            mAnimateDistance = typedArray.getInteger(1, 60);
            mAnimateTime = typedArray.getInteger(0, 200);
            typedArray.recycle();
        }

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Recorded here as well, since a down consumed by a child item never reaches
                // onTouchEvent.
                mPreviousY = e.getY();
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPreviousY = e.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // While the height animation runs, or before a fresh down, the move is dropped and
                // mPreviousY is zeroed, so the rest of this gesture is ignored.
                if (!isReEndAnimate || !isViewEndAnimate || mPreviousY <= 0) {
                    mPreviousY = 0;
                    return false;
                }
                // Example: down at 200 and a move to 195 gives -5 ≤ -4, so the list grows; a move
                // to 204 shrinks it only if item 0 is fully visible, a check that casts the layout
                // manager to CustomLinearLayoutManager.
                if (e.getY() - mPreviousY <= -mTouchDistance) {
                    animateHeightUp();
                } else if (e.getY() - mPreviousY >= mTouchDistance&&((CustomLinearLayoutManager)getLayoutManager()).findFirstCompletelyVisibleItemPosition()==0) {
                    animateHeightDown();
                }
                break;
            case MotionEvent.ACTION_UP:
                // Hands mAnimateTime and a callback to RxTimerUtil.timer; the callback calls
                // setScrollEnabled(true), reversing the false set in onAnimationStart.
                RxTimerUtil.timer(mAnimateTime,number -> {
                    if(getLayoutManager() instanceof CustomLinearLayoutManager){
                        ((CustomLinearLayoutManager)getLayoutManager()).setScrollEnabled(true);
                    }
                });
                break;
        }
        return super.onTouchEvent(e);
    }

    public void animateHeightUp() {
        if (!mIsMove) {
            mIsMove = true;
            recyclerAnimate(mIsMove);
        }
    }

    public void animateHeightDown() {
        if (mIsMove) {
            mIsMove = false;
            recyclerAnimate(mIsMove);
        }
    }

    private void recyclerAnimate(boolean isUp) {
        ValueAnimator mAnimator;
        if (isUp) {
            // ofInt with bare values builds an animator with no target, so each frame reaches the
            // view only through updateHeight. Example: an 800 px height and 60 dp at 2x density
            // (120 px) animate to 920 going up or 680 going down.
            mAnimator = ObjectAnimator.ofInt(getHeight(), getHeight() + DisplayUtil.dp2px(mContext, mAnimateDistance));
        } else {
            mAnimator = ObjectAnimator.ofInt(getHeight(), getHeight() - DisplayUtil.dp2px(mContext, mAnimateDistance));
        }
        mAnimator.addListener(mAnimatorListenerAdapter);
        mAnimator.addUpdateListener(animation -> updateHeight((Integer) animation.getAnimatedValue(), CustomExpandRecyclerView.this));
        mAnimator.setDuration(mAnimateTime);
        mAnimator.start();
        // mMoveView1 is assumed set whenever mMoveView is.
        if (mMoveView != null) {
            animateView(isUp);
        }
    }

    private void animateView(boolean isUp) {
        ObjectAnimator mViewAnimator1;
        ObjectAnimator mViewAnimator2;
        if (isUp) {
            // Moves half the distance using integer halving (60 or 61 dp both give 30 dp),
            // starting from the current translation.
            mViewAnimator1 = ObjectAnimator.ofFloat(mMoveView, "translationY", mMoveView.getTranslationY(), mMoveView.getTranslationY() - DisplayUtil.dp2px(mContext, (mAnimateDistance/2)));
            mViewAnimator2 = ObjectAnimator.ofFloat(mMoveView1, "translationY", mMoveView1.getTranslationY(), mMoveView1.getTranslationY() - DisplayUtil.dp2px(mContext, (mAnimateDistance/2)));
        } else {
            mViewAnimator1 = ObjectAnimator.ofFloat(mMoveView, "translationY", mMoveView.getTranslationY(), mMoveView.getTranslationY() + DisplayUtil.dp2px(mContext, (mAnimateDistance/2)));
            mViewAnimator2 = ObjectAnimator.ofFloat(mMoveView1, "translationY", mMoveView1.getTranslationY(), mMoveView1.getTranslationY() + DisplayUtil.dp2px(mContext, (mAnimateDistance/2)));
        }
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(mAnimateTime);
        animatorSet.playTogether(mViewAnimator1,mViewAnimator2);
        animatorSet.addListener(mViewAnimatorListenerAdapter);
        animatorSet.start();
    }

    /**
     * The parent must be a FrameLayout for this cast. Example: mTopMargin 300, mHeight 1000 and
     * height 1180 give topMargin 120, so the top rises by the 180 px the height gained.
     */
    private void updateHeight(int height, View view) {
        //描述view View high的布局参数
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        //设置向上移动的偏移值
        params.topMargin = mTopMargin + mHeight - height;
        view.setLayoutParams(params);
        //设置view的高度参数
        view.getLayoutParams().height = height;
        view.requestLayout();
    }


    /**
     * 设置需要移动的view参数
     *
     * @param moveView  第一个需要移动的view
     * @param moveView1 第二个需要移动的view
     * @param topMargin 顶部边距(dp)
     */
    public void setMoveView(View moveView, View moveView1,int topMargin) {
        mMoveView = moveView;
        mMoveView1 = moveView1;
        // topMargin arrives in dp; until this runs, mTopMargin stays 0.
        this.mTopMargin = DisplayUtil.dp2px(mContext, topMargin);
    }

    private AnimatorListenerAdapter mAnimatorListenerAdapter = new AnimatorListenerAdapter() {

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            isReEndAnimate = true;
            mPreviousY = 0;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);
            // Only the first start records the height, so margins stay relative to the original
            // size.
            if(mHeight<=0){
                mHeight = getHeight();
            }
            isReEndAnimate = false;
            if(getLayoutManager() instanceof CustomLinearLayoutManager){
                ((CustomLinearLayoutManager)getLayoutManager()).setScrollEnabled(false);
            }

        }
    };
    private AnimatorListenerAdapter mViewAnimatorListenerAdapter = new AnimatorListenerAdapter() {

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            isViewEndAnimate = true;
            mPreviousY = 0;
        }

    };

}
