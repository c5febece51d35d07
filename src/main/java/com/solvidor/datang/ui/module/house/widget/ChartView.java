package com.solvidor.datang.ui.module.house.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 房价走势折线图：最多三条线（楼盘、区域、城市），纵轴从 yMinValue 到 yMaxValue、每格 yClearance，
 * 横轴为月份。按下时显示该月三条线的价格，clearPrseeedInfo 清除。
 */
public class ChartView extends View {

    private static final int[] LINE_COLORS = {Color.parseColor("#3396fb"), Color.parseColor("#ff9f40"), Color.parseColor("#4cd964")};
    private static final int Y_STEPS = 5;

    private int yMaxValue;
    private int yMinValue;
    private int yClearance;

    private List<String> xValue = new ArrayList<>();
    private List<String> xValue2 = new ArrayList<>();
    private List<String> xValue3 = new ArrayList<>();
    private Map<String, Double> value;
    private Map<String, Double> value2;
    private Map<String, Double> value3;
    /** 三条线合并后的月份 */
    private final List<String> mCompareX = new ArrayList<>();

    private String buildName;
    private String regName;
    private String cityName;

    /** 按下的月份位置，-1 表示无 */
    private int selectIndex = -1;

    private final Paint mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ChartView(Context context) {
        this(context, null);
    }

    public ChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mAxisPaint.setColor(Color.parseColor("#e5e5e5"));
        mAxisPaint.setStrokeWidth(density);
        mTextPaint.setColor(Color.parseColor("#999999"));
        mTextPaint.setTextSize(10 * density);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(2 * density);
    }

    public int getyMaxValue() {
        return yMaxValue;
    }

    public void setyMaxValue(int yMaxValue) {
        this.yMaxValue = yMaxValue;
    }

    public int getyMinValue() {
        return yMinValue;
    }

    public void setyMinValue(int yMinValue) {
        this.yMinValue = yMinValue;
    }

    public int getyClearance() {
        return yClearance;
    }

    public void setyClearance(int yClearance) {
        this.yClearance = yClearance;
    }

    public List<String> getxValue() {
        return xValue;
    }

    public void setxValue(List<String> xValue) {
        this.xValue = xValue == null ? new ArrayList<>() : xValue;
    }

    public List<String> getxValue2() {
        return xValue2;
    }

    public void setxValue2(List<String> xValue2) {
        this.xValue2 = xValue2 == null ? new ArrayList<>() : xValue2;
    }

    public List<String> getxValue3() {
        return xValue3;
    }

    public void setxValue3(List<String> xValue3) {
        this.xValue3 = xValue3 == null ? new ArrayList<>() : xValue3;
    }

    public void setValue(Map<String, Double> value, List<String> xValue, List<Double> yValue) {
        this.value = value;
        setxValue(xValue);
    }

    public void setValue2(Map<String, Double> value, List<String> xValue, List<Double> yValue) {
        this.value2 = value;
        setxValue2(xValue);
    }

    public void setValue3(Map<String, Double> value, List<String> xValue, List<Double> yValue) {
        this.value3 = value;
        setxValue3(xValue);
    }

    /**
     * 合并三条线的月份作为横轴（按时间排序，去重）
     */
    public void setCompareXValue() {
        mCompareX.clear();
        List<List<String>> all = new ArrayList<>();
        all.add(xValue);
        all.add(xValue2);
        all.add(xValue3);
        for (List<String> list : all) {
            for (String month : list) {
                if (!mCompareX.contains(month)) {
                    mCompareX.add(month);
                }
            }
        }
        mCompareX.sort((a, b) -> a.replace("-", "").compareTo(b.replace("-", "")));
        invalidate();
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getRegName() {
        return regName;
    }

    public void setRegName(String regName) {
        this.regName = regName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        invalidate();
    }

    /**
     * 清除按下时显示的价格
     */
    public void clearPrseeedInfo() {
        setSelectIndex(-1);
    }

    private float left() {
        return mTextPaint.getTextSize() * 4;
    }

    private float chartBottom() {
        return getHeight() - mTextPaint.getTextSize() * 4;
    }

    private float xAt(int index) {
        float width = getWidth() - left() - mTextPaint.getTextSize();
        return mCompareX.size() <= 1 ? left() : left() + width * index / (mCompareX.size() - 1);
    }

    private float yAt(double price) {
        float top = mTextPaint.getTextSize();
        float range = Math.max(1, yMaxValue - yMinValue);
        return (float) (chartBottom() - (chartBottom() - top) * (price - yMinValue) / range);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float textSize = mTextPaint.getTextSize();
        for (int i = 0; i <= Y_STEPS; i++) {
            int price = yMinValue + (yClearance > 0 ? yClearance * i : (yMaxValue - yMinValue) * i / Y_STEPS);
            float y = yAt(price);
            canvas.drawLine(left(), y, getWidth(), y, mAxisPaint);
            canvas.drawText(String.valueOf(price), 0, y + textSize / 3, mTextPaint);
        }
        for (int i = 0; i < mCompareX.size(); i++) {
            canvas.drawText(mCompareX.get(i), xAt(i) - textSize, chartBottom() + textSize * 1.5f, mTextPaint);
        }
        drawLine(canvas, value, 0);
        drawLine(canvas, value2, 1);
        drawLine(canvas, value3, 2);
        String[] names = {buildName, regName, cityName};
        float legendX = left();
        for (int i = 0; i < names.length; i++) {
            if (names[i] == null) {
                continue;
            }
            mTextPaint.setColor(LINE_COLORS[i]);
            canvas.drawText(names[i], legendX, getHeight() - textSize, mTextPaint);
            legendX += mTextPaint.measureText(names[i]) + textSize * 2;
        }
        mTextPaint.setColor(Color.parseColor("#999999"));
        if (selectIndex >= 0 && selectIndex < mCompareX.size()) {
            String month = mCompareX.get(selectIndex);
            float x = xAt(selectIndex);
            canvas.drawLine(x, textSize, x, chartBottom(), mAxisPaint);
            StringBuilder info = new StringBuilder(month);
            Map<String, Double>[] maps = new Map[]{value, value2, value3};
            for (Map<String, Double> map : maps) {
                if (map != null && map.get(month) != null) {
                    info.append("  ").append(Math.round(map.get(month)));
                }
            }
            canvas.drawText(info.toString(), Math.min(x, getWidth() - mTextPaint.measureText(info.toString())), textSize, mTextPaint);
        }
    }

    private void drawLine(Canvas canvas, Map<String, Double> map, int colorIndex) {
        if (map == null || map.isEmpty()) {
            return;
        }
        mLinePaint.setColor(LINE_COLORS[colorIndex]);
        Path path = new Path();
        boolean started = false;
        for (int i = 0; i < mCompareX.size(); i++) {
            Double price = map.get(mCompareX.get(i));
            if (price == null) {
                continue;
            }
            if (started) {
                path.lineTo(xAt(i), yAt(price));
            } else {
                path.moveTo(xAt(i), yAt(price));
                started = true;
            }
        }
        canvas.drawPath(path, mLinePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mCompareX.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            int nearest = 0;
            for (int i = 1; i < mCompareX.size(); i++) {
                if (Math.abs(xAt(i) - event.getX()) < Math.abs(xAt(nearest) - event.getX())) {
                    nearest = i;
                }
            }
            setSelectIndex(nearest);
            return true;
        }
        return super.onTouchEvent(event);
    }
}
