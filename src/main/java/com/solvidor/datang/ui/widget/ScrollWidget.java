/*
 * Runs a bottom panel that the user drags or that code animates between a collapsed, a default and
 * an expanded state, while a second view is rescaled or shifted to match. Once the widget is
 * attached to a window, one shared touch listener turns vertical drags into one of two moves. At
 * or below its default height the panel slides by translation; above it, its layout height
 * changes. On release, animate finishes the move in the direction of the drag, and toggle,
 * showOrHide and hide start the same animations from code. The isAnimate flag keeps drags and new
 * animations out while one runs, and the listener hears of visibility and height changes.
 */
package com.solvidor.datang.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.DensityUtil;

/**
 * Child views are named by resource ids in XML attributes and looked up only in
 * onAttachedToWindow, so every view field stays null until then.
 */
public class ScrollWidget extends FrameLayout {
    /**
     * Set while an animation runs and cleared when it ends or is cancelled; while it is set, DOWN
     * and MOVE are swallowed and toggle, showOrHide and hide do nothing.
     */
    private boolean isAnimate;
    /**
     * Stays false until allowScroll() is called; until then MOVE only consumes events and UP or
     * CANCEL starts no animation.
     */
    private boolean allowScroll;
    /**
     * Snapshot of the panel's height, the touch Y and the panel's translation taken on DOWN;
     * release compares them with the current values to choose a direction.
     */
    private int previousHeight;
    /**
     * Zero doubles as no gesture in progress, so a DOWN exactly at y 0 in the touched view also
     * disables MOVE for that gesture.
     */
    private float priviousY;
    private int priviousTransY;
    private OnScrollVisibleChanged mOnScrollVisibleChanged;
    /**
     * Panel height at rest and the strip left showing when collapsed; the collapsed translation is
     * their difference, e.g. 225dp - 45dp = 180dp with the defaults.
     */
    private int defualtHeight;
    private int defualtMinHeight;
    private int animateDuration;
    private Context mContext;


    /**
     * Resource ids read from attributes; zero means the attribute was absent, and the matching
     * view is not looked up.
     */
    private int tabLayoutSrc;
    private int touchMoveSrc;
    private int needMoveSrc;
    private int needChangeHeightSrc;
    private int contentViewSrc;

    private View needMoveView;
    private View contentView;

    private View frameContainer;

    /**
     * Scaled height of needMoveView, computed once after layout; it is zero until then, which
     * keeps drags and release animations disabled.
     */
    private float neeMoveViewDefualtHeight;
    private View touchMoveView;
    private View needUpdateHeightView;
    private ViewGroup tabLayoutView;
    private LayoutInflater mInflater;
    /**
     * Room kept free above the panel at full expansion; the height cap is the screen height minus
     * this.
     */
    private int maxTopDistance;

    public ScrollWidget(@NonNull Context context) {
        this(context, null);
    }

