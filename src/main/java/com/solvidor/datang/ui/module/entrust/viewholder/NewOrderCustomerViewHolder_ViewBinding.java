/*
 * Fills each view field of a NewOrderCustomerViewHolder by looking up its id in a source view, and
 * clears those fields again on unbind. The constructor does every lookup at once and keeps the
 * holder in target. unbind reads that reference once and then drops it, so construction must come
 * first and unbind may succeed only once per binding.
 */
package com.solvidor.datang.ui.module.entrust.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.CommonShapeButton;

public class NewOrderCustomerViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and reset to null by unbind; a null value marks this binding as
     * already cleared.
     */
    private NewOrderCustomerViewHolder target;

    @UiThread
    public NewOrderCustomerViewHolder_ViewBinding(NewOrderCustomerViewHolder target, View source) {
        this.target = target;

        // Each lookup requires the id to exist under source and the view to be of the given class;
        // the quoted text names the field in the error raised when either check fails.
        target.mLinBuildName = Utils.findRequiredViewAsType(source, R.id.lin_build_name, "field 'mLinBuildName'", LinearLayout.class);
        target.mTvBuildNameCustomer = Utils.findRequiredViewAsType(source, R.id.tv_build_name_customer, "field 'mTvBuildNameCustomer'", TextView.class);
        target.mTvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'mTvCommission'", TextView.class);
        target.mTvBuildInfoCustomer = Utils.findRequiredViewAsType(source, R.id.tv_build_info_customer, "field 'mTvBuildInfoCustomer'", TextView.class);
        target.mTvBudget = Utils.findRequiredViewAsType(source, R.id.tv_budget, "field 'mTvBudget'", TextView.class);
        target.mImgHeadCustomer = Utils.findRequiredViewAsType(source, R.id.img_head_customer, "field 'mImgHeadCustomer'", ImageView.class);
        target.mTvUserNameCustomer = Utils.findRequiredViewAsType(source, R.id.tv_user_name_customer, "field 'mTvUserNameCustomer'", TextView.class);
        target.mTvPublishTimeCustomer = Utils.findRequiredViewAsType(source, R.id.tv_publish_time_customer, "field 'mTvPublishTimeCustomer'", TextView.class);
        target.mCsbGrabCustomer = Utils.findRequiredViewAsType(source, R.id.csb_grab_customer, "field 'mCsbGrabCustomer'", CommonShapeButton.class);
        target.mLinCustomer = Utils.findRequiredViewAsType(source, R.id.lin_customer, "field 'mLinCustomer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewOrderCustomerViewHolder target = this.target;
        // A second unbind throws instead of silently succeeding, because the first call already
        // nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so this binding stops holding the holder and any
        // later unbind reaches the check above.
        this.target = null;

        // Nulling the fields releases the holder's references to the views, so they are not kept
        // alive through the holder.
        target.mLinBuildName = null;
        target.mTvBuildNameCustomer = null;
        target.mTvCommission = null;
        target.mTvBuildInfoCustomer = null;
        target.mTvBudget = null;
        target.mImgHeadCustomer = null;
        target.mTvUserNameCustomer = null;
        target.mTvPublishTimeCustomer = null;
        target.mCsbGrabCustomer = null;
        target.mLinCustomer = null;
    }
}
