/*
 * Binds the six views of StartPageSettingActivity's layout to its fields and connects the
 * select-image area to the activity's onclick. Utils throws, naming the field, when a view is
 * missing or has the wrong type. unbind undoes all of this once: it nulls the fields, detaches the
 * listener, and throws if called again.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class StartPageSettingActivity_ViewBinding implements Unbinder {
    private StartPageSettingActivity target;

    private View view2131300303;

    @UiThread
    public StartPageSettingActivity_ViewBinding(StartPageSettingActivity target) {
        // Searches from the window's decor view, so this only works after the activity's content
        // view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StartPageSettingActivity_ViewBinding(final StartPageSettingActivity target, View source) {
        this.target = target;

        target.mTvSelectStartpage = Utils.findRequiredViewAsType(source, R.id.tv_select_startpage, "field 'mTvSelectStartpage'", TextView.class);
        target.mTvWaterCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_water_company_name, "field 'mTvWaterCompanyName'", TextView.class);
        target.mImgVersions = Utils.findRequiredViewAsType(source, R.id.img_versions, "field 'mImgVersions'", ImageView.class);
        target.mIgvStartpatgeSetting = Utils.findRequiredViewAsType(source, R.id.igv_startpatge_setting, "field 'mIgvStartpatgeSetting'", ImageView.class);
        target.mIgvSmall = Utils.findRequiredViewAsType(source, R.id.igv_small, "field 'mIgvSmall'", ImageView.class);
        target.mImgDefualtCompanyLogo = Utils.findRequiredViewAsType(source, R.id.img_defualt_company_logo, "field 'mImgDefualtCompanyLogo'", ImageView.class);

        // The select-image area has no field and is bound only for its click. It is kept in
        // view2131300303 so unbind can remove the listener.
        View view = Utils.findRequiredView(source, R.id.rl_select_img, "method 'onclick'");
        view2131300303 = view;
        // The debouncing listener ignores a click that arrives before the previous bound click has
        // been handled, so a double tap does not ask for permission twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StartPageSettingActivity target = this.target;
        // Nulling target right after the check makes a second unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvSelectStartpage = null;
        target.mTvWaterCompanyName = null;
        target.mImgVersions = null;
        target.mIgvStartpatgeSetting = null;
        target.mIgvSmall = null;
        target.mImgDefualtCompanyLogo = null;

        // Dropping the listener releases the anonymous class that holds the activity.
        view2131300303.setOnClickListener(null);
        view2131300303 = null;
    }
}
