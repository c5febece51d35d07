/*
 * Extends the design-library TabLayout with tab-width and indicator tweaks made through reflection
 * on TabLayout's private tab strip and on each tab view's private icon and text fields. Each
 * setIndicatorAuto variant and setIndicatorAutoMax walks the strip's tab views, removes their
 * padding and measures their text. Each tab then gets new layout params, so it is as wide as its
 * text (plus an optional extra), with margins on both sides. setMaxAuto defers setIndicatorAutoMax
 * to the next onLayout, when the strip has a measured width. Once attached, selecting a tab stores
 * its text as a view tag and reports to BuriedPointManager.
 */
package com.solvidor.datang.ui.widget;

import android.content.Context;
import android.graphics.Paint;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvidor.datang.buriedpoint.manager.BuriedPointManager;
import com.solvidor.datang.utils.PhoneCompat;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.lang.reflect.Field;

public class ExtensionTabLayout extends TabLayout {

    public ExtensionTabLayout(Context context) {
        this(context, null);
    }

    public ExtensionTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtensionTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered each time the view is attached to a window; only selections that reach this
        // listener are reported.
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                // The tab text is saved under one tag key, while the report passes the value under
                // a neighbouring key. String.valueOf turns a missing tag into the text "null"
                // rather than a null argument.
                setTag(-16777214, tab.getText());//重置标签
                try {//为避免tag不正常时程序崩溃
                    BuriedPointManager.distributePointWithTab(ExtensionTabLayout.this, String.valueOf(getTag(-16777215)));
                } catch (Exception e) {
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
    }

