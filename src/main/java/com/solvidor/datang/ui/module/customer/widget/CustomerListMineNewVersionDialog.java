/*
 * A bottom sheet offering three customer list scopes, company, mine and collection. The chosen
 * scope is shown in the selected state and a caller-supplied Fun callback runs. The constructor
 * inflates and binds the layout, then initStatus picks the first selection from isFromSelect and
 * hideCompany. onCreate makes the window fill the screen with a 15dp padding and clears the sheet
 * container's background. Callbacks come from setClickCompany; a button whose callback is unset or
 * null does nothing when clicked.
 */
package com.solvidor.datang.ui.module.customer.widget;

import android.content.Context;
import android.os.Bundle;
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
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

public class CustomerListMineNewVersionDialog extends BottomSheetDialog {
    /**
     * One callback per button. Each is read when its button is clicked and may be null.
     */
    private Fun clickCompany;
    private Fun clickMine;
    private Fun clickCollect;

    @BindView(R.id.btn_comp_customer)
    Button mBtnCompCustomer;
    @BindView(R.id.btn_my_collect)
    Button mBtnMyCollect;
    @BindView(R.id.btn_my_customer)
    Button mBtnMyCustomer;
    private CompanyParameterUtils mCompanyParameterUtils;

    public CustomerListMineNewVersionDialog(@NonNull Context context, CompanyParameterUtils mCompanyParameterUtils, boolean isFromSelect, boolean hideCompany) {
        super(context);
        this.mCompanyParameterUtils = mCompanyParameterUtils;
        View contentView = View.inflate(getContext(), R.layout.dialog_customer_list_mine_new_version, null);
        this.setContentView(contentView);
        // Binds against the inflated view so the buttons are already available to initStatus
        // inside this constructor.
        ButterKnife.bind(this, contentView);
        initStatus(isFromSelect, hideCompany);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 获取Dialog布局
        Window window = this.getWindow();
        // 15dp converted to pixels by screen density, e.g. 45px at density 3, applied on all four
        // sides of the decor view.
        int _15dp = ScreenUtil.dip2px(15.0F);
        window.getDecorView().setPadding(_15dp, _15dp, _15dp, _15dp);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度填充整个屏幕
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        // design_bottom_sheet is the container the support library bottom sheet wraps the content
        // in; making it transparent leaves only the layout's own background visible.
        getDelegate().findViewById(R.id.design_bottom_sheet)
                .setBackgroundColor(getContext().getResources().getColor(android.R.color.transparent));
    }



    private void initStatus(boolean isFromSelect, boolean hideCompany) {
        // Cases: isFromSelect selects mine and hides collection; otherwise hideCompany selects
        // mine, and with neither flag company is selected. Hiding company applies in every case.
        if (hideCompany){
            mBtnCompCustomer.setVisibility(View.GONE);
        }
        if (isFromSelect){
            mBtnMyCustomer.setSelected(true);
            mBtnMyCollect.setVisibility(View.GONE);
        }else {
            if (hideCompany){
                mBtnMyCustomer.setSelected(true);
            }else {
                setSeletedCompany();
            }
        }
    }

    @Override
    public void show() {
        super.show();
    }

    public void setSeletedCompany(){
        mBtnCompCustomer.setSelected(true);
    }

    /**
     * Only this setter clears the other buttons first. setSeletedCompany and setSeletedCollection
     * add to the current selection, so two buttons can show as selected unless reSetStatu runs
     * before them.
     */
    public void setSeletedMine(){
        reSetStatu();
        mBtnMyCustomer.setSelected(true);
    }

    public void setSeletedCollection(){
        mBtnMyCollect.setSelected(true);
    }

    public void reSetStatu(){
        mBtnCompCustomer.setSelected(false);
        mBtnMyCustomer.setSelected(false);
        mBtnMyCollect.setSelected(false);
    }

    /**
     * Sets all three callbacks at once; passing null for one disables that button's click.
     */
    public void setClickCompany(Fun clickCompany, Fun clickMine, Fun clickCollect) {
        this.clickCompany = clickCompany;
        this.clickMine = clickMine;
        this.clickCollect = clickCollect;
    }

    @OnClick(R.id.btn_comp_customer)
    public void onClickCompany(View view){
        // Dismisses first, then moves the selection to the clicked button so the next show
        // reflects the choice; the callback runs last, after the sheet is already closed.
        if (clickCompany != null){
            dismiss();
            reSetStatu();
            view.setSelected(true);
            clickCompany.fun();
        }
    }

    @OnClick(R.id.btn_my_customer)
    public void onClickMine(View view){
        if (clickMine != null){
            dismiss();
            reSetStatu();
            view.setSelected(true);
            clickMine.fun();
        }
    }

    @OnClick(R.id.btn_my_collect)
    public void onClickCollection(View view){
        if (clickCollect != null){
            dismiss();
            reSetStatu();
            view.setSelected(true);

            clickCollect.fun();
        }
    }

    /**
     * No-argument callback run once a scope has been chosen.
     */
    public interface Fun{
        void fun();
    }

}
