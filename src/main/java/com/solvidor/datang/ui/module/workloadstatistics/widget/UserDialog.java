package com.solvidor.datang.ui.module.workloadstatistics.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.ui.module.attendance.callback.OnAddressSelectedListener;

/**
 * Bottom dialog around a UserSelector: area → region → store → group → employee. Everything is
 * passed on to the selector.
 */
public class UserDialog extends Dialog {

    private final UserSelector mSelector;

    public UserDialog(Context context, CommonRepository commonRepository, MemberRepository memberRepository, int deptId) {
        super(context);
        mSelector = new UserSelector(context, commonRepository, memberRepository, deptId);
        setContentView(mSelector.getView());
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 256, context.getResources().getDisplayMetrics());
            window.setAttributes(params);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.dialog_bottom_style);
        }
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        mSelector.setOnAddressSelectedListener(listener);
    }

    public void setDialogDismisListener(UserSelector.OnDialogCloseListener listener) {
        mSelector.setOnDialogCloseListener(listener);
    }

    public void setSelectorAreaPositionListener(UserSelector.onSelectorAreaPositionListener listener) {
        mSelector.setOnSelectorAreaPositionListener(listener);
    }

    public void setTextSize(float dp) {
        mSelector.setTextSize(dp);
    }

    public void setIndicatorBackgroundColor(int colorId) {
        mSelector.setIndicatorBackgroundColor(colorId);
    }

    public void setTextSelectedColor(int selectedColor) {
        mSelector.setTextSelectedColor(selectedColor);
    }

    public void setTextUnSelectedColor(int unSelectedColor) {
        mSelector.setTextUnSelectedColor(unSelectedColor);
    }

    /** Brings the chosen row of the shown list into view. */
    public void smoothScrollTo() {
        mSelector.smoothScrollTo();
    }
}
