/*
 * Assigns each of the register holder's nineteen view fields by id from the source view using a
 * typed required lookup, and sets all of them back to null on unbind. Binding and unbinding are
 * paired: a binding object serves one target, and unbind may run only once.
 */
package com.solvidor.datang.ui.module.assessment.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.house.widget.LabelFlowLayout;

public class AssessmentRegisterViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. It becomes null after unbind, which is how a repeated unbind is
     * detected.
     */
    private AssessmentRegisterViewHolder target;

    /**
     * Runs on the UI thread. Any id absent from source, or bound to a view of a different class,
     * makes its lookup throw. The layout must therefore contain all nineteen views with matching
     * types.
     */
    @UiThread
    public AssessmentRegisterViewHolder_ViewBinding(AssessmentRegisterViewHolder target, View source) {
        this.target = target;

        target.textCommunityName = Utils.findRequiredViewAsType(source, R.id.text_community_name, "field 'textCommunityName'", TextView.class);
        target.editHouseArea = Utils.findRequiredViewAsType(source, R.id.edit_house_area, "field 'editHouseArea'", EditText.class);
        target.editShi = Utils.findRequiredViewAsType(source, R.id.edit_shi, "field 'editShi'", EditText.class);
        target.editTing = Utils.findRequiredViewAsType(source, R.id.edit_ting, "field 'editTing'", EditText.class);
        target.editWei = Utils.findRequiredViewAsType(source, R.id.edit_wei, "field 'editWei'", EditText.class);
        target.textGetMore = Utils.findRequiredViewAsType(source, R.id.text_get_more, "field 'textGetMore'", TextView.class);
        target.layoutMoreInfoFlag = Utils.findRequiredViewAsType(source, R.id.layout_more_info_flag, "field 'layoutMoreInfoFlag'", RelativeLayout.class);
        target.editTime = Utils.findRequiredViewAsType(source, R.id.edit_time, "field 'editTime'", EditText.class);
        target.textOrientation = Utils.findRequiredViewAsType(source, R.id.text_orientation, "field 'textOrientation'", TextView.class);
        target.imgChoseOrientation = Utils.findRequiredViewAsType(source, R.id.img_chose_orientation, "field 'imgChoseOrientation'", ImageView.class);
        target.editHouseSite = Utils.findRequiredViewAsType(source, R.id.edit_house_site, "field 'editHouseSite'", EditText.class);
        target.editFloor = Utils.findRequiredViewAsType(source, R.id.edit_floor, "field 'editFloor'", EditText.class);
        target.editFloorAll = Utils.findRequiredViewAsType(source, R.id.edit_floor_all, "field 'editFloorAll'", EditText.class);
        target.editDoorNum = Utils.findRequiredViewAsType(source, R.id.edit_door_num, "field 'editDoorNum'", EditText.class);
        // The lookup checks the requested class, so this view must be the app's LabelFlowLayout
        // and not a plain layout.
        target.layoutFlow = Utils.findRequiredViewAsType(source, R.id.layout_flow, "field 'layoutFlow'", LabelFlowLayout.class);
        target.layoutMoreInfo = Utils.findRequiredViewAsType(source, R.id.layout_more_info, "field 'layoutMoreInfo'", LinearLayout.class);
        target.btnAssess = Utils.findRequiredViewAsType(source, R.id.btn_assess, "field 'btnAssess'", TextView.class);
        target.textFeature = Utils.findRequiredViewAsType(source, R.id.text_feature, "field 'textFeature'", TextView.class);
        target.textUsefull = Utils.findRequiredViewAsType(source, R.id.text_usefull, "field 'textUsefull'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AssessmentRegisterViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the holder no longer references its views. Holder methods such
        // as showAndHideMoreInfo would then hit null fields.
        target.textCommunityName = null;
        target.editHouseArea = null;
        target.editShi = null;
        target.editTing = null;
        target.editWei = null;
        target.textGetMore = null;
        target.layoutMoreInfoFlag = null;
        target.editTime = null;
        target.textOrientation = null;
        target.imgChoseOrientation = null;
        target.editHouseSite = null;
        target.editFloor = null;
        target.editFloorAll = null;
        target.editDoorNum = null;
        target.layoutFlow = null;
        target.layoutMoreInfo = null;
        target.btnAssess = null;
        target.textFeature = null;
        target.textUsefull = null;
    }
}
