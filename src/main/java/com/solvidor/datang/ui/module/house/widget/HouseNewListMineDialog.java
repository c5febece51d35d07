/*
 * Shows a bottom sheet of six filter buttons and tracks the chosen one only through each button's
 * selected flag. The constructor inflates and binds the layout, hides buttons according to its
 * flags and marks a starting button. The caller then registers one callback per button with
 * setClickFunctions. A click runs that button's callback, moves the selection to the clicked
 * button and closes the sheet, so the choice is kept when the same sheet is shown again.
 * isSelectedCompany reads the state back for the caller.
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
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

public class HouseNewListMineDialog extends BottomSheetDialog {

    @BindView(R.id.btn_all)
    Button mBtnAll;
    @BindView(R.id.btn_company)
    Button mBtnCompany;
    @BindView(R.id.btn_mine)
    Button mBtnMine;
    @BindView(R.id.btn_collection)
    Button mBtnCollection;
    @BindView(R.id.btn_my_keys)
    Button mBtnMyKeys;
    @BindView(R.id.btn_my_pic_plate)
    Button mBtnMyPicPlate;

    private Fun clickAllFun;
    private Fun clickCompanyFun;
    private Fun clickMineFun;
    private Fun clickCollectionFun;
    private Fun clickMyKeysFun;
    private Fun clickMyPicPlateFun;

    /**
     * Any callback may be null. The matching click handler then does nothing at all, so the
     * selection stays unchanged and the sheet stays open.
     */
    public void setClickFunctions(Fun clickAllFun,
                                  Fun clickCompanyFun,
                                  Fun clickMineFun,
                                  Fun clickCollectionFun,
                                  Fun clickMyKeysFun,
                                  Fun clickMyPicPlate) {
        this.clickAllFun = clickAllFun;
        this.clickCompanyFun = clickCompanyFun;
        this.clickMineFun = clickMineFun;
        this.clickCollectionFun = clickCollectionFun;
        this.clickMyKeysFun = clickMyKeysFun;
        this.clickMyPicPlateFun = clickMyPicPlate;
    }

    /**
     * The select methods only add a selection and never clear the others. Call resetState first to
     * keep a single button selected.
     */
    public void selectAll() {
        mBtnAll.setSelected(true);
    }

    public void selectCompany() {
        mBtnCompany.setSelected(true);
    }

    public void selectMine() {
        mBtnMine.setSelected(true);
    }

    public void selectCollection() {
        mBtnCollection.setSelected(true);
    }

    public void selectMykeys() {
        mBtnMyKeys.setSelected(true);
    }

    public void selectMyPicture() {
        mBtnMyPicPlate.setSelected(true);
    }

    private CompanyParameterUtils mCompanyParameterUtils;

    public HouseNewListMineDialog(@NonNull Context context,
                                  CompanyParameterUtils companyParameterUtils,
                                  boolean isOpenCooperate,
                                  boolean isFromSelect,
                                  @IdRes int selectedId,
                                  boolean hideCompany) {
        super(context);
        this.mCompanyParameterUtils = companyParameterUtils;
        View view = View.inflate(getContext(), R.layout.dialog_house_new_list_mine, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        // Hiding only changes visibility. A hidden button can still end up selected through
        // selectedId or the select methods.
        if (isFromSelect) {
            mBtnCollection.setVisibility(View.GONE);
        }
        if (!isOpenCooperate) {
            mBtnAll.setVisibility(View.GONE);
        }

        if (hideCompany) {
            mBtnCompany.setVisibility(View.GONE);
        }


        // A selectedId of zero or below means the caller gave none, so a default is chosen: All
        // when cooperation is open, otherwise Mine when Company is hidden, otherwise Company. For
        // example, isOpenCooperate false with hideCompany true selects Mine.
        if (selectedId <= 0) {
            if (isOpenCooperate) {
                mBtnAll.setSelected(true);
            } else if (hideCompany) {
                mBtnMine.setSelected(true);
            } else {
                mBtnCompany.setSelected(true);
            }
        } else {
            // The lookup runs through the content set above. An id that is not in this layout
            // gives null and leaves no button selected.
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
        window.getDecorView().setPadding(margin, margin, margin, margin);

        WindowManager.LayoutParams p = window.getAttributes();
        // The window fills the screen and the padding above makes the margin.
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

    /**
     * Clears all six buttons, hidden ones included, before a click marks the new choice.
     */
    public void resetState() {
        mBtnAll.setSelected(false);
        mBtnCompany.setSelected(false);
        mBtnMine.setSelected(false);
        mBtnCollection.setSelected(false);
        mBtnMyKeys.setSelected(false);
        mBtnMyPicPlate.setSelected(false);
    }


    @OnClick(R.id.btn_all)
    void clickAll(View view) {
        // The callback runs before the selection moves, so code inside it that calls
        // isSelectedCompany still sees the previous choice.
        if (clickAllFun != null) {
            clickAllFun.fun();
            resetState();
            view.setSelected(true);
            dismiss();
        }
    }

    @OnClick(R.id.btn_company)
    void clickCompany(View view) {
        if (clickCompanyFun != null) {
            // Every handler below follows the same order: callback, reset, mark the clicked view,
            // dismiss.
            clickCompanyFun.fun();
            resetState();
            view.setSelected(true);
            dismiss();
        }
    }

    @OnClick(R.id.btn_mine)
    void clickMine(View view) {
        if (clickMineFun != null) {
            clickMineFun.fun();
            resetState();
            view.setSelected(true);
            dismiss();
        }

    }


    @OnClick(R.id.btn_collection)
    void clickCollection(View view) {
        if (clickCollectionFun != null) {
            clickCollectionFun.fun();
            resetState();
            view.setSelected(true);
            dismiss();
        }

    }


    @OnClick(R.id.btn_my_keys)
    void clickMyKeys(View view) {
        if (clickMyKeysFun != null) {
            clickMyKeysFun.fun();
            resetState();
            view.setSelected(true);
            dismiss();
        }
    }


    @OnClick(R.id.btn_my_pic_plate)
    void clickMyPicPlate(View view) {
        if (clickMyPicPlateFun != null) {
            clickMyPicPlateFun.fun();
            resetState();
            view.setSelected(true);
            dismiss();
        }
    }


    /**
     * A hidden Company button counts as unselected even if its flag is set. For example,
     * hideCompany true with selectedId R.id.btn_company gives false.
     */
    public boolean isSelectedCompany() {
        return mBtnCompany.getVisibility() == View.VISIBLE && mBtnCompany.isSelected();
    }

    /**
     * Callback with no arguments and no result, one per button.
     */
    public interface Fun {
        void fun();
    }

}