    public ScrollWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        setClickable(true);
        init(attrs, defStyleAttr);
    }

    private void init(AttributeSet attrs, int defStyleAttr) {
        mInflater = LayoutInflater.from(getContext());
        // Values are read by position in R.styleable.ScrollWidget, so reordering that attribute
        // array changes which value lands in which field.
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.ScrollWidget, defStyleAttr, 0);
        maxTopDistance = typedArray.getDimensionPixelSize(4, DensityUtil.dip2px(mContext, 200));
        defualtHeight = typedArray.getDimensionPixelSize(2, DensityUtil.dip2px(mContext, 225));
        defualtMinHeight = typedArray.getDimensionPixelSize(3, DensityUtil.dip2px(mContext, 45));
        animateDuration = typedArray.getInteger(0, 350);
        needMoveSrc = typedArray.getResourceId(6, 0);
        needChangeHeightSrc = typedArray.getResourceId(5, 0);
        touchMoveSrc = typedArray.getResourceId(9, 0);
        tabLayoutSrc = typedArray.getResourceId(7, 0);
        contentViewSrc = typedArray.getResourceId(1, 0);
        typedArray.recycle();
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (needMoveSrc != 0) {
            needMoveView = findViewById(needMoveSrc);
        }
        if (needChangeHeightSrc != 0) {
            needUpdateHeightView = findViewById(needChangeHeightSrc);
        }
        if (touchMoveSrc != 0) {
            touchMoveView = findViewById(touchMoveSrc);
        }
        if (tabLayoutSrc != 0) {
            tabLayoutView = findViewById(tabLayoutSrc);
        }
        if (contentViewSrc != 0) {
            contentView = findViewById(contentViewSrc);
        }
        frameContainer = findViewById(R.id.webview_container);
        // Every direct child of the tab layout shares the drag listener, so a drag that starts on
        // a tab moves the panel too.
        if (tabLayoutView != null) {
            for (int i = 0; i < tabLayoutView.getChildCount(); i++) {
                View child = tabLayoutView.getChildAt(i);
                child.setOnTouchListener(mOnTouchListener);
            }
        }
        if (touchMoveView != null) {
            // The listener returns false for DOWN, so the view's own handling must consume it; a
            // clickable view does, which keeps MOVE and UP coming to the listener.
            touchMoveView.setClickable(true);
            touchMoveView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("scroll sss", "点击； ");
                }
            });
            touchMoveView.setOnTouchListener(mOnTouchListener);

            // Runs after layout so that getHeight() is measured. It shrinks needMoveView to the
            // space above the default-height panel plus its bottom margin: a 2000px widget with a
            // 450px panel and no margin gives 1550/2000 = 0.775. With the default centre pivot and
            // a view as tall as this widget, a shift of 2000*(0.775-1)/2 = -225 keeps its top edge
            // in place.
            needMoveView.post(() -> {
                int hight = getHeight() - defualtHeight;
                neeMoveViewDefualtHeight = hight + ((FrameLayout.LayoutParams) needMoveView.getLayoutParams()).bottomMargin;
                float mScale = neeMoveViewDefualtHeight / getHeight();
                needMoveView.setScaleY(mScale);
                needMoveView.setScaleX(mScale);
                needMoveView.setTranslationY(getHeight() * (mScale - 1) / 2);
                needMoveView.requestLayout();
            });
        }
    }

    /**
     * Returning true consumes the event. DOWN, the height-changing MOVEs and a release that starts
     * an animation fall through to false.
     */
    View.OnTouchListener mOnTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // DOWN during an animation, or with no panel, is swallowed and records
                    // nothing, so the MOVEs of that gesture find priviousY at zero and are
                    // ignored.
                    if (!isAnimate && null != needUpdateHeightView) {
                        previousHeight = needUpdateHeightView.getHeight();

                        priviousY = event.getY();

                        priviousTransY = (int) needUpdateHeightView.getTranslationY();

                    } else {
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // Clearing priviousY ends MOVE handling for this gesture even when no
                    // animation starts.
                    priviousY = 0;

                    // An animation starts only if a drag snapshot exists, the first layout pass
                    // has set the scale and scrolling is allowed.
                    if (!isAnimate && null != needUpdateHeightView && (priviousTransY != 0 || previousHeight != 0) && neeMoveViewDefualtHeight != 0 && allowScroll) {
                        isAnimate = true;
                        isAnimate = true;
                        // Defers the choice of direction until after this event is handled; the
                        // new Handler posts to the looper of the thread that delivers touches.
                        new Handler().postDelayed(() -> {
                            // Zero translation means the panel was resizing: it expands if it grew
                            // since DOWN and shrinks back to default otherwise. If it was sliding,
                            // it expands when the translation fell and collapses otherwise.
                            if (needUpdateHeightView.getTranslationY() == 0) {//如果高度大于但是位移属性是0
                                animate(previousHeight >= needUpdateHeightView.getHeight() ? false : true);
                            } else {
                                animate(priviousTransY > needUpdateHeightView.getTranslationY() ? true : false);
                            }
                            previousHeight = 0;
                            priviousTransY = 0;
                        }, 1);
                    } else {
                        return false;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (priviousY != 0 && !isAnimate && neeMoveViewDefualtHeight != 0 && allowScroll) {
                        // priviousY is set only on DOWN, so dis is the offset from the down point
                        // in the touched view's own coordinates, added again on every MOVE.
                        int dis = (int) (event.getY() - priviousY);

                        if (dis != 0) {
                            if (dis > 0) {
                                // At or below default height a downward drag slides the panel.
                                // With 180px left of a 180px range at translation 150, a dis of 50
                                // is clipped to 30.
                                if (needUpdateHeightView.getHeight() <= defualtHeight) {//向下移动
                                    if (needUpdateHeightView.getTranslationY() + dis > (defualtHeight - defualtMinHeight)) {
                                        dis = (int) ((defualtHeight - defualtMinHeight) - needUpdateHeightView.getTranslationY());
                                    }
                                    updateTransY(dis, needUpdateHeightView);

                                    // The scale of needMoveView grows by the same share of widget
                                    // height that the panel moved, e.g. 30/2000 adds 0.015.
                                    float mScale = needMoveView.getScaleY() + ((float) dis / getHeight());

                                    updateScale(mScale, needMoveView);
                                    return true;
                                } else if (needUpdateHeightView.getHeight() - dis <= defualtHeight) {

                                    updateTransY(needUpdateHeightView.getHeight() - defualtHeight, needMoveView);

                                    updateHeight(defualtHeight, needUpdateHeightView);

                                } else {
                                    // Shrinks the panel by dis and moves needMoveView down by the
                                    // same amount, so its edge follows the panel's top.
                                    updateTransY(dis, needMoveView);
                                    updateHeight(needUpdateHeightView.getHeight() - dis, needUpdateHeightView);
                                }
                            } else {

                                // A partly collapsed panel slides back up first, clipped so the
                                // translation never goes below zero, and needMoveView shrinks to
                                // match.
                                if (needUpdateHeightView.getTranslationY() > 0) {

                                    if (needUpdateHeightView.getTranslationY() + dis < 0) {//向上移动
                                        dis = (int) (-needUpdateHeightView.getTranslationY());
                                    }


                                    updateTransY(dis, needUpdateHeightView);

                                    float mScale = needMoveView.getScaleY() + ((float) dis / getHeight());


                                    updateScale(mScale, needMoveView);
                                    return true;
                                } else {
                                    // Growth is capped at the screen height minus maxTopDistance.
                                    // With a 1920px screen, a 200px gap and a 1700px panel, a dis
                                    // of -50 stops at 1720, and needMoveView moves up by 20.
                                    if (needUpdateHeightView.getHeight() - dis >= DensityUtil.getScreenHeight(mContext) - maxTopDistance) {
                                        updateTransY(needUpdateHeightView.getHeight() - DensityUtil.getScreenHeight(mContext) + maxTopDistance, needMoveView);
                                        updateHeight(DensityUtil.getScreenHeight(mContext) - maxTopDistance, needUpdateHeightView);
                                    } else {
                                        updateTransY(dis, needMoveView);
                                        updateHeight(needUpdateHeightView.getHeight() - dis, needUpdateHeightView);
                                    }

                                }

                            }


                        } else {
                            return true;
                        }
                    } else {
                        return true;
                    }
                    break;
            }
            return false;
        }
    };

    /**
     * @param isUp 是否上移
     */
    private synchronized void animate(boolean isUp) {

        // ObjectAnimator.ofInt given only int values is the inherited ValueAnimator factory, so it
        // animates a bare number with no target. The update listener applies the value to the
        // views.
        ValueAnimator valueAnimator;

        // Going up either slides a collapsed panel back to zero translation or grows a resting
        // panel to the height cap; the panel is made visible first so the slide can be seen.
        if (isUp) {
            needUpdateHeightView.setVisibility(View.VISIBLE);

            if (null != mOnScrollVisibleChanged) {
                mOnScrollVisibleChanged.onChange(VISIBLE);
            }

            if (needUpdateHeightView.getTranslationY() != 0) {
                valueAnimator = ObjectAnimator.ofInt((int) needUpdateHeightView.getTranslationY(), 0);
            } else {
                valueAnimator = ObjectAnimator.ofInt(needUpdateHeightView.getHeight(), DensityUtil.getScreenHeight(mContext) - maxTopDistance);
            }
        } else {
            // Going down either slides the panel to the collapsed offset or returns an expanded
            // panel to the default height.
            if (needUpdateHeightView.getTranslationY() != 0) {
                valueAnimator = ObjectAnimator.ofInt((int) needUpdateHeightView.getTranslationY(), defualtHeight - defualtMinHeight);
            } else {
                valueAnimator = ObjectAnimator.ofInt(needUpdateHeightView.getHeight(), defualtHeight);
            }

        }


        // Clearing isAnimate on both end and cancel keeps the widget from locking if the animation
        // is interrupted.
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                isAnimate = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isAnimate = false;
                // Only an exact landing on the collapsed offset hides the panel; a height
                // animation keeps translation zero and never hides it.
                if (needUpdateHeightView.getTranslationY() == defualtHeight - defualtMinHeight) {
                    needUpdateHeightView.setVisibility(GONE);
                    if (null != mOnScrollVisibleChanged) {
                        mOnScrollVisibleChanged.onChange(GONE);
                    }
                }

            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                isAnimate = true;
            }
        });

        int needMoveViewHeight = needMoveView.getHeight();

        // Start values are captured once, so each frame sets needMoveView's scale from the start
        // rather than stacking changes.
        int transY = (int) needUpdateHeightView.getTranslationY();
        float scaleY = needMoveView.getScaleY();
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The branch is chosen per frame by the current translation, which tells a slide
                // from a resize.
                if (needUpdateHeightView.getTranslationY() != 0) {
                    // For a slide from 0 to 360 in a 2000px widget starting at scale 0.8, the last
                    // frame sets 0.8 + 360/2000 = 0.98.
                    float mScale = scaleY + ((float) ((Integer) animation.getAnimatedValue() - transY) / getHeight());

                    updateScale(mScale, needMoveView);

                    needUpdateHeightView.setTranslationY((int) (animation.getAnimatedValue()));
                    needUpdateHeightView.invalidate();
                } else {
                    // Shifts needMoveView by the change in height before applying it, so it stays
                    // aligned with the panel's top.
                    updateTransY(needUpdateHeightView.getHeight() - (int) (animation.getAnimatedValue()), needMoveView);

                    updateHeight((int) (animation.getAnimatedValue()), needUpdateHeightView);
                }
            }
        });
        valueAnimator.setDuration(animateDuration);
        valueAnimator.start();
    }

    private synchronized void animateDown() {
        // A panel taller than default is first brought back to default height through toggle, not
        // collapsed; a second call collapses it.
        if (needUpdateHeightView.getHeight() > defualtHeight) {
            toggle();
        } else {

            ValueAnimator valueAnimator;


            // Slides from the current translation to the collapsed offset, scaling needMoveView
            // with the same formula as animate.
            valueAnimator = ObjectAnimator.ofInt((int) needUpdateHeightView.getTranslationY(), defualtHeight - defualtMinHeight);


            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                    isAnimate = false;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    isAnimate = false;
                    if (needUpdateHeightView.getTranslationY() == defualtHeight - defualtMinHeight) {
                        needUpdateHeightView.setVisibility(GONE);
                        if (null != mOnScrollVisibleChanged) {
                            mOnScrollVisibleChanged.onChange(GONE);
                        }
                    }

                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    isAnimate = true;
                }
            });

            int needMoveViewHeight = needMoveView.getHeight();

            int transY = (int) needUpdateHeightView.getTranslationY();
            float scaleY = needMoveView.getScaleY();
            valueAnimator.addUpdateListener(animation -> {

                float mScale = scaleY + ((float) ((Integer) animation.getAnimatedValue() - transY) / getHeight());

                updateScale(mScale, needMoveView);

                needUpdateHeightView.setTranslationY((int) (animation.getAnimatedValue()));
                needUpdateHeightView.invalidate();
            });
            valueAnimator.setDuration(animateDuration);
            valueAnimator.start();
        }
    }

    public synchronized void toggle() {
        // A panel that is visible and partly slid does nothing; only a resting or expanded panel
        // shrinks to default, and a hidden one expands.
        if (isAnimate || needUpdateHeightView == null) {
            return;
        }
        if (needUpdateHeightView.getVisibility() == GONE) {
            animate(true);
        } else {
            if (needUpdateHeightView.getTranslationY() == 0) {
                animate(false);
            }
        }
    }

    public synchronized void showOrHide() {
        if (isAnimate) {
            return;
        }
        // Visible panels go down one step through animateDown; hidden ones animate up.
        if (needUpdateHeightView.getVisibility() == VISIBLE) {
            animateDown();
        } else {
            animate(true);
        }
    }

    public synchronized void hide() {
        // Hides only a visible panel, and from an expanded state only brings it back to default
        // height.
        if (!isAnimate && needUpdateHeightView.getVisibility() == VISIBLE) {
            animateDown();
        }
    }

    private synchronized void updateHeight(int h, View view) {
        if (view == null) {
            return;
        }
        // Writes the height into the existing layout params, so the view must already have them;
        // only changes to the panel reach onHeightChange.
        view.getLayoutParams().height = h;
        view.requestLayout();
        if (view == needUpdateHeightView && mOnScrollVisibleChanged != null) {
            mOnScrollVisibleChanged.onHeightChange(h);
        }
    }

    private synchronized void updateTransY(int y, View view) {
        // The offset is added to the current translation, not set; a zero offset skips the redraw.
        if (view == null || y == 0) {
            return;
        }
        view.setTranslationY(y + view.getTranslationY());
        view.invalidate();
    }

    private synchronized void updateScale(float scale, View view) {
        // A scale above 1 is dropped, not clamped, so needMoveView never grows past its natural
        // size and an overshooting step leaves it unchanged.
        if (view == null || view.getScaleY() == scale || scale > 1) {
            return;
        }
        float needTranslationY = 0;
        // Shrinking sets the translation fresh to the offset for the new scale; growing adds half
        // the height change to the current translation. At 2000px, going from 0.8 at -200 to 0.9
        // gives -100 either way.
        if (view.getScaleY() > scale) {
            needTranslationY = (getHeight() * (scale - 1)) / 2;
        } else {
            needTranslationY = view.getTranslationY() + (getHeight() * (scale - view.getScaleY())) / 2;
        }

        view.setScaleY(scale);
        view.setScaleX(scale);
        view.setTranslationY(needTranslationY);
        view.invalidate();
    }


    public OnScrollVisibleChanged getOnScrollVisibleChanged() {
        return mOnScrollVisibleChanged;
    }

    public void setOnScrollVisibleChanged(OnScrollVisibleChanged onScrollVisibleChanged) {
        this.mOnScrollVisibleChanged = onScrollVisibleChanged;
    }

    /**
     * Without this call drags never move the panel, though code-driven toggle, showOrHide and hide
     * still work.
     */
    public void allowScroll() {
        this.allowScroll = true;
    }

    /**
     * onChange receives View.VISIBLE or View.GONE, and onHeightChange receives the panel's new
     * layout height in pixels.
     */
    public interface OnScrollVisibleChanged {
        void onChange(int visible);

        void onHeightChange(int height);
    }
}
