/*
 * Fills each view field of a NewOrderHouseViewHolder by looking up its id in a source view, and
 * nulls the same fields on unbind. The constructor does every lookup immediately and stores the
 * holder in target. unbind consumes that reference, so it must follow construction and can succeed
 * only once.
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

public class NewOrderHouseViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and the first unbind; unbind uses null here to detect a
     * repeated call.
     */
    private NewOrderHouseViewHolder target;

    @UiThread
    public NewOrderHouseViewHolder_ViewBinding(NewOrderHouseViewHolder target, View source) {
        this.target = target;

        // Every lookup is required: a missing id, or a view that is not of the named class, raises
        // an error that names the quoted field, so layout ids and field types must stay in step.
        target.mImgHousePhoto = Utils.findRequiredViewAsType(source, R.id.img_house_photo, "field 'mImgHousePhoto'", ImageView.class);
        target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mTvBuildName'", TextView.class);
        target.mTvCaseType = Utils.findRequiredViewAsType(source, R.id.tv_case_type, "field 'mTvCaseType'", TextView.class);
        target.mTvBuildInfo = Utils.findRequiredViewAsType(source, R.id.tv_build_info, "field 'mTvBuildInfo'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvPriceCn = Utils.findRequiredViewAsType(source, R.id.tv_price_cn, "field 'mTvPriceCn'", TextView.class);
        target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
        target.mTvPublishTime = Utils.findRequiredViewAsType(source, R.id.tv_publish_time, "field 'mTvPublishTime'", TextView.class);
        target.mCsbGrabHouse = Utils.findRequiredViewAsType(source, R.id.csb_grab_house, "field 'mCsbGrabHouse'", CommonShapeButton.class);
        // mLinHouse is bound last, though it is declared second in the holder; the order of
        // lookups does not matter because each one is independent.
        target.mLinHouse = Utils.findRequiredViewAsType(source, R.id.lin_house, "field 'mLinHouse'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewOrderHouseViewHolder target = this.target;
        // Throwing here makes a double unbind visible instead of a silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped before the fields are cleared, so the binding no longer refers to the holder.
        this.target = null;

        // After these assignments every view field of the holder is null, so any holder code that
        // runs afterwards must not use them.
        target.mImgHousePhoto = null;
        target.mTvBuildName = null;
        target.mTvCaseType = null;
        target.mTvBuildInfo = null;
        target.mTvPrice = null;
        target.mTvPriceCn = null;
        target.mImgHead = null;
        target.mTvUserName = null;
        target.mTvPublishTime = null;
        target.mCsbGrabHouse = null;
        target.mLinHouse = null;
    }
}