    /**
     * @param dpValue 默认icon和text之间的编剧设置
     */
    public void setDefaultGapTextIcon(int dpValue) {
        try {
            // getSuperclass() is TabLayout only when ExtensionTabLayout itself is the runtime
            // class; on a subclass the lookup runs on ExtensionTabLayout, and the resulting
            // NoSuchFieldException lands in the catch.
            Field mTabStripFiled = getClass().getSuperclass().getDeclaredField("mTabStrip");
            if (mTabStripFiled != null) {
                mTabStripFiled.setAccessible(true);
                LinearLayout mTabStrip = (LinearLayout) mTabStripFiled.get(this);
                // A failure on one tab stops the loop, so tabs before it keep their changes and
                // later ones stay untouched.
                for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                    View child = mTabStrip.getChildAt(i);

                    // The field is looked up on each tab view's own class, so the tab view class
                    // must declare mIconView directly.
                    Field mIconViewFiled = child.getClass().getDeclaredField("mIconView");
                    if (mIconViewFiled != null) {
                        mIconViewFiled.setAccessible(true);

                        ImageView mIconView = (ImageView) mIconViewFiled.get(child);

                        // The cast assumes the icon's layout params support margins. dpValue is
                        // assigned straight to bottomMargin, which layout reads in pixels.
                        // requestLayout on the tab applies the change.
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) mIconView.getLayoutParams();
                        marginLayoutParams.bottomMargin = dpValue;
                        child.requestLayout();
                    }
                }
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * @param context 上下文 margin
     */
    public void setIndicatorAuto(Context context, int marginLeft, int marginRight) {
        // Sizes each tab to its text width measured with Paint, using margins converted from dp by
        // PhoneCompat.dp2px rather than margins derived from the tab's own width.
        try {
            Field mTabStripFiled = getClass().getSuperclass().getDeclaredField("mTabStrip");
            if (mTabStripFiled != null) {
                mTabStripFiled.setAccessible(true);
                LinearLayout mTabStrip = (LinearLayout) mTabStripFiled.get(this);
                for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                    View child = mTabStrip.getChildAt(i);
                    // Padding is cleared so that the tab's laid-out width matches the text width
                    // set below.
                    child.setPadding(0, 0, 0, 0);

                    getViewWidth(child);
                    Field mTextViewFiled = child.getClass().getDeclaredField("mTextView");
                    int textLength = 0;
                    if (mTextViewFiled != null) {
                        mTextViewFiled.setAccessible(true);
                        TextView mTextView = (TextView) mTextViewFiled.get(child);
                        // A fresh Paint carrying only the TextView's text size measures the
                        // string; other TextView paint settings, such as typeface, are not copied.
                        Paint paint = new Paint();
                        paint.setTextSize(mTextView.getTextSize());
                        textLength = (int) paint.measureText(mTextView.getText().toString());
                    }
                    // The zero width is replaced right after by the text width, while the weight
                    // stays 1.0.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
                    params.width = textLength;
                    params.rightMargin = PhoneCompat.dp2px(context, marginLeft);
                    params.leftMargin = PhoneCompat.dp2px(context, marginRight);
                    child.setLayoutParams(params);
                    child.invalidate();

                }
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public void setHideIndicator() {
        // A zero indicator height hides the indicator; tabs stay selectable.
        setSelectedTabIndicatorHeight(0);
    }

    public void setIndicatorAuto() {
        // Centres each tab's text by shrinking the tab to its text width and splitting the rest of
        // the tab's natural width into equal left and right margins.
        try {
            Field mTabStripFiled = getClass().getSuperclass().getDeclaredField("mTabStrip");
            if (mTabStripFiled != null) {
                mTabStripFiled.setAccessible(true);
                LinearLayout mTabStrip = (LinearLayout) mTabStripFiled.get(this);
                for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                    View child = mTabStrip.getChildAt(i);
                    child.setPadding(0, 0, 0, 0);

                    // childLength is the tab's natural width, measured unconstrained after its
                    // padding is removed.
                    int childLength = getViewWidth(child);

                    Field mTextViewFiled = child.getClass().getDeclaredField("mTextView");
                    int textLength = 0;
                    if (mTextViewFiled != null) {
                        mTextViewFiled.setAccessible(true);
                        TextView mTextView = (TextView) mTextViewFiled.get(child);
                        LinearLayout.LayoutParams textparams = (LinearLayout.LayoutParams) mTextView.getLayoutParams();
                        // The text view's params are edited in place rather than reapplied, so the
                        // wrap-content size takes effect on the tab's next layout pass.
                        textparams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        textparams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                        // Before the first layout, getWidth returns 0, so the text view is
                        // measured with unspecified specs (0, 0) to get its desired width.
                        textLength = mTextView.getWidth();
                        if (textLength == 0) {
                            mTextView.measure(0, 0);
                            textLength = mTextView.getMeasuredWidth();
                        }
                    }

                    // Example: a 200 px tab with 120 px of text gives 40 px on each side and a 120
                    // px tab. When the margin comes out exactly 0 (equal widths, or a 1 px
                    // difference halved to 0), 20 dp is used instead; a negative margin is kept as
                    // is.
                    int marginLength = (childLength - textLength) / 2;
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
                    params.width = textLength;
                    params.rightMargin = marginLength == 0 ? ScreenUtil.dip2px(20) : marginLength;
                    params.leftMargin = marginLength == 0 ? ScreenUtil.dip2px(20) : marginLength;
                    child.setLayoutParams(params);
                    child.invalidate();

                }
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * @param indicatorMargin 指示器宽度在文字宽度之外额外增加的长度
     */
    public void setIndicatorAuto(int indicatorMargin) {
        try {
            Field mTabStripFiled = getClass().getSuperclass().getDeclaredField("mTabStrip");
            if (mTabStripFiled != null) {
                mTabStripFiled.setAccessible(true);
                LinearLayout mTabStrip = (LinearLayout) mTabStripFiled.get(this);
                for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                    View child = mTabStrip.getChildAt(i);
                    child.setPadding(0, 0, 0, 0);

                    int childLength = getViewWidth(child);

                    Field mTextViewFiled = child.getClass().getDeclaredField("mTextView");
                    int textLength = 0;
                    if (mTextViewFiled != null) {
                        mTextViewFiled.setAccessible(true);
                        TextView mTextView = (TextView) mTextViewFiled.get(child);
                        LinearLayout.LayoutParams textparams = (LinearLayout.LayoutParams) mTextView.getLayoutParams();
                        textparams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        textparams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                        textLength = mTextView.getWidth();
                        if (textLength == 0) {
                            mTextView.measure(0, 0);
                            textLength = mTextView.getMeasuredWidth();
                        }
                    }

                    int marginLength = (childLength - textLength) / 2;
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
                    // The extra length widens only the tab, not the margin calculation. Example: a
                    // 200 px tab, 120 px of text and indicatorMargin 20 give a 140 px tab with 40
                    // px margins, 220 px in all.
                    params.width = textLength + indicatorMargin;
                    params.rightMargin = marginLength == 0 ? ScreenUtil.dip2px(20) : marginLength;
                    // Same zero rule as the right margin: both sides fall back to 20 dp together.
                    if (marginLength == 0) {
                        marginLength = ScreenUtil.dip2px(20);
                    }
                    params.leftMargin = marginLength;
                    child.setLayoutParams(params);
                    child.invalidate();

                }
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }


    public void setIndicatorAuto(View.OnTouchListener listener) {
        try {
            Field mTabStripFiled = getClass().getSuperclass().getDeclaredField("mTabStrip");
            if (mTabStripFiled != null) {
                mTabStripFiled.setAccessible(true);
                LinearLayout mTabStrip = (LinearLayout) mTabStripFiled.get(this);
                for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                    View child = mTabStrip.getChildAt(i);
                    child.setPadding(0, 0, 0, 0);

                    int childLength = getViewWidth(child);

                    Field mTextViewFiled = child.getClass().getDeclaredField("mTextView");
                    int textLength = 0;
                    if (mTextViewFiled != null) {
                        mTextViewFiled.setAccessible(true);
                        TextView mTextView = (TextView) mTextViewFiled.get(child);
                        LinearLayout.LayoutParams textparams = (LinearLayout.LayoutParams) mTextView.getLayoutParams();
                        textparams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        textparams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                        textLength = mTextView.getWidth();
                        if (textLength == 0) {
                            mTextView.measure(0, 0);
                            textLength = mTextView.getMeasuredWidth();
                        }
                    }
                    // With a listener, each tab's index is stored as its plain tag so the listener
                    // can read the position from getTag(). If the listener's onTouch returns true,
                    // the event is consumed and the tab's own touch handling does not run.
                    if (listener != null) {
                        child.setTag(i);
                        child.setOnTouchListener(listener);
                    }

                    int marginLength = (childLength - textLength) / 2;
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
                    params.width = textLength;
                    params.rightMargin = marginLength == 0 ? ScreenUtil.dip2px(20) : marginLength;
                    if (marginLength == 0) {
                        marginLength = ScreenUtil.dip2px(20);
                    }
                    params.leftMargin = marginLength;
                    child.setLayoutParams(params);
                    child.invalidate();

                }
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }


    /**
     * Set by setMaxAuto and cleared on the next onLayout, so each request runs setIndicatorAutoMax
     * once.
     */
    private boolean maxAuto;

    public void setMaxAuto() {
        this.maxAuto = true;
    }

    public void setIndicatorAutoMax() {
        try {
            Field mTabStripFiled = getClass().getSuperclass().getDeclaredField("mTabStrip");
            if (mTabStripFiled != null) {
                mTabStripFiled.setAccessible(true);
                LinearLayout mTabStrip = (LinearLayout) mTabStripFiled.get(this);
                // Splits the strip's measured width evenly across the tabs instead of using each
                // tab's own width. Example: a 1080 px strip with 3 tabs gives 360 px per tab, so
                // 120 px of text gets 120 px margins. At least one tab is needed, since with none
                // the division throws ArithmeticException, which is not among the caught
                // exceptions.
                int totalLenth = mTabStrip.getMeasuredWidth();
                int childLength = totalLenth / mTabStrip.getChildCount();

                for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                    View child = mTabStrip.getChildAt(i);
                    child.setPadding(0, 0, 0, 0);

                    Field mTextViewFiled = child.getClass().getDeclaredField("mTextView");
                    int textLength = 0;
                    if (mTextViewFiled != null) {
                        mTextViewFiled.setAccessible(true);
                        TextView mTextView = (TextView) mTextViewFiled.get(child);
                        LinearLayout.LayoutParams textparams = (LinearLayout.LayoutParams) mTextView.getLayoutParams();
                        textparams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        textparams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                        textLength = mTextView.getWidth();
                        if (textLength == 0) {
                            mTextView.measure(0, 0);
                            textLength = mTextView.getMeasuredWidth();
                        }
                    }

                    int marginLength = (childLength - textLength) / 2;
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
                    params.width = textLength;
                    params.rightMargin = marginLength == 0 ? ScreenUtil.dip2px(20) : marginLength;
                    if (marginLength == 0) {
                        marginLength = ScreenUtil.dip2px(20);
                    }
                    params.leftMargin = marginLength;
                    child.setLayoutParams(params);
                    child.invalidate();

                }
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Both specs are UNSPECIFIED with size 0, so the view reports the width its content wants,
     * unconstrained by the strip.
     */
    private int getViewWidth(View view) {
        float density = (getResources().getDisplayMetrics().density);
        int WIDTH = View.MeasureSpec.makeMeasureSpec((int) (0 * density), View.MeasureSpec.UNSPECIFIED);
        int HEIGHT = View.MeasureSpec.makeMeasureSpec((int) (0 * density), View.MeasureSpec.UNSPECIFIED);
        view.measure(WIDTH, HEIGHT);
        return view.getMeasuredWidth();
    }

    /**
     * Runs after super has laid out, so the strip's measured width is available. The flag is
     * cleared first so the layout that the new params trigger does not repeat the adjustment.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (maxAuto) {
            maxAuto = false;
            setIndicatorAutoMax();
        }
    }
}
