/*
 * A bottom sheet with four filter buttons: all, contact, uncontact and transferred. The caller
 * supplies one Fun per button through setClickFunctions. Clicking a button that has a Fun runs it,
 * clears the selection on all four buttons, marks the clicked one and dismisses. The selection can
 * also be preset by view id in the constructor or with the select methods. onCreate pads the
 * window, makes it fill the screen and turns the sheet container's background transparent.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

/**
 * @description 房源列表选择列表项弹框
 */

public class UnitedHouseListMineDialog extends BottomSheetDialog {

    @BindView(R.id.btn_all)
    Button mBtnAll;
    @BindView(R.id.btn_contact)
    Button mBtnContact;
    @BindView(R.id.btn_uncontact)
    Button mBtnUnContact;

    @BindView(R.id.btn_transferred)
    Button mBtnUnTransferred;

    private Fun clickAllFun;

    private Fun clickContact;

    private Fun clickUnContact;

    private Fun clickTransferred;


    /**
     * Any of these may be null; a button whose Fun is null ignores clicks.
     */
    public void setClickFunctions(Fun clickAllFun, Fun clickContact, Fun clickUnContact,Fun clickTransferred) {
        this.clickAllFun = clickAllFun;
        this.clickContact = clickContact;
        this.clickUnContact = clickUnContact;
        this.clickTransferred = clickTransferred;
    }

    /**
     * The select methods add a selection without clearing the others; call resetState first if
     * only one should stay selected.
     */
    public void selectAll() {
        mBtnAll.setSelected(true);
    }

    public void selectContact() {
        mBtnContact.setSelected(true);
    }

    public void selectUnContact() {
        mBtnUnContact.setSelected(true);
    }

    public UnitedHouseListMineDialog(@NonNull Context context, @IdRes int selectedId) {
        super(context);
        View contentView = View.inflate(getContext(), R.layout.dialog_house_united_list, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
        // A value of 0 or less means nothing is preselected; an id not found in the content is
        // ignored.
        if (selectedId > 0) {
            View view = this.findViewById(selectedId);
            if (view != null) {
                view.setSelected(true);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // 15 dp turned into pixels by ScreenUtil, then applied on all four sides of the decor
        // view.
        int padding = ScreenUtil.dip2px(15.0F);
        window.getDecorView().setPadding(padding, padding, padding, padding);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        // design_bottom_sheet is the container that the support library wraps the content in; it
        // exists only after super.onCreate, and making it transparent lets the padded area show
        // through.
        getDelegate().findViewById(R.id.design_bottom_sheet).setBackgroundColor(getContext().getResources().getColor(android.R.color.transparent));
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * 重置按钮的选中状态
     */
    public void resetState() {
        mBtnAll.setSelected(false);
        mBtnContact.setSelected(false);
        mBtnUnContact.setSelected(false);
        mBtnUnTransferred.setSelected(false);
    }


    @OnClick(R.id.btn_all)
    void clickAll(View view) {
        // With no Fun set, the click does nothing: the selection stays and the dialog stays open.
        if (clickAllFun != null) {
            clickAllFun.fun();
            // Clearing all four buttons and then selecting the clicked one leaves exactly one
            // selected.
            resetState();
            view.setSelected(true);
            dismiss();
        }
    }

    @OnClick(R.id.btn_contact)
    void clickContact(View view) {
        if (clickContact != null) {
            clickContact.fun();
            resetState();
            view.setSelected(true);
            dismiss();
        }
    }

    @OnClick(R.id.btn_uncontact)
    void clickUnContact(View view) {
        if (clickUnContact != null) {
            clickUnContact.fun();
            resetState();
            view.setSelected(true);
            dismiss();
        }
    }

    @OnClick(R.id.btn_transferred)
    void clickUnTransferred(View view) {
        if (clickTransferred != null) {
            clickTransferred.fun();
            resetState();
            view.setSelected(true);
            dismiss();
        }
    }

    /**
     * A callback with no arguments, run when its button is clicked.
     */
    public interface Fun {
        void fun();
    }

}
