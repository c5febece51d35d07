package com.solvidor.datang.ui.widget.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvidor.datang.ui.widget.pickerview.adapter.ArrayWheelAdapter;
import com.solvidor.datang.ui.widget.pickerview.lib.WheelView;

import java.util.ArrayList;

/**
 * 条件选择器：底部弹出一到两列滚轮，点击确定回调各列选中的下标并关闭。
 * 联动时第二列的数据随第一列选中项变化，不联动时第二列固定使用第一组数据
 */
public class OptionsPickerView<T> extends BasePickerView {

    /**
     * 点击确定时回调各列选中的下标（没有的列为0）
     */
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    private final WheelView wvOption1;
    private final WheelView wvOption2;
    private final WheelView wvOption3;
    private final TextView tvTitle;
    private ArrayList<ArrayList<T>> mOptions2Items;
    private boolean linkage;
    private OnOptionsSelectListener optionsSelectListener;

    public OptionsPickerView(Context context) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);

        RelativeLayout topBar = new RelativeLayout(context);
        topBar.setBackgroundColor(Color.parseColor("#f5f5f5"));
        int barHeight = dp2px(44);
        TextView btnCancel = createButton("取消");
        RelativeLayout.LayoutParams cancelParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, barHeight);
        cancelParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        topBar.addView(btnCancel, cancelParams);
        tvTitle = new TextView(context);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        tvTitle.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, barHeight);
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        topBar.addView(tvTitle, titleParams);
        TextView btnSubmit = createButton("确定");
        RelativeLayout.LayoutParams submitParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, barHeight);
        submitParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        topBar.addView(btnSubmit, submitParams);
        content.addView(topBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight));

        LinearLayout optionsPicker = new LinearLayout(context);
        optionsPicker.setOrientation(LinearLayout.HORIZONTAL);
        wvOption1 = new WheelView(context);
        wvOption2 = new WheelView(context);
        wvOption3 = new WheelView(context);
        optionsPicker.addView(wvOption1, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        optionsPicker.addView(wvOption2, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        optionsPicker.addView(wvOption3, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wvOption2.setVisibility(View.GONE);
        wvOption3.setVisibility(View.GONE);
        content.addView(optionsPicker, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentContainer.addView(content);

        wvOption1.setOnItemSelectedListener(index -> {
            if (linkage && mOptions2Items != null && index < mOptions2Items.size()) {
                wvOption2.setAdapter(new ArrayWheelAdapter<>(mOptions2Items.get(index)));
                int count = mOptions2Items.get(index).size();
                if (wvOption2.getCurrentItem() > count - 1) {
                    wvOption2.setCurrentItem(Math.max(0, count - 1));
                }
            }
        });

        btnCancel.setOnClickListener(v -> dismiss());
        btnSubmit.setOnClickListener(v -> {
            if (optionsSelectListener != null) {
                optionsSelectListener.onOptionsSelect(wvOption1.getCurrentItem(),
                        wvOption2.getVisibility() == View.VISIBLE ? wvOption2.getCurrentItem() : 0,
                        wvOption3.getVisibility() == View.VISIBLE ? wvOption3.getCurrentItem() : 0);
            }
            dismiss();
        });
        setCancelable(true);
    }

    /**
     * 一列数据
     */
    public void setPicker(ArrayList<T> optionsItems) {
        setPicker(optionsItems, null, false);
    }

    /**
     * 两列数据
     *
     * @param linkage 为true时第二列使用options2Items中与第一列选中项对应的一组，否则使用第一组
     */
    public void setPicker(ArrayList<T> options1Items, ArrayList<ArrayList<T>> options2Items, boolean linkage) {
        this.linkage = linkage;
        this.mOptions2Items = options2Items;
        wvOption1.setAdapter(new ArrayWheelAdapter<>(options1Items));
        wvOption1.setCurrentItem(0);
        if (options2Items != null && !options2Items.isEmpty()) {
            wvOption2.setVisibility(View.VISIBLE);
            wvOption2.setAdapter(new ArrayWheelAdapter<>(options2Items.get(0)));
            wvOption2.setCurrentItem(0);
        } else {
            wvOption2.setVisibility(View.GONE);
        }
    }

    /**
     * 设置第一列选中的下标
     */
    public void setSelectOptions(int option1) {
        wvOption1.setCurrentItem(option1);
    }

    /**
     * 设置第一、二列选中的下标
     */
    public void setSelectOptions(int option1, int option2) {
        wvOption1.setCurrentItem(option1);
        if (linkage && mOptions2Items != null && option1 >= 0 && option1 < mOptions2Items.size()) {
            wvOption2.setAdapter(new ArrayWheelAdapter<>(mOptions2Items.get(option1)));
        }
        wvOption2.setCurrentItem(option2);
    }

    /**
     * 设置各列是否循环滚动
     */
    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        wvOption1.setCyclic(cyclic1);
        wvOption2.setCyclic(cyclic2);
        wvOption3.setCyclic(cyclic3);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener optionsSelectListener) {
        this.optionsSelectListener = optionsSelectListener;
    }

    private TextView createButton(String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setTextColor(Color.parseColor("#3396fb"));
        button.setGravity(Gravity.CENTER);
        button.setPadding(dp2px(15), 0, dp2px(15), 0);
        return button;
    }

    private int dp2px(float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
