/*
 * Scrolls the activity's content view up when this field is focused and the soft keyboard would
 * cover it, and scrolls back by the same amount when focus leaves or the keyboard hides. A global
 * layout listener, registered while attached, detects the keyboard by comparing the visible frame
 * with the decor height; focus changes call scroll or reset directly. mScrollDistance and
 * mIsScroll pair each scroll with one reset, so the content is not shifted twice.
 */
package com.solvidor.datang.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.DensityUtil;
import com.solvidor.datang.utils.PhoneCompat;

/**
 * 获取焦点时自动滚动内容，避免被软键盘遮挡
 */

public class AutoScrollEdit extends EditText {

    /**
     * Set on attach and cleared on detach; scroll, reset and the layout listener all check it
     * first.
     */
    private Activity mActivity;
    /**
     * Last keyboard height seen while focused; it stays 0 until then, so an earlier focus gain
     * does not scroll.
     */
    private int mKeyBoardHeight;
    /**
     * Amount moved by the last scroll, undone by reset; zero or less means there is nothing to
     * undo.
     */
    private int mScrollDistance;
    private Rect mRect;
    private boolean mIsScroll;

    public AutoScrollEdit(Context context) {
        this(context,null);
    }

    public AutoScrollEdit(Context context, AttributeSet attrs) {
        this(context,attrs, R.attr.editTextStyle);
    }

    public AutoScrollEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Registered here and again on attach after a removal, and the removal keeps it from being
        // registered twice.
        getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
        setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus){
                reset();
            }else {
                scroll();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Requires an Activity context; any other context fails this cast.
        mActivity = (Activity) getContext();
        getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
        getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mActivity = null;
        getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    private boolean checkActivity(){
        return mActivity != null;
    }

    private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if(checkActivity()){
                if(isSoftShowing()){
                    int hh =  getKeyBoardHeight(mActivity);
                    if (isFocused() && hh > 0) {
                        mKeyBoardHeight = hh;
                        scroll();
                    }
                }else {
                    reset();
                }
            }

        }
    };

    private void scroll() {
        if(checkActivity()){
            // mIsScroll blocks a second scroll until reset, because every layout pass with the
            // keyboard shown calls this again.
            if(mKeyBoardHeight > 0 && !mIsScroll){
                mIsScroll = true ;
                View decorView = mActivity.getWindow().getDecorView();
                View contentView = mActivity.getWindow().findViewById(android.R.id.content);
                int[] pos = new int[2];
                getLocationOnScreen(pos);
                if (mRect == null) {
                    mRect = new Rect();
                }
                decorView.getWindowVisibleDisplayFrame(mRect);
                // Field bottom on screen, minus the frame top, minus the height left above the
                // keyboard and nav bar: pos 1400, height 100, top 0, screen 2000, keyboard 700 and
                // bar 100 give 1500 - 1200 = 300 pixels.
                mScrollDistance = pos[1] + getMeasuredHeight() - mRect.top - (DensityUtil.getScreenHeight(mActivity) - (mKeyBoardHeight + PhoneCompat.getVirtualBarHeight(mActivity)));
                // A field already above the keyboard gives zero or less and nothing scrolls,
                // though mIsScroll stays true until reset.
                if (mScrollDistance > 0) {
                    contentView.scrollBy(0, mScrollDistance);
                }
            }
        }
    }

    private void reset() {
        // Without an activity the distance and flag are kept, so a later reset can still undo the
        // scroll.
        if (mScrollDistance > 0) {
            if (checkActivity()) {
                View contentView = mActivity.getWindow().findViewById(android.R.id.content);
                if (contentView != null) {
                    contentView.scrollBy(0, -mScrollDistance);
                }
                mScrollDistance = 0;
                mIsScroll = false;
            }
        } else {
            mIsScroll = false;
        }
    }

    //判断键盘是否显示
    private boolean isSoftShowing() {
        //获取当前屏幕的高度
        int screenHeight = mActivity.getWindow().getDecorView().getHeight();
        //获取当前View可视区域的大小
        Rect rect = new Rect();
        mActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // Keyboard counts as shown when the visible bottom is above two thirds of the decor
        // height; a decor of 2400 gives a threshold of 1600.
        return screenHeight * 2 / 3 > rect.bottom;
    }

    /**
     * 获取软键盘高度
     * @param activity
     * @return
     */
    public static int getKeyBoardHeight(Activity activity) {
        Rect r = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        // Height hidden below the visible frame: root 2400 and visible bottom 1700 give 700; a
        // negative result becomes 0.
        int screenHeight = activity.getWindow().getDecorView().getRootView().getHeight();
        int softInputHeight = screenHeight - r.bottom;
        if (softInputHeight < 0) {
            softInputHeight = 0;
        }
        return softInputHeight;
    }
}
