/*
 * Shows a full-width popup with two checkable options, keyboard and quick input, that act as a
 * pair. Tapping the unchecked option calls the ActionBarAction's onSwitch and swaps the two
 * checked states. A tap on the option already checked does nothing. The checkedQuick and
 * checkedKeyBoard methods change the same pair from code, but only checkedQuick fires the
 * callback.
 */
package com.solvidor.datang.ui.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckedTextView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.PhoneCompat;

/**
 * 描述     键盘与快捷输入切换popupwindow
 */

public class QuickInputBarPopupWindow extends PopupWindow {

    /**
     * Bound by ButterKnife.bind in the constructor. After any switch, exactly one of this view and
     * mTvShowQuickTrack is checked.
     */
    @BindView(R.id.tv_show_keyboard)
    CheckedTextView mTvShowKeyboard;
    @BindView(R.id.tv_show_quick_track)
    CheckedTextView mTvShowQuickTrack;

    /**
     * May be null, so every call on it is guarded.
     */
    private ActionBarAction mAction;

    @OnClick({R.id.ll_show_keyboard, R.id.ll_show_quick_track})
    public void onViewClicked(View view) {
        // This if has no braces and governs the whole switch. When isFastDoubleClick(500) returns
        // true, nothing changes and no callback fires.
        if (!PhoneCompat.isFastDoubleClick(500))
        switch (view.getId()) {
            case R.id.ll_show_keyboard:
                // Tapping the option already checked is a no-op. onSwitch runs before the states
                // flip, so the callback still sees the old selection.
                if (!mTvShowKeyboard.isChecked()) {
                        if (mAction != null ) {
                            mAction.onSwitch();
                        }
                        mTvShowKeyboard.setChecked(true);
                        mTvShowQuickTrack.setChecked(false);

                }

                break;
            case R.id.ll_show_quick_track:
                if (!mTvShowQuickTrack.isChecked()) {
                        if (mAction != null )
                            mAction.onSwitch();

                    mTvShowKeyboard.setChecked(false);
                    mTvShowQuickTrack.setChecked(true);
                }
                break;
        }
    }

    /**
     * The constructor is package-private. bind must run after the layout is inflated and before
     * any bound field is read.
     */
    QuickInputBarPopupWindow(Context context, ActionBarAction action) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_shortcut_bar, null);
        setContentView(view);
        ButterKnife.bind(this,view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mAction = action;
        setBackgroundDrawable(new ColorDrawable(0xffffff));
        // Sets how the popup shares the window with the soft keyboard, so the popup can sit
        // alongside the input method.
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * 选中快速输入框
     */
    public void checkedQuick() {
        // Unlike the click path, the states flip before onSwitch, so the callback already sees
        // quick input checked.
        if (!mTvShowQuickTrack.isChecked()) {
            mTvShowQuickTrack.setChecked(true);
            mTvShowKeyboard.setChecked(false);
                if (mAction != null ) {
                    mAction.onSwitch();
                }
        }
    }

    /**
     * 选中普通输入框
     */
    public void checkedKeyBoard() {
        // This only updates the checked states and never calls onSwitch.
        if (!mTvShowKeyboard.isChecked()) {
            mTvShowKeyboard.setChecked(true);
            mTvShowQuickTrack.setChecked(false);
        }
    }


    /**
     * 切换时候 选中
     */
    public interface ActionBarAction {

        void onSwitch();

        void onCancel();
    }

    /**
     * Callers can use the returned view to read which option is currently checked.
     */
    public CheckedTextView getmTvShowKeyboard() {
        return mTvShowKeyboard;
    }
}
