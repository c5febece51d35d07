/*
 * Gives typed access to the house assessment form: the community name, area, room counts, floor,
 * orientation, door number and related views are bound from one inflated view. Three setters write
 * text into labels. showAndHideMoreInfo toggles the optional extra-info section and swaps the
 * prompt text and arrow icon to match, so the arrow points the way the next tap will move the
 * section.
 */
package com.solvidor.datang.ui.module.assessment.viewholder;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.App;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.house.widget.LabelFlowLayout;

public class AssessmentRegisterViewHolder {

    @BindView(R.id.text_community_name)
    public TextView textCommunityName;
    @BindView(R.id.edit_house_area)
    public EditText editHouseArea;
    @BindView(R.id.edit_shi)
    public EditText editShi;
    @BindView(R.id.edit_ting)
    public EditText editTing;
    @BindView(R.id.edit_wei)
    public EditText editWei;
    @BindView(R.id.edit_time)
    public EditText editTime;
    @BindView(R.id.text_orientation)
    public TextView textOrientation;
    @BindView(R.id.img_chose_orientation)
    public ImageView imgChoseOrientation;
    @BindView(R.id.edit_house_site)
    public EditText editHouseSite;
    @BindView(R.id.edit_floor)
    public EditText editFloor;
    @BindView(R.id.edit_floor_all)
    public EditText editFloorAll;
    @BindView(R.id.edit_door_num)
    public EditText editDoorNum;
    @BindView(R.id.layout_flow)
    public LabelFlowLayout layoutFlow;
    @BindView(R.id.layout_more_info)
    public LinearLayout layoutMoreInfo;
    @BindView(R.id.btn_assess)
    public TextView btnAssess;
    @BindView(R.id.layout_more_info_flag)
    public RelativeLayout layoutMoreInfoFlag;
    @BindView(R.id.text_get_more)
    public TextView textGetMore;
    @BindView(R.id.text_feature)
    public TextView textFeature;
    @BindView(R.id.text_usefull)
    public TextView textUsefull;

    public AssessmentRegisterViewHolder(View view) {
        ButterKnife.bind(this, view);
    }

    public void setTextCommunityName(String CommunityName) {
        textCommunityName.setText(CommunityName);
    }

    public void setTextOrientation(String textOrientation) {
        this.textOrientation.setText(textOrientation);
    }

    public void setTextUsefull(String textUsefull) {
        this.textUsefull.setText(textUsefull);
    }

    /**
     * Reads the current visibility to pick the direction. A visible section is hidden, and the
     * prompt goes back to inviting more input with a down arrow. Otherwise the section is shown,
     * with an up arrow and a collapse prompt.
     */
    public void showAndHideMoreInfo() {
        Drawable drawableRight = null;
        if (layoutMoreInfo.getVisibility() == View.VISIBLE) {
            // Drawables are loaded through the application instance, so callers pass no Context.
            drawableRight = ContextCompat.getDrawable(App.getInstance(), R.drawable.arrow_blue_down);
            textGetMore.setText("录入更多信息评估结果更精准");
            layoutMoreInfo.setVisibility(View.GONE);
        } else {
            drawableRight = ContextCompat.getDrawable(App.getInstance(), R.drawable.arrow_blue_up);
            textGetMore.setText("收起更多信息");
            layoutMoreInfo.setVisibility(View.VISIBLE);
        }
        // setCompoundDrawables draws nothing unless the drawable has bounds, so it is sized to its
        // minimum width and height first. If the drawable is null, the previous icon stays in
        // place.
        if (drawableRight != null) {
            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
            textGetMore.setCompoundDrawables(null, null, drawableRight, null);
        }
    }

}
