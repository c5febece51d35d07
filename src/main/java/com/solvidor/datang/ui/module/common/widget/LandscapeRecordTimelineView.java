package com.solvidor.datang.ui.module.common.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

/**
 * 横屏录制的进度条：与 RecordTimelineView 相同（已录各段、正在录的一段、最短时长标记、选中待删的最后一段），
 * 已录的段用 durationColors[0]，正在录的一段用 durationColors[1]（只给一个颜色时都用它）。
 */
public class LandscapeRecordTimelineView extends RecordTimelineView {

    private int[] mDurationColors = new int[]{0};

    public LandscapeRecordTimelineView(Context context) {
        super(context);
    }

    public LandscapeRecordTimelineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LandscapeRecordTimelineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setColor(int[] durationColors, int selectColor, int offsetColor, int minDurationColor, int backgroundColor) {
        if (durationColors != null && durationColors.length > 0) {
            mDurationColors = durationColors;
        }
        // No cursor line here: it is drawn in the transparent colour 0.
        setColor(mDurationColors[0], mDurationColors[mDurationColors.length > 1 ? 1 : 0], selectColor, offsetColor, 0, minDurationColor, backgroundColor);
    }
}
