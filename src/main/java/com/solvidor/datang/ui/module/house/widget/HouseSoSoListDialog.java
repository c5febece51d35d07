/*
 * Shows a bottom sheet with two buttons, All and the contact button, and keeps the choice in the
 * buttons' selected flags. The constructor inflates the layout and marks the button whose id is
 * passed. A tap runs that button's callback, moves the selection to it and closes the sheet.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

public class HouseSoSoListDialog extends BottomSheetDialog {

    @BindView(R.id.btn_all)
    Button mBtnAll;
    @BindView(R.id.btn_contact)
    Button mBtnContract;

    private Fun clickAllFun;
    private Fun clickContractFun;

    /**
     * Either callback may be null. Its button then ignores taps, so the selection stays unchanged
     * and the sheet stays open.
     */
    public void setClickFunctions(Fun clickAllFun, Fun clickContractFun) {
        this.clickAllFun = clickAllFun;
        this.clickContractFun = clickContractFun;
    }

    /**
     * These only add a selection. Call resetState first to keep one button selected.
     */
    public void selectAll() {
        mBtnAll.setSelected(true);
    }

    public void selectContract() {
        mBtnContract.setSelected(true);
    }

    public HouseSoSoListDialog(@NonNull Context context, @IdRes int selectedId) {
        super(context);
        View view = View.inflate(getContext(), R.layout.dialog_house_soso, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        // Zero or below selects nothing, so the sheet may open with neither button marked. An id
        // that is not in this layout also leaves both unmarked.
        if (selectedId > 0) {
            View selectedView = findViewById(selectedId);
            if (selectedView != null) {
                selectedView.setSelected(true);
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();

        int margin = ScreenUtil.dip2px(15);
        // The 15 dp padding on the full-screen decor view leaves a margin around the transparent
        // sheet.
        window.getDecorView().setPadding(margin, margin, margin, margin);

        WindowManager.LayoutParams p = window.getAttributes();


        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(p);


        //让最外层透明
        getDelegate().findViewById(R.id.design_bottom_sheet)
                .setBackgroundColor(getContext().getResources().getColor(android.R.color.transparent));

    }

    @Override
    public void show() {
        super.show();
    }

    public void resetState() {
        mBtnAll.setSelected(false);
        mBtnContract.setSelected(false);
    }


    @OnClick(R.id.btn_all)
    void clickAll(View view) {
        // The callback runs before resetState, so it still sees the old selection.
        if (clickAllFun != null) {
            clickAllFun.fun();
            resetState();
            view.setSelected(true);
            dismiss();
        }
    }

    @OnClick(R.id.btn_contact)
    void clickContract(View view) {
        if (clickContractFun != null) {
            clickContractFun.fun();
            resetState();
            view.setSelected(true);
            dismiss();
        }
    }


    public interface Fun {
        void fun();
    }

}
