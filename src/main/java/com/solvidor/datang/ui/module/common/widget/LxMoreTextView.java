/*
 * Collapsible text block: a TextView limited to a set number of lines, with an expand row under it
 * showing an arrow and a label. Styled attributes supply the color, size and line limit, and after
 * layout the expand row is shown only when the text runs past that limit. A tap anywhere on the
 * view animates the text height between the collapsed and full size, rotates the arrow and
 * switches the label. The constructor order matters: children are built first, then attributes
 * applied, then the click handler attached.
 */
package com.solvidor.datang.ui.module.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.PhoneCompat;

public class LxMoreTextView extends LinearLayout {

    private static final int DURATION_MILLIS = 350;
    protected TextView       contentView;
    protected ImageView      expandImage;
    protected TextView       mTxtExpand;
    protected LinearLayout   expandView;
    protected int            maxLine;
    protected float          textSize;
    protected int            textColor;
    protected String         text;
    public int  defaultTextColor = Color.BLACK;
    public int  defaultTextSize  = 12;
    public int  defaultLine      = 2;
    private int padding          = 0;

    public LxMoreTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Overrides the field initializer, so the attribute fallback size becomes 15dp in pixels,
        // not 12.
        defaultTextSize = PhoneCompat.dp2px(context, 15.0F);
        padding = PhoneCompat.dp2px(context, 14.0F);
        // initalize must come first because initWithAttrs reads and styles contentView.
        initalize();
        initWithAttrs(context, attributeSet);
        bindListener();
    }

    protected void initWithAttrs(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.MoreTextStyle);
        // indices into R.styleable.MoreTextStyle: 1 text color, 2 text size, 3 max lines
        int textColor = typedArray.getColor(1, defaultTextColor);
        textSize = (float) typedArray.getDimensionPixelSize(2, defaultTextSize);
        maxLine = typedArray.getInt(3, defaultLine);
        text = contentView.getText().toString();
        bindTextView(textColor, textSize, maxLine, text);
        typedArray.recycle();
    }

    protected void initalize() {
        setOrientation(VERTICAL);
        setGravity(Gravity.RIGHT);
        contentView = new TextView(getContext());
        contentView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Caps the height at maxLine lines whenever the text reaches the limit, e.g. a
                // 40px line height with maxLine 2 gives 80px.
                if (contentView.getLineCount() >= maxLine) {
                    contentView.setHeight(contentView.getLineHeight() * maxLine);
                }
            }
        });
        addView(contentView, -1, -2);
        expandView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_lx_expand, null);
        expandImage = (ImageView) expandView.findViewById(R.id.expand_image);
        mTxtExpand = (TextView) expandView.findViewById(R.id.expand_text);
        LayoutParams llp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        llp.gravity = Gravity.CENTER;
        // Layout gravity CENTER centers this row horizontally despite the RIGHT gravity set on the
        // parent above, and padding becomes its top and bottom margin.
        llp.setMargins(0, padding, 0, padding);
        addView(expandView, llp);
    }

    protected void bindTextView(int color, float size, final int line, String text) {
        contentView.setTextColor(color);
        // The unit is pixels, which matches getDimensionPixelSize.
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        contentView.setLineSpacing(0, 1.2F);
        contentView.setText(text);
        // Posted so the line count is read after the new text has been laid out.
        this.post(new Runnable() {
            public void run() {
                LxMoreTextView.this.expandView.setVisibility(contentView.getLineCount() > line ? VISIBLE : GONE);
            }
        });
    }

    protected void bindListener() {
        setOnClickListener(new View.OnClickListener() {
            // Per-listener toggle starting false, so the first qualifying tap expands.
            boolean isExpand;

            @Override
            public void onClick(View v) {
                // Taps on text shorter than maxLine lines are ignored.
                if (contentView.getLineCount() >= maxLine) {
                    isExpand = !isExpand;
                    LxMoreTextView.this.contentView.clearAnimation();
                    // Starting from the current height lets a tap during an animation reverse from
                    // wherever the text is.
                    final int startValue = LxMoreTextView.this.contentView.getHeight();
                    int deltaValue;
                    RotateAnimation directionAnimation;
                    if (isExpand) {
                        // Targets one line beyond the text: with a 40px line height, 5 lines and a
                        // start of 80px, the goal is 240px and the delta 160px; collapsing back
                        // gives 80 - 240 = -160.
                        deltaValue = contentView.getLineHeight() * (contentView.getLineCount() + 1) - startValue;
                        // Type 1 is RELATIVE_TO_SELF, so the arrow spins around its own center;
                        // fillAfter keeps it turned when the animation ends.
                        directionAnimation = new RotateAnimation(0.0F, 180.0F, 1, 0.5F, 1, 0.5F);
                    } else {
                        deltaValue = contentView.getLineHeight() * maxLine - startValue;
                        directionAnimation = new RotateAnimation(180.0F, 0.0F, 1, 0.5F, 1, 0.5F);
                    }

                    directionAnimation.setDuration(LxMoreTextView.DURATION_MILLIS);
                    directionAnimation.setFillAfter(true);
                    LxMoreTextView.this.expandImage.startAnimation(directionAnimation);
                    LxMoreTextView.this.mTxtExpand.setText(isExpand ? "收起" : "查看全部");

                    final int finalDelta = deltaValue;
                    Animation animation = new Animation() {
                        protected void applyTransformation(float interpolatedTime, Transformation t) {
                            // Height follows start + delta * t; in the 160px example, an
                            // interpolatedTime of 0.5 gives 80 + 80 = 160px.
                            LxMoreTextView.this.contentView.setHeight((int) ((float)startValue + (float)finalDelta * interpolatedTime));
                        }
                    };
                    animation.setDuration(LxMoreTextView.DURATION_MILLIS);
                    LxMoreTextView.this.contentView.startAnimation(animation);
                }
            }
        });
    }

    public TextView getTextView() {
        return contentView;
    }

    /**
     * Same post-layout visibility check as bindTextView, using maxLine; the expanded or collapsed
     * toggle state is left unchanged.
     */
    public void setText(CharSequence charSequence){
        contentView.setText(charSequence);
        this.post(new Runnable() {
            public void run() {
                LxMoreTextView.this.expandView.setVisibility(contentView.getLineCount() > maxLine ? VISIBLE : GONE);
            }
        });
    }
}
