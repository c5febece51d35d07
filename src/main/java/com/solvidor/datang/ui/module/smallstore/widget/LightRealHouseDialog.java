/*
 * Asks the user whether to open a store house detail page or close. The caller passes the case
 * type and a WeiDianInforModel through setModelValue. The go button cancels the dialog and starts
 * the detail activity built from those values, and the other button only cancels.
 */
package com.solvidor.datang.ui.module.smallstore.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.WeiDianInforModel;
import com.solvidor.datang.ui.module.smallstore.activity.SmallStoreDetailActivity;

public class LightRealHouseDialog extends Dialog {

    private int caseType;
    private WeiDianInforModel inforModel;

    public LightRealHouseDialog(@NonNull Context context) {
        // Every public constructor ends in the protected one with cancelable false and no cancel
        // listener; themeResId is ignored.
        this(context,0);
    }

    public LightRealHouseDialog(@NonNull Context context, int themeResId) {
        this(context, false,null);
    }

    protected LightRealHouseDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        setContentView(R.layout.dialog_light_real_house_ayout);
        ButterKnife.bind(this);
        Window window = getWindow();
        // Transparent window background, as in the other dialogs.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000)); //设置背景为透明色
    }

    /**
     * Must be called before the go button is tapped, otherwise inforModel is null and giveUpOffer
     * throws a NullPointerException.
     */
    public void setModelValue(int caseType,WeiDianInforModel inforModel){
        this.caseType = caseType;
        this.inforModel = inforModel;
    }

    @OnClick(R.id.tv_go_light_house)
    void giveUpOffer(){ // 关闭并打开微店房源详情
        this.cancel();
        // getContext still works after cancel, so the detail activity starts from the dialog's own
        // context with the stored caseType, house id and build id.
        getContext().startActivity(SmallStoreDetailActivity.navigateToSmallStoreDetail(getContext(),caseType,inforModel.getHouseId(),inforModel.getBuildId()));
    }

    @OnClick(R.id.tv_cancel_light)
    void repetitionOffer(){
        this.cancel();
    }

}
