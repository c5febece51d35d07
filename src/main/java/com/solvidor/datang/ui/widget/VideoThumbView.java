/*
 * Draws a timeline overlay for a horizontally scrolling strip. It paints a colored mask up to the
 * current progress width, a 2dp bar along the top and highlighted ranges for each AudioPathModel.
 * A range marked for deletion blinks, and a 1dp divider sits at the start of the last range.
 * setHorizontalMaskWidth sets the progress and shifts the view left by the scroll delta, and
 * setHorizontalCheck supplies the ranges. setNeedDeleteIndex picks the range to blink and starts
 * or stops a timer that toggles the blink state.
 */
package com.solvidor.datang.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.common.model.AudioPathModel;
import com.solvidor.datang.utils.DensityUtil;
import com.solvidor.datang.utils.RxTimerUtil;

import java.util.ArrayList;
import java.util.List;

public class VideoThumbView extends View{

    private Context mContext;
    private int maskColor;
    private int deleteColor;
    private int horizontalColor;
    private int horizontalCheckColor;
    private int splitColor;
    private int horizontalMaskWidth;
    /**
     * Index into mPairList of the range to blink; -1 means none.
     */
    private int deleteIndex = -1;
    private List<AudioPathModel> mPairList =new ArrayList<>();
    private long previousTime;
    private boolean needFlack;

    public VideoThumbView(Context context) {
        this(context, null);
    }

    public VideoThumbView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoThumbView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        maskColor = ContextCompat.getColor(mContext, R.color.color_a8743900);
        horizontalColor = ContextCompat.getColor(mContext, R.color.color_29ffffff);
        horizontalCheckColor = ContextCompat.getColor(mContext, R.color.color_2a8eff);
        deleteColor = ContextCompat.getColor(mContext, R.color.color_ff0000);
        splitColor = ContextCompat.getColor(mContext, R.color.white_4);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Places the view's left edge at half of the screen width minus 88dp, e.g. on a 360dp-wide
        // screen the timeline starts 136dp in.
        setTranslationX((DensityUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 88f)) / 2);
        // Forces a 10000px width so ranges far to the right still fall inside the view's bounds.
        getLayoutParams().width = 10000;
        // Restarts blinking, because onDetachedFromWindow cancels the timer while a deletion is
        // pending.
        if(deleteIndex >= 0){
            setNeedDeleteIndex(deleteIndex);
        }
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        if(deleteIndex >= 0){
            RxTimerUtil.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect rect = new Rect(0, 0, horizontalMaskWidth, getHeight());
        Paint paint = new Paint();
        paint.setColor(maskColor);
        canvas.drawRect(rect, paint);
        Rect rect1 = new Rect(0, 0, horizontalMaskWidth, DensityUtil.dip2px(mContext, 2f));
        Paint paint1 = new Paint();
        paint1.setColor(horizontalColor);
        canvas.drawRect(rect1, paint1);
        if(!mPairList.isEmpty()){
            for(AudioPathModel model :mPairList){
                Rect rect2 = new Rect(model.getStartDX(),
                        0 ,model.getEndDX(),  DensityUtil.dip2px(mContext, 2f)
                );
                Paint paint2 = new Paint();
                paint2.setColor(horizontalCheckColor);
                canvas.drawRect(rect2,paint2);
            }
        }
        // The bounds check ignores an index that no longer fits the current list; alpha 0 on
        // alternate ticks makes the red range flash over the check color.
        if(deleteIndex <= mPairList.size() -1 && deleteIndex >=0){
            Rect deleteRect = new Rect(mPairList.get(deleteIndex).getStartDX(),
                    0 ,mPairList.get(deleteIndex).getEndDX(),  DensityUtil.dip2px(mContext, 2f));
            Paint paint2 = new Paint();
            paint2.setColor(deleteColor);
            if(needFlack){
                paint2.setAlpha(0);
            } else {
                paint2.setAlpha(255);
            }
            canvas.drawRect(deleteRect,paint2);
        }
        // With two or more ranges, a 1dp mark at the last range's start separates it from the one
        // before.
        if(mPairList.size()>=2){
            Rect splitRect = new Rect(mPairList.get(mPairList.size() -1).getStartDX(),
                    0 ,
                    mPairList.get(mPairList.size() -1).getStartDX()+ DensityUtil.dip2px(mContext, 1f),
                    DensityUtil.dip2px(mContext, 2f));
            Paint paint2 = new Paint();
            paint2.setColor(splitColor);
            canvas.drawRect(splitRect,paint2);
        }
    }

    public void setHorizontalMaskWidth(int horizontalMaskWidth,int dx){
        this.horizontalMaskWidth = horizontalMaskWidth;
        // dx is subtracted, so a positive scroll delta moves the view left, e.g. translation 136
        // with dx 10 becomes 126.
        setTranslationX(getTranslationX() - dx);
        invalidate();
    }

    public void setHorizontalCheck(List<AudioPathModel> list){
        // The list is kept by reference, so later changes to it show on the next redraw.
        this.mPairList = list;
        invalidate();
    }

    public void setNeedDeleteIndex(int index){
        this.deleteIndex = index;

        if(index >=0){
            // 闪烁待删除的片段
            RxTimerUtil.interval(150L,aLong -> {
                previousTime = System.currentTimeMillis();
                needFlack = !needFlack;
                invalidate();
            });
        } else{
            RxTimerUtil.cancel();
        }
        invalidate();
    }

}
