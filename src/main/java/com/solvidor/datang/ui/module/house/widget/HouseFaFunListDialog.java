/*
 * Bottom-sheet dialog with a publish and a not-publish button. Each button runs the Fun callback
 * given through setClickFunctions, marks itself as the only selected button, and closes the
 * dialog. A starting selection can come from the view id passed to the constructor or from
 * selectPublish and selectNotPublish.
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

public class HouseFaFunListDialog extends BottomSheetDialog {
    @BindView(R.id.btn_publish)
    Button mBtnPublish;
    @BindView(R.id.btn_not_publish)
    Button mBtnNotPublish;
    private Fun clickPublish;
    private Fun clickNotPublish;

    public void setClickFunctions(Fun clickPublish, Fun clickNotPublish) {
        this.clickPublish = clickPublish;
        this.clickNotPublish = clickNotPublish;
    }

    /**
     * Adds the selected state without clearing the other button; call resetState first to keep a
     * single selection.
     */
    public void selectPublish(){
        mBtnPublish.setSelected(true);
    }

    public void selectNotPublish(){
        mBtnNotPublish.setSelected(true);
    }

    public HouseFaFunListDialog(@NonNull Context context, @IdRes int selectedId) {
        super(context);
        View contentView = View.inflate(getContext(), R.layout.dialog_house_fafun, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);

        // Only a positive id is looked up, so 0 or -1 means nothing is preselected. An id not
        // found in the layout is ignored.
        if (selectedId > 0) {
            View view = findViewById(selectedId);
            if (view != null)
                view.setSelected(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        int margin = ScreenUtil.dip2px(15);
        // Pads the decor by 15dp on each side and stretches the window. It then clears the sheet
        // container's background so the padded layout shows without the default sheet colour.
        window.getDecorView().setPadding(margin, margin, margin, margin);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        getDelegate().findViewById(R.id.design_bottom_sheet).setBackgroundColor(getContext().getResources().getColor(android.R.color.transparent));
    }


    @Override
    public void show() {
        super.show();
    }

    public void resetState(){
        mBtnPublish.setSelected(false);
        mBtnNotPublish.setSelected(false);
    }

    @OnClick(R.id.btn_publish)
    void clickAll(View view) {
        // With no callback set, the tap does nothing: the selection is unchanged and the dialog
        // stays open.
        if (clickPublish != null) {
            clickPublish.fun();
            // Both buttons are cleared before the tapped one is set, so exactly one stays selected
            // when the dialog is shown again.
            resetState();
            view.setSelected(true);
            dismiss();
        }
    }

    @OnClick(R.id.btn_not_publish)
    void clickContract(View view) {
        if (clickNotPublish != null) {
            clickNotPublish.fun();
            resetState();
            view.setSelected(true);
            dismiss();
        }
    }

    public interface Fun {
        void fun();
    }
}
