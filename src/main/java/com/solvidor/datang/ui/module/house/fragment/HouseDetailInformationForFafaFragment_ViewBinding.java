/*
 * Connects the fragment's fields and click handlers to the views of an inflated layout. The
 * constructor looks up each id in source and fails at once if a required view is absent or of the
 * wrong type. For the info edit, describe edit and describe buttons, it installs a
 * DebouncingOnClickListener that calls editHouseIntro, editHouseDescribe or showHouseDescribe.
 * Those three views are also kept in fields so unbind can remove their listeners. unbind nulls
 * every bound field on the fragment, and calling it a second time throws IllegalStateException.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class HouseDetailInformationForFafaFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null means the bindings have already been released.
     */
    private HouseDetailInformationForFafaFragment target;

    /**
     * Holds the info edit button so unbind can remove its click listener.
     */
    private View view2131297793;

    /**
     * Holds the describe edit button so unbind can remove its click listener.
     */
    private View view2131297792;

    /**
     * Holds the describe button so unbind can remove its click listener.
     */
    private View view2131296662;

    @UiThread
    public HouseDetailInformationForFafaFragment_ViewBinding(final HouseDetailInformationForFafaFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from source or the view is not the stated class.
        // The quoted text names the field in that error message.
        target.mTvBuildingName = Utils.findRequiredViewAsType(source, R.id.tv_building_name, "field 'mTvBuildingName'", TextView.class);
        target.mTvBuildingSection = Utils.findRequiredViewAsType(source, R.id.tv_building_section, "field 'mTvBuildingSection'", TextView.class);
        target.mTvHouseOrientation = Utils.findRequiredViewAsType(source, R.id.tv_house_orientation, "field 'mTvHouseOrientation'", TextView.class);
        target.mTvHouseFitment = Utils.findRequiredViewAsType(source, R.id.tv_house_fitment, "field 'mTvHouseFitment'", TextView.class);
        target.mTvHouseFloors = Utils.findRequiredViewAsType(source, R.id.tv_house_floors, "field 'mTvHouseFloors'", TextView.class);
        target.mTvHousePermissionType = Utils.findRequiredViewAsType(source, R.id.tv_house_permission_type, "field 'mTvHousePermissionType'", TextView.class);
        target.mTvHouseLadderDoors = Utils.findRequiredViewAsType(source, R.id.tv_house_ladder_doors, "field 'mTvHouseLadderDoors'", TextView.class);
        target.mTvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'mTvHouseType'", TextView.class);
        target.mTvBuildingYears = Utils.findRequiredViewAsType(source, R.id.tv_building_years, "field 'mTvBuildingYears'", TextView.class);
        target.mTvHouseIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_house_introduce, "field 'mTvHouseIntroduce'", TextView.class);
        // Clickable views are looked up once as a plain View, then cast for the field and kept for
        // the listener.
        view = Utils.findRequiredView(source, R.id.ibtn_house_info_edit, "field 'mIbtnHouseInfoEdit' and method 'editHouseIntro'");
        target.mIbtnHouseInfoEdit = Utils.castView(view, R.id.ibtn_house_info_edit, "field 'mIbtnHouseInfoEdit'", ImageButton.class);
        view2131297793 = view;
        // The debouncing listener drops a click that arrives before the reset from the previous
        // click has run on the main thread. A quick double tap therefore calls editHouseIntro only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editHouseIntro();
            }
        });
        view = Utils.findRequiredView(source, R.id.ibtn_house_describe_edit, "field 'mIbtnHouseDescribeEdit' and method 'editHouseDescribe'");
        target.mIbtnHouseDescribeEdit = Utils.castView(view, R.id.ibtn_house_describe_edit, "field 'mIbtnHouseDescribeEdit'", ImageButton.class);
        view2131297792 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editHouseDescribe();
            }
        });
        target.mTvTrackTime = Utils.findRequiredViewAsType(source, R.id.tv_track_time, "field 'mTvTrackTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_house_describe, "field 'mBtnHouseDescribe' and method 'showHouseDescribe'");
        target.mBtnHouseDescribe = Utils.castView(view, R.id.btn_house_describe, "field 'mBtnHouseDescribe'", Button.class);
        view2131296662 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showHouseDescribe();
            }
        });
        target.mLlPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'mLlPhone'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HouseDetailInformationForFafaFragment target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the view hierarchy, and it is why the fragment's
        // onHouseDetailLoaded checks mLlPhone for null.
        target.mTvBuildingName = null;
        target.mTvBuildingSection = null;
        target.mTvHouseOrientation = null;
        target.mTvHouseFitment = null;
        target.mTvHouseFloors = null;
        target.mTvHousePermissionType = null;
        target.mTvHouseLadderDoors = null;
        target.mTvHouseType = null;
        target.mTvBuildingYears = null;
        target.mTvHouseIntroduce = null;
        target.mIbtnHouseInfoEdit = null;
        target.mIbtnHouseDescribeEdit = null;
        target.mTvTrackTime = null;
        target.mBtnHouseDescribe = null;
        target.mLlPhone = null;

        // Listeners are removed so these views no longer hold a reference back to the fragment.
        view2131297793.setOnClickListener(null);
        view2131297793 = null;
        view2131297792.setOnClickListener(null);
        view2131297792 = null;
        view2131296662.setOnClickListener(null);
        view2131296662 = null;
    }
}
