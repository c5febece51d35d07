package com.solvidor.datang.ui.module.attendance.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.ui.module.attendance.callback.OnAddressSelectedListener;

/**
 * The organisation picker (area → region → store → group) of the statistics and trace screens,
 * as a dialog at the bottom of the screen around an AddressSelector.
 */
public class BottomDialog extends Dialog {

    private final AddressSelector selector;

    public BottomDialog(Context context, CommonRepository commonRepository, MemberRepository memberRepository) {
        super(context, R.style.dialog_bottom_style);
        selector = new AddressSelector(context, commonRepository, memberRepository);
        init();
    }

    public BottomDialog(Context context, CommonRepository commonRepository, MemberRepository memberRepository, int deptId) {
        super(context, R.style.dialog_bottom_style);
        selector = new AddressSelector(context, commonRepository, memberRepository, deptId);
        init();
    }

    public BottomDialog(Context context, CommonRepository commonRepository, MemberRepository memberRepository,
                        int areaId, int regId, int deptId, int groupId, boolean isChooseNotGroup) {
        super(context, R.style.dialog_bottom_style);
        selector = new AddressSelector(context, commonRepository, memberRepository, areaId, regId, deptId, groupId, isChooseNotGroup);
        init();
    }

    private void init() {
        setContentView(selector.getView());
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = (int) (getContext().getResources().getDisplayMetrics().heightPixels * 0.6f);
            window.setAttributes(params);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        selector.setOnAddressSelectedListener(listener);
    }

    public void setDialogDismisListener(AddressSelector.OnDialogCloseListener listener) {
        selector.setOnDialogCloseListener(listener);
    }

    public void setSelectorAreaPositionListener(AddressSelector.onSelectorAreaPositionListener listener) {
        selector.setOnSelectorAreaPositionListener(listener);
    }

    public void setTextSize(float textSize) {
        selector.setTextSize(textSize);
    }

    public void setIndicatorBackgroundColor(int resourceId) {
        selector.setIndicatorBackgroundColor(resourceId);
    }

    public void setTextSelectedColor(int resourceId) {
        selector.setTextSelectedColor(resourceId);
    }

    public void setTextUnSelectedColor(int resourceId) {
        selector.setTextUnSelectedColor(resourceId);
    }

    /**
     * Scrolls the open list to its selected row.
     */
    public void smoothScrollTo() {
        selector.smoothScrollTo();
    }
}
