/* Stand-in for the unserved library BottomNavigationViewEx (com.ittianyu:BottomNavigationViewEx): only
 * the members this app calls. Extends the served support-28 BottomNavigationView and does what the
 * extra members ask through its public API: shifting modes map to the label visibility mode and item
 * horizontal translation, icon sizes and tints go to the BottomNavigationItemViews, setCurrentItem
 * selects through setSelectedItemId, setupWithViewPager ties the tabs to the pages both ways.
 * enableAnimation has no public counterpart and only records the wish. */
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.internal.BottomNavigationItemView;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class BottomNavigationViewEx extends BottomNavigationView {
    /** Label visibility modes of support 28 (LabelVisibilityMode). */
    private static final int LABEL_VISIBILITY_SELECTED = 0;
    private static final int LABEL_VISIBILITY_LABELED = 1;
    private static final int LABEL_VISIBILITY_UNLABELED = 2;

    private OnNavigationItemSelectedListener mUserListener;
    private ViewPager mViewPager;
    private boolean mSmoothScroll;
    private boolean mAnimation = true;
    private boolean mShiftingMode = true;
    private boolean mTextVisible = true;
    private boolean mFromPager;
    private ViewPager.OnPageChangeListener mPageListener;

    public BottomNavigationViewEx(Context context) {
        super(context);
        init();
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        super.setOnNavigationItemSelectedListener(this::dispatchSelected);
    }

    private boolean dispatchSelected(@NonNull MenuItem item) {
        boolean select = mUserListener == null || mUserListener.onNavigationItemSelected(item);
        if (select && mViewPager != null && !mFromPager) {
            int position = getMenuItemPosition(item);
            if (position >= 0) mViewPager.setCurrentItem(position, mSmoothScroll);
        }
        return select;
    }

    @Override
    public void setOnNavigationItemSelectedListener(@Nullable OnNavigationItemSelectedListener listener) {
        mUserListener = listener;
    }

    public BottomNavigationViewEx enableAnimation(boolean enable) {
        mAnimation = enable;
        return this;
    }

    public BottomNavigationViewEx enableShiftingMode(boolean enable) {
        mShiftingMode = enable;
        applyLabelMode();
        return this;
    }

    public BottomNavigationViewEx enableItemShiftingMode(boolean enable) {
        setItemHorizontalTranslationEnabled(enable);
        return this;
    }

    public BottomNavigationViewEx setTextVisibility(boolean visibility) {
        mTextVisible = visibility;
        applyLabelMode();
        return this;
    }

    private void applyLabelMode() {
        setLabelVisibilityMode(!mTextVisible ? LABEL_VISIBILITY_UNLABELED
                : mShiftingMode ? LABEL_VISIBILITY_SELECTED : LABEL_VISIBILITY_LABELED);
    }

    /** Icon size of every item, in dp. */
    public BottomNavigationViewEx setIconSize(float width, float height) {
        for (int i = 0; i < getItemCount(); i++) setIconSizeAt(i, width, height);
        return this;
    }

    /** Icon size of one item, in dp. */
    public BottomNavigationViewEx setIconSizeAt(int index, float width, float height) {
        ImageView icon = getIconAt(index);
        if (icon != null) {
            float density = getResources().getDisplayMetrics().density;
            ViewGroup.LayoutParams lp = icon.getLayoutParams();
            lp.width = (int) (width * density + 0.5f);
            lp.height = (int) (height * density + 0.5f);
            icon.setLayoutParams(lp);
        }
        return this;
    }

    public BottomNavigationViewEx setIconTintList(int index, ColorStateList tint) {
        BottomNavigationItemView item = getBottomNavigationItemView(index);
        if (item != null) item.setIconTintList(tint);
        return this;
    }

    public ImageView getIconAt(int index) {
        BottomNavigationItemView item = getBottomNavigationItemView(index);
        return item != null ? firstImageView(item) : null;
    }

    private static ImageView firstImageView(View view) {
        if (view instanceof ImageView) return (ImageView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ImageView found = firstImageView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    public BottomNavigationMenuView getBottomNavigationMenuView() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof BottomNavigationMenuView) return (BottomNavigationMenuView) getChildAt(i);
        }
        return null;
    }

    public BottomNavigationItemView[] getBottomNavigationItemViews() {
        BottomNavigationMenuView menuView = getBottomNavigationMenuView();
        int count = menuView == null ? 0 : menuView.getChildCount();
        BottomNavigationItemView[] items = new BottomNavigationItemView[count];
        for (int i = 0; i < count; i++) items[i] = (BottomNavigationItemView) menuView.getChildAt(i);
        return items;
    }

    public BottomNavigationItemView getBottomNavigationItemView(int position) {
        BottomNavigationItemView[] items = getBottomNavigationItemViews();
        return position >= 0 && position < items.length ? items[position] : null;
    }

    public int getItemCount() {
        return getMenu().size();
    }

    public int getCurrentItem() {
        return getMenuItemPosition(getMenu().findItem(getSelectedItemId()));
    }

    public int getMenuItemPosition(MenuItem item) {
        Menu menu = getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i) == item || (item != null && menu.getItem(i).getItemId() == item.getItemId())) return i;
        }
        return -1;
    }

    /** Selects the item at index as a tap would (the selected listener is called). */
    public BottomNavigationViewEx setCurrentItem(int index) {
        if (index >= 0 && index < getItemCount()) setSelectedItemId(getMenu().getItem(index).getItemId());
        return this;
    }

    public BottomNavigationViewEx setupWithViewPager(ViewPager viewPager) {
        return setupWithViewPager(viewPager, false);
    }

    public BottomNavigationViewEx setupWithViewPager(ViewPager viewPager, boolean smoothScroll) {
        if (mViewPager != null && mPageListener != null) mViewPager.removeOnPageChangeListener(mPageListener);
        mViewPager = viewPager;
        mSmoothScroll = smoothScroll;
        if (viewPager != null) {
            mPageListener = new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    if (position == getCurrentItem()) return;
                    mFromPager = true;
                    try {
                        setCurrentItem(position);
                    } finally {
                        mFromPager = false;
                    }
                }
            };
            viewPager.addOnPageChangeListener(mPageListener);
        }
        return this;
    }
}
