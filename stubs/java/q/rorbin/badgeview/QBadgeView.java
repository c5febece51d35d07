/* Stand-in for the unserved library BadgeView (q.rorbin:badgeview): only the members this app calls.
 * bindTarget draws the badge (a filled round rect with the number, or a dot) over the target view
 * through the target's ViewOverlay, at the badge gravity (default END|TOP) and offsets, leaving the
 * view tree as it is. No drag-to-dismiss. */
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

public class QBadgeView extends View implements Badge {
    private int mBadgeNumber;
    private String mBadgeText;
    private int mBackgroundColor = 0xFFE84E40;
    private int mTextColor = 0xFFFFFFFF;
    private float mTextSize;
    private float mPadding;
    private int mGravity = Gravity.END | Gravity.TOP;
    private float mOffsetX;
    private float mOffsetY;
    private View mTarget;
    private OnDragStateChangedListener mDragListener;
    private final BadgeDrawable mDrawable = new BadgeDrawable();
    private final View.OnLayoutChangeListener mTargetLayout =
            (v, l, t, r, b, ol, ot, or, ob) -> {
                mDrawable.setBounds(0, 0, r - l, b - t);
                mDrawable.invalidateSelf();
            };

    public QBadgeView(Context context) {
        super(context);
        mTextSize = 11 * context.getResources().getDisplayMetrics().scaledDensity;
        mPadding = DisplayUtil.dp2px(context, 5);
        mOffsetX = DisplayUtil.dp2px(context, 1);
        mOffsetY = DisplayUtil.dp2px(context, 1);
    }

    @Override
    public Badge setBadgeNumber(int badgeNum) {
        mBadgeNumber = badgeNum;
        mBadgeText = badgeNum < 0 ? "" : badgeNum > 99 ? "99+" : badgeNum > 0 ? String.valueOf(badgeNum) : null;
        refresh();
        return this;
    }

    @Override
    public int getBadgeNumber() {
        return mBadgeNumber;
    }

    @Override
    public Badge setBadgeText(String badgeText) {
        mBadgeText = badgeText;
        mBadgeNumber = 1;
        refresh();
        return this;
    }

    @Override
    public String getBadgeText() {
        return mBadgeText;
    }

    @Override
    public Badge setShowShadow(boolean showShadow) {
        return this;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        mBackgroundColor = color;
        refresh();
        return this;
    }

    @Override
    public Badge setBadgeTextColor(int color) {
        mTextColor = color;
        refresh();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        mTextSize = isSpValue ? size * getResources().getDisplayMetrics().scaledDensity : size;
        refresh();
        return this;
    }

    @Override
    public Badge setBadgePadding(float padding, boolean isDpValue) {
        mPadding = isDpValue ? DisplayUtil.dp2px(getContext(), padding) : padding;
        refresh();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        mGravity = gravity;
        refresh();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offset, boolean isDpValue) {
        return setGravityOffset(offset, offset, isDpValue);
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        mOffsetX = isDpValue ? DisplayUtil.dp2px(getContext(), offsetX) : offsetX;
        mOffsetY = isDpValue ? DisplayUtil.dp2px(getContext(), offsetY) : offsetY;
        refresh();
        return this;
    }

    @Override
    public Badge bindTarget(View view) {
        if (mTarget != null) {
            mTarget.getOverlay().remove(mDrawable);
            mTarget.removeOnLayoutChangeListener(mTargetLayout);
        }
        mTarget = view;
        if (view != null) {
            mDrawable.setBounds(0, 0, view.getWidth(), view.getHeight());
            view.getOverlay().add(mDrawable);
            view.addOnLayoutChangeListener(mTargetLayout);
        }
        refresh();
        return this;
    }

    @Override
    public View getTargetView() {
        return mTarget;
    }

    @Override
    public void hide(boolean animate) {
        setBadgeNumber(0);
    }

    @Override
    public Badge setOnDragStateChangedListener(OnDragStateChangedListener l) {
        mDragListener = l;
        return this;
    }

    private void refresh() {
        mDrawable.invalidateSelf();
        if (mTarget != null) mTarget.invalidate();
    }

    /** Draws the badge within the target's bounds. */
    private final class BadgeDrawable extends Drawable {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF mRect = new RectF();

        @Override
        public void draw(Canvas canvas) {
            if (mBadgeText == null) return;
            mPaint.setTextSize(mTextSize);
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            float textHeight = fm.descent - fm.ascent;
            float height = mBadgeText.isEmpty() ? mPadding * 2 : textHeight + mPadding * 0.6f;
            float width = mBadgeText.isEmpty() ? height : Math.max(height, mPaint.measureText(mBadgeText) + mPadding * 1.2f);
            int w = getBounds().width();
            int h = getBounds().height();
            int horizontal = Gravity.getAbsoluteGravity(mGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
            int vertical = mGravity & Gravity.VERTICAL_GRAVITY_MASK;
            float left = horizontal == Gravity.LEFT ? mOffsetX
                    : horizontal == Gravity.CENTER_HORIZONTAL ? (w - width) / 2 : w - width - mOffsetX;
            float top = vertical == Gravity.BOTTOM ? h - height - mOffsetY
                    : vertical == Gravity.CENTER_VERTICAL ? (h - height) / 2 : mOffsetY;
            mRect.set(left, top, left + width, top + height);
            mPaint.setColor(mBackgroundColor);
            canvas.drawRoundRect(mRect, height / 2, height / 2, mPaint);
            if (!mBadgeText.isEmpty()) {
                mPaint.setColor(mTextColor);
                mPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(mBadgeText, mRect.centerX(), mRect.centerY() - (fm.ascent + fm.descent) / 2, mPaint);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
