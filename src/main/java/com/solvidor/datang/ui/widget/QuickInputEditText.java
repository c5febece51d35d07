package com.solvidor.datang.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solvidor.datang.model.entity.TrackCommonLanguageModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 带常用语快捷输入的输入框：获得焦点且有常用语时，在界面底部弹出常用语列表（代替软键盘的位置），
 * 点击一条常用语插入到光标处；点击标题栏左侧文字（如"手动输入"）关闭列表并弹出软键盘
 */
public class QuickInputEditText extends AppCompatEditText {
    private Activity mActivity;
    private final List<TrackCommonLanguageModel> mShortcutList = new ArrayList<>();
    private PopupWindow mPopupWindow;
    private TextView mLeftTextView;
    private ArrayAdapter<String> mAdapter;
    private int mTitleHeight;
    private int mListHeight;
    /**
     * 弹窗底部与屏幕底部的额外距离
     */
    private int mExtDistance;
    private String mLeftText = "";

    public QuickInputEditText(Context context) {
        this(context, null);
    }

    public QuickInputEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public QuickInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTitleHeight = dp2px(45);
        mListHeight = dp2px(250);
    }

    /**
     * 弹窗显示在该Activity的窗口中
     */
    public void attachActivity(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * 设置常用语
     */
    public void setShortcutList(List<TrackCommonLanguageModel> shortcutList) {
        mShortcutList.clear();
        if (shortcutList != null) {
            mShortcutList.addAll(shortcutList);
        }
        if (mAdapter != null) {
            mAdapter.clear();
            mAdapter.addAll(getShortcutTexts());
        }
        if (hasFocus()) {
            showShortcutPopup();
        }
    }

    /**
     * @param titleHeight 标题栏高度(px)
     * @param listHeight  常用语列表高度(px)，通常为软键盘高度
     */
    public void setPopupHeight(int titleHeight, int listHeight) {
        this.mTitleHeight = titleHeight;
        this.mListHeight = listHeight;
        if (mPopupWindow != null) {
            dismissShortcutPopup();
            mPopupWindow = null;
        }
    }

    /**
     * 标题栏左侧的文字
     */
    public void setLeftText(String leftText) {
        this.mLeftText = leftText == null ? "" : leftText;
        if (mLeftTextView != null) {
            mLeftTextView.setText(mLeftText);
        }
    }

    /**
     * 弹窗底部与屏幕底部的额外距离(px)
     */
    public void setExtDistance(int extDistance) {
        this.mExtDistance = extDistance;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused) {
            showShortcutPopup();
        } else {
            dismissShortcutPopup();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        dismissShortcutPopup();
        super.onDetachedFromWindow();
    }

    private List<String> getShortcutTexts() {
        List<String> texts = new ArrayList<>();
        for (TrackCommonLanguageModel model : mShortcutList) {
            texts.add(model.getCommonLanguage());
        }
        return texts;
    }

    private void showShortcutPopup() {
        if (mActivity == null || mActivity.isFinishing() || mShortcutList.isEmpty() || getWindowToken() == null) {
            return;
        }
        if (mPopupWindow == null) {
            mPopupWindow = createPopupWindow();
        }
        if (!mPopupWindow.isShowing()) {
            hideKeyboard();
            mPopupWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, mExtDistance);
        }
    }

    private void dismissShortcutPopup() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    private PopupWindow createPopupWindow() {
        Context context = getContext();
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);

        mLeftTextView = new TextView(context);
        mLeftTextView.setText(mLeftText);
        mLeftTextView.setGravity(Gravity.CENTER_VERTICAL);
        mLeftTextView.setPadding(dp2px(15), 0, dp2px(15), 0);
        mLeftTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mLeftTextView.setBackgroundColor(Color.parseColor("#f6f6f6"));
        mLeftTextView.setOnClickListener(v -> {
            dismissShortcutPopup();
            showKeyboard();
        });
        content.addView(mLeftTextView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mTitleHeight));

        ListView listView = new ListView(context);
        mAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, getShortcutTexts());
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> insertText(mAdapter.getItem(position)));
        content.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mListHeight));

        PopupWindow popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, mTitleHeight + mListHeight);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        return popupWindow;
    }

    /**
     * 在光标处插入文字（有选中内容时替换选中内容）
     */
    private void insertText(String text) {
        if (text == null) {
            return;
        }
        Editable editable = getText();
        if (editable == null) {
            setText(text);
            return;
        }
        int start = Math.max(0, Math.min(getSelectionStart(), getSelectionEnd()));
        int end = Math.max(0, Math.max(getSelectionStart(), getSelectionEnd()));
        editable.replace(start, end, text);
    }

    private void showKeyboard() {
        requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    private int dp2px(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
